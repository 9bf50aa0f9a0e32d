// Stand-in for the Brasaria SDK's resource lookup: a resource id by its name and type.
package brasaria.android.pay;

import android.content.Context;

public class Brasaria_GetResId {
    public static int GetId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
