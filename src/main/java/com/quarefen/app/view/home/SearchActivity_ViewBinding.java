/*
 * Connects SearchActivity's fields to views in its layout and routes clicks on six views to the
 * activity's handler methods, using ButterKnife's lookup helpers. The constructor resolves every
 * view by id from the source view, casting it when the field has a specific type. For each
 * clickable view, it saves the view in a private field and attaches a debouncing listener that
 * calls a no-argument method on the activity. Unbind then nulls the activity's fields and removes
 * those six listeners, so it needs the constructor to have completed, and it can run only once per
 * binding object.
 */
package com.quarefen.app.view.home;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.MarqueeView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * These six fields exist only so unbind can reach the clicked views again and clear their
   * listeners.
   */
  private View view2131296418;

  private View view2131296463;

  private View view2131296402;

  private View view2131296411;

  private View view2131298621;

  private View view2131297061;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can call it. Each required lookup throws if its id
   * is absent or has the wrong type. Construction can therefore stop partway, with the earlier
   * fields already assigned.
   */
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootView2, "field 'mRootView'", FrameLayout.class);
    target.mViewContent = Utils.findRequiredViewAsType(source, R.id.view_content, "field 'mViewContent'", NestedScrollView.class);
    // mViewEmpty is stored as a plain View, so no cast or type check applies to it.
    view = Utils.findRequiredView(source, R.id.view_empty, "field 'mViewEmpty'");
    target.mViewEmpty = view;
    target.searchDataView = Utils.findRequiredViewAsType(source, R.id.search_data_view, "field 'searchDataView'", LinearLayout.class);
    // Each clickable view here calls its own handler with no arguments, so no handler needs to
    // inspect which view was clicked.
    view = Utils.findRequiredView(source, R.id.btn_iv_search, "field 'mIvSearchRight' and method 'btnSearch'");
    target.mIvSearchRight = Utils.castView(view, R.id.btn_iv_search, "field 'mIvSearchRight'", ImageView.class);
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tv_screen, "field 'mTvScreen' and method 'btnScreen'");
    target.mTvScreen = Utils.castView(view, R.id.btn_tv_screen, "field 'mTvScreen'", TextView.class);
    view2131296463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnScreen();
      }
    });
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", EditText.class);
    target.mRlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'mRlSearch'", RelativeLayout.class);
    target.scrollText = Utils.findRequiredViewAsType(source, R.id.scroll_text, "field 'scrollText'", MarqueeView.class);
    target.rlHistorySearch = Utils.findRequiredViewAsType(source, R.id.rl_history_search, "field 'rlHistorySearch'", RelativeLayout.class);
    target.rlHotSearch = Utils.findRequiredViewAsType(source, R.id.rl_hot_search, "field 'rlHotSearch'", RelativeLayout.class);
    target.historyLayout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'historyLayout'", RecyclerView.class);
    target.hotLayout = Utils.findRequiredViewAsType(source, R.id.hot_layout_recycler, "field 'hotLayout'", RecyclerView.class);
    // The description names both the field and the method, so a lookup failure reports which of
    // them needed this view.
    view = Utils.findRequiredView(source, R.id.btn_clean_history, "field 'btnCleanHistory' and method 'btnCleanHistory'");
    target.btnCleanHistory = Utils.castView(view, R.id.btn_clean_history, "field 'btnCleanHistory'", TextView.class);
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnCleanHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_clean, "field 'btnEditClean' and method 'editClean'");
    target.btnEditClean = Utils.castView(view, R.id.btn_edit_clean, "field 'btnEditClean'", ImageView.class);
    view2131296411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editClean();
      }
    });
    target.textTip = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'textTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'textFeedBack' and method 'btnFeedback'");
    target.textFeedBack = Utils.castView(view, R.id.tv_feedback, "field 'textFeedBack'", TextView.class);
    view2131298621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnFeedback();
      }
    });
    // The remaining views in this block are bound as fields only and get no click handling.
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator_search, "field 'magicIndicator'", MagicIndicator.class);
    target.mainVpContainer = Utils.findRequiredViewAsType(source, R.id.main_vp_container, "field 'mainVpContainer'", ViewPager.class);
    target.rl_ad = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'rl_ad'", RelativeLayout.class);
    target.iv_ad = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'iv_ad'", ImageView.class);
    // The back button is bound for its click only and has no activity field. Its view is held just
    // here, so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131297061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // this.target is cleared before any field is touched, so a repeated call fails at this check
    // rather than re-running.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the activity no longer holds these views after unbinding, and any
    // later read of them gives null.
    target.mRootView = null;
    target.mViewContent = null;
    target.mViewEmpty = null;
    target.searchDataView = null;
    target.mIvSearchRight = null;
    target.mTvScreen = null;
    target.mEdtSearch = null;
    target.mRlSearch = null;
    target.scrollText = null;
    target.rlHistorySearch = null;
    target.rlHotSearch = null;
    target.historyLayout = null;
    target.hotLayout = null;
    target.btnCleanHistory = null;
    target.btnEditClean = null;
    target.textTip = null;
    target.textFeedBack = null;
    target.mLlContent = null;
    target.magicIndicator = null;
    target.mainVpContainer = null;
    target.rl_ad = null;
    target.iv_ad = null;

    // Removing each listener drops the reference it holds to the activity. The back button's
    // listener is cleared last, even though it has no activity field to null.
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
    view2131298621.setOnClickListener(null);
    view2131298621 = null;
    view2131297061.setOnClickListener(null);
    view2131297061 = null;
  }
}
