/*
 * Shows a paged list of calendar entries for one category, with a date header that follows
 * scrolling, a day label, a row of range chips and an optional ad header row. Loads go through the
 * presenter. Refresh, load-more and the public day setters store page, date_type and the start/end
 * range in fields, then call getCalendarData. The view callbacks showCalendarData and
 * refreshSuccess take the results. init must run first, because it builds the list, adapters and
 * listeners that every later callback uses. The scroll listener and setUserVisibleHint both turn
 * the first visible row into a list index by subtracting headerCount.
 */
package com.quarefen.app.view.quick.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.qqtheme.framework.picker.SinglePicker;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewLazyBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerCalendarTypeComponent;
import com.quarefen.app.di.module.CalendarTypeModule;
import com.quarefen.app.listener.ChooseCalendarListener;
import com.quarefen.app.listener.OnCalendarRecycleItemUpClickListener;
import com.quarefen.app.model.CalendarTimeBean;
import com.quarefen.app.model.NewPointActionBean;
import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.model.quick.CalendarHomeBean;
import com.quarefen.app.model.quick.CalendarListBean;
import com.quarefen.app.model.quick.CalendarListHomeBean;
import com.quarefen.app.model.quick.ZanBean;
import com.quarefen.app.model.user.TimeRemindBean;
import com.quarefen.app.presenter.contract.CalendarTypeContract;
import com.quarefen.app.presenter.quick.CalendarTypePresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.CalendarUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.quick.adapter.CalendarAdapter;
import com.quarefen.app.view.quick.adapter.CalendarTimeAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarTypeFragment extends NewLazyBaseFragment<CalendarTypePresenter> implements CalendarTypeContract.ICalendarTypeView {

    /**
     * Page size sent with refresh and day requests; load-more passes the literal 20, which is the
     * same value.
     */
    private static final int LIMIT = 20;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fragment_quick_recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.time_recyclerview)
    RecyclerView timeRecycle;
    @BindView(R.id.rl_quick_refresh_complete)
    RelativeLayout rlRefreshComplete;
    @BindView(R.id.tv_time_up)
    TextView mTimeUp;
    @BindView(R.id.tv_time_down)
    TextView mTimeDown;
    @BindView(R.id.btn_calendar)
    RelativeLayout btn_calendar;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.view_no_data)
    RelativeLayout view_no_data;
    @BindView(R.id.rl_calendar_head)
    RelativeLayout rl_calendar_head;

    private LinearLayoutManager layoutManager;
    private CalendarAdapter adapter;
    /**
     * Category id read from the "id" argument; every request sends it except getIndexDayData.
     */
    private int type;
    private int date_type;   //时间的参数
    /**
     * Page number, starting at 1. Refresh resets it to 1, and showCalendarData treats page 1 as
     * replacing list rather than appending to it.
     */
    private int page = 1;
    /**
     * Backing list handed to the adapter. The scroll index math reads it, so its order must match
     * the adapter rows that follow the header.
     */
    private List<CalendarListHomeBean> list;
    /**
     * Becomes true only after init has bound views and created list. setUserVisibleHint can run
     * before that, and this flag keeps it away from a null list.
     */
    private boolean isCreate = false;

    private String day;
    private ArrayList<CalendarTimeBean> timeBeans;
    private CalendarTimeAdapter timeAdapter;

    private List<BannerBean> mDataList = new ArrayList<>();

    /**
     * Category that the calendarStart and calendarEnd arguments apply to; -1 means no preset
     * range.
     */
    private int calendarType = -1;
    private long calendarStart;
    private long calendarEnd;

    @Override
    public void init() {

        type = getArguments().getInt("id");
        calendarType = getArguments().getInt("calendarType", -1);
        // A preset range from the arguments applies only when it targets this category. Otherwise
        // start_time stays 0 and the first refresh loads today.
        if (calendarType == type) {
            start_time = getArguments().getLong("calendarStart", 0);
            end_time = getArguments().getLong("calendarEnd", 0);
        }

        isCreate = true;
        // Paired with the unregister call in onDestroy.
        RxBus.get().register(this);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        list = new ArrayList<>();
        timeBeans = new ArrayList<>();

        LinearLayoutManager timeLayoutManager = new LinearLayoutManager(getContext());
        timeLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        timeRecycle.setLayoutManager(timeLayoutManager);
        timeAdapter = new CalendarTimeAdapter(getActivity());
        // A tap on a range chip jumps back to today. The day label is reset and the parent
        // fragment is told to do the same; the parent must be a HomeCalendarFragment or the cast
        // fails. The list then refreshes after 500 ms.
        timeAdapter.setOnTimeChangeClickListener(new CalendarTimeAdapter.OnTimeChangeClickListener() {
            @Override
            public void onTimeChangeClick() {
                day = DateUtil.getCurDay();
                tvDay.setText(day);
                ((HomeCalendarFragment) getParentFragment()).backToToday();
                refreshLayout.autoRefresh(500);
            }
        });
        timeRecycle.setAdapter(timeAdapter);
        timeAdapter.update(timeBeans);

        if (calendarType == type) {
            // A preset day from the arguments leaves no range chip selected.
            timeAdapter.setSelect(-1);
        }

        // Up and down taps on an entry go to the presenter as bull and bear calls, with the entry
        // id.
        adapter = new CalendarAdapter(getActivity(), new OnCalendarRecycleItemUpClickListener() {
            @Override
            public void onItemUpClick(View view, int position, int childPosition, CalendarListBean bean) {
                mPresenter.bull(bean.getId());
            }

            @Override
            public void onItemDownClick(View view, int position, int childPosition, CalendarListBean bean) {
                mPresenter.bear(bean.getId());
            }
        });

        adapter.setOnRemindClickListener(new CalendarAdapter.OnRemindClickListener() {
            @Override
            public void onRemindClick(String title, String content, long date, int position) {
                // Lets the user pick a lead time, then writes a device calendar event. date is
                // multiplied by 1000, so it is taken as seconds; for example, 90 becomes 90000 ms.
                BaseUtils.onTimeRemindPicker(getActivity()).setOnItemPickListener(new SinglePicker.OnItemPickListener<TimeRemindBean>() {
                    @Override
                    public void onItemPicked(int index, TimeRemindBean item) {
                        int time_min = item.getTime_min();
                        CalendarUtils.addCalendarEvent(getContext(), title, "示例资讯·在这里读懂区块链", date * 1000, time_min);
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onRemindCancle(String title) {
                // Removes the event matched by title, then redraws every row.
                CalendarUtils.deleteCalendarEvent(getContext(), title);
                adapter.notifyDataSetChanged();
            }
        });

        recyclerview.setAdapter(adapter);
        recyclerview.setNestedScrollingEnabled(true);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // date_type is set to -1 and then at once to 0, so the else branch never runs and
                // any stored start_time and end_time survive the refresh.
                page = 1;
                date_type = -1;
                if (date_type == -1) date_type = 0;
                else {
                    start_time = 0;
                    end_time = 0;
                }

                // With no day stored, today's bounds are computed, and getDayData stores them and
                // requests page 1. Otherwise the stored range is requested again.
                if (start_time == 0) {
                    Calendar cal = Calendar.getInstance();
                    long start = DateSyncUtil.getZeroTime(cal.getTimeInMillis());
                    long end = DateSyncUtil.get24Time(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
                    getDayData(start, end);
                } else {
                    mPresenter.getCalendarData(type, date_type, page, LIMIT, start_time, end_time);
                }


            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Asks for the next page of the same range. If start_time is still 0, the request
                // carries 0 for both bounds.
                page += 1;
                date_type = -1;
                if (date_type == -1) date_type = 0;
                else {
                    start_time = 0;
                    end_time = 0;
                }
                mPresenter.getCalendarData(type, date_type, page, 20, start_time, end_time);
            }
        });

        recyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            //第一个可见的ITEM
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Returns -1 (RecyclerView.NO_POSITION) when no row is visible; the bounds check
                // below then skips the update.
                firstItem = layoutManager.findFirstVisibleItemPosition();
                // Once row 0 is off-screen, the shift by headerCount (the ad header set by
                // showADListData) maps the adapter position back to a list index.
                int index = firstItem - headerCount;
                if (layoutManager.findViewByPosition(0) == null && index >= 0 && index < list.size()) {
                    setTime(list.get(index).getDate());
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // The day label shows today before any data arrives.
        day = DateUtil.getCurDay();
        tvDay.setText(day);
        btn_calendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chooseCalendarListener != null) {
                    Calendar cal = Calendar.getInstance();
                    // start_time is kept in seconds, hence the multiply by 1000 to get
                    // milliseconds for Calendar.
                    if (start_time != 0) cal.setTimeInMillis(start_time * 1000);
                    // The year, month and day come from the chosen day, or from the current date
                    // when none was chosen.
                    chooseCalendarListener.chooseCalendar(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
                }
            }
        });

        // Ads are requested once per init. showADListData then adds one header row, which shifts
        // every list row down by one.
        mPresenter.requestAD();

    }

    /**
     * Builds six fixed range options with ids 1 to 6 and appends them to timeBeans. Each call adds
     * six more, so running it twice would give duplicates.
     */
    private void initTimeData() {
        CalendarTimeBean bean1 = new CalendarTimeBean();
        bean1.setId(1);
        bean1.setName("7天");

        CalendarTimeBean bean2 = new CalendarTimeBean();
        bean2.setId(2);
        bean2.setName("30天");

        CalendarTimeBean bean3 = new CalendarTimeBean();
        bean3.setId(3);
        bean3.setName("90天");

        CalendarTimeBean bean4 = new CalendarTimeBean();
        bean4.setId(4);
        bean4.setName("前7天");

        CalendarTimeBean bean5 = new CalendarTimeBean();
        bean5.setId(5);
        bean5.setName("前30天");

        CalendarTimeBean bean6 = new CalendarTimeBean();
        bean6.setId(6);
        bean6.setName("前90天");
        timeBeans.add(bean1);
        timeBeans.add(bean2);
        timeBeans.add(bean3);
        timeBeans.add(bean4);
        timeBeans.add(bean5);
        timeBeans.add(bean6);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_calendar_type;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCalendarTypeComponent.builder()
                .appComponent(appComponent)
                .calendarTypeModule(new CalendarTypeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Restores the header date when the tab becomes visible. For example, firstItem 3 with one
        // ad header gives index 2, while firstItem 0 gives -1, which is clamped to 0 so the first
        // entry shows. firstItem -1, meaning nothing was visible, skips the update.
        if (isVisibleToUser && isCreate && list.size() != 0) {
            int index = Math.max(firstItem - headerCount, 0);
            if (firstItem >= 0 && index < list.size())
                setTime(list.get(index).getDate());
        }
    }

    /**
     * Adapter position of the first visible row. The scroll listener updates it, and a page 1 load
     * resets it to 0.
     */
    private int firstItem;
    /**
     * Rows before the first list entry; stays 0 until showADListData sets it to 1.
     */
    private int headerCount = 0;

    @Override
    public void fetchData() {
        // The lazy load only fills an empty list, so returning to the tab keeps the loaded pages
        // and the scroll position.
        if (list.isEmpty())
            refreshLayout.autoRefresh(500);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }


    /**
     * Fills the two date texts from an entry date; an empty or null date hides both and stops.
     */
    public void setTime(String date) {
        if (TextUtils.isEmpty(date)) {
            mTimeUp.setVisibility(View.GONE);
            mTimeDown.setVisibility(View.GONE);
            return;
        } else {
            mTimeUp.setVisibility(View.VISIBLE);
            mTimeDown.setVisibility(View.VISIBLE);
        }

        // The date is rebuilt as comma-joined parts and split again. Four parts put the first in
        // mTimeUp and the rest in mTimeDown as month, day and weekday. Three parts hide mTimeUp.
        // Fewer than three parts would index past the array.
        date = DateUtil.getDayCalendarQuick(date) + "," + DateUtil.getWeekStr(date);
        String[] dateSplit = date.split(",");
        if (dateSplit.length == 4) {
            mTimeUp.setVisibility(View.VISIBLE);
            mTimeUp.setText(dateSplit[0]);
            mTimeDown.setText(dateSplit[1] + "月" + dateSplit[2] + "日" + " " + dateSplit[3]);
        } else {
            mTimeDown.setText(dateSplit[0] + "月" + dateSplit[1] + "日" + " " + dateSplit[2]);
            mTimeUp.setVisibility(View.GONE);
        }
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void showError(String msgStr) {

    }

    @Override
    public void showCalendarData(CalendarHomeBean calendarListBean) {
        showContentView();
        ArrayList<CalendarListHomeBean> data = calendarListBean.getData();
        // Page 1 replaces the list and later pages append to it. data must not be null, or addAll
        // throws.
        if (list.size() > 0 && page == 1)
            list.clear();
        list.addAll(data);

        adapter.update(list);


        recyclerview.setVisibility(View.VISIBLE);
        view_no_data.setVisibility(View.GONE);

        // Only page 1 resets firstItem to 0 and shows the head; any later page hides
        // rl_calendar_head.
        if (page == 1 && list != null && list.size() > 0) {
            setTime(list.get(firstItem = 0).getDate());
            rl_calendar_head.setVisibility(View.VISIBLE);
        } else rl_calendar_head.setVisibility(View.GONE);


        // The empty view appears only for an empty first page with no ads, since an ad header
        // still gives the list a row to show.
        if (page == 1 && list.size() == 0 && mDataList.isEmpty()) {
            if (start_time != 0) {
                recyclerview.setVisibility(View.GONE);
                view_no_data.setVisibility(View.VISIBLE);
            } else {
                recyclerview.setVisibility(View.GONE);
                rl_calendar_head.setVisibility(View.GONE);
                view_no_data.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void refreshSuccess() {
        // Views may already be unbound when a late response arrives. Both finish calls run, so the
        // spinner stops whichever gesture started the load.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadmore(true);
        }
    }

    @Override
    public void showDataError(String message) {
        ToastUtils.showToast(getContext(), message);
    }

    @Override
    public void zanSuccess(ZanBean zanBean) {
        NewPointActionBean point = zanBean.getPoint();
        // Only status 1 shows the points popup; other statuses are ignored.
        if (point.getStatus() == 1) {
            BaseUtils.newShowPoint(getActivity(), point, getActivity().getWindow().getDecorView());
        }
    }

    @Override
    public void zanError(String message) {
        ToastUtils.showToast(getActivity(), message);
    }

    private ChooseCalendarListener chooseCalendarListener;

    public void setChooseCalendarListener(ChooseCalendarListener chooseCalendarListener) {
        this.chooseCalendarListener = chooseCalendarListener;
    }

    @Override
    public void onDestroy() {
        // Unregisters before super, matching the register call in init.
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    public void showADListData(List<BannerBean> mDataList) {
        // Keeps the ads so showCalendarData can tell whether any exist. The header count is set
        // both in the adapter and in headerCount, because the scroll math relies on the two
        // agreeing.
        this.mDataList = mDataList;
        adapter.setmHeaderCount(1);
        headerCount = 1;
        adapter.updateAD(mDataList);
    }

    @Override
    public void showADListError() {

    }

    private long start_time = 0;
    private long end_time = 0;

    /**
     * Used by the refresh for today and callable from outside. It updates the day label, the
     * header date and the chip selection, stores the range, and requests with the current page. A
     * caller that wants the first page must reset page itself.
     */
    public void getDayData(long start_time, long end_time) {
        day = DateUtil.getCurDay(start_time);
        tvDay.setText(day);
        setTime(DateUtil.getCalendarTimeLongDate(start_time));
        timeAdapter.setSelect(-1);
        date_type = 0;
        this.start_time = start_time;
        this.end_time = end_time;
        mPresenter.getCalendarData(type, date_type, page, LIMIT, this.start_time, this.end_time);
    }

    /**
     * Makes the same state changes as getDayData but sends no request; the next refresh or
     * load-more then uses the stored range.
     */
    private void setDayData(long start_time, long end_time) {
        day = DateUtil.getCurDay(start_time);
        tvDay.setText(day);
        setTime(DateUtil.getCalendarTimeLongDate(start_time));
        timeAdapter.setSelect(-1);
        date_type = 0;
        this.start_time = start_time;
        this.end_time = end_time;
    }

    public void mainToRefresh() {
        // Scrolls to the top first, so the refreshed list starts at row 0.
        moveToPosition(layoutManager);
        refreshLayout.autoRefresh(500);
    }

    public void moveToPosition(LinearLayoutManager linearLayoutManager) {
        if (linearLayoutManager != null) {
            linearLayoutManager.scrollToPosition(0);
        }
    }

    /**
     * Like getDayData, but requests category typeId instead of type; the type field and load-more
     * requests keep the fragment's own category.
     */
    public void getIndexDayData(int typeId, long start_time, long end_time) {
        day = DateUtil.getCurDay(start_time);
        tvDay.setText(day);
        setTime(DateUtil.getCalendarTimeLongDate(start_time));
        timeAdapter.setSelect(-1);
        date_type = 0;
        this.start_time = start_time;
        this.end_time = end_time;
        mPresenter.getCalendarData(typeId, date_type, page, LIMIT, this.start_time, this.end_time);
    }
}
