/*
 * Lists notes and, when there is at least one, adds a single footer row after them. Each note row
 * shows its text, a random count from 0 to 99, and a background tinted by the note's color string.
 * Tapping the icon tints it with text_reds and adds one to the shown count. The count lives only
 * in the TextView, so a rebind replaces it, tapped increments included, with a new random number.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvifen.embellish.R;
import com.renvifen.embellish.common.adapter.LayoutCallBack;
import com.renvifen.embellish.common.model.bean.NoteListBean;

import java.util.List;

public class NoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<NoteListBean.DatasBean> list;
    /**
     * View types: each note is TYPE_ITEM and the one trailing row is TYPE_FOOTER.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    private LayoutCallBack clickBack;

    public void setClickBack(LayoutCallBack callBack) {
        this.clickBack = callBack;
    }

    public NoteAdapter(Context context, List<NoteListBean.DatasBean> listData) {
        this.context = context;
        list = listData;
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows and so no footer; 3 notes give 4 rows, with notes at
        // positions 0 to 2 and the footer at 3.
        return (list.size() == 0 ? 0 : list.size() + 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer: with 3 notes, 3 + 1 equals the count of 4.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.recycler_note_item, parent, false);
            return new ViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(context).inflate(R.layout.recycler_foot, parent, false);
            return new FootViewHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Footer holders fail this check, so list.get never sees position list.size().
        if (holder instanceof ViewHolder) {
            NoteListBean.DatasBean item = list.get(position);
            ViewHolder myHolder = (ViewHolder) holder;
            myHolder.noteContent.setText(item.getNoteContent());
            // Math.random() is in [0, 1), so the cast gives 0 to 99.
            int count = (int) (Math.random() * 100);
            myHolder.countTv.setText(count + "");
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_note_bg).mutate();
            // A null color leaves the background untinted; otherwise the string must parse as a
            // decimal int or parseInt throws.
            if (item.getColoer() != null) {
                drawable.setColorFilter(Integer.parseInt(item.getColoer()), PorterDuff.Mode.SRC_IN);

            }
            myHolder.noteItemLayout.setBackground(drawable);
            myHolder.noteImg.setVisibility(    View.VISIBLE);
            // A recycled row may still carry the red tint of a note tapped before.
            myHolder.noteImg.clearColorFilter();
            myHolder.noteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ViewHolder) holder).noteImg.setColorFilter(context.getResources().getColor(R.color.text_reds), PorterDuff.Mode.SRC_IN);
                    // Reads back the number this bind wrote, so repeated taps keep counting up
                    // from it.
                    int count = Integer.parseInt(((ViewHolder) holder).countTv.getText().toString());
                    ((ViewHolder) holder).countTv.setText((count + 1) + "");
                }
            });
        }
    }

    static

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.note_content)
        TextView noteContent;

        @BindView(R.id.count_tv)
        TextView countTv;

        @BindView(R.id.note_img)
        ImageView noteImg;

        @BindView(R.id.note_item_layout)
        RelativeLayout noteItemLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Footer holder with no bound views; recycler_foot is shown unchanged.
     */
    static class FootViewHolder extends RecyclerView.ViewHolder {
        public FootViewHolder(View view) {
            super(view);
        }
    }
}
