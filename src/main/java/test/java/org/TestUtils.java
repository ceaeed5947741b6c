package test.java.org;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Random;

import org.apache.log4j.Logger;
import org.junit.Assert;

/**
 * Helpers shared by the tests: failing on an error, and reaching classes through reflection.
 */
public class TestUtils {
	private static Logger logger = Logger.getLogger(TestUtils.class.getName());
	private static Random random = new Random();

	/**
	 * Logs the error and fails the calling test.
	 */
	public static void handleError(Throwable e) {
		logger.error("FAILED: " + e, e);
		// String.valueOf turns a missing message into the text "null".
		Assert.fail(String.valueOf(e.getMessage()));
	}

	/**
	 * Lists name and value of each field that the object's class declares. Reads them without
	 * setAccessible, so a field this class may not read throws IllegalAccessException.
	 */
	public String listFields(Object obj) throws IllegalAccessException {
		StringBuilder list = new StringBuilder();
		for (Field field : obj.getClass().getDeclaredFields()) {
			// Output looks like "name=Rex age=3 ", with a trailing space.
			list.append(field.getName()).append('=').append(field.get(obj)).append(' ');
		}
		return list.toString();
	}

	/**
	 * Makes an instance through the class's no-argument constructor.
	 */
	public static Object createObject(String className) {
		try {
			return Class.forName(className).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			handleError(e);
			// Assert.fail always throws, so this return only satisfies the compiler.
			return null;
		}
	}

	/**
	 * Calls the named public one-argument method of the class on obj.
	 */
	public static void invokeSetMethod(Object obj, String className, String methodName, Object value) {
		invoke(obj, className, methodName, value);
	}

	/**
	 * Calls the named public method of the class on obj (a static one when obj is null) and
	 * returns its result.
	 */
	public static Object invokeGetMethod(Object obj, String className, String methodName) {
		return invoke(obj, className, methodName);
	}

	/**
	 * Finds the public method by name and argument count; a failure inside it fails the test.
	 */
	private static Object invoke(Object obj, String className, String methodName, Object... args) {
		try {
			for (Method method : getMethods(className)) {
				// The first public method with this name and argument count wins; argument types
				// are not compared, and a mismatch fails the test through invoke.
				if (method.getName().equals(methodName) && method.getParameterCount() == args.length) {
					return method.invoke(obj, args);
				}
			}
			// Thrown so that a missing method takes the same error path below.
			throw new NoSuchMethodException(className + "." + methodName);
		} catch (InvocationTargetException e) {
			// Reports the method's own exception, not the reflective wrapper.
			handleError(e.getCause());
		} catch (ReflectiveOperationException e) {
			handleError(e);
		}
		return null;
	}

	/**
	 * The public methods of the class, inherited ones included.
	 */
	public static Method[] getMethods(String className) {
		try {
			// Includes inherited public methods, so a subclass name also finds accessors declared
			// on Animal.
			return Class.forName(className).getMethods();
		} catch (ClassNotFoundException e) {
			handleError(e);
			return new Method[0];
		}
	}

	/**
	 * A word of three to eight random lower-case letters.
	 */
	public static String randomWord() {
		StringBuilder word = new StringBuilder();
		// nextInt(6) is 0 to 5, so the word has 3 to 8 letters.
		for (int i = random.nextInt(6) + 3; i > 0; i--) {
			// 'a' plus 0 to 25 covers a to z.
			word.append((char) ('a' + random.nextInt(26)));
		}
		return word.toString();
	}

	/**
	 * Drops the carriage returns and line feeds.
	 */
	public static String stripLineBreaks(String s) {
		// Handles "\r\n", a lone "\n" and a lone "\r" alike.
		return s.replace("\r", "").replace("\n", "");
	}
}
