package main.java.org.activity18;

import main.java.org.extra05StringTokenizer.Student;

import org.junit.Assert;

/**
 * The unit test of StudentManager, run by reflection from StudentManagerTest: setUp first, then
 * the test methods in any order, then tearDown. Each test touches only its own student.
 */
public class StudentManagerTest1 {
	/**
	 * Static, so the manager built in setUp is shared by every test method and changes carry over
	 * between them.
	 */
	private static StudentManager manager;
	private static Student john;
	private static Student jane;

	public static void setUp() {
		manager = new StudentManager();
		john = new Student(1, "John", "Smith", 26111111);
		jane = new Student(2, "Jane", "Doe", 26222222);
		manager.add(john);
		manager.add(jane);
	}

	public void testAdd() {
		Student bob = new Student(3, "Bob", "Brown", 26333333);
		manager.add(bob);
		Assert.assertSame(bob, manager.findById(3));
	}

	public void testFindById() {
		Assert.assertSame(john, manager.findById(1));
		// 99 is an id setUp never adds.
		Assert.assertNull(manager.findById(99));
	}

	public void testRemove() {
		// Only testRemove touches id 2, so the run order of the tests cannot change this result.
		manager.remove(2);
		Assert.assertNull(manager.findById(2));
	}

	public void tearDown() {
		manager = null;
	}
}
