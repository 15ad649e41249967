/*
 * Shows notifications in which another user liked (type 1) or replied (type 2): sender nickname
 * and avatar, a relative time, the reply text for replies, and a summary of the target content.
 * Rows come from a list that update replaces as a whole. A tap opens a screen chosen only by
 * sub_type, for both types. Sub_type 1 opens QuickDetailActivity with the message id. Sub_type 2
 * opens BrowserActivity with an ArticleExtraBean built from the content type, id and url.
 */
package com.quarefen.app.view.circle.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.ArticleExtraBean;
import com.quarefen.app.model.home.NewMessageListBean;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.article.BrowserActivity;
import com.quarefen.app.view.quick.QuickDetailActivity;
import com.quarefen.app.view.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Declaring the holder type as NewMessageAdapter.ViewHolder lets binding receive the concrete
 * holder without a cast.
 */
public class NewMessageAdapter extends BaseAdapter<String, NewMessageAdapter.ViewHolder> {


    private List<NewMessageListBean> messageListBeanList;

    private Context context;

    public NewMessageAdapter(Context context) {
        this.context = context;
        messageListBeanList = new ArrayList<>();
    }

    /**
     * Returns the base class's type unchanged. onCreateDataViewHolder ignores viewType anyway, so
     * every row uses item_new_message.
     */
    @Override
    public int getItemViewType(int position) {

        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Calls size with no null check, so update must always be given a non-null list.
        return messageListBeanList.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view2 = LayoutInflater.from(context).inflate(R.layout.item_new_message, parent, false);
        return new ViewHolder(view2);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, final int position) {


        final NewMessageListBean messageListBean = messageListBeanList.get(position);
        holder.item_tv_my_reply_name.setText(messageListBean.getFromUser().getNickname());
        holder.item_tv_my_reply_time.setText(DateUtil.getTimeFeedBack(messageListBean.getCreated_at()));
        final int type = messageListBean.getType();
        // Likes hide the content line. Replies show the sender's own content text there, beside
        // the summary of the target below.
        switch (type) {
            //点赞
            case 1:
                holder.item_tv_my_reply_content.setVisibility(View.GONE);
                break;
            //回复
            case 2:
                holder.item_tv_my_reply_content.setVisibility(View.VISIBLE);
                holder.item_tv_my_reply_content.setText(messageListBean.getFromUser().getContent());
                break;
        }

        // Visibility is set on every bind, so a recycled row never carries over a hidden avatar or
        // summary.
        holder.ci_item_author_pic.setVisibility(View.VISIBLE);
        GlideUtils.avatarImageFollow(context, messageListBean.getFromUser().getAvatar_url(), holder.ci_item_author_pic);
        holder.tv_reply_summary.setText(messageListBean.getContent());
        holder.tv_reply_summary.setVisibility(View.VISIBLE);


        // The type is captured once at bind. The sub_type is read from the captured bean when the
        // row is tapped. Any type other than 1 or 2, and any sub_type other than 1 or 2, leaves
        // the tap with no effect.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (type) {
                    //点赞
                    case 1:
                        switch (messageListBean.getSub_type()) {
                            case 1:
                                Intent intent = new Intent(context, QuickDetailActivity.class);
                                // Reads the item again by the captured position, from whatever
                                // list update installed last, instead of using the captured bean.
                                intent.putExtra("id", messageListBeanList.get(position).getId());
                                context.startActivity(intent);
                                break;
                            //文章
                            case 2:
                                Intent intent5 = new Intent(context, BrowserActivity.class);
                                // Packs the content type as topic_type, the id as topic_id, and
                                // the url into one bean sent under the key "title". To match this
                                // putExtra overload, ArticleExtraBean must be Serializable or
                                // Parcelable.
                                ArticleExtraBean articleExtraBean = new ArticleExtraBean();
                                articleExtraBean.setTopic_type(messageListBeanList.get(position).getContent_type());
                                articleExtraBean.setTopic_id(messageListBeanList.get(position).getId());
                                articleExtraBean.setUrl(messageListBeanList.get(position).getUrl());
                                intent5.putExtra("title", articleExtraBean);
                                context.startActivity(intent5);
                                break;
                        }
                        break;
                    //回复
                    case 2:
                        switch (messageListBean.getSub_type()) {
                            case 1:
                                Intent intent = new Intent(context, QuickDetailActivity.class);
                                intent.putExtra("id", messageListBeanList.get(position).getId());
                                context.startActivity(intent);
                                break;
                            //文章
                            case 2:
                                Intent intent2 = new Intent(context, BrowserActivity.class);
                                ArticleExtraBean articleExtraBean = new ArticleExtraBean();
                                articleExtraBean.setTopic_type(messageListBeanList.get(position).getContent_type());
                                articleExtraBean.setTopic_id(messageListBeanList.get(position).getId());
                                articleExtraBean.setUrl(messageListBeanList.get(position).getUrl());
                                intent2.putExtra("title", articleExtraBean);
                                context.startActivity(intent2);
                                break;
                        }
                        break;
                }
            }
        });
    }


    /**
     * Keeps the caller's list by reference and rebinds every row, because no finer change events
     * are sent.
     */
    public void update(List<NewMessageListBean> messageListBeanList) {
        this.messageListBeanList = messageListBeanList;
        this.notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView item_tv_my_reply_name;
        private TextView item_tv_my_reply_content;
        private TextView item_tv_my_reply_time;

        private TextView tv_reply_summary;
        private CircleImageView ci_item_author_pic;


        public ViewHolder(View view) {
            super(view);
            ci_item_author_pic = view.findViewById(R.id.ci_item_author_pic);
            item_tv_my_reply_name = view.findViewById(R.id.item_tv_my_reply_name);
            item_tv_my_reply_content = view.findViewById(R.id.item_tv_my_reply_content);
            item_tv_my_reply_time = view.findViewById(R.id.item_tv_my_reply_time);
            tv_reply_summary = view.findViewById(R.id.tv_reply_summary);
        }
    }
}
