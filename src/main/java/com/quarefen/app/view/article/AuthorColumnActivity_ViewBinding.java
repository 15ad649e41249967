/*
 * Binds the views of an AuthorColumnActivity's layout to that activity's fields and routes four
 * clickable views to its handler methods, then undoes both on request. The constructor looks up
 * each required view by id under a root view and casts it to the field's type. The same
 * constructor also keeps the four clickable views in this binder's own fields. unbind clears the
 * activity's fields and those listeners. It must run on the UI thread after the layout is in
 * place, and unbind may be called only once per binder.
 */
package com.quarefen.app.view.article;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;

/**
 * Each instance serves one activity; ButterKnife code that expects an Unbinder can release it
 * through the interface.
 */
public class AuthorColumnActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind, so null here marks a binder that has already
   * been released.
   */
  private AuthorColumnActivity target;

  /**
   * Kept only so unbind can detach the listener; the other three click-view fields below serve the
   * same purpose.
   */
  private View authorDescView;

  private View followView;

  private View officialAccountView;

  private View shareAuthorView;

  @UiThread
  public AuthorColumnActivity_ViewBinding(AuthorColumnActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run, or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorColumnActivity_ViewBinding(final AuthorColumnActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws IllegalStateException, naming the quoted field,
    // when the id is absent or the view has another type.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", CircleImageView.class);
    target.mMeAuthImg = Utils.findRequiredViewAsType(source, R.id.me_auth_img, "field 'mMeAuthImg'", ImageView.class);
    target.textAuthor = Utils.findRequiredViewAsType(source, R.id.text_author, "field 'textAuthor'", TextView.class);
    target.textAuthorIdentification = Utils.findRequiredViewAsType(source, R.id.text_author_identification, "field 'textAuthorIdentification'", TextView.class);
    target.textArticleNum = Utils.findRequiredViewAsType(source, R.id.text_article_nums, "field 'textArticleNum'", TextView.class);
    target.textViewNum = Utils.findRequiredViewAsType(source, R.id.text_view_nums, "field 'textViewNum'", TextView.class);
    target.textAttention = Utils.findRequiredViewAsType(source, R.id.text_attention, "field 'textAttention'", TextView.class);
    target.textFans = Utils.findRequiredViewAsType(source, R.id.text_fans, "field 'textFans'", TextView.class);
    // The view is fetched first and cast afterwards because it is needed twice, once for the field
    // and once to attach the click handler.
    view = Utils.findRequiredView(source, R.id.text_author_desc, "field 'textAuthorDesc' and method 'setBtnEditUser'");
    target.textAuthorDesc = Utils.castView(view, R.id.text_author_desc, "field 'textAuthorDesc'", TextView.class);
    authorDescView = view;
    // ButterKnife's debouncing listener ignores a repeat tap until the main thread has run again,
    // so quick double taps reach setBtnEditUser once; the clicked view argument is unused.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnEditUser();
      }
    });
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.mainVpContainer = Utils.findRequiredViewAsType(source, R.id.main_vp_container, "field 'mainVpContainer'", ViewPager.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", CoordinatorLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_tab, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend_follow, "field 'tv_recommend_follow' and method 'setBtnFollow'");
    target.tv_recommend_follow = Utils.castView(view, R.id.tv_recommend_follow, "field 'tv_recommend_follow'", TextView.class);
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnFollow();
      }
    });
    target.tvPastTip = Utils.findRequiredViewAsType(source, R.id.tv_mention_tip_author_column, "field 'tvPastTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_author_official_account, "field 'tvAuthorOfficalAccount' and method 'toAuthorAfficialAccount'");
    target.tvAuthorOfficalAccount = Utils.castView(view, R.id.tv_author_official_account, "field 'tvAuthorOfficalAccount'", TextView.class);
    officialAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAuthorAfficialAccount();
      }
    });
    // Assigned without a cast, so the field can take any View subclass.
    target.view_official = Utils.findRequiredView(source, R.id.view_official, "field 'view_official'");
    // Only a click handler is wired here; the activity gets no field for this view, which is
    // reachable only through shareAuthorView.
    view = Utils.findRequiredView(source, R.id.tv_share_author, "method 'toShareAuthor'");
    shareAuthorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toShareAuthor();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorColumnActivity target = this.target;
    // Guards against a second unbind, whose field-clearing would otherwise dereference a null
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so a later call sees null and throws.
    this.target = null;

    // Drops the activity's references to the bound views, so any later use of these fields by the
    // activity sees null.
    target.headIv = null;
    target.mMeAuthImg = null;
    target.textAuthor = null;
    target.textAuthorIdentification = null;
    target.textArticleNum = null;
    target.textViewNum = null;
    target.textAttention = null;
    target.textFans = null;
    target.textAuthorDesc = null;
    target.headLayout = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.mainVpContainer = null;
    target.rootLayout = null;
    target.tabLayout = null;
    target.tv_recommend_follow = null;
    target.tvPastTip = null;
    target.tvAuthorOfficalAccount = null;
    target.view_official = null;

    // Each listener holds the activity in its closure, so removing it ends the path from these
    // views back to the activity.
    authorDescView.setOnClickListener(null);
    authorDescView = null;
    followView.setOnClickListener(null);
    followView = null;
    officialAccountView.setOnClickListener(null);
    officialAccountView = null;
    shareAuthorView.setOnClickListener(null);
    shareAuthorView = null;
  }
}
