package main.java.org.activity11;

import java.util.concurrent.CountDownLatch;

/**
 * A worker of the parallel fill: waits for its start signal, fills its share of the array and
 * counts itself done. Interrupted before the start, it ends without filling.
 */
class ArrayFiller extends Thread {
	/**
	 * Its own start signal: the manager wakes each worker directly, faster than a shared latch,
	 * which wakes its waiters one after another.
	 */
	private final CountDownLatch start = new CountDownLatch(1);
	private final CountDownLatch done;
	private final int from, to;

	ArrayFiller(int from, int to, CountDownLatch done) {
		this.from = from;
		this.to = to;
		this.done = done;
		// A daemon, so workers still waiting for a start do not keep the JVM running.
		setDaemon(true);
	}

	/**
	 * Lets the worker start filling.
	 */
	void go() {
		start.countDown();
	}

	@Override
	public void run() {
		try {
			// setUp interrupts this wait when it makes new workers.
			start.await();
			ArrayFillerManager.fill(from, to);
			// Counted only after the whole share is filled, so done reaching zero means every
			// element is set.
			done.countDown();
		} catch (InterruptedException e) {
			// setUp made new workers before this one was used.
		}
	}
}
