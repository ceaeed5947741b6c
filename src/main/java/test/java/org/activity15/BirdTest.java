/*
 * Checks Bird through reflection on one instance that setUp builds by class name. testProperties
 * expects listing its fields to be refused because they are private; the canFly and age checks
 * round-trip a value through a setter and getter. testCanFly is static so HawkTest can reuse it on
 * a Hawk.
 */
package test.java.org.activity15;

import java.util.Random;

import main.java.org.activity15.Bird;

import org.apache.log4j.Logger;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

import test.java.org.TestUtils;

public class BirdTest {

	private static Logger logger = Logger.getLogger(BirdTest.class.getName());
	
	static Bird bird;
	
	@BeforeClass
	public static void setUp() {
		bird = (Bird)TestUtils.createObject("main.java.org.activity15.Bird");
	}


	@Test
	 public void testProperties() {
		try {
			TestUtils tu = new TestUtils();
			logger.info(tu.listFields(bird));
			Assert.fail("Bird properies are not private");
		} catch (Throwable e) {
			// Passing needs the caught message to match this access error exactly; the
			// AssertionError from Assert.fail is caught here too and fails the comparison.
			Assert.assertEquals("Bird properies are not private", "class test.java.org.TestUtils cannot access a member of class main.java.org.activity15.Bird with modifiers \"private\"", e.getMessage());
		}
	 }
	
	@Test
	public void testCanFly() {
		testCanFly(bird, "main.java.org.activity15.Bird");
	}
	
	@Test
	public void testAge() {
		AnimalTest.testAge(bird, "main.java.org.activity15.Bird");
	}

	public static void testCanFly(Object obj, String classpath) {
		Random rnd = new Random();
		// A random value means a getter that returns a fixed constant passes only by chance.
		Boolean can = rnd.nextBoolean();
		
		try {
			TestUtils.invokeSetMethod(obj, classpath, "setCanFly", can);
			Boolean res = (Boolean)TestUtils.invokeGetMethod(obj, classpath, "getCanFly");
			
			Assert.assertEquals(can, res);
			
			logger.info("OK");
		} catch(Throwable e) {
			TestUtils.handleError(e);
		}
	}
	
}
