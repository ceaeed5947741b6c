/*
 * Drives StudentManagerTest1 by reflection. setUp calls its setUp and loads its method list.
 * testThis creates an instance, collects every method whose name starts with "test", and calls
 * each in turn, then tearDown. It fails when no such method exists; errors go to
 * TestUtils.handleError.
 */
package test.java.org.activity18;

import java.lang.reflect.Method;
import java.util.LinkedList;

import junit.framework.TestCase;

import main.java.org.activity18.StudentManagerTest1;

import org.apache.log4j.Logger;
import org.junit.BeforeClass;
import org.junit.Test;

import test.java.org.TestUtils;

public class StudentManagerTest {
	private static Logger logger = Logger.getLogger(StudentManagerTest.class);
	static Method[] methods;
	static LinkedList<String> methodnames;
	static Object test_2;

	@BeforeClass
	public static void setUp() {
		try {
			methodnames = new LinkedList<String>();
			TestUtils
					.invokeGetMethod(
							test_2,
							"main.java.org.activity18.StudentManagerTest1",
							"setUp");
			methods = TestUtils
					.getMethods("main.java.org.activity18.StudentManagerTest1");
			logger.info("SetUp OK");
		} catch (Throwable e) {
			TestUtils.handleError(e);
		}

	}

	@Test
	public void testThis() {
		test_2 = new StudentManagerTest1();
		try {

			for (Method method : methods) {
				String methodName = method.getName();
				// indexOf equal to 0 means the name begins with "test". The methods run in the
				// order that the array lists them.
				if (methodName.indexOf("test") == 0) {
					methodnames.add(methodName);
				}

			}
			// With nothing to call, the run is failed outright so it cannot pass vacuously.
			if (methodnames.size() == 0) {
				TestCase.fail("There is no any test in called test case");
			}

			for (String cname : methodnames) {
				logger.debug("Method: " + cname);

				TestUtils.invokeGetMethod(test_2,
						"main.java.org.activity18.StudentManagerTest1", cname);

			}
			TestUtils.invokeGetMethod(test_2,
					"main.java.org.activity18.StudentManagerTest1", "tearDown");

			logger.info("Tests OK");
		} catch (Throwable e) {
			TestUtils.handleError(e);
		}
	}

}
