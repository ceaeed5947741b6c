package main.java.org.activity17;

/**
 * A way for the crocodile to cross a board of 0 and 1, starting at the top left.
 */
public interface CrocodileStrategy {

	/**
	 * Crosses the given board and counts the moves.
	 */
	void traverseBoard(int[][] board);

	/**
	 * The moves counted by traverseBoard; read it only after a traversal.
	 */
	int getMoveCount();
}
