/*
 * Shows a ranked list of PlatformBean rows in a RecyclerView, with room for header and footer rows
 * around the content. update swaps in a new list and redraws everything. getItemCount,
 * getItemViewType and the isHeaderView and isBottomView helpers all derive a row's kind from the
 * same three counts, so headers come first, content next and footers last. onCreateViewHolder
 * inflates one of three layouts by that kind. onBindViewHolder fills only content rows, reads a
 * saved price preference to choose which currency leads, and opens an exchange detail screen on
 * tap.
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
import com.quarefen.app.model.quotes.PlatformBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.quotes.activity.NewExchangeDetailActivity;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.util.ArrayList;
import java.util.List;

public class PlatformAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;
    /**
     * Nothing in this class changes this from 0, so a content position equals its list index,
     * which is why onBindViewHolder reads platformBeans.get(position) without an offset.
     */
    private int mHeaderCount = 0;
    private int mBottomCount = 0;
    private Context context;
    private List<PlatformBean> platformBeans;

    /**
     * Sets how many footer rows follow the content; it does not notify the adapter, so the new
     * count takes effect only after the next notify call.
     */
    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }

    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    public boolean isBottomView(int position) {
        // True for every position at or past the end of the content once footers exist; with 5
        // beans and 1 footer, position 5 is the footer.
        return mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount());
    }

    public int getContentItemCount() {
        // A null list passed to update counts as empty here instead of failing.
        return platformBeans == null ? 0 : platformBeans.size();
    }


    public PlatformAdapter(Context context) {
        this.context = context;
        platformBeans = new ArrayList<>();
    }

    /**
     * Stores the caller's list itself and redraws all rows; null is accepted and yields no content
     * rows.
     */
    public void update(List<PlatformBean> list) {
        this.platformBeans = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        int contentItemCount = getContentItemCount();
        // With 3 beans and 1 footer, positions 0 to 2 fall through to content and position 3
        // becomes the footer.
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
        // Reached only for a view type other than the three constants, which getItemViewType never
        // returns.
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
        } else if (holder instanceof ViewHolder) {
            ViewHolder mHolder = (ViewHolder) holder;
            final PlatformBean platformBean = platformBeans.get(position);
            GlideUtils.circleImage(context, platformBean.getIcon(), mHolder.ciPic);
            // Pads ranks below 10 with a leading zero: position 0 shows "01", position 8 shows
            // "09" and position 9 shows "10".
            if (position < 9) {
                mHolder.tvIndex.setText("0" + (position + 1));
            } else {
                mHolder.tvIndex.setText(String.valueOf((position + 1)));
            }
            mHolder.tvName.setText(platformBean.getExchange_name());
            mHolder.tvSymbol.setText(platformBean.getPairs_count());
            // Read again on every bind, so a changed preference shows on the next redraw; 0 puts
            // the yuan volume in the main field and the dollar volume in the secondary one, and
            // any other value swaps them.
            int select = SharedPreferencesUtil.getInstance(context).getInt("market_price_type", 0);
            if (select == 0) {
                mHolder.tvTurnoverCur.setText(platformBean.getVol_24h_cny_format().getData() + platformBean.getVol_24h_cny_format().getUnit());
                mHolder.tvTurnoverBase.setText("$" + platformBean.getVol_24h_usd_format().getData() + platformBean.getVol_24h_usd_format().getUnit());
            } else {
                mHolder.tvTurnoverCur.setText(platformBean.getVol_24h_usd_format().getData() + platformBean.getVol_24h_usd_format().getUnit());
                mHolder.tvTurnoverBase.setText("￥" + platformBean.getVol_24h_cny_format().getData() + platformBean.getVol_24h_cny_format().getUnit());
            }
            // Integer division feeds both the label and the bar, so a score of 87 shows 8.
            mHolder.tvPoint.setText(String.valueOf(platformBean.getScore() / 10));
            mHolder.pbPointLine.setProgress(platformBean.getScore() / 10);
            // A new listener is set on each bind because holders are recycled; the final bean it
            // captures keeps the tap tied to the row just bound.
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

        // Headers plus content plus footers; with 4 beans and a footer count of 1 this is 5 rows.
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
