/*
 * Holds one Teacher row's id and two names, fixed at construction; the id picks the row that an
 * update writes.
 */
package main.java.org.activity13;

/**
 * A row of the Teacher table.
 */
public class Teacher {
	private final int id;
	private final String firstName;
	private final String lastName;

	public Teacher(int id, String firstName, String lastName) {
		this.id = id;
		this.firstName = firstName;
		this.lastName = lastName;
	}

	public int getID() {
		return id;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}
}
