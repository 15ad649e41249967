/*
 * Lists prize records in a RecyclerView, with room for header and footer positions around the
 * records, split by the same counting scheme as NewTaskAdapter. Each record row shows a cover
 * image sized from the screen width, the prize name, the creation time and a type label. Tapping a
 * row opens PrizeRecordDetailActivity with the record id, except when the prize type is 3. Row
 * views are bound through ButterKnife, and update replaces the whole list and redraws.
 */
package com.quarefen.app.view.me.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.model.user.PrizeRecordListBean;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.me.PrizeRecordDetailActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class PrizeRecordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PrizeRecordListBean> recordListBeans;
    private Context context;
    /**
     * Screen width in pixels, read once in the constructor and used to size every cover image.
     */
    private int widthS;

    public static final int ITEM_TYPE_HEADER = 0; // recycler头
    public static final int ITEM_TYPE_CONTENT = 1; // recycler的内容
    public static final int ITEM_TYPE_BOTTOM = 2; // recycler的底部view

    /**
     * Never reassigned, so there are no header positions and the header branches are never taken.
     */
    private int mHeaderCount = 0; // 头部view个数
    private int mBottomCount = 0; // 底部view个数

    /**
     * Adds footer positions after the records. It does not notify the RecyclerView itself.
     */
    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }

    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    public boolean isBottomView(int position) {
        return mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount());
    }

    // 内容布局个数
    public int getContentItemCount() {
        return recordListBeans == null ? 0 : recordListBeans.size();
    }

    public PrizeRecordListAdapter(Context context) {
        this.context = context;
        recordListBeans = new ArrayList<>();

        // The context must supply the window service, because the default display's metrics give
        // the width.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        widthS = dm.widthPixels;
    }


    public void update(List<PrizeRecordListBean> recordListBeans) {
        this.recordListBeans = recordListBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentItemCount();
        if (mHeaderCount != 0 && position < mHeaderCount) {
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + dataItemCount)) {
            // 如果显示底部View，当position到了最后的几个位置
            return ITEM_TYPE_BOTTOM;
        } else {
            return ITEM_TYPE_CONTENT;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type inflates its own layout; an unrecognised type returns null.
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_head, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_prize_record, parent, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            return new BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_bottom, parent, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
        } else if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // The header count is 0, so content positions index the list directly.
            final PrizeRecordListBean info = recordListBeans.get(position);
            // The cast requires the cover's parent in item_prize_record to be a RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.iv_goods_cover.getLayoutParams();
            // The cover is made square at 0.1653 of the screen width; a 1080 px screen gives (int)
            // 178.524 = 178 px on each side.
            params.width = (int) (widthS * 0.1653);
            params.height = (int) (widthS * 0.1653);
            viewHolder.iv_goods_cover.setLayoutParams(params);

            GlideUtils.loadImageView(context,info.getImg(),viewHolder.iv_goods_cover);
            viewHolder.tv_good_name.setText(info.getPrize_name());
            // create_time is formatted for display by DateUtil.getProjectBTimeLongDate.
            String time = DateUtil.getProjectBTimeLongDate(info.getCreate_time());

            viewHolder.tv_time.setText(time);
            // Type 1 hides the label, while types 2 and 3 show their own text. Any other value
            // leaves the label as the recycled holder last had it.
            switch (info.getPrize_type()) {
                case 1:
                    viewHolder.tv_prize_type.setVisibility(View.GONE);
                    break;
                case 2://商品
                    viewHolder.tv_prize_type.setVisibility(View.VISIBLE);
                    viewHolder.tv_prize_type.setText("商品");
                    break;
                case 3://积分
                    viewHolder.tv_prize_type.setVisibility(View.VISIBLE);
                    viewHolder.tv_prize_type.setText("积分");
                    break;
            }

            // The listener captures this row's info. Taps on a type 3 record return early; any
            // other type starts the detail screen with the record id as the "id" extra.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(info.getPrize_type() == 3){
                        return;
                    }
                    Intent intent = new Intent(context,PrizeRecordDetailActivity.class);
                    intent.putExtra("id",info.getId());
                    context.startActivity(intent);
                }
            });
        } else if (holder instanceof BottomViewHolder) {

        }
    }


    /**
     * The fields are package-private so the ButterKnife binding class can assign them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView iv_goods_cover;
        TextView tv_good_name;
        TextView tv_prize_type;
        TextView tv_time;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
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

    @Override
    public int getItemCount() {
        // For example, 0 headers, 4 records and 1 footer give 5 positions.
        return mHeaderCount+getContentItemCount()+mBottomCount;
    }
}
