/*
 * Shows a title and a message in the dialog_text layout. Both the close icon and the OK button
 * only dismiss it. The text is stored in fields by showDialog and then read by initView, so the
 * assignments must come before initView is called.
 */
package com.renvifen.embellish.common.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.renvifen.embellish.R;
import com.renvifen.embellish.common.adapter.LayoutCallBack;

public class PermissionDialog implements View.OnClickListener {

    private TextView tvTit,tvContent;
    private LayoutCallBack callBack;
    private AlertDialog dialog;
    private AppCompatButton button;
    private ImageView close;

    private String tit,content;
    private Activity context;
    private static PermissionDialog instance = new PermissionDialog();

    private PermissionDialog(){}

    public static PermissionDialog getInstance(){return instance;}

    public void setCallBack(LayoutCallBack callBack){
        this.callBack = callBack;
    }

    /**
     * Assigns tit and content before initView, because initView reads these fields to fill the two
     * TextViews.
     */
    public void showDialog(Activity activity,String tit,String content){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_text,null);
        builder.setView(view);
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.content=content;
        this.tit=tit;
        this.context=activity;
        initView(view);
        dialog.show();
    }

    private void initView(View view){
        close = view.findViewById(R.id.btn_close);
        close.setOnClickListener(this::onClick);
        tvTit = view.findViewById(R.id.tv_text_tit);
        tvTit.setText(tit);
        tvContent = view.findViewById(R.id.tv_text_content);
        tvContent.setText(content);
        button = view.findViewById(R.id.btn_ok);
        button.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        // Both buttons just dismiss; neither calls callBack.
        switch (v.getId()){
            case R.id.btn_close://关闭
                dialog.dismiss();
                break;
            case R.id.btn_ok://权限
                dialog.dismiss();
                break;
        }
    }

    /**
     * Dismisses the dialog built last. It has no null check, so calling it before any showDialog
     * throws.
     */
    public void dimissDialog(){
        dialog.dismiss();
    }
}
