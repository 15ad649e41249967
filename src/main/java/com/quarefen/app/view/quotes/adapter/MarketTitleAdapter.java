/*
 * Supplies market title chips for an adapter-backed view, with at most one entry highlighted.
 * update replaces the titles and setSelectIndex moves the highlight, and both trigger a redraw.
 * getView reuses row views and picks the background and text color from the selection and night
 * mode. getItem always returns null and getItemId always returns 0, so callers work with
 * positions.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.utils.NightModeConfig;

import java.util.ArrayList;
import java.util.List;

public class MarketTitleAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;
    /**
     * -1 means nothing is selected, since no position equals it.
     */
    private int mSelectIndex = -1;

    public MarketTitleAdapter(Context context) {
        this.context = context;
        // Starts empty so that getCount and getView work before update is called.
        list = new ArrayList<>();
    }

    public void setSelectIndex(int position) {
        this.mSelectIndex = position;
        notifyDataSetChanged();
    }


    public void update(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (list == null) return 0;
        return list.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row inflates the layout and keeps its holder in the view tag. A reused row reads
        // that holder back instead of looking up the view again.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_market_setting_title, null);
            holder = new ViewHolder();
            holder.market_title_name = convertView.findViewById(R.id.market_title_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every branch sets both the background and the text color, so a recycled row never keeps
        // the look of its earlier position.
        if (position == mSelectIndex) {
            holder.market_title_name.setBackgroundResource(R.drawable.shape_market_title_select);
            holder.market_title_name.setTextColor(context.getResources().getColor(R.color.color_white));
        } else {
            // Night mode is checked for each row, so a change shows on the next redraw.
            if (NightModeConfig.getInstance().getNightMode(context)) {
                holder.market_title_name.setBackgroundResource(R.drawable.shape_mnore_title_gray_bg_night);
                holder.market_title_name.setTextColor(context.getResources().getColor(R.color.color_day_white));
            } else {
                holder.market_title_name.setBackgroundResource(R.drawable.shape_mnore_title_gray_bg);
                holder.market_title_name.setTextColor(context.getResources().getColor(R.color.color_content));
            }
        }

        holder.market_title_name.setText(list.get(position));
        return convertView;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Caches the single title view of a row.
     */
    class ViewHolder {
        TextView market_title_name;
    }
}
