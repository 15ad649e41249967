/*
 * Shows a list of photos by URL in a RecyclerView, using header slots, then one row per photo,
 * then footer slots. update swaps in the photo list and refreshes, and each content row loads its
 * photo's URL into one image view. Header and footer rows carry no bound data.
 */
package com.quarefen.app.view.live.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.model.PhotoInfo;
import com.quarefen.app.utils.GlideUtils;

import java.util.List;

public class QuoteImgListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;
    /**
     * Null until update is called; getContentItemCount reports 0 until then.
     */
    private List<PhotoInfo> photoInfoList;
    private Context context;
    /**
     * Nothing here changes it, so the list index equals the adapter position when binding.
     */
    private int mHeaderCount = 0;//头部View个数
    private int mBottomCount = 0;//底部View个数
    private boolean isShowState = true;

    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }

    public boolean isHeaderView(int position) {
        //mHeaderCount = 0，则 position < mHeaderCount永远不会小于0
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    public boolean isBottomView(int position) {
        return mBottomCount != 0 && (position >= (mHeaderCount + getContentItemCount()));
    }

    public int getContentItemCount() {
        return photoInfoList == null ? 0 : photoInfoList.size();
    }

    /**
     * No list is created here, so the adapter shows nothing, or only footers, until update
     * supplies data.
     */
    public QuoteImgListAdapter(Context activity) {
        this.context = activity;
    }

    @Override
    public int getItemViewType(int position) {
        int columnCount = getContentItemCount();//内容有多少个
        if (mHeaderCount != 0 && position < mHeaderCount) {
            //头部View
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + columnCount)) {
            //底部View
            return ITEM_TYPE_BOTTOM;
        } else {
            //内容
            return ITEM_TYPE_CONTENT;
        }
    }

    /**
     * Keeps the given list reference and redraws every row; passing null empties the list view.
     */
    public void update(List<PhotoInfo> data) {
        this.photoInfoList = data;
        notifyDataSetChanged();
    }

    public void isStateShow(boolean isShow) {
        this.isShowState = isShow;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_head, parent, false));

        } else if (viewType == ITEM_TYPE_CONTENT) {
            // Every content row uses item_quote_imge, whose image view the ViewHolder binds as
            // iv_img.
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_quote_imge, parent, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            return new BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_bottom, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //内容
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof ViewHolder) {
            ViewHolder holderItem = (ViewHolder) holder;
            // position maps straight to the list index because there are no header slots.
            PhotoInfo photoInfo = photoInfoList.get(position);
            GlideUtils.loadImageView(context, photoInfo.getUrl(), holderItem.iv_img);

        }
    }

    @Override
    public int getItemCount() {
        // Footer slots come after the photos: 3 photos and one footer give 4 rows, with the footer
        // at position 3.
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Unlike the live adapter's footer, this one binds no views.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View itemView) {
            super(itemView);

        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
