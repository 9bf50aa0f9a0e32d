// Stand-in for the Unity player: a message sent to the game's scripts is logged under the tag "Unity".
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        // The Unity player would queue a call to the named method on the named GameObject with
        // this string; this stub calls nothing, so no game script ever receives the message.
        Log.i("Unity", gameObject + "." + methodName + " " + message);
    }
}
