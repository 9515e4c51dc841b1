/*
 * Wraps the note-editing screen's view tree so callers reach its views through typed fields
 * instead of repeated id lookups. Both inflate overloads build the hierarchy from
 * R.layout.activity_note_edit and hand it to bind, which finds the background layout, colour list,
 * text field and length label by id and stores them in a holder whose fields never change
 * afterwards. Because every path ends in bind, a layout lacking any of the four ids fails when the
 * binding is created, not when a field is first used.
 */
package com.renvifen.embellish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvifen.embellish.R;

public final class ActivityNoteEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final RecyclerView noteColorRecycler;

  @NonNull
  public final EditText noteEdit;

  @NonNull
  public final TextView tvMaxLength;

  private ActivityNoteEditBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgLayout, @NonNull RecyclerView noteColorRecycler,
      @NonNull EditText noteEdit, @NonNull TextView tvMaxLength) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.noteColorRecycler = noteColorRecycler;
    this.noteEdit = noteEdit;
    this.tvMaxLength = tvMaxLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching gives a detached root that the caller places itself, for
    // example by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root (with true it would return
    // parent); parent is still passed so it can supply layout params, and any attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_note_edit, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteEditBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg_layout;
      RelativeLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.note_color_recycler;
      RecyclerView noteColorRecycler = rootView.findViewById(id);
      if (noteColorRecycler == null) {
        break missingId;
      }

      id = R.id.note_edit;
      EditText noteEdit = rootView.findViewById(id);
      if (noteEdit == null) {
        break missingId;
      }

      id = R.id.tv_maxLength;
      TextView tvMaxLength = rootView.findViewById(id);
      if (tvMaxLength == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new ActivityNoteEditBinding((LinearLayout) rootView, bgLayout, noteColorRecycler,
          noteEdit, tvMaxLength);
    }
    // Reached only through a break, so id names the first lookup that came back null: a layout
    // with bg_layout and note_color_recycler but no note_edit reports note_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
