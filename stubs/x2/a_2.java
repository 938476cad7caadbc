// Stand-in for the ads SDK's interstitial ad. Nothing is fetched or shown: a load always succeeds
// and is reported on the main looper, as the real SDK answers later.
package x2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import n2.e_2;

public class a_2 {
    public static void b(Context context, String adUnitId, e_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.d(new a_2()));
    }

    public void e(Activity activity) {
    }
}
