/*
 * Feeds a list-style AdapterView with the names from a list of QuickTypeBean, drawing each as a
 * single text view whose background and text color show whether the entry is checked. update swaps
 * in a new list and redraws, and getView recycles rows through a holder kept in the view tag. The
 * background for unchecked entries is chosen from NightModeConfig on every bind, so a mode change
 * shows after the next redraw.
 */
package com.quarefen.app.view.quick.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.QuickTypeBean;
import com.quarefen.app.utils.NightModeConfig;

import java.util.ArrayList;
import java.util.List;

//	快讯分享类型的adapter
public class QuickTitleAdapter extends BaseAdapter {
    private List<QuickTypeBean> quickTypeBeanList;
    private Context context;

    public QuickTitleAdapter(Context context) {
        this.context = context;
        this.quickTypeBeanList = new ArrayList<>();
    }

    /**
     * The caller's list is kept by reference, not copied; a null list makes getCount return 0.
     */
    public void update(List<QuickTypeBean> quickTypeBeanList) {
        this.quickTypeBeanList = quickTypeBeanList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return quickTypeBeanList == null ? 0 : quickTypeBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // No item lookup is offered: getItem always returns null and getItemId always 0.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Rows are inflated once and reused, and the holder is stored in the view tag so later
        // binds skip findViewById.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_market_setting_title, null);
            holder = new ViewHolder();
            holder.market_title_name = convertView.findViewById(R.id.market_title_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every branch sets both background and text color, because a recycled row still carries
        // the previous item's styling; getView needs a non-null list, unlike getCount.
        if (!quickTypeBeanList.get(position).isChecked()) {
            // Night mode changes only the unchecked background; the text color is the same in both
            // modes.
            if (NightModeConfig.getInstance().getNightMode(context)) {
                holder.market_title_name.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_mnore_title_gray_bg_night));
                holder.market_title_name.setTextColor(context.getResources().getColor(R.color.color_content));
            }else {
                holder.market_title_name.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_mnore_title_gray_bg));
                holder.market_title_name.setTextColor(context.getResources().getColor(R.color.color_content));
            }
        } else {
            // Checked entries use the selected shape with white text in either mode.
            holder.market_title_name.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_market_title_select));
            holder.market_title_name.setTextColor(context.getResources().getColor(R.color.color_white));
        }
        holder.market_title_name.setText(quickTypeBeanList.get(position).getName());
        return convertView;
    }

    class ViewHolder {
        TextView market_title_name;
    }
}
