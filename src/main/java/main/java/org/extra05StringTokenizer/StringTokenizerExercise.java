package main.java.org.extra05StringTokenizer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

/**
 * Splits text into pieces, and reads students from a file with one student a line.
 */
public class StringTokenizerExercise {

	/**
	 * Splits the text on the delimiter, taken as plain text.
	 */
	public String[] splitString(String text, String delimiter) {
		// Pattern.quote makes characters such as '.' or '|' match literally; split drops trailing
		// empty strings.
		return text.split(Pattern.quote(delimiter));
	}

	public List<String> tokenizeString(String text, String delimiter) {
		List<String> tokens = new ArrayList<>();
		// Each character of the delimiter separates on its own, and adjacent delimiters yield no
		// empty tokens.
		StringTokenizer tokenizer = new StringTokenizer(text, delimiter);
		while (tokenizer.hasMoreTokens()) {
			tokens.add(tokenizer.nextToken());
		}
		return tokens;
	}

	/**
	 * Reads one student a line: id, first name, last name and phone, between delimiters.
	 */
	public List<Student> createFromFile(String path, String delimiter) {
		List<Student> students = new ArrayList<>();
		try {
			for (String line : Files.readAllLines(Paths.get(path))) {
				List<String> fields = tokenizeString(line, delimiter);
				// Lines that are blank or hold only delimiters give no tokens and are skipped. Any
				// other line needs four fields with numeric first and fourth fields, or get or
				// parseInt throws.
				if (!fields.isEmpty()) {
					students.add(new Student(Integer.parseInt(fields.get(0).trim()), fields.get(1).trim(),
							fields.get(2).trim(), Integer.parseInt(fields.get(3).trim())));
				}
			}
		} catch (IOException e) {
			// Wrapped unchecked, so callers need no throws clause.
			throw new UncheckedIOException(e);
		}
		return students;
	}
}
