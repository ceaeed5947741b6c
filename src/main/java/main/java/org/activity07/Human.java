package main.java.org.activity07;

/**
 * A human with nine lives.
 */
public class Human {
	private String name;
	private int weight;
	private int liveCount = 9;

	public Human(String name) {
		// A human made with only a name weighs 42.
		this(name, 42);
	}

	public Human(String name, int weight) {
		this.name = name;
		this.weight = weight;
	}

	public String getName() {
		return name;
	}

	public int getLiveCount() {
		return liveCount;
	}

	public int getWeight() {
		return weight;
	}

	public void sing() {
		System.out.println("Humans are the best creatures in the world!");
	}

	/**
	 * Takes one life; true only for the call that takes the last one.
	 */
	public boolean killHimself() {
		// Lives never go below 0; calls after the last life return false.
		if (liveCount == 0) {
			return false;
		}
		liveCount--;
		return liveCount == 0;
	}
}
