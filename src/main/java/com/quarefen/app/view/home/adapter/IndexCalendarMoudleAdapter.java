/*
 * Shows calendar events as rows with alternating backgrounds, each with a month-day, a clock time,
 * a related label, a star rating and a title. The caller passes the list to the constructor, and
 * it is read directly by position. Tapping a row logs a statistics event. It then asks
 * MainActivity to switch to its calendar tab with the event's type name and the start and end
 * times that DateUtil derives from the event's start.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.quick.CalendarListBean;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.NewStatisticsUtils;
import com.quarefen.app.view.main.MainActivity;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.quarefen.app.view.widget.RatingBar;

import java.util.HashMap;
import java.util.List;

public class IndexCalendarMoudleAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private List<CalendarListBean> list;
    private Context context;
    private String menu_key;
    private LayoutInflater inflater;
    private WindowManager wm;
    private DisplayMetrics outMetrics;

    /**
     * The key is read only in the click handler, where it is prefixed with "index_". If it was
     * never set, the string becomes "index_null".
     */
    public void setMenuKey(String key) {
        this.menu_key = key;
    }

    @Override
    public long getItemId(int position) {
        // Returns the bean's own id, so an item's id follows its data rather than its position.
        return list.get(position).getId();
    }

    int mIndex;
    int mPargerSize;

    /**
     * Keeps the list by reference; a null list gives zero rows.
     */
    public IndexCalendarMoudleAdapter(Context context, List<CalendarListBean> list, int index, int pargerSize) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.list = list;
        mIndex = index;
        mPargerSize = pargerSize;
        wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_index_calendar, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        final IndexCalendarMoudleAdapter.ViewHolder viewHolder = (IndexCalendarMoudleAdapter.ViewHolder) holder;
        final CalendarListBean calendarListBean = list.get(position);
        int relateType = list.get(position).getRelated_type();
        // Even positions get the square background and a visible split line, and odd positions get
        // the bottom background with no line. So row 0 shows the line and row 1 does not.
        if (position % 2 == 0) {
            viewHolder.ll_item_view.setBackgroundResource(R.drawable.shape_news_item_no_radius_back);
            viewHolder.view_bottom_split.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ll_item_view.setBackgroundResource(R.drawable.shape_news_item_bottom_back);
            viewHolder.view_bottom_split.setVisibility(View.GONE);
        }
        // Both texts come from the same started_at value, formatted two ways by DateSyncUtil.
        viewHolder.tvMonthDay.setText(DateSyncUtil.formatMonthDayString(list.get(position).getStarted_at()));
        viewHolder.tvClock.setText(DateSyncUtil.formatClockString(list.get(position).getStarted_at()));
        // The label depends on related_type: 1 shows the exchange name, 2 shows the currency
        // symbol (or name_en when the symbol is empty), and 3 shows the project side's nickname.
        // Other types, or a null related object, leave tv_type empty.
        viewHolder.tv_type.setText("");
        switch (relateType){
            case 1:
                if(calendarListBean.getExchange()!=null){
                    viewHolder.tv_type.setText(calendarListBean.getExchange().getExchange_name());
                }
                break;
            case 2:
                if(calendarListBean.getCurrency()!=null){
                    if(TextUtils.isEmpty(calendarListBean.getCurrency().getSymbol())){
                        viewHolder.tv_type.setText(calendarListBean.getCurrency().getName_en());
                    }else{
                        viewHolder.tv_type.setText(calendarListBean.getCurrency().getSymbol());
                    }
                }
                break;
            case 3:
                if(calendarListBean.getProject_side()!=null){
                    viewHolder.tv_type.setText(calendarListBean.getProject_side().getNickname());
                }
                break;
        }

        // The rating bar is made visible and non-clickable on every bind, so it only displays the
        // rating.
        viewHolder.calendar_ratingbar.setVisibility(View.VISIBLE);
        viewHolder.calendar_ratingbar.setClickable(false);
        // The bar shows 5 minus the bean's star value. For example, a star of 2 displays 3 and a
        // star of 0 displays 5.
        viewHolder.calendar_ratingbar.setStar(5 - list.get(position).getStar());
        viewHolder.tv_calendar_title.setText(list.get(position).getTitle());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event's parameters are str1, set to "index_" plus menu_key, num1, set to the
                // fixed "16", and num2, set to the event's id.
                HashMap<String, String> key = new HashMap<>();
                key.put("str1", "index_" + menu_key);
                key.put("num1", "16".toString());
                key.put("num2", String.valueOf(calendarListBean.getId()));
                NewStatisticsUtils.onEvent(context, "information_list", key);
                // Switching tabs needs the context to be a MainActivity; any other context makes
                // the cast below throw ClassCastException.
                String typeName = calendarListBean.getType_name();
                long startAt = calendarListBean.getStarted_at();
                long startSelectedTime = DateUtil.getStartTime(startAt);
                long endSelectedTime = DateUtil.getEndTime(startAt);
                ((MainActivity) context).setCalendarTab(typeName, startSelectedTime, endSelectedTime);
            }
        });
    }

    @Override
    public int getItemCount() {
         return list == null ? 0 : list.size();
    }

    /**
     * Looks up the row's seven views once, when the row view is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        CustomDigitalTextview tvMonthDay, tvClock;
        RelativeLayout ll_item_view;
        TextView tv_type, tv_calendar_title;
        RatingBar calendar_ratingbar;
        View view_bottom_split;

        public ViewHolder(View view) {
            super(view);
            ll_item_view = view.findViewById(R.id.ll_item_view);
            tv_calendar_title = view.findViewById(R.id.tv_calendar_title);
            tv_type = view.findViewById(R.id.tv_type);
            calendar_ratingbar = view.findViewById(R.id.item_calendar_ratingbar);
            tvMonthDay = view.findViewById(R.id.tv_month_day);
            tvClock = view.findViewById(R.id.tv_clock);
            view_bottom_split = view.findViewById(R.id.view_bottom_split);

        }
    }
}
