package main.java.org.activity15;

/**
 * A dog with a name.
 */
public class Dog extends Mammal {
	/**
	 * Null until setName is called.
	 */
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
