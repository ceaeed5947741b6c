/*
 * Tests the range-limited arithmetic of TinyFloat, where inputs and results must stay within -10
 * to +10. Each test method feeds pairs through check, which dispatches on an operation name,
 * compares any TinyFloatException message with the expected text, and otherwise verifies that the
 * result is inside the range. A null expected message means the call must succeed; a non-null one
 * means it must throw with exactly that message, which names the operand or the combined output
 * that broke a bound.
 */
package test.java.org.activity08;

import main.java.org.activity08.TinyFloat;
import main.java.org.activity08.TinyFloatException;

import org.apache.log4j.Logger;
import org.junit.Assert;
import org.junit.Test;

public class ExceptionsTest {
    private static Logger log = Logger.getLogger(ExceptionsTest.class.getName());

    @Test
    public void testAdd() throws Exception {
        // Successful results are compared with a tolerance of 0.01, so rounding in the last float
        // digits does not matter; 5.001 + 4.009 must come out near 9.01.
        Assert.assertEquals(9.01f, check("add", 5.001f, 4.009f, null), 0.01f);
        Assert.assertEquals(10f, check("add", 10f, 0f, null), 0.01f);
        Assert.assertEquals(9.9999f, check("add", 10f, -0.0001f, null), 0.01f);
        Assert.assertEquals(-10f, check("add", -9.999f, -0.001f, null), 0.01f);
        Assert.assertEquals(-9.9999f, check("add", -10f, 0.0001f, null), 0.01f);

        check("add", 10.1f, 0f, "input value a: 10.1 is above 10.0");
        check("add", -10.0005f, 1f, "input value a: -10.0005 is below -10.0");
        check("add", 2f, 10.0001f, "input value b: 10.0001 is above 10.0");
        check("add", 2f, -10.7f, "input value b: -10.7 is below -10.0");
        // 5.666 + 5.8001 is about 11.466, so both inputs pass, but the sum must be reported as
        // above 10.0 with both operands in the message.
        check("add", 5.666f, 5.8001f, "output value a:b 5.666+5.8001 is above 10.0");
        check("add", -8.1f, -8.3f, "output value a:b -8.1+-8.3 is below -10.0");
    }

    @Test
    public void testSubtract() throws Exception {
        Assert.assertEquals(0, check("subtract", 0, 0, null), 0.01f);
        Assert.assertEquals(9f, check("subtract", 10f, 1f, null), 0.01f);
        Assert.assertEquals(-9.99999f, check("subtract", -10f, -0.00001f, null), 0.01f);

        check("subtract", 10.00001f, 8f, "input value a: 10.00001 is above 10.0");
        check("subtract", -10.00002f, 3f, "input value a: -10.00002 is below -10.0");
        check("subtract", -6f, 10.00009f, "input value b: 10.00009 is above 10.0");
        check("subtract", -6f, -10.00001f, "input value b: -10.00001 is below -10.0");
        // -10 - 0.00001 falls just under -10; the message prints the small operand as 1.0E-5
        // because Float.toString switches to scientific notation for magnitudes below 0.001.
        check("subtract", -10f, 0.00001f, "output value a:b -10.0-1.0E-5 is below -10.0");
        check("subtract", 9.99999f, -0.00005f, "output value a:b 9.99999--5.0E-5 is above 10.0");
    }

    @Test
    public void testMultiply() throws Exception {
        Assert.assertEquals(-4f, check("multiply", 2f, -2f, null), 0.01f);
        Assert.assertEquals(0.0019997999f, check("multiply", 0.0002f, 9.999f, null), 0.01f);
        Assert.assertEquals(0.00003999f, check("multiply", -1.333f, -0.00003f, null), 0.01f);
        Assert.assertEquals(9.995667f, check("multiply", -3.333f, -2.999f, null), 0.01f);

        check("multiply", 10.00009f, 0.001f, "input value a: 10.00009 is above 10.0");
        check("multiply", -10.00006f, 0.006f, "input value a: -10.00006 is below -10.0");
        check("multiply", -6f, 10.0003f, "input value b: 10.0003 is above 10.0");
        check("multiply", -6f, -10.00002f, "input value b: -10.00002 is below -10.0");
        // -10 * -1.00001 is 10.0001, so a product of two negatives must be flagged against the
        // upper bound.
        check("multiply", -10f, -1.00001f, "output value a:b -10.0*-1.00001 is above 10.0");
        check("multiply", 9.99999f, -1.00005f, "output value a:b 9.99999*-1.00005 is below -10.0");
        check("multiply", 5.001f, 2.495f, "output value a:b 5.001*2.495 is above 10.0");
        check("multiply", -5.003f, 2.499f, "output value a:b -5.003*2.499 is below -10.0");
    }

    @Test
    public void testDivde() throws Exception {
        Assert.assertEquals(-2.4995f, check("divide", 4.999f, -2f, null), 0.01f);
        Assert.assertEquals(9.010011f, check("divide", 9.001f, 0.999f, null), 0.01f);
        Assert.assertEquals(10f, check("divide", -10f, -1f, null), 0.01f);
        Assert.assertEquals(-1f, check("divide", 10f, -10f, null), 0.01f);

        check("divide", 10.0001f, 0.001f, "input value a: 10.0001 is above 10.0");
        check("divide", -10.0002f, 0.002f, "input value a: -10.0002 is below -10.0");
        check("divide", -6f, 10.0003f, "input value b: 10.0003 is above 10.0");
        check("divide", -6f, -10.0004f, "input value b: -10.0004 is below -10.0");
        check("divide", 9.991f, 0.991f, "output value a:b 9.991/0.991 is above 10.0");
        check("divide", -9.992f, 0.992f, "output value a:b -9.992/0.992 is below -10.0");
        check("divide", 9.993f, -0.993f, "output value a:b 9.993/-0.993 is below -10.0");
        check("divide", -6.004f, -0.304f, "output value a:b -6.004/-0.304 is above 10.0");
        // Float division by zero gives infinity instead of throwing, so 1/0 is expected to be
        // reported as above the range and -2/0 as below it.
        check("divide", 1f, 0f, "output value a:b 1.0/0.0 is above 10.0");
        check("divide", -2f, 0f, "output value a:b -2.0/0.0 is below -10.0");
    }
    
    /**
     * Returns the computed value, or 0 when an exception was thrown; any operation name other than
     * add, subtract or multiply falls through to divide.
     */
    float check(final String operation, final float a,
                final float b,
                final String exceptionMessage) {
        float val = 0;
        TinyFloatException got = null;
        try {
            if (operation.equals("add")) {
                val = TinyFloat.add(a, b);
            } else if (operation.equals("subtract")) {
                val = TinyFloat.subtract(a, b);
            } else if (operation.equals("multiply")) {
                val = TinyFloat.multiply(a, b);
            } else val = TinyFloat.divide(a, b);
        } catch (TinyFloatException e) {
            // Kept so the finally block can tell whether an exception was raised at all.
            got = e;
            if (exceptionMessage != null) {
                Assert.assertEquals(exceptionMessage, got.getMessage());
            } else {
                Assert.fail("Unexpected exception '" + got.getMessage() + "' was got for for " +
                        "'" + operation + "(" + a + ", " + b + ")'");
            }
        } finally {
            // Runs whether or not the call threw, so a call that was expected to fail but returned
            // normally is caught here.
            if (exceptionMessage != null & got == null) {
                Assert.fail("Exception message '" + exceptionMessage + "' for " +
                        "'" + operation + "(" + a + ", " + b + ")' was expected");
            }
            // Only checked for expected successes; after a thrown exception val is still 0 and
            // would pass anyway.
            if (exceptionMessage == null && (val > 0 && val > 10f ||
                    val < 0 && val < -10f)) {
                Assert.fail("Output value: " + val + " outside range of -10..+10 for " +
                        "'" + operation + "(" + a + ", " + b + ")'");
            }
        }
        return val;
    }
}
