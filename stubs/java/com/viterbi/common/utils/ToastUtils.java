/* Stand-in for the maker's base library (com.viterbi.common), which no registry serves: short toasts from any thread. */
package com.viterbi.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastUtils {
    public static void showShort(String msg) {
        showToastOnUiThread(Utils.getApp(), msg);
    }

    // Shows at once on the main thread, otherwise posts to the main looper.
    public static void showToastOnUiThread(Context context, String msg) {
        Runnable r = () -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
