/*
 * Hex and byte-array helpers that format NfcV replies as text, turn hex ID strings into command
 * bytes, and split the colon-separated result strings that the NFC layer returns. Each method is a
 * self-contained static conversion with no shared state.
 */
package com.fm.rfidverify;

import java.security.SecureRandom;
import java.util.Random;

public class ArrayUtils {

    private static final char[] HEX = {
            '0', '1', '2', '3',
            '4', '5', '6', '7',
            '8', '9', 'A', 'B',
            'C', 'D', 'E', 'F'
    };

    /**
     * Masks each byte to 0–255 and left-pads single digits, so {0x0A, (byte) 0xFF} gives "0AFF"; a
     * null array gives "".
     */
    public static String byte2hex(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; src != null && i < src.length; i++) {
            String hex = Integer.toHexString(src[i] & 0xFF);
            if (hex.length() == 1) {
                stringBuilder.append('0');
            }
            stringBuilder.append(hex);
        }
        return stringBuilder.toString().toUpperCase();
    }

    /**
     * Every byte is followed by a space, including the last, so {1, 2} gives "01 02 ".
     */
    public static String byteTohexString(byte[] b) {
        String ret = "";
        for (byte aB : b) {
            String hex = String.format("%02X ", aB);
            ret += hex;
        }
        return ret;
    }

    /**
     * 字符串 转ASCII字符串
     */
    public static String stringToASCIIHexString(String value) {
        if (value == null)
            return null;
        char[] chars = value.toCharArray();
        String hexString = "";
        for (int i = 0; i < chars.length; i++) {
            // Formats each UTF-16 char code with at least two digits, so "A1" gives "4131"; codes
            // above 0xFF produce more than two digits.
            hexString += String.format("%02X", (int) chars[i]);
        }
        return hexString;
    }


    /**
     * Converts data[offset] to data[offset + len - 1]; the caller must keep that range in bounds,
     * and the result is always 2 * len characters.
     */
    public static String toHexString(byte[] data, int offset, int len) {
        char[] out = new char[len << 1];
        int max = offset + len;
        for (int i = offset, j = 0; i < max; ++i) {
            int v = data[i];
            // v is sign-extended, but the masks keep only one nibble, so each index stays within
            // 0–15: (byte) 0xAB gives v = -85, then 10 ('A') and 11 ('B').
            out[j++] = HEX[(0xF0 & v) >> 4];
            out[j++] = HEX[0x0F & v];
        }
        return new String(out);
    }

    /**
     * Convert Hex String to binary
     */
    public static byte[] HexString2Btyes(String hexString) {
        // Integer division drops an odd trailing character, so "ABC" yields the single byte 0xAB.
        int l = hexString.length() / 2;
        byte[] ret = new byte[l];
        for (int i = 0, j = 0; i < l; i++) {
            int high = parse(hexString.charAt(j++));
            int low = parse(hexString.charAt(j++));
            ret[i] = (byte) (high << 4 | low);
        }
        return ret;
    }

    /**
     * 取反
     *
     * @return 取反后的数组
     */
    public static byte[] ByteReverseArray(byte[] src) {
        // Complements every bit, so 0x0F becomes 0xF0; null yields null.
        if (src == null)
            return null;
        else {
            int length = src.length;
            byte[] dest = new byte[length];
            for (int i = 0; i < length; i++) {
                dest[i] = (byte) (src[i] ^ 0xFF);
            }
            return dest;
        }
    }

    /**
     * 反转
     *
     * @return 反转后的数组
     */
    public static byte[] invertedByteArray(byte[] src) {
        if (src == null)
            return null;
        int length = src.length;
        byte[] dest = new byte[length];
        for (int i = 0; i < length; i++) {
            // Copies the bytes in reverse order, so {1, 2, 3} becomes {3, 2, 1}.
            dest[i] = src[length - i - 1];
        }
        return dest;
    }

    /**
     * 按位异或
     */
    public static byte[] Xor(byte[] nfcDiv, byte[] key) {
        // The key may be longer than nfcDiv, and its extra bytes are ignored; the result always
        // has nfcDiv's length.
        if (nfcDiv.length > key.length)
            return null;
        byte[] divArray = new byte[nfcDiv.length];
        for (int i = 0; i < nfcDiv.length; i++) {
            divArray[i] = (byte) (nfcDiv[i] ^ key[i]);
        }
        return divArray;
    }

    /**
     * 获取随机数
     */
    public static byte[] getRandomNum() {
        // Four bytes from SecureRandom, freshly seeded for each call.
        Random random = new SecureRandom();
        byte bytes[] = new byte[4];
        random.nextBytes(bytes);
        return bytes;
    }

    /**
     * 分割返回结果
     */
    public static String[] splitResult(String datas) {
        // String.split drops trailing empty strings, so "100:AB:" splits into only two elements.
        if (datas.contains(":")) {
            return datas.split(":");
        } else {
            return new String[]{datas};
        }

    }

    /**
     * Chooses the digit range by comparison only, and the 0x0f mask forces any character into
     * 0–15: 'f' gives 15, 'B' gives 11, '7' gives 7.
     */
    private static int parse(char c) {
        if (c >= 'a') {
            return (c - 'a' + 10) & 0x0f;
        }
        if (c >= 'A') {
            return (c - 'A' + 10) & 0x0f;
        }
        return (c - '0') & 0x0f;
    }
}
