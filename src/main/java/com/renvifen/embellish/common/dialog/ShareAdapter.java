/*
 * Shows ShareBean entries as icon-and-name rows in a RecyclerView, inflating recycler_share_dialog
 * for each holder and filling it in onBindViewHolder. Tapping a row passes that row's position to
 * the LayoutCallBack given by setClickBack. The list is held by reference, so changes the caller
 * makes show up once the adapter is notified.
 */
package com.renvifen.embellish.common.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvifen.embellish.R;
import com.renvifen.embellish.common.adapter.LayoutCallBack;

import java.util.List;

/**
 * The share dialog's targets; taps are reported through LayoutCallBack.
 */
public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ViewHolder> {

    private final Context context;
    private List<ShareBean> list;
    /**
     * Read at tap time, not at bind time, so it must be set before any row is tapped.
     */
    private LayoutCallBack clickBack;

    public void setClickBack(LayoutCallBack clickBack) {
        this.clickBack = clickBack;
    }

    public ShareAdapter(Context context, List<ShareBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false so the row gets the parent's layout params,
        // while RecyclerView itself adds the view.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_share_dialog, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ShareBean shareBean = list.get(position);
        holder.shareItemImg.setImageResource(shareBean.getImage());
        holder.shareItemName.setText(shareBean.getName());
        // The position captured when the row was bound is the one the callback receives.
        holder.shareItemLayout.setOnClickListener(v -> clickBack.layoutBack(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up its three views once per holder, so binding a row never searches the view tree.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView shareItemImg;
        TextView shareItemName;
        LinearLayout shareItemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            shareItemImg = itemView.findViewById(R.id.share_item_img);
            shareItemName = itemView.findViewById(R.id.share_item_name);
            shareItemLayout = itemView.findViewById(R.id.share_item_layout);
        }
    }
}
