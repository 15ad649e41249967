/*
 * Shows a list of named setting options where one can be picked at a time, highlighting the picked
 * one. Selection lives in each bean's select flag. A tap clears the flag on every item, sets it on
 * the tapped one and redraws all rows. It then passes the item's id and name to the ToDelete
 * callback's toAdd if a callback is set. Each bind chooses the background and text color from the
 * flag alone.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.user.SettingDataItemBean;

import java.util.List;

public class ZhuanLanApplySettingDataListAdapter extends RecyclerView.Adapter<ZhuanLanApplySettingDataListAdapter.ViewHolder> {
    private Context mContext;
    private List<SettingDataItemBean> list;
    private ToDelete toDelete;
    private String url;

    public void setToDelete(ToDelete toDelete) {
        this.toDelete = toDelete;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ZhuanLanApplySettingDataListAdapter(Context mContext, List<SettingDataItemBean> list) {
        this.mContext = mContext;
        // Holds the caller's list, so the select flags written here land on the caller's beans.
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_setting_data_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view, viewType);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final SettingDataItemBean settingDataItemBean = list.get(position);
        holder.tvSettingName.setText(settingDataItemBean.getName());

        holder.item_view.setOnClickListener(v ->{
            // Clearing all flags first leaves only the tapped item selected; without it, earlier
            // picks would stay highlighted.
            for (SettingDataItemBean itemBean : list){
                itemBean.setSelect(false);
            }
            settingDataItemBean.setSelect(true);

            // Redraws every row, since the previously selected row can be anywhere in the list.
            notifyDataSetChanged();
            if (toDelete != null){
                toDelete.toAdd(settingDataItemBean.getId(),settingDataItemBean.getName());
            }
        });


        // Both branches set background and color, so a recycled row never keeps another item's
        // highlight.
        if (settingDataItemBean.isSelect()){
            holder.item_view.setBackgroundResource(R.drawable.shape_setting_item_selected_bg);
            holder.tvSettingName.setTextColor(mContext.getResources().getColor(R.color.color_white));
        }else {
            holder.item_view.setBackgroundResource(R.drawable.shape_setting_item_unselect_bg);
            holder.tvSettingName.setTextColor(mContext.getResources().getColor(R.color.color_767680));
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvSettingName;

        public LinearLayout item_view;


        public ViewHolder(final View itemView, final int viewType) {
            super(itemView);
            tvSettingName = itemView.findViewById(R.id.tv_setting_name);
            item_view = itemView.findViewById(R.id.item_view);




        }
    }

    /**
     * Callback fired after a tap has changed the selection, carrying the item's id and name.
     */
    public interface ToDelete{
        void toAdd(int tagId, String firstTypeName);
    }
}
