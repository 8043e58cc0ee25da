package midp.shopper;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

/**
 * Form asking the user whether to sync the product database
 */
public class SyncForm extends Form implements CommandListener {

    /**
     * List of products to sync with product DB.
     */
    Vector products;


    /**
     * Constructor.
     *
     * @param title    Title of form
     * @param products List of products to sync with product DB
     */
    public SyncForm(String title, Vector products) {
        super(title);
        this.products = products;
        append(Locale.current.synchronize);
        setCommandListener(this);
        addCommand(Shopper.ACCEPT_CMD);
        addCommand(Shopper.REJECT_CMD);
        // The form shows itself as soon as it is built.
        Display.getDisplay(Shopper.getInstance()).setCurrent(this);
    }

    /**
     * Respond to UI commands from this form.
     *
     * @param c        The command that was activated
     * @param disp     The Displayable where the command occurred
     */
    public void commandAction(Command c, Displayable disp) {
        Shopper shopper = Shopper.getInstance();
        // The commands are shared Shopper instances, so identity comparison works; any other
        // command is treated as a rejection.
        if (c == Shopper.ACCEPT_CMD) {
            shopper.syncProductList(products);
        }
        // Called for either command, so rejecting the sync still completes the import, once the
        // form is left so that a list shown next stays on top.
        Shopper.goBack();
        shopper.getCommunicator().importCompleted();
    }

}
