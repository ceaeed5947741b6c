/*
 * Drives the static TrafficManagementSystem through a fixed setup of three roads, three transports
 * and one shared fuel store. The tests then check road equality, transport equality and
 * formatting, range and price calculations, and the fuel used by moves. setUp rebuilds everything
 * before each test and copies the system's arrays and fuel into static fields that the tests read.
 */
package test.java.org.activity05;

import main.java.org.activity05.Fuel;
import main.java.org.activity05.Road;
import main.java.org.activity05.TrafficManagementSystem;
import main.java.org.activity05.Transport;

import org.apache.log4j.Logger;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import test.java.org.TestUtils;

public class TrafficManagementTest extends Object {
	private static Logger logger = Logger.getLogger(TrafficManagementTest.class.getName());
	private static Road[] roads;
	private static Transport[] transports;
	private static Fuel fuel;

	/**
	 * Runs before each test, so no test reads fuel that another test's moves have used.
	 */
	@Before
	public void setUp() {
		try {
			// traffic settings
			// fuel settings
			TrafficManagementSystem.initSystem(3, 3, 1000, 1.2f);
			// roads settings
			TrafficManagementSystem.setRoad(new Road("Rīga", "Ogre", 37), 0);
			// The same two endpoints in reverse; testRoad expects this road to equal index 0.
			TrafficManagementSystem.setRoad(new Road("Ogre", "Rīga", 37), 1);
			TrafficManagementSystem.setRoad(new Road("Rīga", "Ventspils", 180), 2);
			// Transport settings
			TrafficManagementSystem.setVehicle(new Transport("A", 5f, 55), 0);
			TrafficManagementSystem.setVehicle(new Transport("B", 10f, 40), 1);
			TrafficManagementSystem.setVehicle(new Transport("C", 8f, 300), 2);

			roads = TrafficManagementSystem.getRoads();
			transports = TrafficManagementSystem.getTransports();
			fuel = TrafficManagementSystem.getFuel();

			Assert.assertEquals(1000L, fuel.getTotalAmount());
			TrafficManagementSystem.fillTransportTanks();
			// Filling the three tanks draws 55 + 40 + 300 = 395 l, leaving 1000 − 395 = 605 l.
			Assert.assertEquals(605f, fuel.getTotalAmount(), .1f);
			Assert.assertEquals("Total amount: 605l price:1.2€/l", fuel.toString());
		} catch (Throwable ex) {
			TestUtils.handleError(ex);
		}
	}

	@Test
	public void testRoad() {
		try {
			Assert.assertEquals(new Road(), new Road());
			// Compares by value: a fresh Road with the same endpoints and length is expected to be
			// equal.
			Assert.assertTrue(roads[0].equals(new Road("Rīga", "Ogre", 37)));
			Assert.assertTrue(roads[0].equals(roads[1]));
			Assert.assertTrue(roads[2].equals(new Road("Ventspils", "Rīga", 180)));
			Assert.assertFalse(roads[0].equals(roads[2]));
			Assert.assertFalse(roads[0].equals(new Object()));
			Assert.assertEquals("Ogre — Rīga, 37km", roads[1].toString());
		} catch (Throwable ex) {
			// These tests log the error and fail directly rather than using TestUtils.
			logger.error(ex);
			Assert.fail();
		}
	}

	@Test
	public void testTransport() {
		Transport ta = new Transport("A",5f,55);
		try {
			Assert.assertFalse(transports[0] == ta);
			Assert.assertFalse(transports[0].equals(new Object()));
			// A distinct object with the same id, consumption and tank size is expected to be
			// equal.
			Assert.assertTrue(transports[0].equals(ta));
			Assert.assertFalse(transports[2].equals(ta));
			// Expects A's tank still full at 55.00l.
			Assert.assertEquals("Id:A cons:5.0l/100km, tank:55l, fuel:55.00l", transports[0].toString());
		} catch (Throwable ex) {
			logger.error(ex);
			Assert.fail();
		}
	}

	@Test
	public void testSystem() {
		try {
			Assert.assertEquals(400.0, TrafficManagementSystem.maxDistance(transports[1]), .1f);
			Assert.assertEquals(true, TrafficManagementSystem.canDriveDistance(transports[1], new Road("A", "B", 400)));
			Assert.assertEquals(false, TrafficManagementSystem.canDriveDistance(transports[1], new Road("A", "B", 401)));

			// 100 km at 10 l/100km needs 10 l, which costs 12.0 at 1.2 per litre, so a budget of
			// 12.0 passes and 11.9 fails.
			Assert.assertEquals(true, TrafficManagementSystem.canDriveInPrice(transports[1], new Road("A", "B", 100), 12.0f));
			Assert.assertEquals(false, TrafficManagementSystem.canDriveInPrice(transports[1], new Road("A", "B", 100), 11.9f));
			Assert.assertEquals("A Transport is moving on Rīga — Ogre, 37km", transports[0].move(roads[0]));
			Assert.assertEquals("B Transport is moving on Ogre — Rīga, 37km", transports[1].move(roads[1]));
			for (int i = 0; i < 20; i++) {
				Assert.assertEquals("C Transport is moving on Rīga — Ventspils, 180km", transports[2].move(roads[2]));
			}
			Assert.assertEquals(
					"Cannot move on Rīga — Ventspils, 180km. Necessary fuel:14.40l, fuel in tank:12.00l",
					transports[2].move(roads[2]));
			// A: 37 km at 5 l/100km uses 1.85 l, so 55 − 1.85 = 53.15. B: 37 km at 10 l/100km uses
			// 3.7 l, so 40 − 3.7 = 36.3.
			Assert.assertEquals(53.15f, transports[0].getFuelInTank(), .1f);
			Assert.assertEquals(36.3f, transports[1].getFuelInTank(), .1f);
			// The refused trip is expected to leave C's 12.00 l untouched.
			Assert.assertEquals("Id:C cons:8.0l/100km, tank:300l, fuel:12.00l", transports[2].toString());
		} catch (Throwable ex) {
			logger.error(ex);
			Assert.fail();
		}
	}
}
