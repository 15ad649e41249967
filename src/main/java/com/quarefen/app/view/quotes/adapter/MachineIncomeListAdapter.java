/*
 * Feeds a RecyclerView with one row per mining machine, shown in one of two modes held in type:
 * daily income, or power-off coin price. getItemViewType splits positions into optional header,
 * content and bottom slots, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills content rows from listBeans. update and setType replace the data or the mode and redraw
 * the whole list. Tapping the middle or right area of a row flips type between 1 and 2 and reports
 * the new value to the MachineIncomeChangeListener, without redrawing.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.listener.MachineIncomeChangeListener;
import com.quarefen.app.model.quotes.MachineIncomeListBean;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MachineIncomeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;
    private Context context;
    private int type;//1：日收益；2：关机币价
    private List<MachineIncomeListBean> listBeans;
    /**
     * Nothing here changes this from 0, so header rows never appear and content positions start at
     * 0.
     */
    private int mHeaderCount = 0;//头部View个数
    private int mBottomCount = 0;//底部View个数
    private DecimalFormat df;
    private MachineIncomeChangeListener machineIncomeChangeListener;
    /**
     * The RecyclerView is not told of this change, so the new footer count shows only after the
     * next notify call, such as update or setType.
     */
    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }

    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    /**
     * Example: with no header, three beans and mBottomCount 1, positions 0 to 2 are content and
     * only position 3 counts as bottom.
     */
    public boolean isBottomView(int position) {
        return mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount());
    }

    /**
     * A null list, which update can store, counts as zero rows instead of throwing.
     */
    public int getContentItemCount() {
        return null == listBeans ? 0 : listBeans.size();
    }

    public MachineIncomeListAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
        listBeans = new ArrayList<>();
        // The pattern always keeps at least one integer digit and exactly two decimals, so 0.5
        // prints as 0.50 and 3.456 as 3.46.
        df = new DecimalFormat("######0.00");
    }

    /**
     * Redraws every row so the new mode applies. The value is stored as given, and a value other
     * than 1 or 2 fills only the name, symbol and computing power cells.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show only after another
     * notify call.
     */
    public void update(List<MachineIncomeListBean> beans) {
        this.listBeans = beans;
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // Uses the same rules as isHeaderView and isBottomView. Every position that is neither
        // header nor bottom falls through to content.
        int dataItemCount = getContentItemCount();
        if (mHeaderCount != 0 && position < mHeaderCount) {
            //头部View
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + dataItemCount)) {
            //底部View
            return ITEM_TYPE_BOTTOM;
        } else {
            //内容View
            return ITEM_TYPE_CONTENT;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            //根据你的头部View 返回HeaderViewHolder
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_head, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            //根据你的内容View 返回ContentViewHolder
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mining_machine, parent, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            //根据你的底部View 返回BottomViewHolder
            return new BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.view_machineincome_bottom, parent, false));
        }
        // Not reached in practice, since getItemViewType only yields the three types above.
        return null;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);

        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(View itemView) {
            super(itemView);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Header and bottom rows show only their fixed layouts, so no data is bound to them.
        if (holder instanceof HeaderViewHolder) {
        } else if (holder instanceof ViewHolder) {
            ViewHolder mHolder = (ViewHolder) holder;
            // Uses position directly as the list index, which lines up only while mHeaderCount
            // stays 0.
            MachineIncomeListBean bean = listBeans.get(position);
            mHolder.tvName.setText(bean.getBrand() + bean.getModel());
            mHolder.tvSymbol.setText(bean.getCoin_slug());
            mHolder.tvTopLvalue.setText(bean.getComputer_power() + "/");
            if (type == 1) {
                String dailyIncome = df.format(bean.getDaily_income());
                String dailyCost = df.format(bean.getDaily_cost());
                mHolder.tvBottomRValue.setVisibility(View.VISIBLE);
                mHolder.tvBottomLValue.setText("￥" + dailyIncome + "/");
                mHolder.tvBottomRValue.setText("￥" + dailyCost);
                // When real power is 0, the rated power from getPower is shown instead and marked
                // in blue. The int cast drops the fraction, so 1350.7 shows as 1350W.
                if (bean.getReal_power() == 0) {
                    int power = (int) bean.getPower();
                    mHolder.tvTopRvalue.setText(power + "W");
                    mHolder.tvTopRvalue.setTextColor(context.getResources().getColor(R.color.color_machine_blue));
                    mHolder.tvBottomRValue.setTextColor(context.getResources().getColor(R.color.color_machine_blue));
                } else {
                    int realPower = (int) bean.getReal_power();
                    mHolder.tvTopRvalue.setText(realPower + "W");
                    mHolder.tvTopRvalue.setTextColor(context.getResources().getColor(R.color.color_index));
                    mHolder.tvBottomRValue.setTextColor(context.getResources().getColor(R.color.color_mining_secondary2));
                }
                // Only one of the two right cells is visible in each mode. Both are set on every
                // bind because a recycled row may last have shown the other mode.
                mHolder.tvRightValue1.setVisibility(View.VISIBLE);
                mHolder.tvRightValue2.setVisibility(View.GONE);
                String profits = df.format(bean.getProfits());
                mHolder.tvRightValue1.setText("￥" + profits);
                // Profit picks one of five backgrounds: below 0, 0 to under 5, 5 to under 10, 10
                // to under 30, and 30 or more. For example, 7.5 falls in the 5 to 10 band and gets
                // shape_machine_back3.
                if (bean.getProfits() < 0) {
                    mHolder.tvRightValue1.setBackgroundResource(R.drawable.shape_machine_back5);
                } else if (bean.getProfits() >= 0 && bean.getProfits() < 5) {
                    mHolder.tvRightValue1.setBackgroundResource(R.drawable.shape_machine_back4);
                } else if (bean.getProfits() >= 5 && bean.getProfits() < 10) {
                    mHolder.tvRightValue1.setBackgroundResource(R.drawable.shape_machine_back3);
                } else if (bean.getProfits() >= 10 && bean.getProfits() < 30) {
                    mHolder.tvRightValue1.setBackgroundResource(R.drawable.shape_machine_back2);
                } else if (bean.getProfits() >= 30) {
                    mHolder.tvRightValue1.setBackgroundResource(R.drawable.shape_machine_back1);
                }
            } else if (type == 2) {
                // In this mode the bottom-left cell shows unit power and the cost cell is hidden.
                mHolder.tvBottomLValue.setText(bean.getUnit_power());
                mHolder.tvBottomRValue.setVisibility(View.GONE);
                if (bean.getReal_power() == 0) {
                    int power = (int) bean.getPower();
                    mHolder.tvTopRvalue.setText(power + "W");
                    mHolder.tvTopRvalue.setTextColor(context.getResources().getColor(R.color.color_machine_blue));
                    mHolder.tvBottomRValue.setTextColor(context.getResources().getColor(R.color.color_machine_blue));
                } else {
                    int realPower = (int) bean.getReal_power();
                    mHolder.tvTopRvalue.setText(realPower + "W");
                    mHolder.tvTopRvalue.setTextColor(context.getResources().getColor(R.color.color_index));
                    mHolder.tvBottomRValue.setTextColor(context.getResources().getColor(R.color.color_mining_secondary2));
                }
                mHolder.tvRightValue2.setVisibility(View.VISIBLE);
                mHolder.tvRightValue1.setVisibility(View.GONE);
                String powerOffCoinPrice = df.format(bean.getPower_off_coin_price());
                mHolder.tvRightValue2.setText("￥" + powerOffCoinPrice);
                // The background band still comes from getProfits, not from the power-off price
                // shown, using the same thresholds as mode 1.
                if (bean.getProfits() < 0) {
                    mHolder.tvRightValue2.setBackgroundResource(R.drawable.shape_machine_back5);
                } else if (bean.getProfits() >= 0 && bean.getProfits() < 5) {
                    mHolder.tvRightValue2.setBackgroundResource(R.drawable.shape_machine_back4);
                } else if (bean.getProfits() >= 5 && bean.getProfits() < 10) {
                    mHolder.tvRightValue2.setBackgroundResource(R.drawable.shape_machine_back3);
                } else if (bean.getProfits() >= 10 && bean.getProfits() < 30) {
                    mHolder.tvRightValue2.setBackgroundResource(R.drawable.shape_machine_back2);
                } else if (bean.getProfits() >= 30) {
                    mHolder.tvRightValue2.setBackgroundResource(R.drawable.shape_machine_back1);
                }
            }
            // A new listener is set on each bind, replacing the one from the row's previous
            // position. It reads and writes the adapter-wide type field, not a per-row value.
            mHolder.llMiddle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips 1 and 2, and passes any other type to the listener unchanged. Rows are
                    // not redrawn here, so they keep the old mode until a notify call such as
                    // setType.
                    if (type == 1){
                        type = 2;
                    }else if (type == 2){
                        type = 1;
                    }
                    if (machineIncomeChangeListener != null){
                        machineIncomeChangeListener.onTypeChange(type);
                    }
                }
            });
            // Same toggle as the middle area, so either tap target switches the mode for the whole
            // list.
            mHolder.rlRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type == 1){
                        type = 2;
                    }else if (type == 2){
                        type = 1;
                    }
                    if (machineIncomeChangeListener != null){
                        machineIncomeChangeListener.onTypeChange(type);
                    }
                }
            });
        } else if (holder instanceof BottomViewHolder) {

        }
    }

    @Override
    public int getItemCount() {
        // Header and bottom counts are added around the content count; with mBottomCount 1 and
        // three beans this gives 4.
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    /**
     * May be null; the click handlers skip the callback when no listener is set.
     */
    public void setMachineIncomeChangeListener(MachineIncomeChangeListener machineIncomeChangeListener) {
        this.machineIncomeChangeListener = machineIncomeChangeListener;
    }

    /**
     * The fields are not private because MachineIncomeListAdapter$ViewHolder_ViewBinding assigns
     * them directly. ButterKnife.bind fills all ten during construction.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        CustomDigitalTextview tvSymbol;
        CustomDigitalTextview tvTopLvalue;
        CustomDigitalTextview tvTopRvalue;
        CustomDigitalTextview tvBottomLValue;
        CustomDigitalTextview tvBottomRValue;
        CustomDigitalTextview tvRightValue1;
        CustomDigitalTextview tvRightValue2;
        RelativeLayout llMiddle;
        RelativeLayout rlRight;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
