/*
 * Shows a fixed menu of rows, each an image and a caption taken from a FgMoreBean, and opens a
 * different screen when a row is tapped. The RecyclerView asks onCreateViewHolder for rows
 * inflated from recycler_sub_main_item, then onBindViewHolder fills them by position. The target
 * screen is chosen from the position alone, not from the bean, so the order of the list decides
 * where each row leads.
 */
package com.renvifen.embellish.ui.fragment.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvifen.embellish.R;
import com.renvifen.embellish.common.adapter.LayoutCallBack;
import com.renvifen.embellish.common.utils.BtnScale;
import com.renvifen.embellish.ui.MainActivity;
import com.renvifen.embellish.ui.appwidget.DtWidgetActivity;
import com.renvifen.embellish.ui.fragment.adapter.bean.FgMoreBean;
import com.renvifen.embellish.ui.lockScreen.LockScreenDataActivity;
import com.renvifen.embellish.ui.video.VideoListActivity;
import com.renvifen.embellish.ui.wallpaper.WholeActivity;

import java.util.List;

public class FgSubMainAdapter extends RecyclerView.Adapter<FgSubMainAdapter.ViewHolder> {

    /**
     * Kept as an Activity because every tap starts an activity from it.
     */
    private final Activity context;
    private List<FgMoreBean> list;
    private LayoutCallBack clickBack;

    public void setClickBack(LayoutCallBack clickBack) {
        this.clickBack = clickBack;
    }

    public FgSubMainAdapter(Activity context, List<FgMoreBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout parameters are resolved against the
        // RecyclerView, and attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_sub_main_item,
                        parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (list == null || list.size() <= 0) return;
        FgMoreBean bean = list.get(position);
        holder.mainItemImg.setImageResource(bean.getImage());
        holder.mainItemTitle.setText(bean.getContent());
        // Runs on every bind, including each time a recycled holder is bound again.
        BtnScale.addClickScale(holder.mineItemLayout);
        holder.mineItemLayout.setOnClickListener(v -> {
            // The switch uses the position captured when the row was bound. Positions 0 to 4 open
            // DtWidgetActivity, MainActivity with the int extra prop set to 1, WholeActivity,
            // LockScreenDataActivity and VideoListActivity, in that order. A tap on any later
            // position does nothing.
            switch (position) {
                case 0:
                    context.startActivity(new Intent(context, DtWidgetActivity.class));
                    break;
                case 1:
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("prop", 1);
                    context.startActivity(intent);
                    break;
                case 2:
                    context.startActivity(new Intent(context, WholeActivity.class));
                    break;
                case 3:
                    context.startActivity(new Intent(context, LockScreenDataActivity.class));
                    break;
                case 4:
                    context.startActivity(new Intent(context, VideoListActivity.class));
                    break;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.main_item_img)
        ImageView mainItemImg;
        @BindView(R.id.main_item_title)
        TextView mainItemTitle;
        @BindView(R.id.mine_item_layout)
        LinearLayout mineItemLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
