package main.java.org.activity08;

/**
 * Arithmetic on floats that must stay within -10..10, in the operands and in the result.
 */
public class TinyFloat {
	private static final float MAX = 10f;

	public static float add(float a, float b) throws TinyFloatException {
		return checked(a, "+", b, a + b);
	}

	public static float subtract(float a, float b) throws TinyFloatException {
		return checked(a, "-", b, a - b);
	}

	public static float multiply(float a, float b) throws TinyFloatException {
		return checked(a, "*", b, a * b);
	}

	/**
	 * Division by zero gives an infinite result, which is reported as out of range.
	 */
	public static float divide(float a, float b) throws TinyFloatException {
		// Float division never throws, so a division by zero reaches the range check as an
		// infinite result.
		return checked(a, "/", b, a / b);
	}

	/**
	 * Checks a, then b, then the result, and returns the result.
	 */
	private static float checked(float a, String operator, float b, float result) throws TinyFloatException {
		// Order decides the message: a bad a is reported before a bad b, and both before the
		// result. multiply(4, 3) throws for 12 only after both operands pass.
		check("input value a: " + a, a);
		check("input value b: " + b, b);
		check("output value a:b " + a + operator + b, result);
		return result;
	}

	private static void check(String value, float number) throws TinyFloatException {
		// 10 and -10 themselves are in range.
		if (number > MAX) {
			throw new TinyFloatException(value + " is above " + MAX);
		}
		if (number < -MAX) {
			throw new TinyFloatException(value + " is below " + -MAX);
		}
	}
}
