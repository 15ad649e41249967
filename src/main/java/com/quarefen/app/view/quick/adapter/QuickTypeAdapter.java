/*
 * Binds a feed of short posts to a RecyclerView, choosing one of four row layouts from each
 * QuickListBean's extra_type. getItemViewType maps that code to a view type,
 * onCreateDataViewHolder inflates the matching holder, and onBindDataViewHolder fills the parts
 * that belong to that type before handing the shared parts to setData: time, comments, grade
 * colors, images, readings, word blocks, votes, share and the up/down buttons. The list given to
 * update is held by reference. Row state such as the expand flag, vote picks and up/down counts is
 * written back into its beans, so a rebind from notifyItemChanged redraws from that state. Up and
 * down taps pass through MyOnSubscribe and a one-second throttle, and updateZan redraws their
 * counts after a short delay.
 */
package com.quarefen.app.view.quick.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.listener.OnItemUpClickListener;
import com.quarefen.app.listener.OnQuickShareClickListener;
import com.quarefen.app.listener.VoteActionListener;
import com.quarefen.app.listener.VoteMultiActionListener;
import com.quarefen.app.model.ImageSize;
import com.quarefen.app.model.PhotoInfo;
import com.quarefen.app.model.home.WordBlockBean;
import com.quarefen.app.model.live.PushVoteRequest;
import com.quarefen.app.model.live.VoteActionBean;
import com.quarefen.app.model.live.VoteActionOptionBean;
import com.quarefen.app.model.quick.QuickBtnComputingPowerBean;
import com.quarefen.app.model.quick.QuickEthComputingPowerBean;
import com.quarefen.app.model.quick.QuickLightningBean;
import com.quarefen.app.model.quick.QuickListBean;
import com.quarefen.app.model.quick.QuickRankingListBean;
import com.quarefen.app.model.quick.ReadingListBean;
import com.quarefen.app.span.VerticalImageSpan;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.SpanSetUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.article.ArticleDetitalActivity;
import com.quarefen.app.view.quick.ImagePagerActivity;
import com.quarefen.app.view.quick.QuickDetailActivity;
import com.quarefen.app.view.quick.QuickShareActivity;
import com.quarefen.app.view.quotes.activity.CoinDetailsActivity;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomLinearLayoutManager;
import com.quarefen.app.view.widget.JustifyTextView;
import com.quarefen.app.view.widget.MultiImageView;
import com.quarefen.app.view.widget.SpaceItemDecoration;
import com.quarefen.app.view.widget.SpannableFoldTextView;
import com.quarefen.app.view.widget.vote.VoteListener;
import com.quarefen.app.view.widget.vote.VoteMultiView;
import com.quarefen.app.view.widget.vote.VoteView;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * 快讯adapter
 */

public class QuickTypeAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Used for inflating, resources, preferences and every startActivity call here. No call adds
     * FLAG_ACTIVITY_NEW_TASK, so the context must be one that can start activities directly.
     */
    private Context context;
    /**
     * Backing data, held by reference from update and null until update is first called, in which
     * case getItemCount reports zero. Binding and the click handlers write expand flags, up/down
     * counts and zan status back into these beans.
     */
    private List<QuickListBean> list;
    private LayoutInflater inflater;
    private int maxLine = 4;
    private SpannableString elipseString;
    private String zan_status;
    private int up_counts;
    private int down_counts;
    /**
     * Word-block type value that setQuickTag handles; any other type leaves the text view
     * untouched.
     */
    private static final String TAG_TYPE_COIN = "coin";
    /**
     * Told about each accepted up or down tap before the adapter changes the bean's counts; when
     * null, that call is skipped.
     */
    private OnItemUpClickListener onRecyclerViewItemUpClickListener;
    /**
     * Notified on every share tap before the share screen opens; the share handler calls it
     * directly, so the constructor must receive a non-null listener.
     */
    private OnQuickShareClickListener onQuickShareClickListener;
    /**
     * Passed to the login flow whenever a vote tap comes from a user who is not logged in.
     */
    private String current_from_tag = "quick_list_fragment";
    /**
     * Receives single-choice vote taps; when null, selecting an option does nothing further.
     */
    private VoteActionListener voteActionListener;
    /**
     * Receives the JSON request body built when a multi-choice vote is submitted; when null, the
     * submit button does nothing.
     */
    private VoteMultiActionListener onVoteMultiClickListener;
    /**
     * View-type codes returned by getItemViewType. onCreateDataViewHolder checks only TYPE_OTHER,
     * TYPE_RANKING and TYPE_NORMAL, so TYPE_UNKNOW and any other code fall to the placeholder
     * layout.
     */
    private static final int TYPE_TOP = 0;
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_OTHER = 2;
    private static final int TYPE_RANKING = 3;
    /**
     * 说明：未识别
     */
    private static final int TYPE_UNKNOW = 99999;
    private static final int TYPE_FENXI = 2;
    private static final int TYPE_CLASSIC = 1;

    /**
     * Reports the bean id as the row id, so ids follow the item rather than its position.
     * RecyclerView uses them only when stable ids are enabled. Requires a non-null list with an
     * entry at this position.
     */
    @Override
    public long getItemId(int position) {
        return list.get(position).getId();
    }

    /**
     * Stores the callbacks and creates the inflater once from the given context. The list stays
     * null until update is called.
     */
    public QuickTypeAdapter(Context context, OnItemUpClickListener onRecyclerViewItemUpClickListener, OnQuickShareClickListener onQuickShareClickListener, VoteActionListener voteActionListener, VoteMultiActionListener voteMultiActionListener) {
        this.context = context;
        this.onRecyclerViewItemUpClickListener = onRecyclerViewItemUpClickListener;
        this.onQuickShareClickListener = onQuickShareClickListener;
        this.voteActionListener = voteActionListener;
        this.onVoteMultiClickListener = voteMultiActionListener;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Swaps in a new list and redraws every row. The list is not copied, so later edits the caller
     * makes to it, and the adapter's own edits to its beans, are seen by both sides.
     */
    public void update(List<QuickListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Inflates one of four layouts for the view type. Only the first three holders extend
     * BaseHolder and carry the shared views that setData needs. The placeholder holder has none of
     * them, so its layout needs none of those ids.
     */
    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_OTHER) {
            View view = inflater.inflate(R.layout.item_quick_child_other_type, parent, false);
            viewHolder = new OtherHolder(view);
        } else if(viewType == TYPE_RANKING) {
            View view = inflater.inflate(R.layout.item_quick_child_ranking_type, parent, false);
            viewHolder = new RankingHolder(view);
        } else if(viewType == TYPE_NORMAL){
            View view = inflater.inflate(R.layout.item_quick_child_new, parent, false);
            viewHolder = new ViewHolder(view);
        }  else {
            View view = inflater.inflate(R.layout.item_quick_unknow, parent, false);
            viewHolder = new UnknowHolder(view);
        }
        return viewHolder;
    }

    /**
     * Fills a recycled holder for the bean at this position. The branch is chosen by holder class,
     * which follows the view type from getItemViewType. Every click listener set here captures
     * this bind's position and reads the bean again from the list at tap time.
     */
    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Plain row: the title and body are parsed from the content text, then setData fills the
        // shared parts.
        if (holder instanceof ViewHolder) { //原始
            final ViewHolder viewHolder = (ViewHolder) holder;
            // Both divider lines are hidden on every bind in each BaseHolder branch. INVISIBLE
            // keeps their space in the layout.
            viewHolder.topLineTextView.setVisibility(View.INVISIBLE);
            viewHolder.bottomLineTextView.setVisibility(View.INVISIBLE);
            String content = "";
            String title = "";
            // Title and body are split on the first "】". The title starts at index 1, skipping the
            // opening bracket the content is expected to begin with. Example: "【Title】body text"
            // gives index 6, title "Title" and body "body text". Without a leading "【" and a "】"
            // the whole content is the body and the title row is hidden.
            int index = list.get(position).getContent().indexOf("】");
            if (index == -1 || !list.get(position).getContent().startsWith("【")) {
                content = list.get(position).getContent();
            } else {
                title = list.get(position).getContent().substring(1, index);
                content = list.get(position).getContent().substring(index + 1, list.get(position).getContent().length());
            }
            // An empty title hides the title row. This happens for content without the bracket
            // pair, and for a pair with nothing inside: "【】body" gives index 1 and substring(1,
            // 1), which is "".
            viewHolder.textViewTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            // Title styling has three cases. A non-empty attribute hands formatting to
            // SpanSetUtils. Otherwise a vote attached to the bean puts an icon before the title.
            // Otherwise the title is plain text.
            if (TextUtils.isEmpty(list.get(position).getAttribute())) {
                if (list.get(position).getVote() != null) {
                    // The two leading spaces make room for the icon. The span over index 0 to 1
                    // draws the vote icon in place of the first space, and the second space stays
                    // as a gap. For the title "ABC" the string is "  ABC" and only its first
                    // character is replaced.
                    SpannableString spannableString = new SpannableString("  " + title);
                    VerticalImageSpan imageSpan = new VerticalImageSpan(context, R.drawable.icon_list_vote);//定义一张图片
                    spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);//替换内容
                    viewHolder.textViewTitle.setText(spannableString);
                } else {
                    viewHolder.textViewTitle.setText(title);
                }
            } else {
                viewHolder.textViewTitle.setText(SpanSetUtils.setNewQuickSizeText(context, list.get(position), title, true));
            }
            // Tapping the title opens the detail screen with the whole bean and its id; the cast
            // requires the bean to be Serializable.
            viewHolder.textViewTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, QuickDetailActivity.class);
                    intent.putExtra("quick_item", (Serializable) list.get(position));
                    intent.putExtra("id", list.get(position).getId());
                    context.startActivity(intent);
                }
            });
            //点击查看全文
            viewHolder.contentTextView.setText(content.trim());
            viewHolder.contentNormalText.setText(content.trim());
            // Both body views hold the same trimmed text. Each bind shows contentNormalText and
            // hides contentTextView, so a swap made by an earlier tap is undone when the holder is
            // rebound.
            viewHolder.contentTextView.setVisibility(View.GONE);
            viewHolder.contentNormalText.setVisibility(View.VISIBLE);
            // A tap on either body view hides it and shows the other one; the paired listener
            // below swaps them back.
            viewHolder.contentTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewHolder.contentTextView.setVisibility(View.GONE);
                    viewHolder.contentNormalText.setVisibility(View.VISIBLE);
                }
            });
            viewHolder.contentNormalText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewHolder.contentTextView.setVisibility(View.VISIBLE);
                    viewHolder.contentNormalText.setVisibility(View.GONE);
                }
            });
            // The analyst block is hidden on plain rows but kept INVISIBLE, so it still takes up
            // its layout space.
            viewHolder.analyst_info_view.setVisibility(View.INVISIBLE);
            // setData runs after the title and body are set and applies the grade colors to both
            // views.
            setData(viewHolder, position);
            viewHolder.itemView.setTag(position);
        }  else if (holder instanceof RankingHolder) { //排行
            // Ranking row: title and body are handled as in the plain row, then a panel is chosen
            // by the type code inside the bean's extra.
            final RankingHolder viewHolderRanking = (RankingHolder) holder;
            viewHolderRanking.topLineTextView.setVisibility(View.INVISIBLE);
            viewHolderRanking.bottomLineTextView.setVisibility(View.INVISIBLE);
            String content = "";
            String title = "";
            // Same 【title】body split as the plain row.
            int index = list.get(position).getContent().indexOf("】");
            if (index == -1 || !list.get(position).getContent().startsWith("【")) {
                content = list.get(position).getContent();
            } else {
                title = list.get(position).getContent().substring(1, index);
                content = list.get(position).getContent().substring(index + 1, list.get(position).getContent().length());
            }
            // Same title visibility and styling rules as the plain row.
            viewHolderRanking.textViewTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            if (TextUtils.isEmpty(list.get(position).getAttribute())) {
                if (list.get(position).getVote() != null ) {
                    SpannableString spannableString = new SpannableString("  " + title);
                    VerticalImageSpan imageSpan = new  VerticalImageSpan(context,R.drawable.icon_list_vote);//定义一张图片
                    spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);//替换内容
                    viewHolderRanking.textViewTitle.setText(spannableString);//显示到TextView上
                } else {
                    viewHolderRanking.textViewTitle.setText(title);
                }
            } else {
                viewHolderRanking.textViewTitle.setText(SpanSetUtils.setNewQuickSizeText(context, list.get(position), title, true));
            }
            viewHolderRanking.textViewTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, QuickDetailActivity.class);
                    intent.putExtra("quick_item", (Serializable) list.get(position));
                    intent.putExtra("id", list.get(position).getId());
                    context.startActivity(intent);
                }
            });
            // Visibility tests the raw content, not the parsed body. Content of only "【Title】"
            // therefore leaves the body view visible with empty text.
            viewHolderRanking.contentTextView.setVisibility(TextUtils.isEmpty(list.get(position).getContent())?View.GONE:View.VISIBLE);
            viewHolderRanking.contentTextView.setText(content);
            // The footer line comes from the bean's extra. getExtra() is read here and in the
            // switch below without a null check, so ranking rows need a non-null extra.
            viewHolderRanking.tvOrigin.setVisibility(TextUtils.isEmpty(list.get(position).getExtra().getBottom_text())?View.GONE:View.VISIBLE);
            viewHolderRanking.tvOrigin.setText(list.get(position).getExtra().getBottom_text());
            // setData runs before the switch, so the shared parts are filled even for type codes
            // the switch has no case for.
            setData(viewHolderRanking, position);

            //更新子adpter
            viewHolderRanking.recyclerViewHalve.setVisibility(View.GONE);
            // The expand button and the horizontal list start hidden on each bind. Each case shows
            // only what it uses, so these two do not carry over from the row this holder showed
            // before.
            viewHolderRanking.btn_expend.setVisibility(View.GONE);
            // Switches on the extra's own type code, not on extra_type. The code picks the panel
            // heading, the child adapter that fills recyclerViewCoin or recyclerViewHalve, and
            // whether the list can be expanded.
            switch (list.get(position).getExtra().getType()) {
                case 1:// 市值前十币种
                    viewHolderRanking.recyclerViewHalve.setVisibility(View.GONE);
                    viewHolderRanking.tv_title_ranking.setText("市值前十币种24小时行情播报");
                    viewHolderRanking.llRanking.setVisibility(View.VISIBLE);
                    // A new child adapter is created on every bind. It is filled below with either
                    // the full top-ten list or its first three entries.
                    RinKingMarketValueAdapter rinKingMarketValueAdapter = new RinKingMarketValueAdapter(context);
                    rinKingMarketValueAdapter.setmHeaderCount(1);
                    viewHolderRanking.recyclerViewCoin.setNestedScrollingEnabled(false);
                    viewHolderRanking.recyclerViewCoin.setAdapter(rinKingMarketValueAdapter);
                    viewHolderRanking.recyclerViewCoin.setLayoutManager(new LinearLayoutManager(context));
                    // A collapsed row shows entries 0 to 2 through subList(0, 3), which needs at
                    // least three entries. An expanded row shows the whole list. The button label
                    // follows the same flag.
                    if (list.get(position).isExpand()){
                        viewHolderRanking.btn_expend.setText("收起");
                        rinKingMarketValueAdapter.update(list.get(position).getExtra().getTop10());
                    } else {
                        viewHolderRanking.btn_expend.setText("展开全部");
                        rinKingMarketValueAdapter.update(list.get(position).getExtra().getTop10().subList(0,3));
                    }
                    viewHolderRanking.btn_expend.setVisibility(View.VISIBLE);
                    // The toggle flips the bean's expand flag and asks for this row to be rebound.
                    // The whole panel, including the child adapter and the button label, is
                    // rebuilt from the new flag instead of being edited in place. The later cases
                    // repeat this pattern.
                    viewHolderRanking.btn_expend.setOnClickListener(view -> {
                        if (list.get(position).isExpand()){
                            list.get(position).setExpand(false);
                        } else {
                            list.get(position).setExpand(true);
                        }
                        notifyItemChanged(position);
                    });
                    break;
                // Code 2 shows neither the ranking panel nor the horizontal list, only the title,
                // body and shared parts.
                case 2:
                    viewHolderRanking.recyclerViewHalve.setVisibility(View.GONE);
                    viewHolderRanking.llRanking.setVisibility(View.GONE);
                    break;
                // Code 3 uses the horizontal list in place of the vertical panel. Its layout
                // manager is set horizontal with setScrollEnabled(false), and the collapse and
                // expand rule is the same as for code 1.
                case 3:
                    viewHolderRanking.llRanking.setVisibility(View.GONE);
                    viewHolderRanking.recyclerViewHalve.setVisibility(View.VISIBLE);
                    // The child adapter gets the bean's extra_type and false, the same pair that
                    // QuickChildOtherAdapter gets in the other-row branch.
                    QuickTopPlatformAdapter childTopPlatformAdapter = new QuickTopPlatformAdapter(context, list.get(position).getExtra_type(), false);
                    viewHolderRanking.recyclerViewHalve.setNestedScrollingEnabled(false);
                    viewHolderRanking.recyclerViewHalve.setAdapter(childTopPlatformAdapter);
                    CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(context);
                    customLinearLayoutManager.setScrollEnabled(false);
                    customLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    viewHolderRanking.recyclerViewHalve.setLayoutManager(customLinearLayoutManager);
                    if (list.get(position).isExpand()){
                        viewHolderRanking.btn_expend.setText("收起");
                        childTopPlatformAdapter.updateList(list.get(position).getExtra().getTop_platform());
                    } else {
                        viewHolderRanking.btn_expend.setText("展开全部");
                        // The collapsed platform list also needs at least three entries for
                        // subList(0, 3).
                        childTopPlatformAdapter.updateList(list.get(position).getExtra().getTop_platform().subList(0, 3));
                    }
                    viewHolderRanking.btn_expend.setVisibility(View.VISIBLE);
                    viewHolderRanking.btn_expend.setOnClickListener(view -> {
                        if (list.get(position).isExpand()){
                            list.get(position).setExpand(false);
                        } else {
                            list.get(position).setExpand(true);
                        }
                        notifyItemChanged(position);
                    });
                    break;
                // Code 4 lists currencies from getHalve() and collapses to three entries as code 1
                // does.
                case 4:// 减半币
                    viewHolderRanking.recyclerViewHalve.setVisibility(View.GONE);
                    viewHolderRanking.tv_title_ranking.setText("减半币24小时行情播报");
                    viewHolderRanking.llRanking.setVisibility(View.VISIBLE);
                    RankingHalveAdapter rankingHalveAdapter = new RankingHalveAdapter(context);
                    rankingHalveAdapter.setmHeaderCount(1);
                    viewHolderRanking.recyclerViewCoin.setNestedScrollingEnabled(false);
                    viewHolderRanking.recyclerViewCoin.setAdapter(rankingHalveAdapter);
                    viewHolderRanking.recyclerViewCoin.setLayoutManager(new LinearLayoutManager(context));
                    if (list.get(position).isExpand()){
                        viewHolderRanking.btn_expend.setText("收起");
                        rankingHalveAdapter.update(list.get(position).getExtra().getHalve().getCurrencies());
                    } else {
                        viewHolderRanking.btn_expend.setText("展开全部");
                        rankingHalveAdapter.update(list.get(position).getExtra().getHalve().getCurrencies().subList(0,3));
                    }
                    viewHolderRanking.btn_expend.setVisibility(View.VISIBLE);
                    viewHolderRanking.btn_expend.setOnClickListener(view -> {
                        if (list.get(position).isExpand()){
                            list.get(position).setExpand(false);
                        } else {
                            list.get(position).setExpand(true);
                        }
                        notifyItemChanged(position);
                    });
                    break;
                // Code 5 reads currencies from getTotal_market(), with the same three-entry
                // collapse.
                case 5:// 币种市值占比
                    viewHolderRanking.recyclerViewHalve.setVisibility(View.GONE);
                    viewHolderRanking.tv_title_ranking.setText("加密货币市场中占比排名");
                    viewHolderRanking.llRanking.setVisibility(View.VISIBLE);
                    QuickMarketProportionAdapter quickMarketProportionAdapter = new QuickMarketProportionAdapter(context);
                    quickMarketProportionAdapter.setmHeaderCount(1);
                    viewHolderRanking.recyclerViewCoin.setNestedScrollingEnabled(false);
                    viewHolderRanking.recyclerViewCoin.setAdapter(quickMarketProportionAdapter);
                    viewHolderRanking.recyclerViewCoin.setLayoutManager(new LinearLayoutManager(context));
                    if (list.get(position).isExpand()){
                        viewHolderRanking.btn_expend.setText("收起");
                        quickMarketProportionAdapter.updateList(list.get(position).getExtra().getTotal_market().getCurrencies());
                    } else {
                        viewHolderRanking.btn_expend.setText("展开全部");
                        quickMarketProportionAdapter.updateList(list.get(position).getExtra().getTotal_market().getCurrencies().subList(0,3));
                    }
                    viewHolderRanking.btn_expend.setVisibility(View.VISIBLE);
                    viewHolderRanking.btn_expend.setOnClickListener(view -> {
                        if (list.get(position).isExpand()){
                            list.get(position).setExpand(false);
                        } else {
                            list.get(position).setExpand(true);
                        }
                        notifyItemChanged(position);
                    });
                    break;
                // Code 6 shows a single lightning bean. It is wrapped in a one-element list
                // because the child adapter takes a list, and the expand button stays hidden.
                case 6:// 闪电网络
                    viewHolderRanking.recyclerViewHalve.setVisibility(View.GONE);
                    viewHolderRanking.tv_title_ranking.setText("闪电网络节点");
                    viewHolderRanking.llRanking.setVisibility(View.VISIBLE);
                    QuickNodeAdapter quickNodeAdapter = new QuickNodeAdapter(context);
                    viewHolderRanking.recyclerViewCoin.setNestedScrollingEnabled(false);
                    viewHolderRanking.recyclerViewCoin.setAdapter(quickNodeAdapter);
                    viewHolderRanking.recyclerViewCoin.setLayoutManager(new LinearLayoutManager(context));
                    ArrayList<QuickLightningBean> quickLightningBeans = new ArrayList<>();
                    quickLightningBeans.add(list.get(position).getExtra().getLightning());
                    quickNodeAdapter.updateList(quickLightningBeans);
                    viewHolderRanking.btn_expend.setVisibility(View.GONE);
                    break;
                case 7:// 热搜榜
                    viewHolderRanking.recyclerViewHalve.setVisibility(View.GONE);
                    // The heading puts the first hotword's symbol between a fixed prefix and
                    // suffix, so the hotword list must hold at least one element, and the
                    // collapsed view needs three. The element is cast to QuickRankingListBean to
                    // read its symbol.
                    viewHolderRanking.tv_title_ranking.setText("星河热搜榜：".concat(((QuickRankingListBean) list.get(position).getExtra().getHotword().get(0)).getSymbol()).concat("居于榜首"));
                    viewHolderRanking.llRanking.setVisibility(View.VISIBLE);
                    QuickQuarefenHotSearchAdapter quickQuarefenHotSearchAdapter = new QuickQuarefenHotSearchAdapter(context);
                    quickQuarefenHotSearchAdapter.setmHeaderCount(1);
                    viewHolderRanking.recyclerViewCoin.setNestedScrollingEnabled(false);
                    viewHolderRanking.recyclerViewCoin.setAdapter(quickQuarefenHotSearchAdapter);
                    viewHolderRanking.recyclerViewCoin.setLayoutManager(new LinearLayoutManager(context));
                    if (list.get(position).isExpand()){
                        viewHolderRanking.btn_expend.setText("收起");
                        quickQuarefenHotSearchAdapter.updateList(list.get(position).getExtra().getHotword());
                    } else {
                        viewHolderRanking.btn_expend.setText("展开全部");
                        quickQuarefenHotSearchAdapter.updateList(list.get(position).getExtra().getHotword().subList(0,3));
                    }
                    viewHolderRanking.btn_expend.setVisibility(View.VISIBLE);
                    viewHolderRanking.btn_expend.setOnClickListener(view -> {
                        if (list.get(position).isExpand()){
                            list.get(position).setExpand(false);
                        } else {
                            list.get(position).setExpand(true);
                        }
                        notifyItemChanged(position);
                    });
                    break;
                // Codes 8 and 13 share QuickFlowAdapter, told apart by its second argument: 1 here
                // for inflow and 2 for outflow. Both show the full list with no expand button.
                case 8:// 24小时净流入量排名
                    viewHolderRanking.tv_title_ranking.setText("24小时净流入量排名");
                    viewHolderRanking.llRanking.setVisibility(View.VISIBLE);
                    QuickFlowAdapter quickFlowAdapter = new QuickFlowAdapter(context, 1);
                    quickFlowAdapter.setmHeaderCount(1);
                    viewHolderRanking.recyclerViewCoin.setNestedScrollingEnabled(false);
                    viewHolderRanking.recyclerViewCoin.setAdapter(quickFlowAdapter);
                    viewHolderRanking.recyclerViewCoin.setLayoutManager(new LinearLayoutManager(context));
                    quickFlowAdapter.updateList(list.get(position).getExtra().getInflow());
                    viewHolderRanking.btn_expend.setVisibility(View.GONE);
                    break;
                // Codes 9 and 10 each wrap one bean in a list and set the child header count to 0,
                // where the list panels use 1.
                case 9:// 比特币未确认交易
                    viewHolderRanking.tv_title_ranking.setText("BTC算力");
                    viewHolderRanking.llRanking.setVisibility(View.VISIBLE);
                    QuickBtcComputingPowerAdapter quickBtcComputingPowerAdapter = new QuickBtcComputingPowerAdapter(context);
                    quickBtcComputingPowerAdapter.setmHeaderCount(0);
                    viewHolderRanking.recyclerViewCoin.setNestedScrollingEnabled(false);
                    viewHolderRanking.recyclerViewCoin.setAdapter(quickBtcComputingPowerAdapter);
                    viewHolderRanking.recyclerViewCoin.setLayoutManager(new LinearLayoutManager(context));
                    ArrayList<QuickBtnComputingPowerBean> quickBtnComputingPowerBeans = new ArrayList<>();
                    quickBtnComputingPowerBeans.add(list.get(position).getExtra().getBtc_unconfirmed());
                    quickBtcComputingPowerAdapter.updateList(quickBtnComputingPowerBeans);
                    viewHolderRanking.btn_expend.setVisibility(View.GONE);
                    break;
                case 10:// 以太坊未确认交易
                    viewHolderRanking.tv_title_ranking.setText("ETH算力");
                    viewHolderRanking.llRanking.setVisibility(View.VISIBLE);
                    QuickEthComputingPowerAdapter quickEthComputingPowerAdapter = new QuickEthComputingPowerAdapter(context);
                    quickEthComputingPowerAdapter.setmHeaderCount(0);
                    viewHolderRanking.recyclerViewCoin.setNestedScrollingEnabled(false);
                    viewHolderRanking.recyclerViewCoin.setAdapter(quickEthComputingPowerAdapter);
                    viewHolderRanking.recyclerViewCoin.setLayoutManager(new LinearLayoutManager(context));
                    ArrayList<QuickEthComputingPowerBean> quickEthComputingPowerBeans = new ArrayList<>();
                    quickEthComputingPowerBeans.add(list.get(position).getExtra().getEth_unconfirmed());
                    quickEthComputingPowerAdapter.updateList(quickEthComputingPowerBeans);
                    viewHolderRanking.btn_expend.setVisibility(View.GONE);
                    break;
                // Code 11 is the only case that also mirrors the expand flag in the button's
                // selected state. It is set on bind and again in the toggle before the rebind.
                case 11:// 比特币交易情况
                    viewHolderRanking.tv_title_ranking.setText("比特币交易情况按照币种排名");
                    viewHolderRanking.llRanking.setVisibility(View.VISIBLE);
                    QuickBitCoinExchangeListAdapter quickBitCoinExchangeListAdapter = new QuickBitCoinExchangeListAdapter(context);
                    quickBitCoinExchangeListAdapter.setmHeaderCount(1);
                    viewHolderRanking.recyclerViewCoin.setNestedScrollingEnabled(false);
                    viewHolderRanking.recyclerViewCoin.setAdapter(quickBitCoinExchangeListAdapter);
                    viewHolderRanking.recyclerViewCoin.setLayoutManager(new LinearLayoutManager(context));
                    if (list.get(position).isExpand()){
                        viewHolderRanking.btn_expend.setText("收起");
                        quickBitCoinExchangeListAdapter.updateList(list.get(position).getExtra().getUsdt_of_btc());
                    } else {
                        viewHolderRanking.btn_expend.setText("展开全部");
                        quickBitCoinExchangeListAdapter.updateList(list.get(position).getExtra().getUsdt_of_btc().subList(0,3));
                    }
                    viewHolderRanking.btn_expend.setSelected(list.get(position).isExpand());
                    viewHolderRanking.btn_expend.setVisibility(View.VISIBLE);
                    viewHolderRanking.btn_expend.setOnClickListener(view -> {
                        if (list.get(position).isExpand()){
                            list.get(position).setExpand(false);
                        } else {
                            list.get(position).setExpand(true);
                        }
                        viewHolderRanking.btn_expend.setSelected(list.get(position).isExpand());
                        notifyItemChanged(position);
                    });
                    break;
                // Code 12 hides both the ranking panel and the expand button.
                case 12:
                    viewHolderRanking.llRanking.setVisibility(View.GONE);
                    viewHolderRanking.btn_expend.setVisibility(View.GONE);
                    break;
                case 13:// 24小时净流出排名
                    viewHolderRanking.tv_title_ranking.setText("24小时净流出量排名");
                    viewHolderRanking.llRanking.setVisibility(View.VISIBLE);
                    // Outflow variant of the code 8 panel, with the same header count and no
                    // expand button.
                    QuickFlowAdapter quickFlowOutAdapter = new QuickFlowAdapter(context, 2);
                    quickFlowOutAdapter.setmHeaderCount(1);
                    viewHolderRanking.recyclerViewCoin.setNestedScrollingEnabled(false);
                    viewHolderRanking.recyclerViewCoin.setAdapter(quickFlowOutAdapter);
                    viewHolderRanking.recyclerViewCoin.setLayoutManager(new LinearLayoutManager(context));
                    quickFlowOutAdapter.updateList(list.get(position).getExtra().getOutflow());
                    viewHolderRanking.btn_expend.setVisibility(View.GONE);
                    break;
                // A code without a case leaves the panel views as the lines before the switch set
                // them.
                default:
                    break;
            }
        } else if(holder instanceof OtherHolder) { //其他
            // Other-type row, for extra_type 1 to 4. The title comes from the extra's title field
            // instead of the content text, and a horizontal coin list is always filled.
            final OtherHolder viewHolderOther = (OtherHolder) holder;
            viewHolderOther.topLineTextView.setVisibility(View.INVISIBLE);
            viewHolderOther.bottomLineTextView.setVisibility(View.INVISIBLE);
            // Same three-way title styling as the plain row, applied to the extra's title.
            if (TextUtils.isEmpty(list.get(position).getAttribute())) {
                if (list.get(position).getVote() != null ) {
                    SpannableString spannableString = new SpannableString("  " + list.get(position).getExtra().getTitle());
                    VerticalImageSpan imageSpan = new  VerticalImageSpan(context,R.drawable.icon_list_vote);//定义一张图片
                    spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);//替换内容
                    viewHolderOther.textViewTitle.setText(spannableString);//显示到TextView上
                } else {
                    viewHolderOther.textViewTitle.setText(list.get(position).getExtra().getTitle());
                }
            } else {
                viewHolderOther.textViewTitle.setText(SpanSetUtils.setNewQuickSizeText(context, list.get(position), list.get(position).getExtra().getTitle(), true));
            }
            viewHolderOther.textViewTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, QuickDetailActivity.class);
                    intent.putExtra("quick_item", (Serializable) list.get(position));
                    intent.putExtra("id", list.get(position).getId());
                    context.startActivity(intent);
                }
            });
            // Head text and bottom text each hide their view when empty. A row with neither shows
            // only the title, the coin list and the shared parts.
            viewHolderOther.contentTextView.setVisibility(TextUtils.isEmpty(list.get(position).getExtra().getHead_text())?View.GONE:View.VISIBLE);
            viewHolderOther.contentTextView.setText(list.get(position).getExtra().getHead_text());
            viewHolderOther.tvOrigin.setVisibility(TextUtils.isEmpty(list.get(position).getExtra().getBottom_text())?View.GONE:View.VISIBLE);
            viewHolderOther.tvOrigin.setText(list.get(position).getExtra().getBottom_text());
            setData(viewHolderOther, position);

            // A fresh child adapter is built on each bind from the bean's extra_type. It shares
            // its layout setup with code 3 of the ranking rows: horizontal, with
            // setScrollEnabled(false).
            QuickChildOtherAdapter childOtherAdapter = new QuickChildOtherAdapter(context,list.get(position).getExtra_type(), false);
            viewHolderOther.recyclerViewCoin.setNestedScrollingEnabled(false);
            viewHolderOther.recyclerViewCoin.setAdapter(childOtherAdapter);
            CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(context);
            customLinearLayoutManager.setScrollEnabled(false);
            customLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewHolderOther.recyclerViewCoin.setLayoutManager(customLinearLayoutManager);
            // The coin list is shown in full, with no collapse or expand button.
            childOtherAdapter.updateList(list.get(position).getExtra().getCoins());
            viewHolderOther.itemView.setTag(position);
        } else if(holder instanceof UnknowHolder) { //未知
            // Placeholder row for unrecognised extra_type values. Tapping anywhere on it opens a
            // browser chooser for a fixed address.
            final UnknowHolder UnknowHolder = (UnknowHolder) holder;
            UnknowHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.quarefen.app&channel=0002160650432d595942&fromcase=60001"));
                    context.startActivity(Intent.createChooser(intent,"请选择浏览器"));
                }
            });
        }
    }

    /**
     * Maps the bean's extra_type to a layout: 1 to 4 give TYPE_OTHER, 5 gives TYPE_RANKING, 0
     * gives TYPE_NORMAL, and negative values or values above 5 give TYPE_UNKNOW. For example,
     * extra_type 3 returns 2, which onCreateDataViewHolder inflates as an OtherHolder.
     */
    @Override
    public int getItemViewType(int position) {
        // extra_type is the row-level code. Ranking rows carry a second code inside their extra,
        // which picks the panel.
        int type = list.get(position).getExtra_type();
        if (type>0&&type<5) {
            return TYPE_OTHER;
        } else if (type==5) {
            return TYPE_RANKING;
        } else if (type==0) {
            return TYPE_NORMAL;
        } else {
            return TYPE_UNKNOW;
        }
    }

    /**
     * A null list counts as empty, so there are no row positions to bind before update has been
     * called.
     */
    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * 说明： ViewHolder
     */
    class ViewHolder extends BaseHolder {

        /**
         * Plain rows need only the shared views from BaseHolder.
         */
        public ViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * 说明： OtherType ViewHolder
     */
    class OtherHolder extends BaseHolder {
        /**
         * The footer source line and the horizontal coin list, both filled only by the other-type
         * branch.
         */
        TextView tvOrigin;
        RecyclerView recyclerViewCoin;
        public OtherHolder(View itemView) {
            super(itemView);
            tvOrigin = itemView.findViewById(R.id.item_quick_textview_origin);
            // 币种recyclerview容器
            recyclerViewCoin = itemView.findViewById(R.id.recyclerview_other_item);
        }
    }

    /**
     * 说明： RankingType ViewHolder
     */
    class RankingHolder extends BaseHolder {
        /**
         * Ranking panel views. tv_title_ranking holds the panel heading, btn_expend toggles the
         * collapsed list, recyclerViewCoin is the vertical list inside llRanking, and
         * recyclerViewHalve is the horizontal list used by code 3.
         */
        TextView tvOrigin;
        TextView tv_title_turnover;
        TextView tv_title_new_price;
        TextView tv_turnover_cur;
        TextView tv_title_ranking;
        TextView btn_expend;
        RecyclerView recyclerViewCoin;
        RecyclerView recyclerViewHalve;
        LinearLayout llRanking;
        public RankingHolder(View itemView) {
            super(itemView);
            tvOrigin = itemView.findViewById(R.id.item_quick_textview_origin);
            tv_title_turnover = itemView.findViewById(R.id.tv_title_turnover);
            tv_title_new_price = itemView.findViewById(R.id.tv_title_new_price);
            tv_turnover_cur = itemView.findViewById(R.id.tv_turnover_cur);
            tv_title_ranking = itemView.findViewById(R.id.tv_title_ranking);
            btn_expend = itemView.findViewById(R.id.btn_expend);
            // 币种recyclerview容器
            recyclerViewCoin = itemView.findViewById(R.id.recyclerview_other_item);
            recyclerViewHalve = itemView.findViewById(R.id.recyclerview_halve_item);
            llRanking = itemView.findViewById(R.id.ll_ranking);
        }
    }

    /**
     * 说明： unknow ViewHolder
     */
    class UnknowHolder extends RecyclerView.ViewHolder {

        /**
         * Holds only the item view; its bind branch sets nothing but a click listener.
         */
        public UnknowHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onClick(View view) {
        ToastUtils.showToast(context, "hahah");
    }

    /**
     * Builds the reading line. "图片" at indexes 0 and 1 is replaced by the reading icon, indexes 2
     * and 3 are spaces, "解读" at indexes 4 and 5 is bold, and "：" and the reading title follow. For
     * the title "T" the text is eight characters long, with the title at index 7.
     */
    private SpannableString getText(String content) {
        SpannableString spanString = new SpannableString("图片  解读：" + content);
        VerticalImageSpan imageSpan = new  VerticalImageSpan(context,R.drawable.icon_quick_readings);//定义一张图片
        spanString.setSpan(imageSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//替换内容
        spanString.setSpan(new StyleSpan(Typeface.BOLD), 4, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    /**
     * 说明： 共同部分处理
     */
    class BaseHolder extends RecyclerView.ViewHolder {
        /**
         * Views shared by all three content layouts and used by setData.
         */
        SpannableFoldTextView expandTextView;
        TextView issueTimeTextView;
        JustifyTextView contentTextView;
        JustifyTextView contentNormalText;
        TextView readTextView;
        TextView textUp;
        TextView textDown;
        TextView item_quick_down_1;
        TextView item_quick_up_1;
        TextView shareTextView;
        TextView topLineTextView;
        TextView bottomLineTextView;
        MultiImageView mMultiImageViewFeed;
        LinearLayout mLinearReading;
        TextView textViewTitle;
        TextView tvDot;
        TextView textUp_icon;
        TextView textDown_icon;
        TextView tvOriginText;
        View rlItemUp;
        View rlItemDown;
        LinearLayout analyst_info_view;
        CircleImageView iv_analyst_avatar;
        TextView tv_analyst_name;
        LinearLayout view_coin_tag;
        RecyclerView recyclerViewWordBlock;
        TextView tvCommentCount;
        LinearLayout ll_vote;
        TextView tv_vote_title;
        VoteView vote_view;
        VoteMultiView vote_multi_view;
        RelativeLayout btn_multi_vote;
        TextView tv_vote_status;
        /**
         * Looks up every shared view by id, so each of the three content layouts must define all
         * these ids. findViewById returns null for an id the layout lacks.
         */
        public BaseHolder(View itemView) {
            super(itemView);
            issueTimeTextView = itemView.findViewById(R.id.item_quick_issue_time_textview);
            contentTextView = itemView.findViewById(R.id.item_quick_content_textview);
            contentNormalText = itemView.findViewById(R.id.item_quick_content_normal_textview);
            readTextView = itemView.findViewById(R.id.item_quick_read_text_content);
            textUp = itemView.findViewById(R.id.item_quick_up);
            textDown = itemView.findViewById(R.id.item_quick_down);
            item_quick_down_1 = itemView.findViewById(R.id.item_quick_down_1);
            item_quick_up_1 = itemView.findViewById(R.id.item_quick_up_1);
            shareTextView = itemView.findViewById(R.id.item_quick_share_textview);
            topLineTextView = itemView.findViewById(R.id.item_quick_child_top_line_textview);
            bottomLineTextView = itemView.findViewById(R.id.item_quick_child_bottom_line_textview);
            mMultiImageViewFeed = itemView.findViewById(R.id.multiImageView_thump);
            mLinearReading = itemView.findViewById(R.id.item_quick_read_ll);
            textViewTitle = itemView.findViewById(R.id.item_quick_content_textview_title);
            tvDot = itemView.findViewById(R.id.item_quick_child_dot_textview);
            textUp_icon = itemView.findViewById(R.id.item_quick_up_icon);
            textDown_icon = itemView.findViewById(R.id.item_quick_down_icon);
            tvOriginText = itemView.findViewById(R.id.tv_origin_text_quick);
            rlItemUp = itemView.findViewById(R.id.rl_item_quick_up);
            rlItemDown = itemView.findViewById(R.id.rl_item_quick_down);
            analyst_info_view = itemView.findViewById(R.id.analyst_info_view);
            iv_analyst_avatar = itemView.findViewById(R.id.iv_analyst_avatar);
            tv_analyst_name = itemView.findViewById(R.id.tv_analyst_name);
            view_coin_tag = itemView.findViewById(R.id.view_coin_tag);
            recyclerViewWordBlock = itemView.findViewById(R.id.recyclerview_word_block);
            tvCommentCount = itemView.findViewById(R.id.item_quick_comment_textview);
            ll_vote = itemView.findViewById(R.id.ll_vote);
            tv_vote_title = itemView.findViewById(R.id.tv_vote_title);
            vote_view = itemView.findViewById(R.id.vote_view);
            vote_multi_view = itemView.findViewById(R.id.vote_multi_view);
            btn_multi_vote = itemView.findViewById(R.id.btn_multi_vote);
            tv_vote_status = itemView.findViewById(R.id.tv_vote_status);
        }

    }

    /**
     * 说明： setData
     */
    private void setData(final BaseHolder holder, final int position) {
        // Fills the parts common to all BaseHolder rows: time, comment label, grade colors,
        // images, link, readings, word blocks, votes, share, and the up/down buttons with their
        // counts. Everything here is read straight from the bean, so a change made by a click
        // shows after the next bind or after updateZan.
        final List<PhotoInfo> photos = list.get(position).getImages();
        // Built in the same order as photos, so the index the image grid passes to its listener
        // points at both the matching URL and the matching size.
        final List<String> imageUrl = new ArrayList<>();
        // Only the first reading is shown and opened, but the whole list is kept for the null and
        // empty checks.
        final List<ReadingListBean> readingListBeanList = list.get(position).getReadings();
        List<WordBlockBean> word_blocks = list.get(position).getWord_blocks();

        // The creation time is parsed as a long and turned into display text by DateUtil and
        // DateSyncUtil.
        String time = DateSyncUtil.getIntervalNew2(DateUtil.getTimeLongDate(Long.valueOf(list.get(position).getCreated_at())));
        holder.issueTimeTextView.setText(time);
        // A count appears only when is_show_comment is 1 and the count is above zero; otherwise
        // the label stands alone. A count of 12 gives the text 评论12.
        if (list.get(position).getIs_show_comment() == 1) {
            int item_comment_count = list.get(position).getComment_count();
            if (item_comment_count == 0) {
                holder.tvCommentCount.setText("评论");
            } else {
                holder.tvCommentCount.setText("评论" + String.valueOf(item_comment_count));
            }
        } else {
            holder.tvCommentCount.setText("评论");
        }
        // On a row with no comments, a tap hands the position, the bean and the label to the
        // comment callback, if one is set. On a row with comments, it opens the detail screen with
        // isComment true. The count is read at tap time, not at bind time.
        holder.tvCommentCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(position).getComment_count() == 0) {
                    if (onCommentBtnClickListener != null) {
                        onCommentBtnClickListener.OnCommentBtnClick(position,list.get(position), holder.tvCommentCount);
                    }
                } else {
                    Intent intent = new Intent(context,QuickDetailActivity.class);
                    intent.putExtra("id",list.get(position).getId());
                    intent.putExtra("isComment",true);
                    context.startActivity(intent);
                }
            }
        });
        // Grade 5 colors the dot and the title red. Grade 4 uses the theme color for the dot.
        // Every other grade uses the default dot color. The body color is the same in all three.
        // Each branch sets the title and body colors, so a recycled holder does not keep the
        // previous row's grade colors.
        if (list.get(position).getGrade() == 5) {
            holder.tvDot.setBackgroundColor(context.getResources().getColor(R.color.color_pie_red));
            holder.textViewTitle.setTextColor(context.getResources().getColor(R.color.color_pie_red));
            holder.contentTextView.setTextColor(context.getResources().getColor(R.color.color_quick_normal));
            holder.contentNormalText.setTextColor(context.getResources().getColor(R.color.color_quick_normal));
        } else if (list.get(position).getGrade() == 4) {
            holder.tvDot.setBackgroundColor(context.getResources().getColor(R.color.color_theme));
            holder.contentTextView.setTextColor(context.getResources().getColor(R.color.color_quick_normal));
            holder.contentNormalText.setTextColor(context.getResources().getColor(R.color.color_quick_normal));
            holder.textViewTitle.setTextColor(context.getResources().getColor(R.color.color_content));
        } else {
            holder.tvDot.setBackgroundColor(context.getResources().getColor(R.color.color_quick_dot_nomal));
            holder.contentTextView.setTextColor(context.getResources().getColor(R.color.color_quick_normal));
            holder.contentNormalText.setTextColor(context.getResources().getColor(R.color.color_quick_normal));
            holder.textViewTitle.setTextColor(context.getResources().getColor(R.color.color_content));
        }

        // 图片解读赋值
        if (photos != null && photos.size() > 0) {
            // The image grid is shown only for a non-empty photo list and gets the whole list.
            holder.mMultiImageViewFeed.setVisibility(View.VISIBLE);
            holder.mMultiImageViewFeed.setList(photos);
            // Collects each photo's URL for the full-screen pager.
            for (PhotoInfo photoInfo : photos) {
                imageUrl.add(photoInfo.url);
            }
            holder.mMultiImageViewFeed.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    //显示大图
                    ImageSize imageSize = new ImageSize(photos.get(position).width, photos.get(position).height);
                    // The position here is the listener's own parameter, the tapped image's index,
                    // which shadows the row position. It indexes both photos and imageUrl.
                    ImagePagerActivity.startImagePagerActivity(context, imageUrl, position, imageSize, holder.mMultiImageViewFeed);
                }
            });
        } else {
            holder.mMultiImageViewFeed.setVisibility(View.GONE);
        }
        // The link label is shown only when link_name is non-empty. Its listener is set either
        // way, and a GONE label cannot be tapped.
        if (TextUtils.isEmpty(list.get(position).getLink_name())) {
            holder.tvOriginText.setVisibility(View.GONE);
        } else {
            holder.tvOriginText.setVisibility(View.VISIBLE);
        }
        // Opens the article screen on a fixed page, passing the bean's link as dataUrl along with
        // type 1 and isJump true.
        holder.tvOriginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ArticleDetitalActivity.class);
                intent.putExtra("article_url", "https://resource.newsapp.example/app/nativeLink.html");
                intent.putExtra("type", 1);
                intent.putExtra("isJump", true);
                intent.putExtra("dataUrl",list.get(position).getLink());
                context.startActivity(intent);
            }
        });

        // 解读设置
        if (readingListBeanList != null && readingListBeanList.size() > 0) {
            // Only the first reading is shown, as text built by getText.
            holder.mLinearReading.setVisibility(View.VISIBLE);
            holder.readTextView.setText(getText(readingListBeanList.get(0).getTitle()));
        } else {
            holder.mLinearReading.setVisibility(View.GONE);
        }

        // 币种模块
        if (word_blocks != null && word_blocks.size() > 0) {
            // Word blocks fill a two-column vertical grid through a new adapter on each bind.
            holder.view_coin_tag.setVisibility(View.VISIBLE);
            holder.recyclerViewWordBlock.setFocusableInTouchMode(false);
            holder.recyclerViewWordBlock.requestFocus();
            holder.recyclerViewWordBlock.setLayoutManager(new GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false));
            // The spacing decoration is added only once per view. Holders are recycled, and each
            // extra decoration would add its spacing again.
            if (holder.recyclerViewWordBlock.getItemDecorationCount() == 0) {
                holder.recyclerViewWordBlock.addItemDecoration(new SpaceItemDecoration(8));
            }
            QuickWordBlockAdapter quickWordBlockAdapter = new QuickWordBlockAdapter(context,true);
            holder.recyclerViewWordBlock.setAdapter(quickWordBlockAdapter);
            quickWordBlockAdapter.updateList(word_blocks);
        } else {
            holder.view_coin_tag.setVisibility(View.GONE);
        }

        // 投票模块
        int vote_id=list.get(position).getVote_id();
        final VoteActionBean voteActionBean = list.get(position).getVote();
        // The vote block is shown only when the bean has both a non-zero vote id and a vote
        // object. Otherwise it is hidden, which also clears a vote left on the holder from its
        // previous row.
        if (vote_id!=0 && voteActionBean!=null ) {
            holder.ll_vote.setVisibility(View.VISIBLE);
            holder.tv_vote_title.setText(voteActionBean.getTitle());
            // With an empty option list the block stays visible with its title, but neither vote
            // view is set up.
            final ArrayList<VoteActionOptionBean> voteActionOptionBeanArrayList = voteActionBean.getOption();
            if (!voteActionOptionBeanArrayList.isEmpty()) {
                // Options are keyed by option id in a LinkedHashMap, so the vote views receive
                // them in list order. Two options with the same id collapse into one entry in the
                // first one's place, holding the later value.
                final LinkedHashMap<String,VoteActionOptionBean> linkedHashMap = new LinkedHashMap<>();
                for (VoteActionOptionBean voteActionOptionBean:voteActionOptionBeanArrayList) {
                    linkedHashMap.put(voteActionOptionBean.getOption_id(),voteActionOptionBean);
                }
                // is_multiple 2 means single choice, and every other value is treated as multiple
                // choice. State 3 means the vote has ended, and any other state is treated as
                // open.
                int is_multiple = voteActionBean.getIs_multiple();
                boolean is_vote = voteActionBean.isIs_vote();
                if (is_multiple == 2) { // 单选
                    holder.vote_view.setVisibility(View.VISIBLE);
                    holder.vote_multi_view.setVisibility(View.GONE);
                    holder.btn_multi_vote.setVisibility(View.GONE);
                    // The single-choice view is rebuilt from the map on every bind, with a 600 ms
                    // animation rate.
                    holder.vote_view.initVote(linkedHashMap);
                    holder.vote_view.setAnimationRate(600L);
                    if (voteActionBean.getState() != 3) { // 投票中
                        holder.tv_vote_status.setText("进行中");
                        holder.tv_vote_status.setTextColor(context.getResources().getColor(R.color.color_theme));
                        if (is_vote) {
                            // Finds the first option marked as the user's pick. If none carries
                            // the flag, the first child, index 0, is used. That child goes to
                            // notifyUpdateChildren with true.
                            int vote_progress_position = 0;
                            for (int i=0;i<voteActionOptionBeanArrayList.size();i++) {
                                if (voteActionOptionBeanArrayList.get(i).isIs_vote()) {
                                    vote_progress_position = i;
                                    break;
                                }
                            }
                            View child = holder.vote_view.getChildAt(vote_progress_position);
                            holder.vote_view.notifyUpdateChildren(child, true);
                        } else {
                            // Not yet voted: a tap that selects an option goes to
                            // voteActionListener if the user is logged in, with the vote, 0, the
                            // row position, the option index and both views. Otherwise the login
                            // flow starts. Deselecting taps do nothing, and the listener always
                            // returns true.
                            holder.vote_view.setVoteListener(new VoteListener() {
                                @Override
                                public boolean onItemClick(View view, int index, boolean selected) {
                                    if (selected) {
                                        if (!UserUtils.isNotLogin(context)) {
                                            if (voteActionListener!=null ){
                                                voteActionListener.onVoteClickListener(voteActionBean,0,position,index,holder.vote_view,view);
                                            }
                                        } else {
                                            BaseUtils.getOnePassLogin(context,current_from_tag);
                                        }
                                    }
                                    return true;
                                }
                            });

                        }
                    } else { // 投票结束
                        holder.tv_vote_status.setText("已结束");
                        holder.tv_vote_status.setTextColor(context.getResources().getColor(R.color.color_767680));
                        // An ended vote the user took part in is drawn as in the open case. One
                        // the user skipped is drawn by notifyUpdateEndChildren.
                        if (is_vote) {
                            int vote_progress_position = 0;
                            for (int i=0;i<voteActionOptionBeanArrayList.size();i++) {
                                if (voteActionOptionBeanArrayList.get(i).isIs_vote()) {
                                    vote_progress_position = i;
                                    break;
                                }
                            }
                            View child = holder.vote_view.getChildAt(vote_progress_position);
                            holder.vote_view.notifyUpdateChildren(child, true);
                        } else {
                            holder.vote_view.notifyUpdateEndChildren();
                        }
                    }
                } else { // 多选
                    // Multiple choice uses the multi view and its submit button, and hides the
                    // single-choice view.
                    holder.vote_view.setVisibility(View.GONE);
                    holder.vote_multi_view.setVisibility(View.VISIBLE);
                    holder.btn_multi_vote.setVisibility(View.VISIBLE);
                    holder.vote_multi_view.initVote(linkedHashMap);
                    holder.vote_multi_view.setAnimationRate(600L);
                    if (voteActionBean.getState() != 3) { // 投票中
                        holder.tv_vote_status.setText("进行中");
                        holder.tv_vote_status.setTextColor(context.getResources().getColor(R.color.color_theme));
                        // Already voted: the submit button is hidden and each option is redrawn
                        // with its own voted flag. Children are matched to options by index.
                        if (is_vote) { // 已经投票
                            holder.btn_multi_vote.setVisibility(View.GONE);
                            for (int i=0;i<voteActionOptionBeanArrayList.size();i++) {
                                VoteActionOptionBean voteActionOptionBean = voteActionOptionBeanArrayList.get(i);
                                View child = holder.vote_multi_view.getChildAt(i);
                                holder.vote_multi_view.notifyUpdateSingleChildren(child,i, voteActionOptionBean.isIs_vote(),true);
                            }
                        } else {
                            // Not yet voted: the submit button is shown and selected, and taps
                            // only build up a pick until it is pressed.
                            holder.btn_multi_vote.setSelected(true);
                            holder.btn_multi_vote.setVisibility(View.VISIBLE);
                            // Picked option ids are collected in a list created fresh on each
                            // bind, so picks made before a rebind are not in it.
                            final List<String> optionIdList = new ArrayList<>();
                            // The vote id is read once, at bind time, for the request body.
                            final int vote_id1 = list.get(position).getVote().getVote_id();
                            holder.vote_multi_view.setVoteListener(new VoteListener() {
                                @Override
                                public boolean onItemClick(View view, int index, boolean selected) {
                                    // Taps are ignored once the bean is marked as voted. Selecting
                                    // adds the option id and deselecting removes it, and the child
                                    // is redrawn without results. Picking A, then C, then dropping
                                    // A leaves the list as [C].
                                    if (!list.get(position).getVote().isIs_vote()) {
                                        String option_id = voteActionBean.getOption().get(index).getOption_id();
                                        if (!selected) { // 取消选择
                                            optionIdList.remove(option_id);
                                            holder.vote_multi_view.notifyUpdateSingleChildren(view,index, false,false);
                                        } else {
                                            optionIdList.add(option_id);
                                            holder.vote_multi_view.notifyUpdateSingleChildren(view,index, true,false);
                                        }
                                    }
                                    return true;
                                }
                            });
                            // A submit is sent only when the user is logged in, a multi-vote
                            // listener exists and at least one option is picked. An empty pick
                            // does nothing, and a user who is not logged in is sent to the login
                            // flow.
                            holder.btn_multi_vote.setOnClickListener(view -> {
                                VoteMultiActionListener multiActionListener = onVoteMultiClickListener;
                                if (!UserUtils.isNotLogin(context)) {
                                    if (multiActionListener!=null  && !optionIdList.isEmpty()) {
                                        // A PushVoteRequest holding the vote id and the picked ids
                                        // is serialised by Gson and wrapped as a UTF-8 JSON OkHttp
                                        // body. The listener receives it with 0, the row position
                                        // and the multi view. The button is then hidden, so this
                                        // bind cannot send a second request.
                                        PushVoteRequest pushVoteRequest = new PushVoteRequest(vote_id1,optionIdList);
                                        Gson gson = new Gson();
                                        String strEntity = gson.toJson(pushVoteRequest);
                                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
                                        onVoteMultiClickListener.onVoteMultiClickListener(0,position,requestBody,holder.vote_multi_view);
                                        holder.btn_multi_vote.setVisibility(View.GONE);
                                    }
                                } else {
                                    BaseUtils.getOnePassLogin(context,current_from_tag);
                                }
                            });
                        }
                    } else { // 投票结束
                        // When the vote has ended, the submit button is hidden whether or not the
                        // user voted.
                        holder.btn_multi_vote.setVisibility(View.GONE);
                        holder.tv_vote_status.setText("已结束");
                        holder.tv_vote_status.setTextColor(context.getResources().getColor(R.color.color_767680));
                        if (is_vote) { // 已经投票
                            for (int i=0;i<voteActionOptionBeanArrayList.size();i++) {
                                VoteActionOptionBean voteActionOptionBean = voteActionOptionBeanArrayList.get(i);
                                View child = holder.vote_multi_view.getChildAt(i);
                                holder.vote_multi_view.notifyUpdateSingleChildren(child,i, voteActionOptionBean.isIs_vote(),true);
                            }
                        } else {
                            // An ended vote with no pick from the user is drawn by
                            // notifyUpdateEndChildren.
                            holder.vote_multi_view.notifyUpdateEndChildren();
                        }
                    }
                }
            }
        } else {
            holder.ll_vote.setVisibility(View.GONE);
        }

        // A share tap first notifies onQuickShareClickListener, then opens the share screen with
        // the content, grade, creation time, the bean and its id.
        holder.shareTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onQuickShareClickListener.onQuickClick();
                Intent intent = new Intent(context, QuickShareActivity.class);
                intent.putExtra("content", list.get(position).getContent());
                intent.putExtra("level", list.get(position).getGrade());
                intent.putExtra("date", DateUtil.getTimeLongDate(Long.valueOf(list.get(position).getCreated_at())));
                intent.putExtra("quickBean", (Serializable) list.get(position));
                intent.putExtra("id", list.get(position).getId());
                context.startActivity(intent);
            }
        });

        // Opens the first reading's article by id and URL. When there are no readings the row is
        // GONE and cannot be tapped.
        holder.mLinearReading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ArticleDetitalActivity.class);
                intent.putExtra("articleid", readingListBeanList.get(0).getId());
                intent.putExtra("article_url", readingListBeanList.get(0).getTopic_url());
                context.startActivity(intent);
            }
        });

        // Counts are shown as 利好N and 利空N; updateZan later rewrites them the same way.
        int up_counts = list.get(position).getUp_counts();
        int down_counts = list.get(position).getDown_counts();
        holder.textUp.setText("利好" + String.valueOf(up_counts));
        holder.textDown.setText("利空" + String.valueOf(down_counts));
        // Here selected true marks the side the user has not chosen. Both sides start selected,
        // and the status check below unselects the chosen side, so "up" leaves the up views
        // unselected and the down views selected.
        holder.textUp.setSelected(true);
        holder.textDown.setSelected(true);
        Drawable dLeft;
        Drawable dRight;
        SharedPreferencesUtil instance = SharedPreferencesUtil.getInstance(context);
        // market_color_type from shared preferences picks one of two sets of drawables and color
        // selectors. 0, which is also the default when unset, picks the plain set; any other value
        // picks the _d set.
        int market_color_type = instance.getInt("market_color_type", 0);
        if (market_color_type == 0) {
            dLeft = context.getResources().getDrawable(R.drawable.selector_quick_up_icon);
            dRight = context.getResources().getDrawable(R.drawable.selector_quick_down_icon);
            holder.textUp.setTextColor(context.getResources().getColorStateList(R.color.selector_tab_quick_text));
            holder.textDown.setTextColor(context.getResources().getColorStateList(R.color.selector_tab_quick_down_text));
        } else {
            dLeft = context.getResources().getDrawable(R.drawable.selector_quick_up_icon_d);
            dRight = context.getResources().getDrawable(R.drawable.selector_quick_down_icon_d);
            holder.textUp.setTextColor(context.getResources().getColorStateList(R.color.selector_tab_quick_text_d));
            holder.textDown.setTextColor(context.getResources().getColorStateList(R.color.selector_tab_quick_down_text_d));
        }
        // setCompoundDrawables uses the drawables' own bounds, so each icon is sized to its
        // minimum width and height first.
        dLeft.setBounds(0, 0, dLeft.getMinimumWidth(), dLeft.getMinimumHeight());
        dRight.setBounds(0, 0, dRight.getMinimumWidth(), dRight.getMinimumHeight());
        holder.textUp_icon.setCompoundDrawables(dLeft, null, null, null);
        holder.textDown_icon.setCompoundDrawables(dRight, null, null, null);
        // An "up" or "down" status unselects the chosen side; an empty or null status leaves both
        // sides selected.
        if ("up".equals(list.get(position).getZan_status())) {
            holder.textUp_icon.setSelected(false);
            holder.textDown_icon.setSelected(true);
            holder.textUp.setSelected(false);
            holder.textDown.setSelected(true);
        } else if ("down".equals(list.get(position).getZan_status())) {
            holder.textUp_icon.setSelected(true);
            holder.textDown_icon.setSelected(false);
            holder.textUp.setSelected(true);
            holder.textDown.setSelected(false);
        } else if (TextUtils.isEmpty(list.get(position).getZan_status())) {
            holder.textUp_icon.setSelected(true);
            holder.textDown_icon.setSelected(true);
            holder.textUp.setSelected(true);
            holder.textDown.setSelected(true);
        }

        // Up taps go through MyOnSubscribe and throttleFirst, so only the first tap in each
        // one-second window reaches the handler. That window is longer than the 500 ms redraw
        // below, so the next accepted up tap reads selection state that updateZan has already
        // refreshed.
        Observable.create(new MyOnSubscribe(holder.rlItemUp))
                .throttleFirst(1, TimeUnit.SECONDS)//1秒内只允许点击1次
                .subscribe(new Action1<View>() {
                    @Override
                    public void call(View view) { // rxjava防抖动
                        // The callback is told first, before the bean's counts and status change.
                        if (onRecyclerViewItemUpClickListener != null) {
                            onRecyclerViewItemUpClickListener.onItemUpClick(view, position, list.get(position));
                        }

                        // 处理利空--
                        if (!TextUtils.isEmpty(list.get(position).getZan_status())&&"down".equals(list.get(position).getZan_status())) {
                            // Switching from down to up first takes one off the down count.
                            // Example: up 10, down 3, status down. One up tap makes down 2, then
                            // up 11 with status up.
                            int down_count = list.get(position).getDown_counts() - 1;
                            list.get(position).setDown_counts(down_count);
                        }

                        int up_count;
                        // An unselected up icon means up was already chosen, so the tap undoes it:
                        // the badge reads -1, the status is cleared and the up count drops by one.
                        // Otherwise the badge reads +1, the status becomes up and the count rises
                        // by one.
                        if (!holder.textUp_icon.isSelected()) {
                            holder.item_quick_up_1.setText("-1");
                            list.get(position).setZan_status("");
                            up_count = list.get(position).getUp_counts() - 1;
                        } else {
                            holder.item_quick_up_1.setText("+1");
                            list.get(position).setZan_status("up");
                            up_count = list.get(position).getUp_counts() + 1;
                        }
                        // The +1 or -1 badge shows for 500 ms. After that, updateZan redraws the
                        // counts and the selection from the bean.
                        holder.item_quick_up_1.setVisibility(View.VISIBLE);
                        list.get(position).setUp_counts(up_count);
                        holder.item_quick_up_1.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (holder.item_quick_up_1.getVisibility() == View.VISIBLE) {
                                    holder.item_quick_up_1.setVisibility(View.GONE);
                                }

                                updateZan(holder.textUp, holder.textDown, holder.textUp_icon, holder.textDown_icon, position);
                            }
                        }, 500L);
                    }
                });

        // Down taps mirror the up handler, with the same one-second throttle.
        Observable.create(new MyOnSubscribe(holder.rlItemDown))
                .throttleFirst(1, TimeUnit.SECONDS)//1秒内只允许点击1次
                .subscribe(new Action1<View>() {
                    @Override
                    public void call(View view) {
                        if (onRecyclerViewItemUpClickListener != null) {
                            onRecyclerViewItemUpClickListener.onItemDownClick(view, position, list.get(position));
                        }

                        // 处理利好--
                        if (!TextUtils.isEmpty(list.get(position).getZan_status())&&"up".equals(list.get(position).getZan_status())) {
                            // Switching from up to down first takes one off the up count. The rest
                            // mirrors the up handler with the roles swapped.
                            int up_count = list.get(position).getUp_counts() - 1;
                            list.get(position).setUp_counts(up_count);
                        }

                        int down_count;
                        if (!holder.textDown_icon.isSelected()) {
                            holder.item_quick_down_1.setText("-1");
                            list.get(position).setZan_status("");
                            down_count = list.get(position).getDown_counts() - 1;
                        } else {
                            holder.item_quick_down_1.setText("+1");
                            list.get(position).setZan_status("down");
                            down_count = list.get(position).getDown_counts() + 1;
                        }
                        holder.item_quick_down_1.setVisibility(View.VISIBLE);
                        list.get(position).setDown_counts(down_count);
                        // After 500 ms the down badge is hidden and updateZan redraws both sides
                        // from the bean.
                        holder.item_quick_down_1.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (holder.item_quick_down_1.getVisibility() == View.VISIBLE) {
                                    holder.item_quick_down_1.setVisibility(View.GONE);
                                }
                                updateZan(holder.textUp, holder.textDown, holder.textUp_icon, holder.textDown_icon, position);
                            }
                        }, 500L);
                    }
                });
    }

    /**
     * 说明： 内部类MyOnSubscribe
     */
    public class MyOnSubscribe implements Observable.OnSubscribe<View> {

        /**
         * Set when the Observable is subscribed. The click listener forwards each tap to it as
         * onNext, so taps reach the stream only after subscribe has run, which setData does right
         * after create.
         */
        private Subscriber mSubscriber;

        /**
         * Replaces any click listener on the view, so each bind's stream takes over the row's
         * button from the stream of the previous bind.
         */
        public MyOnSubscribe(View paramView) {
            paramView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSubscriber.onNext(v);
                }
            });
        }

        /**
         * Runs on subscribe and keeps the subscriber; a later subscribe would replace it.
         */
        @Override
        public void call(Subscriber<? super View> subscriber) {
            mSubscriber = subscriber;
        }
    }

    /**
     * 说明： updateZan
     */
    private void updateZan(TextView textUp, TextView textDown, TextView textUp_icon, TextView textDown_icon, int position) {
        // Redraws the up/down counts, icons, colors and selection from the bean, using the same
        // rules as the matching part of setData. Called 500 ms after an accepted tap.
        int up_counts = list.get(position).getUp_counts();
        int down_counts = list.get(position).getDown_counts();
        textUp.setText("利好" + String.valueOf(up_counts));
        textDown.setText("利空" + String.valueOf(down_counts));
        textUp.setSelected(true);
        textDown.setSelected(true);
        Drawable dLeft;
        Drawable dRight;
        SharedPreferencesUtil instance = SharedPreferencesUtil.getInstance(context);
        int market_color_type = instance.getInt("market_color_type", 0);
        if (market_color_type == 0) {
            dLeft = context.getResources().getDrawable(R.drawable.selector_quick_up_icon);
            dRight = context.getResources().getDrawable(R.drawable.selector_quick_down_icon);
            textUp.setTextColor(context.getResources().getColorStateList(R.color.selector_tab_quick_text));
            textDown.setTextColor(context.getResources().getColorStateList(R.color.selector_tab_quick_down_text));
        } else {
            dLeft = context.getResources().getDrawable(R.drawable.selector_quick_up_icon_d);
            dRight = context.getResources().getDrawable(R.drawable.selector_quick_down_icon_d);
            textUp.setTextColor(context.getResources().getColorStateList(R.color.selector_tab_quick_text_d));
            textDown.setTextColor(context.getResources().getColorStateList(R.color.selector_tab_quick_down_text_d));
        }
        dLeft.setBounds(0, 0, dLeft.getMinimumWidth(), dLeft.getMinimumHeight());
        dRight.setBounds(0, 0, dRight.getMinimumWidth(), dRight.getMinimumHeight());
        textUp_icon.setCompoundDrawables(dLeft, null, null, null);
        textDown_icon.setCompoundDrawables(dRight, null, null, null);

        if ("up".equals(list.get(position).getZan_status())) {
            textUp_icon.setSelected(false);
            textDown_icon.setSelected(true);
            textUp.setSelected(false);
            textDown.setSelected(true);
        } else if ("down".equals(list.get(position).getZan_status())) {
            textUp_icon.setSelected(true);
            textDown_icon.setSelected(false);
            textUp.setSelected(true);
            textDown.setSelected(false);
        } else if (TextUtils.isEmpty(list.get(position).getZan_status())) {
            textUp_icon.setSelected(true);
            textDown_icon.setSelected(true);
            textUp.setSelected(true);
            textDown.setSelected(true);
        }
    }


    /**
     * Styles a coin tag from a word block and handles only blocks of type coin. The 24-hour change
     * is a fraction, shown as a percentage with two decimals and colored by its sign and by
     * market_color_type. Example: a change of 0.0123 for symbol BTC gives "BTC +1.23%", and -0.05
     * gives "BTC -5.00%", with the minus sign coming from the formatter.
     */
    private void setQuickTag(TextView coinTextView, final WordBlockBean wordBlockBean) {
        if (wordBlockBean.getType().equals(TAG_TYPE_COIN)) {
            double change_24h = wordBlockBean.getData().getChange_24h();
            // At least one integer digit and exactly two decimals, so 0.5 formats as 0.50.
            DecimalFormat df = new DecimalFormat("######0.00");
            if (change_24h > 0) {
                coinTextView.setVisibility(View.VISIBLE);
                // A positive change gets its + sign added here. With market_color_type 0, gains
                // are red and losses green; any other value swaps the two.
                coinTextView.setText(wordBlockBean.getData().getSymbol() + " +" + df.format(change_24h * 100) + "%");
                SharedPreferencesUtil instance = SharedPreferencesUtil.getInstance(context);
                int market_color_type = instance.getInt("market_color_type", 0);
                if (market_color_type == 0) {
                    coinTextView.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                    coinTextView.setBackgroundResource(R.drawable.shape_home_coin_red_tag);
                } else {
                    coinTextView.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                    coinTextView.setBackgroundResource(R.drawable.shape_home_coin_green_tag);
                }
            } else if (change_24h < 0) {
                // The negative branch adds no sign, since the formatted value already carries one.
                coinTextView.setVisibility(View.VISIBLE);
                coinTextView.setText(wordBlockBean.getData().getSymbol() + " " + df.format(change_24h * 100) + "%");
                SharedPreferencesUtil instance = SharedPreferencesUtil.getInstance(context);
                int market_color_type = instance.getInt("market_color_type", 0);
                if (market_color_type == 0) {
                    coinTextView.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                    coinTextView.setBackgroundResource(R.drawable.shape_home_coin_green_tag);
                } else {
                    coinTextView.setBackgroundResource(R.drawable.shape_home_coin_red_tag);
                    coinTextView.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                }
            } else {
                // A zero change shows 0.00% in gray text on the red tag background.
                coinTextView.setVisibility(View.VISIBLE);
                coinTextView.setText(wordBlockBean.getData().getSymbol() + " 0.00%");
                coinTextView.setTextColor(context.getResources().getColor(R.color.color_gray));
                coinTextView.setBackgroundResource(R.drawable.shape_home_coin_red_tag);
            }
            // Tapping the tag opens the coin detail screen for the block's slug.
            coinTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CoinDetailsActivity.class);
                    intent.putExtra("slugs", wordBlockBean.getData().getSlug());
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Callback for comment taps on rows with no comments yet. It receives the position, the bean
     * and the label view.
     */
    public interface OnCommentBtnClickListener {
        void OnCommentBtnClick(int position, QuickListBean itemBean, TextView textView);
    }

    /**
     * Optional: when it is not set, taps on rows without comments do nothing.
     */
    public void setOnCommentBtnClickListener(OnCommentBtnClickListener onCommentBtnClickListener) {
        this.onCommentBtnClickListener = onCommentBtnClickListener;
    }

    /**
     * Null until set, and checked before each use in setData.
     */
    private OnCommentBtnClickListener onCommentBtnClickListener;
}
