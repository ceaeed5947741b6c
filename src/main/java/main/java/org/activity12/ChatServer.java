package main.java.org.activity12;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * A chat server on port 9999. Each client gets its own thread, an instance of this class; every
 * line a client sends goes to every connected client as "&gt; line". A client that sends "exit"
 * or "quit" is disconnected. Any line client serves as the client, e.g. {@code nc localhost 9999}.
 */
public class ChatServer extends Thread {
	private static final int PORT = 9999;
	private static final Logger logger = Logger.getLogger(ChatServer.class);
	/** The outputs of the connected clients. */
	private static final Set<PrintWriter> clients = new HashSet<>();

	private final Socket socket;
	private final PrintWriter output;

	private ChatServer(Socket socket, PrintWriter output) {
		this.socket = socket;
		this.output = output;
	}

	/**
	 * Listens on port 9999 until the process ends, giving each client that connects its own
	 * thread.
	 */
	public static void main(String[] args) throws IOException {
		// The loop never ends, so the server socket closes only when accept or a stream call
		// throws.
		try (ServerSocket server = new ServerSocket(PORT)) {
			logger.info("Listening on port " + PORT);
			while (true) {
				Socket socket = server.accept();
				// Autoflush, so each println reaches the client at once.
				PrintWriter output = new PrintWriter(
						new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), true);
				// Joined before its thread starts, so that its first line reaches it too.
				synchronized (clients) {
					clients.add(output);
				}
				// One thread per client: a client that reads slowly or never sends holds only its
				// own thread.
				new ChatServer(socket, output).start();
			}
		}
	}

	/**
	 * Passes the client's lines on to every client until it sends "exit" or "quit" or goes away,
	 * then closes its socket.
	 */
	@Override
	public void run() {
		logger.info("Client connected: " + socket.getRemoteSocketAddress());
		// The socket joins the try so it is closed on every way out, together with the reader.
		try (Socket socket = this.socket;
				BufferedReader input = new BufferedReader(
						new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
			String line;
			// readLine gives null when the client closes. "exit" and "quit" must match exactly, in
			// case and without spaces, and are never broadcast.
			while ((line = input.readLine()) != null && !line.equals("exit") && !line.equals("quit")) {
				broadcast("> " + line);
			}
		} catch (IOException e) {
			logger.error("Client failed: " + e, e);
		} finally {
			// In finally, so a client that failed or left gets no more lines.
			synchronized (clients) {
				clients.remove(output);
			}
		}
		logger.info("Client disconnected: " + socket.getRemoteSocketAddress());
	}

	/**
	 * Sends the line to every connected client, all in the same order.
	 */
	private static void broadcast(String line) {
		// The lock is held through the loop, so lines from two clients never interleave and the
		// set cannot change while it is walked.
		synchronized (clients) {
			for (PrintWriter client : clients) {
				client.println(line);
			}
		}
	}
}
