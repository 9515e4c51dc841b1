/*
 * Lists entries from FgViewBean, each an image, a title and content text plus a button, and hands
 * button taps to a LayoutCallBack together with the row's position. Rows are inflated from
 * recycler_view_item in onCreateViewHolder and filled in onBindViewHolder.
 */
package com.renvifen.embellish.ui.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvifen.embellish.R;
import com.renvifen.embellish.common.adapter.LayoutCallBack;
import com.renvifen.embellish.common.utils.BtnScale;
import com.renvifen.embellish.ui.fragment.adapter.bean.FgViewBean;

import java.util.List;

public class FgViewAdapter extends RecyclerView.Adapter<FgViewAdapter.ViewHolder> {

    private final Context context;
    private List<FgViewBean> list;
    private LayoutCallBack clickBack;

    public void setClickBack(LayoutCallBack clickBack) {
        this.clickBack = clickBack;
    }

    public FgViewAdapter(Context context, List<FgViewBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds each row itself. The parent is still
        // passed so that the row's layout parameters apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_view_item,
                        parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A null or empty list leaves the holder untouched. Otherwise position must be below
        // list.size(), which holds for every position the RecyclerView asks for, because it takes
        // the row count from getItemCount.
        if (list == null || list.size() <= 0) return;
        FgViewBean bean = list.get(position);
        holder.itemViewImg.setImageResource(bean.getImage());
        holder.itemViewContent.setText(bean.getContent());
        holder.itemViewTitle.setText(bean.getTitle());
        // Called on every bind, so recycled holders pass through it again.
        BtnScale.addClickScale(holder.itemViewBtn);
        // Taps elsewhere on the row are ignored. setClickBack must be called first, because the
        // callback is used without a check. The row's current position is reported, not the one
        // it was bound at.
        holder.itemViewBtn.setOnClickListener(v -> clickBack.layoutBack(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // Reads the live list, so any change to the list must be followed by a notify call on the
        // adapter before the next layout.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_view_title)
        TextView itemViewTitle;
        @BindView(R.id.item_view_content)
        TextView itemViewContent;
        @BindView(R.id.item_view_btn)
        AppCompatButton itemViewBtn;
        @BindView(R.id.item_view_img)
        ImageView itemViewImg;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
