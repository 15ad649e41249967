/*
 * Lists a project's quick news items as title-only rows from item_simple_content. Each row shows
 * the ProjectContentQuickBean's content_prefix in the title view. update replaces the whole list
 * and refreshes. Tapping a row always opens QuickDetailActivity, passing the item's id.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.ProjectContentQuickBean;
import com.quarefen.app.view.quick.QuickDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class ArticleProjectFlashAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private List<ProjectContentQuickBean> list;
    private Context context;
    private int type;

    public ArticleProjectFlashAdapter(Context context) {
        super();
        this.context = context;
        // Starting with an empty list lets getItemCount return 0 before the first update.
        list = new ArrayList<>();
    }

    public void setType(int type) {
        this.type = type;
    }

    public void update(List<ProjectContentQuickBean> list) {
        // The list is stored as given and must not be null, because getItemCount calls size() on
        // it.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_simple_content, parent, false);
        return new NomalViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Non-recyclable holders, together with one view type per position, keep each holder tied
        // to its own row.
        holder.setIsRecyclable(false);
        if (holder instanceof NomalViewHolder) {
            NomalViewHolder commonViewHolder = (NomalViewHolder) holder;
            final ProjectContentQuickBean homebean = list.get(position);
            // The row text is the content prefix, not a title field.
            String title = homebean.getContent_prefix();
            commonViewHolder.tv_title.setText(title);
            commonViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the sibling adapters, a tap here has no empty check and always
                    // navigates. The item is passed only by its id, under the key "id".
                    Intent intent = new Intent(context, QuickDetailActivity.class);
                    intent.putExtra("id", homebean.getId());
                    context.startActivity(intent);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 3 rows give view types 0, 1 and 2, so none of them share holders.
        return position;
    }

    class NomalViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;

        public NomalViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }
}
