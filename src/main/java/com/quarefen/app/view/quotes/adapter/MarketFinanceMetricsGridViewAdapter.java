/*
 * Feeds a RecyclerView grid of finance metrics; each cell shows a name, a value and its change as
 * an absolute amount and a percentage. onBindViewHolder chooses one of three looks from the sign
 * of grow_chance. Rising values get a plus sign and falling values keep their minus sign, and they
 * are coloured red or green, with the pairing swapped by the market_color_type preference. Zero is
 * shown in grey with a fixed 0.00%. Taps show a toast for non-jumpable metrics and do nothing
 * otherwise.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.model.quotes.MarketFinanceMetricsBean;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MarketFinanceMetricsGridViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final static String TAG = "GridViewAdapter";

    /**
     * The constructor replaces this with the caller's own list, and the count, binding and clicks
     * all read it live.
     */
    List<MarketFinanceMetricsBean> mList = new ArrayList<>();

    Context mContext;

    public MarketFinanceMetricsGridViewAdapter(Context context, List<MarketFinanceMetricsBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_finance_metrics_gridview_item,parent,false);
        RecyclerView.ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int pos) {
        if(holder instanceof ViewHolder){
            final ViewHolder viewholder=(ViewHolder) holder;
            viewholder.tv_top_title.setText(mList.get(pos).getName());
            viewholder.tv_middle_value.setText(String.valueOf(mList.get(pos).getValue()));

            float growChance = mList.get(pos).getGrow_chance();
            // The pattern gives at least one integer digit and exactly two decimals, so 0.0123
            // becomes +1.23% and -0.05 becomes -5.00%, with the minus coming from the formatter.
            DecimalFormat format = new DecimalFormat("######0.00");

            // Only strictly positive values take this branch; NaN fails both comparisons and falls
            // through to the zero branch.
            if (growChance > 0f) {
                viewholder.tv_bottom_value2.setText("+" + format.format(growChance * 100) + "%" );
                viewholder.tv_bottom_value1.setText( "+" + mList.get(pos).getGrow_value());
                // A preference value of 0, which is also the default when unset, shows gains in
                // red; any other value shows them in green.
                if ( SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0) {
                    viewholder.tv_middle_value.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
                    viewholder.tv_bottom_value1.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
                    viewholder.tv_bottom_value2.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
                }else {
                    viewholder.tv_middle_value.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
                    viewholder.tv_bottom_value1.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
                    viewholder.tv_bottom_value2.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
                }
            } else if (growChance < 0f){
                // grow_value is shown as stored, with no sign added, unlike the positive branch.
                viewholder.tv_bottom_value2.setText( format.format(growChance * 100) + "%" );
                viewholder.tv_bottom_value1.setText( mList.get(pos).getGrow_value());
                if ( SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0) {
                    viewholder.tv_middle_value.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
                    viewholder.tv_bottom_value1.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
                    viewholder.tv_bottom_value2.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
                }else {
                    viewholder.tv_middle_value.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
                    viewholder.tv_bottom_value1.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
                    viewholder.tv_bottom_value2.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
                }
            } else {
                viewholder.tv_middle_value.setTextColor(mContext.getResources().getColor(R.color.color_909099));
                viewholder.tv_bottom_value1.setTextColor(mContext.getResources().getColor(R.color.color_909099));
                viewholder.tv_bottom_value2.setTextColor(mContext.getResources().getColor(R.color.color_909099));
                viewholder.tv_bottom_value1.setText( mList.get(pos).getGrow_value());
                // The percentage here is fixed text; grow_chance is not formatted.
                viewholder.tv_bottom_value2.setText("0.00%");
            }


            viewholder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (mList.get(pos).isIs_jump()) {
                        // Every jump type, 1 included, leads to no action; only non-jumpable items
                        // react, with a toast.
                        switch (mList.get(pos).getJump_type()){
                            case 1:
                                break;
                            default:

                                break;
                        }
                    } else {
                        ToastUtils.showToast(mContext, "该数据暂不支持查看详情");
                    }

                }
            });
        }
    }



    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_top_title)
        TextView tv_top_title;
        @BindView(R.id.tv_middle_value)
        CustomDigitalTextview tv_middle_value;
        @BindView(R.id.tv_bottom_value1)
        CustomDigitalTextview tv_bottom_value1;
        @BindView(R.id.tv_bottom_value2)
        CustomDigitalTextview tv_bottom_value2;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static int Dp2Px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive input to the nearest pixel: 10dp at density
        // 2.75 is 27.5, and adding 0.5 gives 28.
        return (int) (dp * density + 0.5f);
    }


}
