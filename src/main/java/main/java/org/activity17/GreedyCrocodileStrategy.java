package main.java.org.activity17;

import java.util.ArrayList;

/**
 * A crocodile that eats every candy (a 1 on the board), each time walking to the nearest one left.
 * It keeps its position and move count from one traversal to the next.
 */
public class GreedyCrocodileStrategy implements CrocodileStrategy {
	private int[][] board;
	private ArrayList<int[]> candies = new ArrayList<int[]>();
	private int[] position = { 0, 0 };
	private int moveCount;

	public void setBoard(int[][] board) {
		this.board = board;
	}

	public int[][] getBoard() {
		return board;
	}

	public ArrayList<int[]> getCandies() {
		return candies;
	}

	/**
	 * Adds the {row, column} of each candy on the board to the candies, in row-major order.
	 */
	public void getAllCandies() {
		for (int row = 0; row < board.length; row++) {
			for (int column = 0; column < board[row].length; column++) {
				if (board[row][column] == 1) {
					candies.add(new int[] { row, column });
				}
			}
		}
	}

	/**
	 * The number of rows plus the number of columns between the crocodile and the given
	 * {row, column}.
	 */
	public int distance(int[] target) {
		// For example, from {0, 0} to {2, 3} the distance is 2 + 3 = 5.
		return Math.abs(target[0] - position[0]) + Math.abs(target[1] - position[1]);
	}

	/**
	 * Takes the board and eats all its candies, each time walking to the nearest candy left (of
	 * equally near ones, the one later in the list) and adding the walk to the move count.
	 */
	@Override
	public void traverseBoard(int[][] board) {
		this.board = board;
		// getAllCandies appends rather than replaces; the loop below empties the list, so each
		// traversal starts from an empty list.
		getAllCandies();
		while (!candies.isEmpty()) {
			int nearest = 0;
			for (int i = 1; i < candies.size(); i++) {
				// With <=, a later candy at equal distance replaces the current choice, so ties go
				// to the last one in the list.
				if (distance(candies.get(i)) <= distance(candies.get(nearest))) {
					nearest = i;
				}
			}
			// The walk is the distance before moving; for example, {0, 0} to {1, 2} adds 3.
			moveCount += distance(candies.get(nearest));
			// The eaten candy's cell becomes the new position, and the next nearest candy is
			// measured from there.
			position = candies.remove(nearest);
		}
	}

	@Override
	public int getMoveCount() {
		return moveCount;
	}
}
