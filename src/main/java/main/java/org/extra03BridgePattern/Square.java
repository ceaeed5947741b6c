package main.java.org.extra03BridgePattern;

/**
 * A square in some colour.
 */
public class Square extends Shape {

	public Square(Color color) {
		super(color);
	}

	@Override
	public String draw() {
		// The colour shapes the text; the square supplies only its name.
		return color.fill("square");
	}
}
