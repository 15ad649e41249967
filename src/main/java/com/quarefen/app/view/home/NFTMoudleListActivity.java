/*
 * Shows one of four NFT lists (digital collections, release calendar, platforms or live streams),
 * chosen by the "type" intent extra. init reads the extras. initView then picks the layout
 * manager, adapter and title for that type, and initData wires pull-to-refresh and load-more and
 * starts a refresh. Both gestures go through getData, which asks the presenter for the current
 * type. Results return through the show* callbacks, which merge them into local lists and switch
 * between content, empty and error views. The page counter and the calendar date cursor are paging
 * state shared by those listeners and callbacks.
 */
package com.quarefen.app.view.home;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerNFTMoudleListComponent;
import com.quarefen.app.di.module.NFTMoudleListModule;
import com.quarefen.app.listener.NFTPlatformClickListener;
import com.quarefen.app.model.nft.NFTCalendarBean;
import com.quarefen.app.model.nft.NFTDigitalCollectionBean;
import com.quarefen.app.model.nft.NFTDisplayPlatformBean;
import com.quarefen.app.model.nft.NFTLivesDataBean;
import com.quarefen.app.presenter.contract.NFTMoudleListContract;
import com.quarefen.app.presenter.home.NFTMoudleListPresenter;
import com.quarefen.app.utils.NewStatisticsUtils;
import com.quarefen.app.view.home.adapter.NFTCalendarListAdapter;
import com.quarefen.app.view.home.adapter.NFTDigitalCollectionListAdapter;
import com.quarefen.app.view.home.adapter.NFTLivesListAdapter;
import com.quarefen.app.view.home.adapter.NFTPlaformListAdapter;
import com.quarefen.app.view.widget.popwindow.OutToWebPop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;

public class NFTMoudleListActivity extends NewBaseActivity<NFTMoudleListPresenter> implements
    NFTMoudleListContract.INFTMoudleListView {

  @BindView(R.id.root_layout)
  RelativeLayout mRlmain;
  @BindView(R.id.empty_view)
  View emptyView;
  @BindView(R.id.error_view)
  View errorView;
  @BindView(R.id.ll_palform_view)
  LinearLayout ll_palform_view;
  @BindView(R.id.palform_recyclerview)
  RecyclerView palformRecyclerview;
  @BindView(R.id.recycle_data)
  RecyclerView dateRecyclerView;
  @BindView(R.id.smartrefresh)
  SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.view_title_bar_back_imageview)
  ImageView viewTitleBarBackImageview;
  @BindView(R.id.iv_title_icon)
  ImageView ivTitleIcon;
  @BindView(R.id.tv_title_name)
  TextView tvTitle;

  /**
   * Fixed once read in init. A value outside 1–4 sets no adapter, and getData then requests
   * nothing.
   */
  private int type;
  //1 为数字藏品  2 为发售日历  3 为平台  4 直播
  private static final int TYPE_DIGITAL_COLLECTION = 1;
  private static final int TYPE_CALENDAR = 2;
  private static final int TYPE_PLATFORM = 3;
  private static final int TYPE_LIVES = 4;

  /**
   * Page number for digital collections: reset to 1 on refresh and incremented on every load-more.
   * limit is sent with it as the page size.
   */
  private int page = 1;
  private int limit = 20;
  /**
   * Calendar cursor: 0 means start from the beginning. Otherwise it holds the time of the last
   * calendar item received and is passed to getCalendarData on the next load.
   */
  private long date;

  /**
   * Caller's source tag, reported with the page-show events; an empty or absent value is reported
   * as "default".
   */
  private String from;

  private NFTDigitalCollectionListAdapter collectionListAdapter;
  private NFTCalendarListAdapter calendarListAdapter;
  private NFTPlaformListAdapter plaformListAdapter;
  private NFTLivesListAdapter nftLivesListAdapter;
  private OutToWebPop outPop;


  /**
   * Rows accumulated across pages and handed whole to the adapter after each merge. Platform and
   * live results are not accumulated and go straight to their adapters.
   */
  private ArrayList<NFTDigitalCollectionBean> digitalCollectionBeans;
  private ArrayList<NFTCalendarBean> nftCalendarBeans;

  private String current_from_tag = "nft_moudle_activity";

  @Override
  public int setLayout() {
    return R.layout.activity_nft_moudle;
  }

  @Override
  public void init() {
    // The lists are created before initView so they exist by the time any data callback appends to
    // them.
    RxBus.get().register(this);
    // A missing type extra defaults to digital collections.
    type = getIntent().getIntExtra("type",1);
    from = getIntent().getStringExtra("from");
    digitalCollectionBeans = new ArrayList<>();
    nftCalendarBeans = new ArrayList<>();
    initView();
  }

  @Override
  public void setupAcitivtyComponent(AppComponent appComponent) {
    // Builds the Dagger component from the app component and a module wrapping this view, then
    // injects this activity.
    DaggerNFTMoudleListComponent
        .builder()
        .appComponent(appComponent)
        .nFTMoudleListModule(new NFTMoudleListModule(this))
        .build()
        .inject(this);
  }

  private void initView() {

    // Digital collections and calendar share the vertical dateRecyclerView and log a page-show
    // event. Platforms use a separate two-column grid inside ll_palform_view. Lives reuse
    // dateRecyclerView and log no event.
    if (type == TYPE_DIGITAL_COLLECTION) {
      HashMap<String, String> hashMap = new HashMap<>();
      if (!TextUtils.isEmpty(from)) {
        hashMap.put("str1", from);
      } else {
        hashMap.put("str1", "default");
      }
      NewStatisticsUtils.onEvent(this, "page_nft_list_show", hashMap);
      tvTitle.setText("数字藏品");
      tvTitle.setVisibility(View.VISIBLE);
      ivTitleIcon.setVisibility(View.GONE);
      LinearLayoutManager gridLayoutManager = new LinearLayoutManager(NFTMoudleListActivity.this);
      gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
      dateRecyclerView.setLayoutManager(gridLayoutManager);
      collectionListAdapter = new NFTDigitalCollectionListAdapter(NFTMoudleListActivity.this);
      dateRecyclerView.setAdapter(collectionListAdapter);
    } else if (type == TYPE_CALENDAR) {
      HashMap<String, String> hashMap = new HashMap<>();
      if (!TextUtils.isEmpty(from)) {
        hashMap.put("str1", from);
      } else {
        hashMap.put("str1", "default");
      }
      NewStatisticsUtils.onEvent(this, "page_nft_calendar_show", hashMap);
      tvTitle.setText("发售日历");
      tvTitle.setVisibility(View.VISIBLE);
      ivTitleIcon.setVisibility(View.GONE);
      LinearLayoutManager gridLayoutManager = new LinearLayoutManager(NFTMoudleListActivity.this);
      gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
      dateRecyclerView.setLayoutManager(gridLayoutManager);
      calendarListAdapter = new NFTCalendarListAdapter(NFTMoudleListActivity.this);
      dateRecyclerView.setAdapter(calendarListAdapter);
    } else if (type == TYPE_PLATFORM) {
      tvTitle.setText("平台");
      tvTitle.setVisibility(View.VISIBLE);
      ivTitleIcon.setVisibility(View.GONE);
      GridLayoutManager gridLayoutManager = new GridLayoutManager(NFTMoudleListActivity.this, 2,
          LinearLayoutManager.VERTICAL, false);
      palformRecyclerview.setLayoutManager(gridLayoutManager);
      // Tapping a platform yields its URL, which is shown through showOutDialog.
      plaformListAdapter = new NFTPlaformListAdapter(NFTMoudleListActivity.this,
          new NFTPlatformClickListener() {
            @Override
            public void toClick(String url) {
              showOutDialog(url);
            }
          });
      palformRecyclerview.setAdapter(plaformListAdapter);

    }else if(type == TYPE_LIVES){
      tvTitle.setText("直播");
      tvTitle.setVisibility(View.VISIBLE);
      ivTitleIcon.setVisibility(View.GONE);
      LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
      gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
      dateRecyclerView.setLayoutManager(gridLayoutManager);
      nftLivesListAdapter = new NFTLivesListAdapter(NFTMoudleListActivity.this);
      dateRecyclerView.setAdapter(nftLivesListAdapter);
    }
    initData();


  }

  private void initData() {
    // Refresh resets both paging cursors, so non-empty results replace the lists rather than
    // append. For example, after pages 1–3 have loaded, a pull fetches page 1 again with limit 20.
    smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        date = 0L;
        getData();

      }
    });
    // Load-more advances page for every type, but only the digital-collection request uses it. The
    // calendar continues from date, and the platform and live requests take no paging argument.
    smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
      @Override
      public void onLoadmore(RefreshLayout refreshLayout) {
        page++;
        getData();
      }
    });

    // Listeners are set first because autoRefresh fires onRefresh after a 500 ms delay. This makes
    // the first load take the same page-1 path as a pull.
    smartRefreshLayout.autoRefresh(500);
  }

  private void showOutDialog(String url) {
    // One popup is created lazily and reused; each call only swaps its target URL before showing
    // it.
    if (outPop == null) {
      outPop = new OutToWebPop(NFTMoudleListActivity.this);
    }
    outPop.setGoToUrl(url);
    outPop.show();
  }


  private void getData() {
    if(type == TYPE_DIGITAL_COLLECTION){
      mPresenter.getDigitalCollectionData(page, limit);
    }else if(type == TYPE_CALENDAR){
      mPresenter.getCalendarData(date);
    }else if(type == TYPE_PLATFORM){
      mPresenter.getPlatformData();
    }else if(type == TYPE_LIVES){
      mPresenter.getLivesData();
    }
  }




  /**
   * Only the title-bar back button is handled here, and it behaves like the system back key.
   */
  @OnClick({
      R.id.view_title_bar_back_imageview
  })
  public void onViewClicked(View v) {
    switch (v.getId()) {
      case R.id.view_title_bar_back_imageview:
        onBackPressed();
        break;
    }
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void dismissLoading() {

  }

  @Override
  public void showError(String errorMess) {

  }

  @Override
  public void showDataError(String errorMess) {

  }

  @Override
  public void showDigitalCollection(ArrayList<NFTDigitalCollectionBean> digitalCollectionBeans) {
    // An empty first page means no data at all and shows the empty view. An empty later page skips
    // this and just re-renders the existing rows.
    if(page ==1 && digitalCollectionBeans.size() ==0){
      showEmptyView();
      return;
    }
    dateRecyclerView.setVisibility(View.VISIBLE);
    ll_palform_view.setVisibility(View.GONE);
    showContentView();
    // Page 1 replaces the accumulated rows and later pages append; for example, two pages of 20
    // leave 40 rows in the adapter.
    if(page == 1){
      if(digitalCollectionBeans!=null && digitalCollectionBeans.size()>0) {
        this.digitalCollectionBeans.clear();
        this.digitalCollectionBeans.addAll(digitalCollectionBeans);
      }
    }else{
      this.digitalCollectionBeans.addAll(digitalCollectionBeans);
    }
    collectionListAdapter.update(this.digitalCollectionBeans);
  }

  @Override
  public void showCalendar(ArrayList<NFTCalendarBean> nftCalendarBeans) {
    // Only the initial calendar load, with date still 0, can show the empty view. An empty
    // continuation leaves date unchanged and keeps the current rows.
    if(date == 0L && nftCalendarBeans.size() ==0){
      showEmptyView();
      return;
    }
    dateRecyclerView.setVisibility(View.VISIBLE);
    ll_palform_view.setVisibility(View.GONE);
    showContentView();
    // Example: a first load whose last item has time T sets date to T. The next load-more then
    // calls getCalendarData(T) and appends its rows.
    if(date==0){
      if(nftCalendarBeans!=null && nftCalendarBeans.size()>0) {
        // The cursor moves to the last item received on every non-empty load, so each
        // load-more continues after the previous one.
        date = nftCalendarBeans.get(nftCalendarBeans.size() - 1).getTime();
        this.nftCalendarBeans.clear();
        this.nftCalendarBeans.addAll(nftCalendarBeans);
      }
    }else{
      this.nftCalendarBeans.addAll(nftCalendarBeans);
      if(nftCalendarBeans.size()>0) {
        date = nftCalendarBeans.get(nftCalendarBeans.size() - 1).getTime();
      }
    }
    calendarListAdapter.update(this.nftCalendarBeans);
  }

  @Override
  public void showPlatformData(ArrayList<NFTDisplayPlatformBean> nftDisplayPlatformBeans) {
    // Platforms arrive in one piece and are passed whole to the adapter. This is the only type
    // that hides dateRecyclerView and shows the grid container.
    if(nftDisplayPlatformBeans.size() ==0){
      showEmptyView();
      return;
    }
    dateRecyclerView.setVisibility(View.GONE);
    ll_palform_view.setVisibility(View.VISIBLE);
    showContentView();
    plaformListAdapter.update(nftDisplayPlatformBeans);
  }

  @Override
  public void showLives(ArrayList<NFTLivesDataBean> livesDataBeans) {
    // Lives also arrive whole, and an empty result shows the empty view even on load-more.
    if(livesDataBeans.size() ==0){
      showEmptyView();
      return;
    }
    dateRecyclerView.setVisibility(View.VISIBLE);
    ll_palform_view.setVisibility(View.GONE);
    showContentView();
    nftLivesListAdapter.update(livesDataBeans);
  }

  @Override
  public void refreshSuccess() {
    // refreshSuccess takes no argument telling refresh from load-more, so both indicators are
    // ended. The null check covers a call that arrives after unbind has cleared the field.
    if (smartRefreshLayout!=null){
      smartRefreshLayout.finishRefresh();
      smartRefreshLayout.finishLoadmore();
    }
  }

  @Override
  public void haveDataNoNetWork() {
    // The list area is replaced by the error view, whose retry button repeats the last request.
    showErrorView();
  }

  @Override
  public void noNetWork() {

  }

  /**
   * These three helpers keep exactly one of the empty view, the error view and the refresh layout
   * visible at a time.
   */
  private void showEmptyView() {
    emptyView.setVisibility(View.VISIBLE);
    errorView.setVisibility(View.GONE);
    smartRefreshLayout.setVisibility(View.GONE);
  }

  private void showErrorView() {
    emptyView.setVisibility(View.GONE);
    errorView.setVisibility(View.VISIBLE);
    smartRefreshLayout.setVisibility(View.GONE);
    // The retry listener is reassigned on each call. A tap repeats getData with the current page
    // and date, so a failed load-more retries that same page.
    errorView.findViewById(R.id.tv_reSatrt).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getData();
      }
    });
  }


  private void showContentView() {
    emptyView.setVisibility(View.GONE);
    errorView.setVisibility(View.GONE);
    smartRefreshLayout.setVisibility(View.VISIBLE);
  }
}
