// Stand-in for the FB_Play channel's Facebook wrapper: sign-in as its base class says; the spreads
// (share, friend lists, invitation) are answered from the account and friend list a test gave it.
package brasaria.android.channels.FB_Play;

import android.util.Log;

import brasaria.android.pay.Brasaria_Entry_Model;

public class Brasaria_FB_Charging extends Brasaria_Platform_Login {
    private String mFriendList = "";

    Brasaria_FB_Charging() {
        super("facebook");
    }

    /** The friend list that the four FB_GetFriendList actions answer; empty by default. */
    public void SetFriendList(String friendList) {
        mFriendList = friendList;
    }

    public void Login() { login(false); }

    public void SwitchAccount() { login(true); }

    public void brasaria_logout() { signOut(); }

    public void Bind() { bind(); }

    public void Spreads(String action, String... args) {
        String answer;
        if (action.equals("share") || action.equals("PhotoShare") || action.equals("Friend_Invitation")) {
            answer = hasAccount() ? "0" : "2";
        } else if (action.startsWith("FB_GetFriendList")) {
            answer = mFriendList;
        } else {
            Log.i("facebook", "Spreads " + action);
            return;
        }
        Brasaria_Entry_Model.mBrasaria_SpreadsCallBack.Brasaria_Spreads(action, answer);
    }
}
