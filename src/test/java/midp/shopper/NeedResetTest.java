/*
 * JUnit tests of the need list and of the three resets, driven through the main menu with the
 * Phone helper. tick, need and reset each open a screen, act on it and leave it, so the tests read
 * as user steps.
 */
package midp.shopper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.List;

import org.junit.Before;
import org.junit.Test;

/** The need list and the reset of the ticks. */
public class NeedResetTest {
	Shopper shopper;

	@Before
	public void mainMenu() {
		shopper = Phone.start();
		Shopper.goBack();
	}

	List action(int row) {
		return (List)Phone.menu(row);
	}

	/**
	 * Sets one product's tick in its category's list; Back saves it, and goBack returns to the
	 * main menu.
	 */
	void tick(String category, String product, boolean needed) {
		List categories = action(1);
		List products = (List)Phone.choose(categories, category, Shopper.SELECT_CMD);
		products.setSelectedIndex(Phone.row(products, product), needed);
		Phone.press(products, Shopper.BACK_CMD);
		Shopper.goBack();
	}

	String[] need() {
		List need = action(0);
		String[] rows = Phone.rows(need);
		// Every row of the need list must arrive ticked.
		assertEquals(rows.length, need.getSelectedFlags(new boolean[rows.length]));
		Phone.press(need, Shopper.BACK_CMD);
		return rows;
	}

	void reset(int row, String explanation) {
		List reset = action(2);
		// Row 0 restores, row 1 clears and row 2 selects all; the alert text names the reset that
		// was done.
		reset.setSelectedIndex(row, true);
		Alert alert = (Alert)Phone.press(reset, Shopper.SELECT_CMD);
		assertEquals(explanation, alert.getString());
		Shopper.goBack(); // the alert's Done
	}

	@Test
	public void needListShowsTickedAndUntickIsBought() {
		shopper.clearData();
		tick("Fruits", "Apples", true);
		tick("Fruits", "Pears", true);
		tick("Drinks", "Beer", true);

		List need = action(0);
		assertEquals("Need:", need.getTitle());
		// category by category, in the catalogue's order
		assertArrayEquals(new String[] { "Beer", "Pears", "Apples" }, new String[] { need.getString(0), need.getString(1), need.getString(2) });
		assertEquals(3, need.size());
		assertNotNull(need.getImage(0));
		// Unticking Beer marks it as bought, so after the restart only Pears and Apples remain.
		need.setSelectedIndex(0, false);
		assertSame(shopper.actionList, Phone.press(need, Shopper.BACK_CMD));

		shopper = Phone.restart();
		assertArrayEquals(new String[] { "Pears", "Apples" }, need());
	}

	@Test
	public void resetRestoresClearsAndSelects() {
		String[] atStart = need();
		tick("Car", "Oil filter", true);
		reset(0, "Restore original selection");
		// Restore brings back the need list seen at the start, undoing the Oil filter tick.
		assertArrayEquals(atStart, need());

		reset(1, "Unselect all items");
		assertEquals(0, need().length);

		reset(2, "Select all items");
		// Select all must tick every product of every category.
		int products = 0;
		for (int i = 0; i < shopper.getCategories().size(); i++) {
			products += ((Category)shopper.getCategories().elementAt(i)).products.size();
		}
		assertEquals(products, need().length);

		// Back changes nothing
		assertSame(shopper.actionList, Phone.press(action(2), Shopper.BACK_CMD));
		// Back on the reset list must leave every product needed.
		assertEquals(products, need().length);
	}
}
