/*
 * Shows a ranked list of exchanges in a RecyclerView; update swaps in a new list and redraws it.
 * Each row shows its 1-based rank, with the first three highlighted, plus the icon, name, pair
 * count and a score. The trading volume appears in the preferred currency, and the other currency
 * is shown as a secondary line. A progress bar is driven by the same rank value. The constructor
 * reads the default display metrics once.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.HomeExchangeItemBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HomeExchangeAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private Context context;
    private WindowManager wm;
    private DisplayMetrics outMetrics;
    /**
     * Replaced by update; a null list counts as zero items.
     */
    private List<HomeExchangeItemBean> mList;
    public HomeExchangeAdapter(Context context){
        this.context=context;
        mList=new ArrayList<>();
        wm= (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

    @Override
    public int getItemCount() {
        // Counts the bean list held in this adapter.
        return mList==null?0:mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView= LayoutInflater.from(context).inflate(R.layout.item_home_exchange,viewGroup,false);
        ViewHolder viewHolder=new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
         final HomeExchangeItemBean item=mList.get(position);
        // A null entry is skipped without touching the holder's views.
        if(item==null){
            return;
        }
         final ViewHolder itemHolder=(ViewHolder)holder;
        // Ranks are 1-based, so position 0 shows "1".
        itemHolder.tv_index.setText(String.valueOf(position+1));
        // Positions 0 to 2, shown as ranks 1 to 3, get the highlight color; all other rows get the
        // regular color.
        if(position<3){
            itemHolder.tv_index.setTextColor(context.getResources().getColor(R.color.color_EA3E3E));
        }else {
            itemHolder.tv_index.setTextColor(context.getResources().getColor(R.color.color_525262));
        }
        GlideUtils.avatarImage(context,item.getIcon(), itemHolder.ci_exchange_pic);
        itemHolder.tv_exchange_name.setText(item.getName());
        itemHolder.tv_exchange_symbol.setText(String.valueOf(item.getPairs_count()+"个"));
        // getRank is also passed to setProgress, so it is integral and this is integer division: a
        // rank of 87 shows "8".
        itemHolder.tv_point.setText(String.valueOf(item.getRank()/10));
        // Preference value 0, also the default, picks CNY as the main currency; any other value
        // picks USD.
        String reference_legal_tender = SharedPreferencesUtil.getInstance(context).getInt("market_price_type", 0)==0?"CNY":"USD";
        if(reference_legal_tender=="CNY"){
            // The main line shows the preferred-currency volume to two decimals, so 12.3 shows as
            // "12.30", with its unit beside it. The secondary line shows the other currency with a
            // "$" or "￥" prefix.
            itemHolder.tv_turnover_rmb.setText(String.format("%.2f",Float.valueOf(item.getVolume_cny_format().getData())));
            itemHolder.tv_turnover_unit.setText(item.getVolume_cny_format().getUnit());
            itemHolder.tv_turnOver_m.setText("$"+String.format("%.2f", Float.valueOf(item.getVolume_usd_format().getData()))+" "+item.getVolume_usd_format().getUnit());
        }else {
            itemHolder.tv_turnover_rmb.setText(String.format("%.2f",Float.valueOf(item.getVolume_usd_format().getData())));
            itemHolder.tv_turnover_unit.setText(item.getVolume_usd_format().getUnit());
            itemHolder.tv_turnOver_m.setText("￥"+String.format("%.2f", Float.valueOf(item.getVolume_cny_format().getData()))+" "+item.getVolume_cny_format().getUnit());
        }
        // The bar takes the raw rank value, while tv_point above shows it divided by 10.
        itemHolder.pb_point_line.setProgress(item.getRank());
        itemHolder.rl_exchange_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    /**
     * Keeps the given list reference and redraws all rows.
     */
    public void update(List<HomeExchangeItemBean> homeExchangeItemBeans){
        this.mList = homeExchangeItemBeans;
        this.notifyDataSetChanged();
    }

    /**
     * Each view is looked up once, when the holder is created, and reused on every later bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        CircleImageView ci_exchange_pic;
        TextView tv_exchange_name,tv_exchange_symbol,tv_turnover_rmb,tv_turnover_unit,tv_turnOver_m,tv_point,tv_index;
        ProgressBar pb_point_line;
        RelativeLayout rl_exchange_content;
        public ViewHolder(View itemView) {
            super(itemView);
            ci_exchange_pic=itemView.findViewById(R.id.ci_exchange_pic);
            tv_exchange_name=itemView.findViewById(R.id.tv_exchange_name);
            tv_exchange_symbol=itemView.findViewById(R.id.tv_exchange_symbol);
            tv_turnover_rmb=itemView.findViewById(R.id.tv_turnover_rmb);
            tv_turnover_unit=itemView.findViewById(R.id.tv_turnover_unit);
            tv_turnOver_m=itemView.findViewById(R.id.tv_turnOver_m);
            pb_point_line=itemView.findViewById(R.id.pb_point_line);
            tv_point=itemView.findViewById(R.id.tv_point);
            tv_index = itemView.findViewById(R.id.tv_index);
            rl_exchange_content = itemView.findViewById(R.id.rl_exchange_content);
        }
    }

}
