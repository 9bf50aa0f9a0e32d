// Stand-in for the Brasaria SDK's main listener, as the game implements it.
package brasaria.android.callback;

public interface Brasaria_CallBackListener {
    void Brasaria_InitSuccess();

    void Brasaria_InitFail(int errno);

    void Brasaria_LoginSuccess(String tokenId, String userinfo);

    void Brasaria_LoginFail(int errorCode);

    void Brasaria_LogoutSuccess();

    void Brasaria_LogoutFail(int errorCode);

    void Brasaria_ExitGame();

    void Brasaria_SwitchingAccount(boolean isSuccess, String tokenId, String userInfo);
}
