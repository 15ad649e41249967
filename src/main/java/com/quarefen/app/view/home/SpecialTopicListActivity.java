/*
 * Shows two topic sections on one screen: a horizontal featured strip and a vertically paged list,
 * both filled by the presenter through view callbacks. A pull-to-refresh resets the page to 1 and
 * asks for both sections, while loading more advances the page and asks only for the list. When a
 * list page carries a coin list, its items wait in a temporary list, a JSON body is posted for
 * currency data, and showCurrency attaches the matched currencies before merging them into the
 * shown list. Empty, error and content states toggle between emptyView, errorView and the refresh
 * layout, and the title-bar share icon opens a share popup.
 */
package com.quarefen.app.view.home;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerSpecialTopicListComponent;
import com.quarefen.app.di.module.SpecialTopicListModule;
import com.quarefen.app.model.home.NewZhuantiHomeBean;
import com.quarefen.app.model.home.NewZhuantiListBean;
import com.quarefen.app.model.quotes.PopularCurrencyListBean;
import com.quarefen.app.model.quotes.PopularCurrencyRequest;
import com.quarefen.app.model.share.ShareContent;
import com.quarefen.app.presenter.contract.SpecialTopicListContract;
import com.quarefen.app.presenter.home.SpecialTopicListPresenter;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.utils.SpacesItemDecoration;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.home.adapter.JIngXunaZhuantiAdapter;
import com.quarefen.app.view.home.adapter.NewZhuantiListAdapter;
import com.quarefen.app.view.widget.SharePopupwindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Serves as the presenter's view and as the share popup's listener; the Dagger component built in
 * setupAcitivtyComponent injects this activity and hands it to SpecialTopicListModule as the view.
 */
public class SpecialTopicListActivity extends NewBaseActivity<SpecialTopicListPresenter> implements SpecialTopicListContract.ISpecialTopicListView, SharePopupwindow.OnShareCompleteListener {

    @BindView(R.id.view_title_bar_back_imageview)
    ImageView viewTitleBarBackImageview;
    @BindView(R.id.view_title_bar_title_textview)
    TextView viewTitleBarTitleTextview;
    @BindView(R.id.iv_setting_textsize)
    ImageView ivSettingTextsize;
    /**
     * Wraps the list content; the empty and error states hide it, and only showContentView makes
     * it visible again.
     */
    @BindView(R.id.activity_tag_refreshlayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.ll_jingxuan)
    LinearLayout ll_jingxuan;
    @BindView(R.id.ll_list)
    LinearLayout ll_list;
    @BindView(R.id.jingxuan_recyclerview)
    RecyclerView mJingxuanRecyclerView;
    @BindView(R.id.list_recyclerview)
    RecyclerView mListRecyclerView;

    private LinearLayoutManager layoutManager;
    private JIngXunaZhuantiAdapter jIngXunaZhuantiAdapter;
    private NewZhuantiListAdapter zhuantiListAdapter;

    View emptyView;
    View errorView;
    /**
     * Holds one page's items between showListData and showCurrency while currency data for them is
     * fetched; it is cleared for each such page.
     */
    private List<NewZhuantiListBean> specialTopicTempList = new ArrayList<>();
    /**
     * The accumulated rows given to the list adapter: replaced on page 1 and appended to on later
     * pages.
     */
    private List<NewZhuantiListBean> specialTopicListBeans = new ArrayList<>();
    /**
     * 1-based page sent to getZhuantiListData; getData resets it to 1 and load-more increments it
     * before requesting, so with limit 20 the third request asks for page 3 of 20 items.
     */
    private int page = 1;
    private int limit = 20;
    private Context context;

    @Override
    public int setLayout() {
        return R.layout.activity_zhuanti_list;
    }


    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerSpecialTopicListComponent.builder().appComponent(appComponent)
                .specialTopicListModule(new SpecialTopicListModule(this))
                .build().inject(this);
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        // Cached for the layout managers, adapters, dp conversion and the toast in showError.
        context=this;
        initView();
    }



    private void initView() {
        viewTitleBarTitleTextview.setText("专题");
        // The text-size slot of the title bar is reused as the share button; its click reaches
        // showShare through onViewClicked.
        ivSettingTextsize.setImageDrawable(getResources().getDrawable(R.drawable.icon_title_black_share));
        ivSettingTextsize.setVisibility(View.VISIBLE);

        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mJingxuanRecyclerView.setLayoutManager(layoutManager);
        mJingxuanRecyclerView.setNestedScrollingEnabled(false);
        // Prevents stacking a second spacing decoration if this runs again on the same view; the
        // gap is 10 dp converted to pixels.
        if (mJingxuanRecyclerView.getItemDecorationCount() == 0) {
            int space = ScreenUtils.dp2px(context, 10);
            mJingxuanRecyclerView.addItemDecoration(new SpacesItemDecoration("right_decoration", space));
        }
        jIngXunaZhuantiAdapter = new JIngXunaZhuantiAdapter(context);
        mJingxuanRecyclerView.setAdapter( jIngXunaZhuantiAdapter);

        // The field is reused for a new vertical manager, while the horizontal one stays attached
        // to the featured strip.
        layoutManager = new LinearLayoutManager(context);
        mListRecyclerView.setLayoutManager(layoutManager);
        mListRecyclerView.setNestedScrollingEnabled(false);

        zhuantiListAdapter = new NewZhuantiListAdapter(this);
        mListRecyclerView.setAdapter( zhuantiListAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so showListData and showCurrency see a
                // page above 1 and append instead of replacing.
                page++;
                mPresenter.getZhuantiListData(page,limit);
            }
        });
        // Starts the first load after 500 ms; SmartRefreshLayout then fires the refresh listener,
        // which calls getData, so no separate initial request is made.
        refreshLayout.autoRefresh(500);
    }


    /**
     * Resets paging and requests both sections; their results arrive independently through
     * showJingXuanData and showListData.
     */
    private void getData(){
        page=1;
        mPresenter.getJingXuanData();
        mPresenter.getZhuantiListData(page,limit);
    }

    @OnClick({R.id.view_title_bar_back_imageview, R.id.iv_setting_textsize})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_title_bar_back_imageview:
                finish();
                break;
            case R.id.iv_setting_textsize:
               showShare();
                break;
            default:
                break;
        }
    }

    @Override
    public void showJingXuanData(ArrayList<NewZhuantiListBean> data) {
        // A null or empty result hides the whole featured section instead of showing an empty
        // strip.
        if (data!=null&&data.size()>0){
            ll_jingxuan.setVisibility(View.VISIBLE);
            jIngXunaZhuantiAdapter.update(data);
        }else{
            ll_jingxuan.setVisibility(View.GONE);
        }

    }

    @Override
    public void showListData(NewZhuantiHomeBean data) {
        // An empty first page switches to the empty state, while an empty later page falls through
        // to the content branch and the existing rows stay.
        if (page==1&&(data.getList()==null||data.getList().size()==0)){
            showEmptyView();
        }else{
            ll_list.setVisibility(View.VISIBLE);
            showContentView();

            // With coins and items, the list update is deferred: items wait in
            // specialTopicTempList and stopping the indicators is left to showCurrency. For
            // example, page 2 with 20 items and 3 coins posts the 3 coins as JSON and shows
            // nothing new until the currency data returns.
            if (data.getCoin_list().size() > 0) {
                if (data.getList() != null && data.getList().size() > 0) {
                    specialTopicTempList.clear();
                    specialTopicTempList.addAll(data.getList());
                    PopularCurrencyRequest request = new PopularCurrencyRequest(data.getCoin_list());
                    String postContent = new Gson().toJson(request);
                    RequestBody body = RequestBody
                            .create(MediaType.parse("application/json; charset=utf-8"), postContent);
                    mPresenter.getCurrencyData(body);
                } else {
                    // Coins but no items only stops the refresh and load-more indicators.
                    refreshSuccess();
                }
            } else {
                // Without coins, items go straight to the adapter: replaced on page 1 when the
                // page has items, appended on later pages.
                refreshSuccess();
                if (page== 1) {
                    if (data.getList() != null && data.getList().size() > 0) {
                        specialTopicListBeans.clear();
                        specialTopicListBeans.addAll(data.getList());
                    }

                } else if (data.getList() != null) {

                    specialTopicListBeans.addAll(data.getList());
                }

                zhuantiListAdapter.update(specialTopicListBeans);
            }
        }



    }

    @Override
    public void showCurrency(ArrayList<PopularCurrencyListBean> data) {
        // Matches each item's cover_currency against every currency slug; items with an empty
        // cover_currency are skipped, and if several currencies share a slug, the last match wins.
        for (int i = 0; i < specialTopicTempList.size(); i++) {
            if (!TextUtils.isEmpty(specialTopicTempList.get(i).getCover_currency())) {
                for (int j = 0; j < data.size(); j++) {
                    if (specialTopicTempList.get(i).getCover_currency().equals(data.get(j).getSlug())) {
                        specialTopicTempList.get(i).setCurrency(data.get(j));
                    }
                }
            }
        }
        // Same merge rule as showListData: page 1 replaces the shown rows only when the temporary
        // list is non-empty, and later pages append.
        if (page== 1) {
            if (specialTopicTempList != null && specialTopicTempList.size() > 0) {
                specialTopicListBeans.clear();
                specialTopicListBeans.addAll(specialTopicTempList);
            }
        } else {
            specialTopicListBeans.addAll(specialTopicTempList);
        }

        zhuantiListAdapter.update(specialTopicListBeans);

        // Indicators stop only after the adapter has the merged rows.
        refreshSuccess();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void refreshSuccess(){
        if (refreshLayout!=null) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadmore(true);
        }
    }

    @Override
    public void showError(String message) {
        ToastUtils.showToast(context,message);
    }

    @Override
    public void showDataError(String message) {

    }

    @Override
    public void noNetWork() {
        showErrorView();
    }

    private void showEmptyView(){
        // Hiding the refresh layout also removes pull-to-refresh until showListData calls
        // showContentView again.
        emptyView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
    }
    private void showErrorView(){
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
        // The retry listener is set each time the error state is shown; a tap reruns getData from
        // page 1, reloading both sections.
        errorView.findViewById(R.id.tv_reSatrt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
    }
    private void showContentView(){
        // The null checks let this run even after unbind has cleared the views.
        if (emptyView!=null){
            emptyView.setVisibility(View.GONE);
        }
        if (errorView!=null){
            errorView.setVisibility(View.GONE);
        }
        if (refreshLayout!=null){
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    private SharePopupwindow popupwindow;

    private void showShare() {

        ShareContent shareContent = new ShareContent();

        // The share link is the application's base URL with a fixed path appended; the title, text
        // and image are fixed for this screen.
        String url = AppApplication.getInstanceApplication().getMUrl() + "dissertation";
        shareContent.setUrl(url);
        shareContent.setTitle("示例专题：关注行业趋势");
        shareContent.setContent("行业热点，我们帮您做了汇总");
        shareContent.setPicUrl("https://resource.topics.example/phenix/img/logo-phone.png");
        shareContent.setType(1);
        // The popup is kept in a field so onShareComplete can dismiss it; each tap on the share
        // icon creates a new one.
        popupwindow = new SharePopupwindow(this, shareContent, 1000);
        popupwindow.setOnShareCompleteListener(this);
        popupwindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }


    @Override
    public void onShareComplete() {
        // Closes the popup created by the most recent showShare call.
        popupwindow.dismiss();
    }

    @Override
    public void onSelectShare() {

    }

}
