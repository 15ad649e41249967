/*
 * Lists project content in a RecyclerView as title-only rows from item_simple_content, one per
 * ProjectContentListBean. update replaces the whole list and refreshes. Tapping a row opens the
 * item's jump_url through BaseUtils.jumpNative when it is not empty. Rows are created and bound
 * through the hooks of the project's BaseAdapter.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.ProjectContentListBean;
import com.quarefen.app.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

public class ArticleProjectContentAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private List<ProjectContentListBean> list;
    private Context context;
    private int type;

    public ArticleProjectContentAdapter(Context context) {
        super();
        this.context = context;
        // Starting with an empty list lets getItemCount return 0 before the first update.
        list = new ArrayList<>();
    }

    public void setType(int type) {
        this.type = type;
    }

    public void update(List<ProjectContentListBean> list) {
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
            final ProjectContentListBean homebean = list.get(position);
            String title = homebean.getTitle();
            commonViewHolder.tv_title.setText(title);
            commonViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows without a jump_url can still be tapped but do nothing.
                    if (!TextUtils.isEmpty(homebean.getJump_url())) {
                        BaseUtils.jumpNative(context, homebean.getJump_type(), homebean.getJump_url(),"");
                    }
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
        // Example: row 4 gets view type 4, so its holder is never shared with another row.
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
