/*
 * Renders word-block entries as coloured tags sized from the display width. Each "coin" entry
 * shows its symbol and its 24h change, and a tap opens ChartCoinActivity for that coin's slug. The
 * display metrics are read once in the constructor and reused on every bind. The saved
 * "market_color_type" setting picks the scheme: 0 makes rises red and falls green, and any other
 * value swaps them. A change of exactly zero is always grey, whatever the setting. Entries of
 * other types keep their space but stay invisible.
 */
package com.quarefen.app.view.quick.adapter;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.WordBlockBean;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.kline.ChartCoinActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class QuickWordBlockAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private Context mContext;
    private List<WordBlockBean> coins;
    /**
     * wm and outMetrics are filled once at construction. widthPixels therefore keeps the width
     * from that moment, even if the display size changes later.
     */
    private WindowManager wm;
    private DisplayMetrics outMetrics;
    /**
     * Chooses between the two size ratios used in onBindDataViewHolder.
     */
    private boolean isList;
    /**
     * Entries are rendered only when their type equals this string exactly, case included.
     */
    private static final String TAG_TYPE_COIN = "coin";

    public QuickWordBlockAdapter(Context context, boolean isList) {
        this.mContext = context;
        coins = new ArrayList<>();
        wm=(WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
        outMetrics= new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        this.isList = isList;
    }

    /**
     * Keeps the given list reference. A null list gives zero rows.
     */
    public void updateList(List<WordBlockBean> list) {
        this.coins = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return coins == null ? 0 : coins.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(mContext).inflate(R.layout.item_quick_word_bloack, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final WordBlockBean wordBlockBean = coins.get(position);

        // The cast requires block_item to sit directly in a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.block_item.getLayoutParams();
        int screenWidth = outMetrics.widthPixels;
        // Height follows width. On a 1080 px screen, list mode gives 1080 * 0.4 = 432 px wide and
        // 432 * 0.153 = 66 px tall. The other mode gives 475 px wide (475.2 truncated) and 475 *
        // 0.139 = 66 px tall.
        if(isList) {
            layoutParams.width = (int) (screenWidth * 0.4);
            layoutParams.height = (int) (layoutParams.width * 0.153);

        } else {
            layoutParams.width = (int) (screenWidth * 0.44);
            layoutParams.height = (int) (layoutParams.width * 0.139);
        }
        viewHolder.block_item.setLayoutParams(layoutParams);

        // Entries of any other type are not filled in; their block is hidden and has no click
        // listener. A null type throws NullPointerException.
        if (wordBlockBean.getType().equals(TAG_TYPE_COIN)) {
            // Visibility is set again here because a recycled holder may last have shown a
            // non-coin entry, which made it INVISIBLE.
            viewHolder.block_item.setVisibility(View.VISIBLE);
            // The value comes from getChange_24h and is a fraction, so it is multiplied by 100
            // below.
            double change_1h = wordBlockBean.getData().getChange_24h();
            DecimalFormat df = new DecimalFormat("######0.00");

            // A rise gets an explicit " +" prefix, since DecimalFormat adds no plus sign. For
            // example, 0.0512 becomes " +5.12%". A tiny rise such as 0.00001 still takes this
            // branch and shows " +0.00%".
            if (change_1h > 0) {
                viewHolder.tv_coin_name.setText(wordBlockBean.getData().getSymbol());
                viewHolder.tv_coin_change.setText( " +" + df.format(change_1h * 100) + "%");
                // Setting 0, the default, colours rises red. Every other value colours them green.
                if (SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0) {
                    viewHolder.tv_coin_name.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
                    viewHolder.tv_coin_change.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
                    viewHolder.block_item.setBackgroundResource(R.drawable.shape_home_coin_red_tag);

                    Drawable drawableUp = mContext.getResources().getDrawable(R.drawable.icon_red_up);
                    drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());//必须设置图片大小，否则不显示
                    viewHolder.tv_coin_change.setCompoundDrawables(null, null, drawableUp, null);
                } else {
                    viewHolder.tv_coin_name.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
                    viewHolder.tv_coin_change.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
                    viewHolder.block_item.setBackgroundResource(R.drawable.shape_home_coin_green_tag);

                    Drawable drawableUp = mContext.getResources().getDrawable(R.drawable.icon_green_up);
                    drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());//必须设置图片大小，否则不显示
                    viewHolder.tv_coin_change.setCompoundDrawables(null, null, drawableUp, null);
                }
            } else if (change_1h < 0) {
                viewHolder.tv_coin_name.setText(wordBlockBean.getData().getSymbol());
                viewHolder.tv_coin_change.setText(df.format(change_1h * 100) + "%");
                if (SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0) {
                    viewHolder.tv_coin_name.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
                    viewHolder.tv_coin_change.setTextColor(mContext.getResources().getColor(R.color.color_pie_green));
                    viewHolder.block_item.setBackgroundResource(R.drawable.shape_home_coin_green_tag);

                    Drawable drawableUp = mContext.getResources().getDrawable(R.drawable.icon_green_down);
                    drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());//必须设置图片大小，否则不显示
                    viewHolder.tv_coin_change.setCompoundDrawables(null, null, drawableUp, null);
                } else {
                    viewHolder.tv_coin_name.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
                    viewHolder.tv_coin_change.setTextColor(mContext.getResources().getColor(R.color.color_pie_red));
                    viewHolder.block_item.setBackgroundResource(R.drawable.shape_home_coin_red_tag);

                    Drawable drawableUp = mContext.getResources().getDrawable(R.drawable.icon_red_down);
                    drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());//必须设置图片大小，否则不显示
                    viewHolder.tv_coin_change.setCompoundDrawables(null, null, drawableUp, null);
                }
            } else {
                viewHolder.tv_coin_name.setText(wordBlockBean.getData().getSymbol());
                viewHolder.tv_coin_change.setText("0.00%");
                viewHolder.tv_coin_name.setTextColor(mContext.getResources().getColor(R.color.color_quick_normal));
                viewHolder.tv_coin_change.setTextColor(mContext.getResources().getColor(R.color.color_quick_normal));

                viewHolder.block_item.setBackgroundResource(R.drawable.shape_home_coin_gray_tag);

                Drawable drawableUp = mContext.getResources().getDrawable(R.drawable.icon_gray_change);
                drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());//必须设置图片大小，否则不显示
                viewHolder.tv_coin_change.setCompoundDrawables(null, null, drawableUp, null);
            }

            // A new listener replaces the old one on each bind. Because wordBlockBean is final,
            // the click opens the slug of the entry bound here.
            viewHolder.block_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ChartCoinActivity.class);
                    intent.putExtra("slugs", wordBlockBean.getData().getSlug());
                    mContext.startActivity(intent);
                }
            });
        } else {
            // INVISIBLE keeps the block's space in the layout. Removing the listener stops a
            // recycled holder from opening the coin it showed before.
            viewHolder.block_item.setVisibility(View.INVISIBLE);
            viewHolder.block_item.setOnClickListener(null);
        }
    }

    /**
     * Looks each view up by id once per inflated row, so binds reuse the references.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_coin_name;
        TextView tv_coin_change;
        RelativeLayout block_item;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_coin_name = itemView.findViewById(R.id.tv_coin_name);
            tv_coin_change = itemView.findViewById(R.id.tv_coin_change);
            block_item = itemView.findViewById(R.id.block_item);
        }
    }
}
