package main.java.org.extra01MathExercises;

/**
 * Exercises on whole numbers.
 */
public class MathExercise {

	/**
	 * The greatest common divisor, always positive, by Euclid's algorithm.
	 */
	public int commonDivisor(int a, int b) {
		a = Math.abs(a);
		b = Math.abs(b);
		// For example, 12 and 18 go to (18, 12), (12, 6) and (6, 0), giving 6.
		while (b != 0) {
			int rest = a % b;
			a = b;
			b = rest;
		}
		return a;
	}
}
