// Stand-in for the FB_Play channel's Google sign-in wrapper; see its base class.
package brasaria.android.channels.FB_Play;

public class Brasaria_GoogleLib_Login extends Brasaria_Platform_Login {
    Brasaria_GoogleLib_Login() {
        super("google");
    }

    public void google_login() { login(false); }

    public void google_changelogin() { login(true); }

    public void google_signOut_nocallback() { signOut(); }

    public void google_bind() { bind(); }
}
