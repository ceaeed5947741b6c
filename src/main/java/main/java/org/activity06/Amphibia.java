package main.java.org.activity06;

import main.java.org.activity05.Road;
import main.java.org.activity05.Transport;

/**
 * A transport with both sails and wheels: it sails on water roads and drives on land.
 */
public class Amphibia extends Transport {
	protected byte sails;
	protected int wheels;

	public Amphibia(String id, float consumption, int tankSize, byte sails, int wheels) {
		super(id, consumption, tankSize);
		this.sails = sails;
		this.wheels = wheels;
	}

	@Override
	public String move(Road road) {
		// Neither branch calls burn, so an amphibia never uses fuel, on water or on land.
		if (road instanceof WaterRoad) {
			return id + " Amphibia is sailing with " + sails + " sails on " + road;
		}
		return id + " Amphibia is driving with " + wheels + " wheels on " + road;
	}
}
