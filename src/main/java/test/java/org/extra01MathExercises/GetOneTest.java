/*
 * Checks the integer results of GetOne.maxNumbers and GetOne.numbCount against fixed expected
 * values, while System.out is redirected into a buffer for each test.
 */
package test.java.org.extra01MathExercises;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import junit.framework.AssertionFailedError;

import main.java.org.extra01MathExercises.GetOne;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import test.java.org.TestUtils;

public class GetOneTest {
	
	@Before
	public void setUp() throws Exception {
		// JUnit builds a new instance per test, so originalOut was captured at construction,
		// before this swap. The buffer is never read, so anything printed during a test simply
		// goes there instead of the console.
		System.setOut(new PrintStream(outContent));

	}

	@After
	public void tearDown() {
		// Restores the stream captured at construction so that later tests print normally.
		System.setOut(originalOut);
	}
	
	private static Logger logger = Logger.getLogger(GetOneTest.class);
	private GetOne test_2 = new GetOne();
	private final ByteArrayOutputStream outContent = new ByteArrayOutputStream();
	private final PrintStream originalOut = System.out;
		
	@Test
	public final void testMaxNumber() {
		try{
		
		int maxNum = test_2.maxNumbers(6);
		Assert.assertEquals(3, maxNum);
		
		maxNum = test_2.maxNumbers(200);
		Assert.assertEquals(171, maxNum);
		
		maxNum = test_2.maxNumbers(351);
		Assert.assertEquals(327, maxNum);
		}
		catch(AssertionFailedError e){
			TestUtils.handleError(e);
		}
	}

	
	@Test
	public final void testNumbCount() {
		try{
		
		int numbCount = test_2.numbCount(7);
		Assert.assertEquals(16, numbCount);
		
		numbCount = test_2.numbCount(1);
		// Edge case: an input of 1 is expected to give a count of 0.
		Assert.assertEquals(0, numbCount);
		
		numbCount = test_2.numbCount(327);
		Assert.assertEquals(143, numbCount);
		}
		catch(AssertionFailedError e){
			TestUtils.handleError(e);
		}
	}

}
