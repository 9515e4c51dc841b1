/*
 * Shows purchase plans, each a map of strings, as rows with a name, a sale price and a
 * struck-through reference price. The map's "posi" value sets the row's selected state at bind
 * time. A tap marks that row selected and reports its position to the LayoutCallBack given to
 * setClickBack. The other rows change their shown selection only when their "posi" values change
 * and they are bound again.
 */
package com.renvifen.embellish.common.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvifen.embellish.R;

import java.util.List;
import java.util.Map;

public class VipMealAdapter extends RecyclerView.Adapter<VipMealAdapter.ViewHolder> {

    private int pos = 0;
    private final Context context;
    private List<Map<String, String>> list;
    private LayoutCallBack clickBack;

    public VipMealAdapter(Context context, List<Map<String, String>> list){
        this.context = context;
        this.list = list;
    }

    public void setClickBack(LayoutCallBack clickBack) {
        this.clickBack = clickBack;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_vip_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Map<String, String> map = list.get(position);
        // "posi" equal to "0" means unselected and any other value means selected, so each map
        // needs a "posi" key or equals throws.
        if (map.get("posi").equals("0")){
            holder.layout.setSelected(false);
        }else {
            holder.layout.setSelected(true);
        }

        // Prefixing "" turns a missing key into the text "null" instead of passing null to
        // setText.
        holder.name.setText(""+map.get("meal_name"));
        holder.price.setText("￥  "+map.get("sj_price"));
        holder.price.setTextColor(context.getResources().getColor(R.color.them_color));

        holder.ckPrice.setText("￥"+map.get("ck_price"));

        // setFlags replaces all paint flags with strike-through plus anti-alias, and this runs
        // again on every bind.
        holder.ckPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the tapped row is marked selected here, before its position is reported to
                // clickBack.
                holder.layout.setSelected(true);
                clickBack.layoutBack(position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Field initializers run after super(itemView) returns, so itemView is already set when
         * these lookups run.
         */
        LinearLayout layout = itemView.findViewById(R.id.vip_layout);
        TextView name = itemView.findViewById(R.id.tv_meal_name);
        TextView price = itemView.findViewById(R.id.tv_sj_price);
        TextView ckPrice = itemView.findViewById(R.id.tv_ck_price);

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
