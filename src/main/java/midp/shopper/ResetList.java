/*
 * Implicit list of the current locale's reset choices. Back returns through Shopper.goBack. Any
 * other command applies the chosen reset to the Shopper's data and shows an info alert with the
 * matching explanation; after the alert, the display moves to the main menu.
 */
package midp.shopper;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public class ResetList extends List implements CommandListener { 
	public ResetList() { 
		super(Locale.current.reset, List.IMPLICIT, Locale.current.resetTypes, null);
		setCommandListener(this);
		addCommand(Shopper.SELECT_CMD);
		addCommand(Shopper.BACK_CMD);
	}

	public void commandAction(Command c, Displayable s) { 
		Shopper shopper = Shopper.getInstance();
		int i = getSelectedIndex();
		if (c == Shopper.BACK_CMD) { 
			Shopper.goBack();
			return;
		}
		// Row i is resetTypes[i]: restore, clear all, select all.
		if (i == 0) { 
			shopper.restoreData();
		} else if (i == 1) { 
			shopper.clearData();
		} else { 
			shopper.setData();
		}
		// The same row index i picks the explanation, so resetExplanation must follow resetTypes
		// row for row.
		Alert alert = new Alert(Locale.current.reset, Locale.current.resetExplanation[i], null, AlertType.INFO);
		Display.getDisplay(shopper).setCurrent(alert, shopper.actionList);
	}
}
