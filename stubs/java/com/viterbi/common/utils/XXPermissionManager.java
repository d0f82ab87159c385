/* Stand-in for the maker's base library (com.viterbi.common), which no registry serves: runtime permissions behind a confirm popup. */
package com.viterbi.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.viterbi.common.widget.dialog.ConfirmDialog;

import java.util.Map;

public class XXPermissionManager {
    public interface PermissionListener {
        void requestResult(boolean granted);
    }

    private static int keys;

    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean b1, boolean b2, String title,
            String message, boolean b3, String prompt, PermissionListener listener, String... permissions) {
        requestPersmissionsOnConfirmPopupPrompt(fragment.requireActivity(), b1, b2, title, message, b3, prompt, listener, permissions);
    }

    // The boolean flags are accepted and ignored. context must be a ComponentActivity.
    public static void requestPersmissionsOnConfirmPopupPrompt(Context context, boolean b1, boolean b2, String title,
            String message, boolean b3, String prompt, PermissionListener listener, String... permissions) {
        boolean all = true;
        for (String p : permissions) {
            all &= ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED;
        }
        if (all) {
            listener.requestResult(true);
            return;
        }
        ComponentActivity activity = (ComponentActivity) context;
        String text = prompt == null || prompt.isEmpty() ? message : message + "\n" + prompt;
        new ConfirmDialog(activity, title, text, new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                ActivityResultLauncher<String[]>[] l = new ActivityResultLauncher[1];
                l[0] = activity.getActivityResultRegistry().register("xxperm" + keys++,
                        new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> r) -> {
                            l[0].unregister();
                            boolean ok = r.size() == permissions.length;
                            for (Boolean g : r.values()) ok &= g;
                            listener.requestResult(ok);
                        });
                l[0].launch(permissions);
            }

            @Override
            public void cancel() {
                listener.requestResult(false);
            }
        }).show();
    }
}
