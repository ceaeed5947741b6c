/*
 * Runs ObserverMain.main with System.out captured and checks the printed report of two state
 * changes. Each change is followed by a prime check, a factorial and a fourth power.
 */
package test.java.org.extra04ObserverPattern;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import main.java.org.extra04ObserverPattern.ObserverMain;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import test.java.org.TestUtils;

public class ObserverMainTest {

	private static Logger logger = Logger.getLogger(ObserverMainTest.class.getName());
	private final ByteArrayOutputStream outContent = new ByteArrayOutputStream();
	private final PrintStream originalOut = System.out;
	
	@Before
	public void setUp() throws Exception {
		System.setOut(new PrintStream(outContent));
	}

	@After
	public void tearDown() {
		System.setOut(originalOut);
	}
	
	
	@Test
	public final void testMain() {
		ObserverMain.main(new String[] {});
		try{
		// The expected lines are joined without separators. For 7, 5040 is 7! and 2401.0 is 7 to
		// the fourth power; for 4 the values are 24 and 256.0.
		String test1 = ("First state change: 7"+
				"This is a prime number : TRUE"+
				"Factorial is: 5040"+
				"Number in power 4 is: 2401.0"+
				"Second state change: 4"+
				"This is a prime number : FALSE"+
				"Factorial is: 24"+
				"Number in power 4 is: 256.0").toUpperCase().replace(" ","");
		// Spaces, carriage returns and line feeds are removed and case is folded on both sides, so
		// only the sequence of remaining characters must match.
		String result = outContent.toString().trim().toUpperCase().replace(" ","").replaceAll("\n|\r","");
		Assert.assertEquals(test1, result);
		logger.info("OK");
		}
		catch(Throwable e){
			TestUtils.handleError(e);
		}
		
	}

}
