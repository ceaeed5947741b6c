package main.java.org.activity05;

import java.util.Objects;

/**
 * A road between two places; its direction does not matter.
 */
public class Road {
	private String from;
	private String to;
	private int distance;

	public Road() {
	}

	public Road(String from, String to, int distance) {
		this.from = from;
		this.to = to;
		this.distance = distance;
	}

	public int getDistance() {
		return distance;
	}

	/**
	 * Equal to any road with the same two ends, in either direction, and the same distance.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Road)) {
			return false;
		}
		Road road = (Road) obj;
		// Objects.equals lets null ends match null ends, as in a road made with no arguments.
		return distance == road.distance
				&& (Objects.equals(from, road.from) && Objects.equals(to, road.to)
						|| Objects.equals(from, road.to) && Objects.equals(to, road.from));
	}

	@Override
	public int hashCode() {
		// A sum does not depend on order, so a road and its reverse hash alike, as equals
		// requires.
		return Objects.hashCode(from) + Objects.hashCode(to) + distance;
	}

	@Override
	public String toString() {
		return from + " — " + to + ", " + distance + "km";
	}
}
