/*
 * Shows a month calendar above a row of category tabs, each tab backed by a CalendarTypeFragment
 * page in a ViewPager. The presenter loads categories into showData, which builds tabs and pages
 * and then requests marked days for the selected category and shown month; showDataMouth paints
 * those days on the calendar. Month changes, tab selection and tab clicks all re-request month
 * data from the shared fields changeYear, changeMouth and selectIndex. A collapsible panel is
 * animated by height, and its confirm button hands the last picked day's bounds to the current
 * page. RxBus events can jump to a category and date, or refresh the current page.
 */
package com.quarefen.app.view.quick.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.haibin.calendarview.CalendarView;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewLazyBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerHomeCalendarComponent;
import com.quarefen.app.di.module.HomeCalendarModule;
import com.quarefen.app.listener.ChooseCalendarListener;
import com.quarefen.app.model.CalendarTypeBean;
import com.quarefen.app.model.EventBusMsgBean;
import com.quarefen.app.model.event.CalendarEvent;
import com.quarefen.app.model.user.CalendarMouthThingBean;
import com.quarefen.app.presenter.contract.HomeCalendarContract;
import com.quarefen.app.presenter.quick.HomeCalendarPresenter;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DisplayUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.quotes.adapter.MarketPagerAdapter;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Calendar;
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

/**
 * Serves as the presenter's view and as the calendar widget's select, long-click, year and month
 * listener; those listeners are attached only in initCalendarData, after categories have arrived.
 */
public class HomeCalendarFragment extends NewLazyBaseFragment<HomeCalendarPresenter> implements CalendarView.OnCalendarSelectListener, CalendarView.OnCalendarLongClickListener, CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener, HomeCalendarContract.IHomeCalendarView {
    @BindView(R.id.magic_indicator_calendar)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_home_calendar)
    ViewPager mViewPager;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.tv_year_mouth)
    TextView tv_year_mouth;
    @BindView(R.id.btn_to_pre)
    ImageView btn_to_pre;
    @BindView(R.id.btn_to_next)
    ImageView btn_to_next;
    @BindView(R.id.ll_category)
    LinearLayout ll_category;
    @BindView(R.id.btn_sure)
    TextView btn_sure;
    @BindView(R.id.btn_back)
    TextView btn_back;
    @BindView(R.id.view_back)
    View view_back;
    @BindView(R.id.rl_title_top)
    RelativeLayout rl_title_top;

    /**
     * Tab titles, appended from mTypeList in initMagicIndicator and read by the navigator
     * adapter's getCount and getTitleView.
     */
    private List<String> mTitleDataList;
    /**
     * Categories from the presenter; empty until showData, which fetchData checks, and the entry
     * at selectIndex supplies the type id for every month request.
     */
    private List<CalendarTypeBean> mTypeList;
    /**
     * Natural height of ll_category, measured only in a page's chooseCalendar callback;
     * animateOpen grows the panel from 0 to this value, so it is 0 until that callback has run.
     */
    private int mHiddenViewMeasuredHeight;
    private CommonNavigatorAdapter commonNavigatorAdapter;
    private MarketPagerAdapter vpAdapter;
    /**
     * Category name from the arguments; when non-empty it picks the matching tab, and the starting
     * month comes from calendarEnd.
     */
    private String calendarTypeName;
    /**
     * Range from the arguments in seconds, multiplied by 1000 before use as milliseconds, and
     * forwarded to the matching tab's page.
     */
    private long calendarStart;
    private long calendarEnd;
    /**
     * Year and 1-based month currently shown; shared by the header text and by every month-data
     * request.
     */
    private int changeYear;
    private int changeMouth;
    private int type;
    /**
     * Index into mTypeList of the chosen tab; 0 by default, set by the name match when tabs are
     * built and by tab selection or clicks.
     */
    private int selectIndex;
    /**
     * Bounds of the last day picked on the calendar, set in onCalendarSelect and handed to the
     * current page by the confirm button; both stay 0 until a day is picked.
     */
    private long selectStarTime;
    private long selectEndTime;

    @Override
    public int setLayout() {
        return R.layout.fragment_home_calendar;
    }

    @Override
    public void init() {
        // Registration is undone in onDestroy, so events for selectOneDay and onMessageEvent
        // arrive only while the fragment exists.
        RxBus.get().register(this);
        // getArguments() must be non-null here; a missing name defaults to "", which means start
        // on today.
        calendarTypeName = getArguments().getString("calendarTypeName", "");
        if (!calendarTypeName.equals("")) {
            calendarStart = getArguments().getLong("calendarStart", 0);
            calendarEnd = getArguments().getLong("calendarEnd", 0);
            Calendar c = Calendar.getInstance();
            // calendarEnd is in seconds, so it is scaled to milliseconds before the date fields
            // are read.
            c.setTimeInMillis(calendarEnd * 1000L);
            int year = c.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0 while the calendar widget takes months 1 to 12, hence
            // the +1.
            int monty = (c.get(Calendar.MONTH) + 1);
            int day = c.get(Calendar.DATE);
            mCalendarView.scrollToCalendar(year, monty, day);
            mCalendarView.scrollToSelectCalendar();
            changeYear = year;
            changeMouth = monty;
        } else {
            // Without a category name, start on the widget's current date and remember its year
            // and month.
            backToToday();
            changeYear = mCalendarView.getCurYear();
            changeMouth = mCalendarView.getCurMonth();
        }
        mTitleDataList = new ArrayList<>();
        mTypeList = new ArrayList<>();
        // Tab characters pad the confirm label on both sides.
        btn_sure.setText("\t\t确 定\t\t");
        btn_to_pre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCalendarView.scrollToPre();
            }
        });
        btn_to_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCalendarView.scrollToNext();
            }
        });
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps back to the widget's current date, the same as backToToday.
                mCalendarView.scrollToCalendar(mCalendarView.getCurYear(), mCalendarView.getCurMonth(), mCalendarView.getCurDay());
            }
        });
        view_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the panel if it is GONE, otherwise closes it.
                isOpenCategory(ll_category.getVisibility() == View.GONE);
            }
        });
        // Setting a listener makes the title bar clickable, so taps on it stop there instead of
        // reaching views beneath it.
        rl_title_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void fetchData() {
        // Requests categories only while none are held, so later calls after showData do nothing.
        if (mTypeList.isEmpty()) {
            initData();
        }
    }

    /**
     * 初始化top信息
     */
    private void initCalendarData() {
        // Header zero-pads single-digit months, e.g. month 3 shows as 03. Must run after
        // initMagicIndicator so selectIndex points at the chosen tab; mTypeList must be non-empty
        // or get(selectIndex) throws.
        int year = changeYear;
        int monty = changeMouth;
        if (monty < 10) {
            tv_year_mouth.setText(year + "年\t0" + monty + "月");
        } else {
            tv_year_mouth.setText(year + "年\t" + monty + "月");
        }
        type = mTypeList.get(selectIndex).getId();
        Logger.e("===liqiang+initCalendarData");
        // The month part of the key is not padded, e.g. month 3 is sent as year + "-3".
        mPresenter.getCalendarData(type, year + "-" + monty);
        // Listeners are attached only now because onMonthChange reads mTypeList.get(selectIndex),
        // which needs loaded categories.
        mCalendarView.setOnMonthChangeListener(this);
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);
        mCalendarView.setOnCalendarLongClickListener(this, false);
    }

    /**
     * Builds a widget date carrying a scheme color and label, as showDataMouth uses to mark days.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // Start is the zero time of the chosen day's millis, end is derived from its year, month
        // and day; the pair waits for the confirm button.
        selectStarTime = DateSyncUtil.getZeroTime(calendar.getTimeInMillis());
        selectEndTime = DateSyncUtil.get24Time(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        Logger.i("selectStarTime:" + selectStarTime + "--selectEndTime" + selectEndTime);
    }

    @Override
    public void onCalendarLongClick(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onCalendarLongClickOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onMonthChange(int year, int month) {
        // Records the paged-to month so tab changes reuse it, updates the header without zero
        // padding, and reloads marks for the current category.
        changeYear = year;
        changeMouth = month;
        tv_year_mouth.setText(year + "年" + month + "月");
        type = mTypeList.get(selectIndex).getId();
        Logger.e("===liqiang+onMonthChange");
        mPresenter.getCalendarData(type, year + "-" + month);
    }

    @Override
    public void onYearChange(int year) {

    }

    /**
     * 网络请求数据
     */
    private void initData() {
        // Categories come back through showData, which builds the tabs.
        mPresenter.getCalendarType();
    }


    /**
     * 初始化tablayout+viewpager
     */
    private void initMagicIndicator() {
        // One CalendarTypeFragment page per category in mTypeList order, so tab index, page index
        // and mTypeList index all match.
        final List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < mTypeList.size(); i++) {
            CalendarTypeBean mTypeBean = mTypeList.get(i);
            mTitleDataList.add(mTypeBean.getName());
            CalendarTypeFragment mFg1 = new CalendarTypeFragment();
            mFg1.setChooseCalendarListener(new ChooseCalendarListener() {
                @Override
                public void chooseCalendar(int year, int month, int day) {
                    // Measures ll_category with screen-sized AT_MOST limits to learn its natural
                    // height just before animating it open.
                    int wSpec = View.MeasureSpec.makeMeasureSpec(DisplayUtil.screenWidthPx, View.MeasureSpec.AT_MOST);
                    int hSpec = View.MeasureSpec.makeMeasureSpec(DisplayUtil.screenhightPx, View.MeasureSpec.AT_MOST);
                    ll_category.measure(wSpec, hSpec);
                    mHiddenViewMeasuredHeight = ll_category.getMeasuredHeight();
                    // Toggles the panel, then scrolls the calendar to the day the page picked.
                    isOpenCategory(ll_category.getVisibility() == View.GONE);
                    Log.e("123456", "-" + year + "-" + month + "-" + day);
                    mCalendarView.scrollToCalendar(year, month, day);
                }
            });
            Bundle bundle = new Bundle();
            // Only a page whose name matches the argument name, ignoring outer spaces, gets the
            // type and range; if several match, the last sets selectIndex, and with no match
            // selectIndex keeps its value.
            if (mTypeBean.getName().trim().equals(calendarTypeName.trim())) {
                selectIndex = i;
                bundle.putInt("calendarType", mTypeBean.getId());
                bundle.putLong("calendarStart", calendarStart);
                bundle.putLong("calendarEnd", calendarEnd);
            }
            // Every page gets its category id under "id".
            bundle.putInt("id", mTypeBean.getId());
            mFg1.setArguments(bundle);
            fragmentList.add(mFg1);
        }
        Logger.e("===liqiang+initMagicIndicator");
        vpAdapter = new MarketPagerAdapter(getChildFragmentManager(), getActivity());
        vpAdapter.setFragmentList(fragmentList);
        vpAdapter.setTabTitleList(mTitleDataList);
        mViewPager.setAdapter(vpAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.view_common_textview_incator);
                final TextView mText = commonPagerTitleView.findViewById(R.id.mine_button_indicator);
                mText.setText(mTitleDataList.get(index));
                mText.setCompoundDrawables(null, null, null, null);
                // Each title starts selected; onSelected and onDeselected then track the pager.
                mText.setSelected(true);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selection, driven through ViewPagerHelper's binding, records the index
                        // and reloads marks for the shown month under that category.
                        selectIndex = index;
                        mText.setSelected(true);
                        int year = changeYear;
                        int monty = changeMouth;
                        type = mTypeList.get(selectIndex).getId();
                        Logger.e("===liqiang+onSelected");
                        mPresenter.getCalendarData(type, year + "-" + monty);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        mText.setSelected(false);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click moves the pager and requests marks for that category right away.
                        mViewPager.setCurrentItem(index);
                        selectIndex = index;
                        int year = changeYear;
                        int monty = changeMouth;
                        type = mTypeList.get(selectIndex).getId();
                        Logger.e("===liqiang+onClick");
                        mPresenter.getCalendarData(type, year + "-" + monty);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                // Returning null leaves the tabs without an indicator line.
                return null;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        // Keeps every page alive off screen, the limit being the tab count, so switching tabs does
        // not recreate pages.
        mViewPager.setOffscreenPageLimit(mTitleDataList.size());
        magicIndicator.setNavigator(commonNavigator);
        // Links pager scrolling and selection to the indicator, which is what fires onSelected and
        // onDeselected.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        // Opens on the tab matched by name in the loop above.
        mViewPager.setCurrentItem(selectIndex);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the panel and passes the picked day's bounds to the page on screen;
                // fragmentList order matches pager order.
                isOpenCategory(ll_category.getVisibility() == View.GONE);
                CalendarTypeFragment fragment = (CalendarTypeFragment) fragmentList.get(mViewPager.getCurrentItem());
                fragment.getDayData(selectStarTime, selectEndTime);
            }
        });
    }

    @Override
    public void showData(final ArrayList<CalendarTypeBean> datas) {
        // Categories are appended, then pages are built before initCalendarData reads
        // mTypeList.get(selectIndex); reversing the last two calls would break that.
        showContentView();
        mTypeList.addAll(datas);
        initMagicIndicator();
        initCalendarData();
    }

    @Override
    public void showDataMouth(List<CalendarMouthThingBean> list) {
        // Keyed by each widget date's toString, so repeated dates end up as one entry.
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();

        for (int i = 0; i < list.size(); i++) {
            CalendarMouthThingBean CalendarMouthThingBean = list.get(i);
            // Only entries flagged is_data are marked; the date must split on "-" into at least
            // three parts, e.g. "year-month-day" gives three ints; shorter values are skipped and
            // non-numeric parts make parseInt throw.
            if (CalendarMouthThingBean.isIs_data()) {
                String[] dates = CalendarMouthThingBean.getDate().split("-");
                if (dates.length > 2) {
                    int year = Integer.parseInt(dates[0]);
                    int month = Integer.parseInt(dates[1]);
                    int day = Integer.parseInt(dates[2]);
                    map.put(getSchemeCalendar(year, month, day, 0xFFFFBB22, "假").toString(),
                            getSchemeCalendar(year, month, day, 0xFFFFBB22, "假"));
                }
            }
        }
        // Replaces the widget's marks with this set.
        mCalendarView.setSchemeDate(map);
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void noNetWork() {
        // Swaps in the retry layout, whose button sends the category request again.
        showEmptyView(R.layout.restart_layout);
        TextView tv_reSatrt = realContentView.findViewById(R.id.tv_reSatrt);
        tv_reSatrt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void showDataError(String msg) {
        ToastUtils.showToast(getContext(), msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onDestroy() {
        // Unregistering before super stops bus events from reaching a fragment being destroyed.
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module holding this fragment as the
        // view, then injects it.
        DaggerHomeCalendarComponent
                .builder()
                .appComponent(appComponent)
                .homeCalendarModule(new HomeCalendarModule(this))
                .build()
                .inject(this);
    }

    /**
     * 打开显示
     */
    private void isOpenCategory(final boolean isOpen) {
        // Callers pass whether the panel is currently GONE, so true opens it and false closes it.
        if (isOpen) {
            animateOpen(ll_category);
        } else {
            animateClose(ll_category);
        }
    }

    private void animateOpen(View v) {
        // Made visible first so the height growth from 0 to mHiddenViewMeasuredHeight is seen.
        v.setVisibility(View.VISIBLE);
        ValueAnimator mAnimator = createDropAnimator(v, 0, mHiddenViewMeasuredHeight);
        mAnimator.start();
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animator) {

            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }
        });
    }

    //打开关闭
    private void animateClose(View view) {
        // Shrinks from the current on-screen height to 0, then sets GONE at the end so the next
        // toggle opens it.
        int origHeight = view.getHeight();
        ValueAnimator mAnimator = createDropAnimator(view, origHeight, 0);
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

            }
        });
        mAnimator.start();
    }

    private ValueAnimator createDropAnimator(final View view, int start, int end) {
        // Each frame writes the animated int into the view's layout height, e.g. start 0 and end
        // 300 passes the view through heights 0 to 300.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });
        return valueAnimator;
    }

    /**
     * 返回今天
     */
    public void backToToday() {
        mCalendarView.scrollToCalendar(mCalendarView.getCurYear(), mCalendarView.getCurMonth(), mCalendarView.getCurDay());
    }

    @Subscribe
    public void selectOneDay(CalendarEvent finishPayBean) {
        // Ignored until categories are loaded, since pages exist only after showData.
        if (mTypeList == null || mTypeList.size() <= 0) {
            return;
        }
        int position = 0;
        int typeId = -1;
        // Looks for the category named by the event's type; with no match it falls back to tab 0
        // with typeId -1.
        for (int i = 0; i < mTypeList.size(); i++) {
            CalendarTypeBean type = mTypeList.get(i);
            if (type.getName().equals(finishPayBean.type)) {
                typeId = type.getId();
                position = i;
                break;
            }
        }
        mViewPager.setCurrentItem(position);
        // Asks the page at that position for the event's range; the cast holds because every page
        // built in initMagicIndicator is a CalendarTypeFragment.
        CalendarTypeFragment fragment = (CalendarTypeFragment) vpAdapter.getItem(position);
        fragment.getIndexDayData(typeId, finishPayBean.start, finishPayBean.end);
        if (mCalendarView != null) {
            Calendar c = Calendar.getInstance();
            // Event end is in seconds; it is scaled to milliseconds and its month made 1-based
            // before scrolling the calendar there.
            c.setTimeInMillis(finishPayBean.end * 1000L);
            int year = c.get(Calendar.YEAR);
            int monty = (c.get(Calendar.MONTH) + 1);
            int day = c.get(Calendar.DATE);
            mCalendarView.scrollToCalendar(year, monty, day);
            mCalendarView.scrollToSelectCalendar();
        }
    }

    @Subscribe
    public void onMessageEvent(EventBusMsgBean event) {
        String type = event.getType();
        // Only events of type "HomeCalendar" trigger a refresh.
        if ("HomeCalendar".equals(type)) {
            mainToRefresh();
        }
    }

    private void mainToRefresh() {
        // Nothing to refresh before the tabs are built.
        if (vpAdapter == null || vpAdapter.getCount() == 0) {
            return;
        }
        // Refreshes only the page currently shown.
        Fragment fragment = vpAdapter.getItem(mViewPager.getCurrentItem());
        if (fragment instanceof CalendarTypeFragment) {
            CalendarTypeFragment calendar = (CalendarTypeFragment) fragment;
            calendar.mainToRefresh();
        }
    }
}
