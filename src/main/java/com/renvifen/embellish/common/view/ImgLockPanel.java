package com.renvifen.embellish.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renvifen.embellish.common.adapter.LayoutCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The keypad of the image lock: the text lock's keypad with a picture on each key whose path is
 * set (setImgList); a key without a picture shows its label. In add mode (setAddImg(true)) a press
 * reports the key's index to the LayoutCallBack, for picking its picture, instead of entering a
 * code.
 */
public class ImgLockPanel extends StrLockPanel {
    private List<String> imgList = new ArrayList<>();
    private boolean addImg = false;
    private LayoutCallBack callBack;

    public ImgLockPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Picture paths by key index; the list may be shorter than the keys (no picture yet).
     */
    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setAddImg(boolean addImg) {
        this.addImg = addImg;
    }

    public void setCallBack(LayoutCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void fillKey(Context context, FrameLayout key, int index) {
        String path = index < imgList.size() ? imgList.get(index) : "";
        if (TextUtils.isEmpty(path)) {
            super.fillKey(context, key, index);
            return;
        }
        ImageView image = new ImageView(context);
        key.addView(image, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        Glide.with(context).load(path).circleCrop().into(image);
    }

    @Override
    protected void onKeyTap(int index) {
        if (addImg) {
            callBack.layoutBack(index);
        } else {
            super.onKeyTap(index);
        }
    }
}
