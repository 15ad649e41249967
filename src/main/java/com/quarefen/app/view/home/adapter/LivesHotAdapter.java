/*
 * Binds a list of hot live broadcasts, each showing the host's avatar and nickname and the
 * broadcast title. The screen metrics are read in both constructors, and one constructor also
 * takes a collect flag. update replaces the list wholesale. Clicking an item opens
 * NIMLiveDetailActivity with that broadcast's id.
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

/**
 * 直播热推
 */
public class LivesHotAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private Context context;
    private List<NewLiveBroadcastListBean> list;
    private WindowManager wm;
    private DisplayMetrics outMetrics;
    private String key;
    private int size;
    /**
     * Stays false unless the two-argument constructor sets it.
     */
    private boolean mIsCollect = false;

    /**
     * key is stored and returned through setKey and getKey, and binding never reads it.
     */
    public String getKey() {
        return key;
    }


    public LivesHotAdapter(Context mContext) {
        this.context = mContext;
        list = new ArrayList<>();
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

    public LivesHotAdapter(Context mContext, boolean mIsCollect) {
        this.context = mContext;
        this.mIsCollect = mIsCollect;
        list = new ArrayList<>();
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }


    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Keeps the caller's list object as given.
     */
    public void update(List<NewLiveBroadcastListBean> mList) {
        this.list = mList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_hot_live, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Bound holders are marked not recyclable, so RecyclerView does not put them back in its
        // pool when they scroll off.
        holder.setIsRecyclable(false);
        // This guards the cast, so a holder of any other type is left unbound.
        if (holder instanceof LivesHotAdapter.ViewHolder) {
            final LivesHotAdapter.ViewHolder mHolder = (LivesHotAdapter.ViewHolder) holder;
            NewLiveBroadcastListBean itembean = list.get(position);
            // Each bean must have a non-null user, because both the nickname and the avatar are
            // read from it.
            mHolder.tv_name.setText(itembean.getUser().getNickname());
            mHolder.tv_lives_title.setText(itembean.getTitle());
            GlideUtils.avatarImageFollow(context, itembean.getUser().getAvatar(), mHolder.iv_head);
            // Each bind replaces the adapter's single item click listener. It looks up the clicked
            // position in the current list, so the id comes from the list at click time.
            setOnItemClick(new ItemClickHelper.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(context, NIMLiveDetailActivity.class);
                    intent.putExtra("id",list.get(position).getId());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so update must be given a non-null list.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView iv_head;
        TextView tv_name;
        TextView tv_lives_title,tv_live_status;

        public ViewHolder(View view) {
            super(view);
            iv_head = (CircleImageView) view.findViewById(R.id.iv_head);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_live_status = (TextView)view.findViewById(R.id.tv_live_status);
            tv_lives_title = (TextView)view.findViewById(R.id.tv_lives_title);
        }
    }


}
