/*
 * Connects each view field of SquareDetailActivity to its layout view by id, and clears those
 * fields again. The one-argument constructor searches the activity's decor view, and the
 * two-argument one searches any given root. Each field is looked up and cast to its declared type.
 * unbind nulls every field and drops the target, after which a second call fails.
 */
package com.quarefen.app.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.SquareRedGreenLine;
import com.ms.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SquareDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  private SquareDetailActivity target;

  @UiThread
  public SquareDetailActivity_ViewBinding(SquareDetailActivity target) {
    // The decor view is the window's root, so ids from the activity's content layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SquareDetailActivity_ViewBinding(SquareDetailActivity target, View source) {
    // The target is stored first so that unbind can reach it later.
    this.target = target;

    // findRequiredViewAsType fails if an id is missing or has another type, and the quoted text
    // names the field in that error. This list must match the activity's @BindView fields one for
    // one.
    target.backImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'backImageview'", ImageView.class);
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'titleTextview'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator_cicle_detail, "field 'magicIndicator'", MagicIndicator.class);
    target.mainVpContainer = Utils.findRequiredViewAsType(source, R.id.main_vp_container, "field 'mainVpContainer'", ViewPager.class);
    target.ll_pk_view = Utils.findRequiredViewAsType(source, R.id.ll_pk_view, "field 'll_pk_view'", LinearLayout.class);
    target.ll_select_pk = Utils.findRequiredViewAsType(source, R.id.ll_select_pk, "field 'll_select_pk'", LinearLayout.class);
    target.rl_unselect_pk = Utils.findRequiredViewAsType(source, R.id.rl_unselect_pk, "field 'rl_unselect_pk'", RelativeLayout.class);
    target.tv_pk_title = Utils.findRequiredViewAsType(source, R.id.tv_pk_title, "field 'tv_pk_title'", TextView.class);
    target.tv_select_title1 = Utils.findRequiredViewAsType(source, R.id.tv_select_title1, "field 'tv_select_title1'", TextView.class);
    target.tv_select_title2 = Utils.findRequiredViewAsType(source, R.id.tv_select_title2, "field 'tv_select_title2'", TextView.class);
    target.tv_select_change1 = Utils.findRequiredViewAsType(source, R.id.tv_select_change1, "field 'tv_select_change1'", TextView.class);
    target.tv_select_change2 = Utils.findRequiredViewAsType(source, R.id.tv_select_change2, "field 'tv_select_change2'", TextView.class);
    target.red_green_line = Utils.findRequiredViewAsType(source, R.id.red_green_line, "field 'red_green_line'", SquareRedGreenLine.class);
    target.tv_unselect_title1 = Utils.findRequiredViewAsType(source, R.id.tv_unselect_title1, "field 'tv_unselect_title1'", TextView.class);
    target.tv_unselect_title2 = Utils.findRequiredViewAsType(source, R.id.tv_unselect_title2, "field 'tv_unselect_title2'", TextView.class);
    target.tv_select_btn1 = Utils.findRequiredViewAsType(source, R.id.tv_select_btn1, "field 'tv_select_btn1'", TextView.class);
    target.tv_select_btn2 = Utils.findRequiredViewAsType(source, R.id.tv_select_btn2, "field 'tv_select_btn2'", TextView.class);
    target.rl_ad_banner = Utils.findRequiredViewAsType(source, R.id.rl_ad_banner, "field 'rl_ad_banner'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recyclerViewForum = Utils.findRequiredViewAsType(source, R.id.recyclerview_square_forum, "field 'recyclerViewForum'", RecyclerView.class);
    target.tv_forum_more = Utils.findRequiredViewAsType(source, R.id.tv_forum_more, "field 'tv_forum_more'", TextView.class);
    target.rl_create_dynamic = Utils.findRequiredViewAsType(source, R.id.rl_create_dynamic, "field 'rl_create_dynamic'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SquareDetailActivity target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above catches any repeated call.
    this.target = null;

    // Nulling the fields lets the views go with their layout; the activity must not touch them
    // after this point.
    target.backImageview = null;
    target.titleTextview = null;
    target.magicIndicator = null;
    target.mainVpContainer = null;
    target.ll_pk_view = null;
    target.ll_select_pk = null;
    target.rl_unselect_pk = null;
    target.tv_pk_title = null;
    target.tv_select_title1 = null;
    target.tv_select_title2 = null;
    target.tv_select_change1 = null;
    target.tv_select_change2 = null;
    target.red_green_line = null;
    target.tv_unselect_title1 = null;
    target.tv_unselect_title2 = null;
    target.tv_select_btn1 = null;
    target.tv_select_btn2 = null;
    target.rl_ad_banner = null;
    target.banner = null;
    target.recyclerViewForum = null;
    target.tv_forum_more = null;
    target.rl_create_dynamic = null;
  }
}
