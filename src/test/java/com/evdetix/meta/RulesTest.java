/*
 * Calls the listeners and Unity3DCallback directly or sends raw key events, then reads the last
 * Unity message or whether the dialog is still showing. Each test relies only on the state the
 * base class resets.
 */
package com.evdetix.meta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;

import brasaria.android.channels.USLoginUi.Brasaria_US_ChangeLogin;
import brasaria.android.pay.Brasaria_Entry_Model;

/** The rules the jobs rest on: the message shape, the answer mappings and the dialogs' keys. */
public class RulesTest extends GameTestBase {

    @Test
    public void nullDataLeavesItsKeyOut() throws Exception {
        // A null data argument leaves the key out of the JSON entirely rather than writing null,
        // while code still goes through.
        Unity3DCallback.callback("Login", 0, 5, null);
        assertFalse(unity().has("data"));
        assertEquals(5, unity().getInt("code"));
    }

    @Test
    public void loginUserInfoWithAKeyMissingSendsNoLogin() throws Exception {
        int before = unityAll().size();
        // User info lacking a key, here holding only id and userName, makes the login send nothing
        // to Unity, though the token is still kept.
        Brasaria_Entry_Model.mBrasaria_CallBackListener.Brasaria_LoginSuccess("t9", "{\"id\":\"1\",\"userName\":\"n\"}");
        assertEquals(before, unityAll().size());
        assertEquals("t9", ZhangQuGameSdk.getToken());
    }

    @Test
    public void cancelledShareOrInvitationIsStatusZeroCodeZero() throws Exception {
        // A share or invitation result of "1" maps to status 0, code 0, with the result kept as
        // data.
        Brasaria_Entry_Model.mBrasaria_SpreadsCallBack.Brasaria_Spreads("PhotoShare", "1");
        assertUnity("FaceBook_Share", 0, 0);
        assertEquals("1", unity().getString("data"));
        Brasaria_Entry_Model.mBrasaria_SpreadsCallBack.Brasaria_Spreads("Friend_Invitation", "1");
        assertUnity("FaceBook_Friend_Invitation", 0, 0);
    }

    @Test
    public void retryDialogBackFailsLoginWithCode11InBothModes() throws Exception {
        ZhangQuGameSdk.Brasaria_Login();
        // Pressing Back is consumed but leaves the dialog up; only the release closes it and fails
        // login with code 11.
        assertTrue(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog().isShowing());
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        assertFalse(dialog().isShowing());
        assertUnity("Login", 0, 11);

        // Reached through switch account as well, the retry dialog still reports a Login failure,
        // not SwitchAccount.
        ZhangQuGameSdk.Brasaria_SwitchAccount();
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        assertUnity("Login", 0, 11);
    }

    @Test
    public void dialogsSwallowMenuAndSearchAndCloseOnBackRelease() throws Exception {
        new Brasaria_US_ChangeLogin(activity).show();
        // Releases of Menu and Search are consumed and leave the dialog open.
        assertTrue(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU) && key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SEARCH));
        assertTrue(dialog().isShowing());
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        assertFalse(dialog().isShowing());

        ZhangQuGameSdk.Brasaria_GoCenter();
        click("brasaria_us_bing_btn");
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        assertFalse(dialog().isShowing());
        assertUnity("AccountBind", 0, 0);

        ZhangQuGameSdk.Brasaria_ExitGame(true);
        // The exit reminder consumes both press and release of all three keys and stays open, so
        // Back cannot dismiss it.
        for (int code : new int[]{KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_MENU, KeyEvent.KEYCODE_SEARCH})
            assertTrue(key(KeyEvent.ACTION_DOWN, code) && key(KeyEvent.ACTION_UP, code));
        assertTrue(dialog().isShowing());
    }
}
