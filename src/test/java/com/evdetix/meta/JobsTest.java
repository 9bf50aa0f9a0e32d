/*
 * Exercises each job the game asks of the SDK from end to end. Each test triggers the job the way
 * Unity or Android would: through ZhangQuGameSdk, lifecycle calls, dialog clicks or key events. It
 * then checks the last JSON message Unity received, the SDK's log output, toasts, the clipboard or
 * started activities. A test chooses a sign-in outcome beforehand by giving a platform wrapper an
 * account or leaving it null, since the base class resets them all before every test.
 */
package com.evdetix.meta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.Process;
import android.util.Base64;
import android.widget.TextView;

import com.evdetix.fblx.PlatformGameSDK;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import brasaria.android.channels.FB_Play.Brasaria_FBPlay_Charging;
import brasaria.android.channels.USLoginUi.Brasaria_US_ChangeLogin;
import brasaria.android.channels.USLoginUi.Brasaria_US_ChangeLoginTip;
import brasaria.android.channels.USLoginUi.Brasaria_US_Loginfail;
import brasaria.android.channels.USLoginUi.Brasaria_US_Ucenter_BindAccount;
import brasaria.android.channels.USLoginUi.Brasaria_US_UserCenter;
import brasaria.android.pay.Brasaria_Entry;
import brasaria.android.pay.Brasaria_GetResId;
import brasaria.android.uitls.Brasaria_LocaleUtils;

/** One test a job of the program, driven as Android and Unity drive it. */
public class JobsTest extends GameTestBase {

    @Test
    public void startInitialisesTheSdk() throws Exception {
        assertTrue(activity.getApplication() instanceof BrasariaGameApplication);
        assertUnity("Init", 1, 0);
        // Init carries the service code and service id, joined by a pipe, as its data.
        assertEquals(ZhangQuGameSdk.getServiceCode() + "|" + ZhangQuGameSdk.getServiceId(), unity().getString("data"));
        assertFalse(ZhangQuGameSdk.getServiceCode().isEmpty() || ZhangQuGameSdk.getServiceId().isEmpty());
        // A sum of 3, e.g. 1+1+1, checks the three support flags in one assertion.
        assertEquals(3, ZhangQuGameSdk.isOpenUserCenterSupport() + ZhangQuGameSdk.isopenSwitchAccountSupport()
                + ZhangQuGameSdk.isopenUserLogoutSupport());
        assertEquals(Locale.ENGLISH, Brasaria_LocaleUtils.getUserLocale(activity));
    }

    @Test
    public void lifecycleReachesTheSdkAndDestroyKills() {
        // Drives every lifecycle callback the SDK should see, plus a new intent, a configuration
        // change and an activity result, then destroys the activity.
        controller.pause().stop().restart().start().resume().newIntent(new Intent());
        activity.onConfigurationChanged(new Configuration(activity.getResources().getConfiguration()));
        activity.onActivityResult(1, 0, null);
        controller.pause().stop().destroy();
        String sdk = logs("Brasaria_Entry");
        // Each callback must leave a Brasaria_-prefixed entry under the Brasaria_Entry log tag.
        // contains checks presence only, not order.
        for (String event : new String[]{"onPause", "onResume", "onStart", "onStop", "onRestart", "onNewIntent",
                "onConfigurationChanged", "onActivityResult", "onDestroy"})
            assertTrue(event, sdk.contains("Brasaria_" + event));
        // Destroying the activity must also kill the app's own process, which Robolectric records
        // instead of performing.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void loginWithAnAccountOrThroughTheRetryDialog() throws Exception {
        Brasaria_FBPlay_Charging.mBrasaria_FB_Charging.SetAccount("fb1", "Ann");
        ZhangQuGameSdk.Brasaria_Login();
        assertUnity("Login", 1, 0);
        // Login data is token, uid, name and platform joined by pipes, e.g.
        // token|fb1|Ann|facebook.
        assertEquals(ZhangQuGameSdk.getToken() + "|fb1|Ann|facebook", unity().getString("data"));
        assertEquals("fb1|Ann", ZhangQuGameSdk.getUID() + "|" + ZhangQuGameSdk.getUserName());

        // With the Facebook account cleared, the login is refused, so the retry dialog opens
        // instead of a callback.
        Brasaria_FBPlay_Charging.mBrasaria_FB_Charging.SetAccount(null, null);
        ZhangQuGameSdk.Brasaria_Login();
        assertTrue(dialog() instanceof Brasaria_US_Loginfail);
        // Picking VK in the retry dialog signs in with the account set just before the click.
        Brasaria_FBPlay_Charging.mBrasaria_VkLogin_Charging.SetAccount("vk7", "Vera");
        click("brasaria_us_retrylogin_vk");
        assertUnity("Login", 1, 0);
        assertTrue(unity().getString("data").endsWith("|vk7|Vera|vk"));
    }

    @Test
    public void logout() throws Exception {
        // Logout reports status 1, code 0, even with no account signed in.
        ZhangQuGameSdk.Brasaria_Logout();
        assertUnity("Logout", 1, 0);
    }

    @Test
    public void switchAccount() throws Exception {
        Brasaria_FBPlay_Charging.mBrasaria_GoogleLib_Login.SetAccount("g2", "Gus");
        // Switching opens a platform picker, and the clicked platform's wrapper decides the
        // outcome.
        ZhangQuGameSdk.Brasaria_SwitchAccount();
        click("brasaria_us_retrylogin_google");
        assertUnity("SwitchAccount", 1, 0);
        // Switch data is token, uid and name, without the platform that login data adds.
        assertEquals(ZhangQuGameSdk.getToken() + "|g2|Gus", unity().getString("data"));

        // Facebook has no account here, so the switch reports status 0 rather than opening the
        // retry dialog the way a refused login does.
        ZhangQuGameSdk.Brasaria_SwitchAccount();
        click("brasaria_us_retrylogin_fb");
        assertUnity("SwitchAccount", 0, 0);

        Brasaria_FBPlay_Charging.mBrasaria_TwitterLogin_Charging.SetAccount("t3", "Tom");
        ZhangQuGameSdk.Brasaria_SwitchAccount();
        click("brasaria_us_retrylogin_twitter");
        assertUnity("SwitchAccount", 1, 0);
        assertEquals(ZhangQuGameSdk.getToken() + "|t3|Tom", unity().getString("data"));
    }

    @Test
    public void accountCenterBinds() throws Exception {
        Brasaria_FBPlay_Charging.mBrasaria_TwitterLogin_Charging.SetAccount("t3", "Tom");
        // The user center's bind button opens the bind dialog, and the Twitter icon there binds
        // the Twitter account.
        ZhangQuGameSdk.Brasaria_GoCenter();
        assertTrue(dialog() instanceof Brasaria_US_UserCenter);
        click("brasaria_us_bing_btn");
        assertTrue(dialog() instanceof Brasaria_US_Ucenter_BindAccount);
        click("brasaria_us_bindaccount_twitter");
        assertUnity("AccountBind", 1, 0);
        // Bind data is pipe-separated with the user info JSON second; that JSON's id must be the
        // bound account, t3.
        String[] data = unity().getString("data").split("\\|");
        assertEquals("t3", new JSONObject(data[1]).getString("id"));
        // A success toast is shown as well, and its text is compared exactly.
        assertEquals("通知游戏绑定成功", ShadowToast.getTextOfLatestToast());

        ZhangQuGameSdk.Brasaria_GoCenter();
        click("brasaria_us_bing_btn");
        // VK has no account, so this bind fails with BIND_FAIL.
        click("brasaria_us_bindaccount_vk");
        assertUnity("AccountBind", 0, Brasaria_FBPlay_Charging.BIND_FAIL);

        ZhangQuGameSdk.Brasaria_GoCenter();
        click("brasaria_us_bing_btn");
        // Closing the bind dialog reports a cancel: status 0 with code 0.
        click("brasaria_us_usercenter_close_btn");
        assertUnity("AccountBind", 0, 0);
    }

    @Test
    public void changeLoginNeedsABoundAccount() throws Exception {
        ZhangQuGameSdk.Brasaria_GoCenter();
        // No account is bound yet, so change-login shows only the tip, whose confirm button merely
        // closes it.
        click("brasaria_us_changelogin_btn");
        assertTrue(dialog() instanceof Brasaria_US_ChangeLoginTip);
        click("brasaria_us_changelogintip_confirm");
        assertFalse(dialog().isShowing());

        Brasaria_FBPlay_Charging.mBrasaria_GoogleLib_Login.SetAccount("g2", "Gus");
        ZhangQuGameSdk.Brasaria_GoCenter();
        // Binding Google first stores g2 under its platform, which lets change-login open the real
        // picker.
        click("brasaria_us_bing_btn");
        click("brasaria_us_bindaccount_google");
        ZhangQuGameSdk.Brasaria_GoCenter();
        click("brasaria_us_changelogin_btn");
        assertTrue(dialog() instanceof Brasaria_US_ChangeLogin);
        click("brasaria_us_changelogin_google");
        assertUnity("SwitchAccount", 1, 0);
        // Switching to Google must sign out the other three platforms, each logging under its own
        // tag.
        for (String platform : new String[]{"facebook", "twitter", "vk"})
            assertTrue(platform, logs(platform).contains("sign out"));
    }

    @Test
    public void exitWithoutTipFinishes() throws Exception {
        // Without a tip, the exit is reported and the activity finishes at once.
        ZhangQuGameSdk.Brasaria_ExitGame(false);
        assertUnity("ExitGame", 1, 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitWithTipAsksFirst() throws Exception {
        ZhangQuGameSdk.Brasaria_ExitGame(true);
        // The reminder shows the exit tip string from the app's resources, looked up by name.
        TextView reminder = dialog().findViewById(Brasaria_GetResId.GetId(activity, "brasaria_us_reminder", "id"));
        assertEquals(activity.getString(Brasaria_GetResId.GetId(activity, "brasaria_us_exit_tip", "string")),
                reminder.getText());
        // Confirm here means stay: the dialog closes, nothing is reported and the game keeps
        // running. Cancel is the button that exits.
        click("brasaria_us_reminderbox_confirm");
        assertFalse(dialog().isShowing());
        assertFalse(activity.isFinishing());

        ZhangQuGameSdk.Brasaria_ExitGame(true);
        click("brasaria_us_reminderbox_cancel");
        assertUnity("ExitGame", 1, 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void payUnpaidThenPaid() throws Exception {
        // With mPaid false, the order is made but left unpaid. Unity gets PAY_UNPAID with pbid p1
        // and a non-empty ssid.
        ZhangQuGameSdk.Brasaria_Pay("p1", "499", "USD", "Gems", "1", "d", "", "", "3", "0");
        assertUnity("Pay", 0, Brasaria_Entry.PAY_UNPAID);
        assertEquals("p1", unity().getJSONObject("data").getString("pbid"));
        assertFalse(unity().getJSONObject("data").getString("ssid").isEmpty());

        Brasaria_Entry.mPaid = true;
        ZhangQuGameSdk.Brasaria_Pay("p1", "499", "USD", "Gems", "1", "d", "", "", "3", "0");
        assertUnity("Pay", 1, 0);
        String sdk = logs("Brasaria_Entry");
        // The purchase event is the JSON after the first "purchase " in the SDK log; the nine
        // skipped characters are that word and its space.
        JSONObject purchase = new JSONObject(sdk.substring(sdk.indexOf("purchase ") + 9).trim());
        // The amount "499" passed in must come out as price 4 in that event.
        assertEquals(4, purchase.getInt("price"));
        assertEquals("USD", purchase.getString("currency"));
    }

    @Test
    public void gameInfoUsesRoleIdWithoutRoleName() {
        // The role name is passed empty, so the SDK must fill it from the role id, r9.
        ZhangQuGameSdk.Brasaria_SetGameInfo(1, "S1", "1", "", "r9", "3", "0");
        assertTrue(logs("Brasaria_Entry").contains("roleName=r9 roleId=r9"));
    }

    @Test
    public void facebookShareAndPhotoShare() throws Exception {
        Brasaria_FBPlay_Charging.mBrasaria_FB_Charging.SetAccount("fb1", "Ann");
        // With an account, the share succeeds with status 1, code 1 and data "0".
        ZhangQuGameSdk.FaceBook_Share("t", "c", "http://localhost/", "img");
        assertUnity("FaceBook_Share", 1, 1);
        assertEquals("0", unity().getString("data"));

        Brasaria_FBPlay_Charging.mBrasaria_FB_Charging.SetAccount(null, null);
        // Without an account, a photo share fails with code 2 and data "2", under the same
        // FaceBook_Share callback type.
        ZhangQuGameSdk.FaceBook_SharePhoto("img");
        assertUnity("FaceBook_Share", 0, 2);
        assertEquals("2", unity().getString("data"));
    }

    @Test
    public void friendListsAllFour() throws Exception {
        Brasaria_FBPlay_Charging.mBrasaria_FB_Charging.SetFriendList("[{\"id\":\"f1\"}]");
        // All four friend-list calls report under one callback type with the stored list as data,
        // so the last four messages are checked alike.
        ZhangQuGameSdk.FaceBook_GetFriendList();
        ZhangQuGameSdk.FaceBook_GetFriendList_invitable();
        ZhangQuGameSdk.FaceBook_GetFriendList_next();
        ZhangQuGameSdk.FaceBook_GetFriendList_previous();
        List<JSONObject> all = unityAll();
        for (JSONObject m : all.subList(all.size() - 4, all.size()))
            assertEquals("FaceBook_GetFriendList 1 [{\"id\":\"f1\"}]",
                    m.getString("callbackType") + " " + m.getInt("status") + " " + m.getString("data"));

        // An empty stored list is reported as a failure, status 0.
        Brasaria_FBPlay_Charging.mBrasaria_FB_Charging.SetFriendList("");
        ZhangQuGameSdk.FaceBook_GetFriendList_next();
        assertUnity("FaceBook_GetFriendList", 0, 0);
    }

    @Test
    public void friendInvitation() throws Exception {
        // Without a Facebook account the invitation fails with data "2"; once signed in, it
        // succeeds with data "0".
        ZhangQuGameSdk.FaceBook_Friend_Invitation("t", "c", "f1");
        assertUnity("FaceBook_Friend_Invitation", 0, 0);
        assertEquals("2", unity().getString("data"));
        Brasaria_FBPlay_Charging.mBrasaria_FB_Charging.SetAccount("fb1", "Ann");
        ZhangQuGameSdk.FaceBook_Friend_Invitation("t", "c", "f1");
        assertUnity("FaceBook_Friend_Invitation", 1, 0);
        assertEquals("0", unity().getString("data"));
    }

    @Test
    public void gameAndAnalyticsLogs() throws Exception {
        ZhangQuGameSdk.BrasaRia_SeedGameLog("a1", "Quest", "done");
        String sdk = logs("Brasaria_Entry");
        // The game log is read back as the JSON after the fourteen-character marker "1003 role-act
        // ". Role level and VIP level must both come out as 0.
        JSONObject game = new JSONObject(sdk.substring(sdk.indexOf("1003 role-act ") + 14).trim());
        assertEquals("a1 Quest done 0 0", game.getString("actId") + " " + game.getString("actName") + " "
                + game.getString("detail") + " " + game.getInt("roleLevel") + " " + game.getInt("roleVipLevel"));

        HashMap<String, Object> map = new HashMap<>();
        map.put("level", 5);
        // The analytics map must be logged as compact JSON after the event name.
        ZhangQuGameSdk.BrasaRia_SendAnalyticsInfoLog("level_up", map);
        assertTrue(logs("Brasaria_Entry").contains("Brasaria_SendAnalyticsInfoLog level_up {\"level\":5}"));
    }

    @Test
    public void customerService() {
        // Only checks that the call reaches the customer-service entry's log.
        ZhangQuGameSdk.EnterServiceQuestion();
        assertTrue(logs("Brasaria_OpService_Entry").contains("EnterServiceQuestion"));
    }

    @Test
    public void copyToClipboard() {
        PlatformGameSDK.CopyToClipboard("invite-42");
        // The copy goes through MainActivity's handler, so the main looper must run its queue
        // before the clipboard is read.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("invite-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void takePhotoGrantedOrRefused() {
        // Without the storage permission, TakePhoto asks for it first.
        activity.TakePhoto("p");
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // A refusal is answered with a toast.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("You refuse to open permissions", ShadowToast.getTextOfLatestToast());

        // Once the permission is granted, TakePhoto starts WebViewActivity directly.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.TakePhoto("p");
        assertEquals(WebViewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void keyHashOfFirstSignature() throws Exception {
        byte[] cert = {1, 2, 3, 4};
        // Two signatures are installed, and the hash must come from the first alone: Base64 of its
        // SHA-1 digest with the default flags, which end in a newline.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .signatures = new Signature[]{new Signature(cert), new Signature(new byte[]{9})};
        String expected = Base64.encodeToString(MessageDigest.getInstance("SHA-1").digest(cert), Base64.DEFAULT);
        assertEquals(expected, activity.getKeyHash(activity));
    }

    @Test
    public void savedLocaleReachesActivityAndDialogs() {
        // create alone attaches the base context, which must already carry the saved English
        // locale.
        MainActivity second = Robolectric.buildActivity(MainActivity.class).create().get();
        assertEquals(Locale.ENGLISH, second.getBaseContext().getResources().getConfiguration().getLocales().get(0));

        android.content.res.Resources res = second.getResources();
        Configuration conf = res.getConfiguration();
        // The resources are forced to German; opening the user center must bring them back to
        // English.
        conf.setLocale(Locale.GERMAN);
        res.updateConfiguration(conf, res.getDisplayMetrics());
        ZhangQuGameSdk.Brasaria_GoCenter();
        assertEquals(Locale.ENGLISH, res.getConfiguration().getLocales().get(0));
    }
}
