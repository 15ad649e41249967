/*
 * Shows search results as a list of topic rows, each in one of three layouts picked from the
 * item's thumbnail type. getItemViewType maps each item to a view type, onCreateDataViewHolder
 * inflates the matching layout and holder, and onBindDataViewHolder fills in the title, images,
 * relative publish time and author nickname. A non-empty search key set through setKey highlights
 * the matching text in small-image titles in the theme color. Each bind registers a click
 * listener. On click it adds the topic id to a stored "articleid" string and opens BrowserActivity
 * with an ArticleExtraBean. The screen metrics read in the constructor supply the width budget for
 * the small-image meta line.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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
import com.quarefen.app.model.home.SearchTopicListBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.article.BrowserActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchHomeNewsAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    /**
     * Holds the rows to show. It starts empty, so the count is 0 before the first update, and
     * update replaces it with the caller's list itself.
     */
    private List<SearchTopicListBean> list;

    private Context context;
    /**
     * getItemViewType returns only the values 1, 2 and 3. onCreateDataViewHolder and
     * onBindDataViewHolder switch on these constants.
     */
    public static final int TYPE_NORMAL_PIC = 1;
    private static final int TYPE_BIG_PIC = 2;
    private static final int TYPE_THREE_PIC = 3;

    private static final int TYPE_QUICK = 1002;
    public static final int TYPE_TOPIC = 1001;
    /**
     * The search term to highlight in small-image titles. When it is null or empty, titles are
     * shown unchanged.
     */
    private String key;
    private static final String TAG_TYPE_COIN="coin";
    private WindowManager wm;
    /**
     * Filled once in the constructor. Its widthPixels is the screen width used to decide whether
     * the coin tag fits on the small-image meta line.
     */
    private DisplayMetrics outMetrics;
    private int size;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public SearchHomeNewsAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        // Reads the display size once here, so later binds reuse these metrics and do not query
        // the WindowManager again.
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

    /**
     * 更新list数据
     *
     * @param list
     */
    public void update(List<SearchTopicListBean> list) {
        // A null list gives a count of 0. notifyDataSetChanged rebinds every visible row against
        // the new data.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The thumbnail type chooses the layout: 1 gives the small image, 3 gives three images and
        // 100 gives the big image. Any other value, for example 2 or 0, falls back to the
        // small-image row.
        int thumbnail_type = list.get(position).getThumbnail_type();
        if (thumbnail_type == 1) {
            return TYPE_NORMAL_PIC;//小图
        } else if (thumbnail_type == 3) {
            return TYPE_THREE_PIC;//三图
        }else if (thumbnail_type == 100) {
            return TYPE_BIG_PIC;//大图
        }else{
            return TYPE_NORMAL_PIC;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        RecyclerView.ViewHolder holder = null;
        // A view type with no case here leaves the holder null and returns it as null.
        switch (viewType) {
            case TYPE_NORMAL_PIC:
                view = LayoutInflater.from(context).inflate(R.layout.item_history_nohead_test,viewGroup, false);
                holder = new NomalArticleHolder(view);
                break;
            case TYPE_THREE_PIC:
                view = LayoutInflater.from(context).inflate(R.layout.item_three_img_layout, viewGroup, false);
                holder = new ThreeIMgViewHolder(view);
                break;
            case TYPE_BIG_PIC:
                view = LayoutInflater.from(context).inflate(R.layout.item_article_big_img_layout, viewGroup, false);
                holder = new BigImgViewHolder(view);
                break;
            case TYPE_QUICK:
                view=LayoutInflater.from(context).inflate(R.layout.item_new_quick_view,viewGroup,false);
                holder=new NewsQuickHolder(view);
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {

        //小图
        if (getItemViewType(position) == TYPE_NORMAL_PIC) {
            // Marks the holder as not recyclable, so RecyclerView does not hand it to another
            // position. Visibility changes made here therefore do not carry over to unrelated
            // rows.
            holder.setIsRecyclable(false);
            NomalArticleHolder holder1 = (NomalArticleHolder) holder;
            final SearchTopicListBean bean = list.get(position);
            //音频
            if(bean.getTopic_type() == 1){
                holder1.iv_audio.setVisibility(View.GONE);
            }
            holder1.iv_audio.setVisibility(View.GONE);
            //视频
            if(bean.getTopic_type() == 1){
                holder1.iv_video.setVisibility(View.GONE);
            }else{
                if(bean.getTopic_type() == 2){
                    holder1.iv_video.setVisibility(View.VISIBLE);
                }
            }
            //置顶标识和币种标签
            holder1.iv_tag_top.setVisibility(View.GONE);
            holder1.view_coin_tag.setVisibility(View.GONE);

            String title = bean.getShort_title();
            // With a key set, BaseUtils.matcherSearchTitle builds a SpannableString that colors
            // the key inside the short title.
            if (getKey() == null || TextUtils.isEmpty(getKey())) {
                holder1.tv_content.setText(title);
            } else {
                SpannableString string = BaseUtils.matcherSearchTitle(context.getResources()
                        .getColor(R.color.color_theme), title, getKey());
                holder1.tv_content.setText(string);
            }
            // Only thumbnail type 1 loads an image here. Fallback items such as type 2 keep the
            // layout's default image. This line reads the first thumbnail, so the thumbnail list
            // must hold at least one entry.
            if (bean.getThumbnail_type() == 1) {
                GlideUtils.loadImageView(context, bean.getThumbnails_pics().get(0),
                        holder1.iv_article_img);
            }
            // published_at is turned into a time value by DateUtil and then into display text by
            // DateSyncUtil.
            String pub_time = DateSyncUtil.getNewTime(DateUtil.getTimeLongDate(bean.getPublished_at()));
            holder1.tv_topic_time.setText(pub_time);
            // The author must be non-null. The " · " separator is appended after the nickname.
            holder1.tv_author.setText(bean.getAuthor().getNickname() + " · ");
            holder1.tv_tag_name.setVisibility(View.GONE);
            holder1.tv_tag_expread.setVisibility(View.GONE);
            // Measuring with UNSPECIFIED gives each view its natural width. The budget is the
            // screen width minus three dp_15 margins and dp_170. For example, on a 1080 px screen
            // where dp_15 is 45 px and dp_170 is 510 px, the budget is 1080 - 135 - 510 = 435 px.
            // If author, time, coin tag and tag name together measure over 435 px, the coin tag is
            // hidden.
            if ( holder1.view_coin_tag.getVisibility()==View.VISIBLE) {
                //如果显示币种标签了，计算出来的字体长度再加上下面控件的长度， 判断是否超过屏幕
                int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                holder1.tv_author.measure(w, h);
                holder1.tv_topic_time.measure(w, h);
                holder1.view_coin_tag.measure(w, h);
                if (holder1.tv_tag_name.getVisibility() == View.VISIBLE) {
                    holder1.tv_tag_name.measure(w, h);
                }
                int marginWidth = outMetrics.widthPixels - (int) context.getResources().getDimension(R.dimen.dp_15) * 3 - (int) context.getResources().getDimension(R.dimen.dp_170);
                if (holder1.tv_author.getMeasuredWidth() + holder1.tv_topic_time.getMeasuredWidth() +
                        holder1.view_coin_tag.getMeasuredWidth()+ holder1.tv_tag_name.getMeasuredWidth() > marginWidth) {

                    //超出则隐藏币种标签
                    if(holder1.view_coin_tag.getVisibility()==View.VISIBLE){
                        holder1.view_coin_tag.setVisibility(View.GONE);
                    }
                }
            }
        } else if (getItemViewType(position) == TYPE_BIG_PIC) {
            holder.setIsRecyclable(false);
            BigImgViewHolder holder1 = (BigImgViewHolder) holder;
            final SearchTopicListBean bean = list.get(position);
            holder1.iv_big_tag_order.setVisibility(View.GONE);
            String shortTitle = bean.getShort_title();
            holder1.tv_time.setVisibility(View.GONE);
            holder1.tv_big_img_title.setText(shortTitle);
            // The big image always uses the first thumbnail, so this row needs a thumbnail list
            // with at least one entry.
            GlideUtils.loadImageView(context, bean.getThumbnails_pics().get(0),
                    holder1.iv_big_img_pic);

            holder1.tv_big_img_time.setText(DateSyncUtil.getNewTime(DateUtil.getTimeLongDate(bean.getPublished_at())));
            String source = bean.getAuthor().getNickname() + " · ";
            holder1.tv_big_img_source.setText(source);
        } else if (getItemViewType(position) == TYPE_THREE_PIC) {
            holder.setIsRecyclable(false);
            ThreeIMgViewHolder holder1 = (ThreeIMgViewHolder) holder;
            final SearchTopicListBean bean = list.get(position);
            String shortTitle = bean.getShort_title();
            holder1.tv_time.setVisibility(View.GONE);
            holder1.tv_three_img_title.setText(shortTitle);
            // Loads up to three thumbnails, guarded by the list size. With two pictures, slots 1
            // and 2 are loaded and slot 3 keeps its layout default. A null or empty list loads
            // nothing.
            if (bean.getThumbnail_type() == 3) {
                List<String> thumbnails_pics = bean.getThumbnails_pics();
                if (thumbnails_pics != null && thumbnails_pics.size() > 0) {
                    GlideUtils.loadImageView(context, thumbnails_pics.get(0),
                            holder1.iv_three_img_pic_1);
                    if (thumbnails_pics.size() > 1) {
                        GlideUtils.loadImageView(context, thumbnails_pics.get(1),
                                holder1.iv_three_img_pic_2);
                    }
                    if (thumbnails_pics.size() > 2) {
                        GlideUtils.loadImageView(context, thumbnails_pics.get(2),
                                holder1.iv_three_img_pic_3);
                    }
                }
            }
            holder1.tv_three_img_time.setText(DateSyncUtil.getNewTime(DateUtil.getTimeLongDate(bean.getPublished_at())));
            String source = bean.getAuthor().getNickname() + " · ";
            holder1.tv_three_img_source.setText(source);
            holder1.iv_three_tag_order.setVisibility(View.GONE);
        }
        //set listener
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (getItemViewType(position) == TYPE_NORMAL_PIC ||
                        getItemViewType(position) == TYPE_THREE_PIC|| getItemViewType(position) == TYPE_BIG_PIC) {
                    final SearchTopicListBean bean = list.get(position);
                    // Prepends "#" plus the clicked id to the stored history string. For example,
                    // stored "#7" and a click on id 12 give "#12#7". notifyDataSetChanged then
                    // rebinds every row.
                    String articleids = SharedPreferencesUtil.getInstance(context).getString("articleid", "");
                    SharedPreferencesUtil.getInstance(context).putString("articleid", "#" + bean.getId() + articleids);
                    notifyDataSetChanged();

                    Intent intent = new Intent(context, BrowserActivity.class);
                    ArticleExtraBean extra = new ArticleExtraBean();
                    extra.setTitle(bean.getTitle());
                    extra.setType(1);
                    extra.setTopic_type(bean.getTopic_type());
                    extra.setTopic_id(bean.getId());
                    extra.setAuthor_avatar(bean.getAuthor().getAvatar());
                    extra.setAuthor(bean.getAuthor().getNickname());
                    extra.setAuthor_id(bean.getAuthor().getId());
                    extra.setAuthor_level(bean.getAuthor().getCertification_level());
                    // published_at is narrowed to int, so a value outside int range wraps around.
                    extra.setPublished_at((int) bean.getPublished_at());
                    extra.setUrl(bean.getTopic_url());
                    extra.setThumbnail_pic(bean.getThumbnail_pic());
                    extra.setVideo_url(bean.getVideo_url());
                    extra.setAttribute_live_broadcast(bean.getAttribute_live_broadcast());
                    // The whole extra travels under the key "title". BrowserActivity must read it
                    // with that key.
                    intent.putExtra("title", extra);
                    context.startActivity(intent);
                }
            }
        });
    }


    /**
     * Looks up the divider line and the tv_time view shared by the three-image, big-image and
     * quick holders. Binding hides tv_time for the three-image and big-image rows.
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

    // 小图
    class NomalArticleHolder extends RecyclerView.ViewHolder {
        ImageView iv_article_img;
        ImageView iv_video;
        ImageView iv_audio;
        TextView tv_content;
        TextView tv_tag_name;
        TextView tv_tag_coin;
        TextView tv_tag_expread;
        TextView tv_author;
        TextView tv_topic_time;
        ImageView iv_tag_top;
        LinearLayout view_coin_tag;

        public NomalArticleHolder(View itemView) {
            super(itemView);
            iv_article_img = itemView.findViewById(R.id.item_history_nohead_imageview);
            iv_tag_top = itemView.findViewById(R.id.item_iv_article_set_top);
            tv_content = itemView.findViewById(R.id.item_history_nohead_content_textview);
            tv_tag_name = itemView.findViewById(R.id.tv_tag_name);
            tv_author = itemView.findViewById(R.id.item_history_nohead_source_textview);
            tv_topic_time = itemView.findViewById(R.id.item_history_nohead_time_textview);
            iv_video = itemView.findViewById(R.id.iv_video);
            tv_tag_expread = itemView.findViewById(R.id.tv_tag_expread);
            iv_audio = itemView.findViewById(R.id.iv_audio);
            tv_tag_coin = itemView.findViewById(R.id.tv_tag_coin);
            view_coin_tag = itemView.findViewById(R.id.view_coin_tag);
        }
    }

    // 三张图片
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

    // 大图
    class BigImgViewHolder extends BaseViewHolder {
        TextView tv_big_img_title;
        ImageView iv_big_img_pic;
        TextView tv_big_img_source;
        TextView tv_big_img_time;
        ImageView iv_big_img_tag;
        ImageView iv_big_tag_order;

        public BigImgViewHolder(View itemView) {
            super(itemView);
            tv_big_img_title = itemView.findViewById(R.id.item_big_img_content_textview);
            iv_big_img_pic = itemView.findViewById(R.id.item_big_img_imageview);
            tv_big_img_source = itemView.findViewById(R.id.item_big_img_source_textview);
            tv_big_img_time = itemView.findViewById(R.id.item_big_img_time_textview);
            iv_big_img_tag = itemView.findViewById(R.id.item_big_iv_tag);
            iv_big_tag_order = itemView.findViewById(R.id.iv_big_tag_order);
        }
    }

    /**
     * 新的快讯界面
     */
    class NewsQuickHolder extends BaseViewHolder {
        /**
         * Redeclares tv_time, which hides the base field. Here it is bound to the small-row time
         * view id instead of R.id.tv_time.
         */
        TextView tv_time;
        TextView tv_tag_name;
        TextView tv_content;
        View splitTopView;
        View splitBottomView;
        ImageView iv_cover_img;

        public NewsQuickHolder(View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.item_history_nohead_time_textview);
            tv_tag_name = itemView.findViewById(R.id.tv_tag_name);
            tv_content = itemView.findViewById(R.id.item_history_nohead_content_textview);
            splitTopView = itemView.findViewById(R.id.view_top_split);
            splitBottomView = itemView.findViewById(R.id.view_bottom_split);
            iv_cover_img = itemView.findViewById(R.id.item_history_nohead_imageview);
        }
    }


}
