/*
 * Text box that asks for a new product's name in a product list's category and shows itself when
 * built. Enter with a non-blank trimmed name has the Shopper add the product and appends it as the
 * list's last row, with no image. Enter or Back then returns to the product list.
 */
package midp.shopper;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

public class NewProductBox extends TextBox implements CommandListener { 
	ProductList productList;

	public NewProductBox(ProductList productList) { 
		super(Locale.current.add, null, NewCategoryBox.MAX_NAME_LENGTH, TextField.ANY);
		this.productList = productList;
		setCommandListener(this);
		addCommand(Shopper.ENTER_CMD);
		addCommand(Shopper.BACK_CMD);
		Display.getDisplay(Shopper.getInstance()).setCurrent(this);
	}

	public void commandAction(Command c, Displayable s) { 
		String name = getString().trim();
		// An empty name adds nothing.
		if (c == Shopper.ENTER_CMD && name.length() != 0) { 
			Product product = Shopper.getInstance().addProduct(name, productList.category);
			productList.append(product.name, null);
		}
		Display.getDisplay(Shopper.getInstance()).setCurrent(productList);
	}
}
