package midp.shopper;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import org.microemu.MIDletBridge;
import org.microemu.MIDletContext;
import org.microemu.app.Headless;

/**
 * The phone of a test class: the MIDlet started in MicroEmulator without a window, with the SMS
 * stand-in, and what a user does on its screens.
 */
class Phone {
	static Shopper start() {
		if (Shopper.getInstance() == null) {
			Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system",
					"--impl", "shopper.stubs.SmsNetwork", "--propertiesjad", "target/Shopper.jad",
					"midp.shopper.Shopper" });
			settle();
		}
		return Shopper.getInstance();
	}

	/** Ends the running MIDlet and starts a new one on the same record stores. */
	static Shopper restart() {
		Shopper.getInstance().destroyApp(true);
		return launch();
	}

	/** Starts a new MIDlet as the emulator does. */
	static Shopper launch() {
		MIDletContext context = new MIDletContext();
		MIDletBridge.setThreadMIDletContext(context);
		Shopper shopper = new Shopper();
		MIDletBridge.registerMIDletContext(context);
		MIDletBridge.setCurrentMIDlet(shopper);
		shopper.startApp();
		settle();
		return shopper;
	}

	/** Waits until the screens asked for so far are shown: the display changes on its own thread. */
	static void settle() {
		final boolean[] done = new boolean[1];
		Display.getDisplay(Shopper.getInstance()).callSerially(new Runnable() {
			public void run() {
				synchronized (done) {
					done[0] = true;
					done.notify();
				}
			}
		});
		synchronized (done) {
			while (!done[0]) {
				try {
					done.wait();
				} catch (InterruptedException x) {
					return;
				}
			}
		}
	}

	static Displayable current() {
		settle();
		return Display.getDisplay(Shopper.getInstance()).getCurrent();
	}

	/** Gives a command to a screen, as its soft key does. */
	static Displayable press(Displayable screen, Command c) {
		CommandListener listener = screen instanceof CommandListener ? (CommandListener)screen : Shopper.getInstance();
		listener.commandAction(c, screen);
		return current();
	}

	/** Opens an entry of the main menu: 0 Need, 1 All, 2 Reset, 3 Settings, 4 Send. */
	static Displayable menu(int row) {
		Shopper shopper = Shopper.getInstance();
		Shopper.goBack();
		shopper.actionList.setSelectedIndex(row, true);
		return press(shopper.actionList, Shopper.SELECT_CMD);
	}

	/** Saves the settings: own phone and transport (0 Offline, 1 SMS, 2 HTTP). */
	static Displayable settings(String phone, int transport) {
		SettingsForm form = (SettingsForm)menu(3);
		form.selfPhone.setString(phone);
		form.transport.setSelectedIndex(transport, true);
		return press(form, Shopper.SAVE_CMD);
	}

	/** Picks the row of a list that shows name, then gives the command. */
	static Displayable choose(List list, String name, Command c) {
		list.setSelectedIndex(row(list, name), true);
		return press(list, c);
	}

	static int row(List list, String name) {
		for (int i = 0; i < list.size(); i++) {
			if (list.getString(i).equals(name)) {
				return i;
			}
		}
		return -1;
	}

	static String[] rows(List list) {
		String[] rows = new String[list.size()];
		for (int i = 0; i < rows.length; i++) {
			rows[i] = list.getString(i);
		}
		return rows;
	}

	/** Waits up to 10 s for a screen of the class to be shown: messages arrive on other threads. */
	static Displayable await(Class type) throws InterruptedException {
		for (int i = 0; i < 100 && !type.isInstance(current()); i++) {
			Thread.sleep(100);
		}
		return current();
	}
}
