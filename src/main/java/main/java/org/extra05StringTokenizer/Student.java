/*
 * Holds one student's id, names and phone number, set only by the constructor and read through
 * getters.
 */
package main.java.org.extra05StringTokenizer;

/**
 * A student with an id, a name and a phone number.
 */
public class Student {
	private int id;
	private String firstName;
	private String lastName;
	/**
	 * Stored as an int, so any leading zeros of the phone number are lost.
	 */
	private int phoneNumber;

	public Student(int id, String firstName, String lastName, int phoneNumber) {
		this.id = id;
		this.firstName = firstName;
		this.lastName = lastName;
		this.phoneNumber = phoneNumber;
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

	public int getPhoneNumber() {
		return phoneNumber;
	}
}
