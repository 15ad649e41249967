/*
 * Shows a data page built from coin change data: a header with a progress bar and counts of rising
 * versus falling coins, two pager tabs over those lists, a horizontal strip of module cards and
 * links to several detail activities. init wires the views and RxBus registration, then initData
 * reads the currency preference and asks the presenter for coin change data. The presenter answers
 * through the view callbacks, where showGlobalCoinChangeData fills the header and builds the tab
 * indicator. origin_coin_change follows the selected tab, from taps and swipes, and is forwarded
 * to CoinChangeActivity. onDestroy reports the click data gathered during the fragment's life to
 * StatService, cancels the presenter call and unregisters from RxBus.
 */
package com.quarefen.app.view.quotes.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mobstat.StatService;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerQuotesDataComponent;
import com.quarefen.app.di.module.QuotesDataModule;
import com.quarefen.app.model.event.ChangeEvent;
import com.quarefen.app.model.quotes.CoinChangeBean;
import com.quarefen.app.model.quotes.NotionBean;
import com.quarefen.app.presenter.contract.QuotesDataContract;
import com.quarefen.app.presenter.quotes.QuotesDataPresenter;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.quotes.activity.CoinChangeActivity;
import com.quarefen.app.view.quotes.activity.DepositWithdrawActivity;
import com.quarefen.app.view.quotes.activity.GitCodeCommitActivity;
import com.quarefen.app.view.quotes.activity.NotionModuleActivity;
import com.quarefen.app.view.quotes.activity.VolumeAmountActivity;
import com.quarefen.app.view.quotes.adapter.DataCoinChangePagerAdapter;
import com.quarefen.app.view.quotes.adapter.DataModuleAdapter;
import com.quarefen.app.view.widget.CustomerLinePagerIndicator;
import com.quarefen.app.view.widget.WrapContentHeightViewPager;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

@NBSInstrumented
public class DataFragment extends NewBaseFragment<QuotesDataPresenter> implements QuotesDataContract.IQuotesDataView, View.OnClickListener {

    /**
     * Built on the first data response and reused by later initIndicator calls.
     */
    private DataCoinChangePagerAdapter pagerAdapter;
    /**
     * Module cards collected by showNotionModuleData; initData empties it so a reload starts from
     * an empty list.
     */
    private List<NotionBean> notionBeanList = new ArrayList<>();
    /**
     * Two tab titles created in initView; index 0 maps to "up" and index 1 to "down" in
     * origin_coin_change.
     */
    private List<String> mTitleDataList;
    /**
     * Reused for every navigation; each click overwrites it before starting the activity.
     */
    private Intent intent;

    @BindView(R.id.progressBar)
    ProgressBar mCoinChangePb;
    @BindView(R.id.tv_quotes_data_left)
    TextView mDataLeft;
    @BindView(R.id.tv_quotes_data_right)
    TextView mDataRight;
    @BindView(R.id.magic_data_coin_change_list)
    MagicIndicator magicIndicatorDataCoinChange;
    @BindView(R.id.view_pager_data_coin_change)
    WrapContentHeightViewPager mDataCoinChangeViewPager;
    @BindView(R.id.recycle_quotes_data_module)
    RecyclerView mModulesRecycle;
    @BindView(R.id.tv_quotes_more_module)
    TextView mModuleMore;
    @BindView(R.id.v_left_tag)
    View view_left_tag;
    @BindView(R.id.v_right_tag)
    View view_right_tag;

    @BindView(R.id.tv_quotes_data_day_hour)
    TextView tvDataDayHour;
    @BindView(R.id.tv_quotes_data_github_code)
    TextView tvDataGitHubCode;
    @BindView(R.id.tv_quotes_data_market_value)
    TextView tvDataMarketValue;
    @BindView(R.id.tv_quotes_data_volume_amount)
    TextView tvDataVolumeAmount;
    @BindView(R.id.tv_data_up_down_more)
    TextView tvDataUpdownMore;
    /**
     * Set on every scroll of the module strip: true when dx is positive, meaning the last motion
     * moved toward the end of the list.
     */
    private boolean isSlidingToLeft = false;
    private DataModuleAdapter dataModuleAdapter;
    /**
     * "CNY" when the stored price type is 0, otherwise "USD"; sent with each data request.
     */
    private String currency;
    /**
     * Last bean from the presenter, kept so getChange can redraw the header without a new request;
     * null until the first response.
     */
    private CoinChangeBean coinChangeBean;
    /**
     * Starts as "up" to match page 0, which the pager shows first.
     */
    private String origin_coin_change="up";
    /**
     * Analytics payload collected during the fragment's life and sent once in onDestroy.
     */
    private Map<String,String> attributes;
    /**
     * Counts taps on the up/down "more" link only.
     */
    private int onEventCount;

    @Override
    public int setLayout() {
        return R.layout.fragment_quotes_data;
    }

    /**
     * Must run before any data arrives, because showGlobalCoinChangeData reads mTitleDataList and
     * showNotionModuleData uses the adapter created by initRecyclerView.
     */
    private void initView() {
        attributes=new HashMap<>();
        mTitleDataList = new ArrayList<>();
        mTitleDataList.add("涨幅榜");
        mTitleDataList.add("跌幅榜");
        //模块更多按钮点击事件
        mModuleMore.setOnClickListener(this);
        tvDataDayHour.setOnClickListener(this);
        tvDataGitHubCode.setOnClickListener(this);
        tvDataMarketValue.setOnClickListener(this);
        tvDataVolumeAmount.setOnClickListener(this);
        tvDataUpdownMore.setOnClickListener(this);
        initRecyclerView();
        // Registers the @Subscribe method getChange; paired with the unregister in onDestroy.
        RxBus.get().register(this);
    }

    /**
     * Lays the module cards out horizontally and opens NotionModuleActivity when the user drags
     * past the end of the strip.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mModulesRecycle.setLayoutManager(linearLayoutManager);
        dataModuleAdapter = new DataModuleAdapter(getActivity());
        mModulesRecycle.setAdapter(dataModuleAdapter);
        //向左滑到底事件监听
        mModulesRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 0 is RecyclerView's idle state, so the check runs once scrolling has settled.
                // Example: with 6 items the last fully visible position must be 5, and the final
                // scroll step must have had dx > 0.
                if (newState == 0) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mModulesRecycle.getLayoutManager();
                    if ((linearLayoutManager.findLastCompletelyVisibleItemPosition()) == (linearLayoutManager.getItemCount() - 1) && isSlidingToLeft) {
                        intent = new Intent(getActivity(), NotionModuleActivity.class);
                        getActivity().startActivity(intent);
                        // Reset so a later settle without a fresh forward scroll does not open the
                        // activity again.
                        isSlidingToLeft = false;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                isSlidingToLeft = dx > 0;
            }
        });
    }

    /**
     * Dispatches by view id to the matching activity. Only the up/down link records analytics, and
     * it passes origin_coin_change as the "origin" extra so the opened list matches the selected
     * tab.
     */
    @Override
    public void onClick(View view) {
        // The tracing enter and exit calls surround the whole switch, so every branch is traced.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.tv_data_up_down_more:
                attributes.put("涨跌幅","点击涨跌幅");
                onEventCount++;
                intent = new Intent(getActivity(), CoinChangeActivity.class);
                intent.putExtra("origin",origin_coin_change);
                getActivity().startActivity(intent);
                break;
            case R.id.tv_quotes_more_module:
                intent = new Intent(getActivity(), NotionModuleActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.tv_quotes_data_day_hour:
                intent = new Intent(getActivity(), DepositWithdrawActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.tv_quotes_data_github_code:
                intent = new Intent(getActivity(), GitCodeCommitActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.tv_quotes_data_market_value:

                break;
            case R.id.tv_quotes_data_volume_amount:
                intent = new Intent(getActivity(), VolumeAmountActivity.class);
                getActivity().startActivity(intent);
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void showError(String message) {
        ToastUtils.showToast(getActivity(), message);
    }

    /**
     * Replaces the content with the restart layout and makes its retry text rerun initData, which
     * shows the content view again and repeats the request.
     */
    @Override
    public void showDataError(String message) {
        ToastUtils.showToast(getActivity(), message);
        showEmptyView(R.layout.restart_layout);
        TextView textView = (TextView) realContentView.findViewById(R.id.tv_reSatrt);
        RelativeLayout tvRestart = (RelativeLayout) realContentView.findViewById(R.id.rl_reSatrt);
        tvRestart.setVisibility(View.VISIBLE);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                initData();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void haveDataNoNetWork() {

    }

    /**
     * Appends rather than replaces, so the adapter shows every batch received since initData last
     * cleared the list.
     */
    @Override
    public void showNotionModuleData(List<NotionBean> list) {
        notionBeanList.addAll(list);
        dataModuleAdapter.update(notionBeanList);
    }

    /**
     * Caches the bean for getChange, then fills the header and rebuilds the tabs from it.
     */
    @Override
    public void showGlobalCoinChangeData(CoinChangeBean coinChangeBean) {
        this.coinChangeBean = coinChangeBean;
        setCoinChangeHeadData(this.coinChangeBean);
        initIndicator(coinChangeBean);
    }

    /**
     * Views and listeners are set up first, then the request whose callbacks use them is sent.
     */
    @Override
    public void init() {
        initView();
        initRecyclerView();
        initData();
    }

    /**
     * Builds the Dagger component from the app component and a module that holds this fragment as
     * its view, then injects into this fragment.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerQuotesDataComponent
                .builder()
                .appComponent(appComponent)
                .quotesDataModule(new QuotesDataModule(this))
                .build()
                .inject(this);
    }

    /**
     * Clears old module cards and chooses the currency from the stored price type: 0 gives CNY,
     * any other value gives USD. It then requests coin change data with fixed arguments; results
     * come back through the view callbacks.
     */
    private void initData() {
        if (notionBeanList != null && notionBeanList.size() > 0)
            notionBeanList.clear();
        int price = SharedPreferencesUtil.getInstance(getActivity()).getInt("market_price_type",0);
        currency = price == 0 ? "CNY" : "USD";
        showContentView();
        mPresenter.getGlobalCoinChangeData("1D", 1, 10, "", currency);
    }

    @Override
    public void refreshSuccess() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * The progress bar's max is the total and its progress is the rising count, so with a total of
     * 200 and 120 up the bar is 60 percent full. The labels show the up and down counts through
     * formatted string resources, and setColor runs first so the drawables match the current color
     * preference.
     */
    private void setCoinChangeHeadData(CoinChangeBean bean) {
        setColor();
        mCoinChangePb.setMax(bean.getTotal_number());
        mCoinChangePb.setProgress(bean.getUp_number());
        mDataLeft.setText(getString(R.string.quotes_data_coin_change_up_text, bean.getUp_number() + ""));
        mDataRight.setText(getString(R.string.quotes_data_coin_change_down_text, bean.getDown_number() + ""));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Attaches the pager adapter and builds a CommonNavigator with one title per entry in
     * mTitleDataList, bound to the pager.
     */
    private void initIndicator(CoinChangeBean coinChangeBean) {
        // The adapter is created only on the first call; later calls keep the bean passed that
        // first time.
        if (pagerAdapter == null) {
            pagerAdapter = new DataCoinChangePagerAdapter(getFragmentManager(), mTitleDataList, coinChangeBean);
        }
        mDataCoinChangeViewPager.setAdapter(pagerAdapter);
        float radius = getResources().getDimension(R.dimen.dp_2);
        // Two sets of eight radius values handed to the indicator: the first is nonzero at
        // positions 0, 1, 6 and 7, the second at positions 2 through 5.
        final float[][] arrays = new float[2][8];
        arrays[0] = new float[]{radius, radius, 0, 0, 0, 0, radius, radius};
        arrays[1] = new float[]{0, 0, radius, radius, radius, radius, 0, 0};

        magicIndicatorDataCoinChange.setBackgroundResource(R.drawable.round_indicator_bg);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Null-safe count; with the two titles from initView this is 2.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // The same dimension is used as both the left and the right padding of each title.
                int width = (int) getActivity().getResources().getDimension(R.dimen.dp_70);
                simplePagerTitleView.setPadding(width, 0, width, 0);
                simplePagerTitleView.setText(mTitleDataList.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#f39700"));
                simplePagerTitleView.setSelectedColor(Color.WHITE);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        // Set here as well as in onPageSelected, so the origin is correct before
                        // the page change callback fires.
                        origin_coin_change=index==0?"up":"down";
                        mDataCoinChangeViewPager.setCurrentItem(index);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CustomerLinePagerIndicator linePagerIndicator = new CustomerLinePagerIndicator(context);
                // Line height is the dp_40 dimension less half of 1dp in pixels. For example, 80px
                // minus 0.5 × 2px gives 79px on a screen where 1dp is 2px.
                linePagerIndicator.setLineHeight(context.getResources().getDimension(R.dimen.dp_40) - UIUtil.dip2px(context, 1) * 0.5f);
                linePagerIndicator.setRadiusArrays(arrays);
                linePagerIndicator.setColors(Color.parseColor("#f39700"));
                return linePagerIndicator;
            }
        });
        magicIndicatorDataCoinChange.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // Places a divider drawable between the titles, not at the ends.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.simple_splitter));

        // Forwards the pager's scroll and selection to the indicator so the highlight follows
        // swipes.
        ViewPagerHelper.bind(magicIndicatorDataCoinChange, mDataCoinChangeViewPager);

        // Keeps origin_coin_change in step with swipes: page 0 sets "up", page 1 sets "down", and
        // any other position leaves it unchanged.
        mDataCoinChangeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                NBSEventTraceEngine.onPageSelectedEnter(position, this);
                switch (position) {
                    case 0:
                        origin_coin_change = "up";
                        break;
                    case 1:
                        origin_coin_change = "down";
                        break;
                }
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Redraws the header from the cached bean; because setCoinChangeHeadData calls setColor, this
     * picks up a changed color preference without a new request.
     */
    @Subscribe
    public void getChange(ChangeEvent changeEvent) {
        // the event may arrive before any data has been loaded
        if (coinChangeBean != null) {
            setCoinChangeHeadData(coinChangeBean);
        }
    }

    /**
     * Type 0 uses seekbar_data_bg with each tag getting the drawable of its own side. Any other
     * value uses the green-up drawable and swaps the left and right tag drawables.
     */
    private void setColor() {
        int type = SharedPreferencesUtil.getInstance(getActivity()).getInt("market_color_type",0);
        if (type==0){
            mCoinChangePb.setProgressDrawable(getResources().getDrawable(R.drawable.seekbar_data_bg));
            view_left_tag.setBackgroundResource(R.drawable.progress_tag_left_drawable);
            view_right_tag.setBackgroundResource(R.drawable.progress_tag_right_drawable);
        }else {
            mCoinChangePb.setProgressDrawable(getResources().getDrawable(R.drawable.seekbar_data_green_up_bg));
            view_left_tag.setBackgroundResource(R.drawable.progress_tag_right_drawable);
            view_right_tag.setBackgroundResource(R.drawable.progress_tag_left_drawable);
        }
    }

    /**
     * Cancels the pending presenter call and unregisters from RxBus so no callback reaches a
     * destroyed fragment, then reports the collected count and attributes as one StatService
     * event.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.cancleCall();
        RxBus.get().unregister(this);
        StatService.onEvent(getContext(),"data","行情-数据",onEventCount,attributes);
    }
}
