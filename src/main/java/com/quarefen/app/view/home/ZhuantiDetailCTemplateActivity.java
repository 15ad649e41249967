/*
 * Shows a topic detail page in a third layout style: it asks the presenter for the detail by the
 * "id" intent extra (0 when absent), then fills a content list, a side-drawer column menu and an
 * optional cover coin badge. Column prices are fetched one request at a time: showZhuantiDetail
 * queues the deduplicated slugs of each type-4 column into slugList, with their layout positions
 * in slugIndexes, and showMarketPopularCurrency takes the queue head on each reply and sends the
 * next request. Once the queue is empty, the cover coin is requested under the single key
 * "coverCoin" if the detail names one. setData then renders everything and swaps the progress bar
 * for the scroll view. A tapped menu position is mapped through menuLayoutIndex to a content row,
 * and sharing builds its payload from the stored detailBean.
 */
package com.quarefen.app.view.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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

import butterknife.BindView;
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
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.home.adapter.ZhuantiContentAdapter;
import com.quarefen.app.view.home.adapter.ZhuantiMenuListAdapter;
import com.quarefen.app.view.kline.ChartCoinActivity;
import com.quarefen.app.view.widget.LivesSharePopupwindow;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.functions.Action1;

/**
 * @ 详情页c模板
 */
public class ZhuantiDetailCTemplateActivity extends NewBaseActivity<ZhuantiDetailPresenter> implements NewZhuantiDetailContract.IZhuantiDetailView, LivesSharePopupwindow.OnShareCompleteListener {
    /**
     * The back image and the right text view of the title bar are two of the three ids wired in
     * onViewClicked; initView gives the right text view the share icon.
     */
    @BindView(R.id.view_title_bar_back_imageview)
    ImageView viewTitleBarBackImageview;
    @BindView(R.id.view_title_bar_title_textview)
    TextView viewTitleBarTitleTextview;
    @BindView(R.id.view_title_bar_right_textview)
    TextView viewTitleBarRightTextview;
    /**
     * Tapping it opens the end-side drawer that holds the column menu.
     */
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    /**
     * Holds ll_right_slide as its end-gravity drawer, which is closed before each menu-driven
     * scroll.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    /**
     * Wraps the whole page. It stays hidden until setData makes it visible, and it is the view
     * scrolled when a column is picked.
     */
    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;
    @BindView(R.id.tv_zhuanti_title)
    TextView tv_zhuanti_title;
    @BindView(R.id.tv_zhuanti_desc)
    TextView tv_zhuanti_desc;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_remind)
    TextView tv_remind;
    /**
     * Drawer panel whose width initView sets to half the screen width.
     */
    @BindView(R.id.ll_right_slide)
    LinearLayout ll_right_slide;
    /**
     * Cover coin badge. It is shown or hidden depending on whether the detail has a cover
     * currency, and tapping it opens the coin chart.
     */
    @BindView(R.id.ll_coin)
    LinearLayout ll_coin;
    @BindView(R.id.tv_coin_name)
    TextView tv_coin_name;
    @BindView(R.id.tv_coin_change)
    TextView tv_coin_change;
    @BindView(R.id.rv_menu)
    RecyclerView rv_menu;
    /**
     * Content list fed by contentAdapter. Its nested scrolling is off, so the outer scroll view
     * moves the page.
     */
    @BindView(R.id.recyclerViewData)
    RecyclerView recyclerViewData;
    @BindView(R.id.rl_top)
    LinearLayout rl_top;
    /**
     * Visible until setData runs and hides it.
     */
    @BindView(R.id.loading_progress)
    ProgressBar loading_progress;
    /**
     * Set to this activity in init and used as the Context for views, adapters and toasts.
     */
    private Activity context;
    private ZhuantiContentAdapter contentAdapter;
    /**
     * Last detail received from the presenter. It is null until showZhuantiDetail runs, and the
     * share code checks for that.
     */
    private ZhuanTIDetailBean detailBean;
    private ZhuantiMenuListAdapter menuListAdapter;
    /**
     * Read from the "id" extra with 0 as the default, then passed both to the detail request and
     * to the content adapter.
     */
    private int id;  //专题id
    /**
     * Titles of the columns that hold data in any of their five data lists, in layout order.
     * menuLayoutIndex holds the matching layout index at the same position.
     */
    private ArrayList<String> menuData;
    /**
     * Parallel to menuData: entry k is the layout index of the k-th menu title. For example, if
     * only columns 0 and 2 have data, menuData has two titles and this list holds [0, 2], so
     * tapping menu item 1 looks up content row 2.
     */
    private ArrayList<Integer> menuLayoutIndex;
    /**
     * A queue consumed from the head: each reply in showMarketPopularCurrency removes entry 0 here
     * and in slugIndexes together, so the two lists stay aligned.
     */
    private ArrayList<ArrayList<String>> slugList;  //待请求行情的各栏目币种slug
    /**
     * Same length and order as slugList. Entry 0 names the layout column whose Data_4 groups
     * receive the current reply.
     */
    private ArrayList<Integer> slugIndexes;  //待请求行情的各栏目位置
    /**
     * Created anew on each share. The share callbacks dismiss whichever instance was shown last.
     */
    private LivesSharePopupwindow sharePopupwindow; //弹窗


    /**
     * Builds the Dagger component from the app component and a module that receives this view,
     * then injects this activity.
     */
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerNewZhuantiDetailComponent.builder().appComponent(appComponent)
                .newZhuantiDetailModule(new NewZhuantiDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_zhuanti_detail_template_c;
    }

    /**
     * The RxBus registration here is paired with the unregister in onDestroy. The four lists are
     * created before initView and before the detail request, because the menu listener and the
     * replies both read them.
     */
    @Override
    public void init() {
        RxBus.get().register(this);
        ButterKnife.bind(this);
        mImmersionBar.init();
        context = this;
        menuData = new ArrayList<>();
        menuLayoutIndex = new ArrayList<>();
        slugList = new ArrayList<>();
        slugIndexes = new ArrayList<>();
        id = getIntent().getIntExtra("id", 0);
        initView();
        initData();
    }

    /**
     * Sets up the title bar icons, the drawer width and both lists. The content adapter is built
     * with the argument 3 and the topic id, and its image-save callback asks for the storage
     * permission first.
     */
    private void initView() {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        // Full screen width in pixels, used below to size the drawer panel.
        int width = outMetrics.widthPixels;

        Drawable drawable = getResources().getDrawable(R.drawable.icon_title_share);
        // setCompoundDrawables draws nothing without bounds, so each icon is given its own minimum
        // width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        viewTitleBarRightTextview.setCompoundDrawables(drawable, null, null, null);
        viewTitleBarRightTextview.setVisibility(View.VISIBLE);

        Drawable drawableLeft = getResources().getDrawable(R.drawable.title_logo);
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        viewTitleBarTitleTextview.setCompoundDrawables(drawableLeft, null, null, null);
        viewTitleBarTitleTextview.setVisibility(View.VISIBLE);

        //右边栏目列表宽度设为屏幕一半
        DrawerLayout.LayoutParams lp = (DrawerLayout.LayoutParams) ll_right_slide.getLayoutParams();
        // For example, a 1080-pixel-wide screen gives a 540-pixel drawer.
        lp.width = width / 2;
        lp.height = DrawerLayout.LayoutParams.MATCH_PARENT;  //高度MATCH_PARENT
        ll_right_slide.setLayoutParams(lp);

        //栏目列表布局
        LinearLayoutManager menuManager = new LinearLayoutManager(context);
        //垂直线性布局
        LinearLayoutManager lm = new LinearLayoutManager(this) {


            // Rows get match-parent width and wrap-content height by default, so each item fills
            // the list width.
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };

        lm.setAutoMeasureEnabled(true);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewData.setLayoutManager(lm);
        rv_menu.setLayoutManager(menuManager);
        // With auto-measure on and nested scrolling off, the list grows to its content and leaves
        // all scrolling to scroll_view.
        recyclerViewData.setHasFixedSize(true);
        recyclerViewData.setNestedScrollingEnabled(false);
        rv_menu.setNestedScrollingEnabled(false);

        //适配器
        contentAdapter = new ZhuantiContentAdapter(context, 3);
        contentAdapter.setId(id);
        //保存图片点击事件
        contentAdapter.setDownloadClickListener(new OnClickDownloadImgListener() {
            @Override
            public void toDownload(String url) {
                new RxPermissions(ZhuantiDetailCTemplateActivity.this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                // Saving goes ahead only when the permission is granted; a refusal
                                // shows a toast instead.
                                if (aBoolean) {
                                    BaseUtils.doSaveImg(ZhuantiDetailCTemplateActivity.this, url);
                                } else {
                                    ToastUtils.showToast(ZhuantiDetailCTemplateActivity.this, "暂未开启存储权限");
                                }
                            }
                        });
            }
        });
        recyclerViewData.setAdapter(contentAdapter);
        menuListAdapter = new ZhuantiMenuListAdapter(context);
        rv_menu.setAdapter(menuListAdapter);
        // A tapped menu item closes the drawer, then scrolls the page 200 ms later so that the
        // chosen column's row sits near the top.
        menuListAdapter.setChangeColumnListener(new ChangeZhuantiColumnListener() {
            @Override
            public void changeColumn(int pos) {
                drawer_layout.closeDrawer(Gravity.END);
                scroll_view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int[] location = new int[2];
                        // pos is mapped to its column's position in the content list.
                        View view = recyclerViewData.getLayoutManager().findViewByPosition(menuLayoutIndex.get(pos));
                        // findViewByPosition returns null when that row has no laid-out view, and
                        // in that case the tap does nothing.
                        if (view == null) {
                            return;
                        }
                        view.getLocationOnScreen(location);
                        int yPos = location[1];
                        // Scrolls by the row's on-screen y minus 45 pixels, which places the row
                        // about 45 pixels below the screen top. For example, a row at y 900
                        // scrolls the page by 855.
                        scroll_view.scrollBy(0, yPos - 45);
                    }
                }, 200); //延时0.2s执行滑动
            }
        });
    }

    /**
     * Starts the load. The presenter answers through showZhuantiDetail or showDataError.
     */
    private void initData() {
        mPresenter.getZhuantiDetail(id);
    }

    /**
     * Final rendering step, called only once the queued column requests and the optional cover
     * coin request have been handled. It reveals the scroll view and hides the progress bar, so
     * the page shows only the spinner until it runs.
     */
    private void setData(ZhuanTIDetailBean bean) {
        tv_zhuanti_title.setText(bean.getTitle());
        tv_zhuanti_desc.setText(bean.getIntroduce());

        GlideUtils.loadImageView(context, bean.getCover_plan(), ivCover);

        // The cover coin is set only by the "coverCoin" reply. Without that reply the badge stays
        // hidden.
        if (bean.getCoverCoin() != null) {
            ll_coin.setVisibility(View.VISIBLE);
            setCoverCoin(bean.getCoverCoin());
        } else {
            ll_coin.setVisibility(View.GONE);
        }
        if (bean.getLayout() != null && bean.getLayout().size() > 0) {
            // When the layout has exactly one column and its type is 1 or 2, its expand flag is
            // set to 1 before the adapter sees it. With more than one column, the flags are left
            // as received.
            if (bean.getLayout().size() == 1) {
                if (bean.getLayout().get(0).getType() == 1) {
                    bean.getLayout().get(0).setExpandClick(1);
                } else if (bean.getLayout().get(0).getType() == 2) {
                    bean.getLayout().get(0).setExpandClick(1);
                }
            }
        }
        contentAdapter.update(bean.getLayout());
        SpannableString sp = new SpannableString("免责声明：样例资讯作为开放的资讯分享平台，所提供的所有资讯仅代表作者个人观点，与样例资讯平台立场无关，且不构成任何投资理财建议");
        StyleSpan style = new StyleSpan(Typeface.BOLD);
        // Bolds characters 0 to 3, the heading before the full-width colon.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold from spreading to text inserted at either edge.
        sp.setSpan(style, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_remind.setText(sp);
        scroll_view.setVisibility(View.VISIBLE);
        loading_progress.setVisibility(View.GONE);
    }

    /**
     * Back finishes the activity, the menu icon opens the end drawer, and the title bar's right
     * text view starts sharing.
     */
    @OnClick({R.id.view_title_bar_back_imageview, R.id.iv_menu, R.id.view_title_bar_right_textview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.view_title_bar_back_imageview:
                finish();
                break;
            case R.id.iv_menu:   //打开右边栏目侧滑栏
                drawer_layout.openDrawer(Gravity.END);
                break;
            case R.id.iv_share:
            case R.id.view_title_bar_right_textview:  //分享
                shareZhuanti();
                break;
        }
    }

    /**
     * 分享专题
     */
    private void shareZhuanti() {
        // detailBean is assigned only in showZhuantiDetail, so sharing waits for the detail to
        // load.
        if (detailBean == null) {
            return;
        }
        // The share image falls back to the cover image when the dedicated share image is empty.
        // The event "zhuanti" and type 1 tag the share as a topic.
        ShareContent shareContent = new ShareContent();
        shareContent.setUrl(detailBean.getUrl());
        shareContent.setId(String.valueOf(detailBean.getId()));
        shareContent.setTitle(detailBean.getTitle());
        shareContent.setContent(detailBean.getWechat_share_description());
        if (TextUtils.isEmpty(detailBean.getWechat_share_image())) {
            shareContent.setPicUrl(detailBean.getCover_plan());
        } else {
            shareContent.setPicUrl(detailBean.getWechat_share_image());
        }
        shareContent.setEvent("zhuanti");
        shareContent.setType(1);//专题

        // This activity is the completion listener, so onShareComplete and onShareHaiBao dismiss
        // this popup. The popup is centred over the window's decor view.
        sharePopupwindow = new LivesSharePopupwindow(ZhuantiDetailCTemplateActivity.this, shareContent, false);
        sharePopupwindow.setOnShareCompleteListener(this);
        sharePopupwindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Only shows the message; the spinner stays visible and no new request is made.
     */
    @Override
    public void showDataError(String info) {
        ToastUtils.showToast(context, info);
    }

    /**
     * Stores the detail, builds the menu from the columns that hold any data, and queues slug
     * requests for type-4 columns. It then starts the first column request, requests the cover
     * coin, or renders at once when neither is needed.
     */
    @Override
    public void showZhuantiDetail(ZhuanTIDetailBean dataBean) {
        detailBean = dataBean;
        if (dataBean.getLayout() != null && dataBean.getLayout().size() > 0) {
            for (int i = 0; i < dataBean.getLayout().size(); i++) {
                // A column enters the menu when at least one of Data_1 to Data_5 is non-null and
                // non-empty. Its title and its layout index are appended together.
                if ((dataBean.getLayout().get(i).getData_1() != null && dataBean.getLayout().get(i).getData_1().size() > 0)
                        || (dataBean.getLayout().get(i).getData_2() != null && dataBean.getLayout().get(i).getData_2().size() > 0)
                        || (dataBean.getLayout().get(i).getData_3() != null && dataBean.getLayout().get(i).getData_3().size() > 0)
                        || (dataBean.getLayout().get(i).getData_4() != null && dataBean.getLayout().get(i).getData_4().size() > 0)
                        || (dataBean.getLayout().get(i).getData_5() != null && dataBean.getLayout().get(i).getData_5().size() > 0)
                ) {
                    menuData.add(dataBean.getLayout().get(i).getTitle());
                    menuLayoutIndex.add(i);
                }
                // Only type-4 columns with a non-empty Data_4 get a price request, and their slugs
                // are gathered from every group's currency list.
                if (dataBean.getLayout().get(i).getType() == 4 && dataBean.getLayout().get(i).getData_4() != null && dataBean.getLayout().get(i).getData_4().size() > 0) {
                    ArrayList<String> data_slugs = new ArrayList<>();
                    for (int j = 0; j < dataBean.getLayout().get(i).getData_4().size(); j++) {
                        for (int k = 0; k < dataBean.getLayout().get(i).getData_4().get(j).getCurrencys().size(); k++) {
                            data_slugs.add(dataBean.getLayout().get(i).getData_4().get(j).getCurrencys().get(k).getSlug());
                        }
                    }
                    // The HashSet removes repeated slugs across the column's groups, but it drops
                    // their order. The reordered list is what gets stored and requested, so the
                    // two stay consistent.
                    Set<String> remove_data_slugs = new HashSet<>(data_slugs);
                    // For example, groups [btc, eth] and [eth, xrp] leave btc, eth and xrp here
                    // once each, in HashSet iteration order.
                    data_slugs.clear();
                    data_slugs.addAll(remove_data_slugs);
                    slugList.add(data_slugs);
                    slugIndexes.add(i);
                }
            }
            if (slugList.size() > 0) {  //替换栏目data里coins
                // Only the first queued column is requested here; the rest follow one at a time
                // from showMarketPopularCurrency. A column request passes its slug list as the
                // params, while a cover request passes ["coverCoin"], and
                // showMarketPopularCurrency routes its keys on that marker.
                String slugContent = new Gson().toJson(new PopularCurrencyRequest(slugList.get(0)));
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), slugContent);
                mPresenter.marketPopularCurrencyData(slugList.get(0), body);
            } else {
                // With no column to price, an empty cover currency renders at once. Otherwise the
                // single cover slug is requested under the "coverCoin" marker, and rendering waits
                // for that reply.
                if (TextUtils.isEmpty(detailBean.getCover_currency())) {  //无币种
                    ll_coin.setVisibility(View.GONE);
                    setData(detailBean);
                } else {
                    ll_coin.setVisibility(View.VISIBLE);
                    //加载封面币种
                    ArrayList<String> slugs = new ArrayList<>();
                    slugs.add(detailBean.getCover_currency());
                    String slugContent = new Gson().toJson(new PopularCurrencyRequest(slugs));
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), slugContent);
                    ArrayList<String> params = new ArrayList<>();
                    params.add("coverCoin");  //调用封面币的参数
                    mPresenter.marketPopularCurrencyData(params, body);
                }
            }
        } else {
            // The detail has no layout at all, so the same cover-or-render choice as above is
            // made.
            if (TextUtils.isEmpty(detailBean.getCover_currency())) {  //无币种
                ll_coin.setVisibility(View.GONE);
                setData(detailBean);
            } else {
                ll_coin.setVisibility(View.VISIBLE);
                //加载封面币种
                ArrayList<String> slugs = new ArrayList<>();
                slugs.add(detailBean.getCover_currency());
                String slugContent = new Gson().toJson(new PopularCurrencyRequest(slugs));
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), slugContent);
                ArrayList<String> params = new ArrayList<>();
                params.add("coverCoin");  //调用封面币的参数
                mPresenter.marketPopularCurrencyData(params, body);
            }
        }
        // Runs on every path, so the menu fills even while price requests are still pending.
        menuListAdapter.update(menuData);
    }

    /**
     * Handles each price reply. The keys are joined with commas to tell the cover coin reply,
     * whose only key is "coverCoin", apart from a column reply. A column reply is split back into
     * the column's original groups and stored on that column. The queue head is then dropped, and
     * the next column request, the cover coin request or the final render follows.
     */
    @Override
    public void showMarketPopularCurrency(ArrayList<String> keys, ArrayList<PopularCurrencyListBean> marketData) {
        String cons = "";
        for (int i = 0; i < keys.size(); i++) {
            cons = cons + keys.get(i) + ",";
        }
        // For example, keys [btc, eth] give "btc,eth," and then "btc,eth". An empty key list gives
        // an empty string, which takes the last branch.
        String contents = cons.isEmpty() ? "" : cons.substring(0, cons.length() - 1);

        if (!TextUtils.isEmpty(contents)) {
            // An empty or missing cover reply still renders; setData then hides the badge because
            // no cover coin was set.
            if (contents.equals("coverCoin")) {  //封面币
                if (marketData != null && marketData.size() > 0) {
                    detailBean.setCoverCoin(marketData.get(0));
                }
                setData(detailBean);
            } else {  //栏目data的币
                if (!slugIndexes.isEmpty()) {
                    // The pending column's index is the head of slugIndexes, which is kept in
                    // step with slugList.
                    int index = slugIndexes.get(0);

                    //按原始分组的slug归类市场币种数据
                    ArrayList<MarketPopularBean> data = new ArrayList<>();
                    // Groups are read from the stored detail rather than from the reply, so each
                    // group keeps its own name, key and currency order.
                    ArrayList<ZhuanTiContentCoinBean> initialList = (ArrayList<ZhuanTiContentCoinBean>) detailBean.getLayout().get(index).getData_4();
                    //表示有返回币种列表和币种数据
                    if (marketData != null && marketData.size() > 0) {
                        for (int j = 0; j < initialList.size(); j++) {
                            MarketPopularBean bean = new MarketPopularBean();
                            bean.setName(initialList.get(j).getName());
                            bean.setKey(initialList.get(j).getKey());

                            ArrayList<PopularCurrencyListBean> listData = new ArrayList<>();
                            ArrayList<ZhuanTiContentCoinBean.ZhuantiCurrency> listCoins = detailBean.getLayout().get(index).getData_4().get(j).getCurrencys();
                            // For each slug in the group, every reply entry with that slug is
                            // appended, so the list follows the group's order. For example, group
                            // [eth, btc] with reply [btc, eth] gives the eth entry, then the btc
                            // entry. Slugs missing from the reply are simply absent.
                            for (int k = 0; k < listCoins.size(); k++) {
                                String slug = listCoins.get(k).getSlug();
                                for (int m = 0; m < marketData.size(); m++) {
                                    if (marketData.get(m).getSlug().equals(slug)) {
                                        listData.add(marketData.get(m));
                                    }
                                }
                                // bean.setData receives the same list object on every pass, so the
                                // finished bean holds all the matches for its group.
                                bean.setData(listData);
                            }
                            data.add(bean);
                        }

                        // Replaces the column's coin data with one MarketPopularBean per original
                        // group.
                        detailBean.getLayout().get(index).setCoin(data);
                        slugList.remove(0);
                        slugIndexes.remove(0);
                        // When the queue is empty, control passes to the cover coin request or to
                        // rendering. Otherwise the new head column is requested, so the chain
                        // sends one request at a time.
                        if (slugList.size() == 0) {
                            if (TextUtils.isEmpty(detailBean.getCover_currency())) {  //无币种
                                ll_coin.setVisibility(View.GONE);
                                setData(detailBean);
                            } else {
                                ll_coin.setVisibility(View.VISIBLE);
                                //加载封面币种
                                ArrayList<String> slugs = new ArrayList<>();
                                slugs.add(detailBean.getCover_currency());
                                String slugContent = new Gson().toJson(new PopularCurrencyRequest(slugs));
                                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), slugContent);
                                ArrayList<String> params = new ArrayList<>();
                                params.add("coverCoin");  //调用封面币的参数
                                mPresenter.marketPopularCurrencyData(params, body);
                            }
                        } else {  //请求下一个栏目的币种
                            String slugContent = new Gson().toJson(new PopularCurrencyRequest(slugList.get(0)));
                            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), slugContent);
                            mPresenter.marketPopularCurrencyData(slugList.get(0), body);
                        }
                    } else {  //表示没有币种列表和数据
                        // Advances the queue the same way as above without changing the column's
                        // coin data.
                        slugList.remove(0);
                        slugIndexes.remove(0);
                        if (slugList.size() == 0) {
                            if (TextUtils.isEmpty(detailBean.getCover_currency())) {  //无币种
                                ll_coin.setVisibility(View.GONE);
                                setData(detailBean);
                            } else {
                                ll_coin.setVisibility(View.VISIBLE);
                                //加载封面币种
                                ArrayList<String> slugs = new ArrayList<>();
                                slugs.add(detailBean.getCover_currency());
                                String slugContent = new Gson().toJson(new PopularCurrencyRequest(slugs));
                                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), slugContent);
                                ArrayList<String> params = new ArrayList<>();
                                params.add("coverCoin");  //调用封面币的参数
                                mPresenter.marketPopularCurrencyData(params, body);
                            }
                        } else {  //请求下一个栏目的币种
                            String slugContent = new Gson().toJson(new PopularCurrencyRequest(slugList.get(0)));
                            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), slugContent);
                            mPresenter.marketPopularCurrencyData(slugList.get(0), body);
                        }
                    }
                }
            }
        } else {
            // With empty keys, the head column is dropped without data and the chain continues as
            // above.
            slugList.remove(0);
            slugIndexes.remove(0);
            if (slugList.size() == 0) {
                if (TextUtils.isEmpty(detailBean.getCover_currency())) {  //无币种
                    ll_coin.setVisibility(View.GONE);
                    setData(detailBean);
                } else {
                    ll_coin.setVisibility(View.VISIBLE);
                    //加载封面币种
                    ArrayList<String> slugs = new ArrayList<>();
                    slugs.add(detailBean.getCover_currency());
                    String slugContent = new Gson().toJson(new PopularCurrencyRequest(slugs));
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), slugContent);
                    ArrayList<String> params = new ArrayList<>();
                    params.add("coverCoin");  //调用封面币的参数
                    mPresenter.marketPopularCurrencyData(params, body);
                }
            } else {
                //请求下一个栏目的币种
                String slugContent = new Gson().toJson(new PopularCurrencyRequest(slugList.get(0)));
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), slugContent);
                mPresenter.marketPopularCurrencyData(slugList.get(0), body);
            }
        }
    }

    /**
     * 设置封面币种信息
     */
    private void setCoverCoin(PopularCurrencyListBean data) {
        // Shows the symbol and the 24h change, coloured by direction and by the user's colour
        // preference.
        tv_coin_name.setText(data.getSymbol());
        float coin_percent = data.getChange_24h();
        DecimalFormat df2 = new DecimalFormat("######0.00");
        if (coin_percent > 0f) {
            // The change is treated as a fraction, scaled by 100 and printed with two decimals.
            // For example, 0.0534 gives "+5.34%", and a tiny positive value such as 0.00001 still
            // takes this branch and reads "+0.00%".
            tv_coin_change.setText("+" + df2.format(coin_percent * 100) + "%");  //保留两位小数
            // Preference 0, which is also the default, colours rises red and falls green; any
            // other value swaps the two colours.
            if (SharedPreferencesUtil.getInstance(this).getInt("market_color_type", 0) == 0) {  //红色涨
                ll_coin.setBackgroundResource(R.drawable.shape_zhuanti_top_coin_red);
            } else {  //绿色涨
                ll_coin.setBackgroundResource(R.drawable.shape_zhuanti_top_coin_green);
            }
        } else if (coin_percent < 0f) {
            // DecimalFormat supplies the minus sign itself. For example, -0.012 gives "-1.20%".
            tv_coin_change.setText(df2.format(coin_percent * 100) + "%");
            if (SharedPreferencesUtil.getInstance(this).getInt("market_color_type", 0) == 0) {  //红色涨
                ll_coin.setBackgroundResource(R.drawable.shape_zhuanti_top_coin_green);
            } else {  //绿色涨
                ll_coin.setBackgroundResource(R.drawable.shape_zhuanti_top_coin_red);
            }
        } else {
            // Only an exact zero gets the neutral grey style.
            ll_coin.setBackgroundResource(R.drawable.shape_zhuanti_top_coin_white);
            tv_coin_name.setTextColor(getResources().getColor(R.color.color_909099));
            tv_coin_change.setTextColor(getResources().getColor(R.color.color_909099));
            tv_coin_change.setText("0.00%");
        }
        // Tapping the badge opens the coin chart for this coin's slug.
        ll_coin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(ZhuantiDetailCTemplateActivity.this, ChartCoinActivity.class);
                it.putExtra("slugs", data.getSlug());
                startActivity(it);
            }
        });
    }

    /**
     * The loading hooks do nothing here, because setData alone controls the progress bar.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * Uses the application context for the toast, unlike showDataError.
     */
    @Override
    public void showError(String msg) {
        ToastUtils.showToast(getApplicationContext(), msg);
    }

    /**
     * The network-state hooks are empty, so offline states show nothing extra.
     */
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

    /**
     * Unregisters from RxBus, matching the register call in init.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    /**
     * Dismisses the popup created by the last shareZhuanti call, which exists only once detailBean
     * has been set.
     */
    @Override
    public void onShareComplete() {
        sharePopupwindow.dismiss();
    }

    /**
     * Dismisses the share popup and opens the poster screen with the cover, title, introduction
     * and link. The cover coin is added only when one was loaded.
     */
    @Override
    public void onShareHaiBao() { //分享海报
        sharePopupwindow.dismiss();
        Intent it = new Intent(context, ShareCTemplateZhuantiActivity.class);
        it.putExtra("img", detailBean.getCover_plan());
        it.putExtra("title", detailBean.getTitle());
        it.putExtra("desc", detailBean.getIntroduce());
        it.putExtra("url", detailBean.getUrl());
        if (detailBean.getCoverCoin() != null) {
            it.putExtra("coin", detailBean.getCoverCoin());
        }
        startActivity(it);
    }

    /**
     * Nothing happens on this callback.
     */
    @Override
    public void onSelectShare() {

    }
}
