/*
 * Builds one Student from an id, first name, last name and phone number, then checks that each
 * getter returns the value passed to the constructor in that position.
 */
package test.java.org.extra05StringTokenizer;

import junit.framework.AssertionFailedError;

import main.java.org.extra05StringTokenizer.Student;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import test.java.org.TestUtils;

public class StudentTest {
		
	private static Logger logger = Logger.getLogger(StudentTest.class.getName());
	
	@Before
	public void setUp() throws Exception {
		
	}

	@After
	public void tearDown() throws Exception {
	}

	@Test
	public final void testStudentIntStringStringInt() {
		
		// Argument order matters: the int 1 is read back by getID and 27123432 by getPhoneNumber.
		Student testCase = new Student(1, "Bob", "Bobson", 27123432);
		

		try{
			
			Assert.assertEquals(1,testCase.getID());
			Assert.assertEquals("Bob",testCase.getFirstName());
			Assert.assertEquals("Bobson",testCase.getLastName());
			Assert.assertEquals(27123432,testCase.getPhoneNumber());
		}
		catch(AssertionFailedError e){
			TestUtils.handleError(e);
		}

	}
}
