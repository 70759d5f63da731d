/*
 * Builds an untitled custom dialog asking for storage access, with both buttons acting on the
 * listener's host activity. show() is never called here, so the caller displays the public dialog
 * field.
 */
package com.selnofen.screen;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import androidx.core.app.ActivityCompat;

public class PermissionDialog {

    public final Dialog dialog;

    public PermissionDialog(Context context, DialogListener listener) {
        dialog = new Dialog(context, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.iopiopiop_dialog_question);

        // Declining closes the hosting screen
        dialog.findViewById(R.id.tv_dialog_cancel).setOnClickListener(view -> {
            listener.getHostActivity().finish();
            dialog.dismiss();
        });

        dialog.findViewById(R.id.tv_dialog_ok).setOnClickListener(view -> {
            // The request goes through the host's hostActivity field with request code 1, so the
            // permission result carries that code.
            ActivityCompat.requestPermissions(listener.getHostActivity().hostActivity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            dialog.dismiss();
        });
    }


    public interface DialogListener {
        iopiopiop_Main_Cast_fragment_Activity getHostActivity();
    }
}
