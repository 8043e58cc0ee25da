/*
 * Holds a product's record id, category and name; a negative id marks a built-in product.
 */
package midp.shopper;

public class Product { 
	int recordId; // negative for a built-in product
	Category category;
	String name;

	Product(int recordId, Category category, String name) { 
		this.recordId = recordId;
		this.category = category;
		this.name = name;
	}

	boolean isPredefined() { 
		return recordId < 0;
	}
}
