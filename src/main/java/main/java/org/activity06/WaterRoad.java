package main.java.org.activity06;

import main.java.org.activity05.Road;

/**
 * A road on water: only ships and amphibias take it.
 */
public class WaterRoad extends Road {

	public WaterRoad() {
	}

	public WaterRoad(String from, String to, int distance) {
		super(from, to, distance);
	}

	/**
	 * Equal only to a water road with the same ends and distance.
	 */
	@Override
	public boolean equals(Object obj) {
		// A plain Road is never equal from this side, even with the same ends and distance.
		return obj instanceof WaterRoad && super.equals(obj);
	}

	@Override
	public int hashCode() {
		// Matches the hash of a Road with the same ends and distance, which equal water roads
		// need.
		return super.hashCode();
	}
}
