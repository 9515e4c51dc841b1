/*
 * Shows the first-launch agreement dialog, which cannot be cancelled and which the user must
 * accept or decline. Two character ranges of the text in tvs are turned into blue links. Each link
 * opens WebAgreeActivity with a different "type" extra. Declining dismisses the dialog and
 * finishes the calling Activity. Accepting stores "isFirstInfo" = "0" through SpUtils, dismisses,
 * and reports 0 to the LayoutCallBack, so setCallBack must run before the user can tap accept.
 */
package com.renvifen.embellish.common.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renvifen.embellish.R;
import com.renvifen.embellish.common.activity.WebAgreeActivity;
import com.renvifen.embellish.common.adapter.LayoutCallBack;
import com.renvifen.embellish.common.utils.SpUtils;

public class LaunchDialog {

    private AlertDialog dialog;
    private LayoutCallBack callBack;

    /**
     * Eager singleton: the callback survives between shows, while dialog is replaced on every
     * showDialog call.
     */
    private static LaunchDialog instance = new LaunchDialog();

    private LaunchDialog(){}

    public static LaunchDialog getInstance(){return instance;}

    public void setCallBack(LayoutCallBack callBack){
        this.callBack = callBack;
    }

    /**
     * Builds a new AlertDialog from the dialog_launch layout on each call and wires its links,
     * buttons and key handling before showing it.
     */
    public void showDialog(Activity context){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_launch,null);
        builder.setView(view);
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView tvs = view.findViewById(R.id.tvs);
        // The offsets 23–29 and 31–38 used below are character indices into this layout string. If
        // the text changes, they must be moved with it, and an end past the text length makes
        // setSpan throw IndexOutOfBoundsException.
        SpannableStringBuilder style = new SpannableStringBuilder(tvs.getText().toString());
        //点击的文字
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, WebAgreeActivity.class);
                // The first range sends type "0" and the second sends type "1"; both send status
                // "person".
                intent.putExtra("type","0");
                intent.putExtra("status","person");
                context.startActivity(intent);
            }

        }, 23, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // TextView keeps its own copy of the spanned text, so each span added to style afterwards
        // only shows after setText is called again; that is why setText is repeated after every
        // setSpan.
        tvs.setText(style);
        tvs.setMovementMethod(LinkMovementMethod.getInstance());
        // Colours the same 23–29 range as the click span, so the clickable text is the text shown
        // in blue.
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#208BF0")), 23, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置不同文字的颜色
        tvs.setText(style);
        //这里必须添加setMovementMethod事件，不然点击没反应
        tvs.setMovementMethod(LinkMovementMethod.getInstance());


        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, WebAgreeActivity.class);
                intent.putExtra("type","1");
                intent.putExtra("status","person");
                context.startActivity(intent);
            }

        }, 31, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvs.setText(style);
        tvs.setMovementMethod(LinkMovementMethod.getInstance());
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#208BF0")), 31, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置不同文字的颜色
        tvs.setText(style);
        //这里必须添加setMovementMethod事件，不然点击没反应
        tvs.setMovementMethod(LinkMovementMethod.getInstance());

        /**
         * 不同意，则退出APP
         */
        Button btn_no = view.findViewById(R.id.btn_no);
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the dialog before finishing the Activity that owns its window.
                dialog.dismiss();
                context.finish();
            }
        });
        /**
         * 同意，记录已同意并回调
         */
        view.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "0" under "isFirstInfo" records that the agreement was accepted.
                SpUtils.putString(context,"isFirstInfo","0");
                dialog.dismiss();
                // Reports position 0; a null callBack here would throw, because nothing checks it.
                callBack.layoutBack(0);
            }
        });

        /**
         * 对dialog操作（不可点击 物理按键返回关闭事件）
         */
        dialog.setCancelable(false);
        // Returning true consumes the key, so only the Search key is swallowed. Back does nothing
        // because of setCancelable(false) just above.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        dialog.show();
    }
}
