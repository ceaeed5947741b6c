package main.java.org.activity10;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Reads the puppy verse, prints it, writes it again about a kitty and prints that.
 */
public class ReaderAndWriter {
	/**
	 * Relative to the working directory, so the program must run from the folder holding src.
	 */
	private static final Path DIR = Paths.get("src/main/java/org/activity10");

	public static void main(String[] args) throws IOException {
		String woof = new String(Files.readAllBytes(DIR.resolve("woof.txt")), StandardCharsets.UTF_8);
		System.out.print(woof);
		// replace changes every occurrence but only in this case: "Puppy" or "WOOF" stay as they
		// are.
		String purr = woof.replace("puppy", "kitty").replace("woof", "purr");
		// Creates purr.txt, or overwrites it when it exists.
		Files.write(DIR.resolve("purr.txt"), purr.getBytes(StandardCharsets.UTF_8));
		System.out.print(new String(Files.readAllBytes(DIR.resolve("purr.txt")), StandardCharsets.UTF_8));
	}
}
