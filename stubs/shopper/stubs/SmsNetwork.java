/*
 * Stand-in for the phone network, for MicroEmulator, whose own sms:// connection does nothing.
 * Every phone is on this machine: a text message travels whole as one UDP datagram on the loopback
 * address to the port of its address, whatever the number. sms://:PORT receives the messages sent
 * to PORT; sms://NUMBER:PORT sends them. Load it with the emulator's option
 * --impl shopper.stubs.SmsNetwork. When the MIDlet is destroyed, its receiving connections close.
 */
package shopper.stubs;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Date;
import java.util.Map;
import java.util.Vector;

import javax.microedition.io.Connection;
import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;
import javax.wireless.messaging.TextMessage;

import org.microemu.microedition.ImplFactory;
import org.microemu.microedition.ImplementationInitialization;
import org.microemu.microedition.io.ConnectorAdapter;

public class SmsNetwork extends ConnectorAdapter implements ImplementationInitialization {
	static final String SCHEME = "sms://";
	static final int MAX_MESSAGE_SIZE = 65507; // the largest UDP datagram

	Vector receivers = new Vector(); // the receiving connections opened since the MIDlet started

	public void registerImplementation(Map parameters) {
		ImplFactory.registerGCF("sms", this);
	}

	public void notifyMIDletStart() {}

	public void notifyMIDletDestroyed() {
		for (int i = 0; i < receivers.size(); i++) {
			((SmsConnection)receivers.elementAt(i)).close();
		}
		receivers.removeAllElements();
	}

	public Connection open(String name, int mode, boolean timeouts) throws IOException {
		int colon = name.lastIndexOf(':');
		int port = Integer.parseInt(name.substring(colon + 1));
		if (colon == SCHEME.length()) { // no number: the receiving end
			SmsConnection receiver = new SmsConnection(new DatagramSocket(port, InetAddress.getLoopbackAddress()), -1);
			receivers.addElement(receiver);
			return receiver;
		}
		return new SmsConnection(new DatagramSocket(), port);
	}

	static class SmsConnection implements MessageConnection {
		DatagramSocket socket;
		int port; // where messages go, -1 on a receiving connection

		SmsConnection(DatagramSocket socket, int port) {
			this.socket = socket;
			this.port = port;
		}

		public Message newMessage(String type) {
			return new Text(null);
		}

		public Message newMessage(String type, String address) {
			return new Text(address);
		}

		public int numberOfSegments(Message message) {
			return 1;
		}

		public Message receive() throws IOException {
			DatagramPacket packet = new DatagramPacket(new byte[MAX_MESSAGE_SIZE], MAX_MESSAGE_SIZE);
			socket.receive(packet);
			Text text = new Text(SCHEME + packet.getAddress().getHostAddress() + ':' + packet.getPort());
			text.setPayloadText(new String(packet.getData(), 0, packet.getLength(), "UTF-8"));
			return text;
		}

		public void send(Message message) throws IOException {
			byte[] data = ((TextMessage)message).getPayloadText().getBytes("UTF-8");
			socket.send(new DatagramPacket(data, data.length, InetAddress.getLoopbackAddress(), port));
		}

		public void setMessageListener(MessageListener listener) throws IOException {
			throw new IOException("not supported by the SMS stand-in");
		}

		public void close() {
			socket.close();
		}
	}

	static class Text implements TextMessage {
		String address;
		String text;
		Date timestamp = new Date();

		Text(String address) {
			this.address = address;
		}

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public Date getTimestamp() {
			return timestamp;
		}

		public String getPayloadText() {
			return text;
		}

		public void setPayloadText(String text) {
			this.text = text;
		}
	}
}
