/*
 * Drives on any road except a water road, burning fuel from its tank through the inherited burn
 * step.
 */
package main.java.org.activity06;

import main.java.org.activity05.Road;
import main.java.org.activity05.Transport;

/**
 * A transport on wheels: it drives on land and burns fuel.
 */
public class Vehicle extends Transport {
	protected int wheels;

	public Vehicle(String id, float consumption, int tankSize, int wheels) {
		super(id, consumption, tankSize);
		this.wheels = wheels;
	}

	@Override
	public String move(Road road) {
		if (road instanceof WaterRoad) {
			return "Cannot drive on WaterRoad " + road;
		}
		// Burn returns null once the tank has covered the road; otherwise its message is returned
		// and no fuel is burnt.
		String refusal = burn(road);
		return refusal != null ? refusal : id + " Vehicle is driving on " + road + " with " + wheels + " wheels";
	}
}
