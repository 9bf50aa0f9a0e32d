// Stand-in for the Brasaria SDK's shared state: the game's activity and the listeners it registers.
package brasaria.android.pay;

import android.app.Activity;

import brasaria.android.callback.Brasaria_AccountBindListener;
import brasaria.android.callback.Brasaria_CallBackListener;
import brasaria.android.callback.Brasaria_SpreadsCallBack;

public class Brasaria_Entry_Model {
    public static Activity mActivity;
    public static Brasaria_CallBackListener mBrasaria_CallBackListener;
    public static Brasaria_AccountBindListener mBrasaria_AccountBindListener;
    public static Brasaria_SpreadsCallBack mBrasaria_SpreadsCallBack;
}
