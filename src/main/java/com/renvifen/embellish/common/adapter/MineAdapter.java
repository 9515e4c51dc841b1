/*
 * Lists MineBean entries as icon-and-title rows and forwards row taps to a LayoutCallBack. The
 * caller builds the adapter with its list and must call setClickBack before any row is tapped,
 * because onClick calls clickBack directly. The holder's views are filled by ButterKnife through
 * MineAdapter$ViewHolder_ViewBinding.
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

public class MineAdapter extends RecyclerView.Adapter<MineAdapter.ViewHolder> {

    private final Context context;
    /**
     * Held by reference, so the owner must notify the adapter after changing it.
     */
    private List<MineBean> list;
    private LayoutCallBack clickBack;

    public void setClickBack(LayoutCallBack clickBack) {
        this.clickBack = clickBack;
    }

    public MineAdapter(Context context, List<MineBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_mine_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        MineBean mineBean = list.get(position);
        // getImage() is passed as a drawable resource id.
        holder.mineImage.setImageResource(mineBean.getImage());
        holder.mineText.setText(mineBean.getTitle());
        // Each bind attaches a new listener that replaces the previous one, so a recycled holder
        // reports the position it was last bound to.
        holder.mineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickBack.layoutBack(position);
            }
        });
    }



    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mineImage)
        ImageView mineImage;
        @BindView(R.id.mineText)
        TextView mineText;
        @BindView(R.id.mineLayout)
        RelativeLayout mineLayout;



        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields from this item's view.
            ButterKnife.bind(this, itemView);
        }
    }
}
