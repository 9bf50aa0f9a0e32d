// Stand-in for the Brasaria SDK's log helper: android.util.Log while it is switched on.
package brasaria.tools.android.logs;

import android.util.Log;

public class Logs {
    private static boolean mIsOpen = true;

    public static void SetLogs(boolean open) {
        mIsOpen = open;
    }

    public static void d(String tag, String msg) {
        if (mIsOpen) Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (mIsOpen) Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (mIsOpen) Log.e(tag, msg);
    }
}
