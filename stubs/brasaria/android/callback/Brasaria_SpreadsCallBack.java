// Stand-in for the Brasaria SDK's spreads (share, friends, invitation) callback, as the game implements it.
package brasaria.android.callback;

public interface Brasaria_SpreadsCallBack {
    void Brasaria_Spreads(String action, String... results);
}
