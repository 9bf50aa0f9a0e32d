// Stand-in for the CrashSight crash reporter: it logs its setup and never connects.
package com.uqm.crashsight.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static final String TAG = "CrashReport";

    public static void setServerUrl(String url) {
        Log.i(TAG, "setServerUrl " + url);
    }

    public static void initCrashReport(Context context, String appId, boolean debug) {
        // CrashSight's initCrashReport installs its crash handlers and starts reporting; this stub
        // only logs, so no crash is caught or sent.
        Log.i(TAG, "initCrashReport " + appId + " debug=" + debug);
    }
}
