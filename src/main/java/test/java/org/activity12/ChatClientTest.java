/*
 * Holds two ignored chat-client tests. The first runs an expect script through
 * ChatServerTest.executeCmd and logs its output. The second redirects System.out and System.err
 * into the static byte buffers and logs whatever they captured.
 */
package test.java.org.activity12;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.apache.log4j.Logger;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Ignore;
import org.junit.Test;

public class ChatClientTest {
	private static Logger logger = Logger.getLogger(ChatServerTest.class);
	static ByteArrayOutputStream outContent = new ByteArrayOutputStream();
	static ByteArrayOutputStream errContent = new ByteArrayOutputStream();
	static ByteArrayInputStream in = new ByteArrayInputStream("hello\nexit\n".getBytes());

	@BeforeClass
	public static void setUp() {
	}

	 @Ignore
	 @Test
	public void test1() {
		// The three-argument executeCmd runs "/usr/bin/expect -f expect.sh" and returns its
		// standard output lines joined together.
		logger.debug(ChatServerTest.executeCmd("/usr/bin/expect", "-f", "expect.sh"));
	}

	@Ignore
	@Test(timeout = 1000)
	public void test() {

		// Each of these calls installs the stream that is already current, so none of the three
		// streams changes.
		System.setIn(System.in);
		System.setOut(System.out);
		System.setErr(System.err);
		logger.debug("ChatClientTest started");
		try {

			System.setOut(new PrintStream(outContent));
			System.setErr(new PrintStream(errContent));

		} catch (Throwable e) {
			Assert.fail("ChatClientTest exception: " + e);
			logger.error("FAILED: message:" + e.getMessage() + " cause:" + e.getCause());
			e.printStackTrace();
		} finally {
			// The finally block logs both buffers whether or not redirection threw.
			logger.debug("out:" + outContent + " err:" + errContent);
		}

	}



}
