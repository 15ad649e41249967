/*
 * Binds the main activity to its layout. The constructor resolves the root and frame layouts, the
 * five bottom tab layouts with their icon and label views, three red point images, the play
 * progress, title and play image views, and the bottom navigation bar, storing each on the
 * activity. The btn_play_cancel view is bound only to a click handler, not to a field. unbind must
 * run once, clearing every field and the listener.
 */
package com.quarefen.app.view.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleProgressImageView;
import com.quarefen.app.view.widget.bottomnavigationbar.BottomNavigationBar;

/**
 * @Description: 主页
 * @class: com.quarefen.app.view.main.MainActivity_ViewBinding
 */

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to reject a repeated call.
   */
  private MainActivity target;

  /**
   * Sole reference to the cancel view kept by this class, needed so unbind can clear its listener.
   */
  private View btnPlayCancelView;

  /**
   * Looks views up from the window's decor view, which requires the content view to be set before
   * binding.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Any missing id or mismatched type throws IllegalStateException with the quoted field name,
    // stopping the binding at the first bad view while earlier fields stay assigned.
    target.mRlmain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlmain'", RelativeLayout.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    target.activity_main_foot_tab = Utils.findRequiredViewAsType(source, R.id.activity_main_foot_tab, "field 'activity_main_foot_tab'", LinearLayout.class);
    target.recommendLayout = Utils.findRequiredViewAsType(source, R.id.view_foot_tab_recommend_layout, "field 'recommendLayout'", LinearLayout.class);
    target.flashLayout = Utils.findRequiredViewAsType(source, R.id.view_foot_tab_flash_layout, "field 'flashLayout'", LinearLayout.class);
    target.marketLayout = Utils.findRequiredViewAsType(source, R.id.view_foot_tab_market_layout, "field 'marketLayout'", LinearLayout.class);
    target.liveLayout = Utils.findRequiredViewAsType(source, R.id.view_foot_tab_live_layout, "field 'liveLayout'", LinearLayout.class);
    target.myLayout = Utils.findRequiredViewAsType(source, R.id.view_foot_tab_my_layout, "field 'myLayout'", LinearLayout.class);

    target.mRecommendImg = Utils.findRequiredViewAsType(source, R.id.view_foot_tab_news_img, "field 'mRecommendImg'", ImageView.class);
    target.mFlashImg = Utils.findRequiredViewAsType(source, R.id.view_foot_tab_flash_img, "field 'mFlashImg'", ImageView.class);
    target.mLiveImg = Utils.findRequiredViewAsType(source, R.id.view_foot_tab_live_img, "field 'mLiveImg'", ImageView.class);
    target.mMarketImg = Utils.findRequiredViewAsType(source, R.id.view_foot_tab_market_img, "field 'mMarketImg'", ImageView.class);
    target.mMeImg = Utils.findRequiredViewAsType(source, R.id.view_foot_tab_me_img, "field 'mMeImg'", ImageView.class);

    target.mRecommendText = Utils.findRequiredViewAsType(source, R.id.view_foot_tab_recommend_textview, "field 'mRecommendText'", TextView.class);
    target.mFlashText = Utils.findRequiredViewAsType(source, R.id.view_foot_tab_flash_textview, "field 'mFlashText'", TextView.class);
    target.mLiveText = Utils.findRequiredViewAsType(source, R.id.view_foot_tab_live_textview, "field 'mLiveText'", TextView.class);
    target.mMarketText = Utils.findRequiredViewAsType(source, R.id.view_foot_tab_market_textview, "field 'mMarketText'", TextView.class);
    target.mMeText = Utils.findRequiredViewAsType(source, R.id.view_foot_tab_me_textview, "field 'mMeText'", TextView.class);

    target.meRedPoint = Utils.findRequiredViewAsType(source, R.id.me_red_point, "field 'meRedPoint'", ImageView.class);
    target.quickRedPoint = Utils.findRequiredViewAsType(source, R.id.quick_red_point, "field 'quickRedPoint'", ImageView.class);
    target.livesRedPoint = Utils.findRequiredViewAsType(source, R.id.lives_red_point, "field 'livesRedPoint'", ImageView.class);
    // The layout must hold a CircleProgressImageView under this id, otherwise the cast inside the
    // lookup throws.
    target.play_progress = Utils.findRequiredViewAsType(source, R.id.play_progress, "field 'play_progress'", CircleProgressImageView.class);
    target.viewPlayBar = Utils.findRequiredViewAsType(source, R.id.view_play_bar, "field 'viewPlayBar'", RelativeLayout.class);
    target.textPlayTitle = Utils.findRequiredViewAsType(source, R.id.text_play_title, "field 'textPlayTitle'", TextView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.bottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottomNavigationBar, "field 'bottomNavigationBar'", BottomNavigationBar.class);

    // The description names only the method, because this view gets no field on the activity; the
    // local variable is the one place it is kept.
    View view = Utils.findRequiredView(source, R.id.btn_play_cancel, "method 'btnPlayCancel'");
    btnPlayCancelView = view;
    // Debouncing ignores extra clicks until the listener re-enables itself on the main thread, so
    // a fast double tap calls btnPlayCancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnPlayCancel();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing the field first means a later unbind sees null and throws.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to the views.
    target.mRlmain = null;
    target.flLayout = null;
    target.activity_main_foot_tab = null;
    target.recommendLayout = null;
    target.flashLayout = null;
    target.marketLayout = null;
    target.liveLayout = null;
    target.myLayout = null;
    target.mRecommendImg = null;
    target.mFlashImg = null;
    target.mLiveImg = null;
    target.mMarketImg = null;
    target.mMeImg = null;
    target.mRecommendText = null;
    target.mFlashText = null;
    target.mLiveText = null;
    target.mMarketText = null;
    target.mMeText = null;
    target.meRedPoint = null;
    target.quickRedPoint = null;
    target.livesRedPoint = null;
    target.play_progress = null;
    target.viewPlayBar = null;
    target.textPlayTitle = null;
    target.imgPlay = null;
    target.bottomNavigationBar = null;

    // Detaching the listener drops the captured activity from the view; the field is non-null here
    // since the constructor set it or threw.
    btnPlayCancelView.setOnClickListener(null);
    btnPlayCancelView = null;

  }
}
