/*
 * Shows one paged content list for a module, and the "type" intent extra chooses both the adapter
 * and the presenter request. init reads the extras, and initData creates the single matching
 * adapter and arms the refresh layout, whose delayed auto-refresh makes the first getData call.
 * Pull-to-refresh resets page to 1 and load-more increments it; both share the page field that the
 * show*Data callbacks read. Each show*Data callback replaces its backing list on page 1 or appends
 * on later pages, then passes the whole list to its adapter. refreshSuccess stops the refresh
 * animations, and haveDataNoNetWork switches to an error view that has a retry action.
 */
package com.quarefen.app.view.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerProjectContentComponent;
import com.quarefen.app.di.module.ProjectContentModule;
import com.quarefen.app.model.home.ProjectContentListBean;
import com.quarefen.app.model.home.ProjectContentProjectBean;
import com.quarefen.app.model.home.ProjectContentQuickBean;
import com.quarefen.app.model.home.ProjectContentTagBean;
import com.quarefen.app.model.home.ProjectContentTimeBean;
import com.quarefen.app.model.home.ProjectModuleListBean;
import com.quarefen.app.model.home.ProjectModuleProjectBean;
import com.quarefen.app.model.home.ProjectModuleQuickBean;
import com.quarefen.app.model.home.ProjectModuleTimeBean;
import com.quarefen.app.model.home.ProjectTagContentBean;
import com.quarefen.app.presenter.contract.ProjectContentContract;
import com.quarefen.app.presenter.home.ProjectContentPresenter;
import com.quarefen.app.view.home.adapter.ProjectBContentListAdapter;
import com.quarefen.app.view.home.adapter.ProjectBContentProjectAdapter;
import com.quarefen.app.view.home.adapter.ProjectBContentTimeAdapter;
import com.quarefen.app.view.home.adapter.ProjectBQuickListAdapter;
import com.quarefen.app.view.home.adapter.ProjectContentTagAdapter;
import com.quarefen.app.view.widget.SharePopupwindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ProjectBContentModuleActivity extends NewBaseActivity<ProjectContentPresenter>
    implements ProjectContentContract.IProjectContentView, SharePopupwindow.OnShareCompleteListener {

  /**
   * 1 means the next response replaces the list and may show the empty view; any higher value
   * means it is appended.
   */
  private int page = 1;
  /**
   * Page size sent with every request, whichever of the three presenter calls getData makes.
   */
  private int limit = 50;
  private String title;
  private int moduleId;
  /**
   * Read from the "type" extra and 0 when that extra is absent; only values matching a TYPE_
   * constant with a case in initData get an adapter.
   */
  private int moduleType;//1查看列表 2年份时间线3图片 4价格 5项目 6广告 7活动标签专题 8角色 9事件 10快讯
  /**
   * One accumulating list per type, all created in initData; only the list that matches moduleType
   * is filled.
   */
  private List<ProjectContentListBean> moduleListData;
  private List<ProjectContentTimeBean> moduleTimeData;
  /**
   * Events reuse the time bean and, in initData, the time adapter class, but they keep their own
   * list.
   */
  private List<ProjectContentTimeBean> moduleEventData;
  private List<ProjectContentProjectBean> moduleProjectData;
  private List<ProjectContentProjectBean> moduleCharacterData;
  private List<ProjectContentTagBean> moduleTagData;
  private List<ProjectContentQuickBean> moduleQuickData;
  /**
   * tagIds is sent only for TYPE_TAG and keywords only for TYPE_QUICK; getData never reads either
   * of them for the other types.
   */
  private String tagIds;
  private String keywords;
  private static final int TYPE_LIST = 1;
  private static final int TYPE_TIME = 2;
  private static final int TYPE_IMG = 3;
  private static final int TYPE_COIN = 4;
  private static final int TYPE_PROJECT = 5;
  private static final int TYPE_AD = 6;
  private static final int TYPE_TAG = 7;
  private static final int TYPE_CHARACTER = 8;
  private static final int TYPE_EVENT = 9;
  private static final int TYPE_QUICK = 10;
  private ProjectBContentListAdapter mListAdapter;
  private ProjectBContentTimeAdapter mTimeAdapter;
  private ProjectBContentProjectAdapter mProjectAdapter;
  private ProjectBContentProjectAdapter mCharacterAdapter;
  private ProjectBContentTimeAdapter mEventAdapter;
  private ProjectBQuickListAdapter mQuickAdapter;
  private ProjectContentTagAdapter mTagAdapter;
  private SharePopupwindow popupwindow;
  /**
   * Passed to the list adapter for TYPE_LIST only; it is 1 when the extra is absent.
   */
  private int isShowTime;
  /**
   * Stays true until the first show*Data call that reaches the content branch, so the scroll in
   * those methods runs at most once per activity instance.
   */
  private boolean isFrist = true;
  @BindView(R.id.root_layout)
  LinearLayout mRlmain;
  @BindView(R.id.empty_view)
  View emptyView;
  @BindView(R.id.error_view)
  View errorView;

  @BindView(R.id.search_list)
  RecyclerView dataRecycle;
  @BindView(R.id.search_refresh)
  SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.view_title_bar_back_imageview)
  ImageView viewTitleBarBackImageview;
  @BindView(R.id.iv_setting_textsize)
  ImageView viewTitleBarRightTextview;
  @BindView(R.id.view_title_bar_title_textview)
  TextView viewTitleBarTitleTextview;

  @Override
  public int setLayout() {
    return R.layout.activity_activity_list;
  }

  @Override
  public void init() {
    RxBus.get().register(this);
    title = getIntent().getStringExtra("title");
    // Both default to 0 when the extra is missing; moduleId is only sent by the generic request in
    // getData.
    moduleId = getIntent().getIntExtra("id", 0);
    moduleType = getIntent().getIntExtra("type", 0);
    tagIds = getIntent().getStringExtra("tag_ids");
    keywords = getIntent().getStringExtra("keywords");
    isShowTime = getIntent().getIntExtra("isShowTime", 1);
    // Must come after the extras are read, because initData switches on moduleType and starts the
    // first load.
    initView();
  }

  @Override
  public void setupAcitivtyComponent(AppComponent appComponent) {
    DaggerProjectContentComponent.builder()
        .appComponent(appComponent)
        .projectContentModule(new ProjectContentModule(this))
        .build()
        .inject(this);
  }

  private void initView() {
    viewTitleBarTitleTextview.setText(title);
    viewTitleBarRightTextview.setImageResource(R.drawable.icon_title_share);
    viewTitleBarRightTextview.setVisibility(View.GONE);
    dataRecycle.setLayoutManager(new LinearLayoutManager(this));
    initData();
  }

  private void initData() {
    // All seven lists are created whatever the type, so the show*Data methods never add to a null
    // list.
    moduleListData = new ArrayList<>();
    moduleTimeData = new ArrayList<>();
    moduleEventData = new ArrayList<>();
    moduleProjectData = new ArrayList<>();
    moduleCharacterData = new ArrayList<>();
    moduleTagData = new ArrayList<>();
    moduleQuickData = new ArrayList<>();
    // Builds only the adapter for this type. For example, type 9 builds a
    // ProjectBContentTimeAdapter with TYPE_EVENT, and showEventData later feeds that adapter.
    switch (moduleType) {
      case TYPE_LIST:
        mListAdapter = new ProjectBContentListAdapter(this);
        mListAdapter.setShowTime(isShowTime);
        dataRecycle.setAdapter(mListAdapter);
        break;
      case TYPE_TIME:
        mTimeAdapter = new ProjectBContentTimeAdapter(this, TYPE_TIME);
        dataRecycle.setAdapter(mTimeAdapter);
        break;
      case TYPE_IMG:
        break;
      case TYPE_COIN:
        break;
      case TYPE_PROJECT:
        mProjectAdapter = new ProjectBContentProjectAdapter(this, TYPE_PROJECT);
        dataRecycle.setAdapter(mProjectAdapter);
        break;
      case TYPE_AD:
        break;
      case TYPE_TAG:
        mTagAdapter = new ProjectContentTagAdapter(this);
        dataRecycle.setAdapter(mTagAdapter);
        break;
      case TYPE_CHARACTER:
        mCharacterAdapter = new ProjectBContentProjectAdapter(this, TYPE_CHARACTER);
        dataRecycle.setAdapter(mCharacterAdapter);
        break;
      case TYPE_EVENT:
        mEventAdapter = new ProjectBContentTimeAdapter(this, TYPE_EVENT);
        dataRecycle.setAdapter(mEventAdapter);
        break;
      case TYPE_QUICK:
        mQuickAdapter = new ProjectBQuickListAdapter(this);
        dataRecycle.setAdapter(mQuickAdapter);
        break;
    }

    smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 makes the response replace the accumulated rows instead of adding
        // to them.
        page = 1;
        getData();
      }
    });
    smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
      @Override
      public void onLoadmore(RefreshLayout refreshLayout) {
        // The page number rises before the request, so the callback sees page > 1 and appends.
        page++;
        getData();
      }
    });
    // Starts a refresh after a 500 ms delay; that refresh fires onRefresh above, which makes the
    // first getData call with page 1.
    smartRefreshLayout.autoRefresh(500);
  }

  /**
   * Picks the request by type. For example, type 5 on page 3 calls getZhuantiModuleData(moduleId,
   * 5, 3, 50), while type 7 sends tagIds and type 10 sends keywords.
   */
  private void getData() {
    if (moduleType == TYPE_TAG) {
      mPresenter.getAssociatedTag(tagIds, page, limit);
    } else if (moduleType == TYPE_QUICK) {
      mPresenter.getModuleFlash(keywords, page, limit);
    } else {
      mPresenter.getZhuantiModuleData(moduleId, moduleType, page, limit);
    }
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void noNetWork() {

  }

  @Override
  public void dismissLoading() {

  }

  @Override
  public void showError(String errorMsg) {

  }

  @Override
  public void showDataError(String code) {

  }

  @OnClick({
      R.id.view_title_bar_back_imageview
  })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.view_title_bar_back_imageview:
        onBackPressed();
        break;
    }
  }

  @Override
  public void showListData(ProjectModuleListBean moduleListBean) {
    // The empty view appears only for a page-1 count of 0. A later page with count 0 still takes
    // the content branch.
    if (page == 1 && moduleListBean.getCount() == 0) {
      showEmptyView();
    } else {
      showContentView();
      if (page == 1) {
        // On page 1 the old rows are replaced only when the new list has items, so a page-1 answer
        // with a null or empty list keeps the previous rows.
        if (moduleListBean.getList() != null && moduleListBean.getList().size() > 0) {
          moduleListData.clear();
          moduleListData.addAll(moduleListBean.getList());
        }
      } else {
        moduleListData.addAll(moduleListBean.getList());
      }
      // The adapter always receives the whole accumulated list, not just the page that has just
      // arrived.
      mListAdapter.update(moduleListData);
      // The first time data is shown, the list also scrolls smoothly to position 26.
      if (isFrist) {
        isFrist = false;
        dataRecycle.smoothScrollToPosition(26);
      }
    }
  }

  @Override
  public void showTimeData(ProjectModuleTimeBean moduleTimeBean) {
    // Follows the same replace-or-append rules as showListData, using moduleTimeData and the time
    // adapter.
    if (page == 1 && moduleTimeBean.getCount() == 0) {
      showEmptyView();
    } else {
      showContentView();
      if (page == 1) {
        if (moduleTimeBean.getList() != null && moduleTimeBean.getList().size() > 0) {
          moduleTimeData.clear();
          moduleTimeData.addAll(moduleTimeBean.getList());
        }
      } else {
        moduleTimeData.addAll(moduleTimeBean.getList());
      }
      mTimeAdapter.update(moduleTimeData);
      if (isFrist) {
        isFrist = false;
        dataRecycle.smoothScrollToPosition(26);
      }
    }
  }

  @Override
  public void showTagData(ProjectTagContentBean projectTagContentBean) {
    // Follows the same rules for tag results requested with tagIds, filling moduleTagData.
    if (page == 1 && projectTagContentBean.getCount() == 0) {
      showEmptyView();
    } else {
      showContentView();
      if (page == 1) {
        if (projectTagContentBean.getList() != null && projectTagContentBean.getList().size() > 0) {
          moduleTagData.clear();
          moduleTagData.addAll(projectTagContentBean.getList());
        }
      } else {
        moduleTagData.addAll(projectTagContentBean.getList());
      }
      mTagAdapter.update(moduleTagData);
      if (isFrist) {
        isFrist = false;
        dataRecycle.smoothScrollToPosition(26);
      }
    }
  }

  @Override
  public void showEventData(ProjectModuleTimeBean moduleTimeBean) {
    // Follows the same rules for events: the time bean type, but its own moduleEventData list and
    // event adapter.
    if (page == 1 && moduleTimeBean.getCount() == 0) {
      showEmptyView();
    } else {
      showContentView();
      if (page == 1) {
        if (moduleTimeBean.getList() != null && moduleTimeBean.getList().size() > 0) {
          moduleEventData.clear();
          moduleEventData.addAll(moduleTimeBean.getList());
        }
      } else {
        moduleEventData.addAll(moduleTimeBean.getList());
      }
      mEventAdapter.update(moduleEventData);
      if (isFrist) {
        isFrist = false;
        dataRecycle.smoothScrollToPosition(26);
      }
    }
  }

  @Override
  public void showProjectData(ProjectModuleProjectBean moduleProjectBean) {
    // Follows the same rules for projects, filling moduleProjectData.
    if (page == 1 && moduleProjectBean.getCount() == 0) {
      showEmptyView();
    } else {
      showContentView();
      if (page == 1) {
        if (moduleProjectBean.getList() != null && moduleProjectBean.getList().size() > 0) {
          moduleProjectData.clear();
          moduleProjectData.addAll(moduleProjectBean.getList());
        }
      } else {
        moduleProjectData.addAll(moduleProjectBean.getList());
      }
      mProjectAdapter.update(moduleProjectData);
      if (isFrist) {
        isFrist = false;
        dataRecycle.smoothScrollToPosition(26);
      }
    }
  }

  @Override
  public void showCharacterData(ProjectModuleProjectBean moduleCharacterBean) {
    // Follows the same rules for characters, which share the project bean and adapter class but
    // keep a separate list.
    if (page == 1 && moduleCharacterBean.getCount() == 0) {
      showEmptyView();
    } else {
      showContentView();
      if (page == 1) {
        if (moduleCharacterBean.getList() != null && moduleCharacterBean.getList().size() > 0) {
          moduleCharacterData.clear();
          moduleCharacterData.addAll(moduleCharacterBean.getList());
        }
      } else {
        moduleCharacterData.addAll(moduleCharacterBean.getList());
      }
      mCharacterAdapter.update(moduleCharacterData);
      if (isFrist) {
        isFrist = false;
        dataRecycle.smoothScrollToPosition(26);
      }
    }
  }

  @Override
  public void showQuickData(ProjectModuleQuickBean moduleQuickBean) {
    // Follows the same rules for the quick items requested with keywords.
    if (page == 1 && moduleQuickBean.getCount() == 0) {
      showEmptyView();
    } else {
      showContentView();
      if (page == 1) {
        if (moduleQuickBean.getList() != null && moduleQuickBean.getList().size() > 0) {
          moduleQuickData.clear();
          moduleQuickData.addAll(moduleQuickBean.getList());
        }
      } else {
        moduleQuickData.addAll(moduleQuickBean.getList());
      }
      mQuickAdapter.update(moduleQuickData);
      if (isFrist) {
        isFrist = false;
        dataRecycle.smoothScrollToPosition(26);
      }
    }
  }

  @Override
  public void refreshSuccess() {
    // Guards against the field having been set to null by the view binding's unbind. Both finish
    // calls run, so whichever of refresh or load-more was active stops.
    if (smartRefreshLayout != null) {
      smartRefreshLayout.finishRefresh();
      smartRefreshLayout.finishLoadmore();
    }
  }

  @Override
  public void haveDataNoNetWork() {
    showErrorView();
  }

  @Override
  public void onShareComplete() {
    popupwindow.dismiss();
  }

  @Override
  public void onSelectShare() {

  }

  /**
   * The empty, error and content states are exclusive: each of the three helpers shows one view
   * and hides the other two.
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
    // A new retry listener replaces the old one each time this runs. Retry requests the current
    // page unchanged, and the content view comes back only when a show*Data call reaches
    // showContentView.
    TextView textView = (TextView) errorView.findViewById(R.id.tv_reSatrt);
    textView.setOnClickListener(new View.OnClickListener() {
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
