package main.java.org.extra01MathExercises;

/**
 * The 3n+1 sequence: halve an even number, take 3n+1 of an odd one, until 1 is reached.
 */
public class GetOne {

	/**
	 * The steps the sequence takes from n down to 1.
	 */
	public int numbCount(int n) {
		int steps = 0;
		// A long, because 3n+1 can leave the int range on the way down. For example, 6 takes 8
		// steps: 3, 10, 5, 16, 8, 4, 2, 1.
		for (long value = n; value != 1; steps++) {
			value = value % 2 == 0 ? value / 2 : 3 * value + 1;
		}
		return steps;
	}

	/**
	 * The start below n whose sequence takes the most steps (the first of equals).
	 */
	public int maxNumbers(int n) {
		int best = 1;
		int bestSteps = 0;
		// Starts at 2 because 1 takes 0 steps; an n of 2 or less returns 1. The strict > keeps the
		// first of equals.
		for (int i = 2; i < n; i++) {
			int steps = numbCount(i);
			if (steps > bestSteps) {
				best = i;
				bestSteps = steps;
			}
		}
		return best;
	}
}
