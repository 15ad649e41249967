/*
 * Shows each FindItemBean as a hashtag label from item_find_tag and opens TagDetailActivity for
 * the tapped tag. update replaces the backing list reference and redraws all rows. Binding reads
 * from that same list, and the item click handler looks the entry up again by the position it
 * receives.
 */
package com.quarefen.app.view.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.find.FindItemBean;
import com.quarefen.app.view.home.TagDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class FindTagAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Initialised at declaration so getItemCount returns 0 before the first update; a later null
     * list also counts as empty.
     */
    private List<FindItemBean> mList = new ArrayList<>();

    public FindTagAdapter(Context context) {
        this.context = context;
    }

    public void update(List<FindItemBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_find_tag, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        FindItemBean bean = mList.get(position);
        // Null entries may appear in the list. Non-null ones get their text set; null ones are cleared.
        if (bean != null) {
            // The title is prefixed with a hash, so a title of travel displays as #travel.
            vh.tv_find_tag.setText("#" + bean.getTitle());
        } else {
            vh.tv_find_tag.setText("");
        }
        // The listener is registered again on each bind and uses the position handed to
        // onItemClick, not the bind position.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                FindItemBean item = mList.get(position);
                // Null entries were shown as blank rows above, so tapping one does nothing instead
                // of failing on getId.
                if (item == null) {
                    return;
                }
                Intent intent = new Intent(context, TagDetailActivity.class);
                intent.putExtra("tag_id", item.getId());
                context.startActivity(intent);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_find_tag;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_find_tag = itemView.findViewById(R.id.tv_find_tag);
        }
    }
}
