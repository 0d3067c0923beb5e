/*
 * Decodes Base64 text into a Bitmap.
 */
package com.landania.tsb.liuanapp.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public class PublicUtils {

    /**
     * base64转bitmap
     */
    public static Bitmap base64ToBitmap(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        // Returns null when the bytes are not an image. Invalid Base64 throws
        // IllegalArgumentException before this point.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
