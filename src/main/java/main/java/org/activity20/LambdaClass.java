package main.java.org.activity20;

import java.util.List;

/**
 * An operation computed with lambda expressions.
 */
public class LambdaClass {

	/**
	 * Sums the squares of the even numbers: one lambda picks the even numbers, another squares
	 * them.
	 */
	public static int sumOfEvenSquares(List<Integer> numbers) {
		// Negative even numbers pass too, as -4 % 2 is 0; an empty list sums to 0.
		return numbers.stream().filter(n -> n % 2 == 0).mapToInt(n -> n * n).sum();
	}
}
