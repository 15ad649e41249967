/*
 * Feeds a RecyclerView with a user's activity timeline: each ColumnDynamicListBean becomes one of
 * nine content row kinds, chosen by its action_type and object_type pair, and the rows can sit
 * between optional header and footer slots. getItemViewType maps each position to a view-type
 * code, onCreateDataViewHolder inflates the matching holder in the older or the _new layout family
 * picked by listType, and onBindDataViewHolder fills the holder according to its class. A bean
 * whose item is null keeps its position but is collapsed to zero height, and showRow restores the
 * height when the holder is reused for a bean that has an item. The owner supplies rows through
 * update and receives like and share taps through two listener interfaces, while the like count
 * and flag are also flipped on the bean itself. listType is read only when holders are created,
 * and inJump and isFollow are read when a row is tapped.
 */
package com.quarefen.app.view.circle.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.emoji.MoonUtil;
import com.quarefen.app.model.ImageSize;
import com.quarefen.app.model.circle.ColumnDynamicListBean;
import com.quarefen.app.model.circle.DynamicListBean;
import com.quarefen.app.model.circle.DynamicPhotoBean;
import com.quarefen.app.model.home.ArticleExtraBean;
import com.quarefen.app.model.home.TopicInfoBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.article.BrowserActivity;
import com.quarefen.app.view.article.PostDetailActivity;
import com.quarefen.app.view.circle.DynamicDetailActivity;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;
import com.quarefen.app.view.circle.SelectionPersonalDetailActivity;
import com.quarefen.app.view.quick.ImagePagerActivity;
import com.quarefen.app.view.quick.QuickDetailActivity;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.DynamicMultiImageView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * All content rows read from mList. Positions run from the header slots, to one row per bean, to
 * the footer slots, and every content branch turns an adapter position into a list index by
 * subtracting realPos.
 */
public class ColumnDynamicListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    /**
     * Nothing in this class assigns mHeaderCount, so it stays 0. No position is ever classed as a
     * header, and none is counted in getItemCount.
     */
    private int mHeaderCount = 0;//头部View个数
    /**
     * Number of footer slots placed after the last bean. setmBottomCount changes it, and each slot
     * is classed ITEM_TYPE_BOTTOM.
     */
    private int mBottomCount = 0;//底部View个数
    /**
     * Beans that back the content rows. The list starts empty and update replaces the reference
     * with the caller's list, so the adapter reads that same list object afterwards.
     */
    private List<ColumnDynamicListBean> mList;
    /**
     * Used to inflate every row layout, to read colours, drawables and dimensions, and to start
     * activities from click handlers.
     */
    private Context context;
    /**
     * Screen width in pixels, read once in the constructor. Every cover size is derived from it,
     * not from the RecyclerView's own measured width.
     */
    private int widthS;
    /**
     * Subtracted from the adapter position to index mList. Nothing in this class assigns it, so it
     * stays 0 and adapter position n reads mList.get(n).
     */
    private int realPos;
    /**
     * Filled from the default display in the constructor. Only its widthPixels is kept, in widthS.
     */
    private DisplayMetrics outMetrics;
    /**
     * Held only so the constructor can query the default display.
     */
    private WindowManager wm;
    /**
     * Checked at tap time by every avatar listener. While it is false, tapping an author's picture
     * does nothing.
     */
    private boolean inJump;
    /**
     * Copied as the isFollow extra into the DynamicDetailActivity intent when a weiwen row is
     * tapped.
     */
    private boolean isFollow;

    /**
     * Picks the layout family when holders are created. It is compared with TYPE_LIST_OLD and
     * TYPE_LIST_NEW, and it defaults to 1, the older family.
     */
    private int listType = 1;

    /**
     * TYPE_LIST_OLD and TYPE_LIST_NEW are the values compared with listType. TYPE_HEADER shares
     * the value 0 with ITEM_TYPE_HEADER, and no method here reads it.
     */
    public static final int TYPE_HEADER = 0;//头部
    public static final int TYPE_LIST_OLD = 1;
    public static final int TYPE_LIST_NEW = 2;

    /**
     * Only the field changes. The RecyclerView learns the new count at its next notify, such as
     * the one update sends.
     */
    public void setmBottomCount(int count) {
        this.mBottomCount = count;
    }

    /**
     * With mHeaderCount fixed at 0, the first test fails, so this returns false for every
     * position.
     */
    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    /**
     * With 10 beans, no header and one footer, position 10 returns true and position 9 returns
     * false. With mBottomCount at 0 it is always false.
     */
    public boolean isBottomView(int position) {
        return mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount());
    }

    /**
     * A null list counts as zero content rows, so getItemCount still works if update is handed
     * null.
     */
    public int getContentItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * The avatar listeners read the field when they are clicked, so a change also applies to rows
     * already on screen.
     */
    public void setIsJump(boolean isJump) {
        this.inJump = isJump;
    }

    /**
     * Read when a weiwen row is tapped, so rows bound earlier pick up the new value.
     */
    public void setFollow(boolean isFollow) {
        this.isFollow = isFollow;
    }

    /**
     * Only onCreateDataViewHolder reads this value. Holders already created or waiting in the pool
     * keep the layout family they were inflated with.
     */
    public void setListType(int type){
        listType = type;
    }

    /**
     * Header slots, then beans, then footer slots. For 10 beans and one footer the total is 0 + 10
     * + 1 = 11.
     */
    @Override
    public int getItemCount() {
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    /**
     * Slot codes returned by getItemViewType. onCreateDataViewHolder compares against them to
     * choose the holder and the layout.
     */
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;

    /**
     * One code for each supported action_type and object_type pair. getItemViewType lists the
     * pairs, and several codes share a holder class.
     */
    public static final int ITEM_PUBLISH_ARTICLE = 3;
    public static final int ITEM_PUBLISH_LIVES = 4;
    public static final int ITEM_PUBLISH_WEIWEN = 5;
    public static final int ITEM_COMMNET_ARTICLE = 6;
    public static final int ITEM_COMMNET_QUICK = 7;
    public static final int ITEM_COMMNET_FORUM = 8;
    public static final int ITEM_ZAN_ARTICLE = 9;
    public static final int ITEM_ZAN_QUICK = 10;
    public static final int ITEM_HUDONG_LIVES = 11;
    public static final int ITEM_HUDONG_FORUM = 12;
    public static final int ITEM_JIABIN_LIVES = 13;

    /**
     * Returned for any pair that getItemViewType does not match. It is inflated with the
     * unknown-item layout.
     */
    public static final int ITEM_TYPE_OHTER = 999;


    /**
     * The slot tests come first. A content position then looks up its bean and checks action_type,
     * with object_type deciding within each action.
     */
    @Override
    public int getItemViewType(int position) {
        // Read once so the footer test and the content range use the same count.
        final int contentItemCount = getContentItemCount();// 内容长度
        if (mHeaderCount != 0 && position < mHeaderCount) {
            //头部View
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + contentItemCount)) {
            //底部View
            return ITEM_TYPE_BOTTOM;
        } else {
            //内容
            ColumnDynamicListBean bean = mList.get(position - realPos);
            // An action branch returns only when object_type matches one of the values it lists.
            // For example, action_type 2 with object_type 8 leaves the branch and falls through to
            // ITEM_TYPE_OHTER.
            if(bean.getAction_type() == 1){
                //自己的内容界面
                if(bean.getObject_type() == 1){
                    //自己发文章
                    return ITEM_PUBLISH_ARTICLE;
                }else if(bean.getObject_type() == 8){
                    //自己发直播
                    return ITEM_PUBLISH_LIVES;
                }else if(bean.getObject_type() == 12){
                    //自己发微文
                    return ITEM_PUBLISH_WEIWEN;
                }
            }else if(bean.getAction_type() == 2){
                //评论
                if(bean.getObject_type() == 1){
                    //评论文章
                    return ITEM_COMMNET_ARTICLE;
                }else if(bean.getObject_type() == 2){
                    //评论快讯
                    return ITEM_COMMNET_QUICK;
                }else if(bean.getObject_type() == 10){
                    //评论帖子
                    return ITEM_COMMNET_FORUM;
                }
            }else if(bean.getAction_type() == 3){
                //点赞
                if(bean.getObject_type() == 1){
                    //点赞文章
                    return ITEM_ZAN_ARTICLE;
                }else if(bean.getObject_type() == 2){
                    //点赞快讯
                    return ITEM_ZAN_QUICK;
                }
            }else if(bean.getAction_type() == 6){
                //互动
                if(bean.getObject_type() == 8){
                    //互动直播
                    return ITEM_HUDONG_LIVES;
                }else if(bean.getObject_type() == 10){
                    //互动帖子
                    return ITEM_HUDONG_FORUM;
                }
            }else if(bean.getAction_type() == 7){
                //加宾
                if(bean.getObject_type() == 8){
                    // Action 7 with object 8 shares the image card with article likes and live
                    // interactions. The bind step reads the pair again to choose the caption.
                    return ITEM_JIABIN_LIVES;
                }
            }
            // Any pair not matched above ends here, including known action types paired with an
            // unlisted object type.
            return ITEM_TYPE_OHTER;
        }
    }

    /**
     * Each view type maps to exactly one holder class. For content types, listType picks the older
     * layout or its _new variant, and both variants bind to the same holder fields.
     */
    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            // The header holder binds no views. With mHeaderCount at 0, getItemViewType never
            // produces this type.
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_head, parent, false));
        }else if(viewType == ITEM_PUBLISH_ARTICLE){
            if(listType == TYPE_LIST_OLD){
                // Inflated with the parent and attachToRoot false, so the root gets RecyclerView
                // layout params. The bind step casts to those params to collapse or restore the
                // row.
                return new PublishArticleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_publish_article, parent, false));
            }else if(listType == TYPE_LIST_NEW){
                // Same holder class as the older layout, so the _new file must declare every id
                // the holder binds.
                return new PublishArticleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_publish_article_new, parent, false));
            }
        }else if(viewType == ITEM_PUBLISH_LIVES){
            // Live-stream publish rows, in the older or the new layout.
            if(listType == TYPE_LIST_OLD){
                return new PublishLivesViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_publish_lives, parent, false));
            }else if(listType == TYPE_LIST_NEW){
                return new PublishLivesViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_publish_lives_new, parent, false));
            }
        }else if(viewType == ITEM_PUBLISH_WEIWEN){
            // Weiwen publish rows. Both variants must hold the image grid and the check-all label.
            if(listType == TYPE_LIST_OLD){
                return new PublishWeiWenViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_publish_weiwen, parent, false));
            }else if(listType == TYPE_LIST_NEW){
                return new PublishWeiWenViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_publish_weiwen_new, parent, false));
            }
        }else if(viewType == ITEM_COMMNET_ARTICLE){
            // Article comment rows, which carry a nested comment list.
            if(listType == TYPE_LIST_OLD){
                return new CommentArticleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_article_comment, parent, false));
            }else if(listType == TYPE_LIST_NEW){
                return new CommentArticleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_article_comment_new, parent, false));
            }
        }else if(viewType == ITEM_COMMNET_FORUM){
            // Forum comment rows, which use the same nested comment preview as article comments.
            if(listType == TYPE_LIST_OLD){
                return new CommentForumViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_forum_comment, parent, false));
            }else if(listType == TYPE_LIST_NEW){
                return new CommentForumViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_forum_comment_new, parent, false));
            }
        }else if(viewType == ITEM_COMMNET_QUICK){
            // Quick-news comment rows, which also carry the nested comment preview.
            if(listType == TYPE_LIST_OLD){
                return new CommentQuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_quick_comment, parent, false));
            }else if(listType == TYPE_LIST_NEW){
                return new CommentQuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_quick_comment_new, parent, false));
            }
        }else if(viewType == ITEM_ZAN_ARTICLE || viewType == ITEM_HUDONG_LIVES || viewType == ITEM_JIABIN_LIVES){
            if(listType == TYPE_LIST_OLD){
                return new ZanHasImgViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_interactive_has_img, parent, false));
            }else if(listType == TYPE_LIST_NEW){
                return new ZanHasImgViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_interactive_has_img_new, parent, false));
            }
        }else if(viewType == ITEM_ZAN_QUICK || viewType == ITEM_HUDONG_FORUM){
            if(listType == TYPE_LIST_OLD){
                return new ZanNoImgViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_interactive_no_img, parent, false));
            }else if(listType == TYPE_LIST_NEW){
                return new ZanNoImgViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_interactive_no_img_new, parent, false));
            }
        }else if (viewType == ITEM_TYPE_BOTTOM) {
            // Footer slot. onBindDataViewHolder has no branch for BottomViewHolder, so the footer
            // shows whatever the layout itself holds.
            return new BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_bottom, parent, false));
        }else if (viewType == ITEM_TYPE_OHTER) {
            // Fallback row for bean pairs that getItemViewType does not recognise.
            return new UnKonwHolder(LayoutInflater.from(context).inflate(R.layout.item_unknow_article, parent, false));
        }
        // Reached for a content type when listType is neither TYPE_LIST_OLD nor TYPE_LIST_NEW, or
        // for a view type not listed above.
        return null;
    }

    /**
     * Dispatches on the holder's class. Each content branch reads its bean, fills the author
     * strip, and then either fills the body when getItem() is non-null or collapses the row to
     * zero height.
     */
    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PublishArticleViewHolder) {
            // The bound position minus realPos gives the list index. Click listeners created below
            // keep this bind-time position.
            ColumnDynamicListBean dynamicListBean = mList.get(position - realPos);
            PublishArticleViewHolder viewHolder = ((PublishArticleViewHolder) holder);
            // The author strip comes from the bean's user, not from the item, so it is filled even
            // when the item is null.
            viewHolder.tv_item_author_name.setText(dynamicListBean.getUser().getNickname());
            // DateUtil turns created_at into a long time value, and DateSyncUtil formats it in
            // mode 1 for the time label.
            String llxl = DateSyncUtil.getColumnTime(DateUtil.getTimeLongDate(dynamicListBean.getCreated_at()), 1);
            viewHolder.tv_item_post_time.setText(llxl);
            // The avatar is loaded through GlideUtils into the circular image view.
            GlideUtils.avatarImage(context, dynamicListBean.getUser().getAvatar(), viewHolder.ci_item_author_pic);
            // Certification badge mapping: 1 shows level_3, 2 and 5 show level_2, 3 shows level_1
            // and 7 shows level_4. Levels 0, 4, 6 and any other value hide the badge with
            // INVISIBLE, which keeps its space in the layout.
            switch (dynamicListBean.getUser().getCertification_level()) {
                case 0:
                    viewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_3));
                    break;
                case 2:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 3:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_1));
                    break;
                case 4:
                    viewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 5:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                // default is placed above case 7, but Java matches labels by value, not by order,
                // so 7 still reaches its own branch.
                case 6:
                default:
                    viewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 7:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_4));
                    break;
            }
            // When the item is null, the author strip stays bound but the row is collapsed in the
            // else branch.
            if(dynamicListBean.getItem() != null){
                // Restores the height first, because this holder may have been collapsed earlier
                // for a bean with a null item.
                showRow(holder);
                viewHolder.tv_item_post_content.setText(dynamicListBean.getItem().getTitle());
                // The cover spans the screen width minus a dp_20 margin on each side. The params
                // are cast to LinearLayout's, which matches the parent this layout gives the
                // cover.
                ViewGroup.LayoutParams lp = viewHolder.iv_article_cover.getLayoutParams();
                ((LinearLayout.LayoutParams) lp).width = widthS - (int)context.getResources().getDimension(R.dimen.dp_20) * 2;
                ((LinearLayout.LayoutParams) lp).height = (int) (((LinearLayout.LayoutParams) lp).width * 0.4985);
                viewHolder.iv_article_cover.setLayoutParams(lp);
                GlideUtils.loadImageView(context,dynamicListBean.getItem().getCover(),viewHolder.iv_article_cover);
                // Opens the author's profile. The template value on the user's ext selects which
                // profile screen is shown.
                viewHolder.ci_item_author_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (inJump) {
                            // Template 0 or 1 opens FeaturedPersonalDetailActivity and template 2
                            // opens SelectionPersonalDetailActivity, both with select set to
                            // dynamic. Any other template makes the tap do nothing.
                            if(dynamicListBean.getUser().getExt().getTemplate() == 0 || dynamicListBean.getUser().getExt().getTemplate() == 1){
                                Intent jumpIntent = new Intent(context, FeaturedPersonalDetailActivity.class);
                                jumpIntent.putExtra("author_id", dynamicListBean.getUser().getId());
                                jumpIntent.putExtra("select", "dynamic");
                                context.startActivity(jumpIntent);
                            }else if(dynamicListBean.getUser().getExt().getTemplate() == 2){
                                Intent intent = new Intent(context, SelectionPersonalDetailActivity.class);
                                intent.putExtra("author_id", dynamicListBean.getUser().getId());
                                intent.putExtra("select", "dynamic");
                                context.startActivity(intent);
                            }
                        }
                    }
                });
                // A count of zero shows the word label instead of the digit 0.
                if(dynamicListBean.getItem().getZan_count() == 0){
                    //还没有点赞
                    viewHolder.tv_item_zan.setText("点赞");
                }else{
                    viewHolder.tv_item_zan.setText(String.valueOf(dynamicListBean.getItem().getZan_count()));
                }
                // Colour and icon follow the bean's is_zan flag, so a rebound row reflects a
                // toggle made while it was on screen earlier.
                if (dynamicListBean.getItem().isIs_zan()) {
                    //已点赞
                    viewHolder.tv_item_zan.setTextColor(context.getResources().getColor(R.color.color_FFB100));
                    viewHolder.iv_zan.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dynamic_zan));
                } else {
                    viewHolder.tv_item_zan.setTextColor(context.getResources().getColor(R.color.color_767680));
                    viewHolder.iv_zan.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dynamic_unzan));
                }
                // Tapping toggles the like locally and reports the tap. The bean is changed in
                // place, so the new state survives scrolling away and back.
                viewHolder.ll_zan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener gets the flag as it was before the toggle, so its isCancel
                        // argument is true when this tap removes the like.
                        if (onLikeBtnClickListener != null)
                            onLikeBtnClickListener._onLikeArticleClickListener(position - realPos,dynamicListBean.getItem().isIs_zan(),dynamicListBean.getItem().getId());

                        // The unlike branch lowers the count and clears the flag. The else branch
                        // raises the count and sets the flag.
                        if (dynamicListBean.getItem().isIs_zan()) {
                            //已经点赞,需要取消
                            int zan_count = dynamicListBean.getItem().getZan_count() - 1;
                            // Clamped so that a zero count with is_zan still true cannot become
                            // -1. From 1 the count becomes 0 and the label returns to the word.
                            if (zan_count < 0) zan_count = 0;
                            dynamicListBean.getItem().setZan_count(zan_count);
                            // At zero the word label is shown, matching the initial bind.
                            if(zan_count == 0){
                                //还没有点赞
                                viewHolder.tv_item_zan.setText("点赞");
                            }else{
                                viewHolder.tv_item_zan.setText(String.valueOf(zan_count));
                            }
                            dynamicListBean.getItem().setIs_zan(false);
                            viewHolder.tv_item_zan.setTextColor(context.getResources().getColor(R.color.color_767680));
                            viewHolder.iv_zan.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dynamic_unzan));
                        } else {
                            //还没有点赞
                            int zan_count = dynamicListBean.getItem().getZan_count() + 1;
                            dynamicListBean.getItem().setZan_count(zan_count);
                            viewHolder.tv_item_zan.setText(String.valueOf(zan_count));
                            dynamicListBean.getItem().setIs_zan(true);
                            viewHolder.tv_item_zan.setTextColor(context.getResources().getColor(R.color.color_FFB100));
                            viewHolder.iv_zan.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dynamic_zan));
                        }
                    }
                });

                // Sharing builds a ShareBean from the item and hands it to the owner, which
                // performs the share.
                viewHolder.ll_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TopicInfoBean.ShareBean shareBean = new TopicInfoBean.ShareBean();
                        shareBean.setId(String.valueOf(dynamicListBean.getItem().getId()));
                        // The event is topic and the type is link. The item's title is used as
                        // both title and description, and its cover as the image.
                        shareBean.setEvent("topic");
                        shareBean.setTitle(dynamicListBean.getItem().getTitle());
                        shareBean.setDescription(dynamicListBean.getItem().getTitle());
                        shareBean.setImgUrl(dynamicListBean.getItem().getCover());
                        shareBean.setLink(dynamicListBean.getItem().getShare_url());
                        shareBean.setType("link");
                        // Passes the list index captured at bind time together with the bean built
                        // above.
                        onShareBtnClickListener._onShareArticleClickListener(position - realPos, shareBean);
                    }
                });
                // A tap on the whole row passes jump_type and jump_url to BaseUtils.jumpNative,
                // which chooses the destination. The last argument is an empty string.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseUtils.jumpNative(context, dynamicListBean.getItem().getJump_type(), dynamicListBean.getItem().getJump_url(),"");
                    }
                });
            }else{
                // Collapsing to height 0 at full width hides the row but keeps it in getItemCount,
                // so every later position still lines up with mList.
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
                lp.height = 0;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.itemView.setLayoutParams(lp);
            }
        }else if(holder instanceof PublishLivesViewHolder){
            // Live publish row: the author strip is filled the same way, and the body shows a
            // state badge and a wide cover.
            ColumnDynamicListBean dynamicListBean = mList.get(position - realPos);
            PublishLivesViewHolder viewHolder = ((PublishLivesViewHolder) holder);
            viewHolder.tv_item_author_name.setText(dynamicListBean.getUser().getNickname());
            String llxl = DateSyncUtil.getColumnTime(DateUtil.getTimeLongDate(dynamicListBean.getCreated_at()), 1);
            viewHolder.tv_item_post_time.setText(llxl);
            GlideUtils.avatarImage(context, dynamicListBean.getUser().getAvatar(), viewHolder.ci_item_author_pic);
            // Same badge mapping as the article row: levels 1, 2, 3, 5 and 7 show an icon, and all
            // other levels hide it.
            switch (dynamicListBean.getUser().getCertification_level()) {
                case 0:
                    viewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_3));
                    break;
                case 2:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 3:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_1));
                    break;
                case 4:
                    viewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 5:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 6:
                default:
                    viewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 7:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_4));
                    break;
            }
            // Live body. Calling showRow first undoes any earlier collapse of this holder.
            if(dynamicListBean.getItem() != null){
                showRow(holder);
                viewHolder.tv_item_post_content.setText(dynamicListBean.getItem().getTitle());
                // Item state chooses which of the three badges is visible. A state outside 0 to 3
                // matches no case and changes none of the three visibilities.
                switch (dynamicListBean.getItem().getState()) {
                    // State 0 hides all three badges.
                    case 0:
                        viewHolder.ll_ing.setVisibility(View.GONE);
                        viewHolder.ll_notice.setVisibility(View.GONE);
                        viewHolder.ll_end.setVisibility(View.GONE);
                        break;
                    case 1:
                        // State 1 shows the live badge with the item's hot_num and the animated
                        // asset.
                        viewHolder.ll_ing.setVisibility(View.VISIBLE);
                        viewHolder.ll_notice.setVisibility(View.GONE);
                        viewHolder.ll_end.setVisibility(View.GONE);
                        //已经开播，正在直播，显示正在直播动画
                        viewHolder.tv_ing_hot_count.setText(String.valueOf(dynamicListBean.getItem().getHot_num()));
                        GlideUtils.loadImageView(context, "file:///android_asset/img_lives_ing.gif", viewHolder.iv_lives_ing);
                        break;
                    case 2:
                        // State 2 shows the preview badge. Its label is built from start_time
                        // formatted by DateSyncUtil.
                        viewHolder.ll_ing.setVisibility(View.GONE);
                        viewHolder.ll_notice.setVisibility(View.VISIBLE);
                        viewHolder.ll_end.setVisibility(View.GONE);
                        viewHolder.tv_notice.setText("预告｜" + DateSyncUtil.formatDateStringMessage(dynamicListBean.getItem().getStart_time()) + "开播");
                        break;
                    case 3:
                        // State 3 shows the ended badge with hot_num.
                        viewHolder.ll_ing.setVisibility(View.GONE);
                        viewHolder.ll_notice.setVisibility(View.GONE);
                        viewHolder.ll_end.setVisibility(View.VISIBLE);
                        //已经直播结束
                        viewHolder.tv_end_hot_count.setText(String.valueOf(dynamicListBean.getItem().getHot_num()));
                        break;
                }

                //直播正在进行动画
                GlideUtils.loadImageView(context, "file:///android_asset/img_lives_ing.gif", viewHolder.iv_lives_ing);
                viewHolder.ci_item_author_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (inJump) {
                            if(dynamicListBean.getUser().getExt().getTemplate() == 0 || dynamicListBean.getUser().getExt().getTemplate() == 1){
                                Intent jumpIntent = new Intent(context, FeaturedPersonalDetailActivity.class);
                                jumpIntent.putExtra("author_id", dynamicListBean.getUser().getId());
                                jumpIntent.putExtra("select", "dynamic");
                                context.startActivity(jumpIntent);
                            }else if(dynamicListBean.getUser().getExt().getTemplate() == 2){
                                Intent intent = new Intent(context, SelectionPersonalDetailActivity.class);
                                intent.putExtra("author_id", dynamicListBean.getUser().getId());
                                intent.putExtra("select", "dynamic");
                                context.startActivity(intent);
                            }
                        }
                    }
                });
                // Same margin-and-ratio sizing as the article cover, but with RelativeLayout
                // params, which match the parent of the live cover.
                ViewGroup.LayoutParams lp = viewHolder.iv_lives_cover.getLayoutParams();
                ((RelativeLayout.LayoutParams) lp).width = widthS - (int)context.getResources().getDimension(R.dimen.dp_20) * 2;
                ((RelativeLayout.LayoutParams) lp).height = (int) (((RelativeLayout.LayoutParams) lp).width * 0.4985);
                viewHolder.iv_lives_cover.setLayoutParams(lp);
                // The cover image comes from the item, not from the user.
                GlideUtils.loadImageView(context,dynamicListBean.getItem().getCover(), viewHolder.iv_lives_cover);

                // A tap on the whole row uses the item's jump_type and jump_url, the same as
                // article rows.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseUtils.jumpNative(context, dynamicListBean.getItem().getJump_type(), dynamicListBean.getItem().getJump_url(),"");
                    }
                });
            }else{
                // A null item collapses this row to zero height, the same as the other branches.
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
                lp.height = 0;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.itemView.setLayoutParams(lp);
            }
        }else if(holder instanceof PublishWeiWenViewHolder){
            // Weiwen row: text with emoji, an optional image grid, and like and share controls.
            ColumnDynamicListBean dynamicListBean = mList.get(position - realPos);
            PublishWeiWenViewHolder viewHolder = ((PublishWeiWenViewHolder) holder);
            viewHolder.tv_item_author_name.setText(dynamicListBean.getUser().getNickname());
            String llxl = DateSyncUtil.getColumnTime(DateUtil.getTimeLongDate(dynamicListBean.getCreated_at()), 1);
            viewHolder.tv_item_post_time.setText(llxl);
            GlideUtils.avatarImage(context, dynamicListBean.getUser().getAvatar(), viewHolder.ci_item_author_pic);
            // Same badge mapping as the other rows.
            switch (dynamicListBean.getUser().getCertification_level()) {
                case 0:
                    viewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_3));
                    break;
                case 2:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 3:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_1));
                    break;
                case 4:
                    viewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 5:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 6:
                default:
                    viewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 7:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_4));
                    break;
            }
            // Weiwen body, shown only when the item is present.
            if(dynamicListBean.getItem() != null){
                showRow(holder);
                viewHolder.tv_item_post_content.setText(dynamicListBean.getItem().getTitle());
                // MoonUtil gets the view and the raw title and renders emoji expressions as
                // ImageSpans aligned to the text bottom.
                MoonUtil.identifyFaceExpression(context, viewHolder.tv_item_post_content, dynamicListBean.getItem().getTitle(), ImageSpan.ALIGN_BOTTOM);

                viewHolder.tv_item_post_content.setMaxLines(999); //首先全部展开，判断条数
                // The line count is valid only after layout, so the check runs in a posted
                // runnable. Seven lines show the check-all label and five or fewer hide it, and in
                // both cases the text is then limited to 5 lines.
                viewHolder.tv_item_post_content.post(new Runnable() {
                    @Override
                    public void run() {
                        viewHolder.tv_check_all.setVisibility((viewHolder.tv_item_post_content.getLineCount() > 5) ? View.VISIBLE : View.GONE);
                        viewHolder.tv_item_post_content.setMaxLines(5);
                    }
                });
                viewHolder.ci_item_author_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (inJump) {
                            if(dynamicListBean.getUser().getExt().getTemplate() == 0 || dynamicListBean.getUser().getExt().getTemplate() == 1){
                                Intent jumpIntent = new Intent(context, FeaturedPersonalDetailActivity.class);
                                jumpIntent.putExtra("author_id", dynamicListBean.getUser().getId());
                                jumpIntent.putExtra("select", "dynamic");
                                context.startActivity(jumpIntent);
                            }else if(dynamicListBean.getUser().getExt().getTemplate() == 2){
                                Intent intent = new Intent(context, SelectionPersonalDetailActivity.class);
                                intent.putExtra("author_id", dynamicListBean.getUser().getId());
                                intent.putExtra("select", "dynamic");
                                context.startActivity(intent);
                            }
                        }
                    }
                });

                //微文如果有图片，则放九宫格，如果没有，删除九宫格
                final List<DynamicPhotoBean> photos = dynamicListBean.getItem().getCovers();
                // URLs are collected in photo order, so the pager index matches the index of the
                // tapped grid cell.
                final List<String> imageUrl = new ArrayList<>();
                // Null or empty covers hide the grid entirely. In that case no item listener is
                // set.
                if (dynamicListBean.getItem().getCovers() != null && dynamicListBean.getItem().getCovers().size() > 0) {
                    viewHolder.multiImageView_thump.setVisibility(View.VISIBLE);
                    viewHolder.multiImageView_thump.setList(photos);
                    for (DynamicPhotoBean picInfo : photos) {
                        imageUrl.add(picInfo.url);
                    }
                    viewHolder.multiImageView_thump.setOnItemClickListener(new DynamicMultiImageView.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            ImageSize imageSize = new ImageSize(photos.get(position).width, photos.get(position).height);
                            ImagePagerActivity.startImagePagerActivityDynamicList(context, imageUrl, position, imageSize, viewHolder.multiImageView_thump);
                        }
                    });
                } else {
                    viewHolder.multiImageView_thump.setVisibility(View.GONE);
                }

                // A zero count shows the word label, as on article rows.
                if(dynamicListBean.getItem().getZan_count() == 0){
                    //还没有点赞
                    viewHolder.tv_item_zan.setText("点赞");
                }else{
                    viewHolder.tv_item_zan.setText(String.valueOf(dynamicListBean.getItem().getZan_count()));
                }
                // The icon and colour follow is_zan, so the state comes back correctly after
                // recycling.
                if (dynamicListBean.getItem().isIs_zan()) {
                    //已点赞
                    viewHolder.tv_item_zan.setTextColor(context.getResources().getColor(R.color.color_FFB100));
                    viewHolder.iv_zan.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dynamic_zan));
                } else {
                    viewHolder.tv_item_zan.setTextColor(context.getResources().getColor(R.color.color_767680));
                    viewHolder.iv_zan.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dynamic_unzan));
                }
                // Same local toggle as article rows, but reported through the weiwen callback with
                // the item id.
                viewHolder.ll_zan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onLikeBtnClickListener != null)
                            onLikeBtnClickListener._onLikeWeiwenClickListener(position - realPos,dynamicListBean.getItem().isIs_zan(),dynamicListBean.getItem().getId());

                        if (dynamicListBean.getItem().isIs_zan()) {
                            //已经点赞,需要取消
                            int zan_count = dynamicListBean.getItem().getZan_count() - 1;
                            // Clamped at zero, so the count never goes negative.
                            if (zan_count < 0) zan_count = 0;
                            dynamicListBean.getItem().setZan_count(zan_count);
                            if(zan_count == 0){
                                //还没有点赞
                                viewHolder.tv_item_zan.setText("点赞");
                            }else{
                                viewHolder.tv_item_zan.setText(String.valueOf(zan_count));
                            }
                            dynamicListBean.getItem().setIs_zan(false);
                            viewHolder.tv_item_zan.setTextColor(context.getResources().getColor(R.color.color_767680));
                            viewHolder.iv_zan.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dynamic_unzan));
                        } else {
                            //还没有点赞
                            int zan_count = dynamicListBean.getItem().getZan_count() + 1;
                            dynamicListBean.getItem().setZan_count(zan_count);
                            viewHolder.tv_item_zan.setText(String.valueOf(zan_count));
                            dynamicListBean.getItem().setIs_zan(true);
                            viewHolder.tv_item_zan.setTextColor(context.getResources().getColor(R.color.color_FFB100));
                            viewHolder.iv_zan.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dynamic_zan));
                        }
                    }
                });

                // Weiwen sharing goes through the dynamic callback with a DynamicListBean instead
                // of a ShareBean.
                viewHolder.ll_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bean is built from the title as content, created_at as the publish
                        // time, the bean's user, and the item's covers.
                        DynamicListBean mSubscribList = new DynamicListBean();
                        mSubscribList.setContent(dynamicListBean.getItem().getTitle());
                        mSubscribList.setPublished_at(dynamicListBean.getCreated_at());
                        mSubscribList.setUser(dynamicListBean.getUser());
                        mSubscribList.setCovers(dynamicListBean.getItem().getCovers());
                        onShareBtnClickListener._onShareDynamicClickListener(position - realPos, mSubscribList);
                    }
                });
                // Opens DynamicDetailActivity rather than calling jumpNative, passing the weiwen
                // id and the current isFollow value.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id is the tkid query value of jump_url, parsed with Integer.valueOf,
                        // which throws NumberFormatException for text that is not a number.
                        int tkid = Integer.valueOf(BaseUtils.getValueByName(dynamicListBean.getItem().getJump_url(),"tkid"));
                        Intent weiwenIntent = new Intent(context, DynamicDetailActivity.class);
                        weiwenIntent.putExtra("weiwen_id",tkid);
                        weiwenIntent.putExtra("isFollow", isFollow);
                        context.startActivity(weiwenIntent);
                    }
                });
            }else{
                // A null item collapses the weiwen row as well.
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
                lp.height = 0;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.itemView.setLayoutParams(lp);
            }
        }else if(holder instanceof CommentArticleViewHolder){
            // Article comment row: an article card plus a preview of up to three comments.
            ColumnDynamicListBean dynamicListBean = mList.get(position - realPos);
            CommentArticleViewHolder viewHolder = ((CommentArticleViewHolder) holder);
            viewHolder.tv_item_author_name.setText(dynamicListBean.getUser().getNickname());
            String llxl = DateSyncUtil.getColumnTime(DateUtil.getTimeLongDate(dynamicListBean.getCreated_at()), 1);
            viewHolder.tv_item_post_time.setText(llxl);
            GlideUtils.avatarImage(context, dynamicListBean.getUser().getAvatar(), viewHolder.ci_item_author_pic);
            // Same badge mapping as the other rows.
            switch (dynamicListBean.getUser().getCertification_level()) {
                case 0:
                    viewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_3));
                    break;
                case 2:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 3:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_1));
                    break;
                case 4:
                    viewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 5:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 6:
                default:
                    viewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 7:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_4));
                    break;
            }
            // Article comment body. The card shows the article title and the article's author, not
            // the commenter.
            if(dynamicListBean.getItem() != null){
                showRow(holder);
                viewHolder.tv_item_article_title.setText(dynamicListBean.getItem().getTitle());
                viewHolder.tv_item_article_author.setText(dynamicListBean.getItem().getAuthor());
                // The thumbnail is 28% of the screen width with a height of 0.8 times that width.
                // A 1080 px screen gives 302 by 241.
                ViewGroup.LayoutParams lp = viewHolder.iv_article_cover.getLayoutParams();
                ((RelativeLayout.LayoutParams) lp).width = (int) (widthS * 0.28);
                ((RelativeLayout.LayoutParams) lp).height = (int) (((RelativeLayout.LayoutParams) lp).width * 0.8);
                viewHolder.iv_article_cover.setLayoutParams(lp);
                GlideUtils.loadImageView(context, dynamicListBean.getItem().getCover(), viewHolder.iv_article_cover);

                // The avatar tap follows the same template rules as the other rows.
                viewHolder.ci_item_author_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (inJump) {
                            if(dynamicListBean.getUser().getExt().getTemplate() == 0 || dynamicListBean.getUser().getExt().getTemplate() == 1){
                                Intent jumpIntent = new Intent(context, FeaturedPersonalDetailActivity.class);
                                jumpIntent.putExtra("author_id", dynamicListBean.getUser().getId());
                                jumpIntent.putExtra("select", "dynamic");
                                context.startActivity(jumpIntent);
                            }else if(dynamicListBean.getUser().getExt().getTemplate() == 2){
                                Intent intent = new Intent(context, SelectionPersonalDetailActivity.class);
                                intent.putExtra("author_id", dynamicListBean.getUser().getId());
                                intent.putExtra("select", "dynamic");
                                context.startActivity(intent);
                            }
                        }
                    }
                });
                // Only the rl_data card opens the article. In this branch the rest of the row has
                // no click handler.
                viewHolder.rl_data.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseUtils.jumpNative(context, dynamicListBean.getItem().getJump_type(), dynamicListBean.getItem().getJump_url(),"");
                    }
                });

                //根据评论列表，决定是否显示评论列表
                if(dynamicListBean.getExt() != null && dynamicListBean.getExt().size() > 0){
                    viewHolder.recycler_comment.setVisibility(View.VISIBLE);
                    ColumnDynamicCommentAdapter commentAdapter;
                    if(dynamicListBean.getExt().size() > 3){
                        // subList returns a view of the first three comments, backed by the bean's
                        // list.
                        commentAdapter = new ColumnDynamicCommentAdapter(context, dynamicListBean.getExt().subList(0, 3));//只显示三行
                    }else{
                        commentAdapter = new ColumnDynamicCommentAdapter(context, dynamicListBean.getExt());//不超过三行
                    }
                    // Turning off nested scrolling lets the inner list scroll with the outer list
                    // instead of on its own.
                    viewHolder.recycler_comment.setNestedScrollingEnabled(false);
                    viewHolder.recycler_comment.setAdapter(commentAdapter);
                    // A new adapter and layout manager are attached on every bind, so a recycled
                    // row never shows another bean's comments.
                    viewHolder.recycler_comment.setLayoutManager(new LinearLayoutManager(context));
                    // Five comments show three plus the check-all label. Exactly three show all
                    // three with no label.
                    if(dynamicListBean.getExt().size() > 3){
                        //如果大于三行，展开全部评论显示
                        viewHolder.tv_check_all.setVisibility(View.VISIBLE);
                        viewHolder.tv_check_all.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The article id is the wzid query value of jump_url, parsed to an
                                // int for topic_id.
                                String wzid = BaseUtils.getValueByName(dynamicListBean.getItem().getJump_url(), "wzid");
                                Intent intent = new Intent(context, BrowserActivity.class);
                                ArticleExtraBean bean = new ArticleExtraBean();
                                // topic_type is 1 and url holds the literal word url. The bean is
                                // passed under the title key with jump_comment set to true.
                                bean.setTopic_type(1);
                                bean.setTopic_id(Integer.valueOf(wzid));
                                bean.setUrl("url");
                                intent.putExtra("title", bean);
                                intent.putExtra("jump_comment", true);
                                context.startActivity(intent);
                            }
                        });
                    }else{
                        //小于三行，不显示全部评论
                        viewHolder.tv_check_all.setVisibility(View.GONE);
                    }
                }else{
                    //没有评论，不显示评论信息
                    viewHolder.recycler_comment.setVisibility(View.GONE);
                    viewHolder.tv_check_all.setVisibility(View.GONE);
                }
            }else{
                // A null item collapses the article comment row.
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
                lp.height = 0;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.itemView.setLayoutParams(lp);
            }
        }else if(holder instanceof CommentForumViewHolder){
            // Forum comment row: a post card plus the same three-comment preview.
            ColumnDynamicListBean dynamicListBean = mList.get(position - realPos);
            CommentForumViewHolder viewHolder = ((CommentForumViewHolder) holder);
            viewHolder.tv_item_author_name.setText(dynamicListBean.getUser().getNickname());
            String llxl = DateSyncUtil.getColumnTime(DateUtil.getTimeLongDate(dynamicListBean.getCreated_at()), 1);
            viewHolder.tv_item_post_time.setText(llxl);
            GlideUtils.avatarImage(context, dynamicListBean.getUser().getAvatar(), viewHolder.ci_item_author_pic);
            // Same badge mapping as the other rows.
            switch (dynamicListBean.getUser().getCertification_level()) {
                case 0:
                    viewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_3));
                    break;
                case 2:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 3:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_1));
                    break;
                case 4:
                    viewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 5:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 6:
                default:
                    viewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 7:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_4));
                    break;
            }
            // Forum body. The card is ll_data, a LinearLayout, rather than the article row's
            // RelativeLayout.
            if(dynamicListBean.getItem() != null){
                showRow(holder);
                viewHolder.tv_forum_title.setText(dynamicListBean.getItem().getTitle());
                viewHolder.tv_item_forum_author.setText(dynamicListBean.getItem().getAuthor());
                viewHolder.ci_item_author_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (inJump) {
                            if(dynamicListBean.getUser().getExt().getTemplate() == 0 || dynamicListBean.getUser().getExt().getTemplate() == 1){
                                Intent jumpIntent = new Intent(context, FeaturedPersonalDetailActivity.class);
                                jumpIntent.putExtra("author_id", dynamicListBean.getUser().getId());
                                jumpIntent.putExtra("select", "dynamic");
                                context.startActivity(jumpIntent);
                            }else if(dynamicListBean.getUser().getExt().getTemplate() == 2){
                                Intent intent = new Intent(context, SelectionPersonalDetailActivity.class);
                                intent.putExtra("author_id", dynamicListBean.getUser().getId());
                                intent.putExtra("select", "dynamic");
                                context.startActivity(intent);
                            }
                        }
                    }
                });
                // A tap on the card passes the item's jump fields to jumpNative.
                viewHolder.ll_data.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseUtils.jumpNative(context, dynamicListBean.getItem().getJump_type(), dynamicListBean.getItem().getJump_url(),"");
                    }
                });

                //根据评论列表，决定是否显示评论列表
                if(dynamicListBean.getExt() != null && dynamicListBean.getExt().size() > 0){
                    viewHolder.recycler_comment.setVisibility(View.VISIBLE);
                    ColumnDynamicCommentAdapter commentAdapter;
                    if(dynamicListBean.getExt().size() > 3){
                        // With more than three comments, only the first three are handed to the
                        // comment adapter.
                        commentAdapter = new ColumnDynamicCommentAdapter(context, dynamicListBean.getExt().subList(0, 3));//只显示三行
                    }else{
                        commentAdapter = new ColumnDynamicCommentAdapter(context, dynamicListBean.getExt());//不超过三行
                    }
                    viewHolder.recycler_comment.setNestedScrollingEnabled(false);
                    viewHolder.recycler_comment.setAdapter(commentAdapter);
                    viewHolder.recycler_comment.setLayoutManager(new LinearLayoutManager(context));
                    if(dynamicListBean.getExt().size() > 3){
                        //如果大于三行，展开全部评论显示
                        viewHolder.tv_check_all.setVisibility(View.VISIBLE);
                        viewHolder.tv_check_all.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The forum post id is the tzid query value, parsed to an int and
                                // passed as forum_id to PostDetailActivity with jump_comment set
                                // to true.
                                String tzid = BaseUtils.getValueByName(dynamicListBean.getItem().getJump_url(), "tzid");
                                Intent intent = new Intent(context, PostDetailActivity.class);
                                intent.putExtra("forum_id", Integer.valueOf(tzid));
                                intent.putExtra("jump_comment", true);
                                context.startActivity(intent);
                            }
                        });
                    }else{
                        //小于三行，不显示全部评论
                        viewHolder.tv_check_all.setVisibility(View.GONE);
                    }
                }else{
                    //没有评论，不显示评论信息
                    viewHolder.recycler_comment.setVisibility(View.GONE);
                    viewHolder.tv_check_all.setVisibility(View.GONE);
                }
            }else{
                // A null item collapses the forum comment row.
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
                lp.height = 0;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.itemView.setLayoutParams(lp);
            }
        }else if(holder instanceof CommentQuickViewHolder){
            // Quick-news comment row, laid out like the forum row.
            ColumnDynamicListBean dynamicListBean = mList.get(position - realPos);
            CommentQuickViewHolder viewHolder = ((CommentQuickViewHolder) holder);
            viewHolder.tv_item_author_name.setText(dynamicListBean.getUser().getNickname());
            String llxl = DateSyncUtil.getColumnTime(DateUtil.getTimeLongDate(dynamicListBean.getCreated_at()), 1);
            viewHolder.tv_item_post_time.setText(llxl);
            GlideUtils.avatarImage(context, dynamicListBean.getUser().getAvatar(), viewHolder.ci_item_author_pic);
            // Same badge mapping as the other rows.
            switch (dynamicListBean.getUser().getCertification_level()) {
                case 0:
                    viewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_3));
                    break;
                case 2:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 3:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_1));
                    break;
                case 4:
                    viewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 5:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 6:
                default:
                    viewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 7:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_4));
                    break;
            }
            // Quick-news body: title, author and card tap, then the comment preview.
            if(dynamicListBean.getItem() != null){
                showRow(holder);
                viewHolder.tv_quick_title.setText(dynamicListBean.getItem().getTitle());
                viewHolder.tv_quick_author.setText(dynamicListBean.getItem().getAuthor());
                viewHolder.ci_item_author_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (inJump) {
                            if(dynamicListBean.getUser().getExt().getTemplate() == 0 || dynamicListBean.getUser().getExt().getTemplate() == 1){
                                Intent jumpIntent = new Intent(context, FeaturedPersonalDetailActivity.class);
                                jumpIntent.putExtra("author_id", dynamicListBean.getUser().getId());
                                jumpIntent.putExtra("select", "dynamic");
                                context.startActivity(jumpIntent);
                            }else if(dynamicListBean.getUser().getExt().getTemplate() == 2){
                                Intent intent = new Intent(context, SelectionPersonalDetailActivity.class);
                                intent.putExtra("author_id", dynamicListBean.getUser().getId());
                                intent.putExtra("select", "dynamic");
                                context.startActivity(intent);
                            }
                        }
                    }
                });
                viewHolder.ll_data.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseUtils.jumpNative(context, dynamicListBean.getItem().getJump_type(), dynamicListBean.getItem().getJump_url(),"");
                    }
                });

                //根据评论列表，决定是否显示评论列表
                if(dynamicListBean.getExt() != null && dynamicListBean.getExt().size() > 0){
                    viewHolder.recycler_comment.setVisibility(View.VISIBLE);
                    ColumnDynamicCommentAdapter commentAdapter;
                    if(dynamicListBean.getExt().size() > 3){
                        commentAdapter = new ColumnDynamicCommentAdapter(context, dynamicListBean.getExt().subList(0, 3));//只显示三行
                    }else{
                        commentAdapter = new ColumnDynamicCommentAdapter(context, dynamicListBean.getExt());//不超过三行
                    }
                    viewHolder.recycler_comment.setNestedScrollingEnabled(false);
                    viewHolder.recycler_comment.setAdapter(commentAdapter);
                    viewHolder.recycler_comment.setLayoutManager(new LinearLayoutManager(context));
                    if(dynamicListBean.getExt().size() > 3){
                        //如果大于三行，展开全部评论显示
                        viewHolder.tv_check_all.setVisibility(View.VISIBLE);
                        viewHolder.tv_check_all.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The quick-news id is the kxid query value, parsed to an int and
                                // passed as id to QuickDetailActivity with jump_comment set to
                                // true.
                                String kxid = BaseUtils.getValueByName(dynamicListBean.getItem().getJump_url(), "kxid");
                                Intent intent = new Intent(context, QuickDetailActivity.class);
                                intent.putExtra("id", Integer.valueOf(kxid));
                                intent.putExtra("jump_comment", true);
                                context.startActivity(intent);
                            }
                        });
                    }else{
                        //小于三行，不显示全部评论
                        viewHolder.tv_check_all.setVisibility(View.GONE);
                    }
                }else{
                    //没有评论，不显示评论信息
                    viewHolder.recycler_comment.setVisibility(View.GONE);
                    viewHolder.tv_check_all.setVisibility(View.GONE);
                }
            }else{
                // A null item collapses the quick-news comment row.
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
                lp.height = 0;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.itemView.setLayoutParams(lp);
            }
        }else if(holder instanceof ZanHasImgViewHolder){
            // Image card shared by three view types. The author strip is filled first, as in every
            // row.
            ColumnDynamicListBean dynamicListBean = mList.get(position - realPos);
            ZanHasImgViewHolder viewHolder = ((ZanHasImgViewHolder) holder);
            viewHolder.tv_item_author_name.setText(dynamicListBean.getUser().getNickname());
            String llxl = DateSyncUtil.getColumnTime(DateUtil.getTimeLongDate(dynamicListBean.getCreated_at()), 1);
            viewHolder.tv_item_post_time.setText(llxl);
            GlideUtils.avatarImage(context, dynamicListBean.getUser().getAvatar(), viewHolder.ci_item_author_pic);
            // Same badge mapping as the other rows.
            switch (dynamicListBean.getUser().getCertification_level()) {
                case 0:
                    viewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_3));
                    break;
                case 2:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 3:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_1));
                    break;
                case 4:
                    viewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 5:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 6:
                default:
                    viewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 7:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_4));
                    break;
            }
            // The caption and tag are chosen from the same pair that getItemViewType matched.
            // Article likes hide the tag, while live interactions and guest rows show the live
            // tag.
            if(dynamicListBean.getAction_type() == 3){
                if(dynamicListBean.getObject_type() == 1){
                    //点赞文章
                    viewHolder.tv_item_type.setText("给这篇文章点了赞");
                    viewHolder.iv_tag.setVisibility(View.GONE);
                }
            }else if(dynamicListBean.getAction_type() == 6){
                if(dynamicListBean.getObject_type() == 8){
                    //参与这场直播的互动
                    viewHolder.tv_item_type.setText("参与了这场直播的互动");
                    viewHolder.iv_tag.setVisibility(View.VISIBLE);
                    viewHolder.iv_tag.setImageResource(R.drawable.icon_lives_item_tag);
                }
            }else if(dynamicListBean.getAction_type() == 7){
                if(dynamicListBean.getObject_type() == 8){
                    //成为了这场直播的嘉宾
                    viewHolder.tv_item_type.setText("成为了这场直播的嘉宾");
                    viewHolder.iv_tag.setVisibility(View.VISIBLE);
                    viewHolder.iv_tag.setImageResource(R.drawable.icon_lives_item_tag);
                }
            }
            // Card body, filled only when the item is present.
            if(dynamicListBean.getItem() != null){
                showRow(holder);
                viewHolder.tv_item_title.setText(dynamicListBean.getItem().getTitle());
                viewHolder.tv_item_author.setText(dynamicListBean.getItem().getAuthor());
                viewHolder.ci_item_author_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (inJump) {
                            if(dynamicListBean.getUser().getExt().getTemplate() == 0 || dynamicListBean.getUser().getExt().getTemplate() == 1){
                                Intent jumpIntent = new Intent(context, FeaturedPersonalDetailActivity.class);
                                jumpIntent.putExtra("author_id", dynamicListBean.getUser().getId());
                                jumpIntent.putExtra("select", "dynamic");
                                context.startActivity(jumpIntent);
                            }else if(dynamicListBean.getUser().getExt().getTemplate() == 2){
                                Intent intent = new Intent(context, SelectionPersonalDetailActivity.class);
                                intent.putExtra("author_id", dynamicListBean.getUser().getId());
                                intent.putExtra("select", "dynamic");
                                context.startActivity(intent);
                            }
                        }
                    }
                });
                // Only the rl_data card opens the item through jumpNative.
                viewHolder.rl_data.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseUtils.jumpNative(context, dynamicListBean.getItem().getJump_type(), dynamicListBean.getItem().getJump_url(),"");
                    }
                });

                // Same 28% width and 0.8 height ratio as the article comment thumbnail. A 720 px
                // screen gives 201 by 160.
                ViewGroup.LayoutParams lp = viewHolder.iv_item_cover.getLayoutParams();
                ((RelativeLayout.LayoutParams) lp).width = (int) (widthS * 0.28);
                ((RelativeLayout.LayoutParams) lp).height = (int) (((RelativeLayout.LayoutParams) lp).width * 0.8);
                viewHolder.iv_item_cover.setLayoutParams(lp);
                GlideUtils.loadImageView(context, dynamicListBean.getItem().getCover(), viewHolder.iv_item_cover);
            }else{
                // A null item collapses the image card, but the caption set above stays in the
                // hidden row.
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
                lp.height = 0;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.itemView.setLayoutParams(lp);
            }
        }else if(holder instanceof ZanNoImgViewHolder){
            // Card without an image, shared by quick-news likes and forum interactions.
            ColumnDynamicListBean dynamicListBean = mList.get(position - realPos);
            ZanNoImgViewHolder viewHolder = ((ZanNoImgViewHolder) holder);
            viewHolder.tv_item_author_name.setText(dynamicListBean.getUser().getNickname());
            String llxl = DateSyncUtil.getColumnTime(DateUtil.getTimeLongDate(dynamicListBean.getCreated_at()), 1);
            viewHolder.tv_item_post_time.setText(llxl);
            GlideUtils.avatarImage(context, dynamicListBean.getUser().getAvatar(), viewHolder.ci_item_author_pic);
            // Same badge mapping as the other rows.
            switch (dynamicListBean.getUser().getCertification_level()) {
                case 0:
                    viewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_3));
                    break;
                case 2:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 3:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_1));
                    break;
                case 4:
                    viewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 5:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 6:
                default:
                    viewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 7:
                    viewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    viewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_4));
                    break;
            }
            // Quick-news likes show the quick tag. Forum interactions show the forum tag.
            if(dynamicListBean.getAction_type() == 3){
                if(dynamicListBean.getObject_type() == 2){
                    //点赞快讯
                    viewHolder.tv_item_type.setText("给这篇快讯点了赞");
                    viewHolder.iv_tag.setVisibility(View.VISIBLE);
                    viewHolder.iv_tag.setImageResource(R.drawable.icon_quick_tag);
                }
            }else if(dynamicListBean.getAction_type() == 6){
                if(dynamicListBean.getObject_type() == 10){
                    //参与这篇帖子的互动
                    viewHolder.tv_item_type.setText("参与了这篇帖子的互动");
                    viewHolder.iv_tag.setVisibility(View.VISIBLE);
                    viewHolder.iv_tag.setImageResource(R.drawable.icon_forum_item_tag);
                }
            }
            // Body with title and author only. There is no cover to size on this card.
            if(dynamicListBean.getItem() != null){
                showRow(holder);
                viewHolder.tv_item_title.setText(dynamicListBean.getItem().getTitle());
                viewHolder.tv_item_author.setText(dynamicListBean.getItem().getAuthor());
                viewHolder.ci_item_author_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (inJump) {
                            if(dynamicListBean.getUser().getExt().getTemplate() == 0 || dynamicListBean.getUser().getExt().getTemplate() == 1){
                                Intent jumpIntent = new Intent(context, FeaturedPersonalDetailActivity.class);
                                jumpIntent.putExtra("author_id", dynamicListBean.getUser().getId());
                                jumpIntent.putExtra("select", "dynamic");
                                context.startActivity(jumpIntent);
                            }else if(dynamicListBean.getUser().getExt().getTemplate() == 2){
                                Intent intent = new Intent(context, SelectionPersonalDetailActivity.class);
                                intent.putExtra("author_id", dynamicListBean.getUser().getId());
                                intent.putExtra("select", "dynamic");
                                context.startActivity(intent);
                            }
                        }
                    }
                });
                // A tap on the ll_data card passes the item's jump fields to jumpNative.
                viewHolder.ll_data.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseUtils.jumpNative(context, dynamicListBean.getItem().getJump_type(), dynamicListBean.getItem().getJump_url(),"");
                    }
                });
            }else{
                // A null item collapses this card too.
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
                lp.height = 0;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.itemView.setLayoutParams(lp);
            }
        }else if (holder instanceof UnKonwHolder) {
            // Unknown rows open an Android chooser for a VIEW intent on a web address fixed in the
            // code, so the user picks which app opens it.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.quarefen.app&channel=0002160650432d595942&fromcase=60001");
                    intent.setData(content_url);
                    context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
                }
            });
        }
    }

    /** Restores the height of a row that a null item collapsed before the holder was recycled. */
    private void showRow(RecyclerView.ViewHolder holder) {
        // Only a height of exactly 0, the value the collapse branches set, is reset, so heights
        // taken from the layout are left alone.
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params != null && params.height == 0) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.itemView.setLayoutParams(params);
        }
    }


    /**
     * ButterKnife binds these fields from either publish-article layout, so both variants must
     * contain each id below.
     */
    class PublishArticleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_author_name)
        TextView tv_item_author_name;
        @BindView(R.id.tv_item_post_time)
        TextView tv_item_post_time;
        @BindView(R.id.iv_item_author_type)
        ImageView iv_item_author_type;
        @BindView(R.id.ci_item_author_pic)
        CircleImageView ci_item_author_pic;
        @BindView(R.id.iv_article_cover)
        RoundedImageView iv_article_cover;
        @BindView(R.id.tv_item_post_content)
        TextView tv_item_post_content;
        @BindView(R.id.tv_item_zan)
        TextView tv_item_zan;
        @BindView(R.id.iv_zan)
        ImageView iv_zan;
        @BindView(R.id.ll_zan)
        LinearLayout ll_zan;
        @BindView(R.id.ll_share)
        LinearLayout ll_share;
        @BindView(R.id.tv_item_share)
        TextView tv_item_share;

        /**
         * Binding happens once per holder at creation. Rebinding only changes view contents.
         */
        public PublishArticleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Fields for both live publish layouts. It includes the three state badges and the cover view
     * whose size is set in code.
     */
    class PublishLivesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ci_item_author_pic)
        CircleImageView ci_item_author_pic;
        @BindView(R.id.tv_item_author_name)
        TextView tv_item_author_name;
        @BindView(R.id.tv_item_post_time)
        TextView tv_item_post_time;
        @BindView(R.id.iv_item_author_type)
        ImageView iv_item_author_type;
        @BindView(R.id.tv_item_post_content)
        TextView tv_item_post_content;
        @BindView(R.id.ll_ing)
        LinearLayout ll_ing;
        @BindView(R.id.iv_lives_ing)
        ImageView iv_lives_ing;
        @BindView(R.id.tv_ing_hot_count)
        TextView tv_ing_hot_count;
        @BindView(R.id.ll_notice)
        LinearLayout ll_notice;
        @BindView(R.id.tv_notice)
        TextView tv_notice;
        @BindView(R.id.ll_end)
        LinearLayout ll_end;
        @BindView(R.id.tv_end_hot_count)
        TextView tv_end_hot_count;
        @BindView(R.id.iv_lives_cover)
        RoundedImageView iv_lives_cover;


        public PublishLivesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Fields for the weiwen layouts. It includes the image grid and the check-all label that the
     * posted line-count check controls.
     */
    class PublishWeiWenViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_author_name)
        TextView tv_item_author_name;
        @BindView(R.id.tv_item_post_time)
        TextView tv_item_post_time;
        @BindView(R.id.iv_item_author_type)
        ImageView iv_item_author_type;
        @BindView(R.id.ci_item_author_pic)
        CircleImageView ci_item_author_pic;
        @BindView(R.id.multiImageView_thump)
        DynamicMultiImageView multiImageView_thump;
        @BindView(R.id.tv_item_post_content)
        TextView tv_item_post_content;
        @BindView(R.id.tv_item_zan)
        TextView tv_item_zan;
        @BindView(R.id.iv_zan)
        ImageView iv_zan;
        @BindView(R.id.ll_zan)
        LinearLayout ll_zan;
        @BindView(R.id.ll_share)
        LinearLayout ll_share;
        @BindView(R.id.tv_item_share)
        TextView tv_item_share;
        @BindView(R.id.tv_check_all)
        TextView tv_check_all;

        public PublishWeiWenViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Article comment holder. rl_data is the card that can be tapped, and recycler_comment holds
     * the comment preview.
     */
    class CommentArticleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ci_item_author_pic)
        CircleImageView ci_item_author_pic;
        @BindView(R.id.tv_item_author_name)
        TextView tv_item_author_name;
        @BindView(R.id.tv_item_post_time)
        TextView tv_item_post_time;
        @BindView(R.id.iv_item_author_type)
        ImageView iv_item_author_type;
        @BindView(R.id.rl_data)
        RelativeLayout rl_data;
        @BindView(R.id.iv_article_cover)
        RoundedImageView iv_article_cover;
        @BindView(R.id.tv_item_article_title)
        TextView tv_item_article_title;
        @BindView(R.id.tv_item_article_author)
        TextView tv_item_article_author;
        @BindView(R.id.recycler_comment)
        RecyclerView recycler_comment;
        @BindView(R.id.tv_check_all)
        TextView tv_check_all;

        public CommentArticleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Forum comment holder. Its card is a LinearLayout named ll_data.
     */
    class CommentForumViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ci_item_author_pic)
        CircleImageView ci_item_author_pic;
        @BindView(R.id.tv_item_author_name)
        TextView tv_item_author_name;
        @BindView(R.id.tv_item_post_time)
        TextView tv_item_post_time;
        @BindView(R.id.iv_item_author_type)
        ImageView iv_item_author_type;
        @BindView(R.id.ll_data)
        LinearLayout ll_data;
        @BindView(R.id.tv_forum_title)
        TextView tv_forum_title;
        @BindView(R.id.tv_item_forum_author)
        TextView tv_item_forum_author;
        @BindView(R.id.recycler_comment)
        RecyclerView recycler_comment;
        @BindView(R.id.tv_check_all)
        TextView tv_check_all;

        public CommentForumViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Quick-news comment holder, with the same structure as the forum holder.
     */
    class CommentQuickViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ci_item_author_pic)
        CircleImageView ci_item_author_pic;
        @BindView(R.id.tv_item_author_name)
        TextView tv_item_author_name;
        @BindView(R.id.tv_item_post_time)
        TextView tv_item_post_time;
        @BindView(R.id.iv_item_author_type)
        ImageView iv_item_author_type;
        @BindView(R.id.ll_data)
        LinearLayout ll_data;
        @BindView(R.id.tv_quick_title)
        TextView tv_quick_title;
        @BindView(R.id.tv_quick_author)
        TextView tv_quick_author;
        @BindView(R.id.recycler_comment)
        RecyclerView recycler_comment;
        @BindView(R.id.tv_check_all)
        TextView tv_check_all;

        public CommentQuickViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Image card holder shared by article likes, live interactions and live guest rows.
     */
    class ZanHasImgViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ci_item_author_pic)
        CircleImageView ci_item_author_pic;
        @BindView(R.id.tv_item_author_name)
        TextView tv_item_author_name;
        @BindView(R.id.tv_item_post_time)
        TextView tv_item_post_time;
        @BindView(R.id.iv_item_author_type)
        ImageView iv_item_author_type;
        @BindView(R.id.rl_data)
        RelativeLayout rl_data;
        @BindView(R.id.tv_item_type)
        TextView tv_item_type;
        @BindView(R.id.iv_tag)
        ImageView iv_tag;
        @BindView(R.id.iv_item_cover)
        RoundedImageView iv_item_cover;
        @BindView(R.id.tv_item_title)
        TextView tv_item_title;
        @BindView(R.id.tv_item_author)
        TextView tv_item_author;

        public ZanHasImgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Card holder without an image, shared by quick-news likes and forum interactions.
     */
    class ZanNoImgViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ci_item_author_pic)
        CircleImageView ci_item_author_pic;
        @BindView(R.id.tv_item_author_name)
        TextView tv_item_author_name;
        @BindView(R.id.tv_item_post_time)
        TextView tv_item_post_time;
        @BindView(R.id.iv_item_author_type)
        ImageView iv_item_author_type;
        @BindView(R.id.ll_data)
        LinearLayout ll_data;
        @BindView(R.id.tv_item_type)
        TextView tv_item_type;
        @BindView(R.id.iv_tag)
        ImageView iv_tag;
        @BindView(R.id.tv_item_title)
        TextView tv_item_title;
        @BindView(R.id.tv_item_author)
        TextView tv_item_author;

        public ZanNoImgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Header holder with no bound views.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Footer holder. Its label is bound by ButterKnife, but this adapter never writes to it.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bottom)
        TextView tvBottom;

        public BottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for unrecognised rows. Its only behaviour is the click handler set during binding.
     */
    public class UnKonwHolder extends RecyclerView.ViewHolder {
        public UnKonwHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Replaces the list reference and redraws every row, so a caller appending pages can pass the
     * same list again and call update to refresh.
     */
    public void update(List<ColumnDynamicListBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * Set by the owner. The like listener is checked for null before each call.
     */
    private OnLikeBtnClickListener onLikeBtnClickListener;
    private OnShareBtnClickListener onShareBtnClickListener;

    /**
     * position is the list index at bind time, isCancel is the is_zan flag before the tap, and the
     * id is the item id.
     */
    public interface OnLikeBtnClickListener {
        void _onLikeWeiwenClickListener(int position, boolean isCancel, int weiwenId);

        void _onLikeArticleClickListener(int position, boolean isCancel, int articleId);
    }

    /**
     * A later call replaces the earlier listener. Rows read the field at tap time, so rows already
     * bound use the new one.
     */
    public void set_OnLikeBtnClickListener(OnLikeBtnClickListener onLikeBtnClickListener) {
        this.onLikeBtnClickListener = onLikeBtnClickListener;
    }

    /**
     * Weiwen rows report a DynamicListBean and article rows report a ShareBean, each with the list
     * index at bind time.
     */
    public interface OnShareBtnClickListener {
        void _onShareDynamicClickListener(int position, DynamicListBean shareInfo);

        void _onShareArticleClickListener(int position, TopicInfoBean.ShareBean shareInfo);
    }

    /**
     * Read at tap time by the share handlers, so setting it after binding still takes effect.
     */
    public void set_OnShareBtnClickListener(OnShareBtnClickListener onShareBtnClickListener) {
        this.onShareBtnClickListener = onShareBtnClickListener;
    }

    /**
     * Starts with an empty list, so getItemCount is mBottomCount until update supplies beans.
     */
    public ColumnDynamicListAdapter(Context context) {
        this.context = context;
        mList = new ArrayList<>();

        //获取屏幕宽度
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        // The default display's metrics give the screen width in pixels. widthS is read only here,
        // so cover sizes stay based on this value for the adapter's whole life.
        wm.getDefaultDisplay().getMetrics(outMetrics);
        widthS = outMetrics.widthPixels;
    }

}
