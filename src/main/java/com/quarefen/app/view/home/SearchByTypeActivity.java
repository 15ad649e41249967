/*
 * Runs one search type for a keyword and appends each page of results to a list. Type 6 uses the
 * picture adapter and every other type uses the article adapter. Pull-to-refresh is off, so pages
 * only move forward through load-more, and a failed load rolls the page back so the next pull
 * retries it.
 */
package com.quarefen.app.view.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.model.home.Homebean;
import com.quarefen.app.model.home.PicDetailBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.home.adapter.SearchNewsAdapter;
import com.quarefen.app.view.home.adapter.SearchPicAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * All search results of one kind for "keyword": "type" 1 articles, 6 pictures, page by page
 * (most relevant first).
 */
public class SearchByTypeActivity extends BaseActivity {

    /**
     * Only this value switches to pictures; any other type, including the default 1, is treated as
     * articles.
     */
    private static final int TYPE_PIC = 6;
    private static final int PAGE_SIZE = 20;

    LinearLayout mRootView;
    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarRightTextview;
    TextView viewTitleBarTitleTextview;
    RecyclerView searchRecycle;
    SmartRefreshLayout smartRefreshLayout;

    private String keyword;
    private int type;
    /**
     * Page of the last request; the first request uses 1.
     */
    private int page = 1;
    private SearchNewsAdapter newsAdapter;
    private SearchPicAdapter picAdapter;
    /**
     * Results build up across pages in these lists, and after each reply the whole list goes to
     * the adapter.
     */
    private final List<Homebean> news = new ArrayList<>();
    private final List<PicDetailBean> pics = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_by_type);
        ButterKnife.bind(this);
        mImmersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_white).fitsSystemWindows(true).init();
        keyword = getIntent().getStringExtra("keyword");
        // A missing "type" extra falls back to 1, the article search.
        type = getIntent().getIntExtra("type", 1);
        viewTitleBarTitleTextview.setText(keyword);
        viewTitleBarRightTextview.setVisibility(View.GONE);
        searchRecycle.setLayoutManager(new LinearLayoutManager(this));
        if (type == TYPE_PIC) {
            picAdapter = new SearchPicAdapter(this);
            searchRecycle.setAdapter(picAdapter);
        } else {
            newsAdapter = new SearchNewsAdapter(this);
            searchRecycle.setAdapter(newsAdapter);
        }
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                getData();
            }
        });
        getData();
    }

    public void onViewClicked(View v) {
        // Only the title-bar back image is handled here; any other view passed in is ignored.
        if (v.getId() == R.id.view_title_bar_back_imageview) {
            finish();
        }
    }

    private void getData() {
        AppApplication.getInstanceApplication().getApi()
                .getSearchByTypeUserPage(type, keyword, 1, 1, 0, page, PAGE_SIZE)
                .enqueue(new ParsedObjectResponseCallBack<JSONObject>() {
                    @Override
                    protected void onParsed(JSONObject result) {
                        // The load-more indicator is stopped before the checks, so it ends even
                        // when the reply has no "data" array.
                        smartRefreshLayout.finishLoadmore();
                        JSONArray array = result.getJSONArray("data");
                        // A reply without "data" adds nothing but keeps the advanced page, so the
                        // next pull asks for the page after it.
                        if (array == null) {
                            return;
                        }
                        if (type == TYPE_PIC) {
                            pics.addAll(array.toJavaList(PicDetailBean.class));
                            picAdapter.update(pics);
                        } else {
                            news.addAll(array.toJavaList(Homebean.class));
                            newsAdapter.update(news);
                        }
                    }

                    @Override
                    protected void onError(Throwable throwable, String errorMsg) {
                        smartRefreshLayout.finishLoadmore();
                        // Stepping back keeps the page equal to the last one loaded: if page 3
                        // fails, page returns to 2 and the next pull asks for 3 again, while page
                        // 1 stays 1.
                        if (page > 1) {
                            page--;
                        }
                        ToastUtils.showToast(SearchByTypeActivity.this, errorMsg);
                    }
                });
    }
}
