/*
 * Shows the installed apps as rows and hands a tapped row back to the owner. The owner supplies
 * the AppInfo list and an AppInfoBack. Each bind fills the icon and label from the list and makes
 * a row click call that callback with the row's position and its AppInfo.
 */
package com.renvifen.embellish.ui.applogo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvifen.embellish.R;
import com.renvifen.embellish.ui.adapter.AppInfoBack;

import java.util.List;

/**
 * Installed app rows: the app's icon and label. A tap reports the position and the app to the
 * callback.
 */
public class AppInfoAdapter extends RecyclerView.Adapter<AppInfoAdapter.ViewHolder> {

    private final Context context;
    /**
     * This is the caller's own list, not a copy, so the owner must call a notify method after
     * changing it for the rows to match.
     */
    private List<AppInfo> list;
    /**
     * Must be set before the first tap, because the click listener calls it without a null check.
     */
    private AppInfoBack callback;

    public void setCallback(AppInfoBack callback) {
        this.callback = callback;
    }

    public AppInfoAdapter(Context context, List<AppInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_appinfo_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        AppInfo appInfo = list.get(position);
        holder.appLogoImg.setImageDrawable(appInfo.getIco());
        holder.appNameTv.setText(appInfo.getName());
        // The lambda captures this bind's position and item, so a click reports what the row
        // showed when it was last bound.
        holder.appInfoLayout.setOnClickListener(v -> callback.callBack(position, appInfo));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout appInfoLayout;
        ImageView appLogoImg;
        TextView appNameTv;

        public ViewHolder(View view) {
            super(view);
            appInfoLayout = view.findViewById(R.id.app_info_layout);
            appLogoImg = view.findViewById(R.id.app_logo_img);
            appNameTv = view.findViewById(R.id.app_name_tv);
        }
    }
}
