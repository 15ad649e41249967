/*
 * Feeds a RecyclerView with one row per exchange offer of a coin, with room for header and footer
 * rows. setData replaces the list and redraws. getItemCount and getItemViewType split positions
 * into header, content and footer ranges, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills content rows. Each content row shows the exchange name and icon, a
 * closing price in yuan or dollars chosen by a stored preference, and a badge when the exchange is
 * in a stored slug list. Tapping a row opens the offer's ad URL.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.model.quotes.CoinOfferListBean;
import com.quarefen.app.common.FastJsonTool;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.util.ArrayList;
import java.util.List;

public class CoinOfferListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;
    private Context context;
    private List<CoinOfferListBean> coinOfferListBeans;

    /**
     * mHeaderCount is set to 0 in the constructor and no method here changes it, so
     * onBindViewHolder uses the adapter position directly as the list index.
     */
    private int mHeaderCount;
    private int mBottomCount;

    private boolean fromPair;
    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }
    public boolean isHeaderView(int position){
        return mHeaderCount != 0 && (position < mHeaderCount);
    }
    public boolean isBottomView(int position){
        // Footer positions start after all header and content rows: with no header, 5 offers and
        // mBottomCount 1, only position 5 is a footer and getItemCount returns 6.
        return  mBottomCount != 0 && position >= (mHeaderCount+getContentItemCount());
    }
    public void setFrom(boolean fromPair){
        this.fromPair = fromPair;
    }
    public int getContentItemCount(){
        return coinOfferListBeans == null ? 0 : coinOfferListBeans.size();
    }
    /**
     * Stores the given list reference and redraws every row; null is allowed, since
     * getContentItemCount counts it as empty.
     */
    public void setData(List<CoinOfferListBean> coinOfferListBeans){
        this.coinOfferListBeans = coinOfferListBeans;
        notifyDataSetChanged();
    }
    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentItemCount();
        if (mHeaderCount != 0 && position < mHeaderCount) {
            return ITEM_TYPE_HEADER;
        }
        if (mBottomCount != 0 && position >= (mHeaderCount + dataItemCount)) {
            //最后一个,应该加载Footer
            return ITEM_TYPE_BOTTOM;
        }
        return ITEM_TYPE_CONTENT;
    }
    private ArrayList<String> slugList;
    public CoinOfferListAdapter(Context context){
        mHeaderCount = 0;
        mBottomCount  =0;
        this.context = context;
        coinOfferListBeans = new ArrayList<>();
        // The "ad_slug" preference holds a JSON array of exchange names and is read only here, so
        // the adapter does not see later changes to that preference.
        slugList = FastJsonTool.createJsonToArrayBean(SharedPreferencesUtil.getInstance(context).getString("ad_slug",""), String.class);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType== ITEM_TYPE_HEADER){
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_head, parent,false));
        } else if (viewType == ITEM_TYPE_CONTENT){
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_coin_offer, parent,false));
        } else if (viewType == ITEM_TYPE_BOTTOM){
            return new BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_bottom, parent,false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
        } else if (holder instanceof ViewHolder){
            ViewHolder viewHolder = (ViewHolder)holder;

            int pos = position;
            final CoinOfferListBean coinOfferListBean = coinOfferListBeans.get(pos);
            // Names are compared ignoring case through toUpperCase. The badge becomes visible at
            // the first match and the loop stops; each earlier mismatch hides it, so it ends
            // hidden when nothing matches.
            if(slugList!=null && !slugList.isEmpty()){
                for (int i = 0; i<slugList.size(); i++){
                    if (slugList.get(i).toUpperCase().equals(coinOfferListBean.getExchange_name().toUpperCase())){
                        viewHolder.iv_slug_recommend.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        viewHolder.iv_slug_recommend.setVisibility(View.GONE);
                    }
                }
            }
            viewHolder.tvName.setText(coinOfferListBean.getExchange_name());
            GlideUtils.circleImage(context,coinOfferListBean.getExchange_icon(),viewHolder.ivCoinIcon);

            // A market_price_type of 0 shows the yuan-formatted close with a ￥ prefix; any other
            // value shows the dollar-formatted close with $. The preference is read on every bind,
            // so a change appears on the next redraw.
            int mShowType = SharedPreferencesUtil.getInstance(context).getInt("market_price_type",0);
            if (mShowType == 0){
                viewHolder.tvTurnOverCur.setText("￥"+coinOfferListBean.getClose_cny_format().getData()+coinOfferListBean.getClose_cny_format().getUnit());
            } else {
                viewHolder.tvTurnOverCur.setText("$"+coinOfferListBean.getClose_usd_format().getData()+coinOfferListBean.getClose_usd_format().getUnit());
            }

            // The register button and the whole row both open the ad URL with an ACTION_VIEW
            // intent wrapped in a chooser, so the user picks the app that opens it.
            viewHolder.tv_register.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent action = new Intent();
                    action.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(coinOfferListBean.getAd_url());
                    action.setData(content_url);
                    context.startActivity(Intent.createChooser(action, "请选择浏览器"));
                }
            });

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent action = new Intent();
                    action.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(coinOfferListBean.getAd_url());
                    action.setData(content_url);
                    context.startActivity(Intent.createChooser(action, "请选择浏览器"));
                }
            });

        } else if (holder instanceof BottomViewHolder) {

        }
    }
    @Override
    public int getItemCount() {
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }
    /**
     * ButterKnife.bind finds CoinOfferListAdapter$ViewHolder_ViewBinding by this class's name and
     * assigns these package-visible fields by name, so the two must stay in step.
     */
    class ViewHolder extends RecyclerView.ViewHolder
    {
        ImageView ivCoinIcon;
        TextView tvName;

        CustomDigitalTextview tvTurnOverCur;

        TextView tv_register;

        ImageView iv_slug_recommend;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    static public class BottomViewHolder extends RecyclerView.ViewHolder
    {

        public BottomViewHolder(View view) {
            super(view);
        }
    }
    static public class HeaderViewHolder extends RecyclerView.ViewHolder
    {
        public HeaderViewHolder(View view) {
            super(view);
        }
    }
}
