/*
 * Loads each card's image address with Glide and reports a tap by position to the LayoutCallBack.
 * The only branch is on the address: Glide is told to take a frame for a video, and anything else
 * loads as a plain picture.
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
import com.bumptech.glide.request.RequestOptions;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.adapter.LayoutCallBack;
import com.renvifen.embellish.ui.fragment.adapter.bean.ImageBean;

import java.util.List;

/**
 * QQ/WeChat skin cards. Each shows its picture; when the address is a video (".mp4", the same test
 * the owner uses) the card shows the video's first frame. A tap reports the position to the
 * callback.
 */
public class FgSubWxqqAdapter extends RecyclerView.Adapter<FgSubWxqqAdapter.ViewHolder> {

    private final Context context;
    private List<ImageBean> list;
    private LayoutCallBack clickBack;

    public void setClickBack(LayoutCallBack clickBack) {
        this.clickBack = clickBack;
    }

    public FgSubWxqqAdapter(Context context, List<ImageBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_wx_qq_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String path = list.get(position).getImgPath();
        // The test uses contains, not endsWith, so ".mp4" anywhere in the address counts; for
        // example, "a.mp4?x=1" takes the video branch. A null address skips the test and goes to
        // the plain load.
        if (path != null && path.contains(".mp4")) {
            // frameOf takes a time in microseconds, and 0 is the start of the video.
            Glide.with(context).load(path).apply(RequestOptions.frameOf(0)).into(holder.bottomBgImg);
        } else {
            Glide.with(context).load(path).into(holder.bottomBgImg);
        }
        // A callback must be set before the first tap, and the listener captures this bind's
        // position.
        holder.wqRootLayout.setOnClickListener(v -> clickBack.layoutBack(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout wqRootLayout;
        ImageView bottomBgImg;

        public ViewHolder(View view) {
            super(view);
            wqRootLayout = view.findViewById(R.id.wq_root_layout);
            bottomBgImg = view.findViewById(R.id.bottom_bg_img);
        }
    }
}
