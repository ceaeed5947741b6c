package main.java.org.activity15;

/**
 * An animal of some age.
 */
public class Animal {
	/**
	 * 0 until setAge is called; no range is checked.
	 */
	private int age;

	public int getAge() {
		return age;
	}

	public void setAge(int age) {
		this.age = age;
	}
}
