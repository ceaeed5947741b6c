package main.java.org.extra02LetsRide;

/**
 * A bus ride along a route of stops.
 */
public class LetsRide {
	private int busStopCount;
	private int passengersInStop;
	private int seatsCount;
	private int passengersCount;

	public LetsRide(int busStopCount, int passengersInStop, int seatsCount) {
		this.busStopCount = busStopCount;
		this.passengersInStop = passengersInStop;
		this.seatsCount = seatsCount;
	}

	public int getBusStopCount() {
		return busStopCount;
	}

	public int getPassengersInStop() {
		return passengersInStop;
	}

	public int getSeatsCount() {
		return seatsCount;
	}

	public void setPassengersCount(int passengersCount) {
		this.passengersCount = passengersCount;
	}

	public int freeSeats() {
		return seatsCount - passengersCount;
	}

	public boolean isFull() {
		// A count above the seats also counts as full.
		return passengersCount >= seatsCount;
	}

	/**
	 * Rides the route from an empty bus: at each stop the passengers on board double and the
	 * stop's passengers get on; when they outnumber the seats, a seat count of them get off.
	 */
	public int passengersAtRouteEnd() {
		// Reset on every call, so repeated calls give the same result and any count set through
		// setPassengersCount is overwritten.
		passengersCount = 0;
		for (int stop = 0; stop < busStopCount; stop++) {
			// Example with 2 passengers a stop, 5 seats and three stops: 2, then 6 - 5 = 1, then
			// 4.
			passengersCount = passengersCount * 2 + passengersInStop;
			if (passengersCount > seatsCount) {
				passengersCount -= seatsCount;
			}
		}
		return passengersCount;
	}
}
