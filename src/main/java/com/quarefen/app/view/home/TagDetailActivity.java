/*
 * Shows one tag's name, description and follow state from the presenter, above four swipeable
 * TagTypeFragment pages, one per content type. init resolves the tag id from the intent, builds
 * the pages with it, then requests the tag's detail, and showData fills the header and the follow
 * state. A follow tap from either button goes through follow(), which needs a login, and
 * doFollowSuccess stores the reported state and redraws both labels.
 */
package com.quarefen.app.view.home;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerTagComponent;
import com.quarefen.app.di.module.TagModule;
import com.quarefen.app.model.CommonResultBean;
import com.quarefen.app.model.home.TagDetailBean;
import com.quarefen.app.presenter.contract.TagContract;
import com.quarefen.app.presenter.home.TagPresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.home.fragment.TagTypeFragment;
import com.quarefen.app.view.quotes.adapter.CoinDetailsViewPagerAdapter;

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
 * 标签详情 of the tag "tag_id" (or "tag", its id as text): name, description, follow, and its
 * news, flashes, coins and exchanges (TagTypeFragment pages).
 */
public class TagDetailActivity extends NewBaseActivity<TagPresenter> implements TagContract.ITagView {

    LinearLayout headLayout;
    Toolbar toolbar;
    CollapsingToolbarLayout collapsingToolbarLayout;
    AppBarLayout appBarLayout;
    ViewPager mainVpContainer;
    CoordinatorLayout rootLayout;
    TextView textTagName;
    TextView textTagDesc;
    TextView textFollow;
    TextView textTitleTag;
    TextView textTitleFollow;
    MagicIndicator magicIndicator;

    /**
     * TITLES and TYPES are parallel: index i gives the tab title, the type string and tag_type_id
     * i + 1. For example, 快讯 is index 1, type "lives", id 2. The loop in initPages runs over
     * TITLES, so TYPES needs at least as many entries.
     */
    private static final List<String> TITLES = Arrays.asList("资讯", "快讯", "币种", "交易所");
    private static final String[] TYPES = {"topic", "lives", "coin", "exchange"};
    /**
     * Stays 0 when no id was found in the intent.
     */
    private int tagId;
    /**
     * Last follow state reported by showData or doFollowSuccess. follow() sends it unchanged, and
     * showFollow draws it.
     */
    private boolean isFollow;

    @Override
    public int setLayout() {
        return R.layout.activity_tag_detail;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Injects mPresenter, with TagModule built around this activity as the view.
        DaggerTagComponent.builder()
                .appComponent(appComponent)
                .tagModule(new TagModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        mImmersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_white).fitsSystemWindows(true).init();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tagId = getIntent().getIntExtra("tag_id", 0);
        // The text extra is read only when "tag_id" is absent or 0. For example, " 42 " trims and
        // parses to 42.
        if (tagId == 0 && getIntent().getStringExtra("tag") != null) {
            try {
                tagId = Integer.parseInt(getIntent().getStringExtra("tag").trim());
            } catch (NumberFormatException ignored) {
                // not an id: the page stays empty
            }
        }
        // Runs after the id is settled, because each page copies tagId into its arguments.
        initPages();
        // Sent even when tagId is still 0, in which case it goes out as the string "0".
        mPresenter.requestData(String.valueOf(tagId), 0);
    }

    private void initPages() {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < TITLES.size(); i++) {
            Bundle args = new Bundle();
            args.putInt("tag_id", tagId);
            args.putInt("tag_type_id", i + 1);
            args.putString("tag_type", TYPES[i]);
            Fragment fragment = new TagTypeFragment();
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        // The same adapter type the coin detail pages use, here given the fragment list and the
        // title list.
        CoinDetailsViewPagerAdapter adapter = new CoinDetailsViewPagerAdapter(getSupportFragmentManager(), this);
        adapter.setFragmentList(fragments);
        adapter.setTabTitleList(TITLES);
        mainVpContainer.setAdapter(adapter);
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the four titles evenly across the indicator's width instead of
        // letting them scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TITLES.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(getResources().getColor(R.color.color_new_sub_content));
                titleView.setSelectedColor(getResources().getColor(R.color.color_content));
                titleView.setText(TITLES.get(index));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mainVpContainer.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn, so only the change of title colour marks the
                // selected page.
                return null;
            }
        });
        magicIndicator.setNavigator(navigator);
        // Keeps the title colours in step with swipes of the pager.
        ViewPagerHelper.bind(magicIndicator, mainVpContainer);
    }

    /**
     * Same as setTitleBtnFollow: both run follow(), so the header action and the title-bar action
     * behave alike.
     */
    public void setBtnFollow() {
        follow();
    }

    public void setTitleBtnFollow() {
        follow();
    }

    private void follow() {
        // A logged-out user gets a toast and no request is sent.
        if (UserUtils.isNotLogin(this)) {
            ToastUtils.showToast(this, "请先登录");
            return;
        }
        // true cancels the follow
        mPresenter.doAddFollow(isFollow, tagId);
    }

    /**
     * Updates both follow labels together. For example, isFollow true shows 已关注 and marks both
     * views selected, so a state-based background can change.
     */
    private void showFollow() {
        String text = isFollow ? "已关注" : "+关注";
        textFollow.setText(text);
        textTitleFollow.setText(text);
        textFollow.setSelected(isFollow);
        textTitleFollow.setSelected(isFollow);
    }

    @Override
    public void showData(TagDetailBean bean) {
        textTagName.setText(bean.getName());
        textTitleTag.setText(bean.getName());
        textTagDesc.setText(bean.getDescription());
        // The server's follow state replaces the local one before anything is drawn.
        isFollow = bean.isIs_follow();
        showFollow();
    }

    @Override
    public void showDataError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void haveDataNoNetWork() {
    }

    @Override
    public void noNetWork() {
    }

    @Override
    public void doFollowSuccess(boolean isFollow, CommonResultBean commonResultBean) {
        // Takes the state the presenter reports rather than flipping the old value, so the labels
        // follow the reported outcome, not the tap.
        this.isFollow = isFollow;
        showFollow();
    }

    @Override
    public void doFollowFailure(String msg) {
        ToastUtils.showToast(this, msg);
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
