/*
 * Tests the activity06 subtypes of Transport and Road. Vehicle is expected to drive only on plain
 * roads, Ship to sail only on a WaterRoad, and Amphibia to do both. Fuel comes from a shared
 * store, reflective listing of protected fields is expected to fail, and casting an Amphibia to a
 * sibling type must throw. setUp builds fresh roads, a 100 l store priced at 1.2, and random wheel
 * counts, sail counts and a four-character id before each test. Expected messages are therefore
 * built from those values.
 */
package test.java.org.activity06;

import java.util.Random;
import java.util.UUID;

import main.java.org.activity05.Fuel;
import main.java.org.activity05.Road;
import main.java.org.activity05.Transport;
import main.java.org.activity06.Amphibia;
import main.java.org.activity06.Ship;
import main.java.org.activity06.Vehicle;
import main.java.org.activity06.WaterRoad;

import org.apache.log4j.Logger;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import test.java.org.TestUtils;

public class EncapsulationTest extends Object {
    private static Logger logger = Logger.getLogger(EncapsulationTest.class.getName());
    private static Road earth;
    private static Road water;
    /**
     * ta and tb are static and reassigned by several tests, so each test sets them before use.
     */
    private static Transport ta = null;
    private static Transport tb = null;
    private static Amphibia a = null;
    private static byte sails = 4;
    private static float consumption = 10.0f;
    private static int tankSize = 55;
    private static int wheels = 6;
    private static Random randomGenerator;
    private static String id;
    private static String status;
    private static Fuel fuel;

	@Before public void setUp () {
		randomGenerator = new Random ();
		earth = new Road ("Rīga", "Ogre", 37);
		water = new WaterRoad ("Rīga", "Ventspils", 240);
		// nextInt(10) + 1 gives a count from 1 to 10; sails uses the same range.
		wheels = randomGenerator.nextInt (10) + 1;
		sails = (byte) (randomGenerator.nextInt (10) + 1);
		// Takes the first four characters of a random UUID so that each test run uses a different
		// id.
		id = UUID.randomUUID ().toString ().substring (0, 4);
		fuel = new Fuel (100);
		fuel.setPrice (1.2f);
	}

	@Test public void testRoads () {
		try {
			Assert.assertEquals (new Road (), new Road ());
			Assert.assertEquals (new WaterRoad (), new WaterRoad ());
			Assert.assertTrue ("Road should not be the same as Object", !(new Road ("A","B",20).equals (new Object())));
			Assert.assertTrue ("WaterRoad should not be the same as Object", !(new WaterRoad ("A","B",20).equals (new Object())));
			Assert.assertTrue ("WaterRoad.equals(Road) with equal property values should not be true, as not any Road is WaterRoad", !(new WaterRoad ().equals (new Road())));
			Assert.assertEquals (new Road ("A","B",20), new Road ("A", "B", 20));
			// Reversing the endpoints is expected to leave the roads equal.
			Assert.assertEquals (new Road ("A","B",20), new Road ("B","A",20));
			Assert.assertTrue ("Road.equals(WaterRoad) with equal property values should be true, as any WaterRoad is Road", (new Road ("A","B",20).equals (new WaterRoad ("B","A",20))));
			Assert.assertEquals (new WaterRoad ("A", "B", 30), new WaterRoad ("A", "B", 30));
			Assert.assertEquals (new WaterRoad ("A", "B", 30), new WaterRoad ("B", "A", 30));
		} catch (Throwable e) { TestUtils.handleError(e); }
	}
	
	@Test public void testTransport () {
		TestUtils tu = new TestUtils (); 
		ta = new Vehicle ("Vehicle", consumption, tankSize, wheels);
		try {
			// listing protected fields should fail
			logger.info (tu.listFields (ta));
			// If listing succeeds, the AssertionError from fail is caught below; its message
			// differs from the expected access error, so the assertEquals in the catch fails the
			// test.
			Assert.fail ("Transport fields are not protected");
		} catch (Throwable e) { Assert.assertEquals ("class test.java.org.TestUtils cannot access a member of class main.java.org.activity06.Vehicle with modifiers \"protected\"", e.getMessage ());}
		try {
			// treat Transport ta as Vehicle
			logger.info (tu.listFields ((Vehicle) ta));
			// the cast cannot fail here, as ta was created as a Vehicle
			Assert.fail ("Vehicle fields are not protected");
		} catch (Throwable e) { Assert.assertEquals ("class test.java.org.TestUtils cannot access a member of class main.java.org.activity06.Vehicle with modifiers \"protected\"", e.getMessage ());}
		try {
			Assert.assertNotNull (ta.getId());
			tb = new Vehicle (id + "2", 3f, 20, wheels);
			// The cast always succeeds because tb was built as a Vehicle.
			ta = (Vehicle) tb;
			logger.debug ("ta type:" + ta.getClass ().getSimpleName ());
			// The tank starts empty. 37 km at 3 l/100km needs 1.11 l.
			Assert.assertEquals ("Cannot move on Rīga — Ogre, 37km. Necessary fuel:1.11l, fuel in tank:0.00l", ((Vehicle) ta).move (earth));
			// Fills the 20 l tank from the 100 l store, leaving 80 l; the move then uses 1.11 l,
			// so 20 − 1.11 = 18.89.
			ta.fillTank (fuel);
			Assert.assertEquals (20f, ta.getFuelInTank (), .1f);
			Assert.assertEquals (80l, fuel.getTotalAmount ());
			Assert.assertEquals (id + "2 Vehicle is driving on " + earth + " with " + wheels + " wheels",((Vehicle) ta).move (earth));
			Assert.assertEquals (18.89f, ta.getFuelInTank (), .1f);
			Assert.assertEquals ("Cannot drive on WaterRoad Rīga — Ventspils, 240km", ((Vehicle) ta).move (water));
			logger.info ("OK");
		} catch (Throwable e) { TestUtils.handleError(e); }
	}
	@Test public void testShip () {
		try {
				// Ship takes only an id and a sail count, and no fuel is involved.
				ta = new Ship ("Ship",(byte)1);
				Assert.assertNotNull (ta.getId ());
				tb = new Ship (id + "3",sails);
				ta = (Ship) tb;
				Assert.assertEquals (id + "3 Ship is sailing on " + water + " with " + sails + " sails", ((Ship) tb).move (water));
				Assert.assertEquals ("Cannot sail on Rīga — Ogre, 37km", ((Ship) tb).move (earth));
				// Calling move through the Transport-typed tb is expected to give the same text as
				// through the cast, because the call resolves to Ship's method.
				Assert.assertEquals (id + "3 Ship is sailing on " + water + " with " + sails + " sails", tb.move (water));
				Assert.assertEquals ("Cannot sail on Rīga — Ogre, 37km", tb.move (earth));
			logger.info ("OK");
		} catch (Throwable e) { TestUtils.handleError(e); }
	}
	@Test public void testVehicle () {
		try {
				ta = new Vehicle ("Vehicle",consumption, tankSize, wheels);
				Assert.assertNotNull (ta.getId ());
				tb = new Vehicle (id + "1", consumption, tankSize, wheels);
				ta = (Vehicle) tb;
				// 37 km at 10 l/100km needs 3.70 l from an empty tank.
				Assert.assertEquals ("Cannot move on Rīga — Ogre, 37km. Necessary fuel:3.70l, fuel in tank:0.00l", ((Vehicle) tb).move (earth));
				tb.fillTank (fuel);
				// The 55 l tank is filled from the 100 l store, leaving 45 l.
				Assert.assertEquals ("Total amount: 45l price:1.2€/l", fuel.toString ());
				Assert.assertEquals (55f, tb.getFuelInTank (), .1f);
				Assert.assertEquals (id + "1 Vehicle is driving on " + earth + " with " + wheels + " wheels",((Vehicle) tb).move (earth));
				// A second trip is possible because 55 − 3.7 l still covers another 3.7 l.
				Assert.assertEquals (id + "1 Vehicle is driving on " + earth + " with " + wheels + " wheels", tb.move (earth));
				Assert.assertEquals ("Cannot drive on WaterRoad Rīga — Ventspils, 240km", tb.move (water));
			logger.info ("OK");
		} catch (Throwable e) { TestUtils.handleError(e); }
	}
	@Test public void testAmphibia () {
		try {
				tb = new Amphibia (id, consumption, tankSize, sails, wheels);
				// This Amphibia's tank was never filled, yet the test expects it to report
				// driving.
				status = tb.move (earth);
				Assert.assertEquals (tb.getId () + " Amphibia is driving with " + wheels + " wheels on Rīga — Ogre, 37km", status);
				ta = (Amphibia) tb;
				tb = new Amphibia (id, 4f, 40, sails, wheels);
				// The 40 l tank is filled from the fresh 100 l store.
				tb.fillTank (fuel);
				a = (Amphibia) tb;
				Assert.assertEquals (id, a.getId());
				Assert.assertEquals (40f, a.getFuelInTank (), .1f);
				Assert.assertEquals (id + " Amphibia is driving with " + wheels + " wheels on " + earth, a.move (earth));
				// The same object switches to sailing when given a WaterRoad.
				Assert.assertEquals (id + " Amphibia is sailing with " + sails + " sails on " + water, a.move (water));
				logger.info ("OK");
		} catch (Throwable e) { TestUtils.handleError(e); } 
	}
	@Test public void testNegative () {
		tb = new Amphibia (id, consumption, tankSize, sails, wheels);
		try {
				// tb is statically a Transport, so the cast compiles and only fails at run time.
				// The expected message includes the module and loader text that the JVM adds.
				ta = (Vehicle) tb;
				Assert.fail ("Amphibia should not be Vehicle");
		} catch (java.lang.ClassCastException e) { Assert.assertEquals ("Amphibia should not be Vehicle","class main.java.org.activity06.Amphibia cannot be cast to class main.java.org.activity06.Vehicle (main.java.org.activity06.Amphibia and main.java.org.activity06.Vehicle are in unnamed module of loader 'app')",e.getMessage ());}
		try {
				// Ship is also not a supertype of Amphibia, so this cast is expected to throw as
				// well.
				ta = (Ship) tb;
				Assert.fail ("Amphibia should not be Ship");
		} catch (java.lang.ClassCastException e) { Assert.assertEquals ("Amphibia should not be Ship","class main.java.org.activity06.Amphibia cannot be cast to class main.java.org.activity06.Ship (main.java.org.activity06.Amphibia and main.java.org.activity06.Ship are in unnamed module of loader 'app')",e.getMessage ());
		} catch (Throwable e) { TestUtils.handleError(e); }
	}
}
