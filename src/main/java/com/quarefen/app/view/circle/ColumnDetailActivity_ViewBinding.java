/*
 * Binds the column detail activity to its layout. The constructor looks up each view by id under a
 * root view, casts it to the field's type and stores it on the activity. It also attaches
 * debounced click listeners to the two create views, which call the activity's handlers. unbind
 * undoes all of this and may be called only once per binding, after which the activity's view
 * fields are null.
 */
package com.quarefen.app.view.circle;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * @Description: 栏目详情
 */
public class ColumnDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks a binding that has already been released.
   */
  private ColumnDetailActivity target;

  /**
   * Kept only so unbind can detach the click listeners, which capture the activity.
   */
  private View rlCreateLiveView;
  private View rlCreateDynamicView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups throw.
   */
  public ColumnDetailActivity_ViewBinding(ColumnDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ColumnDetailActivity_ViewBinding(final ColumnDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent or the view has another type, so a layout change fails here at bind time rather than
    // later.
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.mainVpContainer = Utils.findRequiredViewAsType(source, R.id.main_vp_container, "field 'mainVpContainer'", ViewPager.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", CoordinatorLayout.class);
    target.magicindicatorView = Utils.findRequiredViewAsType(source, R.id.magicindicator_view, "field 'magicindicatorView'", RelativeLayout.class);

    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'avatarImg'", CircleImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tvNickname'", TextView.class);
    target.tvUserDesc = Utils.findRequiredViewAsType(source, R.id.tv_user_desc, "field 'tvUserDesc'", TextView.class);
    target.communityImg = Utils.findRequiredViewAsType(source, R.id.community_img, "field 'communityImg'", ImageView.class);

    target.textTitlename = Utils.findRequiredViewAsType(source, R.id.text_name_title, "field 'textTitlename'", TextView.class);
    target.fansNumText = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'fansNumText'", TextView.class);
    target.followNumText = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'followNumText'", TextView.class);

    // This view is fetched untyped first because it serves both as the stored field and as the
    // listener host; the message names both uses so a missing id reports each of them.
    View view = Utils.findRequiredView(source, R.id.rl_create_live, "field 'rlCreateLive' and method 'btnCreateLives'");
    target.rlCreateLive = Utils.castView(view, R.id.rl_create_live, "field 'rlCreateLive'", RelativeLayout.class);
    rlCreateLiveView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables itself on
    // the main thread, so a quick double tap calls btnCreateLives once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnCreateLives();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_create_dynamic, "field 'rlCreateDynamic' and method 'btnCreateDynamic'");
    target.rlCreateDynamic = Utils.castView(view, R.id.rl_create_dynamic, "field 'rlCreateDynamic'", RelativeLayout.class);
    rlCreateDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnCreateDynamic();
      }
    });


    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow_user, "field 'tvFollow'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator_cicle_detail, "field 'magicIndicator'", MagicIndicator.class);
    target.tv_title_author_follow = Utils.findRequiredViewAsType(source, R.id.tv_title_author_follow, "field 'tv_title_author_follow'", TextView.class);
  }

  @Override
  public void unbind() {
    ColumnDetailActivity target = this.target;
    // A second unbind throws instead of passing silently, since the target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the activity no longer holds references to the views.
    target.headLayout = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.mainVpContainer = null;
    target.rootLayout = null;
    target.magicindicatorView = null;
    target.avatarImg = null;
    target.tvNickname = null;
    target.tvUserDesc = null;
    target.communityImg = null;
    target.textTitlename = null;
    target.fansNumText = null;
    target.followNumText = null;
    target.rlCreateLive = null;
    target.rlCreateDynamic = null;
    target.tvFollow = null;
    target.magicIndicator = null;
    target.tv_title_author_follow = null;

    // Removing the listener matters because the anonymous listener holds the final target;
    // rlCreateLiveView is non-null here because the constructor either set it or threw.
    rlCreateLiveView.setOnClickListener(null);
    rlCreateLiveView = null;

    rlCreateDynamicView.setOnClickListener(null);
    rlCreateDynamicView = null;

  }
}
