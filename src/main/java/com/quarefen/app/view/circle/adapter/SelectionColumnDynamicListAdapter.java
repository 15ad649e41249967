/*
 * Shows a mixed feed of user activity rows in a RecyclerView, such as published articles, live
 * sessions and short posts, comments on articles, posts and quick items, and likes or
 * interactions, each drawn with its own layout. The row count is the number of header rows, plus
 * the entries in mList, plus mBottomCount footer rows. getItemViewType reads each bean's
 * action_type and object_type pair and turns it into a type code. onCreateDataViewHolder inflates
 * the matching layout for that code, and onBindDataViewHolder fills it in. Clicks either start
 * detail or profile activities directly or are handed to the like and share listeners. Like clicks
 * also change the bean's zan_count and is_zan in place, so a later bind of the same row shows the
 * new state. Screen width is read once in the constructor and used to size cover images.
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
 * RecyclerView adapter over ColumnDynamicListBean entries. It plugs into BaseAdapter through
 * onCreateDataViewHolder and onBindDataViewHolder. It keeps its rows in mList and not in the
 * String type argument it passes to BaseAdapter.
 */
public class SelectionColumnDynamicListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {


    /**
     * These row type codes are returned by getItemViewType and tested in onCreateDataViewHolder.
     * Codes 3 to 13 come from a bean's action_type and object_type pair, and the mapping is traced
     * inside getItemViewType.
     */
    public static final int ITEM_TYPE_HEADER = 0; //头部
    /**
     * getItemViewType never returns this value, so onCreateDataViewHolder has no branch for it.
     */
    public static final int ITEM_TYPE_CONTENT = 1; //内容
    /**
     * Returned for every position at or past mHeaderCount plus the list size, as long as
     * mBottomCount is not 0.
     */
    public static final int ITEM_TYPE_BOTTOM = 2; //底部
    public static final int ITEM_PUBLISH_ARTICLE = 3; //发布文章类型
    public static final int ITEM_PUBLISH_LIVES = 4; //发布直播类型
    public static final int ITEM_PUBLISH_WEIWEN = 5; //发布微闻类型
    public static final int ITEM_COMMNET_ARTICLE = 6; //参与文章评论
    public static final int ITEM_COMMNET_QUICK = 7; //参与快讯评论
    public static final int ITEM_COMMNET_FORUM = 8; //参与帖子评论
    public static final int ITEM_ZAN_ARTICLE = 9; //赞文章
    public static final int ITEM_ZAN_QUICK = 10; //赞快讯
    public static final int ITEM_HUDONG_LIVES = 11; //直播互动
    public static final int ITEM_HUDONG_FORUM = 12; //帖子互动
    public static final int ITEM_JIABIN_LIVES = 13; //直播嘉宾
    /**
     * Fallback code for any action_type and object_type pair that getItemViewType does not list.
     * For example, action_type 1 with object_type 2 lands here and is drawn with UnKonwHolder.
     */
    public static final int ITEM_TYPE_OHTER = 999;


    /**
     * Used to inflate layouts, to look up colours, drawables and dimensions, and to start every
     * activity launched from a click.
     */
    private Context context;
    /**
     * No method in this class changes this value, so it stays 0. As a result isHeaderView is
     * always false and getItemViewType never returns the header code.
     */
    private int mHeaderCount = 0;//头部View个数
    /**
     * Number of footer rows placed after the content rows. It changes only through
     * setmBottomCount.
     */
    private int mBottomCount = 0;//底部View个数

    /**
     * Rows shown between the header and the footer. It starts as an empty list and is replaced as
     * a whole by update.
     */
    private List<ColumnDynamicListBean> mList;
    /**
     * Set through set_OnLikeBtnClickListener. Like clicks check it for null before calling it.
     */
    private OnLikeBtnClickListener onLikeBtnClickListener;
    /**
     * Set through set_OnShareBtnClickListener and called by the share buttons of published
     * articles and short posts.
     */
    private OnShareBtnClickListener onShareBtnClickListener;
    /**
     * Subtracted from every adapter position to get an mList index. Nothing in this class assigns
     * it, so it stays 0 and the index equals the position.
     */
    private int realPos;
    /**
     * Filled by the display in the constructor and read only there to get widthS.
     */
    private DisplayMetrics outMetrics;
    /**
     * Kept after the constructor uses it to reach the default display.
     */
    private WindowManager wm;
    /**
     * Screen width in pixels, read once at construction. It sizes the wide covers of published
     * rows and the small covers of comment and like rows.
     */
    private int widthS;
    /**
     * When false, taps on an author avatar do nothing. When true, they open one of two profile
     * screens depending on the user's template value.
     */
    private boolean inJump;
    /**
     * Passed as the "isFollow" extra when a short post row opens DynamicDetailActivity.
     */
    private boolean isFollow;

    /**
     * Has the same value, 0, as ITEM_TYPE_HEADER. getItemViewType returns this constant, and
     * onCreateDataViewHolder compares against ITEM_TYPE_HEADER, so both refer to the same row
     * type.
     */
    public static final int TYPE_HEADER = 0;  //说明是带有Header的


    /**
     * Needs a Context that can return WINDOW_SERVICE, because the screen width is measured here
     * before any row is bound.
     */
    public SelectionColumnDynamicListAdapter(Context context) {
        this.context = context;
        mList = new ArrayList<>();
        // The width comes from the default display when the adapter is built. A later change in
        // width is not picked up by this adapter.
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // For example, a 1080 pixel wide display sets widthS to 1080. Every cover size computed in
        // onBindDataViewHolder derives from this number.
        widthS = outMetrics.widthPixels;

    }


    /**
     * Adds this many footer rows after the content. No notify call is made here, so the new count
     * shows on the next refresh of the list.
     */
    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }

    /**
     * Position is counted from the top of the adapter. Since mHeaderCount stays 0, this returns
     * false for every position.
     */
    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    /**
     * True when footers are enabled and the position lies past the content. For example, with 0
     * headers, 10 beans and 1 footer, position 10 gives true and position 9 gives false. With
     * mBottomCount 0 the result is always false.
     */
    public boolean isBottomView(int position) {
        return !(mBottomCount == 0 || position < mHeaderCount + getContentItemCount());
    }

    /**
     * A null mList counts as 0 rows, so getItemCount and isBottomView still work before any data
     * arrives.
     */
    public int getContentItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Turns avatar click navigation on or off for rows bound after this call. Listeners already
     * attached read the field when clicked, so they follow the new value as well.
     */
    public void setIsJump(boolean isJump) {
        this.inJump = isJump;
    }

    /**
     * Stores the flag that short post rows pass on when they open DynamicDetailActivity.
     */
    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    @Override
    public int getItemCount() {
        // For example, 0 headers, 10 beans and 1 footer give 11 rows. Positions 0 to 9 map to
        // mList and position 10 is the footer.
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    @Override
    public int getItemViewType(int position) {
        // The content size is read once here so the footer test below uses the same count as
        // getItemCount.
        int dataItemCount = getContentItemCount();
        // A header needs a non-zero header count, and the footer test that follows is skipped for
        // header positions.
        if (mHeaderCount != 0 && position < mHeaderCount) {
            //头部View
            return TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + dataItemCount)) {
            //底部View
            return ITEM_TYPE_BOTTOM;
        } else {
            // Everything not claimed as header or footer is a bean, looked up at position minus
            // realPos.
            ColumnDynamicListBean bean = mList.get(position - realPos);
            // action_type 1 rows are publications, split by object_type: 1 gives the article
            // layout, 8 the live layout and 12 the short post layout.
            if (bean.getAction_type() == 1) {
                if (bean.getObject_type() == 1) {
                    //发布文章类型
                    return ITEM_PUBLISH_ARTICLE;
                } else if (bean.getObject_type() == 8) {
                    //发布直播类型
                    return ITEM_PUBLISH_LIVES;
                } else if (bean.getObject_type() == 12) {
                    //发布微闻类型
                    return ITEM_PUBLISH_WEIWEN;
                }
            } else if (bean.getAction_type() == 2) {
                // action_type 2 rows are comments. object_type 1 gives the article layout, 2 the
                // quick item layout and 10 the forum post layout.
                if (bean.getObject_type() == 1) {
                    //关于文章的评论
                    return ITEM_COMMNET_ARTICLE;
                } else if (bean.getObject_type() == 2) {
                    //关于快讯的评论
                    return ITEM_COMMNET_QUICK;
                } else if (bean.getObject_type() == 10) {
                    //关于帖子的评论
                    return ITEM_COMMNET_FORUM;
                }
            } else if (bean.getAction_type() == 3) {
                // action_type 3 rows are likes. object_type 1 uses the layout with an image and
                // object_type 2 uses the one without.
                if (bean.getObject_type() == 1) {
                    //赞文章
                    return ITEM_ZAN_ARTICLE;
                } else if (bean.getObject_type() == 2) {
                    //赞快讯
                    return ITEM_ZAN_QUICK;
                }
            } else if (bean.getAction_type() == 6) {
                // action_type 6 rows are interactions. object_type 8 shares the image layout with
                // article likes, and 10 shares the no-image layout with quick likes.
                if (bean.getObject_type() == 8) {
                    //参与了直播的互动
                    return ITEM_HUDONG_LIVES;
                } else if (bean.getObject_type() == 10) {
                    //参与了帖子的互动
                    return ITEM_HUDONG_FORUM;
                }
            } else if (bean.getAction_type() == 7) {
                // action_type 7 is handled only with object_type 8, and it also uses the image
                // layout.
                if (bean.getObject_type() == 8) {
                    //直播嘉宾
                    return ITEM_JIABIN_LIVES;
                }
            }
            // Reached by any pair not matched above, including a known action_type with an
            // unlisted object_type.
            return ITEM_TYPE_OHTER;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // This test matches the TYPE_HEADER value that getItemViewType returns, because both
        // constants are 0.
        if (viewType == ITEM_TYPE_HEADER) {
            // Each layout is inflated with attachToRoot false, so RecyclerView adds the view
            // itself and the view keeps RecyclerView layout params.
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_head, parent, false));
        } else if (viewType == ITEM_PUBLISH_ARTICLE) {
            return new PublishArticleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_publish_article_selection, parent, false));
        } else if (viewType == ITEM_PUBLISH_LIVES) {
            return new PublishLivesViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_publish_lives_selection, parent, false));
        } else if (viewType == ITEM_PUBLISH_WEIWEN) {
            return new PublishWeiWenViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_publish_weiwen_selection, parent, false));
        } else if (viewType == ITEM_COMMNET_ARTICLE) {
            return new CommentArticleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_article_comment_selection, parent, false));
        } else if (viewType == ITEM_COMMNET_FORUM) {
            return new CommentForumViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_forum_comment_selection, parent, false));
        } else if (viewType == ITEM_COMMNET_QUICK) {
            return new CommentQuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_quick_comment_selection, parent, false));
        } else if (viewType == ITEM_ZAN_ARTICLE || viewType == ITEM_HUDONG_LIVES || viewType == ITEM_JIABIN_LIVES) {
            // Article likes, live interactions and live guest rows share one holder type.
            // onBindDataViewHolder chooses the caption and tag icon from the bean's action_type
            // and object_type.
            return new ZanHasImgViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_interactive_has_img_selection, parent, false));
        } else if (viewType == ITEM_ZAN_QUICK || viewType == ITEM_HUDONG_FORUM) {
            // Quick item likes and forum post interactions share a layout without a cover image.
            // Their caption and tag are chosen in onBindDataViewHolder.
            return new ZanNoImgViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_interactive_no_img_new, parent, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            return new BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_bottom, parent, false));
        } else if (viewType == ITEM_TYPE_OHTER) {
            return new UnKonwHolder(LayoutInflater.from(context).inflate(R.layout.item_unknow_article, parent, false));
        }
        // Reached only by a code getItemViewType never produces, such as ITEM_TYPE_CONTENT.
        return null;
    }


    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Published article rows have a wide cover, a like button and a share button.
        if (holder instanceof PublishArticleViewHolder) {
            // The bean is final so the anonymous click listeners below can reach it after bind
            // returns.
            final ColumnDynamicListBean bean = mList.get(position - realPos);
            final PublishArticleViewHolder publishArticleViewHolder = (PublishArticleViewHolder) holder;
            publishArticleViewHolder.tv_item_author_name.setText(bean.getUser().getNickname());
            // created_at is first turned into a date string by DateUtil.getTimeLongDate.
            // DateSyncUtil.getColumnTime, called with mode 1, then turns it into the label shown.
            String timeDate = DateUtil.getTimeLongDate(bean.getCreated_at());
            String time = DateSyncUtil.getColumnTime(timeDate, 1);
            publishArticleViewHolder.tv_item_post_time.setText(time);
            // Hands the avatar URL and the round image view to GlideUtils.
            GlideUtils.avatarImage(context, bean.getUser().getAvatar(), publishArticleViewHolder.ci_item_author_pic);
            // Certification badge mapping: level 1 shows icon_level_3, levels 2 and 5 show
            // icon_level_2, level 3 shows icon_level_1 and level 7 shows icon_level_4. Levels 0, 4
            // and 6, and any other value, hide the badge. INVISIBLE keeps its space in the layout.
            switch (bean.getUser().getCertification_level()) {
                case 0:
                    publishArticleViewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    publishArticleViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    publishArticleViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_3));
                    break;
                case 2:
                    publishArticleViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    publishArticleViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 3:
                    publishArticleViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    publishArticleViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_1));
                    break;
                case 4:
                    publishArticleViewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 5:
                    publishArticleViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    publishArticleViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                // case 6 and default share one body. case 7 is written after default but is still
                // matched by its own label, because switch picks cases by value and not by order.
                case 6:
                default:
                    publishArticleViewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 7:
                    publishArticleViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    publishArticleViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_4));
                    break;
            }
            // A bean without an item cannot fill the body, so the else branch shrinks the row to
            // zero height instead.
            if (bean.getItem() != null) {
                // Holders are reused, so a holder that was collapsed for an earlier item-less bean
                // still has height 0. showRow gives it its normal height back before it is filled.
                showRow(holder);
                // The item title is shown as the post text of this row.
                publishArticleViewHolder.tv_item_post_content.setText(bean.getItem().getTitle());
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) publishArticleViewHolder.iv_article_cover.getLayoutParams();
                // Cover width is the screen width minus two dp_20 margins. The int cast applies to
                // the dimension before it is doubled. For example, widthS 1080 and dp_20 = 60.0
                // give 1080 - 120 = 960.
                layoutParams.width = widthS - (int) context.getResources().getDimension(R.dimen.dp_20) * 2;
                // Height is about half the width. For example, 960 * 0.4985 = 478.56, which
                // truncates to 478 pixels.
                layoutParams.height = (int) (layoutParams.width * 0.4985);
                publishArticleViewHolder.iv_article_cover.setLayoutParams(layoutParams);
                // The new size is set before the load is started, so the image is requested for a
                // view that already has its final size.
                GlideUtils.loadImageView(context, bean.getItem().getCover(), publishArticleViewHolder.iv_article_cover);

                // Profile navigation from the avatar. The same listener is attached in every
                // content branch.
                publishArticleViewHolder.ci_item_author_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With inJump false the click is ignored, so the avatar is not a link on
                        // screens that turn jumping off.
                        if (inJump) {
                            // Template 0 and 1 open FeaturedPersonalDetailActivity and 2 opens
                            // SelectionPersonalDetailActivity, both with the user id and "select"
                            // set to "dynamic". Any other template value does nothing.
                            switch (bean.getUser().getExt().getTemplate()) {
                                case 0:
                                case 1: {
                                    Intent intent = new Intent(context, FeaturedPersonalDetailActivity.class);
                                    intent.putExtra("author_id", bean.getUser().getId());
                                    intent.putExtra("select", "dynamic");
                                    context.startActivity(intent);
                                    break;
                                }
                                case 2: {
                                    Intent intent = new Intent(context, SelectionPersonalDetailActivity.class);
                                    intent.putExtra("author_id", bean.getUser().getId());
                                    intent.putExtra("select", "dynamic");
                                    context.startActivity(intent);
                                    break;
                                }
                            }
                        }
                    }
                });

                //赞
                if (bean.getItem().getZan_count() == 0) {
                    // A count of 0 shows the word "点赞" instead of the digit.
                    publishArticleViewHolder.tv_item_zan.setText("点赞");
                } else {
                    publishArticleViewHolder.tv_item_zan.setText(String.valueOf(bean.getItem().getZan_count()));
                }

                // The colour and icon follow is_zan, so a reused holder always shows the like
                // state of the bean it is bound to now.
                if (bean.getItem().isIs_zan()) {
                    publishArticleViewHolder.tv_item_zan.setTextColor(context.getResources().getColor(R.color.color_FFB100));
                    publishArticleViewHolder.iv_zan.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dynamic_zan));
                } else {
                    publishArticleViewHolder.tv_item_zan.setTextColor(context.getResources().getColor(R.color.color_767680));
                    publishArticleViewHolder.iv_zan.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dynamic_unzan));
                }

                // Clicking the like button reports the change, then flips the bean and the views
                // locally without waiting for a result.
                publishArticleViewHolder.ll_zan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //赞或者取消赞
                        if (onLikeBtnClickListener != null) {
                            // The listener receives is_zan as it was before the toggle below, so
                            // true means the user is removing a like.
                            onLikeBtnClickListener._onLikeArticleClickListener(position - realPos, bean.getItem().isIs_zan(), bean.getItem().getId());
                        }

                        // Removing a like lowers the count by one. For example, 5 becomes 4 and
                        // the digits are shown, while 1 becomes 0 and "点赞" is shown.
                        if (bean.getItem().isIs_zan()) {
                            int h = bean.getItem().getZan_count() - 1;
                            // The count never goes below 0, even when the server count was already
                            // 0 while is_zan was true.
                            if (h < 0) {
                                h = 0;
                            }
                            // The bean is changed in place, so a later rebind of this row shows
                            // the toggled count and state.
                            bean.getItem().setZan_count(h);
                            if (h == 0) {
                                publishArticleViewHolder.tv_item_zan.setText("点赞");
                            } else {
                                publishArticleViewHolder.tv_item_zan.setText(String.valueOf(h));
                            }
                            bean.getItem().setIs_zan(false);
                            publishArticleViewHolder.tv_item_zan.setTextColor(context.getResources().getColor(R.color.color_767680));
                            publishArticleViewHolder.iv_zan.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dynamic_unzan));
                        } else {
                            // Adding a like raises the count by one and always shows digits. For
                            // example, 0 becomes 1.
                            int s = (bean.getItem().getZan_count()) + 1;
                            bean.getItem().setZan_count(s);
                            publishArticleViewHolder.tv_item_zan.setText(String.valueOf(s));
                            bean.getItem().setIs_zan(true);

                            publishArticleViewHolder.tv_item_zan.setTextColor(context.getResources().getColor(R.color.color_FFB100));
                            publishArticleViewHolder.iv_zan.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dynamic_zan));
                        }
                    }
                });

                // Builds a link share description from the article item and hands it to the share
                // listener with the list index.
                publishArticleViewHolder.ll_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TopicInfoBean.ShareBean shareBean = new TopicInfoBean.ShareBean();
                        shareBean.setId(String.valueOf(bean.getItem().getId()));
                        shareBean.setEvent("topic");
                        shareBean.setTitle(bean.getItem().getTitle());
                        // The title is used as the description too, since no separate summary is
                        // read from the item.
                        shareBean.setDescription(bean.getItem().getTitle());
                        shareBean.setImgUrl(bean.getItem().getCover());
                        shareBean.setLink(bean.getItem().getShare_url());
                        shareBean.setType("link");

                        // The index passed is the bind position minus realPos, which is the same
                        // index used for the mList lookup.
                        onShareBtnClickListener._onShareArticleClickListener(position - realPos, shareBean);
                    }
                });

                // Tapping anywhere else on the row hands the item's jump_type and jump_url to
                // BaseUtils.jumpNative, with an empty string as the last argument.
                publishArticleViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseUtils.jumpNative(context, bean.getItem().getJump_type(), bean.getItem().getJump_url(), "");
                    }
                });
            } else {
                // Collapses the row: height 0 hides it and width -1 (MATCH_PARENT) keeps the
                // params valid. showRow reverses this when the holder is reused for a bean that
                // has an item.
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) publishArticleViewHolder.itemView.getLayoutParams();
                params.height = 0;
                params.width = -1;
                holder.itemView.setLayoutParams(params);
            }

        } else if (holder instanceof PublishLivesViewHolder) {
            // Published live rows show one of three status panels above a wide cover, chosen by
            // the item's state.
            final ColumnDynamicListBean bean = mList.get(position - realPos);
            final PublishLivesViewHolder publishLivesViewHolder = (PublishLivesViewHolder) holder;
            // The author block here is filled the same way as in the article branch.
            publishLivesViewHolder.tv_item_author_name.setText(bean.getUser().getNickname());
            String timeDate = DateUtil.getTimeLongDate(bean.getCreated_at());
            String time = DateSyncUtil.getColumnTime(timeDate, 1);
            publishLivesViewHolder.tv_item_post_time.setText(time);
            GlideUtils.avatarImage(context, bean.getUser().getAvatar(), publishLivesViewHolder.ci_item_author_pic);
            switch (bean.getUser().getCertification_level()) {
                case 0:
                    publishLivesViewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    publishLivesViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    publishLivesViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_3));
                    break;
                case 2:
                    publishLivesViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    publishLivesViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 3:
                    publishLivesViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    publishLivesViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_1));
                    break;
                case 4:
                    publishLivesViewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 5:
                    publishLivesViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    publishLivesViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 6:
                default:
                    publishLivesViewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 7:
                    publishLivesViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    publishLivesViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_4));
                    break;
            }
            // Rows whose bean has no item are collapsed, as in the other content branches.
            if (bean.getItem() != null) {
                showRow(holder);
                publishLivesViewHolder.tv_item_post_content.setText(bean.getItem().getTitle());
                // State 0 hides all three panels. State 1 shows ll_ing with the hot count and an
                // animated asset. State 2 shows ll_notice with the start time. State 3 shows
                // ll_end with the hot count. A state outside 0 to 3 matches no case and leaves the
                // panels as the reused holder last had them.
                switch (bean.getItem().getState()) {
                    case 0:
                        publishLivesViewHolder.ll_ing.setVisibility(View.GONE);
                        publishLivesViewHolder.ll_notice.setVisibility(View.GONE);
                        publishLivesViewHolder.ll_end.setVisibility(View.GONE);
                        break;
                    case 1:
                        publishLivesViewHolder.ll_ing.setVisibility(View.VISIBLE);
                        publishLivesViewHolder.ll_notice.setVisibility(View.GONE);
                        publishLivesViewHolder.ll_end.setVisibility(View.GONE);
                        // hot_num is turned into text with String.valueOf, because setText with a
                        // bare int would be read as a string resource id.
                        publishLivesViewHolder.tv_ing_hot_count.setText(String.valueOf(bean.getItem().getHot_num()));
                        GlideUtils.loadImageView(context, "file:///android_asset/img_lives_ing.gif", publishLivesViewHolder.iv_lives_ing);
                        break;
                    case 2:
                        publishLivesViewHolder.ll_ing.setVisibility(View.GONE);
                        publishLivesViewHolder.ll_notice.setVisibility(View.VISIBLE);
                        publishLivesViewHolder.ll_end.setVisibility(View.GONE);
                        // The notice text wraps the formatted start_time between the "预告｜" prefix
                        // and the "开播" suffix.
                        publishLivesViewHolder.tv_notice.setText("预告｜" + DateSyncUtil.formatDateStringMessage(bean.getItem().getStart_time()) + "开播");

                        break;
                    case 3:
                        publishLivesViewHolder.ll_ing.setVisibility(View.GONE);
                        publishLivesViewHolder.ll_notice.setVisibility(View.GONE);
                        publishLivesViewHolder.ll_end.setVisibility(View.VISIBLE);
                        publishLivesViewHolder.tv_end_hot_count.setText(String.valueOf(bean.getItem().getHot_num()));
                        break;
                }

                // The same asset is loaded again for every state, so iv_lives_ing is filled even
                // when ll_ing is hidden.
                GlideUtils.loadImageView(context, "file:///android_asset/img_lives_ing.gif", publishLivesViewHolder.iv_lives_ing);
                // Avatar navigation uses the same inJump and template rules as the article rows.
                publishLivesViewHolder.ci_item_author_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (inJump) {
                            switch (bean.getUser().getExt().getTemplate()) {
                                case 0:
                                case 1: {
                                    Intent intent = new Intent(context, FeaturedPersonalDetailActivity.class);
                                    intent.putExtra("author_id", bean.getUser().getId());
                                    intent.putExtra("select", "dynamic");
                                    context.startActivity(intent);
                                    break;
                                }
                                case 2: {
                                    Intent intent = new Intent(context, SelectionPersonalDetailActivity.class);
                                    intent.putExtra("author_id", bean.getUser().getId());
                                    intent.putExtra("select", "dynamic");
                                    context.startActivity(intent);
                                    break;
                                }
                            }
                        }
                    }
                });

                // The live cover sits in a RelativeLayout, so its params are cast to
                // RelativeLayout.LayoutParams. The width and height rules are the same as for the
                // article cover.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) publishLivesViewHolder.iv_lives_cover.getLayoutParams();
                layoutParams.width = widthS - (int) context.getResources().getDimension(R.dimen.dp_20) * 2;
                layoutParams.height = (int) (layoutParams.width * 0.4985);
                publishLivesViewHolder.iv_lives_cover.setLayoutParams(layoutParams);
                GlideUtils.loadImageView(context, bean.getItem().getCover(), publishLivesViewHolder.iv_lives_cover);

                // A tap on the row follows the item's jump_type and jump_url through
                // BaseUtils.jumpNative.
                publishLivesViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseUtils.jumpNative(context, bean.getItem().getJump_type(), bean.getItem().getJump_url(), "");
                    }
                });
            } else {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) publishLivesViewHolder.itemView.getLayoutParams();
                params.height = 0;
                params.width = -1;
                holder.itemView.setLayoutParams(params);
            }

        } else if (holder instanceof PublishWeiWenViewHolder) {
            // Short post rows show expandable text, a grid of images, a like button and a share
            // button.
            final ColumnDynamicListBean bean = mList.get(position - realPos);
            final PublishWeiWenViewHolder publishWeiWenViewHolder = (PublishWeiWenViewHolder) holder;
            // The author block follows the same steps and badge mapping as the other branches.
            publishWeiWenViewHolder.tv_item_author_name.setText(bean.getUser().getNickname());
            String timeDate = DateUtil.getTimeLongDate(bean.getCreated_at());
            String time = DateSyncUtil.getColumnTime(timeDate, 1);
            publishWeiWenViewHolder.tv_item_post_time.setText(time);
            GlideUtils.avatarImage(context, bean.getUser().getAvatar(), publishWeiWenViewHolder.ci_item_author_pic);
            switch (bean.getUser().getCertification_level()) {
                case 0:
                    publishWeiWenViewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    publishWeiWenViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    publishWeiWenViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_3));
                    break;
                case 2:
                    publishWeiWenViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    publishWeiWenViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 3:
                    publishWeiWenViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    publishWeiWenViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_1));
                    break;
                case 4:
                    publishWeiWenViewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 5:
                    publishWeiWenViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    publishWeiWenViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 6:
                default:
                    publishWeiWenViewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 7:
                    publishWeiWenViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    publishWeiWenViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_4));
                    break;
            }

            if (bean.getItem() != null) {
                showRow(holder);
                publishWeiWenViewHolder.tv_item_post_content.setText(bean.getItem().getTitle());
                // The title is set again through MoonUtil with ImageSpan.ALIGN_BOTTOM as the
                // alignment, after the plain setText on the line above.
                MoonUtil.identifyFaceExpression(context, publishWeiWenViewHolder.tv_item_post_content, bean.getItem().getTitle(), ImageSpan.ALIGN_BOTTOM);
                // Max lines is first set to 999 so the text lays out in full. A reused holder may
                // still be clamped to 5 lines from an earlier bind, and that would hide the true
                // line count.
                publishWeiWenViewHolder.tv_item_post_content.setMaxLines(999);
                // getLineCount is only correct after layout, so the check is posted to run once
                // the TextView has been measured.
                publishWeiWenViewHolder.tv_item_post_content.post(new Runnable() {
                    @Override
                    public void run() {
                        // "Check all" appears only when the full text needs more than 5 lines. For
                        // example, 7 lines shows it and 5 lines hides it.
                        publishWeiWenViewHolder.tv_check_all.setVisibility(publishWeiWenViewHolder.tv_item_post_content.getLineCount() > 5 ? View.VISIBLE : View.GONE);
                        // The clamp comes after the count has been read, so the shown text is cut
                        // to 5 lines whatever its length.
                        publishWeiWenViewHolder.tv_item_post_content.setMaxLines(5);
                    }
                });

                publishWeiWenViewHolder.ci_item_author_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (inJump) {
                            switch (bean.getUser().getExt().getTemplate()) {
                                case 0:
                                case 1: {
                                    Intent intent = new Intent(context, FeaturedPersonalDetailActivity.class);
                                    intent.putExtra("author_id", bean.getUser().getId());
                                    intent.putExtra("select", "dynamic");
                                    context.startActivity(intent);
                                    break;
                                }
                                case 2: {
                                    Intent intent = new Intent(context, SelectionPersonalDetailActivity.class);
                                    intent.putExtra("author_id", bean.getUser().getId());
                                    intent.putExtra("select", "dynamic");
                                    context.startActivity(intent);
                                    break;
                                }
                            }
                        }
                    }
                });

                // The photo list is kept both for the image grid and for the full-screen pager.
                final List<DynamicPhotoBean> photos = bean.getItem().getCovers();
                final List<String> imageUrl = new ArrayList<>();
                // A null or empty covers list hides the grid.
                if (bean.getItem().getCovers() != null && bean.getItem().getCovers().size() > 0) {
                    publishWeiWenViewHolder.multiImageView_thump.setVisibility(View.VISIBLE);
                    publishWeiWenViewHolder.multiImageView_thump.setList(photos);
                    for (DynamicPhotoBean p : photos) {
                        // The URLs are collected in the same order as the photos, so a grid index
                        // also points to the right URL.
                        imageUrl.add(p.url);
                    }


                    // The position parameter here is the index of the tapped image and hides the
                    // bind position within this listener.
                    publishWeiWenViewHolder.multiImageView_thump.setOnItemClickListener(new DynamicMultiImageView.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // The tapped photo's stored width and height are passed as an
                            // ImageSize together with the URL list and the grid view.
                            ImageSize size = new ImageSize(photos.get(position).width, photos.get(position).height);
                            ImagePagerActivity.startImagePagerActivityDynamicList(context, imageUrl, position, size, publishWeiWenViewHolder.multiImageView_thump);
                        }
                    });

                } else {
                    publishWeiWenViewHolder.multiImageView_thump.setVisibility(View.GONE);
                }

                //赞
                if (bean.getItem().getZan_count() == 0) {
                    publishWeiWenViewHolder.tv_item_zan.setText("点赞");
                } else {
                    publishWeiWenViewHolder.tv_item_zan.setText(String.valueOf(bean.getItem().getZan_count()));
                }

                if (bean.getItem().isIs_zan()) {
                    publishWeiWenViewHolder.tv_item_zan.setTextColor(context.getResources().getColor(R.color.color_FFB100));
                    publishWeiWenViewHolder.iv_zan.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dynamic_zan));
                } else {
                    publishWeiWenViewHolder.tv_item_zan.setTextColor(context.getResources().getColor(R.color.color_767680));
                    publishWeiWenViewHolder.iv_zan.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dynamic_unzan));
                }

                // Works like the article like toggle, but reports to _onLikeWeiwenClickListener.
                publishWeiWenViewHolder.ll_zan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //赞或者取消赞
                        if (onLikeBtnClickListener != null) {
                            // As with articles, is_zan is read before the local toggle, so the
                            // listener gets the state being undone.
                            onLikeBtnClickListener._onLikeWeiwenClickListener(position - realPos, bean.getItem().isIs_zan(), bean.getItem().getId());
                        }

                        // The count is lowered with the same floor at 0, and "点赞" is shown when it
                        // reaches 0.
                        if (bean.getItem().isIs_zan()) {
                            int h = bean.getItem().getZan_count() - 1;
                            if (h < 0) {
                                h = 0;
                            }
                            bean.getItem().setZan_count(h);
                            if (h == 0) {
                                publishWeiWenViewHolder.tv_item_zan.setText("点赞");
                            } else {
                                publishWeiWenViewHolder.tv_item_zan.setText(String.valueOf(h));
                            }
                            bean.getItem().setIs_zan(false);
                            publishWeiWenViewHolder.tv_item_zan.setTextColor(context.getResources().getColor(R.color.color_767680));
                            publishWeiWenViewHolder.iv_zan.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dynamic_unzan));
                        } else {
                            // The count is raised by one and shown as digits, and is_zan is set to
                            // true.
                            int s = (bean.getItem().getZan_count()) + 1;
                            bean.getItem().setZan_count(s);
                            publishWeiWenViewHolder.tv_item_zan.setText(String.valueOf(s));
                            bean.getItem().setIs_zan(true);

                            publishWeiWenViewHolder.tv_item_zan.setTextColor(context.getResources().getColor(R.color.color_FFB100));
                            publishWeiWenViewHolder.iv_zan.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dynamic_zan));
                        }
                    }
                });

                // Short posts are shared as a DynamicListBean and not as a link ShareBean.
                publishWeiWenViewHolder.ll_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only content, publish time, user and covers are copied from this row
                        // into the share bean.
                        DynamicListBean d = new DynamicListBean();
                        d.setContent(bean.getItem().getTitle());
                        // The activity's created_at is used as the published time of the shared
                        // post.
                        d.setPublished_at(bean.getCreated_at());
                        d.setUser(bean.getUser());
                        d.setCovers(bean.getItem().getCovers());
                        onShareBtnClickListener._onShareDynamicClickListener(position - realPos, d);
                    }
                });

                // A tap opens DynamicDetailActivity directly instead of going through jumpNative.
                publishWeiWenViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The post id is read from the "tkid" parameter of jump_url.
                        // Integer.valueOf throws NumberFormatException if that text is not a
                        // decimal integer.
                        int tkid = Integer.valueOf(BaseUtils.getValueByName(bean.getItem().getJump_url(), "tkid"));
                        Intent intent = new Intent(context, DynamicDetailActivity.class);
                        intent.putExtra("weiwen_id", tkid);
                        // The isFollow value set on the adapter is passed on unchanged to the
                        // detail screen.
                        intent.putExtra("isFollow", isFollow);
                        context.startActivity(intent);
                    }
                });
            } else {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) publishWeiWenViewHolder.itemView.getLayoutParams();
                params.height = 0;
                params.width = -1;
                holder.itemView.setLayoutParams(params);
            }


        } else if (holder instanceof CommentArticleViewHolder) {
            // Article comment rows show the commented article and up to three comments in a nested
            // list.
            final ColumnDynamicListBean bean = mList.get(position - realPos);
            final CommentArticleViewHolder commentArticleViewHolder = (CommentArticleViewHolder) holder;
            // The author block is filled with the same steps and badge mapping as the other
            // branches.
            commentArticleViewHolder.tv_item_author_name.setText(bean.getUser().getNickname());
            String timeDate = DateUtil.getTimeLongDate(bean.getCreated_at());
            String time = DateSyncUtil.getColumnTime(timeDate, 1);
            commentArticleViewHolder.tv_item_post_time.setText(time);
            GlideUtils.avatarImage(context, bean.getUser().getAvatar(), commentArticleViewHolder.ci_item_author_pic);
            switch (bean.getUser().getCertification_level()) {
                case 0:
                    commentArticleViewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    commentArticleViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    commentArticleViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_3));
                    break;
                case 2:
                    commentArticleViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    commentArticleViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 3:
                    commentArticleViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    commentArticleViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_1));
                    break;
                case 4:
                    commentArticleViewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 5:
                    commentArticleViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    commentArticleViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 6:
                default:
                    commentArticleViewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 7:
                    commentArticleViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    commentArticleViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_4));
                    break;
            }
            if (bean.getItem() != null) {
                showRow(holder);
                // Title and author here come from the commented article, not from the user who
                // wrote the comment.
                commentArticleViewHolder.tv_item_article_title.setText(bean.getItem().getTitle());
                commentArticleViewHolder.tv_item_article_author.setText(bean.getItem().getAuthor());
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) commentArticleViewHolder.iv_article_cover.getLayoutParams();
                // The small cover is 28% of the screen width. For example, 1080 * 0.28 = 302.4
                // becomes 302 pixels.
                layoutParams.width = (int) (widthS * 0.28);
                // Height is 80% of that width. For example, 302 * 0.8 = 241.6 becomes 241 pixels.
                layoutParams.height = (int) (layoutParams.width * 0.8);
                commentArticleViewHolder.iv_article_cover.setLayoutParams(layoutParams);
                GlideUtils.loadImageView(context, bean.getItem().getCover(), commentArticleViewHolder.iv_article_cover);

                commentArticleViewHolder.ci_item_author_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (inJump) {
                            switch (bean.getUser().getExt().getTemplate()) {
                                case 0:
                                case 1: {
                                    Intent intent = new Intent(context, FeaturedPersonalDetailActivity.class);
                                    intent.putExtra("author_id", bean.getUser().getId());
                                    intent.putExtra("select", "dynamic");
                                    context.startActivity(intent);
                                    break;
                                }
                                case 2: {
                                    Intent intent = new Intent(context, SelectionPersonalDetailActivity.class);
                                    intent.putExtra("author_id", bean.getUser().getId());
                                    intent.putExtra("select", "dynamic");
                                    context.startActivity(intent);
                                    break;
                                }
                            }
                        }
                    }
                });

                // Only the article block opens the item. Taps on the rest of the row have no
                // handler in this branch.
                commentArticleViewHolder.rl_data.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseUtils.jumpNative(context, bean.getItem().getJump_type(), bean.getItem().getJump_url(), "");
                    }
                });

                // getExt holds the comments. A null or empty list hides both the nested list and
                // the "check all" link.
                if (bean.getExt() != null && bean.getExt().size() > 0) {
                    commentArticleViewHolder.recycler_comment.setVisibility(View.VISIBLE);
                    SelectionColumnDynamicCommentAdapter commentAdapter;
                    // More than three comments shows only the first three. For example, 5 comments
                    // give a subList of indexes 0 to 2, while exactly 3 are passed in full.
                    if (bean.getExt().size() > 3) {
                        // subList returns a view onto the bean's list, so the nested adapter reads
                        // the first three entries in place.
                        commentAdapter = new SelectionColumnDynamicCommentAdapter(context, bean.getExt().subList(0, 3));
                    } else {
                        commentAdapter = new SelectionColumnDynamicCommentAdapter(context, bean.getExt());
                    }

                    // Nested scrolling is turned off so the inner list does not take scroll
                    // gestures from the outer feed.
                    commentArticleViewHolder.recycler_comment.setNestedScrollingEnabled(false);
                    // A new adapter and layout manager are created on every bind, so a reused
                    // holder never shows the comments of an earlier bean.
                    commentArticleViewHolder.recycler_comment.setAdapter(commentAdapter);
                    commentArticleViewHolder.recycler_comment.setLayoutManager(new LinearLayoutManager(context));

                    // The link is shown only when some comments were cut off, using the same
                    // more-than-three test as above.
                    if (bean.getExt().size() > 3) {
                        commentArticleViewHolder.tv_check_all.setVisibility(View.VISIBLE);
                        commentArticleViewHolder.tv_check_all.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The article id comes from the "wzid" parameter of jump_url.
                                String wzid = BaseUtils.getValueByName(bean.getItem().getJump_url(), "wzid");
                                Intent intent_article = new Intent(context, BrowserActivity.class);
                                ArticleExtraBean articleExtraBean = new ArticleExtraBean();
                                articleExtraBean.setTopic_type(1);
                                // Integer.valueOf throws NumberFormatException if the wzid text is
                                // not a decimal integer.
                                articleExtraBean.setTopic_id(Integer.valueOf(wzid));
                                articleExtraBean.setUrl("url");
                                intent_article.putExtra("title", articleExtraBean);
                                // jump_comment true is sent along with the article extras when
                                // BrowserActivity is started.
                                intent_article.putExtra("jump_comment", true);
                                context.startActivity(intent_article);
                            }
                        });
                    } else {
                        commentArticleViewHolder.tv_check_all.setVisibility(View.GONE);
                    }
                } else {
                    commentArticleViewHolder.recycler_comment.setVisibility(View.GONE);
                    commentArticleViewHolder.tv_check_all.setVisibility(View.GONE);
                }

            } else {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) commentArticleViewHolder.itemView.getLayoutParams();
                params.height = 0;
                params.width = -1;
                holder.itemView.setLayoutParams(params);
            }
        } else if (holder instanceof CommentForumViewHolder) {
            // Forum post comment rows have no cover. Otherwise they follow the article comment
            // layout and the three-comment limit.
            final ColumnDynamicListBean bean = mList.get(position - realPos);
            final CommentForumViewHolder commentForumViewHolder = (CommentForumViewHolder) holder;
            // The author block follows the same steps and badge mapping as the other branches.
            commentForumViewHolder.tv_item_author_name.setText(bean.getUser().getNickname());
            String timeDate = DateUtil.getTimeLongDate(bean.getCreated_at());
            String time = DateSyncUtil.getColumnTime(timeDate, 1);
            commentForumViewHolder.tv_item_post_time.setText(time);
            GlideUtils.avatarImage(context, bean.getUser().getAvatar(), commentForumViewHolder.ci_item_author_pic);
            switch (bean.getUser().getCertification_level()) {
                case 0:
                    commentForumViewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    commentForumViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    commentForumViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_3));
                    break;
                case 2:
                    commentForumViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    commentForumViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 3:
                    commentForumViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    commentForumViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_1));
                    break;
                case 4:
                    commentForumViewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 5:
                    commentForumViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    commentForumViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 6:
                default:
                    commentForumViewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 7:
                    commentForumViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    commentForumViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_4));
                    break;
            }
            if (bean.getItem() != null) {
                showRow(holder);
                commentForumViewHolder.tv_forum_title.setText(bean.getItem().getTitle());
                commentForumViewHolder.tv_item_forum_author.setText(bean.getItem().getAuthor());

                commentForumViewHolder.ci_item_author_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (inJump) {
                            switch (bean.getUser().getExt().getTemplate()) {
                                case 0:
                                case 1: {
                                    Intent intent = new Intent(context, FeaturedPersonalDetailActivity.class);
                                    intent.putExtra("author_id", bean.getUser().getId());
                                    intent.putExtra("select", "dynamic");
                                    context.startActivity(intent);
                                    break;
                                }
                                case 2: {
                                    Intent intent = new Intent(context, SelectionPersonalDetailActivity.class);
                                    intent.putExtra("author_id", bean.getUser().getId());
                                    intent.putExtra("select", "dynamic");
                                    context.startActivity(intent);
                                    break;
                                }
                            }
                        }
                    }
                });

                // The post block is a LinearLayout here, not a RelativeLayout, and it opens the
                // item through jumpNative.
                commentForumViewHolder.ll_data.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseUtils.jumpNative(context, bean.getItem().getJump_type(), bean.getItem().getJump_url(), "");
                    }
                });

                // The comment list is shown and limited to three entries exactly as in the article
                // comment branch.
                if (bean.getExt() != null && bean.getExt().size() > 0) {
                    commentForumViewHolder.recycler_comment.setVisibility(View.VISIBLE);
                    SelectionColumnDynamicCommentAdapter commentAdapter;
                    if (bean.getExt().size() > 3) {
                        commentAdapter = new SelectionColumnDynamicCommentAdapter(context, bean.getExt().subList(0, 3));
                    } else {
                        commentAdapter = new SelectionColumnDynamicCommentAdapter(context, bean.getExt());
                    }

                    commentForumViewHolder.recycler_comment.setNestedScrollingEnabled(false);
                    commentForumViewHolder.recycler_comment.setAdapter(commentAdapter);
                    commentForumViewHolder.recycler_comment.setLayoutManager(new LinearLayoutManager(context));

                    if (bean.getExt().size() > 3) {
                        commentForumViewHolder.tv_check_all.setVisibility(View.VISIBLE);
                        commentForumViewHolder.tv_check_all.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The post id comes from the "tzid" parameter of jump_url, even
                                // though the local variable is named wzid.
                                String wzid = BaseUtils.getValueByName(bean.getItem().getJump_url(), "tzid");
                                Intent intent = new Intent(context, PostDetailActivity.class);
                                // PostDetailActivity gets the id as "forum_id", together with
                                // jump_comment true.
                                intent.putExtra("forum_id", Integer.valueOf(wzid));
                                intent.putExtra("jump_comment", true);
                                context.startActivity(intent);
                            }
                        });
                    } else {
                        commentForumViewHolder.tv_check_all.setVisibility(View.GONE);
                    }
                } else {
                    commentForumViewHolder.recycler_comment.setVisibility(View.GONE);
                    commentForumViewHolder.tv_check_all.setVisibility(View.GONE);
                }
            } else {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) commentForumViewHolder.itemView.getLayoutParams();
                params.height = 0;
                params.width = -1;
                holder.itemView.setLayoutParams(params);
            }
        } else if (holder instanceof CommentQuickViewHolder) {
            // Quick item comment rows have the same structure as forum comment rows.
            final ColumnDynamicListBean bean = mList.get(position - realPos);
            final CommentQuickViewHolder commentQuickViewHolder = (CommentQuickViewHolder) holder;
            // The author block follows the same steps and badge mapping as the other branches.
            commentQuickViewHolder.tv_item_author_name.setText(bean.getUser().getNickname());
            String timeDate = DateUtil.getTimeLongDate(bean.getCreated_at());
            String time = DateSyncUtil.getColumnTime(timeDate, 1);
            commentQuickViewHolder.tv_item_post_time.setText(time);
            GlideUtils.avatarImage(context, bean.getUser().getAvatar(), commentQuickViewHolder.ci_item_author_pic);
            switch (bean.getUser().getCertification_level()) {
                case 0:
                    commentQuickViewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    commentQuickViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    commentQuickViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_3));
                    break;
                case 2:
                    commentQuickViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    commentQuickViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 3:
                    commentQuickViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    commentQuickViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_1));
                    break;
                case 4:
                    commentQuickViewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 5:
                    commentQuickViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    commentQuickViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 6:
                default:
                    commentQuickViewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 7:
                    commentQuickViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    commentQuickViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_4));
                    break;
            }
            if (bean.getItem() != null) {
                showRow(holder);
                commentQuickViewHolder.tv_quick_title.setText(bean.getItem().getTitle());
                commentQuickViewHolder.tv_quick_author.setText(bean.getItem().getAuthor());

                commentQuickViewHolder.ci_item_author_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (inJump) {
                            switch (bean.getUser().getExt().getTemplate()) {
                                case 0:
                                case 1: {
                                    Intent intent = new Intent(context, FeaturedPersonalDetailActivity.class);
                                    intent.putExtra("author_id", bean.getUser().getId());
                                    intent.putExtra("select", "dynamic");
                                    context.startActivity(intent);
                                    break;
                                }
                                case 2: {
                                    Intent intent = new Intent(context, SelectionPersonalDetailActivity.class);
                                    intent.putExtra("author_id", bean.getUser().getId());
                                    intent.putExtra("select", "dynamic");
                                    context.startActivity(intent);
                                    break;
                                }
                            }
                        }
                    }
                });

                // A tap on the quick item block hands jump_type and jump_url to jumpNative.
                commentQuickViewHolder.ll_data.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseUtils.jumpNative(context, bean.getItem().getJump_type(), bean.getItem().getJump_url(), "");
                    }
                });

                // Comments are limited to the first three, and the link is shown only when more
                // exist.
                if (bean.getExt() != null && bean.getExt().size() > 0) {
                    commentQuickViewHolder.recycler_comment.setVisibility(View.VISIBLE);
                    SelectionColumnDynamicCommentAdapter commentAdapter;
                    if (bean.getExt().size() > 3) {
                        commentAdapter = new SelectionColumnDynamicCommentAdapter(context, bean.getExt().subList(0, 3));
                    } else {
                        commentAdapter = new SelectionColumnDynamicCommentAdapter(context, bean.getExt());
                    }

                    commentQuickViewHolder.recycler_comment.setNestedScrollingEnabled(false);
                    commentQuickViewHolder.recycler_comment.setAdapter(commentAdapter);
                    commentQuickViewHolder.recycler_comment.setLayoutManager(new LinearLayoutManager(context));

                    if (bean.getExt().size() > 3) {
                        commentQuickViewHolder.tv_check_all.setVisibility(View.VISIBLE);
                        commentQuickViewHolder.tv_check_all.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The quick item id comes from the "kxid" parameter and is passed
                                // to QuickDetailActivity as "id".
                                String wzid = BaseUtils.getValueByName(bean.getItem().getJump_url(), "kxid");
                                Intent intent = new Intent(context, QuickDetailActivity.class);
                                intent.putExtra("id", Integer.valueOf(wzid));
                                intent.putExtra("jump_comment", true);
                                context.startActivity(intent);
                            }
                        });
                    } else {
                        commentQuickViewHolder.tv_check_all.setVisibility(View.GONE);
                    }

                } else {
                    commentQuickViewHolder.recycler_comment.setVisibility(View.GONE);
                    commentQuickViewHolder.tv_check_all.setVisibility(View.GONE);
                }

            } else {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) commentQuickViewHolder.itemView.getLayoutParams();
                params.height = 0;
                params.width = -1;
                holder.itemView.setLayoutParams(params);
            }
        } else if (holder instanceof ZanHasImgViewHolder) {
            // This branch serves action and object pairs (3,1), (6,8) and (7,8). getItemViewType
            // routes only these three pairs here, and each one has a caption branch below.
            final ColumnDynamicListBean bean = mList.get(position - realPos);
            final ZanHasImgViewHolder zanHasImgViewHolder = (ZanHasImgViewHolder) holder;
            // The author block follows the same steps and badge mapping as the other branches.
            zanHasImgViewHolder.tv_item_author_name.setText(bean.getUser().getNickname());
            String timeDate = DateUtil.getTimeLongDate(bean.getCreated_at());
            String time = DateSyncUtil.getColumnTime(timeDate, 1);
            zanHasImgViewHolder.tv_item_post_time.setText(time);
            GlideUtils.avatarImage(context, bean.getUser().getAvatar(), zanHasImgViewHolder.ci_item_author_pic);
            switch (bean.getUser().getCertification_level()) {
                case 0:
                    zanHasImgViewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    zanHasImgViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    zanHasImgViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_3));
                    break;
                case 2:
                    zanHasImgViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    zanHasImgViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 3:
                    zanHasImgViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    zanHasImgViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_1));
                    break;
                case 4:
                    zanHasImgViewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 5:
                    zanHasImgViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    zanHasImgViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 6:
                default:
                    zanHasImgViewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 7:
                    zanHasImgViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    zanHasImgViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_4));
                    break;
            }
            // The caption and tag are chosen from the pair again, because three row types share
            // this holder.
            if (bean.getAction_type() == 3) {
                if (bean.getObject_type() == 1) {
                    zanHasImgViewHolder.tv_item_type.setText("给这篇文章点了赞");
                    // Article likes hide the tag. A reused holder that showed a live tag earlier
                    // is cleared here.
                    zanHasImgViewHolder.iv_tag.setVisibility(View.GONE);
                }
            } else if (bean.getAction_type() == 6) {
                if (bean.getObject_type() == 8) {
                    //参与了直播的互动
                    zanHasImgViewHolder.tv_item_type.setText("参与了这场直播的互动");
                    // Live interaction and live guest rows show icon_lives_item_tag.
                    zanHasImgViewHolder.iv_tag.setVisibility(View.VISIBLE);
                    zanHasImgViewHolder.iv_tag.setImageResource(R.drawable.icon_lives_item_tag);
                }
            } else if (bean.getAction_type() == 7) {
                //直播嘉宾
                if (bean.getObject_type() == 8) {
                    zanHasImgViewHolder.tv_item_type.setText("成为了这场直播的嘉宾");
                    zanHasImgViewHolder.iv_tag.setVisibility(View.VISIBLE);
                    zanHasImgViewHolder.iv_tag.setImageResource(R.drawable.icon_lives_item_tag);
                }
            }

            // Only the body depends on the item. The caption set above stays even when the row is
            // collapsed.
            if (bean.getItem() != null) {
                showRow(holder);
                zanHasImgViewHolder.tv_item_title.setText(bean.getItem().getTitle());
                zanHasImgViewHolder.tv_item_author.setText(bean.getItem().getAuthor());

                zanHasImgViewHolder.ci_item_author_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (inJump) {
                            switch (bean.getUser().getExt().getTemplate()) {
                                case 0:
                                case 1: {
                                    Intent intent = new Intent(context, FeaturedPersonalDetailActivity.class);
                                    intent.putExtra("author_id", bean.getUser().getId());
                                    intent.putExtra("select", "dynamic");
                                    context.startActivity(intent);
                                    break;
                                }
                                case 2: {
                                    Intent intent = new Intent(context, SelectionPersonalDetailActivity.class);
                                    intent.putExtra("author_id", bean.getUser().getId());
                                    intent.putExtra("select", "dynamic");
                                    context.startActivity(intent);
                                    break;
                                }
                            }
                        }
                    }
                });

                // The item block opens the item through jumpNative.
                zanHasImgViewHolder.rl_data.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseUtils.jumpNative(context, bean.getItem().getJump_type(), bean.getItem().getJump_url(), "");
                    }
                });

                // The small cover uses the same 28% width and 0.8 ratio as the article comment
                // cover.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) zanHasImgViewHolder.iv_item_cover.getLayoutParams();
                layoutParams.width = (int) (widthS * 0.28);
                layoutParams.height = (int) (layoutParams.width * 0.8);
                zanHasImgViewHolder.iv_item_cover.setLayoutParams(layoutParams);
                GlideUtils.loadImageView(context, bean.getItem().getCover(), zanHasImgViewHolder.iv_item_cover);
            } else {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) zanHasImgViewHolder.itemView.getLayoutParams();
                params.height = 0;
                params.width = -1;
                holder.itemView.setLayoutParams(params);
            }
        } else if (holder instanceof ZanNoImgViewHolder) {
            // This branch serves pairs (3,2) and (6,10), the only two pairs getItemViewType sends
            // to this holder.
            final ColumnDynamicListBean bean = mList.get(position - realPos);
            final ZanNoImgViewHolder zanNoImgViewHolder = (ZanNoImgViewHolder) holder;
            // The author block follows the same steps and badge mapping as the other branches.
            zanNoImgViewHolder.tv_item_author_name.setText(bean.getUser().getNickname());
            String timeDate = DateUtil.getTimeLongDate(bean.getCreated_at());
            String time = DateSyncUtil.getColumnTime(timeDate, 1);
            zanNoImgViewHolder.tv_item_post_time.setText(time);
            GlideUtils.avatarImage(context, bean.getUser().getAvatar(), zanNoImgViewHolder.ci_item_author_pic);
            switch (bean.getUser().getCertification_level()) {
                case 0:
                    zanNoImgViewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    zanNoImgViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    zanNoImgViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_3));
                    break;
                case 2:
                    zanNoImgViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    zanNoImgViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 3:
                    zanNoImgViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    zanNoImgViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_1));
                    break;
                case 4:
                    zanNoImgViewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 5:
                    zanNoImgViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    zanNoImgViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
                    break;
                case 6:
                default:
                    zanNoImgViewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
                    break;
                case 7:
                    zanNoImgViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
                    zanNoImgViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_4));
                    break;
            }
            if (bean.getAction_type() == 3) {
                if (bean.getObject_type() == 2) {
                    zanNoImgViewHolder.tv_item_type.setText("给这篇快讯点了赞");
                    // Quick item likes show icon_quick_tag and forum interactions show
                    // icon_forum_item_tag, so the tag is always visible in this layout.
                    zanNoImgViewHolder.iv_tag.setVisibility(View.VISIBLE);
                    zanNoImgViewHolder.iv_tag.setImageResource(R.drawable.icon_quick_tag);
                }
            } else if (bean.getAction_type() == 6) {
                if (bean.getObject_type() == 10) {
                    //参与了帖子的互动
                    zanNoImgViewHolder.tv_item_type.setText("参与了这篇帖子的互动");
                    zanNoImgViewHolder.iv_tag.setVisibility(View.VISIBLE);
                    zanNoImgViewHolder.iv_tag.setImageResource(R.drawable.icon_forum_item_tag);
                }
            }

            // Rows with an item are shown with title and author and get a click handler on
            // ll_data. Rows without one are collapsed.
            if (bean.getItem() != null) {
                showRow(holder);
                zanNoImgViewHolder.tv_item_title.setText(bean.getItem().getTitle());
                zanNoImgViewHolder.tv_item_author.setText(bean.getItem().getAuthor());

                zanNoImgViewHolder.ci_item_author_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (inJump) {
                            switch (bean.getUser().getExt().getTemplate()) {
                                case 0:
                                case 1: {
                                    Intent intent = new Intent(context, FeaturedPersonalDetailActivity.class);
                                    intent.putExtra("author_id", bean.getUser().getId());
                                    intent.putExtra("select", "dynamic");
                                    context.startActivity(intent);
                                    break;
                                }
                                case 2: {
                                    Intent intent = new Intent(context, SelectionPersonalDetailActivity.class);
                                    intent.putExtra("author_id", bean.getUser().getId());
                                    intent.putExtra("select", "dynamic");
                                    context.startActivity(intent);
                                    break;
                                }
                            }
                        }
                    }
                });

                zanNoImgViewHolder.ll_data.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseUtils.jumpNative(context, bean.getItem().getJump_type(), bean.getItem().getJump_url(), "");
                    }
                });

            } else {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) zanNoImgViewHolder.itemView.getLayoutParams();
                params.height = 0;
                params.width = -1;
                holder.itemView.setLayoutParams(params);
            }
        } else if (holder instanceof UnKonwHolder) {
            ((UnKonwHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows of unknown type open a fixed web address through ACTION_VIEW.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.quarefen.app&channel=YOUR_CHANNEL_ID&fromcase=60001");
                    intent.setData(content_url);
                    // createChooser shows an app picker titled "请选择浏览器" instead of opening the
                    // default handler directly.
                    context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
                }
            });
        }
    }

    /**
     * Undoes the zero-height collapse used for item-less beans. Heights that are not 0 are left
     * untouched, so sizes set by the layout are kept.
     */
    private void showRow(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Params can be null before the view has been attached, and then nothing is changed.
        if (params != null && params.height == 0) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.itemView.setLayoutParams(params);
        }
    }

    /**
     * Holder for published article rows. The like and share views are used by the toggle and share
     * listeners.
     */
    class PublishArticleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ci_item_author_pic)
        CircleImageView ci_item_author_pic;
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
        @BindView(R.id.iv_item_author_type)
        ImageView iv_item_author_type;

        public PublishArticleViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills every @BindView field from the inflated layout, so each id
            // listed here must exist in item_dynamic_publish_article_selection.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for published live rows. It has three status panels, ll_ing, ll_notice and ll_end,
     * and only one of them is visible for a known state.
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
        @BindView(R.id.ll_notice)
        LinearLayout ll_notice;
        @BindView(R.id.tv_notice)
        TextView tv_notice;
        @BindView(R.id.iv_lives_cover)
        RoundedImageView iv_lives_cover;
        @BindView(R.id.ll_ing)
        LinearLayout ll_ing;
        @BindView(R.id.iv_lives_ing)
        ImageView iv_lives_ing;
        @BindView(R.id.tv_ing_hot_count)
        TextView tv_ing_hot_count;
        @BindView(R.id.ll_end)
        LinearLayout ll_end;
        @BindView(R.id.tv_end_hot_count)
        TextView tv_end_hot_count;

        public PublishLivesViewHolder(View view) {
            super(view);
            // The ids above must all exist in item_dynamic_publish_lives_selection for binding to
            // succeed.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for short post rows. It has the image grid and the "check all" text used for posts
     * longer than 5 lines.
     */
    class PublishWeiWenViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ci_item_author_pic)
        CircleImageView ci_item_author_pic;
        @BindView(R.id.tv_item_author_name)
        TextView tv_item_author_name;
        @BindView(R.id.tv_item_post_time)
        TextView tv_item_post_time;
        @BindView(R.id.tv_item_post_content)
        TextView tv_item_post_content;
        @BindView(R.id.iv_item_author_type)
        ImageView iv_item_author_type;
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
        @BindView(R.id.multiImageView_thump)
        DynamicMultiImageView multiImageView_thump;
        @BindView(R.id.tv_check_all)
        TextView tv_check_all;

        public PublishWeiWenViewHolder(View view) {
            super(view);
            // The ids above are bound from item_dynamic_publish_weiwen_selection.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for article comment rows, including the nested recycler_comment list and the rl_data
     * block that opens the article.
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
        @BindView(R.id.tv_item_article_title)
        TextView tv_item_article_title;
        @BindView(R.id.iv_article_cover)
        RoundedImageView iv_article_cover;
        @BindView(R.id.tv_item_article_author)
        TextView tv_item_article_author;
        @BindView(R.id.recycler_comment)
        RecyclerView recycler_comment;
        @BindView(R.id.tv_check_all)
        TextView tv_check_all;
        @BindView(R.id.rl_data)
        RelativeLayout rl_data;

        public CommentArticleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for forum post comment rows. Its clickable block is the LinearLayout ll_data.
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
        @BindView(R.id.tv_forum_title)
        TextView tv_forum_title;
        @BindView(R.id.tv_item_forum_author)
        TextView tv_item_forum_author;
        @BindView(R.id.recycler_comment)
        RecyclerView recycler_comment;
        @BindView(R.id.tv_check_all)
        TextView tv_check_all;
        @BindView(R.id.ll_data)
        LinearLayout ll_data;

        public CommentForumViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for quick item comment rows. It has the same set of parts as the forum comment
     * holder.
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
        @BindView(R.id.tv_quick_title)
        TextView tv_quick_title;
        @BindView(R.id.tv_quick_author)
        TextView tv_quick_author;
        @BindView(R.id.recycler_comment)
        RecyclerView recycler_comment;
        @BindView(R.id.tv_check_all)
        TextView tv_check_all;
        @BindView(R.id.ll_data)
        LinearLayout ll_data;

        public CommentQuickViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder shared by article likes, live interactions and live guest rows. tv_item_type and
     * iv_tag show which kind of row it is.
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
        @BindView(R.id.tv_item_title)
        TextView tv_item_title;
        @BindView(R.id.tv_item_author)
        TextView tv_item_author;
        @BindView(R.id.iv_item_cover)
        RoundedImageView iv_item_cover;
        @BindView(R.id.iv_tag)
        ImageView iv_tag;
        @BindView(R.id.rl_data)
        RelativeLayout rl_data;
        @BindView(R.id.tv_item_type)
        TextView tv_item_type;

        public ZanHasImgViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder shared by quick item likes and forum interactions. It has no cover image.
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
        @BindView(R.id.tv_item_title)
        TextView tv_item_title;
        @BindView(R.id.tv_item_author)
        TextView tv_item_author;
        @BindView(R.id.iv_tag)
        ImageView iv_tag;
        @BindView(R.id.ll_data)
        LinearLayout ll_data;
        @BindView(R.id.tv_item_type)
        TextView tv_item_type;

        public ZanNoImgViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for unrecognised rows. Its layout is used as inflated, with no bound fields, and only
     * gets a click handler.
     */
    public class UnKonwHolder extends RecyclerView.ViewHolder {
        public UnKonwHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Replaces the whole row set with the caller's list object itself, not a copy. A null list
     * gives zero content rows, because getContentItemCount checks for null.
     */
    public void update(List<ColumnDynamicListBean> list) {
        mList = list;
        // A full refresh rebinds every visible row, which also resets collapsed heights through
        // showRow or the else branches.
        notifyDataSetChanged();
    }

    /*****************
     * 自定义内置类
     ******************/
    //头部类
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Header rows have no fields. No header is ever created, because mHeaderCount stays 0.
         */
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }


    //尾部类
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        /**
         * Footer text view bound by ButterKnife. This adapter does not set its text.
         */
        @BindView(R.id.tv_bottom)
        TextView tvBottom;

        public BottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives like taps together with the list index, the is_zan state from before the local
     * toggle, and the item id.
     */
    public interface OnLikeBtnClickListener {
        /**
         * Called by short post rows.
         */
        void _onLikeWeiwenClickListener(int position, boolean isZan, int id);

        /**
         * Called by published article rows.
         */
        void _onLikeArticleClickListener(int position, boolean isZan, int id);
    }

    /**
     * Receives share taps with the list index and the bean built for that row type.
     */
    public interface OnShareBtnClickListener {
        /**
         * Receives a DynamicListBean built from a short post row.
         */
        void _onShareDynamicClickListener(int position, DynamicListBean bean);

        /**
         * Receives a link ShareBean built from a published article row.
         */
        void _onShareArticleClickListener(int position, TopicInfoBean.ShareBean bean);
    }

    /**
     * Like taps check this listener for null, so leaving it unset only skips the callback while
     * the local toggle still happens.
     */
    public void set_OnLikeBtnClickListener(OnLikeBtnClickListener onLikeBtnClickListener) {
        this.onLikeBtnClickListener = onLikeBtnClickListener;
    }

    /**
     * Stored for the share buttons, which call it directly when tapped.
     */
    public void set_OnShareBtnClickListener(OnShareBtnClickListener onShareBtnClickListener) {
        this.onShareBtnClickListener = onShareBtnClickListener;
    }
}
