/*
 * Connects NoteListActivity's annotated fields to views in its layout and sends taps on Back,
 * note_tv and note_btn to its single onClick. The three clickable views are kept in their own
 * fields because unbind must remove their listeners after it has nulled the activity's fields.
 * Every other view is only looked up and cast once.
 */
package com.renvifen.embellish.ui.note;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.embellish.R;

public class NoteListActivity_ViewBinding implements Unbinder {
  private NoteListActivity target;

  private View view2131361795;

  private View view2131362306;

  private View view2131362299;

  public NoteListActivity_ViewBinding(NoteListActivity target) {
    // With only the activity given, its window decor view becomes the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public NoteListActivity_ViewBinding(final NoteListActivity target, View source) {
    // Each findRequired call throws if its id is missing or the view is not of the stated class,
    // so binding fails at once instead of leaving a null field.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.Back, "field 'Back' and method 'onClick'");
    target.Back = Utils.castView(view, R.id.Back, "field 'Back'", ImageView.class);
    view2131361795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.Image = Utils.findRequiredViewAsType(source, R.id.Image, "field 'Image'", ImageView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.note_tv, "field 'noteTv' and method 'onClick'");
    target.noteTv = Utils.castView(view, R.id.note_tv, "field 'noteTv'", TextView.class);
    view2131362306 = view;
    // Each clickable view gets its own debouncing listener, but all three call the same onClick,
    // which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.noteRecycler = Utils.findRequiredViewAsType(source, R.id.note_recycler, "field 'noteRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.note_btn, "field 'noteBtn' and method 'onClick'");
    target.noteBtn = Utils.castView(view, R.id.note_btn, "field 'noteBtn'", Button.class);
    view2131362299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // NoteListActivity.initView runs right after binding and uses swipeRefreshLayout, noteRecycler
    // and TvTitle at once, so all must be set before this constructor returns.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NoteListActivity target = this.target;
    // A second unbind sees target null and throws; the null checks on swipeRefreshLayout in
    // NoteListActivity's callbacks cover replies that arrive after this has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Back = null;
    target.TvTitle = null;
    target.Image = null;
    target.tvOk = null;
    target.titleLayout = null;
    target.noteTv = null;
    target.noteRecycler = null;
    target.noteBtn = null;
    target.swipeRefreshLayout = null;

    view2131361795.setOnClickListener(null);
    view2131361795 = null;
    view2131362306.setOnClickListener(null);
    view2131362306 = null;
    view2131362299.setOnClickListener(null);
    view2131362299 = null;
  }
}
