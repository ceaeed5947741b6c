package main.java.org.activity15;

/**
 * A hawk of some colour.
 */
public class Hawk extends Bird {
	/**
	 * Null until setColor is called.
	 */
	private String color;

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}
}
