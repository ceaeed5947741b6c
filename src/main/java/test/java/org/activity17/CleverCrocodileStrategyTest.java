/*
 * Runs CleverCrocodileStrategy.traverseBoard on two fixed grids and checks the move count after
 * each. The boards are logged through CrocodileGameTest.printField. Any Throwable is handed to
 * TestUtils.handleError.
 */
package test.java.org.activity17;

import main.java.org.activity17.CleverCrocodileStrategy;

import org.apache.log4j.Logger;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import test.java.org.TestUtils;

public class CleverCrocodileStrategyTest {

/**
 * The logger is named after the tested class rather than the test class.
 */
private static Logger logger = Logger
.getLogger(CleverCrocodileStrategy.class.getName());
private CleverCrocodileStrategy testCase;

@Before
public void setUp() throws Exception {
	testCase = new CleverCrocodileStrategy();
}

@Test
public void testTraverseBoard() {
	testCase.setBoard(new int[][]{{0,1,0,0},{1,0,0,1},{1,1,1,1},{0,1,1,1}});
	CrocodileGameTest.printField(testCase.getBoard());
	try {
		testCase.traverseBoard(new int[][]{{0,1,0,0},{1,0,0,1},{1,1,1,1},{0,1,1,1}});
		CrocodileGameTest.printField(testCase.getBoard());
		int movecount = testCase.getMoveCount();
		Assert.assertEquals(6,movecount);
		// The instance is reused, so the expected 5 for this 4x3 board holds only if the previous
		// traversal's count does not carry over.
		testCase.traverseBoard(new int[][]{{0,1,0},{1,0,0},{1,1,1},{0,1,1}});
		CrocodileGameTest.printField(testCase.getBoard());
		movecount = testCase.getMoveCount();
		Assert.assertEquals(5,movecount);

		logger.info("OK");
	} catch (Throwable e) {
		TestUtils.handleError(e);
	}
	
}

}
