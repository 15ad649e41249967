/*
 * Shows exchangeable goods as square images with a name and a point price, and opens
 * ExchangeGoodsDetailActivity with the item's name and id on tap. Positions run from header rows
 * through goods to bottom rows. getItemCount, getItemViewType and the is…View checks all use
 * mHeaderCount, the goods count and mBottomCount to decide which kind each position is. setTotal
 * supplies the number each price is compared with to pick its label background. setmBottomCount
 * adds or removes the bottom rows.
 */
package com.quarefen.app.view.me.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.user.GoodsListBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.view.me.ExchangeGoodsDetailActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ExchangeGoodsAdapter extends BaseAdapter<String, RecyclerView.ViewHolder>{

    private Context context;
    public static final int ITEM_TYPE_HEADER = 0;
    /**
     * The view type ids follow one another from ITEM_TYPE_HEADER, giving 0, 1 and 2.
     */
    public static final int ITEM_TYPE_CONTENT = ITEM_TYPE_HEADER + 1;
    public static final int ITEM_TYPE_BOTTOM = ITEM_TYPE_CONTENT + 1;
    /**
     * Never changed from 0 within this class, so no header rows appear and content positions equal
     * list indexes.
     */
    private int mHeaderCount = 0;
    /**
     * Set through setmBottomCount; any non-zero value appends that many bottom rows after the
     * goods.
     */
    private int mBottomCount = 0;
    private List<GoodsListBean> goodsListBeans;
    private int screenWidth;
    public ExchangeGoodsAdapter(Context context){
        this.context = context;
        goodsListBeans = new ArrayList<>();
        screenWidth = ScreenUtils.getScreenWidth(context);
    }

    /**
     * Compared with each item's price to choose the price label's background; it stays 0 until
     * setTotal is called.
     */
    private int total;

    public void setTotal(int total){
        this.total = total;
    }
    private int type;

    public void setmBottomCount(int bottom){
        mBottomCount = bottom;
    }

    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    public boolean isBottomView(int position) {
        int itemCount = getContentItemCount();
        // With 5 goods, no header and mBottomCount 1 there are 6 rows, and only position 5 is a
        // bottom view.
        return mBottomCount != 0 && position >= mHeaderCount + itemCount;
    }
    public int getContentItemCount() {
        return goodsListBeans == null ? 0 : goodsListBeans.size();
    }

    @Override
    public int getItemCount() {
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    @Override
    public int getItemViewType(int position) {
        int itemCount = getContentItemCount();
        // The header test comes first, then the bottom test, and everything between is content;
        // with 3 goods and one bottom row, positions 0 to 2 are content and 3 is bottom.
        if (mHeaderCount != 0 && position < mHeaderCount) {
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= mHeaderCount + itemCount) {
            return ITEM_TYPE_BOTTOM;
        } else {
            return ITEM_TYPE_CONTENT;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_head, viewGroup,false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_exchangegoods_list, viewGroup, false);
            return new ViewHolder(view);
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            return new BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.view_redbag_bottom, viewGroup,false));

        }
        // Returns null for any view type other than the three above.
        return null;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof ViewHolder){

            final ViewHolder vItemHolder = (ViewHolder) holder;
            // position indexes goodsListBeans directly, which holds only while mHeaderCount is 0.
            final GoodsListBean listBean = goodsListBeans.get(position);
            String name = listBean.getName();
            vItemHolder.tv_goods_name.setText(name);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) vItemHolder.iv_goods.getLayoutParams();

            // four square images per row, minus outer and inner spacing
            int width = (int) (screenWidth - context.getResources().getDimension(R.dimen.dp_15) * 2
                    - context.getResources().getDimension(R.dimen.dp_20) * 2
                    - context.getResources().getDimension(R.dimen.dp_12) * 3)/4;
            // The cast applies to the whole difference before the integer division by 4. For
            // example, on a 1080 px screen with the dimensions at 45, 60 and 36 px: 1080 - 90 -
            // 120 - 108 = 762, and 762 / 4 = 190 px for both sides.
            params.height = width;
            params.width = width;
            vItemHolder.iv_goods.setLayoutParams(params);
            GlideUtils.loadImageView(context, listBean.getImg(), vItemHolder.iv_goods);

            vItemHolder.tv_goods_point.setText(listBean.getPrice()+"积分");

            // Goods priced at or below total get the themed background, and anything above it gets
            // the other one.
            if (total >= listBean.getPrice()) {
                vItemHolder.tv_goods_point.setBackgroundResource(R.drawable.shape_theme_bg_radius);
            } else {
                vItemHolder.tv_goods_point.setBackgroundResource(R.drawable.shape_c7c7cd_bg_radius);
            }

            // Reassigned on each bind so a recycled row opens the goods it currently shows.
            vItemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, ExchangeGoodsDetailActivity.class);
                    intent.putExtra("title", listBean.getName());
                    intent.putExtra("id", listBean.getId());
                    context.startActivity(intent);
                }
            });

        } else if (holder instanceof BottomViewHolder){


        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_goods_point;
        RoundedImageView iv_goods;
        TextView tv_goods_name;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the three fields through
            // ExchangeGoodsAdapter$ViewHolder_ViewBinding; they are package-visible so that class
            // can assign them.
            ButterKnife.bind(this, view);
        }

    }
    /**
     * The header and bottom holders hold no view fields, and nothing is bound to them, so their
     * layouts appear as inflated.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder{

        public BottomViewHolder (View view){
            super(view);
        }
    }

    public void update(List<GoodsListBean> list){
        // Stores the caller's list reference; null is accepted and counts as no goods.
        this.goodsListBeans = list;
        notifyDataSetChanged();


    }


}
