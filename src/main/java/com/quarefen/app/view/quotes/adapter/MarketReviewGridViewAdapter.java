/*
 * Fills one page of a paged grid of market-overview tiles. The adapter gets the whole list plus a
 * page index and a page size, and getCount, getItem, getItemId and getView all turn a cell
 * position into the list index position + mIndex * mPargerSize. getView writes each tile's name,
 * its price in CNY or USD, and a change amount and percentage, coloured by the sign of the rate.
 * It also sets a click that posts a tab-change event, opens a native route or shows a message. The
 * preferences "market_price_type" and "market_color_type" are read on every bind, so a changed
 * setting appears only when tiles are rebound.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.model.event.ChangeMarketTabEvent;
import com.quarefen.app.model.quotes.MarketReviewBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MarketReviewGridViewAdapter extends BaseAdapter {
    private static final String TAG = "GridViewAdapter";
    Context mContext;
    List<MarketReviewBean> mList = new ArrayList<>();
    int mIndex;              //页数下标,表示第几页，从0开始
    int mPargerSize;        //每页显示的大小
    DisplayMetrics metrics;
    /**
     * The list is stored by reference, so changes the caller makes to it later show up here.
     * Several adapters can share one list, each showing a different page of it.
     */
    public MarketReviewGridViewAdapter(Context context, List<MarketReviewBean> mList,
                                       int mIndex, int mPargerSize) {
        this.mContext = context;
        this.mList = mList;
        this.mIndex = mIndex;
        this.mPargerSize = mPargerSize;
    }


    /**
     * Example with 23 items and page size 8: pages 0 and 1 return 8 because 23 > 8 and 23 > 16.
     * Page 2 gets 23 - 16 = 7. With exactly 24 items, page 2 gets 24 - 16 = 8, because 24 > 24 is
     * false.
     */
    @Override
    public int getCount() {
        //分页中的判断
        //(1)当前页如果不是最后一页,则每页数量为mPargerSize
        return mList.size() > (mIndex + 1) * mPargerSize ? mPargerSize : mList.size() - mIndex * mPargerSize;
    }

    /**
     * Adds the page offset to the page-local position, e.g. page 2, size 8, position 3 reads list
     * index 19.
     */
    @Override
    public Object getItem(int i) {
        return mList.get(i + mIndex * mPargerSize);
    }

    @Override
    public long getItemId(int i) {
        // The id is the absolute list index, so ids stay distinct across pages that share one
        // list.
        return i + mIndex * mPargerSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // A new cell is inflated once and its child views are cached in its tag. A recycled
        // convertView reuses the cached holder instead of calling findViewById again.
        GridViewHolder holder = null;
        if (null == convertView) {
            holder = new GridViewHolder();
            convertView = View.inflate(mContext, R.layout.item_market_review_gridview_item, null);
            holder.item_view = (LinearLayout) convertView.findViewById(R.id.item_view);
            holder.tv_top_title = (TextView) convertView.findViewById(R.id.tv_top_title);
            holder.tv_middle_value = (CustomDigitalTextview) convertView.findViewById(R.id.tv_middle_value);
            holder.tv_bottom_value1 = (CustomDigitalTextview) convertView.findViewById(R.id.tv_bottom_value1);
            holder.tv_bottom_value2 = (CustomDigitalTextview) convertView.findViewById(R.id.tv_bottom_value2);


            convertView.setTag(holder);
        } else {
            holder = (GridViewHolder) convertView.getTag();
        }
        //设置资源
        final int pos = position + mIndex * mPargerSize;
        float rate = mList.get(pos).getRate();
        holder.tv_top_title.setText(mList.get(pos).getName());

        // The "usdt_out" tile always shows the CNY price, whatever the price-type setting. Its
        // first bottom line is the fixed label "溢价率" instead of a change amount.
        if (mList.get(pos).getSlug().equals("usdt_out")) {
            holder.tv_middle_value.setText("￥" + mList.get(pos).getNow_cny());
            holder.tv_bottom_value1.setText("溢价率");
        } else {
            // Price type 0, the default, shows CNY with "￥". Any other value shows USD with "$".
            if (SharedPreferencesUtil.getInstance(mContext).getInt("market_price_type", 0) == 0)
                holder.tv_middle_value.setText("￥" + mList.get(pos).getNow_cny());
            else
                holder.tv_middle_value.setText("$" + mList.get(pos).getNow_usd());

        }
        // Always two decimals and at least one integer digit. DecimalFormat's default rounding is
        // HALF_EVEN, e.g. rate 0.01234 gives 1.234 and then "1.23".
        DecimalFormat decimalFormat = new DecimalFormat("######0.00");
        if (mList.get(pos).getSlug().equals("usdt_out")) {
            holder.tv_bottom_value1.setText("溢价率");
            // Only the label colour is fixed here. The price and percentage colours are set by
            // each branch below, so a recycled tile does not keep the previous tile's colour.
            holder.tv_bottom_value1.setTextColor(mContext.getResources().getColor(R.color.color_index));
            // Colour type 0 paints a rise red and a fall green. Any other value swaps the two.
            if (rate > 0) {
                holder.tv_bottom_value2.setText("+" + decimalFormat.format(rate * 100) + "%");
                if (SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0) {
                    holder.tv_middle_value.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
                    holder.tv_bottom_value2.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
                } else {
                    holder.tv_middle_value.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
                    holder.tv_bottom_value2.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
                }
            } else if (rate < 0) {
                // The sign is written by hand and the absolute value is formatted, e.g. -0.0456
                // gives "-4.56%".
                holder.tv_bottom_value2.setText("-" + decimalFormat.format(Math.abs(rate) * 100) + "%");
                if (SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0) {
                    holder.tv_middle_value.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
                    holder.tv_bottom_value2.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
                } else {
                    holder.tv_middle_value.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
                    holder.tv_bottom_value2.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
                }
            } else {
                // A zero rate shows grey and a fixed "0.00%" without calling the formatter.
                holder.tv_middle_value.setTextColor(mContext.getResources().getColor(R.color.color_909099));
                holder.tv_bottom_value2.setTextColor(mContext.getResources().getColor(R.color.color_909099));
                holder.tv_bottom_value2.setText("0.00%");
            }
        } else {
            // The change amount gets "+" and the currency symbol that matches the price-type
            // setting, e.g. "+￥12.5".
            if (rate > 0) {
                if (SharedPreferencesUtil.getInstance(mContext).getInt("market_price_type", 0) == 0)
                    holder.tv_bottom_value1.setText("+￥" + mList.get(pos).getChange_cny());
                else
                    holder.tv_bottom_value1.setText("+$" + mList.get(pos).getChange_usd());
                holder.tv_bottom_value2.setText("+" + decimalFormat.format(rate * 100) + "%");
                if (SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0) {
                    holder.tv_middle_value.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
                    holder.tv_bottom_value1.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
                    holder.tv_bottom_value2.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
                } else {
                    holder.tv_middle_value.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
                    holder.tv_bottom_value1.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
                    holder.tv_bottom_value2.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
                }
            } else if (rate < 0) {
                if (SharedPreferencesUtil.getInstance(mContext).getInt("market_price_type", 0) == 0) {
                    // Every '-' is stripped from the change text so the sign appears only once,
                    // e.g. "-12.5" becomes "-￥12.5".
                    String value = mList.get(pos).getChange_cny().replaceAll("-", "");
                    holder.tv_bottom_value1.setText("-￥" + value);
                } else {
                    String value = mList.get(pos).getChange_usd().replaceAll("-", "");
                    holder.tv_bottom_value1.setText("-$" + value);
                }
                holder.tv_bottom_value2.setText("-" + decimalFormat.format(Math.abs(rate) * 100) + "%");
                if (SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0) {
                    holder.tv_middle_value.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
                    holder.tv_bottom_value1.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
                    holder.tv_bottom_value2.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
                } else {
                    holder.tv_middle_value.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
                    holder.tv_bottom_value1.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
                    holder.tv_bottom_value2.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
                }
            } else {
                // With a zero rate the change amount is shown without a sign.
                if (SharedPreferencesUtil.getInstance(mContext).getInt("market_price_type", 0) == 0)
                    holder.tv_bottom_value1.setText("￥" + mList.get(pos).getChange_cny());
                else
                    holder.tv_bottom_value1.setText("$" + mList.get(pos).getChange_usd());
                holder.tv_middle_value.setTextColor(mContext.getResources().getColor(R.color.color_909099));
                holder.tv_bottom_value1.setTextColor(mContext.getResources().getColor(R.color.color_909099));
                holder.tv_bottom_value2.setTextColor(mContext.getResources().getColor(R.color.color_909099));
                holder.tv_bottom_value2.setText("0.00%");
            }
        }


        // The listener is replaced on every bind so that it points at this tile's pos and not a
        // recycled one.
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When is_jump is false, jump_msg is shown as a toast. When it is true, only
                // jump_type 3 does anything. The key "marketcap" posts ChangeMarketTabEvent with
                // that key to RxBus subscribers. Any other key opens a native page only when the
                // URL's route is "coindetail".
                if (mList.get(pos).isIs_jump()) {
                    if (mList.get(pos).getJump_type() == 3) {
                        if (mList.get(pos).getKey().equals("marketcap")) {
                            RxBus.get().post(new ChangeMarketTabEvent(mList.get(pos).getKey()));

                        } else {
                            int mJumpType;
                            String mUrl;
                            mUrl = mList.get(pos).getJump_url();
                            mJumpType = mList.get(pos).getJump_type();
                            if (BaseUtils.getUrlRoute(mUrl).equals("coindetail")) {
                                BaseUtils.jumpNative(mContext, mJumpType, mUrl, "");
                            }

                        }
                    }
                } else {
                    ToastUtils.showToast(mContext, mList.get(pos).getJump_msg());
                }


            }
        });


        return convertView;
    }

    /**
     * Multiplies dp by the screen density and adds 0.5 before truncating, which rounds to the
     * nearest pixel, e.g. 10dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int Dp2Px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Holds a tile's child views in the convertView tag, so a recycled cell skips the view
     * lookups.
     */
    static class GridViewHolder {
        LinearLayout item_view;
        TextView tv_top_title;
        CustomDigitalTextview tv_middle_value, tv_bottom_value1, tv_bottom_value2;
    }

}
