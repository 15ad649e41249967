/*
 * Binds the views of a personal detail screen to fields of SelectionPersonalDetailActivity and
 * attaches two click handlers, then undoes both in unbind. The constructor finds each view by id
 * in the source tree, casts it to the field's type and stores it on the activity. The two
 * clickable layouts are also kept in this object so unbind can detach their listeners. unbind
 * clears target first, so a second call throws IllegalStateException.
 */
package com.quarefen.app.view.circle;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SelectionPersonalDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null in unbind, which is how a repeated unbind is
   * detected.
   */
  private SelectionPersonalDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the create-live layout.
   */
  private View view2131297896;

  /**
   * Kept only so unbind can remove the click listener set on the create-dynamic layout.
   */
  private View view2131297894;

  /**
   * Searches the activity window's decor view, so the activity's content view must already be set
   * when this runs.
   */
  public SelectionPersonalDetailActivity_ViewBinding(SelectionPersonalDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectionPersonalDetailActivity_ViewBinding(final SelectionPersonalDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // string only names the field in that error.
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", LinearLayout.class);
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
    target.fansNumText = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'fansNumText'", CustomDigitalTextview.class);
    target.followNumText = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'followNumText'", CustomDigitalTextview.class);
    target.lookNumText = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'lookNumText'", CustomDigitalTextview.class);
    // Found and cast in two steps because the same view is both stored in a field and given a
    // listener, and both uses are named in the error text.
    view = Utils.findRequiredView(source, R.id.rl_create_live, "field 'rlCreateLive' and method 'btnCreateLives'");
    target.rlCreateLive = Utils.castView(view, R.id.rl_create_live, "field 'rlCreateLive'", RelativeLayout.class);
    view2131297896 = view;
    // A debouncing listener drops a click that follows another too closely, so a double tap calls
    // btnCreateLives once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCreateLives();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_create_dynamic, "field 'rlCreateDynamic' and method 'btnCreateDynamic'");
    target.rlCreateDynamic = Utils.castView(view, R.id.rl_create_dynamic, "field 'rlCreateDynamic'", RelativeLayout.class);
    view2131297894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCreateDynamic();
      }
    });
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow_user, "field 'tvFollow'", TextView.class);
    target.iv_card = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'iv_card'", ImageView.class);
    target.medal_recycle = Utils.findRequiredViewAsType(source, R.id.medal_recycle, "field 'medal_recycle'", RecyclerView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator_cicle_detail, "field 'magicIndicator'", MagicIndicator.class);
    target.tv_title_author_follow = Utils.findRequiredViewAsType(source, R.id.tv_title_author_follow, "field 'tv_title_author_follow'", TextView.class);
    target.iv_column_top = Utils.findRequiredViewAsType(source, R.id.iv_column_top, "field 'iv_column_top'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectionPersonalDetailActivity target = this.target;
    // Guards against unbinding twice, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call hits the guard above.
    this.target = null;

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
    target.lookNumText = null;
    target.rlCreateLive = null;
    target.rlCreateDynamic = null;
    target.tvFollow = null;
    target.iv_card = null;
    target.medal_recycle = null;
    target.magicIndicator = null;
    target.tv_title_author_follow = null;
    target.iv_column_top = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // referring to the activity.
    view2131297896.setOnClickListener(null);
    view2131297896 = null;
    view2131297894.setOnClickListener(null);
    view2131297894 = null;
  }
}
