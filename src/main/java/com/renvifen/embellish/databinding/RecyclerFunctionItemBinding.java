/*
 * Gives typed access to the image view and two text views of the recycler_function_item layout.
 * Both inflate overloads end in bind. bind looks up each child by id and throws before building
 * the object if one is missing, so every field of a returned instance is set. The root
 * RelativeLayout is returned by getRoot and is also stored as functionLayout.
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

public final class RecyclerFunctionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView functionImg;

  @NonNull
  public final RelativeLayout functionLayout;

  @NonNull
  public final TextView functionTvn;

  @NonNull
  public final TextView functionTvt;

  private RecyclerFunctionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView functionImg, @NonNull RelativeLayout functionLayout,
      @NonNull TextView functionTvn, @NonNull TextView functionTvt) {
    this.rootView = rootView;
    this.functionImg = functionImg;
    this.functionLayout = functionLayout;
    this.functionTvn = functionTvn;
    this.functionTvt = functionTvt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params of the parent's kind, while
    // attaching is done by hand below. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.recycler_function_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFunctionItemBinding bind(@NonNull View rootView) {
    // id holds the view id reported when a lookup fails.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view. For example, a
    // missing function_tvn leaves id at R.id.function_tvn, and the message below names it.
    missingId: {
      id = R.id.function_img;
      ImageView functionImg = rootView.findViewById(id);
      if (functionImg == null) {
        break missingId;
      }

      RelativeLayout functionLayout = (RelativeLayout) rootView;

      id = R.id.function_tvn;
      TextView functionTvn = rootView.findViewById(id);
      if (functionTvn == null) {
        break missingId;
      }

      id = R.id.function_tvt;
      TextView functionTvt = rootView.findViewById(id);
      if (functionTvt == null) {
        break missingId;
      }

      return new RecyclerFunctionItemBinding((RelativeLayout) rootView, functionImg,
          functionLayout, functionTvn, functionTvt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
