/*
 * Connects AddGuestActivity's fields to the views of its layout, and sends clicks on three of
 * those views to onViewClicked through debouncing listeners. The constructor fills every field.
 * unbind clears the fields and listeners and can run only once.
 */
package com.quarefen.app.view.live.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.LoadingButton;
import com.quarefen.app.view.widget.UMExpandLayout;

/**
 * Binds AddGuestActivity's views. The back arrow, btn_add_guest and btn_sure_guest route to
 * onViewClicked. A missing id or wrong view type throws here.
 */
public class AddGuestActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private AddGuestActivity target;

  /**
   * This field and the next two hold the clickable views so that unbind can remove their
   * listeners.
   */
  private View viewTitleBarBackImageviewView;

  private View btnAddGuestView;

  private View btnSureGuestView;

  public AddGuestActivity_ViewBinding(AddGuestActivity target) {
    // Uses the window's decor view as the root for the search, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public AddGuestActivity_ViewBinding(final AddGuestActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it appears in the exception when
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onViewClicked'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    viewTitleBarBackImageviewView = view;
    // The debouncing listener ignores further clicks until it is re-enabled on the next pass of
    // the main thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_guest, "field 'btn_add_guest' and method 'onViewClicked'");
    target.btn_add_guest = Utils.castView(view, R.id.btn_add_guest, "field 'btn_add_guest'", LoadingButton.class);
    btnAddGuestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_search_user is bound but gets no listener here.
    target.rl_search_user = Utils.findRequiredViewAsType(source, R.id.rl_search_user, "field 'rl_search_user'", UMExpandLayout.class);
    target.edLivesTitle = Utils.findRequiredViewAsType(source, R.id.ed_lives_title, "field 'edLivesTitle'", EditText.class);
    target.edLivesDesc = Utils.findRequiredViewAsType(source, R.id.ed_lives_desc, "field 'edLivesDesc'", EditText.class);
    target.tvDescLimit = Utils.findRequiredViewAsType(source, R.id.tv_desc_limit, "field 'tvDescLimit'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.rv_guest = Utils.findRequiredViewAsType(source, R.id.rv_guest, "field 'rv_guest'", RecyclerView.class);
    // btn_sure_guest has no target field; its view is kept only so unbind() can detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_sure_guest, "method 'onViewClicked'");
    btnSureGuestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddGuestActivity target = this.target;
    // A second unbind throws instead of touching a target that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the target available for the rest of this method after the field is
    // cleared.
    this.target = null;

    // Drops every view reference held in the activity's bound fields.
    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.tvTitleName = null;
    target.btn_add_guest = null;
    target.rl_search_user = null;
    target.edLivesTitle = null;
    target.edLivesDesc = null;
    target.tvDescLimit = null;
    target.iv_head = null;
    target.tv_name = null;
    target.rv_guest = null;

    // Removing the listeners cuts each view's path back to the activity through the captured
    // target.
    viewTitleBarBackImageviewView.setOnClickListener(null);
    viewTitleBarBackImageviewView = null;
    btnAddGuestView.setOnClickListener(null);
    btnAddGuestView = null;
    btnSureGuestView.setOnClickListener(null);
    btnSureGuestView = null;
  }
}
