/*
 * Shows coin rows in a RecyclerView in which at most one row, chosen by the index field, is
 * expanded to show a price chart and extra market figures. Each bind syncs the bean's open flag
 * with index and fills price, market cap, volume and 24h change in CNY or USDT from a saved
 * preference. It also sizes the chart area from the screen width and picks the row background from
 * the row's position and whether it is expanded. Tapping a collapsed row moves index to it;
 * tapping an expanded row or its chart opens ChartCoinActivity for the coin's slug.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.listener.OnClickCoinDataListener;
import com.quarefen.app.model.home.ProjectChartLineData;
import com.quarefen.app.model.home.ProjectCurrencyListBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.kline.ChartCoinActivity;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.quarefen.app.view.widget.chart.HisData;
import com.quarefen.app.view.widget.chart.ProjectTickChart;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ProjectBCoinListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    List<ProjectCurrencyListBean> mList;
    /**
     * Position of the expanded row. It starts at 0, so the first row opens on the first bind, and
     * any value outside the list leaves every row collapsed.
     */
    private int index;
    private WindowManager wm;
    private DisplayMetrics outMetrics;
    private OnClickCoinDataListener onClickCoinDataListener;

    public ProjectBCoinListAdapter(Context mContext) {
        this.mContext = mContext;
        mList = new ArrayList<>();
        wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

    /**
     * Keeps the passed list itself, so later changes by the caller show up on the next bind. index
     * is not reset, so the row at the old index opens in the new list.
     */
    public void updateList(List<ProjectCurrencyListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Only stores the new expanded position and asks for no refresh, so the rows change only when
     * something rebinds them.
     */
    public void setSelect(int i) {
        index = i;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_project_coin_b, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int pos) {
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            // Rewriting the bound bean's open flag from index keeps the flags in step with the
            // selection, and the click handler below reads that flag through isOpen.
            if (index == pos) {
                mList.get(pos).setOpen(true);
            } else {
                mList.get(pos).setOpen(false);
            }
            final ProjectCurrencyListBean bean = mList.get(pos);
            GlideUtils.loadImageView(mContext, bean.getIcon_url(), holder.iv_coin_icon);
            holder.tv_coin_name.setText(bean.getSymbol());
            // A preference value of 0, which is also the default when the key is unset, selects
            // the CNY figures. Any other value selects the USD figures with a /USDT label.
            if (SharedPreferencesUtil.getInstance(mContext).getInt("market_price_type", 0) == 0) {
                holder.tv_currency_name.setText("/CNY");
                holder.tv_price.setText("￥" + bean.getPrice_cny_format().getData() + bean.getPrice_cny_format().getUnit());
                holder.tv_marketcap_count.setText(bean.getMarket_cap_cny_format().getData()
                        + bean.getMarket_cap_cny_format().getUnit());
            } else {
                holder.tv_currency_name.setText("/USDT");
                holder.tv_price.setText("$" + bean.getPrice_usd_format().getData() + bean.getPrice_usd_format().getUnit());
                holder.tv_marketcap_count.setText(bean.getMarket_cap_usd_format().getData()
                        + bean.getMarket_cap_usd_format().getUnit());
            }
            // A rank of 0 is shown as '--' instead of a number.
            if (bean.getMarketcap_no() == 0) {
                holder.tv_marketcap_no.setText("--");
            } else {
                holder.tv_marketcap_no.setText(String.valueOf(bean.getMarketcap_no()));
            }
            holder.tv_24h_count.setText(bean.getVol_format().getData() + bean.getVol_format().getUnit());

            //涨跌
            float chang = bean.getChange_24h();
            // The pattern gives at least one integer digit and exactly two decimals. For example,
            // 0.0345 prints '+3.45%' and -0.012 prints '-1.20%'. A value such as 0.00001 still
            // counts as positive and shows '+0.00%' on the rising colour.
            DecimalFormat df = new DecimalFormat("######0.00");
            if (chang > 0) {
                holder.tv_change.setText("+" + df.format(chang * 100) + "%");

                // With colour type 0, the default, a rise gets the red background and a fall the
                // green one; any other value swaps them.
                if (SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0)
                    holder.rl_chang.setBackgroundResource(R.drawable.shape_red_radius_bg);
                else
                    holder.rl_chang.setBackgroundResource(R.drawable.shape_green_radius_bg);
            } else if (chang < 0) {
                holder.tv_change.setText("-" + df.format(Math.abs(chang) * 100) + "%");

                if (SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0)
                    holder.rl_chang.setBackgroundResource(R.drawable.shape_green_radius_bg);
                else
                    holder.rl_chang.setBackgroundResource(R.drawable.shape_red_radius_bg);
            } else {
                holder.rl_chang.setBackgroundResource(R.drawable.shape_gray_radius_bg);
                holder.tv_change.setText("0.00%");
            }

            // rl_data_view must sit in a LinearLayout and chart in a RelativeLayout, or these
            // casts throw.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.rl_data_view.getLayoutParams();
            int width = outMetrics.widthPixels;
            // The width is the screen width minus dp_12 and twice dp_20; the cast applies to
            // getDimension only, so the truncated dp_20 is doubled. If these resolve to 36 and 60
            // px on a 1080 px screen, the width is 1080 - 36 - 120 = 924 and the height is
            // (int)(924 * 0.711) = 656.
            params.width = width - (int) mContext.getResources().getDimension(R.dimen.dp_12) -
                    (int) mContext.getResources().getDimension(R.dimen.dp_20) * 2;
            params.height = (int) (params.width * 0.711);
            holder.rl_data_view.setLayoutParams(params);

            RelativeLayout.LayoutParams chartParams = (RelativeLayout.LayoutParams) holder.chart.getLayoutParams();
            // The chart subtracts only the two dp_20 margins, so it is dp_12 wider than
            // rl_data_view; with the numbers above it is 960 by 682.
            chartParams.width = width - (int) mContext.getResources().getDimension(R.dimen.dp_20) * 2;
            chartParams.height = (int) (chartParams.width * 0.711);
            holder.chart.setLayoutParams(chartParams);
            // The branches are tried in order, so in a one-row list the row counts as first, not
            // last. Expanded rows show the data and bottom sections and load chart data, while
            // collapsed rows hide them. Among collapsed rows, only the last one also hides the
            // divider line.
            if (index == pos && pos == 0) {
                holder.root_view.setBackgroundResource(R.drawable.shape_project_coin_bottom_bg);
                holder.rl_data_view.setVisibility(View.VISIBLE);
                holder.ll_bottom_view.setVisibility(View.VISIBLE);
                holder.view_line.setVisibility(View.GONE);
                setChartData(holder, bean, pos);
            } else if (index == pos && pos == mList.size() - 1) {
                holder.root_view.setBackgroundResource(R.drawable.shape_project_coin_top_bg);
                holder.rl_data_view.setVisibility(View.VISIBLE);
                holder.ll_bottom_view.setVisibility(View.VISIBLE);
                holder.view_line.setVisibility(View.GONE);
                setChartData(holder, bean, pos);
            } else if (index == pos && pos != 0 && pos != mList.size() - 1) {
                holder.root_view.setBackgroundResource(R.drawable.shape_project_coin_all_bg);
                holder.rl_data_view.setVisibility(View.VISIBLE);
                holder.ll_bottom_view.setVisibility(View.VISIBLE);
                holder.view_line.setVisibility(View.GONE);
                setChartData(holder, bean, pos);
            } else if (index != pos && pos == 0) {
                holder.root_view.setBackgroundResource(R.drawable.shape_f9f9f9_radius_top);
                holder.rl_data_view.setVisibility(View.GONE);
                holder.ll_bottom_view.setVisibility(View.GONE);
                holder.view_line.setVisibility(View.VISIBLE);
            } else if (index != pos && pos == mList.size() - 1) {
                holder.root_view.setBackgroundResource(R.drawable.shape_f9f9f9_radius_bottom);
                holder.rl_data_view.setVisibility(View.GONE);
                holder.ll_bottom_view.setVisibility(View.GONE);
                holder.view_line.setVisibility(View.GONE);
            } else if (index != pos) {
                holder.root_view.setBackgroundResource(R.drawable.shape_f9f9f9_all_bg);
                holder.rl_data_view.setVisibility(View.GONE);
                holder.ll_bottom_view.setVisibility(View.GONE);
                holder.view_line.setVisibility(View.VISIBLE);
            }

            // This listener is replaced on every bind, so it always refers to the bean bound last
            // to this holder.
            holder.chart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent ii = new Intent(mContext, ChartCoinActivity.class);
                    ii.putExtra("slugs", bean.getSlug());
                    mContext.startActivity(ii);
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The open flag was set from index during the bind, so a tap on the expanded
                    // row opens the chart screen and a tap on a collapsed row expands that row
                    // instead.
                    if (bean.isOpen()) {
                        Intent ii = new Intent(mContext, ChartCoinActivity.class);
                        ii.putExtra("slugs", bean.getSlug());
                        mContext.startActivity(ii);
                    } else {
                        // pos is the position captured at bind time. After the flags are reset,
                        // the full refresh rebinds every row, which moves the expanded layout and
                        // the backgrounds of both the old row and the new one.
                        index = pos;
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).setOpen(false);
                        }
                        mList.get(index).setOpen(true);
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Fills the expanded row's chart from the bean's line points. With no points, it either asks
     * the listener for them or shows the no-data text, depending on the bean's isLoadLineData
     * flag.
     */
    private void setChartData(ViewHolder holder, final ProjectCurrencyListBean bean, int pos) {
        List<HisData> list = new ArrayList<>();
        ArrayList<ProjectChartLineData> lineData = bean.getLineData();
        if (lineData != null && lineData.size() > 0) {
            for (int i = 0; i < lineData.size(); i++) {
                HisData data = new HisData();
                if (SharedPreferencesUtil.getInstance(mContext).getInt("market_price_type", 0) == 0) {
                    // Each point's close value is the CNY or USD value chosen by the same price
                    // preference as the text above, read through String.valueOf and
                    // Double.parseDouble; the timestamp goes into the date unchanged.
                    data.setClose(Double.parseDouble(String.valueOf(lineData.get(i).getCny())));
                } else {
                    data.setClose(Double.parseDouble(String.valueOf(lineData.get(i).getUsd())));
                }
                data.setDate(lineData.get(i).getTs());
                list.add(data);
            }

            // With fewer than 6 points the chart is cleared and shows its failure text.
            holder.chart.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
            holder.tv_no_data.setVisibility(View.GONE);
            if (list.size() < 6) {
                holder.chart.getChart().clear();
                holder.chart.setNoDataText("加载失败");
            } else {
                int yellowColor = mContext.getResources().getColor(R.color.color_FFB100);
                Drawable fill = mContext.getResources().getDrawable(R.color.color_FFDA69_50);
                holder.chart.addEntries(list, yellowColor, fill);
            }
        } else {
            // With no points and no load yet, the progress bar replaces the chart and the listener
            // receives 0, the row position and the slug. setCoinClickListener must have been
            // called before this runs, and the progress bar stays until a later bind takes another
            // branch.
            if (!bean.isLoadLineData()) {
                holder.chart.setVisibility(View.GONE);
                holder.tv_no_data.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.VISIBLE);
                onClickCoinDataListener.tochange(0, pos, bean.getSlug());
            } else {
                // Data has been loaded but is empty, so the no-data text shows instead of the
                // chart.
                holder.chart.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.GONE);
                holder.tv_no_data.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setCoinClickListener(OnClickCoinDataListener listener) {
        this.onClickCoinDataListener = listener;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * ButterKnife.bind fills these fields through the generated
     * ProjectBCoinListAdapter$ViewHolder_ViewBinding, which throws if any of these ids is missing
     * from the item layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_view)
        LinearLayout root_view;
        @BindView(R.id.rl_top_view)
        RelativeLayout rl_top_view;
        @BindView(R.id.iv_coin_icon)
        CircleImageView iv_coin_icon;
        @BindView(R.id.tv_coin_name)
        TextView tv_coin_name;
        @BindView(R.id.tv_currency_name)
        TextView tv_currency_name;
        @BindView(R.id.tv_price)
        CustomDigitalTextview tv_price;
        @BindView(R.id.rl_chang)
        RelativeLayout rl_chang;
        @BindView(R.id.tv_change)
        CustomDigitalTextview tv_change;

        @BindView(R.id.rl_data_view)
        RelativeLayout rl_data_view;
        @BindView(R.id.tick_chart)
        ProjectTickChart chart;
        @BindView(R.id.ll_bottom_view)
        LinearLayout ll_bottom_view;
        @BindView(R.id.tv_marketcap_no)
        TextView tv_marketcap_no;
        @BindView(R.id.tv_marketcap_count)
        TextView tv_marketcap_count;
        @BindView(R.id.tv_24h_count)
        TextView tv_24h_count;

        @BindView(R.id.progress)
        ProgressBar progressBar;
        @BindView(R.id.tv_no_data)
        TextView tv_no_data;
        @BindView(R.id.view_line)
        View view_line;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
