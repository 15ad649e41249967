/*
 * Lists contract platforms ranked in a RecyclerView, reusing the exchange row layout but filling
 * it with open interest figures and a contracts score. Row kinds come from one header count, the
 * size of the current list and one footer count, so headers come first, content next and footers
 * last, and getItemCount, getItemViewType and the position helpers all agree on this. update
 * replaces the list and redraws. onBindViewHolder fills only content rows, choosing the leading
 * currency from a saved preference and opening the detail screen for the row's code on tap.
 */
package com.quarefen.app.view.quotes.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.model.quotes.PlatformContractsBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.quotes.activity.NewExchangeDetailActivity;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.util.ArrayList;
import java.util.List;

public class PlatformContractsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;
    /**
     * Never changed from 0 in this class, so onBindViewHolder can use position directly as the
     * list index.
     */
    private int mHeaderCount = 0;
    private int mBottomCount = 0;
    private Context context;
    private List<PlatformContractsBean> platformBeans;

    /**
     * Changes the footer count without notifying the adapter; the new count applies from the next
     * notify call onward.
     */
    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }

    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    public boolean isBottomView(int position) {
        // With 6 contracts and a footer count of 1, position 6 is the footer and positions 0 to 5
        // are content.
        return mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount());
    }

    public int getContentItemCount() {
        // Treats a null list as empty so counting never fails after update(null).
        return platformBeans == null ? 0 : platformBeans.size();
    }

    /**
     * Keeps the given list object and redraws every row; null leaves no content rows.
     */
    public void update(List<PlatformContractsBean> list) {
        this.platformBeans = list;
        notifyDataSetChanged();
    }

    public PlatformContractsAdapter(Context context) {
        this.context = context;
        platformBeans = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        int contentItemCount = getContentItemCount();
        if (mHeaderCount != 0 && position < mHeaderCount) {
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + contentItemCount)) {
            return ITEM_TYPE_BOTTOM;
        } else {
            return ITEM_TYPE_CONTENT;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_head, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_platform, parent, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            return new BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_bottom, parent, false));
        }
        // Only a view type outside the three constants gets here, and getItemViewType never
        // produces one.
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
        } else if (holder instanceof ViewHolder) {
            ViewHolder mHolder = (ViewHolder) holder;
            final PlatformContractsBean platformBean = platformBeans.get(position);
            GlideUtils.circleImage(context, platformBean.getIcon(), mHolder.ciPic);
            // Two-digit rank: position 0 shows "01", position 8 shows "09", position 9 shows "10".
            if (position < 9) {
                mHolder.tvIndex.setText("0" + (position + 1));
            } else {
                mHolder.tvIndex.setText(String.valueOf((position + 1)));
            }
            mHolder.tvName.setText(platformBean.getName());
            // The symbol field here holds the formatted open interest figure with its unit rather
            // than a pair count.
            mHolder.tvSymbol.setText(platformBean.getOpenInterest_format().getData()+platformBean.getOpenInterest_format().getUnit());
            // 0 shows the yuan open interest as the main value with the dollar value as secondary;
            // any other value reverses them. It is read on every bind, so a preference change
            // appears on the next redraw.
            int select = SharedPreferencesUtil.getInstance(context).getInt("market_price_type", 0);
            if (select == 0) {
                mHolder.tvTurnoverCur.setText(platformBean.getOpenInterest_cny_format().getData() + platformBean.getOpenInterest_cny_format().getUnit());
                mHolder.tvTurnoverBase.setText("$" + platformBean.getOpenInterest_usd_format().getData() + platformBean.getOpenInterest_usd_format().getUnit());
            } else {
                mHolder.tvTurnoverCur.setText(platformBean.getOpenInterest_usd_format().getData() + platformBean.getOpenInterest_usd_format().getUnit());
                mHolder.tvTurnoverBase.setText("￥" + platformBean.getOpenInterest_cny_format().getData() + platformBean.getOpenInterest_cny_format().getUnit());
            }
            // The contracts score is divided as an integer for both text and bar, so 93 becomes 9.
            mHolder.tvPoint.setText(String.valueOf(platformBean.getContracts_score() / 10));
            mHolder.pbPointLine.setProgress(platformBean.getContracts_score() / 10);
            // Re-set on each bind because holders are recycled; the captured final bean sends the
            // code and enabled flag of the row just bound.
            mHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, NewExchangeDetailActivity.class);
                    intent.putExtra("slugs", platformBean.getCode());
                    intent.putExtra("show_pairs", platformBean.isEnabled());
                    context.startActivity(intent);
                }
            });
        } else if (holder instanceof BottomViewHolder) {
        }
    }

    @Override
    public int getItemCount() {

        // Sum of header, content and footer rows; 6 contracts with one footer gives 7.
        return mHeaderCount + getContentItemCount() + mBottomCount;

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

    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView ciPic;
        CustomDigitalTextview tvIndex;
        TextView tvName;
        CustomDigitalTextview tvSymbol;
        CustomDigitalTextview tvTurnoverCur;
        TextView tvTurnoverUnit;
        TextView tvTurnoverBase;
        CustomDigitalTextview tvPoint;
        ProgressBar pbPointLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
