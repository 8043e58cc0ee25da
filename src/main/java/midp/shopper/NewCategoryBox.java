/*
 * Text box that asks for a new category's name and shows itself as soon as it is built. On Enter
 * with a non-blank trimmed name, it has the Shopper create the category and appends it as the last
 * row of the category list. Either command then returns to that list.
 */
package midp.shopper;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

public class NewCategoryBox extends TextBox implements CommandListener { 
	CategoryList categoryList;

	static final int MAX_NAME_LENGTH = 32;

	public NewCategoryBox(CategoryList categoryList) { 
		super(Locale.current.add, null, MAX_NAME_LENGTH, TextField.ANY);
		this.categoryList = categoryList;
		setCommandListener(this);
		addCommand(Shopper.ENTER_CMD);
		addCommand(Shopper.BACK_CMD);
		Display.getDisplay(Shopper.getInstance()).setCurrent(this);
	}

	public void commandAction(Command c, Displayable s) { 
		String name = getString().trim();
		// An empty name adds nothing.
		if (c == Shopper.ENTER_CMD && name.length() != 0) { 
			Category cat = Shopper.getInstance().addCategory(name);
			categoryList.append(cat.name, cat.icon);
		}
		Display.getDisplay(Shopper.getInstance()).setCurrent(categoryList);
	}
}
