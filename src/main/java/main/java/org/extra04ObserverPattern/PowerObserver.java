package main.java.org.extra04ObserverPattern;

/**
 * Prints the subject's number to the power of 4.
 */
public class PowerObserver extends Observer {

	public PowerObserver(Subject subject) {
		super(subject);
	}

	@Override
	public void update() {
		// Math.pow returns a double, so 7 prints as 2401.0.
		System.out.println("Number in power 4 is: " + Math.pow(subject.getState(), 4));
	}
}
