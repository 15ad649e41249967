/*
 * Lists invited guests with avatar, name and introduction. A tap on a row's status view goes to a
 * GuestActionListener together with that guest's bean. This class overrides the data-row create
 * and bind hooks of BaseAdapter, while the row count comes from the InviteGuestsBean list that
 * update replaces. Both constructors read the default display's metrics into outMetrics, and the
 * second one also records the collect flag.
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
import com.quarefen.app.listener.GuestActionListener;
import com.quarefen.app.model.live.InviteGuestsBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class GuestStatusAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private Context context;
    private WindowManager wm;
    private DisplayMetrics outMetrics;
    private List<InviteGuestsBean> list;
    private boolean mIsCollect = false;

    /**
     * key is only stored by setKey and returned by getKey.
     */
    private String key;
    private int size;

    public String getKey() {
        return key;
    }

    private GuestActionListener guestActionListener;

    public GuestStatusAdapter(Context context){
        this.context = context;
        // Starts with an empty list, so getItemCount returns 0 before the first update.
        list = new ArrayList<>();
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

    public GuestStatusAdapter(Context context, boolean isCollect){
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

    /**
     * datas must not be null, because getItemCount calls size on it directly.
     */
    public void update(List<InviteGuestsBean> datas){
        this.list = datas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_add_guest, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Marks the holder as not recyclable, so RecyclerView does not hand it back to its pool
        // for reuse at another position while the flag stays set.
        holder.setIsRecyclable(false);

        if (holder instanceof ViewHolder){
            ViewHolder viewHolder = (ViewHolder) holder;
            InviteGuestsBean bean = list.get(position);

            viewHolder.tv_name.setText(bean.getNickname());
            viewHolder.tv_lives_title.setText(bean.getIntroduction());

            GlideUtils.avatarImageFollow(context,bean.getAvatar(), viewHolder.iv_head);

            // The lambda captures this row's bean, so a tap reports the guest that was bound here
            // and not whatever sits at the position later.
            viewHolder.tv_live_status.setOnClickListener(view -> {
                if (guestActionListener != null){
                    guestActionListener.toManageAction(bean);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Passing null turns status taps into no-ops, because the click handler checks for a listener
     * first.
     */
    public void setGuestActionListenerr(GuestActionListener guestActionListener){
        this.guestActionListener =guestActionListener;
    }


    class ViewHolder extends RecyclerView.ViewHolder{
        CircleImageView iv_head;
        TextView tv_name;
        TextView tv_lives_title;
        TextView tv_live_status;


        public ViewHolder(View view) {
            super(view);
            // Views are looked up by id once per holder, so each bind only sets their contents.
            iv_head = (CircleImageView) view.findViewById(R.id.iv_head);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_live_status = (TextView) view.findViewById(R.id.tv_live_status);
            tv_lives_title = (TextView) view.findViewById(R.id.tv_lives_title);
        }
    }
}
