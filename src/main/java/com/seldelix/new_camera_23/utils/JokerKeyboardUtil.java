/*
 * Helpers to suppress or show the soft keyboard for an EditText. Suppression prefers the per-API
 * method that stops focus from raising the keyboard and falls back to TYPE_NULL input when that
 * method is unavailable or fails.
 */
package com.seldelix.new_camera_23.utils;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

public class JokerKeyboardUtil {

    /**
     * 1.防止弹出系统键盘
     */
    public static void hideSoftInput(EditText editText) {
        String methodName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // 4.1
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // 4.0
            methodName = "setSoftInputShownOnFocus";
        } else {
            methodName = null;
        }
        if (methodName == null) {
            // Below API 14 neither method name is tried; TYPE_NULL alone keeps the keyboard from
            // appearing.
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                Class<EditText> cls = EditText.class;
                Method setShowSoftInputOnFocus;
                // getMethod also finds public methods inherited from TextView; a missing name
                // throws and lands in the fallback below.
                setShowSoftInputOnFocus = cls.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (Exception e) {
                editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            }
        }
    }

    /**
     * 2.显示软键盘
     *
     * @param editText 表单
     */
    public static void showSoftInput(EditText editText) {
        final Context context = editText.getContext();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 makes a plain explicit request with neither SHOW_IMPLICIT nor SHOW_FORCED.
        imm.showSoftInput(editText, 0);
    }


}
