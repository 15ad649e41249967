/*
 * Shows the full item list of one home module, paging items from the presenter into a RecyclerView
 * adapter and letting the user toggle follow on each item. The module id, type and title arrive as
 * intent extras. Every fetch, whether pull-to-refresh or load-more, sends the fixed page size and
 * the offset last returned by the server, and a refresh first empties the list and restarts at
 * offset 0. A follow tap remembers the item and its position and disables the tapped view, and the
 * presenter's success or failure callback re-enables it and writes back the new state. From
 * onCreate to onDestroy the activity listens on RxBus for point events tagged with its own page
 * tag.
 */
package com.quarefen.app.view.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerTemplateModuleComponent;
import com.quarefen.app.di.module.TemplateMoModule;
import com.quarefen.app.model.event.PopCentEvent;
import com.quarefen.app.model.home.HomeModuleBean;
import com.quarefen.app.model.home.TemplateModuleBean;
import com.quarefen.app.model.share.ShareContent;
import com.quarefen.app.presenter.contract.TemplateModuleContract;
import com.quarefen.app.presenter.home.TemplateModulePresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.home.adapter.TemplateMoreModuleAdapter;
import com.quarefen.app.view.widget.SharePopupwindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 模块更多页
 */

public class TemplateModuleActivity extends NewBaseActivity<TemplateModulePresenter> implements TemplateModuleContract.ITemplateModuleView, TemplateMoreModuleAdapter.OnFollowBtnClickListener, SharePopupwindow.OnShareCompleteListener {
    @BindView(R.id.view_title_bar_back_imageview)
    ImageView viewTitleBarBackImageview;
    @BindView(R.id.iv_setting_textsize)
    ImageView viewTitleBarRightTextview;
    @BindView(R.id.view_title_bar_title_textview)
    TextView viewTitleBarTitleTextview;

    @BindView(R.id.template_module_list)
    RecyclerView templateModuleRecycle;
    @BindView(R.id.module_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.root_view_template_module)
    View root_view;

    /**
     * Page size sent with every fetch.
     */
    private int limit = 20;
    private int page = 1;
    /**
     * Paging cursor: set to 0 on refresh, then replaced by the offset in each response so the next
     * load-more continues from where the server stopped.
     */
    private int offset = 0;
    /**
     * Built from an int extra, so it is "0" when the caller sends no module_id.
     */
    private String module_id;
    private String typeModule;

    private List<HomeModuleBean> moduleBeanList;

    private TemplateMoreModuleAdapter moduleAdapter;

    private HomeModuleBean tempBean;
    private TextView mCurrentTv;
    private String title;
    private SharePopupwindow popupwindow;
    private String current_from_tag = "type_template_module_activity";// 页面标识，用于事件接收
    private Map<String, String> attributes;
    private int onEventCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy; while registered, getPopCent receives
        // PopCentEvent posts.
        RxBus.get().register(this);
        attributes = new HashMap<>();

        module_id = String.valueOf(getIntent().getIntExtra("module_id", 0));
        typeModule = getIntent().getStringExtra("module_type");
        title = getIntent().getStringExtra("module_title");
        int from_type = getIntent().getIntExtra("article_from_type", 0);
        // A click label is recorded and onEventCount is raised only when article_from_type is 1
        // and the module type is xueyuan, activity or album; any other combination leaves both
        // unchanged.
        if (from_type != 0) {
            if (from_type == 1) {
                if (typeModule.equals("xueyuan")) {
                    attributes.put("点击","学院点击更多");
                    onEventCount ++;
                } else if (typeModule.equals("activity")) {
                    attributes.put("点击","活动点击更多");
                    onEventCount ++;
                } else if (typeModule.equals("album")) {
                    attributes.put("点击","专题点击更多");
                    onEventCount ++;
                }
            }
        }

        moduleBeanList = new ArrayList<>();

        // Runs after the extras are read because it uses title and typeModule.
        initView();

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied before the offset is reset, so the first page of a refresh
                // replaces the old items instead of following them.
                resetList();
                offset = 0;
                mPresenter.getMoreModuleData(module_id, limit, offset);
            }
        });

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Uses the offset saved from the last response, so with a limit of 20 and a
                // returned offset of 20 this asks for the next 20 items.
                mPresenter.getMoreModuleData(module_id, limit, offset);
            }
        });

        moduleAdapter = new TemplateMoreModuleAdapter(this , typeModule);
        templateModuleRecycle.setAdapter(moduleAdapter);
        moduleAdapter.setOnFollowBtnClickListener(this);

        // Triggers the refresh listener set above after a 500 ms delay, so the first page loads
        // through the same path as a pull-to-refresh; the listener has to be set before this call.
        smartRefreshLayout.autoRefresh(500);

    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Dagger builds the component from the app component and a module holding this view, then
        // injects the presenter used throughout.
        DaggerTemplateModuleComponent.builder().appComponent(appComponent).templateMoModule(new TemplateMoModule(this)).build().inject(this);
    }

    @Override
    public void init() {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_template_module;
    }

    private void initView() {
        viewTitleBarTitleTextview.setText(title);

        // Only activity modules show the right title icon, which serves here as a share button;
        // onViewClicked opens the share popup from it.
        if ("activity".equals(typeModule)) {
            viewTitleBarRightTextview.setImageResource(R.drawable.icon_title_share);
            viewTitleBarRightTextview.setVisibility(View.VISIBLE);
        } else {
            viewTitleBarRightTextview.setVisibility(View.GONE);
        }

        templateModuleRecycle.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showTemplateModuleData(TemplateModuleBean bean) {
        // A non-numeric offset string makes parseInt throw before any items are added.
        offset = Integer.parseInt(bean.getOffset());
        // Items are appended, so the list grows across load-more calls until a refresh clears it.
        moduleBeanList.addAll(bean.getItems());
        moduleAdapter.update(moduleBeanList);
    }

    @Override
    public void refreshSuccess() {
        if (null != smartRefreshLayout) {
            // Both animations are ended because this single callback closes either a refresh or a
            // load-more request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void showDataError(String errTo) {
        ToastUtils.showToast(getApplicationContext(),errTo);
    }

    @Override
    public void doFollowSuccess(int follow) {
        // Re-enables the view that onBtnClickListener disabled, now that the request has finished.
        mCurrentTv.setClickable(true);
        // The flag is the follow state that was sent: 0 (not followed) becomes 1 after success,
        // and any other value becomes 0. The list entry at the remembered position is also updated
        // before the adapter redraws.
        if (follow == 0) {
            tempBean.setIs_follow(1);
            moduleBeanList.get(currentChangePosition).setIs_follow(1);
            moduleAdapter.update(moduleBeanList);
        } else {
            tempBean.setIs_follow(0);
            moduleBeanList.get(currentChangePosition).setIs_follow(0);
            moduleAdapter.update(moduleBeanList);
        }
    }

    @Override
    public void doFollowFailure(String errTo) {
        mCurrentTv.setClickable(true);
        // Resets the remembered position and leaves the item's follow state as it was.
        currentChangePosition = 0;

        ToastUtils.showToast(getApplicationContext(),errTo);
    }

    private void resetList() {
        // Clears only when there are items; an empty list is left alone.
        if (null != moduleBeanList && moduleBeanList.size() > 0) {
            moduleBeanList.clear();
        }
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void haveDataNoNetWork() {

    }

    @OnClick({R.id.view_title_bar_back_imageview, R.id.iv_setting_textsize})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_title_bar_back_imageview:
                onBackPressed();
                break;

            case R.id.iv_setting_textsize:
                showShare();
                break;

            default:
                break;
        }

    }

    /**
     * Position of the item whose follow request is pending; doFollowSuccess uses it to pick the
     * list entry to change.
     */
    int currentChangePosition;

    @Override
    public void onBtnClickListener(int position, HomeModuleBean homeModuleBean, TextView tv) {
        mCurrentTv = tv;
        // For a logged-in user the view stays unclickable until doFollowSuccess or doFollowFailure
        // runs, which blocks a second request for the same tap. The item id string is parsed as an
        // integer and must be numeric.
        if (!UserUtils.isNotLogin(getApplicationContext())) {
            mCurrentTv.setClickable(false);
            tempBean = homeModuleBean;
            currentChangePosition = position;
            mPresenter.followAction(tempBean.getIs_follow(), Integer.valueOf(tempBean.getId()));
        } else {// 未登录
            // Without a login no follow request is made; the page tag is handed to the login flow
            // instead.
            BaseUtils.getOnePassLogin(getApplicationContext(), current_from_tag);
        }
    }

    @Override
    public void onSelectShare() {

    }

    private void showShare() {
        // The shared link is the app's base URL with activity appended, and the same string is
        // used as the share text.
        String defulturl = AppApplication.getAppApplication().getMUrl() + "activity";
        ShareContent shareContent = new ShareContent();
        shareContent.setUrl(defulturl);
        shareContent.setTitle("区块链行业活动_区块链技术沙龙_区块链峰会_示例财经");
        shareContent.setContent(defulturl);
        shareContent.setPicUrl("https://static.example/img/logo-phone.png");
        shareContent.setType(1);
        popupwindow = new SharePopupwindow(this, shareContent, 1000);
        // The popup is kept in a field so onShareComplete can dismiss it.
        popupwindow.setOnShareCompleteListener(this);
        popupwindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so RxBus stops delivering events to this
        // activity.
        RxBus.get().unregister(this);
        mPresenter.cancleCall();
    }

    @Override
    public void onShareComplete() {
        popupwindow.dismiss();
    }

    @Subscribe
    public void getPopCent(PopCentEvent centEvent) {
        // Events from other pages are ignored, and a point popup is shown only when the change
        // status is 1.
        if (current_from_tag.equals(centEvent.from_type)) {// 同一个标识来的需要去接收处理
            if (centEvent.change.getStatus() == 1) {
                BaseUtils.newShowPoint(this, centEvent.change, getWindow().getDecorView());
            }
        }
    }
}
