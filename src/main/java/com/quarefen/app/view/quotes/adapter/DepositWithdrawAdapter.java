/*
 * Lists deposit and withdrawal amounts per exchange. Each row shows the exchange name, both
 * amounts cut to whole numbers with a ฿ suffix, and a LinePercentView sized from the two values.
 * setData replaces the list and refreshes every row. Text colors are chosen on each bind from the
 * night-mode setting, so a theme change reaches a row the next time it is bound.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.quotes.DWBean;
import com.quarefen.app.utils.NightModeConfig;
import com.quarefen.app.view.widget.LinePercentView;

import java.util.List;

public class DepositWithdrawAdapter extends BaseAdapter<DWBean,DepositWithdrawAdapter.ViewHoldeer> {


    private Context context;
    /**
     * Null until setData runs, which counts as zero rows.
     */
    private List<DWBean> allDWBeans;

    public DepositWithdrawAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void setData(List<DWBean> allDWBeans) {
        this.allDWBeans = allDWBeans;
        notifyDataSetChanged();
    }

    @Override
    public ViewHoldeer onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_deposit_withdraw,parent,false);
        return new ViewHoldeer(view);
    }

    @Override
    protected void onBindDataViewHolder(ViewHoldeer holdeer, int position) {
        DWBean bean = allDWBeans.get(position);

        String exchange = bean.getExchange();
        String deposit = bean.getDeposit();
        String withdraw = bean.getWithdraw();

        holdeer.tv_title_price.setText(exchange);
        // Parsing as float and casting to int drops the fraction toward zero, so "12.9" shows as
        // 12฿. A null or non-numeric string throws here, so both values must be numeric strings.
        holdeer.tv_left_money.setText((int)Float.parseFloat(deposit) + "฿");
        holdeer.tv_right_money.setText((int)Float.parseFloat(withdraw)+ "฿");

        // The mode is read on every bind, so recycled rows pick up the current theme colors.
        if (NightModeConfig.getInstance().getNightMode(context)) {
            holdeer.tv_title_price.setTextColor(context.getResources().getColor(R.color.color_C9D0F1));
            holdeer.tv_right_money.setTextColor(context.getResources().getColor(R.color.color_day_white));
            holdeer.tv_left_money.setTextColor(context.getResources().getColor(R.color.color_day_white));
        }else {
            holdeer.tv_title_price.setTextColor(context.getResources().getColor(R.color.color_new_sub_content));
            holdeer.tv_right_money.setTextColor(context.getResources().getColor(R.color.color_content));
            holdeer.tv_left_money.setTextColor(context.getResources().getColor(R.color.color_content));
        }


        // The bar gets full-precision doubles, unlike the truncated text above.
        holdeer.view_line_center.setPercent(Double.parseDouble(deposit) , Double.parseDouble(withdraw));
    }

    @Override
    public int getItemCount() {
        return allDWBeans == null? 0:allDWBeans.size();
    }

    /**
     * Child views are found by id once per holder and reused on every rebind.
     */
    class ViewHoldeer extends RecyclerView.ViewHolder {
        TextView tv_title_price;
        TextView tv_right_money;
        TextView tv_left_money;
        LinePercentView view_line_center;

        public ViewHoldeer(View itemView) {
            super(itemView);
            tv_title_price = (TextView) itemView.findViewById(R.id.tv_title_price);
            tv_right_money = (TextView) itemView.findViewById(R.id.tv_right_money);
            tv_left_money = (TextView) itemView.findViewById(R.id.tv_left_money);
            view_line_center = (LinePercentView) itemView.findViewById(R.id.view_line_center);
        }
    }

}
