/*
 * Feeds an AdapterView with one row per HomeIPBean, showing the bean's icon in a round image
 * through GlideUtils and its name as text. The owner calls update to swap in a new list and
 * trigger a redraw. getCount then sizes the view, and getView fills each row, reusing inflated
 * rows through a ViewHolder kept in the row's tag.
 */
package com.quarefen.app.view.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.home.HomeIPBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HomeIPAdapter extends BaseAdapter {
    private Context context;
    /**
     * Starts as an empty list, but update may replace it with null, which getCount treats as zero
     * rows.
     */
    private List<HomeIPBean> homeIPBeans;

    public HomeIPAdapter(Context context) {
        this.context = context;
        homeIPBeans = new ArrayList<>();
    }


    public void update(List<HomeIPBean> homeIPBeans) {
        // Keeps the caller's list object itself, so later changes the caller makes to it show up
        // on the next redraw.
        this.homeIPBeans = homeIPBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return homeIPBeans == null ? 0 : homeIPBeans.size();
    }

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
        ViewHolder viewHolder;
        // A recycled row already carries its ViewHolder in its tag, so only a new row pays for
        // inflation and the two view lookups.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_home_ip, null);
            viewHolder = new ViewHolder();
            viewHolder.img_ip = convertView.findViewById(R.id.img_ip);
            viewHolder.market_title_name = convertView.findViewById(R.id.market_title_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Reads the bean at position directly, so position must be below getCount, which the
        // AdapterView guarantees for the current list.
        GlideUtils.avatarImage(context, homeIPBeans.get(position).getIcon(), viewHolder.img_ip);
        viewHolder.market_title_name.setText(homeIPBeans.get(position).getName());
        return convertView;
    }

    class ViewHolder {

        CircleImageView img_ip;
        TextView market_title_name;
    }

}
