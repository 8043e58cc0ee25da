/*
 * Holds one address-book entry and converts it to and from the byte record kept in storage.
 */
package midp.shopper;

public class Address { 
    String name;
    String phone;

	int recordId; // record ID in address book

    /**
     * Record layout: one byte with the name's char count, then the name at two bytes per char,
     * then the phone's bytes. For example, name "Al" and phone "5" give 1+4+1 = 6 bytes.
     */
    byte[] pack() {
		byte[] rec = new byte[1+name.length()*2+phone.length()];
		int nameLen = name.length();
		rec[0] = (byte)nameLen;
		System.arraycopy(Convert.str2Bytes(name), 0, rec, 1, nameLen*2);
		System.arraycopy(phone.getBytes(), 0, rec, 1+nameLen*2, phone.length());
		return rec;
	}

    Address(int recordId, byte[] rec) { 
		this.recordId = recordId;
		// Reverses pack: the phone is whatever follows the name, up to the end of the record.
		int nameLen = rec[0];
		name = Convert.bytes2Str(rec, 1, nameLen);
		int offs = nameLen*2+1;
		phone = new String(rec, offs, rec.length - offs);
    }

    Address(String name, String phone) {
		this.name = name;
		this.phone = phone;
    }
}
