/*
 * Shows a full-width input sheet at the bottom of the screen and returns at most one character
 * through StrCallBack. OK sends the first character of the input, or "" when the input is empty.
 * Tapping the dialog_pattern_layout view sends "" as well. Every path dismisses the dialog, and
 * callBack must be set before showDialog, because onClick calls it without a null check.
 */
package com.renvifen.embellish.common.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvifen.embellish.R;

public class PatternEditDialog implements View.OnClickListener {

    private StrCallBack callBack;
    private AlertDialog dialog;
    private static PatternEditDialog instance = new PatternEditDialog();
    private RelativeLayout layout;
    private TextView tvOk;
    private EditText editText;
    private Activity context;

    private PatternEditDialog(){}

    public static PatternEditDialog getInstance(){return instance;}

    public void setCallBack(StrCallBack callBack){
        this.callBack = callBack;
    }

    /**
     * Creates a new dialog on each call, so the views stored in the fields always belong to the
     * dialog shown last.
     */
    public void showDialog(Activity activity){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_pattern_ed,null);
        builder.setView(view);
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = dialog.getWindow();


        window.setGravity(Gravity.BOTTOM);
        // 0.01 dims the screen behind the sheet almost invisibly.
        window.setDimAmount(0.01F);
        // 去掉Dialog默认的padding
        window.getDecorView().setPadding(0, 0, 0, 0);
        // MATCH_PARENT width with the decor padding cleared lets the sheet span the full screen
        // width.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        context = activity;
        initView(view);
        dialog.show();
    }

    private void initView(View view){
        tvOk = view.findViewById(R.id.dialog_pattern_ok);
        // Both clickable views route to the same onClick, which tells them apart by id.
        tvOk.setOnClickListener(this::onClick);
        layout = view.findViewById(R.id.dialog_pattern_layout);
        layout.setOnClickListener(this::onClick);
        editText = view.findViewById(R.id.dialog_pattern_edit);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dialog_pattern_ok:
                if (!editText.getText().toString().isEmpty()){
                    // Keeps only the first char: input "abc" sends "a".
                    String ss = editText.getText().toString().charAt(0) + "";
                    callBack.callBack(ss);
                    dialog.dismiss();
                }else {
                    callBack.callBack("");
                    dialog.dismiss();
                }
                break;
            // Tapping the surrounding layout acts as a cancel and sends an empty string, just as
            // an empty OK does.
            case R.id.dialog_pattern_layout:
                callBack.callBack("");
                dialog.dismiss();
                break;
        }
    }
}
