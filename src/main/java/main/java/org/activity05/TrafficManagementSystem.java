package main.java.org.activity05;

/**
 * Holds the roads, the transports and the fuel store of one traffic system.
 */
public class TrafficManagementSystem {
	private static Road[] roads;
	private static Transport[] transports;
	private static Fuel fuel;

	/**
	 * Makes room for the roads and transports and fills the fuel store at the given price.
	 */
	public static void initSystem(int roadCount, int transportCount, int fuelAmount, float price) {
		// Every call replaces the arrays and the store, dropping earlier roads, transports and
		// fuel.
		roads = new Road[roadCount];
		transports = new Transport[transportCount];
		fuel = new Fuel(fuelAmount);
		fuel.setPrice(price);
	}

	public static void setRoad(Road road, int index) {
		roads[index] = road;
	}

	public static void setVehicle(Transport transport, int index) {
		transports[index] = transport;
	}

	public static Road[] getRoads() {
		return roads;
	}

	public static Transport[] getTransports() {
		return transports;
	}

	public static Fuel getFuel() {
		return fuel;
	}

	public static void fillTransportTanks() {
		for (Transport transport : transports) {
			// Every place must have been set first. Tanks fill in array order, so when the store
			// runs short, the later transports get less or nothing.
			transport.fillTank(fuel);
		}
	}

	/**
	 * How many kilometres the fuel in the transport's tank lasts.
	 */
	public static float maxDistance(Transport transport) {
		// Float division: 30 litres at 6 l/100km last 500 km. A consumption of 0 gives an infinite
		// result, or NaN with an empty tank.
		return transport.getFuelInTank() / transport.consumption * 100;
	}

	public static boolean canDriveDistance(Transport transport, Road road) {
		return maxDistance(transport) >= road.getDistance();
	}

	/**
	 * Whether the fuel that the road needs costs no more than the price.
	 */
	public static boolean canDriveInPrice(Transport transport, Road road, float price) {
		// Priced at the store's price a litre, not at what the tank was filled for.
		return transport.fuelNeeded(road) * fuel.getPrice() <= price;
	}
}
