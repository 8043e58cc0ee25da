/*
 * Edits the settings: the user's own phone, the transport and the poll interval. Save requires a
 * phone to be set and restarts the transport if the choice changed. It also shows or hides the
 * fifth main-menu action to match, and stores the settings. Every other command just goes back.
 */
package midp.shopper;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.TextField;

public class SettingsForm extends Form implements CommandListener {
    TextField selfPhone;
    Gauge pollInterval; // in minutes
    ChoiceGroup transport;

    static final int MAX_PHONE_LENGTH = 64;

    SettingsForm() {
		super(Locale.current.settings);
		Shopper shopper = Shopper.getInstance();
		Settings settings = shopper.settings;
		pollInterval = new Gauge(Locale.current.pollInterval, true, Settings.MAX_POLL_INTERVAL,
								 settings.pollInterval);
		String[] transportNames = new String[shopper.communicators.length+1];
		transportNames[0] = Locale.current.none;
		for (int i = 0; i < shopper.communicators.length; i++) { 
			transportNames[i+1] = shopper.communicators[i].name();
		}
		transport =	new ChoiceGroup(Locale.current.transport, Choice.EXCLUSIVE, transportNames, null);
		// Choice 0 is none, so choice i+1 stands for communicators[i], and a stored -1 selects
		// none.
		transport.setSelectedIndex(settings.transport+1, true);
		selfPhone = new TextField(Locale.current.selfPhone, settings.selfPhone, 
								  MAX_PHONE_LENGTH, TextField.PHONENUMBER);
		append(selfPhone);
		append(transport);
		append(pollInterval);
		setCommandListener(this);
		addCommand(Shopper.BACK_CMD);
		addCommand(Shopper.SAVE_CMD);		
    }

    public void commandAction(Command c, Displayable s) { 
		if (c == Shopper.SAVE_CMD) { 
            Shopper shopper = Shopper.getInstance();
            Settings settings = shopper.settings;
			settings.selfPhone = selfPhone.getString().trim();
			if (settings.selfPhone.length() == 0) { 
                shopper.error(Locale.current.phoneNotSet);
				return;
			}
			int newCommunicator = transport.getSelectedIndex()-1;
			if (newCommunicator != settings.transport) { 
				// The old transport is fetched and stopped before the stored index is updated, and
				// the new one is fetched and started after it.
				Communicator oldCommunicator = shopper.getCommunicator();
				if (oldCommunicator != null) { 
					oldCommunicator.stop();
				}
				shopper.settings.transport = newCommunicator;
				Communicator curCommunicator = shopper.getCommunicator();
				if (curCommunicator != null) { 
					curCommunicator.start();
				}
			}
			// The fifth action is listed only while a transport is chosen. The size checks keep it
			// from being added twice and keep another row from being deleted.
			if (newCommunicator < 0 && shopper.actionList.size() == 5) { 
				shopper.actionList.delete(4);
			} else if (newCommunicator >= 0 && shopper.actionList.size() < 5) { 
				shopper.actionList.append(Locale.current.actionNames[4], null);
			}
			// The gauge runs from 0 to MAX_POLL_INTERVAL minutes.
			settings.pollInterval = pollInterval.getValue();
			shopper.saveSettings();
		}
		Shopper.goBack();
    }
}
