/*
 * Shared instance: setCallBack stores the receiver, then showDialog builds a fresh AlertDialog on
 * the given activity each time and wires its close and OK buttons. OK checks the text length
 * against KEYS. Shorter input shows a toast and keeps the dialog open; otherwise the text goes to
 * the callback and the dialog closes.
 */
package com.renvifen.embellish.common.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.renvifen.embellish.R;
import com.renvifen.embellish.common.utils.ToastUtils;

/**
 * Singleton dialog that returns the ten characters typed for the text keypad to a StrCallBack.
 */
public class EditPwTextDialog {
    private static final int KEYS = 10;
    private static final EditPwTextDialog instance = new EditPwTextDialog();

    /**
     * Lives on the singleton, so a callback set by one screen stays until another replaces it; it
     * must be set before OK is tapped.
     */
    private StrCallBack callBack;
    private AlertDialog dialog;

    private EditPwTextDialog() {
    }

    public static EditPwTextDialog getInstance() {
        return instance;
    }

    public void setCallBack(StrCallBack callBack) {
        this.callBack = callBack;
    }

    public void showDialog(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_ed_pwt, null);
        // Replaced on every showDialog, so the field always points at the latest dialog.
        dialog = new AlertDialog.Builder(activity).setView(view).create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        EditText input = view.findViewById(R.id.pwt_input);
        view.findViewById(R.id.pwt_img_close).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.pwt_ok).setOnClickListener(v -> {
            String text = input.getText().toString();
            // Example: 9 characters get the toast; 10 or more pass, and the whole text, longer
            // part included, goes to the callback.
            if (text.length() < KEYS) {
                ToastUtils.showToast(activity, "请输入" + KEYS + "个字");
                return;
            }
            callBack.callBack(text);
            dialog.dismiss();
        });
        dialog.show();
    }
}
