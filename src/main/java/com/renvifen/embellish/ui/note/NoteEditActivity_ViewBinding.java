/*
 * Connects NoteEditActivity's annotated fields to views found in its layout and routes taps on
 * Back and tvOk to its onClick. The two-argument constructor does all lookups and keeps the two
 * clickable views in fields so unbind can later detach their listeners. unbind clears every field
 * and the target, after which a second call throws.
 */
package com.renvifen.embellish.ui.note;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.embellish.R;

public class NoteEditActivity_ViewBinding implements Unbinder {
  private NoteEditActivity target;

  private View view2131361795;

  private View view2131362779;

  public NoteEditActivity_ViewBinding(NoteEditActivity target) {
    // With only the activity given, its window decor view becomes the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public NoteEditActivity_ViewBinding(final NoteEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field if the id is absent, so a layout
    // missing any of these views stops the activity at binding time.
    view = Utils.findRequiredView(source, R.id.Back, "field 'Back' and method 'onClick'");
    target.Back = Utils.castView(view, R.id.Back, "field 'Back'", ImageView.class);
    view2131361795 = view;
    // DebouncingOnClickListener suppresses any further click delivered before its re-enable step
    // has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.Image = Utils.findRequiredViewAsType(source, R.id.Image, "field 'Image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvOk, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tvOk, "field 'tvOk'", TextView.class);
    view2131362779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.noteEdit = Utils.findRequiredViewAsType(source, R.id.note_edit, "field 'noteEdit'", EditText.class);
    target.tvMaxLength = Utils.findRequiredViewAsType(source, R.id.tv_maxLength, "field 'tvMaxLength'", TextView.class);
    target.noteColorRecycler = Utils.findRequiredViewAsType(source, R.id.note_color_recycler, "field 'noteColorRecycler'", RecyclerView.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bg_layout, "field 'bgLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NoteEditActivity target = this.target;
    // A second unbind finds target already null and throws, so unbinding can happen only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Back = null;
    target.TvTitle = null;
    target.Image = null;
    target.tvOk = null;
    target.titleLayout = null;
    target.noteEdit = null;
    target.tvMaxLength = null;
    target.noteColorRecycler = null;
    target.bgLayout = null;

    // Listeners are removed through the stored views because the activity's fields were just
    // nulled and can no longer reach them.
    view2131361795.setOnClickListener(null);
    view2131361795 = null;
    view2131362779.setOnClickListener(null);
    view2131362779 = null;
  }
}
