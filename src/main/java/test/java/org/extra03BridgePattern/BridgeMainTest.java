/*
 * Runs BridgeMain.main with System.out redirected to a buffer, then compares the printed text with
 * the two expected shape descriptions, ignoring case and surrounding whitespace.
 */
package test.java.org.extra03BridgePattern;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import main.java.org.extra03BridgePattern.BridgeMain;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import test.java.org.TestUtils;

public class BridgeMainTest {

	private static Logger logger = Logger.getLogger(BridgeMain.class.getName());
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
		
		// Called outside the try, so an exception from main fails the test directly instead of
		// reaching TestUtils.handleError.
		BridgeMain.main(new String[] {});
		
		try{
		// Both sides are upper-cased and trimmed, so only the inner text, including the single
		// space between words, must match.
		Assert.assertEquals("Black square Green triangle ".toUpperCase().trim(), outContent.toString().toUpperCase().trim());
		logger.info("OK");
		}
		catch(Throwable e){
			TestUtils.handleError(e);
		}
	}
}
