package com.evdetix.meta;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.evdetix.fblx.PlatformGameSDK;
import com.evdetix.fblx.common.Utils;
import com.unity3d.player.UnityPlayerActivity;
import com.uqm.crashsight.crashreport.CrashReport;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import brasaria.android.pay.Brasaria_Entry;
import brasaria.android.uitls.Brasaria_LocaleUtils;

/**
 * Unity host activity that forwards each lifecycle and result callback to Brasaria_Entry, so the
 * SDK sees the same events as the activity.
 */
public class MainActivity extends UnityPlayerActivity {
    private static final String TAG = "JNI_MainActivity";

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context is wrapped before it is attached, so resources resolved by this activity use
        // the locale chosen by Brasaria_LocaleUtils.
        super.attachBaseContext(Brasaria_LocaleUtils.attachBaseContext(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Called before super.onCreate, so it runs ahead of the Unity player and all SDK setup
        // below.
        uk.lgl.MainActivity.Start(this);

        super.onCreate(savedInstanceState);
        // Utils must hold this activity before the handler is registered, because the clipboard
        // handler and the permission toast read it back through Utils.GetActivity.
        Utils.SetActivity(this);
        Utils.SetContext(this);
        Brasaria_Entry.getInstance(this).SetLogs(false);
        ZhangQuGameSdk.Brasaria_Init();
        // Message 10010 sent to this handler copies its String obj to the clipboard.
        PlatformGameSDK.SetHandle(baseHandler);

        CrashReport.setServerUrl("https://android.crashsight.wetest.net/rqd/pb/async");
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_CRASHSIGHT_APP_ID", false);
    }

    /**
     * Returns the Base64 SHA-1 of the first signing certificate, or an empty string when there is
     * no signature or the lookup fails. Base64.DEFAULT ends the result with a newline.
     */
    public String getKeyHash(Context context)
    {
        String keyHash ="";
        PackageInfo packageInfo = null ;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            if(signatures.length>0){
                Signature signature=signatures[0];
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());

                keyHash= Base64.encodeToString(md.digest(), Base64.DEFAULT);

            }
            return keyHash;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return keyHash;
    }

    /**
     * Created while the activity is built, so it is bound to the main looper and setPrimaryClip
     * runs on the UI thread whichever thread posts the message.
     */
    Handler baseHandler = new Handler(){
        @SuppressLint("NewApi") @Override
        public void handleMessage(Message msg) {

            if(msg.what == 10010){
                // msg.obj must be a String; any other type throws ClassCastException here.
                String str = (String)msg.obj;
                clipboard = (ClipboardManager) Utils.GetActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("data", str));
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Stays null until the first 10010 message and then holds the last manager fetched.
     */
    static public ClipboardManager clipboard=null;

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause");
        Brasaria_Entry.getInstance(this).Brasaria_onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d(TAG, "onRestart");
        Brasaria_Entry.getInstance(this).Brasaria_onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
        Brasaria_Entry.getInstance(this).Brasaria_onResume();
    }

    @Override
    public void onStart() {
        // The super.onStart call lives in onStartTH, so this override must keep delegating to it.
        onStartTH();
    }

    public void onStartTH() {
        super.onStart();
        Log.d(TAG, "onStart");
        Brasaria_Entry.getInstance(this).Brasaria_onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG, "onStop");
        Brasaria_Entry.getInstance(this).Brasaria_onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");
        Brasaria_Entry.getInstance(this).Brasaria_onDestroy();
        // Ends the whole process after the SDK has seen onDestroy, so nothing else in this process
        // keeps running.
        Process.killProcess(Process.myPid());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult");
        Brasaria_Entry.getInstance(this).Brasaria_onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d(TAG, "onConfigurationChanged");
        Brasaria_Entry.getInstance(this).Brasaria_onConfigurationChanged(newConfig);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d(TAG, "onNewIntent");
        Brasaria_Entry.getInstance(this).Brasaria_onNewIntent(intent);
    }

    /*-------------------------------设置版本---------------------------------*/
    static public int getVersionCode() {
        // Hard-coded rather than read from PackageManager, so these change only when edited here.
        return 11;
    }

    static public String getVersionName() {
        return "1.0.11";
    }

    @SuppressLint("Override")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 is the one TakePhoto sends, and only one permission is requested, so only
        // the first result is checked.
        if (requestCode == 1) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //具有读写的权限
                takephoto();
            } else {
                Toast.makeText(Utils.GetActivity(),
                        "You refuse to open permissions",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void TakePhoto(String param) {
        // Below API 23 no permission check is made and takephoto runs directly.
        if (Build.VERSION.SDK_INT >= 23) {
            int permissionCheck = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                takephoto();
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            takephoto();
        }
    }

    /**
     * Starts WebViewActivity; no camera intent is sent from here.
     */
    void takephoto() {
        Intent intent = new Intent(Utils.GetContext(), WebViewActivity.class);
        startActivity(intent);
    }
};
