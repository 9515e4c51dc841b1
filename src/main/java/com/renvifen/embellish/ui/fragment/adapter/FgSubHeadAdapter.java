/*
 * One adapter over ImageBean serves two cell shapes. getItemViewType reads each bean's isHead
 * flag, and onCreateViewHolder inflates the matching layout for that type. onBindViewHolder treats
 * both types alike: it loads the picture and reports a tap by position to the LayoutCallBack.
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
import com.renvifen.embellish.ui.fragment.adapter.bean.ImageBean;

import java.util.List;

/**
 * Picture grid for avatars and wallpapers: an avatar (isHead) gets the short square-ish cell, any
 * other picture the tall wallpaper cell. A tap reports the position to the callback.
 */
public class FgSubHeadAdapter extends RecyclerView.Adapter<FgSubHeadAdapter.ViewHolder> {

    /**
     * These are the view type ids given to RecyclerView, which reuses holders only among items of
     * the same type, so an avatar cell is never reused for a wallpaper.
     */
    private static final int TYPE_HEAD = 0;
    private static final int TYPE_WALLPAPER = 1;

    private final Context context;
    private List<ImageBean> list;
    private LayoutCallBack clickBack;

    public void setClickBack(LayoutCallBack clickBack) {
        this.clickBack = clickBack;
    }

    public FgSubHeadAdapter(Context context, List<ImageBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).isHead() ? TYPE_HEAD : TYPE_WALLPAPER;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts must contain root_layout and single_image, because one ViewHolder looks up
        // the same two ids in either.
        int layout = viewType == TYPE_HEAD ? R.layout.recycler_head_img_item : R.layout.recycler_wp_img_item;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ImageBean bean = list.get(position);
        Glide.with(context).load(bean.getImgPath()).into(holder.singleImage);
        // The listener is on root_layout, so a tap anywhere in the cell counts, and the callback
        // must be set before that tap.
        holder.rootLayout.setOnClickListener(v -> clickBack.layoutBack(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootLayout;
        ImageView singleImage;

        public ViewHolder(View view) {
            super(view);
            rootLayout = view.findViewById(R.id.root_layout);
            singleImage = view.findViewById(R.id.single_image);
        }
    }
}
