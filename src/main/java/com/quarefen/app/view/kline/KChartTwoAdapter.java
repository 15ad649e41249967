/*
 * Feeds k-line candles to the chart through BaseKChartAdapter, backed by a private list of
 * CoinKlineListBean. Callers can prepend older candles, replace the whole list, change one candle,
 * or append a new candle while dropping the oldest. The last two operations run
 * NewDataHelper.calculate over the full list before each notifyDataSetChanged.
 */
package com.quarefen.app.view.kline;

import com.github.zaldavex.kchartlib.chart.BaseKChartAdapter;
import com.quarefen.app.model.chart.CoinKlineListBean;
import com.quarefen.app.model.chart.NewDataHelper;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * k线图适配器
 */

public class KChartTwoAdapter extends BaseKChartAdapter {

    public List<CoinKlineListBean> getDatas() {
        return datas;
    }

    /**
     * The chart reads this list through getCount, getItem and getDate; getDatas returns the live
     * list, not a copy.
     */
    private List<CoinKlineListBean> datas = new ArrayList<CoinKlineListBean>();


    public KChartTwoAdapter() {

    }


    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }


    @Override
    public Date getDate(int position) {
        Date date = new Date();
        // Treats the timestamp as seconds and converts it to milliseconds; the long literal keeps
        // the product in long arithmetic, so a ts of 60 becomes 60000 ms.
        date.setTime(datas.get(position).getTs() * 1000L);
        return date;
    }

    /**
     * 向头部添加数据
     */
    public void addHeaderData( List<CoinKlineListBean> list) {
        // A null or empty list is ignored, so no redraw is requested.
        if (list != null && !list.isEmpty()) {
            datas.addAll(0, list);
            notifyDataSetChanged();
        }
    }

    /**
     * 用新数据替换全部数据
     */
    public void addFooterData(List<CoinKlineListBean> list) {
        // Null is ignored, but an empty list clears the chart, because the old data is dropped
        // before the new data is added.
        if (list != null) {
            if (datas != null && datas.size() > 0) {
                datas.clear();
            }
            datas.addAll(list);
            notifyDataSetChanged();
            Logger.e("klineend" +System.currentTimeMillis());
        }
    }

    public void changeItem(int position, CoinKlineListBean data) {
        // The position must already exist in the list, because set cannot grow it.
        datas.set(position, data);
        NewDataHelper.calculate(datas);
        notifyDataSetChanged();
    }


    public void addItem(CoinKlineListBean data) {
        datas.add(data);
        // Dropping the head after the append keeps the count fixed; on an empty list the new item
        // is removed again right away.
        datas.remove(0);
        NewDataHelper.calculate(datas);
        notifyDataSetChanged();
    }

}
