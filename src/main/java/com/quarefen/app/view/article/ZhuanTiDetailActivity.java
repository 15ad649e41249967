/*
 * Shows a topic detail screen: a cover image sized to the screen width, a title, an introduction
 * that can be expanded or collapsed, and a paged list of items below. A pull-to-refresh asks the
 * presenter for the detail, and showZhuanTiData fills the header, seeds the list with the bean's
 * topics and picks one of two paging modes. Catalogue mode pages by key with the informationId and
 * flag cursors; tag mode pages by tagId with the topic_id and published_at cursors. Each page
 * comes back through showInformationData or showZhuanTiList, is converted to ZhuanTiListBean,
 * appended to the shared zhuanTiListBeans, and the whole list is handed to the adapter. The title
 * bar's right button opens a share popup built from the loaded detail.
 */
package com.quarefen.app.view.article;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.util.Util;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerZhuanTiDetailComponent;
import com.quarefen.app.di.module.ZhuanTiDetailModule;
import com.quarefen.app.model.home.HomeItembean;
import com.quarefen.app.model.home.NewHomeItemBean;
import com.quarefen.app.model.home.ZhuanTiBean;
import com.quarefen.app.model.home.ZhuanTiInfoListBean;
import com.quarefen.app.model.home.ZhuanTiListBean;
import com.quarefen.app.model.home.ZhuanTiTagBean;
import com.quarefen.app.model.share.ShareContent;
import com.quarefen.app.presenter.circle.ZhuanTiDetailPresenter;
import com.quarefen.app.presenter.contract.ZhuanTiDetailContract;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.TextViewLinesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.article.adapter.ThematicListAdapter;
import com.quarefen.app.view.widget.SharePopupwindow;
import com.quarefen.app.view.widget.VerticalImageSpan;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of the detail contract, so presenter callbacks drive all header and list
 * updates; it also receives share popup callbacks.
 */
public class ZhuanTiDetailActivity extends NewBaseActivity<ZhuanTiDetailPresenter> implements
        View.OnClickListener, ZhuanTiDetailContract.IZhuanTiDetailView, SharePopupwindow.OnShareCompleteListener {

    /**
     * The view fields below are assigned by the binding class from the layout, so they are null
     * before ButterKnife.bind in init.
     */
    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    TextView viewTitleBarRightTextview;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    View emptyView;
    View errorView;
    RelativeLayout rl_close_view;
    RelativeLayout rl_open_view;
    TextView tv_zhuanti_close_desc;
    TextView tv_zhuanti_open_desc;
    RelativeLayout rl_action_close;
    RelativeLayout rl_action_open;
    ImageView iv_zhuanti_cover;
    TextView tv_zhuanti_name;

    private SharePopupwindow popupwindow;
    private Context context;
    private LinearLayoutManager layoutManager;
    /**
     * Topic id read from the launching intent's "id" extra, 0 when absent; used for the detail
     * request and as the share id.
     */
    private int id;
    private ZhuanTiBean zhuanTiBean;
    /**
     * Single list shown by the adapter: showZhuanTiData clears it, both paging modes append to it,
     * and its last element supplies the tag-mode cursor.
     */
    private List<ZhuanTiListBean> zhuanTiListBeans = new ArrayList<>();
    private int tagId;
    /**
     * Together with topic_id this forms the tag-mode cursor; both at 0 means the first page.
     */
    private long published_at;
    /**
     * Page size; a later page shorter than this marks the end of the list.
     */
    private int limit = 20;
    /**
     * topic_id is the tag cursor, informationId the catalogue cursor sent in requests (0 for the
     * first page), and top_id and bottom_id are taken from catalogue responses.
     */
    private int topic_id, top_id = 0, informationId, bottom_id = 0;
    /**
     * Catalogue key taken from the first catalogue entry of the detail.
     */
    private String key;
    /**
     * Direction sent with catalogue requests; this class only ever sets "down", though
     * showInformationData also handles "up".
     */
    private String flag = "down";
    private ThematicListAdapter mAdapter;
    /**
     * Screen width in pixels, measured in init before initView, which sizes the cover from it.
     */
    private int widthS;
    /**
     * Set in showZhuanTiData; routes both load-more and the error view's retry to the matching
     * paging mode.
     */
    private boolean isCatalogue;
    private String mUrl;

    @Override
    public int setLayout() {
        return R.layout.activity_zhuanti_detail;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the component with a module holding this view and injects this activity, which
        // supplies the mPresenter used by the refresh and paging listeners.
        DaggerZhuanTiDetailComponent.builder()
                .appComponent(appComponent)
                .zhuanTiDetailModule(new ZhuanTiDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        // Binding must come first because initView and initClick dereference the bound views.
        ButterKnife.bind(this);
        context = this;
        id = getIntent().getIntExtra("id", 0);

        // The width is read here, before initView, because the cover height is derived from it.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        widthS = dm.widthPixels;

        initView();
        initClick();
    }

    private void initClick() {
        Drawable img_right = getResources().getDrawable(R.drawable.icon_title_share);
        // setCompoundDrawables draws a drawable only within its bounds, so the bounds are set to
        // the drawable's minimum size first.
        img_right.setBounds(0, 0, img_right.getMinimumWidth(), img_right.getMinimumHeight());
        viewTitleBarRightTextview.setCompoundDrawables(img_right, null, null, null);
        viewTitleBarRightTextview.setVisibility(View.VISIBLE);

        Drawable img_Center = getResources().getDrawable(R.drawable.title_logo);
        img_Center.setBounds(0, 0, img_Center.getMinimumWidth(), img_Center.getMinimumHeight());
        viewTitleBarTitleTextview.setCompoundDrawables(img_Center, null, null, null);
        viewTitleBarTitleTextview.setVisibility(View.VISIBLE);

        // Both title-bar views route to this activity's onClick switch.
        viewTitleBarRightTextview.setClickable(true);
        viewTitleBarRightTextview.setOnClickListener(this);
        viewTitleBarBackImageview.setOnClickListener(this);
    }

    private void initView() {
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter = new ThematicListAdapter(this);
        recyclerView.setAdapter(mAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh resets the tag cursor and reloads the whole detail; the list itself is
                // cleared later in showZhuanTiData.
                topic_id = 0;
                published_at = 0;
                mPresenter.getZhuanTiDetail(id);
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The last bottom_id becomes the request cursor, for example a first page that
                // returned bottom_id 880 makes the next request send informationId 880 with
                // "down".
                if (isCatalogue) {//目录列表
                    informationId = bottom_id;
                    flag = "down";
                    getCatalogue();
                } else {//标签分类
                    // The tag cursor is the last loaded item's id and publish time; an empty list
                    // has no cursor, so it ends the load-more.
                    if (zhuanTiListBeans.isEmpty()) {
                        refreshLayout.finishLoadmore();
                        return;
                    }
                    // The cursor is the id and publish time of the last item currently in the
                    // list.
                    topic_id = zhuanTiListBeans.get(zhuanTiListBeans.size() - 1).getId();
                    published_at = zhuanTiListBeans.get(zhuanTiListBeans.size() - 1).getPublished_at();
                    getTagData();
                }
            }
        });

        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) iv_zhuanti_cover.getLayoutParams(); //取封面图当前的布局参数
        linearParams.width = widthS;// 宽度与屏幕同宽
        // The height is about half the width, for example a 1080 px wide screen gives (int) 541.08
        // = 541 px.
        linearParams.height = (int) (widthS * 0.501);// 高度按宽度比例计算
        iv_zhuanti_cover.setLayoutParams(linearParams);


        //展开
        rl_action_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanding shows the full-text container and hides the clamped one; collapsing
                // below does the reverse.
                rl_open_view.setVisibility(View.VISIBLE);
                rl_close_view.setVisibility(View.GONE);
            }
        });

        //收起
        rl_action_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_open_view.setVisibility(View.GONE);
                rl_close_view.setVisibility(View.VISIBLE);
            }
        });

        // Fires onRefresh after a 200 ms delay, which starts the first detail load.
        refreshLayout.autoRefresh(200);
    }

    /**
     * Requests one tag page from the current cursor; topic_id and published_at at 0 ask for the
     * first page.
     */
    private void getTagData() {
        mPresenter.getZhuantiDetailList(tagId, limit, topic_id, published_at);
    }

    @Override
    public void onClick(View view) {
        // Only the share button and the back arrow are registered with this listener.
        switch (view.getId()) {
            case R.id.view_title_bar_right_textview://分享

                shareZhuanTi();

                break;
            case R.id.view_title_bar_back_imageview:
                cancle();
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    public void cancle() {
        finish();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(context, msg);
    }

    /**
     * The empty, error and content states are exclusive: each of these three methods shows one and
     * hides the other two.
     */
    private void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
    }

    private void showErrorView() {
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
        // The retry listener is set again on each call and repeats the request with the current
        // cursors of the active mode.
        TextView tv_reStart = (TextView) errorView.findViewById(R.id.tv_reSatrt);
        tv_reStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCatalogue) {
                    getCatalogue();
                } else {
                    getTagData();
                }
            }
        });
    }

    private void showContentView() {
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public void showZhuanTiList(ArrayList<ZhuanTiListBean> list) {
        showContentView();
        if (list != null) {
            if (topic_id != 0 && list.size() < limit) {
                mAdapter.setmBottomCount(1);
                refreshLayout.setEnableLoadmore(false);
            }

            if (topic_id == 0 && list.size() > 0) {
                mAdapter.setmBottomCount(0);
                refreshLayout.setEnableLoadmore(true);
            }

            // fixTag copies each item's id into its topic_id before the items are appended.
            ArrayList<ZhuanTiListBean> newMainListBeans = fixTag(list);
            zhuanTiListBeans.addAll(newMainListBeans);
            mAdapter.update(zhuanTiListBeans);

        } else {
            mAdapter.setmBottomCount(1);
            refreshLayout.setEnableLoadmore(false);
        }
    }

    @Override
    public void showZhuanTiData(ZhuanTiBean zhuanTiBean) {
        // A null bean is ignored, so the previous header and list stay as they were.
        if (zhuanTiBean != null) {
            this.zhuanTiBean = zhuanTiBean;
            //封面图
            if (Util.isOnMainThread()) {
                GlideUtils.loadImageView(this, zhuanTiBean.getTitle_image(), iv_zhuanti_cover);
            }
            //专题名字
            String title = zhuanTiBean.getTitle();
            if (!TextUtils.isEmpty(title)) {
                tv_zhuanti_name.setVisibility(View.VISIBLE);
                tv_zhuanti_name.setText(title);
            } else {
                tv_zhuanti_name.setVisibility(View.GONE);
            }
            //介绍
            String introduce = ("  " + zhuanTiBean.getIntroduce()).replaceAll("\r|\n", ""); //去除换行符
            //添加图标
            Drawable drawable = getResources().getDrawable(R.drawable.icon_zhuanti_tag);
            SpannableString spannableString = new SpannableString(introduce);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getIntrinsicHeight());
            // The image span covers the whole spannable string; the drawable's bounds are its
            // minimum width by its intrinsic height.
            spannableString.setSpan(new VerticalImageSpan(drawable), 0, introduce.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Clearing with setText("") before appending replaces any text from an earlier load;
            // the same two appends are made to the expanded view below.
            tv_zhuanti_close_desc.setText("");
            tv_zhuanti_close_desc.append(spannableString);
            tv_zhuanti_close_desc.append(introduce);

            tv_zhuanti_close_desc.setEllipsize(TextUtils.TruncateAt.END);
            tv_zhuanti_close_desc.setIncludeFontPadding(false);
            // The collapsed view is clamped to three lines with a trailing ellipsis.
            tv_zhuanti_close_desc.setMaxLines(3);

            tv_zhuanti_open_desc.setText("");
            tv_zhuanti_open_desc.append(spannableString);
            tv_zhuanti_open_desc.setIncludeFontPadding(false);
            tv_zhuanti_open_desc.append(introduce);

            tv_zhuanti_close_desc.setVisibility(View.VISIBLE);
            tv_zhuanti_open_desc.setVisibility(View.VISIBLE);
            // Width available to the text is the screen width minus two dp_20 margins, for example
            // 1080 px minus 2 × 60 px gives 960 px.
            int width = widthS - (int) getResources().getDimension(R.dimen.dp_20) * 2;

            // The expand button appears only when the full text needs more than three lines at
            // that width.
            if (TextViewLinesUtil.getTextViewLines(tv_zhuanti_open_desc, width) > 3) {
                rl_action_open.setVisibility(View.VISIBLE);
            } else {
                rl_action_open.setVisibility(View.GONE);
            }

            // Clearing here is what makes a refresh replace the list instead of appending to it;
            // the detail's topics come first and paged items follow.
            zhuanTiListBeans.clear();
            if (!zhuanTiBean.getTopics().isEmpty()) {
                ArrayList<ZhuanTiListBean> newZhuanTiInfos = fixInfoList(zhuanTiBean.getTopics());
                zhuanTiListBeans.addAll(newZhuanTiInfos);
            }

            // A non-empty catalogue takes priority over tags, and only the first catalogue key or
            // the first tag is used.
            if (!zhuanTiBean.getCatalogue().isEmpty()) {//目录
                isCatalogue = true;
                key = zhuanTiBean.getCatalogue().get(0).getKey();
                //第一次获取
                informationId = 0;
                flag = "down";
                getCatalogue();

            } else {//标签
                isCatalogue = false;
                ArrayList<ZhuanTiTagBean> tags = zhuanTiBean.getTags();
                // With neither a catalogue nor tags, no page request is made.
                if (!tags.isEmpty()) {
                    tagId = tags.get(0).getId();
                    topic_id = 0;
                    getTagData();
                }
            }
        }
    }

    private void getCatalogue() {
        // Requests one catalogue page starting from informationId in the direction given by flag.
        mPresenter.requestInformation(key, informationId, limit, flag);
    }

    @Override
    public void showInformationData(NewHomeItemBean newHomeItemBean) {
        showContentView();
        List<HomeItembean> homeItembeans = newHomeItemBean.getList();

        if (flag.equals("up")) {
            if (newHomeItemBean.isShowHeadCount()) {
                top_id = newHomeItemBean.getTop_id();
            }
            bottom_id = newHomeItemBean.getBottom_id();
        }

        if (homeItembeans.size() > 0) {
            if (flag.equals("down")) {
                bottom_id = newHomeItemBean.getBottom_id();
            }
        }

        if (informationId != 0 && homeItembeans.size() < limit) {
            mAdapter.setmBottomCount(1);
            refreshLayout.setEnableLoadmore(false);
        }

        if (informationId == 0 && homeItembeans.size() > 0) {
            mAdapter.setmBottomCount(0);
            refreshLayout.setEnableLoadmore(true);
        }

        ArrayList<ZhuanTiListBean> newMainListBeans = fixInformation(homeItembeans);
        zhuanTiListBeans.addAll(newMainListBeans);
        mAdapter.update(zhuanTiListBeans);

    }

    /**
     * Maps each home item to a list bean, taking most fields from its extra. A type 4 item gets
     * topic_type 4, and a non-empty live broadcast attribute forces topic_type 9; that check runs
     * last, so a type 4 item with that attribute ends with 9.
     */
    private ArrayList<ZhuanTiListBean> fixInformation(List<HomeItembean> homeItembeans) {
        ArrayList<ZhuanTiListBean> zhuantiInfos = new ArrayList<>();
        for (int i = 0; i < homeItembeans.size(); i++) {
            ZhuanTiListBean info = new ZhuanTiListBean();
            info.setId(homeItembeans.get(i).getId());
            info.setTopic_id(homeItembeans.get(i).getExtra().getTopic_id());
            info.setTitle(homeItembeans.get(i).getTitle());
            info.setShort_title(homeItembeans.get(i).getShort_title());
            info.setSummary(homeItembeans.get(i).getExtra().getSummary());
            info.setPublished_at(homeItembeans.get(i).getExtra().getPublished_at());
            info.setAuthor(homeItembeans.get(i).getExtra().getAuthor());
            info.setAuthor_id(homeItembeans.get(i).getExtra().getAuthor_id());
            info.setAuthor_level(homeItembeans.get(i).getExtra().getAuthor_level());
            info.setAuthor_avatar(homeItembeans.get(i).getExtra().getAuthor_avatar());
            info.setThumbnail_type(homeItembeans.get(i).getExtra().getThumbnail_type());
            info.setThumbnails_pics(homeItembeans.get(i).getExtra().getThumbnails_pics());
            info.setTopic_url(homeItembeans.get(i).getExtra().getTopic_url());
            info.setTopic_type(homeItembeans.get(i).getExtra().getTopic_type());
            info.setVote_id(homeItembeans.get(i).getVote_id());

            if (homeItembeans.get(i).getType() == 4) {
                info.setTopic_type(4);
            }

            if (homeItembeans.get(i).getExtra().getAttribute_live_broadcast() != null
                    && !TextUtils.isEmpty(homeItembeans.get(i).getExtra().getAttribute_live_broadcast())) {
                info.setTopic_type(9);
            }
            zhuantiInfos.add(info);
        }
        return zhuantiInfos;
    }


    /**
     * Maps the detail's own topics: thumbnail_type is fixed at 1 and the single thumbnail is
     * wrapped in a one-element list.
     */
    private ArrayList<ZhuanTiListBean> fixInfoList(List<ZhuanTiInfoListBean> infoListBeans) {
        ArrayList<ZhuanTiListBean> zhuantiInfos = new ArrayList<>();
        for (int i = 0; i < infoListBeans.size(); i++) {
            ZhuanTiListBean info = new ZhuanTiListBean();
            info.setId(infoListBeans.get(i).getId());
            info.setAuthor(infoListBeans.get(i).getAuthor());
            info.setTopic_id(infoListBeans.get(i).getTopic_id());
            info.setTitle(infoListBeans.get(i).getTitle());
            info.setShort_title(infoListBeans.get(i).getShort_title());
            info.setSummary(infoListBeans.get(i).getSummary());
            info.setPublished_at(infoListBeans.get(i).getPublished_at());
            info.setThumbnail_type(1);//固定

            ArrayList<String> mPics = new ArrayList<>();
            mPics.add(infoListBeans.get(i).getThumbnail_pic());
            info.setThumbnails_pics(mPics);

            info.setCover_image(infoListBeans.get(i).getCover_image());
            info.setPosters_image(infoListBeans.get(i).getPosters_image());
            info.setList_cover(infoListBeans.get(i).getList_cover());
            info.setVote_id(infoListBeans.get(i).getVote_id());
            info.setTopic_url(infoListBeans.get(i).getTopic_url());
            info.setTopic_type(infoListBeans.get(i).getTopic_type());

            // For topic_type 4 the count is copied and the atlas images are reduced to a list of
            // their links, in order.
            if (infoListBeans.get(i).getTopic_type() == 4) {
                info.setCount(infoListBeans.get(i).getCount());
                ArrayList<String> mAltas = new ArrayList<>();
                for (int j = 0; j < infoListBeans.get(i).getAtlas_img().size(); j++) {
                    mAltas.add(infoListBeans.get(i).getAtlas_img().get(j).getImg_link());
                }
                info.setAtlas_img(mAltas);
            }

            zhuantiInfos.add(info);
        }
        return zhuantiInfos;
    }

    /**
     * Changes the given beans in place, setting topic_id to id; the returned list holds the same
     * objects. The parameter hides the field of the same name.
     */
    private ArrayList<ZhuanTiListBean> fixTag(List<ZhuanTiListBean> zhuanTiListBeans) {
        ArrayList<ZhuanTiListBean> infoListBeans = new ArrayList<>();
        for (int i = 0; i < zhuanTiListBeans.size(); i++) {
            ZhuanTiListBean zhuanTiListBean = zhuanTiListBeans.get(i);
            zhuanTiListBean.setTopic_id(zhuanTiListBean.getId());
            infoListBeans.add(zhuanTiListBean);
        }
        return infoListBeans;
    }

    @Override
    public void refreshSuccess() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
    }

    @Override
    public void showDataError(String msg) {
        ToastUtils.showToast(context, msg);
    }

    private void shareZhuanTi() {
        // Sharing does nothing until a detail has been loaded.
        if (zhuanTiBean == null) {
            return;
        }
        ShareContent shareContent = new ShareContent();
        mUrl = zhuanTiBean.getUrl();
        shareContent.setUrl(mUrl);
        shareContent.setId(String.valueOf(id));
        // The share title is the topic title with a fixed suffix.
        shareContent.setTitle(zhuanTiBean.getTitle() + "_示例资讯");
        shareContent.setContent(zhuanTiBean.getIntroduce());
        shareContent.setPicUrl(zhuanTiBean.getTitle_image());
        shareContent.setEvent("zhuanti");
        shareContent.setType(SharePopupwindow.TYPE_ARTICLE);
        // A new popup is created on every tap, and onShareComplete dismisses the latest one.
        popupwindow = new SharePopupwindow(this, shareContent, 1001);

        popupwindow.setOnShareCompleteListener(this);
        popupwindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }

    @Override
    public void onShareComplete() {
        // popupwindow is assigned before this listener is registered, so it is set whenever the
        // popup calls back.
        popupwindow.dismiss();
    }

    @Override
    public void onSelectShare() {

    }
}
