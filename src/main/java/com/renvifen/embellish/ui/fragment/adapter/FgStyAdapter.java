/*
 * Builds the icon style page as a list of lists. Each outer row binds a StyleBean's name and gives
 * its inner RecyclerView a fresh five-column GridLayoutManager and an IconAdapter over that
 * group's image addresses. IconAdapter makes each cell in code and loads the address with Glide. A
 * tap starts AppLogoEditActivity with the address in the "logo_path" extra.
 */
package com.renvifen.embellish.ui.fragment.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.utils.BtnScale;
import com.renvifen.embellish.ui.applogo.AppLogoEditActivity;
import com.renvifen.embellish.ui.fragment.adapter.bean.StyleBean;

import java.util.List;

/**
 * App icon style groups: one row per group with its name and a five-column grid of its icons.
 * Tapping an icon opens the icon editor with that icon's address as the new logo.
 */
public class FgStyAdapter extends RecyclerView.Adapter<FgStyAdapter.ViewHolder> {

    private final Activity context;
    private List<StyleBean> list;

    public FgStyAdapter(Activity context, List<StyleBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_style_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        StyleBean bean = list.get(position);
        holder.styleName.setText(bean.getName());
        // A new layout manager and adapter are set on every bind, so a recycled row drops the
        // previous group's grid and shows only this bean's icons.
        holder.styleItemRecycler.setLayoutManager(new GridLayoutManager(context, 5));
        // With nested scrolling off, the inner grid does not scroll on its own and drags go to the
        // outer list.
        holder.styleItemRecycler.setNestedScrollingEnabled(false);
        holder.styleItemRecycler.setAdapter(new IconAdapter(context, bean.getImgList()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView styleName;
        RecyclerView styleItemRecycler;

        public ViewHolder(View view) {
            super(view);
            styleName = view.findViewById(R.id.style_name);
            styleItemRecycler = view.findViewById(R.id.style_item_recycler);
        }
    }

    /**
     * The icons of one group. There is no item layout for a single icon, so each cell is a square
     * ImageView made here.
     */
    static class IconAdapter extends RecyclerView.Adapter<IconAdapter.IconHolder> {

        private final Activity context;
        private final List<String> imgList;

        IconAdapter(Activity context, List<String> imgList) {
            this.context = context;
            this.imgList = imgList;
        }

        @Override
        public IconHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Sizes are given in dp and turned into pixels by the screen density. At density 3 a
            // cell is 144 px square with 18 px margins, 180 px across in all. The int cast
            // truncates, so density 2.625 gives 126 px and 15 px.
            float density = parent.getResources().getDisplayMetrics().density;
            ImageView icon = new ImageView(parent.getContext());
            int size = (int) (48 * density);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
            int margin = (int) (6 * density);
            params.setMargins(margin, margin, margin, margin);
            icon.setLayoutParams(params);
            // FIT_CENTER keeps the icon's aspect ratio inside the square.
            icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return new IconHolder(icon);
        }

        @Override
        public void onBindViewHolder(final IconHolder holder, final int position) {
            String path = imgList.get(position);
            // Glide ties the load to the activity, and on a recycled cell it replaces the earlier
            // request for the same ImageView.
            Glide.with(context).load(path).into(holder.icon);
            BtnScale.addClickScale(holder.icon);
            // The listener captures this bind's path, so the tapped cell opens the editor with the
            // icon it shows.
            holder.icon.setOnClickListener(v -> {
                Intent intent = new Intent(context, AppLogoEditActivity.class);
                intent.putExtra("logo_path", path);
                context.startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return imgList.size();
        }

        static class IconHolder extends RecyclerView.ViewHolder {
            ImageView icon;

            IconHolder(ImageView icon) {
                super(icon);
                this.icon = icon;
            }
        }
    }
}
