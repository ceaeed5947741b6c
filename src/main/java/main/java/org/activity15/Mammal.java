/*
 * Adds a domestic flag, false until set, to the age inherited from the animal.
 */
package main.java.org.activity15;

/**
 * A mammal, wild or domestic.
 */
public class Mammal extends Animal {
	private boolean isDomestic;

	public boolean getIsDomestic() {
		return isDomestic;
	}

	public void setIsDomestic(boolean isDomestic) {
		this.isDomestic = isDomestic;
	}
}
