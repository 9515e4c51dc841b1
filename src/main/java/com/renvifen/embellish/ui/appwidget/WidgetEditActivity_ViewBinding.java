/*
 * Connects WidgetEditActivity's view fields to views found under a root view, and routes clicks on
 * Back, time_layout and widget_btn_save to target.onClick through debouncing listeners. unbind
 * clears those fields and listeners again and may run only once.
 */
package com.renvifen.embellish.ui.appwidget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.embellish.R;

public class WidgetEditActivity_ViewBinding implements Unbinder {
  private WidgetEditActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener: view619 is Back, view1209 is
   * time_layout and view1001 is the save button.
   */
  private View view619;

  private View view1209;

  private View view1001;

  public WidgetEditActivity_ViewBinding(WidgetEditActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public WidgetEditActivity_ViewBinding(final WidgetEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing. castView then checks
    // that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.Back, "field 'Back' and method 'onClick'");
    target.Back = Utils.castView(view, R.id.Back, "field 'Back'", ImageView.class);
    view619 = view;
    // DebouncingOnClickListener drops a second click that arrives in quick succession. All three
    // listeners call the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.Image = Utils.findRequiredViewAsType(source, R.id.Image, "field 'Image'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.widgetName = Utils.findRequiredViewAsType(source, R.id.widget_name, "field 'widgetName'", EditText.class);
    target.widgetTime = Utils.findRequiredViewAsType(source, R.id.widget_time, "field 'widgetTime'", TextView.class);
    target.widgetColorRecycler = Utils.findRequiredViewAsType(source, R.id.widget_color_recycler, "field 'widgetColorRecycler'", RecyclerView.class);
    target.widgetBgRecycler = Utils.findRequiredViewAsType(source, R.id.widget_bg_recycler, "field 'widgetBgRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.widget_btn_save, "field 'widgetBtnSave' and method 'onClick'");
    target.widgetBtnSave = Utils.castView(view, R.id.widget_btn_save, "field 'widgetBtnSave'", AppCompatButton.class);
    view1001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tvTimes'", TextView.class);
    target.widgetBgImg = Utils.findRequiredViewAsType(source, R.id.widget_bg_img, "field 'widgetBgImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.time_layout, "field 'timeLayout' and method 'onClick'");
    target.timeLayout = Utils.castView(view, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
    view1209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WidgetEditActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Back = null;
    target.TvTitle = null;
    target.Image = null;
    target.titleLayout = null;
    target.widgetName = null;
    target.widgetTime = null;
    target.widgetColorRecycler = null;
    target.widgetBgRecycler = null;
    target.widgetBtnSave = null;
    target.tvName = null;
    target.tvTimes = null;
    target.widgetBgImg = null;
    target.timeLayout = null;

    // Removing the listeners stops the views from keeping references to the activity after
    // unbinding.
    view619.setOnClickListener(null);
    view619 = null;
    view1001.setOnClickListener(null);
    view1001 = null;
    view1209.setOnClickListener(null);
    view1209 = null;
  }
}
