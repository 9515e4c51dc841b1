/*
 * Holds typed references to the title, content text and image of a recycler_tool_item row. bind
 * looks up tool_content, tool_img and tool_title in that order, and casts the RelativeLayout root
 * into toolLayout between the second and third lookups, so getRoot and toolLayout return the same
 * view. The first id that is not found stops the sequence and is reported in a
 * NullPointerException.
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

public final class RecyclerToolItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView toolContent;

  @NonNull
  public final ImageView toolImg;

  @NonNull
  public final RelativeLayout toolLayout;

  @NonNull
  public final TextView toolTitle;

  private RecyclerToolItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView toolContent, @NonNull ImageView toolImg,
      @NonNull RelativeLayout toolLayout, @NonNull TextView toolTitle) {
    this.rootView = rootView;
    this.toolContent = toolContent;
    this.toolImg = toolImg;
    this.toolLayout = toolLayout;
    this.toolTitle = toolTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerToolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerToolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third inflate argument stays false even when attaching is requested, because the root is
    // added by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_tool_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerToolItemBinding bind(@NonNull View rootView) {
    // id holds the view id reported when a lookup fails.
    int id;
    missingId: {
      id = R.id.tool_content;
      TextView toolContent = rootView.findViewById(id);
      if (toolContent == null) {
        break missingId;
      }

      id = R.id.tool_img;
      ImageView toolImg = rootView.findViewById(id);
      if (toolImg == null) {
        break missingId;
      }

      // A root of another layout type throws ClassCastException here, after tool_content and
      // tool_img are found but before tool_title is checked.
      RelativeLayout toolLayout = (RelativeLayout) rootView;

      id = R.id.tool_title;
      TextView toolTitle = rootView.findViewById(id);
      if (toolTitle == null) {
        break missingId;
      }

      return new RecyclerToolItemBinding((RelativeLayout) rootView, toolContent, toolImg,
          toolLayout, toolTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
