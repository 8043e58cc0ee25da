/*
 * Lets the user pick or remove an entry of the shared address book for a SendMessage form, then
 * returns to that form. Rows are listed newest first, so removal and selection both turn a row
 * index into a book index as size-1-index.
 */
package midp.shopper;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public class AddressBookList extends List implements CommandListener { 
    SendMessage sender;

    public AddressBookList(SendMessage sndr) { 
        super(Locale.current.address_book, List.IMPLICIT);
		sender = sndr;
        Shopper instance = Shopper.getInstance();
		Vector book = instance.addressBook;
		int n = book.size();
		// Appends from the last element back, so the newest address becomes row 0.
		for (int i = n; --i >= 0;) { 
            append(((Address)book.elementAt(i)).name, null);
        }
		setCommandListener(this);
		addCommand(Shopper.REMOVE_CMD);
		addCommand(Shopper.SELECT_CMD);
		addCommand(Shopper.BACK_CMD);	
		Display.getDisplay(instance).setCurrent(this);
    }

    public void commandAction(Command c, Displayable s) {
        Shopper instance = Shopper.getInstance();
		Vector book = instance.addressBook;
		if (c == Shopper.BACK_CMD) { 
            Display.getDisplay(instance).setCurrent(sender);
        } else if (c == Shopper.REMOVE_CMD) { 
            int index = getSelectedIndex();
			if (index >= 0) { 
                // In a book of 3 entries, row 0 maps to book element 2. The row is deleted right
                // after the book entry, so both keep the same mirrored order.
                instance.removeAddress(book.size() - index - 1);
				delete(index);
			}
		} else { 
            int index = getSelectedIndex();
			if (index >= 0) { 
				// Setting sender.address lets SendMessage see that the fields are unchanged and
				// not store this entry again.
				sender.address = (Address)book.elementAt(book.size() - index - 1);
				sender.name.setString(sender.address.name);
				sender.phone.setString(sender.address.phone);
			}
			Display.getDisplay(instance).setCurrent(sender);				
		}
	}
}
