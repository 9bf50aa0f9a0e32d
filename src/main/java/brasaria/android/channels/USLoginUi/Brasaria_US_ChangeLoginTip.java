/*
 * Shows a one-button notice whose confirm button only dismisses it and reports nothing to the
 * game. Before inflating its layout, it restores the activity's locale to the one the user saved,
 * so the text appears in that language. The style, layout and view are all looked up by name
 * through Brasaria_GetResId.
 */
package brasaria.android.channels.USLoginUi;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import java.util.Locale;

import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_GetResId;
import brasaria.android.uitls.Brasaria_LocaleUtils;

/**
 * Tip shown instead of the change-login dialog while no other account is bound.
 */
public class Brasaria_US_ChangeLoginTip extends Dialog {
	private Context mContext;

	public Brasaria_US_ChangeLoginTip(Context context) {

		super(context, Brasaria_GetResId.GetId(context,
				"brasaria_dialog_style_notitle", "style"));
		this.mContext = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Touches outside the dialog are ignored, so only the confirm button closes it.
		setCanceledOnTouchOutside(false);
		// This runs before setContentView, so the layout is inflated with the restored locale.
		Locale myLocale = Brasaria_LocaleUtils
				.getUserLocale(Brasaria_Entry_Model.mActivity);
		if (Brasaria_LocaleUtils.needUpdateLocale(Brasaria_Entry_Model.mActivity,
				myLocale)) {
			Brasaria_LocaleUtils
					.updateEnterLocale(Brasaria_Entry_Model.mActivity);
		}
		this.setContentView(Brasaria_GetResId.GetId(mContext,
				"brasaria_us_changelogintip", "layout"));
		Button confirm = (Button) findViewById(Brasaria_GetResId.GetId(mContext,
				"brasaria_us_changelogintip_confirm", "id"));
		confirm.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				dismiss();
			}
		});
	}
}
