/*
 * Binds live broadcast search results, each showing the host's avatar and nickname, the broadcast
 * title, and a live badge only while the broadcast's state is 1. Tapping a row opens
 * NIMLiveDetailActivity with that broadcast's id as the "id" extra. Both constructors also read
 * the default display's metrics into outMetrics through the window service.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.home.NewLiveBroadcastListBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.live.activity.NIMLiveDetailActivity;
import com.quarefen.app.view.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SearchLiveBroadcastAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private boolean mIsCollect = false;
    private Context context;
    private List<NewLiveBroadcastListBean> list;
    private int size;

    private WindowManager wm;
    private DisplayMetrics outMetrics;

    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }


    public SearchLiveBroadcastAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

    /**
     * Does the same as the one-argument constructor and also stores mIsCollect.
     */
    public SearchLiveBroadcastAdapter(Context context, boolean mIsCollect) {
        this.context = context;
        this.mIsCollect = mIsCollect;
        list = new ArrayList<>();
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

    /**
     * Keeps the caller's list by reference and redraws; the list must not be null, because
     * getItemCount reads its size without a check.
     */
    public void update(List<NewLiveBroadcastListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_hot_live, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder1, int position) {

        // This runs before the type check, so every holder bound here is kept out of the recycled
        // pool.
        holder1.setIsRecyclable(false);

        if (holder1 instanceof ViewHolder) {

            ViewHolder holder = (ViewHolder) holder1;
            final NewLiveBroadcastListBean item = list.get(position);
            // getUser must not be null, since both the nickname here and the avatar below read
            // from it.
            holder.tv_name.setText(item.getUser().getNickname());

            holder.tv_lives_title.setText(item.getTitle());

            // State 1 shows the badge, and every other value, including unknown ones, hides it.
            if (item.getState() == 1) {
                holder.tv_live_status.setVisibility(View.VISIBLE);

            } else {
                holder.tv_live_status.setVisibility(View.GONE);
            }

            GlideUtils.avatarImageFollow(context, item.getUser().getAvatar(), holder.iv_head);
            // The click listener is registered again on each bind. It looks up the broadcast by
            // the tapped position rather than using the item captured here, so it reads the list
            // as it is at tap time.
            setOnItemClick(new ItemClickHelper.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int post) {

                    Intent detailsIntent = new Intent(context, NIMLiveDetailActivity.class);
                    detailsIntent.putExtra("id", list.get(post).getId());
                    context.startActivity(detailsIntent);

                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;

        CircleImageView iv_head;

        TextView tv_lives_title;

        TextView tv_live_status;

        public ViewHolder(View v) {
            super(v);

            iv_head = v.findViewById(R.id.iv_head);
            tv_name = v.findViewById(R.id.tv_name);

            tv_live_status = v.findViewById(R.id.tv_live_status);
            tv_lives_title = v.findViewById(R.id.tv_lives_title);
        }
    }
}
