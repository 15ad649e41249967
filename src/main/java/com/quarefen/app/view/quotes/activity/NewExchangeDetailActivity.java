/*
 * Shows one exchange's detail screen: a collapsing header filled from the presenter's
 * exchange-info result, plus a tab strip bound to a pager of per-exchange pages. init reads the
 * "slugs" and "show_pairs" intent extras, sets up the toolbar, the header-scroll listener and the
 * pages, then asks the presenter for the exchange info. showExchangeDetailsInfoSuccess fills the
 * header and rebroadcasts the bean on RxBus. The header-scroll listener and the options-menu
 * action provider share the isTop flag, which sets how the toolbar actions are styled. The
 * activity stays registered on RxBus from init until onDestroy, and a ShowNewsBean event moves the
 * pager to the news tab.
 */
package com.quarefen.app.view.quotes.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerNewExchangeDetailComponent;
import com.quarefen.app.di.module.NewExchangeDetailModule;
import com.quarefen.app.model.CommonResultBean;
import com.quarefen.app.model.quotes.ExchangeDetailInfoBean;
import com.quarefen.app.model.quotes.ShowNewsBean;
import com.quarefen.app.model.share.ShareContent;
import com.quarefen.app.presenter.contract.NewExchangeDetailContract;
import com.quarefen.app.presenter.quotes.NewExchangeDetailPresenter;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.NightModeConfig;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.StatusBarUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.home.adapter.TagDetailsViewPagerAdapter;
import com.quarefen.app.view.quotes.fragment.ExchangeMainFragment;
import com.quarefen.app.view.quotes.fragment.ExchangeNewsFragment;
import com.quarefen.app.view.quotes.fragment.ExchangeNoticeFragment;
import com.quarefen.app.view.quotes.fragment.ExchangePairFragment;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.quarefen.app.view.widget.ExchangeCustomActionProvider;
import com.quarefen.app.view.widget.SharePopupwindow;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Acts as the view side of the exchange-detail contract; the presenter injected below reports back
 * through the show and doFollow callbacks.
 */
public class NewExchangeDetailActivity extends NewBaseActivity <NewExchangeDetailPresenter> implements NewExchangeDetailContract.INewExchangeDetailView {


    private Context context;

    /**
     * Last exchange-info result; each successful load replaces it.
     */
    private ExchangeDetailInfoBean mExchangeDetailsBean;

    @BindView(R.id.root_layout)
    CoordinatorLayout rootLayout;

    @BindView(R.id.headLayout)
    LinearLayout headLayout;


    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.tv_exchange_vol)
    CustomDigitalTextview tvExchangeVol;

    @BindView(R.id.tv_exchange_pairs)
    CustomDigitalTextview tvExchangePairs;

    @BindView(R.id.tv_exhange_num)
    TextView tvExhangeNum;
    @BindView(R.id.tv_exhange_name)
    TextView tvExhangeName;

    @BindView(R.id.avatar_img)
    CircleImageView avatarImg;

    @BindView(R.id.tv_exchange_follow)
    TextView tvExchangeFollow;//自选
    /**
     * Exchange identifier from the "slugs" intent extra; used in the info request, in every page's
     * arguments and in the share link.
     */
    private String slugs;

    @BindView(R.id.main_vp_container)
    ViewPager mainVpContainer;
    @BindView(R.id.tv_er_num)
    TextView tvERnum;
    @BindView(R.id.magicindicator_view)
    RelativeLayout magicindicatorView;
    @BindView(R.id.magicindicator)
    MagicIndicator magicIndicator;

    /**
     * Home page fragment from the latest initMagicIndicator run; it is always page 0.
     */
    private ExchangeMainFragment exchangeMainFragment;

    /**
     * Tab labels in page order; its size also sets the navigator count and the pager's offscreen
     * limit.
     */
    private ArrayList<String> titles;

    private boolean isFollow; //是否自选
    /**
     * From the "show_pairs" extra; when false the spot-pairs tab is left out and every later page
     * index shifts down by one.
     */
    private boolean isShowPair;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.text_titlename)
    TextView textTitlename;

    /**
     * Guard so the collapsed-state styling runs once each time the header reaches full collapse; 0
     * means not yet applied, and it drops back to 0 as soon as the offset moves away.
     */
    private int topIndex;
    /**
     * Same guard as topIndex, for the fully expanded state.
     */
    private int bottomIndex;

    /**
     * True while the header is fully collapsed; pushed to actionProvider on each state switch and
     * on each window focus change.
     */
    private boolean isTop;

    /**
     * Taken from the inflated menu in onCreateOptionsMenu, so it is null until the options menu
     * has been built.
     */
    ExchangeCustomActionProvider actionProvider;
    private String mUrl;
    /**
     * Set from the info result and null until it arrives; used for the titles and the share title.
     */
    private String exchangeName;
    private String icon_url;
    /**
     * Latest share popup; each share replaces it.
     */
    private SharePopupwindow popupwindow;

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module bound to this view,
        // then injects this activity; this is how mPresenter gets its instance.
        DaggerNewExchangeDetailComponent.builder()
                .appComponent(appComponent)
                .newExchangeDetailModule(new NewExchangeDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_new_echange_detail;
    }

    @Override
    public void init() {
        // Registered first so the showNews subscriber is live; the matching unregister is in
        // onDestroy.
        RxBus.get().register(this);
        mImmersionBar.titleBar(toolbar).init();
        StatusBarUtils.setStatusBarHideBackground(this, true);
        // initView and the pager set-up below rely on the bound views.
        ButterKnife.bind(this);
        this.context = this;

        slugs = getIntent().getStringExtra("slugs");
        // A missing extra counts as true, so the pairs tab shows unless the caller passes false.
        isShowPair = getIntent().getBooleanExtra("show_pairs", true);
        // Pages are built before the info request is sent, so their arguments can only carry
        // values known at this point, such as slugs.
        initView();
        initData();
    }

    private void initView() {
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icon_column_back_white));
        // Outline providers exist from Lollipop on; clearing the app bar's outline removes its
        // elevation shadow, while the collapsing layout keeps a bounds outline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 为了去除toolbar的elevation
            appBarLayout.setOutlineProvider(null);
            collapsingToolbarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Fades the toolbar background in with the scroll: alpha = base alpha × |offset| /
                // total range. For example, offset -150 with a range of 300 gives a fraction of
                // 0.5, so an opaque colour (alpha 255) becomes alpha 127.
                toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.color_back), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));

                // Full collapse is detected when the offset equals toolbar height minus header
                // height; a 600 px header and a 150 px toolbar give -450. Any other offset resets
                // topIndex, so the next collapse applies the style again.
                if (verticalOffset == -headLayout.getHeight() + toolbar.getHeight()) {
                    //完全收起时切换title和返回键的颜色


                    if (topIndex == 0) {
                        textTitlename.setText(exchangeName);
                        textTitlename.setTextColor(getResources().getColor(R.color.color_content));
                        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icon_column_back_black));

                        isTop = true;
                        actionProvider.setStatus(isTop);
                        // Night mode asks for light status-bar icons and the day theme asks for
                        // dark ones; both keep the status bar transparent.
                        if (NightModeConfig.getInstance().getNightMode(getApplicationContext())) {
                            mImmersionBar.statusBarColor(R.color.color_transparent)
                                    .statusBarDarkFont(false)
                                    .fitsSystemWindows(true).init();
                        } else {
                            mImmersionBar.statusBarColor(R.color.color_transparent)
                                    .statusBarDarkFont(true)
                                    .fitsSystemWindows(true).init();
                        }
                        topIndex++;
                    }
                } else {
                    topIndex = 0;
                }

                // Offset 0 means fully expanded; bottomIndex guards this block the same way
                // topIndex guards the collapse block.
                if (verticalOffset == 0) {
                    if (bottomIndex == 0) {
                        //完全展开时恢复title和返回键的颜色
                        textTitlename.setText(exchangeName);
                        textTitlename.setTextColor(getResources().getColor(R.color.color_white));
                        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icon_column_back_white));

                        // isTop is cleared 100 ms later rather than at once, so the action
                        // provider switches back only after the expanded styling has been applied.
                        toolbar.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isTop = false;
                                actionProvider.setStatus(isTop);
                            }
                        }, 100);

                        // Reapplies the same transparent status-bar set-up that init uses.
                        mImmersionBar.titleBar(toolbar).init();
                        StatusBarUtils.setStatusBarHideBackground(NewExchangeDetailActivity.this, true);
                        bottomIndex++;
                    }
                } else {
                    bottomIndex = 0;
                }
            }
        });
        initMagicIndicator();
    }

    private void initData() {
        getData();
    }

    /**
     * Single entry point for the info request; the result comes back through
     * showExchangeDetailsInfoSuccess or the error callbacks.
     */
    private void getData() {
        mPresenter.getExhangeInfo(slugs);
    }

    private void initMagicIndicator() {

        // Page order is home, optional spot pairs, news, notices; both the fragment loop below and
        // showNews depend on this order.
        titles = new ArrayList<>();
        titles.add("主页");

        if (isShowPair) {
            titles.add("现货");
        }

        titles.add("资讯");
        titles.add("公告");

        List<Fragment> fragmentList = new ArrayList<>();
        // The loop index picks the fragment, and the two branches map indexes differently: with
        // pairs, 0 home, 1 pairs, 2 news, 3 notices; without pairs, 0 home, 1 news, 2 notices.
        for (int i = 0; i < titles.size(); i++) {

            // A fresh bundle on each pass, so no two pages share an arguments object.
            Bundle bundle = new Bundle();

            if (isShowPair) {

                if (i == 0) {
                    exchangeMainFragment = new ExchangeMainFragment();
                    bundle.putString("slugs", slugs);
                    exchangeMainFragment.setArguments(bundle);
                    fragmentList.add(exchangeMainFragment);
                } else if (i == 1) {
                    ExchangePairFragment exchangePairFragment = new ExchangePairFragment();
                    // The pairs page takes the identifier under "menu_key" and the name under
                    // "menu_name", not under "slugs".
                    bundle.putString("menu_key", slugs);
                    bundle.putString("menu_name", exchangeName);
                    exchangePairFragment.setArguments(bundle);
                    fragmentList.add(exchangePairFragment);
                } else if (i == 2) {
                    ExchangeNewsFragment exchangeNewsFragment = new ExchangeNewsFragment();
                    bundle.putString("slugs", slugs);
                    bundle.putString("position", "exchange_detail");
                    exchangeNewsFragment.setArguments(bundle);
                    fragmentList.add(exchangeNewsFragment);
                } else if (i == 3) {
                    ExchangeNoticeFragment exchangeNoticeFragment = new ExchangeNoticeFragment();
                    bundle.putString("slugs", slugs);
                    exchangeNoticeFragment.setArguments(bundle);
                    fragmentList.add(exchangeNoticeFragment);
                }

            } else {
                if (i == 0) {
                    exchangeMainFragment = new ExchangeMainFragment();
                    bundle.putString("slugs", slugs);
                    exchangeMainFragment.setArguments(bundle);
                    fragmentList.add(exchangeMainFragment);
                } else if (i == 1) {
                    ExchangeNewsFragment exchangeNewsFragment = new ExchangeNewsFragment();
                    bundle.putString("slugs", slugs);
                    bundle.putString("position", "exchange_detail");
                    exchangeNewsFragment.setArguments(bundle);
                    fragmentList.add(exchangeNewsFragment);
                } else if (i == 2) {
                    ExchangeNoticeFragment exchangeNoticeFragment = new ExchangeNoticeFragment();
                    bundle.putString("slugs", slugs);
                    exchangeNoticeFragment.setArguments(bundle);
                    fragmentList.add(exchangeNoticeFragment);
                }

            }
        }
        // The fragment and title lists are handed over in the same order, so tab i labels page i.
        TagDetailsViewPagerAdapter tabDetailsViewPagerAdapter = new TagDetailsViewPagerAdapter(getSupportFragmentManager(), this);
        tabDetailsViewPagerAdapter.setFragmentList(fragmentList);
        tabDetailsViewPagerAdapter.setTabTitleList(titles);

        mainVpContainer.setAdapter(tabDetailsViewPagerAdapter);


        CommonNavigator commonNavigator = new CommonNavigator(this);

        // Adjust mode spreads the titles evenly across the strip width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title inflates its own layout. The selected tab gets the theme colour and
                // default typeface, and the others get a muted colour and sans-serif, both at 17
                // sp.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                commonPagerTitleView.setContentView(R.layout.view_column_textview_incator);
                final TextView titleText = (TextView) commonPagerTitleView.findViewById(R.id.column_text_indicator);
                titleText.setText(titles.get(index));

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {

                        titleText.setTextSize(17);
                        titleText.setTextColor(getResources().getColor(R.color.color_theme));
                        titleText.setTypeface(Typeface.DEFAULT);

                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextSize(17);
                        titleText.setTextColor(getResources().getColor(R.color.color_jinbang_tab));
                        titleText.setTypeface(Typeface.SANS_SERIF);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                // Tapping a title moves the pager; ViewPagerHelper.bind below carries pager moves
                // back to the indicator.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 点击时切换页面
                        mainVpContainer.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator drawable is returned, so the selection shows only through the title
                // styling.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        // Every callback here is empty; the indicator follows page changes through the helper
        // binding instead.
        mainVpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        // A limit equal to the page count keeps every page alive once it is created, so switching
        // tabs does not rebuild them.
        mainVpContainer.setOffscreenPageLimit(titles.size());

        ViewPagerHelper.bind(magicIndicator, mainVpContainer);

        // Opens on the home page.
        mainVpContainer.setCurrentItem(0);
    }

    /**
     * Routes clicks by view id; only the ER label is handled, opening the ExRank explanation, and
     * other ids do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_er_num:
                showPopwindow(R.layout.layout_popupwindow_tactics);
                break;
        }
    }

    @Override
    public void showExchangeDetailsInfoSuccess(ExchangeDetailInfoBean mExchangeDetailsBean) {
        // Name and icon are kept for later title updates and for sharing.
        this.mExchangeDetailsBean = mExchangeDetailsBean;
        exchangeName = this.mExchangeDetailsBean.getExchange_name();
        icon_url = this.mExchangeDetailsBean.getIcon();
        tvExhangeName.setText(exchangeName);
        textTitlename.setText(exchangeName);
        GlideUtils.avatarImage(this, icon_url, avatarImg);

        tvExchangePairs.setText(String.valueOf(this.mExchangeDetailsBean.getPairs_count()));
        // Rank is shown as "第" + rank + "名"; rank 5 becomes 第5名.
        tvExhangeNum.setText("第" + this.mExchangeDetailsBean.getRank_no() + "名");

        // Integer division drops the last digit: a score of 857 shows as ER85, and any score below
        // 10 shows as ER0.
        final int ER = mExchangeDetailsBean.getScore() / 10;
        tvERnum.setText("ER" + ER);
        // The "market_price_type" preference picks the currency. 0, which is also the value when
        // it is unset, shows CNY with ¥; any other value shows USD with $. Each is written as data
        // followed by unit.
        final int type = SharedPreferencesUtil.getInstance(this).getInt("market_price_type", 0);
        if (type == 0) {
            tvExchangeVol.setText("¥" + this.mExchangeDetailsBean.getVol_24h_cny_format().getData() + this.mExchangeDetailsBean.getVol_24h_cny_format().getUnit());
        } else {
            tvExchangeVol.setText("$" + this.mExchangeDetailsBean.getVol_24h_usd_format().getData() + this.mExchangeDetailsBean.getVol_24h_usd_format().getUnit());
        }
        // Rebroadcasts the loaded bean on RxBus to every subscriber for that type.
        RxBus.get().post(mExchangeDetailsBean);
    }

    @Override
    public void doFollowSuccess(boolean isFollow, CommonResultBean mCommonResultBean) {
        // Only the follow flag is kept; the result bean is not used.
        this.isFollow = isFollow;
    }

    @Override
    public void doFollowFailure(String message) {
        ToastUtils.showToast(context, message);
    }

    /**
     * The loading and empty-state callbacks do nothing, so this screen shows no progress or empty
     * views of its own.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showState(boolean emptyViewShow) {

    }

    @Override
    public void showError(String message) {
        // Errors are reported only as a toast on the application context.
        ToastUtils.showToast(getApplicationContext(), message);
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showCoinDetailsError(String message) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_exchange, menu);
        //设置自定义actionProvider
        actionProvider = (ExchangeCustomActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.menu1));
        actionProvider.setOnClickListener(0, new ExchangeCustomActionProvider.OnClickListener() {
            @Override
            public void onClick(int itemId) {
                // Only item id 3 triggers sharing; any other id does nothing.
                switch (itemId) {
                    case 3:
                        shareAuthorIndex();
                        break;
                }
            }
        });
        // Returning true makes the menu display.
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Resyncs the provider with isTop on each focus change and keeps its follow option hidden.
        actionProvider.setStatus(isTop);
        actionProvider.setFollowShow(false);
    }

    /**
     * 更改颜色透明度
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // Keeps RGB, scales only the alpha and truncates it: alpha 255 with fraction 0.4 gives
        // 102.
        float alpha = Color.alpha(color) * fraction;
        return Color.argb((int) alpha, red, green, blue);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this the bus no longer delivers events to the destroyed activity.
        RxBus.get().unregister(this);
    }

    private void shareAuthorIndex() {

        ShareContent mShareContent = new ShareContent();
        // Link is the application's base URL + "exchange/" + slugs.
        mUrl = AppApplication.getInstanceApplication().getMUrl() + "exchange/" + slugs;
        mShareContent.setUrl(mUrl);
        // Title and picture use the name and icon from the latest info result.
        mShareContent.setTitle(exchangeName + "交易所行情_公告「样例资讯」");
        mShareContent.setContent("样例资讯币库频道，为数字货币用户提供全面的数字货币资料信息，覆盖全球1000多个数字货币，150多家交易平台，6000多个交易对的数据资源。\n");
        mShareContent.setPicUrl(icon_url);
        mShareContent.setType(1);

        // Share type 1 and code 1002 are passed through as they are set here.
        popupwindow = new SharePopupwindow(NewExchangeDetailActivity.this, mShareContent, 1002);

        // Centred over the whole window via the decor view.
        popupwindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * 展示ExRank说明的PopupWindow
     *
     * @param layout 弹窗布局
     */
    private void showPopwindow(int layout) {
        // Full-screen popup whose tinted background covers the screen behind the explanation text.
        final PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        View view = LayoutInflater.from(this).inflate(layout, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title_tactics);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content_tactics);
        tvTitle.setText("ExRank");
        tvContent.setText("全球交易所综合排行榜 (Exchange Rank) , 简称ExRank, 交易所排名, 是衡量数字货币交易所综合性的指标, 对交易所不同维度的数据进行分析得出的综合分数。");

        popupWindow.setContentView(view);

        // Focusable and outside-touchable, so back or a touch outside can close it; a tap on the
        // content also dismisses it below.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_gold_pop_back)));
        // tvERnum only supplies the window to attach to; Gravity.CENTER places the popup in the
        // middle.
        popupWindow.showAtLocation(tvERnum, Gravity.CENTER, 0, 0);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }


    @Subscribe
    public void showNews(ShowNewsBean showNewsBean) {
        // The news page index depends on the page order built in initMagicIndicator, which changes
        // with isShowPair.
        mainVpContainer.setCurrentItem(isShowPair ? 2 : 1);
    }


}
