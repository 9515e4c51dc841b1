/*
 * Previews a widget in a dialog: a title and a time text, both drawn in one colour, plus an image.
 * The image comes either from a drawable resource id or from a string loaded with Glide. Both
 * buttons only dismiss.
 */
package com.renvifen.embellish.common.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.Glide;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.utils.BtnScale;

public class WidgetDialog implements View.OnClickListener {

    private ImageView close,img;
    private AlertDialog dialog;
    private AppCompatButton ok;
    private static WidgetDialog instance = new WidgetDialog();
    private TextView times,title;
    private Context context;

    private WidgetDialog(){}

    public static WidgetDialog getInstance(){return instance;}

    /**
     * color is a packed colour int passed straight to setTextColor, for example 0xFFFFFFFF for
     * opaque white.
     */
    public void showDialog(Activity activity,String tit,String time,int color,Object path){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_widget,null);
        builder.setView(view);
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        context = activity;
        initView(view,tit,time,color,path);
        dialog.show();
    }

    private void initView(View view,String tit,String time,int color,Object path){
        times = view.findViewById(R.id.tv_times);
        title = view.findViewById(R.id.tv_title);
        times.setText(time);
        title.setText(tit);
        times.setTextColor(color);
        title.setTextColor(color);
        close = view.findViewById(R.id.btn_close);
        close.setOnClickListener(this::onClick);
        ok = view.findViewById(R.id.btn_ok);
        ok.setOnClickListener(this::onClick);
        img = view.findViewById(R.id.dialog_image);
        // An Integer is treated as a drawable resource id and a String is loaded by Glide. Any
        // other type, or null, leaves the image the layout sets.
        if (path instanceof Integer){
            img.setImageResource((Integer) path);
        }else if (path instanceof String){
            // Glide is bound to the Activity that showed the dialog.
            Glide.with(context).load(String.valueOf(path)).into(img);
        }
        // Only the OK button gets the click-scale effect; the close icon does not.
        BtnScale.addClickScale(ok);
    }

    @Override
    public void onClick(View v) {
        // Close and OK behave the same: each just dismisses.
        switch (v.getId()){
            case R.id.btn_close://关闭
                dialog.dismiss();
                break;
            case R.id.btn_ok:
                dialog.dismiss();
                break;
        }
    }
}
