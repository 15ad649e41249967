/*
 * Looks up each view the ProjectDetailATemplateActivity screen uses in a root view and stores it
 * in the matching field of the activity. It also wires iv_menu, iv_back and iv_share so that their
 * clicks reach the activity's onViewClicked. The constructor does all the binding. unbind reverses
 * it by nulling the activity's view fields and removing the three click listeners. The three view
 * fields keep the clickable views so unbind can still reach them after the activity's own
 * references are nulled. unbind can run only once, and a second call throws.
 */
package com.quarefen.app.view.home;

import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CheckAllTextView;
import com.quarefen.app.view.widget.CircleImageView;

public class ProjectDetailATemplateActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind, so a null value marks the bindings as
   * already cleared.
   */
  private ProjectDetailATemplateActivity target;

  /**
   * Keeps the iv_menu view after binding so unbind can remove the listener set on it;
   * view2131297061 and view2131297214 do the same for iv_back and iv_share.
   */
  private View view2131297169;

  private View view2131297061;

  private View view2131297214;

  /**
   * Binds against the window's decor view, so each id is searched for across the whole window; the
   * activity's layout must already be set, or the required lookups throw.
   */
  public ProjectDetailATemplateActivity_ViewBinding(ProjectDetailATemplateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws IllegalStateException when the id is missing from
   * source or the view has another type, and the message names the field, so a layout change that
   * drops or retypes one of these views fails here rather than later as a null or cast error.
   */
  public ProjectDetailATemplateActivity_ViewBinding(final ProjectDetailATemplateActivity target,
      View source) {
    this.target = target;

    View view;
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    target.ll_right_slide = Utils.findRequiredViewAsType(source, R.id.ll_right_slide, "field 'll_right_slide'", LinearLayout.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.iv_project_cover = Utils.findRequiredViewAsType(source, R.id.iv_project_cover, "field 'iv_project_cover'", ImageView.class);
    target.iv_project_icon = Utils.findRequiredViewAsType(source, R.id.iv_project_icon, "field 'iv_project_icon'", CircleImageView.class);
    target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
    // The view is found untyped first because it serves both as the iv_menu field and as a click
    // source; the description names the method as well, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClicked'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    view2131297169 = view;
    // DebouncingOnClickListener drops further clicks that arrive before it re-enables itself, so a
    // fast double tap calls onViewClicked once; the activity tells the three buttons apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_project_desc = Utils.findRequiredViewAsType(source, R.id.tv_project_desc, "field 'tv_project_desc'", CheckAllTextView.class);
    target.ll_link = Utils.findRequiredViewAsType(source, R.id.ll_link, "field 'll_link'", LinearLayout.class);
    target.tv_link_home = Utils.findRequiredViewAsType(source, R.id.tv_link_home, "field 'tv_link_home'", TextView.class);
    target.tv_link_white = Utils.findRequiredViewAsType(source, R.id.tv_link_white, "field 'tv_link_white'", TextView.class);
    target.tv_link_github = Utils.findRequiredViewAsType(source, R.id.tv_link_github, "field 'tv_link_github'", TextView.class);
    target.tv_link_facebook = Utils.findRequiredViewAsType(source, R.id.tv_link_facebook, "field 'tv_link_facebook'", TextView.class);
    target.tv_link_twitter = Utils.findRequiredViewAsType(source, R.id.tv_link_twitter, "field 'tv_link_twitter'", TextView.class);
    target.tv_link_medium = Utils.findRequiredViewAsType(source, R.id.tv_link_medium, "field 'tv_link_medium'", TextView.class);
    target.tv_link_discord = Utils.findRequiredViewAsType(source, R.id.tv_link_discord, "field 'tv_link_discord'", TextView.class);
    target.tv_link_gongzhong = Utils.findRequiredViewAsType(source, R.id.tv_link_gongzhong, "field 'tv_link_gongzhong'", TextView.class);
    target.tv_link_zhishi = Utils.findRequiredViewAsType(source, R.id.tv_link_zhishi, "field 'tv_link_zhishi'", TextView.class);
    target.tv_link_weibo = Utils.findRequiredViewAsType(source, R.id.tv_link_weibo, "field 'tv_link_weibo'", TextView.class);
    target.tv_link_telegram = Utils.findRequiredViewAsType(source, R.id.tv_link_telegram, "field 'tv_link_telegram'", TextView.class);
    // The layout id rv_data is bound to the field recyclerViewData, the one place here where id
    // and field name differ.
    target.recyclerViewData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'recyclerViewData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131297061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onViewClicked'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    view2131297214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_menu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rv_menu'", RecyclerView.class);
    target.loading_progress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loading_progress'", ProgressBar.class);
    target.tv_remind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tv_remind'", TextView.class);
    target.tv_table = Utils.findRequiredViewAsType(source, R.id.tv_table, "field 'tv_table'", TextView.class);
  }

  /**
   * Clears the activity's view fields so the views can be released, then detaches the three
   * listeners; each listener captures target, so leaving them set would keep the activity
   * reachable from its views.
   */
  @Override
  public void unbind() {
    ProjectDetailATemplateActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawer_layout = null;
    target.ll_right_slide = null;
    target.scroll_view = null;
    target.rl_top = null;
    target.iv_project_cover = null;
    target.iv_project_icon = null;
    target.tv_project_name = null;
    target.iv_menu = null;
    target.tv_project_desc = null;
    target.ll_link = null;
    target.tv_link_home = null;
    target.tv_link_white = null;
    target.tv_link_github = null;
    target.tv_link_facebook = null;
    target.tv_link_twitter = null;
    target.tv_link_medium = null;
    target.tv_link_discord = null;
    target.tv_link_gongzhong = null;
    target.tv_link_zhishi = null;
    target.tv_link_weibo = null;
    target.tv_link_telegram = null;
    target.recyclerViewData = null;
    target.iv_back = null;
    target.iv_share = null;
    target.rv_menu = null;
    target.loading_progress = null;
    target.tv_remind = null;
    target.tv_table = null;

    // The kept view fields are used here because target.iv_menu and the other two were nulled
    // above.
    view2131297169.setOnClickListener(null);
    view2131297169 = null;
    view2131297061.setOnClickListener(null);
    view2131297061 = null;
    view2131297214.setOnClickListener(null);
    view2131297214 = null;
  }
}
