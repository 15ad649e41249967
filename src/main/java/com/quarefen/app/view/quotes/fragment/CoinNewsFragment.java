/*
 * Shows a news list for the coin named by the "slugs" argument and can turn it into a shareable
 * picture. init runs initView, which sets up the RecyclerView and adapter and asks the presenter
 * once for up to LIMIT items. The presenter replies through showData or showDataError and then
 * refreshSuccess. saveImage switches the visible rows to day colors, combines a given bitmap with
 * a capture of the scroll view, stores the result in AppApplication.shareMarketBitmap and puts the
 * night colors back. setDayColor and setNightColor do the same lookups and differ only in the
 * colors they apply.
 */
package com.quarefen.app.view.quotes.fragment;

import android.graphics.Bitmap;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerCoinNewsComponent;
import com.quarefen.app.di.module.CoinNewsModule;
import com.quarefen.app.model.quotes.CoinNewsBean;
import com.quarefen.app.presenter.contract.CoinNewsContract;
import com.quarefen.app.presenter.quotes.CoinNewsPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DrawableUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.quotes.adapter.CoinNewsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CoinNewsFragment extends NewBaseFragment<CoinNewsPresenter> implements CoinNewsContract.ICoinNewsView {


    @BindView(R.id.fragment_other_recylerview)
    RecyclerView recylerview;

    @BindView(R.id.fragment_other_refreshlayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_chart)
    NestedScrollView ll_chart;

    private LinearLayoutManager linearLayoutManager;
    private CoinNewsAdapter adapter;

    private int top_id = 0;
    private int bottom_id = 0;

    private List<CoinNewsBean> list;

    private String menuKey;
    /**
     * Largest item count passed to the single request made in initData.
     */
    private static final int LIMIT = 20;

    private String slugs;

    @Override
    public int setLayout() {
        return R.layout.fragment_other_coin;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showData(List<CoinNewsBean> list) {
        // A null or empty result replaces the content with the news empty layout; otherwise the
        // received list is kept in the field and shown.
        if (list != null && list.size() > 0) {
            this.list = list;
            showContentView();
            adapter.update(list);
        } else {
            showEmptyView(R.layout.news_empty_view);
        }
    }


    @Override
    public void dismissLoading() {

    }

    @Override
    public void refreshSuccess() {
        // Both finish calls run because this callback does not say whether a refresh or a
        // load-more ended; the null check covers a reply that arrives after the bindings are
        // cleared.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadmore(true);
        }
    }

    @Override
    public void showDataError(String errorMsg) {
        ToastUtils.showToast(getContext(), errorMsg);
    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void init() {
        initView();
    }


    private void initView() {
        // With nested scrolling off, the list does not pass its scroll events up to a
        // nested-scrolling parent.
        recylerview.setNestedScrollingEnabled(false);
        list = new ArrayList<>();
        // The fragment must be created with an arguments bundle that holds "slugs"; the value is
        // passed unchanged to the request.
        slugs = getArguments().getString("slugs");
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recylerview.setLayoutManager(linearLayoutManager);

        adapter = new CoinNewsAdapter(getActivity());
        recylerview.setAdapter(adapter);

        initData();

    }

    private void initData() {
        mPresenter.request(LIMIT, slugs);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCoinNewsComponent.builder()
                .appComponent(appComponent)
                .coinNewsModule(new CoinNewsModule(this))
                .build().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Jumps the given layout manager to the first item with no animation.
     */
    public static void moveToPosition(LinearLayoutManager mLinearLayoutManager) {
        mLinearLayoutManager.scrollToPosition(0);

    }

    /**
     * The combined bitmap is not returned but stored in a static field of AppApplication, where
     * the caller must read it; this needs the views bound and the fragment attached to an
     * activity.
     */
    public void saveImage(Bitmap myBitmap) {
        // Switch to day colors for the snapshot, then restore night colors
        setDayColor();
        AppApplication.shareMarketBitmap = BaseUtils.combineBitmapsIntoOnlyOne(myBitmap,
                DrawableUtils.shotScrollView1(getActivity(), ll_chart), getActivity());
        setNightColor();
    }

    private void setDayColor() {
        refreshLayout.setBackgroundColor(getResources().getColor(R.color.color_white));
        // Only rows currently attached as children are recolored; rows that are scrolled away or
        // bound later keep the colors their adapter gives them.
        int childCount = recylerview.getChildCount();
        ViewGroup childView;
        for (int i = 0; i < childCount; i++) {
            // Every row must be a ViewGroup, or this cast fails.
            childView = (ViewGroup) recylerview.getChildAt(i);
            childView.setBackgroundColor(getActivity().getResources().getColor(R.color.color_white));
            View view = childView.findViewById(R.id.rel_content);
            if (view != null) {
                view.setBackgroundColor(getActivity().getResources().getColor(R.color.color_white));
            }

            // Rows come in several layouts, so the divider and the two text views are tried by one
            // id after another. Each row must contain one id from each chain, or the color call
            // that follows gets null.
            View view1 = childView.findViewById(R.id.item_history_nohead_line);
            if (view1 == null) {
                view1 = childView.findViewById(R.id.v_line);
            }
            view1.setBackgroundColor(getActivity().getResources().getColor(R.color.color_line_k));
            TextView textView = (TextView) childView.findViewById(R.id.tv_content);

            if (textView == null) {
                textView = (TextView) childView.findViewById(R.id.item_big_img_content_textview);
                if (textView == null) {
                    textView = (TextView) childView.findViewById(R.id.item_three_img_content_textview);
                }
            }

            textView.setTextColor(getActivity().getResources().getColor(R.color.color_content_k));
            TextView textView1 = (TextView) childView.findViewById(R.id.tv_see_time);
            if (textView1 == null) {
                textView1 = (TextView) childView.findViewById(R.id.item_big_img_time_textview);
                if (textView1 == null) {
                    textView1 = (TextView) childView.findViewById(R.id.item_three_img_time_textview);
                }
            }

            textView1.setTextColor(getActivity().getResources().getColor(R.color.color_new_sub_content));

        }
    }

    /**
     * Mirror of setDayColor that restores the dark background, line and content colors; the time
     * text gets the same color in both.
     */
    private void setNightColor() {
        refreshLayout.setBackgroundColor(getResources().getColor(R.color.color_back));
        int childCount = recylerview.getChildCount();
        ViewGroup childView;
        for (int i = 0; i < childCount; i++) {
            childView = (ViewGroup) recylerview.getChildAt(i);
            childView.setBackgroundColor(getActivity().getResources().getColor(R.color.color_back));
            View view = childView.findViewById(R.id.rel_content);
            if (view != null) {
                view.setBackgroundColor(getActivity().getResources().getColor(R.color.color_back));
            }

            View view1 = childView.findViewById(R.id.item_history_nohead_line);
            if (view1 == null) {
                view1 = childView.findViewById(R.id.v_line);
            }
            view1.setBackgroundColor(getActivity().getResources().getColor(R.color.color_line));
            TextView textView = (TextView) childView.findViewById(R.id.tv_content);

            if (textView == null) {
                textView = (TextView) childView.findViewById(R.id.item_big_img_content_textview);
                if (textView == null) {
                    textView = (TextView) childView.findViewById(R.id.item_three_img_content_textview);
                }
            }

            textView.setTextColor(getActivity().getResources().getColor(R.color.color_content));
            TextView textView1 = (TextView) childView.findViewById(R.id.tv_see_time);
            if (textView1 == null) {
                textView1 = (TextView) childView.findViewById(R.id.item_big_img_time_textview);
                if (textView1 == null) {
                    textView1 = (TextView) childView.findViewById(R.id.item_three_img_time_textview);
                }
            }

            textView1.setTextColor(getActivity().getResources().getColor(R.color.color_new_sub_content));

        }
    }
}
