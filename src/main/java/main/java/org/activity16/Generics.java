package main.java.org.activity16;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * A stack of numbers of any kind.
 */
public class Generics {
	private Deque<Number> stack = new ArrayDeque<>();

	/**
	 * The bound lets only numbers in. ArrayDeque refuses null, so push throws for it.
	 */
	public <E extends Number> void add(E number) {
		stack.push(number);
	}

	/**
	 * Takes the top number off the stack and prints the name of its class.
	 */
	public Number pop() {
		// Throws NoSuchElementException on an empty stack; check isEmpty first.
		Number number = stack.pop();
		System.out.println(number.getClass().getName());
		return number;
	}

	public boolean isEmpty() {
		return stack.isEmpty();
	}

	/**
	 * Adds a Double, an Integer, a Long and a Float, then pops them all.
	 */
	public void run() {
		// Autoboxing gives Double, Integer, Long and Float. The last pushed pops first, so Float,
		// Long, Integer and Double are printed in that order.
		add(2.2);
		add(3);
		add(4L);
		add(5.5f);
		while (!isEmpty()) {
			pop();
		}
	}
}
