/*
 * Exercises Database's teacher lookups, inserts, updates and deletes against a local MySQL server.
 * setUpBeforeClass opens one shared connection with auto-commit off and replays database.sql
 * through resetDatabase, so the rows the lookups expect (IDs 1 to 3) exist before any test runs,
 * and tearDown closes that connection. Each test wraps the shared connection in a new Database and
 * passes any failure to TestUtils.handleError.
 */
package test.java.org.activity13;

import com.ibatis.common.jdbc.ScriptRunner;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

import main.java.org.activity13.Database;
import main.java.org.activity13.Teacher;

import org.apache.log4j.Logger;
import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

import test.java.org.TestUtils;

public class DatabaseTest {

	private static Logger logger = Logger.getLogger(DatabaseTest.class.getName());
	
	/**
	 * Opened once in setUpBeforeClass and shared by every test; deletetTeacher also reassigns it
	 * to a connection of its own.
	 */
	private static Connection conn = null;
	private static String url = null;
	private static String user = null;
	private static String pass = null;
	
	@BeforeClass
	public static void setUpBeforeClass() throws Exception {
		url = "jdbc:mysql://localhost/";
		user = "root";
		pass = "DB_PASSWORD";
		
		// Loads the MySQL driver class so DriverManager can resolve the jdbc:mysql URL.
		Class.forName("com.mysql.jdbc.Driver");
		
		conn = DriverManager.getConnection(url, user, pass);
		// With auto-commit off, writes made through this connection stay in an open transaction
		// until something commits them.
		conn.setAutoCommit(false);
		logger.debug("Connection successfully established!");
					
		// Runs only after the connection is open, because the script is executed over it.
		resetDatabase(conn);
	}
	
	@AfterClass
	public static void tearDown() {
		try {
			conn.close();
		} catch (SQLException e) {
			logger.error(e.getMessage());
		}
	}
	
	@Test
	public void testFindID() throws Exception  {		
		Database db = new Database(conn);
		
		try {
			// Names are upper-cased before comparing, so the case stored in the table does not
			// matter.
			Teacher result = db.findTeacher(1);
			Assert.assertEquals("MARA", result.getFirstName().toUpperCase());
			Assert.assertEquals("ETT", result.getLastName().toUpperCase());
			
			result = db.findTeacher(2);				
			Assert.assertEquals("SARA", result.getFirstName().toUpperCase());
			Assert.assertEquals("DU", result.getLastName().toUpperCase());
			logger.info("OK");
		} catch(Throwable e) {
			TestUtils.handleError(e);
		}
	}
	
	@Test
	public void testFindTeacher() throws Exception {
		Database db = new Database(conn);
		
		try {
			// The expected rows fit fragment matching on both names: MARA/ETT (ID 1) and LARA/TRE
			// (ID 3) contain "RA" and "E", while SARA/DU has no "E" in its last name; the
			// assertions also fix the order as ID 1, then ID 3.
			List<Teacher> results = db.findTeacher("RA", "E");
			Assert.assertEquals(2, results.size());
			
			Assert.assertEquals(1, results.get(0).getID());
			Assert.assertEquals("MARA", results.get(0).getFirstName().toUpperCase());
			Assert.assertEquals("ETT", results.get(0).getLastName().toUpperCase());
			
			Assert.assertEquals(3, results.get(1).getID());
			Assert.assertEquals("LARA", results.get(1).getFirstName().toUpperCase());
			Assert.assertEquals("TRE", results.get(1).getLastName().toUpperCase());
			
			// "ARA" occurs in all three first names, so the last-name fragment "DU" alone narrows
			// the result to ID 2.
			results = db.findTeacher("ARA", "DU");
			Assert.assertEquals(1, results.size());

			Assert.assertEquals(2, results.get(0).getID());
			Assert.assertEquals("SARA", results.get(0).getFirstName().toUpperCase());
			Assert.assertEquals("DU", results.get(0).getLastName().toUpperCase());
			logger.info("OK");
		} catch(Throwable e) {
			TestUtils.handleError(e);
		}
	}
	
	@Test
	public void testInsertTeacher() throws Exception {
		Database db = new Database(conn);
		
		try {			
			String fname = "testF";
			String lname = "testL";
			
			boolean result = db.insertTeacher(fname, lname);
			Assert.assertTrue(result);
			logger.info("OK");
		} catch(Throwable e) {
			TestUtils.handleError(e);
		}
	}
	
	@Test
	public void testInsertTeacherAll() throws Exception {
		Database db = new Database(conn);
		
		try {
			// Writes ID 5, the same ID that testUpdateTeacher and testDeleteTeacher address.
			boolean result = db.insertTeacherAll(5, "Just", "Test");
			Assert.assertTrue(result);
			logger.info("OK");
		} catch(Throwable e) {
			TestUtils.handleError(e);
		}
	}
	
	@Test
	public void testUpdateTeacher() throws Exception {
		Database db = new Database(conn);
		
		try {
			Teacher teacher = new Teacher(5, "She Will", "B. Deleted");
			boolean result = db.updateTeacher(teacher);
			Assert.assertTrue(result);
			logger.info("OK");
		} catch(Throwable e) {
			TestUtils.handleError(e);
		}
	}
	
	@Test
	public void testDeleteTeacher() throws Exception {
		Database db = new Database(conn);
		
		try {
			boolean result = db.deleteTeacher(5);
			Assert.assertTrue(result);
			logger.info("OK");
		} catch(Throwable e) {
			TestUtils.handleError(e);
		}
	}
		
	/**
	 * Opens a fresh connection into the shared field, deletes rows whose first and last names both
	 * match exactly, and commits; returns executeUpdate's row count, or -1 when the SQLException
	 * comes before the update runs.
	 */
	private int deletetTeacher(String fname, String lname) {
		int result = -1;
	    try {
	    	conn = DriverManager.getConnection(url, user, pass);
			conn.setAutoCommit(false);

    		PreparedStatement pStmt = conn.prepareStatement("delete from Teacher where firstname = ? and lastname = ? ");
		    pStmt.setString(1,fname);
		    pStmt.setString(2,lname);
		    
		    result = pStmt.executeUpdate();    
		    conn.commit();
		    pStmt.close();
		    
	    } catch (SQLException e) {
	      return result;
	    }
	    
	    return result;
	}
	
	public static void resetDatabase(Connection conn) throws SQLException, IOException {
		// ScriptRunner's two flags turn off auto-commit and stop-on-error, so a failing statement
		// in the script does not halt the statements after it.
		ScriptRunner sr = new ScriptRunner(conn, false, false);
	    // The path is resolved against the working directory, so the run must start from the
	    // project root; try-with-resources closes the reader.
	    try (Reader reader = new BufferedReader(new FileReader("./src/main/java/org/activity13/database.sql"))) {
	    	sr.runScript(reader);
	    }
	    
	    logger.info("Database dump restored");
	}

}
