/*
 * A ListView adapter for ranked broadcaster rows showing avatar, name, hot rating, rank number and
 * a follow button. Each newly inflated row has its child views looked up once and cached in a
 * holder kept as the view's tag; reused rows fetch that holder back. Every getView call then
 * rebinds the data and replaces both click listeners. Follow clicks are forwarded to an optional
 * callback along with the button, and row clicks open the broadcaster's detail page with their id.
 */
package com.quarefen.app.view.live.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.live.LivesTypeHotBroadcasterListBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.RatingBarHot;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;
import com.quarefen.app.view.widget.CircleImageView;

import java.util.List;

/**
 * 主播列表适配器
 *
 */
public class TopAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<LivesTypeHotBroadcasterListBean> mDatas;
    private Context mContext;
    private OnFollowBtnClickListener onFollowBtnClickListener;

    /**
     * When true, rank numbers start at 5 and are zero-padded to two digits; when false they start
     * at 1 with no padding.
     */
    private boolean isShowTop = true;

    public TopAdapter(Context context, List<LivesTypeHotBroadcasterListBean> list) {
        this.mInflater = LayoutInflater.from(context);
        this.mDatas = list;
        this.mContext = context;
    }

    public void setIsShowTop(boolean isShowTop) {
        this.isShowTop = isShowTop;
    }

    @Override
    public int getCount() {
        // The list passed to the constructor must not be null, since the count is read from it
        // directly.
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no row is being reused, so a new row is inflated and its holder
        // built; otherwise the cached holder is fetched from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_note_list, parent,false);
            holder = new ViewHolder();
            holder.rl_root = (LinearLayout) convertView.findViewById(R.id.rl_root);
            holder.iv_head = (CircleImageView) convertView.findViewById(R.id.iv_head);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_follow = (TextView) convertView.findViewById(R.id.tv_follow);
            holder.rb_item = (RatingBarHot)convertView.findViewById(R.id.rb_item);
            holder.tv_number = (TextView) convertView.findViewById(R.id.tv_number);

            // This empty listener is replaced by the detail-page listener further down on every
            // call, including this one.
            holder.rl_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            convertView.setTag(holder);


        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final LivesTypeHotBroadcasterListBean dataBean = mDatas.get(position);
        GlideUtils.avatarImageFollow(mContext, dataBean.getAvatar(), holder.iv_head);
        holder.tv_name.setText(dataBean.getNickname());
        holder.rb_item.setStar(dataBean.getHot_num());

        // Rank is position + 5 here. For example, position 0 gives 5, shown as "05", and position
        // 5 gives 10, shown as "10". In the other branch, position 0 shows "1".
        if (isShowTop == true) {
            int number = 4+position+1;
            if (number<10) {
                holder.tv_number.setText("0"+number);
            }else {
                holder.tv_number.setText(number+"");
            }
        }else {
            holder.tv_number.setText(position+1+"");
        }

        // Both branches set the selected state, the label and the background, so a reused row
        // never keeps the previous broadcaster's follow look.
        if (dataBean.isIs_follow()) {
            holder.tv_follow.setSelected(true);
            holder.tv_follow.setText("已关注");
            holder.tv_follow.setBackgroundResource(R.drawable.shape_bg_broadcaster_followed);
        }else {
            holder.tv_follow.setSelected(false);
            holder.tv_follow.setText("+关注");
            holder.tv_follow.setBackgroundResource(R.drawable.shape_bg_broadcaster_un_follow);
        }

        // A final copy of the holder lets the anonymous listener capture it.
        final ViewHolder finalHolder = holder;
        holder.tv_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback registered, follow clicks are ignored. The callback receives
                // the button itself so it can restyle it after following or unfollowing.
                if (onFollowBtnClickListener != null) {
                    onFollowBtnClickListener.onFollowBtnClickListener(position,dataBean, finalHolder.tv_follow);
                }
            }
        });
        holder.rl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read from mDatas at click time using the captured position, so if the
                // list has changed since binding, it uses whatever entry is now at that index.
                int id = mDatas.get(position).getId();
                Intent intent = new Intent(mContext, FeaturedPersonalDetailActivity.class);
                intent.putExtra("author_id", id);
                intent.putExtra("select", "lives");
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }
    private class ViewHolder {
        LinearLayout rl_root;
        CircleImageView iv_head;
        TextView tv_name;
        TextView tv_follow;
        RatingBarHot rb_item;
        TextView tv_number;
    }
    /**
     * Setting null simply turns follow clicks into no-ops, because the click handler checks for
     * null.
     */
    public void setOnFollowBtnClickListener(OnFollowBtnClickListener infoTabCallBack) {
        this.onFollowBtnClickListener = infoTabCallBack;
    }
    /**
     * Called with the row position, its data entry and the follow button, so the implementation
     * can update both the data and the button.
     */
    public interface OnFollowBtnClickListener {
        void onFollowBtnClickListener(int position, LivesTypeHotBroadcasterListBean dataBean, TextView tv_follow);
    }
}
