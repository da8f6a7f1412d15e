// Stands in for com.kongzue.dialog.v2.SelectDialog (the dialog library is not served by any
// registry): a dialog with a title, a message and two buttons, on AlertDialog, in the look
// DialogSettings.type names.
package com.kongzue.dialog.v2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

public class SelectDialog {

    public static AlertDialog show(Context context, String title, String message,
                                   String okText, DialogInterface.OnClickListener onOk,
                                   String cancelText, DialogInterface.OnClickListener onCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, theme())
                .setTitle(title)
                .setPositiveButton(okText, onOk)
                .setNegativeButton(cancelText, onCancel);
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        return builder.show();
    }

    private static int theme() {
        switch (DialogSettings.type) {
            case 1:
                return android.R.style.Theme_DeviceDefault_Dialog_Alert;
            case 2:
                return android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
            default:
                return 0;
        }
    }
}
