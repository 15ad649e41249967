/*
 * Binds QuotesListBean rows into a RecyclerView in one of two layouts, chosen for the whole
 * adapter by mode: a compact row, or an expanded row with high and low prices, volume and tag
 * chips. setData stores the list and refreshes. getItemViewType maps mode to a view type,
 * onCreateDataViewHolder builds a holder of that type, and the ViewHolder looks up only the views
 * that type needs. In both layouts the order of the two prices follows the shared preference
 * market_price_type, which is read on every bind. The expanded row's action image passes the bound
 * position to the listener set through setOnSelectBtnClickListener.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.quotes.QuotesListBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.widget.ChangeView;

import java.util.List;

public class CustomMarketAdapter extends BaseAdapter<QuotesListBean, CustomMarketAdapter.ViewHolder> {

    /**
     * Mode values match the view types returned by getItemViewType, and any other mode, including
     * the default 0, is treated like MODE_CLOSE.
     */
    private static final int MODE_CLOSE = 1;

    private static final int MODE_OPEN = 2;

    private Context context;

    /**
     * This is the same list reference passed to setData and returned by getData, and it stays null
     * until setData is first called.
     */
    private List<QuotesListBean> allMarkerBeans;

    private int mode;

    public CustomMarketAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<QuotesListBean> quotesListBeans) {
        this.allMarkerBeans = quotesListBeans;
        notifyDataSetChanged();
    }

    /**
     * Only stores the mode, and rows already on screen keep their layout until the adapter is
     * notified, for example by a following setData call.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public List<QuotesListBean> getData() {
        return allMarkerBeans;
    }

    /**
     * The item id is the hashCode of the bean's id, so two beans with equal ids share an item id,
     * and getId must return non-null for every position.
     */
    @Override
    public long getItemId(int position) {
        return allMarkerBeans.get(position).getId().hashCode();
    }

    /**
     * The result depends only on mode, not on position: mode 2 gives type 2, while 1, 0 or any
     * other value gives type 1, so every row shares one type at a time.
     */
    @Override
    public int getItemViewType(int position) {
        if (mode == MODE_CLOSE) {
            return 1;
        } else if (mode == MODE_OPEN) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Both layouts are inflated on each call and only the one matching viewType is kept, and
        // an unknown type falls back to the compact layout with holder type 1.
        View close_view = LayoutInflater.from(context).inflate(R.layout.item_market_quotes, parent, false);
        View open_view = LayoutInflater.from(context).inflate(R.layout.item_market_quotes_open, parent, false);
        if (viewType == 1) {
            return new ViewHolder(close_view, 1);
        } else if (viewType == 2) {
            return new ViewHolder(open_view, 2);
        } else {
            return new ViewHolder(close_view, 1);
        }
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, final int position) {
        // Branches on the type derived from mode, and the holder was built for that same type, so
        // the expanded-only fields are non-null only in the second branch.
        if (getItemViewType(position) == 1) {
            QuotesListBean bean = allMarkerBeans.get(position);
            // Warning icon visibility is set both ways on every bind so that a recycled holder
            // does not keep the previous row's icon.
            if (bean.isIs_reminded()) {
                holder.img_is_warning_c.setVisibility(View.VISIBLE);
            } else {
                holder.img_is_warning_c.setVisibility(View.GONE);
            }

            String exchange = bean.getExchange_name();
            String ticker = bean.getCurrency_name();
            String unit = bean.getUnit();
            String cny = bean.getLast_cny();
            String usd = bean.getLast_usd();
            String change = bean.getDegree();
            String num = bean.getVol();
            String change_state = bean.getTicker();
            // Ticker and unit form a pair label, e.g. currency name ABC and unit XYZ give "ABC / "
            // followed by "XYZ".
            holder.tv_ticker_name.setText(ticker + " / ");
            holder.tv_unit_name.setText(unit);
            holder.tv_value_name.setVisibility(View.VISIBLE);
            // Joins the exchange name and the volume, e.g. exchange X with vol 12.5 gives "X
            // 量：12.5万".
            holder.tv_value_name.setText(exchange + " 量：" + num + "万");
            // Preference value 0, which is also the default when unset, puts CNY in the main slot
            // and USD below, and any other value swaps them, e.g. cny 6.5 and usd 1 with value 1
            // give "$1" over "￥6.5".
            if (SharedPreferencesUtil.getInstance(context).getInt("market_price_type", 0) == 0) {
                holder.tv_last_cny.setText("￥" + cny);
                holder.tv_last_usd.setText("$" + usd);
            } else {
                holder.tv_last_cny.setText("$" + usd);
                holder.tv_last_usd.setText("￥" + cny);
            }
            // The colour helper is always given tv_last_cny, which holds whichever price the
            // preference placed first, together with the bean's change state.
            BaseUtils.textPriceSateColor(context, holder.tv_last_cny, bean.getChangeState());
            // degree must parse as a float, otherwise Float.parseFloat throws
            // NumberFormatException during binding, and the bean's ticker string is passed to
            // ChangeView alongside it.
            holder.change_view.setData(Float.parseFloat(change), change_state);
        } else if (getItemViewType(position) == 2) {
            QuotesListBean bean = allMarkerBeans.get(position);
            if (bean.isIs_reminded()) {
                holder.img_is_warning_c.setVisibility(View.VISIBLE);
            } else {
                holder.img_is_warning_c.setVisibility(View.GONE);
            }
            String exchange = bean.getExchange_name();
            String ticker = bean.getCurrency_name();
            String unit = bean.getUnit();
            String cny = bean.getLast_cny();
            String usd = bean.getLast_usd();
            String change = bean.getDegree();
            String change_state = bean.getTicker();
            String num = bean.getVol();
            String top_price = bean.getHigh();
            String low_price = bean.getLow();
            holder.tv_ticker_name.setText(ticker + " / ");
            holder.tv_unit_name.setText(unit);
            holder.tv_exchange_name.setText(exchange);
            holder.change_view.setData(Float.parseFloat(change), change_state);
            holder.tv_top_price.setText(top_price);
            holder.tv_low_price.setText(low_price);
            holder.tv_exchange_num.setText(num + "万");

            final int main_hold = bean.getMain_hold();//主力持仓：0|不变 1|增持 2|减持
            int capital_inflows = bean.getCapital_inflows();//资金流入：0|不变  1|流入  2|流出
            int search_hot = bean.getSearch_hot();//搜索热度：0|不热  1|热
            int code_commit = bean.getCode_commit();//Github0|无提交  1|有

            // Each switch sets its chip only for the codes it lists, and the main-hold and
            // fund-flow texts are rewritten on each bind because one TextView shows either state.
            switch (main_hold) {
                case 0:
                    holder.chance_tag_main.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.chance_tag_main.setVisibility(View.VISIBLE);
                    holder.chance_tag_main.setText("主力增持");
                    break;
                case 2:
                    holder.chance_tag_main.setVisibility(View.VISIBLE);
                    holder.chance_tag_main.setText("主力减持");
                    break;
            }

            switch (capital_inflows) {
                case 0:
                    holder.chance_tag_money.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.chance_tag_money.setVisibility(View.VISIBLE);
                    holder.chance_tag_money.setText("资金净流入");
                    break;
                case 2:
                    holder.chance_tag_money.setVisibility(View.VISIBLE);
                    holder.chance_tag_money.setText("资金净流出");
                    break;
            }

            switch (search_hot) {
                case 0:
                    holder.chance_tag_hot.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.chance_tag_hot.setVisibility(View.VISIBLE);
                    break;
            }

            switch (code_commit) {
                case 0:
                    holder.chance_tag_github.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.chance_tag_github.setVisibility(View.VISIBLE);
                    break;
            }

            // When all four flags are 0, the divider turns INVISIBLE so it keeps its
            // space, while the tag row is removed from the layout. Otherwise both are shown.
            if (main_hold == 0 && capital_inflows == 0 && search_hot == 0 && code_commit == 0) {
                holder.tag_view.setVisibility(View.GONE);
                holder.item_line.setVisibility(View.INVISIBLE);
            } else {
                holder.tag_view.setVisibility(View.VISIBLE);
                holder.item_line.setVisibility(View.VISIBLE);
            }

            // Uses the same preference swap as the compact row, but the secondary price carries a
            // "≈" prefix.
            if (SharedPreferencesUtil.getInstance(context).getInt("market_price_type", 0) == 0) {
                holder.tv_last_cny.setText("￥" + cny);
                holder.tv_last_usd.setText("≈$" + usd);
            } else {
                holder.tv_last_cny.setText("$" + usd);
                holder.tv_last_usd.setText("≈￥" + cny);
            }
            BaseUtils.textPriceSateColor(context, holder.tv_last_cny, bean.getChangeState());
            // A new listener is set on each bind, so a click reports the position from the latest
            // bind rather than the row the holder first showed, and nothing happens while no
            // listener is registered.
            holder.img_action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSelectBtnClickListener != null) {
                        onSelectBtnClickListener.onSelectBtnClick(position);
                    }
                }
            });
        }
    }

    /**
     * Reports zero rows before the first setData or after setData(null).
     */
    @Override
    public int getItemCount() {
        return allMarkerBeans == null ? 0 : allMarkerBeans.size();
    }

    /**
     * Fields that a holder's type does not look up stay null, so binding code must touch only the
     * fields found for that type.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_ticker_name;
        TextView tv_unit_name;
        TextView tv_value_name;

        TextView tv_exchange_name;
        TextView tv_top_price;
        TextView tv_low_price;
        TextView tv_exchange_num;
        TextView chance_tag_main;
        TextView chance_tag_money;
        TextView chance_tag_hot;
        TextView chance_tag_github;
        View item_line;
        TextView tv_last_cny;
        TextView tv_last_usd;
        ImageView img_is_warning_c;
        ChangeView change_view;
        ImageView img_action;
        RelativeLayout tag_view;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            // Type 1 finds the seven views shared by both layouts, while type 2 finds those plus
            // the expanded-row views, so each id must exist in the layout inflated for that type.
            if (viewType == 1) {
                tv_ticker_name = itemView.findViewById(R.id.tv_ticker_name);
                tv_unit_name = itemView.findViewById(R.id.tv_unit_name);
                tv_value_name = itemView.findViewById(R.id.tv_value_name);
                tv_last_cny = itemView.findViewById(R.id.tv_last_cny);
                tv_last_usd = itemView.findViewById(R.id.tv_last_usd);
                img_is_warning_c = itemView.findViewById(R.id.img_is_warning_c);
                change_view = itemView.findViewById(R.id.change_view);
            }
            if (viewType == 2) {
                tv_ticker_name = itemView.findViewById(R.id.tv_ticker_name);
                tv_unit_name = itemView.findViewById(R.id.tv_unit_name);
                tv_value_name = itemView.findViewById(R.id.tv_value_name);
                tv_last_cny = itemView.findViewById(R.id.tv_last_cny);
                tv_last_usd = itemView.findViewById(R.id.tv_last_usd);
                img_is_warning_c = itemView.findViewById(R.id.img_is_warning_c);
                change_view = itemView.findViewById(R.id.change_view);


                tv_exchange_name = itemView.findViewById(R.id.tv_exchange_name);
                tv_top_price = itemView.findViewById(R.id.tv_top_price);
                tv_low_price = itemView.findViewById(R.id.tv_low_price);
                tv_exchange_num = itemView.findViewById(R.id.tv_exchange_num);
                chance_tag_main = itemView.findViewById(R.id.chance_tag_main);
                chance_tag_money = itemView.findViewById(R.id.chance_tag_money);
                chance_tag_hot = itemView.findViewById(R.id.chance_tag_hot);
                chance_tag_github = itemView.findViewById(R.id.chance_tag_github);
                img_action = itemView.findViewById(R.id.img_action);
                tag_view = itemView.findViewById(R.id.tag_view);
                item_line = itemView.findViewById(R.id.item_line);
            }
        }
    }

    /**
     * Optional, and while it is null, taps on img_action do nothing.
     */
    private OnSelectBtnClickListener onSelectBtnClickListener;

    public interface OnSelectBtnClickListener {
        void onSelectBtnClick(int position);
    }

    public void setOnSelectBtnClickListener(OnSelectBtnClickListener onSelectBtnClickListener) {
        this.onSelectBtnClickListener = onSelectBtnClickListener;
    }

}
