/*
 * Shows strategy types as selectable text cells in an AdapterView, one for each
 * StrategyTypeItemBean, using the same item_market_setting layout as the signal adapter. A bean's
 * checked flag picks the selected style. Otherwise NightModeConfig picks a night or day gray
 * background, and the name's length picks between two text sizes. update replaces the whole list
 * reference and asks the view to redraw.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.quotes.StrategyTypeItemBean;
import com.quarefen.app.utils.NightModeConfig;

import java.util.ArrayList;
import java.util.List;

public class ChooseTacticsAdapter extends BaseAdapter {

    private List<StrategyTypeItemBean> quickTypeBeanList;
    private Context context;

    /**
     * The empty initial list keeps getView from being asked for rows before data arrives.
     */
    public ChooseTacticsAdapter(Context context) {
        this.context = context;
        quickTypeBeanList = new ArrayList<>();
    }

    /**
     * The caller's list is kept as is, and passing null makes the adapter report no rows.
     */
    public void update(List<StrategyTypeItemBean> quickTypeBeanList) {
        this.quickTypeBeanList = quickTypeBeanList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (quickTypeBeanList == null) {
            return 0;
        }
        return quickTypeBeanList.size();
    }

    /**
     * Returns no item and id 0 for every row, so callers work from the position alone.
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
        // convertView is reused when supplied, and its tag carries the holder built on first
        // inflation.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_market_setting, null);
            holder = new ViewHolder();
            holder.market_title_name = convertView.findViewById(R.id.market_title_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both style paths set background and color together, which keeps recycled cells from
        // carrying over another row's state.
        if (!quickTypeBeanList.get(position).isChecked()) {
            if (NightModeConfig.getInstance().getNightMode(context)) {
                holder.market_title_name.setBackgroundResource(R.drawable.shape_mnore_title_gray_bg_night);
                holder.market_title_name.setTextColor(context.getResources().getColor(R.color.color_content));
            } else {
                holder.market_title_name.setBackgroundResource(R.drawable.shape_mnore_title_gray_bg);
                holder.market_title_name.setTextColor(context.getResources().getColor(R.color.color_content));
            }
        } else {
            holder.market_title_name.setBackgroundResource(R.drawable.shape_market_title_select);
            holder.market_title_name.setTextColor(context.getResources().getColor(R.color.color_white));
        }
        // Names of six or more characters use sp_16 and shorter ones sp_18. For example, a 5-char
        // name is 18sp-sized, and a null name keeps the previous size but sets empty text.
        String name = quickTypeBeanList.get(position).getName();
        if (name != null){
            if (name.length() >= 6) {
                holder.market_title_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_16));
            }else {
                holder.market_title_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_18));
            }
        }
        holder.market_title_name.setText(name);
        return convertView;
    }

    /**
     * Caches the one title view per inflated cell.
     */
    class ViewHolder {
        TextView market_title_name;
    }
}
