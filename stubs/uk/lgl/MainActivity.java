// Stand-in for the mod menu overlay's starter: the overlay is not rebuilt, its start is only logged.
package uk.lgl;

import android.content.Context;
import android.util.Log;

public class MainActivity {
    public static void Start(Context context) {
        Log.i("uk.lgl.MainActivity", "Start");
    }
}
