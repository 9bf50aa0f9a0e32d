// Stand-in for the FB_Play channel's Twitter sign-in wrapper; see its base class.
package brasaria.android.channels.FB_Play;

public class Brasaria_TwitterLogin_Charging extends Brasaria_Platform_Login {
    Brasaria_TwitterLogin_Charging() {
        super("twitter");
    }

    public void tw_login() { login(false); }

    public void tw_changelogin() { login(true); }

    public void tw_signOut_nocallback() { signOut(); }

    public void tw_bind() { bind(); }
}
