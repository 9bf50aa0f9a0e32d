// Stand-in for the Brasaria SDK's payment callback, as the game implements it.
package brasaria.android.callback;

public interface Brasaria_PaymentCallBack {
    void Brasaria_OrderSuccess(int code, String ssid, String pbid);

    void Brasaria_PaymentSuccess(int code, String ssid, String pbid);

    void Brasaria_PaymentFail(int code, String ssid, String pbid);
}
