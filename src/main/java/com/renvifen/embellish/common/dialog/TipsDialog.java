/*
 * Shows a prompt that offers either a video option or the VIP centre. When isOpenAd is true, the
 * video button and a 270×75 banner ad are shown; otherwise both are hidden. The video button sends
 * "video" through StrCallBack, so callBack must be set before the user can tap it. The VIP button
 * starts VipCenterActivity, and every button ends by dismissing the dialog.
 */
package com.renvifen.embellish.common.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import com.renvifen.embellish.R;
import com.renvifen.embellish.common.activity.VipCenterActivity;
import com.renvifen.embellish.common.ad.CSJAdvHelper;
import com.renvifen.embellish.common.ad.OnSuccessListener;

public class TipsDialog implements View.OnClickListener {

    private ImageView close;
    private StrCallBack callBack;
    private AlertDialog dialog;
    private static TipsDialog instance = new TipsDialog();
    private AppCompatButton btnVideo,btnOpen;
    private FrameLayout frameLayout;
    private Activity context;
    private boolean isAd = false;

    private TipsDialog(){}

    public static TipsDialog getInstance(){return instance;}

    public void setCallBack(StrCallBack callBack){
        this.callBack = callBack;
    }

    /**
     * Stores context and isAd before initView, which reads both fields.
     */
    public void showDialog(Activity activity,boolean isOpenAd){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_tips,null);
        builder.setView(view);
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        context = activity;
        isAd=isOpenAd;
        initView(view);
        dialog.show();
    }

    private void initView(View view){
        close = view.findViewById(R.id.btn_close);
        close.setOnClickListener(this::onClick);
        btnVideo = view.findViewById(R.id.btn_video);
        btnVideo.setOnClickListener(this::onClick);
        btnOpen = view.findViewById(R.id.btn_open_vip);
        btnOpen.setOnClickListener(this::onClick);
        frameLayout = view.findViewById(R.id.banner_frame_layout);
        // One flag controls both the video button and the banner. With isAd false, only the close
        // and VIP buttons remain.
        if (isAd){
            btnVideo.setVisibility(View.VISIBLE);
            frameLayout.setVisibility(View.VISIBLE);
            CSJAdvHelper.loadCSJBannerAdv(context,270,75,
                    "CSJ_BANNER_CODE_ID",frameLayout,new OnSuccessListener() {
                        @Override
                        public void onComplete(int type,int gold, boolean isNormal) {

                        }

                        @Override
                        public void onFail(int code) {

                        }
                    });
        }else {
            btnVideo.setVisibility(View.GONE);
            frameLayout .setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_close://关闭
                dialog.dismiss();
                break;
            case R.id.btn_video://激励视频
                // Sends "video" before dismissing; the caller decides what to play.
                callBack.callBack("video");
                dialog.dismiss();
                break;
            case R.id.btn_open_vip://开通会员
                // Starts the VIP centre from the Activity that showed the dialog, then dismisses.
                Intent intent = new Intent(context, VipCenterActivity.class);
                context.startActivity(intent);
                dialog.dismiss();
                break;
        }
    }

    /**
     * Has no null check, so it must only be called after showDialog.
     */
    public void dimissDialog(){
        dialog.dismiss();
    }
}
