/*
 * Holds a catalogue category's record id, name, icon and products; isPredefined reports a negative
 * id, as built-in categories have.
 */
package midp.shopper;

import java.util.Vector;

import javax.microedition.lcdui.Image;

public class Category { 
	int recordId; // negative for a built-in category
	String name;
	Image icon;
	Vector products = new Vector();

	Category(int recordId, String name, Image icon) { 
		this.recordId = recordId;
		this.name = name;
		this.icon = icon;
	}

	boolean isPredefined() { 
		return recordId < 0;
	}
}
