/*
 * Binds each calendar event from a shared list into an item_calendar_child row, filling in the
 * related exchange, currency or project side, a star rating, a remind button, a source link, a
 * coin price tag and bull/bear vote buttons. onBindDataViewHolder fills in the header by
 * related_type and then hands off to setData for the rest of the row. Vote clicks reach the code
 * through MyOnSubscribe and an RxJava observable that lets at most one click through per second.
 * Each vote click changes the counts and zan_status in place on the list's beans, then updateZan
 * redraws the row from those beans 500 ms later. Outside callers learn of remind and vote clicks
 * through the listeners passed to the constructor; the vote listener also gets the parent
 * position.
 */
package com.quarefen.app.view.quick.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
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
import com.quarefen.app.listener.OnCalendarRecycleItemUpClickListener;
import com.quarefen.app.model.home.WordBlockBean;
import com.quarefen.app.model.quick.CalendarListBean;
import com.quarefen.app.span.VerticalImageSpan;
import com.quarefen.app.utils.CalendarUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;
import com.quarefen.app.view.quick.CalendarShareActivity;
import com.quarefen.app.view.quick.ReadAllActivity;
import com.quarefen.app.view.quotes.activity.CoinDetailsActivity;
import com.quarefen.app.view.quotes.activity.NewExchangeDetailActivity;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.RatingBar;

import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * Uses one row layout for every item; the String type argument of BaseAdapter is not used, since
 * rows come from the CalendarListBean list below.
 */
public class CalendarChildAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Receives add-reminder and cancel-reminder requests from the remind button; setData checks it
     * for null before each call.
     */
    private CalendarAdapter.OnRemindClickListener onRemindClickListener;
    /**
     * Holds the caller's list itself rather than a copy, so the vote changes made in setData are
     * visible to the caller and survive rebinding.
     */
    private List<CalendarListBean> list;
    private OnCalendarRecycleItemUpClickListener onRecyclerViewItemUpClickListener;
    /**
     * mParentPostion is fixed at construction and passed with every vote click, so the listener
     * can tell which outer row this child list belongs to.
     */
    private int mParentPostion, mCurrentPostion;
    /**
     * Only a first word block whose type equals this value gets the coin tag; blocks of any other
     * type hide the tag.
     */
    private static final String TAG_TYPE_COIN = "coin";

    public CalendarChildAdapter(Context context, int mParentPostion, List<CalendarListBean> list, OnCalendarRecycleItemUpClickListener onRecyclerViewItemUpClickListener, CalendarAdapter.OnRemindClickListener onRemindClickListener) {
        this.context = context;
        this.mParentPostion = mParentPostion;
        this.onRecyclerViewItemUpClickListener = onRecyclerViewItemUpClickListener;
        this.onRemindClickListener = onRemindClickListener;
        // The inflater is created once from the constructor's context and reused for every row in
        // onCreateDataViewHolder.
        inflater = LayoutInflater.from(context);
        this.list = list;
    }

    /**
     * The row id comes from the bean's own id instead of its position, so the same event keeps the
     * same id if the list is reordered.
     */
    @Override
    public long getItemId(int position) {
        return list.get(position).getId();
    }

    /**
     * viewType is ignored; every row inflates the same layout, attached to the parent only for
     * layout params.
     */
    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_calendar_child, parent, false);
        ViewHolder mHolder = new ViewHolder(view);
        return mHolder;
    }

    /**
     * Holders are recycled, so the name and avatar are cleared first; a related_type other than 1,
     * 2 or 3 leaves them empty.
     */
    @Override
    protected void onBindDataViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // related_type selects the header source: 1 exchange, 2 currency, 3 project side. It is
        // captured as final so the avatar click below uses the same choice.
        final int relatedType = list.get(position).getRelated_type();
        viewHolder.tv_name.setText("");
        viewHolder.ci_item_author_pic.setImageDrawable(null);
        switch (relatedType) {
            case 1:
                viewHolder.tv_name.setText(list.get(position).getExchange().getExchange_name());
                viewHolder.tv_cn_name.setVisibility(View.VISIBLE);
                viewHolder.tv_cn_name.setText(list.get(position).getExchange().getName_cn());
                GlideUtils.avatarImageFollow(context, list.get(position).getExchange().getIcon(), viewHolder.ci_item_author_pic);

                break;
            case 2:
                viewHolder.tv_name.setText(list.get(position).getCurrency().getSymbol());

                viewHolder.tv_cn_name.setVisibility(View.VISIBLE);
                String name_cn = list.get(position).getCurrency().getName_cn();
                // A currency with no Chinese name falls back to its English name. The share click
                // below uses the same fallback, so both stay in step.
                if (!TextUtils.isEmpty(name_cn)) {
                    viewHolder.tv_cn_name.setText(name_cn);
                } else {
                    viewHolder.tv_cn_name.setText(list.get(position).getCurrency().getName_en());

                }
                GlideUtils.avatarImageFollow(context, list.get(position).getCurrency().getIcon_url(), viewHolder.ci_item_author_pic);
                break;
            case 3:
                viewHolder.tv_name.setText(list.get(position).getProject_side().getNickname());
                // A project side has no second name, so that line is hidden rather than left
                // empty.
                viewHolder.tv_cn_name.setVisibility(View.GONE);
                GlideUtils.avatarImageFollow(context, list.get(position).getProject_side().getAvatar(), viewHolder.ci_item_author_pic);
                break;
        }
        // The avatar opens the detail screen that matches related_type. The id passed is the
        // exchange code, the currency slug or the author show id, read from the bean at click time
        // for the position bound here.
        viewHolder.ci_item_author_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (relatedType) {
                    case 1:
                        Intent intent = new Intent(context, NewExchangeDetailActivity.class);
                        intent.putExtra("slugs", list.get(position).getExchange().getCode());
                        context.startActivity(intent);
                        break;
                    case 2:
                        Intent intent2 = new Intent(context, CoinDetailsActivity.class);
                        intent2.putExtra("slugs", list.get(position).getCurrency().getSlug());
                        context.startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3 = new Intent(context, FeaturedPersonalDetailActivity.class);
                        intent3.putExtra("author_id", list.get(position).getProject_side().getShow_id());
                        context.startActivity(intent3);
                        break;
                }
            }
        });
        viewHolder.calendar_ratingbar.setVisibility(View.VISIBLE);
        viewHolder.calendar_ratingbar.setClickable(false);
        // The rating bar is given 5 minus the event's star value, so a star of 2 passes 3 and a
        // star of 5 passes 0.
        viewHolder.calendar_ratingbar.setStar(5 - list.get(position).getStar());
        // The title text is built exactly like the one setData uses to look up and name calendar
        // events. Changing one format without the other would stop the remind button finding
        // events it already added.
        viewHolder.tv_calendar_title.setText(list.get(position).getType_name() + " | " + list.get(position).getTitle());
        // Only events with star equal to 5 get the red title; every other value uses the normal
        // content color, which also resets recycled rows.
        if (list.get(position).getStar() == 5) {
            viewHolder.tv_calendar_title.setTextColor(context.getResources().getColor(R.color.color_pie_red));
        } else {
            viewHolder.tv_calendar_title.setTextColor(context.getResources().getColor(R.color.color_content));

        }
        setData(viewHolder, position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up every child view once per inflated row, so binding only sets values and listeners
     * on these cached references.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView ci_item_author_pic;//头像
        TextView tv_name, tv_cn_name, tv_calendar_title;
        RatingBar calendar_ratingbar;//评星
        TextView tvOriginText;//原文
        TextView shareTextView;//分享
        TextView remindTextView;
        View rlItemUp;//点赞

        TextView textUp_icon;//点赞图标

        TextView textUp;//点赞文字
        TextView item_quick_up_1;//点赞"+1"


        View rlItemDown;//点踩

        TextView textDown_icon;//踩图标

        TextView textDown;//踩文字
        TextView item_quick_down_1;//点踩"+1"/"-1"

        LinearLayout view_coin_tag;
        RelativeLayout block_item;//根据动态标识的内容 显示币种
        TextView tv_coin_name, tv_coin_change;

        public ViewHolder(View view) {
            super(view);
            ci_item_author_pic = (CircleImageView) view.findViewById(R.id.ci_item_author_pic);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_cn_name = (TextView) view.findViewById(R.id.tv_cn_name);
            tv_calendar_title = (TextView) view.findViewById(R.id.tv_calendar_title);
            calendar_ratingbar = (RatingBar) view.findViewById(R.id.item_calendar_ratingbar);
            textUp = (TextView) view.findViewById(R.id.item_quick_up);
            textDown = (TextView) view.findViewById(R.id.item_quick_down);
            item_quick_down_1 = (TextView) view.findViewById(R.id.item_quick_down_1);
            item_quick_up_1 = (TextView) view.findViewById(R.id.item_quick_up_1);
            shareTextView = (TextView) view.findViewById(R.id.item_quick_share_textview);
            textUp_icon = (TextView) view.findViewById(R.id.item_quick_up_icon);
            textDown_icon = (TextView) view.findViewById(R.id.item_quick_down_icon);
            tvOriginText = (TextView) view.findViewById(R.id.tv_origin_text_quick);
            rlItemUp = view.findViewById(R.id.rl_item_quick_up);
            rlItemDown = view.findViewById(R.id.rl_item_quick_down);
            view_coin_tag = (LinearLayout) view.findViewById(R.id.view_coin_tag);
            remindTextView = (TextView) view.findViewById(R.id.tv_remind);
            block_item = (RelativeLayout) view.findViewById(R.id.block_item);
            tv_coin_name = (TextView) view.findViewById(R.id.tv_coin_name);
            tv_coin_change = (TextView) view.findViewById(R.id.tv_coin_change);
        }
    }

    /**
     * Builds the string "图片  解读：" followed by str. Characters 0–2 ("图片") are replaced by the
     * readings icon and characters 4–6 ("解读") are set in bold. Changing the prefix length means
     * moving both span ranges.
     */
    private SpannableString getText(String str) {
        String temp = "图片  解读：" + str;
        SpannableString spannableString = new SpannableString(temp);
        spannableString.setSpan(new VerticalImageSpan(context, R.drawable.icon_quick_readings), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 4, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Runs after the header is bound and fills in, in order, the remind button, source link, coin
     * tag, share action and vote buttons for the same position.
     */
    private void setData(final ViewHolder holder, final int position) {
        // 提醒
        int nowS = (int) (System.currentTimeMillis() / 1000);
        // started_at is compared with the current time in seconds, so it must also be in seconds.
        // An event whose start has passed is shown greyed out and selected, and its remind listener
        // is cleared.
        if (nowS > list.get(position).getStarted_at()) {
            // For past events the button stays as "提醒" in grey with no click listener, so tapping
            // does nothing.
            holder.remindTextView.setSelected(true);
            holder.remindTextView.setOnClickListener(null);
            holder.remindTextView.setText("提醒");
            holder.remindTextView.setTextColor(context.getResources().getColor(R.color.color_C7C7CD));

        } else {
            // Same "type_name | title" string as the row title; CalendarUtils matches calendar
            // events by it and the remind listener receives it as the event title.
            final String title = list.get(position).getType_name() + " | " + list.get(position).getTitle();
            final boolean isRemind = CalendarUtils.isCalendarEvent(context, title);
            if (isRemind) {
                holder.remindTextView.setText("已添加");
                holder.remindTextView.setTextColor(context.getResources().getColor(R.color.color_C7C7CD));
            } else {
                holder.remindTextView.setText("提醒");
                holder.remindTextView.setTextColor(context.getResources().getColor(R.color.color_quick_normal));
            }
            // The selected state follows whether a matching calendar event exists, so the drawable
            // can show added and not-added differently.
            holder.remindTextView.setSelected(isRemind);
            // isRemind is captured when the row is bound, so after a reminder is added the row
            // must be bound again before the next click asks for cancellation instead of a second
            // add.
            holder.remindTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 添加到提醒或取消提醒
                    if (onRemindClickListener != null) {
                        if (!isRemind) {
                            // An add request passes the title, an empty description, the start
                            // time in seconds and the event id.
                            onRemindClickListener.onRemindClick(title, "", list.get(position).getStarted_at(), list.get(position).getId());
                        } else {
                            onRemindClickListener.onRemindCancle(title);
                        }
                    }
                }
            });


        }

        List<WordBlockBean> word_blocks = list.get(position).getWord_blocks();
        // The "原文" link is shown only when the bean has a source link; the listener is set in both
        // cases but can only be tapped when visible.
        if (TextUtils.isEmpty(list.get(position).getShow_source_link())) {
            holder.tvOriginText.setVisibility(View.GONE);
        } else {
            holder.tvOriginText.setVisibility(View.VISIBLE);
        }
        holder.tvOriginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ReadAllActivity.class);
                intent.putExtra("link", list.get(position).getShow_source_link());
                // The reader screen receives the event content under "title"; link_name repeats
                // the link and is added only when the link is not empty.
                intent.putExtra("title", list.get(position).getContent());
                if (!TextUtils.isEmpty(list.get(position).getShow_source_link())) {
                    intent.putExtra("link_name", list.get(position).getShow_source_link());

                }
                context.startActivity(intent);
            }
        });
        // The coin tag appears only when there is at least one word block, and only the first
        // block is used.
        if (word_blocks != null && word_blocks.size() > 0) {
            holder.view_coin_tag.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams cardParams = (LinearLayout.LayoutParams) holder.block_item.getLayoutParams();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            //根据屏幕宽度设定币种标签的宽高
            cardParams.width = (int) (outMetrics.widthPixels * 0.4);
            // The tag is 40% of the screen width wide and 15.3% of that width tall; on a 1080 px
            // wide screen that is 432 px by (int)66.096 = 66 px.
            cardParams.height = (int) (cardParams.width * 0.153);
            //set layout
            holder.block_item.setLayoutParams(cardParams);
            final WordBlockBean wordBlockBean = word_blocks.get(0);
            if (wordBlockBean.getType().equals(TAG_TYPE_COIN)) {
                // change_24h is a fraction, shown multiplied by 100 with two decimals, so 0.0345
                // shows as " +3.45%" and -0.012 as "-1.20%".
                double change = wordBlockBean.getData().getChange_24h();
                DecimalFormat decimalFormat = new DecimalFormat("######0.00");
                if (change > 0) {
                    holder.tv_coin_name.setText(wordBlockBean.getData().getSymbol());
                    holder.tv_coin_change.setText(" +" + decimalFormat.format(change * 100) + "%");
                    // market_color_type 0, which is also the value when unset, shows rises in red
                    // and falls in green; any other value swaps the two colors.
                    if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                        holder.tv_coin_name.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                        holder.tv_coin_change.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                        holder.block_item.setBackgroundResource(R.drawable.shape_home_coin_red_tag);
                        Drawable redDrawable = context.getResources().getDrawable(R.drawable.icon_red_up);
                        // setCompoundDrawables draws a drawable at its own bounds, so the bounds
                        // are set to its minimum size first or the icon would not appear at the
                        // intended size.
                        redDrawable.setBounds(0, 0, redDrawable.getMinimumWidth(), redDrawable.getMinimumHeight());
                        holder.tv_coin_change.setCompoundDrawables(null, null, redDrawable, null);
                    } else {
                        holder.tv_coin_name.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                        holder.tv_coin_change.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                        holder.block_item.setBackgroundResource(R.drawable.shape_home_coin_green_tag);
                        Drawable greenDrawable = context.getResources().getDrawable(R.drawable.icon_green_up);
                        greenDrawable.setBounds(0, 0, greenDrawable.getMinimumWidth(), greenDrawable.getMinimumHeight());
                        holder.tv_coin_change.setCompoundDrawables(null, null, greenDrawable, null);
                    }
                } else if (change < 0) {
                    holder.tv_coin_name.setText(wordBlockBean.getData().getSymbol());
                    holder.tv_coin_change.setText(decimalFormat.format(change * 100) + "%");
                    if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                        holder.tv_coin_name.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                        holder.tv_coin_change.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                        holder.block_item.setBackgroundResource(R.drawable.shape_home_coin_green_tag);
                        Drawable graySetImageDrawable = context.getResources().getDrawable(R.drawable.icon_green_down);
                        graySetImageDrawable.setBounds(0, 0, graySetImageDrawable.getMinimumWidth(), graySetImageDrawable.getMinimumHeight());
                        holder.tv_coin_change.setCompoundDrawables(null, null, graySetImageDrawable, null);
                    } else {
                        holder.tv_coin_name.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                        holder.tv_coin_change.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                        holder.block_item.setBackgroundResource(R.drawable.shape_home_coin_red_tag);
                        Drawable graySetImageDrawable = context.getResources().getDrawable(R.drawable.icon_red_down);
                        graySetImageDrawable.setBounds(0, 0, graySetImageDrawable.getMinimumWidth(), graySetImageDrawable.getMinimumHeight());
                        holder.tv_coin_change.setCompoundDrawables(null, null, graySetImageDrawable, null);
                    }
                } else {
                    holder.tv_coin_name.setText(wordBlockBean.getData().getSymbol());
                    holder.tv_coin_change.setText("0.00%");
                    holder.tv_coin_name.setTextColor(context.getResources().getColor(R.color.color_quick_normal));
                    holder.tv_coin_change.setTextColor(context.getResources().getColor(R.color.color_quick_normal));
                    holder.block_item.setBackgroundResource(R.drawable.shape_home_coin_gray_tag);
                    Drawable graySetImageDrawable = context.getResources().getDrawable(R.drawable.icon_gray_change);
                    graySetImageDrawable.setBounds(0, 0, graySetImageDrawable.getMinimumWidth(), graySetImageDrawable.getMinimumHeight());
                    holder.tv_coin_change.setCompoundDrawables(null, null, graySetImageDrawable, null);
                }
                // Tapping the tag opens the coin detail screen for the first block's slug, not for
                // the row's related currency.
                holder.block_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, CoinDetailsActivity.class);
                        intent.putExtra("slugs", wordBlockBean.getData().getSlug());
                        context.startActivity(intent);
                    }
                });
            } else {
                // A first block of another type hides the whole tag even if later blocks are
                // coins.
                holder.view_coin_tag.setVisibility(View.GONE);
            }
        } else {
            holder.view_coin_tag.setVisibility(View.GONE);

        }

        // 分享
        holder.shareTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CalendarShareActivity.class);
                intent.putExtra("title", list.get(position).getTitle());
                intent.putExtra("star", list.get(position).getStar());
                intent.putExtra("type_name", list.get(position).getType_name());
                int related_type = list.get(position).getRelated_type();
                switch (related_type) {
                    // 交易所
                    case 1:
                        intent.putExtra("name", list.get(position).getExchange().getExchange_name());
                        intent.putExtra("desc", list.get(position).getExchange().getName_cn());
                        intent.putExtra("avatar", list.get(position).getExchange().getIcon());
                        break;
                    //币种
                    case 2:
                        intent.putExtra("name", list.get(position).getCurrency().getSymbol());
                        if (TextUtils.isEmpty(list.get(position).getCurrency().getName_cn())) {
                            intent.putExtra("desc", list.get(position).getCurrency().getName_en());
                        } else {
                            intent.putExtra("desc", list.get(position).getCurrency().getName_cn());

                        }
                        intent.putExtra("avatar", list.get(position).getCurrency().getIcon_url());

                        break;
                    // 项目方
                    case 3:
                        intent.putExtra("name", list.get(position).getProject_side().getNickname());
                        // A project side has no description, so an empty string is sent instead of
                        // leaving the extra missing.
                        intent.putExtra("desc", "");
                        intent.putExtra("avatar", list.get(position).getProject_side().getAvatar());
                        break;
                }
                intent.putExtra("date", list.get(position).getStarted_at());
                context.startActivity(intent);

            }
        });
        // 点赞
        int bull_num = list.get(position).getBull_num();
        int bear_num = list.get(position).getBear_num();
        // Counts are drawn from the bean, which the vote clicks below change in place, so a rebind
        // shows the updated numbers.
        holder.textUp.setText("利好" + String.valueOf(bull_num));
        holder.textDown.setText("利空" + String.valueOf(bear_num));
        holder.textUp.setTextColor(context.getResources().getColorStateList(R.color.selector_tab_quick_text_d));
        holder.textDown.setTextColor(context.getResources().getColorStateList(R.color.selector_tab_quick_down_text_d));
        // Selected here means "this side can still be voted for". Both start selected, and the
        // checks below unselect the side matching zan_status: "bull" unselects up, "bear"
        // unselects down, an empty status keeps both selected.
        holder.textUp.setSelected(true);
        holder.textDown.setSelected(true);
        Drawable mUpDrawable = context.getResources().getDrawable(R.drawable.selector_quick_up_icon_d);
        Drawable mDownDrawable = context.getResources().getDrawable(R.drawable.selector_quick_down_icon_d);
        mUpDrawable.setBounds(0, 0, mUpDrawable.getMinimumWidth(), mUpDrawable.getMinimumHeight());
        mDownDrawable.setBounds(0, 0, mDownDrawable.getMinimumWidth(), mDownDrawable.getMinimumHeight());
        holder.textUp_icon.setCompoundDrawables(mUpDrawable, null, null, null);
        holder.textDown_icon.setCompoundDrawables(mDownDrawable, null, null, null);
        // "bull".equals is used rather than calling equals on the status, so a null status falls
        // through to the isEmpty branch, which treats null as no vote.
        if ("bull".equals(list.get(position).getZan_status())) {
            holder.textUp_icon.setSelected(false);
            holder.textDown_icon.setSelected(true);
            holder.textUp.setSelected(false);
            holder.textDown.setSelected(true);

        } else if ("bear".equals(list.get(position).getZan_status())) {
            holder.textUp_icon.setSelected(true);
            holder.textDown_icon.setSelected(false);
            holder.textUp.setSelected(true);
            holder.textDown.setSelected(false);

        } else if (TextUtils.isEmpty(list.get(position).getZan_status())) {
            holder.textUp_icon.setSelected(true);
            holder.textDown_icon.setSelected(true);
            holder.textUp.setSelected(true);
            holder.textDown.setSelected(true);

        }

        // MyOnSubscribe installs the click listener on the up area, and throttleFirst passes the
        // first click and drops any others within one second. Each bind builds a new observable
        // and replaces that view's click listener, so clicks reach only the newest subscription.
        Observable.create(new MyOnSubscribe(holder.rlItemUp)).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<View>() {
            @Override
            public void call(View view) {
                if (onRecyclerViewItemUpClickListener != null) {
                    // The listener is called before the bean is changed below, so at call time it
                    // still carries the previous zan_status and counts.
                    onRecyclerViewItemUpClickListener.onItemUpClick(view, mParentPostion, position, list.get(position));
                }
                // Switching from a bear vote to a bull vote first takes one off the bear count;
                // with bull 3, bear 5 and status "bear", one click leaves bear 4, bull 4 and
                // status "bull".
                if (!TextUtils.isEmpty(list.get(position).getZan_status()) && "bear".equals(list.get(position).getZan_status())) {
                    int old_bear_num = list.get(position).getBear_num() - 1;
                    list.get(position).setBear_num(old_bear_num);
                }
                mCurrentPostion = position;
                int new_bull_num = 0;
                // The up icon's selected state decides the direction: selected means no bull vote
                // yet, so +1 and status "bull"; otherwise the bull vote is withdrawn, giving -1
                // and an empty status, so bull 4 goes back to 3.
                if (holder.textUp_icon.isSelected()) {
                    holder.item_quick_up_1.setText("+1");
                    list.get(position).setZan_status("bull");
                    new_bull_num = list.get(position).getBull_num() + 1;
                } else {
                    holder.item_quick_up_1.setText("-1");
                    list.get(position).setZan_status("");
                    new_bull_num = list.get(position).getBull_num() - 1;
                }
                holder.item_quick_up_1.setVisibility(View.VISIBLE);
                list.get(position).setBull_num(new_bull_num);

                // After 500 ms the +1/-1 label is hidden and updateZan redraws both counts and
                // selections from the bean. The one-second throttle means the next accepted click
                // comes after this refresh and reads the new selection.
                holder.item_quick_up_1.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (holder.item_quick_up_1.getVisibility() == View.VISIBLE) {
                            holder.item_quick_up_1.setVisibility(View.GONE);

                        }
                        updateZan(holder.textUp, holder.textDown, holder.textUp_icon, holder.textDown_icon, position);
                    }
                }, 500);

            }
        });
        // Mirror of the up button for the down area: it notifies onItemDownClick and removes a
        // bull vote before adding or withdrawing the bear vote.
        Observable.create(new MyOnSubscribe(holder.rlItemDown)).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<View>() {
            @Override
            public void call(View view) {
                if (onRecyclerViewItemUpClickListener != null) {
                    onRecyclerViewItemUpClickListener.onItemDownClick(view, mParentPostion, position, list.get(position));
                }
                // Switching from bull to bear first takes one off the bull count; with bull 4,
                // bear 4 and status "bull", one click leaves bull 3, bear 5 and status "bear".
                if (!TextUtils.isEmpty(list.get(position).getZan_status()) && "bull".equals(list.get(position).getZan_status())) {
                    int old_bull_num = list.get(position).getBull_num() - 1;
                    list.get(position).setBull_num(old_bull_num);
                }
                int new_bear_num = 0;
                // A selected down icon means no bear vote yet, so +1 and status "bear"; otherwise
                // the bear vote is withdrawn, giving -1 and an empty status.
                if (holder.textDown_icon.isSelected()) {
                    holder.item_quick_down_1.setText("+1");
                    list.get(position).setZan_status("bear");
                    new_bear_num = list.get(position).getBear_num() + 1;
                } else {
                    holder.item_quick_down_1.setText("-1");
                    list.get(position).setZan_status("");
                    new_bear_num = list.get(position).getBear_num() - 1;
                }
                holder.item_quick_down_1.setVisibility(View.VISIBLE);

                list.get(position).setBear_num(new_bear_num);
                holder.item_quick_down_1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (holder.item_quick_down_1.getVisibility() == View.VISIBLE) {
                            holder.item_quick_down_1.setVisibility(View.GONE);

                        }
                        updateZan(holder.textUp, holder.textDown, holder.textUp_icon, holder.textDown_icon, position);
                    }
                }, 500);

                mCurrentPostion = position;
            }
        });
    }


    /**
     * Turns clicks on one view into an Observable of that view. The constructor sets the click
     * listener at once, and call stores the subscriber when the observable is subscribed, which
     * setData does right after creating it.
     */
    public class MyOnSubscribe implements Observable.OnSubscribe<View> {
        /**
         * Set only when call runs; each click is passed to this subscriber through onNext.
         */
        private Subscriber mSubscriber;

        public MyOnSubscribe(View rl_item_quick_type_first) {
            rl_item_quick_type_first.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Emits the clicked view, which the throttled chain in setData hands to the
                    // vote handler as its argument.
                    mSubscriber.onNext(view);
                }
            });
        }

        @Override
        public void call(Subscriber<? super View> subscriber) {
            mSubscriber = subscriber;
        }
    }

    /**
     * Redraws a row's vote texts, icons and selection from the bean at position, using the same
     * rules as the vote block in setData, so the two must change together.
     */
    private void updateZan(TextView textUp, TextView textDown, TextView textUp_icon, TextView textDown_icon, int position) {
        int bull_num = list.get(position).getBull_num();
        int bear_num = list.get(position).getBear_num();
        textUp.setText("利好" + String.valueOf(bull_num));
        textDown.setText("利空" + String.valueOf(bear_num));
        textUp.setSelected(true);
        textDown.setSelected(true);
        Drawable mUpDrawable = context.getResources().getDrawable(R.drawable.selector_quick_up_icon_d);
        Drawable mDownDrawable = context.getResources().getDrawable(R.drawable.selector_quick_down_icon_d);
        mUpDrawable.setBounds(0, 0, mUpDrawable.getMinimumWidth(), mUpDrawable.getMinimumHeight());
        mDownDrawable.setBounds(0, 0, mDownDrawable.getMinimumWidth(), mDownDrawable.getMinimumHeight());
        textUp_icon.setCompoundDrawables(mUpDrawable, null, null, null);
        textDown_icon.setCompoundDrawables(mDownDrawable, null, null, null);
        // As in binding, "bull" unselects the up side, "bear" unselects the down side and an empty
        // or null status keeps both selected, so the next click adds a vote.
        if ("bull".equals(list.get(position).getZan_status())) {
            textUp_icon.setSelected(false);
            textDown_icon.setSelected(true);
            textUp.setSelected(false);
            textDown.setSelected(true);

        } else if ("bear".equals(list.get(position).getZan_status())) {
            textUp_icon.setSelected(true);
            textDown_icon.setSelected(false);
            textUp.setSelected(true);
            textDown.setSelected(false);

        } else if (TextUtils.isEmpty(list.get(position).getZan_status())) {
            textUp_icon.setSelected(true);
            textDown_icon.setSelected(true);
            textUp.setSelected(true);
            textDown.setSelected(true);

        }
    }

}
