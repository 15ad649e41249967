/*
 * Binds the user-center screen's views onto the activity's fields and wires five clickable rows to
 * the activity's handlers, then undoes both in unbind. Each view is looked up by resource id in a
 * root view and cast to its field's type; Butter Knife's lookup throws if the id is missing or the
 * type is wrong, and the quoted field text appears in that error. Each clickable view is also kept
 * in a field here, so unbind can detach its listener. unbind may run only once, because a second
 * call finds target already null and throws.
 */
package com.quarefen.app.view.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;

/**
 * 用户中心
 *
 */
public class UserCenterActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that is how a repeat call is
   * detected.
   */
  private UserCenterActivity target;

  /**
   * The back-arrow view, kept so unbind can remove its click listener; the four view fields below
   * do the same for the avatar, name, sex and verification rows.
   */
  private View view2131297950;

  private View view2131297170;

  private View view2131297207;

  private View view2131297202;

  private View view2131297208;

  @UiThread
  public UserCenterActivity_ViewBinding(UserCenterActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCenterActivity_ViewBinding(final UserCenterActivity target, View source) {
    this.target = target;

    View view;
    // The back arrow is both a field and a click source, so it is found untyped, then cast, and
    // the same View object gets the listener.
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'iv_back'", ImageView.class);
    view2131297950 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back, name, sex and verified rows all call onViewClicked with the clicked view, so
        // that handler must tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'tv_title_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_head_img, "field 'rlHeadImg' and method 'setEditAvatar'");
    target.rlHeadImg = Utils.castView(view, R.id.rl_head_img, "field 'rlHeadImg'", RelativeLayout.class);
    view2131297170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only the avatar row calls setEditAvatar, which takes no view argument.
        target.setEditAvatar();
      }
    });
    target.mEditAvatar = Utils.findRequiredViewAsType(source, R.id.center_me_head_imageview, "field 'mEditAvatar'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_name, "field 'rlUserName' and method 'onViewClicked'");
    target.rlUserName = Utils.castView(view, R.id.rl_user_name, "field 'rlUserName'", RelativeLayout.class);
    view2131297207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mtextNikename = Utils.findRequiredViewAsType(source, R.id.text_nikename, "field 'mtextNikename'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    view2131297202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextSex = Utils.findRequiredViewAsType(source, R.id.text_sex, "field 'mTextSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_verified, "field 'rlVerified' and method 'onViewClicked'");
    target.rlVerified = Utils.castView(view, R.id.rl_verified, "field 'rlVerified'", RelativeLayout.class);
    view2131297208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlSafe and tv_status_verify are bound but get no listener here, so any click handling on
    // them must be set by the activity itself.
    target.rlSafe = Utils.findRequiredViewAsType(source, R.id.rl_safe, "field 'rlSafe'", RelativeLayout.class);
    target.tv_status_verify = Utils.findRequiredViewAsType(source, R.id.tv_status_verify, "field 'tv_status_verify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is kept before the field is cleared, so the activity's view fields can still be
    // nulled through it.
    UserCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to the views.
    target.iv_back = null;
    target.tv_title_name = null;
    target.rlHeadImg = null;
    target.mEditAvatar = null;
    target.rlUserName = null;
    target.mtextNikename = null;
    target.rlSex = null;
    target.mTextSex = null;
    target.rlVerified = null;
    target.rlSafe = null;
    target.tv_status_verify = null;

    // Removing each listener breaks the path from the view back to the activity, because every
    // anonymous listener holds target.
    view2131297950.setOnClickListener(null);
    view2131297950 = null;
    view2131297170.setOnClickListener(null);
    view2131297170 = null;
    view2131297207.setOnClickListener(null);
    view2131297207 = null;
    view2131297202.setOnClickListener(null);
    view2131297202 = null;
    view2131297208.setOnClickListener(null);
    view2131297208 = null;
  }
}
