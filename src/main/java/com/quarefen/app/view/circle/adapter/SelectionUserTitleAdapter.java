/*
 * Shows a list of MedalBean items as rows, each with an image loaded through
 * GlideUtils.avatarImage from getImg_link and a caption from getName. update swaps in a new list
 * and asks for a full refresh, getItemCount reports that list's size, and the bind hook reads the
 * row at each position from the same list. Rows are inflated from item_selection_user_title.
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

public class SelectionUserTitleAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Starts empty so the adapter reports zero rows before the first update. update keeps the
     * caller's list object itself, so changes made to that list later appear after the next
     * refresh.
     */
    private List<MedalBean> messageListBeanList;

    public SelectionUserTitleAdapter(Context context) {
        this.context = context;
        messageListBeanList = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Passing null to update makes this call throw, because the size is read with no null
        // check.
        return messageListBeanList.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot as false lets the parent supply layout params, while the
        // RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_selection_user_title, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast relies on the holder having come from onCreateDataViewHolder, which builds this
        // ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;

        MedalBean groupBean = messageListBeanList.get(position);

        GlideUtils.avatarImage(context, groupBean.getImg_link(), viewHolder.iv_title);
        viewHolder.tv_title_name.setText(groupBean.getName());

    }

    /**
     * Replaces the whole list and redraws every row, with no per-item change notices.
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
