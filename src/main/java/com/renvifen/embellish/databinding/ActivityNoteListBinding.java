/*
 * Gives the note list screen typed access to its button, list, label and pull-to-refresh
 * container. inflate builds the view tree from R.layout.activity_note_list and passes it to bind,
 * which resolves each child by id in a fixed order and either returns a holder with all four views
 * or throws naming the first id it could not find. The holder keeps the views for the caller to
 * configure; it registers no listeners or adapters of its own.
 */
package com.renvifen.embellish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.renvifen.embellish.R;

public final class ActivityNoteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button noteBtn;

  @NonNull
  public final RecyclerView noteRecycler;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityNoteListBinding(@NonNull LinearLayout rootView, @NonNull Button noteBtn,
      @NonNull RecyclerView noteRecycler, @NonNull TextView noteTv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.noteBtn = noteBtn;
    this.noteRecycler = noteRecycler;
    this.noteTv = noteTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, as an activity does before calling setContentView
    // with getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself, so bind searches the new
    // layout rather than whatever parent holds.
    View root = inflater.inflate(R.layout.activity_note_list, parent, false);
    // Attaching is a separate step, so attachToParent true needs a non-null parent or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in a set order; the labelled block lets any failed lookup skip straight to the
    // error report with id still set to the view that failed.
    missingId: {
      id = R.id.note_btn;
      Button noteBtn = rootView.findViewById(id);
      if (noteBtn == null) {
        break missingId;
      }

      id = R.id.note_recycler;
      RecyclerView noteRecycler = rootView.findViewById(id);
      if (noteRecycler == null) {
        break missingId;
      }

      id = R.id.note_tv;
      TextView noteTv = rootView.findViewById(id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Every lookup succeeded here; the cast requires the layout's root to be a LinearLayout.
      return new ActivityNoteListBinding((LinearLayout) rootView, noteBtn, noteRecycler, noteTv,
          swipeRefreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which view is missing instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
