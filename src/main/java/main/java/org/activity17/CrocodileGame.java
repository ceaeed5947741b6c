package main.java.org.activity17;

/**
 * A game between a greedy and a clever crocodile: the one with fewer moves wins.
 */
public class CrocodileGame {

	/**
	 * Lets a new greedy and a new clever crocodile cross the board and prints the winner; a tie
	 * goes to the clever one.
	 */
	public void run(int[][] board) {
		CrocodileStrategy greedy = new GreedyCrocodileStrategy();
		CrocodileStrategy clever = new CleverCrocodileStrategy();
		greedy.traverseBoard(board);
		clever.traverseBoard(board);
		// Greedy wins only with strictly fewer moves; equal counts fall to the else branch, so a
		// tie goes to the clever crocodile.
		if (greedy.getMoveCount() < clever.getMoveCount()) {
			System.out.print("Greedy crocodile wins the game");
		} else {
			System.out.print("Clever crocodile wins the game");
		}
	}
}
