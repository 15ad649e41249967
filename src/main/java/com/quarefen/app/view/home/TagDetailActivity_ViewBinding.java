/*
 * Connects the tag detail screen's collapsing header, pager, indicator and text views to fields of
 * a TagDetailActivity, and routes taps on two follow labels to setBtnFollow and setTitleBtnFollow.
 * Each tap goes through a debouncing listener and calls its method without passing the clicked
 * view. The two clickable views are also kept in private fields of this binding, so unbind can
 * still remove their listeners after it has nulled the matching activity fields. Construction
 * throws if any id is missing or a view has the wrong type, and unbind throws when called again.
 */
package com.quarefen.app.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TagDetailActivity_ViewBinding implements Unbinder {
  private TagDetailActivity target;

  /**
   * Same view as textFollow, held here so its listener can be removed after the activity field is
   * cleared.
   */
  private View viewRecommendFollow;

  /**
   * Same view as textTitleFollow, kept for the same reason.
   */
  private View viewTitleFollow;

  @UiThread
  public TagDetailActivity_ViewBinding(TagDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagDetailActivity_ViewBinding(final TagDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup: first the recommend-follow label, then the title follow
    // label.
    View view;
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.mainVpContainer = Utils.findRequiredViewAsType(source, R.id.main_vp_container, "field 'mainVpContainer'", ViewPager.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", CoordinatorLayout.class);
    target.textTagName = Utils.findRequiredViewAsType(source, R.id.text_tag_name, "field 'textTagName'", TextView.class);
    target.textTagDesc = Utils.findRequiredViewAsType(source, R.id.text_tag_desc, "field 'textTagDesc'", TextView.class);
    // Found as a plain View first so one reference serves both the typed field and the listener
    // field.
    view = Utils.findRequiredView(source, R.id.tv_recommend_follow, "field 'textFollow' and method 'setBtnFollow'");
    target.textFollow = Utils.castView(view, R.id.tv_recommend_follow, "field 'textFollow'", TextView.class);
    viewRecommendFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is discarded; the activity method takes no argument.
        target.setBtnFollow();
      }
    });
    target.textTitleTag = Utils.findRequiredViewAsType(source, R.id.text_tag_title, "field 'textTitleTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_follow_text, "field 'textTitleFollow' and method 'setTitleBtnFollow'");
    target.textTitleFollow = Utils.castView(view, R.id.title_follow_text, "field 'textTitleFollow'", TextView.class);
    viewTitleFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls a different method from the recommend-follow label's handler.
        target.setTitleBtnFollow();
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator_tag, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayout = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.mainVpContainer = null;
    target.rootLayout = null;
    target.textTagName = null;
    target.textTagDesc = null;
    target.textFollow = null;
    target.textTitleTag = null;
    target.textTitleFollow = null;
    target.magicIndicator = null;

    // Removing the listeners drops the anonymous handlers' references to the activity.
    viewRecommendFollow.setOnClickListener(null);
    viewRecommendFollow = null;
    viewTitleFollow.setOnClickListener(null);
    viewTitleFollow = null;
  }
}
