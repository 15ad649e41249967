/*
 * Lists FindItemBean entries as RecyclerView rows with a circular avatar, the title and a
 * dash-prefixed author line, plus a divider under every row except the last. update replaces the
 * list and refreshes. A null entry skips the content, but its divider is still set. An
 * adapter-wide click handler opens BrowserActivity on the tapped item's url in mode 1.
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
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.article.BrowserActivity;
import com.quarefen.app.view.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FindColumnAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private Context context;
    private List<FindItemBean> mList;

    public FindColumnAdapter(Context context) {
        this.context = context;
        mList = new ArrayList<>();
    }

    public void update(List<FindItemBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int itemType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_find_column, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        FindItemBean itemsBean = mList.get(position);
        // For a null entry, the recycled views keep showing whatever they held before.
        if (itemsBean != null) {
            GlideUtils.avatarImage(context, itemsBean.getAvatar(), viewHolder.img_find_head);
            viewHolder.text_find_column.setText(itemsBean.getTitle());
            // A null author is concatenated as the text null after the dashes.
            viewHolder.text_find_bottom_column.setText("——" + itemsBean.getAuthor());
            // The listener is shared by the whole adapter and reset on every bind. It takes the
            // clicked position from the callback, so the row that was being bound does not affect
            // which url opens.
            setOnItemClick(new ItemClickHelper.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(context, BrowserActivity.class);
                    intent.putExtra("param_url", mList.get(position).getUrl());
                    intent.putExtra("param_mode", 1);
                    context.startActivity(intent);
                }
            });
        }

        // Only the last row hides its divider; for example, with 4 items only position 3 hides it.
        // The else branch shows the divider again on holders recycled from the last row.
        if (position == mList.size() - 1) {
            viewHolder.item_history_nohead_line.setVisibility(View.GONE);
        } else {
            viewHolder.item_history_nohead_line.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Caches the avatar, title, author and divider views found in item_find_column.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView img_find_head;
        TextView text_find_column;
        TextView text_find_bottom_column;
        View item_history_nohead_line;

        public ViewHolder(View itemView) {
            super(itemView);
            img_find_head = (CircleImageView) itemView.findViewById(R.id.img_find_head);
            text_find_column = (TextView) itemView.findViewById(R.id.text_find_column);
            text_find_bottom_column = (TextView) itemView.findViewById(R.id.text_find_bottom_column);
            item_history_nohead_line = itemView.findViewById(R.id.item_history_nohead_line);
        }
    }
}
