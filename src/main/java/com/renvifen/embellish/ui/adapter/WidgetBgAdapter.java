/*
 * Shows background images from BGBean entries, loading each entry's image value as a drawable
 * resource. Entries whose select flag is 1 get a check mark, and taps go to an ImageBack. It
 * shares its row layout and selection rule with ColorBgAdapter, but there the same bean field
 * holds a color rather than a resource id.
 */
package com.renvifen.embellish.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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

public class WidgetBgAdapter extends RecyclerView.Adapter<WidgetBgAdapter.ViewHolder> {
    private final Context context;
    private List<BGBean> list;
    private ImageBack clickBack;

    public void setCallBack(ImageBack callBack) {
        this.clickBack = callBack;
    }

    public WidgetBgAdapter(Context context, List<BGBean> listData) {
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
            // Both branches run on each bind, so a reused holder shows only the current entry's
            // mark.
            if (list.get(position).getSelect() == 1) {
                holder.imgChose.setVisibility(View.VISIBLE);
            } else {
                holder.imgChose.setVisibility(View.GONE);
            }

            BtnScale.addClickScale(holder.weditImg);
            // getImage() is used as a drawable resource id here.
            holder.weditImg.setImageResource(list.get(position).getImage());
            holder.weditImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the resource id, boxed by the Object parameter, with the position
                    // captured at this bind.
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
     * Row holder whose image fields ButterKnife fills through the generated binding.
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
