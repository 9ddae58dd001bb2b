// Stands in for FastBle's com.clj.fastble.utils.HexUtil.
package com.clj.fastble.utils;

public class HexUtil {

    /** "0a1b" gives {0x0A, 0x1B}; null or empty text gives null. */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.trim().isEmpty()) {
            return null;
        }
        String hex = hexString.trim();
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
