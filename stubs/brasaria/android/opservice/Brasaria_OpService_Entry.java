// Stand-in for the Brasaria SDK's customer service: the support pages are not rebuilt, the call is logged.
package brasaria.android.opservice;

import android.util.Log;

public class Brasaria_OpService_Entry {
    private static final Brasaria_OpService_Entry mInstance = new Brasaria_OpService_Entry();

    public static Brasaria_OpService_Entry getInstance() {
        return mInstance;
    }

    public void EnterServiceQuestion() {
        Log.i("Brasaria_OpService_Entry", "EnterServiceQuestion");
    }
}
