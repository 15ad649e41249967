/*
 * Supplies one page of a paged author grid. Each instance holds the full author list but shows
 * only page mIndex of mPargerSize cells. It turns each grid position into a list index by adding
 * mIndex * mPargerSize. A cell shows the avatar, the nickname with every space-separated word of
 * the key highlighted, topic and follower counts, and a follow button styled from is_follow. The
 * follow button reports to a listener. Tapping the cell opens one of two author detail screens,
 * chosen by the author's template value.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.home.AuthorSearchBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;
import com.quarefen.app.view.circle.SelectionPersonalDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchSpeicalTopicGridViewAdapter extends BaseAdapter {

    private static final String TAG = "GridViewAdapter";
    /**
     * The empty list is replaced by the one passed to the constructor.
     */
    List<AuthorSearchBean> mList = new ArrayList<>();
    Context mContext;
    int mIndex;     // 第几页
    int mPargerSize;    // 每页展示个数

    DisplayMetrics metrics;
    /**
     * Search text whose space-separated words are highlighted in nicknames. When it is null or
     * empty, the name is shown plain.
     */
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public SearchSpeicalTopicGridViewAdapter(Context mContext, List<AuthorSearchBean> mList, int mIndex, int mPargerSize) {
        this.mContext = mContext;
        this.mList = mList;
        this.mIndex = mIndex;
        this.mPargerSize = mPargerSize;
    }

    @Override
    public int getCount() {
        // A full page reports mPargerSize cells, and the last page reports what remains. With 10
        // authors and a page size of 8, page 0 gives 8 (10 > 8). Page 1 gives 10 - 8 = 2 (10 > 16
        // is false). With exactly 16 authors, page 1 gives 16 - 8 = 8.
        return mList.size() > (mIndex + 1) * mPargerSize ? mPargerSize : (mList.size() - mIndex * mPargerSize);
    }

    @Override
    public Object getItem(int position) {
        // Converts the page-local position to an index into the full list.
        return mList.get(position + mIndex * mPargerSize);
    }

    @Override
    public long getItemId(int position) {
        // Uses the index in the full list as the id, so ids stay distinct across pages.
        return position + mIndex * mPargerSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        GridViewHolder holder = null;
        // The holder is built and stored as the view's tag only when a new view is inflated. A
        // recycled view reuses it through getTag.
        if (convertView == null) {
            holder = new GridViewHolder();
            convertView = View.inflate(mContext, R.layout.item_grid_search_special_topic, null);
            holder.item_view = (LinearLayout) convertView.findViewById(R.id.item_view);
            holder.iv_head_pic = (ImageView) convertView.findViewById(R.id.iv_item_special_column_head_pic);
            holder.tv_author_name = (TextView) convertView.findViewById(R.id.tv_author_name);
            holder.tv_author_topic_num = (TextView) convertView.findViewById(R.id.tv_item_special_column_topics);
            holder.tv_author_fan_num = (TextView) convertView.findViewById(R.id.tv_item_special_column_follow);
            holder.tv_follow = (TextView) convertView.findViewById(R.id.tv_follow);
            convertView.setTag(holder);
        } else {
            holder = (GridViewHolder) convertView.getTag();
        }
        // The full-list index, captured for the click handlers below.
        final int pos = position + mIndex * mPargerSize;
        final AuthorSearchBean bean = mList.get(pos);
        String nickname = bean.getNickname();
        String avatar_link = bean.getAvatar_link();
        int topic_total = bean.getTopic_total();
        int followers_total_number = bean.getFollowers_total_number();

        SpannableString boldSpStr = new SpannableString(nickname);
        if (this.getKey() != null && !TextUtils.isEmpty(this.getKey())) {
            // Splits the key on single spaces and layers each word's highlight onto the span built
            // so far, so "ab cd" highlights both words. A key made only of spaces, such as "  ",
            // yields an empty array because split drops trailing empty strings. That case takes
            // the else branch.
            String[] splitKeywords = this.getKey().split(" ");
            if (splitKeywords.length > 0) {
                for (String keyword : splitKeywords) {
                    boldSpStr = BaseUtils.matcherSearchTitle(mContext.getResources().getColor(R.color.color_theme), boldSpStr, nickname, keyword);
                    holder.tv_author_name.setText(boldSpStr);
                }
            } else {
                boldSpStr = BaseUtils.matcherSearchTitle(mContext.getResources().getColor(R.color.color_theme), nickname, this.getKey());
                holder.tv_author_name.setText(boldSpStr);
            }

        } else {
            holder.tv_author_name.setText(nickname);
        }
        // Loads the avatar through GlideUtils into the reused image view.
        GlideUtils.avatarImageFollow(mContext, avatar_link, holder.iv_head_pic);
        holder.tv_author_fan_num.setText(String.valueOf(followers_total_number));
        holder.tv_author_topic_num.setText(String.valueOf(topic_total));
        // Only is_follow equal to 1 counts as followed. Every other value shows the unfollowed
        // style.
        if (bean.getIs_follow() == 1) {
            holder.tv_follow.setSelected(true);
            holder.tv_follow.setText("已关注");
            holder.tv_follow.setBackgroundResource(R.drawable.shape_bg_point_actioned);
        } else {
            holder.tv_follow.setSelected(false);
            holder.tv_follow.setText("+关注");
            holder.tv_follow.setBackgroundResource(R.drawable.shape_bg_point_un_action);
        }
        // Gives the anonymous listener a final reference to this cell's holder.
        final GridViewHolder finalHolder = holder;
        holder.tv_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFollowBtnClickListener != null) {
                    onFollowBtnClickListener.onFollowBtnClickListener(pos, bean, finalHolder.tv_follow);
                }
            }
        });
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Template 0 or 1 opens FeaturedPersonalDetailActivity, and template 2 opens
                // SelectionPersonalDetailActivity. Any other template makes the tap do nothing.
                // FLAG_ACTIVITY_NEW_TASK lets the start succeed when mContext is not an Activity.
                if (mList.get(pos).getExt().getTemplate() == 0 || mList.get(pos).getExt().getTemplate() == 1) {
                    Intent intent = new Intent(mContext, FeaturedPersonalDetailActivity.class);
                    intent.putExtra("author_id", mList.get(pos).getId());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                } else if (mList.get(pos).getExt().getTemplate() == 2) {
                    Intent intent1 = new Intent(mContext, SelectionPersonalDetailActivity.class);
                    intent1.putExtra("author_id", mList.get(pos).getId());
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent1);
                }
            }
        });

        return convertView;
    }


    /**
     * Child views cached in each grid cell's tag.
     */
    static class GridViewHolder {
        LinearLayout item_view;
        ImageView iv_head_pic;
        TextView tv_author_name;
        TextView tv_author_topic_num;
        TextView tv_author_fan_num;
        TextView tv_follow;
    }


    private OnFollowBtnClickListener onFollowBtnClickListener;

    public void setOnFollowBtnClickListener(OnFollowBtnClickListener listener) {
        this.onFollowBtnClickListener = listener;
    }

    /**
     * Callback for a follow button. It receives the full-list index, the author and the button
     * view.
     */
    public interface OnFollowBtnClickListener {
        void onFollowBtnClickListener(int position, AuthorSearchBean author, TextView tv);
    }

}
