/*
 * Checks MathExercise.commonDivisor against hand-computed divisors, covering swapped arguments, a
 * zero argument and negative inputs.
 */
package test.java.org.extra01MathExercises;

import junit.framework.AssertionFailedError;

import main.java.org.extra01MathExercises.MathExercise;

import org.apache.log4j.Logger;
import org.junit.Assert;
import org.junit.Test;

import test.java.org.TestUtils;

public class MathExerciseTest {
	
	private static Logger logger = Logger.getLogger(MathExerciseTest.class);
	private MathExercise test_2 = new MathExercise();
		
	@Test
	public final void testCommonDivisior() {
		
		try{
		
		int commonDivisior = test_2.commonDivisor(6, 4);
		Assert.assertEquals(2, commonDivisior);
		
		commonDivisior = test_2.commonDivisor(0, 1);
		// With a zero first argument, the expected result is the other argument, 1.
		Assert.assertEquals(1, commonDivisior);
		
		commonDivisior = test_2.commonDivisor(4, 6);
		Assert.assertEquals(2, commonDivisior);
		
		commonDivisior = test_2.commonDivisor(-4, -13);
		// Negative inputs are expected to give a positive result: -4 and -13 share only 1, and -9
		// and 27 give 9.
		Assert.assertEquals(1, commonDivisior);
		
		commonDivisior = test_2.commonDivisor(-9, 27);
		Assert.assertEquals(9, commonDivisior);
		}
		catch(AssertionFailedError e){
			TestUtils.handleError(e);
		}
	}

}
