/*
 * Shows hot search keywords as a ranked list, one item_hot_search row per keyword. Each row shows
 * its 1-based rank on a background picked by position, with the first three positions drawn
 * differently, followed by the keyword title. Clicks go to the listener set through
 * setOnRecycleViewItemClickListener. It jumps when the item has a jump URL and otherwise searches
 * for the title.
 */
package com.quarefen.app.view.home.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.listener.OnSearchHotItemClickListener;
import com.quarefen.app.model.home.QuarefenHotSearchkeyBean;

import java.util.ArrayList;
import java.util.List;

public class SearchHotAdapter extends BaseAdapter<String, SearchHotAdapter.ViewHolder> {
    private Activity context;
    private List<QuarefenHotSearchkeyBean> list;
    /**
     * This listener must be set before any row is clicked. The click handler calls it without a
     * null check.
     */
    private OnSearchHotItemClickListener onRecycleViewItemClickListener;

    public void setOnRecycleViewItemClickListener(OnSearchHotItemClickListener onRecycleViewItemClickListener) {
        this.onRecycleViewItemClickListener = onRecycleViewItemClickListener;
    }

    public SearchHotAdapter(Activity context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * 更新list数据
     *
     * @param list
     */
    public void update(List<QuarefenHotSearchkeyBean> list) {
        // A null list gives a count of 0. The caller's list is kept as is, not copied.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hot_search, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {
        final QuarefenHotSearchkeyBean bean = list.get(position);

        // The rank shown is 1-based, so position 0 displays "1".
        holder.tv_number.setText(String.valueOf(position + 1));
        // Positions 0, 1 and 2 get their own ranked backgrounds. Position 3 and every later one
        // share the normal background.
        switch (position) {
            case 0:
                holder.rl_num.setBackgroundResource(R.drawable.icon_search_hot_1);
                break;
            case 1:
                holder.rl_num.setBackgroundResource(R.drawable.icon_search_hot_2);
                break;
            case 2:
                holder.rl_num.setBackgroundResource(R.drawable.icon_search_hot_3);
                break;
            default:
                holder.rl_num.setBackgroundResource(R.drawable.icon_search_hot_normal);
                break;
        }
        holder.tv_hot_title.setText(bean.getTitle());

        //set listener
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A non-empty jump URL wins. The jump type and URL go to toJump, and only items
                // without a URL search by their title.
                if (!TextUtils.isEmpty(bean.getJump_url())) {
                    onRecycleViewItemClickListener.toJump(bean.getJump_type(), bean.getJump_url());
                } else {
                    onRecycleViewItemClickListener.toSearch(bean.getTitle());
                }
            }
        });
    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView never reuses a
        // holder across positions. onCreateDataViewHolder ignores the type and inflates the same
        // layout for each.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_number;
        TextView tv_hot_title;
        RelativeLayout rl_num;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_hot_title = itemView.findViewById(R.id.tv_hot_title);
            rl_num = itemView.findViewById(R.id.rl_num);
        }
    }

}
