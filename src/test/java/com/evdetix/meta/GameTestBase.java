/*
 * Base of the Robolectric tests. Before each test it clears the static state that the game's
 * objects keep between tests, then builds and starts MainActivity. Its helpers read what was sent
 * to Unity from log lines tagged Unity, each made of a prefix, a space and a JSON message. Other
 * helpers drive the newest dialog by view id or by key event.
 */
package com.evdetix.meta;

import android.app.Dialog;
import android.view.KeyEvent;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import brasaria.android.channels.FB_Play.Brasaria_FBPlay_Charging;
import brasaria.android.pay.Brasaria_Entry;
import brasaria.android.pay.Brasaria_GetResId;

/** Starts MainActivity from the manifest with the stand-ins cleared, and reads what Unity gets. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startGame() {
        // The wrappers and flags are static and survive from test to test, so each is reset before
        // the activity starts. Every test therefore begins with no account, an empty friend list
        // and nothing paid.
        Brasaria_FBPlay_Charging.mBrasaria_FB_Charging.SetAccount(null, null);
        Brasaria_FBPlay_Charging.mBrasaria_FB_Charging.SetFriendList("");
        Brasaria_FBPlay_Charging.mBrasaria_GoogleLib_Login.SetAccount(null, null);
        Brasaria_FBPlay_Charging.mBrasaria_TwitterLogin_Charging.SetAccount(null, null);
        Brasaria_FBPlay_Charging.mBrasaria_VkLogin_Charging.SetAccount(null, null);
        Brasaria_Entry.mPaid = false;
        ZhangQuGameSdk.cangocenter = ZhangQuGameSdk.canswitchaccount = ZhangQuGameSdk.canlogout = false;
        // setup runs create, start, postCreate, resume and visible, so init has already been
        // reported to Unity when a test body begins.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    protected static List<JSONObject> unityAll() throws Exception {
        List<JSONObject> all = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity"))
            all.add(new JSONObject(item.msg.substring(item.msg.indexOf(' ') + 1)));
        return all;
    }

    /** The last message Unity got. */
    protected static JSONObject unity() throws Exception {
        List<JSONObject> all = unityAll();
        // Throws IndexOutOfBoundsException when nothing has reached Unity yet.
        return all.get(all.size() - 1);
    }

    protected static void assertUnity(String type, int status, int code) throws Exception {
        JSONObject m = unity();
        // Joining the three fields into one string makes a failure show all of them together, e.g.
        // expected "Login 1 0" but was "Login 0 11".
        org.junit.Assert.assertEquals(type + " " + status + " " + code,
                m.getString("callbackType") + " " + m.getInt("status") + " " + m.getInt("code"));
    }

    protected static String logs(String tag) {
        StringBuilder all = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) all.append(item.msg).append('\n');
        return all.toString();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected void click(String id) {
        dialog().findViewById(Brasaria_GetResId.GetId(activity, id, "id")).performClick();
    }

    protected static boolean key(int action, int keyCode) {
        return dialog().dispatchKeyEvent(new KeyEvent(action, keyCode));
    }
}
