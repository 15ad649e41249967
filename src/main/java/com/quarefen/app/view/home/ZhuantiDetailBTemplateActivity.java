/*
 * Shows a topic detail page: it asks the presenter for the topic whose id came with the launching
 * intent, then builds the drawer menu and content list from the reply's layouts. Before the page
 * is filled, it fetches market quotes one request at a time, first for each type-4 layout's coins
 * and then for the cover currency if there is one. State shared across the replies is kept in
 * detailBean and in the slugList/slugIndexes queues. showMarketPopularCurrency tells a cover-coin
 * reply from a layout reply by joining its type list. setData runs once these requests are done
 * (or right away when none are needed), fills the header, hides the progress bar and reveals the
 * scroll view.
 */
package com.quarefen.app.view.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerNewZhuantiDetailComponent;
import com.quarefen.app.di.module.NewZhuantiDetailModule;
import com.quarefen.app.listener.ChangeZhuantiColumnListener;
import com.quarefen.app.listener.OnClickDownloadImgListener;
import com.quarefen.app.model.home.ZhuanTIDetailBean;
import com.quarefen.app.model.home.ZhuanTiContentBean;
import com.quarefen.app.model.home.ZhuanTiContentCoinBean;
import com.quarefen.app.model.quotes.MarketPopularBean;
import com.quarefen.app.model.quotes.PopularCurrencyListBean;
import com.quarefen.app.model.quotes.PopularCurrencyRequest;
import com.quarefen.app.model.share.ShareContent;
import com.quarefen.app.presenter.contract.NewZhuantiDetailContract;
import com.quarefen.app.presenter.home.ZhuantiDetailPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.StatusBarUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.home.adapter.ZhuantiContentAdapter;
import com.quarefen.app.view.home.adapter.ZhuantiMenuListAdapter;
import com.quarefen.app.view.kline.ChartCoinActivity;
import com.quarefen.app.view.widget.LivesSharePopupwindow;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.functions.Action1;

/**
 * Implements the presenter's view contract and the share popup's listener; detail, quote and error
 * replies come back through the overridden view methods, share events through onSelectShare,
 * onShareComplete and onShareHaiBao.
 */
public class ZhuantiDetailBTemplateActivity extends NewBaseActivity<ZhuantiDetailPresenter> implements
        NewZhuantiDetailContract.IZhuantiDetailView, LivesSharePopupwindow.OnShareCompleteListener {
    DrawerLayout drawer_layout;
    RecyclerView recyclerViewData;
    RecyclerView rv_menu;
    ImageView iv_menu;
    ImageView iv_back;
    ImageView iv_share;
    ImageView ivCover;
    TextView tv_zhuanti_title;
    TextView tv_zhuanti_desc;
    TextView tv_coin_name;
    TextView tv_coin_change;
    TextView tv_remind;

    NestedScrollView scroll_view;
    ProgressBar loading_progress;

    LinearLayout ll_coin;
    /**
     * Right-hand drawer panel holding rv_menu; initView sets its width to half the screen.
     */
    LinearLayout ll_right_slide;
    private Activity context;
    /**
     * Topic id from the intent's "id" extra, 0 when the extra is absent; it is used for the detail
     * request and given to the content adapter.
     */
    private int id;

    private ArrayList<String> menuData;
    /**
     * Runs in step with menuData: entry n is the layout index that menu row n jumps to. For
     * example, if layouts 1 and 3 have content and 0 and 2 do not, menuData holds the titles of 1
     * and 3 and this holds [1, 3].
     */
    private ArrayList<Integer> menuLayoutIndex;
    private ZhuantiMenuListAdapter menuListAdapter;
    private LivesSharePopupwindow sharePopupwindow;

    private ZhuantiContentAdapter contentAdapter;
    /**
     * Null until showZhuantiDetail stores the reply; shareZhuanti returns early while it is null,
     * and the quote callbacks write quotes into its layouts before setData shows it.
     */
    private ZhuanTIDetailBean detailBean;

    /**
     * Queue of de-duplicated coin slug lists, one per type-4 layout that has coins; the head is
     * the list whose quotes were last requested, and it is removed when that reply is handled.
     */
    private ArrayList<ArrayList<String>> slugList;
    private ArrayList<Integer> slugIndexes;  //slugList中每组对应的栏目位置

    /**
     * Builds the Dagger component from the app component and a module that is given this view,
     * then injects into this activity.
     */
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerNewZhuantiDetailComponent
                .builder()
                .appComponent(appComponent)
                .newZhuantiDetailModule(new NewZhuantiDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_zhuanti_detail_template_b;
    }

    @Override
    public void init() {
        // Registered before anything else and unregistered in onDestroy.
        RxBus.get().register(this);
        ButterKnife.bind(this);
        mImmersionBar.init();
        StatusBarUtils.setStatusBarHideBackground(this, true);

        context = this;

        // These lists must exist before initView and initData, because the menu callback reads
        // them and the detail reply appends to them.
        menuData = new ArrayList<>();
        menuLayoutIndex = new ArrayList<>();
        slugList = new ArrayList<>();
        slugIndexes = new ArrayList<>();

        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0);

        initView();
        initData();
    }

    /**
     * 初始化页面
     */
    private void initView() {
        // The screen width is read from the display metrics so the drawer panel can be sized
        // before the first layout pass; on a 1080 px wide screen the panel becomes 540 px wide and
        // full height.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;  // 屏幕宽度
        DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) ll_right_slide.getLayoutParams();
        params.width = width / 2;
        params.height = DrawerLayout.LayoutParams.MATCH_PARENT;
        ll_right_slide.setLayoutParams(params);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context);
        recyclerViewData.setLayoutManager(linearLayoutManager);
        rv_menu.setLayoutManager(linearLayoutManager1);
        // With nested scrolling off, the two lists hand scrolling to the enclosing scroll_view,
        // which the menu jump moves with scrollBy.
        recyclerViewData.setHasFixedSize(true);
        recyclerViewData.setNestedScrollingEnabled(false);
        rv_menu.setNestedScrollingEnabled(false);

        contentAdapter = new ZhuantiContentAdapter(context, 2);
        contentAdapter.setId(id);
        contentAdapter.setDownloadClickListener(new OnClickDownloadImgListener() {
            @Override
            public void toDownload(String url) {
                // Saving a content image needs storage permission; the image is saved only after
                // the user grants it, and refusal shows a toast instead.
                RxPermissions rxPermission = new RxPermissions(ZhuantiDetailBTemplateActivity.this);
                rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            BaseUtils.doSaveImg(ZhuantiDetailBTemplateActivity.this, url);
                        } else {
                            ToastUtils.showToast(ZhuantiDetailBTemplateActivity.this, "暂未开启存储权限");
                        }
                    }
                });
            }
        });
        recyclerViewData.setAdapter(contentAdapter);

        menuListAdapter = new ZhuantiMenuListAdapter(context);
        rv_menu.setAdapter(menuListAdapter);
        menuListAdapter.setChangeColumnListener(new ChangeZhuantiColumnListener() {
            @Override
            public void changeColumn(final int pos) {
                drawer_layout.closeDrawer(GravityCompat.END);
                // It waits 200 ms after asking the drawer to close, then measures the row's
                // position on screen.
                scroll_view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int locations[] = new int[2];
                        // The menu position is turned into a layout index through menuLayoutIndex;
                        // findViewByPosition returns null when that row has no view, and then no
                        // scrolling happens.
                        View item = recyclerViewData.getLayoutManager().findViewByPosition(menuLayoutIndex.get(pos));
                        if (item == null) {
                            return;
                        }
                        item.getLocationOnScreen(locations);
                        int index_y = locations[1];
                        // scrollBy is relative: a row whose top is at screen y 845 gives
                        // scrollBy(0, 800), leaving the row 45 px below the top of the screen.
                        scroll_view.scrollBy(0, index_y - 45);
                    }
                }, 200);

            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Starts the load chain; the presenter's reply arrives in showZhuantiDetail.
        mPresenter.getZhuantiDetail(id);
    }


    /**
     * 填充当前专题数据
     *
     * @param zhuanTiBean
     */
    private void setData(ZhuanTIDetailBean zhuanTiBean) {
        tv_zhuanti_title.setText(zhuanTiBean.getTitle());
        tv_zhuanti_desc.setText(zhuanTiBean.getIntroduce());
        GlideUtils.loadImageView(context, zhuanTiBean.getCover_plan(), ivCover);

        /**
         * 封面币种
         */
        if (zhuanTiBean.getCoverCoin() != null) {
            // A cover coin exists only after a cover-currency quote reply has stored one in the
            // bean; without it the badge stays hidden.
            ll_coin.setVisibility(View.VISIBLE);
            setCoverCoin(zhuanTiBean.getCoverCoin());
        } else {
            ll_coin.setVisibility(View.GONE);
        }

        // When there is exactly one layout and its type is 1 or 2, it is marked with
        // setExpandClick(1) before the adapter gets the list; with two or more layouts nothing is
        // changed.
        if (null != zhuanTiBean.getLayout() && zhuanTiBean.getLayout().size() > 0) {
            if (zhuanTiBean.getLayout().size() == 1) {
                if (zhuanTiBean.getLayout().get(0).getType() == 1) {
                    zhuanTiBean.getLayout().get(0).setExpandClick(1);
                } else if (zhuanTiBean.getLayout().get(0).getType() == 2) {
                    zhuanTiBean.getLayout().get(0).setExpandClick(1);
                }
            }
        }

        // The adapter gets the layouts after the quote callbacks have attached coin data to type-4
        // layouts through setCoin.
        contentAdapter.update(zhuanTiBean.getLayout());

        SpannableString tip = new SpannableString("免责声明：样例网作为开放的资讯分享平台，所提供的所有资讯仅代表作者个人观点，与样例网平台立场无关，且不构成任何投资理财建议");
        // Bolds the first four characters, the label before the colon; the span end index is
        // exclusive.
        tip.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_remind.setText(tip);

        // The page stays hidden behind the progress bar until this point, so a quote request that
        // never gets a reply keeps the page in its loading state.
        scroll_view.setVisibility(View.VISIBLE);
        loading_progress.setVisibility(View.GONE);
    }


    public void onViewClicked(View view) {
        // Dispatches header taps by view id: menu opens the end drawer, back closes the page,
        // share opens the share popup; other ids are ignored.
        switch (view.getId()) {
            case R.id.iv_menu:
                drawer_layout.openDrawer(GravityCompat.END);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                shareZhuanti();
                break;
        }
    }

    private void shareZhuanti() {
        // The detail has not arrived yet, so there is nothing to share.
        if (detailBean == null) {
            return;
        }
        ShareContent shareBean = new ShareContent();
        shareBean.setUrl(detailBean.getUrl());
        shareBean.setId(String.valueOf(detailBean.getId()));
        shareBean.setTitle(detailBean.getTitle());
        shareBean.setContent(detailBean.getWechat_share_description());
        // Falls back to the cover image when no share image is set, so the share always carries a
        // picture if a cover exists.
        if (TextUtils.isEmpty(detailBean.getWechat_share_image())) {
            shareBean.setPicUrl(detailBean.getCover_plan());
        } else {
            shareBean.setPicUrl(detailBean.getWechat_share_image());
        }

        shareBean.setEvent("zhuanti");
        shareBean.setType(1);

        // A new popup is created for each share, and this activity is set as its listener so
        // onShareComplete and onShareHaiBao can dismiss it.
        sharePopupwindow = new LivesSharePopupwindow(this, shareBean, false);
        sharePopupwindow.setOnShareCompleteListener(this);
        sharePopupwindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showDataError(String message) {
        // Reported errors show as a toast on this activity; the page keeps its loading state.
        ToastUtils.showToast(context, message);
    }

    @Override
    public void showZhuantiDetail(ZhuanTIDetailBean zhuanTiBean) {
        // Stored first, because the quote callbacks and setData all read this field rather than
        // their arguments.
        detailBean = zhuanTiBean;

        if (null != zhuanTiBean.getLayout() && zhuanTiBean.getLayout().size() > 0) {
            // A layout gets a menu entry only when at least one of its data_1 to data_5 lists is
            // non-empty; the entry keeps the layout's index so the jump can find its row.
            for (int i = 0; i < zhuanTiBean.getLayout().size(); i++) {
                if ((zhuanTiBean.getLayout().get(i).getData_1() != null && zhuanTiBean.getLayout().get(i).getData_1().size() > 0)
                        || (zhuanTiBean.getLayout().get(i).getData_2() != null && zhuanTiBean.getLayout().get(i).getData_2().size() > 0)
                        || (zhuanTiBean.getLayout().get(i).getData_3() != null && zhuanTiBean.getLayout().get(i).getData_3().size() > 0)
                        || (zhuanTiBean.getLayout().get(i).getData_4() != null && zhuanTiBean.getLayout().get(i).getData_4().size() > 0)
                        || (zhuanTiBean.getLayout().get(i).getData_5() != null && zhuanTiBean.getLayout().get(i).getData_5().size() > 0)) {
                    menuData.add(zhuanTiBean.getLayout().get(i).getTitle());
                    menuLayoutIndex.add(i);
                }

                // Type-4 layouts with coins collect every currency slug from every coin group into
                // one request list.
                if (zhuanTiBean.getLayout().get(i).getType() == 4 && zhuanTiBean.getLayout().get(i).getData_4() != null && zhuanTiBean.getLayout().get(i).getData_4().size() > 0) {
                    ArrayList<String> currencyList = new ArrayList<>();
                    for (int j = 0; j < zhuanTiBean.getLayout().get(i).getData_4().size(); j++) {
                        for (int k = 0; k < zhuanTiBean.getLayout().get(i).getData_4().get(j).getCurrencys().size(); k++) {
                            currencyList.add(zhuanTiBean.getLayout().get(i).getData_4().get(j).getCurrencys().get(k).getSlug());
                        }
                    }
                    //过滤重复币种
                    HashSet hashSet = new HashSet(currencyList);
                    // Passing the list through a HashSet drops duplicates but loses order: ["btc",
                    // "eth", "btc"] becomes two slugs in an unspecified order.
                    currencyList.clear();
                    currencyList.addAll(hashSet);

                    slugList.add(currencyList);
                    // Index i is queued at the same time as its slug list, so the heads of
                    // slugIndexes and slugList always refer to the same layout.
                    slugIndexes.add(i);
                }
            }
            // Only the head list is requested now; each reply asks for the next one, so layout
            // quotes are fetched one after another, never in parallel.
            if (slugList.size() > 0) {
                PopularCurrencyRequest toData = new PopularCurrencyRequest(slugList.get(0));
                Gson gson = new Gson();
                String jsonStr = gson.toJson(toData);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
                mPresenter.marketPopularCurrencyData(slugList.get(0), body);
            } else {
                // No type-4 quotes are needed, so the page is either filled at once or after a
                // single cover-currency quote.
                if (TextUtils.isEmpty(zhuanTiBean.getCover_currency())) {
                    /**
                     * 隐藏封面币种，并填充数据
                     */
                    ll_coin.setVisibility(View.GONE);
                    setData(zhuanTiBean);
                } else {
                    /**
                     * 显示封面币种，请求封面币种行情
                     */
                    ll_coin.setVisibility(View.VISIBLE);
                    ArrayList<String> data = new ArrayList<>();
                    data.add(zhuanTiBean.getCover_currency());
                    PopularCurrencyRequest toData = new PopularCurrencyRequest(data);
                    Gson gson = new Gson();
                    String jsonStr = gson.toJson(toData);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
                    ArrayList<String> type = new ArrayList<>();
                    type.add("coverCoin");
                    // The one-element list ["coverCoin"] is passed as the type instead of the
                    // slug; the callback uses that exact string to recognize the cover reply.
                    mPresenter.marketPopularCurrencyData(type, body);
                }
            }
        } else {
            // With no layouts at all, only the cover currency can need a quote, and the same
            // choice as above is made.
            if (TextUtils.isEmpty(zhuanTiBean.getCover_currency())) {
                ll_coin.setVisibility(View.GONE);
                setData(zhuanTiBean);
            } else {
                ll_coin.setVisibility(View.VISIBLE);
                ArrayList<String> data = new ArrayList<>();
                data.add(zhuanTiBean.getCover_currency());
                PopularCurrencyRequest toData = new PopularCurrencyRequest(data);
                Gson gson = new Gson();
                String jsonStr = gson.toJson(toData);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
                ArrayList<String> type = new ArrayList<>();
                type.add("coverCoin");
                mPresenter.marketPopularCurrencyData(type, body);
            }
        }

        // The menu is filled right away, before any quote arrives, even though the page itself is
        // still hidden.
        menuListAdapter.update(menuData);
    }

    @Override
    public void showMarketPopularCurrency(ArrayList<String> type, ArrayList<PopularCurrencyListBean> data) {
        //拼接请求的币种标识
        String slug = "";
        // Joins the type list with commas and trims the trailing comma: ["btc", "eth"] gives
        // "btc,eth", ["coverCoin"] gives "coverCoin", and an empty list gives "".
        for (int i = 0; i < type.size(); i++) {
            slug += type.get(i) + ",";
        }
        if (!slug.isEmpty()) {
            slug = slug.substring(0, slug.length() - 1);
        }

        if (!TextUtils.isEmpty(slug)) {
            // The cover reply is always the last request in the chain, so it always ends by
            // filling the page.
            if (slug.equals("coverCoin")) {
                if (data != null && data.size() > 0) {
                    // Only the first quote is used as the cover coin; an empty reply leaves the
                    // cover coin unset, and setData then hides the badge.
                    detailBean.setCoverCoin(data.get(0));
                }
                setData(detailBean);
            } else {
                if (!slugIndexes.isEmpty()) {
                    // The layout is the head of slugIndexes, kept in step with slugList, so two
                    // layouts with the same coins each get their own quotes.
                    int position = slugIndexes.remove(0);
                    ArrayList<MarketPopularBean> popularList = new ArrayList<>();
                    // The layout's coin groups; for each group one MarketPopularBean is built with
                    // the group's name and key.
                    ArrayList<ZhuanTiContentCoinBean> coinList = (ArrayList<ZhuanTiContentCoinBean>) detailBean.getLayout().get(position).getData_4();
                    
                    if (data != null && data.size() > 0) {
                        // Builds one entry per coin group, whose data list is in the order of the
                        // group's currencies, not the order of the reply. For example, a group of
                        // [btc, eth] with a reply of [eth, btc] gets [btc quote, eth quote].
                        for (int i = 0; i < coinList.size(); i++) {
                            MarketPopularBean bean = new MarketPopularBean();
                            bean.setName(coinList.get(i).getName());
                            bean.setKey(coinList.get(i).getKey());
                            ArrayList<PopularCurrencyListBean> coin = new ArrayList<>();
                            ArrayList<ZhuanTiContentCoinBean.ZhuantiCurrency> slugs = detailBean.getLayout().get(position).getData_4().get(i).getCurrencys();
                            for (int j = 0; j < slugs.size(); j++) {
                                String coinSlug = slugs.get(j).getSlug();
                                for (int k = 0; k < data.size(); k++) {
                                    // Every reply entry with a matching slug is added, so a slug
                                    // that appears twice in the reply is added twice.
                                    if (data.get(k).getSlug().equals(coinSlug)) {
                                        coin.add(data.get(k));
                                    }
                                }
                                // The same list object is set on each pass; the bean ends up with
                                // the full list once the inner loop is done.
                                bean.setData(coin);
                            }
                            popularList.add(bean);
                        }
                        // Replaces the layout's coin data with the built list; the adapter reads
                        // it when setData passes it the layouts.
                        detailBean.getLayout().get(position).setCoin(popularList);

                        // Drops the list that was just answered; the next step depends on whether
                        // more type-4 layouts are waiting.
                        slugList.remove(0);
                        if (slugList.size() == 0) {
                            if (TextUtils.isEmpty(detailBean.getCover_currency())) {
                                /**
                                 * 隐藏封面币种，并填充数据
                                 */
                                ll_coin.setVisibility(View.GONE);
                                setData(detailBean);
                            } else {
                                /**
                                 * 显示封面币种，请求封面币种行情
                                 */
                                ll_coin.setVisibility(View.VISIBLE);
                                ArrayList<String> coverCurrency = new ArrayList<>();
                                coverCurrency.add(detailBean.getCover_currency());
                                PopularCurrencyRequest toData = new PopularCurrencyRequest(coverCurrency);
                                Gson gson = new Gson();
                                String jsonStr = gson.toJson(toData);
                                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
                                ArrayList<String> type1 = new ArrayList<>();
                                type1.add("coverCoin");
                                mPresenter.marketPopularCurrencyData(type1, body);
                            }
                        } else {
                            // More layouts are queued, so their head list is requested, and this
                            // callback runs again for it.
                            PopularCurrencyRequest toData = new PopularCurrencyRequest(slugList.get(0));
                            Gson gson = new Gson();
                            String jsonStr = gson.toJson(toData);
                            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
                            mPresenter.marketPopularCurrencyData(slugList.get(0), body);
                        }
                    } else {
                        // An empty reply leaves this layout without coin data, but the queue still
                        // moves on the same way, so one failed layout does not stop the chain.
                        slugList.remove(0);
                        if (slugList.size() == 0) {
                            if (TextUtils.isEmpty(detailBean.getCover_currency())) {
                                /**
                                 * 隐藏封面币种，并填充数据
                                 */
                                ll_coin.setVisibility(View.GONE);
                                setData(detailBean);
                            } else {
                                /**
                                 * 显示封面币种，请求封面币种行情
                                 */
                                ll_coin.setVisibility(View.VISIBLE);
                                ArrayList<String> coverCurrency = new ArrayList<>();
                                coverCurrency.add(detailBean.getCover_currency());
                                PopularCurrencyRequest toData = new PopularCurrencyRequest(coverCurrency);
                                Gson gson = new Gson();
                                String jsonStr = gson.toJson(toData);
                                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
                                ArrayList<String> type1 = new ArrayList<>();
                                type1.add("coverCoin");
                                mPresenter.marketPopularCurrencyData(type1, body);
                            }
                        } else {
                            PopularCurrencyRequest toData = new PopularCurrencyRequest(slugList.get(0));
                            Gson gson = new Gson();
                            String jsonStr = gson.toJson(toData);
                            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
                            mPresenter.marketPopularCurrencyData(slugList.get(0), body);
                        }
                    }
                }
            }
        } else {
            // An empty type string drops the heads of both queues together, keeping them in step,
            // then continues the chain just as after a normal layout reply.
            slugList.remove(0);
            slugIndexes.remove(0);

            if (slugList.size() == 0) {
                if (TextUtils.isEmpty(detailBean.getCover_currency())) {
                    /**
                     * 隐藏封面币种，并填充数据
                     */
                    ll_coin.setVisibility(View.GONE);
                    setData(detailBean);
                } else {
                    /**
                     * 显示封面币种，请求封面币种行情
                     */
                    ll_coin.setVisibility(View.VISIBLE);
                    ArrayList<String> coverCurrency = new ArrayList<>();
                    coverCurrency.add(detailBean.getCover_currency());
                    PopularCurrencyRequest toData = new PopularCurrencyRequest(coverCurrency);
                    Gson gson = new Gson();
                    String jsonStr = gson.toJson(toData);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
                    ArrayList<String> type1 = new ArrayList<>();
                    type1.add("coverCoin");
                    mPresenter.marketPopularCurrencyData(type1, body);
                }
            } else {
                PopularCurrencyRequest toData = new PopularCurrencyRequest(slugList.get(0));
                Gson gson = new Gson();
                String jsonStr = gson.toJson(toData);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
                mPresenter.marketPopularCurrencyData(slugList.get(0), body);
            }

        }
    }

    /**
     * 填充封面币种数据
     *
     * @param bean
     */
    private void setCoverCoin(final PopularCurrencyListBean bean) {

        tv_coin_name.setText(bean.getSymbol());
        // change_24h is treated as a fraction and shown as a percentage with two decimals.
        float change = bean.getChange_24h();
        DecimalFormat decimalFormat = new DecimalFormat("######0.00");
        if (change > 0) {
            // For example, 0.0523 gives "+5.23%"; a tiny rise such as 0.00001 still counts as
            // positive and shows "+0.00%" with the rising colour.
            tv_coin_change.setText("+" + decimalFormat.format(change * 100) + "%");
            // A stored "market_color_type" of 0, also the default, shows rises red and falls
            // green; any other value swaps the two.
            if (SharedPreferencesUtil.getInstance(this).getInt("market_color_type", 0) == 0) {
                ll_coin.setBackgroundResource(R.drawable.shape_zhuanti_top_coin_red);
            } else {
                ll_coin.setBackgroundResource(R.drawable.shape_zhuanti_top_coin_green);
            }
        } else if (change < 0) {
            tv_coin_change.setText(decimalFormat.format(change * 100) + "%");
            if (SharedPreferencesUtil.getInstance(this).getInt("market_color_type", 0) == 0) {
                ll_coin.setBackgroundResource(R.drawable.shape_zhuanti_top_coin_green);
            } else {
                ll_coin.setBackgroundResource(R.drawable.shape_zhuanti_top_coin_red);
            }
        } else {
            // Exactly zero gets a white background with grey name and change text instead of a
            // rise or fall colour.
            ll_coin.setBackgroundResource(R.drawable.shape_zhuanti_top_coin_white);
            tv_coin_name.setTextColor(getResources().getColor(R.color.color_909099));
            tv_coin_change.setTextColor(getResources().getColor(R.color.color_909099));
            tv_coin_change.setText("0.00%");
        }

        // Tapping the badge opens the coin chart for this quote's slug, sent as the "slugs" extra.
        ll_coin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ZhuantiDetailBTemplateActivity.this, ChartCoinActivity.class);
                intent.putExtra("slugs", bean.getSlug());
                startActivity(intent);
            }
        });
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showToast(getApplicationContext(), errorMsg);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init so the bus no longer holds this activity after it is
        // destroyed.
        RxBus.get().unregister(this);
    }


    @Override
    public void onSelectShare() {

    }

    @Override
    public void onShareComplete() {
        // sharePopupwindow is set in shareZhuanti before this listener is attached, so it exists
        // whenever the popup reports back.
        sharePopupwindow.dismiss();
    }

    @Override
    public void onShareHaiBao() {
        sharePopupwindow.dismiss();
        // The poster screen gets the cover image, title, introduction and url from the loaded
        // detail.
        Intent intent = new Intent(context, ShareBTemplateZhuantiActivity.class);
        intent.putExtra("img", detailBean.getCover_plan());
        intent.putExtra("title", detailBean.getTitle());
        intent.putExtra("desc", detailBean.getIntroduce());
        intent.putExtra("url", detailBean.getUrl());
        startActivity(intent);
    }
}
