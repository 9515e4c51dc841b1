/*
 * Binds one row of the item_chat_recycler layout: two RelativeLayout groups, two images and two
 * text views, below a RelativeLayout root. inflate creates a row and hands it to bind; the
 * three-argument form lets a row take its layout params from a parent container without being
 * attached to it. bind looks up all six views and either returns a binding whose fields are all
 * non-null or throws with the name of the first missing id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatRecyclerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemChatMeImg;

  @NonNull
  public final TextView itemChatMeText;

  @NonNull
  public final CircleImageView itemChatObImg;

  @NonNull
  public final TextView itemChatObText;

  @NonNull
  public final RelativeLayout itemChatR1;

  @NonNull
  public final RelativeLayout itemChatR2;

  private ItemChatRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemChatMeImg, @NonNull TextView itemChatMeText,
      @NonNull CircleImageView itemChatObImg, @NonNull TextView itemChatObText,
      @NonNull RelativeLayout itemChatR1, @NonNull RelativeLayout itemChatR2) {
    this.rootView = rootView;
    this.itemChatMeImg = itemChatMeImg;
    this.itemChatMeText = itemChatMeText;
    this.itemChatObImg = itemChatObImg;
    this.itemChatObText = itemChatObText;
    this.itemChatR1 = itemChatR1;
    this.itemChatR2 = itemChatR2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order; id always holds the one being tried, which the code after
    // the block reads when a lookup fails.
    missingId: {
      id = R.id.item_chat_me_img;
      ImageView itemChatMeImg = rootView.findViewById(id);
      if (itemChatMeImg == null) {
        break missingId;
      }

      id = R.id.item_chat_me_text;
      TextView itemChatMeText = rootView.findViewById(id);
      if (itemChatMeText == null) {
        break missingId;
      }

      id = R.id.item_chat_ob_img;
      // findViewById takes its type from this assignment, so a view with this id that is not a
      // CircleImageView throws ClassCastException here, not the missing-id error.
      CircleImageView itemChatObImg = rootView.findViewById(id);
      if (itemChatObImg == null) {
        break missingId;
      }

      id = R.id.item_chat_ob_text;
      TextView itemChatObText = rootView.findViewById(id);
      if (itemChatObText == null) {
        break missingId;
      }

      id = R.id.item_chat_r1;
      RelativeLayout itemChatR1 = rootView.findViewById(id);
      if (itemChatR1 == null) {
        break missingId;
      }

      id = R.id.item_chat_r2;
      RelativeLayout itemChatR2 = rootView.findViewById(id);
      if (itemChatR2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching getRoot's return type; a layout with another
      // root type fails here.
      return new ItemChatRecyclerBinding((RelativeLayout) rootView, itemChatMeImg, itemChatMeText,
          itemChatObImg, itemChatObText, itemChatR1, itemChatR2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
