/*
 * Tests GreedyCrocodileStrategy in three parts. It checks the move count after traverseBoard on
 * two grids, the list of candy positions that getAllCandies gathers from a set board, and the
 * distance to a single point. Boards are logged through CrocodileGameTest.printField, and any
 * Throwable goes to TestUtils.handleError.
 */
package test.java.org.activity17;

import java.util.ArrayList;

import junit.framework.TestCase;

import main.java.org.activity17.GreedyCrocodileStrategy;

import org.apache.log4j.Logger;
import org.junit.Before;
import org.junit.Test;

import test.java.org.TestUtils;

public class GreedyCrocodileStrategyTest extends TestCase {

	private static Logger logger = Logger
			.getLogger(GreedyCrocodileStrategy.class.getName());
	private GreedyCrocodileStrategy testCase;

	@Before
	public void setUp() throws Exception {
		testCase = new GreedyCrocodileStrategy();
	}

	@Test
	public void testTraverseBoard() {
		try {
			// The 3x3 grid with ones at (0,2) and (1,0) expects 4 moves. The reused instance then
			// gets a 4x4 grid with six ones and expects 12.
			testCase.traverseBoard(new int[][] { { 0, 0, 1 }, { 1, 0, 0 },
					{ 0, 0, 0 } });
			CrocodileGameTest.printField(testCase.getBoard());
			int moveCount = testCase.getMoveCount();
			assertEquals(4, moveCount);
			testCase.traverseBoard(new int[][] { { 1, 0, 1, 0 },
					{ 1, 1, 1, 1 }, { 0, 1, 0, 0 }, { 0, 0, 0, 0 } });
			CrocodileGameTest.printField(testCase.getBoard());
			moveCount = testCase.getMoveCount();
			assertEquals(12, moveCount);
			logger.info("OK");
		} catch (Throwable e) {
			TestUtils.handleError(e);
		}

	}

	@Test
	public void testGetAllCandies() {
		try {
			testCase.setBoard(new int[][] { { 0, 0, 1 }, { 1, 0, 0 },
					{ 0, 0, 0 } });
			CrocodileGameTest.printField(testCase.getBoard());
			testCase.getAllCandies();
			ArrayList<int[]> candies = testCase.getCandies();
			// Exactly two entries are expected, in the order (0,2) and then (1,0), each a {row,
			// column} pair.
			assertEquals(2, candies.size());
			int[] firstCandie = candies.get(0);
			int[] secondCandie = candies.get(1);
			assertEquals(firstCandie[0], 0);
			assertEquals(firstCandie[1], 2);
			assertEquals(secondCandie[0], 1);
			assertEquals(secondCandie[1], 0);

			logger.info("OK");
		} catch (Throwable e) {
			TestUtils.handleError(e);
		}

	}

	@Test
	public void testDistance() {
		try {
			// A fresh instance is built here. For the point {1, 2} the expected distance is 3, the
			// sum of its coordinates.
			testCase = new GreedyCrocodileStrategy();
			int distance = testCase.distance(new int[] { 1, 2 });
			assertEquals(3, distance);
			logger.info("OK");
		} catch (Throwable e) {
			TestUtils.handleError(e);
		}
	}

}
