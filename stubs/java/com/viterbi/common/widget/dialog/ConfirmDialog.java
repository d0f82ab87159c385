/* Stand-in for the maker's base library (com.viterbi.common), which no registry serves: a confirm / cancel dialog. */
package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class ConfirmDialog extends AlertDialog {
    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }

    public ConfirmDialog(Context context, String title, String message, OnDialogClickListener listener) {
        super(context);
        if (title != null && !title.isEmpty()) setTitle(title);
        setMessage(message);
        setButton(BUTTON_POSITIVE, "确定", (d, w) -> listener.confirm());
        setButton(BUTTON_NEGATIVE, "取消", (d, w) -> listener.cancel());
        setOnCancelListener(d -> listener.cancel());
    }
}
