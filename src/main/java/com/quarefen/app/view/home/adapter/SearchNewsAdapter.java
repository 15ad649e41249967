/*
 * Shows search results as a RecyclerView list of articles, with optional header and footer rows.
 * Each article gets one of several row layouts, chosen from its thumbnail type and topic type.
 * getItemViewType maps a position to a type code, moving data rows down by one whenever a header
 * or footer is set. onCreateDataViewHolder inflates the layout for that code, and
 * onBindDataViewHolder fills the row from the matching list entry and highlights the search key in
 * its title. Clicks either open the article or, on the footer, open a fuller search with the same
 * key, so setKey should run before rows are bound.
 */
package com.quarefen.app.view.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.home.Homebean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.article.BrowserActivity;
import com.quarefen.app.view.home.SearchByTypeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows come from the Homebean list, not from the String element type given to BaseAdapter; this
 * class supplies holders and binding through the two Data overrides.
 */
public class SearchNewsAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    /**
     * Type codes are returned by getItemViewType and switched on in onCreateDataViewHolder; the
     * header and footer codes are public, the rest private.
     */
    public static final int TYPE_HEADER = 0; // 第一行
    public static final int TYPE_FOOTER = 2; // 最后一行
    public static final int TYPE_NORMAL_PIC = 3;  //有图片 时
    private static final int TYPE_BIG_PIC = 4;  //有图片 时
    private static final int TYPE_THREE_PIC = 5;  //有图片 时
    /**
     * Small-video rows reuse the normal layout and NomalArticleHolder; at bind time only the video
     * icon tells them apart.
     */
    private static final int TYPE_SMALL_VEDIO =6; //小视频

    /**
     * Used to inflate every layout, read colours and start activities from clicks.
     */
    private Activity context;
    /**
     * Holds data rows only, with no header or footer entries, so list index i sits at adapter
     * position i+1 whenever either extra view is set.
     */
    private List<Homebean> list;
    private int size = 0;
    /**
     * Only whether these views are null matters here, because onCreateDataViewHolder inflates the
     * header and footer rows from fixed layouts, not from these View objects.
     */
    private View mHeaderView;
    private View mFooterView;

    /**
     * Search text, split on single spaces at bind time; each piece is highlighted in titles, and
     * the whole string goes out with the footer click.
     */
    private String key;
    public String getKey() {
        return key;
    }
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Starts with an empty list so getItemCount works before update is first called.
     */
    public SearchNewsAdapter(Activity context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Keeps the given list reference rather than a copy and redraws every row; the list must not
     * be null, because getItemCount reads its size.
     */
    public void update(List<Homebean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * Announces the new first row at position 0 so the RecyclerView lays it out.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public View getFooterView() {
        return mFooterView;
    }

    /**
     * getItemCount is read after the assignment, so the count already includes the footer; with
     * five items and a header, the count goes from 6 to 7 and position 6 is announced.
     */
    public void setFooterView(View footerView) {
        mFooterView = footerView;
        notifyItemInserted(getItemCount() - 1);
    }


    @Override
    public int getItemCount() {
        // A footer always adds two slots, whether or not a header is set, matching
        // getItemViewType, which treats position 0 as the header whenever either view exists; a
        // header alone adds one.
        if (mHeaderView == null && mFooterView == null) {
            return list.size();
        } else if (mFooterView == null) {
            return list.size() + 1;
        } else {
            return list.size() + 2;
        }
    }

    // 头部、脚部以及各类文章条目的类型
    @Override
    public int getItemViewType(int position) {
        // No extra rows: positions map straight to list indexes, and topic type is checked before
        // thumbnail type.
        if (mHeaderView == null && mFooterView == null) {
            Homebean he = list.get(position);
            int TopicType = he.getTopic_type();
            int ThumbnailType = he.getThumbnail_type();
            // Topic type 2 wins over any thumbnail type, so such an item gets the small-video row
            // even with a thumbnail type of 100.
            if (TopicType == 2){
                return TYPE_SMALL_VEDIO;
            }else {
                // Thumbnail types 0, 1 and any unlisted value give the normal row; 100 gives the
                // big picture row and 3 the three picture row.
                switch (ThumbnailType) {
                    case 0:
                    case 1:
                        return TYPE_NORMAL_PIC;
                    case 100:                           //专栏
                        return TYPE_BIG_PIC;
                    case 3:                            //纵图
                        return TYPE_THREE_PIC;
                    default:
                        return TYPE_NORMAL_PIC;
                }
            }
        } else {
            // Position 0 is the header slot here even when only a footer is set.
            if (position == 0){
                return TYPE_HEADER;
            }
            // The last slot is the footer only when a footer exists; with a header alone, the last
            // slot falls through to the data rows.
            if (position == (getItemCount() - 1)){
                if (mFooterView != null){
                    return TYPE_FOOTER;
                }
            }
            // Offset by one for the header slot, and topic type is not read on this path, so the
            // row comes from thumbnail type alone. Example: with a header and a footer over 3
            // items the count is 5, and positions 1 to 3 read list indexes 0 to 2.
            Homebean he = list.get(position - 1);
            int ThumbnailType = he.getThumbnail_type();
            switch (ThumbnailType) {
                case 0:
                case 1:
                    return TYPE_NORMAL_PIC;
                case 100:                           //专栏
                    return TYPE_BIG_PIC;
                case 3:                            //纵图
                    return TYPE_THREE_PIC;
                default:
                    return TYPE_NORMAL_PIC;
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Normal and small-video rows share one layout and holder; each other type has its own
        // layout.
        switch (viewType) {
            case TYPE_NORMAL_PIC:
            case TYPE_SMALL_VEDIO:
                view = LayoutInflater.from(context).inflate(R.layout.item_history_nohead_test, parent, false);
                return new NomalArticleHolder(view);
            case TYPE_HEADER:
                view = LayoutInflater.from(context).inflate(R.layout.layout_search_news_head, parent, false);
                return new HeaderViewHolder(view);
            case TYPE_BIG_PIC:
                view = LayoutInflater.from(context).inflate(R.layout.item_article_big_img_layout, parent, false);
                return new BigImgViewHolder(view);
            case TYPE_THREE_PIC:
                view = LayoutInflater.from(context).inflate(R.layout.item_three_img_layout, parent, false);
                return new ThreeIMgViewHolder(view);
            case TYPE_FOOTER:
                view = LayoutInflater.from(context).inflate(R.layout.layout_search_foot, parent, false);
                return new FooterViewHolder(view);
        }
        return null;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, final int position1) {
        // Header and footer rows show only their inflated layouts and take no data.
        if (getItemViewType(position1) == TYPE_HEADER) {
            return;
        }
        if (getItemViewType(position1) == TYPE_FOOTER) {
            return;
        }
        if (getItemViewType(position1) == TYPE_NORMAL_PIC || getItemViewType(position1) == TYPE_SMALL_VEDIO) {
            // Marks the holder as not recyclable, so the RecyclerView will not hand a view shown
            // or hidden for this item to another position through the recycled pool.
            holder.setIsRecyclable(false);
            NomalArticleHolder articleHolder = (NomalArticleHolder) holder;
            int position = position1;
            Homebean homebean;
            // Slot 0 is the header row whenever a header or footer is set, which shifts every
            // data position by one.
            if (mHeaderView != null || mFooterView != null){
                homebean = list.get(position- 1);
            }else {
                homebean = list.get(position);
            }
            if (homebean.getType() == 1){
                articleHolder.iv_audio.setVisibility(View.GONE);
            }
            articleHolder.iv_audio.setVisibility(View.GONE);
            // Topic type 2 shows the video icon and 1 hides it; any other value leaves the icon as
            // the layout or an earlier bind of this holder left it.
            if (homebean.getTopic_type() == 1){
                articleHolder.iv_video.setVisibility(View.GONE);
            }else if (homebean.getTopic_type() == 2){
                articleHolder.iv_video.setVisibility(View.VISIBLE);
            }
            // The top marker is hidden on every normal row in these results.
            articleHolder.iv_tag_top.setVisibility(View.GONE);

            String title = homebean.getShort_title();
            SpannableString cs;
            cs = new SpannableString(title);
            // With a non-empty key the title is highlighted word by word; with no key the plain
            // title is shown.
            if (getKey()!=null && !TextUtils.isEmpty(getKey())){
                String key = getKey();
                // split drops trailing empty strings, so a key of only spaces such as "  " gives a
                // zero-length array and takes the else branch with the raw key; "tax rate" gives
                // two words, and each call to the highlighter receives the result of the one
                // before.
                String [] keys = key.split(" ");
                if (keys.length > 0){
                    for (String k : keys){
                        cs = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), cs, title, k);
                        // The text is set after each word, so once the loop ends it holds the
                        // result of the last call.
                        articleHolder.tv_content.setText(cs);
                    }
                }else {
                    cs = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), title, getKey());
                    articleHolder.tv_content.setText(cs);
                }
            }else {
                articleHolder.tv_content.setText(cs);
            }

            // Only thumbnail type 1 loads a picture, from index 0, so such an item must carry at
            // least one; type 0 and unlisted types that reach the normal row load none.
            if (homebean.getThumbnail_type() == 1){
                List<String> thumbnails_pics = homebean.getThumbnails_pics();
                GlideUtils.loadRoundTransformImage(context,thumbnails_pics.get(0), 3, articleHolder.iv_article_img, 0);
            }
            String s2 = DateUtil.getTimeLongDate(homebean.getPublished_at());
            String date1 = DateSyncUtil.getTime(s2);
            articleHolder.tv_topic_time.setText(date1);
            articleHolder.tv_author.setText(homebean.getAuthor() + "・");

            // At most one tag shows: spread wins over exclusive, and exclusive wins over depth.
            // Example: an item with both exclusive and depth set shows 独家 in the theme colour; if
            // spread is also set, only the spread view shows.
            if (TextUtils.isEmpty(homebean.getAttribute_exclusive()) &&
                    TextUtils.isEmpty(homebean.getAttribute_depth()) &&
                    TextUtils.isEmpty(homebean.getAttribute_spread())){
                articleHolder.tv_tag_name.setVisibility(View.GONE);
                articleHolder.tv_tag_expread.setVisibility(View.GONE);
            }else {
                if (!TextUtils.isEmpty(homebean.getAttribute_spread())){
                    articleHolder.tv_tag_name.setVisibility(View.GONE);
                    articleHolder.tv_tag_expread.setVisibility(View.VISIBLE);
                }else if (!TextUtils.isEmpty(homebean.getAttribute_exclusive())){
                    articleHolder.tv_tag_name.setVisibility(View.VISIBLE);
                    articleHolder.tv_tag_expread.setVisibility(View.GONE);
                    articleHolder.tv_tag_name.setText("独家");
                    articleHolder.tv_tag_name.setBackgroundResource(R.drawable.shape_home_special_bg);
                    articleHolder.tv_tag_name.setTextColor(context.getResources().getColor(R.color.color_theme));
                }else if (!TextUtils.isEmpty(homebean.getAttribute_depth())){
                    articleHolder.tv_tag_name.setVisibility(View.VISIBLE);
                    articleHolder.tv_tag_expread.setVisibility(View.GONE);
                    articleHolder.tv_tag_name.setText("深度");
                    articleHolder.tv_tag_name.setBackgroundResource(R.drawable.shape_home_tag_bg);
                    articleHolder.tv_tag_name.setTextColor(context.getResources().getColor(R.color.color_pie_blue));
                }
            }
        } else if (getItemViewType(position1) == TYPE_BIG_PIC) {
            // Same binding steps as the normal row, applied to the big picture holder's views.
            holder.setIsRecyclable(false);
            BigImgViewHolder vh = (BigImgViewHolder) holder;
            int position = position1;
            Homebean homebean;
            if (mHeaderView != null || mFooterView != null){
                homebean = list.get(position- 1);
            }else {
                homebean = list.get(position);
            }
            // The order badge and the inherited time view are hidden on every big picture row; the
            // time text goes to tv_big_img_time instead.
            vh.iv_big_tag_order.setVisibility(View.GONE);
            vh.tv_time.setVisibility(View.GONE);

            String title = homebean.getShort_title();
            SpannableString cs;
            cs = new SpannableString(title);
            if (getKey()!=null && !TextUtils.isEmpty(getKey())){
                String key = getKey();
                String [] keys = key.split(" ");
                if (keys.length > 0){
                    for (String k : keys){
                        cs = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), cs, title, k);
                        vh.tv_big_img_title.setText(cs);
                    }
                }else {
                    cs = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), title, getKey());
                    vh.tv_big_img_title.setText(cs);
                }
            }else {
                vh.tv_big_img_title.setText(cs);
            }
            // Always loads the first picture, so a big picture item must carry at least one.
            GlideUtils.loadRoundTransformImage(context,homebean.getThumbnails_pics().get(0), 3, vh.iv_big_img_pic, 0);
            String date = DateUtil.getTimeLongDate(homebean.getPublished_at());
            String date1 = DateSyncUtil.getTime(date);
            vh.tv_big_img_time.setText(date1);
            vh.tv_big_img_source.setText(homebean.getAuthor() + "・");
            if (TextUtils.isEmpty(homebean.getAttribute_exclusive()) &&
                    TextUtils.isEmpty(homebean.getAttribute_depth()) &&
                    TextUtils.isEmpty(homebean.getAttribute_spread())){
                vh.tv_big_img_tag.setVisibility(View.GONE);
                vh.tv_big_img_tag_spread.setVisibility(View.GONE);
            }else {
                if (!TextUtils.isEmpty(homebean.getAttribute_spread())){
                    vh.tv_big_img_tag.setVisibility(View.GONE);
                    vh.tv_big_img_tag_spread.setVisibility(View.VISIBLE);
                }else if (!TextUtils.isEmpty(homebean.getAttribute_exclusive())){
                    vh.tv_big_img_tag.setVisibility(View.VISIBLE);
                    vh.tv_big_img_tag_spread.setVisibility(View.GONE);
                    vh.tv_big_img_tag.setText("独家");
                    vh.tv_big_img_tag.setBackgroundResource(R.drawable.shape_home_special_bg);
                    vh.tv_big_img_tag.setTextColor(context.getResources().getColor(R.color.color_theme));
                }else if (!TextUtils.isEmpty(homebean.getAttribute_depth())){
                    vh.tv_big_img_tag.setVisibility(View.VISIBLE);
                    vh.tv_big_img_tag_spread.setVisibility(View.GONE);
                    vh.tv_big_img_tag.setText("深度");
                    vh.tv_big_img_tag.setBackgroundResource(R.drawable.shape_home_tag_bg);
                    vh.tv_big_img_tag.setTextColor(context.getResources().getColor(R.color.color_pie_blue));
                }
            }
        } else if (getItemViewType(position1) == TYPE_THREE_PIC) {
            // Same binding steps again, applied to the three picture holder's views.
            holder.setIsRecyclable(false);
            ThreeIMgViewHolder vh = (ThreeIMgViewHolder) holder;
            int position = position1;
            Homebean homebean;
            if (mHeaderView != null || mFooterView != null){
                homebean = list.get(position - 1);
            }else {
                homebean = list.get(position );
            }
            // The inherited time view is hidden; the time text goes to tv_three_img_time.
            vh.tv_time.setVisibility(View.GONE);
            String title = homebean.getShort_title();
            SpannableString cs;
            cs = new SpannableString(title);
            if (getKey()!=null && !TextUtils.isEmpty(getKey())){
                String key = getKey();
                String [] keys = key.split(" ");
                if (keys.length > 0){
                    for (String k : keys){
                        cs = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), cs, title, k);
                        vh.tv_three_img_title.setText(cs);
                    }
                }else {
                    cs = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), title, getKey());
                    vh.tv_three_img_title.setText(cs);
                }
            }else {
                vh.tv_three_img_title.setText(cs);
            }

            // Holds for every row that reaches here, since getItemViewType gives this row only for
            // thumbnail type 3.
            if (homebean.getThumbnail_type() == 3){           //图片数量
                List<String> thumbnails_pics = homebean.getThumbnails_pics();
                // Up to three slots are filled from indexes 0 to 2, one for each picture the item
                // carries.
                if (thumbnails_pics != null && thumbnails_pics.size() > 0){
                    GlideUtils.loadRoundTransformImage(context,thumbnails_pics.get(0),3,vh.iv_three_img_pic_1,0);
                    if (thumbnails_pics.size() > 1){
                        GlideUtils.loadRoundTransformImage(context,thumbnails_pics.get(1),3,vh.iv_three_img_pic_2,0);
                    }
                    if (thumbnails_pics.size() > 2){
                        GlideUtils.loadRoundTransformImage(context,thumbnails_pics.get(2),3,vh.iv_three_img_pic_3,0);
                    }
                }
            }
            String date = DateUtil.getTimeLongDate(homebean.getPublished_at());
            String date1 = DateSyncUtil.getTime(date);
            vh.tv_three_img_time.setText(date1);
            vh.tv_three_img_source.setText(homebean.getAuthor() + "・");
            // The order badge is hidden on every three picture row.
            vh.iv_three_tag_order.setVisibility(View.GONE);
            if (TextUtils.isEmpty(homebean.getAttribute_exclusive()) &&
                    TextUtils.isEmpty(homebean.getAttribute_depth()) &&
                    TextUtils.isEmpty(homebean.getAttribute_spread())){
                vh.tv_three_img_tag.setVisibility(View.GONE);
                vh.tv_three_img_tag_spread.setVisibility(View.GONE);
            }else {
                if (!TextUtils.isEmpty(homebean.getAttribute_spread())){
                    vh.tv_three_img_tag.setVisibility(View.GONE);
                    vh.tv_three_img_tag_spread.setVisibility(View.VISIBLE);
                }else if (!TextUtils.isEmpty(homebean.getAttribute_exclusive())){
                    vh.tv_three_img_tag.setVisibility(View.VISIBLE);
                    vh.tv_three_img_tag_spread.setVisibility(View.GONE);
                    vh.tv_three_img_tag.setText("独家");
                    vh.tv_three_img_tag.setBackgroundResource(R.drawable.shape_home_special_bg);
                    vh.tv_three_img_tag.setTextColor(context.getResources().getColor(R.color.color_theme));
                }else if (!TextUtils.isEmpty(homebean.getAttribute_depth())){
                    vh.tv_three_img_tag.setVisibility(View.VISIBLE);
                    vh.tv_three_img_tag_spread.setVisibility(View.GONE);
                    vh.tv_three_img_tag.setText("深度");
                    vh.tv_three_img_tag.setBackgroundResource(R.drawable.shape_home_tag_bg);
                    vh.tv_three_img_tag.setTextColor(context.getResources().getColor(R.color.color_pie_blue));
                }
            }
        }

        // A listener is registered on each bind; it reads the position, the list and the key when
        // the click happens, not when the row was bound.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View v,int p) {
                //如果头部加了View,item事件的点击位置就要-1
                if (getItemViewType(p) == TYPE_NORMAL_PIC || getItemViewType(p) == TYPE_THREE_PIC || getItemViewType(p) == TYPE_BIG_PIC
                        || getItemViewType(p) == TYPE_SMALL_VEDIO) {
                    // i ends as the list index, p minus one when either extra view is set and p
                    // otherwise, so homebean and the item saved to history are the same entry.
                    int i = p;
                    Homebean homebean;
                    if (mHeaderView != null || mFooterView != null) {
                        i--;
                        homebean = list.get(i);
                    }else {
                        homebean = list.get(p);
                    }
                    // Records the clicked item through BaseUtils before the article is opened.
                    BaseUtils.saveTagHistory(list.get(i));
                    String articleId = SharedPreferencesUtil.getInstance(context).getString("articleid", "");
                    // Puts "#" and the id in front of the stored string, so with "#7" already
                    // stored, clicking id 12 stores "#12#7".
                    SharedPreferencesUtil.getInstance(context).putString("articleid", "#"+homebean.getId() + articleId);
                    // Rebinds every row once the stored string has changed.
                    notifyDataSetChanged();
                    // Opens the article's topic URL in BrowserActivity with mode 1.
                    Intent intent = new Intent(context, BrowserActivity.class);
                    intent.putExtra("param_url",homebean.getTopic_url());
                    intent.putExtra("param_mode", 1);
                    context.startActivity(intent);
                }else if (getItemViewType(p) == TYPE_FOOTER){
                    // The footer opens the by-type search screen with the current key and type 1.
                    Intent intent = new Intent(context, SearchByTypeActivity.class);
                    intent.putExtra("keyword", getKey());
                    intent.putExtra("type", 1);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });
    }


    /**
     * Holder for normal and small-video rows; each view is looked up once here from the shared
     * layout.
     */
    class NomalArticleHolder extends RecyclerView.ViewHolder {
        ImageView iv_article_img;
        TextView tv_content;
        TextView tv_tag_name;
        TextView tv_tag_expread;
        TextView tv_author; // 作者
        TextView tv_topic_time; // 重要性，时间
        ImageView iv_tag_top;
        ImageView iv_video;
        ImageView iv_audio;

        public NomalArticleHolder(View itemView) {
            super(itemView);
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

    //无图类型列表
    class BaseViewHolder extends RecyclerView.ViewHolder {

        /**
         * Views shared by the big and three picture layouts; binding hides tv_time on both.
         */
        View v_line;
        TextView tv_time;
        public BaseViewHolder(View itemView) {
            super(itemView);
            v_line = itemView.findViewById(R.id.item_history_nohead_line);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Holder for the big picture layout; its spread tag uses the same tv_tag_expread id as the
     * other row layouts.
     */
    class BigImgViewHolder extends BaseViewHolder {
        TextView tv_big_img_title;
        ImageView iv_big_img_pic;
        TextView tv_big_img_source;
        TextView tv_big_img_time;
        TextView tv_big_img_tag;
        TextView tv_big_img_tag_spread;
        ImageView iv_big_tag_order;
        public BigImgViewHolder(View itemView) {
            super(itemView);
            tv_big_img_title = (TextView) itemView.findViewById(R.id.item_big_img_content_textview);
            iv_big_img_pic = (ImageView) itemView.findViewById(R.id.item_big_img_imageview);
            tv_big_img_source = (TextView) itemView.findViewById(R.id.item_big_img_source_textview);
            tv_big_img_time = (TextView) itemView.findViewById(R.id.item_big_img_time_textview);
            tv_big_img_tag = (TextView) itemView.findViewById(R.id.item_big_img_tag_name_tv);
            tv_big_img_tag_spread = (TextView) itemView.findViewById(R.id.tv_tag_expread);
            iv_big_tag_order = (ImageView) itemView.findViewById(R.id.iv_big_tag_order);
        }
    }

    /**
     * Holder for the three picture layout; the bind step fills the three picture slots in order.
     */
    class ThreeIMgViewHolder extends BaseViewHolder {
        TextView tv_three_img_title;
        ImageView iv_three_img_pic_1;
        ImageView iv_three_img_pic_2;
        ImageView iv_three_img_pic_3;
        TextView tv_three_img_source;
        TextView tv_three_img_time;
        TextView tv_three_img_tag;
        TextView tv_three_img_tag_spread;
        ImageView iv_three_tag_order;
        public ThreeIMgViewHolder(View itemView) {
            super(itemView);
            tv_three_img_title = (TextView) itemView.findViewById(R.id.item_three_img_content_textview);
            iv_three_img_pic_1 = (ImageView) itemView.findViewById(R.id.item_three_img_1);
            iv_three_img_pic_2 = (ImageView) itemView.findViewById(R.id.item_three_img_2);
            iv_three_img_pic_3 = (ImageView) itemView.findViewById(R.id.item_three_img_3);
            tv_three_img_source = (TextView) itemView.findViewById(R.id.item_three_img_source_textview);
            tv_three_img_time = (TextView) itemView.findViewById(R.id.item_three_img_time_textview);
            tv_three_img_tag = (TextView) itemView.findViewById(R.id.item_three_img_tag_name_tv);
            tv_three_img_tag_spread = (TextView) itemView.findViewById(R.id.tv_tag_expread);
            iv_three_tag_order = (ImageView) itemView.findViewById(R.id.iv_three_tag_order);
        }
    }

    /**
     * Has no fields, because the header row shows its layout as inflated and binding returns
     * before reaching it.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Likewise has no fields; clicks on this row open the by-type search.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

}
