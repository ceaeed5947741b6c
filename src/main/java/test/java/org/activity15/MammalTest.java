/*
 * Checks Mammal by reflection on one shared instance built in setUp. Its fields must be private,
 * and age and isDomestic must survive a set-then-get round trip. testIsDomestic is static and
 * takes the object and class name, so DogTest runs the same check on a Dog.
 */
package test.java.org.activity15;

import java.util.Random;

import main.java.org.activity15.Mammal;

import org.apache.log4j.Logger;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

import test.java.org.TestUtils;

public class MammalTest {

	private static Logger logger = Logger.getLogger(MammalTest.class.getName());
	private static Mammal mammal;
	
	@BeforeClass
	public static void setUp() {
		mammal = (Mammal)TestUtils.createObject("main.java.org.activity15.Mammal");
	}

	@Test
	 public void testProperties() {
		try {
			TestUtils tu = new TestUtils();
			logger.info(tu.listFields(mammal));
			Assert.fail("Mammal properies are not private");
		} catch (Throwable e) {
			// The caught message must equal this access error exactly; the AssertionError from
			// Assert.fail is caught too and fails the comparison.
			Assert.assertEquals("Mammal properies are not private", "class test.java.org.TestUtils cannot access a member of class main.java.org.activity15.Mammal with modifiers \"private\"", e.getMessage());
		}
	 }
		
	@Test
	public void testIsDomestic() {
		testIsDomestic(mammal, "main.java.org.activity15.Mammal");
	}
	
	@Test
	public void testAge() {
		AnimalTest.testAge(mammal, "main.java.org.activity15.Mammal");
	}
	
	/**
	 * Invokes setIsDomestic and getIsDomestic on the named class via TestUtils and asserts the
	 * getter returns the value just set.
	 */
	public static void testIsDomestic(Object obj, String classpath) {
		Random rnd = new Random();
		// A random boolean means a getter that returns a fixed value passes only half the time.
		Boolean isDomestic = rnd.nextBoolean();
		
		try {
			TestUtils.invokeSetMethod(obj, classpath, "setIsDomestic", isDomestic);
			Boolean res = (Boolean)TestUtils.invokeGetMethod(obj, classpath, "getIsDomestic");
			
			Assert.assertEquals(isDomestic, res);
			
			logger.info("OK");
		} catch(Throwable e) {
			TestUtils.handleError(e);
		}
	}
	
}
