/*
 * Offers a choice of sign-in route when the user switches accounts. onCreate refreshes the locale
 * of Brasaria_Entry_Model.mActivity when needed, inflates the layout and wires the buttons in
 * initViews. onClick then dismisses the dialog, logs out of each login handler held in the static
 * fields of Brasaria_FBPlay_Charging that is non-null, and starts the switch call of the handler
 * whose button was tapped. dispatchKeyEvent lets Back close the dialog and swallows Menu and
 * Search.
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
import brasaria.android.uitls.Brasaria_LocaleUtils;
import brasaria.tools.android.logs.Logs;

public class Brasaria_US_ChangeLogin extends Dialog implements View.OnClickListener {
	private static final String Log_Tag = "Brasaria_US_ChangeLogin  ==>";
	private ImageView mLogin_Google;
	private ImageView mLogin_fb;
	private ImageView mLogin_tw;
	private ImageView mLogin_vk;
	private ImageView mClose_Btn;
	/**
	 * Context the dialog was built with, used for the layout, id and style lookups, while the
	 * locale check works on Brasaria_Entry_Model.mActivity instead.
	 */
	private Context mContext;

	public Brasaria_US_ChangeLogin(Context context) {

		// The theme is resolved by name before the Dialog is built; the superclass call has to
		// come first, so mContext is only set after it.
		super(context, Brasaria_GetResId.GetId(context,
				"brasaria_dialog_style_notitle", "style"));
		this.mContext = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Taps outside the dialog do not close it; only the buttons and the Back key do.
		setCanceledOnTouchOutside(false);
		Logs.i("info", "Brasaria_US_ChangeLogin  ==>onCreate ");
		// The locale is updated only when needUpdateLocale says so, and here the check runs before
		// setContentView inflates the layout.
		Locale myLocale = Brasaria_LocaleUtils
				.getUserLocale(Brasaria_Entry_Model.mActivity);
		if (Brasaria_LocaleUtils.needUpdateLocale(Brasaria_Entry_Model.mActivity,
				myLocale)) {
			Brasaria_LocaleUtils
					.updateEnterLocale(Brasaria_Entry_Model.mActivity);
		}
		this.setContentView(Brasaria_GetResId.GetId(mContext,
				"brasaria_us_changelogin", "layout"));
		initViews();
	}

	/**
	 * Every view looked up here must exist in the brasaria_us_changelogin layout, because listeners
	 * are set on each one without a null check.
	 */
	public void initViews() {

		mLogin_fb = (ImageView) findViewById(Brasaria_GetResId.GetId(mContext,
				"brasaria_us_changelogin_fb", "id"));
		mLogin_Google = (ImageView) findViewById(Brasaria_GetResId.GetId(
				mContext, "brasaria_us_changelogin_google", "id"));
		mLogin_tw = (ImageView) findViewById(Brasaria_GetResId.GetId(mContext,
				"brasaria_us_changelogin_twitter", "id"));
		mLogin_vk = (ImageView) findViewById(Brasaria_GetResId.GetId(mContext,
				"brasaria_us_changelogin_vk", "id"));
		mLogin_fb.setOnClickListener(this);
		mLogin_Google.setOnClickListener(this);
		mLogin_vk.setOnClickListener(this);
		mLogin_tw.setOnClickListener(this);
		mClose_Btn = (ImageView) findViewById(Brasaria_GetResId.GetId(mContext,
				"brasaria_us_usercenter_close_btn", "id"));
		mClose_Btn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Each of the four sign-in branches keeps one order: dismiss, log out every handler whose
		// field is non-null (not only the chosen one), then start the switch flow. The final
		// switch call in each branch has no null check, so the field behind the tapped button must
		// already be set.
		if (v == mLogin_fb) {
			dismiss();
			if (Brasaria_FBPlay_Charging.mBrasaria_FB_Charging != null)
				Brasaria_FBPlay_Charging.mBrasaria_FB_Charging.brasaria_logout();
			if (Brasaria_FBPlay_Charging.mBrasaria_GoogleLib_Login != null)
				Brasaria_FBPlay_Charging.mBrasaria_GoogleLib_Login
						.google_signOut_nocallback();
			if (Brasaria_FBPlay_Charging.mBrasaria_TwitterLogin_Charging != null)
				Brasaria_FBPlay_Charging.mBrasaria_TwitterLogin_Charging
						.tw_signOut_nocallback();
			if (Brasaria_FBPlay_Charging.mBrasaria_VkLogin_Charging != null)
				Brasaria_FBPlay_Charging.mBrasaria_VkLogin_Charging.vk_logout();
			Brasaria_FBPlay_Charging.mBrasaria_FB_Charging.SwitchAccount();
		} else if (v == mLogin_Google) {
			dismiss();
			if (Brasaria_FBPlay_Charging.mBrasaria_FB_Charging != null)
				Brasaria_FBPlay_Charging.mBrasaria_FB_Charging.brasaria_logout();
			if (Brasaria_FBPlay_Charging.mBrasaria_GoogleLib_Login != null)
				Brasaria_FBPlay_Charging.mBrasaria_GoogleLib_Login
						.google_signOut_nocallback();
			if (Brasaria_FBPlay_Charging.mBrasaria_TwitterLogin_Charging != null)
				Brasaria_FBPlay_Charging.mBrasaria_TwitterLogin_Charging
						.tw_signOut_nocallback();
			if (Brasaria_FBPlay_Charging.mBrasaria_VkLogin_Charging != null)
				Brasaria_FBPlay_Charging.mBrasaria_VkLogin_Charging.vk_logout();
			Brasaria_FBPlay_Charging.mBrasaria_GoogleLib_Login
					.google_changelogin();
		} else if (v == mLogin_vk) {
			dismiss();
			if (Brasaria_FBPlay_Charging.mBrasaria_FB_Charging != null)
				Brasaria_FBPlay_Charging.mBrasaria_FB_Charging.brasaria_logout();
			if (Brasaria_FBPlay_Charging.mBrasaria_GoogleLib_Login != null)
				Brasaria_FBPlay_Charging.mBrasaria_GoogleLib_Login
						.google_signOut_nocallback();
			if (Brasaria_FBPlay_Charging.mBrasaria_TwitterLogin_Charging != null)
				Brasaria_FBPlay_Charging.mBrasaria_TwitterLogin_Charging
						.tw_signOut_nocallback();
			if (Brasaria_FBPlay_Charging.mBrasaria_VkLogin_Charging != null)
				Brasaria_FBPlay_Charging.mBrasaria_VkLogin_Charging.vk_logout();
			Brasaria_FBPlay_Charging.mBrasaria_VkLogin_Charging.vk_changelogin();
		} else if (v == mLogin_tw) {
			dismiss();
			if (Brasaria_FBPlay_Charging.mBrasaria_FB_Charging != null)
				Brasaria_FBPlay_Charging.mBrasaria_FB_Charging.brasaria_logout();
			if (Brasaria_FBPlay_Charging.mBrasaria_GoogleLib_Login != null)
				Brasaria_FBPlay_Charging.mBrasaria_GoogleLib_Login
						.google_signOut_nocallback();
			if (Brasaria_FBPlay_Charging.mBrasaria_TwitterLogin_Charging != null)
				Brasaria_FBPlay_Charging.mBrasaria_TwitterLogin_Charging
						.tw_signOut_nocallback();
			if (Brasaria_FBPlay_Charging.mBrasaria_VkLogin_Charging != null)
				Brasaria_FBPlay_Charging.mBrasaria_VkLogin_Charging.vk_logout();
			Brasaria_FBPlay_Charging.mBrasaria_TwitterLogin_Charging
					.tw_changelogin();
		} else if (v == mClose_Btn) {
			// Close only dismisses; no handler is logged out or called.
			dismiss();
		}
	}

	/**
	 * Back, Menu and Search are caught before the base Dialog handles them. On key-up, Back
	 * dismisses and Menu or Search are dropped, so a Back press closes the dialog once, through
	 * dismiss rather than Dialog's own Back handling.
	 */
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_UP) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				dismiss();
				return true;
			} else if (event.getKeyCode() == KeyEvent.KEYCODE_MENU
					|| event.getKeyCode() == KeyEvent.KEYCODE_SEARCH) {
				return true;
			}
		}
		// Key-down and multiple events for the same three keys are consumed as well; passing them
		// on would let the base Dialog act on Back too.
		if ((event.getAction() == KeyEvent.ACTION_DOWN
				|| event.getAction() == KeyEvent.ACTION_MULTIPLE)
				&& (event.getKeyCode() == KeyEvent.KEYCODE_BACK
						|| event.getKeyCode() == KeyEvent.KEYCODE_MENU || event
						.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
			return true;
		}
		// Every other key goes through normal Dialog dispatch.
		return super.dispatchKeyEvent(event);
	}

}
