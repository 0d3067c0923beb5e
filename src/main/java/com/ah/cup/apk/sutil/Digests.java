/*
 * Hashes a byte array with MD5 through MessageDigest and returns the 16-byte digest.
 */
package com.ah.cup.apk.sutil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Message digests.
 */
public class Digests {

    public static byte[] md5(byte[] input) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance("MD5").digest(input);
    }
}
