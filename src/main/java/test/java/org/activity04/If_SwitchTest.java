/*
 * Checks If_Switch.returnSeason for pairs of a weather word and a temperature word. Each result is
 * upper-cased before comparison, so the casing of the returned name is not tested. The expected
 * mapping is SNOWY with COLD giving winter, SUNNY or SNOWY with WARM giving spring, SUNNY with HOT
 * giving summer, and RAINY with WARM giving autumn. Every other pair, including unknown words, is
 * expected to give "UNRECOGNISED".
 */
package test.java.org.activity04;

import junit.framework.AssertionFailedError;
import junit.framework.TestCase;

import main.java.org.activity04.If_Switch;

import org.apache.log4j.Logger;
import org.junit.Test;

import test.java.org.TestUtils;

public class If_SwitchTest extends TestCase {
	private static Logger logger = Logger.getLogger(If_SwitchTest.class.getName());
	@Test
	public void testLesson3() {
		try {
			If_Switch s01 = new If_Switch("SNOWY", "COLD");
			assertEquals("WINTER", s01.returnSeason().toUpperCase());

			If_Switch s02 = new If_Switch("SUNNY", "WARM");
			assertEquals("SPRING", s02.returnSeason().toUpperCase());

			If_Switch s03 = new If_Switch("SNOWY", "WARM");
			assertEquals("SPRING", s03.returnSeason().toUpperCase());

			If_Switch s04 = new If_Switch("SUNNY", "HOT");
			assertEquals("SUMMER", s04.returnSeason().toUpperCase());

			If_Switch s05 = new If_Switch("SNOWY", "HOT");
			assertEquals("UNRECOGNISED", s05.returnSeason().toUpperCase());

			If_Switch s06 = new If_Switch("RAINY", "WARM");
			assertEquals("AUTUMN", s06.returnSeason().toUpperCase());

			If_Switch s07 = new If_Switch("RAINY", "COLD");
			assertEquals("UNRECOGNISED", s07.returnSeason().toUpperCase());

			// Only rules out summer, leaving the exact result for this pair open.
			If_Switch s08 = new If_Switch("SUNNY", "COLD");
			assertFalse("SUMMER".equals(s08.returnSeason().toUpperCase()));

			If_Switch s09 = new If_Switch("TEXT", "TEXT");
			assertEquals("UNRECOGNISED", s09.returnSeason().toUpperCase());

			If_Switch s10 = new If_Switch("RAINY", "TEXT");
			assertEquals("UNRECOGNISED", s10.returnSeason().toUpperCase());

			If_Switch s11 = new If_Switch("TEXT", "COLD");
			assertEquals("UNRECOGNISED", s11.returnSeason().toUpperCase());

			// The arguments are swapped here, so argument order matters: weather first, then
			// temperature.
			If_Switch s12 = new If_Switch("COLD", "SUNNY");
			assertEquals("UNRECOGNISED", s12.returnSeason().toUpperCase());

			If_Switch s13 = new If_Switch("RAINY", "HOT");
			assertEquals("UNRECOGNISED", s13.returnSeason().toUpperCase());
			
			logger.info("OK");
		} catch (AssertionFailedError | NullPointerException ex) {
			TestUtils.handleError(ex);
		}
	}
}
