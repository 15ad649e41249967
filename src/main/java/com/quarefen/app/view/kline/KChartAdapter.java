/*
 * Supplies K-line entries to the chart library through BaseKChartAdapter; it holds them in one
 * list and notifies listeners after each change. addHeaderData appends to the end, addFooterData
 * inserts at the front and changeItem replaces one position. Null or empty lists are ignored.
 */
package com.quarefen.app.view.kline;

import com.github.zaldavex.kchartlib.chart.BaseKChartAdapter;
import com.quarefen.app.model.chart.KLineEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class KChartAdapter extends BaseKChartAdapter {

    private List<KLineEntity> datas=new ArrayList<>();

    public KChartAdapter(){
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }


    /**
     * Splits the entry's Date string on slashes into year, month and day. The day is set to 1
     * before the year and month, so a current day past the new month's length cannot roll the
     * month over. Malformed or short text returns null.
     */
    @Override
    public Date getDate(int position) {
        try {
            String[] ymd = datas.get(position).Date.split("/");
            Date data = new Date();
            data.setDate(1);
            data.setYear(Integer.parseInt(ymd[0])-1900);
            data.setMonth(Integer.parseInt(ymd[1])-1);
            data.setDate(Integer.parseInt(ymd[2]));
            return data;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public void addHeaderData(List<KLineEntity> data) {
        if (data!=null&&!data.isEmpty()){
            datas.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void addFooterData(List<KLineEntity> data) {
        if (data!=null&&!data.isEmpty()){
            datas.addAll(0,data);
            notifyDataSetChanged();
        }
    }

    public void changeItem(int position,KLineEntity data){
        datas.set(position,data);
        notifyDataSetChanged();
    }

}
