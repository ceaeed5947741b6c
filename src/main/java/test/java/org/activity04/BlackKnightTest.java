/*
 * Tests BlackKnight's shared static state: the knights array, the total count and the alive count.
 * setBattle resets the battle through BlackKnight.setBattle and then builds one knight per name in
 * order, so the knight at index i carries names[i]. One test walks a single knight through
 * successive arm, leg and head cuts and checks each reply string. The other checks that the alive
 * count drops by one for each head cut while the total count stays fixed.
 */
package test.java.org.activity04;

import main.java.org.activity04.BlackKnight;

import org.apache.log4j.Logger;
import org.junit.Assert;
import org.junit.Test;

import test.java.org.TestUtils;

public class BlackKnightTest extends Object {
	private static Logger logger = Logger.getLogger(BlackKnightTest.class.getName());
	/**
	 * Shared by both tests; each test sets it before calling setBattle.
	 */
	static int startNo;
	/**
	 * Expected alive count; testStaticCounters pre-decrements it as heads come off.
	 */
	static int leftNo;
	static String[] names = { "Arthur", "Cnut", "Edward", "Edmund", "Harold",
			"Henry", "William" };
	static BlackKnight knight;

	/**
	 * names has seven entries, so startNo must stay between 0 and 7. knight keeps only the last
	 * instance, and the tests reach the others through BlackKnight.knights.
	 */
	public static void setBattle(int startNo) {
		leftNo = startNo;
		BlackKnight.setBattle(startNo);
		for (int i = 0; i < startNo; i++) {
			knight = new BlackKnight(names[i]);
			logger.debug("Knight " + knight.name + " was created");
		}
	}

	@Test
	public void testKnightResponses() {
		try {
			startNo = 3;
			setBattle(startNo);
			Assert.assertEquals(startNo, BlackKnight.totalKnights);
			Assert.assertEquals(startNo, BlackKnight.aliveKnights);
			// Expected replies: the first arm cut reports one arm left, the second gives a
			// distinct curse, and any later cut gives "Haah!". The leg replies follow the same
			// pattern.
			Assert.assertEquals("I still can fight with one arm left", BlackKnight.knights[0].cutOffArm() );
			Assert.assertEquals("Bugger!", BlackKnight.knights[0].cutOffArm());
			Assert.assertEquals("Haah!", BlackKnight.knights[0].cutOffArm());
			Assert.assertEquals("Haah!", BlackKnight.knights[0].cutOffArm());
			Assert.assertEquals("I still can fight with one leg left", BlackKnight.knights[0].cutOffLeg() );
			Assert.assertEquals("Bollocks!", BlackKnight.knights[0].cutOffLeg() );
			Assert.assertEquals("Haah!", BlackKnight.knights[0].cutOffLeg() );
			Assert.assertEquals("Haah!", BlackKnight.knights[0].cutOffLeg() );
			Assert.assertEquals("Haah!", BlackKnight.knights[0].cutOffLeg() );
			Assert.assertEquals("You'l newer win! There are still Cnut, Edward to fight!", BlackKnight.knights[0].cutOffHead() );
			Assert.assertEquals("You'l newer win! There is still Edward to fight!", BlackKnight.knights[1].cutOffHead() );
			Assert.assertEquals("You'l burn in hell forever!", BlackKnight.knights[2].cutOffHead() );
			// A second head cut on a knight already beheaded is expected to give a different
			// reply.
			Assert.assertEquals("Only chicken beats dead!", BlackKnight.knights[2].cutOffHead() );
			logger.info("OK");
		} catch (Throwable e) {TestUtils.handleError(e);}
	}

	@Test
	public void testStaticCounters() {
		try {
			// Math.random() is in [0, 1), so the cast yields 1 to 6, which stays within the seven
			// names.
			startNo = (int) (Math.random() * 6 + 1);
			setBattle(startNo);
			Assert.assertEquals(startNo, BlackKnight.totalKnights);
			Assert.assertEquals(startNo, BlackKnight.aliveKnights);
			BlackKnight.knights[0].cutOffHead();
			Assert.assertEquals(--leftNo, BlackKnight.aliveKnights);
			if (leftNo > 0) {
				// Indices 1..leftNo are the remaining knights. For example, startNo 4 gives leftNo
				// 3, and the loop expects 2, 1 and then 0 alive.
				for (int i = 1; i <= leftNo; i++) {
					BlackKnight.knights[i].cutOffHead();
					Assert.assertEquals(leftNo - i, BlackKnight.aliveKnights);
				}
			}
			Assert.assertEquals(0L, BlackKnight.aliveKnights);
			Assert.assertEquals(startNo, BlackKnight.totalKnights);
			logger.info("OK");
		} catch (Throwable e) {TestUtils.handleError(e);}
	}
}
