/*
 * Shows one topic page, picked by the "id" intent extra, from a detail bean the presenter delivers
 * through showZhuantiDetail. That callback indexes the layouts for the side drawer menu. It then
 * starts a chain of quote requests: one per type-4 layout in order, then one for the cover
 * currency tagged "coverCoin". Each showMarketPopularCurrency reply fills a layout and sends the
 * next request. Only after the last reply, or when there is nothing to fetch, does setData render
 * the page and swap the progress bar for the scroll view. The ad banner and the share popup are
 * handled apart from that chain.
 */
package com.quarefen.app.view.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerNewZhuantiDetailComponent;
import com.quarefen.app.di.module.NewZhuantiDetailModule;
import com.quarefen.app.listener.ChangeZhuantiColumnListener;
import com.quarefen.app.listener.OnClickDownloadImgListener;
import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.model.home.BannerHomeBean;
import com.quarefen.app.model.home.ZhuanTIDetailBean;
import com.quarefen.app.model.home.ZhuanTiContentCoinBean;
import com.quarefen.app.model.quotes.MarketPopularBean;
import com.quarefen.app.model.quotes.PopularCurrencyListBean;
import com.quarefen.app.model.quotes.PopularCurrencyRequest;
import com.quarefen.app.model.share.ShareContent;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.contract.NewZhuantiDetailContract;
import com.quarefen.app.presenter.home.ZhuantiDetailPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.NewStatisticsUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.StatusBarUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.home.adapter.ZhuantiContentAdapter;
import com.quarefen.app.view.home.adapter.ZhuantiMenuListAdapter;
import com.quarefen.app.view.kline.ChartCoinActivity;
import com.quarefen.app.view.widget.LivesSharePopupwindow;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.functions.Action1;

/**
 * The presenter is injected through the Dagger component built in setupAcitivtyComponent and used
 * as mPresenter. onShareComplete and onShareHaiBao are the callbacks of LivesSharePopupwindow.
 */
public class ZhuantiDetailATemplateActivity extends NewBaseActivity<ZhuantiDetailPresenter>
        implements NewZhuantiDetailContract.IZhuantiDetailView, LivesSharePopupwindow.OnShareCompleteListener {

    ImageView iv_back;
    ImageView iv_menu;
    ImageView iv_share;
    DrawerLayout drawer_layout;
    RecyclerView recyclerViewData;
    RecyclerView rv_menu;
    RoundedImageView ivCover;
    TextView tv_zhuanti_title;
    TextView tv_zhuanti_desc;
    ProgressBar loading_progress;
    NestedScrollView scroll_view;
    TextView tv_remind;
    LinearLayout ll_coin;
    ImageView iv_bottom_banner;
    RelativeLayout rl_banner;
    RelativeLayout rl_bg;
    RelativeLayout rl_top;

    LinearLayout ll_right_slide;
    TextView tv_coin_name;
    TextView tv_coin_change;

    /**
     * The same object as this, kept as an Activity for the adapters, Glide and permission calls.
     */
    private Activity context;
    /**
     * Topic id from the intent, 0 when the extra is missing; it is sent to the presenter and to
     * the content adapter.
     */
    private int id;

    /**
     * Parallel lists: menuData[n] is the drawer title for the layout at index menuLayoutIndex[n]
     * in the detail's layout list. For example, titles ["A","B"] go with indexes [1,3] when
     * layouts 0 and 2 have no data.
     */
    private ArrayList<String> menuData;
    private ArrayList<Integer> menuLayoutIndex;

    private ZhuantiContentAdapter contentAdapter;
    private ZhuantiMenuListAdapter menuListAdapter;

    /**
     * Queue of deduplicated slug groups, one per type-4 layout still waiting for quotes. Its head
     * is the group currently requested, and it is popped in showMarketPopularCurrency before the
     * next request is sent.
     */
    private ArrayList<ArrayList<String>> slugList;
    private ArrayList<Integer> slugIndexes;  //slugList中每组对应的栏目位置
    /**
     * Null until showZhuantiDetail runs. shareZhuanti returns early while it is null, and quote
     * replies write coin data into its layouts.
     */
    private ZhuanTIDetailBean detailBean;

    /**
     * Rebuilt on each share tap and kept so the completion callbacks can dismiss the popup
     * currently shown.
     */
    private LivesSharePopupwindow sharePopupwindow;

    @Override
    public int setLayout() {
        return R.layout.activity_zhuanti_detail_template_a;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerNewZhuantiDetailComponent.builder().appComponent(appComponent)
                .newZhuantiDetailModule(new NewZhuantiDetailModule(this))
                .build().inject(this);
    }

    @Override
    public void init() {
        // This registration is balanced by the unregister in onDestroy.
        RxBus.get().register(this);
        ButterKnife.bind(this);
        mImmersionBar.init();
        StatusBarUtils.setStatusBarHideBackground(this, true);
        context = this;
        // The lists are created before initView and initData, so the menu listener and presenter
        // callbacks find them ready.
        menuData = new ArrayList<>();
        menuLayoutIndex = new ArrayList<>();
        slugList = new ArrayList<>();
        slugIndexes = new ArrayList<>();
        id = getIntent().getIntExtra("id", 0);

        initView();
        initData();
    }

    private void initView() {
        // The drawer panel is sized to half the screen width in pixels, e.g. 540 px on a 1080 px
        // wide display, and its height fills the drawer.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;

        DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) ll_right_slide.getLayoutParams();
        params.width = width / 2;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        ll_right_slide.setLayoutParams(params);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        // Each row gets full width and wrapped height, and the manager auto-measures. Nested
        // scrolling is turned off below, so scroll_view, not the list, does the scrolling.
        LinearLayoutManager manager1 = new LinearLayoutManager(this){
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        manager1.setAutoMeasureEnabled(true);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerViewData.setLayoutManager(manager1);
        rv_menu.setLayoutManager(manager);
        recyclerViewData.setHasFixedSize(true);
        recyclerViewData.setNestedScrollingEnabled(false);
        rv_menu.setNestedScrollingEnabled(false);
        contentAdapter = new ZhuantiContentAdapter(context, 1);
        contentAdapter.setId(id);
        contentAdapter.setDownloadClickListener(new OnClickDownloadImgListener() {
            @Override
            public void toDownload(final String url) {
                // Storage permission is requested on every download tap. The image is saved only
                // when it is granted; otherwise a toast says the permission is off.
                RxPermissions rxPermissions = new RxPermissions(ZhuantiDetailATemplateActivity.this);
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            BaseUtils.doSaveImg(ZhuantiDetailATemplateActivity.this, url);
                        } else {
                            ToastUtils.showToast(ZhuantiDetailATemplateActivity.this, "暂未开启存储权限");
                        }
                    }
                });
            }
        });
        recyclerViewData.setAdapter(contentAdapter);

        menuListAdapter = new ZhuantiMenuListAdapter(context);
        rv_menu.setAdapter(menuListAdapter);

        // pos indexes the drawer list, not the layouts, so the drawer and the content list must
        // both be fed from the same showZhuantiDetail pass through menuLayoutIndex.
        menuListAdapter.setChangeColumnListener(new ChangeZhuantiColumnListener() {
            @Override
            public void changeColumn(final int pos) {
                // The drawer is told to close at once, while the scroll is posted on scroll_view
                // to run 200 ms later.
                drawer_layout.closeDrawer(GravityCompat.END);

                scroll_view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int[] location = new int[2];
                        // pos is mapped to its layout's adapter position in the content list. The
                        // item's on-screen y, minus 45 px, is scrolled by, which brings the item
                        // to about 45 px below the top of the screen.
                        View item = recyclerViewData.getLayoutManager().findViewByPosition(menuLayoutIndex.get(pos));
                        // A row that is not laid out yields null, and the tap then does nothing.
                        if (item == null) {
                            return;
                        }
                        item.getLocationOnScreen(location);
                        int y = location[1];
                        scroll_view.scrollBy(0, y - 45);
                    }
                }, 200);
            }
        });
    }

    private void initData() {
        // These two requests are independent: the detail reply drives the quote chain and setData,
        // while the ad reply only toggles rl_banner.
        mPresenter.getZhuantiDetail(id);
        getAD();
    }

    /**
     * 获取广告，并判断是否要显示
     */
    public void getAD() {
        // Any reply other than status 0 with data, and any failure, hides the banner area.
        AppApplication.getInstanceApplication().getApi().getAdList("app_group_img_otherside")
                .enqueue(new ParsedObjectResponseCallBack<BannerHomeBean>() {
                    @Override
                    protected void onParsed(BannerHomeBean bannerHomeBean) {
                        if (bannerHomeBean.getStatus_code() == 0 && bannerHomeBean.getData() != null) {//成功获取广告数据
                            initAD(bannerHomeBean.getData());
                        } else {
                            rl_banner.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void onError(Throwable e, String msg) {
                        rl_banner.setVisibility(View.GONE);
                    }
                });
    }

    private void initAD(final ArrayList<BannerBean> data) {
        // Only the first banner is shown and used for clicks; an empty list hides the area.
        if (data.size() > 0) {
            rl_banner.setVisibility(View.VISIBLE);
            GlideUtils.loadIndexADRoundImageView(this, data.get(0).getApp_pic_url(), iv_bottom_banner,
                    (int) getResources().getDimension(R.dimen.dp_10));
            //点击事件
            iv_bottom_banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BannerBean bannerBean = data.get(0);
                    // A banner without a jump URL does nothing on tap, not even the statistics
                    // event.
                    if (!TextUtils.isEmpty(bannerBean.getJump_url())) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("str1", "app_group_img_otherside_zhuanti_content");
                        params.put("num1", String.valueOf(bannerBean.getId()));
                        NewStatisticsUtils.onEvent(ZhuantiDetailATemplateActivity.this, "ad_click", params);

                        // The space parameter is joined with & when the URL already has a query
                        // and with ? otherwise. For example, "x?a=1" becomes
                        // "x?a=1&space=zhuanti_content_ad" and "x" becomes
                        // "x?space=zhuanti_content_ad".
                        if (bannerBean.getJump_url().contains("?")) {
                            BaseUtils.jumpNative(ZhuantiDetailATemplateActivity.this, bannerBean.getJump_type(),
                                    bannerBean.getJump_url() + "&space=zhuanti_content_ad", "");
                        } else if (!bannerBean.getJump_url().contains("?")) {
                            BaseUtils.jumpNative(ZhuantiDetailATemplateActivity.this, bannerBean.getJump_type(),
                                    bannerBean.getJump_url() + "?space=zhuanti_content_ad", "");
                        }
                    }
                }
            });
        } else {
            rl_banner.setVisibility(View.GONE);
        }
    }

    /**
     * Renders the page once all quotes are in: header text, cover image, the cover coin chip when
     * getCoverCoin is set, the layouts and the disclaimer. Showing scroll_view and hiding
     * loading_progress at the end is what ends the loading state.
     */
    private void setData(ZhuanTIDetailBean data) {
        tv_zhuanti_title.setText(data.getTitle());
        tv_zhuanti_desc.setText(data.getIntroduce());
        GlideUtils.loadImageView(context, data.getCover_plan(), ivCover);

        if (data.getCoverCoin() != null) {
            ll_coin.setVisibility(View.VISIBLE);
            setCoverCoin(data.getCoverCoin());
        } else {
            ll_coin.setVisibility(View.GONE);
        }

        // The expand-click flag is set to 1 only when the page has exactly one layout of type 1 or
        // 2. With several layouts, or another type, each layout keeps the value it arrived with.
        if (data.getLayout() != null && data.getLayout().size() > 0) {
            if (data.getLayout().size() == 1) {
                if (data.getLayout().get(0).getType() == 1) {
                    data.getLayout().get(0).setExpandClick(1);
                } else if (data.getLayout().get(0).getType() == 2) {
                    data.getLayout().get(0).setExpandClick(1);
                }
            }
        }

        contentAdapter.update(data.getLayout());

        SpannableString spannableString = new SpannableString("免责声明：星河资讯作为开放的资讯分享平台，" +
                "所提供的所有资讯仅代表作者个人观点，与星河资讯平台立场无关，且不构成任何投资理财建议");
        // Bold covers characters 0 to 3, the four-character label before the colon.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_remind.setText(spannableString);

        scroll_view.setVisibility(View.VISIBLE);
        loading_progress.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.iv_menu})
    public void onViewClicked(View view) {
        // Back closes the page, share opens the popup, and menu slides the drawer in from the end
        // edge.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                shareZhuanti();
                break;
            case R.id.iv_menu:
                drawer_layout.openDrawer(GravityCompat.END);
                break;
        }
    }

    private void shareZhuanti() {
        // Tapping share before the detail has loaded does nothing.
        if (detailBean == null) {
            return;
        }
        ShareContent shareContent = new ShareContent();
        shareContent.setUrl(detailBean.getUrl());
        shareContent.setId(String.valueOf(detailBean.getId()));
        shareContent.setTitle(detailBean.getTitle());
        shareContent.setContent(detailBean.getWechat_share_description());
        // The share image falls back to the cover image when the share-specific one is empty.
        if (TextUtils.isEmpty(detailBean.getWechat_share_image())) {
            shareContent.setPicUrl(detailBean.getCover_plan());
        } else {
            shareContent.setPicUrl(detailBean.getWechat_share_image());
        }
        shareContent.setEvent("zhuanti");
        shareContent.setType(1);
        // A new popup is built per tap, and this activity listens for its completion callbacks.
        sharePopupwindow = new LivesSharePopupwindow(this, shareContent, false);
        sharePopupwindow.setOnShareCompleteListener(this);
        sharePopupwindow.showAtLocation(getWindow().getDecorView(),
                Gravity.CENTER, 0, 0);
    }

    @Override
    public void onSelectShare() {

    }

    @Override
    public void showDataError(String msg) {
        ToastUtils.showToast(context, msg);
    }

    @Override
    public void showZhuantiDetail(ZhuanTIDetailBean data) {
        // Stored first, because the quote replies that follow read it and fill it in.
        detailBean = data;

        if (data.getLayout() != null && data.getLayout().size() > 0) {
            // A layout gets a drawer entry when at least one of its five data lists is non-empty.
            // For example, layouts [empty, data_2 filled, data_4 filled] give menuLayoutIndex [1,
            // 2].
            for (int i = 0; i < data.getLayout().size(); i++) {
                if ((data.getLayout().get(i).getData_1() != null && data.getLayout().get(i).getData_1().size() > 0)
                    || (data.getLayout().get(i).getData_2() != null && data.getLayout().get(i).getData_2().size() > 0)
                    || (data.getLayout().get(i).getData_3() != null && data.getLayout().get(i).getData_3().size() > 0)
                    || (data.getLayout().get(i).getData_4() != null && data.getLayout().get(i).getData_4().size() > 0)
                    || (data.getLayout().get(i).getData_5() != null && data.getLayout().get(i).getData_5().size() > 0)) {
                    menuData.add(data.getLayout().get(i).getTitle());
                    menuLayoutIndex.add(i);
                }

                // Only type-4 layouts with data_4 entries queue a quote request, and the currency
                // slugs of all their groups are gathered into one list.
                if (data.getLayout().get(i).getType() == 4 && data.getLayout().get(i).getData_4() != null
                        && data.getLayout().get(i).getData_4().size() > 0) {
                    ArrayList<String> slugCache = new ArrayList<>();
                    for (int j = 0; j < data.getLayout().get(i).getData_4().size(); j++) {
                        for (int k = 0; k < data.getLayout().get(i).getData_4().get(j).getCurrencys().size(); k++) {
                            String slug = data.getLayout().get(i).getData_4().get(j).getCurrencys().get(k).getSlug();
                            slugCache.add(slug);
                        }
                    }

                    //去重
                    Set<String> set = new HashSet(slugCache);
                    slugCache.clear();
                    slugCache.addAll(set);
                    slugList.add(slugCache);
                    // The layout index is added at the same position in slugIndexes, keeping the
                    // two queues in step.
                    slugIndexes.add(i);
                }
            }

            //数据处理完毕后，查询币种行情
            if (slugList.size() > 0) {
                String slugListJSON = new Gson().toJson(new PopularCurrencyRequest(slugList.get(0)));
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), slugListJSON);
                mPresenter.marketPopularCurrencyData(slugList.get(0), body);
            } else {
                // With no type-4 quotes to wait for, the page renders at once unless a cover
                // currency is set. In that case its quote is requested under the marker slug
                // "coverCoin", and setData runs from that reply.
                if (TextUtils.isEmpty(data.getCover_currency())) {
                    ll_coin.setVisibility(View.GONE);
                    setData(data);
                } else {
                    ll_coin.setVisibility(View.VISIBLE);

                    ArrayList<String> slugsData = new ArrayList<>();
                    slugsData.add(data.getCover_currency());
                    String slugListJSON = new Gson().toJson(new PopularCurrencyRequest(slugsData));
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), slugListJSON);
                    ArrayList<String> slug = new ArrayList<>();
                    slug.add("coverCoin");
                    mPresenter.marketPopularCurrencyData(slug, body);
                }
            }
        } else {
            // The same decision as above, for a detail with no layouts.
            if (TextUtils.isEmpty(data.getCover_currency())) {
                ll_coin.setVisibility(View.GONE);
                setData(data);
            } else {
                ll_coin.setVisibility(View.VISIBLE);

                ArrayList<String> slugsData = new ArrayList<>();
                slugsData.add(data.getCover_currency());
                String slugListJSON = new Gson().toJson(new PopularCurrencyRequest(slugsData));
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), slugListJSON);
                ArrayList<String> slug = new ArrayList<>();
                slug.add("coverCoin");
                mPresenter.marketPopularCurrencyData(slug, body);
            }
        }
        // The drawer list is filled now, before any quote reply arrives.
        menuListAdapter.update(menuData);
    }

    @Override
    public void showMarketPopularCurrency(ArrayList<String> slugs, ArrayList<PopularCurrencyListBean> data) {
        String slugKey = "";
        for (int i = 0; i < slugs.size(); i++) {
            String slugItem = slugs.get(i);
            slugKey += slugItem + ",";
        }
        // Drops the trailing comma, e.g. ["a","b"] builds "a,b," and then becomes "a,b".
        if (slugKey.length() > 0) {
            slugKey = slugKey.substring(0, slugKey.length() - 1);  //作为key值
        }

        if (!TextUtils.isEmpty(slugKey)) {
            if (slugKey.equals("coverCoin")) {
                // An empty cover reply still renders the page, just without setting the coin.
                if (data != null && data.size() > 0) {
                    detailBean.setCoverCoin(data.get(0));
                }
                setData(detailBean);
            } else {
                if (!slugIndexes.isEmpty()) {
                    // The layout is the head of slugIndexes, kept in step with slugList, so two
                    // layouts with the same coins each get their own quotes.
                    int position = slugIndexes.remove(0);
                    ArrayList<MarketPopularBean> asyncCoins = new ArrayList<>();
                    ArrayList<ZhuanTiContentCoinBean> coin = (ArrayList<ZhuanTiContentCoinBean>)
                            detailBean.getLayout().get(position).getData_4();
                    // For each data_4 group, a MarketPopularBean gets the group's name and key
                    // plus the quotes whose slug equals one of its currencies, in currency order.
                    // For example, currencies [a, b] with a reply [b, a] give quotes [a, b]. An
                    // empty reply leaves the layout's coin unset.
                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < coin.size(); i++) {
                            MarketPopularBean coinItem = new MarketPopularBean();
                            coinItem.setName(coin.get(i).getName());
                            coinItem.setKey(coin.get(i).getKey());
                            ArrayList<PopularCurrencyListBean> coinData = new ArrayList<>();
                            ArrayList<ZhuanTiContentCoinBean.ZhuantiCurrency> currencys =
                                    detailBean.getLayout().get(position).getData_4().get(i).getCurrencys();
                            for (int j = 0; j < currencys.size(); j++) {
                                String slugName = detailBean.getLayout().get(position).getData_4().
                                        get(i).getCurrencys().get(j).getSlug();
                                for (int k = 0; k < data.size(); k++) {
                                    if (data.get(k).getSlug().equals(slugName)) {
                                        coinData.add(data.get(k));
                                    }
                                }
                                coinItem.setData(coinData);
                            }
                            asyncCoins.add(coinItem);
                        }
                        // The head group is popped only after its layout is filled. The next
                        // group, or the cover coin once the queue is empty, is requested next, so
                        // requests go out one at a time.
                        detailBean.getLayout().get(position).setCoin(asyncCoins);
                        slugList.remove(0);
                        if (slugList.size() == 0) {
                            if (TextUtils.isEmpty(detailBean.getCover_currency())) {
                                ll_coin.setVisibility(View.GONE);
                                setData(detailBean);
                            } else {
                                ll_coin.setVisibility(View.VISIBLE);
                                ArrayList<String> slugsData = new ArrayList<>();
                                slugsData.add(detailBean.getCover_currency());
                                String slugListJSON = new Gson().toJson(new PopularCurrencyRequest(slugsData));
                                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), slugListJSON);
                                ArrayList<String> slug = new ArrayList<>();
                                slug.add("coverCoin");
                                mPresenter.marketPopularCurrencyData(slug, body);
                            }
                        } else {
                            String slugListJSON = new Gson().toJson(new PopularCurrencyRequest(slugList.get(0)));
                            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), slugListJSON);
                            mPresenter.marketPopularCurrencyData(slugList.get(0), body);
                        }
                    } else {
                        // An empty reply still advances the queue the same way, so the chain moves
                        // past a layout without quotes.
                        slugList.remove(0);
                        if (slugList.size() == 0) {
                            if (TextUtils.isEmpty(detailBean.getCover_currency())) {
                                ll_coin.setVisibility(View.GONE);
                                setData(detailBean);
                            } else {
                                ll_coin.setVisibility(View.VISIBLE);
                                ArrayList<String> slugsData = new ArrayList<>();
                                slugsData.add(detailBean.getCover_currency());
                                String slugListJSON = new Gson().toJson(new PopularCurrencyRequest(slugsData));
                                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), slugListJSON);
                                ArrayList<String> slug = new ArrayList<>();
                                slug.add("coverCoin");
                                mPresenter.marketPopularCurrencyData(slug, body);
                            }
                        } else {
                            String slugListJSON = new Gson().toJson(new PopularCurrencyRequest(slugList.get(0)));
                            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), slugListJSON);
                            mPresenter.marketPopularCurrencyData(slugList.get(0), body);
                        }
                    }
                }
            }
        } else {
            // A reply with no slugs drops the heads of both queues and continues the chain as
            // above.
            slugList.remove(0);
            slugIndexes.remove(0);
            if (slugList.size() == 0) {
                if (TextUtils.isEmpty(detailBean.getCover_currency())) {
                    ll_coin.setVisibility(View.GONE);
                    setData(detailBean);
                } else {
                    ll_coin.setVisibility(View.VISIBLE);
                    ArrayList<String> slugsData = new ArrayList<>();
                    slugsData.add(detailBean.getCover_currency());
                    String slugListJSON = new Gson().toJson(new PopularCurrencyRequest(slugsData));
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), slugListJSON);
                    ArrayList<String> slug = new ArrayList<>();
                    slug.add("coverCoin");
                    mPresenter.marketPopularCurrencyData(slug, body);
                }
            } else {
                String slugListJSON = new Gson().toJson(new PopularCurrencyRequest(slugList.get(0)));
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), slugListJSON);
                mPresenter.marketPopularCurrencyData(slugList.get(0), body);
            }
        }
    }

    /**
     * change_24h is treated as a fraction and shown as a signed percent with two decimals, e.g.
     * 0.0123 shows "+1.23%" and -0.05 shows "-5.00%". With market_color_type 0 a rise is red and a
     * fall green; any other value swaps them.
     */
    private void setCoverCoin(final PopularCurrencyListBean data) {
        tv_coin_name.setText(data.getSymbol());
        float h24 = data.getChange_24h();
        DecimalFormat df = new DecimalFormat("######0.00");
        // A tiny positive value such as 0.00001 still takes this branch and shows "+0.00%". Only
        // exactly zero gets the white chip and grey text.
        if (h24 > 0) {
            tv_coin_change.setText("+" + df.format(h24 * 100) + "%");
            if (SharedPreferencesUtil.getInstance(this).getInt("market_color_type", 0) == 0) {
                ll_coin.setBackgroundResource(R.drawable.shape_zhuanti_top_coin_red);
            } else {
                ll_coin.setBackgroundResource(R.drawable.shape_zhuanti_top_coin_green);
            }
        } else if (h24 < 0) {
            tv_coin_change.setText(df.format(h24 * 100) + "%");
            if (SharedPreferencesUtil.getInstance(this).getInt("market_color_type", 0) == 0) {
                ll_coin.setBackgroundResource(R.drawable.shape_zhuanti_top_coin_green);
            } else {
                ll_coin.setBackgroundResource(R.drawable.shape_zhuanti_top_coin_red);
            }
        } else {
            ll_coin.setBackgroundResource(R.drawable.shape_zhuanti_top_coin_white);
            tv_coin_name.setTextColor(getResources().getColor(R.color.color_909099));
            tv_coin_change.setTextColor(getResources().getColor(R.color.color_909099));
            tv_coin_change.setText("0.00%");
        }

        // Tapping the chip opens ChartCoinActivity with this coin's slug under "slugs".
        ll_coin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ZhuantiDetailATemplateActivity.this, ChartCoinActivity.class);
                intent.putExtra("slugs", data.getSlug());
                startActivity(intent);
            }
        });
    }

    /**
     * Left empty; setData ends the loading state instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(String error) {
        // Uses the application context, while showDataError uses the activity.
        ToastUtils.showToast(getApplicationContext(), error);
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Override
    public void onShareComplete() {
        // Relies on sharePopupwindow, which is assigned only in shareZhuanti, so this runs after a
        // popup was opened there.
        sharePopupwindow.dismiss();
    }

    @Override
    public void onShareHaiBao() {
        sharePopupwindow.dismiss();
        // Passes the cover image, title, introduction and URL. The coin extra is added only when
        // the cover coin quote has been loaded, so the receiving screen may get no coin.
        Intent intent = new Intent(context, ShareATemplateZhuantiActivity.class);
        intent.putExtra("img", detailBean.getCover_plan());
        intent.putExtra("title", detailBean.getTitle());
        intent.putExtra("desc", detailBean.getIntroduce());
        intent.putExtra("url", detailBean.getUrl());
        if (detailBean.getCoverCoin() != null) {
            intent.putExtra("coin", detailBean.getCoverCoin());
        }
        startActivity(intent);
    }
}
