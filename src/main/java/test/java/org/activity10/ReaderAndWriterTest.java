/*
 * Runs ReaderAndWriter.main with System.out captured in a buffer, then checks three things. The
 * printed text must equal the puppy verse followed by the kitty verse. A purr.txt file must now
 * exist under the activity10 source directory. That file must hold the puppy verse with "puppy"
 * replaced by "kitty" and "woof" by "purr". Both comparisons ignore case, spaces and line breaks.
 */
package test.java.org.activity10;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import junit.framework.AssertionFailedError;

import main.java.org.activity10.ReaderAndWriter;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import test.java.org.TestUtils;

public class ReaderAndWriterTest{

	private final ByteArrayOutputStream outContent = new ByteArrayOutputStream();
	private final PrintStream originalOut = System.out;
	 private static Logger logger = Logger.getLogger(ReaderAndWriter.class.getName());
	 private final static String purrFileName = "purr.txt";
	 private final static String mainDir = "src/main/java/org/activity10"; 

	@Before
	public void setUp() throws Exception {
		// Redirected before each test and restored after it.
		System.setOut(new PrintStream(outContent));
	}

	@After
	public void tearDown() {
		System.setOut(originalOut);
	}
	
	@Test
	public void testMain() {
		try{
			Path purrFile = Paths.get(mainDir, purrFileName);
			 // Deleting the file first means the existence check below can only pass if this run
			 // of main created it.
			 Files.deleteIfExists(purrFile);
			ReaderAndWriter.main(null);
			 
			 Assert.assertTrue(Files.exists(purrFile));
		 
			 String result = "";
			 String test1 = "Soft puppy, warm puppy,little ball of fur, happy puppy, sleepy puppy,woof woof woof."
					 	+ "Soft kitty, warm kitty,little ball of fur, happy kitty, sleepy kitty, purr purr purr.";
			 // Trimming, upper-casing and stripping spaces, CR and LF makes line layout
			 // irrelevant; for example "Soft puppy,\nwarm" becomes "SOFTPUPPY,WARM".
			 result = outContent.toString().trim().toUpperCase().replace(" ", "").replaceAll("\n|\r", "");
			 Assert.assertEquals(result, test1.toUpperCase().replace(" ", ""));
			 
			 String test2 = "Soft puppy, warm puppy,little ball of fur, happy puppy, sleepy puppy,woof woof woof.";
			 // The expected file content is built from the puppy verse, so "Soft puppy" becomes
			 // "Soft kitty" and "woof woof woof" becomes "purr purr purr".
			 test2 = test2.replaceAll("puppy", "kitty").replaceAll("woof", "purr");
			 result = new String(Files.readAllBytes( Paths.get(mainDir, purrFileName)));
			 result = result.trim().toUpperCase().replace(" ", "").replaceAll("\n|\r", "");
			 Assert.assertEquals(result,  test2.toUpperCase().replace(" ", ""));
			 
			 logger.info("OK");
		}catch(IOException | AssertionFailedError e){
			TestUtils.handleError(e);
		}
	}
}
