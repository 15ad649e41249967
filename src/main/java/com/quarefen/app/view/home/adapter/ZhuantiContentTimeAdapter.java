/*
 * Lists timed entries as rows showing a title and a formatted time, and opens an entry's link on
 * tap. The list starts empty and is swapped in whole by update. onCreateDataViewHolder always
 * builds a NormalViewHolder from item_zhuanti_time, so bind only ever fills that holder type.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.ZhuanTiContentTimeBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class ZhuantiContentTimeAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private Context context;
    private List<ZhuanTiContentTimeBean> data;
    private int id;

    public ZhuantiContentTimeAdapter(Context context) {
        this.context = context;
        this.data

                = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Zero rows when update was given null.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so the recycled pool never hands a holder from one
        // position to another.
        return position;
    }

    public void update(List<ZhuanTiContentTimeBean> data) {
        // Keeps the caller's list by reference and redraws every row.
        this.data = data;
        notifyDataSetChanged();
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_zhuanti_time, parent, false);
        return new NormalViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof NormalViewHolder) {
            NormalViewHolder normalHolder = (NormalViewHolder) holder;
            ZhuanTiContentTimeBean bean = data.get(position);
            normalHolder.item_name_textview.setText(bean.getTitle());
            // The entry's time is converted to a Long before DateUtil formats it for display.
            normalHolder.item_time_textview.setText(DateUtil.getLiveTimeLongDate(Long.valueOf(bean.getTime())));

            normalHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the entry again at tap time from whichever list is current, then hands
                    // its jump type and URL to BaseUtils.jumpNative.
                    String jump_url = data.get(position).getJump_url();
                    int jump_type = data.get(position).getJump_type();
                    BaseUtils.jumpNative(context, jump_type, jump_url,"");
                }
            });
        }
    }

    class NoImgViewHolder extends RecyclerView.ViewHolder {

        TextView item_title_textview;
        TextView item_zhuanti_author;

        public NoImgViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class NormalViewHolder extends RecyclerView.ViewHolder {

        /**
         * Both fields are filled by ButterKnife.bind in the constructor, through the matching
         * _ViewBinding class.
         */
        TextView item_name_textview;
        TextView item_time_textview;

        public NormalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
