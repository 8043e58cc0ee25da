/*
 * Multiple-choice screen of one category's products, where a tick means the product is needed.
 * Rows line up with category.products by index. So every command first copies the ticks into the
 * Shopper, may then remove the ticked products, and saves the selection. It then opens the add box
 * or returns to the category list.
 */
package midp.shopper;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public class ProductList extends List implements CommandListener { 
	Category category;
	CategoryList categoryList;

	public ProductList(Category category, CategoryList categoryList) { 
		super(category.name, List.MULTIPLE);
		this.category = category;
		this.categoryList = categoryList;
		Shopper shopper = Shopper.getInstance();
		Vector products = category.products;
		// Row i is product i of the category.
		for (int i = 0; i < products.size(); i++) { 
			append(((Product)products.elementAt(i)).name, null);
		}
		// Ticked from the last row up, so that the first row has the focus.
		for (int i = size(); --i >= 0;) { 
			setSelectedIndex(i, shopper.isSelected((Product)products.elementAt(i)));
		}
		setCommandListener(this);
		addCommand(Shopper.ADD_CMD);
		addCommand(Shopper.REMOVE_CMD);
		addCommand(Shopper.BACK_CMD);
		Display.getDisplay(shopper).setCurrent(this);
	}

	public void commandAction(Command c, Displayable s) { 
		Shopper shopper = Shopper.getInstance();
		Vector products = category.products;
		for (int i = 0; i < size(); i++) { 
			shopper.setSelected((Product)products.elementAt(i), isSelected(i));
		}
		// Remove walks the rows from the last one up, so deleting row i leaves the rows not yet
		// visited at their indexes.
		if (c == Shopper.REMOVE_CMD) { 
			// In a MULTIPLE list the selected rows are the ticked ones.
			for (int i = size(); --i >= 0;) { 
				if (isSelected(i)) { 
					Product product = (Product)products.elementAt(i);
					shopper.setSelected(product, false);
					shopper.removeProduct(i, product);
					delete(i);
				}
			}
		}
		// Runs for every command, so ticks changed before Add or Back are stored too.
		shopper.saveSelected();
		if (c == Shopper.ADD_CMD) { 
			new NewProductBox(this);
		} else if (c == Shopper.BACK_CMD) { 
			Display.getDisplay(shopper).setCurrent(categoryList);
		}
	}
}
