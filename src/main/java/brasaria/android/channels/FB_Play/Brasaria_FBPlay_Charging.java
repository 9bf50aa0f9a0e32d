/*
 * Turns finished sign-in and bind attempts from the channel's platform wrappers into calls on the
 * listeners held by Brasaria_Entry_Model, and records each bind that succeeds. A refused login
 * opens the Brasaria_US_Loginfail dialog. A refused switch or bind is reported to the game as a
 * failure. On success the token and user info pass through unchanged. Binds are saved in a private
 * SharedPreferences file keyed by platform, which CheckAccountBindMap reads back. Both paths need
 * Brasaria_Entry_Model.mActivity to be set first.
 */
package brasaria.android.channels.FB_Play;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import brasaria.android.channels.USLoginUi.Brasaria_US_Loginfail;
import brasaria.android.pay.Brasaria_Entry_Model;

/**
 * Start class of the FB_Play channel: it holds the four sign-in wrappers and turns their results
 * into the game's callbacks. The accounts bound to the player are kept in the channel's
 * SharedPreferences, platform to platform account id.
 */
public class Brasaria_FBPlay_Charging {
	/* 绑定失败的错误码 */
	public static final int BIND_FAIL = 1;

	/**
	 * These are static, so the dialogs and the channel manager all reach the same wrapper objects.
	 */
	public static Brasaria_FB_Charging mBrasaria_FB_Charging = new Brasaria_FB_Charging();
	public static Brasaria_GoogleLib_Login mBrasaria_GoogleLib_Login = new Brasaria_GoogleLib_Login();
	public static Brasaria_TwitterLogin_Charging mBrasaria_TwitterLogin_Charging = new Brasaria_TwitterLogin_Charging();
	public static Brasaria_VkLogin_Charging mBrasaria_VkLogin_Charging = new Brasaria_VkLogin_Charging();
	public static Map<String, String> mBindMap;

	private static SharedPreferences getBindPreferences() {
		return Brasaria_Entry_Model.mActivity.getSharedPreferences(
				"brasaria_channel_bind", Context.MODE_PRIVATE);
	}

	/**
	 * Returns every entry of the bind file, or an empty map if nothing is bound. The cast is
	 * unchecked, so a value stored there under another type only fails when it is read as a
	 * String.
	 */
	@SuppressWarnings("unchecked")
	public static Map<String, String> CheckAccountBindMap() {
		return (Map<String, String>) getBindPreferences().getAll();
	}

	/**
	 * A platform sign-in ended; a null token means it was refused.
	 */
	public static void LoginResult(boolean change, String token, String userInfo) {
		if (token == null) {
			if (change)
				Brasaria_Entry_Model.mBrasaria_CallBackListener
						.Brasaria_SwitchingAccount(false, null, null);
			else
				new Brasaria_US_Loginfail(Brasaria_Entry_Model.mActivity)
						.show(false);
		} else if (change) {
			Brasaria_Entry_Model.mBrasaria_CallBackListener
					.Brasaria_SwitchingAccount(true, token, userInfo);
		} else {
			Brasaria_Entry_Model.mBrasaria_CallBackListener
					.Brasaria_LoginSuccess(token, userInfo);
		}
	}

	/**
	 * A platform bind ended; a null accountId means it was refused.
	 */
	public static void BindResult(String platform, String accountId, String token, String userInfo) {
		if (accountId == null) {
			Brasaria_Entry_Model.mBrasaria_AccountBindListener
					.Brasaria_AccountBindFail(BIND_FAIL);
			return;
		}
		// A second bind of the same platform overwrites its earlier account id. apply writes to
		// disk in the background and does not block.
		getBindPreferences().edit().putString(platform, accountId).apply();
		Brasaria_Entry_Model.mBrasaria_AccountBindListener
				.Brasaria_AccountBindSuccess(token, userInfo);
	}
}
