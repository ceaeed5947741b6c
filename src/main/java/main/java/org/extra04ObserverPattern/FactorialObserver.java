/*
 * Recomputes a factorial from the subject's number on every update the subject sends.
 */
package main.java.org.extra04ObserverPattern;

/**
 * Prints the factorial of the subject's number.
 */
public class FactorialObserver extends Observer {

	public FactorialObserver(Subject subject) {
		super(subject);
	}

	@Override
	public void update() {
		// Starts at 1, so states below 2 print 1; a state of 4 gives 2*3*4 = 24.
		long factorial = 1;
		for (int i = 2; i <= subject.getState(); i++) {
			factorial *= i;
		}
		System.out.println("Factorial is: " + factorial);
	}
}
