/*
 * Shows the user-centre menu with a bind button, a change-login button and a close button. The
 * bind button opens the bind-account dialog. The change-login button refreshes
 * Brasaria_FBPlay_Charging.mBindMap from CheckAccountBindMap and opens the change-login tip dialog
 * when the map is empty, or the change-login dialog otherwise. On key-up, Back closes the menu,
 * and Menu and Search are swallowed.
 */
package brasaria.android.channels.USLoginUi;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Locale;

import brasaria.android.channels.FB_Play.Brasaria_FBPlay_Charging;
import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_GetResId;
import brasaria.android.uitls.Brasaria_LocaleUtils;
import brasaria.tools.android.logs.Logs;

public class Brasaria_US_UserCenter extends Dialog implements View.OnClickListener {
	private static final String Log_Tag = "Brasaria_US_UserCenter  ==>";
	private LinearLayout mBind_Btn;
	private LinearLayout mChangelogin_Btn;
	/**
	 * Used only for the layout, id and style lookups; the follow-up dialogs are built on
	 * Brasaria_Entry_Model.mActivity.
	 */
	private final Context mContext;
	private ImageView mClose_Btn;

	public Brasaria_US_UserCenter(Context context) {
		super(context, Brasaria_GetResId.GetId(context,
				"brasaria_dialog_style_notitle", "style"));
		this.mContext = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setCanceledOnTouchOutside(false);
		Logs.i("info", "Brasaria_US_UserCenter  ==>onCreate ");
		this.setContentView(Brasaria_GetResId.GetId(mContext,
				"brasaria_us_usercenter", "layout"));
		// The locale is checked on the shared activity after the layout is set and updated only
		// when needUpdateLocale says so.
		Locale myLocale = Brasaria_LocaleUtils
				.getUserLocale(Brasaria_Entry_Model.mActivity);
		if (Brasaria_LocaleUtils.needUpdateLocale(Brasaria_Entry_Model.mActivity,
				myLocale)) {
			Brasaria_LocaleUtils
					.updateEnterLocale(Brasaria_Entry_Model.mActivity);
		}
		mBind_Btn = (LinearLayout) findViewById(Brasaria_GetResId.GetId(
				mContext, "brasaria_us_bing_btn", "id"));
		mChangelogin_Btn = (LinearLayout) findViewById(Brasaria_GetResId.GetId(
				mContext, "brasaria_us_changelogin_btn", "id"));
		mBind_Btn.setOnClickListener(this);
		mChangelogin_Btn.setOnClickListener(this);
		mClose_Btn = (ImageView) findViewById(Brasaria_GetResId.GetId(mContext,
				"brasaria_us_usercenter_close_btn", "id"));
		mClose_Btn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The follow-up dialogs are built on Brasaria_Entry_Model.mActivity rather than on this
		// dialog's context. This dialog is dismissed first, so it is never shown on top of them.
		if (v == mBind_Btn) {
			dismiss();
			new Brasaria_US_Ucenter_BindAccount(Brasaria_Entry_Model.mActivity)
					.show();

		} else if (v == mChangelogin_Btn) {
			dismiss();
			// The bind map is read again on every tap and stored in the shared static field rather
			// than a local. CheckAccountBindMap must return a non-null map, since size() is called
			// on it directly. Example: size 0 opens Brasaria_US_ChangeLoginTip; size 2 opens
			// Brasaria_US_ChangeLogin.
			Brasaria_FBPlay_Charging.mBindMap = Brasaria_FBPlay_Charging
					.CheckAccountBindMap();
			Logs.i("info",
					"Brasaria_FBPlay_Charging.mBindMap :"
							+ Brasaria_FBPlay_Charging.mBindMap.size());
			if (Brasaria_FBPlay_Charging.mBindMap.size() == 0) {
				dismiss();
				new Brasaria_US_ChangeLoginTip(Brasaria_Entry_Model.mActivity)
						.show();
			} else {
				dismiss();
				new Brasaria_US_ChangeLogin(Brasaria_Entry_Model.mActivity)
						.show();
			}
		} else if (v == mClose_Btn) {
			dismiss();
		}
	}

	/**
	 * On key-up, Back dismisses the menu and Menu or Search are dropped, so the close goes through
	 * dismiss and not through Dialog's own Back handling.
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

		// The matching key-down and multiple events are consumed too, keeping the base Dialog from
		// acting on these keys.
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
