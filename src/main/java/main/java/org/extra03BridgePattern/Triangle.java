package main.java.org.extra03BridgePattern;

/**
 * A triangle in some colour.
 */
public class Triangle extends Shape {

	public Triangle(Color color) {
		super(color);
	}

	@Override
	public String draw() {
		// The colour shapes the text; the triangle supplies only its name.
		return color.fill("triangle");
	}
}
