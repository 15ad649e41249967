/*
 * Shows exchange records in a RecyclerView, with room for header and footer rows around them.
 * Positions run as header rows, then records, then footer rows. getItemViewType picks the row kind
 * from that order, and onCreateViewHolder inflates the matching layout. onBindViewHolder fills
 * record rows with a cover image sized from the screen width, the goods name, a count label and a
 * formatted time, and makes the row open the record's detail screen. update swaps in a new list
 * and redraws, and setmBottomCount sets how many footer rows follow the records.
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
import com.quarefen.app.model.user.ExchangeRecordListBean;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.me.ExchangeRecordDetailActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRecordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_HEADER = 0;	// 头部视图
    public static final int ITEM_TYPE_CONTENT = 1;	// 正常的列表视图
    public static final int ITEM_TYPE_BOTTOM = 2;	// 底部视图

    private Context context;

    private List<ExchangeRecordListBean> recordListBeans;

    /**
     * Screen width in pixels, read once in the constructor; every cover image is sized as a fixed
     * fraction of it.
     */
    private int widthS;

    public ExchangeRecordListAdapter(Context context) {
        this.context = context;
        recordListBeans = new ArrayList<>();
        //获得手机的宽度，单位为 px(像素)
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        widthS = metrics.widthPixels;
    }

    // 头布局数量
    private int mHeaderCount = 0;
    // 底部布局数量
    private int mBottomCount = 0;

    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }

    /**
     * 判断当前是否是头布局（数据下标）
     */
    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    /**
     * 判断当前是否是底部布局（数据下标）
     */
    public boolean isBottomView(int position) {
        // Example: with 0 headers, 5 records and 1 footer, positions 0 to 4 are records and
        // position 5 is the footer.
        return mBottomCount != 0 && position >= mHeaderCount + getContentItemCount();
    }

    /**
     * 内容布局的数量
     */
    public int getContentItemCount() {
        // Guards against a null list, since update stores whatever list it is given.
        return recordListBeans == null ? 0 : recordListBeans.size();
    }
    public void update(List<ExchangeRecordListBean> list) {

        // Keeps the caller's list object itself, so the adapter reads that list on every later
        // bind and count.
        recordListBeans = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // 通过position来判断当前布局的类型

        // 内容布局数量
        int contentItemCount = getContentItemCount();

        if (mHeaderCount != 0 && position < mHeaderCount) {
            // 如果设置了头布局，position < 头布局数量，就是头布局
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + contentItemCount)) {
            // 如果设置了底部布局，position >= (头布局数量+内容布局数量)，就是底部布局
            return ITEM_TYPE_BOTTOM;
        } else {
            // 都不是就是内容布局
            return ITEM_TYPE_CONTENT;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_head, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_exchange_record, parent, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            return new BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_bottom, parent, false));
        }
        // Reached only for a view type outside the three constants; getItemViewType never returns
        // one.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
        } else if (holder instanceof ViewHolder) {
            final ViewHolder recordHolder = (ViewHolder) holder;
            // Uses the adapter position directly as the list index, which matches the record only
            // while mHeaderCount is 0.
            final ExchangeRecordListBean recordListBean = recordListBeans.get(position);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recordHolder.iv_goods_cover.getLayoutParams();
            // The cover is a square at 16.53% of screen width, e.g. a 1080 px screen gives
            // (int)(178.524) = 178 px per side.
            layoutParams.width = (int) (widthS * 0.1653);
            layoutParams.height = (int) (widthS * 0.1653);
            recordHolder.iv_goods_cover.setLayoutParams(layoutParams);

            GlideUtils.loadImageView(context,recordListBean.getGood().getImg(),recordHolder.iv_goods_cover);
            recordHolder.tv_good_name.setText(recordListBean.getGood().getName());
            // Type 1 shows the consumed amount with a minus sign, e.g. consumed 20 gives "-20",
            // and type 2 shows the gift label. Any other type leaves tv_count unchanged, so a
            // recycled holder keeps the text from an earlier row.
            switch (recordListBean.getType()) {
                case 1:
                    recordHolder.tv_count.setText("-"+String.valueOf(recordListBean.getConsumed()));
                    break;
                case 2:
                    recordHolder.tv_count.setText("赠予");
                    break;
                default:
                    break;
            }
            String projectBTimeLongDate = DateUtil.getProjectBTimeLongDate(recordListBean.getConversion_at());
            recordHolder.tv_time.setText(projectBTimeLongDate);
            // The listener is set again on each bind, so a recycled row opens the record it
            // currently shows, passing that record's id as the "id" extra.
            recordHolder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, ExchangeRecordDetailActivity.class);
                intent.putExtra("id",recordListBean.getId());
                context.startActivity(intent);
            });
        } else if (holder instanceof BottomViewHolder) {
        }
    }

    @Override
    public int getItemCount() {
        // The total spans all three sections, e.g. 0 headers + 5 records + 1 footer gives 6 rows.
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }


    // 头部布局，这里直接空着了，有需要自己添加控件
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    // 底部布局，这里直接空着了，有需要自己添加控件
    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView iv_goods_cover;
        TextView tv_count;
        TextView tv_good_name;
        TextView tv_time;
        public ViewHolder(View view) {
            super(view);
            // Fills the four view fields through ExchangeRecordListAdapter$ViewHolder_ViewBinding,
            // so the row layout must contain every id that binding looks up.
            ButterKnife.bind(this, view);
        }
    }
}
