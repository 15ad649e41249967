/*
 * Shows setting options as toggleable chips. Tapping a row flips the bean's select flag, reports
 * the change through the optional ToDelete listener, and then redraws every row so that
 * backgrounds and text colours follow the flags. The list passed to the constructor is used and
 * modified in place, so the caller's own beans carry the selection state.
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

public class SettingDataListAdapter extends RecyclerView.Adapter<SettingDataListAdapter.ViewHolder> {

    private Context mContext;

    private List<SettingDataItemBean> list;
    private SettingDataListAdapter.ToDelete toDelete;

    public void setToDelete(SettingDataListAdapter.ToDelete toDelete) {
        this.toDelete = toDelete;
    }

    /**
     * Callback for selection changes: toAdd fires when a row becomes selected and toDelete when it
     * is deselected, both with the bean's id and name.
     */
    public interface ToDelete {
        void toDelete(int id, String name);

        void toAdd(int id, String name);
    }
    private String url;

    public void setUrl(String url) {
        this.url = url;
    }

    public SettingDataListAdapter(Context context, List<SettingDataItemBean> list ) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_setting_data_item, parent, false);
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SettingDataItemBean settingDataItemBean = list.get(position);
        holder.tvSettingName.setText(settingDataItemBean.getName());
        // A new listener is set on each bind and closes over this row's bean, so a tap acts on the
        // bean that row shows rather than on a stale position.
        holder.item_view.setOnClickListener((view) -> {
            if (!settingDataItemBean.isSelect()) {
                settingDataItemBean.setSelect(true);
                if (toDelete != null) {
                    toDelete.toAdd(settingDataItemBean.getId(), settingDataItemBean.getName());
                }

            } else {
                settingDataItemBean.setSelect(false);
                if (toDelete != null) {
                    toDelete.toDelete(settingDataItemBean.getId(), settingDataItemBean.getName());
                }

            }
            // Redraws all rows rather than one; the branch below is what turns the changed flag
            // into the selected or unselected look.
            SettingDataListAdapter.this.notifyDataSetChanged();
        });
        // Both branches set the background and the text colour, so a recycled holder never keeps
        // the look of its previous row.
        if (settingDataItemBean.isSelect()) {
            holder.item_view.setBackgroundResource(R.drawable.shape_setting_item_selected_bg);
            holder.tvSettingName.setTextColor(mContext.getResources().getColor(R.color.color_white));

        }
        else{
            holder.item_view.setBackgroundResource(R.drawable.shape_setting_item_unselect_bg);
            holder.tvSettingName.setTextColor(mContext.getResources().getColor(R.color.color_767680));
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder{
        public TextView tvSettingName;
        public LinearLayout item_view;

        public ViewHolder(View v, int viewType) {
            super(v);
            tvSettingName = v.findViewById(R.id.tv_setting_name);
            item_view = v.findViewById(R.id.item_view);
        }
    }
}
