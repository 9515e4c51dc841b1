/*
 * Shows color swatches whose colors come from a fixed position table in getColor, painted onto a
 * round drawable. A tap reports its position and that color through ColorBack. The Integer list
 * supplies only the row count and one flag per swatch, and an entry equal to 1 puts the check mark
 * on that swatch. To select swatch i, a caller sets entry i to 1 and the rest to other values,
 * then notifies.
 */
package com.renvifen.embellish.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvifen.embellish.R;
import com.renvifen.embellish.common.utils.BtnScale;

import java.util.List;

public class WidgetColorAdapter extends RecyclerView.Adapter<WidgetColorAdapter.ViewHolder> {
    private final Context context;
    /**
     * Selection flags, one per swatch, not colors.
     */
    private List<Integer> list;
    private ColorBack clickBack;

    public void setCallBack(ColorBack callBack) {
        this.clickBack = callBack;
    }

    public WidgetColorAdapter(Context context, List<Integer> listData) {
        this.context = context;
        list = listData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_wcolor_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (list != null && list.size() > 0) {
            // The Integer unboxes for the compare; 1 shows the mark and any other value hides it.
            if (list.get(position) == 1) {
                holder.imgChose.setVisibility(View.VISIBLE);
            } else {
                holder.imgChose.setVisibility(View.GONE);
            }
            // mutate() keeps this row's tint from reaching other uses of icon_widget_round.
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_widget_round).mutate();

            drawable.setColorFilter(getColor(position), PorterDuff.Mode.SRC_IN);

            holder.weditImg.setImageDrawable(drawable);
            BtnScale.addClickScale(holder.weditImg);
            holder.weditImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the color from getColor, not the list entry.
                    clickBack.callBack(position, getColor(position));
                }
            });
        }
    }

    /**
     * Maps positions 0 to 5 to six color resources; any other position keeps the them_grey
     * default, so position 7 of an eight-entry list is them_grey.
     */
    private int getColor(int position) {
        int color = context.getResources().getColor(R.color.them_grey);
        switch (position) {
            case 0:
                color = context.getResources().getColor(R.color.them_grey);
                break;
            case 1:
                color = context.getResources().getColor(R.color.text_blcak);
                break;
            case 2:
                color = context.getResources().getColor(R.color.text_reds);
                break;
            case 3:
                color = context.getResources().getColor(R.color.text_orange);
                break;
            case 4:
                color = context.getResources().getColor(R.color.text_brown);
                break;
            case 5:
                color = context.getResources().getColor(R.color.text_yellow);
                break;
        }
        return color;
    }

    @Override
    public int getItemCount() {
        // Row count follows the flag list, not the six colors getColor knows.
        return (list.size());
    }

    static

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.wedit_img)
        ImageView weditImg;
        @BindView(R.id.img_chose)
        ImageView imgChose;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
