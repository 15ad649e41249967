/*
 * Shows one exchange, named by the "slugs" intent extra, as a header with a pie chart, a follow
 * toggle and three pages. init() asks the presenter for the exchange in the currency chosen in
 * preferences. On success the bean is kept in content, the header is filled, the follow state is
 * fetched for logged-in users and the pages are built. isFollow holds the follow state; showState
 * sets it both after the state query and after a successful follow request, and setTitleBtnFollow
 * sends it with the exchange's tag id. Load failures swap the pie for a no-data view.
 */
package com.quarefen.app.view.quotes.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerExchangeDetailsComponent;
import com.quarefen.app.di.module.ExchangeDetailsModule;
import com.quarefen.app.model.CommonResultBean;
import com.quarefen.app.model.quotes.ExchangeDetailsBean;
import com.quarefen.app.presenter.contract.ExchangeDetailsContract;
import com.quarefen.app.presenter.quotes.ExchangeDetailsPresenter;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.quotes.adapter.ExchangeDetailsViewPagerAdapter;
import com.quarefen.app.view.quotes.fragment.ExchangeDescFragment;
import com.quarefen.app.view.quotes.fragment.ExchangeNewsFragment;
import com.quarefen.app.view.quotes.fragment.ExchangePairFragment;
import com.quarefen.app.view.widget.CirclePieView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 交易所详情 of the exchange "slugs": its share of the volume in a pie, follow, and the pages
 * 简介 / 交易对 / 资讯. The description page reads the loaded details through getContent().
 */
public class ExchageDetailsActivity extends NewBaseActivity<ExchangeDetailsPresenter> implements ExchangeDetailsContract.IExchangeDetailsView {

    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarLeftTextview;
    TextView viewTitleBarTitleTextview;
    TextView tvTitleName;
    ImageView ivSettingTextsize;
    TextView tvTagFollow;
    TextView viewTitleBarRightTextview;
    CirclePieView mPieView;
    RelativeLayout showCirclieView;
    RelativeLayout noDataView;
    LinearLayout headLayoutE;
    CollapsingToolbarLayout collapsingToolbarLayoutE;
    AppBarLayout appBarLayoutE;
    ViewPager mainVpContainerE;
    CoordinatorLayout rootLayout;
    MagicIndicator magicIndicator;
    View root_view;

    private String slugs;
    /**
     * Null until showExchangeDetailsInfoSuccess runs, so getContent() returns null before then and
     * setTitleBtnFollow does nothing.
     */
    private ExchangeDetailsBean content;
    /**
     * False until showState reports otherwise, so a user whose state was never fetched is treated
     * as not following.
     */
    private boolean isFollow;
    /**
     * Titles in page order; initPages adds the fragments in the same order.
     */
    private final List<String> titles = Arrays.asList("简介", "交易对", "资讯");

    public ExchangeDetailsBean getContent() {
        return content;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_exchage_details;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerExchangeDetailsComponent.builder()
                .appComponent(appComponent)
                .exchangeDetailsModule(new ExchangeDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        mImmersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_white).fitsSystemWindows(true).init();
        setImageView(viewTitleBarBackImageview);
        // The right icon of the shared title bar is hidden on this screen.
        ivSettingTextsize.setVisibility(View.GONE);
        slugs = getIntent().getStringExtra("slugs");
        // A stored market_price_type of 0, or none at all, means CNY; any other value means USD.
        String currency = SharedPreferencesUtil.getInstance(this).getInt("market_price_type", 0) == 0 ? "CNY" : "USD";
        mPresenter.getExchangeInfo(slugs, currency);
    }

    public void setTitleBtnFollow() {
        // Ignores taps before the details load, since the tag id comes from content.
        if (content == null) {
            return;
        }
        if (UserUtils.isNotLogin(this)) {
            ToastUtils.showToast(this, "请先登录");
            return;
        }
        // Sends the current follow state with the tag id; the label changes only once
        // doFollowSuccess reports the new state.
        mPresenter.doAddFollow(isFollow, content.getTag_id());
    }

    @Override
    public void showExchangeDetailsInfoSuccess(ExchangeDetailsBean bean) {
        content = bean;
        viewTitleBarTitleTextview.setText(bean.getName());
        tvTitleName.setText(bean.getName());
        mPieView.setData(bean);
        showCirclieView.setVisibility(View.VISIBLE);
        noDataView.setVisibility(View.GONE);
        // Only logged-in users have their follow state queried; for others isFollow stays false.
        if (!UserUtils.isNotLogin(this)) {
            mPresenter.getFollowState(bean.getTag_id());
        }
        // Pages are built only after a successful load, so the pager stays empty when the request
        // fails.
        initPages(bean.getName());
    }

    private void initPages(String exchangeName) {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ExchangeDescFragment());
        Bundle pair = new Bundle();
        // The pair and news pages receive the slug through their arguments rather than reading it
        // from this activity.
        pair.putString("menu_key", slugs);
        pair.putString("menu_name", exchangeName);
        Fragment pairFragment = new ExchangePairFragment();
        pairFragment.setArguments(pair);
        fragments.add(pairFragment);
        Bundle news = new Bundle();
        news.putString("slugs", slugs);
        news.putString("position", "exchange_detail");
        Fragment newsFragment = new ExchangeNewsFragment();
        newsFragment.setArguments(news);
        fragments.add(newsFragment);

        ExchangeDetailsViewPagerAdapter adapter = new ExchangeDetailsViewPagerAdapter(getSupportFragmentManager(), this);
        adapter.setFragmentList(fragments);
        adapter.setTabTitleList(titles);
        mainVpContainerE.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every fragment alive while switching, so none is
        // rebuilt on return.
        mainVpContainerE.setOffscreenPageLimit(titles.size());
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly across the strip's width.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(getResources().getColor(R.color.color_new_sub_content));
                titleView.setSelectedColor(getResources().getColor(R.color.color_content));
                titleView.setText(titles.get(index));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mainVpContainerE.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn; the title colours alone mark the selected page.
                return null;
            }
        });
        magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(magicIndicator, mainVpContainerE);
    }

    @Override
    public void showCoinDetailsError(String error) {
        // A failed load hides the pie and shows the no-data view, the reverse of the success path.
        showCirclieView.setVisibility(View.GONE);
        noDataView.setVisibility(View.VISIBLE);
        ToastUtils.showToast(this, error);
    }

    @Override
    public void showState(boolean isFollowe) {
        isFollow = isFollowe;
        tvTagFollow.setText(isFollow ? "已关注" : "+关注");
        // The selected state is set too, so any state-based drawable on the label follows
        // isFollow.
        tvTagFollow.setSelected(isFollow);
    }

    @Override
    public void doFollowSuccess(boolean b, CommonResultBean bean) {
        // b is the state after the request; it goes through showState so the label and isFollow
        // stay in step.
        showState(b);
    }

    @Override
    public void doFollowFailure(String s) {
        ToastUtils.showToast(this, s);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void dismissLoading() {
    }
}
