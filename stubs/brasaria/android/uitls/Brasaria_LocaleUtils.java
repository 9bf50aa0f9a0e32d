// Stand-in for the Brasaria SDK's locale helper: the user's locale, saved in SharedPreferences and
// applied to a context's resources.
package brasaria.android.uitls;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class Brasaria_LocaleUtils {
    public static final Locale LOCALE_English = Locale.ENGLISH;
    private static final String KEY = "user_locale";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("brasaria_locale", Context.MODE_PRIVATE);
    }

    private static Locale getSavedLocale(Context context) {
        String tag = prefs(context).getString(KEY, null);
        return tag == null ? null : Locale.forLanguageTag(tag);
    }

    public static Locale getUserLocale(Context context) {
        Locale saved = getSavedLocale(context);
        return saved != null ? saved : context.getResources().getConfiguration().getLocales().get(0);
    }

    public static boolean needUpdateLocale(Context context, Locale locale) {
        return locale != null && !locale.equals(context.getResources().getConfiguration().getLocales().get(0));
    }

    public static void updateLocale(Context context, Locale locale) {
        prefs(context).edit().putString(KEY, locale.toLanguageTag()).apply();
        Resources res = context.getResources();
        Configuration conf = res.getConfiguration();
        conf.setLocale(locale);
        res.updateConfiguration(conf, res.getDisplayMetrics());
    }

    public static void updateEnterLocale(Context context) {
        Locale saved = getSavedLocale(context);
        if (saved != null) updateLocale(context, saved);
    }

    public static Context attachBaseContext(Context context) {
        Locale saved = getSavedLocale(context);
        if (saved == null) return context;
        Configuration conf = new Configuration(context.getResources().getConfiguration());
        conf.setLocale(saved);
        return context.createConfigurationContext(conf);
    }
}
