/*
 * Exercises ArrayFillerManager through its static setUp, fillSequentally and fillParalelly calls.
 * Each scenario first calls setUp with an array size, a latency and a value range, then runs one
 * fill and inspects the array that setUp returned. testLatency times each fill with
 * System.currentTimeMillis. Every fill must take at least the latency, and a sequential fill of
 * several elements at least latency times size. On a large array, the parallel fill must also
 * finish within a tenth of the sequential time. The zero-latency tests hand the filled array to
 * checkValues, which checks that the values stay within bounds, reach near both ends and vary from
 * one element to the next.
 */
package test.java.org.activity11;

import java.util.Random;

import junit.framework.AssertionFailedError;

import main.java.org.activity11.ArrayFillerManager;

import org.apache.log4j.Logger;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

import test.java.org.TestUtils;

public class ArrayFillerManagerTest {
	private static Logger logger = Logger.getLogger(ArrayFillerManagerTest.class.getName());
	/**
	 * These fields are static and shared: each test sets them before calling setUp, so checkValues
	 * later compares against the same size and range that produced the array.
	 */
	static int arraySize, latency, minValue, maxValue;
	static int[] array; 
	static Random random; 
	
	long start, end, time, seqtime, partime;
	
	@BeforeClass
	public static void setUp(){
	 	random = new Random();
	}
	
	/**
	 * verifies processing times against the passed latency
	 */
	@Test(timeout=5000)
	public void testLatency() {
		try{

			// Latency is 1 to 100, minValue is 0 to 4 and maxValue is 5 to 24, so maxValue always
			// exceeds minValue.
			latency = random.nextInt(100) + 1;
			minValue = random.nextInt(5);
			maxValue = random.nextInt(20)+5;
			// With a single element, any correct fill must still wait out at least one latency.
			arraySize = 1;

			array = ArrayFillerManager.setUp(arraySize, latency, minValue, maxValue);
		
			start =  System.currentTimeMillis();
			ArrayFillerManager.fillSequentally();
			end =  System.currentTimeMillis(); 
			
			time = end-start;
			logger.info("Sequential processing time: "+time+" ms");

			if(time < latency){
				Assert.fail("fillSequentally() was executed faster ("+time+") than passed latency ("+latency+")");
			}
			
			// The array is set up again, so the parallel fill starts from a fresh state rather
			// than the already filled array.
			array = ArrayFillerManager.setUp(arraySize, latency, minValue, maxValue);
			
			start =  System.currentTimeMillis();
			ArrayFillerManager.fillParalelly();
			end =  System.currentTimeMillis(); 
			
			time = end-start;
			logger.info("Parallel processing time: "+time+" ms");

			if(time < latency){
				Assert.fail("fillParalelly() was executed faster ("+time+") than passed latency ("+latency+")");
			}
			
			// check latency multiplied by number of elements
			arraySize = random.nextInt(10)+5;
			// Size is 5 to 14 and latency is 1 to 5; a size of 10 with latency 3 requires the
			// sequential fill to take at least 30 ms.
			latency = random.nextInt(5) + 1;
			array = ArrayFillerManager.setUp(arraySize, latency, minValue, maxValue);
			
			start =  System.currentTimeMillis();
			ArrayFillerManager.fillSequentally();
			end =  System.currentTimeMillis(); 
			time = end-start;
			
			logger.info("Sequential processing time: "+time+" ms");

			
			if(time < (latency * arraySize)){
				Assert.fail("fillSequentally() was executed faster ("+time+") than passed latency*arraySize ("+latency+"*"+arraySize +"="+(latency*arraySize)+")");
			}
			 		
			
			latency = random.nextInt(4) + 1; 
			minValue=0; 
			maxValue = random.nextInt(20) + 1;
			// A size of 100 to 499 makes the sequential run long enough for the tenfold speed
			// comparison below to be measurable.
			arraySize = random.nextInt(400) + 100;
			array = ArrayFillerManager.setUp(arraySize, latency, minValue, maxValue);
		
			start =  System.currentTimeMillis();
			ArrayFillerManager.fillSequentally();
			end =  System.currentTimeMillis();
			seqtime = end - start;
			if(seqtime < latency){
				Assert.fail("Processing time: "+seqtime+" is smaller than passed latency:"+latency);
			}
			
	
			array = ArrayFillerManager.setUp(arraySize, latency, minValue, maxValue);
			
			start =  System.currentTimeMillis();
			ArrayFillerManager.fillParalelly();
			end =  System.currentTimeMillis();
			partime = end - start;
			
			logger.info("Sequential processing time: "+seqtime +" ms, parallel processing time: "+partime+" ms");
			
			// Integer division is used here: a seqtime of 250 ms allows a partime of at most 25
			// ms, while any seqtime under 10 ms demands a partime of 0.
			if(partime > (seqtime/10)){
				Assert.fail("fillParalelly() time: "+partime+" was too slow comparing to fillSequentally() time: "+seqtime);
			}
			logger.info("OK");
			}catch(AssertionFailedError e){
			TestUtils.handleError(e);
		}	
	}

	@Test(timeout=5000)
	public void testFilSequentally() {
		try{
			// Zero latency keeps the fill fast under the 5-second timeout; the array holds 10 to
			// 19 elements with values from 0 to 50.
			latency = 0; minValue = 0; maxValue = 50; arraySize = random.nextInt(10) + 10;
			 array = ArrayFillerManager.setUp(arraySize, latency, minValue, maxValue);
			 ArrayFillerManager.fillSequentally();
			 checkValues();
			 logger.info("OK");
		}catch(Throwable e){
			TestUtils.handleError(e);
		}
		
	}
	
	@Test(timeout=5000)
	public void testFillParallelly() {
		try{
			// The parallel case uses a larger array of 50 to 99 elements with the same 0 to 50
			// range.
			latency = 0; minValue = 0; maxValue = 50; arraySize = random.nextInt(50) + 50;
			 array = ArrayFillerManager.setUp(arraySize, latency, minValue, maxValue);
			 ArrayFillerManager.fillParalelly();
			 checkValues();
			 logger.info("OK");
		}catch(Throwable e){
			TestUtils.handleError(e);
		}
	}

	/**
	 * checks that the filled values stay in range, cover it and vary enough
	 */
	void checkValues() {
		// pval starts at -1, so the first element adds its distance from -1; a first value of 7
		// adds 8 to dev.
		int cval = 0, pval = -1; long dev = 0;
		int max = 0; int min = Integer.MAX_VALUE;
		
		// For the range 0 to 50, range is 25 and distr is 8. The smallest value must therefore be
		// at most 25, the largest at least 25, and the average step between neighbours at least 8.
		int range = (maxValue - minValue)/2; int distr = (maxValue - minValue)/6;
		for (int i = 0; i < arraySize; i++) {
			cval = array[i];
			if(cval < minValue)Assert.fail("Minimal value:"+cval+" is below minimal range:"+minValue);
			if(cval > maxValue)Assert.fail("Maximal value:"+cval+" is above maximal range:"+maxValue);
			dev += Math.abs(pval - cval);
			// max starts at 0, which is no higher than any value accepted by the range checks
			// above, because minValue is never negative in these tests.
			max = Math.max(max, cval);
			min = Math.min(min, cval);
			pval = cval;
		}
		// This is the integer mean step between neighbours; for example, a total of 150 over 15
		// elements gives 10.
		dev = dev / arraySize; 

		logger.debug("min: " + min + " max: " + max + " dev:"+dev+ " dist:"+distr);
		if(Math.abs(min - minValue) > range)Assert.fail("Minimal random value: "+min+" is too far from bottom range:"+minValue);
		if(Math.abs(maxValue - max) > range)Assert.fail("Maximal random value: "+max+" is too far from top range:"+maxValue);
		if(dev < distr)Assert.fail("Random value deviation: "+dev+" is smaller than expected:"+distr);
		logger.info("OK");
	}

	/**
	 * Prints every index and value on one line, in the form "[0]=3 [1]=17 ".
	 */
	void printArrayValues() {
		for (int i = 0; i < array.length; i++) {
			System.out.print("[" + i + "]=" + array[i] + " ");
		}
		System.out.println("");
	}
}
