/*
 * Shows a mixed message list in a RecyclerView, choosing one of four row layouts by each item's
 * top-level type. getItemViewType hands the item's type code to RecyclerView, and
 * onCreateDataViewHolder inflates the matching layout and holder. onBindDataViewHolder picks its
 * branch by holder class and fills it from the same list position. System and selected rows are
 * laid out by a template number, interaction rows by sub-type and then three-type codes, and
 * feedback rows by sub-type. A row's click opens the item's jump URL through BaseUtils.jumpNative
 * when one is set.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.NewMessageListItemBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.StatisticsUtils;
import com.quarefen.app.view.widget.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewMessageTypeListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Starts as an empty list so getItemCount and getItemViewType work before update; update later
     * replaces it with the caller's list rather than a copy.
     */
    private List<NewMessageListItemBean> messageListBeanList;
    /**
     * Read once in the constructor; the cover width of template-3 rows is derived from its
     * widthPixels.
     */
    private DisplayMetrics outMetrics;
    private static final int TYPE_MESSAGE_SYSTEM = 10000;   // 系统消息
    private static final int TYPE_MESSAGE_JINGXUAN = 20000;   // 精选消息
    private static final int TYPE_MESSAGE_HUDONG = 30000;   // 互动消息
    private static final int TYPE_MESSAGE_FEEDBACK = 50000;   // 反馈消息
    /**
     * Sub-type codes for interaction rows; each three-type code below shares the first four digits
     * of its sub-type, e.g. 30201 under 30200 and 30401 under 30400.
     */
    private static final int TYPE_FOLLOW = 30100;   // 关注
    private static final int TYPE_ZAN = 30200;   // 赞
    private static final int TYPE_COMMENT = 30300;   // 评论
    private static final int TYPE_REPLY = 30400;   // 回复
    private static final int TYPE_ZAN_ARTICLE = 30201;   // 赞文章
    private static final int TYPE_ZAN_ARTICLE_COMMENT = 30202;   // 赞文章评论
    private static final int TYPE_ZAN_TALK = 30203;   // 赞微文
    private static final int TYPE_ZAN_QUICK_COMMENT = 30204;   // 赞快讯评论
    private static final int TYPE_REPLY_ARTICLE = 30401;   // 回复文章评论
    private static final int TYPE_REPLY_QUICK = 30402;   // 回复快讯评论


    public NewMessageTypeListAdapter(Context mContext) {
        this.context = mContext;
        messageListBeanList = new ArrayList<>();

        // Reads the default display's metrics through the window service, so the context passed in
        // must provide WINDOW_SERVICE.
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

    public void update( List<NewMessageListItemBean> messageListBeanList) {
        // Keeps the caller's list by reference, so later changes to that list show on screen only
        // after another notify call.
        this.messageListBeanList = messageListBeanList;

        // Redraws every row, since the new list may share no items with the old one.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type code becomes the view type, so RecyclerView reuses holders only
        // between items of the same top-level type, and onCreateDataViewHolder receives that same
        // code.
        NewMessageListItemBean messageListBean = messageListBeanList.get(position);
        int type = messageListBean.getType();
        return type;
    }

    @Override
    public int getItemCount() {
        // Counts the current list; a null list passed to update makes this call throw.
        return messageListBeanList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view = null;
        // Only the four top-level codes 10000, 20000, 30000 and 50000 get a layout and holder
        // here.
        switch (viewType) {
            case TYPE_MESSAGE_SYSTEM:  //系统消息
                view = LayoutInflater.from(context).inflate(R.layout.item_system_msg, parent, false);
                viewHolder = new SystemViewHolder(view);
                break;

            case TYPE_MESSAGE_JINGXUAN:  //精选
                view = LayoutInflater.from(context).inflate(R.layout.item_jingxuan_msg, parent, false);
                viewHolder = new JingXuanViewHolder(view);
                break;
            case TYPE_MESSAGE_HUDONG:  //互动信息
                view = LayoutInflater.from(context).inflate(R.layout.item_hudong_msg, parent, false);
                viewHolder = new HuDongViewHolder(view);
                break;
            case TYPE_MESSAGE_FEEDBACK:  //反馈意见
                view = LayoutInflater.from(context).inflate(R.layout.item_feedback_msg, parent, false);
                viewHolder = new FeedBackViewHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder class made in onCreateDataViewHolder rather than on the item
        // type, then reads the item at the same position for its data.
        if (holder instanceof JingXuanViewHolder) {

            JingXuanViewHolder viewHolder = (JingXuanViewHolder) holder;
            // final so the click listener below captures this row's item; a recycled holder gets a
            // new listener on its next bind.
            final NewMessageListItemBean messageListItemBean = messageListBeanList.get(position);
            // created_at goes through DateUtil.getTimeLongDate and then DateSyncUtil.getNewTime to
            // produce the displayed time text.
            String newTime = DateSyncUtil.getNewTime(DateUtil.getTimeLongDate(messageListItemBean.getCreated_at()));
            viewHolder.tv_time.setText(newTime);
            viewHolder.tv_title.setText(messageListItemBean.getTitle());
            // Template 1 is title only, 2 adds the description, 3 adds description and a cover
            // image; this branch shows the description even when empty. Other template values
            // change no visibility, so a recycled row keeps what it showed before.
            switch (messageListItemBean.getTemplate()) {
                case 1:
                    viewHolder.iv_cover.setVisibility(View.GONE);
                    viewHolder.tv_desc.setVisibility(View.GONE);
                    break;

                case 2:
                    viewHolder.iv_cover.setVisibility(View.GONE);
                    viewHolder.tv_desc.setVisibility(View.VISIBLE);
                    viewHolder.tv_desc.setText(messageListItemBean.getDesc());
                    break;

                case 3:
                    viewHolder.iv_cover.setVisibility(View.VISIBLE);
                    viewHolder.tv_desc.setVisibility(View.VISIBLE);
                    viewHolder.tv_desc.setText(messageListItemBean.getDesc());
                    // The cast requires iv_cover's parent in item_jingxuan_msg to be a
                    // LinearLayout.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.iv_cover.getLayoutParams();
                    // Cover width is the screen width minus twice dp_15 and twice dp_20, each
                    // dimension cut to int before doubling; if they resolved to 45 and 60 px on a
                    // 1080 px screen, width is 1080 - 90 - 120 = 870 px.
                    layoutParams.width = outMetrics.widthPixels - (int) context.getResources().getDimension(R.dimen.dp_15) * 2 -
                            (int) context.getResources().getDimension(R.dimen.dp_20) * 2;
                    // Height is half the width, a 2:1 cover; 870 px wide gives 435 px.
                    layoutParams.height = (int) ((double) layoutParams.width * 0.5);
                    viewHolder.iv_cover.setLayoutParams(layoutParams);
                    GlideUtils.loadImageView(context, messageListItemBean.getImage(), viewHolder.iv_cover);
                    break;
            }
            // A new listener is set on every bind, replacing the one from the row's previous item.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows without a jump URL ignore taps and log nothing.
                    if (!TextUtils.isEmpty(messageListItemBean.getJump_url())) {

                        // The click event carries the message id as p1, the job id as p2 and the
                        // fixed source "list" as p3, and is sent before navigation starts.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("p1", messageListItemBean.getMessage_id());
                        map.put("p2", String.valueOf(messageListItemBean.getMessage_job_id()));
                        map.put("p3", "list");
                        StatisticsUtils.onEventObject(context, "message_click", map);

                        BaseUtils.jumpNative(context, messageListItemBean.getJump_type(), messageListItemBean.getJump_url(), "");
                    }
                }
            });
        } else if (holder instanceof SystemViewHolder) {
            SystemViewHolder viewHolder = (SystemViewHolder) holder;
            final NewMessageListItemBean messageListItemBean = messageListBeanList.get(position);
            String newTime = DateSyncUtil.getNewTime(DateUtil.getTimeLongDate(messageListItemBean.getCreated_at()));
            viewHolder.tv_time.setText(newTime);
            viewHolder.tv_title.setText(messageListItemBean.getTitle());
            // Same templates as the selected-message branch, except that templates 2 and 3 hide
            // the description when it is empty or null.
            switch (messageListItemBean.getTemplate()) {
                case 1:
                    viewHolder.iv_cover.setVisibility(View.GONE);
                    viewHolder.tv_desc.setVisibility(View.GONE);
                    break;

                case 2:
                    viewHolder.iv_cover.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(messageListItemBean.getDesc())) {
                        viewHolder.tv_desc.setVisibility(View.VISIBLE);
                        viewHolder.tv_desc.setText(messageListItemBean.getDesc());
                    } else {
                        viewHolder.tv_desc.setVisibility(View.GONE);
                    }
                    break;

                case 3:
                    viewHolder.iv_cover.setVisibility(View.VISIBLE);

                    if (!TextUtils.isEmpty(messageListItemBean.getDesc())) {
                        viewHolder.tv_desc.setVisibility(View.VISIBLE);
                        viewHolder.tv_desc.setText(messageListItemBean.getDesc());
                    } else {
                        viewHolder.tv_desc.setVisibility(View.GONE);
                    }
                    // The cast requires iv_cover's parent in item_system_msg to be a LinearLayout;
                    // the size rule matches the selected-message branch.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.iv_cover.getLayoutParams();
                    layoutParams.width = outMetrics.widthPixels - (int) context.getResources().getDimension(R.dimen.dp_15) * 2 -
                            (int) context.getResources().getDimension(R.dimen.dp_20) * 2;
                    layoutParams.height = (int) ((double) layoutParams.width * 0.5);
                    viewHolder.iv_cover.setLayoutParams(layoutParams);
                    GlideUtils.loadImageView(context, messageListItemBean.getImage(), viewHolder.iv_cover);
                    break;
            }
            // Same click handling as selected messages: log message_click, then jump, only when a
            // jump URL exists.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(messageListItemBean.getJump_url())) {

                        HashMap<String, String> map = new HashMap<>();
                        map.put("p1", messageListItemBean.getMessage_id());
                        map.put("p2", String.valueOf(messageListItemBean.getMessage_job_id()));
                        map.put("p3", "list");
                        StatisticsUtils.onEventObject(context, "message_click", map);

                        BaseUtils.jumpNative(context, messageListItemBean.getJump_type(), messageListItemBean.getJump_url(), "");
                    }
                }
            });

        } else if (holder instanceof HuDongViewHolder) {
            HuDongViewHolder viewHolder = (HuDongViewHolder) holder;
            final NewMessageListItemBean messageListItemBean = messageListBeanList.get(position);
            String newTime = DateSyncUtil.getNewTime(DateUtil.getTimeLongDate(messageListItemBean.getCreated_at()));
            viewHolder.tv_time.setText(newTime);
            // Every interaction row needs a non-null event user, since its name and avatar are
            // read without a check.
            viewHolder.tv_nickname.setText(messageListItemBean.getEvent_user().getName());
            GlideUtils.avatarImage(context, messageListItemBean.getEvent_user().getAvatar(), viewHolder.iv_avatar);
            // The sub-type picks which text views show: follows show only the action line, likes
            // add the liked content, and comments and replies also show the new comment text in
            // tv_title.
            switch (messageListItemBean.getSub_type()) {
                case TYPE_FOLLOW:  //关注
                    viewHolder.tv_title.setVisibility(View.GONE);
                    viewHolder.tv_content_title.setVisibility(View.GONE);
                    viewHolder.tv_action.setVisibility(View.VISIBLE);
                    // Action text saying the user started following you.
                    viewHolder.tv_action.setText("开始关注了您");
                    break;
                case TYPE_ZAN:  //赞
                    viewHolder.tv_title.setVisibility(View.GONE);
                    viewHolder.tv_content_title.setVisibility(View.VISIBLE);
                    viewHolder.tv_action.setVisibility(View.VISIBLE);
                    // The three-type decides the action text and which event_data field fills
                    // tv_content_title: article title, comment content or talk content. An
                    // unmatched three-type leaves both texts from the row's previous item.
                    switch (messageListItemBean.getThree_type()){
                        case TYPE_ZAN_ARTICLE:
                            viewHolder.tv_action.setText("点赞了您的文章");
                            viewHolder.tv_content_title.setText(messageListItemBean.getEvent_data().getArticle_title());
                            break;

                        case TYPE_ZAN_ARTICLE_COMMENT:
                            viewHolder.tv_action.setText("点赞了您的文章评论");
                            // Article-comment and quick-comment likes both show comment_content;
                            // only the action text tells them apart.
                            viewHolder.tv_content_title.setText(messageListItemBean.getEvent_data().getComment_content());
                            break;

                        case TYPE_ZAN_TALK:
                            viewHolder.tv_action.setText("点赞了您的微文");
                            viewHolder.tv_content_title.setText(messageListItemBean.getEvent_data().getTalk_content());
                            break;

                        case TYPE_ZAN_QUICK_COMMENT:
                            viewHolder.tv_action.setText("点赞了您的快讯评论");
                            viewHolder.tv_content_title.setText(messageListItemBean.getEvent_data().getComment_content());
                            break;
                    }

                    break;
                case TYPE_COMMENT:  //评论
                    viewHolder.tv_title.setVisibility(View.VISIBLE);
                    viewHolder.tv_content_title.setVisibility(View.VISIBLE);
                    viewHolder.tv_action.setVisibility(View.VISIBLE);
                    viewHolder.tv_action.setText("评论了您的文章");
                    // For comments, tv_title holds the new comment and tv_content_title the
                    // commented article's title.
                    viewHolder.tv_title.setText(messageListItemBean.getEvent_data().getComment_content());
                    viewHolder.tv_content_title.setText(messageListItemBean.getEvent_data().getArticle_title());
                    break;

                case TYPE_REPLY:  //回复
                    viewHolder.tv_title.setVisibility(View.VISIBLE);
                    viewHolder.tv_content_title.setVisibility(View.VISIBLE);
                    viewHolder.tv_action.setVisibility(View.VISIBLE);
                    // Replies show the reply text in tv_title and the comment being answered, from
                    // parent_comment_content, in tv_content_title; the two three-types differ only
                    // in the action text.
                    switch (messageListItemBean.getThree_type()){
                        case TYPE_REPLY_ARTICLE:
                            viewHolder.tv_title.setText(messageListItemBean.getEvent_data().getComment_content());
                            viewHolder.tv_action.setText("回复了您的文章评论");
                            viewHolder.tv_content_title.setText(messageListItemBean.getEvent_data().getParent_comment_content());
                            break;

                        case TYPE_REPLY_QUICK:
                            viewHolder.tv_title.setText(messageListItemBean.getEvent_data().getComment_content());
                            viewHolder.tv_action.setText("回复了您的快讯评论");
                            viewHolder.tv_content_title.setText(messageListItemBean.getEvent_data().getParent_comment_content());
                            break;
                    }
                    break;
            }

            // Interaction and feedback clicks navigate without sending the message_click event.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(messageListItemBean.getJump_url())) {
                        BaseUtils.jumpNative(context, messageListItemBean.getJump_type(), messageListItemBean.getJump_url(), "");
                    }
                }
            });
        }  else if (holder instanceof FeedBackViewHolder) {
            FeedBackViewHolder viewHolder = (FeedBackViewHolder) holder;
            final NewMessageListItemBean messageListItemBean = messageListBeanList.get(position);
            String newTime = DateSyncUtil.getNewTime(DateUtil.getTimeLongDate(messageListItemBean.getCreated_at()));
            viewHolder.tv_time.setText(newTime);
            // Feedback rows also need a non-null event user for the nickname.
            viewHolder.tv_nickname.setText(messageListItemBean.getEvent_user().getName());
            // Sub-type 50100 shows only a fixed acknowledgement in tv_title; 50200 shows a shorter
            // one plus the event's feedback content in tv_feedback_title. Other sub-types leave
            // the texts and visibilities unchanged.
            if(messageListItemBean.getSub_type() == 50100){
                viewHolder.tv_feedback_action.setVisibility(View.GONE);
                viewHolder.tv_feedback_title.setVisibility(View.GONE);
                viewHolder.tv_title.setText("您好，您的反馈意见已收到，我们会及时处理问题，感谢您为金色财经提供宝贵建议。");
            }else if(messageListItemBean.getSub_type() == 50200){
                viewHolder.tv_title.setText("您好，您的反馈意见已收到。");
                viewHolder.tv_feedback_action.setVisibility(View.VISIBLE);
                viewHolder.tv_feedback_title.setVisibility(View.VISIBLE);
                viewHolder.tv_feedback_title.setText(messageListItemBean.getEvent_data().getFeed_back_content());
            }

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(messageListItemBean.getJump_url())) {
                        BaseUtils.jumpNative(context, messageListItemBean.getJump_type(), messageListItemBean.getJump_url(), "");
                    }
                }
            });
        }
    }


    /**
     * Holds the cover, time, title and description views of a system-message row, looked up by id
     * once per inflated view.
     */
    class SystemViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView iv_cover;
        private TextView tv_time;
        private TextView tv_title;
        private TextView tv_desc;

        public SystemViewHolder(View view) {
            super(view);
            // iv_cover is cast to RoundedImageView, so the layout's view with that id must be of
            // that class or construction throws ClassCastException.
            iv_cover = (RoundedImageView) view.findViewById(R.id.iv_cover);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_desc = (TextView) view.findViewById(R.id.tv_desc);
        }
    }

    /**
     * Looks up the same four view ids as SystemViewHolder, so item_jingxuan_msg must define all of
     * them.
     */
    class JingXuanViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView iv_cover;
        private TextView tv_time;
        private TextView tv_title;
        private TextView tv_desc;

        public JingXuanViewHolder(View view) {
            super(view);
            iv_cover = (RoundedImageView) view.findViewById(R.id.iv_cover);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_desc = (TextView) view.findViewById(R.id.tv_desc);
        }
    }

    /**
     * Holds the avatar, nickname, action, time and two content views filled by the interaction
     * branch of onBindDataViewHolder.
     */
    class HuDongViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView iv_avatar;
        private TextView tv_nickname;
        private TextView tv_action;
        private TextView tv_time;
        private TextView tv_title;
        private TextView tv_content_title;

        public HuDongViewHolder(View view) {
            super(view);
            // The CircleImageView cast likewise ties the layout's iv_avatar to that view class.
            iv_avatar = (CircleImageView) view.findViewById(R.id.iv_avatar);
            tv_nickname = (TextView) view.findViewById(R.id.tv_nickname);
            tv_action = (TextView) view.findViewById(R.id.tv_action);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_content_title = (TextView) view.findViewById(R.id.tv_content_title);
        }
    }
    /**
     * Holds the views of a feedback row; onBindDataViewHolder fills its nickname, time, title and
     * the two feedback views.
     */
    class FeedBackViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView iv_avatar;
        private TextView tv_nickname;
        private TextView tv_feedback_action;
        private TextView tv_time;
        private TextView tv_title;
        private TextView tv_feedback_title;


        public FeedBackViewHolder(View view) {
            super(view);
            iv_avatar = (CircleImageView) view.findViewById(R.id.iv_avatar);
            tv_nickname = (TextView) view.findViewById(R.id.tv_nickname);
            tv_feedback_action = (TextView) view.findViewById(R.id.tv_feedback_action);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_feedback_title = (TextView) view.findViewById(R.id.tv_feedback_title);
        }
    }
}
