/*
 * Binds calendar event cards. Each card shows the event's start date, a name and avatar taken from
 * the exchange, currency or project-side object its related_type selects, a star rating and a
 * title, plus an optional coin tag with a 24-hour change. Card width and coin tag size come from
 * screen metrics. After binding, the coin tag is dropped if the avatar, name and tag would not fit
 * the card's inner width. Taps open exchange, coin or personal detail screens, and a tap on the
 * card asks the hosting MainActivity to switch its calendar tab to the event's type and day.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.quarefen.app.model.quick.CalendarListBean;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;
import com.quarefen.app.view.main.MainActivity;
import com.quarefen.app.view.quotes.activity.CoinDetailsActivity;
import com.quarefen.app.view.quotes.activity.NewExchangeDetailActivity;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.RatingBar;

import java.text.DecimalFormat;
import java.util.List;

public class CalendarMoudleAdapter extends BaseAdapter<String,RecyclerView.ViewHolder> {

    /**
     * Event list from the caller, read directly at bind time and again at click time. Its order
     * defines positions and its ids define item ids.
     */
    private List<CalendarListBean> list;
    private LayoutInflater inflater;
    private Context context;
    /**
     * The word block type that enables the coin tag. Any other type hides the tag.
     */
    private static final String TAG_TYPE_COIN = "coin";
    private WindowManager wm;
    /**
     * Screen metrics read once in the constructor. The card width and the fit check below derive
     * from widthPixels.
     */
    private DisplayMetrics outMetrics;


    public CalendarMoudleAdapter(Context context, List<CalendarListBean> list) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

    @Override
    public long getItemId(int position) {
        // Uses the event's own id, so an item keeps its id when its position changes.
        return list.get(position).getId();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView ci_item_author_pic;
        LinearLayout ll_item_view;
        TextView tv_name;
        TextView tv_cn_name;
        TextView tv_calendar_title;
        LinearLayout view_coin_tag;
        RatingBar calendar_ratingbar;


        RelativeLayout block_item;
        TextView tv_coin_name;
        TextView tv_coin_change;
        public ViewHolder(View itemView) {
            super(itemView);
            ci_item_author_pic = itemView.findViewById(R.id.ci_item_author_pic);
            ll_item_view = itemView.findViewById(R.id.ll_item_view);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_cn_name = itemView.findViewById(R.id.tv_cn_name);
            tv_calendar_title = itemView.findViewById(R.id.tv_calendar_title);
            calendar_ratingbar = itemView.findViewById(R.id.item_calendar_ratingbar);

            view_coin_tag = itemView.findViewById(R.id.view_coin_tag);

            block_item = itemView.findViewById(R.id.block_item);
            tv_coin_name = itemView.findViewById(R.id.tv_coin_name);
            tv_coin_change = itemView.findViewById(R.id.tv_coin_change);

        }

    }

    /**
     * Every viewType gets the same item_home_calendar_child layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_home_calendar_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The layout params are cast to LinearLayout.LayoutParams, so ll_item_view, like
        // block_item below, must sit inside a LinearLayout in the item layout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.ll_item_view.getLayoutParams();
        // The card is 62% of screen width. For example, 1080 px × 0.62 = 669.6, which truncates to
        // 669 px.
        layoutParams.width = (int) (outMetrics.widthPixels*0.62);
        viewHolder.ll_item_view.setLayoutParams(layoutParams);
        final CalendarListBean calendarListBean = list.get(position);
        final int type = list.get(position).getRelated_type();
        viewHolder.tv_cn_name.setVisibility(View.VISIBLE);
        // Always shown, holding the start date that DateSyncUtil formats from started_at.
        viewHolder.tv_cn_name.setText(DateSyncUtil.formatDateQuickString(list.get(position).getStarted_at()));
        // related_type picks which nested object is read: 1 exchange, 2 currency, 3 project side.
        // The matching getter must not return null for that type. Any other type leaves name and
        // avatar empty.
        viewHolder.tv_name.setText("");
        // Clearing the avatar here keeps a recycled card from showing the previous event's avatar
        // when the type matches no case.
        viewHolder.ci_item_author_pic.setImageDrawable(null);
        switch (type) {
            case 1:
                viewHolder.tv_name.setText(list.get(position).getExchange().getExchange_name());
                GlideUtils.avatarImageFollow(context, list.get(position).getExchange().getIcon(), viewHolder.ci_item_author_pic);
                break;
            case 2:
                // A currency shows its symbol, falling back to the English name when the symbol is
                // null or empty.
                if(TextUtils.isEmpty(calendarListBean.getCurrency().getSymbol())){
                    viewHolder.tv_name.setText(calendarListBean.getCurrency().getName_en());
                }else{
                    viewHolder.tv_name.setText(calendarListBean.getCurrency().getSymbol());
                }
                GlideUtils.avatarImageFollow(context, list.get(position).getCurrency().getIcon_url(), viewHolder.ci_item_author_pic);
                break;
            case 3:
                viewHolder.tv_name.setText(list.get(position).getProject_side().getNickname());
                GlideUtils.avatarImageFollow(context, list.get(position).getProject_side().getAvatar(), viewHolder.ci_item_author_pic);
                break;
            default:
                break;
        }

        // Captures type and position at bind time and reads the detail key from the list only on
        // tap. Type 1 opens the exchange screen with its code, 2 opens the coin screen with the
        // currency slug, and 3 opens the personal screen with the project side's show_id as
        // author_id. Other types do nothing.
        viewHolder.ci_item_author_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    case 1:
                        Intent onIntentExchangeDetailActivity = new Intent(context, NewExchangeDetailActivity.class);
                        onIntentExchangeDetailActivity.putExtra("slugs", list.get(position).getExchange().getCode());
                        context.startActivity(onIntentExchangeDetailActivity);
                        break;
                    case 2:
                        Intent onIntentCoinDetailsActivity = new Intent(context, CoinDetailsActivity.class);
                        onIntentCoinDetailsActivity.putExtra("slugs", list.get(position).getCurrency().getSlug());
                        context.startActivity(onIntentCoinDetailsActivity);
                        break;
                    case 3:
                        Intent intent = new Intent(context, FeaturedPersonalDetailActivity.class);
                        intent.putExtra("author_id", list.get(position).getProject_side().getShow_id());
                        context.startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });

        viewHolder.calendar_ratingbar.setVisibility(View.VISIBLE);
        // The rating is shown read-only, with its star value taken from the event.
        viewHolder.calendar_ratingbar.setClickable(false);
        viewHolder.calendar_ratingbar.setStar(list.get(position).getStar());
        // With a type name the title reads "type_name | title", so "A" and "B" give "A | B".
        // Without a type name only the title shows.
        if(TextUtils.isEmpty(list.get(position).getType_name())){
            viewHolder.tv_calendar_title.setText(list.get(position).getTitle());
        }else{
            viewHolder.tv_calendar_title.setText(list.get(position).getType_name()+" | "+list.get(position).getTitle());

        }
          //显示币种涨跌状态
        List<WordBlockBean> word_blocks = list.get(position).getWord_blocks();
        // Only the first word block is used. A null or empty list hides the tag.
        if (word_blocks != null && word_blocks.size()>0){
            viewHolder.view_coin_tag.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) viewHolder.block_item.getLayoutParams();
            WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            // The local metrics shadow the field here. The tag is 29.3% of screen width and 18% of
            // that high, so a 1080 px screen gives 316 by 56 px (316.44 and 56.88, truncated).
            layoutParam.width = (int)((outMetrics.widthPixels)*0.293);

            layoutParam.height = (int) (layoutParam.width*0.18);
            viewHolder.block_item.setLayoutParams(layoutParam);

            final WordBlockBean wordBlockBean = word_blocks.get(0);

            // getType must be non-null here because equals is called on it.
            if (wordBlockBean.getType().equals(TAG_TYPE_COIN)) {
                // change_24h is a fraction that is multiplied by 100 and formatted to two
                // decimals, so 0.0345 shows as "+3.45%" and -0.012 as "-1.20%".
                final double rise = wordBlockBean.getData().getChange_24h();//涨跌
                DecimalFormat df = new DecimalFormat("######0.00");
                // Each of the three branches sets the text, both colors, the background and the
                // right-hand icon, so no styling from a recycled card survives.
                if(rise > 0){
                    viewHolder.tv_coin_name.setText(wordBlockBean.getData().getSymbol());
                    viewHolder.tv_coin_change.setText(" +"+df.format(rise*100)+"%");
                    // market_color_type 0, which is also the default when the value is unset,
                    // draws rises red and falls green. Any other value swaps the two colors.
                    if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                        viewHolder.tv_coin_name.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                        viewHolder.tv_coin_change.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                        viewHolder.block_item.setBackgroundResource(R.drawable.shape_home_coin_red_tag);
                        Drawable drawable= context.getResources().getDrawable(R.drawable.icon_red_up);
                        // setCompoundDrawables needs explicit bounds, so the drawable is sized to
                        // its minimum width and height.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        viewHolder.tv_coin_change.setCompoundDrawables(null, null, drawable, null);
                    } else {
                        viewHolder.tv_coin_name.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                        viewHolder.tv_coin_change.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                        viewHolder.block_item.setBackgroundResource(R.drawable.shape_home_coin_green_tag);
                        Drawable drawable= context.getResources().getDrawable(R.drawable.icon_green_up);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        viewHolder.tv_coin_change.setCompoundDrawables(null, null, drawable, null);
                    }
                }else if (rise < 0){
                    viewHolder.tv_coin_name.setText(wordBlockBean.getData().getSymbol());
                    // No "+" is added here because DecimalFormat writes the minus sign itself.
                    viewHolder.tv_coin_change.setText(df.format(rise*100)+"%");
                    if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                        viewHolder.tv_coin_name.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                        viewHolder.tv_coin_change.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                        viewHolder.block_item.setBackgroundResource(R.drawable.shape_home_coin_green_tag);
                        Drawable drawable= context.getResources().getDrawable(R.drawable.icon_green_down);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        viewHolder.tv_coin_change.setCompoundDrawables(null, null, drawable, null);
                    } else {
                        viewHolder.tv_coin_name.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                        viewHolder.tv_coin_change.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                        viewHolder.block_item.setBackgroundResource(R.drawable.shape_home_coin_red_tag);
                        Drawable drawable= context.getResources().getDrawable(R.drawable.icon_red_down);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        viewHolder.tv_coin_change.setCompoundDrawables(null, null, drawable, null);
                    }
                }else{
                    // A change of exactly zero gets neutral gray styling and a fixed "0.00%".
                    viewHolder.tv_coin_name.setText(wordBlockBean.getData().getSymbol());
                    viewHolder.tv_coin_change.setText("0.00%");
                    viewHolder.tv_coin_name.setTextColor(context.getResources().getColor(R.color.color_quick_normal));
                    viewHolder.tv_coin_change.setTextColor(context.getResources().getColor(R.color.color_quick_normal));
                    viewHolder.block_item.setBackgroundResource(R.drawable.shape_home_coin_gray_tag);
                    Drawable drawable= context.getResources().getDrawable(R.drawable.icon_gray_change);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    viewHolder.tv_coin_change.setCompoundDrawables(null, null, drawable, null);
                }

                //点击币种 跳转行情
                viewHolder.block_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the coin's market screen with the slug from the word block
                        // captured at bind time.
                        Intent intent = new Intent(context, CoinDetailsActivity.class);
                        intent.putExtra("slugs", wordBlockBean.getData().getSlug());
                        context.startActivity(intent);
                    }
                });
            } else {
                // A non-coin first word block hides the whole tag.
                viewHolder.view_coin_tag.setVisibility(View.GONE);
            }
        }else{
            viewHolder.view_coin_tag.setVisibility(View.GONE);
        }
          //计算和动态调整
        if (viewHolder.view_coin_tag.getVisibility() == View.VISIBLE) {

            int w = 0;
            int h = 0;
            // UNSPECIFIED specs let each view report its natural width, whatever room its parent
            // gives it.
            w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

            viewHolder.ci_item_author_pic.measure(w, h);
            viewHolder.tv_name.measure(w, h);
            viewHolder.view_coin_tag.measure(w, h);

            // The available width is the card width (62% of screen, from the constructor's
            // metrics) minus dp_5, dp_8 and twice dp_15. On a 1080 px screen it starts from 669 px
            // before those dimensions are subtracted.
            int setWidth = (int) ( outMetrics.widthPixels * 0.62) - (int)context.getResources().getDimension(R.dimen.dp_5)-(int)context.getResources().getDimension(R.dimen.dp_8) - (int)context.getResources().getDimension(R.dimen.dp_15)*2;
            // If the avatar, name and tag together are wider than that, the tag is hidden rather
            // than squeezed. This check only runs when the steps above left the tag visible.
            if (viewHolder.ci_item_author_pic.getMeasuredWidth() + viewHolder.tv_name.getMeasuredWidth() + viewHolder.view_coin_tag.getMeasuredWidth() > setWidth) {
                viewHolder.view_coin_tag.setVisibility(View.GONE);
            }

        }
        // The context must be a MainActivity or the cast fails. The tap passes the type name, plus
        // the start and end times DateUtil derives from started_at, to setCalendarTab.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String title = calendarListBean.getType_name();
                long time = calendarListBean.getStarted_at();
                long startTime = DateUtil.getStartTime(time);
                long endTime = DateUtil.getEndTime(time);
                ((MainActivity)context).setCalendarTab(title,startTime,endTime);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the caller's list.
        return list.size();
    }


}
