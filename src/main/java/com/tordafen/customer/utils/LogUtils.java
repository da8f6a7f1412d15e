/*
 * Sends each message to the Android log at error level under one tag.
 */
package com.tordafen.customer.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "tordafen";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
