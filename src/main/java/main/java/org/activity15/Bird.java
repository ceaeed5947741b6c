package main.java.org.activity15;

/**
 * A bird, which may or may not fly.
 */
public class Bird extends Animal {
	/**
	 * False until setCanFly is called.
	 */
	private boolean canFly;

	public boolean getCanFly() {
		return canFly;
	}

	public void setCanFly(boolean canFly) {
		this.canFly = canFly;
	}
}
