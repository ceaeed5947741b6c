package main.java.org.extra04ObserverPattern;

/**
 * Changes a subject's number twice while three observers watch it.
 */
public class ObserverMain {

	public static void main(String[] args) {
		Subject subject = new Subject();
		// No reference is kept: the subject's list holds the observers, and they print in this
		// order.
		new PrimeObserver(subject);
		new FactorialObserver(subject);
		new PowerObserver(subject);

		System.out.println("First state change: 7");
		subject.setState(7);
		System.out.println("Second state change: 4");
		subject.setState(4);
	}
}
