/*
 * Starts ChatServer.main once per class on a background thread, after killing any processes using
 * TCP port 9999, then polls lsof until a process listens on that port. testServer opens two socket
 * clients, and each sends a millisecond timestamp line. Each client must get its own line back
 * prefixed with "> ", and the first client must also receive the second client's line. All shell
 * work goes through executeCmd, which runs a bash command and returns its standard output.
 * killClients and killServer use it with lsof and kill -9.
 */
package test.java.org.activity12;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.Date;

import main.java.org.activity12.ChatServer;

import org.apache.log4j.Logger;
import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

public class ChatServerTest {
	private static Logger logger = Logger.getLogger(ChatServerTest.class);
	private static Thread server;
	
	
	@BeforeClass
	public static void beforeClass() {
		// Clearing leftovers first keeps a server from an earlier run from holding port 9999 when
		// the new one starts.
		killClients();
		killServer();
		logger.debug("Clients and server killed");

		// ChatServer.main runs on its own thread so beforeClass can continue to probe the port;
		// anything it throws is logged, not rethrown.
		server = new Thread() {
			@Override
			public void run() {
				try {
					ChatServer.main(null);
				} catch (Throwable e) {
					logger.error("FAILED: message:" + e.getMessage() + " cause:" + e.getCause());
					e.printStackTrace();
				}
			}
		};
		server.start();
		logger.debug("Server started");
		// lsof reports the id of the process listening on 9999. Empty output makes parseInt throw,
		// which fails the class setup.
		// A Java 17 JVM can take longer to bind its first server socket than lsof takes to look,
		// so lsof asks again until the server listens.
		String status = "";
		for (int i = 0; i < 100 && status.isEmpty(); i++) {
			status = executeCmd("lsof -i tcp:9999|grep LISTEN|awk '{print $2}'");
		}
		
		// executeCmd joins output lines with no separator, so two listening lines "1234" and
		// "1234" would arrive as "12341234".
		Assert.assertTrue("Failed to get server process id. Check if it starts and listens on port:9999", Integer.parseInt(status) > 0);
		logger.debug("Server process id:" + status);

	}

	@AfterClass
	public static void afterClass() {
		killClients();
		logger.debug("Clients and server killed");
	}
	
	/**
	 * The 1000 ms timeout covers both connections and every blocking readLine below.
	 */
	@Test(timeout =1000)
	public void testServer() {
		logger.debug("TestServer started");
		Socket conn0  = null, conn1 = null;
		BufferedReader input0 = null, input1 = null;
		PrintWriter output0 = null, output1 = null;
		String date;
		String line = null;
		try {

			 conn0 = new Socket("localhost", 9999);
			input0 = new BufferedReader(new InputStreamReader(conn0.getInputStream()));
			// Autoflush is on, so each println is sent at once; the explicit flush repeats this.
			output0 = new PrintWriter(conn0.getOutputStream(), true);
			date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
			
			output0.println(date);
			output0.flush();
		
			line = input0.readLine();
			logger.debug("Client0 received: " + line );
			Assert.assertEquals("Client0 received different response: " + line +" as expected: >  "+date, line, "> "+date);
			
			// Sleeping 1 ms makes the second timestamp differ from the first. The later check on
			// client0 can then tell client1's line apart from client0's own echo.
			Thread.sleep(1);
			
			 conn1 = new Socket("localhost", 9999);
			input1 = new BufferedReader(new InputStreamReader(conn1.getInputStream()));
			output1 = new PrintWriter(conn1.getOutputStream(), true);
			date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
			
			output1.println(date);
			output1.flush();
			
			line = input1.readLine();
			Assert.assertEquals("Client1 received different response: " + line +" as expected: >  "+date, line, "> "+date);
			logger.debug("Client1 received: " + line);
	 
			// the first client also receives the second client's message
			line = input0.readLine();
			Assert.assertEquals("Client0 received different response: " + line +" as expected: >  "+date, line, "> "+date);
			logger.debug("Client0 received: " + line );
			
			// Each client sends one final line, "exit" and "quit", and no reply to either is read.
			output1.println("exit");
			output1.flush();
			
			output0.println("quit");
			output0.flush();
		    logger.info("testServer OK");
		} catch (Throwable e) {
			logger.error("FAILED: message:" + e.getMessage() + " cause:" + e.getCause());
			e.printStackTrace();
			Assert.fail(e.getMessage());
		} finally {
			try {
				input0.close();
				output0.close();
				conn0.close();
			} catch (Throwable e) {
				logger.error("FAILED: message:" + e.getMessage() + " cause:" + e.getCause());
				e.printStackTrace();
				Assert.fail(e.getMessage());
			}
			try {
				input1.close();
				output1.close();
				conn1.close();
			} catch (Throwable e) {
				logger.error("FAILED: message:" + e.getMessage() + " cause:" + e.getCause());
				e.printStackTrace();
				Assert.fail(e.getMessage());
			}
		}
	}
	
	static void killClients() {
		// Finds the process ids holding ESTABLISHED connections on port 9999 and kills each one
		// with signal 9.
		executeCmd("pids=$(lsof -i tcp:9999|grep ESTABLISHED|awk '{print $2}'); for i in $pids; do kill -9 $i; done");
	}

	static void killServer() {
		// The -n test runs kill only when a listening process id was found.
		executeCmd("sid=$(lsof -i tcp:9999|grep LISTEN|awk '{print $2}'); if [ -n \"$sid\" ]; then kill -9 $sid; fi");
	}

	static String executeCmd(String command) {
		// Running through "bash -c" lets the shell interpret the pipes, $(...) and loops in the
		// command string.
		return executeCmd("/bin/bash", "-c", command);
	}

	static String executeCmd(String interpreter, String parameter, String command) {
		String line = "";
		String output = "";
		// The array form of exec passes the whole command as a single argument, without Java
		// splitting it on spaces.
		String[] cmd = { interpreter, parameter, command };
		try {
			Process pb = Runtime.getRuntime().exec(cmd);
			BufferedReader input = new BufferedReader(new InputStreamReader(pb.getInputStream()));

			// Only standard output is read, and its lines are appended with no separator.
			while ((line = input.readLine()) != null) {
				output += line;
			}
			input.close();

			if (!output.equals("")) {
				logger.debug("executeCmd(" + command + ") output:" + output);
				return output;
			}
			logger.debug("executeCmd(" + command + ") executed successfully");
		} catch (Throwable e) {
			logger.error("FAILED: message:" + e.getMessage() + " cause:" + e.getCause());
			e.printStackTrace();
		}
		// Both the empty and non-empty paths return output; after an exception it holds whatever
		// had been read so far.
		return output;
	}

}
