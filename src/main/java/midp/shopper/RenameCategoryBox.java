/*
 * Text box, prefilled with a category's name, that renames that category. On Enter with a
 * non-blank trimmed name, it changes the category at the given index of the Shopper's categories,
 * stores it and updates the same row of the category list. This relies on rows and categories
 * sharing indexes. Both commands return to that list.
 */
package midp.shopper;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

public class RenameCategoryBox extends TextBox implements CommandListener { 
	CategoryList categoryList;
	int index; // row of the category list, and index of the category

	public RenameCategoryBox(CategoryList categoryList, int index, String name) { 
		super(Locale.current.rename, name, NewCategoryBox.MAX_NAME_LENGTH, TextField.ANY);
		this.categoryList = categoryList;
		this.index = index;
		setCommandListener(this);
		addCommand(Shopper.ENTER_CMD);
		addCommand(Shopper.BACK_CMD);
		Display.getDisplay(Shopper.getInstance()).setCurrent(this);
	}

	public void commandAction(Command c, Displayable s) { 
		Shopper shopper = Shopper.getInstance();
		String name = getString().trim();
		// An empty name keeps the category as it was.
		if (c == Shopper.ENTER_CMD && name.length() != 0) { 
			Category cat = (Category)shopper.getCategories().elementAt(index);
			cat.name = name;
			shopper.storeCategory(cat);
			categoryList.set(index, cat.name, cat.icon);
		}
		Display.getDisplay(shopper).setCurrent(categoryList);
	}
}
