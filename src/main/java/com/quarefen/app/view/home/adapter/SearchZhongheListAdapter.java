/*
 * Lays out the mixed "综合" search results as one RecyclerView list in which each SearchZhongheBean
 * gives one row. getItemViewType returns the bean's type, onCreateDataViewHolder picks one of
 * three layouts for that type, and onBindDataViewHolder fills the holder from the bean at the same
 * position. Project rows show cover and text, the first post module as a nested list of at most
 * two rows, and a coin panel with prices, the 24h change and a small line chart drawn through
 * addEntries. Tag rows and section rows fill a nested adapter of their own. Section rows also post
 * a ChangeSearchTabEvent on RxBus when their "more" link is tapped. The search key set through
 * setKey is passed on to the section adapters each time a row is bound.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.event.ChangeSearchTabEvent;
import com.quarefen.app.model.home.ProjectChartLineData;
import com.quarefen.app.model.home.SearchZhongheBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.NewStatisticsUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.home.ProjectDetailATemplateActivity;
import com.quarefen.app.view.home.ProjectDetailBTemplateActivity;
import com.quarefen.app.view.home.TagDetailATemplateActivity;
import com.quarefen.app.view.kline.ChartCoinActivity;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.quarefen.app.view.widget.chart.AppLineChart;
import com.quarefen.app.view.widget.chart.HisData;
import com.quarefen.app.view.widget.chart.YValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 搜索模块-综合----整合了项目表
 */
public class SearchZhongheListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {


    /**
     * Used to inflate layouts, read resources and preferences, and start the detail activities
     * that clicks open.
     */
    private Context                  context;
    /**
     * Starts as an empty list, and update() later replaces it by reference. Every position-based
     * method reads from this one list.
     */
    private List<SearchZhongheBean>  list;
    private WindowManager            wm;
    private DisplayMetrics           outMetrics;
    /**
     * Row type codes, compared with SearchZhongheBean.getType(). Only 2, 3, 4, 5, 10 and 11 have a
     * layout in onCreateDataViewHolder.
     */
    public static final int TYPE_ZHONGHE    = 0;
    public static final int TYPE_INFO       = 1;
    public static final int TYPE_TOPIC      = 2;
    public static final int TYPE_FLASH      = 3;
    public static final int TYPE_ZHUANTI    = 4;
    public static final int TYPE_AUTHOR     = 5;
    public static final int TYPE_ACTIVITY   = 6;
    public static final int TYPE_COIN       = 7;
    public static final int TYPE_EXCHANGE   = 8;
    public static final int TYPE_LIVEBR0ADCAST = 9;
    public static final int TYPE_PROJECT = 10;
    public static final int TYPE_TAG = 11;
    public static final int TYPE_FULL       = 0;


    /**
     * Search text handed to the author, flash, topic and 专题 adapters while binding. A new key
     * reaches only rows bound after the change.
     */
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Registers this adapter with the RxBus event bus, starts with an empty list so getItemCount
     * returns 0 before the first update, and reads the default display's metrics into outMetrics.
     */
    public SearchZhongheListAdapter(Context context) {
        this.context = context;
        RxBus.get().register(this);
        list = new ArrayList<>();
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

    /**
     * Keeps the caller's list itself rather than a copy, and redraws every row. The list must not
     * be null, since getItemCount and getItemViewType read it without a check.
     */
    public void update(List<SearchZhongheBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    /**
     * Returns the bean's own type code, so a bean's type decides both which holder class is
     * created and which branch binds it.
     */
    @Override
    public int getItemViewType(int position) {
        return list.get(position).getType();
    }

    /**
     * Types 2, 3, 4 and 5 share the section layout; its title and nested adapter are chosen later
     * from the bean's type. Type 10 gets the project layout and type 11 gets the tag layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case TYPE_FLASH://快讯
            case TYPE_TOPIC://文章
            case TYPE_ZHUANTI://专题
            case TYPE_AUTHOR://专栏作者
                view = LayoutInflater.from(context).inflate(R.layout.item_search_zhonghe_list, parent, false);
                holder = new ZhongheListModuleViewHolder(view);
                break;
            case TYPE_PROJECT:
                view = LayoutInflater.from(context).inflate(R.layout.layout_search_zhonghe_project, parent, false);
                holder = new ZhongheProjectViewHolder(view);
                break;
            case TYPE_TAG:
                view = LayoutInflater.from(context).inflate(R.layout.layout_search_zhonghe_tag, parent, false);
                holder = new ZhongheTagViewHolder(view);
                break;

        }
        return holder;
    }

    /**
     * The branch is picked by the class of the holder, not by view type. The section branch then
     * switches on the bean's type again to pick its title and adapter. Each bind builds new nested
     * adapters and layout managers, so a recycled holder keeps nothing from the row it showed
     * before.
     */
    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ZhongheProjectViewHolder){
            ZhongheProjectViewHolder itemHolder = (ZhongheProjectViewHolder) holder;
            final SearchZhongheBean homeSearchItembean=list.get(position);
            // The divider of project rows is shown at every position, unlike section rows, which
            // show it only at position 0.
            itemHolder.view_cu_line.setVisibility(View.VISIBLE);
            itemHolder.tv_name.setText(homeSearchItembean.getProject().getName());
            itemHolder.tv_desc.setText(homeSearchItembean.getProject().getDescription());
            GlideUtils.loadImageView(context,homeSearchItembean.getProject().getCover(),itemHolder.iv_icon);
            // css_style 1 opens the A template and 2 opens the B template. Both get the project
            // identifier as "id" and "search" as "source", and both log a "search_result_click"
            // event first. Any other style only shows the upgrade toast, so nothing is opened.
            itemHolder.rl_top_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (homeSearchItembean.getProject().getCss_style()==1){
                        HashMap<String,String> params=new HashMap<>();
                        // num1 is the fixed code "11" for project results, and num2 is the
                        // project's numeric id, not its identifier.
                        params.put("num1","11");
                        params.put("num2",String.valueOf(homeSearchItembean.getProject().getId()));
                        NewStatisticsUtils.onEvent(context,"search_result_click",params);
                        Intent intent;
                        intent=new Intent(context,ProjectDetailATemplateActivity.class);
                        intent.putExtra("id",homeSearchItembean.getProject().getIdentifier());
                        intent.putExtra("source","search");
                        context.startActivity(intent);
                    }else if (homeSearchItembean.getProject().getCss_style()==2){
                        HashMap<String,String> params=new HashMap<>();
                        params.put("num1","11");
                        params.put("num2",String.valueOf(homeSearchItembean.getProject().getId()));
                        NewStatisticsUtils.onEvent(context,"search_result_click",params);
                        Intent intent;
                        intent=new Intent(context,ProjectDetailBTemplateActivity.class);
                        intent.putExtra("id",homeSearchItembean.getProject().getIdentifier());
                        intent.putExtra("source","search");
                        context.startActivity(intent);
                    }else {
                        ToastUtils.showToast(context,"该版本暂不支持，请升级APP");
                    }

                }
            });
            // Only the first post module is shown. A null or empty module list hides the whole
            // module block.
            if (homeSearchItembean.getProject().getPost_modules() != null && homeSearchItembean.getProject().getPost_modules().size() > 0){
                itemHolder.ll_project_module.setVisibility(View.VISIBLE);
                itemHolder.tv_list_name.setText(homeSearchItembean.getProject().getPost_modules().get(0).getTitle());
                itemHolder.rv_data.setLayoutManager(new LinearLayoutManager(context));
                // The "more" link repeats the routing of the top area: A or B template chosen by
                // css_style, with the same event and extras.
                itemHolder.tv_check_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (homeSearchItembean.getProject().getCss_style()==1){
                            HashMap<String,String> params=new HashMap<>();
                            params.put("num1","11");
                            params.put("num2",String.valueOf(homeSearchItembean.getProject().getId()));
                            NewStatisticsUtils.onEvent(context,"search_result_click",params);
                            Intent intent;
                            intent=new Intent(context,ProjectDetailATemplateActivity.class);
                            intent.putExtra("id",homeSearchItembean.getProject().getIdentifier());
                            intent.putExtra("source","search");
                            context.startActivity(intent);
                        }else if (homeSearchItembean.getProject().getCss_style()==2){
                            HashMap<String,String> params=new HashMap<>();
                            params.put("num1","11");
                            params.put("num2",String.valueOf(homeSearchItembean.getProject().getId()));
                            NewStatisticsUtils.onEvent(context,"search_result_click",params);
                            Intent intent;
                            intent=new Intent(context,ProjectDetailBTemplateActivity.class);
                            intent.putExtra("id",homeSearchItembean.getProject().getIdentifier());
                            intent.putExtra("source","search");
                            context.startActivity(intent);
                        }else {
                            ToastUtils.showToast(context,"该版本暂不支持，请升级APP");
                        }
                    }
                });
                // The module type decides which adapter and which data list are used. 1 uses
                // data_1 with the content adapter; 2 and 9 use data_2 or data_9 with the node
                // adapter; 7 uses data_7 with the tag adapter; 10 uses data_10 with the quick
                // adapter. Other values set no adapter here.
                int module_cat=homeSearchItembean.getProject().getPost_modules().get(0).getType();
                if (module_cat == 1) {
                    SimpleProjectContentListAdapter headLineListAdapter = new SimpleProjectContentListAdapter(context);
                    itemHolder.rv_data.setAdapter(headLineListAdapter);
                    // Lists of three or more are cut with subList(0,2), which keeps items 0 and 1.
                    // Shorter lists are passed whole. With 5 items two rows show; with 2 items two
                    // rows show; with 1 item one row shows. So this block never shows more than
                    // two rows.
                    if (homeSearchItembean.getProject().getPost_modules().get(0).getData_1().size() >= 3) {
                        headLineListAdapter.update(homeSearchItembean.getProject().getPost_modules().get(0).getData_1().subList(0,2));
                    } else {
                        headLineListAdapter.update(homeSearchItembean.getProject().getPost_modules().get(0).getData_1());
                    }
                } else if (module_cat == 2 || module_cat==9) {
                    SimpleProjectNodeListAdapter headLineListAdapter = new SimpleProjectNodeListAdapter(context);
                    itemHolder.rv_data.setAdapter(headLineListAdapter);
                    // The node adapter is shared by types 2 and 9; only the source list differs.
                    if (module_cat == 2) {
                        if (homeSearchItembean.getProject().getPost_modules().get(0).getData_2().size() >= 3) {
                            headLineListAdapter.update(homeSearchItembean.getProject().getPost_modules().get(0).getData_2().subList(0,2));
                        } else {
                            headLineListAdapter.update(homeSearchItembean.getProject().getPost_modules().get(0).getData_2());
                        }

                    }else {
                        if (homeSearchItembean.getProject().getPost_modules().get(0).getData_9().size() >= 3) {
                            headLineListAdapter.update(homeSearchItembean.getProject().getPost_modules().get(0).getData_9().subList(0,2));
                        } else {
                            headLineListAdapter.update(homeSearchItembean.getProject().getPost_modules().get(0).getData_9());
                        }
                    }

                }  else if (module_cat == 7) {
                    SimpleProjectTagListAdapter flashListAdapter = new SimpleProjectTagListAdapter(context);
                    itemHolder.rv_data.setAdapter(flashListAdapter);
                    if (homeSearchItembean.getProject().getPost_modules().get(0).getData_7().size() >= 3) {
                        flashListAdapter.update(homeSearchItembean.getProject().getPost_modules().get(0).getData_7().subList(0,2));
                    } else {
                        flashListAdapter.update(homeSearchItembean.getProject().getPost_modules().get(0).getData_7());
                    }
                } else if (module_cat == 10) {
                    SimpleProjectQuickListAdapter quickListAdapter = new SimpleProjectQuickListAdapter(context);
                    itemHolder.rv_data.setAdapter(quickListAdapter);
                    if (homeSearchItembean.getProject().getPost_modules().get(0).getData_10().size() >= 3) {
                        quickListAdapter.update(homeSearchItembean.getProject().getPost_modules().get(0).getData_10().subList(0,2));
                    } else {
                        quickListAdapter.update(homeSearchItembean.getProject().getPost_modules().get(0).getData_10());
                    }
                }

            }else {
                itemHolder.ll_project_module.setVisibility(View.GONE);
            }
            // The coin panel appears only when the project has at least one slug and the bean
            // carries a currency bean. In every other case ll_project_coin is hidden. The first
            // slug is what the panel's click opens.
            if(homeSearchItembean.getProject().getSlug()!=null&&homeSearchItembean.getProject().getSlug().size()>0){
                if(homeSearchItembean.getCurrencyBean()!=null){
                    itemHolder.ll_project_coin.setVisibility(View.VISIBLE);
                    if(homeSearchItembean.getCurrencyBean()!=null){
                        itemHolder.tv_coin_name.setText(homeSearchItembean.getCurrencyBean().getSymbol());
                        GlideUtils.loadImageView(context,
                                homeSearchItembean.getCurrencyBean().getIcon_url(), itemHolder.iv_coin_icon);
                        // market_price_type defaults to 0 when it was never saved. 0 puts CNY on
                        // top with USD below and CNY market value; any other value swaps them.
                        // Each text is the prefix, then data, then unit: data 6.8 with unit 万
                        // reads "￥ 6.8万".
                        int market_price_type = SharedPreferencesUtil.getInstance(context).getInt("market_price_type", 0);//行情价格切换 人民币：美元
                        if (market_price_type == 0) {//人民币
                            itemHolder.tv_coin_price.setText("￥ " + homeSearchItembean.getCurrencyBean().getPrice_cny_format().getData() + homeSearchItembean.getCurrencyBean().getPrice_cny_format().getUnit());
                            itemHolder.tv_coin_price_bottom.setText("≈" + homeSearchItembean.getCurrencyBean().getPrice_usd_format().getData() + homeSearchItembean.getCurrencyBean().getPrice_usd_format().getUnit() + " USD");
                            //市值
                            itemHolder.tv_market_value_count.setText("￥ " + homeSearchItembean.getCurrencyBean().getMarket_cap_cny_format().getData() + homeSearchItembean.getCurrencyBean().getMarket_cap_cny_format().getUnit());
                        } else {//美元
                            itemHolder.tv_coin_price.setText("$ " + homeSearchItembean.getCurrencyBean().getPrice_usd_format().getData() + homeSearchItembean.getCurrencyBean().getPrice_usd_format().getUnit());
                            itemHolder.tv_coin_price_bottom.setText("≈" + homeSearchItembean.getCurrencyBean().getPrice_cny_format().getData() + homeSearchItembean.getCurrencyBean().getPrice_cny_format().getUnit() + " CNY");
                            //市值
                            itemHolder.tv_market_value_count.setText("$ " + homeSearchItembean.getCurrencyBean().getMarket_cap_usd_format().getData() + homeSearchItembean.getCurrencyBean().getMarket_cap_usd_format().getUnit());
                        }
                    }
                    // change_24h is a fraction and is multiplied by 100 for display. The pattern
                    // always gives two decimals and at least one integer digit: 0.0345 shows
                    // "+3.45%", 0.005 shows "+0.50%". For negative values the number is formatted
                    // from its absolute value, so the sign comes only from the "-" prefix: -0.012
                    // gives "-1.20%".
                    float change_24h=homeSearchItembean.getCurrencyBean().getChange_24h();
                    DecimalFormat decimalFormat=new DecimalFormat("######0.00");
                    if(change_24h>0){//0 如果是0，没有颜色  大于0是涨
                        itemHolder.tv_change.setVisibility(View.VISIBLE);
                        itemHolder.tv_change.setText("+"+decimalFormat.format(change_24h*100)+"%");
                        // market_color_type 0 (the default) shows rises in red and falls in green;
                        // any other value swaps the two colours. The price text takes the same
                        // colour as the change text.
                        if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                            itemHolder.tv_change.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                            itemHolder.tv_coin_price.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                        }else {
                            itemHolder.tv_change.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                            itemHolder.tv_coin_price.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                        }
                    }else if(change_24h<0){//小于0是跌
                        itemHolder.tv_change.setVisibility(View.VISIBLE);
                        itemHolder.tv_change.setText("-"+decimalFormat.format(Math.abs(change_24h*100))+"%");
                        if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                            itemHolder.tv_change.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                            itemHolder.tv_coin_price.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                        }else {
                            itemHolder.tv_change.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                            itemHolder.tv_coin_price.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                        }
                    }else {//0
                        itemHolder.tv_change.setTextColor(context.getResources().getColor(R.color.color_A0A0A9));
                        itemHolder.tv_change.setText("0.00%");
                    }
                    // The line data is copied before it is reversed, so the bean's own list keeps
                    // its order when the row is bound again.
                    List<HisData> chartdataNew = new ArrayList<>();
                    // 线型图
                    ArrayList<ProjectChartLineData> chartdata = homeSearchItembean.getLineData();
                    if (chartdata != null) {
                        chartdata = new ArrayList<>(chartdata);
                        Collections.reverse(chartdata);
                    }
                    if (chartdata != null && chartdata.size() > 0) {
                        for (int j = 0; j < chartdata.size(); j++) {
                            HisData entry = new HisData();
                            // The value goes through its string form before parsing; if that
                            // string is not a number, parseDouble throws NumberFormatException.
                            entry.setClose(Double.parseDouble(String.valueOf(chartdata.get(j).getUsd())));
                            entry.setDate(chartdata.get(j).getTs());
                            chartdataNew.add(entry);
                        }
                        // Fewer than six points draws no line; the chart is cleared and shows the
                        // "加载失败" text. A null or empty series hides the chart and shows
                        // tv_no_data instead.
                        itemHolder.line_chart.setVisibility(View.VISIBLE);
                        itemHolder.tv_no_data.setVisibility(View.GONE);
                        if (chartdataNew.size()<6){
                            itemHolder.line_chart.setNoDataText("加载失败");
                            itemHolder.line_chart.clear();
                        }else {
                            // Orange line colour and a half-transparent fill, passed through to
                            // createSet for data set 0.
                            int color=context.getResources().getColor(R.color.color_FFB100);
                            Drawable drawable = context.getResources().getDrawable(R.color.color_FFDA69_50);
                            addEntries(itemHolder.line_chart, chartdataNew, color,drawable);
                        }
                    } else {
                        itemHolder.line_chart.setVisibility(View.GONE);
                        itemHolder.tv_no_data.setVisibility(View.VISIBLE);
                    }
                    // Opens the coin chart screen for the project's first slug, passed as the
                    // "slugs" extra.
                    itemHolder.ll_project_coin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent;
                            intent = new Intent(context, ChartCoinActivity.class);
                            intent.putExtra("slugs", homeSearchItembean.getProject().getSlug().get(0));
                            context.startActivity(intent);
                        }
                    });
                }else {
                    itemHolder.ll_project_coin.setVisibility(View.GONE);
                }
            }else {
                itemHolder.ll_project_coin.setVisibility(View.GONE);
            }
        }else if(holder instanceof ZhongheTagViewHolder){
            ZhongheTagViewHolder itemHolder = (ZhongheTagViewHolder) holder;
            final SearchZhongheBean homeSearchItembean=list.get(position);
            itemHolder.view_cu_line.setVisibility(View.VISIBLE);
            // The tag name is wrapped as "# name #".
            itemHolder.tv_name.setText("# "+homeSearchItembean.getTag().getName()+" #");
            itemHolder.rv_data.setLayoutManager(new LinearLayoutManager(context));
            SimpleProjectTagListAdapter flashListAdapter=new SimpleProjectTagListAdapter(context);
            itemHolder.rv_data.setAdapter(flashListAdapter);
            // Every content of the tag is passed to the nested list, with no two-row limit as in
            // project modules.
            flashListAdapter.update(homeSearchItembean.getTag().getContents());
            // Opens the tag detail screen with the tag's id as "tag_id".
            itemHolder.tv_check_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, TagDetailATemplateActivity.class);
                    intent.putExtra("tag_id",homeSearchItembean.getTag().getId());
                    context.startActivity(intent);
                }
            });
        }else if(holder instanceof ZhongheListModuleViewHolder){
            ZhongheListModuleViewHolder itemHolder = (ZhongheListModuleViewHolder) holder;
            SearchZhongheBean zhongheBean = list.get(position);
            // Only the first row of the list shows the divider line above a section.
            if (position == 0) {
                itemHolder.view_cu_line.setVisibility(View.VISIBLE);
            } else {
                itemHolder.view_cu_line.setVisibility(View.GONE);
            }
            // Each section sets its title, a "more" link that posts ChangeSearchTabEvent with a
            // tab name and index, and a new nested adapter with the current key. The indices are
            // author 4, flash 3, topic 2 and 专题 4.
            switch (zhongheBean.getType()){
                case TYPE_AUTHOR://专栏作者
                    itemHolder.tv_title.setText("专栏作者");
                    itemHolder.tv_check_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The click does not open a screen here; it only posts the event on
                            // RxBus with the tab title and index.
                            RxBus.get().post(new ChangeSearchTabEvent("专栏作者",4));
                        }
                    });
                    itemHolder.data_recycler.setLayoutManager(new LinearLayoutManager(context));
                    SearchAuthorAdapter searchAuthorAdapter=new SearchAuthorAdapter(context);
                    itemHolder.data_recycler.setAdapter(searchAuthorAdapter);
                    // The key is set before update() so the nested adapter has it when it first
                    // binds its rows.
                    searchAuthorAdapter.setKey(key);
                    searchAuthorAdapter.update(zhongheBean.getAuthors());
                    break;
                case TYPE_FLASH://快讯
                    itemHolder.tv_title.setText("快讯");
                    itemHolder.tv_check_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RxBus.get().post(new ChangeSearchTabEvent("快讯",3));
                        }
                    });
                    itemHolder.data_recycler.setLayoutManager(new LinearLayoutManager(context));
                    SearchFlashAdapter searchFlashAdapter=new SearchFlashAdapter(context);
                    itemHolder.data_recycler.setAdapter(searchFlashAdapter);
                    searchFlashAdapter.setKey(key);
                    searchFlashAdapter.update(zhongheBean.getNew_flashes());
                    break;
                case TYPE_TOPIC://文章
                    itemHolder.tv_title.setText("文章");
                    itemHolder.tv_check_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RxBus.get().post(new ChangeSearchTabEvent("文章",2));
                        }
                    });
                    itemHolder.data_recycler.setLayoutManager(new LinearLayoutManager(context));
                    SearchTopicAdapter searchArticalAdapter=new SearchTopicAdapter(context);
                    itemHolder.data_recycler.setAdapter(searchArticalAdapter);
                    searchArticalAdapter.setKey(key);
                    searchArticalAdapter.update(zhongheBean.getTopic());
                    break;
                case TYPE_ZHUANTI://专题
                    itemHolder.tv_title.setText("专题");
                    itemHolder.tv_check_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RxBus.get().post(new ChangeSearchTabEvent("专题",4));
                        }
                    });
                    itemHolder.data_recycler.setLayoutManager(new LinearLayoutManager(context));
                    SearchZhuantiListAdapter searchZhuantiListAdapter=new SearchZhuantiListAdapter(context);
                    itemHolder.data_recycler.setAdapter(searchZhuantiListAdapter);
                    searchZhuantiListAdapter.setKey(key);
                    searchZhuantiListAdapter.update(zhongheBean.getFeatures());
                    break;
            }
        }
    }

    /**
     * Reads the current list's size. An empty list shows no rows.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Fields are left package-visible so the matching _ViewBinding class in this package can write
     * them during ButterKnife.bind.
     */
    class ZhongheListModuleViewHolder extends RecyclerView.ViewHolder {
        TextView   tv_title;
        TextView tv_check_more;
        RecyclerView data_recycler;
        View view_cu_line;
        public ZhongheListModuleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holds both halves of a project row: the project top area with its module list, and the coin
     * panel with its prices and line chart.
     */
    class ZhongheProjectViewHolder extends RecyclerView.ViewHolder {
        CircleImageView iv_icon;
        RelativeLayout rl_top_view;
        TextView tv_name;
        TextView tv_desc;
        RelativeLayout rl_coin_top_info;
        LinearLayout rl_coin_data;
        ImageView  iv_coin_icon;
        TextView   tv_coin_name;
        CustomDigitalTextview tv_market_value_count;
        CustomDigitalTextview tv_coin_price;
        CustomDigitalTextview tv_coin_price_bottom;
        CustomDigitalTextview tv_change;
        AppLineChart  line_chart;
        ProgressBar progress;
        TextView tv_no_data;
        LinearLayout ll_project_module;
        TextView tv_list_name;
        TextView tv_check_more;
        RecyclerView rv_data;
        LinearLayout ll_project_coin;
        View view_cu_line;
        public ZhongheProjectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * ButterKnife.bind in the constructor fills these four fields from the tag layout.
     */
    class ZhongheTagViewHolder extends RecyclerView.ViewHolder {
        /**
         * 标签的tag
         */
        TextView   tv_name;
        TextView tv_check_more;
        RecyclerView rv_data;
        View view_cu_line;
        public ZhongheTagViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 添加数据到图表
     */
    public void addEntries(AppLineChart mLineChart, List<HisData> entries, int color, Drawable drawable) {
        // 开始设置chart
        setupSettingParameter(mLineChart, entries);
        // Applies the chart settings first, then builds a fresh LineData on every call, so points
        // drawn earlier on a recycled chart are replaced rather than appended to.
        LineData data = new LineData();
        // A new LineData holds no data sets, so this lookup finds nothing and the styled set from
        // createSet is added.
        ILineDataSet set = data.getDataSetByIndex(0);
        if (set == null) {
            set = this.createSet(0, color, drawable);
            data.addDataSet(set);
        }
        // Each price point takes as its x the number of entries already in that set, so n points
        // land at x = 0, 1, …, n-1 in list order.
        for (int i = 0; i < entries.size(); i++) {
            HisData his = entries.get(i);
            data.addEntry(new Entry(i, (float) his.getAvePrice()), DATA_SET_AVE);
            data.addEntry(new Entry(set.getEntryCount(), (float) his.getClose()), DATA_SET_PRICE);
        }
        for (int i = entries.size(); i < entries.size(); i++) {
            data.addEntry(new Entry(i, (float) entries.get(entries.size() - 1).getClose()), DATA_SET_PADDING);
        }
        // The data must be set and notified before the offsets are read below, so that they match
        // the new data.
        mLineChart.setData(data);
        mLineChart.notifyDataSetChanged();
        mLineChart.invalidate();
        ViewPortHandler viewPortHandler = mLineChart.getViewPortHandler();
        // Keeps the top, right and bottom offsets as computed and sets the left one to 0, so the
        // line starts at the chart's left edge.
        mLineChart.setViewPortOffsets(0f, viewPortHandler.offsetTop(), viewPortHandler.offsetRight(), viewPortHandler.offsetBottom());
        // Scrolls to the end of the data so the latest x values are in view.
        mLineChart.moveViewToX(data.getEntryCount());
        final int entryCount = data.getEntryCount() ;
        // The smallest visible x range is the number of points and the largest is the total entry
        // count in data. Touch is turned off below, so the user cannot change this view.
        mLineChart.setVisibleXRange(entries.size(), entryCount);
        //禁止触摸
        mLineChart.setTouchEnabled(false);
    }

    /**
     * Data set indices used with LineData.addEntry. DATA_SET_PRICE (0) is the index of the one set
     * that createSet builds and addEntries adds.
     */
    public static final int DATA_SET_PRICE   = 0;
    public static final int DATA_SET_PADDING = 1;
    public static final int DATA_SET_AVE     = 2;
    public static final int FULL_SCREEN_SHOW_COUNT = 160;
    public static final int PADDING_COUNT          = 30;

    /**
     * 创建数据集合
     */
    private ILineDataSet createSet(int datasetIndex, int color, Drawable drawable) {
        // The set starts without entries and is labelled with its index. Only index 0 gets the
        // filled, coloured, cubic-curve style. Every set has point circles and value labels turned
        // off.
        LineDataSet set = new LineDataSet(null, String.valueOf(datasetIndex));
        switch (datasetIndex) {
            case 0:
                set.setDrawFilled(true);
                set.setColor(color);
                set.setLineWidth(1f);
                set.setFillDrawable(drawable);
                set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                break;
        }
        // no circles
        set.setDrawCircles(false);
        set.setDrawValues(false);
        return set;
    }
    /**
     * 设置边界图参数
     */
    private void setupSettingParameter(AppLineChart chart, List<HisData> datas) {
        // Turns off the description, legend, right axis, dragging and zooming. Grid lines stay on
        // both axes, but their labels get a transparent colour, so only the grid can be seen.
        chart.setDrawGridBackground(false);
        chart.setNoDataText(context.getString(R.string.nodatakline));// 设置没有数据的提示
        chart.setNoDataTextColor(ContextCompat.getColor(context, R.color.color_new_sub_content));
        Description des = chart.getDescription();
        des.setEnabled(false);
        chart.setDragXEnabled(false); // 拖动
        chart.setPinchZoom(false); // 缩放
        chart.setScaleYEnabled(false); // 缩放
        // The y range is rescaled to the min and max of the visible points, so small price moves
        // still use the full height.
        chart.setAutoScaleMinMaxEnabled(true);

        chart.setLogEnabled(false);

        Legend l = chart.getLegend();
        l.setEnabled(false);

        chart.getAxisRight().setEnabled(false);

        YAxis y = chart.getAxisLeft();
        y.setEnabled(true);
        y.setDrawGridLines(true);// 左边的横线
        y.setTextColor(context.getResources().getColor(R.color.color_transparent)); // 左面的lable，设为透明
        y.setGridColor(context.getResources().getColor(R.color.color_F5F5F5));
        y.setGridLineWidth(1);
        // The second argument forces exactly four y labels, spaced evenly, which gives four
        // horizontal grid lines.
        y.setLabelCount(4, true); // 左边显示的y轴lable数
        y.setDrawAxisLine(true);
        y.setValueFormatter(new YValueFormatter(2));
        y.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        // XAxis
        XAxis x = chart.getXAxis();
        x.setEnabled(true);
        x.setDrawGridLines(true);
        x.setGridLineWidth(1);
        x.setTextColor(context.getResources().getColor(R.color.color_transparent)); // 下面的lable，设为透明
        x.setGridColor(context.getResources().getColor(R.color.color_F5F5F5));
        // Forces five evenly spaced x positions for the vertical grid lines.
        x.setLabelCount(5, true);
        x.setAvoidFirstLastClipping(true);
        // Labels go inside the chart at the bottom. They are transparent, so no space is taken for
        // visible text.
        x.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
        x.setDrawAxisLine(false);
    }

}
