package main.java.org.activity08;

/**
 * Thrown when a value leaves the range of a tiny float.
 */
public class TinyFloatException extends Exception {
	/**
	 * Exception is Serializable, so the class keeps a fixed version id.
	 */
	private static final long serialVersionUID = 1L;

	public TinyFloatException(String message) {
		super(message);
	}
}
