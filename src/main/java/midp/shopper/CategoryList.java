/*
 * Shows the shopper's categories in the order getCategories returns them, so a row index is used
 * directly as a category index. Commands add, rename, remove or open a category, go back, or
 * broadcast the product list. Add, rename and select open further screens and pass this list to
 * them.
 */
package midp.shopper;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public class CategoryList extends List implements CommandListener { 
	public CategoryList() { 
		super(Locale.current.groups, List.IMPLICIT);
        Shopper instance = Shopper.getInstance();
		Vector categories = instance.getCategories();
        int n = categories.size();
		for (int i = 0; i < n; i++) { 
            Category cat = (Category)categories.elementAt(i);
			append(cat.name, cat.icon);
		}
		setCommandListener(this);
		addCommand(Shopper.SELECT_CMD);
		addCommand(Shopper.ADD_CMD);
		addCommand(Shopper.REMOVE_CMD);
		addCommand(Shopper.RENAME_CMD);
        // The send command is added only if a transport is set when the list is built; a later
        // change of transport does not alter this list.
        if (instance.getCommunicator() != null) { 
            addCommand(Shopper.SEND_CMD);
        }
		addCommand(Shopper.BACK_CMD);	
	}

	public void commandAction(Command c, Displayable s) {
        Shopper instance = Shopper.getInstance();
		if (c == Shopper.BACK_CMD) { 
            instance.goBack();
        } else if (c == Shopper.REMOVE_CMD) { 
            int i = getSelectedIndex();
			if (i >= 0) { 
				// The row is removed only when the shopper reports that the category was removed,
				// which keeps rows and categories aligned.
				if (instance.removeCategory(i)) { 
					delete(i);
				}
			}
		} else if (c == Shopper.RENAME_CMD) { 
            int i = getSelectedIndex();
			if (i >= 0) { 
                Vector categories = instance.getCategories();
                // Predefined categories cannot be renamed; the user gets an error instead.
                if (((Category)categories.elementAt(i)).isPredefined()) { 
                    instance.error(Locale.current.predefinedCategory);
                } else { 
                    new RenameCategoryBox(this, i, getString(i));
                }
			}
		} else if (c == Shopper.ADD_CMD) { 
            new NewCategoryBox(this);
		} else if (c == Shopper.SEND_CMD) { 
            instance.broadcastProductList();
        } else { // select
            int i = getSelectedIndex();
			if (i >= 0) { 
                Vector categories = instance.getCategories();
				Category cat = (Category)categories.elementAt(i);
				new ProductList(cat, this);
			}
		}				
	}
}
