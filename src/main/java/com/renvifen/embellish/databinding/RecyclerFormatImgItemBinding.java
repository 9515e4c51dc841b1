/*
 * Binds one item of the recycler_format_img_item layout to seven typed views: two text views, two
 * RelativeLayout groups, a CircleImageView and two ImageViews, under a LinearLayout root. inflate
 * creates the tree and passes its root to bind, which checks every id before the private
 * constructor runs, so a binding exists only with all fields set. Callers then read the public
 * fields and getRoot directly.
 */
package com.renvifen.embellish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvifen.embellish.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RecyclerFormatImgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final RelativeLayout formatLayout;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final RelativeLayout headImgLayout;

  @NonNull
  public final ImageView topItemBg;

  @NonNull
  public final TextView topName;

  @NonNull
  public final ImageView vipIcon;

  private RecyclerFormatImgItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomText, @NonNull RelativeLayout formatLayout,
      @NonNull CircleImageView headImg, @NonNull RelativeLayout headImgLayout,
      @NonNull ImageView topItemBg, @NonNull TextView topName, @NonNull ImageView vipIcon) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.formatLayout = formatLayout;
    this.headImg = headImg;
    this.headImgLayout = headImgLayout;
    this.topItemBg = topItemBg;
    this.topName = topName;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFormatImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerFormatImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind is called on the root whether or not it was attached, so attaching changes only the
    // parent's children, not which views are bound.
    View root = inflater.inflate(R.layout.recycler_format_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFormatImgItemBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in the order of the fields; each failure breaks out with id set to
    // that view, so fixing one missing id may reveal the next on the following bind.
    missingId: {
      id = R.id.bottom_text;
      TextView bottomText = rootView.findViewById(id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.format_layout;
      RelativeLayout formatLayout = rootView.findViewById(id);
      if (formatLayout == null) {
        break missingId;
      }

      id = R.id.head_img;
      // The assignment casts to CircleImageView, so a plain ImageView under head_img throws
      // ClassCastException instead of the missing-id error.
      CircleImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.head_img_layout;
      RelativeLayout headImgLayout = rootView.findViewById(id);
      if (headImgLayout == null) {
        break missingId;
      }

      id = R.id.top_item_bg;
      ImageView topItemBg = rootView.findViewById(id);
      if (topItemBg == null) {
        break missingId;
      }

      id = R.id.top_name;
      TextView topName = rootView.findViewById(id);
      if (topName == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      ImageView vipIcon = rootView.findViewById(id);
      if (vipIcon == null) {
        break missingId;
      }

      // Only reached after all seven lookups return views; the root is cast, not looked up, and
      // must be a LinearLayout.
      return new RecyclerFormatImgItemBinding((LinearLayout) rootView, bottomText, formatLayout,
          headImg, headImgLayout, topItemBg, topName, vipIcon);
    }
    // The message carries the full resource name, e.g. com.renvifen.embellish:id/vip_icon, so the
    // missing view can be traced in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
