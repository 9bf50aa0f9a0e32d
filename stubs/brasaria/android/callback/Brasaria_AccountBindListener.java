// Stand-in for the Brasaria SDK's account-bind listener, as the game implements it.
package brasaria.android.callback;

public interface Brasaria_AccountBindListener {
    void Brasaria_AccountBindSuccess(String TokenId, String userInfo);

    void Brasaria_AccountBindFail(int errorcode);

    void Brasaria_AccountBindCancel();
}
