// Stand-in for the Brasaria SDK's service code: a short code made once per install and kept in
// SharedPreferences.
package brasaria.android.servicecode.entry;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;
import java.util.UUID;

public class Brasaria_ServiceCode_Entry {
    private static Brasaria_ServiceCode_Entry mInstance;
    private Context mContext;

    public static Brasaria_ServiceCode_Entry getInstance(Context context) {
        if (mInstance == null) mInstance = new Brasaria_ServiceCode_Entry();
        mInstance.mContext = context;
        return mInstance;
    }

    public String Brasaria_getServiceCode(String extra) {
        SharedPreferences prefs = mContext.getSharedPreferences("brasaria_servicecode", Context.MODE_PRIVATE);
        String code = prefs.getString("code", null);
        if (code == null) {
            code = UUID.randomUUID().toString().substring(0, 8).toUpperCase(Locale.ROOT);
            prefs.edit().putString("code", code).apply();
        }
        return code;
    }
}
