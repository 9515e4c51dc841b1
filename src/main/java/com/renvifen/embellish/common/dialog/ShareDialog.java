/*
 * Shows a share sheet with five targets in one grid row and forwards the tapped position to the
 * caller's LayoutCallBack. The adapter's click callback calls callBack.layoutBack, so positions
 * follow the order of beanList: 0 "微信", 1 "朋友圈", 2 "QQ", 3 "QQ空间", 4 "收藏". The close icon
 * dismisses the sheet. A tap on a target does not dismiss it, so the caller must use dimissDialog
 * when it is done.
 */
package com.renvifen.embellish.common.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvifen.embellish.R;
import com.renvifen.embellish.common.adapter.LayoutCallBack;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog implements View.OnClickListener {

    private LayoutCallBack callBack;
    private AlertDialog dialog;
    private RecyclerView recyclerView;
    private ShareAdapter adapter;

    /**
     * Owned by the singleton, so it keeps its entries between showDialog calls.
     */
    private List<ShareBean> beanList = new ArrayList<ShareBean>();
    private ImageView close;
    private String imgURL;
    private Activity context;
    private Tencent mTencent;
    private static ShareDialog instance = new ShareDialog();

    private ShareDialog(){}

    public static ShareDialog getInstance(){return instance;}

    public void setCallBack(LayoutCallBack callBack){
        this.callBack = callBack;
    }

    public void showDialog(Activity activity,String imgURL){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_share,null);
        builder.setView(view);
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.imgURL=imgURL;
        this.context=activity;
        initView(view);
        dialog.show();
    }

    private void initView(View view){
        close = view.findViewById(R.id.share_img_close);
        close.setOnClickListener(this::onClick);
        // Fills the list only when it is empty. Without this check, each showDialog would add five
        // more entries, and the positions the caller receives would no longer match one row of
        // five.
        if (beanList.size()==0){
            beanList.add(new ShareBean(R.drawable.icon_share_wx, "微信"));
            beanList.add(new ShareBean(R.drawable.icon_share_wx_friend, "朋友圈"));
            beanList.add(new ShareBean(R.drawable.icon_share_qq, "QQ"));
            beanList.add(new ShareBean(R.drawable.icon_share_qqzone, "QQ空间"));
            beanList.add(new ShareBean(R.drawable.icon_share_wx_collect, "收藏"));
        }
        recyclerView = view.findViewById(R.id.share_dialog_recycler);
        // Five columns match the five entries, so every target sits in one row.
        recyclerView.setLayoutManager(new GridLayoutManager(context,5));
        adapter = new ShareAdapter(context,beanList);
        recyclerView.setAdapter(adapter);
        // Passes the adapter's position through unchanged. callBack must already be set, or this
        // call throws.
        adapter.setClickBack(new LayoutCallBack() {
            @Override
            public void layoutBack(int position) {
                callBack.layoutBack(position);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.share_img_close://关闭

                dialog.dismiss();
                break;
        }
    }

    /**
     * Has no null check, so it must only be called after showDialog has built a dialog.
     */
    public void dimissDialog(){
        dialog.dismiss();
    }
}
