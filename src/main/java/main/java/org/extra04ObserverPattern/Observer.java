package main.java.org.extra04ObserverPattern;

/**
 * Watches a subject and attaches itself to it.
 */
public abstract class Observer {
	protected Subject subject;

	public Observer(Subject subject) {
		this.subject = subject;
		// Attaching here means that creating an observer is enough to have it notified.
		subject.attach(this);
	}

	/**
	 * Called when the subject's state has changed.
	 */
	public abstract void update();
}
