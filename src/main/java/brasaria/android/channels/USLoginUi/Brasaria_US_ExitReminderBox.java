/*
 * Shows an exit prompt with a caller-supplied message and two buttons. The confirm button only
 * dismisses the dialog, while the cancel button reports "ExitConfirm" to the channel manager,
 * dismisses and calls Brasaria_Statics.exitGame. Back, Menu and Search are swallowed entirely and
 * outside taps are ignored, so the two buttons are the only way out.
 */
package brasaria.android.channels.USLoginUi;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Locale;

import brasaria.android.channels.Brasaria_Channels_Manage;
import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_GetResId;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.android.uitls.Brasaria_LocaleUtils;
import brasaria.tools.android.logs.Logs;

/**
 * Exit confirmation dialog.
 */
public class Brasaria_US_ExitReminderBox extends Dialog {

	private Context mContext;
	private boolean mHideCancel;
	/**
	 * Shown as-is in the brasaria_us_reminder view once onCreate runs.
	 */
	private String mTipText;

	public Brasaria_US_ExitReminderBox(Context context, boolean hidecancel,
			String tiptext) {

		super(context, Brasaria_GetResId.GetId(context,
				"brasaria_dialog_style_notitle", "style"));
		mContext = context;
		mHideCancel = hidecancel;
		mTipText = tiptext;
		setCanceledOnTouchOutside(false);

	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Brasaria_GetResId.GetId(mContext, "brasaria_us_exit",
				"layout"));
		// Set in both the constructor and onCreate; either way outside taps leave the dialog open.
		setCanceledOnTouchOutside(false);
		Locale myLocale = Brasaria_LocaleUtils
				.getUserLocale(Brasaria_Entry_Model.mActivity);
		if (Brasaria_LocaleUtils.needUpdateLocale(Brasaria_Entry_Model.mActivity,
				myLocale)) {
			Brasaria_LocaleUtils
					.updateEnterLocale(Brasaria_Entry_Model.mActivity);
		}
		Button confirm = (Button) findViewById(Brasaria_GetResId.GetId(mContext,
				"brasaria_us_reminderbox_confirm", "id"));
		confirm.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				dismiss();
			}
		});
		Button cancel = (Button) findViewById(Brasaria_GetResId.GetId(mContext,
				"brasaria_us_reminderbox_cancel", "id"));
		cancel.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// The exit is reported to the channel before the dialog closes and exitGame runs.
				Brasaria_Channels_Manage.getInstance().Channel_Spreads(
						"ExitConfirm");
				// The qualified this is needed because a plain this here would be the anonymous
				// listener.
				Brasaria_US_ExitReminderBox.this.dismiss();
				Brasaria_Statics.exitGame();
			}
		});
		TextView view = (TextView) findViewById(Brasaria_GetResId.GetId(
				mContext, "brasaria_us_reminder", "id"));
		view.setText(mTipText);

	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		Logs.i("info", "dispatchKeyEvent, KEYCODE == " + event.getKeyCode());
		// Every action of these three keys is consumed, down and up alike, so Back cannot close
		// this dialog.
		if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)
				|| (event.getKeyCode() == KeyEvent.KEYCODE_MENU)
				|| (event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
			return true;
		} else {
			return super.dispatchKeyEvent(event);
		}
	}

}
