package com.evdetix.meta;

import android.util.Log;

import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

/**
 * Every SDK result reaches Unity as one JSON string sent to the MainControl object's
 * OnZhangQuGameSdkCallback method.
 */
public class Unity3DCallback {
	
	private static final String TAG = "Unity3DCallback";
	
	public static final String CALLBACKTYPE_Brasaria_Init = "Init";
	public static final String CALLBACKTYPE_Brasaria_Login = "Login";
	public static final String CALLBACKTYPE_Brasaria_Logout = "Logout";
	public static final String CALLBACKTYPE_Brasaria_SwitchAccount = "SwitchAccount";
	public static final String CALLBACKTYPE_Brasaria_ExitGame = "ExitGame";
	public static final String CALLBACKTYPE_Brasaria_AccountBind = "AccountBind";
	public static final String CALLBACKTYPE_Brasaria_Pay = "Pay";

	public static final String CALLBACKTYPE_FaceBook_Share = "FaceBook_Share";
	public static final String CALLBACKTYPE_FaceBook_GetFriendList = "FaceBook_GetFriendList";
	public static final String CALLBACKTYPE_FaceBook_Friend_Invitation = "FaceBook_Friend_Invitation";

	// 成功
	protected static final int RETURN_OK = 1;
	// 失败
	protected static final int RETURN_FAIL = 0;
	
	public static void unity3dSendMessage(String message) {
		
		// A null message throws NullPointerException here, before anything is sent.
		Log.d(TAG, "send message to Unity3D, message data=" + message.toString());
		UnityPlayer.UnitySendMessage("MainControl", "OnZhangQuGameSdkCallback", message);
	}
	
	
	/**
	 * 统一的callback方法.
	 * 
	 * @param callbackType
	 * @param status
	 * @param code
	 * @param data
	 */
	public static void callback(String callbackType, int status, int code, Object data) {
		try {
			// doLoginResultCallback(1, 0, "x") sends
			// {"callbackType":"Login","status":1,"code":0,"data":"x"}; when data is null, the
			// "data" key is left out.
			JSONObject message = new JSONObject();
			message.put("callbackType", callbackType);
			message.put("status", status);
			message.put("code", code);
			message.put("data", data);
			unity3dSendMessage(message.toString());
		} catch (Throwable tr) {
			tr.printStackTrace();
			Log.e(TAG, tr.getMessage(), tr);
		}
	}

	public static void doInitResultCallback(int status, int code, String data) {
		callback(CALLBACKTYPE_Brasaria_Init, status, code, data);
	}

	public static void doLoginResultCallback(int status, int code, String data) {
		callback(CALLBACKTYPE_Brasaria_Login, status, code, data);
	}

	public static void doLogoutCallback(int status, int code, String data) {
		callback(CALLBACKTYPE_Brasaria_Logout, status, code, data);
	}

	public static void doExitSDKCallback(int status, int code, String data) {
		callback(CALLBACKTYPE_Brasaria_ExitGame, status, code, data);
	}

	public static void doSwitchAccountCallback(int status, int code, String data) {
		callback(CALLBACKTYPE_Brasaria_SwitchAccount, status, code, data);
	}

	public static void doPayCallback(int status, int code, String ssid, String pbid) {
		try {
			// Here data is a nested object rather than a string, so Unity gets
			// "data":{"ssid":...,"pbid":...}; a null ssid or pbid leaves that key out.
			JSONObject data = new JSONObject();
			data.put("ssid", ssid);
			data.put("pbid", pbid);
			callback(CALLBACKTYPE_Brasaria_Pay, status, code, data);
		} catch (Throwable tr) {
			tr.printStackTrace();
			Log.e(TAG, tr.getMessage(), tr);
		}
	}

	public static void doFBShareCallback(int status, int code, String data) {
		callback(CALLBACKTYPE_FaceBook_Share, status, code, data);
	}
	
	public static void doFBGetFriendListCallback(int status, int code, String data) {
		callback(CALLBACKTYPE_FaceBook_GetFriendList, status, code, data);
	}

	public static void doFBInvitationCallback(int status, int code, String data) {
		callback(CALLBACKTYPE_FaceBook_Friend_Invitation, status, code, data);
	}

}
