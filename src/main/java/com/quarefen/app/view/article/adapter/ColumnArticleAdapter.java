/*
 * Binds a list of article items to three row layouts in a RecyclerView: a normal row with one
 * rounded thumbnail, a full-width big-image row and a three-image row. getItemViewType maps each
 * item's thumbnail type to a layout, onCreateDataViewHolder inflates it and onBindDataViewHolder
 * fills title, time, author, a priority-ordered badge icon and, on normal rows, a coin
 * price-change tag. The item list is shared by every method and is swapped wholesale through
 * update, which triggers a full refresh. Tapping a coin tag opens the coin detail screen, and
 * tapping a row logs a statistics event and opens the article browser with the item's details.
 */
package com.quarefen.app.view.article.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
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
 * 类： 资讯列表
 */
public class ColumnArticleAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    /**
     * Screen metrics are read once in the constructor; only widthPixels is used, in the fit check
     * that may hide the coin tag on normal rows.
     */
    private DisplayMetrics outMetrics;
    private WindowManager wm;
    private Context context;
    /**
     * Starts empty so getItemCount returns 0 before the first update; afterwards it is the
     * caller's own list object, indexed directly by adapter position.
     */
    private List<Homebean> list;
    private static final int TYPE_NORMAL = 0;
    /**
     * Only stored and returned here; nothing in this adapter reads it.
     */
    private String key;
    private int size;

    /**
     * The view-type constants are only distinct keys between getItemViewType and
     * onCreateDataViewHolder; they are not the server's thumbnail type values (1, 3 and 100).
     */
    private static final int TYPE_BIG_PIC = 2;
    private static final int TYPE_THREE_PIC = 4;

    /**
     * Only a first word block whose type equals this string produces a coin tag; any other type
     * hides the tag.
     */
    private static final String TAG_TYPE_COIN = "coin";

    public String getKey() {
        return key;
    }

    /**
     * Uses the default mIsCollect of false, so big-image and three-image rows hide their source
     * text.
     */
    public ColumnArticleAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

    /**
     * When false, big-image and three-image rows hide the author/source line; normal rows show the
     * author either way.
     */
    private boolean mIsCollect = false;

    /**
     * Same setup as the one-argument constructor, plus the flag that keeps the source line visible
     * on big and three-image rows.
     */
    public ColumnArticleAdapter(Context context, boolean mIsCollect) {
        this.context = context;
        this.mIsCollect = mIsCollect;
        list = new ArrayList<>();
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Keeps a reference to the passed list rather than a copy and redraws every row, so later
     * changes to that list show up on the next bind or refresh.
     */
    public void update(List<Homebean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Thumbnail type 1 gives the normal row, 3 the three-image row and 100 the big-image row; any
     * other value, for example 2, falls back to the normal row, so the inflation switch always
     * gets one of its three cases.
     */
    @Override
    public int getItemViewType(int position) {
        Homebean homebean = list.get(position);
        if (homebean.getThumbnail_type() == 1) {
            return TYPE_NORMAL;
        } else if (homebean.getThumbnail_type() == 3) {
            return TYPE_THREE_PIC;

        } else if (homebean.getThumbnail_type() == 100) {
            return TYPE_BIG_PIC;
        }
        return TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_NORMAL:
                view = LayoutInflater.from(context).inflate(R.layout.item_new_column_article, parent, false);
                holder = new NomalArticleHolder(view);
                break;
            case TYPE_BIG_PIC:
                view = LayoutInflater.from(context).inflate(R.layout.item_article_big_img_layout, parent, false);
                holder = new BigImgViewHolder(view);
                break;
            case TYPE_THREE_PIC:
                view = LayoutInflater.from(context).inflate(R.layout.item_three_img_layout, parent, false);
                holder = new ThreeIMgViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    protected void onBindDataViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Marks the holder as not recyclable while bound, which keeps RecyclerView from reusing
        // this row's views for another position.
        holder.setIsRecyclable(false);
        if (holder instanceof NomalArticleHolder) {
            final NomalArticleHolder nomalArticleHolder = (NomalArticleHolder) holder;
            final Homebean homebean = list.get(position);
            if (homebean.getType() == 1) {
                nomalArticleHolder.iv_audio.setVisibility(View.GONE);
            }
            // Only the first word block is looked at; an absent or empty list hides the whole coin
            // tag.
            final ArrayList<WordBlockBean> word_blocks = homebean.getWord_blocks();
            if (word_blocks != null && word_blocks.size() > 0) {
                nomalArticleHolder.view_coin_tag.setVisibility(View.VISIBLE);
                final WordBlockBean wordBlockBean = word_blocks.get(0);
                if (wordBlockBean.getType().equals(TAG_TYPE_COIN)) {
                    // The change is treated as a fraction and shown as a percentage with two
                    // decimals, for example 0.0345 becomes "symbol +3.45%" and -0.012 becomes
                    // "symbol -1.20%"; the plus sign is added by hand because the format only
                    // prints a minus.
                    double change_24h = wordBlockBean.getData().getChange_24h();
                    DecimalFormat df = new DecimalFormat("######0.00");
                    if (change_24h > 0) {
                        nomalArticleHolder.tv_tag_coin.setVisibility(View.VISIBLE);
                        nomalArticleHolder.tv_tag_coin.setText(wordBlockBean.getData().getSymbol() + " +" + df.format(change_24h * 100) + "%");
                        // Stored color scheme 0 (also the default when unset) shows gains in red
                        // and losses in green; any other stored value swaps the two.
                        if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                            nomalArticleHolder.tv_tag_coin.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                            nomalArticleHolder.tv_tag_coin.setBackgroundResource(R.drawable.shape_home_coin_red_tag);
                        } else {
                            nomalArticleHolder.tv_tag_coin.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                            nomalArticleHolder.tv_tag_coin.setBackgroundResource(R.drawable.shape_home_coin_green_tag);
                        }
                    } else if (change_24h < 0) {
                        nomalArticleHolder.tv_tag_coin.setVisibility(View.VISIBLE);
                        nomalArticleHolder.tv_tag_coin.setText(wordBlockBean.getData().getSymbol() + " " + df.format(change_24h * 100) + "%");
                        if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                            nomalArticleHolder.tv_tag_coin.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                            nomalArticleHolder.tv_tag_coin.setBackgroundResource(R.drawable.shape_home_coin_green_tag);
                        } else {
                            nomalArticleHolder.tv_tag_coin.setBackgroundResource(R.drawable.shape_home_coin_red_tag);
                            nomalArticleHolder.tv_tag_coin.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                        }
                    } else {
                        // An exactly zero change shows a fixed "0.00%" in gray text on the red tag
                        // background, whatever the color scheme.
                        nomalArticleHolder.tv_tag_coin.setVisibility(View.VISIBLE);
                        nomalArticleHolder.tv_tag_coin.setText(wordBlockBean.getData().getSymbol() + " 0.00%");
                        nomalArticleHolder.tv_tag_coin.setTextColor(context.getResources().getColor(R.color.color_gray));
                        nomalArticleHolder.tv_tag_coin.setBackgroundResource(R.drawable.shape_home_coin_red_tag);
                    }
                    // The listener captures this item's word block, so the slug passed to the coin
                    // detail screen is read when the tag is tapped.
                    nomalArticleHolder.view_coin_tag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, CoinDetailsActivity.class);
                            intent.putExtra("slugs", wordBlockBean.getData().getSlug());
                            context.startActivity(intent);
                        }
                    });
                } else {
                    nomalArticleHolder.view_coin_tag.setVisibility(View.GONE);
                }
            } else {
                nomalArticleHolder.view_coin_tag.setVisibility(View.GONE);
            }
            // Hides the audio icon for every normal row, whatever the item type checked above.
            nomalArticleHolder.iv_audio.setVisibility(View.GONE);
            // Topic type 1 hides the video icon and 2 shows it; any other value leaves the icon as
            // it was.
            if (homebean.getTopic_type() == 1) {
                nomalArticleHolder.iv_video.setVisibility(View.GONE);
            } else if (homebean.getTopic_type() == 2) {
                nomalArticleHolder.iv_video.setVisibility(View.VISIBLE);
            }

            // The title text is set even when null, but the publish time is only formatted and
            // shown when a title exists.
            String title = homebean.getShort_title();
            nomalArticleHolder.tv_content.setText(title);
            if (title != null) {
                nomalArticleHolder.tv_content.setText(title);
                String timeLongDate = DateUtil.getTimeLongDate(homebean.getPublished_at());
                String newTime = DateSyncUtil.getNewTime(timeLongDate);
                nomalArticleHolder.tv_time.setText(newTime);
            }
            // Only thumbnail type 1 loads the first picture into the side image, with a corner
            // radius of 3; normal rows of other types leave the image untouched.
            if (homebean.getThumbnail_type() == 1) {
                List<String> thumbnails_pics = homebean.getThumbnails_pics();
                GlideUtils.loadRoundTransformImage(context, thumbnails_pics.get(0), 3, nomalArticleHolder.iv_article_img);
            }

            // Badge priority is live broadcast, then exclusive, then depth, then promotion; the
            // vote badge appears only when all four attributes are empty and the vote id is
            // non-zero, otherwise the badge is hidden.
            if (TextUtils.isEmpty(homebean.getAttribute_spread()) && TextUtils.isEmpty(homebean.getAttribute_exclusive())
                    && TextUtils.isEmpty(homebean.getAttribute_depth()) && TextUtils.isEmpty(homebean.getAttribute_live_broadcast())) {
                if (homebean.getVote_id() != 0) {
                    nomalArticleHolder.iv_tag.setVisibility(View.VISIBLE);
                    nomalArticleHolder.iv_tag.setImageResource(R.drawable.icon_article_list_vote);
                } else {
                    nomalArticleHolder.iv_tag.setVisibility(View.GONE);
                }
            } else {
                if (!TextUtils.isEmpty(homebean.getAttribute_live_broadcast())) {
                    nomalArticleHolder.iv_tag.setVisibility(View.VISIBLE);
                    nomalArticleHolder.iv_tag.setImageResource(R.drawable.icon_article_list_zhibo);
                } else if (!TextUtils.isEmpty(homebean.getAttribute_exclusive())) {
                    nomalArticleHolder.iv_tag.setVisibility(View.VISIBLE);
                    nomalArticleHolder.iv_tag.setImageResource(R.drawable.icon_article_list_dujia);
                } else if (!TextUtils.isEmpty(homebean.getAttribute_depth())) {
                    nomalArticleHolder.iv_tag.setVisibility(View.VISIBLE);
                    nomalArticleHolder.iv_tag.setImageResource(R.drawable.icon_article_list_shendu);
                } else {
                    nomalArticleHolder.iv_tag.setVisibility(View.VISIBLE);
                    nomalArticleHolder.iv_tag.setImageResource(R.drawable.icon_article_list_tuiguang);
                }
            }
            // A trailing space is appended to the author so it does not touch the time text that
            // follows.
            nomalArticleHolder.tv_author.setText(homebean.getAuthor() + " ");
            // Stores the position on the row view; the click callback itself receives the position
            // as a parameter.
            nomalArticleHolder.itemView.setTag(position);
            // Hide the coin tag when the bottom row would not fit beside the image
            if (nomalArticleHolder.view_coin_tag.getVisibility() == View.VISIBLE) {
                // UNSPECIFIED specs with size 0 let each child measure to its natural content
                // width, independent of the parent layout.
                int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                nomalArticleHolder.tv_author.measure(w, h);
                nomalArticleHolder.tv_time.measure(w, h);
                nomalArticleHolder.view_coin_tag.measure(w, h);
                if (nomalArticleHolder.iv_tag.getVisibility() == View.VISIBLE) {
                    // The badge is measured only when visible; when hidden, whatever width it last
                    // measured still goes into the total below.
                    nomalArticleHolder.iv_tag.measure(w, h);
                }
                // The space left for the bottom row is screen width minus three 15dp gaps minus
                // the 170dp image block, for example 1080 - 3*45 - 510 = 435 px at a density of 3.
                int childView = (int) context.getResources().getDimension(R.dimen.dp_15);
                int ll_image = (int) context.getResources().getDimension(R.dimen.dp_170);
                int width = outMetrics.widthPixels - childView * 3 - ll_image;
                int mTagWidth = nomalArticleHolder.tv_author.getMeasuredWidth() + nomalArticleHolder.tv_time.getMeasuredWidth()
                        + nomalArticleHolder.view_coin_tag.getMeasuredWidth() + nomalArticleHolder.iv_tag.getMeasuredWidth();
                // If author, time, coin tag and badge together measure, say, 470 px against 435 px
                // available, only the coin tag is dropped; the other parts stay.
                if (mTagWidth > width) {
                    nomalArticleHolder.view_coin_tag.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof BigImgViewHolder) {
            // Big-image rows show no publish time and no coin tag, only title, picture, badge and
            // source.
            final BigImgViewHolder bigImgViewHolder = (BigImgViewHolder) holder;
            Homebean homebean = list.get(position);
            // Hides the time view found by the shared base holder id.
            bigImgViewHolder.tv_time.setVisibility(View.GONE);
            String title = homebean.getShort_title();
            bigImgViewHolder.tv_big_img_title.setText(title);
            // Loads only the first picture; this branch is reached only for thumbnail type 100, so
            // the check always passes here.
            if (homebean.getThumbnail_type() == 100) {
                List<String> thumbnails_pics = homebean.getThumbnails_pics();
                GlideUtils.loadImageView(context, thumbnails_pics.get(0), bigImgViewHolder.iv_big_img_pic);
            }

            // Same badge priority as normal rows: live, exclusive, depth, then promotion, with the
            // vote badge only when all four are empty.
            if (TextUtils.isEmpty(homebean.getAttribute_spread()) && TextUtils.isEmpty(homebean.getAttribute_exclusive())
                    && TextUtils.isEmpty(homebean.getAttribute_depth()) && TextUtils.isEmpty(homebean.getAttribute_live_broadcast())) {
                if (homebean.getVote_id() != 0) {
                    bigImgViewHolder.item_big_iv_tag.setVisibility(View.VISIBLE);
                    bigImgViewHolder.item_big_iv_tag.setImageResource(R.drawable.icon_article_list_vote);
                } else {
                    bigImgViewHolder.item_big_iv_tag.setVisibility(View.GONE);
                }
            } else {
                if (!TextUtils.isEmpty(homebean.getAttribute_live_broadcast())) {
                    bigImgViewHolder.item_big_iv_tag.setVisibility(View.VISIBLE);
                    bigImgViewHolder.item_big_iv_tag.setImageResource(R.drawable.icon_article_list_zhibo);
                } else if (!TextUtils.isEmpty(homebean.getAttribute_exclusive())) {
                    bigImgViewHolder.item_big_iv_tag.setVisibility(View.VISIBLE);
                    bigImgViewHolder.item_big_iv_tag.setImageResource(R.drawable.icon_article_list_dujia);
                } else if (!TextUtils.isEmpty(homebean.getAttribute_depth())) {
                    bigImgViewHolder.item_big_iv_tag.setVisibility(View.VISIBLE);
                    bigImgViewHolder.item_big_iv_tag.setImageResource(R.drawable.icon_article_list_shendu);
                } else {
                    bigImgViewHolder.item_big_iv_tag.setVisibility(View.VISIBLE);
                    bigImgViewHolder.item_big_iv_tag.setImageResource(R.drawable.icon_article_list_tuiguang);
                }
            }
            bigImgViewHolder.tv_big_img_source.setText(homebean.getAuthor() + " ");
            // The source text is set first and then hidden unless the adapter was built with
            // mIsCollect true.
            if (!mIsCollect) {
                bigImgViewHolder.tv_big_img_source.setVisibility(View.GONE);
            }
        } else if (holder instanceof ThreeIMgViewHolder) {
            // Three-image rows hide the shared time view and show the publish time in their own
            // time view instead.
            final ThreeIMgViewHolder threeIMgViewHolder = (ThreeIMgViewHolder) holder;
            Homebean homebean = list.get(position);
            threeIMgViewHolder.tv_time.setVisibility(View.GONE);
            String title = homebean.getShort_title();
            if (title != null) {
                if (homebean.getVote_id() != 0) {
                    // Two spaces are put before the title and the span covers only the first
                    // character, so the vote icon replaces that space and the second space keeps a
                    // gap before the text.
                    VerticalImageSpan verticalImageSpan = new VerticalImageSpan(context, R.drawable.icon_article_vote);
                    SpannableString spannableString = new SpannableString("  " + title);
                    spannableString.setSpan(verticalImageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    threeIMgViewHolder.tv_three_img_title.setText(spannableString);
                } else {
                    threeIMgViewHolder.tv_three_img_title.setText(title);
                }
                // The time is shown only when a title exists, as on normal rows.
                String timeLongDate = DateUtil.getTimeLongDate(homebean.getPublished_at());
                String newTime = DateSyncUtil.getNewTime(timeLongDate);
                threeIMgViewHolder.tv_three_img_time.setText(newTime);

            }
            if (homebean.getThumbnail_type() == 3) {
                List<String> thumbnails_pics = homebean.getThumbnails_pics();
                // All three pictures load only when the list has at least three entries; with
                // fewer or none, the three image views keep whatever they held.
                if (thumbnails_pics != null && thumbnails_pics.size() > 2) {
                    GlideUtils.loadImageView(context, thumbnails_pics.get(0), threeIMgViewHolder.iv_three_img_pic_1);
                    GlideUtils.loadImageView(context, thumbnails_pics.get(1), threeIMgViewHolder.iv_three_img_pic_2);
                    GlideUtils.loadImageView(context, thumbnails_pics.get(2), threeIMgViewHolder.iv_three_img_pic_3);
                }
            }
            // Same four-attribute badge priority as the other row types, with the vote badge only
            // when every attribute is empty.
            if (TextUtils.isEmpty(homebean.getAttribute_spread()) && TextUtils.isEmpty(homebean.getAttribute_exclusive())
                    && TextUtils.isEmpty(homebean.getAttribute_depth()) && TextUtils.isEmpty(homebean.getAttribute_live_broadcast())) {
                if (homebean.getVote_id() != 0) {
                    threeIMgViewHolder.item_three_img_tag_iv.setVisibility(View.VISIBLE);
                    threeIMgViewHolder.item_three_img_tag_iv.setImageResource(R.drawable.icon_article_list_vote);
                } else {
                    threeIMgViewHolder.item_three_img_tag_iv.setVisibility(View.GONE);
                }
            } else {
                if (!TextUtils.isEmpty(homebean.getAttribute_live_broadcast())) {
                    threeIMgViewHolder.item_three_img_tag_iv.setVisibility(View.VISIBLE);
                    threeIMgViewHolder.item_three_img_tag_iv.setImageResource(R.drawable.icon_article_list_zhibo);
                } else if (!TextUtils.isEmpty(homebean.getAttribute_exclusive())) {
                    threeIMgViewHolder.item_three_img_tag_iv.setVisibility(View.VISIBLE);
                    threeIMgViewHolder.item_three_img_tag_iv.setImageResource(R.drawable.icon_article_list_dujia);
                } else if (!TextUtils.isEmpty(homebean.getAttribute_depth())) {
                    threeIMgViewHolder.item_three_img_tag_iv.setVisibility(View.VISIBLE);
                    threeIMgViewHolder.item_three_img_tag_iv.setImageResource(R.drawable.icon_article_list_shendu);
                } else {
                    threeIMgViewHolder.item_three_img_tag_iv.setVisibility(View.VISIBLE);
                    threeIMgViewHolder.item_three_img_tag_iv.setImageResource(R.drawable.icon_article_list_tuiguang);
                }
            }
            threeIMgViewHolder.tv_three_img_source.setText(homebean.getAuthor() + " ");
            // The source line is kept only when the adapter was built with mIsCollect true.
            if (!mIsCollect) {
                threeIMgViewHolder.tv_three_img_source.setVisibility(View.GONE);
            }
        }
        // A new listener is registered on each bind and applies to every row; it looks up the item
        // by the clicked position at click time, so each registration behaves the same.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                HashMap<String, String> map = new HashMap<String, String>();
                // p1 carries the user id when logged in and an empty string otherwise; p2 is a
                // fixed label sent with the event.
                if (!UserUtils.isNotLogin(context)) {
                    map.put("p1", String.valueOf(UserUtils.getQuarefenUserId(context)));
                } else {
                    map.put("p1", "");
                }
                map.put("p2", "personal_tab_atircle");
                StatisticsUtils.onEventObject(context, "homepage_flow_click", map);
                // The item is read from the current list at click time, so a list swapped by
                // update is used for later clicks.
                Homebean homebean = list.get(pos);
                Intent intent = new Intent(context, BrowserActivity.class);
                ArticleExtraBean extraBean = new ArticleExtraBean();
                extraBean.setTitle(homebean.getTitle());
                // Both type and topic type in the extra are filled from the item's topic type.
                extraBean.setType(homebean.getTopic_type());
                extraBean.setTopic_type(homebean.getTopic_type());
                extraBean.setTopic_id(homebean.getId());
                extraBean.setAuthor_avatar(homebean.getAuthor_avatar());
                extraBean.setAuthor(homebean.getAuthor());
                extraBean.setAuthor_id(homebean.getAuthor_id());
                extraBean.setAuthor_level(homebean.getAuthor_level());
                extraBean.setRead_number(homebean.getRead_number());
                extraBean.setPublished_at(homebean.getPublished_at());
                extraBean.setUrl(homebean.getTopic_url());
                extraBean.setThumbnail_pic(homebean.getThumbnail_pic());
                extraBean.setVideo_url(homebean.getVideo_url());
                extraBean.setAttribute_live_broadcast(homebean.getAttribute_live_broadcast());
                // The whole extra object is passed under the key "title", so BrowserActivity reads
                // it by that key.
                intent.putExtra("title", extraBean);
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        // Counts the current list, so it is 0 until update supplies items.
        return list.size();
    }


    /**
     * Holds the views of the normal row; the coin tag container and its text are used together by
     * the bind and the width check.
     */
    class NomalArticleHolder extends RecyclerView.ViewHolder {
        ImageView iv_article_img;
        /**
         * Looked up here but not set by this adapter's bind.
         */
        ImageView iv_tag_top;
        TextView tv_content;
        ImageView iv_tag;
        TextView tv_author;
        TextView tv_time;
        ImageView iv_video;
        ImageView iv_audio;
        TextView tv_tag_coin;
        LinearLayout view_coin_tag;

        public NomalArticleHolder(View itemView) {
            super(itemView);
            iv_article_img = (ImageView) itemView.findViewById(R.id.item_history_nohead_imageview);
            iv_tag_top = (ImageView) itemView.findViewById(R.id.item_iv_article_set_top);
            tv_content = (TextView) itemView.findViewById(R.id.item_history_nohead_content_textview);
            iv_tag = (ImageView) itemView.findViewById(R.id.iv_tag);
            tv_author = (TextView) itemView.findViewById(R.id.item_history_nohead_source_textview);
            tv_time = (TextView) itemView.findViewById(R.id.item_history_nohead_time_textview);
            iv_video = (ImageView) itemView.findViewById(R.id.iv_video);
            iv_audio = (ImageView) itemView.findViewById(R.id.iv_audio);
            tv_tag_coin = itemView.findViewById(R.id.tv_tag_coin);
            view_coin_tag = itemView.findViewById(R.id.view_coin_tag);
        }
    }

    /**
     * Holder for the big-image row; extends BaseViewHolder, which supplies the shared time view
     * that the bind hides.
     */
    class BigImgViewHolder extends BaseViewHolder {
        TextView tv_big_img_title;
        ImageView iv_big_img_pic;
        TextView tv_big_img_source;
        /**
         * Looked up but not written by the bind, which hides the base holder's time view instead.
         */
        TextView tv_big_img_time;
        ImageView item_big_iv_tag;

        public BigImgViewHolder(View itemView) {
            super(itemView);
            tv_big_img_title = (TextView) itemView.findViewById(R.id.item_big_img_content_textview);
            iv_big_img_pic = (ImageView) itemView.findViewById(R.id.item_big_img_imageview);
            tv_big_img_source = (TextView) itemView.findViewById(R.id.item_big_img_source_textview);
            tv_big_img_time = (TextView) itemView.findViewById(R.id.item_big_img_time_textview);
            item_big_iv_tag = (ImageView) itemView.findViewById(R.id.item_big_iv_tag);
        }
    }

    /**
     * Holder for the three-image row; its own time view shows the publish time while the base
     * holder's time view is hidden.
     */
    class ThreeIMgViewHolder extends BaseViewHolder {
        TextView tv_three_img_title;
        ImageView iv_three_img_pic_1;
        ImageView iv_three_img_pic_2;
        ImageView iv_three_img_pic_3;
        TextView tv_three_img_source;
        TextView tv_three_img_time;
        ImageView item_three_img_tag_iv;

        public ThreeIMgViewHolder(View itemView) {
            super(itemView);
            tv_three_img_title = (TextView) itemView.findViewById(R.id.item_three_img_content_textview);
            iv_three_img_pic_1 = (ImageView) itemView.findViewById(R.id.item_three_img_1);
            iv_three_img_pic_2 = (ImageView) itemView.findViewById(R.id.item_three_img_2);
            iv_three_img_pic_3 = (ImageView) itemView.findViewById(R.id.item_three_img_3);
            tv_three_img_source = (TextView) itemView.findViewById(R.id.item_three_img_source_textview);
            tv_three_img_time = (TextView) itemView.findViewById(R.id.item_three_img_time_textview);
            item_three_img_tag_iv = (ImageView) itemView.findViewById(R.id.item_three_img_tag_iv);
        }
    }

    /**
     * Looks up the views common to the big and three-image layouts by shared ids; findViewById
     * returns null for any id the inflated layout lacks.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time;
        View v_line;

        public BaseViewHolder(View itemView) {
            super(itemView);
            v_line = itemView.findViewById(R.id.item_history_nohead_line);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }


}
