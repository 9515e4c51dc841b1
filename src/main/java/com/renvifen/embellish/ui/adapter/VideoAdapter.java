/*
 * Binds each MineBean to a row from recycler_video_item, with its image resource as the thumbnail
 * and its title as the text. The adapter holds the caller's list by reference. Changes to that
 * list show only after a notify call, and positions are read from it at bind time.
 */
package com.renvifen.embellish.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvifen.embellish.R;
import com.renvifen.embellish.common.adapter.MineBean;
import com.renvifen.embellish.common.utils.BtnScale;
import com.renvifen.embellish.ui.video.ShowVideoActivity;

import java.util.List;

/**
 * Tutorial video rows: a thumbnail and a title. A tap plays the row's video (the bean's content
 * holds its address) in ShowVideoActivity.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    /**
     * Must be an Activity, because the click handler starts the next screen from it without a
     * new-task flag.
     */
    private final Activity context;
    private List<MineBean> list;

    public VideoAdapter(Activity context, List<MineBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_video_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        MineBean bean = list.get(position);
        // getImage is used as a drawable resource id, not as a path or address.
        holder.videoBgImg.setImageResource(bean.getImage());
        holder.videoTitleTv.setText(bean.getTitle());
        // This runs on every bind. Each call replaces the previous touch listener, so a recycled
        // row does not stack listeners.
        BtnScale.addClickScale(holder.reLayout);
        // The lambda captures this bean, so after each rebind a recycled row's click opens its
        // current item.
        holder.reLayout.setOnClickListener(v -> {
            Intent intent = new Intent(context, ShowVideoActivity.class);
            // The address travels under the extra key video_url, so the receiving screen has to
            // read that same key.
            intent.putExtra("video_url", bean.getContent());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds the three views once per inflated row, so binding does not search the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout reLayout;
        ImageView videoBgImg;
        TextView videoTitleTv;

        public ViewHolder(View view) {
            super(view);
            reLayout = view.findViewById(R.id.re_layout);
            videoBgImg = view.findViewById(R.id.video_bg_img);
            videoTitleTv = view.findViewById(R.id.video_title_tv);
        }
    }
}
