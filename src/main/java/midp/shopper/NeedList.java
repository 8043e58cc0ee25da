package midp.shopper;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public class NeedList extends List implements CommandListener { 
	Vector products = new Vector(); // the product of each row

	public NeedList() { 
		super(Locale.current.need, List.MULTIPLE);
		Shopper shopper = Shopper.getInstance();
		Vector categories = shopper.getCategories();
		for (int i = 0; i < categories.size(); i++) { 
			Category cat = (Category)categories.elementAt(i);
			for (int j = 0; j < cat.products.size(); j++) { 
				Product product = (Product)cat.products.elementAt(j);
				if (shopper.isSelected(product)) { 
					append(product.name, cat.icon);
					products.addElement(product);
				}
			}
		}
		// Ticked from the last row up, so that the first row has the focus.
		for (int i = size(); --i >= 0;) { 
			setSelectedIndex(i, true);
		}
		setCommandListener(this);
		addCommand(Shopper.BACK_CMD);
	}

	public void commandAction(Command c, Displayable s) { 
		Shopper shopper = Shopper.getInstance();
		// An unticked product has been bought.
		for (int i = 0; i < size(); i++) { 
			if (!isSelected(i)) { 
				shopper.setSelected((Product)products.elementAt(i), false);
			}
		}
		shopper.saveSelected();
		Shopper.goBack();
	}
}
