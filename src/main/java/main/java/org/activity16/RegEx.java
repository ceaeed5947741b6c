package main.java.org.activity16;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Exercises on regular expressions.
 */
public class RegEx {
	private static final Pattern NAME = Pattern.compile("\\p{L}+");

	/**
	 * Whether the last digit in the text is a 7.
	 */
	public boolean isLuckyNumber(String text) {
		// matches needs the whole text: anything, then a 7, then no digit to the end. "x17a" is
		// true and "71" false. A line break before the last 7 makes it false, since . does not
		// match one.
		return text.matches(".*7\\D*");
	}

	/**
	 * The index of Kenny among the names in the text, which anything but a letter separates; -1
	 * when he is not there.
	 */
	public int findKenny(String text) {
		Matcher matcher = NAME.matcher(text);
		// Counts from 0 over the names before Kenny, so in "Stan, Kyle, Kenny" he is 2. Only the
		// exact case matches.
		for (int i = 0; matcher.find(); i++) {
			if (matcher.group().equals("Kenny")) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Whether the text is a Latvian mobile number: eight digits starting with 6, optionally behind
	 * +371.
	 */
	public boolean isGood(String text) {
		// The whole text must match: spaces, dashes or a 00371 prefix make it false.
		return text.matches("(\\+371)?6\\d{7}");
	}
}
