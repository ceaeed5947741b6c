/*
 * Unit tests for Human covering both constructors, the printed song, and the life count that
 * killHimself uses up. Output is captured the same way as in the alien tests, and a fresh Human is
 * built before each test, although the constructor tests replace it with their own.
 */
package test.java.org.activity07;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import junit.framework.AssertionFailedError;
import junit.framework.TestCase;

import main.java.org.activity07.Human;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import test.java.org.TestUtils;

public class HumanTest extends TestCase {
    private static Logger log = Logger.getLogger(HumanTest.class.getName());
    private final ByteArrayOutputStream outContent = new ByteArrayOutputStream();
    private final PrintStream originalOut = System.out;
    private Human human;

    @Before
    public void setUp() throws Exception {
        System.setOut(new PrintStream(outContent));
        human = new Human("Guinea pig");
    }

    @After
    public void tearDown() throws Exception {
        System.setOut(originalOut);
    }

    @Test
    public void testHumanString() {
        human = new Human("Nora");
        try {
            assertEquals("Nora", human.getName());
            // The one-argument constructor must default to 9 lives and a weight of 42.
            assertEquals(9, human.getLiveCount());
            assertEquals(42, human.getWeight());
            log.info("OK");
        } catch (AssertionFailedError e) {
            TestUtils.handleError(e);
        }
    }

    @Test
    public void testHumanStringInt() {
        final int humanWeight = 67;
        human = new Human("Greta", humanWeight);
        try {
            assertEquals("Greta", human.getName());
            assertEquals(9, human.getLiveCount());
            assertEquals(humanWeight, human.getWeight());
            log.info("OK");
        } catch (Throwable e) {
            TestUtils.handleError(e);
        }
    }

    @Test
    public void testSing() {
        human.sing();
        try {
            // The expected text has no line terminator, so the captured output goes through
            // TestUtils.stripLineBreaks before the comparison.
            assertEquals("Humans are the best creatures in the world!", TestUtils.stripLineBreaks(outContent.toString()));
            log.info("OK");
        } catch (Throwable e) {
            TestUtils.handleError(e);
        }
    }

    @Test
    public void testKillHimself() {
        final int liveCount = human.getLiveCount();
        try {
            // Starting from 9 lives, i runs from 1 to 8, so eight calls must each return false and
            // leave exactly one life.
            for (int i = 1; i < liveCount; i++) {
                assertEquals(false, human.killHimself());
            }
            assertEquals(1, human.getLiveCount());
            // Only the call that takes the last life reports true, and it brings the count to
            // zero.
            assertEquals(true, human.killHimself());
            assertEquals(0, human.getLiveCount());
            log.info("OK");
        } catch (Throwable e) {
            TestUtils.handleError(e);
        }
    }
}
