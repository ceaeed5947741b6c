/*
 * Checks three StringTokenizerExercise methods: splitString returning an array, tokenizeString
 * returning a List, and createFromFile building Student objects from a text file. Each method runs
 * twice with a different delimiter, and each run checks the piece count and one piece by index.
 */
package test.java.org.extra05StringTokenizer;

import java.util.List;

import junit.framework.AssertionFailedError;

import main.java.org.extra05StringTokenizer.StringTokenizerExercise;
import main.java.org.extra05StringTokenizer.Student;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import test.java.org.TestUtils;

public class StringTokenizerExerciseTest {

	@Before
	public void setUp() throws Exception {
	}

	private static Logger logger = Logger.getLogger(StringTokenizerExerciseTest.class);
	
	@After
	public void tearDown() throws Exception {
	}

	@Test
	public final void testSplitString() {
		StringTokenizerExercise test1 = new StringTokenizerExercise();
		// Five pieces separated by semicolons, so index 2 is the third word, "to".
		String testText ="I;want;to;split;this";
		String delimiter = ";";
		
			try {
				String[] list = test1.splitString(testText, delimiter);
				Assert.assertEquals(5,list.length);
				Assert.assertEquals("to",list[2]);
				
				testText ="I,to,split,this";
				delimiter = ",";
				
				list = test1.splitString(testText, delimiter);
				Assert.assertEquals(4,list.length);
				Assert.assertEquals("split",list[2]);
			} 
			catch (AssertionFailedError | NullPointerException e ) {
				TestUtils.handleError(e);
			}

	}
	
	@Test
	public final void testTokenizeString() {
		StringTokenizerExercise test1 = new StringTokenizerExercise();
		String testText ="I)want)to)split)this)text)in)pieces";
		String delimiter = ")";
		try {
			List<String> list = test1.tokenizeString(testText, delimiter);
			Assert.assertEquals(8,list.size());
			// Eight pieces split on ')', so index 5 is the sixth word, "text".
			Assert.assertEquals("text",list.get(5));
			
			testText ="I,want,to";
			delimiter = ",";
			
			list = test1.tokenizeString(testText, delimiter);
			Assert.assertEquals(3,list.size());
			Assert.assertEquals("want",list.get(1));
		}
		catch (AssertionFailedError e) {
				TestUtils.handleError(e);
		}

}
	
	@Test
	public final void testCreateFromFile() {
		StringTokenizerExercise test1 = new StringTokenizerExercise();
		// Relative paths resolve against the JVM working directory, so this test expects to run
		// from the directory that contains src.
		String filePath = "./src/main/java/org/extra05StringTokenizer/students.txt";
		String delimiter = ";";
		
		String filePath2 = "./src/main/java/org/extra05StringTokenizer/students2.txt";
		String delimiter2 = ".";
		try {
			List<Student> list = test1.createFromFile(filePath,delimiter);
			Assert.assertEquals(3,list.size());
			Assert.assertEquals("Wick",list.get(2).getLastName());
			
			// The second file uses '.' as its delimiter and must yield five students, the fourth
			// with phone number 26351234.
			List<Student> list2 = test1.createFromFile(filePath2,delimiter2);
			Assert.assertEquals(5,list2.size());
			Assert.assertEquals(26351234,list2.get(3).getPhoneNumber());
		}
		catch (AssertionFailedError e) {
				TestUtils.handleError(e);
		}

}

}
