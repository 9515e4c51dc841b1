/*
 * Binds the membership screen, whose root is a ScrollView rather than a LinearLayout, so getRoot
 * and the private field carry that type. inflate creates the tree from
 * R.layout.activity_vip_center and bind resolves five children by id: two check images, an open
 * button and two RecyclerViews. Each lookup must succeed before the next one runs; the first
 * absent id ends the search and is reported by name, so the holder is either complete or not
 * created.
 */
package com.renvifen.embellish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvifen.embellish.R;

public final class ActivityVipCenterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView aliCheck;

  @NonNull
  public final AppCompatButton btnOpenVip;

  @NonNull
  public final RecyclerView vipFunctionRecycler;

  @NonNull
  public final RecyclerView vipRecycler;

  @NonNull
  public final ImageView wxCheck;

  private ActivityVipCenterBinding(@NonNull ScrollView rootView, @NonNull ImageView aliCheck,
      @NonNull AppCompatButton btnOpenVip, @NonNull RecyclerView vipFunctionRecycler,
      @NonNull RecyclerView vipRecycler, @NonNull ImageView wxCheck) {
    this.rootView = rootView;
    this.aliCheck = aliCheck;
    this.btnOpenVip = btnOpenVip;
    this.vipFunctionRecycler = vipFunctionRecycler;
    this.vipRecycler = vipRecycler;
    this.wxCheck = wxCheck;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returned as ScrollView, so callers can scroll the whole screen without casting.
    return rootView;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the ScrollView itself rather than parent, which bind then
    // searches.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookup order is ali_check, btn_openVip, vip_function_recycler, vip_recycler, wx_check; that
    // order decides which id is reported when several are missing.
    missingId: {
      id = R.id.ali_check;
      ImageView aliCheck = rootView.findViewById(id);
      if (aliCheck == null) {
        break missingId;
      }

      id = R.id.btn_openVip;
      AppCompatButton btnOpenVip = rootView.findViewById(id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.vip_function_recycler;
      RecyclerView vipFunctionRecycler = rootView.findViewById(id);
      if (vipFunctionRecycler == null) {
        break missingId;
      }

      id = R.id.vip_recycler;
      RecyclerView vipRecycler = rootView.findViewById(id);
      if (vipRecycler == null) {
        break missingId;
      }

      id = R.id.wx_check;
      ImageView wxCheck = rootView.findViewById(id);
      if (wxCheck == null) {
        break missingId;
      }

      // The cast here is to ScrollView, so this binding only accepts a view tree whose root is a
      // ScrollView.
      return new ActivityVipCenterBinding((ScrollView) rootView, aliCheck, btnOpenVip,
          vipFunctionRecycler, vipRecycler, wxCheck);
    }
    // For example, a layout with all but vip_recycler and wx_check fails at vip_recycler, and that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
