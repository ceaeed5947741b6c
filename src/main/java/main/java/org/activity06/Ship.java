package main.java.org.activity06;

import main.java.org.activity05.Road;
import main.java.org.activity05.Transport;

/**
 * A sailing ship: it needs no fuel and takes only water roads.
 */
public class Ship extends Transport {
	protected byte sails;

	public Ship(String id, byte sails) {
		// With consumption and tank size 0, fillTank takes nothing and maxDistance is 0/0, which
		// is NaN.
		super(id, 0, 0);
		this.sails = sails;
	}

	@Override
	public String move(Road road) {
		if (road instanceof WaterRoad) {
			return id + " Ship is sailing on " + road + " with " + sails + " sails";
		}
		return "Cannot sail on " + road;
	}
}
