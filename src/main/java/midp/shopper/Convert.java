/*
 * Static helpers for the byte formats used by stored records and messages: big-endian ints,
 * hexadecimal text, and strings at two bytes per char, high byte first.
 */
package midp.shopper;

public class Convert {
    /**
     * Writes i into buf[0..3] high byte first; for example, 258 becomes 0,0,1,2. In unpack the top
     * byte is not masked, because its sign is the int's sign.
     */
    public static void pack(byte[] buf, int i) { 
        buf[0] = (byte)(i >> 24);
        buf[1] = (byte)(i >> 16);
        buf[2] = (byte)(i >> 8);
        buf[3] = (byte)i;
    }

    public static int unpack(byte[] buf) { 
		return (buf[0] << 24) |
			((buf[1] & 0xFF) << 16) |
			((buf[2] & 0xFF) << 8) |
			(buf[3] & 0xFF);
    }

	/**
	 * Only the low four bits count, so negative input such as a sign-extended byte still yields
	 * one digit from 0-9 or A-F.
	 */
	public static char hexDigit(int d) { 
		d &= 0xF;
		return (char)(d < 10 ? '0' + d : 'A' + d - 10);
	}
	
	/**
	 * Expects '0'-'9' or uppercase 'A'-'F'.
	 */
	public static int getDigit(char ch) { 
		return ch <= '9' ? ch - '0' : ch + 10 - 'A';
	}

	public static String bytes2Hex(byte[] bytes) { 
		char[] chars = new char[bytes.length*2];
		for (int i = 0; i < bytes.length; i++) { 
			chars[i*2] = hexDigit(bytes[i] >> 4);
			chars[i*2+1] = hexDigit(bytes[i]);
		}
		return new String(chars);
	}

	/**
	 * Two chars make one byte, and a trailing odd char is ignored; for example, "A5F" gives the
	 * single byte 0xA5.
	 */
	public static byte[] hex2Bytes(String str) { 
		byte[] bytes = new byte[str.length()/2];
		for (int i = 0; i < bytes.length; i++) { 
			bytes[i] = (byte)(getDigit(str.charAt(i*2)) << 4 | getDigit(str.charAt(i*2+1)));
		}
		return bytes;
	}

	/**
	 * nChars counts chars, not bytes: 2*nChars bytes are read, starting at offs.
	 */
	public static String bytes2Str(byte[] buf, int offs, int nChars) { 
		char[] chars = new char[nChars];
		for (int i = 0; i < nChars; i++) { 
			chars[i] = (char)(buf[offs] << 8 | (buf[offs+1] & 0xFF));
			offs += 2;
		}
		return new String(chars);
	}

	public static byte[] str2Bytes(String str) { 
		byte[] bytes = new byte[str.length()*2];
		str2Bytes(bytes, 0, str);
		return bytes;
	}

	public static void str2Bytes(byte[] buf, int offs, String str) { 
		char[] chars = str.toCharArray();
		for (int i = 0; i < chars.length; i++) { 
			buf[offs+i*2] = (byte)(chars[i] >> 8);
			buf[offs+i*2+1] = (byte)(chars[i]);
		}
	}

	public static char bin2HexDigit(int c) { 
		return c <= 9 ? (char)('0' + c) : (char)('A' + c - 10);
	}
	
	public static int hexDigit2Bin(char ch) { 
		return ch <= '9' ? ch - '0' : ch - 'A' + 10;
	}

	public static byte[] hex2Bin(String hex) { 
		byte[] bin = new byte[hex.length()/2];
		for (int i = 0; i < bin.length; i++) { 
			bin[i] = (byte)(hexDigit2Bin(hex.charAt(i*2)) << 4 | hexDigit2Bin(hex.charAt(i*2+1)));
		}
		return bin;
	}

	public static String bin2Hex(byte[] bin) { 
		char[] hex = new char[bin.length*2];
		for (int i = 0; i < bin.length; i++) { 
			hex[i*2] = bin2HexDigit((bin[i] >> 4) & 0xF);
			hex[i*2+1] = bin2HexDigit(bin[i] & 0xF);
		}
		return new String(hex);
	}
}
