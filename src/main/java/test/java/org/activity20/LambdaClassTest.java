/*
 * Runs LambdaClassTest1.testLambdaClass inside JUnit; it passes unless that call throws.
 */
package test.java.org.activity20;

import main.java.org.activity20.LambdaClassTest1;

import org.junit.Test;

public class LambdaClassTest  {

	@Test
	public void testLambdaClass() {
		LambdaClassTest1 test1 =  new LambdaClassTest1();
		test1.testLambdaClass();
	}
}
