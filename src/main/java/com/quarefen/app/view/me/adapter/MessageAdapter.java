/*
 * Renders MessageBean items in a RecyclerView, each with a sender label, the message text, a
 * formatted time and a read marker. The list comes in through the constructor and is held by
 * reference. Each cell's views are looked up once when the holder is created. Binding then sets
 * every view for the row, so a reused cell does not keep values from its earlier row.
 */
package com.quarefen.app.view.me.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.user.MessageBean;
import com.quarefen.app.utils.DateSyncUtil;

import java.util.List;

public class MessageAdapter extends BaseAdapter<String, MessageAdapter.ViewHolder> {
    private List<MessageBean> jsonToListBean;
    private Context context;

    public MessageAdapter(Context context, List<MessageBean> jsonToListBean) {

        this.context = context;
        this.jsonToListBean = jsonToListBean;
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.tv_from = (TextView) view.findViewById(R.id.tv_from);
        // Captures the layout's own sender text before any binding, so non-system rows can restore
        // it after a reused cell showed the system label.
        viewHolder.fromDefault = viewHolder.tv_from.getText();
        viewHolder.tv_message = (TextView) view.findViewById(R.id.tv_message);
        viewHolder.tv_message_time = (TextView) view.findViewById(R.id.tv_message_time);
        viewHolder.iv_read = (ImageView) view.findViewById(R.id.iv_read);
        return viewHolder;
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {
        MessageBean messageBean = jsonToListBean.get(position);
        // Type 1 gets a fixed system label, and every other type gets the default captured at
        // creation. Both branches set text, so no stale label survives reuse.
        if (messageBean.getType() == 1) {
            holder.tv_from.setText("来自：系统消息");
        } else {
            holder.tv_from.setText(holder.fromDefault);
        }

        holder.tv_message.setText(messageBean.getContent());
        // Status 1 shows iv_read; any other status removes it from the layout with GONE.
        if (messageBean.getStatus() == 1) {
            holder.iv_read.setVisibility(View.VISIBLE);

        } else {
            holder.iv_read.setVisibility(View.GONE);

        }
        String formatDateString = DateSyncUtil.formatDateStringMessage(messageBean.getDatetime());
        holder.tv_message_time.setText(formatDateString);

    }


    @Override
    public int getItemCount() {
        // The list must not be null, because size() is called on it directly; an empty list gives
        // zero rows.
        return jsonToListBean.size() == 0 ? 0 : jsonToListBean.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_from;
        CharSequence fromDefault;
        TextView tv_message;
        TextView tv_message_time;
        ImageView iv_read;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
