// Stand-in for the AppCompat activity base class, which AndroidX would supply and is not served
// here: a plain Activity, since MainActivity2 calls only Activity members through it.
package e;

import android.app.Activity;

public class g_2 extends Activity {
}
