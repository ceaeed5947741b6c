/*
 * Tests CrocodileGame.run by capturing System.out and checking the winner message. An all-zero 3x3
 * board expects the greedy crocodile to win, an all-ones board the clever one. The static
 * printField is shared with the strategy tests for debug logging.
 */
package test.java.org.activity17;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import junit.framework.AssertionFailedError;
import junit.framework.TestCase;

import main.java.org.activity17.CrocodileGame;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CrocodileGameTest extends TestCase {

	private static Logger logger = Logger
			.getLogger(CrocodileGameTest.class.getName());
	private CrocodileGame testCase;
	private final ByteArrayOutputStream outContent = new ByteArrayOutputStream();
	private final PrintStream originalOut = System.out;
	/**
	 * Static counter shared by every printField call from all test classes in the same run; it
	 * numbers the logged boards.
	 */
	private static int boardNo=1;

	@Before
	public void setUp() throws Exception {
		testCase = new CrocodileGame();
		System.setOut(new PrintStream(outContent));
	}

	@Test
	public void testRun() {
		int board[][]={new int[3],new int[3],new int[3]};
		printField(board);
		try {
			testCase.run(board);
			// Exact match with no trailing newline, and case-sensitive, unlike the second check.
			assertEquals("Greedy crocodile wins the game",outContent.toString());
			// Clearing the buffer makes the second assertion see only the second run's message.
			outContent.reset();
			board= new int[][]{{1,1,1},
							   {1,1,1},
							   {1,1,1}};
			printField(board);
			testCase.run(board);
			assertEquals("Clever crocodile wins the game".toUpperCase(),
					outContent.toString().toUpperCase());
			logger.info("OK");
		} catch (AssertionFailedError e) {
			// Unlike the other tests, failures are logged and then rethrown through fail(), so the
			// test does fail.
			logger.error("logged at error:" + e.getMessage());
			fail();
		}

	}
	

	@After
	public void tearDown() throws Exception {
		System.setOut(originalOut);
	}
	/**
	 * Builds a header, then one line per row with the digits joined. For example {{1,0},{0,1}} as
	 * the first board gives "\nBoard:1\n10\n01\n". It logs this at debug level and advances the
	 * counter.
	 */
	public static void printField(int[][] board){
		String tmp="\nBoard:"+boardNo+"\n";
		for(int i=0; i<board.length; i++){
			for(int j=0; j<board[i].length; j++){
				tmp=tmp+board[i][j];
			}
			tmp=tmp+"\n";
		}
		boardNo++;
		logger.debug(tmp);
	}

}
