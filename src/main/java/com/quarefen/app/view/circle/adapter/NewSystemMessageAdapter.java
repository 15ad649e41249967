/*
 * Renders system messages with a row layout chosen by each message's sub_type. Sub_types 1 and 2
 * share an operation layout whose taps report a date and a mapped type to a listener. Sub_type 3
 * is an invitation that opens InviteGuestMsgActivity with a live topic id. Sub_types 5 to 7 are
 * text notices, and only 7 with a url reacts to taps. Any other value gets a fallback row that
 * opens a fixed address through a browser chooser. getItemViewType, onCreateDataViewHolder and
 * onBindDataViewHolder must keep this mapping in step.
 */
package com.quarefen.app.view.circle.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.circle.NewSystemMessageListBean;
import com.quarefen.app.view.article.ArticleDetitalActivity;
import com.quarefen.app.view.me.InviteGuestMsgActivity;

import java.util.ArrayList;
import java.util.List;

public class NewSystemMessageAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {


    private List<NewSystemMessageListBean> messageBeanList;

    private Context context;
    /**
     * Equals sub_type 1, so together with the literal 2 it selects the operation layout.
     */
    public static final int TYPE_HEADER = 1;

    public NewSystemMessageAdapter(Context context) {
        this.context = context;
        messageBeanList = new ArrayList<>();

    }

    @Override
    public int getItemViewType(int position) {
        // Uses the raw sub_type as the view type, so RecyclerView keeps a separate holder pool per
        // sub_type. For example, sub_types 1 and 2 get different pools even though both inflate
        // item_new_system_message.
        int type = messageBeanList.get(position).getSub_type();

        return type;
    }

    @Override
    public int getItemCount() {
        return messageBeanList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Each view type maps to exactly one holder class. Unlisted values, such as 0 or 4, fall
        // through to the fallback layout.
        if (viewType == TYPE_HEADER || viewType == 2) {
            view = LayoutInflater.from(context).inflate(R.layout.item_new_system_message, parent, false);
            return new operationViewHolder(view);
        } else if (viewType == 3) {
            view = LayoutInflater.from(context).inflate(R.layout.item_system_invite_guest_message, parent, false);
            return new InviteGuestViewHolder(view);
        } else if (viewType == 5 || viewType == 6 || viewType == 7) {
            view = LayoutInflater.from(context).inflate(R.layout.item_system_message, parent, false);
            return new TextViewHolder(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_system_unknow_message, parent, false);
            return new UnknowHolder(view);
        }
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Binding branches on the holder's class rather than re-reading sub_type. This stays
        // correct only while the creation mapping gives one class per view type.
        if (holder instanceof operationViewHolder) {
            operationViewHolder holder1 = (operationViewHolder) holder;
            final NewSystemMessageListBean systemMessageBean = messageBeanList.get(position);



            holder1.item_tv_my_days_time.setText(systemMessageBean.getCreated_at());
            holder1.system_message_title_name.setText(systemMessageBean.getData().getTitle());
            // The detail link text is fixed, while date and title come from the message.
            holder1.item_message_more_title.setText("点击查看详情");


            // The "more" area and the whole row send the same callback, so a tap anywhere in the
            // row has one effect.
            holder1.item_message_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Until setOnBtnClickListener is called, taps on these rows do nothing.
                    if (onBtnClickListener != null) {
                        // Sends the data's date, not created_at, and maps sub_type 1 to 2 and
                        // anything else to 3. This branch only sees sub_types 1 and 2, so 2
                        // becomes 3. The values are read from the list at tap time, using the
                        // captured position.
                        onBtnClickListener.onBtnClick(messageBeanList.get(position).getData().getDate(), messageBeanList.get(position).getSub_type() == 1 ? 2 : 3);
                    }
                }
            });

            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (onBtnClickListener != null) {
                        onBtnClickListener.onBtnClick(messageBeanList.get(position).getData().getDate(), messageBeanList.get(position).getSub_type() == 1 ? 2 : 3);
                    }
                }
            });

        } else if (holder instanceof InviteGuestViewHolder) {
            InviteGuestViewHolder viewHolder2 = (InviteGuestViewHolder) holder;
            final NewSystemMessageListBean systemMessageBean = messageBeanList.get(position);

            viewHolder2.item_tv_my_days_time.setText(systemMessageBean.getCreated_at());
            viewHolder2.tv_lives_author.setText(systemMessageBean.getData().getInvite_nickname());
            // The title gets a fixed topic prefix. The inviter's nickname goes in a separate line.
            viewHolder2.system_message_title_name.setText("直播主题: " + systemMessageBean.getData().getTitle());

            viewHolder2.item_message_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the bean captured at bind, so the id sent is the live topic id of the
                    // row as it was bound.
                    Intent intent7 = new Intent(context, InviteGuestMsgActivity.class);
                    intent7.putExtra("id", systemMessageBean.getData().getLive_topic_id());
                    context.startActivity(intent7);
                }
            });

            viewHolder2.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent7 = new Intent(context, InviteGuestMsgActivity.class);
                    intent7.putExtra("id", systemMessageBean.getData().getLive_topic_id());
                    context.startActivity(intent7);
                }
            });
        } else if (holder instanceof TextViewHolder) {
            TextViewHolder textViewHolder = (TextViewHolder) holder;
            final NewSystemMessageListBean systemMessageBean = messageBeanList.get(position);

            textViewHolder.item_tv_my_days_integral.setText(systemMessageBean.getCreated_at());
            textViewHolder.item_system_message_conent_detail.setText(systemMessageBean.getData().getTitle());

            textViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // TextUtils.isEmpty counts both null and "" as empty, so sub_type 7 rows
                    // without a url, and all 5 and 6 rows, ignore taps. Otherwise it opens
                    // ArticleDetitalActivity with a fixed page address, type 1, isJump true, and
                    // the message url as dataUrl.
                    if (systemMessageBean.getSub_type() == 7 && !TextUtils.isEmpty(systemMessageBean.getData().getUrl())) {
                        Intent i = new Intent(context, ArticleDetitalActivity.class);
                        i.putExtra("article_url", "https://resource.app.example/app/nativeLink.html");
                        i.putExtra("type", 1);
                        i.putExtra("isJump", true);
                        i.putExtra("dataUrl",systemMessageBean.getData().getUrl());
                        context.startActivity(i);
                    }
                }
            });

        } else if (holder instanceof UnknowHolder) {
            UnknowHolder unknowHolder = (UnknowHolder) holder;
            // Fallback rows bind no message data. A tap sends a VIEW intent for a fixed address
            // wrapped in createChooser, so the user picks an app on every tap.
            unknowHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.quarefen.app&channel=0002160650432d595942&fromcase=60001");
                    intent.setData(content_url);
                    context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
                }
            });
        }
    }


    /**
     * Stores the caller's list by reference. notifyDataSetChanged also makes RecyclerView read
     * view types again, so rows whose sub_type changed get the right layout.
     */
    public void update(List<NewSystemMessageListBean> messageBeanList) {
        this.messageBeanList = messageBeanList;
        this.notifyDataSetChanged();
    }

    /**
     * Holder for sub_types 1 and 2.
     */
    class operationViewHolder extends RecyclerView.ViewHolder {

        private TextView item_tv_my_days_time;

        private TextView system_message_title_name;
        private TextView item_message_more_title;
        private RelativeLayout item_message_more;

        public operationViewHolder(View view) {
            super(view);
            item_tv_my_days_time = view.findViewById(R.id.item_tv_my_days_time);
            system_message_title_name = view.findViewById(R.id.system_message_title_name);
            item_message_more_title = view.findViewById(R.id.item_message_more_title);
            item_message_more = view.findViewById(R.id.item_message_more);

        }
    }

    /**
     * Holder for sub_types 5, 6 and 7. The first field shows the creation time, not an integral
     * value.
     */
    class TextViewHolder extends RecyclerView.ViewHolder {
        private TextView item_tv_my_days_integral;
        private TextView item_system_message_conent_detail;

        public TextViewHolder(View view) {
            super(view);
            item_tv_my_days_integral = view.findViewById(R.id.item_tv_my_days_integral);
            item_system_message_conent_detail = view.findViewById(R.id.item_system_message_conent_detail);
        }
    }

    /**
     * Looks up no views, because the fallback layout is static.
     */
    class UnknowHolder extends RecyclerView.ViewHolder {

        public UnknowHolder(View view) {
            super(view);

        }
    }

    /**
     * Holder for sub_type 3 invitations.
     */
    class InviteGuestViewHolder extends RecyclerView.ViewHolder {

        private TextView item_tv_my_days_time;
        private TextView tv_lives_author;
        private TextView system_message_title_name;
        private RelativeLayout item_message_more;

        public InviteGuestViewHolder(View view) {
            super(view);
            item_tv_my_days_time = view.findViewById(R.id.item_tv_my_days_time);
            tv_lives_author = view.findViewById(R.id.tv_lives_author);
            system_message_title_name = view.findViewById(R.id.system_message_title_name);
            item_message_more = view.findViewById(R.id.item_message_more);

        }
    }


    /**
     * May be called after rows are bound, because the click handlers read this field at tap time,
     * not at bind time.
     */
    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    private OnBtnClickListener onBtnClickListener;


    /**
     * date is the message data's date. type is 2 for sub_type 1 and 3 for sub_type 2.
     */
    public interface OnBtnClickListener {
        void onBtnClick(String date, int type);
    }
}
