/*
 * Wraps the fragment_more layout, whose root is a NestedScrollView. It binds eight children: a
 * RecyclerView, a CircleImageView, two ImageViews and four TextViews. Inflation always ends in
 * bind, which resolves the ids one by one in a fixed order and stores each in a public final
 * field. Construction happens only after every lookup succeeds. On the first lookup that returns
 * null, bind throws a NullPointerException naming that id, and no binding is produced.
 */
package com.renvifen.embellish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvifen.embellish.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView mineRecycler;

  /**
   * A CircleImageView from the de.hdodenhof library. The lookup assigns it directly, so the view
   * with id my_head must be of that class.
   */
  @NonNull
  public final CircleImageView myHead;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ImageView openVipImg;

  @NonNull
  public final TextView qqTeamCont;

  @NonNull
  public final TextView userid;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final TextView vipStatus;

  private FragmentMoreBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView mineRecycler, @NonNull CircleImageView myHead,
      @NonNull TextView nickName, @NonNull ImageView openVipImg, @NonNull TextView qqTeamCont,
      @NonNull TextView userid, @NonNull ImageView vipIcon, @NonNull TextView vipStatus) {
    this.rootView = rootView;
    this.mineRecycler = mineRecycler;
    this.myHead = myHead;
    this.nickName = nickName;
    this.openVipImg = openVipImg;
    this.qqTeamCont = qqTeamCont;
    this.userid = userid;
    this.vipIcon = vipIcon;
    this.vipStatus = vipStatus;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and the layout's root layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so that root is the NestedScrollView itself. The manual
    // addView below handles attachToParent.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // Eight lookups run in this order, and the first failure ends the block. For example, if
      // both userid and vipStatus are missing, only userid is reported, because it is checked
      // earlier.
      id = R.id.mine_recycler;
      RecyclerView mineRecycler = rootView.findViewById(id);
      if (mineRecycler == null) {
        break missingId;
      }

      id = R.id.my_head;
      CircleImageView myHead = rootView.findViewById(id);
      if (myHead == null) {
        break missingId;
      }

      // nickName and vipStatus use camel-case ids while the rest use snake_case. Each field is
      // resolved from the exact id written here.
      id = R.id.nickName;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.open_vip_img;
      ImageView openVipImg = rootView.findViewById(id);
      if (openVipImg == null) {
        break missingId;
      }

      id = R.id.qq_team_cont;
      TextView qqTeamCont = rootView.findViewById(id);
      if (qqTeamCont == null) {
        break missingId;
      }

      id = R.id.userid;
      TextView userid = rootView.findViewById(id);
      if (userid == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      ImageView vipIcon = rootView.findViewById(id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.vipStatus;
      TextView vipStatus = rootView.findViewById(id);
      if (vipStatus == null) {
        break missingId;
      }

      // All eight views were found. The cast requires the root element to be a NestedScrollView.
      return new FragmentMoreBinding((NestedScrollView) rootView, mineRecycler, myHead, nickName,
          openVipImg, qqTeamCont, userid, vipIcon, vipStatus);
    }
    // Maps the failing id back to its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
