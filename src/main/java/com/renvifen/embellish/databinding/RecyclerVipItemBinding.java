/*
 * Binds the recycler_vip_item layout, whose root is a LinearLayout holding three text views. bind
 * finds the three text views by id and uses the root itself as vipLayout, so rootView and
 * vipLayout are one object. The inflate overloads build the view and pass it through bind, which
 * throws naming the first missing id.
 */
package com.renvifen.embellish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvifen.embellish.R;

public final class RecyclerVipItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCkPrice;

  @NonNull
  public final TextView tvMealName;

  @NonNull
  public final TextView tvSjPrice;

  /**
   * Same object as the private rootView; bind assigns the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout vipLayout;

  private RecyclerVipItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCkPrice,
      @NonNull TextView tvMealName, @NonNull TextView tvSjPrice, @NonNull LinearLayout vipLayout) {
    this.rootView = rootView;
    this.tvCkPrice = tvCkPrice;
    this.tvMealName = tvMealName;
    this.tvSjPrice = tvSjPrice;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerVipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only provides LayoutParams and root stays the item view.
    View root = inflater.inflate(R.layout.recycler_vip_item, parent, false);
    // A true flag with a null parent fails at addView, so a parent is required here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerVipItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several are absent the message names tv_ck_price
      // before tv_meal_name before tv_sj_price.
      id = R.id.tv_ck_price;
      TextView tvCkPrice = rootView.findViewById(id);
      if (tvCkPrice == null) {
        break missingId;
      }

      id = R.id.tv_meal_name;
      TextView tvMealName = rootView.findViewById(id);
      if (tvMealName == null) {
        break missingId;
      }

      id = R.id.tv_sj_price;
      TextView tvSjPrice = rootView.findViewById(id);
      if (tvSjPrice == null) {
        break missingId;
      }

      // vipLayout has no lookup and so never appears in the missing-id message. A root that is not
      // a LinearLayout throws ClassCastException here instead.
      LinearLayout vipLayout = (LinearLayout) rootView;

      return new RecyclerVipItemBinding((LinearLayout) rootView, tvCkPrice, tvMealName, tvSjPrice,
          vipLayout);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
