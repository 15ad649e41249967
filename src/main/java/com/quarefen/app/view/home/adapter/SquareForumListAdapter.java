/*
 * Shows forum threads in a RecyclerView, each row with a title, a heat badge and a discussion
 * count. The `hot_degree` value picks a right-side icon: 0 clears it, and 1, 2 and 3 show the hot,
 * bao and new icons. A tap logs a `square_page_forum_click` event and opens `PostDetailActivity`
 * for that forum id. `updata` swaps in the backing list and redraws all rows.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.ForumListBean;
import com.quarefen.app.utils.StatisticsUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.article.PostDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SquareForumListAdapter extends BaseAdapter<String, SquareForumListAdapter.ViewHolder> {

    private Context context;
    private List<ForumListBean> recommendItemBeans;

    public SquareForumListAdapter(Context context) {
        this.context = context;
        recommendItemBeans = new ArrayList<>();
    }


    /**
     * Stores the caller's list reference and refreshes all rows. A null list is allowed, since
     * `getItemCount` then returns 0.
     */
    public void updata(List<ForumListBean> recommendItemBeans) {
        this.recommendItemBeans = recommendItemBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to the base adapter, so the view type is whatever `BaseAdapter` decides.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return recommendItemBeans==null?0:recommendItemBeans.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_square_forum, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {
        final ForumListBean forumListBean=recommendItemBeans.get(position);
        holder.item_tv_title.setText(forumListBean.getTitle());
        // Case 0 explicitly clears the icon, because holders are reused and could otherwise keep
        // an icon from an earlier row. A value outside 0 to 3 matches no case and leaves the
        // drawables as they were.
        switch (forumListBean.getHot_degree()) {
            case 0:
                holder.item_tv_title.setCompoundDrawables(null, null, null, null);

                break;
            case 1:
                Drawable hotdrawable = context.getResources().getDrawable(R.drawable.icon_forum_hot);
                // Compound drawables need bounds before they show. The size here is the drawable's
                // minimum width and height, and the padding of 5 is in pixels.
                hotdrawable.setBounds(0, 0, hotdrawable.getMinimumWidth(), hotdrawable.getMinimumHeight());
                holder.item_tv_title.setCompoundDrawablePadding(5);
                holder.item_tv_title.setCompoundDrawables(null, null, hotdrawable, null);
                break;
            case 2:
                Drawable hotbaodrawable = context.getResources().getDrawable(R.drawable.icon_forum_bao);
                hotbaodrawable.setBounds(0, 0, hotbaodrawable.getMinimumWidth(), hotbaodrawable.getMinimumHeight());
                holder.item_tv_title.setCompoundDrawablePadding(5);
                holder.item_tv_title.setCompoundDrawables(null, null, hotbaodrawable, null);
                break;
            case 3:
                Drawable newicondrawable = context.getResources().getDrawable(R.drawable.icon_forum_new);
                newicondrawable.setBounds(0, 0, newicondrawable.getMinimumWidth(), newicondrawable.getMinimumHeight());
                holder.item_tv_title.setCompoundDrawablePadding(5);
                holder.item_tv_title.setCompoundDrawables(null, null, newicondrawable, null);
                break;

        }
        // The comment count is joined to the "讨论" suffix, so 12 displays as "12讨论".
        holder.tv_count_commnet.setText(forumListBean.getComment_count()+"讨论");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> hashMap = new HashMap<>();
                // The user id is sent as `p1` only when a user is logged in. Otherwise `p1` is an
                // empty string, so the key is always present in the event map.
                if (!UserUtils.isNotLogin(context)) {
                    hashMap.put("p1", String.valueOf(UserUtils.getQuarefenUserId(context)));
                } else {
                    hashMap.put("p1", "");
                }

                StatisticsUtils.onEventObject(context, "square_page_forum_click", hashMap);
                Intent intent=new Intent(context, PostDetailActivity.class);
                // The detail screen receives the thread id under the extra key "forum_id".
                intent.putExtra("forum_id",forumListBean.getId());
                context.startActivity(intent);
            }
        });

    }


     class ViewHolder extends RecyclerView.ViewHolder {
        private TextView item_tv_title;
        private TextView tv_count_commnet;


        public ViewHolder(View itemView) {
            super(itemView);
            item_tv_title = itemView.findViewById(R.id.item_tv_title);
            tv_count_commnet=itemView.findViewById(R.id.tv_count_commnet);



        }
    }




}
