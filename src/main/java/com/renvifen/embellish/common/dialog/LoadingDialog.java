/*
 * Builds one non-cancelable AlertDialog holding the message at construction. show() and close()
 * then act on that same dialog and can be called repeatedly.
 */
package com.renvifen.embellish.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.renvifen.embellish.R;

/**
 * A spinner with a message while something loads.
 */
public class LoadingDialog {
    private final AlertDialog dialog;

    public LoadingDialog(Context context, String msg) {
        View view = LayoutInflater.from(context).inflate(R.layout.loading_dialog_view, null);
        ((TextView) view.findViewById(R.id.loading_text)).setText(msg);
        // Not cancelable, so Back and outside taps leave it up and the owner has to call close().
        dialog = new AlertDialog.Builder(context).setView(view).setCancelable(false).create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void show() {
        dialog.show();
    }

    public void close() {
        // Calling close() on a dialog that isn't showing does nothing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
