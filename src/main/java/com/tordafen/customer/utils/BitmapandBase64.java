package com.tordafen.customer.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Turns the order photos into the Base64 text the order form sends.
 */
public class BitmapandBase64 {

    /**
     * Decodes the image file at path; null when the file is missing or is no image.
     */
    public static Bitmap getBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * The bitmap as JPEG (quality 100), Base64 encoded without line breaks; "" for no bitmap.
     */
    public static String getcomImageBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
