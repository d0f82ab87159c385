/* Stand-in for the maker's base library (com.viterbi.common), which no registry serves: error logging. */
package com.viterbi.common.utils;

import android.util.Log;

public class VtbLogUtil {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
