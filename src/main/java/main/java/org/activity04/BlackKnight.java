package main.java.org.activity04;

/**
 * A black knight who fights on whatever is cut off him. All knights of one battle are counted
 * in static fields.
 */
public class BlackKnight {
	private static final int ARMS = 0;
	private static final int LEGS = 1;

	public static int totalKnights;
	public static int aliveKnights;
	public static BlackKnight[] knights;

	public String name;
	/** How many arms and legs the knight has left. */
	private int[] limbs = { 2, 2 };
	private boolean head = true;

	/**
	 * Starts a new battle with room for n knights and no knight counted yet.
	 */
	public static void setBattle(int n) {
		knights = new BlackKnight[n];
		totalKnights = 0;
		aliveKnights = 0;
	}

	/**
	 * Creates the knight in the next free place of the battle.
	 */
	public BlackKnight(String name) {
		this.name = name;
		// setBattle must run first, and the battle must have room: the constructor fails once
		// totalKnights reaches the length of knights.
		knights[totalKnights] = this;
		totalKnights++;
		aliveKnights++;
	}

	public String cutOffArm() {
		return cutOff(ARMS, "arm", "Bugger!");
	}

	public String cutOffLeg() {
		return cutOff(LEGS, "leg", "Bollocks!");
	}

	/**
	 * Cuts off one of the limbs of the given kind, while the knight has any and is alive.
	 */
	private String cutOff(int kind, String limb, String curse) {
		if (!head) {
			return "Only chicken beats dead!";
		}
		if (limbs[kind] == 0) {
			return "Haah!";
		}
		limbs[kind]--;
		// Each kind starts at 2, so the first cut leaves one and gives the fighting line, and the
		// second leaves none and gives the curse.
		return limbs[kind] == 1 ? "I still can fight with one " + limb + " left" : curse;
	}

	/**
	 * Kills the knight and names the knights still alive.
	 */
	public String cutOffHead() {
		if (!head) {
			return "Only chicken beats dead!";
		}
		head = false;
		aliveKnights--;
		String alive = "";
		// The head is cut before this loop runs, so this knight is never in the list; only the
		// first totalKnights places are read.
		for (int i = 0; i < totalKnights; i++) {
			if (knights[i].head) {
				// The first name goes in bare and later ones behind a comma, as in "A, B, C".
				alive += alive.isEmpty() ? knights[i].name : ", " + knights[i].name;
			}
		}
		if (aliveKnights == 0) {
			return "You'l burn in hell forever!";
		}
		if (aliveKnights == 1) {
			return "You'l newer win! There is still " + alive + " to fight!";
		}
		return "You'l newer win! There are still " + alive + " to fight!";
	}
}
