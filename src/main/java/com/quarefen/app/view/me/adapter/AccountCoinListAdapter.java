/*
 * Lists the account's coins, each row showing an icon, name, balance, a value and a price-change
 * line. Each row also has a withdraw control that opens WithdrawActivity for that coin. update
 * replaces the list as a whole. On every bind, market_price_type picks CNY or USD and
 * market_color_type picks whether rises show red or green. The tapped coin's bean goes to
 * WithdrawActivity as the "data" extra, which that screen requires.
 */
package com.quarefen.app.view.me.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.AccountCoinBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.me.WithdrawActivity;

import java.util.ArrayList;
import java.util.List;

public class AccountCoinListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Starts empty; update may swap in any list, and getItemCount treats a null one as empty.
     */
    private List<AccountCoinBean> mList;


    public AccountCoinListAdapter(Context context) {
        this.context = context;
        mList = new ArrayList<>();
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_account_coin, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null entry returns before any of the row's views are set.
        final AccountCoinBean itemsBean = mList.get(position);
        if (itemsBean == null) {
            return;
        }
        ViewHolder vItemHolder = (ViewHolder) holder;
        GlideUtils.circleImage(context, itemsBean.getAvatar(), vItemHolder.iv_coin_avatar);
        vItemHolder.tv_coin_name.setText(itemsBean.getCoin_name());
        // The balance is shown as a bare number; the withdraw screen adds the coin name to it.
        vItemHolder.tv_coin_num.setText(String.valueOf(itemsBean.getCount()));
        String currency = SharedPreferencesUtil.getInstance(context).getInt("market_price_type", 0) == 0 ? "CNY" : "USD";
        if (currency == "CNY"){
            vItemHolder.tv_value.setText("≈" + itemsBean.getCny_value() + " CNY");
        } else {
            vItemHolder.tv_value.setText("≈" + itemsBean.getUsd_value() + " USD");
        }
        // Only the sign of priceCode is used, while the text shows change / 10.0: a change of 25
        // gives priceCode 0.25, takes the positive branch and prints +2.5 after the change value.
        double priceCode = itemsBean.getChange() / 100.0;
        // Above zero the text gets ¥ or $ by currency and an explicit plus sign, and turns red
        // when market_color_type is 0 (the default) or green otherwise.
        if (priceCode > 0) {
            if (currency == "CNY"){
                vItemHolder.tv_price_change.setText("￥" + String.valueOf(itemsBean.getChange_value()) + "  +" + String.valueOf(itemsBean.getChange() / 10.0));
            } else {
                vItemHolder.tv_price_change.setText("$" + String.valueOf(itemsBean.getChange_value()) + "  +" + String.valueOf(itemsBean.getChange() / 10.0));
            }
            //color 0  red up   green down   1  green up/red down
            if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                //red
                vItemHolder.tv_price_change.setTextColor(context.getResources().getColor(R.color.color_pie_red));
            } else {
                //green
                vItemHolder.tv_price_change.setTextColor(context.getResources().getColor(R.color.color_pie_green));
            }
        } else if (priceCode < 0) {
            // Below zero the number already carries its minus sign, so only a space separates it
            // from the change value.
            if (currency == "CNY"){
                vItemHolder.tv_price_change.setText("￥" + String.valueOf(itemsBean.getChange_value()) + " " + String.valueOf(itemsBean.getChange() / 10.0));
                
            } else {
                vItemHolder.tv_price_change.setText("$" + String.valueOf(itemsBean.getChange_value()) + " " + String.valueOf(itemsBean.getChange() / 10.0));
                
            }
            // Falling prices take the opposite colour to rising ones under the same setting, so 0
            // gives green here.
            if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                //green
                vItemHolder.tv_price_change.setTextColor(context.getResources().getColor(R.color.color_pie_green));
            } else {
                vItemHolder.tv_price_change.setTextColor(context.getResources().getColor(R.color.color_pie_red));
            }
        } else if (priceCode == 0) {
            // Zero change shows a fixed zero text in a neutral colour instead of the bean's
            // values.
            if (currency == "CNY"){
                vItemHolder.tv_price_change.setText("￥0.00 0.00");
            } else {
                vItemHolder.tv_price_change.setText("$0.00 0.00");
            }
            vItemHolder.tv_price_change.setTextColor(context.getResources().getColor(R.color.color_new_sub_content));
        }

        // The listener is reassigned on each bind so a recycled row opens the coin currently bound
        // to it.
        vItemHolder.tv_withdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WithdrawActivity.class);
                // Sends the bean as a Serializable extra; WithdrawActivity reads it back with
                // getSerializableExtra("data").
                intent.putExtra("data", itemsBean);
                context.startActivity(intent);
            }
        });
    }

    public void update(List<AccountCoinBean> list) {
        // Stores the caller's list reference rather than a copy; notifyDataSetChanged then rebinds
        // every visible row.
        this.mList = list;
        notifyDataSetChanged();

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_coin_avatar;
        TextView tv_coin_name;
        TextView tv_coin_num;
        TextView tv_price_change;
        TextView tv_value;
        TextView tv_withdrawal;

        public ViewHolder(View view) {
            super(view);
            iv_coin_avatar = view.findViewById(R.id.iv_coin_avatar);
            tv_coin_name = view.findViewById(R.id.tv_coin_name);
            tv_price_change = view.findViewById(R.id.tv_price_change);
            tv_coin_num = view.findViewById(R.id.tv_coin_num);
            tv_value = view.findViewById(R.id.tv_value);
            tv_withdrawal = view.findViewById(R.id.tv_withdrawal);
        }
    }
}
