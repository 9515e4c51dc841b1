/*
 * Wires FragmentMore's views from an inflated layout into its fields, and routes taps on the VIP
 * image and the team-contact text to the fragment's onClick(View), passing the tapped view so one
 * handler can tell them apart. The constructor does every lookup at once and fails on the first
 * missing id, naming the field in its message. unbind nulls every field and detaches both
 * listeners, and it may run only once.
 */
package com.renvifen.embellish.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.embellish.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentMore_ViewBinding implements Unbinder {
  private FragmentMore target;

  /**
   * Kept so unbind can still reach the view to remove its listener after the fragment's field is
   * nulled.
   */
  private View openVipImgView;

  private View qqTeamContView;

  @UiThread
  public FragmentMore_ViewBinding(final FragmentMore target, View source) {
    this.target = target;

    View view;
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", TextView.class);
    target.vipIcon = Utils.findRequiredViewAsType(source, R.id.vip_icon, "field 'vipIcon'", ImageView.class);
    target.vipStatus = Utils.findRequiredViewAsType(source, R.id.vipStatus, "field 'vipStatus'", TextView.class);
    // Looked up untyped because the same view is both a field and a click source; castView then
    // checks its type.
    view = Utils.findRequiredView(source, R.id.open_vip_img, "field 'openVipImg' and method 'onClick'");
    target.openVipImg = Utils.castView(view, R.id.open_vip_img, "field 'openVipImg'", ImageView.class);
    openVipImgView = view;
    // Debounced, so a rapid second tap is dropped rather than calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mineRecycler = Utils.findRequiredViewAsType(source, R.id.mine_recycler, "field 'mineRecycler'", RecyclerView.class);
    target.myHead = Utils.findRequiredViewAsType(source, R.id.my_head, "field 'myHead'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.qq_team_cont, "field 'qqTeamCont' and method 'onClick'");
    target.qqTeamCont = Utils.castView(view, R.id.qq_team_cont, "field 'qqTeamCont'", TextView.class);
    qqTeamContView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userid = Utils.findRequiredViewAsType(source, R.id.userid, "field 'userid'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    FragmentMore target = this.target;
    // Nulling target just below makes any repeated unbind land here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickName = null;
    target.vipIcon = null;
    target.vipStatus = null;
    target.openVipImg = null;
    target.mineRecycler = null;
    target.myHead = null;
    target.qqTeamCont = null;
    target.userid = null;

    // The listeners are removed through the separately held views so the anonymous listeners stop
    // referencing the fragment.
    openVipImgView.setOnClickListener(null);
    openVipImgView = null;
    qqTeamContView.setOnClickListener(null);
    qqTeamContView = null;
  }
}
