/*
 * Feeds a RecyclerView with a mixed feed: optional header and footer slots around a list of
 * ColumnDynamicListBean entries, each drawn as an article, live-news, weiwen or big-shot row
 * chosen by its object type. getItemViewType maps a position to a view type,
 * onCreateDataViewHolder inflates the matching layout, and onBindDataViewHolder fills the views
 * and wires the clicks. Like taps update the bean and the row at once and report to
 * OnLikeBtnClickListener, while share and follow taps are only handed to their listeners. All rows
 * share the list, the screen width read once at construction, the jump flag and the big-shot
 * index.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.emoji.MoonUtil;
import com.quarefen.app.model.ImageSize;
import com.quarefen.app.model.circle.ColumnDynamicListBean;
import com.quarefen.app.model.circle.DynamicListBean;
import com.quarefen.app.model.circle.DynamicPhotoBean;
import com.quarefen.app.model.home.TopicInfoBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.StatisticsUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.circle.DynamicDetailActivity;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;
import com.quarefen.app.view.circle.SelectionPersonalDetailActivity;
import com.quarefen.app.view.quick.ImagePagerActivity;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.DynamicMultiImageView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * onCreateDataViewHolder and onBindDataViewHolder override hooks declared by BaseAdapter.
 * getItemCount and getItemViewType are overridden here so that header and footer slots are counted
 * around the content list.
 */
public class SquareDynamicListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    /**
     * Holds content rows only; header and footer slots are not stored here. update keeps the
     * caller's list reference, so the caller and this adapter share it, and the like handlers
     * write counts and flags straight into these beans.
     */
    private List<ColumnDynamicListBean> mList;
    private Context context;//上下文对象
    /**
     * outMetrics and wm are only used in the constructor, to read the display width.
     */
    private DisplayMetrics outMetrics;
    private WindowManager wm;
    private OnLikeBtnClickListener onLikeBtnClickListener;//点赞
    private OnShareBtnClickListener onShareBtnClickListener;//分享点击事件
    private OnFollowBtnClickListener onFollowBtnClickListener;//关注点击事件
    /**
     * Screen width in pixels, captured once at construction; the article and live cover sizes are
     * recomputed from it on every bind.
     */
    private int widthS;
    /**
     * TYPE_HEADER and ITEM_TYPE_HEADER both equal 0. ITEM_TYPE_CONTENT (1) has no branch in
     * onCreateDataViewHolder, so entries of unrecognised object type end up in the blank fallback
     * holder. RecyclerView pools recycled holders by view type, so the header, bottom, content and
     * publish types must stay distinct.
     */
    public static final int TYPE_HEADER = 0;
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;
    private boolean inRefresh;//是否刷新
    /**
     * When false, taps on an author avatar do nothing; it is set through setIsJump.
     */
    private boolean inJump;//是否跳转
    /**
     * Serves both as an object_type value in the data and as the view type returned for it, so it
     * must not equal any of the type values 0 to 5.
     */
    public static final int ITEM_BIG_SHOT = 999;//大咖模块

    /**
     * Does not notify the adapter; because mBottomCount feeds getItemCount, the caller has to
     * notify for RecyclerView to see the changed item count.
     */
    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }

    /**
     * Example: with mHeaderCount 1 only position 0 is a header; with mHeaderCount 0 no position
     * is.
     */
    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    /**
     * Positions at or past header count plus content count are footer slots. Example: 1 header, 3
     * beans and mBottomCount 1 give 5 items, and only position 4 is the footer; with mBottomCount
     * 0 no position qualifies.
     */
    public boolean isBottomView(int position) {
        int contentCount = getContentItemCount();
        return mBottomCount != 0 && (position >= mHeaderCount + contentCount);
    }

    /**
     * A null list counts as empty, which keeps getItemCount valid after update(null).
     */
    public int getContentItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * inJump is read inside the avatar click handlers when the tap happens, not at bind time, so
     * changing it also affects rows already on screen.
     */
    public void setIsJump(boolean isJump) {
        this.inJump = isJump;
    }

    public void setIsRefresh(boolean isRefresh) {
        this.inRefresh = isRefresh;
    }

    /**
     * Header ViewHolder
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds either the inflated header layout or, for view types without a layout of their
         * own, a bare View; onBindDataViewHolder has no branch for it.
         */
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Header slots placed before the content rows; getItemCount adds them, and getItemViewType
     * checks them before any other type.
     */
    private int mHeaderCount;//头部View个数

    private int mBottomCount = 0;//底部View个数
    public static final int ITEM_PUBLISH_ARTICLE = 3;//发表文章
    public static final int ITEM_PUBLISH_LIVES = 4;//发表直播
    public static final int ITEM_PUBLISH_WEIWEN = 5;//发表微文
    /**
     * Offset subtracted from adapter positions to get the mList index: in getItemViewType, in
     * every bind branch, and in the positions passed to the like, share and follow listeners.
     */
    private int realPos;
    /**
     * Selects the big-shot entry whose text the switcher shows; it is set from outside through
     * setShowIndex and read on each big-shot bind. It must be below the number of big-shot entries
     * of the bound bean, or textNews.get throws IndexOutOfBoundsException.
     */
    private int index;
    private int textIndex;

    /**
     * Bottom ViewHolder
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_bottom)
        TextView tvBottom;

        /**
         * onBindDataViewHolder has no branch for this holder, so the footer text stays as the
         * inflated layout defines it.
         */
        public BottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Being a non-static inner class, each holder keeps a reference to the adapter. Its fields are
     * package-private because ButterKnife's binding class in this package assigns them directly;
     * making them private would break binding.
     */
    class PublishArticleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ci_item_author_pic)
        CircleImageView ci_item_author_pic;
        @BindView(R.id.iv_item_author_type)
        ImageView iv_item_author_type;
        @BindView(R.id.tv_item_author_name)
        TextView tv_item_author_name;
        @BindView(R.id.tv_item_post_time)
        TextView tv_item_post_time;
        @BindView(R.id.tv_item_post_content)
        TextView tv_item_post_content;
        @BindView(R.id.iv_article_cover)
        RoundedImageView iv_article_cover;
        @BindView(R.id.ll_zan)
        LinearLayout ll_zan;
        @BindView(R.id.iv_zan)
        ImageView iv_zan;
        @BindView(R.id.tv_item_zan)
        TextView tv_item_zan;
        @BindView(R.id.ll_share)
        LinearLayout ll_share;
        @BindView(R.id.tv_item_share)
        TextView tv_item_share;
        @BindView(R.id.tv_follow_user)
        TextView tv_follow_user;

        public PublishArticleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Has the same author header and like, share and follow controls as the article holder, plus
     * the image grid and the tv_check_all label used for long text.
     */
    class PublishWeiWenViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ci_item_author_pic)
        CircleImageView ci_item_author_pic;
        @BindView(R.id.iv_item_author_type)
        ImageView iv_item_author_type;
        @BindView(R.id.tv_item_author_name)
        TextView tv_item_author_name;
        @BindView(R.id.tv_item_post_time)
        TextView tv_item_post_time;
        @BindView(R.id.tv_item_post_content)
        TextView tv_item_post_content;
        @BindView(R.id.multiImageView_thump)
        DynamicMultiImageView multiImageView_thump;
        @BindView(R.id.ll_zan)
        LinearLayout ll_zan;
        @BindView(R.id.iv_zan)
        ImageView iv_zan;
        @BindView(R.id.tv_item_zan)
        TextView tv_item_zan;
        @BindView(R.id.ll_share)
        LinearLayout ll_share;
        @BindView(R.id.tv_item_share)
        TextView tv_item_share;
        @BindView(R.id.tv_check_all)
        TextView tv_check_all;
        @BindView(R.id.tv_follow_user)
        TextView tv_follow_user;

        public PublishWeiWenViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Carries three status panels; the bind code chooses at most one of them from the item's
     * state.
     */
    class PublishLivesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ci_item_author_pic)
        CircleImageView ci_item_author_pic;
        @BindView(R.id.iv_item_author_type)
        ImageView iv_item_author_type;
        @BindView(R.id.tv_item_author_name)
        TextView tv_item_author_name;
        @BindView(R.id.tv_item_post_time)
        TextView tv_item_post_time;
        @BindView(R.id.tv_item_post_content)
        TextView tv_item_post_content;
        @BindView(R.id.iv_lives_cover)
        RoundedImageView iv_lives_cover;
        @BindView(R.id.ll_notice)
        LinearLayout ll_notice;
        @BindView(R.id.ll_ing)
        LinearLayout ll_ing;
        @BindView(R.id.ll_end)
        LinearLayout ll_end;
        @BindView(R.id.tv_notice)
        TextView tv_notice;
        @BindView(R.id.iv_lives_ing)
        ImageView iv_lives_ing;
        @BindView(R.id.tv_ing_hot_count)
        TextView tv_ing_hot_count;
        @BindView(R.id.tv_end_hot_count)
        TextView tv_end_hot_count;
        @BindView(R.id.tv_follow_user)
        TextView tv_follow_user;

        public PublishLivesViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Example: 1 header, 10 beans and 1 footer give 12 positions.
     */
    @Override
    public int getItemCount() {
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    /**
     * Header and footer checks run first, so only positions between them reach mList. Object types
     * 1, 8 and 12 map to view types 3, 4 and 5, 999 passes through unchanged, and any other value
     * becomes ITEM_TYPE_CONTENT.
     */
    @Override
    public int getItemViewType(int position) {
        int contentItemCount = getContentItemCount();
        if (mHeaderCount != 0 && position < mHeaderCount) {//头部View
            return TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + contentItemCount)) {  //底部View
            return ITEM_TYPE_BOTTOM;
        } else {//内容View
            // Example: with realPos 0, position 2 reads the third bean, and that bean's
            // object_type alone picks the row layout.
            ColumnDynamicListBean model = mList.get(position - realPos);
            if (model.getObject_type() == 1) {//发表的文章
                return ITEM_PUBLISH_ARTICLE;
            } else if (model.getObject_type() == 8) {//发表的快讯
                return ITEM_PUBLISH_LIVES;
            } else if (model.getObject_type() == 12) {//发表的微文
                return ITEM_PUBLISH_WEIWEN;
            } else if (model.getObject_type() == ITEM_BIG_SHOT) {//大咖模块
                return ITEM_BIG_SHOT;
            } else {//未知类型
                return ITEM_TYPE_CONTENT;
            }

        }
    }

    /**
     * Reads the default display's width once through WindowManager, and widthS keeps that value
     * for as long as the adapter lives. The list starts empty, so counting and type lookups work
     * before update is first called.
     */
    public SquareDynamicListAdapter(Context context) {
        this.context = context;
        mList = new ArrayList<>();
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        widthS = outMetrics.widthPixels;


    }

    /**
     * Each known view type inflates its own layout with the parent supplied but not attached,
     * which RecyclerView requires for item views. Any type without a branch, ITEM_TYPE_CONTENT
     * among them, reaches the fallback at the end.
     */
    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup viewGroup, int type) {
        if (type == TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.view_recycleview_head, viewGroup, false));
        } else if (type == ITEM_PUBLISH_ARTICLE) {//发表的文章
            return new PublishArticleViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_square_publish_article, viewGroup, false));
        } else if (type == ITEM_PUBLISH_LIVES) {//发表的即时新闻
            return new PublishLivesViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_square_publish_lives, viewGroup, false));
        } else if (type == ITEM_PUBLISH_WEIWEN) {//发表的微文
            return new PublishWeiWenViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_square_publish_weiwen, viewGroup, false));
        } else if (type == ITEM_BIG_SHOT) {//大咖模块
            return new BigShotViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_big_shot_module_layout, viewGroup, false));
        } else if (type == ITEM_TYPE_BOTTOM) {//底部View
            return new BottomViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.view_recycleview_bottom, viewGroup, false));
        }
        // Fallback for unmatched types: an empty View wrapped as a header holder. Binding skips
        // it, so such entries show as an empty row rather than crashing.
        return new HeaderViewHolder(new View(context));
    }

    /**
     * Branches on the holder class rather than the view type, so each bound holder class must map
     * to exactly one layout in onCreateDataViewHolder. HeaderViewHolder, which also serves as the
     * blank row for unknown types, is not bound.
     */
    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Article branch. The click listeners below capture position, so the index they report is
        // the one from this bind; if rows move without a rebind, that index is stale.
        if (viewHolder instanceof PublishArticleViewHolder) {//文章
            final ColumnDynamicListBean dynamicListBean = mList.get(position - realPos);
            final PublishArticleViewHolder articleViewHolder = ((PublishArticleViewHolder) viewHolder);
            articleViewHolder.tv_item_author_name.setText(dynamicListBean.getUser().getNickname());
            //发表时间
            String time = DateSyncUtil.getColumnTime(DateUtil.getTimeLongDate(dynamicListBean.getCreated_at()), 1);
            articleViewHolder.tv_item_post_time.setText(time);
            //头像
            GlideUtils.avatarImage(context, dynamicListBean.getUser().getAvatar(), articleViewHolder.ci_item_author_pic);
            //作者类型
            switch (dynamicListBean.getUser().getCertification_level()) {
                // The certification level picks the badge: 1 shows icon_level_3, 2 and 5 show
                // icon_level_2, 3 shows icon_level_1 and 7 shows icon_level_4. Any other value
                // hides the badge with INVISIBLE, which keeps its space so the name does not
                // shift. Each case sets the visibility, because a recycled holder would otherwise
                // keep the previous row's badge.
                default:
                    articleViewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    articleViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    articleViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_3));
                    break;
                case 2:
                    articleViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    articleViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 3:
                    articleViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    articleViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_1));
                    break;
                case 5:
                    articleViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    articleViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 7:
                    articleViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    articleViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_4));
                    break;
            }
            //当前用户不能关注自己问题
            if (!UserUtils.isNotLogin(context)) {
                // A signed-in user's own posts get no follow button. Other authors' posts show it
                // selected with 已关注 when the item's follow flag is set; a missing item or a
                // cleared flag gives the unselected +关注 look.
                if (UserUtils.getQuarefenUserId(context) == dynamicListBean.getUser().getId()) {
                    articleViewHolder.tv_follow_user.setVisibility(View.GONE);
                } else {
                    articleViewHolder.tv_follow_user.setVisibility(View.VISIBLE);
                    //是否关注
                    if (dynamicListBean.getItem() != null && dynamicListBean.getItem().isIs_follow()) {
                        articleViewHolder.tv_follow_user.setSelected(true);
                        articleViewHolder.tv_follow_user.setText("已关注");
                        articleViewHolder.tv_follow_user.setBackgroundResource(R.drawable.shape_bg_point_actioned);
                    } else {
                        articleViewHolder.tv_follow_user.setSelected(false);
                        articleViewHolder.tv_follow_user.setText("+关注");
                        articleViewHolder.tv_follow_user.setBackgroundResource(R.drawable.shape_bg_column_follow_unselect);
                    }
                }
            } else {//未登录
                // Signed-out users always see the unfollowed style, whatever the item's flag says.
                articleViewHolder.tv_follow_user.setVisibility(View.VISIBLE);
                articleViewHolder.tv_follow_user.setSelected(false);
                articleViewHolder.tv_follow_user.setText("+关注");
                articleViewHolder.tv_follow_user.setBackgroundResource(R.drawable.shape_bg_column_follow_unselect);
            }
            // The listener receives the content index, the author id, the follow flag as currently
            // stored, and the button itself. Unlike the like handler, nothing here changes the
            // bean or the button; any change after a follow tap comes from the listener.
            articleViewHolder.tv_follow_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onFollowBtnClickListener != null) {
                        onFollowBtnClickListener.onFollowBtnClickListener(position - realPos, dynamicListBean.getUser().getId(),
                                dynamicListBean.getItem().isIs_follow(), articleViewHolder.tv_follow_user);
                    }
                }
            });
            // Rows whose bean has no item collapse to zero height in the else branch. This branch
            // first restores WRAP_CONTENT, because a recycled holder may still carry the zero
            // height from an earlier row without an item.
            if (dynamicListBean.getItem() != null) {
                ViewGroup.LayoutParams restore = articleViewHolder.itemView.getLayoutParams();
                restore.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                articleViewHolder.itemView.setLayoutParams(restore);
                //文章标题
                articleViewHolder.tv_item_post_content.setText(dynamicListBean.getItem().getTitle());
                //封面图
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) articleViewHolder.iv_article_cover.getLayoutParams();
                // The cover spans the screen width minus twice dp_20, and its height is 0.4985 of
                // that width. Example: with widthS 1080 and dp_20 at 60 px, the cover is 1080 -
                // 120 = 960 wide and (int)(960 * 0.4985) = 478 high. The int cast applies to the
                // dimension before doubling, so a fractional dimension is truncated first.
                lp.width = widthS - (int) context.getResources().getDimension(R.dimen.dp_20) * 2;
                lp.height = (int) (lp.width * 0.4985);

                articleViewHolder.iv_article_cover.setLayoutParams(lp);
                GlideUtils.loadImageView(context, dynamicListBean.getItem().getCover(), articleViewHolder.iv_article_cover);
                //头像
                articleViewHolder.ci_item_author_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Avatar taps open a profile only while inJump is set. Template 0 or 1
                        // opens FeaturedPersonalDetailActivity and 2 opens
                        // SelectionPersonalDetailActivity; any other template does nothing. Both
                        // screens get the author id and select=dynamic.
                        if (inJump) {
                            if (dynamicListBean.getUser().getExt().getTemplate() == 0 || dynamicListBean.getUser().getExt().getTemplate() == 1) {
                                Intent intent = new Intent(context, FeaturedPersonalDetailActivity.class);
                                intent.putExtra("author_id", dynamicListBean.getUser().getId());
                                intent.putExtra("select", "dynamic");
                                context.startActivity(intent);
                            } else if (dynamicListBean.getUser().getExt().getTemplate() == 2) {
                                Intent intent = new Intent(context, SelectionPersonalDetailActivity.class);
                                intent.putExtra("author_id", dynamicListBean.getUser().getId());
                                intent.putExtra("select", "dynamic");
                                context.startActivity(intent);
                            }
                        }

                    }
                });
                //点赞数量
                if (dynamicListBean.getItem().getZan_count() == 0) {
                    // A zero count shows the word 点赞 in place of a number.
                    articleViewHolder.tv_item_zan.setText("点赞");
                } else {
                    articleViewHolder.tv_item_zan.setText(String.valueOf(dynamicListBean.getItem().getZan_count()));
                }

                // The liked state gets the FFB100 color and the filled icon, the unliked state the
                // 767680 color and the outline icon. Both branches set both, so recycled rows lose
                // the previous row's look.
                if (dynamicListBean.getItem().isIs_zan()) {
                    articleViewHolder.tv_item_zan.setTextColor(context.getResources().getColor(R.color.color_FFB100));
                    articleViewHolder.iv_zan.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dynamic_zan));
                } else {
                    articleViewHolder.tv_item_zan.setTextColor(context.getResources().getColor(R.color.color_767680));
                    articleViewHolder.iv_zan.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dynamic_unzan));
                }
                // The listener is called before the toggle, so it gets the pre-tap liked flag, the
                // content index and the item id. The bean and the row are then flipped straight
                // away, without waiting for any result from the listener.
                articleViewHolder.ll_zan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onLikeBtnClickListener != null) {
                            onLikeBtnClickListener._onLikeArticleClickListener(position - realPos, dynamicListBean.getItem().isIs_zan(), dynamicListBean.getItem().getId());
                        }
                        if (dynamicListBean.getItem().isIs_zan()) {
                            // Unliking subtracts one and clamps at zero. Example: a count of 1
                            // becomes 0 and the label goes back to 点赞; a stored count of 0 would
                            // give -1, which the clamp turns back into 0.
                            int clickLikeNum = dynamicListBean.getItem().getZan_count() - 1;
                            if (clickLikeNum < 0) {
                                clickLikeNum = 0;
                            }
                            dynamicListBean.getItem().setZan_count(clickLikeNum);
                            if (clickLikeNum == 0) {
                                articleViewHolder.tv_item_zan.setText("点赞");
                            } else {
                                articleViewHolder.tv_item_zan.setText(String.valueOf(clickLikeNum));
                            }
                            dynamicListBean.getItem().setIs_zan(false);
                            articleViewHolder.tv_item_zan.setTextColor(context.getResources().getColor(R.color.color_767680));
                            articleViewHolder.iv_zan.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dynamic_unzan));

                        } else {
                            // Liking adds one with no upper check. For any count of zero or more
                            // the result is at least 1, so the number is shown directly, without
                            // the 点赞 case.
                            int clickLikeNum = dynamicListBean.getItem().getZan_count() + 1;
                            dynamicListBean.getItem().setZan_count(clickLikeNum);
                            articleViewHolder.tv_item_zan.setText(String.valueOf(clickLikeNum));
                            dynamicListBean.getItem().setIs_zan(true);
                            articleViewHolder.tv_item_zan.setTextColor(context.getResources().getColor(R.color.color_FFB100));
                            articleViewHolder.iv_zan.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dynamic_zan));

                        }

                    }
                });
                // Builds a link share from the item: the id as a string, the event topic, the
                // title as both title and description, the cover as image, and share_url as the
                // link. It is passed to the article share callback together with the content
                // index.
                articleViewHolder.ll_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TopicInfoBean.ShareBean shareBean = new TopicInfoBean.ShareBean();
                        shareBean.setId(String.valueOf(dynamicListBean.getItem().getId()));
                        shareBean.setEvent("topic");
                        shareBean.setTitle(dynamicListBean.getItem().getTitle());
                        shareBean.setDescription(dynamicListBean.getItem().getTitle());
                        shareBean.setImgUrl(dynamicListBean.getItem().getCover());
                        shareBean.setLink(dynamicListBean.getItem().getShare_url());
                        shareBean.setType("link");
                        onShareBtnClickListener._onShareArticleClickListener(position - realPos, shareBean);
                    }
                });

                // A row tap logs square_page_click with p1 set to the user id, or to an empty
                // string when signed out, and p4 set to the article id. It then hands jump_type
                // and jump_url to BaseUtils.jumpNative.
                articleViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap<String, String> maps = new HashMap<String, String>();
                        if (!UserUtils.isNotLogin(context)) {
                            maps.put("p1", String.valueOf(UserUtils.getQuarefenUserId(context)));
                        } else {
                            maps.put("p1", "");
                        }
                        maps.put("p4", String.valueOf(dynamicListBean.getItem().getId()));
                        StatisticsUtils.onEventObject(context, "square_page_click", maps);
                        BaseUtils.jumpNative(context, dynamicListBean.getItem().getJump_type(), dynamicListBean.getItem().getJump_url(), "");

                    }
                });
            } else {
                // Collapse case: zero height and full width hide the row while it still counts as
                // a position. The params are RecyclerView.LayoutParams because the item view
                // belongs to the RecyclerView.
                RecyclerView.LayoutParams param1 = (RecyclerView.LayoutParams) articleViewHolder.itemView.getLayoutParams();
                param1.height = 0;
                param1.width = ViewGroup.LayoutParams.MATCH_PARENT;
                articleViewHolder.itemView.setLayoutParams(param1);
            }
        } else if (viewHolder instanceof PublishLivesViewHolder) {//即时新闻
            // Live-news branch. The author header, badge, follow button and avatar handling copy
            // the article branch line for line; these copies share no code, so a change in one
            // post branch has to be made in all three.
            final ColumnDynamicListBean dynamicListBean = mList.get(position - realPos);
            final PublishLivesViewHolder livesViewHolder = ((PublishLivesViewHolder) viewHolder);
            livesViewHolder.tv_item_author_name.setText(dynamicListBean.getUser().getNickname());
            //发表时间
            String time = DateSyncUtil.getColumnTime(DateUtil.getTimeLongDate(dynamicListBean.getCreated_at()), 1);
            livesViewHolder.tv_item_post_time.setText(time);
            //头像
            GlideUtils.avatarImage(context, dynamicListBean.getUser().getAvatar(), livesViewHolder.ci_item_author_pic);
            //作者类型
            switch (dynamicListBean.getUser().getCertification_level()) {
                // Uses the same badge table as the article branch: levels 1, 2, 3, 5 and 7 show an
                // icon, and anything else leaves the space blank.
                default:
                    livesViewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    livesViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    livesViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_3));
                    break;
                case 2:
                    livesViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    livesViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 3:
                    livesViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    livesViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_1));
                    break;
                case 5:
                    livesViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    livesViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 7:
                    livesViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    livesViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_4));
                    break;
            }
            //当前用户不能关注自己问题
            if (!UserUtils.isNotLogin(context)) {
                // Own posts hide the follow button, as in the article branch.
                if (UserUtils.getQuarefenUserId(context) == dynamicListBean.getUser().getId()) {
                    livesViewHolder.tv_follow_user.setVisibility(View.GONE);
                } else {
                    livesViewHolder.tv_follow_user.setVisibility(View.VISIBLE);
                    //是否关注
                    if (dynamicListBean.getItem() != null && dynamicListBean.getItem().isIs_follow()) {
                        livesViewHolder.tv_follow_user.setSelected(true);
                        livesViewHolder.tv_follow_user.setText("已关注");
                        livesViewHolder.tv_follow_user.setBackgroundResource(R.drawable.shape_bg_point_actioned);
                    } else {
                        livesViewHolder.tv_follow_user.setSelected(false);
                        livesViewHolder.tv_follow_user.setText("+关注");
                        livesViewHolder.tv_follow_user.setBackgroundResource(R.drawable.shape_bg_column_follow_unselect);
                    }
                }
            } else {//未登录
                livesViewHolder.tv_follow_user.setVisibility(View.VISIBLE);
                livesViewHolder.tv_follow_user.setSelected(false);
                livesViewHolder.tv_follow_user.setText("+关注");
                livesViewHolder.tv_follow_user.setBackgroundResource(R.drawable.shape_bg_column_follow_unselect);
            }
            livesViewHolder.tv_follow_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onFollowBtnClickListener != null) {
                        onFollowBtnClickListener.onFollowBtnClickListener(position - realPos, dynamicListBean.getUser().getId(),
                                dynamicListBean.getItem().isIs_follow(), livesViewHolder.tv_follow_user);
                    }
                }
            });
            // WRAP_CONTENT is restored for the same reason as in the article branch: a reused
            // holder may have been collapsed before.
            if (dynamicListBean.getItem() != null) {
                ViewGroup.LayoutParams restore = livesViewHolder.itemView.getLayoutParams();
                restore.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                livesViewHolder.itemView.setLayoutParams(restore);
                //文章标题
                livesViewHolder.tv_item_post_content.setText(dynamicListBean.getItem().getTitle());
                //根据状态变更
                switch (dynamicListBean.getItem().getState()) {
                    // State 1 shows the running panel with hot_num; 2 shows the upcoming panel,
                    // with the formatted start_time between 预告｜ and 开播; 3 shows the ended panel
                    // with hot_num; 0 hides all three. Each of these four cases sets all three
                    // visibilities, so the row does not keep a panel from the row its holder last
                    // showed.
                    case 1:
                        livesViewHolder.ll_ing.setVisibility(View.VISIBLE);
                        livesViewHolder.ll_notice.setVisibility(View.GONE);
                        livesViewHolder.ll_end.setVisibility(View.GONE);
                        livesViewHolder.tv_ing_hot_count.setText(String.valueOf(dynamicListBean.getItem().getHot_num()));
                        GlideUtils.loadImageView(context, "file:///android_asset/img_lives_ing.gif", livesViewHolder.iv_lives_ing);
                        break;
                    case 2:
                        livesViewHolder.ll_ing.setVisibility(View.GONE);
                        livesViewHolder.ll_notice.setVisibility(View.VISIBLE);
                        livesViewHolder.ll_end.setVisibility(View.GONE);
                        livesViewHolder.tv_notice.setText("预告｜" + DateSyncUtil.formatDateStringMessage(dynamicListBean.getItem().getStart_time()) + "开播");
                        break;
                    case 3:
                        livesViewHolder.ll_ing.setVisibility(View.GONE);
                        livesViewHolder.ll_notice.setVisibility(View.GONE);
                        livesViewHolder.ll_end.setVisibility(View.VISIBLE);
                        livesViewHolder.tv_end_hot_count.setText(String.valueOf(dynamicListBean.getItem().getHot_num()));
                        break;
                    case 0:
                        livesViewHolder.ll_ing.setVisibility(View.GONE);
                        livesViewHolder.ll_notice.setVisibility(View.GONE);
                        livesViewHolder.ll_end.setVisibility(View.GONE);
                        break;
                }
                // The running gif is loaded into iv_lives_ing whatever the state; for states other
                // than 1 its panel is gone, so the gif is visible only while the broadcast is
                // running.
                GlideUtils.loadImageView(context, "file:///android_asset/img_lives_ing.gif", livesViewHolder.iv_lives_ing);
                //头像
                livesViewHolder.ci_item_author_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (inJump) {
                            if (dynamicListBean.getUser().getExt().getTemplate() == 0 || dynamicListBean.getUser().getExt().getTemplate() == 1) {
                                Intent intent = new Intent(context, FeaturedPersonalDetailActivity.class);
                                intent.putExtra("author_id", dynamicListBean.getUser().getId());
                                intent.putExtra("select", "dynamic");
                                context.startActivity(intent);
                            } else if (dynamicListBean.getUser().getExt().getTemplate() == 2) {
                                Intent intent = new Intent(context, SelectionPersonalDetailActivity.class);
                                intent.putExtra("author_id", dynamicListBean.getUser().getId());
                                intent.putExtra("select", "dynamic");
                                context.startActivity(intent);
                            }
                        }

                    }
                });
                // Uses the same size formula as the article cover, but the cast is to
                // RelativeLayout.LayoutParams, so this cover must sit in a RelativeLayout or the
                // cast throws ClassCastException.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) livesViewHolder.iv_lives_cover.getLayoutParams();
                lp.width = widthS - (int) context.getResources().getDimension(R.dimen.dp_20) * 2;
                lp.height = (int) (lp.width * 0.4985);
                livesViewHolder.iv_lives_cover.setLayoutParams(lp);
                GlideUtils.loadImageView(context, dynamicListBean.getItem().getCover(), livesViewHolder.iv_lives_cover);
                // A row tap logs square_page_click with p3 carrying the item id, where the article
                // branch uses p4 and the weiwen branch p2. It then opens jump_url through
                // BaseUtils.jumpNative.
                livesViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap<String, String> maps = new HashMap<String, String>();
                        if (!UserUtils.isNotLogin(context)) {
                            maps.put("p1", String.valueOf(UserUtils.getQuarefenUserId(context)));
                        } else {
                            maps.put("p1", "");
                        }
                        maps.put("p3", String.valueOf(dynamicListBean.getItem().getId()));
                        StatisticsUtils.onEventObject(context, "square_page_click", maps);
                        BaseUtils.jumpNative(context, dynamicListBean.getItem().getJump_type(), dynamicListBean.getItem().getJump_url(), "");

                    }
                });
            } else {
                // Live rows without an item collapse the same way as article rows.
                RecyclerView.LayoutParams param1 = (RecyclerView.LayoutParams) livesViewHolder.itemView.getLayoutParams();
                param1.height = 0;
                param1.width = ViewGroup.LayoutParams.MATCH_PARENT;
                livesViewHolder.itemView.setLayoutParams(param1);
            }

        } else if (viewHolder instanceof PublishWeiWenViewHolder) {//微文
            // Weiwen branch. The header, badge and follow handling repeat the other post branches.
            // What differs is the emoji-processed text with its expand label, the image grid, a
            // dynamic-style share bean, and a tap that opens DynamicDetailActivity directly.
            final ColumnDynamicListBean dynamicListBean = mList.get(position - realPos);
            final PublishWeiWenViewHolder weiWenViewHolder = ((PublishWeiWenViewHolder) viewHolder);
            weiWenViewHolder.tv_item_author_name.setText(dynamicListBean.getUser().getNickname());
            //发表时间
            String time = DateSyncUtil.getColumnTime(DateUtil.getTimeLongDate(dynamicListBean.getCreated_at()), 1);
            weiWenViewHolder.tv_item_post_time.setText(time);
            //头像
            GlideUtils.avatarImage(context, dynamicListBean.getUser().getAvatar(), weiWenViewHolder.ci_item_author_pic);
            //作者类型
            switch (dynamicListBean.getUser().getCertification_level()) {
                // Uses the badge table shared with the other two post branches.
                default:
                    weiWenViewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    weiWenViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    weiWenViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_3));
                    break;
                case 2:
                    weiWenViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    weiWenViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 3:
                    weiWenViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    weiWenViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_1));
                    break;
                case 5:
                    weiWenViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    weiWenViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 7:
                    weiWenViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    weiWenViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_4));
                    break;
            }
            //当前用户不能关注自己问题
            if (!UserUtils.isNotLogin(context)) {
                if (UserUtils.getQuarefenUserId(context) == dynamicListBean.getUser().getId()) {
                    weiWenViewHolder.tv_follow_user.setVisibility(View.GONE);
                } else {
                    weiWenViewHolder.tv_follow_user.setVisibility(View.VISIBLE);
                    //是否关注
                    if (dynamicListBean.getItem() != null && dynamicListBean.getItem().isIs_follow()) {
                        weiWenViewHolder.tv_follow_user.setSelected(true);
                        weiWenViewHolder.tv_follow_user.setText("已关注");
                        weiWenViewHolder.tv_follow_user.setBackgroundResource(R.drawable.shape_bg_point_actioned);
                    } else {
                        weiWenViewHolder.tv_follow_user.setSelected(false);
                        weiWenViewHolder.tv_follow_user.setText("+关注");
                        weiWenViewHolder.tv_follow_user.setBackgroundResource(R.drawable.shape_bg_column_follow_unselect);
                    }
                }
            } else {//未登录
                weiWenViewHolder.tv_follow_user.setVisibility(View.VISIBLE);
                weiWenViewHolder.tv_follow_user.setSelected(false);
                weiWenViewHolder.tv_follow_user.setText("+关注");
                weiWenViewHolder.tv_follow_user.setBackgroundResource(R.drawable.shape_bg_column_follow_unselect);
            }
            weiWenViewHolder.tv_follow_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onFollowBtnClickListener != null) {
                        onFollowBtnClickListener.onFollowBtnClickListener(position - realPos, dynamicListBean.getUser().getId(),
                                dynamicListBean.getItem().isIs_follow(), weiWenViewHolder.tv_follow_user);
                    }
                }
            });
            // WRAP_CONTENT is restored here too, for holders reused after a collapsed row.
            if (dynamicListBean.getItem() != null) {
                ViewGroup.LayoutParams restore = weiWenViewHolder.itemView.getLayoutParams();
                restore.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                weiWenViewHolder.itemView.setLayoutParams(restore);
                //文章标题
                weiWenViewHolder.tv_item_post_content.setText(dynamicListBean.getItem().getTitle());
                // The title is passed again, now through MoonUtil.identifyFaceExpression with mode
                // 0, after the plain setText above.
                MoonUtil.identifyFaceExpression(context, weiWenViewHolder.tv_item_post_content, dynamicListBean.getItem().getTitle(), 0);
                // Lifting the limit to 999 before measuring matters for reused holders: otherwise
                // the check below would count lines under the previous row's 5-line cap and could
                // never see more than 5.
                weiWenViewHolder.tv_item_post_content.setMaxLines(999);
                // getLineCount is only meaningful once the text has been laid out, so the check is
                // posted to run later on the view's thread. Example: a title that wraps to 7 lines
                // shows tv_check_all and is then cut to 5; one of 5 lines or fewer hides the
                // label.
                weiWenViewHolder.tv_item_post_content.post(new Runnable() {
                    @Override
                    public void run() {
                        if (weiWenViewHolder.tv_item_post_content.getLineCount() > 5) {
                            weiWenViewHolder.tv_check_all.setVisibility(View.VISIBLE);
                        } else {
                            weiWenViewHolder.tv_check_all.setVisibility(View.GONE);
                        }
                        weiWenViewHolder.tv_item_post_content.setMaxLines(5);
                    }
                });

                weiWenViewHolder.ci_item_author_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (inJump) {
                            if (dynamicListBean.getUser().getExt().getTemplate() == 0 || dynamicListBean.getUser().getExt().getTemplate() == 1) {
                                Intent intent = new Intent(context, FeaturedPersonalDetailActivity.class);
                                intent.putExtra("author_id", dynamicListBean.getUser().getId());
                                intent.putExtra("select", "dynamic");
                                context.startActivity(intent);
                            } else if (dynamicListBean.getUser().getExt().getTemplate() == 2) {
                                Intent intent = new Intent(context, SelectionPersonalDetailActivity.class);
                                intent.putExtra("author_id", dynamicListBean.getUser().getId());
                                intent.putExtra("select", "dynamic");
                                context.startActivity(intent);
                            }
                        }

                    }
                });
                //缩略图设置
                final List<DynamicPhotoBean> photos = dynamicListBean.getItem().getCovers();
                // imageUrl is filled in the same order as photos, so grid index i, photos.get(i)
                // and imageUrl.get(i) all refer to the same image.
                final List<String> imageUrl = new ArrayList<>();
                // Null or empty covers hide the grid; otherwise the grid gets the whole photo
                // list.
                if (dynamicListBean.getItem().getCovers() != null && dynamicListBean.getItem().getCovers().size() > 0) {
                    weiWenViewHolder.multiImageView_thump.setVisibility(View.VISIBLE);
                    weiWenViewHolder.multiImageView_thump.setList(photos);
                    for (DynamicPhotoBean img : photos) {
                        imageUrl.add(img.url);
                    }
                    weiWenViewHolder.multiImageView_thump.setOnItemClickListener(new DynamicMultiImageView.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // Here position is the tapped image's index and hides the adapter
                            // position. It picks the width and height passed as ImageSize and the
                            // page that ImagePagerActivity opens on.
                            ImageSize imageSize = new ImageSize(photos.get(position).width, photos.get(position).height);
                            ImagePagerActivity.startImagePagerActivityDynamicList(context, imageUrl, position, imageSize, weiWenViewHolder.multiImageView_thump);
                        }
                    });
                } else {
                    weiWenViewHolder.multiImageView_thump.setVisibility(View.GONE);
                }

                //点赞数量
                if (dynamicListBean.getItem().getZan_count() == 0) {
                    // As in the article branch, a zero count shows 点赞 instead of 0.
                    weiWenViewHolder.tv_item_zan.setText("点赞");
                } else {
                    weiWenViewHolder.tv_item_zan.setText(String.valueOf(dynamicListBean.getItem().getZan_count()));
                }
                if (dynamicListBean.getItem().isIs_zan()) {
                    weiWenViewHolder.tv_item_zan.setTextColor(context.getResources().getColor(R.color.color_FFB100));
                    weiWenViewHolder.iv_zan.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dynamic_zan));
                } else {
                    weiWenViewHolder.tv_item_zan.setTextColor(context.getResources().getColor(R.color.color_767680));
                    weiWenViewHolder.iv_zan.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dynamic_unzan));
                }
                // Same immediate toggle as for articles, but reported through
                // _onLikeWeiwenClickListener, again with the flag as it was before the tap.
                weiWenViewHolder.ll_zan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onLikeBtnClickListener != null) {
                            onLikeBtnClickListener._onLikeWeiwenClickListener(position - realPos, dynamicListBean.getItem().isIs_zan(), dynamicListBean.getItem().getId());
                        }
                        if (dynamicListBean.getItem().isIs_zan()) {
                            // The decrement is clamped as in the article branch: 3 goes to 2, and
                            // 0 stays 0.
                            int clickLikeNum = dynamicListBean.getItem().getZan_count() - 1;
                            if (clickLikeNum < 0) {
                                clickLikeNum = 0;
                            }
                            dynamicListBean.getItem().setZan_count(clickLikeNum);
                            if (clickLikeNum == 0) {
                                weiWenViewHolder.tv_item_zan.setText("点赞");
                            } else {
                                weiWenViewHolder.tv_item_zan.setText(String.valueOf(clickLikeNum));
                            }
                            dynamicListBean.getItem().setIs_zan(false);
                            weiWenViewHolder.tv_item_zan.setTextColor(context.getResources().getColor(R.color.color_767680));
                            weiWenViewHolder.iv_zan.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dynamic_unzan));

                        } else {
                            int clickLikeNum = dynamicListBean.getItem().getZan_count() + 1;
                            dynamicListBean.getItem().setZan_count(clickLikeNum);
                            weiWenViewHolder.tv_item_zan.setText(String.valueOf(clickLikeNum));
                            dynamicListBean.getItem().setIs_zan(true);
                            weiWenViewHolder.tv_item_zan.setTextColor(context.getResources().getColor(R.color.color_FFB100));
                            weiWenViewHolder.iv_zan.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dynamic_zan));

                        }
                    }
                });
                // For weiwen rows the share is a DynamicListBean built from the title as content,
                // created_at as published_at, the user and the covers. It goes to
                // _onShareDynamicClickListener rather than the article share callback.
                weiWenViewHolder.ll_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DynamicListBean shareBean = new DynamicListBean();
                        shareBean.setContent(dynamicListBean.getItem().getTitle());
                        shareBean.setPublished_at(dynamicListBean.getCreated_at());
                        shareBean.setUser(dynamicListBean.getUser());
                        shareBean.setCovers(dynamicListBean.getItem().getCovers());
                        onShareBtnClickListener._onShareDynamicClickListener(position - realPos, shareBean);
                    }
                });

                // p2 carries the item id for this row type; p1 follows the same signed-in rule as
                // the other branches.
                weiWenViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap<String, String> maps = new HashMap<String, String>();
                        if (!UserUtils.isNotLogin(context)) {
                            maps.put("p1", String.valueOf(UserUtils.getQuarefenUserId(context)));
                        } else {
                            maps.put("p1", "");
                        }
                        maps.put("p2", String.valueOf(dynamicListBean.getItem().getId()));
                        StatisticsUtils.onEventObject(context, "square_page_click", maps);
                        // The detail screen takes a numeric weiwen id, read from the tkid
                        // parameter of jump_url. Integer.valueOf throws NumberFormatException
                        // unless that value is a decimal integer. The item's follow flag goes
                        // along as isFollow.
                        int weiwenId = Integer.valueOf(BaseUtils.getValueByName(dynamicListBean.getItem().getJump_url(), "tkid"));
                        Intent intent = new Intent(context, DynamicDetailActivity.class);
                        intent.putExtra("weiwen_id", weiwenId);
                        intent.putExtra("isFollow", dynamicListBean.getItem().isIs_follow());
                        context.startActivity(intent);

                    }
                });
            } else {
                // Weiwen rows without an item collapse to zero height like the other post rows.
                RecyclerView.LayoutParams param1 = (RecyclerView.LayoutParams) weiWenViewHolder.itemView.getLayoutParams();
                param1.height = 0;
                param1.width = ViewGroup.LayoutParams.MATCH_PARENT;
                weiWenViewHolder.itemView.setLayoutParams(param1);
            }

        } else if (viewHolder instanceof BigShotViewHolder) {
            // Big-shot branch. Each bind creates a new 4-column GridLayoutManager and a new
            // BigShotGridViewAdapter, so no grid state carries over from the row the holder showed
            // before.
            final ColumnDynamicListBean dynamicListBean = mList.get(position - realPos);
            BigShotViewHolder bigShotViewHolder = (BigShotViewHolder) viewHolder;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
            bigShotViewHolder.recycle_template_module.setLayoutManager(gridLayoutManager);
            // Nested scrolling is turned off so that the inner grid does not take scroll gestures
            // away from the outer list.
            bigShotViewHolder.recycle_template_module.setNestedScrollingEnabled(false);
            BigShotGridViewAdapter bigShotGridViewAdapter = new BigShotGridViewAdapter(context);
            // The grid gets at most the first four entries. Example: 6 entries give subList(0, 4),
            // a view backed by the bean's list, while textNews below still collects all 6
            // contents.
            if (dynamicListBean.getBig_shot().size() <= 4) {
                bigShotGridViewAdapter.updateList(dynamicListBean.getBig_shot());
            } else {
                bigShotGridViewAdapter.updateList(dynamicListBean.getBig_shot().subList(0, 4));
            }
            // The grid adapter receives the same index that picks the switcher's text.
            bigShotGridViewAdapter.setShowIndex(index);
            bigShotViewHolder.recycle_template_module.setAdapter(bigShotGridViewAdapter);
            List<String> textNews = new ArrayList<>();
            textNews.clear();
            for (int i = 0; i < dynamicListBean.getBig_shot().size(); i++) {
                textNews.add(dynamicListBean.getBig_shot().get(i).getContent());
            }
            // ViewSwitcher.setFactory adds two child views, and a ViewSwitcher throws when a third
            // is added. The factory is therefore installed only while the switcher has fewer than
            // two children, which is the first bind after the holder is created.
            if (bigShotViewHolder.scroll_text.getChildCount() < 2) {
                bigShotViewHolder.scroll_text.setFactory(new ViewSwitcher.ViewFactory() {
                    @Override
                    public View makeView() {
                        // Each view the factory makes is a single 12sp sans-serif line in
                        // color_content, ending in an ellipsis, so long entries are cut rather
                        // than wrapped.
                        TextView t = new TextView(context);
                        t.setTextColor(context.getResources().getColor(R.color.color_content));//设置字体颜色
                        t.setTextSize(12);
                        t.setTypeface(Typeface.SANS_SERIF);  // 设置字体样式
                        t.setSingleLine(true);
                        t.setEllipsize(TextUtils.TruncateAt.END);
                        return t;
                    }
                });
            }
            // TextSwitcher.setText writes into the hidden child and switches to it. Example: with
            // 3 entries, index may be 0, 1 or 2.
            bigShotViewHolder.scroll_text.setText(textNews.get(index));

        }
    }

    /**
     * ButterKnife.bind fills the grid and the switcher through
     * SquareDynamicListAdapter$BigShotViewHolder_ViewBinding.
     */
    class BigShotViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recycle_template_module)
        RecyclerView recycle_template_module;
        @BindView(R.id.scroll_text)
        TextSwitcher scroll_text;

        public BigShotViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * 设置数据适配器
     *
     * @param list
     */
    public void update(List<ColumnDynamicListBean> list) {
        // Replaces the list reference and redraws every row. Example: passing a list of 3 after
        // one of 10 drops the content count to 3, while header and footer slots stay as they were.
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * mOnLikeBtnClickListener interface defining
     *
     * @param onLikeBtnClickListener
     */
    public void set_OnLikeBtnClickListener(OnLikeBtnClickListener onLikeBtnClickListener) {
        // Replaces any earlier listener. With null, like taps are no longer reported, but the
        // on-screen toggle and the bean update still happen.
        this.onLikeBtnClickListener = onLikeBtnClickListener;

    }


    /**
     * mOnShareBtnClickListener interface defining
     *
     * @param onShareBtnClickListener
     */
    public void set_OnShareBtnClickListener(OnShareBtnClickListener onShareBtnClickListener) {
        // Receives both article and weiwen share taps, through its two different methods.
        this.onShareBtnClickListener = onShareBtnClickListener;
    }

    /**
     * 关注点击监听回调
     *
     * @param onFollowBtnClickListener
     */
    public void setOnFollowBtnClickListener(OnFollowBtnClickListener onFollowBtnClickListener) {
        // Every follow handler checks this for null, so with no listener set, follow taps do
        // nothing.
        this.onFollowBtnClickListener = onFollowBtnClickListener;
    }

    //点赞点击监听回调
    public interface OnLikeBtnClickListener {
        /**
         * Called before the adapter flips the bean, so isLike is the state before the tap,
         * position is the mList index and id is the item id.
         */
        void _onLikeArticleClickListener(int position, boolean isLike, int id);

        void _onLikeWeiwenClickListener(int position, boolean isLike, int id);
    }


    //分享点击监听回调
    public interface OnShareBtnClickListener {
        /**
         * position is the mList index; a new share bean is built for each tap.
         */
        void _onShareArticleClickListener(int position, TopicInfoBean.ShareBean shareBean);

        void _onShareDynamicClickListener(int position, DynamicListBean shareBean);
    }

    //关注点击监听回调
    public interface OnFollowBtnClickListener {
        /**
         * isFollow is the flag stored at tap time, and followBtn is the row's own button.
         */
        void onFollowBtnClickListener(int position, int userId, boolean isFollow, final TextView followBtn);
    }

    /**
     * Does not notify the adapter; the new index shows up the next time the big-shot row is bound.
     */
    public void setShowIndex(int index) {
        this.index = index;
    }

    public int getShowIndex() {
        return index;
    }
}
