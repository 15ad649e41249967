/*
 * Shows project time entries as single-line titles in a RecyclerView, where tapping a row opens a
 * native screen if its entry has a jump URL. update swaps in a new list and redraws. Unlike the
 * tag version, the title and jump fields are read straight from each entry rather than from a
 * nested item.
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
import com.quarefen.app.model.home.ProjectContentTimeBean;
import com.quarefen.app.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

public class ArticleProjectTimeAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {






    private int type;

    private Context context;

    /**
     * Starts empty so the count is 0 before the first update. update keeps the caller's list
     * reference, and a null list would make getItemCount throw.
     */
    private List<ProjectContentTimeBean> list;


    public ArticleProjectTimeAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    public void setType(int type) {
        this.type = type;
    }




    public void update(List<ProjectContentTimeBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view = LayoutInflater.from(context).inflate(R.layout.item_simple_content, parent, false);
        holder = new NomalViewHolder(view);
        return holder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Not recyclable, so each row keeps the views and click listener bound for its own entry.
        holder.setIsRecyclable(false);
        if (holder instanceof NomalViewHolder) {
            NomalViewHolder holder1 = (NomalViewHolder) holder;
            ProjectContentTimeBean homebean = list.get(position);
            String title=homebean.getTitle();

            holder1.tv_title.setText(title);

            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // An empty or null jump URL leaves the row clickable but inert. Otherwise the
                    // entry's jump type and URL are handed to BaseUtils.jumpNative.
                    if (!TextUtils.isEmpty(homebean.getJump_url()))
                        BaseUtils.jumpNative(context, homebean.getJump_type(), homebean.getJump_url(), "");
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
        // Using the position as the view type puts every row in its own type, for example types 0
        // to 2 for three entries.
        return position;
    }


    class NomalViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title ;


        public NomalViewHolder(View view) {
            super(view);
            tv_title = (TextView) view.findViewById(R.id.tv_title);

        }
    }

}
