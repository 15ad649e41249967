/*
 * Lists the guests of a live room, each row showing avatar, nickname and introduction. A tap on a
 * row's status label is forwarded to a GuestActionListener with that row's guest. The list starts
 * empty and update swaps it wholesale. The two constructors do the same display setup; the second
 * also stores a collect flag.
 */
package com.quarefen.app.view.live.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.dao.LivesGust;
import com.quarefen.app.listener.GuestActionListener;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class LivesGuestAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Starts as an empty ArrayList, so getItemCount returns 0 before the first update. update
     * expects a non-null list, because getItemCount calls size on it directly.
     */
    private List<LivesGust> list;
    private WindowManager wm;
    /**
     * Filled once with the default display's metrics when the adapter is built.
     */
    private DisplayMetrics outMetrics;

    private String key;
    private int size;
    private boolean mIsCollect = false;


    private GuestActionListener guestActionListener;

    public String getKey() {
        return key;
    }

    public LivesGuestAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

    public LivesGuestAdapter(Context context, boolean isCollect) {
        this.context = context;
        mIsCollect = isCollect;
        list = new ArrayList<>();
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void update(List<LivesGust> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_add_guest, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Marks the holder as not recyclable, so RecyclerView will not put it back in its pool for
        // reuse while the flag stays false.
        holder.setIsRecyclable(false);
        // The check guards the cast, since the declared holder type is the general
        // RecyclerView.ViewHolder.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            LivesGust gust = list.get(position);
            viewHolder.tv_name.setText(gust.getNickname());
            viewHolder.tv_lives_title.setText(gust.getIntroduction());
            GlideUtils.avatarImageFollow(context, gust.getAvatar(), viewHolder.iv_head);
            // The listener field is read when the tap happens, not at bind time. A listener set
            // later still receives taps on rows already bound, and with none set the tap does
            // nothing.
            viewHolder.tv_live_status.setOnClickListener((view)->{
                if(guestActionListener!=null){
                    guestActionListener.toAddAction(gust);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setGuestActionListenerr(GuestActionListener guestActionListener) {
        this.guestActionListener = guestActionListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView iv_head;
        TextView tv_name, tv_live_status, tv_lives_title;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_live_status = itemView.findViewById(R.id.tv_live_status);
            tv_lives_title = itemView.findViewById(R.id.tv_lives_title);
        }


    }


}
