/*
 * Holds the user's phone, poll interval and transport choice, and packs them into a storage
 * record.
 */
package midp.shopper;

public class Settings { 
    String selfPhone;
    int pollInterval; // in minutes
    int transport;

    static final int MAX_POLL_INTERVAL = 60; // minutes
    static final int DEFAULT_POLL_INTERVAL = 5; // minutes

    /**
     * Layout: a poll-interval byte, a transport byte (-1 for none, read back as a signed byte),
     * then the phone at two bytes per char. For example, phone "12" gives 6 bytes.
     */
    byte[] pack() {
		byte[] rec = new byte[selfPhone.length()*2+2];
		rec[0] = (byte)pollInterval;
		rec[1] = (byte)transport;
		Convert.str2Bytes(rec, 2, selfPhone);
		return rec;
	}
		
    Settings(byte[] rec) {
		pollInterval = rec[0];
		transport = rec[1];
		selfPhone = Convert.bytes2Str(rec, 2, (rec.length-2)/2);
	}
	
    Settings() {
		selfPhone = "";
		pollInterval = DEFAULT_POLL_INTERVAL;
		transport = -1;
	}
}
