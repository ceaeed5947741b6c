package main.java.org.activity17;

/**
 * A crocodile that ignores the candies and walks straight from the top left to the exit at the
 * bottom right.
 */
public class CleverCrocodileStrategy implements CrocodileStrategy {
	private int[][] board;
	private int moveCount;

	public void setBoard(int[][] board) {
		this.board = board;
	}

	public int[][] getBoard() {
		return board;
	}

	/**
	 * Takes the board and counts one traversal: (rows - 1) + (columns - 1) moves.
	 */
	@Override
	public void traverseBoard(int[][] board) {
		// Replaces any board given by setBoard.
		this.board = board;
		// The board must have at least one row. A 3 by 4 board gives 2 + 3 = 5 moves.
		moveCount = (board.length - 1) + (board[0].length - 1);
	}

	@Override
	public int getMoveCount() {
		return moveCount;
	}
}
