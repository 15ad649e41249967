/*
 * Builds the home tab. On init it requests the server menu and the hot search words, plus the
 * unread flag and the popup reminder for a logged-in user. showData refills menuList and turns
 * each entry into a LastestNewsFragment page with a title in the magic indicator, while the hot
 * words scroll in the search bar's marquee. Clicks route through onClick to search, login, the
 * message centre, the calendar tab or a retry. The no-network layout appears only while there are
 * no tabs.
 */
package com.quarefen.app.view.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerNewHomeComponent;
import com.quarefen.app.di.module.NewHomeModule;
import com.quarefen.app.model.home.HomeMenuBean;
import com.quarefen.app.model.home.HomeMenuDataBean;
import com.quarefen.app.model.home.NewMessageListItemBean;
import com.quarefen.app.model.home.QuarefenHotSearchkeyBean;
import com.quarefen.app.presenter.contract.NewHomeContract;
import com.quarefen.app.presenter.home.NewHomePresenter;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.home.NewMessageCenterActivity;
import com.quarefen.app.view.home.SearchActivity;
import com.quarefen.app.view.main.MainActivity;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.quarefen.app.view.widget.MarqueeView;
import com.quarefen.app.view.widget.ShadowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 首页 (MainActivity's "index" tab): the menu from the server as tabs of news lists, the hot
 * search words in the search bar, the unread mark of the message centre, the message popup
 * reminder and the login prompt.
 */
public class NewestHomeFragment extends NewBaseFragment<NewHomePresenter> implements NewHomeContract.INewHomeView {

    RelativeLayout rlCalendarTag;
    CustomDigitalTextview tvCalendarDay;
    RelativeLayout rlSearch;
    MarqueeView scrollText;
    LinearLayout rlTitle;
    MagicIndicator magicIndicator;
    ViewPager vpPager;
    LinearLayout magicIndicatorLayout;
    ImageView btn_quick_menu;
    RelativeLayout viewNoNetworkLayout;
    TextView tv_reSatrt;
    ShadowLayout sl_login;
    ImageView btn_login_close;
    LinearLayout ll_ad_small;
    ImageView img_ad_small;
    ImageView btn_small_ad_close;
    ImageView view_main_title_logo;
    RelativeLayout rl_message_tag;
    ImageView iv_message_point;
    RelativeLayout rl_remind;
    TextView tv_remind;
    View view_title;

    /**
     * The same list object is handed to HomePagerAdapter and read by the title adapter. showData
     * must therefore refill this instance rather than replace it, so that both see the new menu.
     */
    private final List<HomeMenuBean> menuList = new ArrayList<>();
    private HomePagerAdapter pagerAdapter;
    /**
     * The reminder currently shown, kept so a tap can mark it read by its created_at. It is null
     * when no reminder is shown or after it has been read.
     */
    private NewMessageListItemBean remindBean;

    /**
     * Exposed together with getVp_pager for the hosting activity; returns null until the first
     * menu arrives.
     */
    public HomePagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    public ViewPager getVp_pager() {
        return vpPager;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_newest_home;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewHomeComponent.builder()
                .appComponent(appComponent)
                .newHomeModule(new NewHomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        showContentView();
        // The calendar icon shows today's day of the month, for example 7 on the seventh. It is
        // read once, at init.
        tvCalendarDay.setText(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)));
        // These optional pieces start hidden and appear only when their data or state calls for
        // them.
        ll_ad_small.setVisibility(View.GONE);
        rl_remind.setVisibility(View.GONE);
        iv_message_point.setVisibility(View.GONE);
        viewNoNetworkLayout.setVisibility(View.GONE);
        // "isCheck" is true when MainActivity found a logged-in user.
        boolean isLogin = getArguments() != null && getArguments().getBoolean("isCheck", false);
        // The login banner is shown only when no logged-in user was passed in.
        sl_login.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        mPresenter.request();
        mPresenter.requestQuarefenHotSearchData();
        // Unread and reminder data are fetched only for a logged-in user.
        if (isLogin) {
            checkAttentionRedPoint();
        }
    }

    /** Called by MainActivity when the tab comes back for a logged-in user; before init(), init() does it. */
    public void checkAttentionRedPoint() {
        // Returns quietly when called before injection; nothing is queued for later.
        if (mPresenter == null) {
            return;
        }
        mPresenter.getUnRead();
        mPresenter.getRemind();
    }

    public void onClick(View v) {
        Context context = getActivity();
        switch (v.getId()) {
            case R.id.rl_calendar_tag:
                // 日历在快讯页
                if (context instanceof MainActivity) {
                    ((MainActivity) context).setCalendarTab("", 0, 0);
                }
                break;
            case R.id.rl_search:
                startActivity(new Intent(context, SearchActivity.class));
                break;
            // Both retry targets request only the menu; the hot words are not fetched again.
            case R.id.tv_reSatrt:
            case R.id.ic_netfail:
                mPresenter.request();
                break;
            case R.id.sl_login:
                toLogin();
                break;
            case R.id.btn_login_close:
                // Closing the banner hides it only for this view; init shows it again for a
                // logged-out user.
                sl_login.setVisibility(View.GONE);
                break;
            case R.id.btn_small_ad_close:
                ll_ad_small.setVisibility(View.GONE);
                break;
            case R.id.rl_message_tag:
                // A logged-out tap goes to login instead of the message centre.
                if (UserUtils.isNotLogin(context)) {
                    toLogin();
                } else {
                    startActivity(new Intent(context, NewMessageCenterActivity.class));
                }
                break;
            case R.id.rl_remind:
                // The popup is hidden at once. It is marked read only if a reminder is held, and
                // the message centre opens either way.
                rl_remind.setVisibility(View.GONE);
                if (remindBean != null) {
                    mPresenter.readRemind(String.valueOf(remindBean.getCreated_at()));
                }
                startActivity(new Intent(context, NewMessageCenterActivity.class));
                break;
            default:
                // img_ad_small: no small ad is loaded on this page.
                break;
        }
    }

    @Override
    public void showData(HomeMenuDataBean bean) {
        viewNoNetworkLayout.setVisibility(View.GONE);
        menuList.clear();
        // A null bean or a null list leaves zero tabs, which lets noNetWork show its layout later.
        if (bean != null && bean.getList() != null) {
            menuList.addAll(bean.getList());
        }
        initViewPager();
    }

    /**
     * The first call creates the adapter over menuList; later calls only notify it. The navigator
     * is rebuilt each time so that its count and titles match the refilled list.
     */
    private void initViewPager() {
        if (pagerAdapter == null) {
            pagerAdapter = new HomePagerAdapter(getChildFragmentManager(), menuList);
            vpPager.setAdapter(pagerAdapter);
        } else {
            pagerAdapter.notifyDataSetChanged();
        }
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return menuList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(getResources().getColor(R.color.color_new_sub_content));
                titleView.setSelectedColor(getResources().getColor(R.color.color_content));
                titleView.setTextSize(18);
                titleView.setText(menuList.get(index).getName());
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vpPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn under the titles.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Bound again each time so that the new navigator follows swipes of the pager.
        ViewPagerHelper.bind(magicIndicator, vpPager);
    }

    @Override
    public void showQuarefenHotSeachData(List<QuarefenHotSearchkeyBean> list) {
        // Only each word's name is shown. An empty or null list hides the marquee instead of
        // starting it with nothing.
        List<String> messages = new ArrayList<>();
        if (list != null) {
            for (QuarefenHotSearchkeyBean bean : list) {
                messages.add(bean.getName());
            }
        }
        if (messages.isEmpty()) {
            scrollText.setVisibility(View.GONE);
            return;
        }
        scrollText.setVisibility(View.VISIBLE);
        scrollText.startWithList(messages);
        // Any word opens the search page; the tapped position and text are not passed on.
        scrollText.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                startActivity(new Intent(getActivity(), SearchActivity.class));
            }
        });
    }

    @Override
    public void showUnRead(boolean is_unread) {
        // The red dot follows the server's unread flag alone.
        iv_message_point.setVisibility(is_unread ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRemind(NewMessageListItemBean bean) {
        remindBean = bean;
        // remindBean was already set to null above, so no read is sent for this case.
        if (bean == null) {
            rl_remind.setVisibility(View.GONE);
            return;
        }
        tv_remind.setText(bean.getTitle());
        rl_remind.setVisibility(View.VISIBLE);
    }

    @Override
    public void readRemindSuccess() {
        // Cleared so that a later tap on the hidden popup does not mark the reminder read again.
        remindBean = null;
        rl_remind.setVisibility(View.GONE);
    }

    @Override
    public void haveDataNoNetWork() {
    }

    @Override
    public void noNetWork() {
        // Only shown while there are no tabs to fall back on.
        if (menuList.isEmpty()) {
            viewNoNetworkLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDataError(String msg) {
    }

    /**
     * A failed hot-word request hides the marquee rather than keeping the old words.
     */
    @Override
    public void showHotDataError(String msg) {
        scrollText.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.cancleCall();
    }

    /**
     * One news list per menu entry. MainActivity reads the entries back with getList() to refresh
     * the page whose menu key matches.
     */
    public static class HomePagerAdapter extends FragmentStatePagerAdapter {

        /**
         * This is the fragment's menuList itself, not a copy, so getCount and getItem follow each
         * refill after notifyDataSetChanged.
         */
        private final List<HomeMenuBean> list;

        HomePagerAdapter(FragmentManager fm, List<HomeMenuBean> list) {
            super(fm);
            this.list = list;
        }

        public List<HomeMenuBean> getList() {
            return list;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets a new LastestNewsFragment built from its menu entry: the key, the id
            // as catalogue_id, the slide key and the name.
            HomeMenuBean menu = list.get(position);
            LastestNewsFragment fragment = new LastestNewsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("menu_key", menu.getKey());
            bundle.putInt("catalogue_id", menu.getId());
            bundle.putString("slide_key", menu.getSlide_key());
            bundle.putString("title", menu.getName());
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            // Read live from the shared list, so an empty menu means no pages.
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position).getName();
        }
    }
}
