/*
 * JUnit tests that drive the category and product screens as a user would, through the Phone
 * helper, and check both the screens and the Shopper's data. Each test starts from the main menu.
 * The MIDlet and its in-memory record stores are shared by all tests of the run. Phone.restart
 * checks that changes survive a new MIDlet on the same stores.
 */
package midp.shopper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextBox;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;

/** The main menu, the categories and their products. */
public class CatalogueTest {
	Shopper shopper;

	/**
	 * Reuses the running MIDlet, or starts one the first time, and goBack returns to the main
	 * menu, so each test begins there.
	 */
	@Before
	public void mainMenu() {
		shopper = Phone.start();
		Shopper.goBack();
	}

	/**
	 * Row 1 of the main menu opens the list of all categories.
	 */
	List all() {
		return (List)Phone.menu(1);
	}

	/** Adds an own category through the category list; returns the list. */
	List addCategory(String name) {
		List categories = all();
		TextBox box = (TextBox)Phone.press(categories, Shopper.ADD_CMD);
		box.setString(name);
		// Entering a name must bring back the same category list object, not a new one.
		assertSame(categories, Phone.press(box, Shopper.ENTER_CMD));
		return categories;
	}

	@Test
	public void startShowsMenuAndQuitEnds() {
		assertSame(shopper.actionList, Phone.current());
		assertEquals("Shopper", shopper.actionList.getTitle());
		assertArrayEquals(new String[] { "Need", "All", "Reset", "Settings" }, Phone.rows(shopper.actionList));
		assertEquals("Accessories", ((Category)shopper.getCategories().elementAt(0)).name);

		shopper.commandAction(Shopper.QUIT_CMD, shopper.actionList);
		// After Quit, the bridge holds no context for this MIDlet.
		assertNull(MIDletBridge.getMIDletContext(shopper));
		// Starts a fresh MIDlet so that the tests that follow still have one to drive.
		Phone.launch();
	}

	@Test
	public void categoryListOpensProducts() {
		List categories = all();
		assertTrue(categories instanceof CategoryList);
		assertEquals(shopper.getCategories().size(), categories.size());
		for (int i = 0; i < categories.size(); i++) {
			assertEquals(((Category)shopper.getCategories().elementAt(i)).name, categories.getString(i));
			assertNotNull(categories.getImage(i));
		}
		// The Car rows are expected to equal the locale's second product array, products[1].
		List products = (List)Phone.choose(categories, "Car", Shopper.SELECT_CMD);
		assertEquals("Car", products.getTitle());
		assertArrayEquals(Locale.current.products[1], Phone.rows(products));
		assertSame(categories, Phone.press(products, Shopper.BACK_CMD));
	}

	@Test
	public void tickKeptAfterRestart() {
		List products = (List)Phone.choose(all(), "Fruits", Shopper.SELECT_CMD);
		products.setSelectedIndex(Phone.row(products, "Bananas"), true);
		Phone.press(products, Shopper.BACK_CMD);

		// The restart builds a new MIDlet on the same stores; every Fruits row must then be ticked
		// exactly when it is Bananas.
		shopper = Phone.restart();
		products = (List)Phone.choose(all(), "Fruits", Shopper.SELECT_CMD);
		for (int i = 0; i < products.size(); i++) {
			assertEquals(products.getString(i), products.getString(i).equals("Bananas"), products.isSelected(i));
		}
	}

	@Test
	public void addCategoryByName() {
		List categories = addCategory("Garden");
		assertEquals("Garden", categories.getString(categories.size() - 1));
		assertNotNull(categories.getImage(categories.size() - 1));
		assertEquals(shopper.getCategories().size(), categories.size());

		int n = categories.size();
		// A blank name adds nothing, so the row count stays at n.
		assertEquals(n, addCategory("").size());
	}

	@Test
	public void renameOwnCategoryOnly() {
		List categories = addCategory("Tools");
		TextBox box = (TextBox)Phone.choose(categories, "Tools", Shopper.RENAME_CMD);
		assertEquals("Tools", box.getString());
		box.setString("Hardware");
		assertSame(categories, Phone.press(box, Shopper.ENTER_CMD));
		// The old name must be gone; the blank rename that follows must leave Hardware in place,
		// which is checked after the restart.
		assertEquals(-1, Phone.row(categories, "Tools"));
		box = (TextBox)Phone.choose(categories, "Hardware", Shopper.RENAME_CMD);
		box.setString(" "); // an empty name keeps the old one
		Phone.press(box, Shopper.ENTER_CMD);

		shopper = Phone.restart();
		categories = all();
		assertTrue(Phone.row(categories, "Hardware") >= 0);
		// A built-in category answers Rename with an alert instead of a text box.
		Alert alert = (Alert)Phone.choose(categories, "Car", Shopper.RENAME_CMD);
		assertEquals("This category can't be renamed", alert.getString());
	}

	@Test
	public void removeCategoryOnlyWhenEmpty() {
		List categories = all();
		Alert alert = (Alert)Phone.choose(categories, "Drinks", Shopper.REMOVE_CMD);
		assertEquals("Category is not empty", alert.getString());
		assertTrue(Phone.row(categories, "Drinks") >= 0);

		categories = addCategory("Empty");
		Phone.choose(categories, "Empty", Shopper.REMOVE_CMD);
		assertEquals(-1, Phone.row(categories, "Empty"));

		// a built-in category, once emptied, is hidden for good
		List products = (List)Phone.choose(categories, "Pharmacy", Shopper.SELECT_CMD);
		// Ticks every product, so that Remove empties the category.
		for (int i = 0; i < products.size(); i++) {
			products.setSelectedIndex(i, true);
		}
		Phone.press(products, Shopper.REMOVE_CMD);
		assertEquals(0, products.size());
		Phone.press(products, Shopper.BACK_CMD);
		// Once it is empty, Remove takes even a built-in category off the list, and the restart
		// shows that it stays gone.
		Phone.choose(categories, "Pharmacy", Shopper.REMOVE_CMD);
		assertEquals(-1, Phone.row(categories, "Pharmacy"));

		shopper = Phone.restart();
		assertEquals(-1, Phone.row(all(), "Pharmacy"));
	}

	@Test
	public void addAndRemoveProducts() {
		List categories = all();
		List products = (List)Phone.choose(categories, "Caterer", Shopper.SELECT_CMD);
		TextBox box = (TextBox)Phone.press(products, Shopper.ADD_CMD);
		box.setString("Pie");
		assertSame(products, Phone.press(box, Shopper.ENTER_CMD));
		assertEquals("Pie", products.getString(products.size() - 1));

		// Sausages is the last built-in entry of the catalogue
		products.setSelectedIndex(Phone.row(products, "Sausages"), true);
		products.setSelectedIndex(Phone.row(products, "Ham"), true);
		// Remove deletes both ticked products and returns the same product list.
		assertSame(products, Phone.press(products, Shopper.REMOVE_CMD));
		assertEquals(-1, Phone.row(products, "Sausages"));
		assertEquals(-1, Phone.row(products, "Ham"));
		assertTrue(Phone.row(products, "Pie") >= 0);

		shopper = Phone.restart();
		products = (List)Phone.choose(all(), "Caterer", Shopper.SELECT_CMD);
		assertEquals(-1, Phone.row(products, "Sausages"));
		assertEquals(-1, Phone.row(products, "Ham"));
		// Pie was never ticked, and it must stay unticked across a restart.
		assertFalse(products.isSelected(Phone.row(products, "Pie")));
	}
}
