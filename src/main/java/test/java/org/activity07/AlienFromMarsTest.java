/*
 * Unit tests for AlienFromMars that set its weight, call doubleWeight, eatHuman, sing and
 * killHimself, and check the resulting weight, the eaten Human's live count, the returned flag and
 * the text printed to standard output. Printed text is captured by pointing System.out at an
 * in-memory buffer before each test and restoring the saved stream after it. Each test wraps its
 * assertions so that an AssertionFailedError is handed to TestUtils.handleError, and it logs OK
 * only once every assertion before it has passed.
 */
package test.java.org.activity07;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import junit.framework.AssertionFailedError;
import junit.framework.TestCase;

import main.java.org.activity07.AlienFromMars;
import main.java.org.activity07.Human;

import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import test.java.org.TestUtils;

public class AlienFromMarsTest extends TestCase {
    private static Logger log = Logger.getLogger(AlienFromMarsTest.class.getName());
    private final ByteArrayOutputStream outContent = new ByteArrayOutputStream();
    /**
     * Saved when the instance is created, before setUp redirects output, so tearDown can put the
     * real console stream back.
     */
    private final PrintStream originalOut = System.out;
    private AlienFromMars testCase;

    @Before
    public void setUp() throws Exception {
        // System.out is swapped for a buffer before each test, so only what the call under test
        // prints is captured; tearDown restores it.
        System.setOut(new PrintStream(outContent));
        testCase = new AlienFromMars(111);
    }

    @After
    public void tearDown() throws Exception {
        System.setOut(originalOut);
    }

    @Test
    public void testDoubleWeight() {
        final int testWeight = 11;
        try {
            testCase.setWeight(testWeight);
            testCase.doubleWeight();
            // A weight of 11 doubled must read back as 22.
            assertEquals(testWeight * 2, testCase.getWeight());
            log.info("OK");
        } catch (AssertionFailedError e) {
            TestUtils.handleError(e);
        }
    }

    @Test
    public void testEatHuman() {
        final int testWeight = 11;
        final Human testHuman = new Human("Marten", testWeight * 6);

        try {
            testCase.setWeight(testWeight);
            testCase.eatHuman(testHuman);
            // Eating a human of weight 66 must add that weight to the alien's 11, giving 77, and
            // leave the human with no lives.
            assertEquals(testWeight * 6 + testWeight, testCase.getWeight());
            assertEquals(0, testHuman.getLiveCount());
            log.info("OK");
        } catch (AssertionFailedError e) {
            TestUtils.handleError(e);
        }
    }

    @Test
    public void testSing() {
        testCase.sing();
        try {
            // Both sides are upper-cased, so the comparison ignores letter case but still needs
            // the single trailing newline.
            assertEquals(outContent.toString().toUpperCase(), "Place for your advertisement!\n".toUpperCase());
            log.info("OK");
            assertEquals("Place for your advertisement!\n".toUpperCase(), outContent.toString().toUpperCase());
            log.info("OK");
        } catch (AssertionFailedError e) {
            TestUtils.handleError(e);
        }
    }

    @Test
    public void testKillHimself() {
        // Called before the try so the printed text is already in the buffer; the alien must
        // refuse to die and return false.
        final boolean check = testCase.killHimself();
        try {
            assertEquals("I AM IMMORTAL MUAHAHAHAHA!\n".toUpperCase(), outContent.toString().toUpperCase());
            assertEquals(false, check);
            log.info("OK");
        } catch (AssertionFailedError e) {
            TestUtils.handleError(e);
        }
    }
}
