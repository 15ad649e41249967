/*
 * Lists coins from a search as RecyclerView rows, one per CoinLibBean in the list given to the
 * constructor. Each row is inflated from item_search_coin and then filled with the coin's icon,
 * loaded through GlideUtils, and a label made from its English name and abbreviation.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.quotes.CoinLibBean;
import com.quarefen.app.utils.GlideUtils;

import java.util.List;

public class SearchCoinAdapter extends BaseAdapter<String, SearchCoinAdapter.ViewHolder> {
    private List<CoinLibBean> mCoinBeanList;
    private Context mContext;
    /**
     * Keeps the caller's list reference, so its size and contents at bind time decide the rows. It
     * must not be null, because getItemCount calls size on it.
     */
    public SearchCoinAdapter(Context mContext, List<CoinLibBean> coinBeanList) {
        mCoinBeanList = coinBeanList;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_coin, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mCoinBeanList.size();
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {
        GlideUtils.loadImageView(mContext, mCoinBeanList.get(position).getIcon_url(), holder.mIvCoin);
        // The label is the name followed by the abbreviation in parentheses, e.g. "Bitcoin" and
        // "BTC" give "Bitcoin(BTC)".
        holder.mTvName.setText(mCoinBeanList.get(position).getEn_name() + "(" + mCoinBeanList.get(position).getAbbreviation() + ")");
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvCoin;
        TextView mTvName;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvCoin = ((ImageView) itemView.findViewById(R.id.mIvCoin));
            mTvName = ((TextView) itemView.findViewById(R.id.mTvName));
        }
    }
}
