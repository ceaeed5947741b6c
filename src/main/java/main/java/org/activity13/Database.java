package main.java.org.activity13;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds, inserts, updates and deletes rows of the Teacher table through the connection it is
 * given, whose current database holds the table. It never commits: that is left to the caller.
 */
public class Database {
	/**
	 * Owned by the caller, who commits and closes it; this class closes only its own statements
	 * and results.
	 */
	private final Connection connection;

	public Database(Connection connection) {
		this.connection = connection;
	}

	/**
	 * The teacher with the id, or null when there is none.
	 */
	public Teacher findTeacher(int id) throws SQLException {
		// The id is bound to a placeholder, not joined into the SQL text.
		try (PreparedStatement statement = connection.prepareStatement(
				"SELECT id, firstname, lastname FROM Teacher WHERE id = ?")) {
			statement.setInt(1, id);
			List<Teacher> teachers = read(statement);
			// Any rows after the first are ignored.
			return teachers.isEmpty() ? null : teachers.get(0);
		}
	}

	/**
	 * The teachers whose first name contains firstName and whose last name contains lastName,
	 * ignoring case as the table's collation does, ordered by id.
	 */
	public List<Teacher> findTeacher(String firstName, String lastName) throws SQLException {
		// INSTR gives the position of the second text in the first, or 0 when it is absent, so > 0
		// means "contains". A null argument makes INSTR null, which matches no row.
		try (PreparedStatement statement = connection.prepareStatement(
				"SELECT id, firstname, lastname FROM Teacher"
						+ " WHERE INSTR(firstname, ?) > 0 AND INSTR(lastname, ?) > 0 ORDER BY id")) {
			// Bound as parameters, so quotes in a name stay part of the name.
			statement.setString(1, firstName);
			statement.setString(2, lastName);
			return read(statement);
		}
	}

	/**
	 * Inserts a teacher with the next free id; true when a row was written.
	 */
	public boolean insertTeacher(String firstName, String lastName) throws SQLException {
		// The id is left out for the table to assign.
		try (PreparedStatement statement = connection.prepareStatement(
				"INSERT INTO Teacher (firstname, lastname) VALUES (?, ?)")) {
			statement.setString(1, firstName);
			statement.setString(2, lastName);
			// executeUpdate returns the count of written rows; a failure throws SQLException
			// instead of giving false.
			return statement.executeUpdate() > 0;
		}
	}

	/**
	 * Inserts a teacher with the given id; true when a row was written.
	 */
	public boolean insertTeacherAll(int id, String firstName, String lastName) throws SQLException {
		// The caller chooses the id; a failure to write throws SQLException rather than returning
		// false.
		try (PreparedStatement statement = connection.prepareStatement(
				"INSERT INTO Teacher (id, firstname, lastname) VALUES (?, ?, ?)")) {
			statement.setInt(1, id);
			statement.setString(2, firstName);
			statement.setString(3, lastName);
			return statement.executeUpdate() > 0;
		}
	}

	/**
	 * Writes the teacher's names to the row with its id; true when a row was written.
	 */
	public boolean updateTeacher(Teacher teacher) throws SQLException {
		try (PreparedStatement statement = connection.prepareStatement(
				"UPDATE Teacher SET firstname = ?, lastname = ? WHERE id = ?")) {
			statement.setString(1, teacher.getFirstName());
			statement.setString(2, teacher.getLastName());
			statement.setInt(3, teacher.getID());
			// False when no row has the id: an update never adds a row.
			return statement.executeUpdate() > 0;
		}
	}

	/**
	 * Deletes the teacher with the id; true when a row was deleted.
	 */
	public boolean deleteTeacher(int id) throws SQLException {
		try (PreparedStatement statement = connection.prepareStatement(
				"DELETE FROM Teacher WHERE id = ?")) {
			statement.setInt(1, id);
			return statement.executeUpdate() > 0;
		}
	}

	/**
	 * Runs the query and makes a teacher of each row.
	 */
	private static List<Teacher> read(PreparedStatement statement) throws SQLException {
		List<Teacher> teachers = new ArrayList<>();
		// The rows are closed here, and the statement by the caller's try.
		try (ResultSet rows = statement.executeQuery()) {
			while (rows.next()) {
				// Read by column name, so the names must match the SELECT lists above.
				teachers.add(new Teacher(rows.getInt("id"), rows.getString("firstname"), rows.getString("lastname")));
			}
		}
		return teachers;
	}
}
