// Stand-in base of the FB_Play channel's sign-in wrappers (the Facebook, Google, Twitter and VK SDKs
// are not rebuilt): it signs in the platform account a test's own call gave it, none by default.
package brasaria.android.channels.FB_Play;

import android.util.Log;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.UUID;

public class Brasaria_Platform_Login {
    private final String mPlatform;
    private String mAccountId;
    private String mUserName;

    Brasaria_Platform_Login(String platform) {
        mPlatform = platform;
    }

    /** The platform account that sign-in gives; a null id refuses sign-in. */
    public void SetAccount(String accountId, String userName) {
        mAccountId = accountId;
        mUserName = userName;
    }

    boolean hasAccount() {
        return mAccountId != null;
    }

    private String newToken() {
        return mAccountId == null ? null : UUID.randomUUID().toString();
    }

    private String userInfo() {
        if (mAccountId == null) return null;
        HashMap<String, String> info = new HashMap<String, String>();
        info.put("id", mAccountId);
        info.put("userName", mUserName);
        info.put("userPlatformId", mPlatform);
        return new JSONObject(info).toString();
    }

    void login(boolean change) {
        Brasaria_FBPlay_Charging.LoginResult(change, newToken(), userInfo());
    }

    void bind() {
        Brasaria_FBPlay_Charging.BindResult(mPlatform, mAccountId, newToken(), userInfo());
    }

    void signOut() {
        Log.i(mPlatform, "sign out");
    }
}
