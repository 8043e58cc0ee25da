/*
 * JUnit tests of the settings form and of sending and receiving need lists by SMS. Messages from
 * other phones are UDP datagrams sent to port 12345 on the loopback address, where the MIDlet
 * receives while the SMS transport is on. Received lists show up as an import form. The tests wait
 * for that form because lists arrive on other threads.
 */
package midp.shopper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.net.BindException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.List;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;

/** Settings, and sending and receiving need lists over the SMS stand-in. */
public class SmsTest {
	static final String OWN_PHONE = "555";
	static final int SMS = 1;

	Shopper shopper;

	@Before
	public void mainMenu() {
		shopper = Phone.start();
		Shopper.goBack();
	}

	/**
	 * Finds a product by category and product name, scanning only the named category; an unknown
	 * pair throws IllegalArgumentException.
	 */
	Product product(String category, String name) {
		for (int i = 0; i < shopper.getCategories().size(); i++) {
			Category cat = (Category)shopper.getCategories().elementAt(i);
			for (int j = 0; cat.name.equals(category) && j < cat.products.size(); j++) {
				if (((Product)cat.products.elementAt(j)).name.equals(name)) {
					return (Product)cat.products.elementAt(j);
				}
			}
		}
		throw new IllegalArgumentException(name);
	}

	/** Another phone's SMS to this one. */
	static void sms(String text) throws Exception {
		DatagramSocket socket = new DatagramSocket();
		byte[] data = text.getBytes("UTF-8");
		socket.send(new DatagramPacket(data, data.length, InetAddress.getLoopbackAddress(), 12345));
		socket.close();
	}

	@Test
	public void settingsNeedOwnPhoneAndStartTransport() throws Exception {
		SettingsForm form = (SettingsForm)Phone.menu(3);
		form.selfPhone.setString(" ");
		form.transport.setSelectedIndex(SMS, true);
		Alert alert = (Alert)Phone.press(form, Shopper.SAVE_CMD);
		assertEquals("Phone not specified", alert.getString());
		// A blank phone number is refused: transport stays -1, and the menu keeps its four rows,
		// with no Send.
		assertEquals(-1, shopper.settings.transport);
		assertEquals(4, shopper.actionList.size());

		form.selfPhone.setString(OWN_PHONE);
		form.pollInterval.setValue(7);
		assertSame(shopper.actionList, Phone.press(form, Shopper.SAVE_CMD));
		assertEquals("Send", shopper.actionList.getString(4));
		SmsCommunicator sms = (SmsCommunicator)shopper.getCommunicator();
		assertTrue(sms.running);
		// Packing the settings and reading them back must keep the poll interval of 7.
		assertEquals(7, new Settings(shopper.settings.pack()).pollInterval);

		Phone.settings(OWN_PHONE, 0);
		assertEquals(4, shopper.actionList.size());
		// After the switch to offline, a list sent to the port must bring up no import screen.
		sms(shopper.getNeedList()); // a stopped transport shows nothing
		Thread.sleep(500);
		assertSame(shopper.actionList, Phone.current());
	}

	@Test
	public void sendNeedListAndKeepContacts() throws Exception {
		Phone.settings(OWN_PHONE, SMS);
		shopper.clearData();
		shopper.setSelected(product("Milk", "Butter"), true);

		SendMessage send = (SendMessage)Phone.menu(4);
		send.name.setString("Me");
		send.phone.setString(OWN_PHONE);
		Phone.press(send, Shopper.SEND_CMD);
		// every phone is on this machine: the list sent to the own number comes back
		List imported = (List)Phone.await(ImportForm.class);
		assertArrayEquals(new String[] { "Butter" }, Phone.rows(imported));
		// The imported list arrives with every row ticked.
		assertEquals(1, imported.getSelectedFlags(new boolean[1]));
		Phone.press(imported, Shopper.IGNORE_CMD);

		send = (SendMessage)Phone.menu(4);
		// Back from Send kept the earlier contact name, Me; the address book then lists Bob first.
		assertEquals("Me", send.name.getString());
		send.name.setString("Bob");
		send.phone.setString("777");
		Phone.press(send, Shopper.BACK_CMD);
		send = (SendMessage)Phone.menu(4);
		List book = (List)Phone.press(send, Shopper.LIST_CMD);
		assertEquals("Bob", book.getString(0));
		// Picking a contact from the book fills in the Send form's phone and returns to that form.
		assertSame(send, Phone.choose(book, "Me", Shopper.SELECT_CMD));
		assertEquals(OWN_PHONE, send.phone.getString());
		book = (List)Phone.press(send, Shopper.LIST_CMD);
		Phone.choose(book, "Bob", Shopper.REMOVE_CMD);
		assertEquals(-1, Phone.row(book, "Bob"));
		// Removing Bob leaves a single entry, Me.
		assertEquals(1, shopper.addressBook.size());
		assertEquals("Me", ((Address)shopper.addressBook.elementAt(0)).name);
	}

	@Test
	public void receiveNeedListMergeReplaceIgnore() throws Exception {
		Phone.settings(OWN_PHONE, SMS);
		shopper.clearData();
		Product rice = product("Grocery store", "Rice"), salt = product("Grocery store", "Salt");
		Product tea = product("Grocery store", "Tea"), kiwis = product("Fruits", "Kiwis");
		shopper.setSelected(rice, true);
		shopper.setSelected(salt, true);
		shopper.setSelected(tea, true);
		// Captures the need-list text for Rice, Salt and Tea, then clears the ticks and ticks only
		// Kiwis, as if the list came from another phone.
		String needList = shopper.getNeedList(); // the other phone's list, same catalogue
		shopper.clearData();
		shopper.setSelected(kiwis, true);

		sms(needList);
		List imported = (List)Phone.await(ImportForm.class);
		assertArrayEquals(new String[] { "Rice", "Salt", "Tea" }, Phone.rows(imported));
		assertEquals(3, imported.getSelectedFlags(new boolean[3]));
		imported.setSelectedIndex(1, false);
		// Merge adds the ticked imports, Rice and Tea, to the Kiwis already needed; the unticked
		// Salt stays unneeded.
		Phone.press(imported, Shopper.MERGE_CMD);
		assertTrue(shopper.isSelected(rice) && shopper.isSelected(tea) && shopper.isSelected(kiwis));
		assertFalse(shopper.isSelected(salt));

		sms(needList);
		imported = (List)Phone.await(ImportForm.class);
		imported.setSelectedIndex(0, false);
		// Replace drops everything not ticked in the import, leaving only Salt and Tea.
		Phone.press(imported, Shopper.REPLACE_CMD);
		assertTrue(shopper.isSelected(salt) && shopper.isSelected(tea));
		assertFalse(shopper.isSelected(rice) || shopper.isSelected(kiwis));

		sms(needList);
		imported = (List)Phone.await(ImportForm.class);
		// Ignore returns to the main menu and changes no tick.
		assertSame(shopper.actionList, Phone.press(imported, Shopper.IGNORE_CMD));
		assertFalse(shopper.isSelected(rice));
	}

	@Test
	public void stopAndStartAgainKeepOneReceiver() throws Exception {
		Phone.settings(OWN_PHONE, SMS);
		Phone.settings(OWN_PHONE, 0);
		DatagramSocket other = null; // another program's, once the closed port is free
		// Retries binding port 12345 up to 50 times, 100 ms apart, until the closed receiver has
		// released it.
		for (int tries = 0; other == null; tries++, Thread.sleep(100)) {
			try {
				other = new DatagramSocket(12345, InetAddress.getLoopbackAddress());
			} catch (BindException x) {
				assertTrue(tries < 50);
			}
		}
		Phone.settings(OWN_PHONE, SMS);
		// With the port taken, starting SMS shows the bind error and leaves the communicator not
		// running.
		assertTrue(((Alert)Phone.await(Alert.class)).getString().startsWith("java.net.BindException"));
		assertFalse(((SmsCommunicator)shopper.getCommunicator()).running);
		other.close();
		Phone.settings(OWN_PHONE, 0);
		// Once the port is free again, switching to offline and then to SMS starts a receiver that
		// works.
		Phone.settings(OWN_PHONE, SMS);

		shopper.clearData();
		shopper.setSelected(product("Fruits", "Kiwis"), true);
		String kiwis = shopper.getNeedList();
		shopper.clearData();
		shopper.setSelected(product("Grocery store", "Tea"), true);
		sms(kiwis);
		// Two lists arrive back to back; they must be shown one at a time, in the order they were
		// sent.
		sms(shopper.getNeedList());
		List imported = (List)Phone.await(ImportForm.class);
		Thread.sleep(500); // the second list waits until the first is done
		assertSame(imported, Phone.current());
		assertArrayEquals(new String[] { "Kiwis" }, Phone.rows(imported));
		Phone.press(imported, Shopper.IGNORE_CMD);
		assertArrayEquals(new String[] { "Tea" }, Phone.rows((List)Phone.await(ImportForm.class)));
		Phone.press(Phone.current(), Shopper.IGNORE_CMD);
	}

	@Test
	public void needListArrivesAfterQuitAndStartAgain() throws Exception {
		Phone.settings(OWN_PHONE, SMS);
		shopper.commandAction(Shopper.QUIT_CMD, shopper.actionList); // the emulator shows its launcher
		((Common)MIDletBridge.getMicroEmulator()).initMIDlet(true); // what the launcher's Start does
		// The launcher's Start creates a new Shopper, so the field must be read again.
		shopper = Shopper.getInstance();
		for (int i = 0; i < 2; i++) { // the old run's receiver, if alive, takes one and then blocks
			sms(shopper.getNeedList());
			Phone.press(Phone.await(ImportForm.class), Shopper.IGNORE_CMD);
		}
	}
}
