/*
 * Offers four platform bind buttons plus a close button. Any tap first dismisses the dialog. It
 * then either starts that platform's bind on the shared wrapper in Brasaria_FBPlay_Charging or,
 * for close, tells the account-bind listener that the bind was cancelled. A bind's success or
 * failure reaches the game later through the wrapper; this dialog itself only reports the cancel.
 * Key handling sends a released Back through the same close path and keeps every Back, Menu and
 * Search event away from the default dialog handling.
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

/**
 * Dialog for binding a Facebook, Google, Twitter or VK account to the player. Closing it, by its
 * button or Back, reports the bind as cancelled.
 */
public class Brasaria_US_Ucenter_BindAccount extends Dialog implements View.OnClickListener {
	private ImageView mBind_Google;
	private ImageView mBind_fb;
	private ImageView mBind_tw;
	private ImageView mBind_vk;
	private ImageView mClose_Btn;
	private Context mContext;

	public Brasaria_US_Ucenter_BindAccount(Context context) {

		super(context, Brasaria_GetResId.GetId(context,
				"brasaria_dialog_style_notitle", "style"));
		this.mContext = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Outside touches are ignored, because a dismiss that way would close the dialog without
		// any cancel report.
		setCanceledOnTouchOutside(false);
		Logs.i("info", "Brasaria_US_Ucenter_BindAccount  ==>onCreate ");
		// Restores the user's saved locale on the activity before inflating, so the labels come
		// out in that language.
		Locale myLocale = Brasaria_LocaleUtils
				.getUserLocale(Brasaria_Entry_Model.mActivity);
		if (Brasaria_LocaleUtils.needUpdateLocale(Brasaria_Entry_Model.mActivity,
				myLocale)) {
			Brasaria_LocaleUtils
					.updateEnterLocale(Brasaria_Entry_Model.mActivity);
		}
		this.setContentView(Brasaria_GetResId.GetId(mContext,
				"brasaria_us_bindaccount", "layout"));
		mBind_fb = (ImageView) findViewById(Brasaria_GetResId.GetId(mContext,
				"brasaria_us_bindaccount_fb", "id"));
		mBind_Google = (ImageView) findViewById(Brasaria_GetResId.GetId(
				mContext, "brasaria_us_bindaccount_google", "id"));
		mBind_tw = (ImageView) findViewById(Brasaria_GetResId.GetId(mContext,
				"brasaria_us_bindaccount_twitter", "id"));
		mBind_vk = (ImageView) findViewById(Brasaria_GetResId.GetId(mContext,
				"brasaria_us_bindaccount_vk", "id"));
		mClose_Btn = (ImageView) findViewById(Brasaria_GetResId.GetId(mContext,
				"brasaria_us_usercenter_close_btn", "id"));
		// All five views share onClick, which tells them apart by object identity.
		mBind_fb.setOnClickListener(this);
		mBind_Google.setOnClickListener(this);
		mBind_tw.setOnClickListener(this);
		mBind_vk.setOnClickListener(this);
		mClose_Btn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The dialog closes on every tap. A view matching no branch below would therefore close it
		// silently, with no report.
		dismiss();
		if (v == mBind_fb) {
			Brasaria_FBPlay_Charging.mBrasaria_FB_Charging.Bind();
		} else if (v == mBind_Google) {
			Brasaria_FBPlay_Charging.mBrasaria_GoogleLib_Login.google_bind();
		} else if (v == mBind_tw) {
			Brasaria_FBPlay_Charging.mBrasaria_TwitterLogin_Charging.tw_bind();
		} else if (v == mBind_vk) {
			Brasaria_FBPlay_Charging.mBrasaria_VkLogin_Charging.vk_bind();
		} else if (v == mClose_Btn) {
			Brasaria_Entry_Model.mBrasaria_AccountBindListener
					.Brasaria_AccountBindCancel();
		}
	}

	/**
	 * Back closes the dialog on release and cancels the bind; Menu and Search are consumed, and so
	 * are the press and repeat events of all three.
	 */
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_UP) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				// A released Back counts as a tap on close, so the game hears a cancel exactly as
				// it would from the button.
				onClick(mClose_Btn);
				return true;
			} else if (event.getKeyCode() == KeyEvent.KEYCODE_MENU
					|| event.getKeyCode() == KeyEvent.KEYCODE_SEARCH) {
				return true;
			}
		}
		// Press and repeat events of the three keys are consumed as well, so only the release of
		// Back has any effect.
		if ((event.getAction() == KeyEvent.ACTION_DOWN
				|| event.getAction() == KeyEvent.ACTION_MULTIPLE)
				&& (event.getKeyCode() == KeyEvent.KEYCODE_BACK
						|| event.getKeyCode() == KeyEvent.KEYCODE_MENU || event
						.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

}
