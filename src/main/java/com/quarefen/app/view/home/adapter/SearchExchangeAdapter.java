/*
 * Feeds a RecyclerView of exchange search results, optionally framed by a header row at position 0
 * and a footer row at the end. getItemCount and getItemViewType place those rows around the list,
 * and onCreateDataViewHolder inflates the matching layout. onBindDataViewHolder fills each
 * exchange row with its highlighted name, pair count, logo and traded volume, in the currency
 * chosen in preferences. Tapping a row opens NewExchangeDetailActivity with the exchange code.
 * update replaces the whole list, and the key set through setKey drives the highlighting.
 */
package com.quarefen.app.view.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.quotes.ExchangeSearchListBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.quotes.activity.NewExchangeDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchExchangeAdapter extends BaseAdapter<String, SearchExchangeAdapter.ViewHolder> {

    /**
     * Starts empty, so nothing is shown before the first update; update swaps in the caller's list
     * reference.
     */
    private List<ExchangeSearchListBean> list;
    private Activity context;
    private int size;
    /**
     * Search text used to highlight exchange names; null or empty turns highlighting off.
     */
    private String key;



    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public SearchExchangeAdapter(Activity context) {
        this.context = context;
        list = new ArrayList<>();
    }

    public void update(List<ExchangeSearchListBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    public View getHeaderView(){
        return mHeaderView;
    }
    public void setHeaderView(View headerView){
        // The header row is inflated from layout_search_exchange_head; this View only affects row
        // counting and the index shift.
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public View getFooterView(){
        return mFooterView;
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
        // mFooterView is assigned first, so getItemCount()-1 is already the footer's position.
        notifyItemInserted(getItemCount()-1);
    }
    public static final int TYPE_HEADER=0;
    public static final int TYPE_NORMAL=1;
    public static final int TYPE_FOOTER=2;

    private View mHeaderView;
    private View mFooterView;


    @Override
    public int getItemCount() {
        // The header and the footer each add one row.
        if (mHeaderView == null && mFooterView == null) {
            // For example, 5 results give 6 rows with only a header or only a footer, and 7 rows
            // with both.
            return list.size();
        } else if (mFooterView == null || mHeaderView == null) {
            return list.size() + 1;
        } else {
            return list.size() + 2;
        }

    }



    @Override
    public int getItemViewType(int position) {
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_NORMAL;
        }
        // When a header is set, position 0 is the header row.
        if (position == 0 && mHeaderView != null) {
            return TYPE_HEADER;
        } else if (position == getItemCount() - 1 && mFooterView != null) {
            return TYPE_FOOTER;
        } else {
            return TYPE_NORMAL;
        }

    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // All three layouts are inflated on every call, and only the one matching viewType is
        // kept.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_search_exchange, parent, false);
        View header = LayoutInflater.from(context).inflate(R.layout.layout_search_exchange_head, parent, false);
        View footer = LayoutInflater.from(context).inflate(R.layout.layout_search_foot, parent, false);
        if (viewType == TYPE_HEADER) {
            return new ViewHolder(header,TYPE_HEADER);
        }
        if (viewType == TYPE_FOOTER) {
            return new ViewHolder(footer,TYPE_FOOTER);
        }
        return new ViewHolder(inflate, TYPE_NORMAL);

    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, final int position) {

        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        if (getItemViewType(position) == TYPE_FOOTER) {
            return;
        }

        if (getItemViewType(position) == TYPE_NORMAL) {
            ExchangeSearchListBean listBean;
            // Only the header shifts list indices; a footer sits after the data, so it needs no
            // shift.
            if (mHeaderView != null) {
                listBean = list.get(position - 1);
            } else {
                listBean = list.get(position);
            }

            String name = listBean.getName(), icon = listBean.getIcon();
            int pairs_count = listBean.getPairs_count();
            String change_num = listBean.getVolume_cny_format().getData()+listBean.getVolume_cny_format().getUnit();
            String change_num_usd = listBean.getVolume_usd_format().getData()+listBean.getVolume_usd_format().getUnit();
            //高亮显示搜索关键字
            SpannableString s1 ;
            s1 = new SpannableString(name);
            if (null!=getKey()&&!TextUtils.isEmpty(getKey())){
                // Each space-separated word is highlighted in turn on the same SpannableString. A
                // key made only of spaces splits into an empty array and takes the else branch,
                // which highlights the whole key.
                String[] split = getKey().split(" ");
                if (split.length>0){
                    for (String s:split){
                        s1 = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), s1, name,s);
                        holder.tv_exchange_name.setText(s1);
                    }
                }else {
                    SpannableString s = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), name,key);
                    holder.tv_exchange_name.setText(s);
                }
            }else {
                holder.tv_exchange_name.setText(name);
            }
            holder.tv_exchange_pair.setText(String.valueOf(pairs_count));

            // The market_price_type preference, defaulting to 0, selects CNY volume with "￥"; any
            // other value selects USD volume with "$". Each volume is its data followed by its
            // unit.
            if (SharedPreferencesUtil.getInstance(context).getInt("market_price_type", 0) == 0) {
                holder.tv_exchange_chengjiao.setText("￥" + change_num);
            } else {
                holder.tv_exchange_chengjiao.setText("$" + change_num_usd);
            }

            GlideUtils.circleImage(context,icon,holder.img_exchange_logo);
        }


        // Each bind hands a new listener to setOnItemClick. Its callback uses the tapped position
        // passed in and applies the same header shift as binding.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (getItemViewType(position) == TYPE_NORMAL){
                    ExchangeSearchListBean listBean;
                    if (mHeaderView != null) {
                        listBean = list.get(position - 1);
                    } else {
                        listBean = list.get(position);
                    }

                    Intent intent = new Intent(context, NewExchangeDetailActivity.class);
                    // The detail screen receives the exchange code under "slugs" and the enabled
                    // flag under "show_pairs".
                    intent.putExtra("slugs", listBean.getCode());
                    intent.putExtra("show_pairs", listBean.isEnabled());

                    context.startActivity(intent);
                }
            }

        });
    }



    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_exchange_name, tv_exchange_pair, tv_exchange_chengjiao;
        private ImageView img_exchange_logo;


        /**
         * Only normal rows look up their views; header and footer holders leave every field null.
         */
        public ViewHolder(View itemView,int itemType) {
            super(itemView);

            if (itemType == TYPE_HEADER) return;
            if (itemType == TYPE_FOOTER) return;

            if (itemType == TYPE_NORMAL) {
                img_exchange_logo = itemView.findViewById(R.id.img_exchange_logo);
                tv_exchange_name = itemView.findViewById(R.id.tv_exchange_name);
                tv_exchange_chengjiao = itemView.findViewById(R.id.tv_exchange_chengjiao);
                tv_exchange_pair = itemView.findViewById(R.id.tv_exchange_pair);
            }

        }
    }
}
