/*
 * Feeds a ListView-style widget with menu titles not yet added, one text row per HomeMenuBean
 * name. getView recycles rows through a tagged ViewHolder and logs each item's type.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.home.HomeMenuBean;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 未添加的Title适配器
 */
public class UnAddTitleAdapter extends BaseAdapter {

    /**
     * Holds the caller's list itself; null is allowed and counts as empty.
     */
    private List<HomeMenuBean> unAddTitle;

    public UnAddTitleAdapter(ArrayList<HomeMenuBean> unAddTitle) {
            this.unAddTitle = unAddTitle;
    }

    @Override
    public int getCount() {
        if (unAddTitle==null)
            return 0;
        return unAddTitle.size();
    }

    /**
     * Returns null here, and getItemId returns 0, for every position, so lookups through the
     * adapter yield no item.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
         // A fresh row is inflated only when no recycled view is offered, and its holder is stored
         // as the tag so later calls skip the findViewById lookup.
         if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_title_noadd, null);
            holder = new ViewHolder();
            holder.tv_noadd = (TextView) convertView.findViewById(R.id.tv_noadd_name);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Indexes the list directly, which is reached only for positions below a positive
        // getCount.
        holder.tv_noadd.setText(unAddTitle.get(position).getName());

        Logger.e("=====dev--UnAddTitleAdapter="+unAddTitle.get(position).getType());
        return convertView;
    }

    class ViewHolder{
        TextView tv_noadd;
    }
}
