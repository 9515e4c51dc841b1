/*
 * Fills each card from its TTBean. Glide loads the card picture and the avatar into their views,
 * and the nickname and signature are set as text. Taps go out only as positions through
 * LayoutCallBack, so the owner finds the bean in the list it passed in.
 */
package com.renvifen.embellish.ui.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.adapter.LayoutCallBack;
import com.renvifen.embellish.ui.fragment.adapter.bean.TTBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Avatar-and-card sets: the card background, the round avatar over it, the nickname and the
 * signature. A tap reports the position to the callback.
 */
public class FgSubFromatAdapter extends RecyclerView.Adapter<FgSubFromatAdapter.ViewHolder> {

    private final Context context;
    /**
     * The adapter reads this list by reference on every bind and count, so the owner must notify
     * after changing it.
     */
    private List<TTBean> list;
    /**
     * Must be set before any card is tapped, because the listener calls it without a null check.
     */
    private LayoutCallBack clickBack;

    public void setClickBack(LayoutCallBack clickBack) {
        this.clickBack = clickBack;
    }

    public FgSubFromatAdapter(Context context, List<TTBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_format_img_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        TTBean bean = list.get(position);
        // The two loads are separate requests, so either picture can appear first or fail on its
        // own.
        Glide.with(context).load(bean.getCardImg()).into(holder.topItemBg);
        Glide.with(context).load(bean.getHeadImg()).into(holder.headImg);
        holder.topName.setText(bean.getNickname());
        holder.bottomText.setText(bean.getSignature());
        // The position is the one from this bind, so a list reordered without a rebind reports the
        // old index.
        holder.formatLayout.setOnClickListener(v -> clickBack.layoutBack(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout formatLayout;
        ImageView topItemBg;
        CircleImageView headImg;
        TextView topName;
        TextView bottomText;

        public ViewHolder(View view) {
            super(view);
            formatLayout = view.findViewById(R.id.format_layout);
            topItemBg = view.findViewById(R.id.top_item_bg);
            headImg = view.findViewById(R.id.head_img);
            topName = view.findViewById(R.id.top_name);
            bottomText = view.findViewById(R.id.bottom_text);
        }
    }
}
