package main.java.org.extra01MathExercises;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks up the values of an array below a limit and sums them.
 */
public class ArrayLookupMethods {
	private List<Integer> found = new ArrayList<>();

	/**
	 * Returns the values below the limit and keeps them for sumResult.
	 */
	public List<Integer> checkArray(int limit, int[] values) {
		// A fresh list on each call, so sumResult covers only the latest check and a list returned
		// earlier is not changed later.
		found = new ArrayList<>();
		for (int value : values) {
			if (value < limit) {
				found.add(value);
			}
		}
		return found;
	}

	/**
	 * The sum of the values that the last checkArray kept.
	 */
	public int sumResult() {
		// Before any checkArray, found is empty and the sum is 0.
		int sum = 0;
		for (int value : found) {
			sum += value;
		}
		return sum;
	}
}
