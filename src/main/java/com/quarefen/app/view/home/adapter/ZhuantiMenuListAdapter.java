/*
 * Shows a list of menu names, with optional footer rows after them, and reports a tapped row's
 * position to a ChangeZhuantiColumnListener. The row count is header count plus content count plus
 * footer count. getItemViewType splits positions into those three ranges, and onCreateViewHolder
 * inflates a different layout for each. Only content rows are bound; header and footer rows show
 * their layouts as inflated.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.listener.ChangeZhuantiColumnListener;

import java.util.List;

public class ZhuantiMenuListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_HEADER = 0;//头部
    public static final int ITEM_TYPE_CONTENT = 1;//内容
    public static final int ITEM_TYPE_BOTTOM = 2;//底部

    /**
     * No method changes this, so it stays 0 and content positions equal list indices.
     */
    private int mHeaderCount = 0;//头部View个数
    /**
     * Set through setmBottomCount; for example, 1 adds one footer row after the last menu name.
     */
    private int mBottomCount = 0;//底部View个数


    private Context context;
    private List<String> data;
    private boolean isShowState = true;
    private ChangeZhuantiColumnListener changeColumnListener;

    public ZhuantiMenuListAdapter(Context context) {
        this.context = context;
    }

    public void setmBottomCount(int bottomCount) {
        mBottomCount = bottomCount;
    }

    public boolean isHeaderView(int position) {
        // With mHeaderCount at 0, this is false for every position.
        return mHeaderCount != 0 && position < mHeaderCount;
    }


    public boolean isBottomView(int position) {
        // With 5 names and one footer, position 5 is the footer and positions 0 to 4 are content.
        return mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount());
    }

    public int getContentItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentItemCount();
        // Uses the same tests as isHeaderView and isBottomView; with 3 names and mBottomCount 2,
        // positions 3 and 4 get ITEM_TYPE_BOTTOM.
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

    public void update(List<String> data) {
        // A null list gives zero content rows, leaving only any footer rows.
        this.data = data;
        notifyDataSetChanged();
    }

    public void isStateShow(boolean isShow) {
        this.isShowState = isShow;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            //将xml转化为view并通过HeaderViewHolder将view传出去
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.view_recycleview_head, viewGroup, false);
            return new HeaderViewHolder(view);
        } else if (viewType == ITEM_TYPE_CONTENT) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_zhuanti_menu, viewGroup, false);
            return new ViewHolder(itemView);
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            //将xml转化为view并通过BottomViewHolder将view传出去
            View view = LayoutInflater.from(context).inflate(R.layout.view_user_bottom, viewGroup, false);
            return new BottomViewHolder(view);
        }
        // Reached only for a view type outside the three constants, which getItemViewType never
        // produces.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder mHolder = (ViewHolder) holder;
            // The position is used directly as the list index, which holds because there are no
            // header rows.
            String bean = data.get(position);
            mHolder.tv_menu_name.setText(bean);
            mHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps made before a listener is set do nothing.
                    if(changeColumnListener != null){
                        changeColumnListener.changeColumn(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Footer rows count even when the list is empty, so mBottomCount 1 with no data gives one
        // row.
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View view) {
            super(view);
        }
    }

    public void setChangeColumnListener(ChangeZhuantiColumnListener changeColumnListener) {
        this.changeColumnListener = changeColumnListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_menu_name;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
