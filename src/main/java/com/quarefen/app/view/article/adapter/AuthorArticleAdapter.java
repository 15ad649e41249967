/*
 * Shows a list of Homebean articles in a RecyclerView using three row layouts, picked from each
 * article's thumbnail type. update replaces the list and redraws it. getItemViewType maps each row
 * to a layout constant, onCreateDataViewHolder inflates the matching holder, and
 * onBindDataViewHolder fills it with title, time, images and a badge icon. Plain rows can also
 * show a coin price-change chip, which is hidden when the info row is too wide. Tapping a row logs
 * an analytics event and opens BrowserActivity with an ArticleExtraBean built from the tapped
 * article. The collect flag passed to the constructor decides whether the author line shows on the
 * image rows.
 */
package com.quarefen.app.view.article.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.home.ArticleExtraBean;
import com.quarefen.app.model.home.Homebean;
import com.quarefen.app.model.home.WordBlockBean;
import com.quarefen.app.span.VerticalImageSpan;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.StatisticsUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.article.BrowserActivity;
import com.quarefen.app.view.quotes.activity.CoinDetailsActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adapter over Homebean rows; the String type argument of BaseAdapter is not used by any method
 * here, which all read the list field instead.
 */
public class AuthorArticleAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    /**
     * Values returned by getItemViewType and switched on in onCreateDataViewHolder; they only need
     * to be distinct from each other.
     */
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_BIG_PIC = 2;
    private static final int TYPE_THREE_PIC = 4;

    /**
     * Holds the caller's list object itself once update is called, so later changes to that list
     * appear at the next bind; starts empty, so the count is 0 until then.
     */
    private List<Homebean> list;
    private Context context;
    /**
     * Screen metrics are read once in the constructor; the coin-chip width check uses widthPixels
     * from that moment and does not re-read them.
     */
    private WindowManager wm;
    private DisplayMetrics outMetrics;

    /**
     * False in the single-argument constructor; when false, the author line is hidden on big-image
     * and three-image rows.
     */
    private boolean mIsCollect = false;
    /**
     * Only stored and returned by its getter and setter; no other code in this class reads it.
     */
    private String key;

    /**
     * Word-block type that marks a coin chip; any other type hides the chip.
     */
    private static final String TAG_TYPE_COIN = "coin";

    private int size;

    public String getKey() {
        return key;
    }

    /**
     * Default constructor: not in collect mode, empty list, screen metrics captured from the
     * default display.
     */
    public AuthorArticleAdapter(Context context) {
        this.context = context;
        list = new ArrayList<Homebean>();
        wm =  (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

    /**
     * Same setup as the other constructor, but also sets collect mode, which keeps the author line
     * visible on image rows.
     */
    public AuthorArticleAdapter(Context context,boolean isCollect) {
        this.context = context;
        this.mIsCollect=isCollect;
        list = new ArrayList<Homebean>();
        wm =  (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * The list must not be null, since getItemCount and every bind call size or get on it;
     * notifyDataSetChanged then rebinds all rows.
     */
    public void update(List<Homebean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Maps thumbnail_type 1 to the plain layout, 3 to three images and 100 to one big image; any
     * other value, e.g. 2, falls back to the plain layout.
     */
    @Override
    public int getItemViewType(final int position) {
        Homebean bean = list.get(position);
         if (bean.getThumbnail_type() == 1) {
            return TYPE_NORMAL;
        } else if(bean.getThumbnail_type() == 3) {
            return TYPE_THREE_PIC;
        }else if (bean.getThumbnail_type() == 100) {
             return TYPE_BIG_PIC;
         }
        return TYPE_NORMAL;
    }

    /**
     * getItemViewType returns only the three constants handled below, so each row gets a holder
     * whose layout matches its thumbnail type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
         switch (viewType) {
             case TYPE_NORMAL:
                 View view1 = LayoutInflater.from(context).
                         inflate(R.layout.item_article, parent, false);
                 viewHolder = new NomalArticleHolder(view1);
                 break;
             case TYPE_BIG_PIC:
                 View view2 = LayoutInflater.from(context).
                         inflate(R.layout.item_article_big_img_layout, parent, false);
                 viewHolder = new AuthorArticleAdapter.BigImgViewHolder(view2);
                 break;
             case TYPE_THREE_PIC:
                 View view3 = LayoutInflater.from(context).
                         inflate(R.layout.item_three_img_layout, parent, false);
                 viewHolder = new AuthorArticleAdapter.ThreeIMgViewHolder(view3);
                 break;
         }
        return viewHolder;
    }

    /**
     * Fills one row; the holder's class, fixed by its view type, picks which of the three branches
     * runs. The click listener registered at the end reads the list again when a tap happens.
     */
    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder,  final int position) {
        // Keeps this holder out of RecyclerView's recycled pool, so visibility set below for one
        // article is not carried into another article's row.
        holder.setIsRecyclable(false);
        if (holder instanceof NomalArticleHolder) {
            //普通文章和活动问题
            NomalArticleHolder mholder = (NomalArticleHolder) holder;
            Homebean bean = list.get(position);
            if (bean.getType() == 1) {  //活动
                mholder.iv_audio.setVisibility(View.GONE);
            }
            // Only the first word block is looked at; a null or empty list hides the chip.
            ArrayList<WordBlockBean> wordBlocks = bean.getWord_blocks();
            if (wordBlocks != null && wordBlocks.size() > 0) {
                mholder.view_coin_tag.setVisibility(View.VISIBLE);
                // getType must not be null here, as equals is called on it.
                WordBlockBean wordBlockBean = wordBlocks.get(0);
                if (wordBlockBean.getType().equals(TAG_TYPE_COIN)) {
                    // A fraction that is multiplied by 100 for display: 0.0345 becomes 3.45 and is
                    // shown as "BTC +3.45%" for a symbol of BTC.
                    double change_24h = wordBlockBean.getData().getChange_24h();
                    // At least one integer digit and exactly two decimals, so 0.512 formats as
                    // "0.51" and 12 as "12.00".
                    DecimalFormat df = new DecimalFormat("######0.00");
                    if (change_24h > 0) {
                        mholder.tv_tag_coin.setVisibility(View.VISIBLE);
                        mholder.tv_tag_coin.setText(wordBlockBean.getData().getSymbol() + " " + "+" + df.format(change_24h * 100) + "%");
                        // A setting of 0 shows rises in red and falls in green; any other value
                        // swaps the two colours.
                        if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {  //涨跌红绿
                            mholder.tv_tag_coin.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                            mholder.iv_tag_coin.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_red_up));
                            mholder.tv_tag_coin.setBackgroundResource(R.drawable.shape_home_coin_red_tag);
                        } else {
                            mholder.tv_tag_coin.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                            mholder.tv_tag_coin.setBackgroundResource(R.drawable.shape_home_coin_green_tag);
                            mholder.iv_tag_coin.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_green_up));
                        }
                    } else if (change_24h < 0) {
                        mholder.tv_tag_coin.setVisibility(View.VISIBLE);
                        // No plus sign is added here; the minus comes from formatting the negative
                        // value, e.g. -0.012 shows as "-1.20%".
                        mholder.tv_tag_coin.setText(wordBlockBean.getData().getSymbol() + " "
                                + df.format(change_24h * 100) + "%");
                        if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {  //涨跌红绿
                            mholder.tv_tag_coin.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                            mholder.tv_tag_coin.setBackgroundResource(R.drawable.shape_home_coin_green_tag);
                            mholder.iv_tag_coin.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_green_down));
                        } else {
                            mholder.tv_tag_coin.setBackgroundResource(R.drawable.shape_home_coin_red_tag);
                            mholder.tv_tag_coin.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                            mholder.iv_tag_coin.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_red_down));
                        }
                    } else {
                        // Exactly zero gets gray text on the red-tag background, and the arrow
                        // image is left as it was.
                        mholder.tv_tag_coin.setVisibility(View.VISIBLE);
                        mholder.tv_tag_coin.setText(wordBlockBean.getData().getSymbol() + " " +
                                "0.00%");
                        mholder.tv_tag_coin.setTextColor(context.getResources().getColor(R.color.color_gray));
                        mholder.tv_tag_coin.setBackgroundResource(R.drawable.shape_home_coin_red_tag);
                    }
                    // The listener captures this row's word block, so a tap opens the coin details
                    // screen for the slug of the coin shown.
                    mholder.view_coin_tag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent  = new Intent(context,CoinDetailsActivity.class);
                            intent.putExtra("slugs",wordBlockBean.getData().getSlug());
                            context.startActivity(intent);
                        }
                    });
                } else {
                    mholder.view_coin_tag.setVisibility(View.GONE);
                }
            } else {
                mholder.view_coin_tag.setVisibility(View.GONE);
            }
            // Runs for every plain row, after the type check above.
            mholder.iv_audio.setVisibility(View.GONE);
            // Topic type 1 hides the video icon and 2 shows it; any other value leaves the icon as
            // it was inflated.
            if (bean.getTopic_type() == 1) {  //图文
                mholder.iv_video.setVisibility(View.GONE);
            } else if (bean.getTopic_type() == 2) {  //视频
                mholder.iv_video.setVisibility(View.VISIBLE);
            }
            String title =  bean.getShort_title();
            mholder.tv_content.setText(title);
             // The title text is set even when null, but the time is filled in only for a non-null
             // title, using the published timestamp passed through the two date utilities.
             if (title != null) {
                mholder.tv_content.setText(title);
                String time = DateUtil.getTimeLongDate(bean.getPublished_at());
                String newTime = DateSyncUtil.getNewTime(time);
                mholder.tv_time.setText(newTime);
            }
            // Plain rows with thumbnail type 1 need at least one entry in thumbnails_pics, as
            // get(0) throws on an empty list.
            if (bean.getThumbnail_type() == 1) {
                    GlideUtils.loadImageView(context, bean.getThumbnails_pics().get(0),
                            mholder.iv_article_img);
            }
             // Badge order, where null and empty strings both count as empty: if all four
             // attributes are empty, a non-zero vote_id shows the vote icon and otherwise the
             // badge is hidden. Else live broadcast wins, then exclusive, then depth, and the last
             // icon covers the case where only spread is set. For example, exclusive and depth
             // both set shows the exclusive icon.
             if (TextUtils.isEmpty(bean.getAttribute_spread()) && TextUtils.isEmpty(bean.getAttribute_exclusive()) &&
                     TextUtils.isEmpty(bean.getAttribute_depth()) && TextUtils.isEmpty(bean.getAttribute_live_broadcast())) {
                 if(bean.getVote_id()!=0){
                     mholder.iv_tag.setVisibility(View.VISIBLE);
                     mholder.iv_tag.setImageResource(R.drawable.icon_article_list_vote);
                 }else {
                     mholder.iv_tag.setVisibility(View.GONE);
                 }
             }else if(!TextUtils.isEmpty(bean.getAttribute_live_broadcast())){
                 mholder.iv_tag.setVisibility(View.VISIBLE);
                 mholder.iv_tag.setImageResource(R.drawable.icon_article_list_zhibo);
             }
             else if (!TextUtils.isEmpty(bean.getAttribute_exclusive())) {
                 mholder.iv_tag.setVisibility(View.VISIBLE);
                 mholder.iv_tag.setImageResource(R.drawable.icon_article_list_dujia);
             } else if (!TextUtils.isEmpty(bean.getAttribute_depth())) {
                 mholder.iv_tag.setVisibility(View.VISIBLE);
                 mholder.iv_tag.setImageResource(R.drawable.icon_article_list_shendu);
             } else {
                 mholder.iv_tag.setVisibility(View.VISIBLE);
                 mholder.iv_tag.setImageResource(R.drawable.icon_article_list_tuiguang);
             }
            mholder.tv_author.setText(bean.getAuthor()+" ");
            // Only plain rows get their adapter position stored as the item view's tag.
            holder.itemView.setTag(position);

            // hide the coin tag when the info row is too wide to fit
            if (mholder.view_coin_tag.getVisibility() == View.VISIBLE) {

                // UNSPECIFIED specs let each view report its natural width, without a parent
                // limit.
                int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

                mholder.tv_author.measure(w, h);

                mholder.tv_time.measure(w, h);

                mholder.view_coin_tag.measure(w, h);

                // A hidden badge is not measured here, so its share of the sum below is whatever
                // width it last measured, 0 if it never was.
                if (mholder.iv_tag.getVisibility() == View.VISIBLE) {
                    mholder.iv_tag.measure(w, h);

                }
                // Width kept for the row's other parts: three dp_15 gaps plus dp_170, each cast to
                // whole pixels.
                int defaultWidth = 3 * (int) context.getResources().getDimension(R.dimen.dp_15)
                        + (int) context.getResources().getDimension(R.dimen.dp_170);

                int wid = outMetrics.widthPixels - defaultWidth;

                // For example, with dp_15 at 45 px and dp_170 at 510 px on a 1080 px screen, wid
                // is 1080 - 645 = 435. An author of 200, time of 120, chip of 150 and no badge sum
                // to 470, which is more than 435, so the chip is hidden.
                if (mholder.tv_author.getMeasuredWidth() + mholder.tv_time.getMeasuredWidth()
                        + mholder.view_coin_tag.getMeasuredWidth() + mholder.iv_tag.getMeasuredWidth() > wid) {

                    mholder.view_coin_tag.setVisibility(View.GONE);
                }
            }
        } else  if (holder instanceof BigImgViewHolder) {

                // Big-image rows show no time: the shared tv_time is hidden and the big-image time
                // view is never filled in.
                BigImgViewHolder mholder = (BigImgViewHolder) holder;
                Homebean bean = list.get(position);
                mholder.tv_time.setVisibility(View.GONE);
                String title =  bean.getShort_title();
                mholder.tv_big_img_title.setText(title);
                // This holder is only created for thumbnail type 100, so this check always passes;
                // thumbnails_pics must then hold at least one entry.
                if (bean.getThumbnail_type() == 100) {
                    GlideUtils.loadImageView(context, bean.getThumbnails_pics().get(0), mholder.iv_big_img_pic);
                }
            // Same badge order as the plain row, applied to the big-image badge.
            if (TextUtils.isEmpty(bean.getAttribute_spread()) && TextUtils.isEmpty(bean.getAttribute_exclusive()) &&
                    TextUtils.isEmpty(bean.getAttribute_depth()) && TextUtils.isEmpty(bean.getAttribute_live_broadcast())) {
                if(bean.getVote_id()!=0){
                    mholder.item_big_iv_tag.setVisibility(View.VISIBLE);
                    mholder.item_big_iv_tag.setImageResource(R.drawable.icon_article_list_vote);
                }else {
                    mholder.item_big_iv_tag.setVisibility(View.GONE);
                }
            }else  if(!TextUtils.isEmpty(bean.getAttribute_live_broadcast())){
                mholder.item_big_iv_tag.setVisibility(View.VISIBLE);
                mholder.item_big_iv_tag.setImageResource(R.drawable.icon_article_list_zhibo);
            }
            else  if (!TextUtils.isEmpty(bean.getAttribute_exclusive())) {
                mholder.item_big_iv_tag.setVisibility(View.VISIBLE);
                mholder.item_big_iv_tag.setImageResource(R.drawable.icon_article_list_dujia);
            } else if (!TextUtils.isEmpty(bean.getAttribute_depth())) {
                mholder.item_big_iv_tag.setVisibility(View.VISIBLE);
                mholder.item_big_iv_tag.setImageResource(R.drawable.icon_article_list_shendu);
            } else {
                mholder.item_big_iv_tag.setVisibility(View.VISIBLE);
                mholder.item_big_iv_tag.setImageResource(R.drawable.icon_article_list_tuiguang);
            }
                mholder.tv_big_img_source.setText(bean.getAuthor() + " ");

            // Outside collect mode the author text is set but its view is hidden.
            if(!mIsCollect){

                mholder.tv_big_img_source.setVisibility(View.GONE);
            }


        } else if (holder instanceof ThreeIMgViewHolder) {
            ThreeIMgViewHolder mholder = (ThreeIMgViewHolder) holder;
            Homebean bean = list.get(position);
            // Three-image rows also hide the shared tv_time and instead show the time in their own
            // view, filled in below.
            mholder.tv_time.setVisibility(View.GONE);
            String title =  bean.getShort_title();
            // A null title leaves both the title and the time view as they were inflated.
            if (title != null) {
                if(bean.getVote_id()!=0){
                    VerticalImageSpan imageSpan = new VerticalImageSpan(context,R.drawable.icon_article_vote);
                    // Two leading spaces: the image span replaces only the first, index 0 to 1,
                    // and the second keeps a gap before the text, so "ABC" renders as vote icon,
                    // space, "ABC".
                    SpannableString spannableString = new SpannableString("  "+title);
                    spannableString.setSpan(imageSpan,0,1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    mholder.tv_three_img_title.setText(spannableString);
                }else {
                    mholder.tv_three_img_title.setText(title);
                }

                String time = DateUtil.getTimeLongDate(bean.getPublished_at());
                String newTime = DateSyncUtil.getNewTime(time);
                mholder.tv_three_img_time.setText(newTime);
            }
            if(bean.getThumbnail_type()== 3) {
                List<String> imageList = bean.getThumbnails_pics();
                // Images load only when there are at least three URLs; with fewer, all three views
                // keep their inflated content.
                if (imageList != null && imageList.size() > 2) {
                    GlideUtils.loadImageView(context, imageList.get(0), mholder.iv_three_img_pic_1);
                    GlideUtils.loadImageView(context, imageList.get(1), mholder.iv_three_img_pic_2);
                    GlideUtils.loadImageView(context, imageList.get(2), mholder.iv_three_img_pic_3);
                }
            }
            // Same badge order as the other two layouts, applied to this row's badge.
            if (TextUtils.isEmpty(bean.getAttribute_spread()) && TextUtils.isEmpty(bean.getAttribute_exclusive()) &&
                    TextUtils.isEmpty(bean.getAttribute_depth()) && TextUtils.isEmpty(bean.getAttribute_live_broadcast())) {
                if(bean.getVote_id()!=0){
                    mholder.item_three_img_tag_iv.setVisibility(View.VISIBLE);
                    mholder.item_three_img_tag_iv.setImageResource(R.drawable.icon_article_list_vote);
                }else {
                    mholder.item_three_img_tag_iv.setVisibility(View.GONE);
                }
            }else  if(!TextUtils.isEmpty(bean.getAttribute_live_broadcast())){
                mholder.item_three_img_tag_iv.setVisibility(View.VISIBLE);
                mholder.item_three_img_tag_iv.setImageResource(R.drawable.icon_article_list_zhibo);
            }
            else   if (!TextUtils.isEmpty(bean.getAttribute_exclusive())) {
                mholder.item_three_img_tag_iv.setVisibility(View.VISIBLE);
                mholder.item_three_img_tag_iv.setImageResource(R.drawable.icon_article_list_dujia);
            } else if (!TextUtils.isEmpty(bean.getAttribute_depth())) {
                mholder.item_three_img_tag_iv.setVisibility(View.VISIBLE);
                mholder.item_three_img_tag_iv.setImageResource(R.drawable.icon_article_list_shendu);
            } else {
                mholder.item_three_img_tag_iv.setVisibility(View.VISIBLE);
                mholder.item_three_img_tag_iv.setImageResource(R.drawable.icon_article_list_tuiguang);
            }
            mholder.tv_three_img_source.setText(bean.getAuthor() + " ");
            // As in the big-image branch, the author is hidden unless the adapter is in collect
            // mode.
            if(!mIsCollect){

                mholder.tv_three_img_source.setVisibility(View.GONE);
            }
        }

        // Runs for every bind and passes the listener to BaseAdapter; the position given to the
        // callback, not the bound position, picks the article that is opened.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                HashMap<String, String> eventParams = new HashMap<>();
                // Logged-in users are reported by user id, and everyone else by an empty string,
                // so p1 is always present in the event.
                if(!UserUtils.isNotLogin(context)){
                    eventParams.put("p1",String.valueOf(UserUtils.getQuarefenUserId(context)));
                }else {
                    eventParams.put("p1","");
                }
                eventParams.put("p2","personal_tab_atircle");
                StatisticsUtils.onEventObject(context, "homepage_flow_click", eventParams);
                // The lookup happens at tap time, so it reads whatever list update last set.
                Homebean homePageBean = list.get(position);

                Intent mIntent = new Intent(context, BrowserActivity.class);
                ArticleExtraBean articleExtraBean = new ArticleExtraBean();
                articleExtraBean.setTitle(homePageBean.getTitle());
                // Both type and topic_type of the extra bean get the article's topic type.
                articleExtraBean.setType(homePageBean.getTopic_type());
                articleExtraBean.setTopic_type(homePageBean.getTopic_type());
                articleExtraBean.setTopic_id(homePageBean.getId());
                articleExtraBean.setAuthor_avatar(homePageBean.getAuthor_avatar());
                articleExtraBean.setAuthor(homePageBean.getAuthor());

                articleExtraBean.setAuthor_id(homePageBean.getAuthor_id());
                articleExtraBean.setAuthor_level(homePageBean.getAuthor_level());
                articleExtraBean.setRead_number(homePageBean.getRead_number());
                articleExtraBean.setPublished_at(homePageBean.getPublished_at());
                articleExtraBean.setUrl(homePageBean.getTopic_url());
                articleExtraBean.setThumbnail_pic(homePageBean.getThumbnail_pic());
                articleExtraBean.setVideo_url(homePageBean.getVideo_url());
                articleExtraBean.setAttribute_live_broadcast(homePageBean.getAttribute_live_broadcast());

                // The whole bean travels under the extra key "title", which BrowserActivity has to
                // read back with the same key.
                mIntent.putExtra("title",articleExtraBean);
                context.startActivity(mIntent);
            }
        });




    }

    /**
     * Counts the current list, 0 before the first update.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Holder for the single large image layout; the time view it finds by its own id is not filled
     * in by this adapter.
     */
    class BigImgViewHolder extends BaseViewHolder {

        TextView tv_big_img_title;
        ImageView iv_big_img_pic;
        TextView tv_big_img_source;
        TextView tv_big_img_time;
        ImageView item_big_iv_tag;

        public BigImgViewHolder(View view) {
            super(view);

            tv_big_img_title = (TextView) view.findViewById(R.id.item_big_img_content_textview);
            iv_big_img_pic = (ImageView) view.findViewById(R.id.item_big_img_imageview);
            tv_big_img_source = (TextView) view.findViewById(R.id.item_big_img_source_textview);
            tv_big_img_time = (TextView) view.findViewById(R.id.item_big_img_time_textview);
            item_big_iv_tag = (ImageView) view.findViewById(R.id.item_big_iv_tag);


        }


    }

    /**
     * Holder for the three-image layout, with one ImageView per thumbnail in list order.
     */
    class ThreeIMgViewHolder extends BaseViewHolder {

        TextView tv_three_img_title;
        ImageView iv_three_img_pic_1;
        ImageView iv_three_img_pic_2;
        ImageView iv_three_img_pic_3;
        TextView tv_three_img_source;
        TextView tv_three_img_time;
        ImageView item_three_img_tag_iv;

        public ThreeIMgViewHolder(View view) {
            super(view);
            tv_three_img_title = (TextView) view.findViewById(R.id.item_three_img_content_textview);
            iv_three_img_pic_1 = (ImageView) view.findViewById(R.id.item_three_img_1);
            iv_three_img_pic_2 = (ImageView) view.findViewById(R.id.item_three_img_2);
            iv_three_img_pic_3 = (ImageView) view.findViewById(R.id.item_three_img_3);
            tv_three_img_source = (TextView) view.findViewById(R.id.item_three_img_source_textview);
            tv_three_img_time = (TextView) view.findViewById(R.id.item_three_img_time_textview);
            item_three_img_tag_iv = (ImageView) view.findViewById(R.id.item_three_img_tag_iv);


        }
    }

    /**
     * Holder for the plain layout; it extends RecyclerView.ViewHolder directly, so its tv_time
     * comes from its own id and not from BaseViewHolder.
     */
    class NomalArticleHolder extends RecyclerView.ViewHolder{
        ImageView iv_article_img;
        ImageView iv_tag_top;  //置顶标签
        TextView tv_content;

        ImageView iv_tag;
        TextView tv_author;
        TextView tv_time;

        ImageView iv_video;  //视频
        ImageView iv_audio;  //音频

        TextView tv_tag_coin;   //币
        LinearLayout view_coin_tag;
        ImageView iv_tag_coin;



        /**
         * Looks up every view once when the holder is created, so binding reads fields instead of
         * searching the tree.
         */
        public NomalArticleHolder(View view) {
            super(view);
            iv_article_img = (ImageView) view.findViewById(R.id.item_history_nohead_imageview);
            iv_tag_top = (ImageView) view.findViewById(R.id.item_iv_article_set_top);
            tv_content = (TextView) view.findViewById(R.id.item_history_nohead_content_textview);
            iv_tag = (ImageView) view.findViewById(R.id.iv_tag);
            tv_author = (TextView) view.findViewById(R.id.item_history_nohead_source_textview);
            tv_time = (TextView) view.findViewById(R.id.item_history_nohead_time_textview);
            iv_video = (ImageView) view.findViewById(R.id.iv_video);
            iv_audio = (ImageView) view.findViewById(R.id.iv_audio);
            tv_tag_coin = (TextView) view.findViewById(R.id.tv_tag_coin);
            view_coin_tag = (LinearLayout) view.findViewById(R.id.view_coin_tag);
            iv_tag_coin = (ImageView) view.findViewById(R.id.img_tag_coin);

        }

    }



    /**
     * Looks up the line and time views by ids that both image layouts use, so the two image
     * holders share these fields.
     */
    class  BaseViewHolder extends RecyclerView.ViewHolder{
        View v_line;
        TextView tv_time;

        public BaseViewHolder(View view) {
            super(view);

            v_line = view.findViewById(R.id.item_history_nohead_line);
            tv_time = (TextView) view.findViewById(R.id.tv_time);

        }
    }



}
