/*
 * Form for sending the need list to a phone number, prefilled with the newest address-book entry.
 * Any command first stores a new or edited name and number in the address book. Send then returns
 * to the previous screen and hands the number and the need list to the current transport on a
 * separate thread. List opens the address book to fill in the fields.
 */
package midp.shopper;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

class SendMessage extends Form implements CommandListener, Runnable {
    TextField name;
    TextField phone;
    Address address;

    static final int MAX_PHONE_LENGTH = 16;
    static final int MAX_NAME_LENGTH = 16;

    public SendMessage() {
	super(Locale.current.send);
        Shopper shopper = Shopper.getInstance();
	if (shopper.addressBook.size() != 0) {
	    address = (Address)shopper.addressBook.elementAt(shopper.addressBook.size()-1);
	}	
	name = new TextField(Locale.current.username, address != null ? address.name : null, 
			     MAX_NAME_LENGTH, TextField.ANY);
	phone = new TextField(Locale.current.phone, address != null ? address.phone : null, 
			      MAX_PHONE_LENGTH, TextField.PHONENUMBER);
	append(name);
	append(phone);
	setCommandListener(this);
	addCommand(Shopper.SEND_CMD);
	addCommand(Shopper.LIST_CMD);
	addCommand(Shopper.BACK_CMD);
    }

    public void commandAction(Command c, Displayable s) {
        Shopper shopper = Shopper.getInstance();
	String nameStr = name.getString();
	String phoneStr = phone.getString();
	// Only a complete pair that differs from the entry last picked or prefilled is added, so
	// sending to an unchanged entry does not store it twice.
	if (nameStr.length() != 0 && phoneStr.length() != 0
	    && (address == null || !address.name.equals(nameStr) || !address.phone.equals(phoneStr))) { 
	    shopper.addAddress(nameStr, phoneStr);
	}
	if (c == Shopper.SEND_CMD) {
	    shopper.goBack();
	    new Thread(this).start();
	} else if (c == Shopper.LIST_CMD) { 
	    new AddressBookList(this);			
	} else {
	    shopper.goBack();
	}
    }

    public void run() {
        Shopper shopper = Shopper.getInstance();
        Communicator communicator = shopper.getCommunicator();
        if (communicator != null) { 
            communicator.send(phone.getString(), shopper.getNeedList());
        }
    }
}
