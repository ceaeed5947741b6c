package main.java.org.activity18;

import java.util.ArrayList;
import java.util.List;

import main.java.org.extra05StringTokenizer.Student;

/**
 * Keeps a list of students: add, find by id, remove.
 */
public class StudentManager {
	private List<Student> students = new ArrayList<Student>();

	public void add(Student student) {
		students.add(student);
	}

	/**
	 * The student with the given id, or null when there is none.
	 */
	public Student findById(int id) {
		for (Student student : students) {
			// With repeated ids, the first student added wins.
			if (student.getID() == id) {
				return student;
			}
		}
		return null;
	}

	/**
	 * Removes the student with the given id.
	 */
	public void remove(int id) {
		// Removes the same student findById finds, so with repeated ids only the first such
		// student goes.
		students.remove(findById(id));
	}
}
