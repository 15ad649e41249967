/*
 * Binds a list of topic entries to rows of item_list_zhuanti. Each row gets a cover sized from the
 * screen width, a title, an introduction, a formatted creation time and an optional status badge.
 * When an entry carries a currency, a tag shows its symbol and 24-hour change, coloured by the
 * user's stored market colour preference, and tapping the tag opens the coin details screen.
 * Tapping the row opens one of four detail screens, chosen from the entry's type and css_style.
 * The constructor reads the display metrics once, and update swaps in a new list and redraws
 * everything.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.NewZhuantiListBean;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.article.ZhuanTiDetailActivity;
import com.quarefen.app.view.home.ZhuantiDetailATemplateActivity;
import com.quarefen.app.view.home.ZhuantiDetailBTemplateActivity;
import com.quarefen.app.view.home.ZhuantiDetailCTemplateActivity;
import com.quarefen.app.view.quotes.activity.CoinDetailsActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class NewZhuantiListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    /**
     * Used for inflation, resources and preferences, and for every startActivity call made by the
     * click listeners.
     */
    private Context context;
    /**
     * Starts as an empty list, so getItemCount returns 0 before the first update.
     */
    private List<NewZhuantiListBean> mList;
    private WindowManager wm;
    /**
     * Filled once in the constructor, and cover sizes use its widthPixels, so a later rotation or
     * resize is not reflected in the sizes.
     */
    private DisplayMetrics outMetrics;

    public NewZhuantiListAdapter(Context context) {
        this.context = context;
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        mList = new ArrayList<>();
    }

    /**
     * Keeps the passed list itself rather than a copy. A null list yields zero rows.
     */
    public void update(List<NewZhuantiListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int type) {
        // Inflating against the parent with attachToRoot false applies the row layout's own size
        // attributes and leaves attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_zhuanti, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ViewHolder viewHolder = (ViewHolder) holder;
        final NewZhuantiListBean itembean = mList.get(position);

        // The cast requires the cover's parent in item_list_zhuanti to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.iv_zhuanti_cover.getLayoutParams();
        // Width is 20.8% of the screen width and height is 1.538 times that width, each truncated
        // to an int; on a 1080 px wide screen the cover is 224 by 344 px.
        layoutParams.width = (int) (outMetrics.widthPixels * 0.208);
        layoutParams.height = (int) (layoutParams.width * 1.538);

        viewHolder.iv_zhuanti_cover.setLayoutParams(layoutParams);

        viewHolder.tv_zhuanti_title.setText(itembean.getTitle());

        viewHolder.tv_zhuanti_desc.setText(itembean.getIntroduce());

        // created_at is turned into a long by DateUtil and then rendered as text by
        // DateSyncUtil.getNewTime.
        String time = DateSyncUtil.getNewTime(DateUtil.getTimeLongDate(itembean.getCreated_at()));
        viewHolder.tv_zhuanti_time.setText(time);

        GlideUtils.loadImageView(context, itembean.getList_cover(), viewHolder.iv_zhuanti_cover);

        // 0 hides the badge, and 1 to 3 show the hot, bao and new icons. Any other value changes
        // nothing here, so the badge keeps whatever state the reused view already had.
        switch (itembean.getHot_dot_degree()) {

            case 0:
                viewHolder.iv_zhuanti_status.setVisibility(View.GONE);
                break;

            case 1:
                viewHolder.iv_zhuanti_status.setVisibility(View.VISIBLE);
                viewHolder.iv_zhuanti_status.setImageResource(R.drawable.icon_zhuanti_hot);
                break;

            case 2:
                viewHolder.iv_zhuanti_status.setVisibility(View.VISIBLE);
                viewHolder.iv_zhuanti_status.setImageResource(R.drawable.icon_zhuanti_bao);
                break;

            case 3:
                viewHolder.iv_zhuanti_status.setVisibility(View.VISIBLE);
                viewHolder.iv_zhuanti_status.setImageResource(R.drawable.icon_zhuanti_new);
                break;
        }

        // Rows without a currency hide the whole coin tag in the else branch below.
        if (itembean.getCurrency() != null) {

            viewHolder.view_coin_tag.setVisibility(View.VISIBLE);

            // The change is a fraction that is multiplied by 100 for display, so 0.05 shows as
            // +5.00%.
            double change = itembean.getCurrency().getChange_24h();

            // The pattern prints at least one integer digit and exactly two decimals.
            DecimalFormat decimalFormat = new DecimalFormat("######0.00");

            // A rising change gets an explicit plus sign. The falling branch relies on the minus
            // sign that DecimalFormat emits, so -0.012 becomes -1.20%.
            if (change > 0) {

                viewHolder.tv_tag_coin.setText(itembean.getCurrency().getSymbol());

                viewHolder.tv_coin_change.setText("+" + decimalFormat.format(change * 100) + "%");


                // A preference value of 0, which is also the default when it is unset, draws gains
                // in red; any other value draws gains in green. The falling branch uses the
                // opposite colours, so the two schemes mirror each other.
                if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                    viewHolder.tv_tag_coin.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                    viewHolder.tv_coin_change.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                    viewHolder.view_coin_tag.setBackgroundResource(R.drawable.shape_home_coin_red_tag);
                    viewHolder.img_tag_coin.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhuanti_red_up));
                } else {
                    viewHolder.tv_tag_coin.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                    viewHolder.tv_coin_change.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                    viewHolder.view_coin_tag.setBackgroundResource(R.drawable.shape_home_coin_green_tag);
                    viewHolder.img_tag_coin.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhuanti_green_up));
                }

            } else if (change < 0) {

                viewHolder.tv_tag_coin.setText(itembean.getCurrency().getSymbol());
                viewHolder.tv_coin_change.setText(decimalFormat.format(change * 100) + "%");

                if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                    viewHolder.tv_tag_coin.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                    viewHolder.tv_coin_change.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                    viewHolder.view_coin_tag.setBackgroundResource(R.drawable.shape_home_coin_green_tag);
                    viewHolder.img_tag_coin.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhuanti_green_down));
                } else {
                    viewHolder.view_coin_tag.setBackgroundResource(R.drawable.shape_home_coin_red_tag);
                    viewHolder.tv_tag_coin.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                    viewHolder.tv_coin_change.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                    viewHolder.img_tag_coin.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhuanti_red_down));
                }
            } else {

                // A change of exactly zero shows 0.00% in the neutral colour with the gray icon,
                // on the red tag background in both colour schemes.
                viewHolder.tv_tag_coin.setText(itembean.getCurrency().getSymbol());
                viewHolder.tv_coin_change.setText("0.00%");
                viewHolder.tv_tag_coin.setTextColor(context.getResources().getColor(R.color.color_quick_normal));
                viewHolder.tv_coin_change.setTextColor(context.getResources().getColor(R.color.color_quick_normal));
                viewHolder.img_tag_coin.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_gray_change));
                viewHolder.view_coin_tag.setBackgroundResource(R.drawable.shape_home_coin_red_tag);

            }

            // The slug is read from the bean at tap time and passed under the extra key slugs.
            viewHolder.view_coin_tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CoinDetailsActivity.class);
                    intent.putExtra("slugs", itembean.getCurrency().getSlug());
                    context.startActivity(intent);
                }
            });

        } else {
            viewHolder.view_coin_tag.setVisibility(View.GONE);
        }


        // Each bind replaces the row listener, so a reused holder opens the entry it currently
        // shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Type 1 opens ZhuanTiDetailActivity and type 3 picks a template screen by
                // css_style. Any other type does nothing on tap. Every screen receives the entry
                // id under the extra key id.
                if (itembean.getType() == 1) {
                    Intent intent = new Intent(context, ZhuanTiDetailActivity.class);
                    intent.putExtra("id", itembean.getId());
                    context.startActivity(intent);
                } else if (itembean.getType() == 3) {
                    if (itembean.getCss_style() == 1) {
                        Intent intent = new Intent(context, ZhuantiDetailATemplateActivity.class);
                        intent.putExtra("id", itembean.getId());
                        context.startActivity(intent);
                    } else if (itembean.getCss_style() == 2) {
                        Intent intent = new Intent(context, ZhuantiDetailBTemplateActivity.class);
                        intent.putExtra("id", itembean.getId());
                        context.startActivity(intent);
                    } else if (itembean.getCss_style() == 3) {
                        Intent intent = new Intent(context, ZhuantiDetailCTemplateActivity.class);
                        intent.putExtra("id", itembean.getId());
                        context.startActivity(intent);
                    } else {
                        // css_style values other than 1, 2 or 3 show a toast asking the user to
                        // upgrade the app instead of opening a screen.
                        ToastUtils.showToast(context, "请升级app查看");
                    }
                }
            }
        });

    }

    /**
     * Looks up the row's views once at creation, so binding does not search the view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView iv_zhuanti_cover;
        ImageView iv_zhuanti_status;
        TextView tv_zhuanti_title;
        TextView tv_zhuanti_desc;
        TextView tv_zhuanti_time;
        LinearLayout view_coin_tag;
        TextView tv_tag_coin;
        TextView tv_coin_change;
        ImageView img_tag_coin;
        RelativeLayout view_content;

        public ViewHolder(View itemView) {
            super(itemView);

            view_content = (RelativeLayout) itemView.findViewById(R.id.view_content);

            iv_zhuanti_cover = (RoundedImageView) itemView.findViewById(R.id.iv_zhuanti_cover);
            iv_zhuanti_status = (ImageView) itemView.findViewById(R.id.iv_zhuanti_status);

            tv_zhuanti_title = (TextView) itemView.findViewById(R.id.tv_zhuanti_title);
            tv_zhuanti_desc = (TextView) itemView.findViewById(R.id.tv_zhuanti_desc);
            tv_zhuanti_time = (TextView) itemView.findViewById(R.id.tv_zhuanti_time);

            view_coin_tag = (LinearLayout) itemView.findViewById(R.id.view_coin_tag);
            tv_tag_coin = (TextView) itemView.findViewById(R.id.tv_tag_coin);
            tv_coin_change = (TextView) itemView.findViewById(R.id.tv_coin_change);
            img_tag_coin = (ImageView) itemView.findViewById(R.id.img_tag_coin);
        }
    }
}
