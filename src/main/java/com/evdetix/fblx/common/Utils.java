/*
 * Static holders for one activity and one context, for code that has no reference of its own. The
 * getters return null until the setters run, and later calls replace the stored values.
 */
package com.evdetix.fblx.common;

import android.app.Activity;
import android.content.Context;

/**
 * Holds the game's activity and context for the code that has neither at hand.
 */
public class Utils {
    private static Activity mActivity;
    private static Context mContext;

    public static void SetActivity(Activity activity) {
        mActivity = activity;
    }

    public static void SetContext(Context context) {
        mContext = context;
    }

    public static Activity GetActivity() {
        return mActivity;
    }

    public static Context GetContext() {
        return mContext;
    }
}
