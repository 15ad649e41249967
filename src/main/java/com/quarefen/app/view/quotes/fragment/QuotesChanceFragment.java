/*
 * Shows the chance columns as a row of tab titles above a ViewPager and badges the columns whose
 * server version differs from the one stored on the device. It also counts tab selections for a
 * statistics event. init asks the presenter for data, and the presenter answers through
 * showQuotesColumns, showDataError or failure. showQuotesColumns collects the changed column keys
 * in keyList, posts a MarketUpdateEvent, then rebuilds the pager and navigator in initView.
 * Selecting a badged tab marks its version as seen and drops its key from keyList.
 */
package com.quarefen.app.view.quotes.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerQuotesChanceComponent;
import com.quarefen.app.di.module.QuoetesChanceModule;
import com.quarefen.app.model.event.MarketUpdateEvent;
import com.quarefen.app.model.quotes.ChanceColumnBean;
import com.quarefen.app.presenter.contract.QuotesChanceContract;
import com.quarefen.app.presenter.quotes.QuotesChancePresenter;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.quotes.activity.MarketTitleActivity;
import com.quarefen.app.view.quotes.adapter.ChanceTabPagerAdapter;
import com.orhanobut.logger.Logger;

import ezy.ui.view.BadgeButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class QuotesChanceFragment extends NewBaseFragment<QuotesChancePresenter> implements QuotesChanceContract.IQuotesChanceView {
    @BindView(R.id.magic_indicator_chance)
    MagicIndicator magicIndicator;
    @BindView(R.id.magicIndicator_layout_chance)
    RelativeLayout magicIndicator_layout;
    @BindView(R.id.fragment_chance_more_imageview)
    ImageView moreImageView;
    @BindView(R.id.fragment_home_more_layout_chance)
    LinearLayout mFragmentHomeMoreLayout;
    @BindView(R.id.vp_pager_chance)
    ViewPager vp_pager;
    @BindView(R.id.ll_title_chance)
    LinearLayout llTitle;
    @BindView(R.id.rl_reSatrt)
    RelativeLayout rl_reSatrt;
    @BindView(R.id.tv_reSatrt)
    TextView tvReSatrt;
    @BindView(R.id.ic_netfail_chance)
    TextView ic_netfail;
    /**
     * Column names in pager order, passed to MarketTitleActivity so it can list the tabs.
     */
    private ArrayList<String> mTabEntities = new ArrayList<>();
    private ChanceTabPagerAdapter pagerAdapter;
    private List<ChanceColumnBean> chanceColumnBeans;
    private CommonNavigatorAdapter commonNavigatorAdapter;
    /**
     * Position of the shown page, kept in step by tab taps and page changes, and sent to
     * MarketTitleActivity as its start index.
     */
    private int index_current = 0;
    /**
     * Set once init has requested data, so setUserVisibleHint does not fetch before the fragment
     * is set up.
     */
    private boolean isCreate = false;
    /**
     * Statistics attributes; every selection writes the same key, so only the last selected
     * column's name is kept.
     */
    private Map<String, String> attributes;
    private int onEventCount;
    /**
     * Keys of columns whose server version has not been seen yet; a title shows a badge while its
     * key is in this list.
     */
    private ArrayList<String> keyList = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.fragment_quotes_chance;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerQuotesChanceComponent.builder().appComponent(appComponent).quoetesChanceModule(new QuoetesChanceModule(this)).build().inject(this);
    }

    @Override
    public void init() {
        chanceColumnBeans = new ArrayList<>();
        attributes = new HashMap<>();
        keyList.clear();
        // The result arrives later through showQuotesColumns; isCreate is set right after so later
        // visibility changes can retry an empty load.
        getData();
        isCreate = true;
    }


    /**
     * mTabEntities and keyList are rebuilt here on each response, so a retry or second request
     * does not duplicate titles.
     */
    @Override
    public void showQuotesColumns(List<ChanceColumnBean> chanceColumnBeans) {
        showContentView();
        mTabEntities.clear();
        keyList.clear();
        this.chanceColumnBeans = chanceColumnBeans;
        for (ChanceColumnBean b : chanceColumnBeans) {
            mTabEntities.add(b.getName());
        }
        //默认全部选中第一个
        for (int i = 0; i < chanceColumnBeans.size(); i++) {
            if (i == 0) {
                chanceColumnBeans.get(i).setSelect(true);
            } else {
                chanceColumnBeans.get(i).setSelect(false);
            }
            // The seen version is stored under the column key, while the latest server version is
            // stored under key + "_version" until the tab is opened. Example: with nothing stored,
            // "empty" differs from version "3", so the key goes into keyList and "3" is saved
            // under key_version. After the tab is selected, "3" is copied to key, and the next
            // response with version "3" adds no badge.
            String localString = SharedPreferencesUtil.getInstance(getActivity()).getString(chanceColumnBeans.get(i).getKey(), "empty");
            String version = chanceColumnBeans.get(i).getVersion();
            if (!localString.equals(version)) {
                keyList.add(chanceColumnBeans.get(i).getKey());
                SharedPreferencesUtil.getInstance(getActivity()).putString(chanceColumnBeans.get(i).getKey() + "_version", version);
            }
        }
        // Exactly one event is posted per response: 4 when any column has an unseen version, 2
        // when none do.
        if (keyList.size() > 0) {
            RxBus.get().post(new MarketUpdateEvent(4));
        }
        if (keyList.size() == 0) {
            RxBus.get().post(new MarketUpdateEvent(2));
        }
        initView();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(String msg) {
    }

    /**
     * Only shows a toast and leaves the current content on screen, unlike showDataError, which
     * swaps in the retry layout.
     */
    @Override
    public void failure(String msg) {
        ToastUtils.showToast(getActivity(), msg);
    }

    @Override
    public void showDataError() {
        onErrorData();
    }

    // 初始化界面
    private void initView() {
        // The adapter is created on the first response and given the new list on later ones
        // instead of being recreated.
        if (pagerAdapter == null)
            pagerAdapter = new ChanceTabPagerAdapter(getChildFragmentManager(), chanceColumnBeans);
        else
            pagerAdapter.setList(chanceColumnBeans, true);
        vp_pager.setAdapter(pagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return chanceColumnBeans == null ? 0 : chanceColumnBeans.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.view_common_textview_incator);
                final BadgeButton btnName = (BadgeButton) commonPagerTitleView.findViewById(R.id.mine_button_indicator);
                final ImageView img = (ImageView) commonPagerTitleView.findViewById(R.id.icon_right_indicator);
                btnName.setText(chanceColumnBeans.get(index).getName());
                if (TextUtils.isEmpty(chanceColumnBeans.get(index).getIcon_url())) {
                    img.setVisibility(View.GONE);
                } else {
                    img.setVisibility(View.VISIBLE);
                    GlideUtils.showRightImage(context, chanceColumnBeans.get(index).getIcon_url(), img);
                }
                if(keyList.contains(chanceColumnBeans.get(index).getKey())){
                    btnName.setBadgeVisible(true);
                }else{
                    btnName.setBadgeVisible(false);
                }
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int i, int i1) {
                        attributes.put("点击", "点击" + chanceColumnBeans.get(index).getName());
                        onEventCount++;
                        btnName.setSelected(true);
                        // Selecting a tab hides its badge at once; keyList and the stored versions
                        // change below only if its key is still pending.
                        btnName.setBadgeVisible(false);
                        Log.d("chance_debug", "onSelected keyList.size()" + keyList.size());
                        if(keyList!=null&&keyList.size()>0){
                            if(keyList.contains(chanceColumnBeans.get(i).getKey())){
                                // Copies the saved server version into the key entry so the next
                                // showQuotesColumns finds them equal; "v1" is used if no version
                                // was saved.
                                String localString = SharedPreferencesUtil.getInstance(context).getString(chanceColumnBeans.get(index).getKey() + "_version", "v1");
                                SharedPreferencesUtil.getInstance(context).putString(chanceColumnBeans.get(index).getKey(), localString);
                                keyList.remove(chanceColumnBeans.get(i).getKey());
                                Log.d("chance_debug", "onSelected remove  keyList.size()" + keyList.size());
                                // When the last pending key is cleared, event 2 is posted, the
                                // same event showQuotesColumns sends when nothing is pending.
                                if (keyList.size() == 0) {
                                    RxBus.get().post(new MarketUpdateEvent(2));
                                }
                            }
                        }
                        Logger.e("onSelectedi");
                    }

                    @Override
                    public void onDeselected(int i, int i1) {
                        btnName.setSelected(false);
                        Logger.e("onDeselected");
                    }

                    @Override
                    public void onEnter(int i, int i1, float v, boolean b) {

                    }

                    @Override
                    public void onLeave(int i, int i1, float v, boolean b) {

                    }
                });
                // A tap records the index and moves the pager; the tab's selected state and badge
                // then change through the navigator's onSelected.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        index_current = index;
                        vp_pager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Weights are fixed by position, not by title length, so reordering the column
                // list changes which names get the larger weights.
                if (index == 0) {
                    return 2.0f;
                } else if (index == 1) {
                    return 1.2f;
                } else {
                    return 1.0f;
                }
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // The offscreen limit equals the column count, so every page fragment is kept once created
        // instead of being destroyed when the user switches tabs.
        vp_pager.setOffscreenPageLimit(chanceColumnBeans.size());
        ViewPagerHelper.bind(magicIndicator, vp_pager);
        vp_pager.setCurrentItem(0);
        vp_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Logger.e("onPageSelected");
                // Keeps index_current in step with swipes as well as title taps, so btnSearch
                // passes the page actually shown.
                index_current = position;
                RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) magicIndicator.getLayoutParams();
                // Sets a right margin of 100 pixels on the indicator at each page change;
                // setLayoutParams is needed for the layout to apply it.
                mParams.setMargins(0, 0, 100, 0);
                magicIndicator.setLayoutParams(mParams);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.cancleCall();
        // The event is sent once per fragment lifetime with the total count, not once per
        // selection.
        if (onEventCount > 0) {
            StatService.onEvent(getContext(), "chance_navigation", "机会-导航", onEventCount, attributes);
        }
    }

    @OnClick(R.id.fragment_home_more_layout_chance)
    public void btnSearch() {
        Intent intent = new Intent(getActivity(), MarketTitleActivity.class);
        intent.putExtra("from_type", "chance");
        intent.putExtra(MarketTitleActivity.marketTitle, mTabEntities);
        intent.putExtra(MarketTitleActivity.marketTitleIndex, index_current);
        // Request code 1001 is the one onActivityResult checks before reading the chosen index.
        startActivityForResult(intent, 1001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == 1001) {
                    // Only an OK result for request 1001 moves the pager; the index defaults to 0
                    // if the extra is missing.
                    int resultIndex = data.getIntExtra(MarketTitleActivity.marketTitleIndex, 0);
                    vp_pager.setCurrentItem(resultIndex);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示错误刷新页面
     */
    private void onErrorData() {
        // The retry button is looked up in the restart layout just shown, not taken from the bound
        // tvReSatrt field.
        showEmptyView(R.layout.restart_layout);
        TextView button = (TextView) realContentView.findViewById(R.id.tv_reSatrt);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refetches only after init and only while no columns are held, so returning to a loaded
        // tab sends no new request; an empty response also qualifies for a refetch.
        if (isVisibleToUser && isCreate && (chanceColumnBeans == null || chanceColumnBeans.isEmpty())) {
            getData();
        }
    }

    private void getData() {
        mPresenter.getQuotesChanceData();
    }
}
