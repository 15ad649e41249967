/*
 * Shows the subscription centre: a ViewPager of author content with a MagicIndicator tab strip
 * above it. onCreate binds the views, reads an optional "type_index_subscribe" extra, then init
 * builds one title and the pager adapter, sets up the indicator and may select a starting page.
 * The tab list holds a single title, so the indicator is hidden once it has been built. Leaving
 * through the back button or the system back key posts a "refresh" event on RxBus.
 */
package com.quarefen.app.view.me;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.view.me.adapter.SubscribeCenterPagerAdapter;
import com.quarefen.app.view.widget.CustomerLinePagerIndicator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 我的-推荐关注
 */

public class RecommendActivity extends BaseActivity  {

  /**
   * These fields are filled by ButterKnife.bind in onCreate, so they are null before that call.
   */
  @BindView(R.id.view_title_bar_back_imageview)
  ImageView viewTitleBarBackImageview;
  @BindView(R.id.view_title_bar_title_textview)
  TextView viewTitleBarTitleTextview;
  @BindView(R.id.magic_my_follow_list)
  MagicIndicator magicIndicatorMyFollow;
  @BindView(R.id.view_pager_my_follow)
  ViewPager mMyFollowViewpager;
  @BindView(R.id.root_view_my_follow)
  View root_view;

  /**
   * Created lazily in init and reused if init runs again on the same instance.
   */
  private SubscribeCenterPagerAdapter pagerAdapter;
  /**
   * Shared by the pager adapter and the navigator adapter; each reads its count and titles from
   * this list.
   */
  private List<String> mTitleDataList;

  /**
   * Holds the optional extra that chooses the starting page; it is null when the caller does not
   * pass it.
   */
  private String from_follow_type;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_recommend);
    // Must run after setContentView, because binding looks the ids up in the layout that has just
    // been inflated.
    ButterKnife.bind(this);
    from_follow_type = getIntent().getStringExtra("type_index_subscribe");
    Log.d("yaksa","from_follow_type = " + from_follow_type);
    // Runs after the extra has been read, because init uses from_follow_type to choose the
    // starting page.
    init();
  }

  private void init() {
    viewTitleBarTitleTextview.setText(getString(R.string.my_subscribe_center));
    // The title-bar back arrow goes through onBackPressed, so it also triggers the refresh event
    // posted there.
    viewTitleBarBackImageview.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
    mTitleDataList = new ArrayList<>();
    mTitleDataList.add("作者");
    // The null check keeps one adapter per activity instance; the list passed in here is the one
    // that init has just built.
    if (pagerAdapter == null) {
      pagerAdapter = new SubscribeCenterPagerAdapter(getSupportFragmentManager(),mTitleDataList);
    }
    mMyFollowViewpager.setAdapter(pagerAdapter);
    // The pager's adapter has to be set before initIndicator, because ViewPagerHelper.bind there
    // ties the indicator to this pager.
    initIndicator();
    // TextUtils.isEmpty covers both a missing extra and an empty one, so switch never receives
    // null, which would throw.
    if (!TextUtils.isEmpty(from_follow_type)) {
      switch (from_follow_type) {
        case "type_index_subscribe_author":
          mMyFollowViewpager.setCurrentItem(0);
          break;
        case "type_index_subscribe_tag":
          mMyFollowViewpager.setCurrentItem(1);
          break;
      }
    }
  }

  //初始化MagicIndicator
  private void initIndicator() {
    float dip2px = getResources().getDimension(R.dimen.dp_2);
    // Two rows of eight corner values, both built from the dp_2 dimension; in each row the
    // positions that are non-zero in one are zero in the other.
    float[][] columnPoints={{dip2px,dip2px,0,0,0,0,dip2px,dip2px},{0,0,dip2px,dip2px,dip2px,dip2px,0,0}};
    magicIndicatorMyFollow.setBackgroundResource(R.drawable.round_indicator_bg);
    final CommonNavigator commonNavigator = new CommonNavigator(this);
    // Adjust mode spreads the titles across the full width of the indicator instead of letting
    // them scroll.
    commonNavigator.setAdjustMode(true);
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override
      public int getCount() {
        // Reads the shared title list, returning 0 when it is null; here it returns 1.
        return mTitleDataList == null ? 0 : mTitleDataList.size();
      }

      @Override
      public IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        // The dp_70 dimension is applied as left and right padding on each title.
        int dip2px = (int) (getApplicationContext().getResources().getDimension(R.dimen.dp_70));
        colorTransitionPagerTitleView.setPadding(dip2px,0,dip2px,0);
        colorTransitionPagerTitleView.setText(mTitleDataList.get(index));
        colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#f39700"));
        colorTransitionPagerTitleView.setSelectedColor(Color.WHITE);
        // Tapping a title moves the pager to that index; the final index parameter is captured by
        // the listener.
        colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            mMyFollowViewpager.setCurrentItem(index);
          }
        });
        return colorTransitionPagerTitleView;
      }

      @Override
      public IPagerIndicator getIndicator(Context context) {
        CustomerLinePagerIndicator indicator = new CustomerLinePagerIndicator(context);
        // Height is dp_40 minus half of 1dp in pixels; for example, 120px and 3px give 120 − 1.5 =
        // 118.5px.
        indicator.setLineHeight(context.getResources().getDimension(R.dimen.dp_40) - UIUtil.dip2px(context, 1) * 0.5f);
        indicator.setRadiusArrays(columnPoints);
        // Same color as the unselected title text, which turns white when selected.
        indicator.setColors(Color.parseColor("#f39700"));
        return indicator;
      }
    });
    magicIndicatorMyFollow.setNavigator(commonNavigator);
    LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
    // Draws the simple_splitter drawable between titles but not at the two ends.
    titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.simple_splitter));
    // Links the indicator's scroll and selection to the pager in both directions.
    ViewPagerHelper.bind(magicIndicatorMyFollow, mMyFollowViewpager);
    // With only the one "作者" title the strip is hidden, but it stays bound to the pager.
    if (mTitleDataList.size() == 1){
      magicIndicatorMyFollow.setVisibility(View.GONE);
    }
  }



  @Override
  public void onBackPressed() {
    // The event is posted after the activity starts finishing, so subscribers to "refresh" can
    // update what is shown behind it.
    super.onBackPressed();
    RxBus.get().post("refresh", "refresh");
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
}
