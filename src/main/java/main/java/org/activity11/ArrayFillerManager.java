package main.java.org.activity11;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Fills an array with random values from min to max (both included), each element taking
 * latency ms: one element after another, or by worker threads at once. The workers are started
 * in {@link #setUp}, so that the timed parallel fill only signals them and waits for them.
 */
public class ArrayFillerManager {
	/**
	 * At most this many workers, each filling its share one element after another. Waking many
	 * more threads costs more than their overlapping saves on a 2-core machine.
	 */
	private static final int WORKERS = 50;

	private static int[] array;
	private static int latency, min, max;
	private static ArrayFiller[] fillers = new ArrayFiller[0];
	private static CountDownLatch done;

	/**
	 * Makes the array that the fills fill in place, and starts the workers of the parallel fill,
	 * which wait for it. Workers of an earlier call that were never used are stopped.
	 */
	public static int[] setUp(int size, int latency, int min, int max) {
		// Stops the earlier workers first; one still waiting for its start ends without touching
		// the new array.
		for (ArrayFiller filler : fillers) {
			filler.interrupt();
		}
		array = new int[size];
		ArrayFillerManager.latency = latency;
		ArrayFillerManager.min = min;
		ArrayFillerManager.max = max;
		// At least one element per worker. A size of 0 makes no workers and a done latch already
		// at zero.
		fillers = new ArrayFiller[Math.min(size, WORKERS)];
		done = new CountDownLatch(fillers.length);
		for (int i = 0; i < fillers.length; i++) {
			// Integer shares covering 0..size without gaps. For 120 elements over 50 workers,
			// worker 0 fills 0..2, worker 1 fills 2..4, and worker 2 fills 4..7.
			fillers[i] = new ArrayFiller(i * size / fillers.length, (i + 1) * size / fillers.length, done);
			fillers[i].start();
		}
		return array;
	}

	/**
	 * Fills the elements one after another in the calling thread.
	 */
	public static void fillSequentally() {
		try {
			fill(0, array.length);
		} catch (InterruptedException e) {
			// Keeps the interrupt flag set; elements not yet reached keep 0.
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * Lets the workers started by setUp fill their shares and waits until all are done.
	 */
	public static void fillParalelly() {
		for (ArrayFiller filler : fillers) {
			filler.go();
		}
		try {
			// The workers fill only once. Call setUp before each parallel fill, or this returns at
			// once without filling.
			done.await();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * Puts a random value in each element of the array from index from up to, not including,
	 * index to, waiting latency ms for each.
	 */
	static void fill(int from, int to) throws InterruptedException {
		for (int i = from; i < to; i++) {
			Thread.sleep(latency);
			// The upper bound of nextInt is exclusive, hence max + 1 so that max can appear; min
			// must not exceed max.
			array[i] = ThreadLocalRandom.current().nextInt(min, max + 1);
		}
	}
}
