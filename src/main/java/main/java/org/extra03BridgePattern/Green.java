/*
 * Supplies the green colour: fill puts "Green " before the shape name.
 */
package main.java.org.extra03BridgePattern;

/**
 * The colour green.
 */
public class Green implements Color {

	@Override
	public String fill(String shape) {
		return "Green " + shape;
	}
}
