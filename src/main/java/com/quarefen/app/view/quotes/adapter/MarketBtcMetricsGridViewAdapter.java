/*
 * Feeds a RecyclerView grid in which each cell shows one metric's name, numeric value,
 * recommendation text and a small trend line. onBindViewHolder reads the bean at the bound
 * position and colours the recommendation by a numeric code. It turns the bean's history into
 * HisData points and hands them to addEntries, which configures the chart through
 * setupSettingParameter, builds a fresh LineData and scrolls to the latest point. Tapping a
 * jumpable cell of type 1 or 2 opens the article screen, and tapping a non-jumpable cell shows a
 * toast.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.quarefen.app.R;
import com.quarefen.app.model.quotes.MarketBtcMetricsBean;
import com.quarefen.app.model.quotes.MarketChartLineData;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.article.ArticleDetitalActivity;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.quarefen.app.view.widget.chart.AppLineChart;
import com.quarefen.app.view.widget.chart.HisData;

import java.util.ArrayList;
import java.util.List;

public class MarketBtcMetricsGridViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final static String TAG = "GridViewAdapter";

    /**
     * The constructor replaces this with the caller's own list, not a copy, and the count, every
     * bind and every click read it at call time.
     */
    List<MarketBtcMetricsBean> mList = new ArrayList<>();

    Context mContext;

    public MarketBtcMetricsGridViewAdapter(Context context, List<MarketBtcMetricsBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_btc_metrics_gridview_item,parent,false);
        RecyclerView.ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof ViewHolder){
            final ViewHolder viewholder=(ViewHolder) holder;
            viewholder.tv_top_title.setText(mList.get(position).getName());
            viewholder.tv_bottom_value1.setText(String.valueOf(mList.get(position).getValue()));
            viewholder.tv_bottom_value1.setTextColor(mContext.getResources().getColor(R.color.color_jinbang_tab));
            viewholder.tv_bottom_value2.setText(mList.get(position).getRecommend());

            // Codes 0, 1 and 2 give neutral, red or green recommendation text; any other code
            // leaves whatever colour this recycled holder last received.
            switch (mList.get(position).getColor()){
                case 0:
                    viewholder.tv_bottom_value2.setTextColor(mContext.getResources().getColor(R.color.color_content));
                    break;
                case 1:
                    viewholder.tv_bottom_value2.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
                    break;
                case 2:
                    viewholder.tv_bottom_value2.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
                    break;
            }

            final List<HisData> dbData=new ArrayList<>();

            ArrayList<MarketChartLineData> transactionDetailDTOS = mList.get(position).getHistory();
            for (int i = 0; i < transactionDetailDTOS.size(); i++) {
                HisData hisData = new HisData();
                // Each history value goes through its string form and back to a double, so
                // anything whose text is not a number throws NumberFormatException during binding.
                hisData.setClose(Double.parseDouble(String.valueOf(transactionDetailDTOS.get(i).getValue())));
                hisData.setDate(transactionDetailDTOS.get(i).getTs());
                dbData.add(hisData);
            }

            // With fewer than six history points the chart is hidden rather than drawn as a stub;
            // with six or more it is shown and rebuilt from scratch on every bind.
            if (dbData.size()<6){
                viewholder.line_chart.setVisibility(View.GONE);
                viewholder.line_chart.setNoDataText("加载失败");
            }else {
                viewholder.line_chart.setVisibility(View.VISIBLE);
                int minLineColor = mContext.getResources().getColor(R.color.color_FFB100);
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.shape_chart_theme_bg);
                addEntries(viewholder.line_chart,dbData,minLineColor,drawable);
            }

            // The listener keeps the position from this bind and looks the bean up again when the
            // tap happens.
            viewholder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (mList.get(position).isIs_jump()) {
                        // Types 1 and 2 both open the article screen and pass the bean's jump URL
                        // as dataUrl; other types do nothing.
                        switch (mList.get(position).getJump_type()) {
                            case 1:
                            case 2:
                                Intent intent = new Intent(mContext, ArticleDetitalActivity.class);
                                intent.putExtra("article_url", "https://resource.example/app/nativeLink.html");
                                intent.putExtra("type", 1);
                                intent.putExtra("isJump", true);
                                intent.putExtra("dataUrl", mList.get(position).getJump_url());
                                mContext.startActivity(intent);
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


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_top_title)
        TextView tv_top_title;
        @BindView(R.id.line_chart)
        AppLineChart line_chart;
        @BindView(R.id.tv_bottom_value1)
        CustomDigitalTextview tv_bottom_value1;
        @BindView(R.id.tv_bottom_value2)
        CustomDigitalTextview tv_bottom_value2;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }



    /**
     * PADDING_COUNT is how many flat points can be appended after the last close, and
     * FULL_SCREEN_SHOW_COUNT is the minimum visible x range; their difference, 130, is the padding
     * threshold in addEntries.
     */
    public static final int PADDING_COUNT = 30;
    public static final int FULL_SCREEN_SHOW_COUNT = 160;

    public static final int TYPE_FULL = 0;    //全屏模式
    /**
     * These are data-set indexes into the LineData built by addEntries: the price set is added
     * first, so it sits at 0, and the padding set, when added, sits at 1.
     */
    public static final int DATA_SET_PRICE = 0;
    public static final int DATA_SET_PADDING = 1;
    public static final int DATA_SET_AVE = 2;   //均线

    /**
     * 添加画线的数据
     */
    public void addEntries(AppLineChart line_chart, List<HisData> data, int minLineColor, Drawable drawable) {

        setupSettingParameter(line_chart,data);

        //每次都生成一个新数据源
        LineData lineData = new LineData();
        // A new LineData holds no data sets, so this lookup returns null and the price set is
        // always created below.
        ILineDataSet priceLineSet = lineData.getDataSetByIndex(DATA_SET_PRICE);
        //1、创建折线属性---左边线
        if (priceLineSet == null) {
            priceLineSet = createSet(DATA_SET_PRICE, minLineColor, drawable);
            lineData.addDataSet(priceLineSet);
        }

        //2、添加收盘价和填充数据
        for (int i = 0; i < data.size(); i++) {
            HisData cur = data.get(i);
            //2.1 添加均价
            lineData.addEntry(new Entry(i, (float) cur.getAvePrice()), DATA_SET_AVE);
            //2.2 添加收盘价
            int windex = priceLineSet.getEntryCount();
            // windex is the price set's entry count before this add, so it runs 0, 1, 2 and so on,
            // in step with i.
            lineData.addEntry(new Entry(windex, (float) cur.getClose()), DATA_SET_PRICE);
        }

        //3、添加收盘价填充点：数据较多时在末尾补 PADDING_COUNT 个点
        int offsetIndex = data.size() < FULL_SCREEN_SHOW_COUNT - PADDING_COUNT ? data.size() : data.size() + PADDING_COUNT;
        // offsetIndex stays at data.size() below 130 points, so no padding is added; from 130
        // points on it is 30 past the end. With 150 points, the padding set gets 30 entries at x
        // 150 to 179, each at the last close.
        if (offsetIndex > data.size()) {
            lineData.addDataSet(createSet(DATA_SET_PADDING, minLineColor, drawable));
        }
        for (int b = data.size();b < offsetIndex; b++) {
            lineData.addEntry(new Entry(b, (float) data.get(data.size() - 1).getClose()), DATA_SET_PADDING);
        }

        //4、设置数据源并刷新
        line_chart.setData(lineData);
        line_chart.notifyDataSetChanged();

        //5、显示在屏幕上
        line_chart.invalidate();

        //5.1、左侧偏移设为0，其余保持不变
        ViewPortHandler m = line_chart.getViewPortHandler();
        // Keeps the top, right and bottom offsets the chart computed and zeroes only the left. The
        // view then moves to x equal to the entry count summed over all sets, and the visible
        // range gets a minimum of 160 and a maximum of that count capped at 180; 150 points plus
        // 30 padding give 180.
        line_chart.setViewPortOffsets(0f, m.offsetTop(), m.offsetRight(), m.offsetBottom());

        //5.2、显示区域定位到最后
        line_chart.moveViewToX(lineData.getEntryCount());

        //5.3、显示的数据范围
        line_chart.setVisibleXRange(FULL_SCREEN_SHOW_COUNT, lineData.getEntryCount() < 180 ? lineData.getEntryCount() : 180);
        //禁止触摸
        line_chart.setTouchEnabled(false);
    }


    /**
     * Builds an empty data set labelled with its index. Only the price set gets the colour, a line
     * width of 2, cubic smoothing and the fill drawable, while every set hides point circles and
     * value labels.
     */
    private ILineDataSet createSet(int index, int mContext_minLine, Drawable drawable) {
        LineDataSet priceSet = new LineDataSet(null, String.valueOf(index));
        if (index == DATA_SET_PRICE) {
            priceSet.setDrawFilled(true);
            priceSet.setColor(mContext_minLine);
            priceSet.setLineWidth(2f);
            priceSet.setFillDrawable(drawable);
            priceSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        }
        priceSet.setDrawCircles(false);
        priceSet.setDrawValues(false);

        return priceSet;
    }

    /**
     * 设置基本参数
     */
    private void setupSettingParameter(AppLineChart line_chart,List<HisData> datas) {

        // Turns off the grid background, description, legend and all three axes, and disables X
        // dragging, pinch zoom and Y scaling, so only the bare line remains; auto-scaling keeps
        // the Y range fitted to the points in view.
        line_chart.setDrawGridBackground(false);
        line_chart.setNoDataText(mContext.getString(R.string.nodatakline));
        line_chart.setNoDataTextColor(ContextCompat.getColor(mContext, R.color.color_new_sub_content));
        line_chart.getDescription().setEnabled(false);
        //1.设置缩放
        line_chart.setDragXEnabled(false); //禁止X轴拖动
        line_chart.setPinchZoom(false); //关闭双指同时缩放X、Y轴
        //禁止Y方向放大
        line_chart.setScaleYEnabled(false);

        //2.自动缩放Y轴最值
        line_chart.setAutoScaleMinMaxEnabled(true);

        //3.设置曲线外的辅助线
        line_chart.setLogEnabled(false);//关闭调试日志
        line_chart.getLegend().setEnabled(false);//不显示图例


        line_chart.getAxisRight().setEnabled(false);
        line_chart.getAxisLeft().setEnabled(false);
        line_chart.getXAxis().setEnabled(false);
    }
}
