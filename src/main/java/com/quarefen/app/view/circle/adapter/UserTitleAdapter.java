/*
 * Renders MedalBean items as rows of an avatar-style image, loaded by GlideUtils.avatarImage from
 * getImg_link, and a name from getName. update replaces the backing list and refreshes everything.
 * getItemCount and the bind hook both read from that list, and rows are inflated from
 * item_user_title.
 */
package com.quarefen.app.view.circle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.circle.MedalBean;
import com.quarefen.app.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class UserTitleAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Empty until the first update, so no rows show before data arrives. update stores the
     * caller's list object, not a copy.
     */
    private List<MedalBean> messageListBeanList;

    public UserTitleAdapter(Context context) {
        this.context = context;
        messageListBeanList = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Throws if update was given null, since the size is read without a check.
        return messageListBeanList.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout params; the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_title, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Safe only for holders built by onCreateDataViewHolder, which creates this ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;

        MedalBean groupBean = messageListBeanList.get(position);

        GlideUtils.avatarImage(context,groupBean.getImg_link(),viewHolder.iv_title);
        viewHolder.tv_title_name.setText(groupBean.getName());

    }

    /**
     * Triggers a full rebind of all rows rather than item-level change notices.
     */
    public void update(List<MedalBean> messageListBeanList) {
        this.messageListBeanList = messageListBeanList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_title;
        private TextView tv_title_name;

        public ViewHolder(View itemView) {
            super(itemView);

            iv_title = itemView.findViewById(R.id.iv_title);
            tv_title_name = itemView.findViewById(R.id.tv_title_name);
        }

    }

}
