/*
 * Shows a row of selectable time options and keeps one of them selected by index, with the
 * selected chip using a different background. A tap on another chip moves the selection, redraws
 * and tells the optional change listener. getDateType turns the current selection into the id of
 * its CalendarTimeBean, and -1 means nothing is selected.
 */
package com.quarefen.app.view.quick.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.CalendarTimeBean;

import java.util.ArrayList;
import java.util.List;

public class CalendarTimeAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private List<CalendarTimeBean> mData;
    private Context mContext;
    /**
     * Starts at the first item; -1 means nothing is selected, and any other value must be a valid
     * index into mData.
     */
    private int curSelectIndex = 0;

    public CalendarTimeAdapter(Context context) {
        this.mContext = context;
        this.mData = new ArrayList<>();
    }

    /**
     * No redraw is triggered here, so the caller must refresh, for example through setSelect.
     */
    public void update(List<CalendarTimeBean> data) {
        this.mData = data;
    }

    public void setSelect(int index) {
        curSelectIndex = index;
        notifyDataSetChanged();
    }

    /**
     * The id comes from the bean at the selected index, and this throws if the list is shorter
     * than that index.
     */
    public int getDateType() {
        if (curSelectIndex == -1) {
            return -1;
        } else {
            return mData.get(curSelectIndex).getId();
        }
    }
    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows.
        return mData != null && mData.size() > 0 ? mData.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_calendar_time, parent, false);
        return new TimeViewHolder(itemView);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof TimeViewHolder) {
            TimeViewHolder timeHolder = (TimeViewHolder)holder;
            CalendarTimeBean timeBean = mData.get(position);
            timeHolder.name.setText(timeBean.getName());
            if (position == curSelectIndex) {
                timeHolder.name.setSelected(true);
                timeHolder.name.setBackgroundResource(R.drawable.shape_calendar_time_select_bg);
            } else {
                timeHolder.name.setSelected(false);
                timeHolder.name.setBackgroundResource(R.drawable.shape_calendar_time_unselect_bg);
            }
            timeHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is fixed when the row is bound; tapping the chip that is
                    // already selected does nothing and does not notify the listener.
                    if (position != curSelectIndex) {
                        curSelectIndex = position;
                        notifyDataSetChanged();
                        if (null != onTimeChangeClickListener) {
                            onTimeChangeClickListener.onTimeChangeClick();
                        }
                    }
                }
            });
        }
    }

    class TimeViewHolder extends RecyclerView.ViewHolder {

        TextView name;

        public TimeViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

    public interface OnTimeChangeClickListener {
       void onTimeChangeClick();
    }

    private OnTimeChangeClickListener onTimeChangeClickListener;

    public void setOnTimeChangeClickListener(OnTimeChangeClickListener onTimeChangeClickListener) {
        this.onTimeChangeClickListener = onTimeChangeClickListener;
    }
}
