/*
 * Binds FakeGuestDeatilActivity's avatar and two text fields to views under a root view, and sends
 * clicks on the back view to the activity's onViewClicked. The back view gets no field; it is kept
 * privately so unbind can detach its listener. unbind clears the fields and that listener, and a
 * second call throws.
 */
package com.quarefen.app.view.live.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;

public class FakeGuestDeatilActivity_ViewBinding implements Unbinder {
  private FakeGuestDeatilActivity target;

  /**
   * Kept only so unbind can remove the back view's click listener.
   */
  private View view2131297062;

  public FakeGuestDeatilActivity_ViewBinding(FakeGuestDeatilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, so a missing id or a wrong view class throws here.
   */
  public FakeGuestDeatilActivity_ViewBinding(final FakeGuestDeatilActivity target, View source) {
    this.target = target;

    View view;
    target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", CircleImageView.class);
    target.tv_user_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tv_user_nick_name'", TextView.class);
    target.tv_user_desc = Utils.findRequiredViewAsType(source, R.id.tv_user_desc, "field 'tv_user_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_view, "method 'onViewClicked'");
    view2131297062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the three activity fields, then detaches the back listener; target is cleared first so a
   * repeated call throws.
   */
  @Override
  public void unbind() {
    FakeGuestDeatilActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_user_head = null;
    target.tv_user_nick_name = null;
    target.tv_user_desc = null;

    view2131297062.setOnClickListener(null);
    view2131297062 = null;
  }
}
