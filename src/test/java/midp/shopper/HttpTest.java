/*
 * JUnit tests of the HTTP transport against a message server started in the same JVM on port 8080.
 * exchange plays another phone: it either posts a message addressed to a number or fetches a
 * message waiting for a number. record builds the hex form that a product-list line is expected to
 * take.
 */
package midp.shopper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;

import javax.microedition.lcdui.List;
import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Product lists over the HTTP message server's stand-in. */
public class HttpTest {
	static final String OWN_PHONE = "555";
	static final int HTTP = 2;

	Shopper shopper;

	@BeforeClass
	public static void startServer() throws Exception {
		// Loads the server class by name and calls its static start(int) by reflection, once for
		// the whole class.
		Class.forName("shopper.stubs.MessageServer").getMethod("start", new Class[] { int.class }).invoke(null, new Object[] { new Integer(8080) });
	}

	@Before
	public void mainMenu() {
		shopper = Phone.start();
		Shopper.goBack();
	}

	/** Another phone's request to the server: a POST when body is given, else a GET. */
	static String[] exchange(String from, String to, String body) throws Exception {
		HttpURLConnection con = (HttpURLConnection)new URL("http://localhost:8080").openConnection();
		con.setRequestProperty("From", from);
		if (body != null) {
			con.setRequestProperty("To", to);
			con.setDoOutput(true);
			con.getOutputStream().write(body.getBytes());
		}
		// A POST, or a response other than 200, yields null; the callers that poll with a GET
		// treat null as no message yet.
		if (con.getResponseCode() != 200 || body != null) {
			return null;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		InputStream in = con.getInputStream();
		for (int ch; (ch = in.read()) >= 0;) {
			out.write(ch);
		}
		// Returns the sender from the response's From header and the body, read byte by byte to
		// the end.
		return new String[] { con.getHeaderField("From"), out.toString() };
	}

	/**
	 * Packs the category id into the first four bytes, follows it with the name's bytes and
	 * returns the whole record in hex.
	 */
	static String record(int categoryId, String name) {
		byte[] bname = Convert.str2Bytes(name);
		byte[] rec = new byte[bname.length + 4];
		Convert.pack(rec, categoryId);
		System.arraycopy(bname, 0, rec, 4, bname.length);
		return Convert.bytes2Hex(rec);
	}

	static void addContact(String name, String phone) {
		// Opens Send from main-menu row 4 and leaves with Back, which keeps the entered contact in
		// the address book.
		SendMessage send = (SendMessage)Phone.menu(4);
		send.name.setString(name);
		send.phone.setString(phone);
		Phone.press(send, Shopper.BACK_CMD);
	}

	@Test
	public void sendProductListToEveryContact() throws Exception {
		Phone.settings(OWN_PHONE, HTTP);
		addContact("Ann", "777");
		addContact("Bob", "888");
		Category garden = shopper.addCategory("Garden");
		shopper.addProduct("Rake", garden);

		// Send on the category list sends the product list to every contact in the address book.
		Phone.press(Phone.menu(1), Shopper.SEND_CMD);
		String[] contacts = { "777", "888" };
		for (int i = 0; i < contacts.length; i++) {
			String[] message = null;
			// Polls each contact's mailbox up to 50 times, 100 ms apart, until a message arrives.
			for (int tries = 0; message == null && tries < 50; tries++, Thread.sleep(100)) {
				message = exchange(contacts[i], null, null);
			}
			assertNotNull(message);
			assertEquals(OWN_PHONE, message[0]);
			assertTrue(message[1].startsWith("<p>\n"));
			// The list must end with the new category, written with id 0, followed by its product
			// tagged with the category's record id.
			assertTrue(message[1].endsWith("\n" + record(0, "Garden") + "\n" + record(garden.recordId, "Rake") + "\n</p>\n\n"));
		}
	}

	@Test
	public void stopAndStartAgainKeepOnePoller() throws Exception {
		Phone.settings(OWN_PHONE, HTTP);
		Phone.settings(OWN_PHONE, 0);
		Phone.settings(OWN_PHONE, HTTP);
		int pollers = 0;
		// Counts the threads now inside HttpCommunicator.run, retrying for up to 5 s until exactly
		// one remains after the stop and restart.
		for (int tries = 0; pollers != 1 && tries < 50; tries++, Thread.sleep(100)) {
			pollers = 0;
			for (Iterator i = Thread.getAllStackTraces().values().iterator(); i.hasNext();) {
				StackTraceElement[] stack = (StackTraceElement[])i.next();
				for (int j = 0; j < stack.length; j++) {
					if (stack[j].getClassName().equals(HttpCommunicator.class.getName()) && stack[j].getMethodName().equals("run")) {
						pollers += 1;
					}
				}
			}
		}
		assertEquals(1, pollers);
	}

	@Test
	public void receiveProductListRejectThenAccept() throws Exception {
		// the other phone holds this one's records, then a new category and a product in it
		int next = RecordStore.openRecordStore(Shopper.STORE_NAME, false).getNextRecordID(); // the MIDlet's, left open
		StringBuffer list = new StringBuffer("<p>\n");
		for (int id = 3; id < next; id++) {
			list.append("-\n");
		}
		list.append(record(0, "Camping") + "\n" + record(next, "Tent") + "\n</p>\n\n");
		// The same list is posted twice, so two sync screens must follow, one after the other.
		exchange("999", OWN_PHONE, list.toString());
		exchange("999", OWN_PHONE, list.toString());
		Phone.settings(OWN_PHONE, 0);
		Phone.settings(OWN_PHONE, HTTP); // the transport asks the server when it starts

		SyncForm sync = (SyncForm)Phone.await(SyncForm.class);
		assertEquals("999", sync.getTitle());
		int categories = shopper.getCategories().size();
		// Rejecting leaves the category count unchanged; the second sync is then accepted and must
		// add Camping with Tent.
		Phone.press(sync, Shopper.REJECT_CMD);
		sync = (SyncForm)Phone.await(SyncForm.class); // asked again once the first is done
		assertEquals(categories, shopper.getCategories().size());
		assertSame(shopper.actionList, Phone.press(sync, Shopper.ACCEPT_CMD));
		List products = (List)Phone.choose((List)Phone.menu(1), "Camping", Shopper.SELECT_CMD);
		assertEquals("Tent", products.getString(0));
	}
}
