/*
 * Feeds a RecyclerView with rows that each describe one ChanceChipBean: a coin icon and symbol, a
 * status line driven by the bean's label, optional address counts with an up/down marker, and a
 * three-segment holder-share bar. getItemViewType splits positions into header, content and bottom
 * ranges. Its result picks the layout in onCreateViewHolder and the holder class that
 * onBindViewHolder branches on. update replaces the list as a whole and redraws everything, and
 * setmBottomCount adds trailing footer rows, while the header count stays at zero. Tapping a
 * content row opens CoinDetailsActivity for the bean's slug.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.model.quotes.ChanceChipBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.quotes.activity.CoinDetailsActivity;
import com.quarefen.app.view.widget.MultistageProgress;

import java.util.List;

public class ChanceChipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;
    //头部的数量
    private int mHeaderCount = 0;
    //底部的数量
    private int mBottomCount = 0;
    private Context context;
    /**
     * Null until update is first called; getContentItemCount treats null as an empty list.
     */
    private List<ChanceChipBean> chanceChipBeans;

    /**
     * Segment colors for the progress bar in the order red, green, blue, matching the three
     * entries of weights. They are resolved from resources once, in the constructor.
     */
    private int[] colors;


    /**
     * Rebuilt on each bind of a row that has address-scale data and handed to that row's progress
     * view. It is one array shared by all rows, not one kept per holder.
     */
    private float[] weights;
    /**
     * This setter sends no change notification. getItemCount and getItemViewType read the new
     * value the next time the RecyclerView queries them.
     */
    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }

    public ChanceChipAdapter(Context context){
        this.context = context;
        colors = new int[]{context.getResources().getColor(R.color.color_pie_red),context.getResources().getColor(R.color.color_pie_green),context.getResources().getColor(R.color.color_pie_blue)};
    }

    /**
     * mHeaderCount is never assigned after its initializer, so this is always false.
     */
    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    /**
     * Mirrors the bottom range in getItemViewType. Example: with 5 beans and mBottomCount 1,
     * isBottomView(5) is true and isBottomView(4) is false.
     */
    public boolean isBottomView(int position) {
        return mBottomCount != 0 && (position >= (mHeaderCount + getContentItemCount()));
    }

    public int getContentItemCount() {
        if (chanceChipBeans == null) {
            return 0;
        }
        return chanceChipBeans.size();
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list
     * appear on the next bind. Passing null empties the content rows, and notifyDataSetChanged
     * rebinds every visible row.
     */
    public void update(List<ChanceChipBean> chanceChipBeans) {
        this.chanceChipBeans = chanceChipBeans;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for a viewType other than the three constants, which getItemViewType never
        // returns.
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TYPE_HEADER) {
            holder = new HeaderViewHolder(LayoutInflater.from(context).inflate( R.layout.view_recycleview_head, parent, false));

        } else if (viewType == ITEM_TYPE_CONTENT) {
            holder = new ViewHolder(LayoutInflater.from(context).inflate( R.layout.item_chance_chip_view, parent, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            holder = new BottomViewHolder(LayoutInflater.from(context).inflate( R.layout.view_recycleview_bottom, parent, false));
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            // position is used directly as the list index. This matches the content index only
            // because mHeaderCount is 0, and footer positions never reach here because they get a
            // BottomViewHolder.
            final ChanceChipBean chanceChipBean = chanceChipBeans.get(position);

            GlideUtils.circleImage(context,chanceChipBean.getIcon_url(),viewHolder.ivChanceChipImg);

            viewHolder.tvChanceChipName.setText(chanceChipBean.getSymbol());

            // Labels 0, 1 and 2 each pick a status text and color. Any other label leaves status
            // empty and keeps whatever text color the recycled holder already had.
            String status = "";
            switch (chanceChipBean.getLabel()){
                case 0 :
                    status = "主力未动";
                    viewHolder.tvChanceChipRecentData.setTextColor(context.getResources().getColor(R.color.color_content));
                    break;
                case 1:
                    status = "主力增持";
                    viewHolder.tvChanceChipRecentData.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                    break;
                case 2:
                    status = "主力减持";
                    viewHolder.tvChanceChipRecentData.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                    break;
            }

            // The status text is inserted into the chance_chip_recent_title format string.
            viewHolder.tvChanceChipRecentData.setText(context.getString(R.string.chance_chip_recent_title,status));

            // The whole address block is hidden only when both address strings are empty and
            // addr_change is 0; otherwise each half is shown or hidden on its own. INVISIBLE
            // rather than GONE keeps each half's space, so the other half does not shift.
            if(TextUtils.isEmpty(chanceChipBean.getActive_addr_number()) && TextUtils.isEmpty(chanceChipBean.getCash_addr())
                    && chanceChipBean.getAddr_change() == 0){
                viewHolder.viewAddress.setVisibility(View.GONE);
            }else{
                viewHolder.viewAddress.setVisibility(View.VISIBLE);
                if(TextUtils.isEmpty(chanceChipBean.getActive_addr_number())){
                    viewHolder.tvChanceChip24AddressTip.setVisibility(View.INVISIBLE);
                    viewHolder.tvChanceChip24AddressValue.setVisibility(View.INVISIBLE);
                }else{
                    viewHolder.tvChanceChip24AddressTip.setVisibility(View.VISIBLE);
                    viewHolder.tvChanceChip24AddressValue.setVisibility(View.VISIBLE);
                    viewHolder.tvChanceChip24AddressValue.setText(chanceChipBean.getActive_addr_number());
                }
                if(TextUtils.isEmpty(chanceChipBean.getCash_addr())){
                    viewHolder.tvChanceChipOwnAddressTip.setVisibility(View.INVISIBLE);
                    viewHolder.tvChanceChipOwnAddressValue.setVisibility(View.INVISIBLE);
                }else{
                    viewHolder.tvChanceChipOwnAddressTip.setVisibility(View.VISIBLE);
                    viewHolder.tvChanceChipOwnAddressValue.setVisibility(View.VISIBLE);
                    viewHolder.tvChanceChipOwnAddressValue.setText(chanceChipBean.getCash_addr());
                }

                // addr_change 0 hides the arrow, 1 shows it selected, and any other value shows it
                // unselected. The selected state therefore separates 1 from the other non-zero
                // values.
                viewHolder.ivChanceChipUpDown.setVisibility(chanceChipBean.getAddr_change() == 0 ? View.INVISIBLE : View.VISIBLE);
                viewHolder.ivChanceChipUpDown.setSelected(chanceChipBean.getAddr_change() == 1);
            }

            // Both branches set all three share texts and the bar's visibility, so a recycled
            // holder never keeps the previous row's figures.
            if(chanceChipBean.getAddr_scale() != null){
                viewHolder.mpProgress.setVisibility(View.VISIBLE);
                viewHolder.tvChanceChiptenvalue.setText(chanceChipBean.getAddr_scale().getBefore_10()+"%");
                viewHolder.tvChanceChiptthirtyvalue.setText(chanceChipBean.getAddr_scale().getBefore_30()+"%");
                viewHolder.tvChanceChipthundredvalue.setText(chanceChipBean.getAddr_scale().getBefore_100()+"%");

                // The share strings are treated as cumulative, and each must parse as a float or
                // parseFloat throws. Example: before_10 "12.5", before_30 "30" and before_100 "55"
                // give weights {12.5, 17.5, 25}.
                float before_10 = Float.parseFloat(chanceChipBean.getAddr_scale().getBefore_10());
                float before_30 = Float.parseFloat(chanceChipBean.getAddr_scale().getBefore_30());
                float before_100 = Float.parseFloat(chanceChipBean.getAddr_scale().getBefore_100());

                // segment widths: top 10, 10-30 and 30-100 holder shares
                weights  = new float[]{before_10,before_30 - before_10,before_100-before_30};

                viewHolder.mpProgress.setData(colors,weights);
            }else{
                viewHolder.tvChanceChiptenvalue.setText("");
                viewHolder.tvChanceChiptthirtyvalue.setText("");
                viewHolder.tvChanceChipthundredvalue.setText("");
                viewHolder.mpProgress.setVisibility(View.INVISIBLE);
            }

            // Each bind replaces the previous listener with a new one that captures this row's
            // bean. A row with an empty slug ignores the tap; otherwise the slug travels under the
            // extra key slugs.
            viewHolder.viewClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!TextUtils.isEmpty(chanceChipBean.getSlug())){
                        Intent intent = new Intent(context, CoinDetailsActivity.class);
                        intent.putExtra("slugs", chanceChipBean.getSlug());
                        context.startActivity(intent);
                    }
                }
            });

        } else if (holder instanceof BottomViewHolder) {

        }

    }

    @Override
    public int getItemCount() {
        // Header count plus list size plus footer count. With 5 beans and mBottomCount 1 this is
        // 6.
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below mHeaderCount are headers. When mBottomCount is non-zero, positions at or
        // past the header count plus the content count are footers. Every other position is
        // content.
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

    /**
     * ButterKnife.bind in the constructor fills these fields through the companion binding class,
     * which assigns them directly, so they must stay non-private.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_chance_chip_img)
        ImageView ivChanceChipImg;
        @BindView(R.id.tv_chance_chip_name)
        TextView tvChanceChipName;
        @BindView(R.id.tv_chance_chip_recent_data)
        TextView tvChanceChipRecentData;
        @BindView(R.id.tv_chance_chip_24_address_tip)
        TextView tvChanceChip24AddressTip;
        @BindView(R.id.tv_chance_chip_24_address_value)
        TextView tvChanceChip24AddressValue;
        @BindView(R.id.tv_chance_chip_own_address_value)
        TextView tvChanceChipOwnAddressValue;
        @BindView(R.id.tv_chance_chip_own_address_tip)
        TextView tvChanceChipOwnAddressTip;
        @BindView(R.id.tv_chance_chip_address)
        View viewAddress;
        @BindView(R.id.view_chance_chip_click)
        View viewClick;

        @BindView(R.id.tv_chance_chip_own_address_ten_value)
        TextView tvChanceChiptenvalue;
        @BindView(R.id.tv_chance_chip_own_address_thirty_value)
        TextView tvChanceChiptthirtyvalue;
        @BindView(R.id.tv_chance_chip_own_address_thundred_value)
        TextView tvChanceChipthundredvalue;

        @BindView(R.id.iv_chance_chip_up_down)
        ImageView ivChanceChipUpDown;
        @BindView(R.id.progressBar)
        MultistageProgress mpProgress;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Header and footer holders carry no bound views, and onBindViewHolder leaves them untouched.
     */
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
}
