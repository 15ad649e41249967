/*
 * Connects an NFTHomeFragment to the views inside its inflated layout and later undoes that link.
 * The constructor looks up each required view by resource id, stores it in a field of the
 * fragment, and gives six of them a click listener that calls back into the fragment; those six
 * views are also kept in this object's own fields. unbind is meant to run once, after
 * construction: it nulls the fragment's view fields and then detaches the six listeners, so no
 * view keeps calling into the fragment.
 */
package com.quarefen.app.view.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.RecommendScrollTextView;
import com.ms.banner.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Acts as the Unbinder for the fragment and keeps the references that unbind needs to release the
 * click listeners.
 */
public class NFTHomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which reads it to find the fragment and then sets it
   * to null; that null is how a second unbind is detected.
   */
  private NFTHomeFragment target;

  /**
   * This field and the five below keep each view that was given a click listener, because unbind
   * must call setOnClickListener(null) on exactly those views after the fragment's own fields are
   * already null.
   */
  private View searchImageClick;

  private View ivCheckClick;

  private View tvCollectionMoreClick;

  private View tvCalendarMoreClick;

  private View tvPlatformMoreClick;

  private View tvLivesMoreClick;

  /**
   * Binding runs in statement order, and each required lookup throws if the id is absent from
   * source or the view has the wrong class; a failure part way through leaves the fields and
   * listeners set so far in place, and no Unbinder is returned.
   */
  public NFTHomeFragment_ViewBinding(NFTHomeFragment target, View source) {
    this.target = target;

    // view_title is taken as a plain View, so a widget of any type with that id is accepted and no
    // class check is made.
    target.view_title = Utils.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    // The description names both the field and the click method, so a lookup failure message
    // points at both uses of this id; the same View object is then cast for the field and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.img_right_search, "field 'mSearchImage' and method 'btnSearch'");
    target.mSearchImage = Utils.castView(view, R.id.img_right_search, "field 'mSearchImage'", ImageView.class);
    searchImageClick = view;
    // The anonymous listener captures the constructor's target parameter, not this.target, so
    // nulling this.target in unbind does not release the fragment; only removing the listener
    // does. DebouncingOnClickListener drops a click that arrives before its posted re-enable has
    // run on the main thread, so a fast double tap calls btnSearch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSearch();
      }
    });
    target.tv_activity_name = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tv_activity_name'", TextView.class);
    target.rl_recommend = Utils.findRequiredViewAsType(source, R.id.rl_recommend, "field 'rl_recommend'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rl_guide = Utils.findRequiredViewAsType(source, R.id.rl_guide, "field 'rl_guide'", RelativeLayout.class);
    target.scrollTextView = Utils.findRequiredViewAsType(source, R.id.scroll_text, "field 'scrollTextView'", RecommendScrollTextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.tv_collection_artist = Utils.findRequiredViewAsType(source, R.id.tv_collection_artist, "field 'tv_collection_artist'", TextView.class);
    target.tv_collection_name = Utils.findRequiredViewAsType(source, R.id.tv_collection_name, "field 'tv_collection_name'", TextView.class);
    // iv_check and the four "more" labels below all call the same onClick(v) with the clicked
    // view, so the fragment must tell them apart from v itself, such as by its id.
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'iv_check' and method 'onClick'");
    target.iv_check = Utils.castView(view, R.id.iv_check, "field 'iv_check'", ImageView.class);
    ivCheckClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each section is bound as a container, a clickable "more" label and a RecyclerView; the
    // calendar, platform and lives sections below repeat this collection pattern.
    target.ll_collection_view = Utils.findRequiredViewAsType(source, R.id.ll_collection_view, "field 'll_collection_view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_collection_more, "field 'tv_collection_more' and method 'onClick'");
    target.tv_collection_more = Utils.castView(view, R.id.tv_collection_more, "field 'tv_collection_more'", TextView.class);
    tvCollectionMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.collection_recyclerview = Utils.findRequiredViewAsType(source, R.id.collection_recyclerview, "field 'collection_recyclerview'", RecyclerView.class);
    target.ll_calendar_view = Utils.findRequiredViewAsType(source, R.id.ll_calendar_view, "field 'll_calendar_view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_calendar_more, "field 'tv_calendar_more' and method 'onClick'");
    target.tv_calendar_more = Utils.castView(view, R.id.tv_calendar_more, "field 'tv_calendar_more'", TextView.class);
    tvCalendarMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.calendar_recyclerview = Utils.findRequiredViewAsType(source, R.id.calendar_recyclerview, "field 'calendar_recyclerview'", RecyclerView.class);
    target.ll_platform_view = Utils.findRequiredViewAsType(source, R.id.ll_platform_view, "field 'll_platform_view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_platform_more, "field 'tv_platform_more' and method 'onClick'");
    target.tv_platform_more = Utils.castView(view, R.id.tv_platform_more, "field 'tv_platform_more'", TextView.class);
    tvPlatformMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.platform_recyclerview = Utils.findRequiredViewAsType(source, R.id.platform_recyclerview, "field 'platform_recyclerview'", RecyclerView.class);
    target.ll_lives_view = Utils.findRequiredViewAsType(source, R.id.ll_lives_view, "field 'll_lives_view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_lives_more, "field 'tv_lives_more' and method 'onClick'");
    target.tv_lives_more = Utils.castView(view, R.id.tv_lives_more, "field 'tv_lives_more'", TextView.class);
    tvLivesMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lives_recyclerview = Utils.findRequiredViewAsType(source, R.id.lives_recyclerview, "field 'lives_recyclerview'", RecyclerView.class);
    target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
    target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
  }

  /**
   * Releases what the constructor set up; after it returns, every view field it bound on the
   * fragment reads null.
   */
  @Override
  public void unbind() {
    NFTHomeFragment target = this.target;
    // A second call finds this.target already null and throws IllegalStateException rather than
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field the constructor assigned is set back to null, including the ones whose
    // views also got listeners, so the fragment no longer refers to the layout's views.
    target.view_title = null;
    target.refreshLayout = null;
    target.mSearchImage = null;
    target.tv_activity_name = null;
    target.rl_recommend = null;
    target.banner = null;
    target.rl_guide = null;
    target.scrollTextView = null;
    target.magicIndicator = null;
    target.tv_collection_artist = null;
    target.tv_collection_name = null;
    target.iv_check = null;
    target.ll_collection_view = null;
    target.tv_collection_more = null;
    target.collection_recyclerview = null;
    target.ll_calendar_view = null;
    target.tv_calendar_more = null;
    target.calendar_recyclerview = null;
    target.ll_platform_view = null;
    target.tv_platform_more = null;
    target.platform_recyclerview = null;
    target.ll_lives_view = null;
    target.tv_lives_more = null;
    target.lives_recyclerview = null;
    target.rl_banner = null;
    target.iv_banner = null;

    // Listeners are removed through this object's saved views because the fragment fields above
    // are already null; each saved reference is then dropped too.
    searchImageClick.setOnClickListener(null);
    searchImageClick = null;
    ivCheckClick.setOnClickListener(null);
    ivCheckClick = null;
    tvCollectionMoreClick.setOnClickListener(null);
    tvCollectionMoreClick = null;
    tvCalendarMoreClick.setOnClickListener(null);
    tvCalendarMoreClick = null;
    tvPlatformMoreClick.setOnClickListener(null);
    tvPlatformMoreClick = null;
    tvLivesMoreClick.setOnClickListener(null);
    tvLivesMoreClick = null;
  }
}
