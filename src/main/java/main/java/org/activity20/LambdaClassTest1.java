package main.java.org.activity20;

import java.util.Arrays;

import org.junit.Assert;

/**
 * The unit test of LambdaClass, run from LambdaClassTest.
 */
public class LambdaClassTest1 {

	public void testLambdaClass() {
		// Only 2 and 4 are even, giving 4 + 16 = 20.
		Assert.assertEquals(4 + 16, LambdaClass.sumOfEvenSquares(Arrays.asList(1, 2, 3, 4)));
	}
}
