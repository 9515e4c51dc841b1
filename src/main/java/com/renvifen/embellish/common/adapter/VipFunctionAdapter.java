/*
 * Shows MineBean entries as rows with an image, a title and a content line. The data comes from
 * the list passed to the constructor, and a LayoutCallBack can be stored through setClickBack. The
 * holder's four views, including functionLayout, are filled by ButterKnife through
 * VipFunctionAdapter$ViewHolder_ViewBinding.
 */
package com.renvifen.embellish.common.adapter;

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

import java.util.List;

public class VipFunctionAdapter extends RecyclerView.Adapter<VipFunctionAdapter.ViewHolder> {

    private int pos = 0;
    private final Context context;
    /**
     * Held by reference, so the owner must notify the adapter after adding or removing entries.
     */
    private List<MineBean> list;
    private LayoutCallBack clickBack;

    public VipFunctionAdapter(Context context, List<MineBean> list){
        this.context = context;
        this.list = list;
    }

    public void setClickBack(LayoutCallBack clickBack) {
        this.clickBack = clickBack;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_function_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // getItemCount returns list.size(), so every position passed here lies inside the list.
        if (list != null && list.size()>0){
            MineBean mineBean = list.get(position);
            // getImage() is used as a drawable resource id; getTitle() fills function_tvt and
            // getContent() fills function_tvn.
            holder.functionImg.setImageResource(mineBean.getImage());
            holder.functionTvt.setText(mineBean.getTitle());
            holder.functionTvn.setText(mineBean.getContent());

        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.function_img)
        ImageView functionImg;
        @BindView(R.id.function_tvt)
        TextView functionTvt;
        @BindView(R.id.function_tvn)
        TextView functionTvn;
        @BindView(R.id.function_layout)
        RelativeLayout functionLayout;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields from this item's view.
            ButterKnife.bind(this, itemView);
        }
    }
}
