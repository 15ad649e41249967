/*
 * Shows a list of articles in one of three layouts: a normal row with one thumbnail, a big-image
 * row and a three-image row, chosen by each article's thumbnail type. Binding fills the title,
 * publish time, an attribute badge and thumbnails. It colours a title as read when the article's
 * topic id appears in the "articleid" preference string. A click appends the topic id to that
 * string, saves the article to tag history, redraws the list and opens BrowserActivity with an
 * ArticleExtraBean built from the article. The constructor flag decides whether author names are
 * shown.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.home.ArticleExtraBean;
import com.quarefen.app.model.home.Homebean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.article.BrowserActivity;

import java.util.ArrayList;
import java.util.List;

public class TagArticleAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateDataViewHolder. Both
     * methods must use the same values.
     */
    private static final int TYPE_BIG_PIC = 2;

    private static final int TYPE_NORMAL = 0;

    private static final int TYPE_THREE_PIC = 4;

    private Context context;

    /**
     * Replaced wholesale by update; getItemViewType, binding, the click handler and getItemCount
     * all index this same list.
     */
    private List<Homebean> list;
    /**
     * A tag string stored through setKey and read back through getKey. Nothing in this class reads
     * it.
     */
    private String key;
    private int size;
    public String getKey() {
        return key;
    }
    /**
     * Set only by the two-argument constructor. Author names are shown only when this is true.
     */
    private boolean mIsCollect = false;

    public TagArticleAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();

    }

    /**
     * Passing true turns on author display. Passing false behaves like the one-argument
     * constructor.
     */
    public TagArticleAdapter(Context context, boolean isCollect) {
        this.context = context;
        if (isCollect) {
            this.mIsCollect = true;
        }
        this.list = new ArrayList<>();

    }

    public void setKey(String tag) {
        key = tag;
    }

    /**
     * Replaces the data set and redraws all rows. Items are read by position, so the new list's
     * order sets the display order.
     */
    public void update(List<Homebean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Thumbnail type 1 maps to the normal row, 3 to three images and 100 to the big image. Any
        // other value, such as 0 or 2, also falls back to the normal row.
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
        // Stays null only for a view type outside the three switch cases. getItemViewType never
        // returns such a type.
        RecyclerView.ViewHolder viewHolder = null;
        View heardView;
        switch (viewType) {
            case TYPE_NORMAL:
                heardView = LayoutInflater.from(context).inflate(R.layout.item_article, parent, false);
                viewHolder = new NomalArticleHolder(heardView);
                break;
            case TYPE_BIG_PIC:
                heardView = LayoutInflater.from(context).inflate(R.layout.item_article_big_img_layout, parent, false);
                viewHolder = new BigImgViewHolder(heardView);
                break;
            case TYPE_THREE_PIC:
                heardView = LayoutInflater.from(context).inflate(R.layout.item_three_img_layout, parent, false);
                viewHolder = new ThreeIMgViewHolder(heardView);
                break;
        }
        return viewHolder;
    }


    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Keeps this holder out of the recycled pool. Binding below only ever sets the read colour
        // and never clears it, so a reused holder would carry that colour to an unread row.
        holder.setIsRecyclable(false);
        if (holder instanceof NomalArticleHolder) {
            NomalArticleHolder articleHolder = (NomalArticleHolder) holder;
            final Homebean item = list.get(position);

            // For the normal row, topic_type 1 hides the video icon and 2 shows it. Any other
            // value leaves the icon as the layout inflated it.
            if (item.getType() == 1) {
                articleHolder.iv_audio.setVisibility(View.GONE);
            }


            if (item.getTopic_type() == 1) {
                articleHolder.iv_video.setVisibility(View.GONE);
            } else if (item.getTopic_type() == 2) {
                articleHolder.iv_video.setVisibility(View.VISIBLE);
            }

            articleHolder.iv_audio.setVisibility(View.GONE);

            // Title, read colour and time are all filled only when the short title is non-null.
            // With a null title the row keeps the layout's default text and time.
            String title = item.getShort_title();
            if (title != null) {
                articleHolder.tv_content.setText(title);
                // The preference holds ids joined as "#id" pieces, newest first. For "#12#7",
                // split("#") gives "", "12" and "7", so topic id 7 or 12 turns the title to the
                // read colour.
                String articleid = SharedPreferencesUtil.getInstance(context).getString("articleid", "");
                if (!TextUtils.isEmpty(articleid)) {
                    String[] split = articleid.split("#");
                    for (int i = 0; i < split.length; i++) {
                        if (split[i].equals("" + item.getTopic_id())) {
                            articleHolder.tv_content.setTextColor(context.getResources().getColor(R.color.color_content_special));
                        }
                    }
                }
                // published_at is parsed to a long by DateUtil and then turned into display text
                // by DateSyncUtil.
                String time = DateSyncUtil.getTime(DateUtil.getTimeLongDate(item.getPublished_at()));
                articleHolder.tv_topic_time.setText(time);
            }

            // The thumbnail loads only for thumbnail type 1. Other types that fall back to this
            // row, such as 0, get no image. Type 1 must carry at least one URL because index 0 is
            // read.
            if (item.getThumbnail_type() == 1) {
                GlideUtils.loadRoundTransformImage(context, item.getThumbnails_pics().get(0), 3, articleHolder.iv_article_img, 0);
            }

            // Badge precedence is spread, then exclusive, then depth. An item with both spread and
            // depth shows only the spread icon. With all three empty the badge is removed.
            if (TextUtils.isEmpty(item.getAttribute_exclusive()) && TextUtils.isEmpty(item.getAttribute_depth()) && TextUtils.isEmpty(item.getAttribute_spread())) {
                articleHolder.iv_tag.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(item.getAttribute_spread())) {
                articleHolder.iv_tag.setVisibility(View.VISIBLE);
                articleHolder.iv_tag.setImageResource(R.drawable.icon_article_list_tuiguang);
            } else if (!TextUtils.isEmpty(item.getAttribute_exclusive())) {
                articleHolder.iv_tag.setVisibility(View.VISIBLE);
                articleHolder.iv_tag.setImageResource(R.drawable.icon_article_list_dujia);
            } else if (!TextUtils.isEmpty(item.getAttribute_depth())) {
                articleHolder.iv_tag.setVisibility(View.VISIBLE);
                articleHolder.iv_tag.setImageResource(R.drawable.icon_article_list_shendu);
            }
            // The middle-dot suffix separates the author from the text that follows. Outside
            // collect mode the author view is removed entirely.
            articleHolder.tv_author.setText(item.getAuthor() + "・");

            if (!mIsCollect) {
                articleHolder.tv_author.setVisibility(View.GONE);
            }

            // Stores the adapter position on the row view. Only the normal row gets this tag.
            articleHolder.itemView.setTag(position);
        } else if (holder instanceof BigImgViewHolder) {
            final BigImgViewHolder bigImgHolder = (BigImgViewHolder) holder;
            final Homebean item = list.get(position);

            // The shared time view from BaseViewHolder is hidden; the big-image row shows its
            // publish time in tv_big_img_time instead.
            bigImgHolder.tv_time.setVisibility(View.GONE);
            String title = item.getShort_title();
            if (title != null) {
                bigImgHolder.tv_big_img_title.setText(title);
                String articleid = SharedPreferencesUtil.getInstance(context).getString("articleid", "");
                if (!TextUtils.isEmpty(articleid)) {
                    String[] split = articleid.split("#");
                    for (int i = 0; i < split.length; i++) {
                        if (split[i].equals("" + item.getTopic_id())) {
                            bigImgHolder.tv_big_img_title.setTextColor(context.getResources().getColor(R.color.color_content_special));
                        }
                    }
                }
                String time = DateSyncUtil.getTime(DateUtil.getTimeLongDate(item.getPublished_at()));
                bigImgHolder.tv_big_img_time.setText(time);
            }

            if (item.getThumbnail_type() == 100) {
                // Loads the first URL with the same rounded transform as the normal row. Thumbnail
                // type 100 is expected to carry at least one URL.
                GlideUtils.loadRoundTransformImage(context, item.getThumbnails_pics().get(0), 3, bigImgHolder.iv_big_img_pic, 0);
            }

            // Same precedence as the normal row, but only the spread badge becomes visible here.
            // Exclusive or depth still set their icon while the view stays GONE.
            if (TextUtils.isEmpty(item.getAttribute_exclusive()) && TextUtils.isEmpty(item.getAttribute_depth()) && TextUtils.isEmpty(item.getAttribute_spread())) {
                bigImgHolder.tv_big_img_tag.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(item.getAttribute_spread())) {
                bigImgHolder.tv_big_img_tag.setVisibility(View.VISIBLE);
                bigImgHolder.tv_big_img_tag.setImageResource(R.drawable.icon_article_list_tuiguang);
            } else if (!TextUtils.isEmpty(item.getAttribute_exclusive())) {
                bigImgHolder.tv_big_img_tag.setVisibility(View.GONE);
                bigImgHolder.tv_big_img_tag.setImageResource(R.drawable.icon_article_list_dujia);
            } else if (!TextUtils.isEmpty(item.getAttribute_depth())) {
                bigImgHolder.tv_big_img_tag.setVisibility(View.GONE);
                bigImgHolder.tv_big_img_tag.setImageResource(R.drawable.icon_article_list_shendu);
            }
            bigImgHolder.tv_big_img_source.setText(item.getAuthor() + "・");

            if (!mIsCollect) {
                bigImgHolder.tv_big_img_source.setVisibility(View.GONE);
            }

        } else if (holder instanceof ThreeIMgViewHolder) {
            ThreeIMgViewHolder threeIMgHolder = (ThreeIMgViewHolder) holder;

            final Homebean item = list.get(position);
            threeIMgHolder.tv_time.setVisibility(View.GONE);
            String title = item.getShort_title();
            if (title != null) {
                threeIMgHolder.tv_three_img_title.setText(title);
                String articleid = SharedPreferencesUtil.getInstance(context).getString("articleid", "");
                if (!TextUtils.isEmpty(articleid)) {
                    String[] split = articleid.split("#");
                    for (int i = 0; i < split.length; i++) {
                        if (split[i].equals("" + item.getTopic_id())) {
                            threeIMgHolder.tv_three_img_title.setTextColor(context.getResources().getColor(R.color.color_content_special));
                        }
                    }
                }
                String time = DateSyncUtil.getTime(DateUtil.getTimeLongDate(item.getPublished_at()));
                threeIMgHolder.tv_three_img_time.setText(time);
            }

            if (item.getThumbnail_type() == 3) {


                List<String> nickNameList = item.getThumbnails_pics();
                // All three images load only when at least three URLs are present. With zero to
                // two URLs, or a null list, none are loaded and the image views keep their layout
                // content.
                if (nickNameList != null && nickNameList.size() > 2) {
                    GlideUtils.loadRoundTransformImage(context, nickNameList.get(0), 3, threeIMgHolder.iv_three_img_pic_1, 0);
                    GlideUtils.loadRoundTransformImage(context, nickNameList.get(1), 3, threeIMgHolder.iv_three_img_pic_2, 0);
                    GlideUtils.loadRoundTransformImage(context, nickNameList.get(2), 3, threeIMgHolder.iv_three_img_pic_3, 0);

                }
            }

            if (TextUtils.isEmpty(item.getAttribute_exclusive()) && TextUtils.isEmpty(item.getAttribute_depth()) && TextUtils.isEmpty(item.getAttribute_spread())) {
                threeIMgHolder.iv_three_img_tag.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(item.getAttribute_spread())) {
                threeIMgHolder.iv_three_img_tag.setVisibility(View.VISIBLE);
                threeIMgHolder.iv_three_img_tag.setImageResource(R.drawable.icon_article_list_tuiguang);
            } else if (!TextUtils.isEmpty(item.getAttribute_exclusive())) {
                threeIMgHolder.iv_three_img_tag.setVisibility(View.GONE);
                threeIMgHolder.iv_three_img_tag.setImageResource(R.drawable.icon_article_list_dujia);
            } else if (!TextUtils.isEmpty(item.getAttribute_depth())) {
                threeIMgHolder.iv_three_img_tag.setVisibility(View.GONE);
                threeIMgHolder.iv_three_img_tag.setImageResource(R.drawable.icon_article_list_shendu);
            }
            threeIMgHolder.tv_three_img_source.setText(item.getAuthor() + "・");

            if (!mIsCollect) {
                threeIMgHolder.tv_three_img_source.setVisibility(View.GONE);
            }
        }

        // A new listener is registered on every bind. The position it receives comes from the
        // click, not from this bind, so it indexes whatever list holds at click time.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Saves the clicked item to tag history first, then prepends "#" plus its topic id
                // to the stored read string. Clicking topic 5 with "#12#7" stored gives "#5#12#7";
                // a repeat click adds the id again.
                BaseUtils.saveTagHistory(list.get(position));
                String articleid = SharedPreferencesUtil.getInstance(context).getString("articleid", "");
                SharedPreferencesUtil.getInstance(context).putString("articleid", "#" + list.get(position).getTopic_id() + articleid);

                //更改数据置为已读，并通知adapter更新数据
                notifyDataSetChanged();

                //进入文章详情的方法
                Intent intent = new Intent(context, BrowserActivity.class);
                // The detail screen receives a copy of the article's fields rather than the
                // Homebean itself, with the topic URL stored as the bean's url.
                ArticleExtraBean articleExtraBean = new ArticleExtraBean();
                articleExtraBean.setTitle(list.get(position).getTitle());
                // The type is fixed at 1 for every article opened from this list, whatever the
                // item's own type.
                articleExtraBean.setType(1);
                articleExtraBean.setTopic_type(list.get(position).getTopic_type());
                articleExtraBean.setTopic_id(list.get(position).getTopic_id());
                articleExtraBean.setAuthor_avatar(list.get(position).getAuthor_avatar());
                articleExtraBean.setAuthor(list.get(position).getAuthor());
                articleExtraBean.setAuthor_id(list.get(position).getAuthor_id());
                articleExtraBean.setAuthor_level(list.get(position).getAuthor_level());
                articleExtraBean.setRead_number(list.get(position).getRead_number());
                articleExtraBean.setPublished_at(list.get(position).getPublished_at());
                articleExtraBean.setUrl(list.get(position).getTopic_url());
                articleExtraBean.setThumbnail_pic(list.get(position).getThumbnail_pic());
                articleExtraBean.setVideo_url(list.get(position).getVideo_url());
                articleExtraBean.setAttribute_live_broadcast(list.get(position).getAttribute_live_broadcast());

                // BrowserActivity reads the bean under the "title" extra key, not under a key
                // named after the bean.
                intent.putExtra("title", articleExtraBean);
                context.startActivity(intent);
            }
        });


    }


    @Override
    public int getItemCount() {
        // Reports the current list's size.
        return list.size();
    }

    /**
     * Big-image row. Through BaseViewHolder it also gets the shared divider and time views, and
     * binding hides that time view.
     */
    class BigImgViewHolder extends BaseViewHolder {
        TextView tv_big_img_title;
        ImageView iv_big_img_pic;
        TextView tv_big_img_source;
        TextView tv_big_img_time;
        ImageView tv_big_img_tag;
        ImageView iv_big_tag_order;


        public BigImgViewHolder(View itemView) {
            super(itemView);
            tv_big_img_title = itemView.findViewById(R.id.item_big_img_content_textview);
            iv_big_img_pic = itemView.findViewById(R.id.item_big_img_imageview);
            tv_big_img_source = itemView.findViewById(R.id.item_big_img_source_textview);
            tv_big_img_time = itemView.findViewById(R.id.item_big_img_time_textview);
            tv_big_img_tag = itemView.findViewById(R.id.item_big_iv_tag);
            iv_big_tag_order = itemView.findViewById(R.id.iv_big_tag_order);

        }
    }

    /**
     * Three-image row with one view per thumbnail. Binding fills them in index order 0, 1, 2 and
     * hides the time view it inherits.
     */
    class ThreeIMgViewHolder extends BaseViewHolder {
        TextView tv_three_img_title;
        ImageView iv_three_img_pic_1;
        ImageView iv_three_img_pic_2;
        ImageView iv_three_img_pic_3;
        TextView tv_three_img_source;
        TextView tv_three_img_time;
        ImageView iv_three_img_tag;
        ImageView iv_three_tag_order;

        public ThreeIMgViewHolder(View itemView) {
            super(itemView);
            tv_three_img_title = itemView.findViewById(R.id.item_three_img_content_textview);
            iv_three_img_pic_1 = itemView.findViewById(R.id.item_three_img_1);
            iv_three_img_pic_2 = itemView.findViewById(R.id.item_three_img_2);
            iv_three_img_pic_3 = itemView.findViewById(R.id.item_three_img_3);
            tv_three_img_source = itemView.findViewById(R.id.item_three_img_source_textview);
            tv_three_img_time = itemView.findViewById(R.id.item_three_img_time_textview);
            iv_three_img_tag = itemView.findViewById(R.id.item_three_img_tag_iv);
            iv_three_tag_order = itemView.findViewById(R.id.iv_three_tag_order);

        }
    }

    /**
     * Normal row. It extends RecyclerView.ViewHolder directly, so unlike the other two rows it has
     * no v_line or tv_time.
     */
    class NomalArticleHolder extends RecyclerView.ViewHolder {
        ImageView iv_article_img;
        ImageView iv_tag_top;
        TextView tv_content;
        ImageView iv_tag;
        TextView tv_author;
        TextView tv_topic_time;
        ImageView iv_video;
        ImageView iv_audio;
        TextView tv_tag_coin;
        LinearLayout view_coin_tag;
        ImageView img_tag_coin;

        public NomalArticleHolder(View itemView) {
            super(itemView);
            iv_article_img = itemView.findViewById(R.id.item_history_nohead_imageview);
            iv_tag_top = itemView.findViewById(R.id.item_iv_article_set_top);
            tv_content = itemView.findViewById(R.id.item_history_nohead_content_textview);
            iv_tag = itemView.findViewById(R.id.iv_tag);
            tv_author = itemView.findViewById(R.id.item_history_nohead_source_textview);
            tv_topic_time = itemView.findViewById(R.id.item_history_nohead_time_textview);
            iv_video = itemView.findViewById(R.id.iv_video);
            iv_audio = itemView.findViewById(R.id.iv_audio);
            tv_tag_coin = itemView.findViewById(R.id.tv_tag_coin);
            view_coin_tag = itemView.findViewById(R.id.view_coin_tag);
            img_tag_coin = itemView.findViewById(R.id.img_tag_coin);
        }
    }

    /**
     * Shared base for the big-image and three-image rows, holding the views both layouts are
     * looked up for.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {

        View v_line;
        TextView tv_time;

        public BaseViewHolder(View itemView) {
            super(itemView);
            v_line = itemView.findViewById(R.id.item_history_nohead_line);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }
}
