/*
 * Shows a received need list as a multiple-choice list of the local products it marks, all checked
 * at first. The need list is a hex bitmap with one bit per product, numbered nPredefined plus the
 * product's record ID. On a command the form clears the bits of unchecked products and merges the
 * bitmap. Replace clears the data before merging, and Ignore merges nothing; then the screen goes
 * back and the transport resumes.
 */
package midp.shopper;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public class ImportForm extends List implements CommandListener { 
	byte[] need;

	public ImportForm(String sender, String needList) { 
		super(sender, List.MULTIPLE);
		need = Convert.hex2Bin(needList);
        Shopper shopper = Shopper.getInstance();
        Vector list = shopper.getCategories();
        int nCategories = list.size();
		for (int i = 0; i < nCategories; i++) { 
            Category cat = (Category)list.elementAt(i);
			Vector elements = cat.products;
            int nProducts = elements.size();
			for (int j = 0; j < nProducts; j++) { 
                Product p = (Product)elements.elementAt(j);
				int id = shopper.nPredefined + p.recordId;
				// Bit id is in byte id>>3 at mask 1<<(id&7); for example, id 10 is byte 1, mask 4.
				// Ids past the end of the bitmap count as not needed.
				if ((id>>3) < need.length && (need[id>>3] & (1<<(id&7))) != 0) { 
                    append(p.name, null);
                }
            }
		}
		boolean[] flags = new boolean[size()];
		for (int i = 0; i < flags.length; i++) { 
            flags[i] = true;
        }
        setSelectedFlags(flags);
		setCommandListener(this);
		addCommand(Shopper.MERGE_CMD);
        addCommand(Shopper.REPLACE_CMD);
        addCommand(Shopper.IGNORE_CMD);
		Display.getDisplay(Shopper.getInstance()).setCurrent(this);
	}

	public void commandAction(Command c, Displayable d) { 
		Shopper shopper = Shopper.getInstance();
        boolean[] flags = new boolean[size()];
        getSelectedFlags(flags);
        Vector list = shopper.getCategories();
        int nCategories = list.size();
        // Walks the products in the same order as the constructor, and k counts only marked
        // products, so k matches each product's row index.
        for (int i = 0, k = 0; i < nCategories && k < flags.length; i++) { 
            Vector elements = ((Category)list.elementAt(i)).products;
            int nProducts = elements.size();
            for (int j = 0; j < nProducts && k < flags.length; j++) { 
                int id = shopper.nPredefined + ((Product)elements.elementAt(j)).recordId;
                if ((id>>3) < need.length && (need[id>>3] & (1<<(id&7))) != 0) { 
                    if (!flags[k]) { 
                        // The bit is known to be set here, so the XOR clears it.
                        need[id>>3] ^= (1<<(id&7));
                    }
                    k += 1;
                }
            }
        }
		if (c == Shopper.MERGE_CMD) { 
            shopper.merge(need);
        } else if (c == Shopper.REPLACE_CMD) { 
            shopper.clearData();
			shopper.merge(need);
		}
		// The screen goes back first, so a list that the transport shows next stays on top.
		shopper.goBack();
        shopper.getCommunicator().importCompleted();
	}
}
