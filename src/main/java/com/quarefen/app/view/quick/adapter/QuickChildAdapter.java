/*
 * Binds a RecyclerView feed of quick news items with an optional leading header row. It picks one
 * of several row layouts for each item from its extra_type: a normal row, a ranking row, a
 * coin-strip row or a fallback row. Callers push data through update, updateHeaderData and
 * updateAD, and each one stores the reference and refreshes the whole list; a header count of 1
 * shifts every adapter position one ahead of the item list. onBindDataViewHolder fills the views
 * specific to each layout, then hands every content row to setData, which wires the parts they
 * share: date dividers, comments, colour by grade, images, readings, word-block tags, polls, share
 * and the throttled up/down buttons. Click handlers change the item beans in place and call
 * notifyItemChanged, so the row rebinds from the new state, and they report to the listeners given
 * to the constructor.
 */
package com.quarefen.app.view.quick.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.listener.OnQuickCommentClickListener;
import com.quarefen.app.listener.OnQuickShareClickListener;
import com.quarefen.app.listener.OnRecyclerViewItemUpClickListener;
import com.quarefen.app.listener.VoteActionListener;
import com.quarefen.app.listener.VoteMultiActionListener;
import com.quarefen.app.model.ImageSize;
import com.quarefen.app.model.PhotoInfo;
import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.model.home.WordBlockBean;
import com.quarefen.app.model.live.ModuleBean;
import com.quarefen.app.model.live.PushVoteRequest;
import com.quarefen.app.model.live.VoteActionBean;
import com.quarefen.app.model.live.VoteActionOptionBean;
import com.quarefen.app.model.quick.QuickBtnComputingPowerBean;
import com.quarefen.app.model.quick.QuickEthComputingPowerBean;
import com.quarefen.app.model.quick.QuickLightningBean;
import com.quarefen.app.model.quick.QuickListBean;
import com.quarefen.app.model.quick.ReadingListBean;
import com.quarefen.app.span.VerticalImageSpan;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.SpanSetUtils;
import com.quarefen.app.utils.StatisticsUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.article.ArticleDetitalActivity;
import com.quarefen.app.view.quick.ImagePagerActivity;
import com.quarefen.app.view.quick.QuickDetailActivity;
import com.quarefen.app.view.quick.QuickShareActivity;
import com.quarefen.app.view.quotes.activity.CoinDetailsActivity;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomLinearLayoutManager;
import com.quarefen.app.view.widget.ExpandTextView;
import com.quarefen.app.view.widget.QuickListMultiImageView;
import com.quarefen.app.view.widget.RecommendScrollTextView;
import com.quarefen.app.view.widget.SpaceItemDecoration;
import com.quarefen.app.view.widget.vote.VoteListener;
import com.quarefen.app.view.widget.vote.VoteMultiView;
import com.quarefen.app.view.widget.vote.VoteView;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * Extends the project's BaseAdapter typed on String, but every row's data comes from the
 * QuickListBean list held here. onCreateDataViewHolder and onBindDataViewHolder are the overridden
 * hooks where layouts are inflated and filled.
 */
public class QuickChildAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    /**
     * View type constants. Several share values (TYPE_TOP and ITEM_TYPE_HEADER are both 0;
     * TYPE_CLASSIC, TYPE_NORMAL and ITEM_TYPE_CONTENT are all 1), so onCreateDataViewHolder tests
     * the header and bottom values before the content ones.
     */
    private static final int TYPE_TOP = 0;
    private static final int TYPE_CLASSIC = 1;
    /**
     * Compared against the constructor's type argument, not against a view type; it decides
     * whether analyst name and avatar can appear on normal rows.
     */
    private static final int TYPE_FENXI = 2;
    private static final int TYPE_OTHER = 4;
    private static final int TYPE_RANKING = 3;
    private static final int TYPE_NORMAL = 1;
    /**
     * Returned for any extra_type outside 0 to 5, negatives included, and it selects the fallback
     * layout that shows no item data.
     */
    private static final int TYPE_UNKNOW = 99999;
    /**
     * Header and bottom view types. The header value 0 never collides with a content row, because
     * content rows only ever return 1, 3, 4 or 99999.
     */
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;
    private static final String TAG_TYPE_COIN = "coin";
    private Context context;
    /**
     * Held by reference, not copied. Click handlers change its beans in place (expand flags,
     * up/down counts, vote status, the new-item flag), so the caller's list sees the same changes.
     */
    private List<QuickListBean> list;
    /**
     * Header ticker entries; only their titles are read, and an empty or null list hides the
     * ticker section.
     */
    private List<ModuleBean> mListModule;
    /**
     * Feed category from the constructor; only the TYPE_FENXI value changes how rows bind.
     */
    private int type;
    /**
     * Line limit applied to every row's ExpandTextView on each bind.
     */
    private int maxLine = 6;
    /**
     * Tag passed to the one-step login helper when a vote tap or vote submit comes from a
     * signed-out user.
     */
    private String current_from_tag = "quick_list_fragment";
    private LayoutInflater inflater;
    private OnRecyclerViewItemUpClickListener onRecyclerViewItemUpClickListener;
    private VoteMultiActionListener onVoteMultiClickListener;
    private OnQuickShareClickListener onQuickShareClickListener;
    private OnQuickCommentClickListener onQuickCommentClickListener;
    private VoteActionListener voteActionListener;
    /**
     * Header banner data; only the first entry is loaded and clicked, even when more are present.
     */
    private List<BannerBean> mADListData;
    /**
     * Passed as the dataUrl extra when the header's more button opens the article screen.
     */
    private String jump_url;
    private int mHeaderCount = 0;//头部View个数
    private int mBottomCount = 0;//底部View个数
    private SpannableString elipseString;
    private int mCurrentPostion;
    /**
     * Text width in pixels handed to each ExpandTextView: the screen width minus 40dp, worked out
     * once in the constructor. For example, a 1080px screen where 40dp is 120px gives 960.
     */
    private final int whidth;
    private int up_counts;
    private int down_counts;
    private String zan_status;

    /**
     * The up/down, comment, single-vote and multi-vote listeners are checked for null before each
     * use. The share listener must be non-null, because the share click handler calls it directly.
     */
    public QuickChildAdapter(Context context, OnRecyclerViewItemUpClickListener onRecyclerViewItemUpClickListener, OnQuickShareClickListener onQuickShareClickListener,
                             OnQuickCommentClickListener onQuickCommentClickListener, VoteActionListener voteActionListener, VoteMultiActionListener onVoteMultiClickListener, int type) {
        this.context = context;
        this.onRecyclerViewItemUpClickListener = onRecyclerViewItemUpClickListener;
        this.onQuickShareClickListener = onQuickShareClickListener;
        this.onQuickCommentClickListener = onQuickCommentClickListener;
        this.voteActionListener = voteActionListener;
        this.onVoteMultiClickListener = onVoteMultiClickListener;
        // Inflater cached for content rows; header and bottom rows get a new inflater from context
        // each time.
        inflater = LayoutInflater.from(context);
        this.type = type;
        // Final and computed once, so a later change in screen width does not reach rows bound
        // afterwards.
        whidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 40);
    }

    /**
     * The position arithmetic in onBindDataViewHolder only handles 0 or 1: it subtracts exactly
     * one when the count is 1. No notify is sent here, so set the count before the list is shown
     * or refresh afterwards.
     */
    public void setmHeaderCount(int mHeaderCount) {
        this.mHeaderCount = mHeaderCount;
    }

    /**
     * 判断是否是头部
     *
     * @param position
     * @return
     */
    public boolean isHeaderView(int position) {
        // With one header, only position 0 is a header; with a count of zero, no position is.
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    /**
     * 判断是否是底部
     *
     * @param position
     * @return
     */


    public boolean isBottomView(int position) {
        // Bottom rows come after the header and all content rows. With 1 header and 10 items,
        // positions 11 and up are bottom rows, but only while mBottomCount is nonzero.
        return mBottomCount != 0 && (position >= (mHeaderCount + getContentItemCount()));
    }

    /**
     * child数量
     *
     * @return
     */
    public int getContentItemCount() {
        // A null list counts as empty, so getItemCount and the position checks work before the
        // first update.
        return list == null ? 0 : list.size();
    }

    /**
     * Replaces the list reference and rebinds every row, header included; passing null leaves only
     * the header and bottom rows.
     */
    public void update(List<QuickListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Stores both header values and refreshes the whole list, even though only the header row uses
     * them.
     */
    public void updateHeaderData(List<ModuleBean> listModule, String jump_url) {
        this.mListModule = listModule;
        this.jump_url = jump_url;
        notifyDataSetChanged();
    }

    /**
     * Stores the banners and refreshes the whole list; the header row reads only the first entry.
     */
    public void updateAD(List<BannerBean> mADListData) {
        this.mADListData = mADListData;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {

        // Header and bottom types are matched first. The remaining values map to the content
        // layouts, and anything unmatched, TYPE_UNKNOW included, falls through to the fallback
        // layout at the end.
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(
                    R.layout.layout_quick_head_view, parent, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            return new BottomViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.view_recycleview_bottom, parent, false));
        }

        // Coin-strip rows for extra_type 1 to 4 use their own layout with a horizontal list of
        // coins.
        if (viewType == TYPE_OTHER) {
            View view = inflater.inflate(R.layout.item_quick_child_other_type, parent, false);
            return new OtherHolder(view);
        }

        if (viewType == TYPE_RANKING) {
            View view = inflater.inflate(R.layout.item_quick_child_ranking_type, parent, false);
            return new RankingHolder(view);
        }

        // Normal rows for extra_type 0 use ViewHolder, a BaseHolder that adds no views of its own.
        if (viewType == TYPE_NORMAL) {
            //不同的viewType 定义的ViewHolder可能不同
            View view = inflater.inflate(R.layout.item_quick_child_new, parent, false);
            return new ViewHolder(view);
        }
        // Fallback for any other view type; UnknowHolder is not a BaseHolder, so the date divider
        // and setData never touch it.
        View view = inflater.inflate(R.layout.item_quick_unknow, parent, false);
        return new UnknowHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // The adapter position is kept as is for notifyItemChanged, and each branch below works
        // out realPosition from it for list access.
        int position = pos;

        if (holder instanceof HeaderViewHolder) {
            // The ticker shows only when at least one module exists. Its titles are copied into a
            // new list for the scrolling view, and scrolling starts again on every bind of the
            // header.
            if (mListModule != null && mListModule.size() > 0) {

                ArrayList<String> list = new ArrayList<>();
                for (ModuleBean mModuleBean : mListModule) {
                    list.add(mModuleBean.getTitle());
                }
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.scrollTextView.setList(list);
                headerViewHolder.scrollTextView.startScroll();

                // Opens the article screen in jump mode with a fixed page address; only the
                // dataUrl extra, taken from jump_url when tapped, changes with the data.
                headerViewHolder.ivMore.setOnClickListener(view -> {

                    Intent intent = new Intent(context, ArticleDetitalActivity.class);
                    intent.putExtra("article_url", "https://resource.newsapp.example/app/nativeLink.html");
                    intent.putExtra("type", 1);
                    intent.putExtra("isJump", true);
                    intent.putExtra("dataUrl", jump_url);
                    context.startActivity(intent);
                });

                ((HeaderViewHolder) holder).rl_scroll_text.setVisibility(View.VISIBLE);
            } else {
                ((HeaderViewHolder) holder).rl_scroll_text.setVisibility(View.GONE);
            }
            // banner
            if (mADListData != null && mADListData.size() > 0) {

                ((HeaderViewHolder) holder).rlAd.setVisibility(View.VISIBLE);
                // Loads the first banner's picture with rounded corners whose radius is the dp_15
                // dimension cut down to whole pixels.
                GlideUtils.loadIndexADRoundImageView(context, mADListData.get(0).getApp_pic_url(), ((HeaderViewHolder) holder).banner, (int) context.getResources().getDimension(R.dimen.dp_15));

                ((HeaderViewHolder) holder).banner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the first banner when tapped, not at bind time, so a later
                        // updateAD changes what a tap opens.
                        BannerBean bean = mADListData.get(0);
                        // A banner with an empty jump URL is still shown, but a tap on it does
                        // nothing and logs no statistics.
                        if (!TextUtils.isEmpty(bean.getJump_url())) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("p1", "quick_list_top");
                            map.put("p2", String.valueOf(bean.getId()));
                            // Logs the ad click with the placement name in p1 and the banner id in
                            // p2 before navigating.
                            StatisticsUtils.onEventObjectNow(context, "ad_click", map);

                            // Adds the placement query parameter with & when the URL already has a
                            // query, and with ? when it does not. For example, x/y becomes
                            // x/y?space=quick_list_top_ad, while x?a=1 becomes
                            // x?a=1&space=quick_list_top_ad.
                            if (bean.getJump_url().contains("?")) {
                                BaseUtils.jumpNative(context, bean.getJump_type(), bean.getJump_url() + "&space=quick_list_top_ad", "");
                            } else {
                                if (!bean.getJump_url().contains("?")) {
                                    BaseUtils.jumpNative(context, bean.getJump_type(), bean.getJump_url() + "?space=quick_list_top_ad", "");

                                }
                            }

                        }
                    }
                });
            } else {
                ((HeaderViewHolder) holder).rlAd.setVisibility(View.GONE);
            }

        } else {

            // Date divider logic shared by the normal, ranking and coin-strip layouts; header rows
            // and fallback rows never reach it.
            if (holder instanceof BaseHolder) {

                int realPosition = 0;
                // Turns the adapter position into a list index; only a header count of exactly 1
                // is subtracted.
                if (mHeaderCount == 1) {
                    realPosition = position - 1;
                } else {
                    realPosition = position;
                }

                String time = "";
                boolean show = false;
                // The divider shows on the first item and wherever an item's day differs from the
                // day of the item above it. For example, items created on days A, A, B show the
                // divider on the first and third rows only.
                if (realPosition == 0) {
                    time = DateUtil.getTimeLongDateInvitation(this.list.get(0).getCreated_at());
                    show = true;
                } else {
                    String currDate = DateUtil.getTimeLongDateInvitation(this.list.get(realPosition - 1).getCreated_at());
                    // realPosition is normally below list.size here. If it is not, time stays
                    // empty and the divider stays hidden.
                    if (realPosition < list.size()) {
                        time = DateUtil.getTimeLongDateInvitation(this.list.get(realPosition).getCreated_at());
                        show = !time.equals(currDate);
                    } else {
                        show = false;
                    }


                }

                String dateStr = "";
                String[] dateStrArr;

                // Joins the day text and the weekday with commas, then splits them back. Four
                // fields mean the day text itself had three parts: the first goes in mTimeUp and
                // the next two are joined with a slash. Three fields hide mTimeUp and join the
                // first two. In both branches the last field is the weekday text.
                dateStr = DateUtil.getDayCalendarQuick(time) + "," + DateUtil.getWeekStr(time);
                dateStrArr = dateStr.split(",");
                if (dateStrArr.length == 4) {
                    ((BaseHolder) holder).mTimeUp.setVisibility(View.VISIBLE);
                    ((BaseHolder) holder).mTimeUp.setText(dateStrArr[0]);
                    ((BaseHolder) holder).mTimeDown.setText(dateStrArr[1] + "/" + dateStrArr[2]);
                    ((BaseHolder) holder).mTimeWeek.setText(dateStrArr[3]);

                } else {
                    ((BaseHolder) holder).mTimeDown.setText(dateStrArr[0] + "/" + dateStrArr[1]);
                    ((BaseHolder) holder).mTimeUp.setVisibility(View.GONE);
                    ((BaseHolder) holder).mTimeWeek.setText(dateStrArr[2]);
                }

                // Visibility is set on every bind because a recycled holder keeps whatever state
                // its previous item left.
                if (show) {
                    ((BaseHolder) holder).timeTextView.setVisibility(View.VISIBLE);
                } else {
                    ((BaseHolder) holder).timeTextView.setVisibility(View.GONE);
                }

            }


            // Normal row: title and body come from the bracket split of content, and setData then
            // fills the shared parts.
            if (holder instanceof ViewHolder) {
                int realPosition = 0;
                if (mHeaderCount == 1) {
                    realPosition = position - 1;
                } else {
                    realPosition = position;
                }

                if (realPosition == 0) {
                    ((ViewHolder) holder).topLineTextView.setVisibility(View.INVISIBLE);
                } else {
                    ((ViewHolder) holder).topLineTextView.setVisibility(View.INVISIBLE);
                }

                String title = "";
                String content = "";
                // Content is expected as a bracketed title followed by the body. Example: "【BTC】up
                // 5%" has the close bracket at index 4, which gives title "BTC" and content "up
                // 5%". The substring from index 1 skips the opening bracket.
                int indexOf = this.list.get(realPosition).getContent().indexOf("】");
                // With no opening bracket first or no close bracket the title is empty and
                // hidden, and the whole content becomes the body.
                if (indexOf == -1 || !this.list.get(realPosition).getContent().startsWith("【")) {
                    title = "";
                    content = this.list.get(realPosition).getContent();
                } else {
                    title = this.list.get(realPosition).getContent().substring(1, indexOf);
                    content = this.list.get(realPosition).getContent().substring(indexOf + 1, this.list.get(realPosition).getContent().length());
                }
                ((ViewHolder) holder).textViewTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);


                // Without an attribute, a vote item gets an icon in front of its title and other
                // items get the plain title. With an attribute, SpanSetUtils builds a styled title
                // from the bean and the title.
                if (TextUtils.isEmpty(this.list.get(realPosition).getAttribute())) {
                    if (this.list.get(realPosition).getVote() != null) {
                        // The icon span covers index 0 to 1, so it replaces the first of the two
                        // leading spaces, and the second space leaves a gap before the title text.
                        SpannableString spannableString = new SpannableString("  " + title);
                        VerticalImageSpan verticalImageSpan = new VerticalImageSpan(context, R.drawable.icon_list_vote);
                        spannableString.setSpan(verticalImageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        ((ViewHolder) holder).textViewTitle.setText(spannableString);
                    } else {
                        ((ViewHolder) holder).textViewTitle.setText(title);
                    }

                } else {
                    ((ViewHolder) holder).textViewTitle.setText(SpanSetUtils.setNewQuickSizeText(context, this.list.get(realPosition), title, true));
                }
                // Copied into a final local so the click handlers can capture it; they read list
                // at click time by this index, so they see the bean's current state.
                final int finalRealPosition = realPosition;
                ((ViewHolder) holder).textViewTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the whole bean as a Serializable extra, which needs QuickListBean
                        // to be Serializable at run time, together with its id.
                        Intent intent = new Intent(QuickChildAdapter.this.context, QuickDetailActivity.class);
                        intent.putExtra("quick_item", (Serializable) list.get(finalRealPosition));
                        intent.putExtra("id", list.get(finalRealPosition).getId());
                        QuickChildAdapter.this.context.startActivity(intent);
                    }
                });

                ((ViewHolder) holder).expandTextView.initWidth(whidth);
                ((ViewHolder) holder).expandTextView.setMaxLines(maxLine);
                ((ViewHolder) holder).expandTextView.setCloseText(content.trim());
                // The quick_title preference, false by default, hides the body text; setData
                // applies the same flag to the image grid.
                boolean showType = SharedPreferencesUtil.getInstance(context).getBoolean("quick_title", false);
                if (showType) {
                    ((ViewHolder) holder).expandTextView.setVisibility(View.GONE);
                } else {
                    ((ViewHolder) holder).expandTextView.setVisibility(View.VISIBLE);
                }

                // Analyst name and avatar show only in the TYPE_FENXI feed, and only when the item
                // has an analyst user with a non-empty nickname. In every other feed the block is
                // hidden.
                if (type == TYPE_FENXI) {
                    if (this.list.get(realPosition).getAnalyst_user() == null || TextUtils.isEmpty(this.list.get(realPosition).getAnalyst_user().getNickname())) {
                        ((ViewHolder) holder).analyst_info_view.setVisibility(View.GONE);
                    } else {
                        ((ViewHolder) holder).analyst_info_view.setVisibility(View.VISIBLE);
                        String name = this.list.get(realPosition).getAnalyst_user().getNickname();
                        String avatar = this.list.get(realPosition).getAnalyst_user().getAvatar();

                        ((ViewHolder) holder).tv_analyst_name.setText(name);
                        GlideUtils.avatarImage(context, avatar, ((ViewHolder) holder).iv_analyst_avatar);
                    }
                } else {
                    ((ViewHolder) holder).analyst_info_view.setVisibility(View.GONE);
                }
                // Shared bindings run last, after the title and body specific to this layout are
                // in place.
                setData((BaseHolder) holder, position, realPosition);

            } else if (holder instanceof RankingHolder) {
                int realPosition = 0;
                if (mHeaderCount == 1) {
                    realPosition = position - 1;
                } else {
                    realPosition = position;
                }

                if (realPosition == 0) {
                    ((RankingHolder) holder).topLineTextView.setVisibility(View.INVISIBLE);
                } else {
                    ((RankingHolder) holder).topLineTextView.setVisibility(View.INVISIBLE);
                }

                String title = "";
                String content = "";
                // Same bracket title split as the normal row above: no leading open bracket, or no
                // close bracket, means no title and the whole content as the body.
                int indexOf = this.list.get(realPosition).getContent().indexOf("】");
                if (indexOf == -1 || !this.list.get(realPosition).getContent().startsWith("【")) {
                    title = "";
                    content = this.list.get(realPosition).getContent();
                } else {
                    title = this.list.get(realPosition).getContent().substring(1, indexOf);
                    content = this.list.get(realPosition).getContent().substring(indexOf + 1, this.list.get(realPosition).getContent().length());
                }
                ((RankingHolder) holder).textViewTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
                // Same vote-icon and attribute rule for the title as the normal row.
                if (TextUtils.isEmpty(this.list.get(realPosition).getAttribute())) {
                    if (this.list.get(realPosition).getVote() != null) {
                        SpannableString spannableString = new SpannableString("  " + title);
                        VerticalImageSpan verticalImageSpan = new VerticalImageSpan(context, R.drawable.icon_list_vote);
                        spannableString.setSpan(verticalImageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        ((RankingHolder) holder).textViewTitle.setText(spannableString);
                    } else {
                        ((RankingHolder) holder).textViewTitle.setText(title);
                    }
                } else {
                    ((RankingHolder) holder).textViewTitle.setText(SpanSetUtils.setNewQuickSizeText(context, this.list.get(realPosition), title, true));
                }
                final int finalRealPosition = realPosition;
                ((RankingHolder) holder).textViewTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(QuickChildAdapter.this.context, QuickDetailActivity.class);
                        intent.putExtra("quick_item", (Serializable) list.get(finalRealPosition));
                        intent.putExtra("id", list.get(finalRealPosition).getId());
                        QuickChildAdapter.this.context.startActivity(intent);
                    }
                });
                ((RankingHolder) holder).expandTextView.initWidth(whidth);
                ((RankingHolder) holder).expandTextView.setMaxLines(maxLine);
                ((RankingHolder) holder).expandTextView.setCloseText(content.trim());


                // Same quick_title rule as the normal row. After it, the origin line reads
                // extra.bottom_text, so getExtra must be non-null for ranking rows.
                boolean showType = SharedPreferencesUtil.getInstance(context).getBoolean("quick_title", false);
                if (showType) {
                    ((RankingHolder) holder).expandTextView.setVisibility(View.GONE);
                } else {
                    ((RankingHolder) holder).expandTextView.setVisibility(View.VISIBLE);
                }
                ((RankingHolder) holder).tvOrigin.setVisibility(TextUtils.isEmpty(list.get(realPosition).getExtra().getBottom_text()) ? View.GONE : View.VISIBLE);
                ((RankingHolder) holder).tvOrigin.setText(list.get(realPosition).getExtra().getBottom_text());

                // Shared bindings run before the switch, so the ranking content below is the last
                // thing set for this row.
                setData((RankingHolder) holder, position, realPosition);
                // extra.type chooses the ranking layout. The half list and expand button are hidden
                // first, as the holder may have been bound to a different case before.
                ((RankingHolder) holder).recyclerViewHalve.setVisibility(View.GONE);
                ((RankingHolder) holder).btn_expend.setVisibility(View.GONE);
                // Each case fills llRanking's title and inner list from one field of extra. Cases
                // 1, 3, 4, 5, 7 and 11 show a list that collapses and expands with the bean's
                // expand flag; the others show a fixed list or hide the ranking block.
                switch (this.list.get(realPosition).getExtra().getType()) {
                    case 1:

                        ((RankingHolder) holder).recyclerViewHalve.setVisibility(View.GONE);
                        ((RankingHolder) holder).tv_title_ranking.setText("市值前十币种24小时行情播报");
                        ((RankingHolder) holder).llRanking.setVisibility(View.VISIBLE);
                        // A new inner adapter and layout manager are made on every bind, so no
                        // part of a previous item's list carries over to this holder.
                        RinKingMarketValueAdapter rinKingMarketValueAdapter = new RinKingMarketValueAdapter(context);
                        rinKingMarketValueAdapter.setmHeaderCount(1);
                        ((RankingHolder) holder).recyclerViewCoin.setNestedScrollingEnabled(false);
                        ((RankingHolder) holder).recyclerViewCoin.setAdapter(rinKingMarketValueAdapter);
                        ((RankingHolder) holder).recyclerViewCoin.setLayoutManager(new LinearLayoutManager(context));

                        // When collapsed, subList(0, 3) shows the first three entries, so top10
                        // must hold at least three; when expanded, the whole list is shown. The
                        // button label follows the same flag.
                        if (list.get(realPosition).isExpand()) {
                            ((RankingHolder) holder).btn_expend.setText("收起");
                            rinKingMarketValueAdapter.update(this.list.get(realPosition).getExtra().getTop10());
                        } else {
                            ((RankingHolder) holder).btn_expend.setText("展开全部");
                            rinKingMarketValueAdapter.update(this.list.get(realPosition).getExtra().getTop10().subList(0, 3));
                        }
                        ((RankingHolder) holder).btn_expend.setSelected(list.get(realPosition).isExpand());
                        ((RankingHolder) holder).btn_expend.setVisibility(View.VISIBLE);
                        ((RankingHolder) holder).btn_expend.setOnClickListener(view -> {
                            // Flips the bean's expand flag and rebinds this row through
                            // notifyItemChanged, so the next bind picks the full list or the
                            // three-entry list and the matching label. The position used is the
                            // adapter position captured at bind time.
                            if (list.get(finalRealPosition).isExpand()) {
                                list.get(finalRealPosition).setExpand(false);
                            } else {
                                list.get(finalRealPosition).setExpand(true);
                            }
                            ((RankingHolder) holder).btn_expend.setSelected(list.get(finalRealPosition).isExpand());
                            notifyItemChanged(position);
                        });

                        break;
                    // Hides both inner lists; the expand button stays hidden from the reset before
                    // the switch.
                    case 2:

                        ((RankingHolder) holder).llRanking.setVisibility(View.GONE);
                        ((RankingHolder) holder).recyclerViewHalve.setVisibility(View.GONE);
                        break;
                    case 3:

                        ((RankingHolder) holder).llRanking.setVisibility(View.GONE);
                        ((RankingHolder) holder).recyclerViewHalve.setVisibility(View.VISIBLE);
                        // Horizontal strip of top platforms inside recyclerViewHalve, with
                        // llRanking hidden. Its adapter also gets the item's extra_type.
                        QuickTopPlatformAdapter mAdapter = new QuickTopPlatformAdapter(context, this.list.get(realPosition).getExtra_type(), false);
                        ((RankingHolder) holder).recyclerViewHalve.setNestedScrollingEnabled(false);
                        ((RankingHolder) holder).recyclerViewHalve.setAdapter(mAdapter);
                        // Custom layout manager with scrolling turned off and horizontal
                        // orientation, made fresh on every bind.
                        CustomLinearLayoutManager mLinearLayoutManager = new CustomLinearLayoutManager(context);
                        mLinearLayoutManager.setScrollEnabled(false);
                        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        ((RankingHolder) holder).recyclerViewHalve.setLayoutManager(mLinearLayoutManager);

                        if (this.list.get(realPosition).isExpand()) {
                            ((RankingHolder) holder).btn_expend.setText("收起");
                            mAdapter.updateList(this.list.get(realPosition).getExtra().getTop_platform());
                        } else {
                            ((RankingHolder) holder).btn_expend.setText("展开全部");
                            // Collapsed view needs at least three entries in top_platform, the
                            // same rule as case 1.
                            mAdapter.updateList(this.list.get(realPosition).getExtra().getTop_platform().subList(0, 3));

                        }
                        ((RankingHolder) holder).btn_expend.setSelected(list.get(realPosition).isExpand());
                        ((RankingHolder) holder).btn_expend.setVisibility(View.VISIBLE);
                        ((RankingHolder) holder).btn_expend.setOnClickListener(view -> {
                            if (list.get(finalRealPosition).isExpand()) {
                                list.get(finalRealPosition).setExpand(false);
                            } else {
                                list.get(finalRealPosition).setExpand(true);
                            }
                            ((RankingHolder) holder).btn_expend.setSelected(list.get(finalRealPosition).isExpand());
                            notifyItemChanged(position);
                        });
                        break;
                    case 4:

                        ((RankingHolder) holder).recyclerViewHalve.setVisibility(View.GONE);
                        ((RankingHolder) holder).tv_title_ranking.setText("减半币24小时行情播报");
                        ((RankingHolder) holder).llRanking.setVisibility(View.VISIBLE);
                        // Halving-coin list drawn from extra.halve.currencies, with the same
                        // collapse rule of three entries.
                        RankingHalveAdapter mRankingHalveAdapter = new RankingHalveAdapter(context);
                        mRankingHalveAdapter.setmHeaderCount(1);
                        ((RankingHolder) holder).recyclerViewCoin.setNestedScrollingEnabled(false);
                        ((RankingHolder) holder).recyclerViewCoin.setAdapter(mRankingHalveAdapter);
                        ((RankingHolder) holder).recyclerViewCoin.setLayoutManager(new LinearLayoutManager(context));
                        if (list.get(realPosition).isExpand()) {
                            ((RankingHolder) holder).btn_expend.setText("收起");
                            mRankingHalveAdapter.update(this.list.get(realPosition).getExtra().getHalve().getCurrencies());
                        } else {
                            ((RankingHolder) holder).btn_expend.setText("展开全部");
                            mRankingHalveAdapter.update(this.list.get(realPosition).getExtra().getHalve().getCurrencies().subList(0, 3));
                        }

                        ((RankingHolder) holder).btn_expend.setSelected(list.get(realPosition).isExpand());
                        ((RankingHolder) holder).btn_expend.setVisibility(View.VISIBLE);
                        ((RankingHolder) holder).btn_expend.setOnClickListener(view -> {
                            if (list.get(finalRealPosition).isExpand()) {
                                list.get(finalRealPosition).setExpand(false);
                            } else {
                                list.get(finalRealPosition).setExpand(true);
                            }

                            ((RankingHolder) holder).btn_expend.setSelected(list.get(finalRealPosition).isExpand());
                            notifyItemChanged(position);
                        });

                        break;
                    case 5:

                        ((RankingHolder) holder).recyclerViewHalve.setVisibility(View.GONE);
                        ((RankingHolder) holder).tv_title_ranking.setText("加密货币市场中占比排名");
                        ((RankingHolder) holder).llRanking.setVisibility(View.VISIBLE);
                        // Market-share list drawn from extra.total_market.currencies, with the
                        // same collapse rule of three entries.
                        QuickMarketProportionAdapter quickMarketProportionAdapter = new QuickMarketProportionAdapter(context);
                        quickMarketProportionAdapter.setmHeaderCount(1);
                        ((RankingHolder) holder).recyclerViewCoin.setNestedScrollingEnabled(false);
                        ((RankingHolder) holder).recyclerViewCoin.setAdapter(quickMarketProportionAdapter);
                        ((RankingHolder) holder).recyclerViewCoin.setLayoutManager(new LinearLayoutManager(context));
                        if (list.get(realPosition).isExpand()) {
                            ((RankingHolder) holder).btn_expend.setText("收起");
                            quickMarketProportionAdapter.updateList(this.list.get(realPosition).getExtra().getTotal_market().getCurrencies());
                        } else {
                            ((RankingHolder) holder).btn_expend.setText("展开全部");
                            quickMarketProportionAdapter.updateList(this.list.get(realPosition).getExtra().getTotal_market().getCurrencies().subList(0, 3));
                        }

                        ((RankingHolder) holder).btn_expend.setSelected(list.get(realPosition).isExpand());
                        ((RankingHolder) holder).btn_expend.setVisibility(View.VISIBLE);
                        ((RankingHolder) holder).btn_expend.setOnClickListener(view -> {
                            if (list.get(finalRealPosition).isExpand()) {
                                list.get(finalRealPosition).setExpand(false);
                            } else {
                                list.get(finalRealPosition).setExpand(true);
                            }
                            ((RankingHolder) holder).btn_expend.setSelected(list.get(finalRealPosition).isExpand());
                            notifyItemChanged(position);
                        });

                        break;
                    case 6:

                        ((RankingHolder) holder).recyclerViewHalve.setVisibility(View.GONE);
                        ((RankingHolder) holder).tv_title_ranking.setText("闪电网络节点");
                        ((RankingHolder) holder).llRanking.setVisibility(View.VISIBLE);
                        QuickNodeAdapter quickNodeAdapter = new QuickNodeAdapter(context);
                        ((RankingHolder) holder).recyclerViewCoin.setNestedScrollingEnabled(false);
                        ((RankingHolder) holder).recyclerViewCoin.setAdapter(quickNodeAdapter);
                        ((RankingHolder) holder).recyclerViewCoin.setLayoutManager(new LinearLayoutManager(context));
                        // Wraps the single lightning object in a one-element list for the node
                        // adapter. There is no expand button, since there is nothing to collapse.
                        List<QuickLightningBean> lightningList = new ArrayList<>();
                        lightningList.add(this.list.get(realPosition).getExtra().getLightning());
                        quickNodeAdapter.updateList(lightningList);

                        ((RankingHolder) holder).btn_expend.setVisibility(View.GONE);
                        break;
                    // The title is built from the first hotword's symbol, so hotword must hold at
                    // least one entry; the collapsed view needs three.
                    case 7:

                        ((RankingHolder) holder).recyclerViewHalve.setVisibility(View.GONE);
                        ((RankingHolder) holder).tv_title_ranking.setText("金色热搜榜：".concat(this.list.get(realPosition).getExtra().getHotword().get(0).getSymbol()).concat("居于榜首"));
                        ((RankingHolder) holder).llRanking.setVisibility(View.VISIBLE);
                        QuickQuarefenHotSearchAdapter quickQuarefenHotSearchAdapter = new QuickQuarefenHotSearchAdapter(context);
                        quickQuarefenHotSearchAdapter.setmHeaderCount(1);
                        ((RankingHolder) holder).recyclerViewCoin.setNestedScrollingEnabled(false);
                        ((RankingHolder) holder).recyclerViewCoin.setAdapter(quickQuarefenHotSearchAdapter);
                        ((RankingHolder) holder).recyclerViewCoin.setLayoutManager(new LinearLayoutManager(context));
                        if (list.get(realPosition).isExpand()) {
                            ((RankingHolder) holder).btn_expend.setText("收起");
                            quickQuarefenHotSearchAdapter.updateList(this.list.get(realPosition).getExtra().getHotword());
                        } else {
                            ((RankingHolder) holder).btn_expend.setText("展开全部");
                            quickQuarefenHotSearchAdapter.updateList(this.list.get(realPosition).getExtra().getHotword().subList(0, 3));
                        }


                        ((RankingHolder) holder).btn_expend.setSelected(list.get(realPosition).isExpand());
                        ((RankingHolder) holder).btn_expend.setVisibility(View.VISIBLE);
                        ((RankingHolder) holder).btn_expend.setOnClickListener(view -> {
                            if (list.get(finalRealPosition).isExpand()) {
                                list.get(finalRealPosition).setExpand(false);
                            } else {
                                list.get(finalRealPosition).setExpand(true);
                            }
                            ((RankingHolder) holder).btn_expend.setSelected(list.get(finalRealPosition).isExpand());
                            notifyItemChanged(position);
                        });

                        break;
                    case 8:

                        ((RankingHolder) holder).tv_title_ranking.setText("24小时净流入量排名");
                        ((RankingHolder) holder).llRanking.setVisibility(View.VISIBLE);
                        // QuickFlowAdapter gets 1 here and 2 in case 13, where it shows the
                        // outflow list. Both show their full list with no expand button.
                        QuickFlowAdapter quickInflowAdapter = new QuickFlowAdapter(context, 1);
                        quickInflowAdapter.setmHeaderCount(1);
                        ((RankingHolder) holder).recyclerViewCoin.setNestedScrollingEnabled(false);
                        ((RankingHolder) holder).recyclerViewCoin.setAdapter(quickInflowAdapter);
                        ((RankingHolder) holder).recyclerViewCoin.setLayoutManager(new LinearLayoutManager(context));
                        quickInflowAdapter.updateList(this.list.get(realPosition).getExtra().getInflow());

                        ((RankingHolder) holder).btn_expend.setVisibility(View.GONE);
                        break;

                    case 9:

                        ((RankingHolder) holder).tv_title_ranking.setText("BTC算力");
                        ((RankingHolder) holder).llRanking.setVisibility(View.VISIBLE);
                        QuickBtcComputingPowerAdapter quickBtcComputingPowerAdapter = new QuickBtcComputingPowerAdapter(context);
                        // Header count 0 here and in case 10, unlike the list cases, which pass 1.
                        // The single computing-power bean is wrapped in a one-element list.
                        quickBtcComputingPowerAdapter.setmHeaderCount(0);
                        ((RankingHolder) holder).recyclerViewCoin.setNestedScrollingEnabled(false);
                        ((RankingHolder) holder).recyclerViewCoin.setAdapter(quickBtcComputingPowerAdapter);
                        ((RankingHolder) holder).recyclerViewCoin.setLayoutManager(new LinearLayoutManager(context));
                        List<QuickBtnComputingPowerBean> quickBtnComputingPowerBeanList = new ArrayList<>();
                        quickBtnComputingPowerBeanList.add(this.list.get(realPosition).getExtra().getBtc_unconfirmed());
                        quickBtcComputingPowerAdapter.updateList(quickBtnComputingPowerBeanList);

                        ((RankingHolder) holder).btn_expend.setVisibility(View.GONE);
                        break;
                    case 10:

                        ((RankingHolder) holder).tv_title_ranking.setText("ETH算力");
                        ((RankingHolder) holder).llRanking.setVisibility(View.VISIBLE);
                        QuickEthComputingPowerAdapter quickEthComputingPowerAdapter = new QuickEthComputingPowerAdapter(context);
                        quickEthComputingPowerAdapter.setmHeaderCount(0);
                        ((RankingHolder) holder).recyclerViewCoin.setNestedScrollingEnabled(false);
                        ((RankingHolder) holder).recyclerViewCoin.setAdapter(quickEthComputingPowerAdapter);
                        ((RankingHolder) holder).recyclerViewCoin.setLayoutManager(new LinearLayoutManager(context));
                        List<QuickEthComputingPowerBean> quickEthComputingPowerBeanList = new ArrayList<>();
                        quickEthComputingPowerBeanList.add(this.list.get(realPosition).getExtra().getEth_unconfirmed());
                        quickEthComputingPowerAdapter.updateList(quickEthComputingPowerBeanList);

                        ((RankingHolder) holder).btn_expend.setVisibility(View.GONE);
                        break;

                    case 11:

                        ((RankingHolder) holder).tv_title_ranking.setText("比特币交易情况按照币种排名");
                        ((RankingHolder) holder).llRanking.setVisibility(View.VISIBLE);
                        QuickBitCoinExchangeListAdapter mQuickBitCoinExchangeListAdapter = new QuickBitCoinExchangeListAdapter(context);
                        mQuickBitCoinExchangeListAdapter.setmHeaderCount(1);
                        ((RankingHolder) holder).recyclerViewCoin.setNestedScrollingEnabled(false);
                        ((RankingHolder) holder).recyclerViewCoin.setAdapter(mQuickBitCoinExchangeListAdapter);
                        ((RankingHolder) holder).recyclerViewCoin.setLayoutManager(new LinearLayoutManager(context));
                        if (list.get(realPosition).isExpand()) {
                            ((RankingHolder) holder).btn_expend.setText("收起");
                            mQuickBitCoinExchangeListAdapter.updateList(this.list.get(realPosition).getExtra().getUsdt_of_btc());
                        } else {
                            ((RankingHolder) holder).btn_expend.setText("展开全部");
                            mQuickBitCoinExchangeListAdapter.updateList(this.list.get(realPosition).getExtra().getUsdt_of_btc().subList(0, 3));
                        }
                        ((RankingHolder) holder).btn_expend.setSelected(list.get(realPosition).isExpand());
                        ((RankingHolder) holder).btn_expend.setVisibility(View.VISIBLE);
                        ((RankingHolder) holder).btn_expend.setOnClickListener(view -> {
                            if (list.get(finalRealPosition).isExpand()) {
                                list.get(finalRealPosition).setExpand(false);
                            } else {
                                list.get(finalRealPosition).setExpand(true);
                            }
                            ((RankingHolder) holder).btn_expend.setSelected(list.get(finalRealPosition).isExpand());
                            notifyItemChanged(position);
                        });
                        break;
                    // Hides the ranking block and the button, so only the shared parts of the row
                    // show.
                    case 12:
                        ((RankingHolder) holder).llRanking.setVisibility(View.GONE);
                        ((RankingHolder) holder).btn_expend.setVisibility(View.GONE);
                        break;
                    case 13:
                        ((RankingHolder) holder).tv_title_ranking.setText("24小时净流出量排名");
                        ((RankingHolder) holder).llRanking.setVisibility(View.VISIBLE);
                        // Outflow ranking; the same adapter class as case 8, told to use mode 2.
                        QuickFlowAdapter quickOutflowAdapter = new QuickFlowAdapter(context, 2);
                        quickOutflowAdapter.setmHeaderCount(1);
                        ((RankingHolder) holder).recyclerViewCoin.setNestedScrollingEnabled(false);
                        ((RankingHolder) holder).recyclerViewCoin.setAdapter(quickOutflowAdapter);
                        ((RankingHolder) holder).recyclerViewCoin.setLayoutManager(new LinearLayoutManager(context));
                        quickOutflowAdapter.updateList(this.list.get(realPosition).getExtra().getOutflow());

                        ((RankingHolder) holder).btn_expend.setVisibility(View.GONE);
                        break;
                }


            } else if (holder instanceof OtherHolder) {
                // Coin-strip row: its title and body come from extra rather than from a bracket
                // split of content.
                int realPosition = 0;
                if (mHeaderCount == 1) {
                    realPosition = position - 1;
                } else {
                    realPosition = position;
                }

                if (realPosition == 0) {
                    ((OtherHolder) holder).topLineTextView.setVisibility(View.INVISIBLE);
                } else {
                    ((OtherHolder) holder).topLineTextView.setVisibility(View.INVISIBLE);
                }

                if (TextUtils.isEmpty(this.list.get(realPosition).getAttribute())) {
                    if (this.list.get(realPosition).getVote() != null) {
                        // Title text is extra.title, with the same vote-icon and attribute rule as
                        // the other rows.
                        SpannableString spannableString = new SpannableString("  " + this.list.get(realPosition).getExtra().getTitle());
                        VerticalImageSpan verticalImageSpan = new VerticalImageSpan(context, R.drawable.icon_list_vote);
                        spannableString.setSpan(verticalImageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                        ((OtherHolder) holder).textViewTitle.setText(spannableString);
                    } else {
                        ((OtherHolder) holder).textViewTitle.setText(this.list.get(realPosition).getExtra().getTitle());
                    }
                } else {
                    ((OtherHolder) holder).textViewTitle.setText(SpanSetUtils.setNewQuickSizeText(context,
                            this.list.get(realPosition), this.list.get(realPosition).getExtra().getTitle(), true));
                }

                final int finalRealPosition = realPosition;
                ((OtherHolder) holder).textViewTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(QuickChildAdapter.this.context, QuickDetailActivity.class);
                        intent.putExtra("quick_item", (Serializable) list.get(finalRealPosition));
                        intent.putExtra("id", list.get(finalRealPosition).getId());
                        QuickChildAdapter.this.context.startActivity(intent);
                    }
                });

                ((OtherHolder) holder).expandTextView.initWidth(whidth);
                ((OtherHolder) holder).expandTextView.setMaxLines(maxLine);
                ((OtherHolder) holder).expandTextView.setCloseText(this.list.get(realPosition).getExtra().getHead_text().trim());
                // Same quick_title rule; the body is extra.head_text, trimmed, so head_text must
                // be non-null for these rows.
                boolean showType = SharedPreferencesUtil.getInstance(context).getBoolean("quick_title", false);
                if (showType) {
                    ((OtherHolder) holder).expandTextView.setVisibility(View.GONE);
                } else {
                    ((OtherHolder) holder).expandTextView.setVisibility(View.VISIBLE);
                }
                ((OtherHolder) holder).tvOrigin.setVisibility(TextUtils.isEmpty(list.get(realPosition).getExtra().getBottom_text()) ? View.GONE : View.VISIBLE);
                ((OtherHolder) holder).tvOrigin.setText(list.get(realPosition).getExtra().getBottom_text());
                // Shared bindings run before the coin strip is built.
                setData((OtherHolder) holder, position, realPosition);
                // Horizontal coin strip from extra.coins, built on every bind with a new adapter
                // and a layout manager whose scrolling is off.
                QuickChildOtherAdapter mAdapter = new QuickChildOtherAdapter(context, this.list.get(realPosition).getExtra_type(), false);
                ((OtherHolder) holder).recyclerViewCoin.setNestedScrollingEnabled(false);
                ((OtherHolder) holder).recyclerViewCoin.setAdapter(mAdapter);
                CustomLinearLayoutManager mLinearLayoutManager = new CustomLinearLayoutManager(context);
                mLinearLayoutManager.setScrollEnabled(false);
                mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((OtherHolder) holder).recyclerViewCoin.setLayoutManager(mLinearLayoutManager);
                mAdapter.updateList(this.list.get(realPosition).getExtra().getCoins());
            } else if (holder instanceof UnknowHolder) {
                ((UnknowHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Fallback rows, used for extra_type values this adapter does not know,
                        // show no item data. A tap opens a fixed web page in a browser the user
                        // picks from the system chooser.
                        Intent intent1 = new Intent();
                        intent1.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.quarefen.app&channel=0002160650432d595942&fromcase=60001");

                        intent1.setData(content_url);
                        context.startActivity(Intent.createChooser(intent1, "请选择浏览器"));
                    }
                });

            } else if (holder instanceof BottomViewHolder) {

            }
        }

    }


    @Override
    public int getItemViewType(int position) {
        // Header and bottom ranges are checked first. Content rows then map extra_type: 1 to 4
        // gives TYPE_OTHER, 5 gives TYPE_RANKING, 0 gives TYPE_NORMAL, and anything else gives
        // TYPE_UNKNOW. For example, with one header, position 3 reads list index 2.
        if (mHeaderCount != 0 && position < mHeaderCount) {
            //头部View
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount())) {
            //底部View
            return ITEM_TYPE_BOTTOM;
        } else {

            // Subtracts mHeaderCount directly; this local named type hides the field of the same
            // name for the rest of the method.
            int type = list.get(position - mHeaderCount).getExtra_type();
            //内容View

            if (type > 0 && type < 5) {
                // extra_type 1 to 4 all share one layout, and the coin-strip adapter still gets
                // the exact value at bind time.
                return TYPE_OTHER;
            } else if (type == 5) {
                return TYPE_RANKING;
            } else if (type == 0) {
                return TYPE_NORMAL;
            } else {
                return TYPE_UNKNOW;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Header, content and bottom counts added together; with one header, ten items and no
        // bottom row, this gives 11.
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }


    /**
     * Builds the reading line: a fixed prefix followed by the reading title.
     */
    private SpannableString getText(String text) {

        // The prefix's first two characters are placeholders for the icon span, followed by two
        // spaces, a two-character label and a colon.
        SpannableString spannableString = new SpannableString("图片  解读：" + text);

        VerticalImageSpan verticalImageSpan = new VerticalImageSpan(context, R.drawable.icon_quick_readings);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);

        // The icon covers indices 0 and 1, and the bold style covers indices 4 and 5, the two
        // label characters after the double space; the colon and the title stay plain.
        spannableString.setSpan(verticalImageSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(styleSpan, 4, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * realPosition is the index into list, and position is the adapter position used for
     * notifyItemChanged. Keep the two apart, because the header makes them differ by one.
     */
    private void setData(BaseHolder holder, int position, int realPosition) {

        // created_at is read as a long here and again in the share handler, so it must be a
        // numeric string or Long.valueOf throws NumberFormatException.
        holder.issueTimeTextView.setText(DateSyncUtil.getIntervalNew(DateUtil.getTimeLongDate(Long.valueOf(list.get(realPosition).getCreated_at()))));

        // The count is added to the comment label only when is_show_comment is 1 and the count is
        // nonzero; otherwise the bare label shows.
        if (list.get(realPosition).getIs_show_comment() == 1) {

            int commentCount = list.get(realPosition).getComment_count();
            if (commentCount == 0) {
                holder.tvCommentCount.setText("评论");
            } else {
                holder.tvCommentCount.setText("评论" + String.valueOf(commentCount));
            }
        } else {
            holder.tvCommentCount.setText("评论");
        }

        holder.tvCommentCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no comments, the comment listener gets the list index, the bean and the
                // count view. With some comments, the detail screen opens with the item id and the
                // isComment flag set.
                if (list.get(realPosition).getComment_count() == 0) {
                    if (onQuickCommentClickListener != null) {
                        onQuickCommentClickListener.onQuickCommentClick(realPosition, list.get(realPosition), holder.tvCommentCount);
                    }
                } else {
                    Intent intent = new Intent(context, QuickDetailActivity.class);
                    intent.putExtra("id", list.get(realPosition).getId());
                    intent.putExtra("isComment", true);
                    context.startActivity(intent);
                }
            }
        });

        // Has to run before the grade colours below. Otherwise an animator left from this holder's
        // previous item would keep writing textColor into the title after the new colour is set.
        if (holder.titleAnimator != null) {
            holder.titleAnimator.cancel();
            holder.titleAnimator = null;
        }
        // Grade 5 turns both the dot and the title red; grade 4 uses the theme colour for the dot
        // only; any other grade uses the plain dot colour. The body colour is the same in all
        // three branches.
        if (list.get(realPosition).getGrade() == 5) {
            holder.tvDot.setBackgroundColor(context.getResources().getColor(R.color.color_pie_red));
            holder.textViewTitle.setTextColor(context.getResources().getColor(R.color.color_pie_red));
            holder.expandTextView.setTextColor(context.getResources().getColor(R.color.color_quick_normal));
            holder.expandTextView.setTextColor(context.getResources().getColor(R.color.color_quick_normal));
        } else if (list.get(realPosition).getGrade() == 4) {
            holder.tvDot.setBackgroundColor(context.getResources().getColor(R.color.color_theme));
            holder.expandTextView.setTextColor(context.getResources().getColor(R.color.color_quick_normal));
            holder.expandTextView.setTextColor(context.getResources().getColor(R.color.color_quick_normal));
            holder.textViewTitle.setTextColor(context.getResources().getColor(R.color.color_content));
        } else {
            holder.tvDot.setBackgroundColor(context.getResources().getColor(R.color.color_quick_dot_nomal));
            holder.expandTextView.setTextColor(context.getResources().getColor(R.color.color_quick_normal));
            holder.expandTextView.setTextColor(context.getResources().getColor(R.color.color_quick_normal));
            holder.textViewTitle.setTextColor(context.getResources().getColor(R.color.color_content));
        }

        //新快讯标题颜色闪烁
        if (list.get(realPosition).isNew()) {

            // Keeps the bean itself, not the index, so the end callback clears the flag on the
            // right item even if list changes in the meantime.
            final QuickListBean flashBean = list.get(realPosition);
            // Animates textColor between two ARGB values over 300 ms, repeated 4 times in reverse
            // mode. That makes five passes, 1.5 s in all, ending on the second value, after which
            // the end callback puts back the grade colour.
            ValueAnimator animator = ObjectAnimator.ofInt(holder.textViewTitle, "textColor", 0xffffbb22, 0xffffffff);
            animator.setDuration(300);
            animator.setEvaluator(new ArgbEvaluator());
            animator.setRepeatCount(4);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.start();
            holder.titleAnimator = animator;
            // Added after start, which still works, because the animator only ends after the 1.5 s
            // run or when it is cancelled.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Restores the grade colour chosen above: red for grade 5, the content colour
                    // otherwise, which also matches grade 4's title colour.
                    if (flashBean.getGrade() == 5) {
                        holder.textViewTitle.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                    } else {
                        holder.textViewTitle.setTextColor(context.getResources().getColor(R.color.color_content));

                    }
                    // Clears the flag so a later rebind of the same item does not flash again. A
                    // rebind of the holder cancels the flash, which ends it here at once, before
                    // the new item's colours are set.
                    flashBean.setNew(false);
                }
            });
        }


        // Photos, reading links and word blocks are read together; each section below is hidden
        // when its list is null or empty.
        List<PhotoInfo> photos = list.get(realPosition).getImages();

        List<String> imageUrl = new ArrayList<>();
        final List<ReadingListBean> readingListBeanList = list.get(realPosition).getReadings();
        List<WordBlockBean> word_blocks = list.get(realPosition).getWord_blocks();

        // The image grid shows only with at least one photo, and the quick_title preference can
        // still hide it, the same way it hides the body.
        if (photos != null && photos.size() > 0) {
            boolean showType = SharedPreferencesUtil.getInstance(context).getBoolean("quick_title", false);
            if (showType) {
                holder.mMultiImageViewFeed.setVisibility(View.GONE);
            } else {
                holder.mMultiImageViewFeed.setVisibility(View.VISIBLE);

            }
            holder.mMultiImageViewFeed.setList(photos);


            // URLs are collected in photo order, so the index the grid reports on a tap lines up
            // with this list in the image pager.
            for (PhotoInfo item : photos) {
                imageUrl.add(item.url);
            }


            holder.mMultiImageViewFeed.setOnItemClickListener(new QuickListMultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Here position is the index of the tapped image, which hides the adapter
                    // position; that image's width and height go to the pager along with the full
                    // URL list.
                    ImageSize imageSize = new ImageSize(photos.get(position).width, photos.get(position).height);

                    ImagePagerActivity.startImagePagerActivityQuick(QuickChildAdapter.this.context, imageUrl, position, imageSize, holder.mMultiImageViewFeed);
                }
            });
        } else {
            holder.mMultiImageViewFeed.setVisibility(View.GONE);
        }

        // The origin link shows only when link_name is non-empty; its tap handler is set either
        // way and opens the item's link in the article screen.
        if (TextUtils.isEmpty(list.get(realPosition).getLink_name())) {
            holder.tvOriginText.setVisibility(View.GONE);
        } else {
            holder.tvOriginText.setVisibility(View.VISIBLE);
        }

        holder.tvOriginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(QuickChildAdapter.this.context, ArticleDetitalActivity.class);
                intent.putExtra("article_url", list.get(realPosition).getLink());
                intent.putExtra("type", 1);
                QuickChildAdapter.this.context.startActivity(intent);
            }
        });
        // Only the first reading is shown; its title goes through getText to get the icon and bold
        // label.
        if (readingListBeanList != null && readingListBeanList.size() > 0) {
            holder.mLinearReading.setVisibility(View.VISIBLE);
            holder.readTextView.setText(getText(readingListBeanList.get(0).getTitle()));
        } else {
            holder.mLinearReading.setVisibility(View.GONE);
        }


        // Word-block tags show in a two-column vertical grid inside view_coin_tag, which is hidden
        // when there are no blocks.
        if (word_blocks != null && word_blocks.size() > 0) {

            holder.view_coin_tag.setVisibility(View.VISIBLE);
            holder.recyclerViewWordBlock.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false));
            // The spacing decoration is added only once per RecyclerView. Adding it on every bind
            // would stack the spacing each time the holder is reused.
            if (holder.recyclerViewWordBlock.getItemDecorationCount() == 0) {
                holder.recyclerViewWordBlock.addItemDecoration(new SpaceItemDecoration(8));
            }


            // A fresh tag adapter is made on every bind and filled with this item's blocks.
            QuickWordBlockAdapter wordBlockAdapter = new QuickWordBlockAdapter(context, true);
            holder.recyclerViewWordBlock.setAdapter(wordBlockAdapter);
            wordBlockAdapter.updateList(word_blocks);
        } else {
            holder.view_coin_tag.setVisibility(View.GONE);
        }

        int vote_id = list.get(realPosition).getVote_id();
        VoteActionBean vote = list.get(realPosition).getVote();
        // The poll shows only when vote_id is nonzero and the vote object is present; otherwise
        // the whole poll block is hidden.
        if (vote_id != 0 && vote != null) {
            holder.ll_vote.setVisibility(View.VISIBLE);
            holder.tv_vote_title.setText(vote.getTitle());

            // option must be non-null. An empty list shows the poll title but leaves the option
            // views, status and buttons as the previous bind left them.
            ArrayList<VoteActionOptionBean> option = vote.getOption();

            if (!option.isEmpty()) {
                // The LinkedHashMap keeps server order, keyed by option_id. A repeated id keeps
                // the position it first had but holds the bean that came last.
                LinkedHashMap<String, VoteActionOptionBean> optionMap = new LinkedHashMap<>();
                for (VoteActionOptionBean s : option) {
                    optionMap.put(s.getOption_id(), s);
                }

                // is_multiple equal to 2 selects the single-choice VoteView. Any other value
                // selects the multi-choice view with a submit button.
                int voteType = vote.getIs_multiple();
                boolean isVote = vote.isIs_vote();
                if (voteType == 2) {

                    holder.vote_view.setVisibility(View.VISIBLE);
                    holder.vote_multi_view.setVisibility(View.GONE);
                    holder.btn_multi_vote.setVisibility(View.GONE);
                    holder.vote_view.initVote(optionMap);
                    holder.vote_view.setAnimationRate(600);
                    // State 3 counts as ended; every other state is treated as open and shows the
                    // in-progress status text.
                    if (vote.getState() != 3) {
                        holder.tv_vote_status.setText("进行中");
                        holder.tv_vote_status.setTextColor(context.getResources().getColor(R.color.color_A0A0A9));
                        if (isVote) {
                            // Index of the first option the user voted for, or 0 when none is
                            // marked; that child is passed to notifyUpdateChildren with true.
                            int pos = 0;
                            for (int i = 0; i < option.size(); i++) {
                                if (option.get(i).isIs_vote()) {
                                    pos = i;
                                    break;
                                }
                            }
                            holder.vote_view.notifyUpdateChildren(holder.vote_view.getChildAt(pos), true);
                        } else {
                            // The tap listener is set only when the user has not voted yet. It
                            // returns true in every case.
                            holder.vote_view.setVoteListener(new VoteListener() {
                                @Override
                                public boolean onItemClick(View view, int pos, boolean restriction) {
                                    // A tap with restriction true goes to voteActionListener with
                                    // the vote, item index, option index and both views when the
                                    // user is logged in; a signed-out user is sent to login
                                    // instead. A tap with restriction false does nothing.
                                    if (restriction) {
                                        boolean isNotLogin = UserUtils.isNotLogin(context);
                                        if (!isNotLogin) {
                                            if (voteActionListener != null) {
                                                voteActionListener.onVoteClickListener(vote, realPosition, pos, holder.vote_view, view);
                                            }
                                        } else {
                                            BaseUtils.getOnePassLogin(context,current_from_tag);
                                        }
                                    }
                                    return true;
                                }
                            });
                        }
                    } else {
                        holder.tv_vote_status.setText("已结束");
                        holder.tv_vote_status.setTextColor(context.getResources().getColor(R.color.color_A0A0A9));
                        if (isVote) {
                            int pos = 0;
                            for (int i = 0; i < option.size(); i++) {
                                if (option.get(i).isIs_vote()) {
                                    pos = i;
                                    break;
                                }
                            }
                            holder.vote_view.notifyUpdateChildren(holder.vote_view.getChildAt(pos), true);
                        } else {
                            // Ended poll the user did not vote in: the view is switched to its
                            // ended display with no choice marked.
                            holder.vote_view.notifyUpdateEndChildren();
                        }
                    }

                } else {
                    // Multi-choice mode: the single view is hidden and the multi view and submit
                    // button are shown, though later branches may hide the button again.
                    holder.vote_view.setVisibility(View.GONE);
                    holder.vote_multi_view.setVisibility(View.VISIBLE);
                    holder.btn_multi_vote.setVisibility(View.VISIBLE);

                    holder.vote_multi_view.initVote(optionMap);
                    holder.vote_multi_view.setAnimationRate(600);
                    if (vote.getState() != 3) {
                        holder.tv_vote_status.setText("进行中");
                        holder.tv_vote_status.setTextColor(context.getResources().getColor(R.color.color_A0A0A9));
                        // Already voted: the submit button is hidden and each option is marked
                        // with its own is_vote state, passing true as the last argument.
                        if (isVote) {
                            holder.btn_multi_vote.setVisibility(View.GONE);
                            for (int i = 0; i < option.size(); i++) {
                                VoteActionOptionBean optionBean = option.get(i);
                                holder.vote_multi_view.notifyUpdateSingleChildren(holder.vote_multi_view.getChildAt(i), i, optionBean.isIs_vote(), true);
                            }
                        } else {
                            // Open and not yet voted: the submit button starts selected and
                            // visible.
                            holder.btn_multi_vote.setSelected(true);
                            holder.btn_multi_vote.setVisibility(View.VISIBLE);
                            // Ids chosen during this bind only; a rebind starts over with an empty
                            // list, so choices made before a rebind are lost.
                            List<String> optionIdList = new ArrayList<>();
                            // Taken from the bean when the row is bound, so the request sends the
                            // vote id this row had at that time.
                            int vote_id1 = list.get(realPosition).getVote().getVote_id();
                            holder.vote_multi_view.setVoteListener(new VoteListener() {
                                @Override
                                public boolean onItemClick(View view, int pos, boolean restriction) {

                                    // Taps are ignored once the bean says the user has voted.
                                    // Restriction false removes the option's id and clears its
                                    // mark; restriction true adds the id and marks it, without
                                    // submitting anything yet.
                                    if (!list.get(realPosition).getVote().isIs_vote()) {
                                        String option_id = vote.getOption().get(pos).getOption_id();
                                        if (!restriction) {
                                            optionIdList.remove(option_id);
                                            holder.vote_multi_view.notifyUpdateSingleChildren(view, pos, false, false);
                                        } else {
                                            optionIdList.add(option_id);
                                            holder.vote_multi_view.notifyUpdateSingleChildren(view, pos, true, false);
                                        }
                                    }
                                    return true;
                                }
                            });

                            // Submits only for a logged-in user with at least one option chosen.
                            // It builds a PushVoteRequest from the vote id and the chosen ids,
                            // turns it into JSON with Gson, wraps it as a UTF-8 JSON RequestBody,
                            // hands it to the multi-vote listener and hides the button. With
                            // nothing chosen, a tap does nothing.
                            holder.btn_multi_vote.setOnClickListener(view -> {
                                boolean isNotLogin = UserUtils.isNotLogin(context);
                                if (!isNotLogin) {
                                    if (onVoteMultiClickListener != null && !optionIdList.isEmpty()) {
                                        PushVoteRequest pushVoteRequest = new PushVoteRequest(vote_id1, optionIdList);
                                        String json = new Gson().toJson(pushVoteRequest);
                                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                                        onVoteMultiClickListener.onVoteMultiClickListener(realPosition, requestBody, holder.vote_multi_view);
                                        holder.btn_multi_vote.setVisibility(View.GONE);
                                    }
                                } else {
                                    BaseUtils.getOnePassLogin(context,current_from_tag);
                                }
                            });
                        }
                    } else {
                        // Ended multi-choice poll: no submit button. A voter sees their choices
                        // marked; anyone else sees the view's ended display.
                        holder.btn_multi_vote.setVisibility(View.GONE);
                        holder.tv_vote_status.setText("已结束");
                        holder.tv_vote_status.setTextColor(context.getResources().getColor(R.color.color_A0A0A9));
                        if (isVote) {
                            for (int i = 0; i < option.size(); i++) {
                                VoteActionOptionBean optionBean = option.get(i);
                                holder.vote_multi_view.notifyUpdateSingleChildren(holder.vote_multi_view.getChildAt(i), i, optionBean.isIs_vote(), true);
                            }
                        } else {
                            holder.vote_multi_view.notifyUpdateEndChildren();
                        }
                    }
                }
            }
        } else {
            holder.ll_vote.setVisibility(View.GONE);
        }


        // Tells the share listener first, then opens the share screen with the content, the grade,
        // the formatted date, the whole bean as a Serializable, and the id.
        holder.shareTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onQuickShareClickListener.onQuickClick();
                Intent intent = new Intent(context, QuickShareActivity.class);
                intent.putExtra("content", list.get(realPosition).getContent());
                intent.putExtra("level", list.get(realPosition).getGrade());
                intent.putExtra("date", DateUtil.getTimeLongDate(Long.valueOf(list.get(realPosition).getCreated_at())));
                intent.putExtra("quickBean", (Serializable) list.get(realPosition));
                intent.putExtra("id", list.get(realPosition).getId());
                context.startActivity(intent);

            }
        });

        // Opens the first reading's topic address in the article screen with its id. The reading
        // list is the one captured at bind time.
        holder.mLinearReading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(QuickChildAdapter.this.context, ArticleDetitalActivity.class);
                intent.putExtra("articleid", readingListBeanList.get(0).getId());
                intent.putExtra("article_url", readingListBeanList.get(0).getTopic_url());

                QuickChildAdapter.this.context.startActivity(intent);
            }
        });


        // These locals hide the up_counts and down_counts fields, which this method leaves
        // unchanged.
        int up_counts = list.get(realPosition).getUp_counts();
        int down_counts = list.get(realPosition).getDown_counts();

        holder.textUp.setText("利好 " + String.valueOf(up_counts));
        holder.textDown.setText("利空 " + String.valueOf(down_counts));
        // Both count labels start selected; the comparison below then clears the larger side.
        holder.textUp.setSelected(true);
        holder.textDown.setSelected(true);
        Drawable drawable_up;
        Drawable drawable_down;
        // setData always uses the _d selector drawables and colours, while updateZan chooses its
        // set by market_color_type.
        drawable_up = context.getResources().getDrawable(R.drawable.selector_quick_up_icon_d);
        drawable_down = context.getResources().getDrawable(R.drawable.selector_quick_down_icon_d);

        holder.textUp.setTextColor(context.getResources().getColorStateList(R.color.selector_tab_quick_text_d));
        holder.textDown.setTextColor(context.getResources().getColorStateList(R.color.selector_tab_quick_down_text_d));


        /// 这一步必须要做,否则不会显示.
        drawable_up.setBounds(0, 0, drawable_up.getMinimumWidth(), drawable_up.getMinimumHeight());
        drawable_down.setBounds(0, 0, drawable_down.getMinimumWidth(), drawable_down.getMinimumHeight());
        //使用setCompoundDrawables这个方法,添加logoDrawable.
        holder.textUp_icon.setCompoundDrawables(drawable_up, null, null, null);
        holder.textDown_icon.setCompoundDrawables(drawable_down, null, null, null);

        // The larger side is shown unselected and the smaller selected, and a tie leaves both
        // selected. For example, up 5 and down 3 leave textUp and textUp_icon unselected and the
        // down pair selected.
        if (up_counts > down_counts) {
            holder.textUp_icon.setSelected(false);
            holder.textDown_icon.setSelected(true);
            holder.textUp.setSelected(false);
            holder.textDown.setSelected(true);
        } else if (up_counts < down_counts) {
            holder.textUp_icon.setSelected(true);
            holder.textDown_icon.setSelected(false);
            holder.textUp.setSelected(true);
            holder.textDown.setSelected(false);
        } else {
            holder.textUp_icon.setSelected(true);
            holder.textDown_icon.setSelected(true);
            holder.textUp.setSelected(true);
            holder.textDown.setSelected(true);
        }


        // Turns taps on rlItemUp into an Observable; throttleFirst passes the first tap and drops
        // any others within the next second. Each bind builds a new one and replaces the view's
        // click listener, so only the latest subscription receives taps.
        Observable
                .create(new MyOnSubscribe(holder.rlItemUp))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<View>() {
                    @Override
                    public void call(View v) {


                        // The bean is read again when tapped, so the counts and status reflect any
                        // earlier taps.
                        QuickListBean quickListBean = list.get(realPosition);
                        int down_c = quickListBean.getDown_counts();
                        int up_c = quickListBean.getUp_counts();

                        // No status adds an up. A down status moves the vote across, so up rises
                        // by one and down falls by one. Any other status, such as an existing up,
                        // withdraws it, so up falls by one and the status is cleared. Example: up
                        // 4, down 2 and status down become up 5, down 1 and status up.
                        String zan_status = "";
                        if (TextUtils.isEmpty(quickListBean.getZan_status())) {
                            zan_status = "up";
                            up_c = up_c + 1;
                        } else if ("down".equals(quickListBean.getZan_status())) {
                            zan_status = "up";
                            up_c = up_c + 1;
                            down_c = down_c - 1;
                        } else {
                            zan_status = "";
                            up_c = up_c - 1;
                        }

                        // The bean is updated before the notify, so the rebind shows the new
                        // counts at once, and the listener then gets the bean already holding the
                        // new values.
                        quickListBean.setUp_counts(up_c);
                        quickListBean.setDown_counts(down_c);
                        quickListBean.setZan_status(zan_status);
                        // position is the adapter position captured at bind time, not realPosition,
                        // because the header row shifts adapter positions by one.
                        QuickChildAdapter.this.notifyItemChanged(position);

                        if (QuickChildAdapter.this.onRecyclerViewItemUpClickListener != null) {
                            QuickChildAdapter.this.onRecyclerViewItemUpClickListener.onItemUpClick(v, realPosition, quickListBean);
                        }

                    }
                });

        // Same throttled tap wiring for rlItemDown, with its own one-second window that is
        // separate from the up button's.
        Observable
                .create(new MyOnSubscribe(holder.rlItemDown))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<View>() {
                    @Override
                    public void call(View v) {


                        // Mirror of the up handler. No status adds a down; an up status moves the
                        // vote, so down rises by one and up falls by one; any other status
                        // withdraws the down and clears the status.
                        QuickListBean quickListBean = list.get(realPosition);
                        int down_c = quickListBean.getDown_counts();
                        int up_c = quickListBean.getUp_counts();
                        String zan_status = "";
                        if (TextUtils.isEmpty(quickListBean.getZan_status())) {
                            zan_status = "down";
                            down_c = down_c + 1;
                        } else if ("up".equals(quickListBean.getZan_status())) {
                            zan_status = "down";
                            down_c = down_c + 1;
                            up_c = up_c - 1;
                        } else {
                            zan_status = "";
                            down_c = down_c - 1;

                        }

                        quickListBean.setUp_counts(up_c);
                        quickListBean.setDown_counts(down_c);
                        quickListBean.setZan_status(zan_status);

                        // Rebinds by adapter position, so the labels and selection states are
                        // worked out again from the changed bean.
                        QuickChildAdapter.this.notifyItemChanged(position);


                        if (QuickChildAdapter.this.onRecyclerViewItemUpClickListener != null) {
                            QuickChildAdapter.this.onRecyclerViewItemUpClickListener.onItemDownClick(v, realPosition, quickListBean);
                        }

                    }
                });


    }

    /**
     * Same count labels and selection rule as setData, but with no space after each label, and
     * position here is a list index rather than an adapter position.
     */
    private void updateZan(TextView up, TextView down, TextView up_icon, TextView down_icon, int position) {
        int up_counts = list.get(position).getUp_counts();
        int down_counts = list.get(position).getDown_counts();
        up.setText("利好" + String.valueOf(up_counts));
        down.setText("利空" + String.valueOf(down_counts));

        Drawable drawable_up;
        Drawable drawable_down;
        // market_color_type 0 picks the plain selector set; any other value picks the _d set, the
        // one setData always uses.
        if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
            drawable_up = context.getResources().getDrawable(R.drawable.selector_quick_up_icon);
            drawable_down = context.getResources().getDrawable(R.drawable.selector_quick_down_icon);

            up.setTextColor(context.getResources().getColorStateList(R.color.selector_tab_quick_text));
            down.setTextColor(context.getResources().getColorStateList(R.color.selector_tab_quick_down_text));
        } else {
            drawable_up = context.getResources().getDrawable(R.drawable.selector_quick_up_icon_d);
            drawable_down = context.getResources().getDrawable(R.drawable.selector_quick_down_icon_d);

            up.setTextColor(context.getResources().getColorStateList(R.color.selector_tab_quick_text_d));
            down.setTextColor(context.getResources().getColorStateList(R.color.selector_tab_quick_down_text_d));
        }

        up.setSelected(true);
        down.setSelected(true);


        /// 这一步必须要做,否则不会显示.
        drawable_up.setBounds(0, 0, drawable_up.getMinimumWidth(), drawable_up.getMinimumHeight());
        drawable_down.setBounds(0, 0, drawable_down.getMinimumWidth(), drawable_down.getMinimumHeight());
        //使用setCompoundDrawables这个方法,添加logoDrawable.
        up_icon.setCompoundDrawables(drawable_up, null, null, null);
        down_icon.setCompoundDrawables(drawable_down, null, null, null);

        // Same comparison as in setData: the larger count is shown unselected, the smaller
        // selected, and a tie keeps both selected.
        if (up_counts > down_counts) {
            up_icon.setSelected(false);
            down_icon.setSelected(true);
            up.setSelected(false);
            down.setSelected(true);
        } else if (up_counts < down_counts) {
            up_icon.setSelected(true);
            down_icon.setSelected(false);
            up.setSelected(true);
            down.setSelected(false);
        } else {
            up_icon.setSelected(true);
            down_icon.setSelected(true);
            up.setSelected(true);
            down.setSelected(true);
        }

    }


    /**
     * Holder for normal rows; all of its views come from BaseHolder.
     */
    class ViewHolder extends BaseHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Adds the origin line, ranking title, expand button, the vertical ranking list and the
     * horizontal halving strip used by the ranking switch.
     */
    class RankingHolder extends BaseHolder {
        TextView tvOrigin, tv_title_ranking, btn_expend;
        RecyclerView recyclerViewCoin, recyclerViewHalve;
        LinearLayout llRanking;

        public RankingHolder(View itemView) {
            super(itemView);
            tvOrigin = (TextView) itemView.findViewById(R.id.item_quick_textview_origin);
            tv_title_ranking = (TextView) itemView.findViewById(R.id.tv_title_ranking);
            btn_expend = (TextView) itemView.findViewById(R.id.btn_expend);
            recyclerViewCoin = (RecyclerView) itemView.findViewById(R.id.recyclerview_other_item);
            recyclerViewHalve = (RecyclerView) itemView.findViewById(R.id.recyclerview_halve_item);
            llRanking = (LinearLayout) itemView.findViewById(R.id.ll_ranking);

        }
    }


    /**
     * Adds the origin line and the horizontal coin strip for coin-strip rows.
     */
    class OtherHolder extends BaseHolder {
        TextView tvOrigin;
        RecyclerView recyclerViewCoin;

        public OtherHolder(View itemView) {
            super(itemView);
            tvOrigin = (TextView) itemView.findViewById(R.id.item_quick_textview_origin);
            recyclerViewCoin = (RecyclerView) itemView.findViewById(R.id.recyclerview_other_item);
        }
    }

    /**
     * Views shared by the normal, ranking and coin-strip layouts. Each id looked up here has to
     * exist in all three, or findViewById leaves the field null and the bind code that uses it
     * throws.
     */
    class BaseHolder extends RecyclerView.ViewHolder {

        TextView textViewTitle, textUp, textDown, textUp_icon, textDown_icon;
        TextView item_quick_down_1, item_quick_up_1;
        TextView shareTextView, topLineTextView, readTextView, mTimeUp, mTimeDown, mTimeWeek;
        View rlItemUp, rlItemDown, timeTextView;
        QuickListMultiImageView mMultiImageViewFeed;
        ExpandTextView expandTextView;
        LinearLayout mLinearReading, analyst_info_view, view_coin_tag;
        TextView tvDot, issueTimeTextView, tv_analyst_name, tvOriginText;
        CircleImageView iv_analyst_avatar;
        RecyclerView recyclerViewWordBlock;
        TextView tvCommentCount;
        LinearLayout ll_vote;
        TextView tv_vote_title;
        VoteView vote_view;
        VoteMultiView vote_multi_view;
        RelativeLayout btn_multi_vote;
        TextView tv_vote_status;
        /**
         * Flash animator for the item currently bound, kept so the next bind can cancel it before
         * it colours the wrong item.
         */
        ValueAnimator titleAnimator;

        /**
         * All lookups happen once, when the holder is created, and binds reuse the fields.
         */
        public BaseHolder(View itemView) {
            super(itemView);
            timeTextView = itemView.findViewById(R.id.item_quick_time_textview);
            mTimeUp = (TextView) itemView.findViewById(R.id.item_tv_time_up);
            mTimeDown = (TextView) itemView.findViewById(R.id.item_tv_time_down);
            mTimeWeek = (TextView) itemView.findViewById(R.id.item_tv_time_week);
            issueTimeTextView = (TextView) itemView.findViewById(R.id.item_quick_issue_time_textview);
            expandTextView = (ExpandTextView) itemView.findViewById(R.id.expandTextView);
            readTextView = (TextView) itemView.findViewById(R.id.item_quick_read_text_content);
            textUp = (TextView) itemView.findViewById(R.id.item_quick_up);
            textDown = (TextView) itemView.findViewById(R.id.item_quick_down);
            item_quick_down_1 = (TextView) itemView.findViewById(R.id.item_quick_down_1);
            item_quick_up_1 = (TextView) itemView.findViewById(R.id.item_quick_up_1);
            shareTextView = (TextView) itemView.findViewById(R.id.item_quick_share_textview);
            topLineTextView = (TextView) itemView.findViewById(R.id.item_quick_child_top_line_textview);
            mMultiImageViewFeed = (QuickListMultiImageView) itemView.findViewById(R.id.multiImageView_thump);
            mLinearReading = (LinearLayout) itemView.findViewById(R.id.item_quick_read_ll);
            textViewTitle = (TextView) itemView.findViewById(R.id.item_quick_content_textview_title);
            tvDot = (TextView) itemView.findViewById(R.id.item_quick_child_dot_textview);
            textUp_icon = (TextView) itemView.findViewById(R.id.item_quick_up_icon);
            textDown_icon = (TextView) itemView.findViewById(R.id.item_quick_down_icon);
            tvOriginText = (TextView) itemView.findViewById(R.id.tv_origin_text_quick);


            rlItemUp = itemView.findViewById(R.id.rl_item_quick_up);
            rlItemDown = itemView.findViewById(R.id.rl_item_quick_down);
            analyst_info_view = (LinearLayout) itemView.findViewById(R.id.analyst_info_view);
            iv_analyst_avatar = (CircleImageView) itemView.findViewById(R.id.iv_analyst_avatar);
            tv_analyst_name = (TextView) itemView.findViewById(R.id.tv_analyst_name);
            view_coin_tag = (LinearLayout) itemView.findViewById(R.id.view_coin_tag);
            recyclerViewWordBlock = (RecyclerView) itemView.findViewById(R.id.recyclerview_word_block);
            tvCommentCount = (TextView) itemView.findViewById(R.id.item_quick_comment_textview);
            ll_vote = (LinearLayout) itemView.findViewById(R.id.ll_vote);
            tv_vote_title = (TextView) itemView.findViewById(R.id.tv_vote_title);
            vote_view = (VoteView) itemView.findViewById(R.id.vote_view);
            vote_multi_view = (VoteMultiView) itemView.findViewById(R.id.vote_multi_view);
            btn_multi_vote = (RelativeLayout) itemView.findViewById(R.id.btn_multi_vote);
            tv_vote_status = (TextView) itemView.findViewById(R.id.tv_vote_status);
        }
    }


    /**
     * Fallback holder with no views of its own; binding only sets a click handler on the root
     * view.
     */
    class UnknowHolder extends RecyclerView.ViewHolder {

        public UnknowHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Static because it reads nothing from the adapter; the adapter sets the ticker, the more
     * button and the banner during the bind.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        RecommendScrollTextView scrollTextView;
        LinearLayout ivMore;
        RelativeLayout rlAd, rl_scroll_text;
        ImageView banner;

        public HeaderViewHolder(View headerView) {
            super(headerView);
            scrollTextView = (RecommendScrollTextView) headerView.findViewById(R.id.scroll_text);
            ivMore = (LinearLayout) headerView.findViewById(R.id.ll_recommend_view);
            rlAd = (RelativeLayout) headerView.findViewById(R.id.rl_quick_ad);
            rl_scroll_text = (RelativeLayout) headerView.findViewById(R.id.rl_scroll_text);
            banner = (ImageView) headerView.findViewById(R.id.iv_banner);

        }
    }

    /**
     * Bottom row holder; the bind leaves it as inflated.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(View bottomView) {
            super(bottomView);
        }
    }


    /**
     * Bridges taps on one view into an Observable for setData's throttled handlers.
     */
    public class MyOnSubscribe implements Observable.OnSubscribe<View> {

        /**
         * Only one subscriber is kept, and a later subscribe replaces it. A tap before any
         * subscribe would find it null.
         */
        private Subscriber mSubscriber;

        /**
         * Installs the click listener as soon as the object is built, replacing any listener the
         * view had, and forwards each tapped view to the stored subscriber as onNext.
         */
        public MyOnSubscribe(View button) {
            //需要监听的控件
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //回调onNext事件
                    mSubscriber.onNext(v);
                }
            });
        }

        @Override
        public void call(Subscriber<? super View> subscriber) {
            // Called when the Observable is subscribed; it stores the subscriber that the click
            // listener sends taps to.
            mSubscriber = subscriber;
        }
    }


    /**
     * Formats a coin word block as its symbol plus the 24-hour change; blocks of any other type
     * leave the view untouched. getType must be non-null, since equals is called on it.
     */
    private void setQuickTag(TextView textView, WordBlockBean wordBlockBean) {
        if (wordBlockBean.getType().equals(TAG_TYPE_COIN)) {


            double d = wordBlockBean.getData().getChange_24h();
            // The pattern keeps exactly two decimals, and change_24h is treated as a fraction. For
            // example, 0.0523 becomes +5.23% and -0.012 becomes -1.20%.
            DecimalFormat df = new DecimalFormat("######0.00");
            // Rises get an explicit plus sign; falls already carry their own minus from the
            // formatter.
            if (d > 0) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(wordBlockBean.getData().getSymbol() + " +" + df.format((d * 100)) + "%");

                // market_color_type 0 shows rises in red and falls in green; any other value swaps
                // the two.
                if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                    textView.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                    textView.setBackgroundResource(R.drawable.shape_home_coin_red_tag);

                } else {
                    textView.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                    textView.setBackgroundResource(R.drawable.shape_home_coin_green_tag);

                }

            } else if (d < 0) {
                textView.setVisibility(View.VISIBLE);

                textView.setText(wordBlockBean.getData().getSymbol() + " " + df.format((d * 100)) + "%");

                if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                    textView.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                    textView.setBackgroundResource(R.drawable.shape_home_coin_green_tag);
                } else {
                    textView.setBackgroundResource(R.drawable.shape_home_coin_red_tag);
                    textView.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                }
            } else {
                // A change of exactly zero shows 0.00% in grey on the red tag background, whatever
                // the colour setting.
                textView.setVisibility(View.VISIBLE);
                textView.setText(wordBlockBean.getData().getSymbol() + " 0.00%");
                textView.setTextColor(context.getResources().getColor(R.color.color_gray));
                textView.setBackgroundResource(R.drawable.shape_home_coin_red_tag);
            }

            // A tap opens coin details with the block's slug; the listener is set only for coin
            // blocks.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(QuickChildAdapter.this.context, CoinDetailsActivity.class);
                    intent.putExtra("slugs", wordBlockBean.getData().getSlug());
                    QuickChildAdapter.this.context.startActivity(intent);
                }
            });
        }
    }
}
