/*
 * Checks checkArray and sumResult on two separate ArrayLookupMethods instances, so the second case
 * never sees state left by the first.
 */
package test.java.org.extra01MathExercises;

import junit.framework.AssertionFailedError;

import main.java.org.extra01MathExercises.ArrayLookupMethods;

import org.apache.log4j.Logger;
import org.junit.Assert;
import org.junit.Test;

import test.java.org.TestUtils;

public class ArrayLookupMethodsTest {

	private static Logger logger = Logger.getLogger(ArrayLookupMethodsTest.class);
	
	@Test
	public final void testAll() {
		
		try {
			ArrayLookupMethods test1 = new ArrayLookupMethods();
			ArrayLookupMethods test2 = new ArrayLookupMethods();			
			// The expected numbers match keeping elements below the bound: 4 keeps 2 and 3 (size
			// 2, sum 5), and 8 keeps 2, 3, 6 and 7 (size 4, sum 18).
			Assert.assertEquals(2,test1.checkArray(4, new int[]{2,3,6,7,8}).size());
			Assert.assertEquals(5,test1.sumResult());			
			Assert.assertEquals(4,test2.checkArray(8, new int[]{2,3,6,7,8}).size());
			Assert.assertEquals(18,test2.sumResult());
		} 	
		catch (AssertionFailedError e) {
			TestUtils.handleError(e);
		}
	}

}
