/*
 * Exercises LetsRide built from three counts: bus stops, passengers per stop and seats, in that
 * order as the getters confirm. It checks the getters, the passenger total at the end of the
 * route, free seats after setPassengersCount, and isFull.
 */
package test.java.org.extra02LetsRide;

import junit.framework.AssertionFailedError;

import main.java.org.extra02LetsRide.LetsRide;

import org.apache.log4j.Logger;
import org.junit.Assert;
import org.junit.Test;

import test.java.org.TestUtils;

public class LetsRideTest {

	private static Logger logger = Logger.getLogger(LetsRideTest.class);
	
	@Test
	public final void testLetsRide() {
		
		try {
			LetsRide test1 = new LetsRide(4, 3, 20);
			Assert.assertEquals(4,test1.getBusStopCount());
			Assert.assertEquals(3,test1.getPassengersInStop());
			Assert.assertEquals(20, test1.getSeatsCount());
		} 
		
		catch (AssertionFailedError e) {
			TestUtils.handleError(e);
		}
	}
	
	@Test
	public final void testPassengersAtRouteEnd() {
		
		try{
			
			LetsRide test1 = new LetsRide(5, 3, 25);
			// The route-end totals are fixed expectations: 18 for five stops of three passengers
			// with 25 seats, and 7 for three stops of one passenger with 20 seats.
			Assert.assertEquals(18, test1.passengersAtRouteEnd());
			
			test1 = new LetsRide(3,1,20);
			Assert.assertEquals(7,test1.passengersAtRouteEnd());
		}
		catch(AssertionFailedError e){
			TestUtils.handleError(e);
		}
	}
	
	@Test
	public final void testFreeSeats() {
		
		try{
			
			LetsRide test1 = new LetsRide(5, 3, 25);
			test1.setPassengersCount(7);
			// freeSeats is expected to be seats minus passengers: 25 - 7 = 18, then 20 - 7 = 13.
			Assert.assertEquals(18, test1.freeSeats());
			
			test1 = new LetsRide(5,3,20);
			test1.setPassengersCount(7);
			Assert.assertEquals(13,test1.freeSeats());
		}
		catch(AssertionFailedError e){
			TestUtils.handleError(e);
		}
	}
	
	@Test
	public final void testIsFull() {
		
		try{
			
			LetsRide test1 = new LetsRide(20, 4, 25);
			test1.setPassengersCount(25);
			// Passengers equal to seats (25 of 25) counts as full; 10 of 30 does not.
			Assert.assertEquals(true, test1.isFull());
			
			test1 = new LetsRide(20, 4, 30);
			test1.setPassengersCount(10);
			Assert.assertEquals(false, test1.isFull());
		}
		catch(AssertionFailedError e){
			TestUtils.handleError(e);
		}
	}

}
