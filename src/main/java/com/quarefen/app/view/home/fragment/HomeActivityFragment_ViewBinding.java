/*
 * Connects HomeActivityFragment's annotated fields to views in the inflated layout and wires the
 * search icon's click to btnSearch(). The constructor does the lookups, and unbind() clears the
 * fields and the listener and may be called only once.
 */
package com.quarefen.app.view.home.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class HomeActivityFragment_ViewBinding implements Unbinder {
  private HomeActivityFragment target;

  private View viewImgRightSearch;

  /**
   * Each required lookup throws if the id is missing from the layout or the view has the wrong
   * type, so the layout must contain all five views.
   */
  public HomeActivityFragment_ViewBinding(final HomeActivityFragment target, View source) {
    this.target = target;

    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.tv_activity_name = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tv_activity_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_right_search, "field 'mSearchImage' and method 'btnSearch'");
    target.mSearchImage = Utils.castView(view, R.id.img_right_search, "field 'mSearchImage'", ImageView.class);
    viewImgRightSearch = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so one tap
    // opens the search screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSearch();
      }
    });
    target.wvWeb = Utils.findRequiredViewAsType(source, R.id.activity_webview, "field 'wvWeb'", WebView.class);
    target.view_title = Utils.findRequiredView(source, R.id.view_title, "field 'view_title'");
  }

  @Override
  public void unbind() {
    HomeActivityFragment target = this.target;
    // A second unbind() throws instead of clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.tv_activity_name = null;
    target.mSearchImage = null;
    target.wvWeb = null;
    target.view_title = null;

    // Removing the listener releases the click handler's reference to the fragment.
    viewImgRightSearch.setOnClickListener(null);
    viewImgRightSearch = null;
  }
}
