/*
 * Shows the profile page's tiles and turns a tap into navigation. Each bind sets a tile's icon and
 * caption from its FgMoreBean, then adds a click listener that switches on the caption text. Most
 * captions start an activity from the adapter's Activity, and two hand the position to the
 * LayoutCallBack. The caption string is therefore both the label and the routing key.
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

import com.renvifen.embellish.R;
import com.renvifen.embellish.common.activity.CopyDataActivity;
import com.renvifen.embellish.common.activity.FeedBackActivity;
import com.renvifen.embellish.common.activity.VipCenterActivity;
import com.renvifen.embellish.common.adapter.LayoutCallBack;
import com.renvifen.embellish.common.utils.BtnScale;
import com.renvifen.embellish.ui.CollectActivity;
import com.renvifen.embellish.ui.fragment.adapter.bean.FgMoreBean;
import com.renvifen.embellish.ui.invite.InviteActivity;
import com.renvifen.embellish.ui.invite.WriteCodeActivity;

import java.util.List;

/**
 * The profile page's action grid: one icon-and-caption tile per bean. A tap opens the screen that
 * the tile's caption names; the two account actions (退出登录, 注销账号) are left to the owner
 * through the callback.
 */
public class FgMoreAdapter extends RecyclerView.Adapter<FgMoreAdapter.ViewHolder> {

    /**
     * This is an Activity rather than any Context, so startActivity runs within the activity's
     * task and needs no FLAG_ACTIVITY_NEW_TASK.
     */
    private final Activity context;
    private List<FgMoreBean> list;
    /**
     * Only the logout and delete-account tiles use this, so it is called only when the list holds
     * one of those two captions.
     */
    private LayoutCallBack clickBack;

    public void setClickBack(LayoutCallBack clickBack) {
        this.clickBack = clickBack;
    }

    public FgMoreAdapter(Activity context, List<FgMoreBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_sub_main_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        FgMoreBean bean = list.get(position);
        holder.mainItemImg.setImageResource(bean.getImage());
        holder.mainItemTitle.setText(bean.getContent());
        // Runs on every bind, including for recycled tiles.
        BtnScale.addClickScale(holder.mineItemLayout);
        holder.mineItemLayout.setOnClickListener(v -> {
            // The match is on the exact text, so a tap on a caption with any other text, including
            // a typo or an extra space, does nothing.
            switch (bean.getContent()) {
                case "填写邀请码":
                    context.startActivity(new Intent(context, WriteCodeActivity.class));
                    break;
                case "免费领取VIP":
                    context.startActivity(new Intent(context, InviteActivity.class));
                    break;
                case "我的收藏":
                    context.startActivity(new Intent(context, CollectActivity.class));
                    break;
                case "意见反馈":
                    context.startActivity(new Intent(context, FeedBackActivity.class));
                    break;
                // Both captions fall through to the same screen.
                case "关于我们":
                case "联系客服":
                    context.startActivity(new Intent(context, CopyDataActivity.class));
                    break;
                case "我的会员":
                    context.startActivity(new Intent(context, VipCenterActivity.class));
                    break;
                // The owner receives only the position and must tell these two actions apart from
                // the list it passed in.
                case "退出登录":
                case "注销账号":
                    clickBack.layoutBack(position);
                    break;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mainItemImg;
        TextView mainItemTitle;
        LinearLayout mineItemLayout;

        public ViewHolder(View view) {
            super(view);
            mainItemImg = view.findViewById(R.id.main_item_img);
            mainItemTitle = view.findViewById(R.id.main_item_title);
            mineItemLayout = view.findViewById(R.id.mine_item_layout);
        }
    }
}
