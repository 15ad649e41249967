/*
 * Renders a list of HomeModuleBean items in a RecyclerView, using nine view types backed by eight
 * row layouts. The type string given at construction fixes the row kind for the whole list, except
 * for "topic", where each item's topic and thumbnail types choose between article, three-image,
 * big-image, small-video, big-video and album rows. getItemViewType picks the view type,
 * onCreateDataViewHolder inflates the matching layout and holder, and onBindDataViewHolder fills
 * that holder from the bean at the same position in mList, which update replaces. Row taps open
 * the browser or the personal detail screen, and follow-button taps are passed to an
 * OnFollowBtnClickListener set from outside.
 */
package com.quarefen.app.view.home.adapter;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.home.HomeModuleBean;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.article.BrowserActivity;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance serves one module kind for its whole life, because type is assigned only in the
 * constructor and every view-type decision reads it.
 */
public class TemplateMoreModuleAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    /**
     * The adapter holds this list by reference, because update stores the caller's list itself.
     * Later changes the caller makes to that list show up after the next notify. Binding, item
     * clicks and view types all index into it by adapter position.
     */
    private List<HomeModuleBean> mList;
    private Context context;
    /**
     * getItemViewType switches on this value for every row, so it must be non-null: a switch on a
     * null String throws NullPointerException.
     */
    private String type;
    /**
     * These are compared against getThumbnail_type. 1 is a single thumbnail, 3 is a three-picture
     * row and 100 is a large picture.
     */
    private static final int SINGLE_IMG = 1;
    private static final int THREE_IMG = 3;
    private static final int BIG_IMG = 100;
    /**
     * These are the view type codes returned by getItemViewType and matched in
     * onCreateDataViewHolder and in the row click handler. The video pair, 31 and 32, sits outside
     * the 1 to 7 run but must also stay distinct from every other code.
     */
    private final int TYPE_TOPIC = 1;
    private final int TYPE_ALBUM = 2;
    private final int TYPE_MEMBER = 3;
    private final int TYPE_ACTIVITY = 4;
    private final int TYPE_XUEYUAN = 5;
    private final int TYPE_TOPIC_THREE = 6;
    private final int TYPE_TOPIC_BIG_IMG = 7;
    private final int TYPE_TOPIC_VIDEO_BIG = 31;
    private final int TYPE_TOPIC_VIDEO_SMALL = 32;
    /**
     * Set through setOnFollowBtnClickListener. It may stay null, in which case follow taps do
     * nothing.
     */
    private OnFollowBtnClickListener onFollowBtnClickListener;

    /**
     * Starts with an empty list, so getItemCount returns 0 and no bind runs until update supplies
     * data.
     */
    public TemplateMoreModuleAdapter(Context mContext,String type) {
        this.context = mContext;
        this.type = type;
        mList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case TYPE_TOPIC:
                view = LayoutInflater.from(context).inflate(R.layout.item_history_nohead, parent, false);
                return new ViewHolderArticle(view);
            case TYPE_TOPIC_THREE:
                view = LayoutInflater.from(context).inflate(R.layout.item_three_img_layout, parent, false);
                return new ThreeIMgViewHolder(view);
            case TYPE_TOPIC_BIG_IMG:
                view = LayoutInflater.from(context).inflate(R.layout.item_article_big_img_layout, parent, false);
                return new BigImgViewHolder(view);
            case TYPE_ALBUM:
                view = LayoutInflater.from(context).inflate(R.layout.item_special_topic_layout, parent, false);
                return new ViewHolderTopic(view);
            case TYPE_MEMBER:
                view = LayoutInflater.from(context).inflate(R.layout.item_module_more_person_column, parent, false);
                return new ViewHolderColumn(view);
            case TYPE_ACTIVITY:
                view = LayoutInflater.from(context).inflate(R.layout.item_module_more_activity, parent, false);
                return new ViewHolderActivity(view);
            case TYPE_XUEYUAN:
                view = LayoutInflater.from(context).inflate(R.layout.item_module_more_xueyuan, parent, false);
                return new ViewHolderXueyuan(view);
            case TYPE_TOPIC_VIDEO_BIG:
                view = LayoutInflater.from(context).inflate(R.layout.item_video_big_view, parent, false);
                return new VideoViewHolder(view);
            case TYPE_TOPIC_VIDEO_SMALL:
                view = LayoutInflater.from(context).inflate(R.layout.item_history_nohead, parent, false);
                return new ViewHolderArticle (view);
            default:
                view = LayoutInflater.from(context).inflate(R.layout.item_history_nohead, parent, false);
                return new ViewHolderArticle(view);
        }
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder,int position) {
        final HomeModuleBean homeModuleBean = mList.get(position);
        if (holder instanceof ViewHolderArticle) {
            ViewHolderArticle viewHolderArticle = (ViewHolderArticle) holder;
            // topic_type 2 marks a video item. The badge is hidden explicitly in the other case so
            // a recycled holder does not keep it.
            if (homeModuleBean.getTopic_type() == 2) {
                viewHolderArticle.iv_video_img.setVisibility(View.VISIBLE);
            }else{
                viewHolderArticle.iv_video_img.setVisibility(View.GONE);
            }
            String title = homeModuleBean.getShort_title();
            viewHolderArticle.article_title.setText(title);

            // published_at is first formatted by DateUtil, and DateSyncUtil then turns that result
            // into the display text. The three-image, big-image and video rows use the same
            // two-step conversion.
            String time = DateUtil.getTimeLongDate(homeModuleBean.getPublished_at());
            String timeResult = DateSyncUtil.getTime(time);

            viewHolderArticle.article_time.setText(timeResult);

            // The separator follows the author name. A null author gives the text "null・" through
            // string concatenation.
            String source =  homeModuleBean.getAuthor() + "・";
            viewHolderArticle.article_source.setText(source);

            String url = homeModuleBean.getThumbnail_pic();
            // Loads the single thumbnail from thumbnail_pic with a corner value of 3, the same
            // value the other article-style rows use.
            GlideUtils.loadRoundTransformImage(context, url, 3, viewHolderArticle.article_pic,0);

            // Exactly one tag view, or none, ends up visible, chosen by precedence: spread first,
            // then exclusive, then depth. A bean with both exclusive and depth set shows only the
            // "独家" tag. A bean with spread and exclusive set shows only the spread view.
            if(TextUtils.isEmpty(homeModuleBean.getAttribute_exclusive())&&
                    TextUtils.isEmpty(homeModuleBean.getAttribute_depth())&&
                    TextUtils.isEmpty(homeModuleBean.getAttribute_spread())){

                viewHolderArticle.article_tag.setVisibility(View.GONE);
                viewHolderArticle.article_tag_spread.setVisibility(View.GONE);

            } else {

                // The spread view keeps the content defined in its layout, so only its visibility
                // changes here.
                if(!TextUtils.isEmpty(homeModuleBean.getAttribute_spread())){

                    viewHolderArticle.article_tag.setVisibility(View.GONE);
                    viewHolderArticle.article_tag_spread.setVisibility(View.VISIBLE);

                } else if(!TextUtils.isEmpty(homeModuleBean.getAttribute_exclusive())){

                    viewHolderArticle.article_tag.setVisibility(View.VISIBLE);
                    viewHolderArticle.article_tag_spread.setVisibility(View.GONE);

                    // Text, background and color are all reset because the same TextView shows the
                    // "深度" style on other rows.
                    viewHolderArticle.article_tag.setText("独家");
                    viewHolderArticle.article_tag.setBackgroundResource(R.drawable.shape_home_special_bg);
                    viewHolderArticle.article_tag.setTextColor(context.getResources().getColor(R.color.color_theme));

                } else if(!TextUtils.isEmpty(homeModuleBean.getAttribute_depth())){

                    viewHolderArticle.article_tag.setVisibility(View.VISIBLE);
                    viewHolderArticle.article_tag_spread.setVisibility(View.GONE);

                    viewHolderArticle.article_tag.setText("深度");
                    viewHolderArticle.article_tag.setBackgroundResource(R.drawable.shape_home_tag_bg);
                    viewHolderArticle.article_tag.setTextColor(context.getResources().getColor(R.color.color_pie_blue));
                }
            }
        } else if(holder instanceof ThreeIMgViewHolder){
            ThreeIMgViewHolder threeIMgViewHolder = (ThreeIMgViewHolder)holder;

            String title = homeModuleBean.getShort_title();
            threeIMgViewHolder.tv_three_img_title.setText(title);

            String timeStr = DateUtil.getTimeLongDate(homeModuleBean.getPublished_at());
            String timeResult = DateSyncUtil.getTime(timeStr);

            threeIMgViewHolder.tv_three_img_time.setText(timeResult);
            // For rows created through getItemViewType this check always passes, since
            // TYPE_TOPIC_THREE is returned only when thumbnail_type equals THREE_IMG.
            if(homeModuleBean.getThumbnail_type() == THREE_IMG){
                List<String>  imgs = homeModuleBean.getThumbnails_pics();
                if(imgs!=null){
                    // At least three URLs are needed. With fewer URLs, or a null list, nothing is
                    // loaded and the three image views keep whatever a recycled holder showed
                    // before.
                    if(imgs.size()>2){

                        String img1 = imgs.get(0);
                        GlideUtils.loadRoundTransformImage(context, img1, 3, threeIMgViewHolder.iv_three_img_pic_1,0);
                        String img2 = imgs.get(1);
                        GlideUtils.loadRoundTransformImage(context, img2, 3, threeIMgViewHolder.iv_three_img_pic_2,0);
                        String img3 = imgs.get(2);
                        GlideUtils.loadRoundTransformImage(context, img3, 3, threeIMgViewHolder.iv_three_img_pic_3,0);

                    }
                }
            }

            // Applies the same spread, exclusive and depth precedence as the article row, to this
            // layout's tag views.
            if(TextUtils.isEmpty(homeModuleBean.getAttribute_exclusive())&&
                    TextUtils.isEmpty(homeModuleBean.getAttribute_depth())&&
                    TextUtils.isEmpty(homeModuleBean.getAttribute_spread())){

                threeIMgViewHolder.tv_three_img_tag.setVisibility(View.GONE);
                threeIMgViewHolder.tv_three_img_tag_spread.setVisibility(View.GONE);

            } else {

                if(!TextUtils.isEmpty(homeModuleBean.getAttribute_spread())){

                    threeIMgViewHolder.tv_three_img_tag.setVisibility(View.GONE);
                    threeIMgViewHolder.tv_three_img_tag_spread.setVisibility(View.VISIBLE);

                } else if(!TextUtils.isEmpty(homeModuleBean.getAttribute_exclusive())){

                    threeIMgViewHolder.tv_three_img_tag.setVisibility(View.VISIBLE);
                    threeIMgViewHolder.tv_three_img_tag_spread.setVisibility(View.GONE);

                    threeIMgViewHolder.tv_three_img_tag.setText("独家");
                    threeIMgViewHolder.tv_three_img_tag.setBackgroundResource(R.drawable.shape_home_special_bg);
                    threeIMgViewHolder.tv_three_img_tag.setTextColor(context.getResources().getColor(R.color.color_theme));

                } else if(!TextUtils.isEmpty(homeModuleBean.getAttribute_depth())){

                    threeIMgViewHolder.tv_three_img_tag.setVisibility(View.VISIBLE);
                    threeIMgViewHolder.tv_three_img_tag_spread.setVisibility(View.GONE);

                    threeIMgViewHolder.tv_three_img_tag.setText("深度");
                    threeIMgViewHolder.tv_three_img_tag.setBackgroundResource(R.drawable.shape_home_tag_bg);
                    threeIMgViewHolder.tv_three_img_tag.setTextColor(context.getResources().getColor(R.color.color_pie_blue));

                }
            }

            // Built the same way as the article row's source text, so a null author again gives
            // "null・".
            String source =  homeModuleBean.getAuthor() + "・";
            threeIMgViewHolder.tv_three_img_source.setText(source);

        } else if(holder instanceof BigImgViewHolder){

            BigImgViewHolder bigImgViewHolder = (BigImgViewHolder)holder;

            String title = homeModuleBean.getShort_title();

            bigImgViewHolder.tv_big_img_title.setText(title);

            String timeStr = DateUtil.getTimeLongDate(homeModuleBean.getPublished_at());
            String timeResult = DateSyncUtil.getTime(timeStr);

            bigImgViewHolder.tv_big_img_time.setText(timeResult);

            // Reads the first URL of thumbnails_pics, not thumbnail_pic. A null or empty list
            // leaves the image view untouched.
            if(homeModuleBean.getThumbnail_type() == BIG_IMG){
                List<String>  imgs = homeModuleBean.getThumbnails_pics();

                if(imgs!=null){
                    if(imgs.size()>0){

                        String img1 = imgs.get(0);
                        GlideUtils.loadRoundTransformImage(context, img1, 3, bigImgViewHolder.iv_big_img_pic,0);

                    }
                }
            }

            // Uses the same tag precedence as the article and three-image rows.
            if(TextUtils.isEmpty(homeModuleBean.getAttribute_exclusive())&&
                    TextUtils.isEmpty(homeModuleBean.getAttribute_depth())&&
                    TextUtils.isEmpty(homeModuleBean.getAttribute_spread())){

                bigImgViewHolder.tv_big_img_tag.setVisibility(View.GONE);
                bigImgViewHolder.tv_big_img_tag_spread.setVisibility(View.GONE);

            } else {

                if(!TextUtils.isEmpty(homeModuleBean.getAttribute_spread())){

                    bigImgViewHolder.tv_big_img_tag.setVisibility(View.GONE);
                    bigImgViewHolder.tv_big_img_tag_spread.setVisibility(View.VISIBLE);

                } else if(!TextUtils.isEmpty(homeModuleBean.getAttribute_exclusive())){

                    bigImgViewHolder.tv_big_img_tag.setVisibility(View.VISIBLE);
                    bigImgViewHolder.tv_big_img_tag_spread.setVisibility(View.GONE);

                    bigImgViewHolder.tv_big_img_tag.setText("独家");
                    bigImgViewHolder.tv_big_img_tag.setBackgroundResource(R.drawable.shape_home_special_bg);
                    bigImgViewHolder.tv_big_img_tag.setTextColor(context.getResources().getColor(R.color.color_theme));

                } else if(!TextUtils.isEmpty(homeModuleBean.getAttribute_depth())){

                    bigImgViewHolder.tv_big_img_tag.setVisibility(View.VISIBLE);
                    bigImgViewHolder.tv_big_img_tag_spread.setVisibility(View.GONE);

                    bigImgViewHolder.tv_big_img_tag.setText("深度");
                    bigImgViewHolder.tv_big_img_tag.setBackgroundResource(R.drawable.shape_home_tag_bg);
                    bigImgViewHolder.tv_big_img_tag.setTextColor(context.getResources().getColor(R.color.color_pie_blue));

                }
            }

            String source =  homeModuleBean.getAuthor() + "・";
            bigImgViewHolder.tv_big_img_source.setText(source);

        } else if (holder instanceof ViewHolderTopic){
            ViewHolderTopic viewHolderTopic = (ViewHolderTopic)holder;
            // The cast requires topic_pic's parent to be a RelativeLayout; any other parent would
            // throw ClassCastException. The banner is sized from the screen metrics on every bind.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)viewHolderTopic.topic_pic.getLayoutParams();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);

            // getDimension returns pixels as a float, and the cast truncates them to an int.
            int left_right = (int) context.getResources().getDimension(R.dimen.sp_20);
            // The width keeps a margin of the sp_20 dimension on each side, but the height below
            // is computed from the full screen width. On a 1080 px screen with sp_20 at 60 px, the
            // width is 960 and the height is (int)(1080 / 1.97) = 548.
            layoutParams.width =  metrics.widthPixels - left_right*2;
            layoutParams.height = (int)(metrics.widthPixels/1.97);
            viewHolderTopic.topic_pic.setLayoutParams(layoutParams);

            String img = homeModuleBean.getThumbnail_pic();
            GlideUtils.loadRoundTransformImage(context,img,3,viewHolderTopic.topic_pic, 0);
            viewHolderTopic.topic_title.setText(homeModuleBean.getTitle());
            viewHolderTopic.topic_tag.setText(homeModuleBean.getFlag());
            // The divider line of album rows is hidden on every bind in this list.
            viewHolderTopic.topic_Line.setVisibility(View.GONE);
        } else if(holder instanceof ViewHolderColumn){

            final ViewHolderColumn viewHolderColumn = (ViewHolderColumn)holder;
            // The avatar goes through the follow-specific Glide helper, not the rounded-corner
            // loader used for thumbnails.
            GlideUtils.avatarImageFollow(context, homeModuleBean.getAvatar(), viewHolderColumn.column_pic);
            viewHolderColumn.column_nick_name.setText(homeModuleBean.getNickname());
            viewHolderColumn.column_position.setText(homeModuleBean.getPosition());
            viewHolderColumn.column_introduce.setText(homeModuleBean.getCertification_description());
            // Only is_follow equal to 1 counts as followed. Any other value shows the add-follow
            // label.
            viewHolderColumn.column_follow_staus.setText(homeModuleBean.getIs_follow()==1?"已关注":"+ 关注");

            // The level must be non-null, since a switch on a null String throws. Levels "1", "2",
            // "3", "5" and "7" map to icon_level_3, icon_level_2, icon_level_1, icon_level_2 and
            // icon_level_4, so "2" and "5" share an icon. Any other level hides the badge.
            switch (homeModuleBean.getCertification_level()){
                case "1":
                    viewHolderColumn.column_level_pic.setVisibility(View.VISIBLE);
                    viewHolderColumn.column_level_pic.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_3));
                    break;
                case "2":
                    viewHolderColumn.column_level_pic.setVisibility(View.VISIBLE);
                    viewHolderColumn.column_level_pic.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case "3":
                    viewHolderColumn.column_level_pic.setVisibility(View.VISIBLE);
                    viewHolderColumn.column_level_pic.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_1));
                    break;
                case "5":
                    viewHolderColumn.column_level_pic.setVisibility(View.VISIBLE);
                    viewHolderColumn.column_level_pic.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case "7":
                    viewHolderColumn.column_level_pic.setVisibility(View.VISIBLE);
                    viewHolderColumn.column_level_pic.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_4));
                    break;
                default:
                    viewHolderColumn.column_level_pic.setVisibility(View.GONE);
                    break;
            }

            // Each bind replaces the previous listener on this label. The listener passes the
            // position from this bind, the bean and the follow TextView, so the receiver can
            // change the label without waiting for a rebind.
            viewHolderColumn.column_follow_staus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onFollowBtnClickListener!=null){
                        onFollowBtnClickListener.onBtnClickListener(position,homeModuleBean,viewHolderColumn.column_follow_staus);
                    }
                }
            });
        } else if(holder instanceof ViewHolderXueyuan) {
            ViewHolderXueyuan viewHolder = (ViewHolderXueyuan)holder;

            String url = homeModuleBean.getThumbnail_pic();
            GlideUtils.loadRoundTransformImage(context,url,3,viewHolder.xueyuan_img,0);
            // The term label shows getPeriod, and its background is then chosen from status.
            viewHolder.xueyuan_term.setText(homeModuleBean.getPeriod());
            // Statuses 0 and 1 both use the red background and status 2 uses the gray one. Any
            // other status sets nothing, so a recycled holder keeps its last background.
            switch (homeModuleBean.getStatus()){
                case 0:
                    viewHolder.xueyuan_term.setBackgroundResource(R.drawable.shape_index_red_bg);
                    break;
                case 1:
                    viewHolder.xueyuan_term.setBackgroundResource(R.drawable.shape_index_red_bg);
                    break;
                case 2:
                    viewHolder.xueyuan_term.setBackgroundResource(R.drawable.shape_index_gray_bg);
                    break;
            }

        }else if(holder instanceof ViewHolderActivity) {
            ViewHolderActivity viewHolder = (ViewHolderActivity)holder;

            String url = homeModuleBean.getThumbnail_pic();
            // Activity pictures use a corner value of 5, where every other thumbnail in this
            // adapter uses 3.
            GlideUtils.loadRoundTransformImage(context,url,5,viewHolder.activity_img,0);
            viewHolder.activity_title.setText(homeModuleBean.getTitle());
            viewHolder.activity_address.setText(homeModuleBean.getAddress());
            // start_time is an int and goes through a different DateUtil formatter from the
            // published_at path of the article rows.
            int start_time = homeModuleBean.getStart_time();
            String timeResult = DateUtil.getTimeIntInDateSingle(start_time);
            viewHolder.activity_time.setText(timeResult);

            // A value of 0 hides the tag with INVISIBLE, which keeps its space in the layout.
            // Values other than 0 and 1 leave the previous visibility in place.
            switch (homeModuleBean.getIs_selective()) {
                case 0:
                    viewHolder.activity_tag.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    viewHolder.activity_tag.setVisibility(View.VISIBLE);
                    break;
            }
        }else if(holder instanceof VideoViewHolder) {

            VideoViewHolder viewHolderVideo = (VideoViewHolder)holder;
            // The cast requires view_video's parent to be a RelativeLayout. The video area fills
            // the screen width at a 1.6 width-to-height ratio: on a 1080 px screen the height is
            // (int)(1080 / 1.6) = 675.
            RelativeLayout.LayoutParams view_params=(RelativeLayout.LayoutParams)viewHolderVideo.view_video.getLayoutParams();
            WindowManager wm_video = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics_video = new DisplayMetrics();
            wm_video.getDefaultDisplay().getMetrics(metrics_video);
            view_params.width = metrics_video.widthPixels;
            view_params.height=(int)(view_params.width/1.6);
            viewHolderVideo.view_video.setLayoutParams(view_params);
            // The cover is loaded without rounding, from the first thumbnails_pics URL.
            // getItemViewType returns TYPE_TOPIC_VIDEO_BIG only for BIG_IMG thumbnails, so this
            // check holds for the rows it creates.
            if(homeModuleBean.getThumbnail_type() == BIG_IMG){
                List<String> imgs =  homeModuleBean.getThumbnails_pics();
                if(imgs !=null){
                    if(imgs.size()>0){
                        GlideUtils.showImgNoRound(context,imgs.get(0),viewHolderVideo.iv_video_img);
                    }
                }

            }
            String time = DateUtil.getTimeLongDate(homeModuleBean.getPublished_at());
            String timeResult = DateSyncUtil.getTime(time);

            viewHolderVideo.tv_video_time.setText(timeResult);

            viewHolderVideo.tv_video_author.setText(homeModuleBean.getAuthor());

            // Prefers the short title and falls back to the full title when the short one is null
            // or empty.
            String title = "";

            if(TextUtils.isEmpty(homeModuleBean.getShort_title())){
                title = homeModuleBean.getTitle();
            } else {
                title = homeModuleBean.getShort_title();
            }

            viewHolderVideo.tv_video_title.setText(title);

            // A tap on the video area opens the topic URL in BrowserActivity with mode 1. These
            // are the same extras the row click handler builds for article rows.
            viewHolderVideo.view_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intenty = new Intent(context, BrowserActivity.class);
                    intenty.putExtra("param_url", homeModuleBean.getTopic_url());
                    intenty.putExtra("param_mode", 1);
                    context.startActivity(intenty);
                }
            });

            // A tap on the author block opens the author's detail page by author_id, independently
            // of the row-level click.
            viewHolderVideo.author_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intentx = new Intent(context, FeaturedPersonalDetailActivity.class);
                    intentx.putExtra("author_id", homeModuleBean.getAuthor_id());
                    context.startActivity(intentx);
                }
            });
        }

        // 设置文章的点击事件
        this.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The handler looks up the bean and view type at the tapped position, not the
                // bound one. That is what lets a single handler serve every row even though it is
                // registered again on each bind.
                HomeModuleBean bean = mList.get(position);
                // The browser intent is built up front with topic_url and mode 1, and most
                // branches below start it unchanged.
                Intent intent = new Intent(context, BrowserActivity.class);
                intent.putExtra("param_url", bean.getTopic_url());
                intent.putExtra("param_mode",1);

                // Article, big-image, three-image and small-video rows fall through to the same
                // plain browser launch. Activity and xueyuan rows also use it, and album rows add
                // type 5 first. Member rows open the detail page instead. Big-video rows reach
                // default and launch nothing here, relying on their own view listeners.
                switch (getItemViewType(position)){

                    case TYPE_TOPIC:

                    case TYPE_TOPIC_BIG_IMG:

                    case TYPE_TOPIC_THREE:

                    case TYPE_TOPIC_VIDEO_SMALL:

                        context.startActivity(intent);
                        break;
                    case TYPE_ALBUM:
                        intent.putExtra("type", 5);
                        context.startActivity(intent);
                        break;
                    case TYPE_MEMBER:
                        Intent intent1 = new Intent(context, FeaturedPersonalDetailActivity.class);
                        // The member page receives bean.getId() converted with Integer.valueOf,
                        // while the video row's author link passes getAuthor_id.
                        intent1.putExtra("author_id", Integer.valueOf(bean.getId()));
                        context.startActivity(intent1);
                        break;

                    case TYPE_ACTIVITY:
                        context.startActivity(intent);
                        break;
                    case TYPE_XUEYUAN:
                        context.startActivity(intent);
                        break;
                    default:
                        break;
                }
                // Rebinds the tapped row after the launch so its views are refreshed from the
                // bean.
                notifyItemChanged(position);
            }
        });
    }

    /**
     * Replaces the whole list and redraws every row. Passing null is handled by getItemCount,
     * which then reports zero rows.
     */
    public void update(List<HomeModuleBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        Logger.e("======chujun---"+type);
        HomeModuleBean homeModuleBean = mList.get(position);
        switch (type) {
            case "topic":
                if (homeModuleBean.getTopic_type() == 2) { //视频频道
                    if (homeModuleBean.getThumbnail_type() == SINGLE_IMG) {
                        return TYPE_TOPIC_VIDEO_SMALL;
                    }
                    if (homeModuleBean.getThumbnail_type() == BIG_IMG) {
                        return TYPE_TOPIC_VIDEO_BIG;
                    }
                    return TYPE_ALBUM;
                }
                if (homeModuleBean.getThumbnail_type() == THREE_IMG) {
                    return TYPE_TOPIC_THREE;
                }
                if(homeModuleBean.getThumbnail_type()==BIG_IMG){
                    return TYPE_TOPIC_BIG_IMG;
                }
                return TYPE_TOPIC;
            case "album":
                return TYPE_ALBUM;
            case "member":
                return TYPE_MEMBER;
            case "activity":
                return TYPE_ACTIVITY;
            case "xueyuan":
                return TYPE_XUEYUAN;
            default:
                return TYPE_TOPIC;
        }
    }

    @Override
    public int getItemCount() {
        // Guards against a null list stored by update, so the RecyclerView simply shows no rows.
        return mList ==null?0: mList.size();
    }

    //文章(话题)
    class ViewHolderArticle extends RecyclerView.ViewHolder {
        ImageView article_pic;
        ImageView iv_video_img;
        TextView article_title;
        TextView article_time;
        TextView article_source;
        TextView article_tag;
        TextView article_tag_spread;
        /**
         * Looks up the article row views once per holder. The same holder also serves small video
         * rows, where iv_video acts as the video badge.
         */
        public ViewHolderArticle(View itemView) {
            super(itemView);
            //文章
            article_pic = (ImageView) itemView.findViewById(R.id.item_history_nohead_imageview);
            iv_video_img = (ImageView) itemView.findViewById(R.id.iv_video);
            article_title = (TextView) itemView.findViewById(R.id.item_history_nohead_content_textview);
            article_time = (TextView) itemView.findViewById(R.id.item_history_nohead_time_textview);
            article_source = (TextView) itemView.findViewById(R.id.item_history_nohead_source_textview);
            article_tag = (TextView) itemView.findViewById(R.id.tv_tag_name);
            // The tv_tag_expread id is shared with the three-image and big-image layouts.
            article_tag_spread = (TextView)itemView.findViewById(R.id.tv_tag_expread);
        }
    }

    //专题
    class ViewHolderTopic extends RecyclerView.ViewHolder {
        ImageView topic_pic;
        TextView topic_title;
        TextView topic_tag;
        View topic_Line;

        /**
         * Holder for album rows. The bind sizes topic_pic from the screen width and hides
         * topic_Line.
         */
        public ViewHolderTopic(View itemView) {
            super(itemView);
            //专题
            topic_pic = (ImageView) itemView.findViewById(R.id.item_special_topic_imageview);
            topic_title = (TextView) itemView.findViewById(R.id.special_topic_content_textview);
            topic_tag = (TextView) itemView.findViewById(R.id.tv_special_topic);
            topic_Line = itemView.findViewById(R.id.item_history_nohead_line);
        }
    }

    //圈子（专栏）
    class ViewHolderColumn extends RecyclerView.ViewHolder {
        ImageView column_pic;
        TextView column_nick_name;
        TextView column_position;
        TextView column_introduce;
        TextView column_follow_staus;
        ImageView column_level_pic;
        /**
         * column_follow_staus is both the follow label and the tap target handed to
         * OnFollowBtnClickListener.
         */
        public ViewHolderColumn(View itemView) {
            super(itemView);
            //专栏
            column_pic = (ImageView) itemView.findViewById(R.id.iv_item_special_column_head_pic);
            column_nick_name = (TextView) itemView.findViewById(R.id.tv_item_special_column_nick_name);
            column_position = (TextView) itemView.findViewById(R.id.tv_item_special_column_position);
            column_introduce = (TextView) itemView.findViewById(R.id.tv_item_special_column_introduce);
            column_follow_staus = (TextView) itemView.findViewById(R.id.tv_item_special_column_add_follow);
            column_level_pic = (ImageView) itemView.findViewById(R.id.me_item_special_column_level_img);
        }
    }

    //活动
    class ViewHolderActivity extends RecyclerView.ViewHolder {
        ImageView activity_img;
        TextView activity_tag;
        TextView activity_term;
        TextView activity_price;
        TextView activity_title;
        TextView activity_address;
        TextView activity_time;
        TextView activity_btn_baoming;
        /**
         * Looks up the activity row views. onBindDataViewHolder fills the image, title, address,
         * time and tag from the bean.
         */
        public ViewHolderActivity(View itemView) {
            super(itemView);
            //活动
            activity_img = (ImageView) itemView.findViewById(R.id.iv_item_module_activty_img);
            activity_tag = (TextView) itemView.findViewById(R.id.tv_item_module_activity_tag);
            activity_term = (TextView) itemView.findViewById(R.id.tv_item_module_activity_term);
            activity_price = (TextView) itemView.findViewById(R.id.tv_item_module_activity_price);
            activity_title = (TextView) itemView.findViewById(R.id.tv_item_module_activity_title);
            activity_address = (TextView) itemView.findViewById(R.id.tv_item_module_activity_address);
            activity_time = (TextView) itemView.findViewById(R.id.tv_item_module_activity_time);
            activity_btn_baoming = (TextView) itemView.findViewById(R.id.tv_item_module_activity_baoming);

        }
    }

    //学院
    class ViewHolderXueyuan extends RecyclerView.ViewHolder {
        ImageView xueyuan_img;
        TextView xueyuan_term;
        /**
         * Holds only the picture and the term label, whose background reflects the item's status.
         */
        public ViewHolderXueyuan(View itemView) {
            super(itemView);
            //学院
            xueyuan_img = (ImageView) itemView.findViewById(R.id.iv_item_module_xueyuan_img);
            xueyuan_term = (TextView) itemView.findViewById(R.id.tv_item_module_xueyuan_term);
        }
    }

    //3图文
    class ThreeIMgViewHolder extends RecyclerView.ViewHolder {

        TextView tv_three_img_title;
        ImageView iv_three_img_pic_1;
        ImageView iv_three_img_pic_2;
        ImageView iv_three_img_pic_3;
        TextView tv_three_img_source;
        TextView tv_three_img_time;
        TextView tv_three_img_tag;
        TextView tv_three_img_tag_spread;
        /**
         * The three image slots are filled in order from thumbnails_pics positions 0, 1 and 2.
         */
        public ThreeIMgViewHolder(View itemView) {
            super(itemView);
            tv_three_img_title = (TextView) itemView.findViewById(R.id.item_three_img_content_textview);
            iv_three_img_pic_1 = (ImageView) itemView.findViewById(R.id.item_three_img_1);
            iv_three_img_pic_2 = (ImageView) itemView.findViewById(R.id.item_three_img_2);
            iv_three_img_pic_3 = (ImageView) itemView.findViewById(R.id.item_three_img_3);
            tv_three_img_source = (TextView) itemView.findViewById(R.id.item_three_img_source_textview);
            tv_three_img_time = (TextView) itemView.findViewById(R.id.item_three_img_time_textview);
            tv_three_img_tag = (TextView)itemView.findViewById(R.id.item_three_img_tag_name_tv);
            tv_three_img_tag_spread = (TextView)itemView.findViewById(R.id.tv_tag_expread);
        }
    }

    //大图
    class BigImgViewHolder extends RecyclerView.ViewHolder {

        TextView tv_big_img_title;
        ImageView iv_big_img_pic;
        TextView tv_big_img_source;
        TextView tv_big_img_time;
        TextView tv_big_img_tag;
        TextView tv_big_img_tag_spread;
        /**
         * iv_big_img_pic shows the first thumbnails_pics URL. The tag views follow the same
         * precedence as the other article rows.
         */
        public BigImgViewHolder(View itemView) {
            super(itemView);
            tv_big_img_title = (TextView) itemView.findViewById(R.id.item_big_img_content_textview);
            iv_big_img_pic = (ImageView) itemView.findViewById(R.id.item_big_img_imageview);
            tv_big_img_source = (TextView) itemView.findViewById(R.id.item_big_img_source_textview);
            tv_big_img_time = (TextView) itemView.findViewById(R.id.item_big_img_time_textview);
            tv_big_img_tag = (TextView)itemView.findViewById(R.id.item_big_img_tag_name_tv);
            tv_big_img_tag_spread = (TextView)itemView.findViewById(R.id.tv_tag_expread);
        }
    }

    //视频
    class VideoViewHolder extends RecyclerView.ViewHolder {

        TextView tv_video_title;
        TextView tv_video_author;
        ImageView iv_video_img;
        TextView tv_video_time;
        View view_video;
        View author_info;

        /**
         * view_video is resized to the screen width on bind and is the tap target that opens the
         * topic. author_info is the tap target that opens the author page.
         */
        public VideoViewHolder(View itemView) {
            super(itemView);
            tv_video_title = (TextView) itemView.findViewById(R.id.item_video_title);
            tv_video_author = (TextView) itemView.findViewById(R.id.item_video_author);
            iv_video_img = (ImageView) itemView.findViewById(R.id.item_video_img);
            tv_video_time = (TextView) itemView.findViewById(R.id.item_video_time);
            view_video = itemView.findViewById(R.id.view_content_rl);
            author_info = itemView.findViewById(R.id.rel_author_info);

        }
    }

    /**
     * Replaces any earlier listener. Passing null makes follow taps do nothing, because the click
     * handler set during bind checks for null.
     */
    public void setOnFollowBtnClickListener(OnFollowBtnClickListener onFollowBtnClickListener) {
        this.onFollowBtnClickListener = onFollowBtnClickListener;
    }

    /**
     * Callback for follow taps on member rows. It receives the row position, that row's bean and
     * the follow TextView, so the caller can act on the item and update the label itself.
     */
    public interface OnFollowBtnClickListener {
        void onBtnClickListener(int position, HomeModuleBean bean, TextView view);
    }

}
