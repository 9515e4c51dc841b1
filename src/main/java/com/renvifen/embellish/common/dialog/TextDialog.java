/*
 * Shows a general message dialog whose OK action is chosen by the exact button label. Passing
 * "去开启" or "去授权开启" runs the window-permission check. Passing "去开启无障碍" opens the accessibility
 * settings, and any other label just dismisses the dialog. A banner ad is loaded into text_frame
 * only when isShow is true and SpUtils has "vip" = "0". dimissDialog and showingDialog hide and
 * reshow the same dialog without building it again.
 */
package com.renvifen.embellish.common.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.renvifen.embellish.R;
import com.renvifen.embellish.common.ad.CSJAdvHelper;
import com.renvifen.embellish.common.ad.OnSuccessListener;
import com.renvifen.embellish.common.adapter.LayoutCallBack;
import com.renvifen.embellish.common.utils.SpUtils;
import com.renvifen.embellish.common.utils.ToastUtils;
import com.renvifen.embellish.common.utils.WindowsUtil;
import com.renvifen.embellish.ui.wallpaper.MonitorService;

public class TextDialog implements View.OnClickListener {

    private TextView tvTit,tvContent;
    private LayoutCallBack callBack;
    private AlertDialog dialog;
    private AppCompatButton button;
    private ImageView close;
    private String content,tit,btnStr;
    private Activity context;
    private FrameLayout frameLayout;
    private boolean isShowAd = false;
    private static TextDialog instance = new TextDialog();

    private TextDialog(){}

    public static TextDialog getInstance(){return instance;}

    public void setCallBack(LayoutCallBack callBack){
        this.callBack = callBack;
    }

    /**
     * isShow is unboxed when it is stored into isShowAd, so passing null throws a
     * NullPointerException.
     */
    public void showDialog(Activity activity,Boolean isShow,String tit,String content,String btnStr){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_text,null);
        builder.setView(view);
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.content=content;
        this.tit=tit;
        this.context=activity;
        this.btnStr=btnStr;
        this.isShowAd=isShow;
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
        frameLayout = view.findViewById(R.id.text_frame);
        // A missing "vip" key defaults to "0", so a user with no stored value is treated as
        // non-VIP and sees the banner.
        if (SpUtils.getString(context,"vip","0").equals("0")&&isShowAd){
            frameLayout.setVisibility(View.VISIBLE);
            // Requests a 270×75 banner into frameLayout. Both listener methods are empty, so a
            // failed load leaves the dialog unchanged.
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
            frameLayout.setVisibility(View.GONE);
        }

        button = view.findViewById(R.id.btn_ok);
        button.setText(btnStr);
        button.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_close://关闭
                dialog.dismiss();
                break;
            case R.id.btn_ok://权限
                // Labels are compared with equals, so the button action depends on the exact
                // string passed as btnStr; a null btnStr throws here.
                if (btnStr.equals("去开启")||btnStr.equals("去授权开启")){
                    getPermission();
                }else if (btnStr.equals("去开启无障碍")){
                    openAccessibility();
                    // Dismisses right after the settings screen is launched, whether or not the
                    // service gets enabled.
                    dimissDialog();
                }
                else {
                    dialog.dismiss();
                }
                break;
        }
    }

    /**
     * Does nothing before the first showDialog or when the dialog is already hidden.
     */
    public void dimissDialog(){
        if (dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
    }

    /**
     * Reshows the dialog built last, keeping its text and ad frame, and does nothing if it is
     * already visible.
     */
    public void showingDialog(){
        if (dialog!=null&& !dialog.isShowing()){
            dialog.show();
        }
    }

    /**
     * When checkPermission already passes, the dialog closes at once. Otherwise it closes only
     * when WindowsUtil calls onSuccess, and onFailure leaves it open.
     */
    private void getPermission() {
        if (!WindowsUtil.checkPermission(context)){
            WindowsUtil.onActivityResult(context, 0, 2, null, new WindowsUtil.OnWindowPermissionListener() {

                @Override
                public void onSuccess() {
                    dialog.dismiss();
                }

                @Override
                public void onFailure() {
                }
            });
        }
       else {
            dialog.dismiss();
        }
    }

    /**
     * Acts only when MonitorService.isStart() is false. Request code 100 lets the calling Activity
     * recognise the result in onActivityResult.
     */
    private void openAccessibility() {
        if (!MonitorService.isStart()) {
            Intent intent = null;
            try {
                //先定位到指定的无障碍选项目
                intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                context.startActivityForResult(intent, 100);

            } catch (Exception e) {
                //如果异常了，只能跳转到设置首页了
                intent = new Intent(Settings.ACTION_SETTINGS);
                // Falls back to the main Settings screen when the accessibility settings screen
                // cannot be started.
                context.startActivityForResult(intent, 100);
                e.printStackTrace();
            }
            ToastUtils.showToast(context, "请找到百变鸭并打开无障碍服务");
        }
    }
}
