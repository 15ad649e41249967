/*
 * Shows price reminders as RecyclerView rows, one per ReminderListBean. Each row has a sentence
 * built from the reminder's direction, currency and value, plus a delete icon. The caller supplies
 * the list with setReminderListBeanList and a listener with setOnItemClickListener. Tapping a
 * row's icon passes the icon and that row's bean to the listener, which decides what to do with
 * it.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.model.quotes.ReminderListBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

/**
 * 价格提醒adapter
 */
public class MarketWarningAdapter extends RecyclerView.Adapter<MarketWarningAdapter.ViewHolder> {


    /**
     * 上下文
     */
    public Context mContext;

    public List<ReminderListBean> reminderListBeanList;

    /**
     * Only replaces the reference and does not notify the RecyclerView, so the caller must refresh
     * it; a null list shows zero rows.
     */
    public void setReminderListBeanList(List<ReminderListBean> reminderListBeanList) {
        this.reminderListBeanList = reminderListBeanList;
    }

    public MarketWarningAdapter(Context context) {
        mContext = context;
    }

    @Override
    public MarketWarningAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_market_warning, parent, false);
        return new MarketWarningAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MarketWarningAdapter.ViewHolder holder, int position) {
        final ReminderListBean reminderListBean = reminderListBeanList.get(position);
        String value = reminderListBean.getValue();
        String currency = reminderListBean.getCurrency();
        //方向
        String direction = reminderListBean.getDirection();
        String directionString = "";
        // Any direction other than exactly "up", null included, gets the falling-price wording.
        if ("up".equals(direction)) {
            directionString = "上涨至	";
        } else {
            directionString = "下跌至	";
        }
        //货币单位
        String moneyString = "";
        // Only the exact code USD uses the dollar string resource; every other currency, or null,
        // uses the rmb one, padded with tabs on both sides.
        if ("USD".equals(currency)) {
            moneyString = "	" + mContext.getString(R.string.dollar) + "	";
        } else {
            moneyString = "	" + mContext.getString(R.string.rmb) + "	";
        }
        // For example an "up" reminder in USD reads: rise wording, tab, dollar label, tab, the raw
        // value string, tab, closing wording.
        holder.text_warning.setText(directionString + moneyString + value + "	时提醒");
        //删除事件
        holder.btn_delete_warning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Taps are ignored while no listener is set.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder.btn_delete_warning, reminderListBean);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return reminderListBeanList == null ? 0 : reminderListBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_warning)
        TextView text_warning;

        @BindView(R.id.btn_delete_warning)
        ImageView btn_delete_warning;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    //自定义接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ReminderListBean bean);
    }

}
