/*
 * Writes a throwable and its stack trace to the error log under one tag.
 */
package com.bravano.vvportal.logs;

import android.util.Log;

public class Logger {
    private static final String TAG = "vvportal";

    public static void logError(Throwable throwable) {
        Log.e(TAG, throwable.getMessage(), throwable);
    }
}
