/*
 * Looks up the title-bar back icon and title, a MagicIndicator and a ViewPager in a
 * GitCodeCommitActivity's view tree, stores them in the activity's fields, and clears those fields
 * again in unbind, which may run only once per instance.
 */
package com.quarefen.app.view.quotes.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GitCodeCommitActivity_ViewBinding implements Unbinder {
  private GitCodeCommitActivity target;

  @UiThread
  public GitCodeCommitActivity_ViewBinding(GitCodeCommitActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set, or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GitCodeCommitActivity_ViewBinding(GitCodeCommitActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws an IllegalStateException naming the quoted field
    // when the id is absent or the view has another type, so a layout mismatch fails at bind time
    // rather than later.
    target.viewTitleBarBackImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    target.mCodeMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_github_code_list, "field 'mCodeMagicIndicator'", MagicIndicator.class);
    target.mCodeViewpager = Utils.findRequiredViewAsType(source, R.id.view_pager_github_code, "field 'mCodeViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GitCodeCommitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.mCodeMagicIndicator = null;
    target.mCodeViewpager = null;
  }
}
