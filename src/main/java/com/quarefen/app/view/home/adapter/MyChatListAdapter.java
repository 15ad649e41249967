/*
 * Shows chat sessions as rows holding the other party's avatar, nickname, last message time, a
 * preview of the last message and an unread dot. update swaps in a new SessionBean list and
 * redraws everything. Each bind reads one bean and fills a NomalViewHolder, whose views
 * ButterKnife wires through its binding class. Tapping a row hides its dot and opens
 * ChatDetailActivity for that party.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.SessionBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.home.ChatDetailActivity;
import com.quarefen.app.view.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天列表
 */
public class MyChatListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before the first update. update stores the caller's
     * list itself, not a copy.
     */
    private List<SessionBean> list;
    private Context context;

    public MyChatListAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    public void update(List<SessionBean> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_chat, parent, false);
        return new NomalViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Marks the holder as not recyclable. Together with getItemViewType giving one view type
        // per position, this keeps holders from being shared between rows.
        holder.setIsRecyclable(false);

        if (holder instanceof NomalViewHolder) {
            final NomalViewHolder nomalViewHolder = (NomalViewHolder) holder;
            final SessionBean homebean = list.get(position);
            String opposite_nickname = homebean.getOpposite_nickname();
            String last_message_time_str = homebean.getLast_message_time_str();
            String last_content = homebean.getLast_content();
            String last_image = homebean.getLast_image();

            // The preview is written in two cases only. Text without an image shows the text, and
            // an image without text shows "[图片]" (image). When both or neither are set, tv_content
            // is left as it is.
            if (!TextUtils.isEmpty(last_content) && TextUtils.isEmpty(last_image)) {
                nomalViewHolder.tv_content.setText(last_content);
            } else if (TextUtils.isEmpty(last_content) && !TextUtils.isEmpty(last_image)) {
                nomalViewHolder.tv_content.setText("[图片]");
            }
            nomalViewHolder.tv_name.setText(opposite_nickname);
            nomalViewHolder.tv_time.setText(last_message_time_str);
            GlideUtils.avatarImage(context, homebean.getOpposite_avatar(), nomalViewHolder.iv_avatar);

            // Only an unread value of exactly 1 shows the dot; 0, 2 or any other value hides it.
            if (homebean.getUnread() == 1) {
                nomalViewHolder.iv_point.setVisibility(View.VISIBLE);
            } else {
                nomalViewHolder.iv_point.setVisibility(View.GONE);
            }

            nomalViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Hides the dot on this view at once. The bean's unread value is not changed
                    // here, so the next bind decides the dot again from the bean.
                    nomalViewHolder.iv_point.setVisibility(View.GONE);

                    Intent intent = new Intent(context, ChatDetailActivity.class);
                    intent.putExtra("toUserId", homebean.getTo());
                    context.startActivity(intent);

                }
            });

        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the bean's hashCode, widened from int to long.
        return list.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the position itself, so every row gets its own view type. onCreateDataViewHolder
        // ignores viewType and inflates the same layout each time.
        return position;
    }

    class NomalViewHolder extends RecyclerView.ViewHolder {
        CircleImageView iv_avatar;
        ImageView iv_point;
        TextView tv_name;
        TextView tv_time;
        TextView tv_content;

        public NomalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
