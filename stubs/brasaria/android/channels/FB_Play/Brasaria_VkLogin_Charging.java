// Stand-in for the FB_Play channel's VK sign-in wrapper; see its base class.
package brasaria.android.channels.FB_Play;

public class Brasaria_VkLogin_Charging extends Brasaria_Platform_Login {
    Brasaria_VkLogin_Charging() {
        super("vk");
    }

    public void vk_login() { login(false); }

    public void vk_changelogin() { login(true); }

    public void vk_logout() { signOut(); }

    public void vk_bind() { bind(); }
}
