/*
 * Thin wrappers over android.util.Log that send messages to four fixed tags, one each for general
 * debug output, errors, web-service traffic and local database work.
 */
package com.example.dapvendor.utils;

import android.util.Log;

public class AppLog {
    /**
     * Compile-time switch checked by every method; setting it false turns each call into a no-op.
     */
    private static final boolean SHOW_LOG = true;

    //    tags
    private static final String TAG_LOG = "applog";
    private static final String TAG_ERROR = "error";
    private static final String TAG_WS = "wslog";
    private static final String TAG_LOCAL_DB = "localdb";

    public static void d(String message) {
        if (SHOW_LOG) {
            Log.d(TAG_LOG, message);
        }
    }

    public static void error(String message) {
        if (SHOW_LOG) {
            Log.e(TAG_ERROR, message);
        }
    }

    public static void wsLog(String message) {
        if (SHOW_LOG) {
            Log.d(TAG_WS, message);
        }
    }

    public static void localDbLog(String message) {
        if (SHOW_LOG) {
            Log.d(TAG_LOCAL_DB, message);
        }
    }
}
