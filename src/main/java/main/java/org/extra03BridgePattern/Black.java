/*
 * Supplies the black colour: fill puts "Black " before the shape name.
 */
package main.java.org.extra03BridgePattern;

/**
 * The colour black.
 */
public class Black implements Color {

	@Override
	public String fill(String shape) {
		return "Black " + shape;
	}
}
