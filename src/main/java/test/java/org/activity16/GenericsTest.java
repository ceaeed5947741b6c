/*
 * Tests Generics by capturing what it prints. setUp swaps System.out for an in-memory stream
 * before each test. The tests call add, pop, run and isEmpty, then compare the captured text with
 * the expected lines, ignoring case. tearDown puts the original stream back. Assertion failures,
 * and in testPop also null pointers, go to TestUtils.handleError instead of propagating.
 */
package test.java.org.activity16;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import junit.framework.AssertionFailedError;
import junit.framework.TestCase;

import main.java.org.activity16.Generics;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import test.java.org.TestUtils;

public class GenericsTest extends TestCase {

	private static Logger logger = Logger.getLogger(GenericsTest.class
			.getName());
	private final ByteArrayOutputStream outContent = new ByteArrayOutputStream();
	private final PrintStream originalOut = System.out;

	Generics testCase;
	/**
	 * Tolerance for double comparisons; at 1e-15 the popped 2.2 must match almost exactly.
	 */
	private static final double DELTA = 1e-15;

	@Before
	public void setUp() throws Exception {
		// Redirecting standard out lets the tests compare what Generics prints; tearDown restores
		// it.
		System.setOut(new PrintStream(outContent));
		testCase = new Generics();
	}

	@Test
	public <E extends Number> void testPop() {
		try {
			testCase.add(new Double(2.2));
			double test1=(Double) testCase.pop();
			assertEquals(2.2, test1, DELTA);
			assertTrue(testCase.isEmpty());
			// Both sides are upper-cased, so only the letters matter, not their case. The whole
			// output must be exactly one line naming Double, with its trailing newline.
			assertEquals("Java.lang.Double\n".toUpperCase(), outContent.toString().toUpperCase());
			
			logger.info("OK");
		} catch (AssertionFailedError | NullPointerException e) {
			TestUtils.handleError(e);
		}
	}

	@Test
	public void testRun() {
		try {
			testCase.run();
			assertTrue(testCase.isEmpty());
			// run must print these four class names in this order, Float, Long, Integer, Double,
			// and leave the container empty.
			assertEquals(("Java.lang.Float\nJava.lang.Long\nJava.lang."
					+ "Integer\nJava.lang.Double\n").toUpperCase(), outContent
					.toString().toUpperCase());
			logger.info("OK");
		} catch (AssertionFailedError e) {
			TestUtils.handleError(e);
		}
	}

	@After
	public void tearDown() throws Exception {
		System.setOut(originalOut);
	}

}
