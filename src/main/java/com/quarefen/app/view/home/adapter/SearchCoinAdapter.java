/*
 * Feeds a RecyclerView of coin search results, with an optional header row at position 0 and a
 * footer row at the end, and can draw a small price trend chart. getItemCount and getItemViewType
 * choose each row's layout from the header and footer fields and from each bean's type.
 * onCreateDataViewHolder inflates the matching layout, and onBindDataViewHolder fills the row and
 * installs click handling that opens ChartCoinActivity or shows a toast. The result list, the
 * search key used for highlighting and the add-button listener are all set from outside, and
 * update replaces the whole list. addEntries uses createSet and setupSettingParameter to build a
 * line chart from price history, padded with flat points after the last close.
 */
package com.quarefen.app.view.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.quotes.CoinSearchListBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.kline.ChartCoinActivity;
import com.quarefen.app.view.widget.chart.AppLineChart;
import com.quarefen.app.view.widget.chart.HisData;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are adapter positions; whenever a header or footer view is set, the list index is position
 * - 1 in binding, in click handling and in the add-button callback.
 */
public class SearchCoinAdapter extends BaseAdapter<String, SearchCoinAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until the first update; update swaps in the caller's
     * list reference.
     */
    private List<CoinSearchListBean> list;
    private Activity context;
    private int size;
    private OnSelectBtnClickListener onSelectBtnClickListener;
    /**
     * Search text used for highlighting; null or empty turns highlighting off. Special rows split
     * it on spaces and highlight each word, while normal rows highlight the whole string.
     */
    private String key;



    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public SearchCoinAdapter(Activity context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Later changes made to the same list object only appear after another notify call.
     */
    public void update(List<CoinSearchListBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    public View getHeaderView(){
        return mHeaderView;
    }
    public void setHeaderView(View headerView){
        // Only row counting and the index shift depend on this View; the header row itself is
        // inflated from layout_search_coin_head in onCreateDataViewHolder. Announcing an insertion
        // at 0 moves the existing rows down by one.
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public View getFooterView(){
        return mFooterView;
    }

    public void setFooterView(View footerView) {
        // mFooterView is assigned first, so getItemCount already includes the footer and
        // getItemCount()-1 is the new last position.
        mFooterView = footerView;
        notifyItemInserted(getItemCount()-1);
    }
    /**
     * TYPE_FULL and TYPE_HEADER share the value 0, so the header row is reported and created as
     * TYPE_FULL.
     */
    public static final int TYPE_FULL=0;
    public static final int TYPE_NORMAL=1;
    public static final int TYPE_FOOTER=2;
    public static final int TYPE_HEADER=0;
    public static final int TYPE_NORMAL_SPECIAL=4;


    private View mHeaderView;
    private View mFooterView;


    @Override
    public int getItemCount() {
        // A header alone adds one row, and any footer adds two, because position 0 is then also
        // treated as a header row. For example, 5 results with a footer give 7 rows.
        if (mHeaderView == null && mFooterView == null) {
            return list.size();
        } else if (mFooterView == null) {
            return list.size() + 1;
        } else {
            return list.size() + 2;
        }

    }



    @Override
    public int getItemViewType(int position) {
        // With no header or footer, positions map straight to list indices. Type 1 becomes
        // TYPE_NORMAL_SPECIAL and type 2 becomes TYPE_NORMAL; any other type is drawn as a normal
        // row.
        if (mHeaderView == null && mFooterView == null) {

            CoinSearchListBean listBean = list.get(position);
            if (listBean.getType() == 1){
                //特殊的currency
                return TYPE_NORMAL_SPECIAL;

            }
            return TYPE_NORMAL;
        }


        // Position 0 counts as the header whenever a header or footer is set. With both set and 5
        // results, position 6 is the footer and positions 1 to 5 map to list indices 0 to 4.
        if (position == 0) {
            return TYPE_FULL;
        } else if (position == getItemCount() - 1 && mFooterView != null) {
            return TYPE_FOOTER;
        } else {
            CoinSearchListBean listBean = list.get(position - 1);
            if (listBean.getType() == 1){
                //特殊的currency
                return TYPE_NORMAL_SPECIAL;

            } else {

                if (listBean.getType() == 2){
                    return TYPE_NORMAL;
                }
            }

            return TYPE_NORMAL;
        }

    }

    @Override
    public SearchCoinAdapter.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // All four layouts are inflated on every call, and only the one matching viewType goes
        // into the returned holder. Header and footer rows come from these layouts, not from the
        // views passed to setHeaderView or setFooterView.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_search_quotes, parent, false);
        View inflate1 = LayoutInflater.from(context).inflate(R.layout.item_search_special_quotes, parent, false);
        View header = LayoutInflater.from(context).inflate(R.layout.layout_search_coin_head, parent, false);
        View footer = LayoutInflater.from(context).inflate(R.layout.layout_search_foot, parent, false);
        if (viewType == TYPE_FULL) {
            return new ViewHolder(header,TYPE_FULL);
        }
        if (viewType == TYPE_FOOTER) {
            return new ViewHolder(footer,TYPE_FOOTER);
        }


        if (viewType == TYPE_NORMAL_SPECIAL) {
            return new ViewHolder(inflate1, TYPE_NORMAL_SPECIAL);
        }

        return new ViewHolder(inflate, TYPE_NORMAL);

    }

    @Override
    protected void onBindDataViewHolder(SearchCoinAdapter.ViewHolder holder, final int position) {
        // Header and footer holders have no bound views, so binding stops here for them.
        if (getItemViewType(position) == TYPE_FULL) {//头部
            return;
        }
        if (getItemViewType(position) == TYPE_FOOTER) {
            //底部
            return;
        }
        // Each bind hands a new item-click listener to setOnItemClick. The callback works from the
        // tapped position passed to it, not the position captured for this bind, and works out the
        // row type again from that position.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                if (getItemViewType(position) == TYPE_NORMAL){
                    CoinSearchListBean listBean;
                    if (mHeaderView != null || mFooterView != null) {
                        listBean = list.get(position - 1);
                    } else {
                        listBean = list.get(position);
                    }
                    listBean.getTicker();
                    int id = listBean.getId();
                    String slug = listBean.getSlug();
                    // Symbol BTC with unit USDT gives the pair "BTC/USDT".
                    String pair = listBean.getSymbol() + "/" + listBean.getUnit();
                    String en_name = listBean.getEn_name();


                    // Only rows with kline_enabled equal to 1 open the chart screen; the others
                    // show a toast instead.
                    if (listBean.getKline_enabled() == 1){
                        Intent intent = new Intent(context, ChartCoinActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("slugs", slug);
                        intent.putExtra("pair", pair);
                        intent.putExtra("name", en_name);
                        context.startActivity(intent);
                    } else {
                        ToastUtils.showToast(context, "行情信息正在赶来的路上");

                    }

                } else if (getItemViewType(position) == TYPE_NORMAL_SPECIAL){

                    CoinSearchListBean listBean;
                    if (mHeaderView != null || mFooterView != null) {
                        listBean = list.get(position - 1);
                    } else {
                        listBean = list.get(position);
                    }

                    // Special rows pass only the slug to the chart screen, and they need both a
                    // non-empty slug and kline_enabled equal to 1.
                    if(!TextUtils.isEmpty(listBean.getSlug())){
                        if (listBean.getKline_enabled() == 1){
                            Intent intent = new Intent(context, ChartCoinActivity.class);
                            intent.putExtra("slugs", listBean.getSlug());
                            context.startActivity(intent);
                        } else {
                            ToastUtils.showToast(context, "行情信息正在赶来的路上");
                        }
                    } else {
                        ToastUtils.showToast(context, "行情信息正在赶来的路上");
                    }

                }
            }

        });

        if (getItemViewType(position) == TYPE_NORMAL_SPECIAL) {
            CoinSearchListBean listBean;
            if (mHeaderView != null || mFooterView != null) {
                listBean = list.get(position - 1);
            } else {
                listBean = list.get(position);
            }
            SpannableString s1;
            String symbol = listBean.getSymbol();
            s1 = new SpannableString(symbol);
            if (null!=getKey()&&!TextUtils.isEmpty(getKey())){
                // Each space-separated word is highlighted in turn on the same SpannableString, so
                // "btc eth" marks both words. A key made only of spaces splits into an empty array
                // and falls to the else branch, which highlights the whole key.
                String[] split = getKey().split(" ");
                if (split.length>0){
                    for (String s:split){
                        s1 = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), s1, symbol,s);
                        holder.tv_coin_name.setText(s1);
                    }
                }else {
                    SpannableString s = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), symbol,getKey());
                    holder.tv_coin_name.setText(s);
                }
            }else {
                holder.tv_coin_name.setText(symbol);
            }


            String price = listBean.getPrice_format().getData();
            double degree = listBean.getChange();
            String vol_format_data = listBean.getVol_format().getData();

            String icon_url = listBean.getIcon_url();
            String cn_name = listBean.getCn_name();
            String en_name = listBean.getEn_name();
            GlideUtils.circleImage(context,icon_url,holder.img_coin_logo);


            // The market_price_type preference, defaulting to 0, selects CNY with "￥"; any other
            // value selects USD with "$". The unit from the format bean follows the number.
            if (SharedPreferencesUtil.getInstance(context).getInt("market_price_type", 0) == 0) {
                holder.tv_last_price.setText("￥"+listBean.getPrice_cny_format().getData()+listBean.getPrice_cny_format().getUnit());
            } else {
                holder.tv_last_price.setText("$"+listBean.getPrice_usd_format().getData()+listBean.getPrice_usd_format().getUnit());
            }

            // The Chinese name comes first and the English name is the fallback; the label is
            // hidden when both are empty.
            if (TextUtils.isEmpty(cn_name)){
                if (TextUtils.isEmpty(en_name)){
                    holder.tv_unit_name.setVisibility(View.GONE);
                } else {
                    holder.tv_unit_name.setVisibility(View.VISIBLE);
                    holder.tv_unit_name.setText(en_name);
                }
            } else {
                holder.tv_unit_name.setVisibility(View.VISIBLE);
                holder.tv_unit_name.setText(cn_name);
            }

            BaseUtils.textDegreeLib(context, holder.tv_degree, degree + "");

        } else if (getItemViewType(position) == TYPE_NORMAL) {
            CoinSearchListBean listBean;
            if (mHeaderView != null || mFooterView != null) {
                listBean = list.get(position - 1);
            } else {
                listBean = list.get(position);
            }

            String symbol = listBean.getSymbol();
            // Normal rows match the key as one string, without splitting on spaces.
            if (null!=getKey()&&!TextUtils.isEmpty(getKey())){
                SpannableString s = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), symbol,getKey());
                holder.tv_coin_name.setText(s);
            }else {
                holder.tv_coin_name.setText(symbol);
            }


            //coinName/coinEn_name
            String coinName = listBean.getEn_name();
            //coinUnit
            String unit = listBean.getUnit();


            String price = listBean.getPrice_format().getData();
            double degree = listBean.getChange();
            String vol_format_data = listBean.getVol_format().getData();

            //添加选择【自选】标识
            if (listBean.isIs_operate()) {
                // Selected state, text and background change together, so the button shows whether
                // the coin is already added.
                holder.tv_add_market.setSelected(true);
                holder.tv_add_market.setText("已添加");
                holder.tv_add_market.setBackgroundResource(R.drawable.shape_bg_point_actioned);
            } else {
                holder.tv_add_market.setSelected(false);
                holder.tv_add_market.setText("+自选");
                holder.tv_add_market.setBackgroundResource(R.drawable.shape_bg_point_un_action);
            }

            // The click listener is attached only if one is set at bind time; a listener set later
            // applies from the next bind. The callback receives a list index, which is position -
            // 1 when a header or footer is present.
            if (onSelectBtnClickListener != null) {
                holder.tv_add_market.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mHeaderView != null || mFooterView != null){
                            onSelectBtnClickListener.onSelectBtnClickListener(position - 1, listBean, holder.tv_add_market);
                        } else {
                            onSelectBtnClickListener.onSelectBtnClickListener(position, listBean, holder.tv_add_market);
                        }

                    }
                });
            }

        // The unit is highlighted against the same search key as the symbol.
        if (unit!=null&&!TextUtils.isEmpty(unit)){
            SpannableString  s = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), unit,getKey());
            holder.tv_unit_name.setText(s);
        }else {
            holder.tv_unit_name.setText(unit);
        }

        holder.tv_value_name.setVisibility(View.VISIBLE);
        holder.tv_value_name.setText(coinName);
        // Normal rows show the plain price_format value with no currency prefix, unlike special
        // rows, which follow the currency preference.
        holder.tv_last_price.setText(listBean.getPrice_format().getData());

        // Positive changes get a "+" sign: 2.5 shows "+2.5%", -1.2 shows "-1.2%" and 0 shows
        // "0.0%".
        if (degree > 0) {
            String degreeStr = "+" + degree + "%";
            holder.tv_degree.setText(degreeStr);
        }else {
            String degreeStr =degree + "%";
            holder.tv_degree.setText(degreeStr);
        }

        BaseUtils.textPriceColor(context, holder.tv_degree, String.valueOf(degree));
            // The indicator icon is shown only for rows whose chart is enabled, matching the rule
            // the click handler uses.
            if (listBean.getKline_enabled() == 1){
                holder.img_is_ticker_c.setVisibility(View.VISIBLE);
            } else {
                holder.img_is_ticker_c.setVisibility(View.GONE);
            }
        }


    }


    /**
     * Callbacks for the add button. onSelectBtnClickListener receives the list index, the row's
     * bean and the button, so the caller can change the button's state.
     */
    public interface OnSelectBtnClickListener {
        void onShowMsg(String msg);

        void onSelectBtnClickListener(int pos, CoinSearchListBean listBean, TextView v);

    }

    public void setOnSelectBtnClickListener(OnSelectBtnClickListener onSelectBtnClickListener) {
        this.onSelectBtnClickListener = onSelectBtnClickListener;
    }


    /**
     * Views are looked up only for the row type given. Fields for other types stay null, so each
     * bind branch touches only the fields of its own type.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img_coin_logo, img_is_ticker_c;
        private TextView tv_coin_name, tv_unit_name,tv_value_name, tv_last_price, tv_degree, tv_add_market;
        private AppLineChart mChart;

        public ViewHolder(View itemView, int itemType) {
            super(itemView);
            if (itemType == TYPE_FULL) return;
            if (itemType == TYPE_FOOTER) return;

            if (itemType == TYPE_NORMAL) {
                tv_coin_name = itemView.findViewById(R.id.tv_coin_name);
                tv_unit_name = itemView.findViewById(R.id.tv_unit_name);
                tv_value_name = itemView.findViewById(R.id.tv_value_name);
                tv_last_price = itemView.findViewById(R.id.tv_last_price);
                tv_degree = itemView.findViewById(R.id.tv_degree);
                tv_add_market = itemView.findViewById(R.id.tv_add_market);
                img_is_ticker_c = itemView.findViewById(R.id.img_is_ticker_c);
            }

            if (itemType == TYPE_NORMAL_SPECIAL) {
                img_coin_logo = itemView.findViewById(R.id.img_coin_logo);
                tv_coin_name = itemView.findViewById(R.id.tv_coin_name);
                tv_unit_name = itemView.findViewById(R.id.tv_unit_name);
                tv_last_price = itemView.findViewById(R.id.tv_last_price);
                tv_degree = itemView.findViewById(R.id.tv_degree);
                mChart = itemView.findViewById(R.id.line_chart);
            }

        }
    }



    /**
     * Index positions of the sets inside LineData; addEntries creates sets only at DATA_SET_PRICE
     * and DATA_SET_PADDING.
     */
    public static final int DATA_SET_PRICE=0, DATA_SET_PADDING=1, DATA_SET_AVE=2;//趋势图的三条LineDataSet
    /**
     * PADDING_COUNT is the number of flat points added after long histories.
     * FULL_SCREEN_SHOW_COUNT is both the minimum total width for short histories and the minimum
     * visible x range.
     */
    public static final int PADDING_COUNT=30, FULL_SCREEN_SHOW_COUNT=160;
    /**
     * data must not be empty, because the padding loop reads its last close. Touch is switched off
     * at the end, so the chart is display-only.
     */
    public void addEntries(AppLineChart chart, List<HisData> data, int lineColor, Drawable drawable) {


        setupSettingParameter(chart, data);

        LineData lineData = new LineData();//要显示的数据

        ILineDataSet dataSetPrice = lineData.getDataSetByIndex(DATA_SET_PRICE);//折线集合

        // lineData is newly created, so the lookup returns null and this branch runs on every
        // call.
        if(dataSetPrice == null){
            // The price and padding sets are created here, in index order.
            dataSetPrice = createSet(DATA_SET_PRICE, lineColor, drawable);//创建一条线
            lineData.addDataSet(dataSetPrice);//添加进LineData
            lineData.addDataSet(createSet(DATA_SET_PADDING, lineColor, drawable));
        }

        int i = 0;
        while (i<data.size()){
            HisData h = data.get(i);
            lineData.addEntry(new Entry(i, (float)h.getAvePrice()), DATA_SET_AVE);//ave
            // Each price point's x is the set's current size. That equals i here, because each
            // pass adds one price point to a set that starts empty.
            lineData.addEntry(new Entry(dataSetPrice.getEntryCount(), (float)h.getClose()), DATA_SET_PRICE);
            i++;
        }

        // Histories under 130 points are padded to 160 in total, and longer ones get 30 extra
        // points. For example, 100 points pad x from 100 to 159, and 200 points pad x from 200 to
        // 229.
        i = data.size()<130?FULL_SCREEN_SHOW_COUNT: data.size()+PADDING_COUNT;

        // 用最后一个收盘价补齐到显示数量
        int x = data.size();
        while (x < i){
            // The padding set continues the line flat at the last closing price.
            lineData.addEntry(new Entry(x, (float)data.get(data.size()-1).getClose()), DATA_SET_PADDING);
            x++;
        }


        chart.setData(lineData);
        chart.notifyDataSetChanged();
        chart.invalidate();

        ViewPortHandler viewPortHandler = chart.getViewPortHandler();
        // The left offset is forced to 0, while right, top and bottom keep the values the viewport
        // handler computed after the data was set.
        float  offsetRight = viewPortHandler.offsetRight(), offsetLeft = 0f, offsetTop = viewPortHandler.offsetTop(), offsetBottom = viewPortHandler.offsetBottom();
        chart.setViewPortOffsets(offsetLeft,offsetTop,offsetRight,offsetBottom);
        chart.moveViewToX(lineData.getEntryCount());
        // Under the padding rule the entry count, summed over the sets, is at least 160, so the
        // visible range runs from 160 up to at most 180 points. For example, 100 points give 160
        // entries, and 200 points give 230 entries capped at 180.
        int maxVisibleX = lineData.getEntryCount()<180?lineData.getEntryCount():180;
        chart.setVisibleXRange(FULL_SCREEN_SHOW_COUNT, maxVisibleX);
        chart.setTouchEnabled(false);
    }

    private ILineDataSet createSet(int tag, int lineColor, Drawable drawable) {
        // Starts with no entries and is labelled with its index; points arrive later through
        // LineData.addEntry.
        LineDataSet dataSet = new LineDataSet(null, String.valueOf(tag));
        //判断是否填充折线图内容
        if(tag == DATA_SET_PRICE){
            // Only the price set gets the colour, a line width of 2, a drawable fill and cubic
            // Bezier smoothing; the padding set keeps the library defaults.
            dataSet.setDrawFilled(true);
            dataSet.setColor(lineColor);
            dataSet.setLineWidth(2f);
            dataSet.setFillDrawable(drawable);
            //设置LineDataSet的具体模样，这里是设置曲线还是折线
            dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        }

        // Neither set draws point circles or value labels.
        dataSet.setDrawCircles(false);
        dataSet.setDrawValues(false);

        return dataSet;
    }



    private void setupSettingParameter(AppLineChart chart, List<HisData> data ) {
        chart.setDrawGridBackground(false);//不绘制网格背景
        // Shown by the chart only while it holds no data.
        chart.setNoDataText(context.getString(R.string.nodatakline));
        chart.setNoDataTextColor(ContextCompat.getColor(context, R.color.color_new_sub_content));

        //不显示Description
        chart.getDescription().setEnabled(false);

        //设置拖拽
        chart.setDragXEnabled(false);//x轴是否可以拖拽

        //设置缩放
        chart.setPinchZoom(false);//是否支持同时缩放XY轴
        chart.setScaleYEnabled(false);//是否支持y轴放大缩小

        // The y range is recalculated from the entries currently in view, so the line fills the
        // chart's height.
        chart.setAutoScaleMinMaxEnabled(true);

        chart.setLogEnabled(false);

        // Legend, both y axes and the x axis are all hidden, leaving only the line and its fill.
        Legend legend = chart.getLegend();
        legend.setEnabled(false);
        YAxis yAxisRight = chart.getAxisRight();
        yAxisRight.setEnabled(false);
        YAxis yAxisLeft = chart.getAxisLeft();
        yAxisLeft.setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(false);
    }


}
