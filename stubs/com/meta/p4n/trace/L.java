// Stand-in for the maker's logger, over android.util.Log.
package com.meta.p4n.trace;

import android.util.Log;

public final class L {
    public static void d(String msg) {
        Log.d("L", msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
