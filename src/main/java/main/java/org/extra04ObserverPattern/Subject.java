package main.java.org.extra04ObserverPattern;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a number and tells its observers, in the order they came, each time it changes.
 */
public class Subject {
	private List<Observer> observers = new ArrayList<>();
	private int state;

	public int getState() {
		return state;
	}

	public void setState(int state) {
		// Stored before notifying, so every observer reads the new value through getState.
		this.state = state;
		for (Observer observer : observers) {
			observer.update();
		}
	}

	public void attach(Observer observer) {
		observers.add(observer);
	}
}
