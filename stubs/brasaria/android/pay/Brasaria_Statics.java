// Stand-in for the Brasaria SDK's shortcuts to the game's main listener.
package brasaria.android.pay;

public class Brasaria_Statics {
    public static void LoginFail(int code) {
        Brasaria_Entry_Model.mBrasaria_CallBackListener.Brasaria_LoginFail(code);
    }

    public static void exitGame() {
        Brasaria_Entry_Model.mBrasaria_CallBackListener.Brasaria_ExitGame();
    }
}
