/*
 * Checks Dog by reflection on one shared instance built in setUp. Its fields must be private, and
 * age, isDomestic and name must each survive a set-then-get round trip. Age and isDomestic reuse
 * the static helpers in AnimalTest and MammalTest, while the name check is written here.
 */
package test.java.org.activity15;

import main.java.org.activity15.Dog;

import org.apache.log4j.Logger;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

import test.java.org.TestUtils;

public class DogTest {

	private static Logger logger = Logger.getLogger(DogTest.class.getName());
	private static Dog dog;
	
	@BeforeClass
	public static void setUp() {
		dog = (Dog)TestUtils.createObject("main.java.org.activity15.Dog");
	}

	@Test
	 public void testProperties() {
		try {
			TestUtils tu = new TestUtils();
			logger.info(tu.listFields(dog));
			Assert.fail("Dog properies are not private");
		} catch (Throwable e) {
			// listFields must throw the reflection access error for a private member; any other
			// message, including the one from Assert.fail, fails the test.
			Assert.assertEquals("Dog properies are not private", "class test.java.org.TestUtils cannot access a member of class main.java.org.activity15.Dog with modifiers \"private\"", e.getMessage());
		}
	 }
	
	@Test
	public void testAge() {
		AnimalTest.testAge(dog, "main.java.org.activity15.Dog");
	}
	
	@Test
	public void testIsDomestic() {
		MammalTest.testIsDomestic(dog, "main.java.org.activity15.Dog");
	}
	
	@Test
	public void testName() {
		// A random word per run keeps a getter that returns a fixed string from passing.
		String name = TestUtils.randomWord();
		
		try {
			TestUtils.invokeSetMethod(dog, "main.java.org.activity15.Dog", "setName", name);
			String res = (String)TestUtils.invokeGetMethod(dog, "main.java.org.activity15.Dog", "getName");
			
			Assert.assertEquals(name, res);
			
			logger.info("OK");
		} catch(Throwable e) {
			TestUtils.handleError(e);
		}
	}
	
}
