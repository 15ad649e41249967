/*
 * Lists code-activity entries with an optional header and footer around them. Each position maps
 * to a view type through the header and bottom counts, and onCreateViewHolder inflates the layout
 * for that type. onBindViewHolder fills only content rows, from the list given to update. The
 * footer appears once setmBottomCount is given a non-zero count.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.model.quotes.GitCodeBean;
import com.quarefen.app.utils.GlideUtils;

import java.util.List;

public class GitCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_TYPE_HEADER = 0;
    //内容
    public static final int ITEM_TYPE_CONTENT = 1;
    //底部
    public static final int ITEM_TYPE_BOTTOM = 2;

    private Context context;
    /**
     * No method changes this, so it stays 0 and content positions equal list indexes.
     * onBindViewHolder relies on that when it reads mList.get(position).
     */
    private int mHeaderCount = 0;//头部View个数
    /**
     * Number of footer rows added after the content, set through setmBottomCount.
     */
    private int mBottomCount = 0;//底部View个数

    private List<GitCodeBean> mList;

    public GitCodeAdapter(Context context) {
        this.context = context;
    }

    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }

    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }


    public boolean isBottomView(int position) {
        // Any position at or past the end of the content counts as bottom. With 5 entries and one
        // footer, position 5 is the footer.
        return mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount());
    }


    public int getContentItemCount() {
        if (null == mList)
            return 0;
        return mList.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An unknown view type would leave this null, but getItemViewType only returns the three
        // known types.
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TYPE_HEADER) {
            holder = new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_head, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_github_code, parent, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            holder = new BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_bottom, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer holders show their layout as inflated and need no data.
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            GitCodeBean gitCodeBean = mList.get(position);
            // The icon is loaded as a round image through the shared image helper.
            GlideUtils.circleImage(context, gitCodeBean.getIcon_url(), viewHolder.ivGitCodeImg
            );
            viewHolder.tvGitCodeName.setText(gitCodeBean.getShortTitle());
            viewHolder.tvGitCodeCNName.setText(gitCodeBean.getCn_name());
            // The counts for the 7, 30 and 90 periods are turned into text by string
            // concatenation, so 0 shows as 0.
            viewHolder.tvGitCodeWeekCommit.setText("" + gitCodeBean.getCycle7());
            viewHolder.tvGitCodeMonthCommit.setText("" + gitCodeBean.getCycle30());
            viewHolder.tvGitCodeNumberPerson.setText("" + gitCodeBean.getCycle90());
        } else if (holder instanceof BottomViewHolder) {

        }
    }


    //当前加载ViewHolder的时候判断需要加载哪种类型的布局
    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentItemCount();
        // Same checks as isHeaderView and isBottomView. With no header and no footer, every
        // position is content.
        if (mHeaderCount != 0 && position < mHeaderCount) {
            //头部View
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + dataItemCount)) {
            //底部View
            return ITEM_TYPE_BOTTOM;
        } else {
            //内容View
            return ITEM_TYPE_CONTENT;
        }
    }

    @Override
    public int getItemCount() {
        // Example: 5 entries, no header and one footer give 6 positions.
        return getContentItemCount() + mHeaderCount + mBottomCount;
    }


    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }


    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Swaps in the new list reference and redraws everything. A null list leaves only the header
     * and footer rows.
     */
    public void update(List<GitCodeBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_chance_git_img)
        ImageView ivGitCodeImg;
        @BindView(R.id.tv_chance_git_name)
        TextView tvGitCodeName;
        @BindView(R.id.tv_chance_git_cn_name)
        TextView tvGitCodeCNName;
        @BindView(R.id.tv_chance_git_week_commit)
        TextView tvGitCodeWeekCommit;
        @BindView(R.id.tv_chance_git_month_commit)
        TextView tvGitCodeMonthCommit;
        @BindView(R.id.tv_chance_git_number_person)
        TextView tvGitCodeNumberPerson;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
