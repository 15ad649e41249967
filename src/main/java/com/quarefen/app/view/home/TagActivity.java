/*
 * Shows a pull-to-refresh, load-more list of articles for the tag passed in the launching intent,
 * and offers a share popup for that tag's web page. onCreate binds the views, sets the title and
 * adapter, starts the first request and then attaches the refresh listeners. Every request goes
 * through getData, which sends the shared fields tag, topic_id and flag and merges the response
 * into list. The refresh and load-more listeners steer getData by setting topic_id to the id of
 * the first or last loaded item, and flag to "up" or "down", just before calling it.
 */
package com.quarefen.app.view.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.model.home.Homebean;
import com.quarefen.app.model.home.TagHomebean;
import com.quarefen.app.model.share.ShareContent;
import com.quarefen.app.common.FastJsonTool;
import com.quarefen.app.utils.NetUtil;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.article.adapter.AuthorArticleAdapter;
import com.quarefen.app.view.widget.SharePopupwindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TagActivity extends BaseActivity implements SharePopupwindow.OnShareCompleteListener {

    /**
     * Page size sent with every request.
     */
    private static final int LIMIT = 20;
    /**
     * Merge mode for the next response. "up" results are put in front of the current items, and
     * "down" results are added after them.
     */
    private String flag = "down";
    /**
     * Cursor id sent with the request. It is 0 on the first load, and that value makes a "down"
     * response replace the list instead of extending it.
     */
    private int topic_id;

    private String tag;

    ImageView backImageview;
    TextView titleTextview;
    RecyclerView recyclerview;
    SmartRefreshLayout refreshLayout;
    ImageView rightIcon;

    private AuthorArticleAdapter adapter;
    private Context context;
    /**
     * Holds only the items from the most recent response.
     */
    private List<Homebean> homebeanList;
    /**
     * Every item shown so far, in display order. This is the list handed to the adapter and read
     * by both listeners to find their cursor.
     */
    private List<Homebean> list;
    private SharePopupwindow popupwindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag);
        // The binding fills the view fields used by initView and sends back and share clicks to
        // onViewClicked, so it must run first.
        ButterKnife.bind(this);
        context = this;
        initView();
        initData();
        setOnClickListener();
    }

    private void initView() {
        tag = getIntent().getStringExtra("tag");
        // One specific tag value gets a different fixed title. Any other tag is shown as the title
        // unchanged.
        if (tag.equals("金色9：30")){
            titleTextview.setText("金色8：00");
        }else {
            titleTextview.setText(tag);
        }
        rightIcon.setImageResource(R.drawable.icon_title_share);
        rightIcon.setVisibility(View.VISIBLE);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AuthorArticleAdapter(this);
        recyclerview.setAdapter(adapter);
    }

    private void setOnClickListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh needs a first item to use as its cursor. With nothing loaded, the
                // spinner is simply closed.
                if (list != null && list.size() > 0) {
                    topic_id = list.get(0).getId();
                    flag = "up";
                    getData();
                } else {
                    refreshLayout.finishRefresh(true);
                }
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more runs only with a network connection and at least one item. Otherwise
                // the footer indicator is closed straight away.
                if (NetUtil.isNetworkAvailable(context) && list.size() > 0) {
                    flag = "down";
                    // Example: with items whose ids run 50 down to 31, the request is sent with
                    // topic_id 31 and flag "down", and the reply is appended after 31.
                    topic_id = list.get(list.size() - 1).getId();
                    getData();
                } else {
                    refreshlayout.finishLoadmore();
                }
            }
        });
    }

    private void initData() {
        homebeanList = new ArrayList<>();
        list = new ArrayList<>();
        // A zero cursor together with the default "down" flag makes the first response replace the
        // list.
        topic_id = 0;
        getData();
    }

    private void getData() {
        AppApplication.getInstanceApplication().getApi().getTopicTagList(tag, LIMIT, topic_id, flag)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // A non-200 status or an empty body leaves the list as it was. The
                        // indicators below are still closed.
                        if (response.code() == 200) {
                            try {
                                String bean = response.body().string();
                                if (!TextUtils.isEmpty(bean)) {
                                    TagHomebean homebean = FastJsonTool.createJsonBean(bean, TagHomebean.class);
                                    // A reply with no list is treated as an empty page, so nothing
                                    // is added.
                                    homebeanList = homebean.getList() != null ? homebean.getList() : new ArrayList<Homebean>();
                                    if (flag.equals("up")) {
                                        if (homebeanList.size() > 0) {
                                            // Inserting at index 0 puts refreshed items above the
                                            // existing ones while keeping the order they came back
                                            // in.
                                            list.addAll(0, homebeanList);
                                        }
                                        adapter.update(list);
                                    } else {
                                        // Only the initial load, which has cursor 0, clears the
                                        // list. Later pages extend it.
                                        if (topic_id == 0) {
                                            list.clear();
                                        }
                                        list.addAll(homebeanList);
                                        adapter.update(list);
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        // Both indicators are closed here, because either the refresh gesture or
                        // the load-more gesture may have started this request.
                        refreshLayout.finishRefresh(true);
                        refreshLayout.finishLoadmore(true);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                        refreshLayout.finishRefresh(true);
                        refreshLayout.finishLoadmore(true);
                    }
                });
    }

    /**
     * Called through the view binding for the back icon and for the right-hand title icon, which
     * this screen uses as its share button.
     */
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

    private void showShare() {
        ShareContent content = new ShareContent();
        try {
            // The share link is the app's base URL plus "tag/" plus the tag encoded as UTF-8 form
            // data; for example, spaces become "+". Every Java platform must support UTF-8, so the
            // catch is not expected to run.
            String url = AppApplication.getAppApplication().getMUrl() + "tag/" + URLEncoder.encode(tag, "UTF-8");
            content.setUrl(url);
            // The title repeats the tag twice, joined by an underscore, and ends with a fixed
            // suffix.
            content.setTitle(tag + "_" + tag + "相关新闻_示例资讯");
            content.setContent("www.news-portal.example");
            content.setPicUrl("https://resource.news-portal.example/phenix/img/logo-phone.png");
            content.setType(1);
            popupwindow = new SharePopupwindow(TagActivity.this, content, 1000);
            popupwindow.setOnShareCompleteListener(this);
            popupwindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSelectShare() {

    }

    @Override
    public void onShareComplete() {
        // popupwindow is assigned in showShare, the same place this listener is registered.
        popupwindow.dismiss();
    }
}
