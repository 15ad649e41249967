/*
 * Shows a list of article entries in three row layouts: a normal row with one thumbnail, a
 * big-image row and a three-image row. The layout is chosen from each entry's thumbnail_type.
 * update replaces the backing list of Homebean entries, and getItemViewType,
 * onCreateDataViewHolder and onBindDataViewHolder then work on that list by position. Normal rows
 * can also show a coin tag built from the first word block, with the 24h change coloured by the
 * market_color_type preference; that tag is dropped when the row's metadata would be too wide for
 * the screen. Tapping any row packs the entry into an ArticleExtraBean and opens BrowserActivity,
 * and tapping a coin tag opens CoinDetailsActivity.
 */
package com.quarefen.app.view.me.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.article.BrowserActivity;
import com.quarefen.app.view.quotes.activity.CoinDetailsActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MyCollectAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    /**
     * View-type ids returned by getItemViewType and matched in onCreateDataViewHolder; every value
     * getItemViewType can return has a case there.
     */
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_BIG_PIC = 2;
    private static final int TYPE_THREE_PIC = 4;

    private List<Homebean> list;

    private Context context;
    /**
     * Screen metrics are read once in each constructor, and only the width is used later, by the
     * overflow check in the normal row.
     */
    private WindowManager wm;
    private DisplayMetrics outMetrics;
    private String key;
    private int size;
    /**
     * Defaults to false, which hides the source label in big-image and three-image rows; only the
     * two-argument constructor can set it to true.
     */
    private boolean mIsCollect = false;
    private static final String TAG_TYPE_COIN = "coin";

    /**
     * Returns whatever string setKey last stored, or null if it was never set.
     */
    public String getKey() {
        return this.key;
    }


    /**
     * Same setup as the two-argument constructor with isCollect left false.
     */
    public MyCollectAdapter(Context context) {

        this.context = context;
        list = new ArrayList<>();
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

    }

    public MyCollectAdapter(Context context, boolean isCollect) {

        this.context = context;
        mIsCollect = isCollect;
        list = new ArrayList<>();
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

    }

    public void setKey(String key) {

        this.key = key;

    }

    /**
     * this method will update the list argument value
     */
    public void update(List<Homebean> list) {

        // Stores the given list reference and redraws every row; the list must not be null because
        // getItemCount and getItemViewType read from it.
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // Maps thumbnail_type 1 to the normal layout, 3 to three images and 100 to the big image;
        // any other value, such as 2, falls back to the normal layout.
        Homebean homebean = list.get(position);
        if (homebean.getThumbnail_type() == 1) {
            return TYPE_NORMAL;
        }else if (homebean.getThumbnail_type() == 3) {
            return TYPE_THREE_PIC;
        }else if (homebean.getThumbnail_type() == 100) {
            return TYPE_BIG_PIC;
        }
        return TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view = null;

        // viewType always comes from getItemViewType, so one of the three cases always runs and
        // viewHolder is set.
        switch (viewType) {
            case TYPE_NORMAL:
                view = LayoutInflater.from(context).inflate(R.layout.item_article, parent, false);
                viewHolder = new NomalArticleHolder(view);
                break;
            case TYPE_BIG_PIC:
                view = LayoutInflater.from(context).inflate(R.layout.item_article_big_img_layout, parent, false);
                viewHolder = new BigImgViewHolder(view);
                break;
            case TYPE_THREE_PIC:
                view = LayoutInflater.from(context).inflate(R.layout.item_three_img_layout, parent, false);
                viewHolder = new ThreeIMgViewHolder(view);
                break;
        }
        return viewHolder;

    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Marking the holder not recyclable keeps it from being reused for another position while
        // this flag stays false. This lowers the risk of visibility changes made below carrying
        // over to other entries.
        holder.setIsRecyclable(false);
        if (holder instanceof NomalArticleHolder) {
            NomalArticleHolder bar = (NomalArticleHolder) holder;
            final Homebean homebean = list.get(position);
            if (homebean.getType() == 1) {
                bar.iv_audio.setVisibility(View.GONE);
            }
            ArrayList<WordBlockBean> word_blocks = homebean.getWord_blocks();
            // Only the first word block is looked at; with no blocks, or a first block whose type
            // is not "coin", the whole coin tag is hidden.
            if (word_blocks != null && word_blocks.size() > 0) {
                bar.view_coin_tag.setVisibility(View.VISIBLE);
                final WordBlockBean wordBlockBean = word_blocks.get(0);
                if (wordBlockBean.getType().equals(TAG_TYPE_COIN)) {
                    double change_24h = wordBlockBean.getData().getChange_24h();
                    // The change is a fraction shown as a percentage with two decimals. For
                    // example, 0.0345 becomes "3.45" and 0.005 becomes "0.50", because the pattern
                    // keeps at least one integer digit.
                    DecimalFormat df = new DecimalFormat("######0.00");
                    // A rise gets an explicit "+", as in "BTC +3.45%". A fall such as -0.012 is
                    // formatted with its own minus sign, giving "BTC -1.20%". Zero is written as
                    // "0.00%" with gray text.
                    if (change_24h > 0) {
                        bar.tv_tag_coin.setVisibility(View.VISIBLE);
                        bar.tv_tag_coin.setText(wordBlockBean.getData().getSymbol() + " +" + df.format(change_24h * 100) + "%");
                        // market_color_type 0, the default, shows rises in red and falls in green.
                        // Any other value swaps the two. The zero case ignores the preference and
                        // always uses gray text on the red tag shape.
                        if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                            bar.tv_tag_coin.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                            bar.tv_tag_coin.setBackgroundResource(R.drawable.shape_home_coin_red_tag);
                        } else {
                            bar.tv_tag_coin.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                            bar.tv_tag_coin.setBackgroundResource(R.drawable.shape_home_coin_green_tag);
                        }
                    } else if (change_24h < 0) {
                        bar.tv_tag_coin.setVisibility(View.VISIBLE);
                        bar.tv_tag_coin.setText(wordBlockBean.getData().getSymbol() + " " + df.format(change_24h * 100) + "%");
                        if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                            bar.tv_tag_coin.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                            bar.tv_tag_coin.setBackgroundResource(R.drawable.shape_home_coin_green_tag);
                        } else {
                            bar.tv_tag_coin.setBackgroundResource(R.drawable.shape_home_coin_red_tag);
                            bar.tv_tag_coin.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                        }
                    } else {
                        bar.tv_tag_coin.setVisibility(View.VISIBLE);
                        bar.tv_tag_coin.setText(wordBlockBean.getData().getSymbol() + " " + "0.00" + "%");
                        bar.tv_tag_coin.setTextColor(context.getResources().getColor(R.color.color_gray));
                        bar.tv_tag_coin.setBackgroundResource(R.drawable.shape_home_coin_red_tag);
                    }
                    // Tapping the tag opens the coin detail screen with the block's slug under the
                    // "slugs" extra. The listener captures this bind's word block.
                    bar.view_coin_tag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, CoinDetailsActivity.class);
                            intent.putExtra("slugs", wordBlockBean.getData().getSlug());
                            context.startActivity(intent);
                        }
                    });
                } else {
                    bar.view_coin_tag.setVisibility(View.GONE);
                }
            } else {
                bar.view_coin_tag.setVisibility(View.GONE);
            }
            bar.iv_audio.setVisibility(View.GONE);
            // Topic types other than 1 and 2 leave the video icon as the layout or a previous bind
            // left it.
            if (homebean.getTopic_type() == 1) {
                // 图文文章还原显示
                bar.iv_video.setVisibility(View.GONE);
            } else if (homebean.getTopic_type() == 2) {
                // 视频文章显示
                bar.iv_video.setVisibility(View.VISIBLE);
            }
            String title = homebean.getShort_title();
            // With a null short title, neither the title nor the time text is set. When present,
            // published_at is turned into display text by the two date utilities.
            if (null != title) {
                // 标题
                bar.tv_content.setText(title);
                long date = homebean.getPublished_at();
                String dateStr = DateSyncUtil.getNewTime(DateUtil.getTimeLongDate(date));
                bar.tv_time.setText(dateStr);
            }
            // Only thumbnail_type 1 loads the first thumbnail; rows that reach the normal layout
            // through the fallback load no image here. The list must hold at least one URL.
            if (homebean.getThumbnail_type() == 1) {
                // 默认图
                GlideUtils.loadRoundTransformImage(context, homebean.getThumbnails_pics().get(0), 3, bar.iv_article_img, 0);
            }
            // At most one tag icon is shown, chosen in the order spread, exclusive, depth; with
            // all three empty the tag is hidden.
            if (TextUtils.isEmpty(homebean.getAttribute_exclusive()) && TextUtils.isEmpty(homebean.getAttribute_depth()) && TextUtils.isEmpty(homebean.getAttribute_spread())) {
                bar.iv_tag.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(homebean.getAttribute_spread())) {
                    bar.iv_tag.setVisibility(View.VISIBLE);
                    bar.iv_tag.setImageResource(R.drawable.icon_article_list_tuiguang);
                } else if (!TextUtils.isEmpty(homebean.getAttribute_exclusive())) {
                    bar.iv_tag.setVisibility(View.VISIBLE);
                    bar.iv_tag.setImageResource(R.drawable.icon_article_list_dujia);
                } else if (!TextUtils.isEmpty(homebean.getAttribute_depth())) {
                    bar.iv_tag.setVisibility(View.VISIBLE);
                    bar.iv_tag.setImageResource(R.drawable.icon_article_list_shendu);
                }
            }
            bar.tv_author.setText(homebean.getAuthor() + "・");
            // Stores the bound position on the row view as its tag.
            bar.itemView.setTag(position);
            // 超过屏幕隐藏标签
            if (bar.view_coin_tag.getVisibility() == View.VISIBLE) {
                // UNSPECIFIED specs let each view report its natural width regardless of the row's
                // current layout.
                int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                bar.tv_author.measure(w, h);
                bar.tv_time.measure(w, h);
                bar.view_coin_tag.measure(w, h);
                // iv_tag is measured only when visible, but its measured width is always added to
                // the sum below.
                if (bar.iv_tag.getVisibility() == View.VISIBLE) {
                    bar.iv_tag.measure(w, h);
                }
                // Available width is screen width minus three dp_15 and one dp_170. With a 1080 px
                // screen, dp_15 at 45 px and dp_170 at 510 px, that gives 1080 - 135 - 510 = 435
                // px. Author 200 + time 120 + tag 150 = 470 exceeds it, so the coin tag is hidden.
                int max = outMetrics.widthPixels - ((int) context.getResources().getDimension(R.dimen.dp_15) * 3)
                        - ((int) context.getResources().getDimension(R.dimen.dp_170));
                if (bar.tv_author.getMeasuredWidth() + bar.tv_time.getMeasuredWidth() + bar.view_coin_tag.getMeasuredWidth() + bar.iv_tag.getMeasuredWidth() > max) {
                    bar.view_coin_tag.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof BigImgViewHolder) {
            BigImgViewHolder bar = (BigImgViewHolder) holder;
            Homebean homebean = list.get(position);
            // tv_time is the BaseViewHolder view found by R.id.tv_time; this layout shows its time
            // in tv_big_img_time instead.
            bar.tv_time.setVisibility(View.GONE);
            String title = homebean.getShort_title();
            if (null != title) {
                //标题
                bar.tv_big_img_title.setText(title);
                long date = homebean.getPublished_at();
                String dateStr = DateSyncUtil.getNewTime(DateUtil.getTimeLongDate(date));
                bar.tv_big_img_time.setText(dateStr);
            }
            // Given getItemViewType, this holder only receives thumbnail_type 100, so the first
            // thumbnail loads whenever the list has one.
            if (homebean.getThumbnail_type() == 100) {
                // 大图切
                GlideUtils.loadRoundTransformImage(context, homebean.getThumbnails_pics().get(0), 3, bar.iv_big_img_pic, 0);
            }
            if (TextUtils.isEmpty(homebean.getAttribute_exclusive()) && TextUtils.isEmpty(homebean.getAttribute_depth()) && TextUtils.isEmpty(homebean.getAttribute_spread())) {
                bar.iv_big_img_tag.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(homebean.getAttribute_spread())) {
                    bar.iv_big_img_tag.setVisibility(View.VISIBLE);
                    bar.iv_big_img_tag.setImageResource(R.drawable.icon_article_list_tuiguang);
                } else if (!TextUtils.isEmpty(homebean.getAttribute_exclusive())) {
                    bar.iv_big_img_tag.setVisibility(View.VISIBLE);
                    bar.iv_big_img_tag.setImageResource(R.drawable.icon_article_list_dujia);
                } else if (!TextUtils.isEmpty(homebean.getAttribute_depth())) {
                    bar.iv_big_img_tag.setVisibility(View.VISIBLE);
                    bar.iv_big_img_tag.setImageResource(R.drawable.icon_article_list_shendu);
                }
            }
            bar.tv_big_img_source.setText(homebean.getAuthor() + "・");
            // The source label is hidden outside collect mode. It is only ever set to GONE here
            // and never back to VISIBLE.
            if (!mIsCollect) {
                bar.tv_big_img_source.setVisibility(View.GONE);
            }
        } else if (holder instanceof ThreeIMgViewHolder) {
            ThreeIMgViewHolder bar = (ThreeIMgViewHolder) holder;
            Homebean homebean = list.get(position);
            bar.tv_time.setVisibility(View.GONE);
            String title = homebean.getShort_title();
            if (null != title) {
                //标题
                bar.tv_three_img_title.setText(title);
                long date = homebean.getPublished_at();
                String dateStr = DateSyncUtil.getNewTime(DateUtil.getTimeLongDate(date));
                bar.tv_three_img_time.setText(dateStr);
            }
            if (homebean.getThumbnail_type() == 3) {
                // 三图
                List<String> threePic = homebean.getThumbnails_pics();
                // Images load only when at least three URLs exist; with fewer, the three image
                // views are left untouched.
                if (threePic != null && threePic.size() > 2) {
                    GlideUtils.loadRoundTransformImage(context, threePic.get(0), 3, bar.iv_three_img_pic_1, 0);
                    GlideUtils.loadRoundTransformImage(context, threePic.get(1), 3, bar.iv_three_img_pic_2, 0);
                    GlideUtils.loadRoundTransformImage(context, threePic.get(2), 3, bar.iv_three_img_pic_3, 0);
                }
            }
            if (TextUtils.isEmpty(homebean.getAttribute_exclusive()) && TextUtils.isEmpty(homebean.getAttribute_depth()) && TextUtils.isEmpty(homebean.getAttribute_spread())) {
                bar.iv_three_img_tag.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(homebean.getAttribute_spread())) {
                    bar.iv_three_img_tag.setVisibility(View.VISIBLE);
                    bar.iv_three_img_tag.setImageResource(R.drawable.icon_article_list_tuiguang);
                } else if (!TextUtils.isEmpty(homebean.getAttribute_exclusive())) {
                    bar.iv_three_img_tag.setVisibility(View.VISIBLE);
                    bar.iv_three_img_tag.setImageResource(R.drawable.icon_article_list_dujia);
                } else if (!TextUtils.isEmpty(homebean.getAttribute_depth())) {
                    bar.iv_three_img_tag.setVisibility(View.VISIBLE);
                    bar.iv_three_img_tag.setImageResource(R.drawable.icon_article_list_shendu);
                }
            }

            bar.tv_three_img_source.setText(homebean.getAuthor() + "・");
            if (!mIsCollect) {
                bar.tv_three_img_source.setVisibility(View.GONE);
            }
        }

        // Registered again on each bind; the entry is read from the list when the tap happens,
        // using the clicked position.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Homebean homebean = list.get(position);
                Intent intent = new Intent(context, BrowserActivity.class);
                ArticleExtraBean data = new ArticleExtraBean();
                data.setTitle(homebean.getTitle());
                // Both type and topic_type receive the entry's topic_type, and topic_id receives
                // show_id.
                data.setType(homebean.getTopic_type());
                data.setTopic_type(homebean.getTopic_type());
                data.setTopic_id(homebean.getShow_id());
                data.setAuthor_avatar(homebean.getAuthor_avatar());
                data.setAuthor(homebean.getAuthor());
                data.setAuthor_id(homebean.getAuthor_id());
                data.setAuthor_level(homebean.getAuthor_level());
                data.setRead_number(homebean.getRead_number());
                data.setPublished_at(homebean.getPublished_at());
                data.setUrl(homebean.getTopic_url());
                data.setThumbnail_pic(homebean.getThumbnail_pic());
                data.setVideo_url(homebean.getVideo_url());
                data.setAttribute_live_broadcast(homebean.getAttribute_live_broadcast());
                // The whole bean travels under the "title" extra.
                intent.putExtra("title", data);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Views for the big-image layout; it inherits tv_time and v_line from BaseViewHolder.
     */
    class BigImgViewHolder extends BaseViewHolder {

        TextView tv_big_img_title, tv_big_img_source, tv_big_img_time;
        ImageView iv_big_img_pic, iv_big_img_tag;

        public BigImgViewHolder(View itemView) {
            super(itemView);
            tv_big_img_title = itemView.findViewById(R.id.item_big_img_content_textview);
            iv_big_img_pic = itemView.findViewById(R.id.item_big_img_imageview);
            tv_big_img_source = itemView.findViewById(R.id.item_big_img_source_textview);
            tv_big_img_time = itemView.findViewById(R.id.item_big_img_time_textview);
            iv_big_img_tag = itemView.findViewById(R.id.item_big_iv_tag);
        }
    }

    class ThreeIMgViewHolder extends BaseViewHolder {

        TextView tv_three_img_title, tv_three_img_source, tv_three_img_time;
        ImageView iv_three_img_pic_1, iv_three_img_pic_2, iv_three_img_pic_3, iv_three_img_tag;

        public ThreeIMgViewHolder(View itemView) {
            super(itemView);
            tv_three_img_title = itemView.findViewById(R.id.item_three_img_content_textview);
            iv_three_img_pic_1 = itemView.findViewById(R.id.item_three_img_1);
            iv_three_img_pic_2 = itemView.findViewById(R.id.item_three_img_2);
            iv_three_img_pic_3 = itemView.findViewById(R.id.item_three_img_3);
            tv_three_img_source = itemView.findViewById(R.id.item_three_img_source_textview);
            tv_three_img_time = itemView.findViewById(R.id.item_three_img_time_textview);
            iv_three_img_tag = itemView.findViewById(R.id.item_three_img_tag_iv);
        }
    }

    /**
     * Shared base for the big-image and three-image holders, looking up the two views both layouts
     * are expected to contain. The normal holder does not extend it and keeps its own tv_time.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {

        TextView tv_time;
        View v_line;

        public BaseViewHolder(View itemView) {
            super(itemView);
            v_line = itemView.findViewById(R.id.item_history_nohead_line);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Views for the item_article layout, including the coin tag container and its text, the type
     * icons and the single thumbnail.
     */
    class NomalArticleHolder extends RecyclerView.ViewHolder {

        TextView tv_tag_coin;
        LinearLayout view_coin_tag;
        ImageView iv_tag_top, iv_video, iv_audio, iv_article_img;
        TextView tv_content, tv_author, tv_time;
        ImageView iv_tag;

        public NomalArticleHolder(View itemView) {
            super(itemView);
            iv_article_img = itemView.findViewById(R.id.item_history_nohead_imageview);
            iv_tag_top = itemView.findViewById(R.id.item_iv_article_set_top);
            tv_content = itemView.findViewById(R.id.item_history_nohead_content_textview);
            iv_tag = itemView.findViewById(R.id.iv_tag);
            tv_author = itemView.findViewById(R.id.item_history_nohead_source_textview);
            tv_time = itemView.findViewById(R.id.item_history_nohead_time_textview);
            iv_video = itemView.findViewById(R.id.iv_video);
            iv_audio = itemView.findViewById(R.id.iv_audio);
            tv_tag_coin = itemView.findViewById(R.id.tv_tag_coin);
            view_coin_tag = itemView.findViewById(R.id.view_coin_tag);
        }
    }

}
