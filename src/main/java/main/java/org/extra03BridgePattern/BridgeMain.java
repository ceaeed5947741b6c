package main.java.org.extra03BridgePattern;

/**
 * Draws a black square and a green triangle through the bridge of shapes and colours.
 */
public class BridgeMain {

	public static void main(String[] args) {
		Shape square = new Square(new Black());
		Shape triangle = new Triangle(new Green());
		// Prints "Black square Green triangle".
		System.out.println(square.draw() + " " + triangle.draw());
	}
}
