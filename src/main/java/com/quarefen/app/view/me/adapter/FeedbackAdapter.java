/*
 * Lists a user's past feedback entries, each with its date, content and category label, plus the
 * reply and an unread dot when a reply exists. setFeedBackList swaps in the list without
 * notifying, so the caller has to trigger the redraw. onCreateViewHolder registers the adapter
 * itself as the click listener of every row. onBindViewHolder stores the row's bean as the row
 * view's tag, and onClick reads that tag back and hands the view and bean to the item listener set
 * through setOnItemClickListener.
 */
package com.quarefen.app.view.me.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.model.user.FeedListBean;
import com.quarefen.app.utils.DateUtil;

import java.util.List;

public class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.ViewHolder> implements View.OnClickListener {
    public Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    public List<FeedListBean> mFeedBackTypeBeanList;

    public int getLiveCount() {
        return LiveCount;
    }

    public void setLiveCount(int liveCount) {
        this.LiveCount = liveCount;
    }

    private int LiveCount;

    /**
     * Returns the same list it was given and does not call notifyDataSetChanged.
     */
    public List<FeedListBean> setFeedBackList(List<FeedListBean> mListFeedBackType) {
        mFeedBackTypeBeanList = mListFeedBackType;
        return mListFeedBackType;
    }

    public FeedbackAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_history_feedback, parent, false);

        ViewHolder holder = new ViewHolder(view);
        // Every row shares this adapter as its listener; onClick tells rows apart only by the tag
        // set in onBindViewHolder.
        view.setOnClickListener(this);

        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The tag is replaced on each bind, so a recycled row reports the bean it currently shows.
        holder.itemView.setTag(mFeedBackTypeBeanList.get(position));
        String str_msg_type;
        FeedListBean itemBean = mFeedBackTypeBeanList.get(position);

        String str_tx_date = DateUtil.getTimeFeedBack(itemBean.getDate());
        String str_tx_content = itemBean.getContent();
        int int_type = itemBean.getType();
        // Types 1 to 3 map to the function, experience and content labels. Any other value,
        // including 0, falls to the "other" label.
        switch (int_type) {
            case 1:
                str_msg_type = "功能建议";
                break;
            case 2:
                str_msg_type = "体验建议";
                break;
            case 3:
                str_msg_type = "内容建议";
                break;
            default:
                str_msg_type = "其他";
                break;
        }
        holder.mTextDate.setText(str_tx_date);
        holder.mTextContent.setText(str_tx_content);
        holder.mTextType.setText(str_msg_type);
        // A null or empty reply hides the whole reply block. The unread dot is only updated when a
        // reply exists.
        if (TextUtils.isEmpty(itemBean.getReply())) {
            holder.view_reweet.setVisibility(View.GONE);
        } else {
            holder.view_reweet.setVisibility(View.VISIBLE);
            // is_read 0 shows the dot and 1 hides it. Any other value leaves the dot as the
            // recycled holder had it.
            switch (itemBean.getIs_read()) {
                case 0:
                    holder.v_dot.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    holder.v_dot.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
            // The reply is inserted as the format argument of the answer_content_txt string
            // resource.
            holder.mTextReweet.setText(mContext.getString(R.string.answer_content_txt, itemBean.getReply()));
        }
    }

    @Override
    public int getItemCount() {
        // A list that was never set, or set to null, gives zero rows.
        return mFeedBackTypeBeanList == null ? 0 : mFeedBackTypeBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTextDate;
        TextView mTextContent;
        TextView mTextType;
        TextView mTextReweet;
        View view_reweet;
        View v_dot;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, FeedListBean data);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps on rows are ignored.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (FeedListBean) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


}
