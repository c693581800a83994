/*
 * Static helpers that show and close a modal progress dialog and show short toasts.
 */
package com.example.dapvendor.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

/**
 * Progress dialog and toast helpers shared by every screen.
 */
public class CommonUtils {

    /**
     * The user can't cancel the dialog, so the caller must keep the returned dialog and close it
     * with cancelProgressDialog.
     */
    public static ProgressDialog showProgressDialog(Context context, String message) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
        return progressDialog;
    }

    /**
     * Does nothing when given null or a dialog that is already closed.
     */
    public static void cancelProgressDialog(ProgressDialog progressDialog) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
