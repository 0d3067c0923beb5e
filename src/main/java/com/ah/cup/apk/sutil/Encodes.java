/*
 * Turns bytes into lower-case hex or Base64 text, and Base64 text back into bytes, using Android's
 * Base64 class.
 */
package com.ah.cup.apk.sutil;

import android.util.Base64;

/**
 * Hex and Base64 encoding.
 */
public class Encodes {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * Lower-case hex, two characters per byte.
     */
    public static String encodeHex(byte[] input) {
        char[] out = new char[input.length * 2];
        for (int i = 0; i < input.length; i++) {
            // The mask undoes sign extension. Byte 0xA7 is -89, and shifting it gives -6. Masking
            // that gives 10, which is 'a', and the low nibble gives '7', so the result is "a7".
            out[i * 2] = HEX[(input[i] >> 4) & 0x0f];
            out[i * 2 + 1] = HEX[input[i] & 0x0f];
        }
        return new String(out);
    }

    /**
     * Standard Base64 without line breaks.
     */
    public static String encodeBase64(byte[] input) {
        return Base64.encodeToString(input, Base64.NO_WRAP);
    }

    public static byte[] decodeBase64(String input) {
        return Base64.decode(input, Base64.DEFAULT);
    }
}
