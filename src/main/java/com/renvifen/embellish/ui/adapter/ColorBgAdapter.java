/*
 * Shows color swatches from BGBean entries, painting each entry's image value as a color onto a
 * rounded drawable. Entries whose select flag is 1 get a check mark, and taps go to an ImageBack.
 * The list is held by reference, so the caller moves the mark by changing bean flags and notifying
 * the adapter. setCallBack should run before any tap, since the listener calls clickBack directly.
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
import com.renvifen.embellish.ui.adapter.bean.BGBean;

import java.util.List;

public class ColorBgAdapter extends RecyclerView.Adapter<ColorBgAdapter.ViewHolder> {
    private final Context context;
    private List<BGBean> list;
    private ImageBack clickBack;

    public void setCallBack(ImageBack callBack) {
        this.clickBack = callBack;
    }

    public ColorBgAdapter(Context context, List<BGBean> listData) {
        this.context = context;
        list = listData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_wbg_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (list != null && list.size() > 0) {
            // Both branches run on every bind, so a recycled holder never keeps an old check mark.
            if (list.get(position).getSelect() == 1) {
                holder.imgChose.setVisibility(View.VISIBLE);
            } else {
                holder.imgChose.setVisibility(View.GONE);
            }
            BtnScale.addClickScale(holder.weditImg);
            // mutate() gives this row its own drawable state, so its tint does not reach other
            // uses of radius_white_bg.
            Drawable drawable = context.getResources().getDrawable(R.drawable.radius_white_bg).mutate();
            // Here getImage() is a color, not a resource id; SRC_IN keeps the drawable's shape and
            // fills it with that color.
            drawable.setColorFilter(list.get(position).getImage(), PorterDuff.Mode.SRC_IN);
            holder.weditImg.setImageDrawable(drawable);
            holder.weditImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickBack.callBack(position, list.get(position).getImage());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return (list.size());
    }

    /**
     * Row holder whose two image fields ButterKnife fills through the generated binding.
     */
    static

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.wbg_img)
        ImageView weditImg;

        @BindView(R.id.img_chose)
        ImageView imgChose;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
