/*
 * Lists red packet orders in item_new_redbag rows, with optional header and bottom slots around
 * the content. getItemCount and getItemViewType split positions into header, content and bottom
 * ranges from mHeaderCount, the list size and mBottomCount. onCreateDataViewHolder inflates the
 * layout for each range. onBindDataViewHolder fills only content rows with the time, the
 * counterpart's nickname, a signed amount and a coloured status label. It also sets a click that
 * opens the order's H5 page in AssetsWebActivity. The type given at construction picks the
 * nickname, sign and status wording.
 */
package com.quarefen.app.view.redbag.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.RedBagListBean;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.redbag.AssetsWebActivity;

import java.util.ArrayList;
import java.util.List;

public class NewRedBagListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and read back in onCreateDataViewHolder; the
     * three values must stay distinct.
     */
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;

    private Context context;
    private List<RedBagListBean> mList;
    private int type;

    /**
     * Never changed in this class, so no header rows are produced and content positions start at
     * 0.
     */
    private int mHeaderCount = 0;//头部View个数
    /**
     * Number of bottom rows after the content, set through setmBottomCount; 0 means no bottom row.
     */
    private int mBottomCount = 0;//底部View个数

    public NewRedBagListAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
        mList = new ArrayList<>();
    }

    /**
     * Does not notify the adapter, so the new count shows only after update or another notify
     * call.
     */
    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }

    public boolean isHeaderView(int position){
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    /**
     * Uses the same test as getItemViewType. With 3 items, no header and one bottom row, position
     * 3 is the bottom view and 0 to 2 are content.
     */
    public boolean isBottomView(int position){
        return mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount());
    }

    public int getContentItemCount(){
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemCount() {
        // For 3 items and mBottomCount 1 this gives 4 positions.
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentItemCount();

        // Header is tested before bottom, and any position in neither range is content, so only
        // the three type codes come back.
        if (mHeaderCount != 0 && position < mHeaderCount){

            //头部View
            return ITEM_TYPE_HEADER;
        }else if (mBottomCount != 0 && position >= (mHeaderCount + dataItemCount) ){

            //底部View
            return ITEM_TYPE_BOTTOM;
        }
        //内容View
        return ITEM_TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {

        if (viewType == ITEM_TYPE_HEADER){

            View headView = LayoutInflater.from(context).inflate(R.layout.view_recycleview_head, parent, false);
            return new HeaderViewHolder(headView);
        }else if (viewType == ITEM_TYPE_CONTENT){
            View view = LayoutInflater.from(context).inflate(R.layout.item_new_redbag, parent, false);
            return new ViewHolder(view);
        }else if (viewType == ITEM_TYPE_BOTTOM){
            View bottomView = LayoutInflater.from(context).inflate(R.layout.view_redbag_bottom, parent, false);
            return new BottomViewHolder(bottomView);
        }

        // Reached only for a view type other than the three codes, which getItemViewType never
        // returns.
        return null;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof HeaderViewHolder){

        }else if (holder instanceof ViewHolder){

            // position indexes mList directly, which matches content rows because mHeaderCount
            // stays 0. The bean is final so the click listener below can read it.
            final RedBagListBean itemsBean = mList.get(position);
            if (itemsBean == null) {
                return;
            }

            ViewHolder viewHolder = (ViewHolder) holder;

            viewHolder.tv_redbag_time.setText(DateUtil.getTimeLongDateAssets(Long.valueOf(itemsBean.getCreated_at())));

            // As in the sibling list adapter, type 1 needs getSender to return a bean and type 2
            // needs getReceiver to.
            if (type == 1){

                viewHolder.tv_redbag_name.setText(itemsBean.getSender().getNickname());
                viewHolder.tv_redbag_value.setText("+" + itemsBean.getGcoin_num());
            }else if (type == 2){
                viewHolder.tv_redbag_name.setText(itemsBean.getReceiver().getNickname());
                viewHolder.tv_redbag_value.setText("-" + itemsBean.getGcoin_num());
            }

            //订单状态:1=待领取,2=已领取,3=已撤回
            int status = itemsBean.getState();

            // States 1, 2 and 3 each get a label and colour, with wording that depends on type.
            // Any other state or type leaves the status view as the recycled row had it.
            if (type == 1){
                switch (status){
                    case 1:
                        viewHolder.tv_redbag_status.setTextColor(context.getResources().getColor(R.color.color_new_org));
                        viewHolder.tv_redbag_status.setText("待领取");
                        break;
                    case 2:
                        viewHolder.tv_redbag_status.setTextColor(context.getResources().getColor(R.color.color_jinbang_tab));
                        viewHolder.tv_redbag_status.setText("已收取");
                        break;
                    case 3:
                        viewHolder.tv_redbag_status.setTextColor(context.getResources().getColor(R.color.color_jinbang_tab));
                        viewHolder.tv_redbag_status.setText("已撤回");
                        break;

                }
            }else if (type == 2){

                switch (status){

                    case 1:
                        viewHolder.tv_redbag_status.setTextColor(context.getResources().getColor(R.color.color_new_org));
                        viewHolder.tv_redbag_status.setText("等待对方领取");
                        break;
                    case 2:
                        viewHolder.tv_redbag_status.setTextColor(context.getResources().getColor(R.color.color_jinbang_tab));
                        viewHolder.tv_redbag_status.setText("已被领取");
                        break;
                    case 3:
                        viewHolder.tv_redbag_status.setTextColor(context.getResources().getColor(R.color.color_jinbang_tab));
                        viewHolder.tv_redbag_status.setText("已撤回");
                        break;

                }
            }

            // A new listener is set on each bind, so a recycled row always opens the order it
            // currently shows.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, AssetsWebActivity.class);
                    // The URL joins the app's H5 base from AppApplication, a fixed page path, and
                    // this bean's order_no as a query value inside the fragment.
                    intent.putExtra("article_url", AppApplication.getInstanceApplication().getH5Url() + "goldCoin.html#/success?order_no=" + itemsBean.getOrder_no());
                    context.startActivity(intent);
                }
            });
        }else if (holder instanceof BottomViewHolder){

        }
    }


    /**
     * 更新红包列表
     *
     * @param coinAssetsChangeList
     */
    public void update(List<RedBagListBean> coinAssetsChangeList) {
        // Replaces the content list and redraws all rows. mBottomCount is kept, so bottom rows
        // follow the new content.
        this.mList = coinAssetsChangeList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_redbag_name;
        TextView tv_redbag_time;
        TextView tv_redbag_value;
        TextView tv_redbag_status;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_redbag_name = itemView.findViewById(R.id.tv_redbag_name);
            tv_redbag_time = itemView.findViewById(R.id.tv_redbag_time);
            tv_redbag_value = itemView.findViewById(R.id.tv_redbag_value);
            tv_redbag_status = itemView.findViewById(R.id.tv_redbag_status);
        }
    }

    /**
     * Header and bottom holders keep no view references, because binding leaves them unchanged.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View headerView) {
            super(headerView);
        }
    }



    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View bottomView) {
            super(bottomView);

        }
    }

}
