/*
 * Checks RegEx's three methods against fixed inputs, one test per method, each on a fresh
 * instance. Assertion failures go to TestUtils.handleError.
 */
package test.java.org.activity16;

import junit.framework.AssertionFailedError;
import junit.framework.TestCase;

import main.java.org.activity16.RegEx;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import test.java.org.TestUtils;

public class RegExTest extends TestCase {

	private static Logger logger = Logger.getLogger(RegExTest.class.getName());
	RegEx testCase;
	
	@Before
	public void setUp() throws Exception {
		testCase = new RegEx();
	}

	@Test
	public void testIsLuckyNumber() {
		try{
			// A mixed letter-and-digit string is rejected, while one with spaces and mixed case is
			// accepted.
			assertTrue(!testCase.isLuckyNumber("sd9d8a7c56"));
			assertTrue(testCase.isLuckyNumber("9D DS DS DSDS  9DSdf7"));
			logger.info("OK");
		} catch (AssertionFailedError e){
			TestUtils.handleError(e);
		}
		
	}

	@Test
	public void testFindKenny() {
		try{
			// No Kenny in the text gives -1. In the second input the expected 3 is Kenny's
			// position among the four names counted from zero. The Java literal "\\\\" puts two
			// backslashes into the string.
			assertEquals(-1,testCase
					.findKenny("Mary-Janny-{____}Bob, Scally +-=Scott")); 
			assertEquals(3,testCase
					.findKenny("Marta-\\\\Josh''''«Bruce"
							+ "---------Kenny-----")); 
			logger.info("OK");
		}catch (AssertionFailedError e){
			TestUtils.handleError(e);
		}
		
	}

	@Test
	public void testIsGood() {
		try{
			assertTrue(!testCase.isGood("DSDSDcxzczx"));
			// Accepted: eight-digit numbers starting 67 or 66, and the same with a +371 prefix.
			// Rejected: letters, nine-digit numbers, and the prefix +321.
			assertTrue(testCase.isGood("67425482"));
			assertTrue(!testCase.isGood("674254821"));
			assertTrue(testCase.isGood("66425482"));
			assertTrue(!testCase.isGood("664254821"));
			assertTrue(!testCase.isGood("864254821"));
			assertTrue(testCase.isGood("+37167425482"));
			assertTrue(!testCase.isGood("+32167425482"));
			logger.info("OK");
		} catch(AssertionFailedError e){
			TestUtils.handleError(e);
		}
		
	}
	
	@After
	public void tearDown() throws Exception {
	}

}
