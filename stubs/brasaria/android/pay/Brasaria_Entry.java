// Stand-in for the Brasaria platform SDK's entry. Sign-in goes to the FB_Play channel's wrappers;
// billing is not rebuilt: an order is made and answered unpaid unless a test sets mPaid; logs and
// analytics are only logged; nothing connects anywhere.
package brasaria.android.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.util.Log;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.UUID;

import brasaria.android.callback.Brasaria_AccountBindListener;
import brasaria.android.callback.Brasaria_CallBackListener;
import brasaria.android.callback.Brasaria_PaymentCallBack;
import brasaria.android.callback.Brasaria_SpreadsCallBack;
import brasaria.android.channels.Brasaria_Channels_Manage;
import brasaria.android.channels.FB_Play.Brasaria_FBPlay_Charging;
import brasaria.android.channels.USLoginUi.Brasaria_US_ExitReminderBox;
import brasaria.android.channels.USLoginUi.Brasaria_US_Loginfail;
import brasaria.android.channels.USLoginUi.Brasaria_US_UserCenter;
import brasaria.tools.android.logs.Logs;

public class Brasaria_Entry {
    private static final String TAG = "Brasaria_Entry";
    /* 未支付时的错误码 */
    public static final int PAY_UNPAID = 1;
    /** Billing answers unpaid until a test's own call sets this. */
    public static boolean mPaid = false;
    private static Brasaria_Entry mInstance;
    private Context mContext;

    public static Brasaria_Entry getInstance(Context context) {
        if (mInstance == null) mInstance = new Brasaria_Entry();
        mInstance.mContext = context;
        if (context instanceof Activity) Brasaria_Entry_Model.mActivity = (Activity) context;
        return mInstance;
    }

    public void SetLogs(boolean open) {
        Logs.SetLogs(open);
    }

    public void Brasaria_onPause() { Log.i(TAG, "Brasaria_onPause"); }

    public void Brasaria_onRestart() { Log.i(TAG, "Brasaria_onRestart"); }

    public void Brasaria_onResume() { Log.i(TAG, "Brasaria_onResume"); }

    public void Brasaria_onStart() { Log.i(TAG, "Brasaria_onStart"); }

    public void Brasaria_onStop() { Log.i(TAG, "Brasaria_onStop"); }

    public void Brasaria_onDestroy() { Log.i(TAG, "Brasaria_onDestroy"); }

    public void Brasaria_onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "Brasaria_onActivityResult " + requestCode + " " + resultCode);
    }

    public void Brasaria_onConfigurationChanged(Configuration newConfig) {
        Log.i(TAG, "Brasaria_onConfigurationChanged " + newConfig);
    }

    public void Brasaria_onNewIntent(Intent intent) {
        Log.i(TAG, "Brasaria_onNewIntent " + intent);
    }

    public void Brasaria_Init(String resVer, String gameVer, String x, Brasaria_CallBackListener listener) {
        Brasaria_Entry_Model.mBrasaria_CallBackListener = listener;
        listener.Brasaria_InitSuccess();
    }

    public String Brasaria_GetEnableInterface() {
        return "{\"UserCenter\":\"Enabled\",\"SwitchAccount\":\"Enabled\",\"Logout\":\"Enabled\"}";
    }

    public String getServiceId() {
        SharedPreferences prefs = mContext.getSharedPreferences("brasaria_entry", Context.MODE_PRIVATE);
        if (!prefs.contains("serviceId")) prefs.edit().putString("serviceId", UUID.randomUUID().toString()).apply();
        return prefs.getString("serviceId", null);
    }

    public void SetBrasaria_AccountBindListener(Brasaria_AccountBindListener listener) {
        Brasaria_Entry_Model.mBrasaria_AccountBindListener = listener;
    }

    public void Brasaria_SetSpreadsCallBack(Brasaria_SpreadsCallBack callBack) {
        Brasaria_Entry_Model.mBrasaria_SpreadsCallBack = callBack;
    }

    public void Brasaria_Login() {
        Brasaria_FBPlay_Charging.mBrasaria_FB_Charging.Login();
    }

    public void Brasaria_Logout() {
        Brasaria_FBPlay_Charging.mBrasaria_FB_Charging.brasaria_logout();
        Brasaria_FBPlay_Charging.mBrasaria_GoogleLib_Login.google_signOut_nocallback();
        Brasaria_FBPlay_Charging.mBrasaria_TwitterLogin_Charging.tw_signOut_nocallback();
        Brasaria_FBPlay_Charging.mBrasaria_VkLogin_Charging.vk_logout();
        Brasaria_Entry_Model.mBrasaria_CallBackListener.Brasaria_LogoutSuccess();
    }

    public void Brasaria_SwitchAccount() {
        new Brasaria_US_Loginfail(Brasaria_Entry_Model.mActivity).show(true);
    }

    public void Brasaria_GoCenter() {
        new Brasaria_US_UserCenter(Brasaria_Entry_Model.mActivity).show();
    }

    public void Brasaria_ExitGame(boolean usetip) {
        if (usetip) {
            Activity activity = Brasaria_Entry_Model.mActivity;
            String tip = activity.getString(Brasaria_GetResId.GetId(activity, "brasaria_us_exit_tip", "string"));
            new Brasaria_US_ExitReminderBox(activity, false, tip).show();
        } else {
            Brasaria_Statics.exitGame();
        }
    }

    public void Brasaria_Pay(String propId, String chargeCash, String currencyType, String propName, String propCount,
                             String propDes, String Gameurl, String ExtendParams, Brasaria_PaymentCallBack callBack,
                             String rolelv, String roleviplv) {
        String ssid = UUID.randomUUID().toString();
        Log.i(TAG, "Brasaria_Pay order " + ssid + " " + propId + " " + chargeCash + " " + currencyType);
        callBack.Brasaria_OrderSuccess(0, ssid, propId);
        if (mPaid) callBack.Brasaria_PaymentSuccess(0, ssid, propId);
        else callBack.Brasaria_PaymentFail(PAY_UNPAID, ssid, propId);
    }

    public void Brasaria_SetGameInfo(int type, String gameservername, String gameserverid, String rolename,
                                     String roleid, String rolelv, String roleviplv) {
        Log.i(TAG, "Brasaria_SetGameInfo type=" + type + " server=" + gameservername + " serverId=" + gameserverid
                + " roleName=" + rolename + " roleId=" + roleid + " roleLv=" + rolelv + " roleVipLv=" + roleviplv);
    }

    public void Brasaria_Channel_Spreads(String action, String... args) {
        Brasaria_Channels_Manage.getInstance().Channel_Spreads(action, args);
    }

    public void Brasaria_SendGameInfoLog(String id, String type, HashMap<String, Object> map) {
        Log.i(TAG, "Brasaria_SendGameInfoLog " + id + " " + type + " " + new JSONObject(map));
    }

    public void Brasaria_SendAnalyticsInfoLog(String key, HashMap<String, Object> map) {
        Log.i(TAG, "Brasaria_SendAnalyticsInfoLog " + key + " " + new JSONObject(map));
    }
}
