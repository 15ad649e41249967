/*
 * Connects FeedBackActivity's view fields to views found by id under a root view. For the back
 * arrow, add-photo image, submit button and history row, it also installs debouncing click
 * listeners that forward to onViewClicked. It keeps references to those four views so that unbind
 * can detach their listeners, then clears every field it set. Calling unbind a second time throws.
 */
package com.quarefen.app.view.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ihidea.multilinechooselib.MultiLineChooseLayout;
import com.quarefen.app.R;

import ezy.ui.view.BadgeButton;

public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private FeedBackActivity target;

  /**
   * This and the next three fields hold the views that received click listeners, so unbind can
   * remove those listeners later.
   */
  private View view2131756677;

  private View view2131756813;

  private View view2131756556;

  private View view2131756809;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'backImageview' and method 'onViewClicked'");
    target.backImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'backImageview'", ImageView.class);
    view2131756677 = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has handled the
    // current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'titleTextview'", TextView.class);
    target.badgeButton = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview_dot, "field 'badgeButton'", BadgeButton.class);
    target.singleChoose = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'singleChoose'", MultiLineChooseLayout.class);
    target.contentEdittext = Utils.findRequiredViewAsType(source, R.id.activity_feedback_content_edittext, "field 'contentEdittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_feedback_add_photo_imageview, "field 'addPhotoImageview' and method 'onViewClicked'");
    target.addPhotoImageview = Utils.castView(view, R.id.activity_feedback_add_photo_imageview, "field 'addPhotoImageview'", ImageView.class);
    view2131756556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contactEdittext = Utils.findRequiredViewAsType(source, R.id.activity_feedback_contact_edittext, "field 'contactEdittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_feedback_button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.activity_feedback_button, "field 'button'", TextView.class);
    view2131756813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contacterEdittext = Utils.findRequiredViewAsType(source, R.id.activity_feedback_contacter_edittext, "field 'contacterEdittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lin_feed_back, "field 'lin_feedback' and method 'onViewClicked'");
    // lin_feedback is a plain View, so the found view is assigned without a cast.
    target.lin_feedback = view;
    view2131756809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so any later unbind fails at the
    // check above.
    this.target = null;

    target.backImageview = null;
    target.titleTextview = null;
    target.badgeButton = null;
    target.singleChoose = null;
    target.contentEdittext = null;
    target.addPhotoImageview = null;
    target.contactEdittext = null;
    target.button = null;
    target.contacterEdittext = null;
    target.lin_feedback = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous click handlers.
    view2131756677.setOnClickListener(null);
    view2131756677 = null;
    view2131756556.setOnClickListener(null);
    view2131756556 = null;
    view2131756813.setOnClickListener(null);
    view2131756813 = null;
    view2131756809.setOnClickListener(null);
    view2131756809 = null;
  }
}
