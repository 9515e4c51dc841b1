/*
 * Lists tool entries, each an image, title and text from a FgViewBean, and reports which row was
 * tapped to a LayoutCallBack instead of acting on the tap itself. The owner builds the adapter
 * with the list and registers the callback through setClickBack before the user can tap. The
 * RecyclerView then inflates recycler_tool_item rows and binds them by position.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvifen.embellish.R;
import com.renvifen.embellish.common.adapter.LayoutCallBack;
import com.renvifen.embellish.common.utils.BtnScale;
import com.renvifen.embellish.ui.fragment.adapter.bean.FgViewBean;

import java.util.List;

public class FgToolAdapter extends RecyclerView.Adapter<FgToolAdapter.ViewHolder> {

    private final Context context;
    private List<FgViewBean> list;
    /**
     * Only read when a row is tapped; a tap while it is still null throws a NullPointerException.
     */
    private LayoutCallBack clickBack;

    public void setClickBack(LayoutCallBack clickBack) {
        this.clickBack = clickBack;
    }

    public FgToolAdapter(Context context, List<FgViewBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_tool_item,
                        parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (list == null || list.size() <= 0) return;
        FgViewBean bean = list.get(position);
        holder.toolImg.setImageResource(bean.getImage());
        holder.toolContent.setText(bean.getContent());
        holder.toolTitle.setText(bean.getTitle());
        BtnScale.addClickScale(holder.toolLayout);
        // The whole row is the tap target. It reports the position the row had when it was bound,
        // and that number stays fixed until the row is bound again.
        holder.toolLayout.setOnClickListener(v -> clickBack.layoutBack(position));
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the list, so changes to the list appear only after the
        // owner notifies the adapter.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tool_img)
        ImageView toolImg;
        @BindView(R.id.tool_title)
        TextView toolTitle;
        @BindView(R.id.tool_content)
        TextView toolContent;
        @BindView(R.id.tool_layout)
        RelativeLayout toolLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
