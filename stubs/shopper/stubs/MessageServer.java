/*
 * Stand-in for the message server that HttpCommunicator talks to, on this machine:
 *   java -cp target/stubs shopper.stubs.MessageServer [PORT]   (8080 if no port is given)
 * A POST with headers From and To keeps its body for To. A GET with header From answers 200 with
 * the oldest body kept for From, and a From header naming its sender, and drops it; or 204 when
 * none is kept.
 */
package shopper.stubs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Hashtable;
import java.util.Vector;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class MessageServer implements HttpHandler {
	Hashtable boxes = new Hashtable(); // phone -> Vector of {sender, body}, oldest first

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", new MessageServer());
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		start(port);
		System.out.println("Message server on port " + port);
	}

	synchronized Vector box(String phone) {
		Vector box = (Vector)boxes.get(phone);
		if (box == null) {
			box = new Vector();
			boxes.put(phone, box);
		}
		return box;
	}

	public void handle(HttpExchange exchange) throws IOException {
		String from = exchange.getRequestHeaders().getFirst("From");
		String to = exchange.getRequestHeaders().getFirst("To");
		if (from == null || ("POST".equals(exchange.getRequestMethod()) && to == null)) {
			exchange.sendResponseHeaders(400, -1);
		} else if ("POST".equals(exchange.getRequestMethod())) {
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			InputStream in = exchange.getRequestBody();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0;) {
				body.write(buf, 0, n);
			}
			box(to).addElement(new Object[] { from, body.toByteArray() });
			exchange.sendResponseHeaders(200, -1);
		} else {
			Vector box = box(from);
			Object[] message = null;
			synchronized (box) {
				if (box.size() != 0) {
					message = (Object[])box.elementAt(0);
					box.removeElementAt(0);
				}
			}
			if (message == null) {
				exchange.sendResponseHeaders(204, -1);
			} else {
				byte[] body = (byte[])message[1];
				exchange.getResponseHeaders().set("From", (String)message[0]);
				exchange.sendResponseHeaders(200, body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		}
		exchange.close();
	}
}
