/*
 * Hands clipboard copies to the UI thread through a Handler that SetHandle must store first.
 * Calling CopyToClipboard before that throws NullPointerException.
 */
package com.evdetix.fblx;

import android.os.Handler;

/**
 * The game's calls that MainActivity's handler carries out on the UI thread.
 */
public class PlatformGameSDK {
    private static Handler mHandler;

    public static void SetHandle(Handler handler) {
        mHandler = handler;
    }

    /**
     * Message 10010 with the text as obj: the handler copies it to the clipboard.
     */
    public static void CopyToClipboard(String text) {
        mHandler.sendMessage(mHandler.obtainMessage(10010, text));
    }
}
