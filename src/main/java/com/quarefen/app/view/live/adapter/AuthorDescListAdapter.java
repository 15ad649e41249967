/*
 * Shows a list of description strings, with room for header and footer rows around them. Row
 * positions split into header, content and footer bands from mHeaderCount, the list size and
 * mBottomCount; getItemViewType picks the band, onCreateViewHolder inflates the matching layout
 * and onBindViewHolder fills only content rows. update replaces the list and refreshes, while the
 * two setters only store values that take effect on the next refresh.
 */
package com.quarefen.app.view.live.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;

import java.util.List;

public class AuthorDescListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<String> descList;

    public AuthorDescListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Never changed in this class, so there is no header band and content starts at position 0.
     */
    private int mHeaderCount = 0;//头部View个数
    private int mBottomCount = 0;//底部View个数

    /**
     * Does not notify the adapter, so a new footer count only shows after update or another
     * refresh.
     */
    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }

    public static final int ITEM_TYPE_HEADER = 0;  //说明是带有Header的
    public static final int ITEM_TYPE_CONTENT = 1;  //说明是不带有header和footer的
    public static final int ITEM_TYPE_BOTTOM = 2;  //说明是带有footer的

    private boolean isShowState=true;

    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    public boolean isBottomView(int position) {
        return mBottomCount != 0 && (position >= (mHeaderCount + getContentItemCount()));
    }

    public int getContentItemCount() {
        return descList == null ? 0 : descList.size();
    }

    @Override
    public int getItemViewType(int position) {

        int dataItemCount = getContentItemCount();

        // Example with 3 strings and mBottomCount 1: positions 0 to 2 are content and 3 is the
        // footer; with mBottomCount 0 every position falls to content, and a null list counts as
        // zero strings.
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

    public void update(List<String> descList){
        this.descList=descList;
        notifyDataSetChanged();
    }
    public void isStateShow(boolean isShowState){
        this.isShowState=isShowState;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_head, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new AuthorDescListAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_desc, parent, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            return new BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_bottom, parent, false));
        }
        // Not reached for types from getItemViewType, which returns only the three constants.
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        //头部和底部不需要处理
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof ViewHolder) {
            final AuthorDescListAdapter.ViewHolder contentHolder = (AuthorDescListAdapter.ViewHolder) holder;
            // Position indexes descList directly, which matches the content band only while
            // mHeaderCount stays 0.
            final String desc  =descList.get(position);
            contentHolder.tv_desc.setText(desc);


        } else if (holder instanceof BottomViewHolder) {

        }
    }

    @Override
    public int getItemCount() {
        //总数量需要算上头部View和底部View的
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_desc)
        TextView tv_desc;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

}
