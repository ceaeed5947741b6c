package test.java.org.activity15;

import java.util.Random;

import main.java.org.activity15.Animal;

import org.apache.log4j.Logger;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

import test.java.org.TestUtils;

/**
 * Besides its own checks, this class offers the age helper that the tests of every animal reuse.
 */
public class AnimalTest {

	private static Logger logger = Logger.getLogger(AnimalTest.class.getName());
	private static Animal animal;

	@BeforeClass
	public static void setUp() {
		// Animal needs a public no-argument constructor; when creation fails, handleError fails
		// the test.
		animal = (Animal)TestUtils.createObject("main.java.org.activity15.Animal");
	}

	@Test
	 public void testProperties() {
		try {
			TestUtils tu = new TestUtils();
			logger.info(tu.listFields(animal));
			// Reached only if every field was readable. This AssertionError is caught below, and
			// its message does not match, so the test fails.
			Assert.fail("Animal properies are not private");
		} catch (Throwable e) {
			// Passes only when reading the fields fails with this exact access message.
			Assert.assertEquals("Animal properies are not private", "class test.java.org.TestUtils cannot access a member of class main.java.org.activity15.Animal with modifiers \"private\"", e.getMessage());
		}
	 }

	@Test
	public void testAge() {
		testAge(animal, "main.java.org.activity15.Animal");
	}

	/**
	 * Sets a random age through setAge and expects getAge to return it. Callers pass the class
	 * name the accessors are looked up on.
	 */
	public static void testAge(Object obj, String classpath) {
		Random rnd = new Random();
		// 0 to 99, boxed so that assertEquals compares two Integers with equals.
		Integer age = rnd.nextInt(100);

		try {
			TestUtils.invokeSetMethod(obj, classpath, "setAge", age);
			Integer res = (Integer)TestUtils.invokeGetMethod(obj, classpath, "getAge");

			Assert.assertEquals(age, res);

			logger.info("OK");
		} catch(Throwable e) {
			// Catches the AssertionError from assertEquals too; handleError logs it and fails
			// again with its message.
			TestUtils.handleError(e);
		}
	}

}
