/*
 * Looks up the fragment's recycler and title views in a root view and stores them in the target's
 * fields, then nulls those fields on unbind.
 */
package com.renvifen.embellish.ui.fragment.subfragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvifen.embellish.R;

public class FragmentSubTool_ViewBinding implements Unbinder {
  private FragmentSubTool target;

  public FragmentSubTool_ViewBinding(FragmentSubTool target, View source) {
    this.target = target;

    target.viewRecycler = Utils.findRequiredViewAsType(source, R.id.view_recycler, "field 'viewRecycler'", RecyclerView.class);
    target.fgTit = Utils.findRequiredViewAsType(source, R.id.fg_tit, "field 'fgTit'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentSubTool target = this.target;
    // Because target is nulled right after this check, a second unbind call throws here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRecycler = null;
    target.fgTit = null;
  }
}
