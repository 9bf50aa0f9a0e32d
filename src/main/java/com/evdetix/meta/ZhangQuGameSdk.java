/*
 * Connects Unity calls to the Brasaria SDK and relays the SDK's answers back through
 * Unity3DCallback. Brasaria_Init registers the listeners: one for login, logout, init, exit and
 * account switch, one for account binding, and one for the share and friend actions. Of the
 * request methods, only Brasaria_Pay passes its own callback, so the results of the others reach
 * Unity only through the listeners Brasaria_Init sets. Results are stored in static fields that
 * the getters return. Brasaria_Pay and LogPay share the static price field between the payment
 * request and its success report.
 */
package com.evdetix.meta;

import static com.evdetix.meta.Unity3DCallback.CALLBACKTYPE_Brasaria_AccountBind;
import static com.evdetix.meta.Unity3DCallback.RETURN_FAIL;
import static com.evdetix.meta.Unity3DCallback.RETURN_OK;

import android.widget.Toast;

import com.evdetix.fblx.common.Utils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import brasaria.android.callback.Brasaria_AccountBindListener;
import brasaria.android.callback.Brasaria_CallBackListener;
import brasaria.android.callback.Brasaria_PaymentCallBack;
import brasaria.android.callback.Brasaria_SpreadsCallBack;
import brasaria.android.opservice.Brasaria_OpService_Entry;
import brasaria.android.pay.Brasaria_Entry;
import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.servicecode.entry.Brasaria_ServiceCode_Entry;
import brasaria.android.uitls.Brasaria_LocaleUtils;
import brasaria.tools.android.logs.Logs;

/**
 * Static bridge between Unity and the Brasaria SDK. Every SDK call is posted to the UI thread, and
 * results go back through Unity3DCallback as a status (1 success, 0 otherwise), an error code and
 * a '|'-joined payload. Session fields are static and stay null until the matching callback fills
 * them.
 */
public class ZhangQuGameSdk {

    public static final String TAG ="JNI_ZhangQuGameSdk";
    /**
     * Replaced on login success and on a successful account switch. getToken returns it, and it is
     * null until one of those happens.
     */
    public static  String Brasaria_Token;
    /**
     * Taken from the "id" key of the user info JSON on login or account switch.
     */
    public static  String Brasaria_UID;
    /**
     * Taken from the "userName" key of the user info JSON on login or account switch.
     */
    public static  String Brasaria_UNAME;
    /**
     * Filled from getServiceId when init succeeds. It is also sent as the payload of a failed
     * init.
     */
    public static  String Brasaria_ServiceId;
    /**
     * Filled from Brasaria_getServiceCode("") when init succeeds.
     */
    public static  String Brasaria_ServiceCode;
    /**
     * Set only on login success, not on account switch, so after a switch it still holds the value
     * from the earlier login.
     */
    public static  String userPlatformId;
    /**
     * Holds the chargeCash string of the latest Brasaria_Pay. LogPay parses it as an int in cents
     * and resets it to "0".
     */
    public static  String price;
    /**
     * Passed to Brasaria_Init as its second argument, after gameResVer.
     */
    public static final String gameVer="1.0.0";
    public static final String gameResVer="1";

    /**
     * Set to true by GetEnableInterface and never set back to false in this class. The isopen…
     * getters turn it into 1 or 0 for Unity.
     */
    public static boolean cangocenter = false;
    public static boolean canswitchaccount = false;
    public static boolean canlogout = false;
    /**
     * Action names passed to Brasaria_Channel_Spreads and matched with endsWith in the spreads
     * callback. For example, "FB_GetFriendList_next" does not end with "FB_GetFriendList", so each
     * friend-list action reaches only its own branch.
     */
    private static final String Share ="share";
    private static final String PhotoShare ="PhotoShare";
    private static final String FB_GetFriendList ="FB_GetFriendList";
    private static final String FB_GetFriendList_invitable ="FB_GetFriendList_invitable";
    private static final String FB_GetFriendList_next ="FB_GetFriendList_next";
    private static final String FB_GetFriendList_previous ="FB_GetFriendList_previous";
    private static final String Friend_Invitation ="Friend_Invitation";

    /**
     * Reads the SDK's capability JSON and turns on a flag for each key whose value is exactly
     * "Enabled". getString throws on a missing key, so the checks stop at the first absent key.
     * For example, {"UserCenter":"Enabled"} sets cangocenter, then throws at "SwitchAccount", and
     * Logout is never checked. A flag already true is left true whatever the JSON says.
     */
    public static void GetEnableInterface(){
        String support = Brasaria_Entry.getInstance(Utils.GetActivity()).Brasaria_GetEnableInterface();
        Logs.d(TAG, "GetEnableInterface == " + support);
        try {
            JSONObject data = new JSONObject(support);
            if("Enabled".equals(data.getString("UserCenter"))){
                cangocenter = true;
            }
            if("Enabled".equals(data.getString("SwitchAccount"))){
                canswitchaccount = true;
            }
            if("Enabled".equals(data.getString("Logout"))){
                canlogout = true;
            }
        } catch (JSONException e) {
            // A malformed or partial JSON is only printed, so the flags keep whatever values were
            // set before the failing key.
            e.printStackTrace();
        }
    }

    /**
     * Must run before the other requests have any effect for Unity. It starts SDK init and, in the
     * same UI-thread task, registers the account-bind listener and the spreads callback.
     */
    public static void Brasaria_Init() {
        Logs.d(TAG, "Brasaria_Init calling...");

        Utils.GetActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Brasaria_Entry.getInstance(Utils.GetActivity()).Brasaria_Init(gameResVer, gameVer, "1", new Brasaria_CallBackListener() {

                    @Override
                    public void Brasaria_LogoutSuccess() {
                        // Logout success always sends code 0 and an empty payload.
                        Unity3DCallback.doLogoutCallback(RETURN_OK,0,"");
                    }

                    @Override
                    public void Brasaria_LogoutFail(int errorCode) {
                        Unity3DCallback.doLogoutCallback(RETURN_FAIL,errorCode,"");
                    }

                    @Override
                    public void Brasaria_LoginSuccess(String tokenId, String userinfo) {
                        Logs.d(TAG, "Brasaria_LoginSuccess, user data == " + userinfo);

                        // Stored before the JSON is parsed, so getToken returns the new token even
                        // when parsing fails.
                        Brasaria_Token = tokenId;
                        try {
                            JSONObject jsonObject = new JSONObject(userinfo);
                            // getString throws if a key is missing, so a partial userinfo skips
                            // the Unity login callback entirely, while Brasaria_Token above has
                            // already been replaced.
                            Brasaria_UID = jsonObject.getString("id");
                            Brasaria_UNAME = jsonObject.getString("userName");
                            userPlatformId = jsonObject.getString("userPlatformId");
                            // The payload has four fields in the order token, uid, user name,
                            // platform id.
                            Unity3DCallback.doLoginResultCallback(RETURN_OK,0,Brasaria_Token+"|"+Brasaria_UID+"|"+Brasaria_UNAME+"|"+userPlatformId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void Brasaria_LoginFail(int errorCode) {
                        // A failed login sends the SDK's error code and an empty payload, and
                        // leaves the stored session fields untouched.
                        Unity3DCallback.doLoginResultCallback(RETURN_FAIL,errorCode,"");
                    }

                    @Override
                    public void Brasaria_InitSuccess() {
                        // Service id and code are read only here, so the getters return null until
                        // init has succeeded once.
                        Brasaria_ServiceId = Brasaria_Entry.getInstance(Utils.GetActivity()).getServiceId();

                        Brasaria_ServiceCode = Brasaria_ServiceCode_Entry.getInstance(Utils.GetActivity()).Brasaria_getServiceCode("");
                        // After init success the SDK locale is set to English before Unity is
                        // told.
                        Brasaria_LocaleUtils.updateLocale(Utils.GetContext(), Brasaria_LocaleUtils.LOCALE_English);
                        Logs.e(TAG, "Brasaria_InitSuccess"+" + "+Brasaria_ServiceCode);

                        // The payload is the service code, then the service id.
                        Unity3DCallback.doInitResultCallback(RETURN_OK,0, Brasaria_ServiceCode+"|"+Brasaria_ServiceId);
                    }

                    @Override
                    public void Brasaria_InitFail(int errno) {
                        Logs.e(TAG, "Brasaria_InitFail");
                        // Brasaria_ServiceId is set only on init success, so this is null unless an
                        // earlier init succeeded.
                        Unity3DCallback.doInitResultCallback(RETURN_FAIL,errno,Brasaria_ServiceId);
                    }

                    @Override
                    public void Brasaria_ExitGame() {
                        // Unity is notified before the activity is finished, so the callback is
                        // issued while the activity is still running.
                        Unity3DCallback.doExitSDKCallback(RETURN_OK,0,"");
                        Utils.GetActivity().finish();
                    }

                    @Override
                    public void Brasaria_SwitchingAccount(boolean isSuccess,
                                                         String tokenId, String userInfo) {

                        // A successful switch sends three fields (token, uid, user name) and does
                        // not update userPlatformId. A JSON error after the token is stored sends
                        // nothing to Unity.
                        if(isSuccess){
                            Logs.d(TAG, "Brasaria_SwitchingAccount Success, userInfo == " + userInfo);
                            // 切换账号成功，返回tokenID和userInfo
                            Brasaria_Token = tokenId;
                            try {
                                JSONObject jsonObject = new JSONObject(userInfo);
                                Brasaria_UID = jsonObject.getString("id");
                                Brasaria_UNAME = jsonObject.getString("userName");
                                Unity3DCallback.doSwitchAccountCallback(RETURN_OK,0, Brasaria_Token+"|"+Brasaria_UID+"|"+Brasaria_UNAME);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        else{
                            // The listener gives no error code for a failed switch, so Unity
                            // always receives 0 here.
                            Logs.d(TAG, "Brasaria_SwitchingAccount Fail");
                            // 切换账号失败
                            Unity3DCallback.doSwitchAccountCallback(RETURN_FAIL,0,"");
                        }
                    }
                });

                // Runs right after Brasaria_Init is issued, in the same UI-thread task, not from
                // Brasaria_InitSuccess.
                GetEnableInterface();
                // 设置账号绑定事件接收侦听
                Brasaria_Entry.getInstance(Utils.GetActivity())
                        .SetBrasaria_AccountBindListener(new Brasaria_AccountBindListener() {

                            @Override
                            public void Brasaria_AccountBindSuccess(String TokenId, String userInfo) {
                                // Shows a long toast and forwards the raw TokenId and userInfo
                                // joined by '|'. Unlike login, userInfo is not parsed and the
                                // session fields are not updated.
                                Logs.i(TAG, "Brasaria_AccountBindSuccess, userInfo = " + userInfo);
                                Toast.makeText(Utils.GetActivity(), "通知游戏绑定成功", Toast.LENGTH_LONG).show();
                                Unity3DCallback.callback(CALLBACKTYPE_Brasaria_AccountBind,RETURN_OK,0,TokenId+"|"+userInfo);
                            }

                            @Override
                            public void Brasaria_AccountBindFail(int errorcode) {
                                Logs.i(TAG, "Brasaria_AccountBindFail,"  + errorcode);
                                Toast.makeText(Utils.GetActivity(), "通知游戏绑定失败", Toast.LENGTH_LONG).show();
                                // The SDK's error code is passed on so Unity can tell a failure
                                // apart from a cancel.
                                Unity3DCallback.callback(CALLBACKTYPE_Brasaria_AccountBind,RETURN_FAIL,errorcode,"");
                            }

                            @Override
                            public void Brasaria_AccountBindCancel() {
                                Logs.i(TAG, "Brasaria_AccountBindCancel,");
                                Toast.makeText(Utils.GetActivity(), "通知游戏绑定取消", Toast.LENGTH_LONG).show();
                                // A cancel is reported as RETURN_FAIL with code 0 and an empty
                                // payload. Only the error code separates it from a failure that
                                // carries a non-zero code.
                                Unity3DCallback.callback(CALLBACKTYPE_Brasaria_AccountBind,RETURN_FAIL,0,"");
                            }
                        });


                // Every request made through Brasaria_Channel_Spreads answers here. Each branch
                // reads results[0], so the SDK must supply at least one result.
                Brasaria_Entry.getInstance(Utils.GetActivity())
                        .Brasaria_SetSpreadsCallBack(new Brasaria_SpreadsCallBack() {

                            @Override
                            public void Brasaria_Spreads(String action, String... results) {
                                // 判断是否为facebook分享
                                if (action.endsWith(Share) || action.endsWith(PhotoShare)) {
                                    // results[0] == 0:表示分享成功，1：表示分享取消，2：表示分享失败
                                    if (results[0].equals("0")) {
                                        // Share outcomes are mapped to error codes: "0" sends
                                        // status OK with code 1, "1" (cancel) sends code 0, and
                                        // "2" (failure) sends code 2. Any other value sends
                                        // nothing to Unity.
                                        Unity3DCallback.doFBShareCallback(RETURN_OK,1,results[0]);
                                    }
                                    if (results[0].equals("1")) {
                                        Unity3DCallback.doFBShareCallback(RETURN_FAIL,0,results[0]);
                                    }
                                    if (results[0].equals("2")) {
                                        Unity3DCallback.doFBShareCallback(RETURN_FAIL,2,results[0]);
                                    }
                                } else if (action.endsWith(FB_GetFriendList)) {
                                    // An empty first result is a failure. Otherwise the list data
                                    // is passed through unchanged. All four friend-list actions
                                    // use the same Unity callback, so the reply does not say which
                                    // request it answers.
                                    if(results[0].equals("")){
                                        Unity3DCallback.doFBGetFriendListCallback(RETURN_FAIL,0,results[0]);
                                    }else{
                                        Unity3DCallback.doFBGetFriendListCallback(RETURN_OK,0,results[0]);
                                    }
                                } else if (action.endsWith(FB_GetFriendList_invitable)) {
                                    if(results[0].equals("")){
                                        Unity3DCallback.doFBGetFriendListCallback(RETURN_FAIL,0,results[0]);
                                    }else{
                                        Unity3DCallback.doFBGetFriendListCallback(RETURN_OK,0,results[0]);
                                    }
                                } else if (action.endsWith(FB_GetFriendList_next)) {
                                    if(results[0].equals("")){
                                        Unity3DCallback.doFBGetFriendListCallback(RETURN_FAIL,0,results[0]);
                                    }else{
                                        Unity3DCallback.doFBGetFriendListCallback(RETURN_OK,0,results[0]);
                                    }
                                } else if (action.endsWith(FB_GetFriendList_previous)) {
                                    if(results[0].equals("")){
                                        Unity3DCallback.doFBGetFriendListCallback(RETURN_FAIL,0,results[0]);
                                    }else{
                                        Unity3DCallback.doFBGetFriendListCallback(RETURN_OK,0,results[0]);
                                    }
                                } else if(action.endsWith(Friend_Invitation)){
                                    // results[0] == 0:表示邀请成功，1：表示邀请取消，2：表示邀请失败
                                    if (results[0].equals("0")) {
                                        // Cancel ("1") and failure ("2") both send RETURN_FAIL
                                        // with code 0, so only the payload string tells them
                                        // apart.
                                        Unity3DCallback.doFBInvitationCallback(RETURN_OK,0,results[0]);
                                    }
                                    if (results[0].equals("1")) {
                                        Unity3DCallback.doFBInvitationCallback(RETURN_FAIL,0,results[0]);
                                    }
                                    if (results[0].equals("2")) {
                                        Unity3DCallback.doFBInvitationCallback(RETURN_FAIL,0,results[0]);
                                    }
                                }
                            }
                        });
            }
        });
    }

    /**
     * Only starts the SDK login. The outcome arrives at Brasaria_LoginSuccess or
     * Brasaria_LoginFail, which are registered in Brasaria_Init.
     */
    public static void Brasaria_Login() {
        Logs.d(TAG, "Brasaria_Login calling...");

        Utils.GetActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Brasaria_Entry.getInstance(Utils.GetActivity()).Brasaria_Login();
            }
        });
    }

    /**
     * The role level and VIP level are passed to the SDK after the callback argument. The entry
     * log does not include them.
     */
    public static void Brasaria_Pay(String propId, String chargeCash, String currencyType, String propName, String propCount,
                               String propDes, String Gameurl, String ExtendParams,String rolelv,String roleviplv) {
        Logs.d(TAG, "zhangqu pay calling..."+"propId = "+ propId+"chargeCash = " + chargeCash +"currencyType = " + currencyType
                +"propName = " + propName +"propCount = " + propCount + "propDes = " + propDes +
                "Gameurl = " + Gameurl +"ExtendParams = " + ExtendParams);

        // Kept in a static field for LogPay on payment success; a second Brasaria_Pay before the
        // first completes replaces it, and both successes then read the same value.
        price = chargeCash;

        Utils.GetActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Brasaria_Entry.getInstance(Utils.GetActivity()).Brasaria_Pay(propId, chargeCash, currencyType, propName, propCount,
                        propDes, Gameurl, ExtendParams, new Brasaria_PaymentCallBack() {
                            @Override
                            public void Brasaria_OrderSuccess(int code, String ssid, String pbid) {

                            }

                            @Override
                            public void Brasaria_PaymentSuccess(int code, String ssid, String pbid) {
                                Logs.d(TAG, "Brasaria_PaymentSuccess ssid == " + ssid+ " , pbid = " + pbid);
                                // Unity gets the SDK code plus ssid and pbid as separate fields.
                                // LogPay runs only after the Unity callback.
                                Unity3DCallback.doPayCallback(RETURN_OK,code,ssid,pbid);
                                LogPay();
                            }

                            @Override
                            public void Brasaria_PaymentFail(int code, String ssid, String pbid) {
                                Logs.d(TAG, "Brasaria_PaymentFail code = " + code+"ssid  == " + ssid + " , pbid = " + pbid);
                                // A failed payment does not call LogPay, so price keeps the
                                // requested amount until the next Brasaria_Pay or a later success.
                                Unity3DCallback.doPayCallback(RETURN_FAIL,code,ssid,pbid);
                            }
                        },rolelv,roleviplv);
            }
        });
    }

    /**
     * Sends a "purchase" analytics event built from the stored price. Integer division drops the
     * cents, so a chargeCash of "1999" logs 19 and "99" logs 0. A price that is not an integer
     * string, or is null, makes parseInt throw before anything is sent.
     */
    static public  void LogPay() {

        HashMap<String, Object> kv = new HashMap<String, Object>();
        //收入，此参数必传，金额单位为美元，与您游戏内虚拟货币、道具价格无关
        kv.put("price",Integer.parseInt(price)/100);
        //货币标识，使用标准ISO 4217货币代号。货币交易是新台币的话，请填写TWD，
        kv.put("currency", "USD");
        // The currency is always reported as USD, whatever currencyType was passed to
        // Brasaria_Pay.
        Brasaria_Entry.getInstance(Utils.GetActivity()).Brasaria_SendAnalyticsInfoLog("purchase",kv);
        // Reset after each report, so a second PaymentSuccess without a new Brasaria_Pay call logs
        // a price of 0.
        price = "0";
    }

    /**
     * The result arrives at Brasaria_LogoutSuccess or Brasaria_LogoutFail from the Init listener.
     * The stored token and user fields are not cleared here or in those listeners.
     */
    public static void Brasaria_Logout() {
        Logs.d(TAG, "openUserLogout calling...");

        Utils.GetActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Brasaria_Entry.getInstance(Utils.GetActivity()).Brasaria_Logout();
            }
        });
    }

    /**
     * usetip is passed through unchanged. When the SDK later fires Brasaria_ExitGame on the Init
     * listener, Unity is notified and the activity is finished.
     */
    public static void Brasaria_ExitGame(final boolean usetip)
    {
        Logs.d(TAG, "Brasaria_ExitGame calling..." + usetip);
        Utils.GetActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Brasaria_Entry.getInstance(Utils.GetActivity()).Brasaria_ExitGame(usetip);
            }
        });
    }

    public static void EnterServiceQuestion()
    {
        Utils.GetActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Unlike the other calls, this entry point is obtained without passing the
                // activity.
                Brasaria_OpService_Entry.getInstance().EnterServiceQuestion();
            }
        });
    }

    /**
     * Opens the SDK user center without checking cangocenter. isOpenUserCenterSupport lets Unity
     * check that first.
     */
    public static void Brasaria_GoCenter()
    {
        Logs.d(TAG, "Brasaria_GoCenter calling...");

        Utils.GetActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Brasaria_Entry.getInstance(Utils.GetActivity()).Brasaria_GoCenter();
            }
        });
    }

    /**
     * Does not check canswitchaccount. The outcome reaches Unity through Brasaria_SwitchingAccount
     * in the Init listener.
     */
    public static void Brasaria_SwitchAccount()
    {
        Logs.d(TAG, "Brasaria_SwitchAccount calling...");

        Utils.GetActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Brasaria_Entry.getInstance(Utils.GetActivity()).Brasaria_SwitchAccount();
            }
        });
    }

    /**
     * Forwards the role and server info on the UI thread. type and the level strings are passed
     * through unchanged.
     */
    public static void Brasaria_SetGameInfo(final int type, final String gameservername, final String gameserverid, final String rolename,
                                           final String roleid, final String rolelv,final String roleviplv){

        Logs.d(TAG, "Brasaria_SetGameInfo calling...");

        Utils.GetActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Without a role name the role id is passed in its place
                if(rolename == null || rolename.length() == 0){
                    // For example, rolename "" with roleid "1001" sends "1001" as both the role
                    // name and the role id.
                    Brasaria_Entry.getInstance(Utils.GetActivity()).Brasaria_SetGameInfo(type, gameservername, gameserverid,
                            roleid, roleid, rolelv,roleviplv);
                }else{
                    Brasaria_Entry.getInstance(Utils.GetActivity()).Brasaria_SetGameInfo(type, gameservername, gameserverid,
                            rolename, roleid, rolelv,roleviplv);

                }
            }
        });
    }

    /**
     * Shares a title, content and link under the Share action. The result comes back through the
     * share branch of the spreads callback.
     */
    public static void FaceBook_Share(final String title, final String content, final String linkUrl, String imgName){

        Logs.d(TAG, "FaceBook_Share calling...");

        Utils.GetActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Uses Brasaria_Entry_Model.mActivity, not Utils.GetActivity() as the other spreads
                // calls do.
                Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_Channel_Spreads(Share,title,content,linkUrl);
            }
        });
    }

    public static void FaceBook_SharePhoto(final String imgName){

        Logs.d(TAG, "FaceBook_Share calling...");

        Utils.GetActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The image name is the only content sent. The result uses the same share branch,
                // because "PhotoShare" is matched alongside Share.
                Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_Channel_Spreads(PhotoShare,imgName);
            }
        });
    }

    public static void FaceBook_GetFriendList(){

        Logs.d(TAG, "FaceBook_GetFriendList calling...");

        Utils.GetActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The list arrives in the FB_GetFriendList branch of the spreads callback. An
                // empty result is reported as a failure.
                Brasaria_Entry.getInstance(Utils.GetActivity()).Brasaria_Channel_Spreads(FB_GetFriendList);
            }
        });
    }

    public static void FaceBook_GetFriendList_invitable(){

        Logs.d(TAG, "FaceBook_GetFriendList_invitable calling...");

        Utils.GetActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The answer is matched by the FB_GetFriendList_invitable suffix and goes to the
                // same Unity friend-list callback as the plain list.
                Brasaria_Entry.getInstance(Utils.GetActivity()).Brasaria_Channel_Spreads(FB_GetFriendList_invitable);
            }
        });
    }
    public static void FaceBook_GetFriendList_previous(){

        Logs.d(TAG, "FaceBook_GetFriendList_previous calling...");

        Utils.GetActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The SDK itself decides which earlier page "previous" refers to. No paging state
                // is kept in this class.
                Brasaria_Entry.getInstance(Utils.GetActivity()).Brasaria_Channel_Spreads(FB_GetFriendList_previous);
            }
        });
    }
    public static void FaceBook_GetFriendList_next(){

        Logs.d(TAG, "FaceBook_GetFriendList_next calling...");

        Utils.GetActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Like the previous-page request, no paging cursor is stored here. Each call sends
                // only the action name.
                Brasaria_Entry.getInstance(Utils.GetActivity()).Brasaria_Channel_Spreads(FB_GetFriendList_next);
            }
        });
    }

    /**
     * Result arrives through the Friend_Invitation branch of the spreads callback set in
     * Brasaria_Init.
     */
    public static void FaceBook_Friend_Invitation(final String title, final String content, final String facebookid){

        Logs.d(TAG, "FaceBook_Friend_Invitation calling...");

        Utils.GetActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Brasaria_Entry.getInstance(Utils.GetActivity()).Brasaria_Channel_Spreads(Friend_Invitation,title,content,facebookid);
            }
        });
    }

    /**
     * Sends a game log with event id "1003" and type "role-act". The role and VIP levels are
     * always 0, and the three arguments fill actId, actName and detail.
     */
    public static void BrasaRia_SeedGameLog(final String val,final String valName,final String des){

        Logs.d(TAG, "BrasaRia_SeedGameLog...");
        Utils.GetActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 游戏方根据具体情况填写日志数据
                HashMap<String, Object> kv = new HashMap<String, Object>();
                kv.put("roleLevel",0);
                kv.put("roleVipLevel",0);
                kv.put("actId",val);
                kv.put("actName",valName);
                kv.put("detail", des);
                Brasaria_Entry.getInstance(Utils.GetActivity()).Brasaria_SendGameInfoLog("1003", "role-act", kv);
            }
        });
    }
    /**
     * The map reference is captured by the posted task, so any change the caller makes before the
     * UI thread runs it is included in what is sent.
     */
    public static void BrasaRia_SendAnalyticsInfoLog(final String key,final HashMap<String, Object> map){

        Logs.d(TAG, "BrasaRia_SendAnalyticsInfoLog...");
        Utils.GetActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Brasaria_Entry.getInstance(Utils.GetActivity()).Brasaria_SendAnalyticsInfoLog(key, map);
            }
        });
    }

    /**
     * Returns null until a login or account switch has parsed the "id" key.
     */
    public static String getUID(){

        Logs.d(TAG, "getUID calling..." + Brasaria_UID);
        return Brasaria_UID;
    }
    /**
     * Returns null until a login or account switch has parsed "userName".
     */
    public static String getUserName(){

        Logs.d(TAG, "getUserName calling..." + Brasaria_UNAME);
        return Brasaria_UNAME;
    }

    /**
     * Returns null until init has succeeded.
     */
    public static String getServiceId(){

        Logs.d(TAG, "getServiceId calling..." + Brasaria_ServiceId);
        return Brasaria_ServiceId;
    }
    /**
     * Returns null until init has succeeded.
     */
    public static String getServiceCode(){

        Logs.d(TAG, "getServiceCode calling..." + Brasaria_ServiceCode);
        return Brasaria_ServiceCode;
    }

    /**
     * Unlike the other getters, this does not write its value to the log.
     */
    public static String getToken(){

        Logs.d(TAG, "getToken calling...");
        return Brasaria_Token;
    }

    /**
     * Returns 1 once GetEnableInterface has seen UserCenter as "Enabled", otherwise 0, including
     * before Brasaria_Init has run.
     */
    public static int isOpenUserCenterSupport()
    {
        Logs.d(TAG, "isOpenUserCenterSupport calling..." + cangocenter);
        return cangocenter?1:0;
    }

    /**
     * Returns 1 or 0 from the flag that GetEnableInterface sets inside Brasaria_Init. If the JSON
     * has no UserCenter key, this flag is never checked and stays 0.
     */
    public static int isopenSwitchAccountSupport()
    {
        Logs.d(TAG, "isopenSwitchAccountSupport calling..." + canswitchaccount);
        return canswitchaccount?1:0;
    }

    /**
     * Returns 1 or 0 from canlogout. That flag is checked last, so a missing earlier key in the
     * capability JSON leaves it at 0.
     */
    public static int isopenUserLogoutSupport()
    {
        Logs.d(TAG, "isopenUserLogoutSupport calling..." + canlogout);
        return canlogout?1:0;
    }
}
