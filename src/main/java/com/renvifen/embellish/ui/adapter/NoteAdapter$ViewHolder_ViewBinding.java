/*
 * Fills a NoteAdapter note holder's text, counter, icon and row layout by looking each up by id in
 * the row view, and nulls all four on unbind.
 */
package com.renvifen.embellish.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvifen.embellish.R;

public class NoteAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NoteAdapter.ViewHolder target;

    @UiThread
    public NoteAdapter$ViewHolder_ViewBinding(NoteAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or names a different view type, so a note row
        // without all four views fails when its holder is created.
        target.noteContent = Utils.findRequiredViewAsType(source, R.id.note_content, "field 'noteContent'", TextView.class);
        target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
        target.noteImg = Utils.findRequiredViewAsType(source, R.id.note_img, "field 'noteImg'", ImageView.class);
        target.noteItemLayout = Utils.findRequiredViewAsType(source, R.id.note_item_layout, "field 'noteItemLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoteAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of nulling the fields again.
        this.target = null;

        target.noteContent = null;
        target.countTv = null;
        target.noteImg = null;
        target.noteItemLayout = null;
    }
}
