/*
 * Binds ranking entries into item_note_list rows, numbering them from 05 upward with zero padding
 * below ten. update replaces the list and redraws every row; the row count is 0 until a list is
 * set.
 */
package com.quarefen.app.view.live.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.live.LivesTypeHotBroadcasterListBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.RatingBarHot;

import java.util.List;

/**
 * Rows from the fifth place on of the ranking share card: rank ("05", "06" … "10", "11"),
 * avatar, nickname and heat stars. The card is an image, so the follow button stays hidden.
 */
public class TopShareListAdapter extends RecyclerView.Adapter<TopShareListAdapter.ViewHolder> {

    private Context context;
    private List<LivesTypeHotBroadcasterListBean> list;
    /** The ranking's type as the share screen got it (1 by default). */
    private int type;

    public TopShareListAdapter(Context context) {
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void update(List<LivesTypeHotBroadcasterListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_note_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LivesTypeHotBroadcasterListBean bean = list.get(position);
        // Position 0 gives 5, so the first row reads "05"; position 6 gives 11.
        int number = 4 + position + 1;
        // Only numbers below 10 get a leading zero, so ranks stay two digits up to 99.
        holder.tvNumber.setText(number < 10 ? "0" + number : String.valueOf(number));
        GlideUtils.avatarImageFollow(context, bean.getAvatar(), holder.ivHead);
        holder.tvName.setText(bean.getNickname());
        // The star count comes straight from the entry's hot_num.
        holder.rbItem.setStar(bean.getHot_num());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvName;
        TextView tvNumber;
        RatingBarHot rbItem;

        ViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvNumber = itemView.findViewById(R.id.tv_number);
            rbItem = itemView.findViewById(R.id.rb_item);
            // item_note_list must contain tv_follow, since the result is used without a check.
            itemView.findViewById(R.id.tv_follow).setVisibility(View.GONE);
        }
    }
}
