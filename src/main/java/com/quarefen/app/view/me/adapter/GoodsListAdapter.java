/*
 * Feeds a RecyclerView with exchangeable goods. Each row shows a cover image sized from the screen
 * width, the name, the description, the price in points and, for limited items, the stock left.
 * getItemViewType splits positions into header, content and footer ranges, onCreateViewHolder
 * inflates a layout per type, and onBindViewHolder fills content rows from mList. Callers replace
 * the list through update, which redraws every row, and add a footer with setmBottomCount. Tapping
 * a row opens ExchangeGoodsDetailActivity with the goods name and id.
 */
package com.quarefen.app.view.me.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.model.user.GoodsListBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.view.me.ExchangeGoodsDetailActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class GoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "GridViewAdapter";
    //内容类型
    public static final int ITEM_TYPE_HEADER = 0; //头部view
    public static final int ITEM_TYPE_CONTENT = 1;//内容
    public static final int ITEM_TYPE_BOTTOM = 2;//底部view

    //以下为头部、底部、内容部分的需要的view数目
    private int mHeaderCount = 0;
    /**
     * Footer row count. The header count above is never changed in this class, so it stays 0.
     */
    private int mBottomCount = 0;
    /**
     * Screen width as returned by ScreenUtils, read once in the constructor; the cover size in
     * onBindViewHolder is derived from it.
     */
    private int widthS;

    //上下文
    Context mContext;
    List<GoodsListBean> mList;

    public GoodsListAdapter(Context context) {
        this.mContext = context;
        this.mList = new ArrayList<>();
        widthS = ScreenUtils.getScreenWidth(mContext);
    }

    /**
     * No notify call is made here, so a new footer count shows only on the next update or redraw.
     */
    public void setmBottomCount(int count) {
        this.mBottomCount = count;
    }

    /**
     * 1) 当没有头部view，且底部View的数目不为0时，0~dataCount表示内容view，底部是 数据size到size+mBottomCount的位置
     * 2) 当有头部view，且底部view数目不为0，则0~mHeaderCount为头部view，mHeaderCount到mHeaderCount+getContentItemCount()内容view，剩下为底部view
     */
    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }


    /**
     * Once mBottomCount is nonzero, any position at or past the end of the content counts as
     * footer. For example, with 5 goods and no header, positions 5 and up are footer.
     */
    public boolean isBottomView(int position) {
        return mBottomCount != 0 && (position >= (mHeaderCount + getContentItemCount()));
    }

    public int getContentItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Keeps the passed list itself and redraws all rows; a null list yields zero content rows
     * through getContentItemCount.
     */
    public void update(ArrayList<GoodsListBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == ITEM_TYPE_HEADER) {
            return new GoodsListAdapter.HeaderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_recycleview_head, viewGroup, false));
        } else if (i == ITEM_TYPE_CONTENT) {
            return new GoodsListAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_goods, viewGroup, false));
        } else if (i == ITEM_TYPE_BOTTOM) {
            return new GoodsListAdapter.BottomViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_recycleview_bottom, viewGroup, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof HeaderViewHolder) {
            // 头部view无需绑定数据
        } else if (viewHolder instanceof GoodsListAdapter.ViewHolder) {
            ViewHolder itemHolder = (ViewHolder) viewHolder;
            // Position i indexes mList unshifted, which holds because the header count is 0;
            // footer positions never reach this branch because they get a BottomViewHolder.
            final GoodsListBean goodsListBean = mList.get(i);

            RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) itemHolder.iv_goods_cover.getLayoutParams();
            // The cover side is 20.53% of the screen width, truncated to int. For example, a
            // 1080-pixel width gives (int) 221.724 = 221 pixels square.
            iconParams.width = (int) (widthS * 0.2053);
            iconParams.height = (int) (widthS * 0.2053);

            itemHolder.iv_goods_cover.setLayoutParams(iconParams);
            GlideUtils.loadImageView(mContext, goodsListBean.getImg(), itemHolder.iv_goods_cover);
            itemHolder.tv_goods_name.setText(goodsListBean.getName());
            itemHolder.tv_good_desc.setText(goodsListBean.getDesc());
            itemHolder.tv_goods_price.setText(goodsListBean.getPrice() + "积分");
            // Is_limit_num 1 shows the remaining count and 2 hides it; any other value leaves the
            // visibility the recycled holder last had.
            if (goodsListBean.getIs_limit_num() == 1) {
                itemHolder.tv_goods_num.setVisibility(View.VISIBLE);
                itemHolder.tv_goods_num.setText("剩" + goodsListBean.getNum() + "个");
            } else if (goodsListBean.getIs_limit_num() == 2) {
                itemHolder.tv_goods_num.setVisibility(View.GONE);
            }
            // The listener captures this row's bean, so each rebind replaces it with one for the
            // new item.
            itemHolder.item_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ExchangeGoodsDetailActivity.class);
                    intent.putExtra("title", goodsListBean.getName());
                    intent.putExtra("id", goodsListBean.getId());
                    mContext.startActivity(intent);
                }
            });

        } else if (viewHolder instanceof BottomViewHolder) {
            ((GoodsListAdapter.BottomViewHolder) viewHolder).tvBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The header test runs before the footer test. With header 0, 5 goods and footer 1,
        // positions 0 to 4 get type 1 and position 5 gets type 2.
        int dataCount = getContentItemCount();
        if (mHeaderCount != 0 && position < mHeaderCount) {
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + dataCount)) {
            return ITEM_TYPE_BOTTOM;
        } else {
            return ITEM_TYPE_CONTENT;
        }
    }


    @Override
    public int getItemCount() {
        // Total rows are header plus content plus footer, for example 0 + 5 + 1 = 6.
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Footer holder whose text view is bound by ButterKnife; onBindViewHolder hides that text on
     * every bind.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bottom)
        TextView tvBottom;

        public BottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Content row holder for the item_home_goods layout; ButterKnife fills its six views in the
     * constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_view)
        RelativeLayout item_view;
        @BindView(R.id.iv_goods_cover)
        RoundedImageView iv_goods_cover;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.tv_good_desc)
        TextView tv_good_desc;
        @BindView(R.id.tv_good_num)
        TextView tv_goods_num;
        @BindView(R.id.tv_good_price)
        TextView tv_goods_price;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
