/*
 * Binds a verification screen's back image, title text and view pager to fields on its activity,
 * and routes back-image clicks to onViewClicked. It uses the same find, cast and store steps as
 * the other bindings, and unbind clears the three fields and the one listener.
 */
package com.quarefen.app.view.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.ChildViewPager;

public class CompanyVerifiedActivity_ViewBinding implements Unbinder {
  private CompanyVerifiedActivity target;

  private View view7f090c22;

  public CompanyVerifiedActivity_ViewBinding(CompanyVerifiedActivity target) {
    // Looks views up under the window's decor view, which only works after the activity's content
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyVerifiedActivity_ViewBinding(final CompanyVerifiedActivity target, View source) {
    this.target = target;

    View view;
    // The back image is the only view given a click listener here.
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'iv_back'", ImageView.class);
    view7f090c22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'tv_title_name'", TextView.class);
    target.vpVerified = Utils.findRequiredViewAsType(source, R.id.vp_verified, "field 'vpVerified'", ChildViewPager.class);
  }

  @Override
  public void unbind() {
    CompanyVerifiedActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call has already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title_name = null;
    target.vpVerified = null;

    // Detached so the listener, which captures the activity, is not kept by the view.
    view7f090c22.setOnClickListener(null);
    view7f090c22 = null;
  }
}
