// Stand-in for the ad networks, which can't be reached here: every load fails on the main thread
// unless a test sets fill, which makes loads succeed. The SDK stand-ins in stubs/ answer through it.
package adnetwork;

import android.os.Handler;
import android.os.Looper;

public class AdNetwork {

    public static boolean fill;

    public static void answer(Runnable filled, Runnable failed) {
        new Handler(Looper.getMainLooper()).post(fill ? filled : failed);
    }
}
