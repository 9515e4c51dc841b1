/*
 * Binds each card from one ImageBean in two parts. Glide loads the background picture, and the
 * ScaleLockPanel receives the bean's download path and type name through setData to draw its
 * preview. Taps go to the LayoutCallBack as the card's position.
 */
package com.renvifen.embellish.ui.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.adapter.LayoutCallBack;
import com.renvifen.embellish.common.view.ScaleLockPanel;
import com.renvifen.embellish.ui.fragment.adapter.bean.ImageBean;

import java.util.List;

/**
 * Lock screen style cards: the style's background with a small preview of its keypad on top. In
 * each bean the download path holds the style type (sptype) and the type name its characters
 * (sptxt). A tap reports the position to the callback.
 */
public class FgSubLockAdapter extends RecyclerView.Adapter<FgSubLockAdapter.ViewHolder> {

    private final Context context;
    /**
     * This is the caller's list itself, so the owner must notify after changing it for the cards
     * to follow.
     */
    private List<ImageBean> list;
    private LayoutCallBack clickBack;

    public void setClickBack(LayoutCallBack clickBack) {
        this.clickBack = clickBack;
    }

    public FgSubLockAdapter(Context context, List<ImageBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_sub_lock_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ImageBean bean = list.get(position);
        Glide.with(context).load(bean.getImgPath()).into(holder.subLockImg);
        // setData runs on every bind, so a recycled card's panel takes the new bean's values
        // instead of keeping the last card's.
        holder.lockPanel.setData(bean.getImgDownloadPath(), bean.getTypeName());
        // The listener is on the card's root layout and calls the callback without a check, so
        // setClickBack must come before the first tap.
        holder.subLockLayout.setOnClickListener(v -> clickBack.layoutBack(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout subLockLayout;
        ImageView subLockImg;
        ScaleLockPanel lockPanel;

        public ViewHolder(View view) {
            super(view);
            subLockLayout = view.findViewById(R.id.sub_lock_layout);
            subLockImg = view.findViewById(R.id.sub_lock_img);
            lockPanel = view.findViewById(R.id.lockPanel);
        }
    }
}
