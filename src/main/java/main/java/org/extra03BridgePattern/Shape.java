package main.java.org.extra03BridgePattern;

/**
 * A shape that holds the colour it draws itself with: the abstraction side of the bridge.
 */
public abstract class Shape {
	/**
	 * Any colour pairs with any shape; subclasses pass only their shape name to it.
	 */
	protected Color color;

	public Shape(Color color) {
		this.color = color;
	}

	public abstract String draw();
}
