package main.java.org.activity07;

/**
 * An immortal alien that grows by eating humans.
 */
public class AlienFromMars {
	private int weight;

	public AlienFromMars(int weight) {
		this.weight = weight;
	}

	public int getWeight() {
		return weight;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	public void doubleWeight() {
		weight *= 2;
	}

	/**
	 * Adds the human's weight and takes all its lives.
	 */
	public void eatHuman(Human human) {
		weight += human.getWeight();
		// killHimself takes one life a call, so the loop runs until none are left, nine times for
		// a fresh human.
		while (human.getLiveCount() > 0) {
			human.killHimself();
		}
	}

	public void sing() {
		System.out.println("Place for your advertisement!");
	}

	public boolean killHimself() {
		System.out.println("I am immortal MUAHAHAHAHA!");
		// Always false: nothing here ever ends the alien.
		return false;
	}
}
