/*
 * Checks Hawk by reflection on one shared instance built in setUp. Its fields must be private, and
 * age, canFly and color must each survive a set-then-get round trip. Age and canFly reuse the
 * static helpers in AnimalTest and BirdTest; the color check is written here.
 */
package test.java.org.activity15;

import main.java.org.activity15.Hawk;

import org.apache.log4j.Logger;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

import test.java.org.TestUtils;

public class HawkTest {

	private static Logger logger = Logger.getLogger(HawkTest.class.getName());
	
	static Hawk hawk;
	
	@BeforeClass
	public static void setUp() {
		hawk = (Hawk)TestUtils.createObject("main.java.org.activity15.Hawk");
	}

	@Test
	 public void testProperties() {
		try {
			TestUtils tu = new TestUtils();
			logger.info(tu.listFields(hawk));
			Assert.fail("Hawk properies are not private");
		} catch (Throwable e) {
			// listFields must throw the reflection access error for a private member; the
			// AssertionError from Assert.fail is caught too and fails this comparison.
			Assert.assertEquals("Hawk properies are not private", "class test.java.org.TestUtils cannot access a member of class main.java.org.activity15.Hawk with modifiers \"private\"", e.getMessage());
		}
	 }
	
	@Test
	public void testAge() {
		AnimalTest.testAge(hawk, "main.java.org.activity15.Bird");
	}
	
	@Test
	public void testCanFly() {
		BirdTest.testCanFly(hawk, "main.java.org.activity15.Hawk");
	}
	
	@Test
	public void testColor() {
		// A random word per run keeps a getter that returns a fixed string from passing.
		String name = TestUtils.randomWord();
		
		try {
			TestUtils.invokeSetMethod(hawk, "main.java.org.activity15.Hawk", "setColor", name);
			String res = (String)TestUtils.invokeGetMethod(hawk, "main.java.org.activity15.Hawk", "getColor");
			
			Assert.assertEquals(name, res);
			
			logger.info("OK");
		} catch(Throwable e) {
			TestUtils.handleError(e);
		}
	}
	
}
