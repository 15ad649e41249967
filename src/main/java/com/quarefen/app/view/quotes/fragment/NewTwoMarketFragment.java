/*
 * Hosts a horizontal strip of market tabs and swaps child fragments in the frame below it. init
 * wires up the strip and asks the presenter for the tab list. showData then rebuilds parallel name
 * and bean lists, marks tabs whose server version differs from the acknowledged one kept in
 * SharedPreferences, and selects tab 0. Every tab change in this class, whether from a strip click
 * or from MarketTitleActivity's result, goes through setTabSelection. It scrolls the strip, clears
 * the tab's update mark, and in one transaction hides the other children and shows the chosen one,
 * creating it on first use.
 */
package com.quarefen.app.view.quotes.fragment;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerMarketComponent;
import com.quarefen.app.di.module.MarketModule;
import com.quarefen.app.listener.OnRecycleViewItemClickListener;
import com.quarefen.app.model.event.MarketUpdateEvent;
import com.quarefen.app.model.quotes.CurrencyBean;
import com.quarefen.app.presenter.contract.MarketContract;
import com.quarefen.app.presenter.quotes.MarketPresenter;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.main.MainActivity;
import com.quarefen.app.view.main.QuotesFragment;
import com.quarefen.app.view.quotes.activity.MarketTitleActivity;
import com.quarefen.app.view.quotes.fragment.MarketValueFragment;
import com.quarefen.app.view.quotes.adapter.QuotesTitleAdapter;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewTwoMarketFragment extends NewBaseFragment<MarketPresenter> implements MarketContract.IMarketView {

    /**
     * Index of the last selected tab. It stays -1 until the first selection, and onHiddenChanged
     * and btnSearch read it.
     */
    public int choose_position = -1;
    @BindView(R.id.rv_title)
    RecyclerView rv_title;
    @BindView(R.id.fl_change)
    FrameLayout flChange;
    private QuotesTitleAdapter quotesTitleAdapter;
    /**
     * Each child is created the first time its tab is chosen and then kept, so later visits show
     * the same instance instead of adding a new one.
     */
    private MarketValueFragment marketValueFragment;
    private CoinExponentListFragment dataFragment;
    private CoinChangeListFragment coinChangeListFragment;
    private VolumeAmountFragment mVolumeAmountFragment;
    /**
     * Shared by every tab from index 4 up; setTabSelection hands it the bean of whichever such tab
     * is chosen.
     */
    private QuotesFragment quotesFragment;
    private LinearLayoutManager title_manager;
    private FragmentManager mFragmentManager;
    /**
     * Tab names in the same order as mCurrencyBeanList, so one strip position indexes both lists.
     */
    private ArrayList<String> mTabEntities = new ArrayList<>();
    private List<CurrencyBean> mCurrencyBeanList = new ArrayList<>();
    /**
     * Currency types whose new server version the user has not opened yet. showData fills it and
     * setTabSelection removes each type as its tab is opened.
     */
    private ArrayList<String> keyList = new ArrayList<>();
    /**
     * Analytics attributes. Every click writes the same key, so onDestroy reports only the last
     * tab clicked.
     */
    private Map<String, String> attributes;
    /**
     * Number of strip clicks, reported once in onDestroy.
     */
    private int onEventCount;

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_new_two_market;
    }

    @Override
    public void noNetWork() {
        // Replaces the content with a retry layout whose button reruns the same presenter request
        // as init.
        showEmptyView(R.layout.restart_layout);
        ((TextView) realContentView.findViewById(R.id.tv_reSatrt)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tracing hooks wrap the click handler on both sides.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                initData();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public void showDataError(String message) {
        ToastUtils.showToast(getActivity(), message);
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showToast(getActivity(), errorMsg);
    }

    @Override
    public void init() {
        attributes = new HashMap<>();
        title_manager = new LinearLayoutManager(getActivity());
        title_manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_title.setLayoutManager(title_manager);
        quotesTitleAdapter = new QuotesTitleAdapter(getActivity());
        rv_title.setAdapter(quotesTitleAdapter);
        // Tabs are added through the child manager so their lifecycle follows this fragment.
        mFragmentManager = getChildFragmentManager();
        initData();
    }

    private void initData() {
        mPresenter.request();
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as the module's view and injects mPresenter,
        // which initData calls.
        DaggerMarketComponent.builder()
                .appComponent(appComponent)
                .marketModule(new MarketModule(this))
                .build().inject(this);
    }


    @Override
    public void showData(List<CurrencyBean> data) {
        showContentView();
        // All three lists are rebuilt on every response, so a repeated request does not duplicate
        // tabs or marks.
        mTabEntities.clear();
        keyList.clear();
        mCurrencyBeanList.clear();
        for (CurrencyBean bean : data) {
            //第二步:获取title文字集合
            mTabEntities.add(bean.getCurrency_name());
            //第三步:获取title未读标记集合
            //获取本地缓存的版本
            String cache_version = SharedPreferencesUtil.getInstance(getActivity()).getString(bean.getCurrency_type(), "empty");
            //获取接口返回的历史数据的版本
            String update_version = bean.getVersion();

            //第四步：比较缓存的version和正在请求接口的历史数据的version,不一致就让用户知道有更新
            if (!cache_version.equals(update_version)) {
                // Example: the cache holds "v2" for a type and the server sends "v3". The type is
                // queued, and "v3" is parked under type_version until its tab is opened, so the
                // mark lasts until then. A type never seen before reads "empty" and is marked as
                // well.
                keyList.add(bean.getCurrency_type());
                SharedPreferencesUtil.getInstance(getActivity()).putString(bean.getCurrency_type() + "_version", update_version);
                bean.setHint(true);
            } else {
                //缓存版本和刚请求接口的版本一样显示正常颜色
                bean.setHint(false);
            }
            //第五步，把剩余的其他数据
            mCurrencyBeanList.add(bean);
        }
        //第六步：判断是否有需要更新的数据
        if (keyList.size() > 0) {
            // Event 3 is posted when at least one tab is marked, and event 1 when none is.
            RxBus.get().post(new MarketUpdateEvent(3));
        }
        if (keyList.size() == 0) {
            RxBus.get().post(new MarketUpdateEvent(1));
        }
        titleData();
    }

    /**
     * 第八步：设置titledata
     */
    private void titleData() {
        // Selecting tab 0 needs at least one bean. The click listener looks the name up in
        // mTabEntities, which shares the adapter's indices.
        quotesTitleAdapter.setTitleData(mCurrencyBeanList);
        setTabSelection(0, false);
        quotesTitleAdapter.setOnItemClick(new OnRecycleViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The attribute is recorded before the selection and counts every click, including
                // one on the tab already chosen.
                attributes.put("点击", "点击" + mTabEntities.get(position));
                onEventCount++;
                setTabSelection(position, false);
            }
        });

    }

    /**
     * 选择显示对应的Tab
     *
     * @param position
     * @param onActivityResult
     */
    public void setTabSelection(final int position, boolean onActivityResult) {
        Logger.e(position + "------------");
        // Recorded before anything else so that later reads, such as the picker index in
        // btnSearch, see the new tab.
        choose_position = position;
        // The highlight is posted to the strip's message queue, so it runs after the current UI
        // work, such as laying out newly set title data.
        rv_title.post(new Runnable() {
            @Override
            public void run() {
                quotesTitleAdapter.setTitleColor(position);
            }
        });
        if (onActivityResult) {
            // Coming back from the picker, the tab may be off screen, so the strip jumps to it and
            // offsets its start by half the strip width minus 40. On a 1080 px strip, the item's
            // start lands 500 px in.
            title_manager.scrollToPositionWithOffset(position, rv_title.getWidth() / 2 - 40);
        } else {
            if (position != 0) {
                int firstItem = title_manager.findFirstVisibleItemPosition();
                int lastItem = title_manager.findLastVisibleItemPosition();
                // For a strip click on any tab but the first, the strip scrolls by half the gap
                // between the left edges of the attached children at indices position - firstItem
                // and lastItem - position.
                View firstItemChild = rv_title.getChildAt(position - firstItem);
                View lastItemChild = rv_title.getChildAt(lastItem - position);
                int first_left = firstItemChild.getLeft();
                int last_left = lastItemChild.getLeft();
                rv_title.smoothScrollBy((first_left - last_left) / 2, 0);
            }
        }
        // 第一步：开启一个FragmentTransaction事务
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        //第二步：隐藏所有fragment
        hideAllFragment(transaction);
        //第三步：初始化或显示of指定的fragment
        String currency_type = mCurrencyBeanList.get(position).getCurrency_type();
        // Only a tab still queued as updated changes anything here, so selecting an already opened
        // tab leaves preferences alone.
        if (keyList != null & keyList.size() != 0 && keyList.contains(currency_type)) {
            //如果点击的tab在最新版本里，就把最新版本对应的tab显示正常颜色，并存为默认的版本，删除指定key
            String defaultData = SharedPreferencesUtil.getInstance(getActivity()).getString(currency_type + "_version", "v1");
            // Copying the parked version into the plain key makes the next showData compare equal,
            // so this tab stays unmarked. If nothing was parked, "v1" is stored.
            SharedPreferencesUtil.getInstance(getActivity()).putString(currency_type, defaultData);
            keyList.remove(currency_type);
            mCurrencyBeanList.get(position).setHint(false);
            //然后判断标记数量，如果是0就改变序列
            if (keyList.size() == 0) {
                RxBus.get().post(new MarketUpdateEvent(1));
            }
        }
        // Indices 0 to 3 each own one fragment; any higher index reuses quotesFragment.
        if (position == 0) {
            //显示市值
            if (marketValueFragment != null) {
                transaction.show(marketValueFragment);
            } else {
                marketValueFragment = new MarketValueFragment();
                transaction.add(R.id.fl_change, marketValueFragment);
            }
        } else if (position == 1) {
            if (dataFragment != null) {
                transaction.show(dataFragment);
            } else {
                dataFragment = new CoinExponentListFragment();
                transaction.add(R.id.fl_change, dataFragment);
            }
        } else if (position == 2) {
            if (coinChangeListFragment != null) {
                transaction.show(coinChangeListFragment);
            } else {
                coinChangeListFragment = new CoinChangeListFragment();
                transaction.add(R.id.fl_change, coinChangeListFragment);
            }
        } else if (position == 3){
            if (mVolumeAmountFragment != null) {
                transaction.show(mVolumeAmountFragment);
            } else {
                mVolumeAmountFragment = new VolumeAmountFragment();
                transaction.add(R.id.fl_change, mVolumeAmountFragment);
            }
        } else {
            if (null == quotesFragment) {
                quotesFragment = new QuotesFragment();
                transaction.add(R.id.fl_change, quotesFragment);
            } else {
                transaction.show(quotesFragment);
            }

            // This runs whether the fragment was just added or shown again, so moving between two
            // high tabs points the same instance at the new bean.
            quotesFragment.setCurrentMessage(mCurrencyBeanList.get(position));
        }
        //第四步：提交事务
        transaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏所有的fragment
     *
     * @param transaction transaction事务
     */
    public void hideAllFragment(FragmentTransaction transaction) {
        // Hides every child created so far. The caller then shows or adds one, so only the chosen
        // tab is visible after the commit.
        if (dataFragment != null) {
            transaction.hide(dataFragment);
        }
        if (quotesFragment != null) {
            transaction.hide(quotesFragment);
        }
        if (marketValueFragment != null) {
            transaction.hide(marketValueFragment);
        }
        if (coinChangeListFragment != null) {
            transaction.hide(coinChangeListFragment);
        }
        if(null != mVolumeAmountFragment){
            transaction.hide(mVolumeAmountFragment);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The cast assumes the host is MainActivity. Whenever this fragment becomes visible, the
        // activity's play bar is hidden.
        if (!hidden) {
            ((MainActivity) getActivity()).findViewById(R.id.view_play_bar).setVisibility(View.GONE);
        }
        // The hidden state is forwarded only when quotesFragment exists and the chosen index is
        // above 1.
        if (quotesFragment != null && choose_position > 1) {
            quotesFragment.getBoardingFragmentHidden(hidden);
        }
    }


    @OnClick(R.id.fragment_chance_more_imageview)
    public void btnSearch() {
        // The picker receives every tab name and the current index. Its answer comes back through
        // onActivityResult under request code 1001.
        Intent intent = new Intent(getActivity(), MarketTitleActivity.class);
        intent.putExtra(MarketTitleActivity.marketTitle, mTabEntities);
        intent.putExtra(MarketTitleActivity.marketTitleIndex, choose_position);
        startActivityForResult(intent, 1001);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reports only when the strip was clicked at least once.
        if (onEventCount > 0) {
            StatService.onEvent(getContext(), "quotes_navigation", "行情-导航", onEventCount, attributes);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a different request code changes nothing. A missing index extra
        // falls back to tab 0.
        if (getActivity().RESULT_OK == resultCode && requestCode == 1001) {
            int index = data.getIntExtra(MarketTitleActivity.marketTitleIndex, 0);
            // Passing true takes the centring scroll branch instead of the smooth scroll.
            setTabSelection(index, true);
        }
    }
}
