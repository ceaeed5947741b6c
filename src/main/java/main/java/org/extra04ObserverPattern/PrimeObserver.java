/*
 * Runs a trial-division prime test on every update the subject sends.
 */
package main.java.org.extra04ObserverPattern;

/**
 * Prints whether the subject's number is a prime.
 */
public class PrimeObserver extends Observer {

	public PrimeObserver(Subject subject) {
		super(subject);
	}

	@Override
	public void update() {
		int number = subject.getState();
		boolean prime = number > 1;
		// Tries divisors while i*i <= number and stops at the first one that divides; 7 tries only
		// 2, so it stays prime.
		for (int i = 2; i * i <= number && prime; i++) {
			prime = number % i != 0;
		}
		System.out.println("This is a prime number : " + prime);
	}
}
