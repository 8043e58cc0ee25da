/*
 * Runs the shopping-list MIDlet: it builds the localized commands and main action list, loads
 * three record stores, and keeps the in-memory category and product tree in step with the main
 * store. Predefined items come from the locale tables with negative IDs. User-added categories and
 * products live as records from ID 3 up, and two bitmap records track which predefined items were
 * removed and which products are selected. Other screens reach the single instance through
 * getInstance to add, remove, select and merge items. The communicator exchanges need lists and
 * product lists in the text forms built by getNeedList and broadcastProductList.
 */
package midp.shopper;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

public class Shopper extends MIDlet implements CommandListener
{
    /**
     * Set first thing in the constructor, so objects created during construction can already reach
     * the MIDlet through getInstance.
     */
    private static Shopper instance = null;
    private Vector categories;
    private RecordStore store;
    private RecordStore addressBookStore;
    private RecordStore settingsStore;
    /**
     * Indexed like Locale.current.categories. An entry stays null if its icon, or any earlier one,
     * failed to load, because the load loop stops at the first IOException.
     */
    private static Image[] categoryImages;
    private static Image productsImage;
    /**
     * Maps each localized category name to its icon, filled alongside categoryImages.
     */
    private static Hashtable imageHash;
    /**
     * The main menu. Its row index selects the entry of actions to instantiate, and
     * SmsCommunicator checks whether this list is current before reporting a start failure.
     */
    List actionList;
    public Vector getCategories() {
        return categories;
    }
    /** Get an instance of a Class object.

        Every class also has associated with it a Class
        object. When we have the name of the class and
        wish to get an object for that class, we use the
        static forName method of class Class. This method
        instantiates a Class object from the name of
        a class and returns that object.  */

    public static Class getClassObject( String className )
    {
        // Any failure, including a missing class, is printed and yields null. Choosing that screen
        // later then fails inside commandAction and is reported through criticalException.
        try { return Class.forName(className); }
        catch (Throwable t) {
            System.out.println(t.getClass().getName()+": "+
                               t.getMessage());
            t.printStackTrace();
            return null;
        }
    }

    Vector addressBook;
    /**
     * Indexed by settings.transport; see getCommunicator.
     */
    Communicator[] communicators;
    Settings settings;

    /**
     * Selection bitmap, persisted as record SELECTED_ID. A product's bit is nPredefined plus its
     * record ID, so predefined products (negative IDs) fill the low bits and user products follow.
     */
    byte[] selected;
    /**
     * Copy of selected taken when the store was opened, which restoreData copies back.
     */
    byte[] origSelected;
    /**
     * Removal bitmap for predefined items, persisted as record PREDEFINED_ID. Bit k set means the
     * locale item with ID -k has been removed.
     */
    byte[] predefined;
    /**
     * One more than the highest predefined ID magnitude; for example, 5 locale items give 6. It is
     * the offset that makes selection bit indexes non-negative.
     */
    int    nPredefined;

    static Command BACK_CMD;
    static Command ADD_CMD;
    static Command SELECT_CMD;
    static Command REMOVE_CMD;
    static Command RENAME_CMD;
    static Command ENTER_CMD;
    static Command SAVE_CMD;
    static Command QUIT_CMD;
    static Command SEND_CMD;
    static Command LIST_CMD;
    static Command MERGE_CMD;
    static Command IGNORE_CMD;
    static Command REPLACE_CMD;
    static Command ACCEPT_CMD;
    static Command REJECT_CMD;

    /**
     * Record ID of the only record in the settings store. Record IDs in a new MIDP record store
     * start at 1, so the first addRecord lands here.
     */
    static final int    SETTINGS_ID = 1;
    /**
     * PREDEFINED_ID and SELECTED_ID are the first two records of the main store, added in this
     * order by initializeStore. User items occupy every later ID.
     */
    static final int    PREDEFINED_ID = 1;
    static final int    SELECTED_ID = 2;

    static final String STORE_NAME = "Shopper207";
    static final String ADDRESS_BOOK_STORE_NAME = "ShopperAddressBook";
    static final String SETTINGS_STORE_NAME = "ShopperSettings";

    /**
     * Screen classes in main-menu order: row i of actionList opens actions[i]. The last entry is
     * the one left out of the menu when no communicator is configured.
     */
    private Class[] actions = {
        getClassObject("midp.shopper.NeedList"),
        getClassObject("midp.shopper.CategoryList"),
        getClassObject("midp.shopper.ResetList"),
        getClassObject("midp.shopper.SettingsForm"),
        getClassObject("midp.shopper.SendMessage"),
    };

    static Shopper getInstance() {
        return instance;
    }

    public Shopper()
    {
        instance = this;
        // A non-empty Shopper.Locale application property overrides the device locale.
        String localeName = getAppProperty("Shopper.Locale");
        if (localeName == null || localeName.length() == 0) {
            localeName = System.getProperty("microedition.locale");
        }
        // Everything after this reads Locale.current, so the locale has to be constructed before
        // the commands, images and menu.
        new Locale(localeName);     
        BACK_CMD = new Command(Locale.current.back, Command.BACK, 3);
        ADD_CMD = new Command(Locale.current.add, Command.SCREEN, 1);
        SELECT_CMD = new Command(Locale.current.select, Command.ITEM, 1);
        REMOVE_CMD = new Command(Locale.current.remove, Command.ITEM, 1);
        RENAME_CMD = new Command(Locale.current.rename, Command.ITEM, 1);
        ENTER_CMD = new Command(Locale.current.enter, Command.SCREEN, 1);
        SAVE_CMD = new Command(Locale.current.save, Command.SCREEN, 1);
        SEND_CMD = new Command(Locale.current.send, Command.SCREEN, 1);
        LIST_CMD = new Command(Locale.current.list, Command.SCREEN, 2);
        QUIT_CMD = new Command(Locale.current.quit, Command.BACK, 3);
        MERGE_CMD = new Command(Locale.current.merge, Command.SCREEN, 1);
        REPLACE_CMD = new Command(Locale.current.replace, Command.SCREEN, 2);
        IGNORE_CMD = new Command(Locale.current.ignore, Command.BACK, 3);
        ACCEPT_CMD = new Command(Locale.current.accept, Command.OK, 1);
        REJECT_CMD = new Command(Locale.current.reject, Command.BACK, 2);
        // Icon files are named by categoryIcons and loaded in the same order as categories, so
        // index i pairs an icon with category i. A failed load is silently dropped.
        categoryImages = new Image[Locale.current.categoryIcons.length];
        imageHash = new Hashtable();
        try { 
            productsImage = Image.createImage("/midp/shopper/products.png");
            for (int i = 0; i < Locale.current.categoryIcons.length; i++) {
                categoryImages[i] = Image.createImage("/midp/shopper/"+Locale.current.categoryIcons[i]+".png");   
                imageHash.put(Locale.current.categories[i], categoryImages[i]);
            }
        } catch (java.io.IOException ioex) {}
        communicators = CommunicatorFactory.getCommunicators();
        addressBook = new Vector();
        actionList = new List(Locale.current.name, List.IMPLICIT);
        actionList.addCommand(SELECT_CMD);
        actionList.addCommand(QUIT_CMD);

        actionList.setCommandListener(this);

        // Settings must be open before getCommunicator below reads settings.transport.
        openSettings();
        openStore();
        openAddressBook();

        // Without a communicator, the last action name is not appended, which hides the last
        // screen class in actions. Otherwise the communicator starts receiving right away.
        int n = Locale.current.actionNames.length;
        Communicator c = getCommunicator();
        if (c == null) { 
            n -= 1;
        } else { 
            c.start();
        }
        for (int i = 0; i < n; i++) {
            actionList.append(Locale.current.actionNames[i], null);
        }
    }

    public Communicator getCommunicator() {
        // A negative transport means no communicator; otherwise it indexes communicators.
        return settings.transport >= 0 ? communicators[settings.transport] : null;
    }
    
    /**
     * Loads the existing main store, or creates it with the default layout when it does not exist.
     * It then snapshots the selection bitmap into origSelected for restoreData.
     */
    private void openStore() {
        try { 
            try { 
                store = RecordStore.openRecordStore(STORE_NAME, false);
                loadData();
            } catch (RecordStoreNotFoundException x) {
                store = RecordStore.openRecordStore(STORE_NAME, true);
                initializeStore();
            }
            origSelected = new byte[selected.length];
            System.arraycopy(selected, 0, origSelected, 0, selected.length);
        } catch (Exception x) {
            criticalException(x);
        }
    }

    /**
     * Reads settings record 1. It falls back to default Settings, written as a new record, both
     * when the store is missing and when the store exists without that record.
     */
    private void openSettings() {
        try { 
            try { 
                settingsStore = RecordStore.openRecordStore(SETTINGS_STORE_NAME, false);
                try { 
                    byte[] data = settingsStore.getRecord(SETTINGS_ID);
                    settings = new Settings(data);
                } catch (InvalidRecordIDException x) { 
                    settings = new Settings();        
                    byte[] data = settings.pack();
                    settingsStore.addRecord(data, 0, data.length);
                }
            } catch (RecordStoreNotFoundException x) {
                settingsStore = RecordStore.openRecordStore(SETTINGS_STORE_NAME, true);
                settings = new Settings();        
                byte[] data = settings.pack();
                settingsStore.addRecord(data, 0, data.length);
            }
        } catch (Exception x) {
            criticalException(x);
        }
    }

    /**
     * Rebuilds addressBook from every live record. IDs run from 1 to getNextRecordID() - 1;
     * deleted ones throw InvalidRecordIDException, which leaves data null and skips them.
     */
    private void openAddressBook() { 
        try {
            addressBookStore = RecordStore.openRecordStore(ADDRESS_BOOK_STORE_NAME, true);
            int lastId = addressBookStore.getNextRecordID();
            for (int id = 0; ++id < lastId;) {
                byte[] data = null;
                try { 
                    data = addressBookStore.getRecord(id);
                } catch (InvalidRecordIDException x) {}
                if (data != null) { 
                    addressBook.addElement(new Address(id, data));
                }
            }
        } catch (RecordStoreException x) {
            criticalException(x);
        }
    }

    /**
     * Overwrites record SETTINGS_ID with the packed current settings, so callers change fields on
     * settings before calling this.
     */
    void saveSettings() {
        byte[] data = settings.pack();
        try { 
            settingsStore.setRecord(SETTINGS_ID, data, 0, data.length);
        } catch (RecordStoreException x) {
            criticalException(x);
        }
    }

    /**
     * Stores the new address first, then keeps its RMS ID on the object so removeAddress can
     * delete the same record.
     */
    void addAddress(String name, String phone) { 
        Address address = new Address(name, phone);
        byte[] rec = address.pack();
        try { 
            address.recordId = addressBookStore.addRecord(rec, 0, rec.length);
            addressBook.addElement(address);
        } catch (RecordStoreException x) {
            criticalException(x);
        }
    }
    
    /**
     * index is the position in addressBook, not a record ID. The record deleted is the one whose
     * ID was saved on the Address.
     */
    void removeAddress(int index) { 
        Address address = (Address)addressBook.elementAt(index);
        addressBook.removeElementAt(index);
        try { 
            addressBookStore.deleteRecord(address.recordId);
        } catch (RecordStoreException x) {
            criticalException(x);
        }
    }
        
    /**
     * Builds the default tree from the locale tables for a new store, numbering items -1, -2, ...
     * in order, each category before its products. For example, two categories with two and one
     * products give -1, -2, -3, then -4, -5. That ends id at 5, sets nPredefined to 6, and sizes
     * both bitmaps to (5 + 8) >> 3 = 1 byte, covering bits 0 to 7. The two addRecord calls must
     * stay in this order so they receive PREDEFINED_ID and SELECTED_ID.
     */
    private void initializeStore() { 
        try { 
            categories = new Vector();
            int i, j, id = 0;            
            for (i = 0; i < Locale.current.categories.length; i++) { 
                ++id;
                Category category = new Category(-id, Locale.current.categories[i], categoryImages[i]);
                categories.addElement(category);
                for (j = 0; j < Locale.current.products[i].length; j++) { 
                    ++id;
                    Product product = new Product(-id, category, Locale.current.products[i][j]);
                    category.products.addElement(product);
                }
            }
            nPredefined = id + 1;
            predefined = new byte[(id + 8) >> 3];
            store.addRecord(predefined, 0, predefined.length);
            selected = new byte[predefined.length]; // product IDs are negative start from -1,
                                                    // so leave alignment here to have space for IDs
            store.addRecord(selected, 0, selected.length);
        } catch (Exception x) {
            criticalException(x);
        } 
    }
                        
    /**
     * Rebuilds the tree from the locale tables, leaving out any item whose removal bit is set,
     * then appends user records from ID 3 on. A record whose first four bytes unpack to 0 is a
     * category, and the rest is its name at two bytes per character. Any other value is the ID of
     * the product's category, looked up in hash, which holds both predefined (negative) and
     * already loaded user category IDs. Any exception deletes the whole main store before it is
     * reported.
     */
    private void loadData() throws Exception {
        int i, j, id;   
        Hashtable hash = new Hashtable();
        try { 
            predefined = store.getRecord(PREDEFINED_ID);
            selected = store.getRecord(SELECTED_ID);
            Category category;
            // rebuild the predefined entries again whenever the bitmap had to be enlarged
            while (true) { 
                id = 0;
                categories = new Vector();
                for (i = 0; i < Locale.current.categories.length; i++) { 
                    category = null;
                    id += 1;
                    // A bit beyond the end of the bitmap counts as not removed, which covers
                    // locale items that did not exist when the store was created.
                    if ((id >> 3) >= predefined.length || (predefined[id >> 3] & (1 << (id & 7))) == 0) { 
                        category = new Category(-id, Locale.current.categories[i], categoryImages[i]);
                        hash.put(new Integer(-id), category);
                        categories.addElement(category);
                    }
                    for (j = 0; j < Locale.current.products[i].length; j++) { 
                        id += 1;
                        // Products of a removed category are skipped along with it, but id still
                        // advances so later items keep their numbers.
                        if (category != null && ((id >> 3) >= predefined.length || (predefined[id >> 3] & (1 << (id & 7))) == 0)) { 
                            Product product = new Product(-id, category, Locale.current.products[i][j]);
                            category.products.addElement(product);
                        }
                    }
                }
                nPredefined = id + 1; 
                // align is how many bytes the bitmap lacks for the highest id. For example, id 9
                // needs (9 + 8) >> 3 = 2 bytes, so a 1-byte bitmap gives align 1. Both records are
                // then replaced with larger zero-filled arrays and the pass is repeated.
                int align = ((id + 8) >> 3) - predefined.length;
                if (align <= 0) { 
                    break;
                }
                predefined = new byte[(id + 8) >> 3];
                store.setRecord(PREDEFINED_ID, predefined, 0, predefined.length);
                selected = new byte[selected.length + align + 1];
                store.setRecord(SELECTED_ID, selected, 0, selected.length);
            }

            // User records start after SELECTED_ID; deleted IDs throw and are skipped.
            int lastId = store.getNextRecordID();
            for (id = SELECTED_ID; ++id < lastId;) {
                byte[] data = null;
                try { 
                    data = store.getRecord(id);
                } catch (InvalidRecordIDException x) {}
                if (data == null) { 
                    continue;
                }
                int categoryId = Convert.unpack(data);
                String name = Convert.bytes2Str(data, 4, (data.length - 4) >> 1);
                if (categoryId == 0) { 
                    category = new Category(id, name, productsImage);
                    categories.addElement(category);
                    hash.put(new Integer(id), category);
                } else { 
                    category = (Category)hash.get(new Integer(categoryId));
                    // A product whose category was removed, or is stored at a higher record ID, is
                    // not found here and is reported instead of added.
                    if (category == null) { 
                        criticalError("Failed to locate category");
                    } else {                            
                        Product product = new Product(id, category, name);
                        category.products.addElement(product);
                    } 
                }
            }
        } catch (Exception x) { 
            // The store is deleted so the next start recreates it from the defaults.
            try { 
                store.closeRecordStore();
                RecordStore.deleteRecordStore(STORE_NAME);
            } catch (Exception _x) {}
            criticalException(x);
        }
    }
   
    /**
     * Sends every user record as one message to each address in the address book. Each record ID
     * from 3 up gets a line holding the record's bytes in hex, or '-' for a deleted ID so
     * receivers keep IDs aligned. Nothing is sent when no communicator is configured;
     * syncProductList replays these lines on the receiving side.
     */
    public void broadcastProductList() { 
        Communicator c = getCommunicator();
        if (c != null) { 
            StringBuffer buf = new StringBuffer();
            buf.append("<p>\n");
            try { 
                int lastId = store.getNextRecordID();
                for (int id = SELECTED_ID; ++id < lastId;) { 
                    byte[] data = null;
                    try { 
                        data = store.getRecord(id);
                    } catch (InvalidRecordIDException x) { 
                    }
                    if (data == null) { 
                        buf.append('-');
                    } else { 
                        buf.append(Convert.bytes2Hex(data));
                    }
                    buf.append('\n');
                }
                buf.append("</p>\n\n");
                String message = buf.toString();
                int i = addressBook.size();
                while (--i >= 0) {
                    c.send(((Address)addressBook.elementAt(i)).phone, message);
                }
            } catch (RecordStoreException x) {
                criticalException(x);
            }
        }
    }

    /**
     * Replays a broadcast list onto this store. Line i stands for record ID i + 3, so lines for
     * IDs the store already has are skipped, and each remaining line must produce exactly its ID.
     * For example, with getNextRecordID() returning 5, the loop starts at i = 2, which must become
     * record 5. Processing stops at the first malformed line, unknown category or ID mismatch,
     * keeping what was added before.
     */
    public void syncProductList(Vector lines) { 
        try { 
            int nRecords = store.getNextRecordID();
            int id = 0;
            int nLines = lines.size();
            for (int i = nRecords - SELECTED_ID - 1; i < nLines; i++) { 
                String line = (String)lines.elementAt(i);
                if (line.equals("-")) { 
                    // Adds and at once deletes an empty record just to use up this ID, so the
                    // following lines still land on matching IDs.
                    id = store.addRecord(new byte[0], 0, 0);
                    store.deleteRecord(id);
                } else { 
                    byte[] data = Convert.hex2Bytes(line);
                    if (data == null || data.length < 4) { 
                        System.out.println("Bad product record: " + line);
                        break;
                    }
                    int categoryId = Convert.unpack(data);
                    Category category = null;
                    if (categoryId != 0) { 
                        for (int j = categories.size(); --j >= 0;) { 
                           Category c = (Category)categories.elementAt(j);
                           if (c.recordId == categoryId) { 
                               category = c;
                               break;
                           }
                        } 
                        if (category == null) { 
                            System.out.println("Unknown category ID: " + categoryId);
                            break;
                        }
                    }
                    id = store.addRecord(data, 0, data.length);
                    String name = Convert.bytes2Str(data, 4, (data.length - 4) >> 1);
                    if (categoryId == 0) { 
                        category = new Category(id, name, productsImage);
                        categories.addElement(category);
                    } else { 
                        Product product = new Product(id, category, name);
                        category.products.addElement(product);
                    }
                }
                if (id != i + SELECTED_ID + 1) { 
                    System.out.println("Unexpected record ID: "+id+" vs. "+(i+SELECTED_ID+1));
                    break;
                }                    
            }
            // After records were added, the selection bitmap is doubled until it holds the bit for
            // the highest new ID, as in addProduct.
            if (id > 0) { 
                int newLength = (nPredefined + id + 7) >> 3;
                while (newLength >= selected.length) { 
                    byte[] newSelected = new byte[selected.length*2];
                    System.arraycopy(selected, 0, newSelected, 0, selected.length);
                    selected = newSelected;
                    store.setRecord(SELECTED_ID, selected, 0, selected.length);
                }
            }
        } catch (RecordStoreException x) { 
            criticalException(x);
        }
    }
    
    /**
     * Rewrites the category's record as four zero bytes, which mark a category, followed by the
     * encoded name.
     */
    public void storeCategory(Category cat) {
        try { 
            byte[] name = Convert.str2Bytes(cat.name);
            byte[] rec = new byte[name.length+4];
            System.arraycopy(name, 0, rec, 4, name.length);
            store.setRecord(cat.recordId, rec, 0, rec.length);
        } catch (Exception x) {
            criticalException(x);
        } 
    }
    
    /**
     * Stores a user category as four zero bytes plus its name. If the add fails, the category is
     * still created, with ID 0. No selection space is added, because only products have selection
     * bits.
     */
    public Category addCategory(String name) {
        byte[] bname = Convert.str2Bytes(name);
        byte[] rec = new byte[bname.length+4];
        int id = 0;
        System.arraycopy(bname, 0, rec, 4, bname.length);
        try { 
            id = store.addRecord(rec, 0, rec.length);
        } catch (Exception x) {
            criticalException(x);
        } 
        Category category = new Category(id, name, productsImage);
        categories.addElement(category);
        return category;
    }


    /**
     * Only an empty category can be removed; otherwise an error is shown and false is returned. A
     * predefined category is hidden by setting its removal bit, since its data comes from the
     * locale tables, while a user category's record is deleted.
     */
    public boolean removeCategory(int idx) {
        Category category = (Category)categories.elementAt(idx);
        if (category.products.size() != 0) { 
            error(Locale.current.notEmpty);
            return false;
        } else { 
            if (category.isPredefined()) {
                int id = -category.recordId;
                // The negated ID picks the bit; for example, ID -4 sets bit 4 of byte 0.
                predefined[id >> 3] |= (byte)(1 << (id & 7));
                try { 
                    store.setRecord(PREDEFINED_ID, predefined, 0, predefined.length);
                } catch (Exception x) {
                    criticalException(x);
                } 
            } else { 
                try { 
                    store.deleteRecord(category.recordId);
                } catch (Exception x) {
                    criticalException(x);
                } 
            }
            categories.removeElementAt(idx);
            return true;
        }
    }
                                                
    /**
     * Stores the product as its category's record ID in the first four bytes followed by the name,
     * then grows the selection bitmap so the new product's bit exists.
     */
    public Product addProduct(String name, Category category) { 
        byte[] bname = Convert.str2Bytes(name);
        byte[] rec = new byte[bname.length+4];
        int id = 0;
        System.arraycopy(bname, 0, rec, 4, bname.length);
        Convert.pack(rec, category.recordId);
        try { 
            id = store.addRecord(rec, 0, rec.length);
        } catch (Exception x) {
            criticalException(x);
        } 
        Product product = new Product(id, category, name);
        category.products.addElement(product);
        // The bit index is nPredefined + id, and doubling repeats while the length is not greater
        // than (nPredefined + id + 7) >> 3. For example, nPredefined 6 and id 3 give 2, so a
        // 1-byte bitmap grows to 2 and then to 4 bytes.
        int newLength = (nPredefined + id + 7) >> 3;
        while (newLength >= selected.length) { 
            byte[] newSelected = new byte[selected.length*2];
            System.arraycopy(selected, 0, newSelected, 0, selected.length);
            selected = newSelected;
            try { 
                store.setRecord(SELECTED_ID, selected, 0, selected.length);
            } catch (Exception x) {
                criticalException(x);
            } 
        }
        return product;
    }

    /**
     * idx is the product's position in its category's list. A predefined product gets its removal
     * bit set. A user product's record is deleted, and if that fails the product stays in the
     * list.
     */
    public void removeProduct(int idx, Product product) {
        if (product.isPredefined()) {
            int id = -product.recordId;
            predefined[id >> 3] |= (byte)(1 << (id & 7));
            try { 
                store.setRecord(PREDEFINED_ID, predefined, 0, predefined.length);
            } catch (Exception x) {
                criticalException(x);
            } 
        } else { 
            try { 
                store.deleteRecord(product.recordId);
            } catch (Exception x) {
                criticalException(x);
                return;
            } 
        }
        product.category.products.removeElementAt(idx);
    }

 
    /**
     * Undoes selection changes made since the store was opened. Bytes beyond the original length,
     * present after the bitmap grew, are cleared.
     */
    public void restoreData() {
        System.arraycopy(origSelected, 0, selected, 0, origSelected.length);
        for (int i = origSelected.length; i < selected.length; i++) { 
            selected[i] = 0;
        }            
        saveSelected();
    }

    public void clearData() {
        byte[] arr = selected;
        for (int i = 0, n = arr.length; i < n; i++) {
            arr[i] = 0;
        }
        saveSelected();
    }

    /**
     * Sets every bit, including bits that belong to no product.
     */
    public void setData() {
        byte[] arr = selected;
        for (int i = 0, n = arr.length; i < n; i++) {
            arr[i] = (byte)~0;
        }
        saveSelected();
    }

    /**
     * Stops the communicator, then closes each store that was opened. A close failure is reported
     * but does not keep the other stores from closing.
     */
    protected void destroyApp(boolean unconditional) {
        Communicator c = getCommunicator();
        if (c != null) { 
            c.stop();
        }
        if (store != null) { 
            try { 
                store.closeRecordStore();
            } catch (Exception x) {
                criticalException(x);
            } 
        }
        if (addressBookStore != null) { 
            try { 
                addressBookStore.closeRecordStore();
            } catch (Exception x) {
                criticalException(x);
            }
        }
        if (settingsStore != null) { 
            try { 
                settingsStore.closeRecordStore();
            } catch (Exception x) {
                criticalException(x);
            }
        }
        actionList = null;
    }

    protected void pauseApp() {}

    protected void startApp() {
        Display.getDisplay(this).setCurrent(actionList);
    }

    /**
     * Lets other screens return to the main menu through the shared instance.
     */
    public static void goBack() {
        instance.startApp();
    }

   /**
    * ORs a received selection bitmap into the local one, so merging only adds selections. Bytes
    * past the shorter of the two arrays are ignored.
    */
   public void merge(byte[] data) { 
       int n = selected.length < data.length ? selected.length : data.length;
       for (int i = 0; i < n; i++) { 
           selected[i] |= data[i];
       }
       saveSelected();
    }

    /**
     * Frames the selection bitmap as hex between <s> and </s> lines, the form SmsCommunicator.run
     * recognizes and hands to ImportForm.
     */
    public String getNeedList() { 
        return "<s>\n" + Convert.bin2Hex(selected) + "\n</s>\n\n";
    }


    /**
     * Quit closes the stores and ends the MIDlet. Every other command on the main list opens a
     * fresh instance of the screen class at the selected row, so screens are not reused between
     * visits.
     */
    public void commandAction(Command c, Displayable d)
    {
        if (c == QUIT_CMD) { 
            destroyApp(true);
            notifyDestroyed();
        } else { 
            int idx = actionList.getSelectedIndex();
            try { 
                d = (Displayable)actions[idx].newInstance();
                Display.getDisplay(this).setCurrent(d);
            } catch (Exception x) {
                criticalException(x);
            }
        }
    }

    /**
     * Prints the trace, then shows the exception text in an error alert via criticalError.
     */
    void criticalException(Exception x) { 
        x.printStackTrace();
        criticalError(x.toString());
    }

    void criticalError(String msg) { 
        System.err.println(msg);
        error(msg);
    }

    /**
     * For example, with nPredefined 6, predefined product -2 uses bit 4, and user product 9 uses
     * bit 15, which is byte 1, bit 7.
     */
    boolean isSelected(Product product) {
        int id = nPredefined + product.recordId;
        return (selected[id >> 3] & (1 << (id & 7))) != 0;
    }

    /**
     * Flips the bit only when its current state differs from set, and returns whether it changed.
     * The bitmap is not saved here; saveSelected does that.
     */
    boolean setSelected(Product product, boolean set) { 
        int id = nPredefined + product.recordId;
        if (((selected[id >> 3] & (1 << (id & 7))) != 0) ^ set) { 
            selected[id >> 3] ^= 1 << (id & 7);
            return true;
        }
        return false;
    }

    void saveSelected() { 
        try { 
            store.setRecord(SELECTED_ID, selected, 0, selected.length);
        } catch (Exception x) {
            criticalException(x);
        } 
    }

    /**
     * Shows msg in a modal error alert that stays until dismissed.
     */
    void error(String msg) { 
        Alert alert = new Alert(Locale.current.error);
        alert.setType(AlertType.ERROR);
        alert.setString(msg);
        alert.setTimeout(Alert.FOREVER);
        Display.getDisplay(this).setCurrent(alert);
    }

    /**
     * Returns the name of the first address, scanning from the end, whose phone is a suffix of
     * sender, so a sender with extra leading characters still matches. With no match, sender
     * itself is returned.
     */
    String findSender(String sender) { 
        for (int i = addressBook.size(); --i >= 0;) {
            Address address = (Address)addressBook.elementAt(i);
            if (sender.endsWith(address.phone)) { 
                return address.name;
            }
        }
        return sender;
    }
}
