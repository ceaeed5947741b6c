package main.java.org.extra03BridgePattern;

/**
 * The colour a shape is drawn with: the implementation side of the bridge.
 */
public interface Color {

	/**
	 * Draws the named shape in this colour.
	 */
	String fill(String shape);
}
