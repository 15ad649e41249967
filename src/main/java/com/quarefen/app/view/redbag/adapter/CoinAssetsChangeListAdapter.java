/*
 * Lists a user's fund movements, one item_my_redbag row per CoinAssetsChangeListBean. Each bind
 * maps the numeric fund_type to a fixed label and prefixes the amount with '+' or '-' by
 * direction. It also formats created_at as a date through DateUtil. update replaces the list and
 * redraws all rows.
 */
package com.quarefen.app.view.redbag.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.CoinAssetsChangeListBean;
import com.quarefen.app.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class CoinAssetsChangeListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Empty until the first update; a null passed to update reads as zero rows.
     */
    private List<CoinAssetsChangeListBean> mList;

    public CoinAssetsChangeListAdapter(Context context) {
        this.context = context;
        mList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_my_redbag, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        CoinAssetsChangeListBean itemsBean = mList.get(position);
        if (itemsBean == null) {
            return;
        }

        ViewHolder viewHolder = (ViewHolder) holder;

        int status = itemsBean.getFund_type();
        // Types 1 to 5 each get a label. Any other value skips setText, so the name view keeps the
        // text of the row it was recycled from.
        switch (status) {
            case 1: //1 充值 Recharge、2 发布红包 RedBag for Sender、3 提现 withdraw、4 领取红包 RedBag for Receiver、5 红包退款 RedBag Refund
                viewHolder.tv_redbag_name.setText("充值");
                break;
            case 2: viewHolder.tv_redbag_name.setText("发布红包");
                break;
            case 3: viewHolder.tv_redbag_name.setText("提现");
                break;
            case 4: viewHolder.tv_redbag_name.setText("领取红包");
                break;
            case 5: viewHolder.tv_redbag_name.setText("红包退款");
                break;
        }

        int direction = itemsBean.getDirection();
        // Direction 0 marks money coming in and 1 money going out. For direction 1, amount 5 and
        // symbol BTC the row reads '- 5 BTC'. Other directions leave the amount view untouched.
        switch (direction) {
            case 0: //过程状态 0=>转入，1=>转出
                viewHolder.tv_redbag_value.setText("+ " + itemsBean.getAmount() + " " + itemsBean.getCoin_symbol());
                break;
            case 1: viewHolder.tv_redbag_value.setText("- " + itemsBean.getAmount() + " " + itemsBean.getCoin_symbol());
                break;
        }

        // created_at is turned into a long before formatting, so it must hold a whole number.
        viewHolder.tv_redbag_time.setText(DateUtil.getTimeLongDateAssets(Long.valueOf(itemsBean.getCreated_at())));
    }


    /**
     * 更新币种列表
     *
     * @param coinAssetsChangeList
     */
    public void update(List<CoinAssetsChangeListBean> coinAssetsChangeList) {
        // Keeps the caller's list reference and redraws every row.
        this.mList = coinAssetsChangeList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_redbag_name;
        TextView tv_redbag_time;
        TextView tv_redbag_value;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_redbag_name = itemView.findViewById(R.id.tv_redbag_name);
            tv_redbag_time = itemView.findViewById(R.id.tv_redbag_time);
            tv_redbag_value = itemView.findViewById(R.id.tv_redbag_value);
        }
    }

}
