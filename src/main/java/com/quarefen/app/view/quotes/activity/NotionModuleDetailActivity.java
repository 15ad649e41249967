/*
 * Pages through the coins of one concept plate, whose key and title come from the "id" and "title"
 * intent extras. Every request goes through getData, which reads page, sortBy and order plus the
 * stored price currency and asks the presenter for 50 rows. Pull-to-refresh and header taps reset
 * page to 1. Load-more asks for the page after the last one shown, and showDataModuleDetailList
 * either replaces or extends the list depending on which page was requested. refreshSuccess stops
 * whichever refresh animation is running.
 */
package com.quarefen.app.view.quotes.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerNotionModuleDetailComponent;
import com.quarefen.app.di.module.NotionModuleDetailModule;
import com.quarefen.app.model.NotionPartListBean;
import com.quarefen.app.presenter.contract.NotionModuleDetailContract;
import com.quarefen.app.presenter.quotes.NotionModuleDetailPresenter;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.quotes.adapter.ModuleDetailListAdapter;
import com.quarefen.app.view.widget.IndicatorUpDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The coins of one concept plate ("id" plate key, "title"), 50 a page, sortable by price or by
 * change: each header cycles desc → asc → unsorted and resets the other.
 */
public class NotionModuleDetailActivity extends NewBaseActivity<NotionModuleDetailPresenter> implements NotionModuleDetailContract.INotionModuleDetailView {

    /**
     * Rows asked for per request; sent to the presenter unchanged.
     */
    private static final int PAGE_SIZE = 50;

    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    IndicatorUpDownView mPriceIndicate;
    IndicatorUpDownView mChangeIndicate;
    SmartRefreshLayout mrefreshData;
    RecyclerView mDataRecycler;
    View empty_view;
    View data_view;

    private String plateKey;
    /**
     * The page being requested. showDataModuleDetailList reads it to decide between replacing and
     * appending.
     */
    private int page = 1;
    /**
     * The last page actually shown, set only when a response arrives.
     */
    private int loadedPage = 1;
    /**
     * A null sortBy and order mean unsorted. Both are sent as they are, null included.
     */
    private String sortBy;
    private String order;
    private final List<NotionPartListBean> list = new ArrayList<>();
    private ModuleDetailListAdapter adapter;

    @Override
    public int setLayout() {
        return R.layout.activity_notion_module_detail;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerNotionModuleDetailComponent.builder()
                .appComponent(appComponent)
                .notionModuleDetailModule(new NotionModuleDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        mImmersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_white).fitsSystemWindows(true).init();
        plateKey = getIntent().getStringExtra("id");
        viewTitleBarTitleTextview.setText(getIntent().getStringExtra("title"));
        mDataRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ModuleDetailListAdapter(this);
        mDataRecycler.setAdapter(adapter);
        mrefreshData.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
            }
        });
        mrefreshData.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Building on loadedPage rather than page means a failed request is retried. For
                // example, with pages 1 and 2 shown this asks for 3, and if 3 fails the next
                // load-more asks for 3 again.
                page = loadedPage + 1;
                getData();
            }
        });
        getData();
    }

    private void getData() {
        // A stored market_price_type of 0, or none at all, means CNY; any other value means USD.
        // The preference is read on every request, so a change elsewhere applies to the next page.
        String currency = SharedPreferencesUtil.getInstance(this).getInt("market_price_type", 0) == 0 ? "CNY" : "USD";
        mPresenter.getNotionModuleDetailList(plateKey, page, PAGE_SIZE, sortBy, order, currency);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_title_bar_back_imageview:
                finish();
                break;
            case R.id.iup_chance_other_price:
                changeOrder("price", mPriceIndicate, mChangeIndicate);
                break;
            case R.id.iup_chance_other_change:
                changeOrder("change", mChangeIndicate, mPriceIndicate);
                break;
        }
    }

    /**
     * The other header is always reset. Trace for taps on price: unsorted gives price/desc, the
     * next tap gives price/asc, and the one after that gives unsorted. Tapping change while
     * price/asc is active gives change/desc and resets the price arrow.
     */
    private void changeOrder(String by, IndicatorUpDownView clicked, IndicatorUpDownView other) {
        other.setDefaultImg();
        if (!by.equals(sortBy) || order == null) {
            sortBy = by;
            order = "desc";
            clicked.setDownImg();
        } else if ("desc".equals(order)) {
            order = "asc";
            clicked.setUpImg();
        } else {
            sortBy = null;
            order = null;
            clicked.setDefaultImg();
        }
        // A new order invalidates the pages already shown, so loading starts again from page 1.
        page = 1;
        getData();
    }

    @Override
    public void showDataModuleDetailList(List<NotionPartListBean> beans) {
        // Records which page this response belongs to. Page 1 replaces the list; later pages are
        // appended, so page 3 adds its rows after pages 1 and 2.
        loadedPage = page;
        if (page == 1) {
            list.clear();
        }
        if (beans != null) {
            list.addAll(beans);
        }
        adapter.update(list);
        // An empty result after the filter shows the empty view in place of the data view.
        empty_view.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        data_view.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void refreshSuccess() {
        // Both are finished because this one callback ends either a refresh or a load-more.
        mrefreshData.finishRefresh();
        mrefreshData.finishLoadmore();
    }

    @Override
    public void showDataError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void haveDataNoNetWork() {
    }

    @Override
    public void noNetWork() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void dismissLoading() {
    }
}
