/*
 * Backs a list or grid of exchange names, one text cell per entry, with checked entries drawn in a
 * highlighted style. getView reuses a recycled cell's holder through its tag, then sets background
 * and text color from the checked flag and the night-mode setting, and text size from the name's
 * length.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.quotes.ChooseSettingBean;
import com.quarefen.app.utils.NightModeConfig;

import java.util.ArrayList;
import java.util.List;

public class ChooseExchangeAdapter extends BaseAdapter {

    /**
     * Starts as an empty list; update may replace it with null, which getCount treats as empty.
     */
    private List<ChooseSettingBean.ExchangesBean> quickTypeBeanList;
    private Context context;

    public ChooseExchangeAdapter(Context context) {
        this.context = context;
        quickTypeBeanList = new ArrayList<>();
    }

    public void update(List<ChooseSettingBean.ExchangesBean> quickTypeBeanList) {
        this.quickTypeBeanList = quickTypeBeanList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return quickTypeBeanList == null ? 0 : quickTypeBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        // getItem returns null and getItemId returns 0 for every row, so neither carries row data.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means no recycled cell is available, so the layout is inflated and its
        // TextView cached in a holder stored as the tag; recycled cells read the holder back from
        // the tag.
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_market_setting, null);
            viewHolder = new ViewHolder();
            viewHolder.market_title_name = (TextView) view.findViewById(R.id.market_title_name);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Unchecked cells get a gray background picked by night mode, with the same content text
        // color in both modes; checked cells get the selected background with white text.
        if (!quickTypeBeanList.get(i).isChecked()) {

            if (NightModeConfig.getInstance().getNightMode(context)) {
                viewHolder.market_title_name.setBackgroundResource(R.drawable.shape_mnore_title_gray_bg_night);
                viewHolder.market_title_name.setTextColor(context.getResources().getColor(R.color.color_content));
            } else {
                viewHolder.market_title_name.setBackgroundResource(R.drawable.shape_mnore_title_gray_bg);
                viewHolder.market_title_name.setTextColor(context.getResources().getColor(R.color.color_content));
            }

        } else {
            viewHolder.market_title_name.setBackgroundResource(R.drawable.shape_market_title_select);
            viewHolder.market_title_name.setTextColor(context.getResources().getColor(R.color.color_white));
        }
        String name = quickTypeBeanList.get(i).getName();
        if (name!=null){
            // Names of six or more characters use the smaller sp_16 size, e.g. "ABCDEFG" (7) gets
            // sp_16 and "ABCD" (4) gets sp_18. COMPLEX_UNIT_PX is used because
            // getDimensionPixelSize already returns pixels. A null name sets no size, so the cell
            // keeps whatever size it had when recycled.
            if (name.length()>=6) {
                viewHolder.market_title_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_16));
            }else {
                viewHolder.market_title_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_18));
            }
        }
        viewHolder.market_title_name.setText(name);
        return view;
    }

    class ViewHolder {
        TextView market_title_name;
    }
}
