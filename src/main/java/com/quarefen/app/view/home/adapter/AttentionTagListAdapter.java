/*
 * Feeds a RecyclerView with followed-tag feed entries, choosing a row layout per entry and routing
 * taps to an article browser or a quick-news detail screen. update replaces the backing list and
 * triggers a full redraw. getItemViewType reads each entry's type, topic_type and thumbnail_type,
 * onCreateDataViewHolder inflates the matching layout, and onBindDataViewHolder fills it in. Click
 * handlers on article rows go through startDetails, which recomputes the view type before building
 * the browser intent. getUser writes vote counts into one stored entry and asks for that row to be
 * redrawn.
 */
package com.quarefen.app.view.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.listener.OnRecyclerViewItemCollectListener;
import com.quarefen.app.listener.OnTagAttentionItemUpClickListener;
import com.quarefen.app.model.PhotoInfo;
import com.quarefen.app.model.home.ArticleExtraBean;
import com.quarefen.app.model.home.AttentionItemBean;
import com.quarefen.app.model.quick.ZanBean;
import com.quarefen.app.model.share.ShareContent;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.article.BrowserActivity;
import com.quarefen.app.view.quick.QuickDetailActivity;
import com.quarefen.app.view.widget.SharePopupwindow;

import java.util.ArrayList;
import java.util.List;

public class AttentionTagListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {


    /**
     * These thumbnail_type values have the same numbers as the view type constants below (1, 3,
     * 100). They are compared against extra, while the TYPE_ values are what getItemViewType
     * returns and what startDetails compares against.
     */
    private  final static  int SINGLE_IMG=1;
    private static final int BIG_IMG=100;
    private static final int THREE_IMG=3;

    // 普通
    private final static int TYPE_NORMAL = 1;
    //快讯
    private final static int TYPE_QUICK = 2;
    //大图
    private final static int TYPE_BIG_IMG = 100;
    //视频
    private final static int TYPE_SMALL_VEDIO = 33;
    //三图
    private final static int TYPE_THREE_IMG = 3;

    /**
     * Used for inflating, resources, Glide loads and startActivity; showShare additionally casts
     * it to Activity, so that path needs an Activity context.
     */
    private Context context;
    /**
     * Backing data; update swaps in the caller's list reference, so later changes the caller makes
     * to that list show up here after the next notify.
     */
    private List<AttentionItemBean.ListBean>list;

    /**
     * Receives the analytics callbacks from tag and quick-news clicks; it must be set through
     * setCollectListener before any such click, because the handlers call it without a null check.
     */
    private OnRecyclerViewItemCollectListener onRecyclerViewItemCollectListener;
    private OnTagAttentionItemUpClickListener onTagAttentionItemUpClickListener;

    /**
     * Last vote state copied in by getUser; the same values are also written into the entry's
     * extra, which is what a rebind reads.
     */
    private String zan_status;
    private int up_counts;
    private int down_counts;
    //     Currentposition  当前所点击条目的position
    private int mCurrentPostion;

    /**
     * Font loaded from the app assets once in the constructor, so each adapter instance pays the
     * asset read a single time.
     */
    private Typeface fromAsset;


    /**
     * Starts with an empty list so getItemCount is 0 until update is called, and registers this
     * instance with RxBus.
     */
    public AttentionTagListAdapter(Context context) {
        this.context=context;
        RxBus.get().register(this);
        list = new ArrayList<>();
        fromAsset = Typeface.createFromAsset(context.getAssets(), "fonts/Oswald-SemiBold.ttf");
    }

    /**
     * Accepts null as well: getItemCount then reports 0, so no position is ever bound.
     */
    public void update(List<AttentionItemBean.ListBean> data) {
        list=data;
        notifyDataSetChanged();
    }

    /**
     * Type 1 entries become a layout by topic_type first, then thumbnail_type; type 2 is quick
     * news; anything else falls back to TYPE_NORMAL. Example: type 1, topic_type 2, thumbnail_type
     * 3 yields TYPE_SMALL_VEDIO, since the video check wins. Type 1 with thumbnail_type 3 and any
     * other topic_type yields TYPE_THREE_IMG. Type 1 with a null extra, or with an unmatched
     * thumbnail_type such as 2, yields TYPE_NORMAL.
     */
    @Override
    public int getItemViewType(int position) {
        AttentionItemBean.ListBean bean = list.get(position);
        int type = bean.getType();
        if(type==1){
            if(bean.getExtra()!=null) {
                int topic_type = bean.getExtra().getTopic_type();
                int thumbnail_type = bean.getExtra().getThumbnail_type();
                if (topic_type == 2) {
                    return TYPE_SMALL_VEDIO;
                } else {
                    if(thumbnail_type==SINGLE_IMG){//单图
                        return TYPE_NORMAL;
                    }else if(thumbnail_type==THREE_IMG){//三图
                        return TYPE_THREE_IMG;
                    }else if(thumbnail_type==BIG_IMG){//大图
                        return TYPE_BIG_IMG;
                    }
                }
            }
        }else if(type==2){//快讯
            return TYPE_QUICK;
        }
        return TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType){
            case TYPE_NORMAL:
            case TYPE_SMALL_VEDIO:
                view = LayoutInflater.from(context).inflate(R.layout.item_attention_history_nohead, parent, false);
                return new NormalViewHolder(view);
            case TYPE_QUICK:
                view = LayoutInflater.from(context).inflate(R.layout.item_attention_quick_child, parent, false);
                return new QuickViewHolder(view);
            case TYPE_THREE_IMG:
                view = LayoutInflater.from(context).inflate(R.layout.item_attention_three_img_layout, parent, false);
                return new ThreeIMgViewHolder(view);
            case TYPE_BIG_IMG:
                view = LayoutInflater.from(context).inflate(R.layout.item_attention_article_big_img_layout, parent, false);
                return new BigImgViewHolder(view);
            default:
                view = LayoutInflater.from(context).inflate(R.layout.item_attention_history_nohead, parent, false);
                return new BaseViewHolder(view);
        }
    }


    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AttentionItemBean.ListBean bean = list.get(position);
        if (bean==null){
            return;
        }
        final AttentionItemBean.ListBean.ExtraBean extra = bean.getExtra();
        if (holder instanceof NormalViewHolder){
            NormalViewHolder normalViewHolder= (NormalViewHolder) holder;
            // Cleared first because holders are recycled: an entry that loads no image must not
            // show the previous row's picture.
            normalViewHolder.iv_article_img.setImageDrawable(null);
            if (extra != null) {
                String short_title= extra.getShort_title();
                // The short title is preferred; an empty or null one falls back to the full title.
                if(TextUtils.isEmpty(short_title)){
                    short_title= extra.getTitle();
                }
                normalViewHolder.tv_content.setText(short_title);

                // All of the image, author, time and badge work below runs only for type 1
                // entries. Other types that land in this holder keep whatever those views held
                // before.
                if(bean.getType()==1) {
                    //单图
                    if(extra.getThumbnail_type()==SINGLE_IMG){
                        List<String> thumbnails_pics = extra.getThumbnails_pics();
                        if(thumbnails_pics!=null&&thumbnails_pics.size()>0){
                            GlideUtils.loadImageView(context,thumbnails_pics.get(0), normalViewHolder.iv_article_img);
                        }
                    }
                    if (extra.getTopic_type() == 2) {
                        normalViewHolder.iv_video.setVisibility(View.VISIBLE);
                    } else {
                        normalViewHolder.iv_video.setVisibility(View.GONE);
                    }
                    String tag_name = bean.getTag_name();
                    normalViewHolder.tv_auth_name.setText(tag_name);

                    // published_at is turned into a long timestamp by DateUtil and then formatted
                    // for display by DateSyncUtil.
                    String time =DateSyncUtil.getTime(DateUtil.getTimeLongDate(extra.getPublished_at()));
                    normalViewHolder.tv_auth_time.setText(time);

                    // Only one badge is shown, in the order spread, exclusive, depth. With
                    // exclusive and depth both set, the text badge reads 独家. With spread and
                    // exclusive both set, only the separate spread view is visible. With none set,
                    // both views are hidden.
                    if(TextUtils.isEmpty(extra.getAttribute_exclusive())&&TextUtils.isEmpty(extra.getAttribute_depth())&&TextUtils.isEmpty(extra.getAttribute_spread())){
                        normalViewHolder.tv_tag_name.setVisibility(View.GONE);
                        normalViewHolder.tv_tag_expread.setVisibility(View.GONE);
                    }else {
                        if(!TextUtils.isEmpty(extra.getAttribute_spread())){
                            normalViewHolder.tv_tag_name.setVisibility(View.GONE);
                            normalViewHolder.tv_tag_expread.setVisibility(View.VISIBLE);
                        }else if(!TextUtils.isEmpty(extra.getAttribute_exclusive())){
                            normalViewHolder.tv_tag_name.setVisibility(View.VISIBLE);
                            normalViewHolder.tv_tag_expread.setVisibility(View.GONE);
                            normalViewHolder.tv_tag_name.setText("独家");
                            normalViewHolder.tv_tag_name.setTextColor(context.getResources().getColor(R.color.color_theme));
                        }else if(!TextUtils.isEmpty(extra.getAttribute_depth())){
                            normalViewHolder.tv_tag_name.setVisibility(View.VISIBLE);
                            normalViewHolder.tv_tag_expread.setVisibility(View.GONE);
                            normalViewHolder.tv_tag_name.setText("深度");
                            normalViewHolder.tv_tag_name.setTextColor(context.getResources().getColor(R.color.color_theme));
                        }
                    }
                }
            }
            // Each bind installs a fresh listener that captures this bind's position, replacing
            // the one from the holder's previous use.
            normalViewHolder.rl_list_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startDetails(position);
                }
            });
        }else if (holder instanceof BigImgViewHolder){
            // Unlike the normal row, the big image is not cleared before loading, so an entry
            // without pictures can still show a recycled image.
            BigImgViewHolder bigImgViewHolder= (BigImgViewHolder) holder;
            if (extra != null) {
                String short_title= extra.getShort_title();
                if(TextUtils.isEmpty(short_title)){
                    short_title= extra.getTitle();
                }
                bigImgViewHolder.tv_big_img_title.setText(short_title);

                String tag_name = bean.getTag_name();
                bigImgViewHolder.tv_auth_name.setText(tag_name);

                String time =DateSyncUtil.getTime(DateUtil.getTimeLongDate(extra.getPublished_at()));
                bigImgViewHolder.tv_auth_time.setText(time);

                //大图
                if(extra.getThumbnail_type()==BIG_IMG){
                    List<String> thumbnails_pics = extra.getThumbnails_pics();
                    if(thumbnails_pics!=null&&thumbnails_pics.size()>0){
                        GlideUtils.loadImageView(context,thumbnails_pics.get(0), bigImgViewHolder.iv_big_img_pic);
                    }
                }

                // Same badge order as the normal row: spread first, then exclusive, then depth.
                if(TextUtils.isEmpty(extra.getAttribute_exclusive())&&TextUtils.isEmpty(extra.getAttribute_depth())&&TextUtils.isEmpty(extra.getAttribute_spread())){
                    bigImgViewHolder.tv_big_img_tag.setVisibility(View.GONE);
                    bigImgViewHolder.tv_big_img_tag_spread.setVisibility(View.GONE);
                }else {
                    if(!TextUtils.isEmpty(extra.getAttribute_spread())){
                        bigImgViewHolder.tv_big_img_tag.setVisibility(View.GONE);
                        bigImgViewHolder.tv_big_img_tag_spread.setVisibility(View.VISIBLE);
                    }else if(!TextUtils.isEmpty(extra.getAttribute_exclusive())){
                        bigImgViewHolder.tv_big_img_tag.setVisibility(View.VISIBLE);
                        bigImgViewHolder.tv_big_img_tag_spread.setVisibility(View.GONE);
                        bigImgViewHolder.tv_big_img_tag.setText("独家");
                        bigImgViewHolder.tv_big_img_tag.setTextColor(context.getResources().getColor(R.color.color_theme));
                    }else if(!TextUtils.isEmpty(extra.getAttribute_depth())){
                        bigImgViewHolder.tv_big_img_tag.setVisibility(View.VISIBLE);
                        bigImgViewHolder.tv_big_img_tag_spread.setVisibility(View.GONE);
                        bigImgViewHolder.tv_big_img_tag.setText("深度");
                        bigImgViewHolder.tv_big_img_tag.setTextColor(context.getResources().getColor(R.color.color_theme));
                    }
                }
            }
            bigImgViewHolder.ll_item_big.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startDetails(position);
                }
            });
        }else if (holder instanceof ThreeIMgViewHolder){
            ThreeIMgViewHolder threeIMgViewHolder= (ThreeIMgViewHolder) holder;
            if (extra != null) {
                String short_title= extra.getShort_title();
                if(TextUtils.isEmpty(short_title)){
                    short_title= extra.getTitle();
                }
                threeIMgViewHolder.tv_three_img_title.setText(short_title);

                String tag_name = bean.getTag_name();
                threeIMgViewHolder.tv_auth_name.setText(tag_name);

                String time =DateSyncUtil.getTime(DateUtil.getTimeLongDate(extra.getPublished_at()));
                threeIMgViewHolder.tv_auth_time.setText(time);

                //三图
                if(extra.getThumbnail_type()==THREE_IMG){
                    List<String> thumbnails_pics = extra.getThumbnails_pics();
                    // All three images load only when at least three URLs exist. A list of two
                    // loads none, leaving whatever the recycled views showed.
                    if(thumbnails_pics!=null&&thumbnails_pics.size()>2){
                        // Each image is loaded through the rounded-corner helper with the same
                        // arguments, radius 3 and a final 0.
                        GlideUtils.loadRoundTransformImage(context,thumbnails_pics.get(0),3,threeIMgViewHolder.iv_three_img_pic_1,0);
                        GlideUtils.loadRoundTransformImage(context,thumbnails_pics.get(1),3,threeIMgViewHolder.iv_three_img_pic_2,0);
                        GlideUtils.loadRoundTransformImage(context,thumbnails_pics.get(2),3,threeIMgViewHolder.iv_three_img_pic_3,0);
                    }
                }
                // Same badge order as the other article rows: spread, then exclusive, then depth.
                if(TextUtils.isEmpty(extra.getAttribute_exclusive())&&TextUtils.isEmpty(extra.getAttribute_depth())&&TextUtils.isEmpty(extra.getAttribute_spread())){
                    threeIMgViewHolder.tv_three_img_tag.setVisibility(View.GONE);
                    threeIMgViewHolder.tv_three_img_tag_spread.setVisibility(View.GONE);
                }else {
                    if(!TextUtils.isEmpty(extra.getAttribute_spread())){
                        threeIMgViewHolder.tv_three_img_tag.setVisibility(View.GONE);
                        threeIMgViewHolder.tv_three_img_tag_spread.setVisibility(View.VISIBLE);
                    }else if(!TextUtils.isEmpty(extra.getAttribute_exclusive())){
                        threeIMgViewHolder.tv_three_img_tag.setVisibility(View.VISIBLE);
                        threeIMgViewHolder.tv_three_img_tag_spread.setVisibility(View.GONE);
                        threeIMgViewHolder.tv_three_img_tag.setText("独家");
                        threeIMgViewHolder.tv_three_img_tag.setTextColor(context.getResources().getColor(R.color.color_theme));
                    }else if(!TextUtils.isEmpty(extra.getAttribute_depth())){
                        threeIMgViewHolder.tv_three_img_tag.setVisibility(View.VISIBLE);
                        threeIMgViewHolder.tv_three_img_tag_spread.setVisibility(View.GONE);
                        threeIMgViewHolder.tv_three_img_tag.setText("深度");
                        threeIMgViewHolder.tv_three_img_tag.setTextColor(context.getResources().getColor(R.color.color_theme));
                    }
                }
            }
            threeIMgViewHolder.ll_item_three.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startDetails(position);
                }
            });
        }else if(holder instanceof QuickViewHolder){
            QuickViewHolder quickViewHolder= (QuickViewHolder) holder;
            // The tag name is read before the null check but is only used inside it, as a prefix
            // of the time line.
            String tag_name = bean.getTag_name();
            // The tag label is fixed text rather than the entry's tag name.
            quickViewHolder.tv_tag_name.setText("快讯");
            if (extra != null) {
                String content = extra.getContent_prefix();
                // The creation time is converted the same way as published_at, but formatted with
                // DateSyncUtil.getNewTime. The result is joined after the tag name with two
                // spaces, giving "<tag_name>  <newTime>".
                String newTime = DateSyncUtil.getNewTime(DateUtil.getTimeLongDate(extra.getCreated_at()));
                quickViewHolder.tv_time.setText(tag_name + "  " + newTime);
                quickViewHolder.tv_content.setText(content);

                // Only the first image is shown as the cover.
                ArrayList<PhotoInfo> images = extra.getImages();
                // When there are no images the cover view is hidden, so a recycled row never keeps
                // a stale cover.
                if (images != null && images.size() > 0) {
                    quickViewHolder.iv_cover_img.setVisibility(View.VISIBLE);
                    GlideUtils.loadRoundTransformImage(context, images.get(0).url,  4, quickViewHolder.iv_cover_img, 0);
                } else {
                    quickViewHolder.iv_cover_img.setVisibility(View.GONE);
                }

                // These listeners are attached only when extra is present. A quick entry with a
                // null extra keeps the listeners from the holder's earlier use.
                quickViewHolder.tv_tag_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onRecyclerViewItemCollectListener.onTongji("标签点击");
                    }
                });
                //跳转至对应的快讯详情
                quickViewHolder.rl_quick_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The analytics event fires before navigation, and the detail screen
                        // receives the entry's id under the "id" key.
                        onRecyclerViewItemCollectListener.onTongji("快讯点击");
                        Intent intent = new Intent(context, QuickDetailActivity.class);
                        intent.putExtra("id", extra.getId());
                        context.startActivity(intent);
                    }
                });
            }
        }
        // Every non-quick holder created by onCreateDataViewHolder is a BaseViewHolder or a
        // subclass of it, so this cast holds for all of them.
        if (!(holder instanceof QuickViewHolder)) {
            BaseViewHolder baseViewHolder= (BaseViewHolder) holder;
            // Tapping the author or tag name only reports an analytics event; it does not
            // navigate.
            baseViewHolder.tv_auth_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onRecyclerViewItemCollectListener.onTongji("标签点击");
                }
            });
        }
    }

    public void setCollectListener(OnRecyclerViewItemCollectListener onRecyclerViewItemCollectListener) {
        this.onRecyclerViewItemCollectListener=onRecyclerViewItemCollectListener;
    }
    /**
     * Stores the listener; none of the click handlers in this class call it.
     */
    public void setZanListener(OnTagAttentionItemUpClickListener onTagAttentionItemUpClickListener) {
        this.onTagAttentionItemUpClickListener=onTagAttentionItemUpClickListener;

    }

    /**
     * Recomputes the view type from the current list instead of trusting the holder. Only normal,
     * big-image and three-image entries open the browser, so video (33) and quick entries do
     * nothing here. An entry without extra also does nothing.
     */
    private void startDetails(int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType==TYPE_NORMAL||itemViewType==TYPE_BIG_IMG||itemViewType==TYPE_THREE_IMG){
            AttentionItemBean.ListBean bean1 = list.get(position);
            Intent intent = new Intent(context, BrowserActivity.class);
            if (bean1.getExtra()!=null){
                // Copies the feed fields into the browser's bean. Both type and topic_type come
                // from topic_type, and the URL comes from topic_url.
                ArticleExtraBean extraBean=new ArticleExtraBean();
                extraBean.setTitle(bean1.getExtra().getTitle());
                extraBean.setType(bean1.getExtra().getTopic_type());
                extraBean.setTopic_type(bean1.getExtra().getTopic_type());
                extraBean.setTopic_id(bean1.getExtra().getTopic_id());
                extraBean.setAuthor_avatar(bean1.getExtra().getAuthor_avatar());
                extraBean.setAuthor(bean1.getExtra().getAuthor());
                extraBean.setAuthor_id(bean1.getExtra().getAuthor_id());
                extraBean.setAuthor_level(bean1.getExtra().getAuthor_level());
                extraBean.setRead_number(bean1.getExtra().getRead_number());
                extraBean.setPublished_at(bean1.getExtra().getPublished_at());
                extraBean.setUrl(bean1.getExtra().getTopic_url());
                extraBean.setThumbnail_pic(bean1.getExtra().getThumbnail_pic());
                extraBean.setVideo_url(bean1.getExtra().getVideo_url());
                extraBean.setAttribute_live_broadcast(bean1.getExtra().getAttribute_live_broadcast());

                // The bean travels under the "title" key. The row is rebound after launching, so
                // any state changed by the visit can show when the list returns.
                intent.putExtra("title",extraBean);
                context.startActivity(intent);
                notifyItemChanged(position);
            }
        }
    }

    /**
     * Builds a type-1 share payload and shows the share popup centred on the activity's decor
     * view. The cast needs context to be an Activity, otherwise it throws ClassCastException.
     */
    private void showShare(String id, String events, String title, String content, String img_url, String url) {
        ShareContent shareContent = new ShareContent();
        shareContent.setId(id);
        shareContent.setEvent(events);
        shareContent.setTitle(title);
        shareContent.setContent(content);
        shareContent.setPicUrl(img_url);
        shareContent.setUrl(url);
        shareContent.setType(1);
        // The same ShareContent goes both to the constructor and to setShareContent, so the popup
        // holds this payload either way.
        SharePopupwindow popupwindow = new SharePopupwindow(context, shareContent, 1000);
        popupwindow.setShareContent(shareContent);
        popupwindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * user.getPosition() must be a valid index into the current list, because list.get throws
     * otherwise. The entry's extra must also be non-null, since it is written without a check.
     */
    public void getUser(ZanBean user) {
        down_counts = user.getDown_counts();
        up_counts = user.getUp_counts();
        zan_status = user.getZan_status();
        mCurrentPostion = user.getPosition();

        AttentionItemBean.ListBean bean2 = list.get(mCurrentPostion);
        if (bean2!=null){
            AttentionItemBean.ListBean.ExtraBean extra = bean2.getExtra();
            extra.setDown_counts(down_counts);
            extra.setUp_counts(up_counts);
            extra.setZan_status(zan_status);

            // Passing a non-null payload asks RecyclerView for a partial rebind of just this row,
            // instead of a full rebind with a change animation.
            notifyItemChanged(mCurrentPostion, "");
        }
    }

    /**
     * Holds the author name and time views found by the same ids in each article layout, so the
     * shared click wiring at the end of binding can reach them through one cast.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder{
        // 底部tag
        TextView tv_auth_name, tv_auth_time;

        public BaseViewHolder(View itemView) {
            super(itemView);
            tv_auth_name = itemView.findViewById(R.id.tv_auth_name);
            tv_auth_time = itemView.findViewById(R.id.tv_auth_time);
        }
    }


    class NormalViewHolder extends BaseViewHolder {
        // 条目背景布局
        RelativeLayout rl_list_item;
        // 内容图片
        ImageView iv_article_img, iv_video,iv_audio;
        // 是否置顶
        ImageView iv_tag_top;
        // tag
        TextView tv_tag_name;
        // 内容
        TextView tv_content,tv_tag_expread;


        /**
         * iv_tag_top and iv_audio are looked up here but never set during binding, so they keep
         * the layout's defaults.
         */
        public NormalViewHolder(View itemView) {
            super(itemView);
            iv_article_img = itemView.findViewById(R.id.item_history_nohead_imageview);
            iv_tag_top = itemView.findViewById(R.id.item_iv_article_set_top);
            tv_content = itemView.findViewById(R.id.item_history_nohead_content_textview);

            tv_tag_name = itemView.findViewById(R.id.tv_tag_name);
            iv_video = itemView.findViewById(R.id.iv_video);
            tv_tag_expread = itemView.findViewById(R.id.tv_tag_expread);
            iv_audio = itemView.findViewById(R.id.iv_audio);

            rl_list_item = itemView.findViewById(R.id.rl_list_item);
        }
    }

    /**
     * Its spread badge uses the same tv_tag_expread id as the normal row, so the three article
     * layouts share that id.
     */
    class BigImgViewHolder extends BaseViewHolder{
        //标题
        TextView tv_big_img_title,tv_big_img_tag;
        TextView tv_big_img_tag_spread;
        //图片
        ImageView iv_big_img_pic;
        LinearLayout ll_item_big;
        public BigImgViewHolder(View itemView) {
            super(itemView);
            tv_big_img_title = itemView.findViewById(R.id.item_big_img_content_textview);
            iv_big_img_pic= itemView.findViewById(R.id.item_big_img_imageview);
            tv_big_img_tag= itemView.findViewById(R.id.item_big_img_tag_name_tv);
            ll_item_big=itemView.findViewById(R.id.ll_item_big);
            tv_big_img_tag_spread=itemView.findViewById(R.id.tv_tag_expread);
        }
    }
    /**
     * The three image views are filled in a fixed order from the first three thumbnail URLs.
     */
    class ThreeIMgViewHolder extends BaseViewHolder{
        //标题
        TextView tv_three_img_title,tv_three_img_tag;
        TextView tv_three_img_tag_spread;
        //图片
        ImageView iv_three_img_pic_1,iv_three_img_pic_2,iv_three_img_pic_3;
        LinearLayout ll_item_three;
        public ThreeIMgViewHolder(View itemView) {
            super(itemView);
            tv_three_img_title = itemView.findViewById(R.id.item_three_img_content_textview);
            iv_three_img_pic_1= itemView.findViewById(R.id.item_three_img_1);
            iv_three_img_pic_2= itemView.findViewById(R.id.item_three_img_2);
            iv_three_img_pic_3= itemView.findViewById(R.id.item_three_img_3);
            tv_three_img_tag= itemView.findViewById(R.id.item_three_img_tag_name_tv);
            tv_three_img_tag_spread=itemView.findViewById(R.id.tv_tag_expread);
            ll_item_three=itemView.findViewById(R.id.ll_item_three);
        }
    }

    /**
     * Does not extend BaseViewHolder, which is why the shared author-name click wiring skips quick
     * rows.
     */
    class QuickViewHolder extends RecyclerView.ViewHolder {

        // 标签
        TextView tv_time, tv_tag_name;
        // 内容
        TextView tv_content;
        View splitTopView,  splitBottomView;
        // 封面图片
        ImageView iv_cover_img;
        // 条目背景布局
        RelativeLayout rl_quick_item;

        /**
         * The split views are looked up but never changed during binding, so they keep the
         * layout's defaults.
         */
        public QuickViewHolder(View itemView) {
            super(itemView);
            rl_quick_item = itemView.findViewById(R.id.rl_quick_item);
            tv_time = itemView.findViewById(R.id.item_history_nohead_time_textview);
            tv_tag_name = itemView.findViewById(R.id.tv_tag_name);
            tv_content = itemView.findViewById(R.id.item_history_nohead_content_textview);

            splitTopView = itemView.findViewById(R.id.view_top_split);
            splitBottomView = itemView.findViewById(R.id.view_bottom_split);

            iv_cover_img = itemView.findViewById(R.id.item_history_nohead_imageview);
        }

    }

}
