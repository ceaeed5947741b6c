package main.java.org.activity05;

import java.util.Locale;
import java.util.Objects;

/**
 * A transport that burns fuel from its tank as it moves. Its tank starts empty.
 */
public class Transport {
	protected String id;
	/** Litres a hundred kilometres. */
	protected float consumption;
	protected int tankSize;
	protected float fuelInTank;

	public Transport(String id, float consumption, int tankSize) {
		this.id = id;
		this.consumption = consumption;
		this.tankSize = tankSize;
	}

	public String getId() {
		return id;
	}

	public float getFuelInTank() {
		return fuelInTank;
	}

	/**
	 * Fills the tank with whole litres from the fuel store.
	 */
	public void fillTank(Fuel fuel) {
		// The cast drops the fraction of the free room. A 50-litre tank holding 12.4 asks for 37
		// litres, not 37.6, and a short store gives what it has.
		fuelInTank += fuel.take((int) (tankSize - fuelInTank));
	}

	public String move(Road road) {
		String refusal = burn(road);
		return refusal != null ? refusal : id + " Transport is moving on " + road;
	}

	/**
	 * Burns the fuel that the road needs and returns null, or burns nothing and returns why when
	 * the tank holds too little.
	 */
	protected String burn(Road road) {
		float need = fuelNeeded(road);
		// All or nothing: a refused move leaves the tank as it was.
		if (need > fuelInTank) {
			// Locale.ROOT keeps the decimal point a dot whatever the default locale.
			return String.format(Locale.ROOT, "Cannot move on %s. Necessary fuel:%.2fl, fuel in tank:%.2fl",
					road, need, fuelInTank);
		}
		fuelInTank -= need;
		return null;
	}

	/**
	 * The litres that the road takes.
	 */
	protected float fuelNeeded(Road road) {
		// 250 km at 6 l/100km needs 15 litres.
		return road.getDistance() * consumption / 100;
	}

	/**
	 * Equal to a transport with the same id, consumption and tank size, whatever fuel it holds.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Transport)) {
			return false;
		}
		Transport transport = (Transport) obj;
		return Objects.equals(id, transport.id) && consumption == transport.consumption
				&& tankSize == transport.tankSize;
	}

	@Override
	public int hashCode() {
		// Built from the same three fields as equals, so equal transports hash alike.
		return Objects.hash(id, consumption, tankSize);
	}

	@Override
	public String toString() {
		return String.format(Locale.ROOT, "Id:%s cons:%sl/100km, tank:%dl, fuel:%.2fl", id, consumption, tankSize,
				fuelInTank);
	}
}
