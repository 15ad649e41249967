/*
 * Shows a list of CapitalFollowBean rows in a RecyclerView, each with icon, symbol, cn name,
 * volume and capital-flow text; tapping a row that has a slug opens CoinDetailsActivity. Positions
 * are split into a header block, the content rows and a bottom block. getItemCount,
 * getItemViewType and onCreateViewHolder share mHeaderCount and mBottomCount to decide which
 * holder a position gets. Callers supply data through update and can add bottom rows through
 * setmBottomCount. No method in the class changes mHeaderCount, so the header block stays empty.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.model.quotes.CapitalFollowBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.quotes.activity.CoinDetailsActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

public class ChanceCapitalFlowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;

    private Context context;
    private List<CapitalFollowBean> capitalFollowBeans;
    private int mHeaderCount = 0;//头部View个数
    private int mBottomCount = 0;//底部View个数

    public ChanceCapitalFlowAdapter(Context context) {
        this.context = context;
    }

    /**
     * No change notification is sent here, so the new count reaches the list only when update or
     * another notify call next runs.
     */
    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }

    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && ( position  < mHeaderCount);
    }

    //判断是不是底部View
    public boolean isBottomView(int position) {
        // Example: with 5 beans and mBottomCount 1, position 5 is a bottom row while positions 0
        // to 4 are content.
        return mBottomCount != 0 && (position >= (mHeaderCount + getContentItemCount() ));
    }

    public int getContentItemCount() {
        // A null list counts as empty, so item counts work before the first update.
        return capitalFollowBeans ==null ? 0 : capitalFollowBeans.size();
    }

    public void update(List<CapitalFollowBean> data) {
        // The caller's list reference is kept as given, not copied. notifyDataSetChanged then
        // rebinds every visible row.
        capitalFollowBeans = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // 获得Item的总数
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 创建具体的ViewHolder
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TYPE_HEADER) {

            // Inflating with attachToRoot false leaves attaching the view to RecyclerView, which
            // requires the view to come back unattached.
            holder = new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_head, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {

            // 内容区
            holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chance_capital_flow_view, parent, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {

            holder = new BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_bottom, parent, false));

        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and bottom holders carry no data, so their branches leave the inflated layouts
        // unchanged.
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof ViewHolder) {

            final ViewHolder viewHolder = (ViewHolder) holder;
            // Position is used directly as the list index; with mHeaderCount at 0, position 0 is
            // the first bean.
            final  CapitalFollowBean  capitalFollowBean = capitalFollowBeans.get(position);
            GlideUtils.circleImage(context,capitalFollowBean.getIcon_url(), viewHolder.ivCapitalFLowImg);
            viewHolder.tvCapitalFLowName.setText(capitalFollowBean.getSymbol());
            viewHolder.tvCapitalFLowCNName.setText(capitalFollowBean.getCn_name());
            viewHolder.tvCapitalFLowVolume.setText(capitalFollowBean.getVol());
            viewHolder.tvCapitalFLowMoney.setText(capitalFollowBean.getCapital_flow());
            // The flow type goes to BaseUtils.textPriceSateColor together with the money view,
            // after that view's text has been set.
            BaseUtils.textPriceSateColor(context, viewHolder.tvCapitalFLowMoney, capitalFollowBean.getFlow_type());

            // A new listener is set on every bind and replaces the previous row's listener, so a
            // recycled view opens the coin it currently shows.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The enter and exit trace calls wrap the whole handler and stay paired, since
                    // exit runs whether or not an activity is started.
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // Rows without a slug ignore taps; otherwise the slug is passed to
                    // CoinDetailsActivity under the extra key "slugs".
                    if(!TextUtils.isEmpty(capitalFollowBean.getSlug())){
                        Intent  intent =new Intent(context, CoinDetailsActivity.class);
                        intent.putExtra("slugs",capitalFollowBean.getSlug());
                        context.startActivity(intent);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });


        } else if (holder instanceof BottomViewHolder) {

        }
    }

    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentItemCount();
        // Header is checked before bottom, and content is the fallback, so every position below
        // getItemCount gets one of the three types.
        if (mHeaderCount != 0 && position < mHeaderCount) {
            //头部View
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >=mHeaderCount+dataItemCount){
            //底部View
            return ITEM_TYPE_BOTTOM;
        }else {
            //内容View
            return ITEM_TYPE_CONTENT;
        }
    }



    /**
     * HeaderView的ViewHolder，只需要一个View就行了，其它都是不需要的
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * 正常显示的内容的ViewHolder
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_chance_capital_flow_img)
        ImageView ivCapitalFLowImg;                       // Coin Icon
        @BindView(R.id.tv_chance_capital_flow_name)
        TextView tvCapitalFLowName;                       // Coin ABBR
        @BindView(R.id.tv_chance_capital_flow_cn_name)
        TextView tvCapitalFLowCNName;                     // Coin ABBR CN Name
        @BindView(R.id.tv_chance_capital_flow_volume)
        TextView tvCapitalFLowVolume;                     // 成交量
        @BindView(R.id.tv_chance_capital_flow_money)
        TextView tvCapitalFLowMoney;                      // 资金流

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding fills the five annotated fields from this row's view once per holder, so
            // onBindViewHolder only has to set their values.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 底部View的ViewHolder
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(View itemView) {
            super(itemView);

        }

    }
}
