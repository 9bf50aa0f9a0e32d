/*
 * Offers the four sign-in routes again, either after a failed login or for an account switch,
 * chosen by the flag passed to show(boolean). Construction signs out the GoogleLib handler if it
 * is set; onCreate inflates the retry layout, refreshes the locale and wires the buttons. A tap
 * dismisses the dialog and calls the chosen handler's login or switch method, and Back on key-up
 * dismisses and reports LoginFail(11) through Brasaria_Statics.
 */
package brasaria.android.channels.USLoginUi;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.Locale;

import brasaria.android.channels.FB_Play.Brasaria_FBPlay_Charging;
import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_GetResId;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.android.uitls.Brasaria_LocaleUtils;
import brasaria.tools.android.logs.Logs;

public class Brasaria_US_Loginfail extends Dialog implements View.OnClickListener {
	private static final String Log_Tag = "Brasaria_US_Loginfail  ==>";
	private ImageView mLogin_Google;
	private ImageView mLogin_fb;
	private ImageView mLogin_tw;
	private ImageView mLogin_vk;
	/**
	 * Used for the layout, id and style lookups; the locale check uses
	 * Brasaria_Entry_Model.mActivity.
	 */
	private Context mContext;
	// 此界面主要为登陆失败和账号切换用，根据变量判断是登陆失败还是切换账号
	private boolean ischange;

	public Brasaria_US_Loginfail(Context context) {

		super(context, Brasaria_GetResId.GetId(context,
				"brasaria_dialog_style_notitle", "style"));
		this.mContext = context;
		// This sign-out runs when the dialog object is created, not when it is shown, and is
		// skipped while the field is null.
		if (Brasaria_FBPlay_Charging.mBrasaria_GoogleLib_Login != null)
			Brasaria_FBPlay_Charging.mBrasaria_GoogleLib_Login
					.google_signOut_nocallback();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setCanceledOnTouchOutside(false);
		Logs.i("info", "Brasaria_US_Loginfail  ==>onCreate ");
		setContentView(Brasaria_GetResId.GetId(mContext,
				"brasaria_us_loginretry", "layout"));
		// Here the locale check runs after setContentView has inflated the layout.
		Locale myLocale = Brasaria_LocaleUtils
				.getUserLocale(Brasaria_Entry_Model.mActivity);
		if (Brasaria_LocaleUtils.needUpdateLocale(Brasaria_Entry_Model.mActivity,
				myLocale)) {
			Brasaria_LocaleUtils
					.updateEnterLocale(Brasaria_Entry_Model.mActivity);
		}
		initViews();

	}

	public void initViews() {

		mLogin_fb = (ImageView) findViewById(Brasaria_GetResId.GetId(mContext,
				"brasaria_us_retrylogin_fb", "id"));
		mLogin_Google = (ImageView) findViewById(Brasaria_GetResId.GetId(
				mContext, "brasaria_us_retrylogin_google", "id"));
		mLogin_tw = (ImageView) findViewById(Brasaria_GetResId.GetId(mContext,
				"brasaria_us_retrylogin_twitter", "id"));
		mLogin_vk = (ImageView) findViewById(Brasaria_GetResId.GetId(mContext,
				"brasaria_us_retrylogin_vk", "id"));
		mLogin_fb.setOnClickListener(this);
		mLogin_Google.setOnClickListener(this);
		mLogin_vk.setOnClickListener(this);
		mLogin_tw.setOnClickListener(this);
	}

	/**
	 * The flag is stored before show() so onClick reads the right mode: false leads to the login
	 * calls, true to the switch calls. Example: show(true) and then a tap on the vk button calls
	 * vk_changelogin.
	 */
	public void show(boolean logintype) {
		ischange = logintype;
		show();
	}

	@Override
	public void onClick(View v) {
		// None of the handler calls below is null-checked, so the handler field behind any button
		// the user can tap must already be set.
		if (v == mLogin_fb) {
			dismiss();
			if (!ischange)
				Brasaria_FBPlay_Charging.mBrasaria_FB_Charging.Login();
			else
				Brasaria_FBPlay_Charging.mBrasaria_FB_Charging.SwitchAccount();
		} else if (v == mLogin_Google) {
			dismiss();
			if (!ischange)
				Brasaria_FBPlay_Charging.mBrasaria_GoogleLib_Login.google_login();
			else
				Brasaria_FBPlay_Charging.mBrasaria_GoogleLib_Login
						.google_changelogin();
		} else if (v == mLogin_tw) {
			dismiss();
			if (!ischange)
				Brasaria_FBPlay_Charging.mBrasaria_TwitterLogin_Charging.tw_login();
			else
				Brasaria_FBPlay_Charging.mBrasaria_TwitterLogin_Charging
						.tw_changelogin();
		} else if (v == mLogin_vk) {
			dismiss();
			if (!ischange)
				Brasaria_FBPlay_Charging.mBrasaria_VkLogin_Charging.vk_login();
			else
				Brasaria_FBPlay_Charging.mBrasaria_VkLogin_Charging
						.vk_changelogin();
		}
	}

	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_UP) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				Logs.i("info", "Brasaria_US_Loginfail  ==>KEYCODE_BACK ");
				dismiss();
				// Back is reported as a login failure with the same code in both modes.
				if (!ischange)
					Brasaria_Statics.LoginFail(11);
				else
					Brasaria_Statics.LoginFail(11);
				return true;
			} else if (event.getKeyCode() == KeyEvent.KEYCODE_MENU
					|| event.getKeyCode() == KeyEvent.KEYCODE_SEARCH) {
				return true;
			}
		}
		// Key-down and multiple events for these keys are consumed so the base Dialog does not act
		// on them as well.
		if ((event.getAction() == KeyEvent.ACTION_DOWN
				|| event.getAction() == KeyEvent.ACTION_MULTIPLE)
				&& (event.getKeyCode() == KeyEvent.KEYCODE_BACK
						|| event.getKeyCode() == KeyEvent.KEYCODE_MENU || event
						.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
			return true;
		}
		// Other keys keep normal Dialog dispatch.
		return super.dispatchKeyEvent(event);
	}

}
