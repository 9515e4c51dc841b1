/*
 * Wraps the recycler_note_item layout in typed fields for its count text, content text and image.
 * bind tries count_tv, note_content and note_img in that order, and on the first miss it leaves
 * the block to throw with that id. Only when all three exist is the root cast and stored as both
 * rootView and noteItemLayout.
 */
package com.renvifen.embellish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvifen.embellish.R;

public final class RecyclerNoteItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView noteContent;

  @NonNull
  public final ImageView noteImg;

  @NonNull
  public final RelativeLayout noteItemLayout;

  private RecyclerNoteItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView countTv,
      @NonNull TextView noteContent, @NonNull ImageView noteImg,
      @NonNull RelativeLayout noteItemLayout) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.noteContent = noteContent;
    this.noteImg = noteImg;
    this.noteItemLayout = noteItemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_note_item, parent, false);
    // The layout was inflated with attach set to false, and attaching happens here. So a true
    // attachToParent needs a non-null parent, and the returned binding is the same either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerNoteItemBinding bind(@NonNull View rootView) {
    // id holds the view id reported when a lookup fails.
    int id;
    missingId: {
      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.note_content;
      TextView noteContent = rootView.findViewById(id);
      if (noteContent == null) {
        break missingId;
      }

      id = R.id.note_img;
      ImageView noteImg = rootView.findViewById(id);
      if (noteImg == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a root of another type passes all three id
      // checks and then fails here with ClassCastException.
      RelativeLayout noteItemLayout = (RelativeLayout) rootView;

      return new RecyclerNoteItemBinding((RelativeLayout) rootView, countTv, noteContent, noteImg,
          noteItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
