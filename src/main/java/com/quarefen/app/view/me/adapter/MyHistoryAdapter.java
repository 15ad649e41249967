/*
 * Shows a user's history as a RecyclerView of MyHistoryListBean rows in four layouts: news
 * flashes, articles with one side picture, articles with one big picture and articles with three
 * pictures. getItemViewType maps each bean's type and thumbnail_type to a layout,
 * onCreateDataViewHolder inflates the matching holder, and onBindDataViewHolder asks for the same
 * type again to cast the holder back. Clicking a row opens BrowserActivity for articles or
 * QuickDetailActivity for flashes. The whole list is replaced through update, which redraws
 * everything.
 */
package com.quarefen.app.view.me.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.home.ArticleExtraBean;
import com.quarefen.app.model.user.MyHistoryListBean;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.article.BrowserActivity;
import com.quarefen.app.view.quick.QuickDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的历史
 *
 */

public class MyHistoryAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and switched on when holders are created; they
     * belong to this adapter and are separate from the bean's own type and thumbnail_type values.
     */
    private static final int TYPE_LIVE = 1;
    public static final int TYPE_NORMAL_PIC = 2;
    private static final int TYPE_BIG_PIC = 3;
    private static final int TYPE_THREE_PIC = 4;

    private Activity context;
    /**
     * Starts as an empty list so getItemCount works before the first update.
     */
    private List<MyHistoryListBean> list;

    public MyHistoryAdapter(Activity context) {
        this.context = context;
        list = new ArrayList<>();
    }


    /**
     * Keeps the given list by reference rather than copying it; it must not be null, since
     * getItemCount calls size on it.
     */
    public void update(List<MyHistoryListBean> list) {
        this.list = list;
       notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Bean type 1 is an article whose layout follows thumbnail_type: 1 gives the side picture,
        // 3 gives three pictures and 100 gives the big picture. Type 2 is a flash. Anything else,
        // including an article with another thumbnail_type, falls back to the side-picture layout;
        // for example, type 1 with thumbnail_type 2 reaches the final return and gets
        // TYPE_NORMAL_PIC.
        MyHistoryListBean type = list.get(position);

        if (type.getType() == 1) {
            int thumbnail_type = type.getThumbnail_type();

            if (thumbnail_type == 1) {
                return TYPE_NORMAL_PIC;
            } else if (thumbnail_type == 3) {
                return TYPE_THREE_PIC;
            } else if(thumbnail_type == 100){
                return TYPE_BIG_PIC;
            }
        } else if (type.getType() == 2){
            return TYPE_LIVE;
        }
        return TYPE_NORMAL_PIC;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a view type outside the four cases, and getItemViewType returns none
        // of those.
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case TYPE_LIVE: // 快讯
                view = LayoutInflater.from(context).inflate(R.layout.item_new_quick_view, parent, false);
                holder = new NewsQuickHolder(view);
                break;

            case TYPE_NORMAL_PIC: // 右侧一张图片
                view = LayoutInflater.from(context).inflate(R.layout.item_history_nohead_test, parent, false);
                holder = new NomalArticleHolder(view);
                break;

            case TYPE_BIG_PIC:// 大图
                view = LayoutInflater.from(context).inflate(R.layout.item_article_big_img_layout, parent, false);
                holder = new BigImgViewHolder(view);
                break;

            case TYPE_THREE_PIC: // 三张图片
                view = LayoutInflater.from(context).inflate(R.layout.item_three_img_layout, parent, false);
                holder = new ThreeIMgViewHolder(view);
                break;
        }
        return holder;
    }


    @Override
    protected void onBindDataViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Each branch asks getItemViewType again, so the cast below matches the holder that was
        // created for that same type.
        if (getItemViewType(position) == TYPE_NORMAL_PIC) { // 右侧图片
            // Marking the holder not recyclable keeps RecyclerView from putting it back in its
            // pool for reuse by another row.
            holder.setIsRecyclable(false);
            NomalArticleHolder holder1 = (NomalArticleHolder) holder;
            MyHistoryListBean article = list.get(position);

            // These badges from the layout are hidden on every bind of a side-picture row.
            holder1.iv_audio.setVisibility(View.GONE);
            holder1.iv_video.setVisibility(View.GONE);
            holder1.iv_tag_top.setVisibility(View.GONE);

            String title = article.getTitle();
            holder1.tv_content.setText(title);

            // Fallback rows reach this branch with another thumbnail_type and load no picture; for
            // thumbnail_type 1 the thumbnail list must hold at least one URL, because its first
            // entry is read without a size check.
            if (article.getThumbnail_type() == 1) {
                List<String> jsonList = article.getThumbnail();
                GlideUtils.loadRoundTransformImage(context, jsonList.get(0), 3, holder1.iv_article_img, 0);
            }

            // The publish time passes through DateUtil.getTimeLongDate and then
            // DateSyncUtil.getTime, the same pair the big-picture and three-picture rows use;
            // flash rows format it with getNewTime instead.
            String time = DateSyncUtil.getTime(DateUtil.getTimeLongDate(article.getPublished_at()));
            // The separator after the author sits between the source and the time, which is shown
            // in the next view.
            holder1.tv_author.setText(article.getAuthor() + "・"); // 文章来源
            holder1.tv_topic_time.setText(time); // 创建的时间

            holder1.tv_tag_name.setVisibility(View.GONE);
            holder1.tv_tag_expread.setVisibility(View.GONE);

        } else if (getItemViewType(position) == TYPE_BIG_PIC) { // 大图
            holder.setIsRecyclable(false);
            BigImgViewHolder holder1 = (BigImgViewHolder) holder;
            MyHistoryListBean articleType100 = list.get(position);
            holder1.iv_big_tag_order.setVisibility(View.GONE);

            String title = articleType100.getTitle();
            holder1.tv_big_img_title.setText(title); //标题

            // A big-picture row needs a non-empty thumbnail list, because its first URL is read
            // without a size check.
            GlideUtils.loadRoundTransformImage(context, articleType100.getThumbnail().get(0), 3, holder1.iv_big_img_pic, 0); // 大图

            String time = DateSyncUtil.getTime(DateUtil.getTimeLongDate(articleType100.getPublished_at()));
            holder1.tv_big_img_source.setText(articleType100.getAuthor() + "・");
            holder1.tv_big_img_time.setText(time);
            holder1.iv_big_img_tag.setVisibility(View.GONE);

        } else if (getItemViewType(position) == TYPE_THREE_PIC) { // 一行3张图片
            holder.setIsRecyclable(false);
            ThreeIMgViewHolder holder1 = (ThreeIMgViewHolder) holder;
            MyHistoryListBean articleType3 = list.get(position);

            String title = articleType3.getTitle();
            holder1.tv_three_img_title.setText(title); // title

            // Only thumbnail_type 3 leads to this layout, so this check holds for every row that
            // gets here.
            if (articleType3.getThumbnail_type() == 3) {

                List<String> jsonList3 = articleType3.getThumbnail();
                // The list may be null or empty, and then no picture is loaded. Otherwise one
                // picture is loaded for each URL, up to three, and the 2nd/3rd slots without one
                // are cleared.
                if (jsonList3 != null) {
                    if (jsonList3.size() > 0) {
                        GlideUtils.loadRoundTransformImage(context, jsonList3.get(0), 3, holder1.iv_three_img_pic_1, 0); //一行三张图片
                        GlideUtils.loadRoundTransformImage(context, jsonList3.size() > 1 ? jsonList3.get(1) : null, 3, holder1.iv_three_img_pic_2, 0); //一行三张图片
                        GlideUtils.loadRoundTransformImage(context, jsonList3.size() > 2 ? jsonList3.get(2) : null, 3, holder1.iv_three_img_pic_3, 0); //一行三张图片

                    }
                }
            }

            String time = DateSyncUtil.getTime(DateUtil.getTimeLongDate(articleType3.getPublished_at()));
            holder1.tv_three_img_source.setText(articleType3.getAuthor() + "・");
            holder1.tv_three_img_time.setText(time);
            holder1.iv_three_img_tag.setVisibility(View.GONE);
            holder1.iv_three_tag_order.setVisibility(View.GONE);

        } else if (getItemViewType(position) == TYPE_LIVE) {
            holder.setIsRecyclable(false);
            NewsQuickHolder holder1 = (NewsQuickHolder) holder;
            MyHistoryListBean liveType1 = list.get(position);

            String title = liveType1.getTitle();
            holder1.tv_content.setText(title);
            // Flash rows hide the cover image and show only the title and the time.
            holder1.iv_cover_img.setVisibility(View.GONE);

            String time = "";
            if (liveType1 != null) {
                time = DateSyncUtil.getNewTime(DateUtil.getTimeLongDate(liveType1.getPublished_at()));
                holder1.tv_time.setText(time);
            }

        }

        // A new listener is handed to setOnItemClick on every bind; it acts on the position passed
        // into the callback and reads that row from the list at click time rather than capturing
        // the bound row.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int type = getItemViewType(position);
                // All three article layouts open the same browser screen, with an ArticleExtraBean
                // under the extra key "title" and the bean's template stored as the topic type.
                if (type == TYPE_NORMAL_PIC || type == TYPE_THREE_PIC || type == TYPE_BIG_PIC ) { // 文章
                    MyHistoryListBean article = list.get(position);
                    Intent intent = new Intent(context, BrowserActivity.class);
                    ArticleExtraBean articleExtraBean = new ArticleExtraBean();
                    articleExtraBean.setTitle(article.getTitle());
                    articleExtraBean.setAuthor(article.getAuthor());
                    articleExtraBean.setPublished_at(article.getPublished_at());
                    articleExtraBean.setTopic_type(article.getTemplate());
                    articleExtraBean.setTopic_id(article.getTopic_id());
                    articleExtraBean.setUrl(article.getUrl());
                    intent.putExtra("title",articleExtraBean);
                    context.startActivity(intent);

                }else if(type == TYPE_LIVE){ // 快讯
                    // Flash rows open the detail screen with only the bean's c_id, under the extra
                    // key "id".
                    MyHistoryListBean quickNews = list.get(position);
                    Intent intent = new Intent(context, QuickDetailActivity.class);
                    intent.putExtra("id", quickNews.getC_id());
                    context.startActivity(intent);

                }

            }
        });

    }


    // 快讯
    class NewsQuickHolder extends RecyclerView.ViewHolder {
        /**
         * The flash layout reuses the item_history_nohead ids for its time, content and cover
         * views.
         */
        TextView tv_time;
        TextView tv_tag_name;
        TextView tv_content;
        ImageView iv_cover_img;

        public NewsQuickHolder(View view) {
            super(view);
            tv_time = (TextView) view.findViewById(R.id.item_history_nohead_time_textview);
            tv_tag_name = (TextView) view.findViewById(R.id.tv_tag_name);
            tv_content = (TextView) view.findViewById(R.id.item_history_nohead_content_textview);
            iv_cover_img = (ImageView) view.findViewById(R.id.item_history_nohead_imageview);
        }
    }

    // 普通文章
    class NomalArticleHolder extends RecyclerView.ViewHolder {
        /**
         * Views of the side-picture row; the top, video, audio and tag views are found here so
         * binding can hide them.
         */
        ImageView iv_article_img;
        ImageView iv_tag_top;
        TextView tv_content;
        TextView tv_tag_name;
        TextView tv_author;
        TextView tv_topic_time;
        ImageView iv_video;
        TextView tv_tag_expread;
        ImageView iv_audio;


        public NomalArticleHolder(View view) {
            super(view);

            // Looks views up through itemView, which the superclass constructor has set to the
            // view passed in.
            iv_article_img = (ImageView) itemView.findViewById(R.id.item_history_nohead_imageview);
            iv_tag_top = (ImageView) itemView.findViewById(R.id.item_iv_article_set_top);
            tv_content = (TextView) itemView.findViewById(R.id.item_history_nohead_content_textview);
            tv_tag_name = (TextView) itemView.findViewById(R.id.tv_tag_name);
            tv_author = (TextView) itemView.findViewById(R.id.item_history_nohead_source_textview);
            tv_topic_time = (TextView) itemView.findViewById(R.id.item_history_nohead_time_textview);
            iv_video = (ImageView) itemView.findViewById(R.id.iv_video);
            tv_tag_expread = (TextView) itemView.findViewById(R.id.tv_tag_expread);
            iv_audio = (ImageView) itemView.findViewById(R.id.iv_audio);
        }
    }

    // 三张图片
    class ThreeIMgViewHolder extends RecyclerView.ViewHolder {
        TextView tv_three_img_title; // 标题
        ImageView iv_three_img_pic_1; // 1个图片
        ImageView iv_three_img_pic_2; // 2个图片
        ImageView iv_three_img_pic_3; // 3个图片
        TextView tv_three_img_source; // 来源
        TextView tv_three_img_time; // 时间
        /**
         * This tag icon and the order icon below are hidden on every bind of a three-picture row.
         */
        ImageView iv_three_img_tag;
        ImageView iv_three_tag_order;

        public ThreeIMgViewHolder(View view) {
            super(view);
            tv_three_img_title = (TextView) view.findViewById(R.id.item_three_img_content_textview);
            iv_three_img_pic_1 = (ImageView) view.findViewById(R.id.item_three_img_1);
            iv_three_img_pic_2 = (ImageView) view.findViewById(R.id.item_three_img_2);
            iv_three_img_pic_3 = (ImageView) view.findViewById(R.id.item_three_img_3);
            tv_three_img_source = (TextView) view.findViewById(R.id.item_three_img_source_textview);
            tv_three_img_time = (TextView) view.findViewById(R.id.item_three_img_time_textview);
            iv_three_img_tag = (ImageView) view.findViewById(R.id.item_three_img_tag_iv);
            iv_three_tag_order = (ImageView) view.findViewById(R.id.iv_three_tag_order);
        }
    }

    // 大图
    class BigImgViewHolder extends RecyclerView.ViewHolder {
        TextView tv_big_img_title; // title
        ImageView iv_big_img_pic; // 图片 1 张
        TextView tv_big_img_source; // 来源
        TextView tv_big_img_time; // 时间
        /**
         * Hidden on every bind of a big-picture row, like the order icon below.
         */
        ImageView iv_big_img_tag;
        ImageView iv_big_tag_order;

        public BigImgViewHolder(View view) {
            super(view);
            tv_big_img_title = (TextView) view.findViewById(R.id.item_big_img_content_textview);
            iv_big_img_pic = (ImageView) view.findViewById(R.id.item_big_img_imageview);
            tv_big_img_source = (TextView) view.findViewById(R.id.item_big_img_source_textview);
            tv_big_img_time = (TextView) view.findViewById(R.id.item_big_img_time_textview);
            iv_big_img_tag = (ImageView) view.findViewById(R.id.item_big_iv_tag);
            iv_big_tag_order = (ImageView) view.findViewById(R.id.iv_big_tag_order);

        }
    }

}
