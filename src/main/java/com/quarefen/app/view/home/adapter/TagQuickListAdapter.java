/*
 * Binds a list of QuickListBean items into a RecyclerView, choosing between two row layouts: a
 * normal row whose content may carry a bracketed title, and an "other" row that shows extra title,
 * text and a nested horizontal coin list. Both row kinds share one holder base and one binding
 * routine, setData, which fills time, grade colours, images, source link, first reading,
 * word-block tags, share action and the up/down vote controls. The item list is held by reference
 * and is changed in place when a vote is tapped, so counts and vote status survive rebinding. Vote
 * taps go through an RxJava Observable throttled to one per second, change the bean at once, and
 * refresh the labels after 500 ms through updateZan.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.listener.OnQuickShareClickListener;
import com.quarefen.app.listener.OnRecyclerViewItemUpClickListener;
import com.quarefen.app.model.ImageSize;
import com.quarefen.app.model.PhotoInfo;
import com.quarefen.app.model.home.WordBlockBean;
import com.quarefen.app.model.quick.QuickListBean;
import com.quarefen.app.model.quick.ReadingListBean;
import com.quarefen.app.span.VerticalImageSpan;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.SpanSetUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.article.ArticleDetitalActivity;
import com.quarefen.app.view.quick.ImagePagerActivity;
import com.quarefen.app.view.quick.QuickDetailActivity;
import com.quarefen.app.view.quick.QuickShareActivity;
import com.quarefen.app.view.quick.ReadAllActivity;
import com.quarefen.app.view.quick.adapter.QuickChildOtherAdapter;
import com.quarefen.app.view.quick.adapter.QuickWordBlockAdapter;
import com.quarefen.app.view.quotes.activity.CoinDetailsActivity;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomLinearLayoutManager;
import com.quarefen.app.view.widget.ExpandTextView;
import com.quarefen.app.view.widget.MultiImageView;
import com.quarefen.app.view.widget.SpaceItemDecoration;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * The String type argument of BaseAdapter is not used by this class; rows are read from the
 * separate QuickListBean list, and binding goes through BaseAdapter's onCreateDataViewHolder and
 * onBindDataViewHolder hooks.
 */
public class TagQuickListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Used to inflate rows, read colours and drawables, and start every activity these rows open.
     */
    private Context context;
    private LayoutInflater inflater;

    private int down_counts, up_counts;

    /**
     * Null until update is called; getItemCount then reports 0. Vote clicks write counts and
     * status back into these beans.
     */
    private List<QuickListBean> list;
    private int maxLine = 4;
    private SpannableString elipseString;
    /**
     * May be null; the vote handlers check it before calling.
     */
    private OnRecyclerViewItemUpClickListener onRecyclerViewItemUpClickListener;
    /**
     * Called with no argument each time a share button is tapped, before the share activity
     * starts.
     */
    private OnQuickShareClickListener onQuickShareClickListener;
    //最上面的内容
    private static final int TYPE_TOP = 0;
    //一般的内容
    private static final int TYPE_NORMAL = 1;

    //其他类型的内容
    private static final int TYPE_OTHER = 2;

    private static final String TAG_TYPE_COIN = "coin";

    private String zan_status;
    private int mCurrentPostion;

    /**
     * Keeps the caller's list reference as it is and redraws every row; later vote taps change the
     * beans in that same list.
     */
    public void update(List<QuickListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * The inflater is made once from the given context and reused for every row.
     */
    public TagQuickListAdapter(Context context, OnRecyclerViewItemUpClickListener itemUpClickListener,
                            OnQuickShareClickListener onQuickShareClickListener) {
        this.context = context;
        this.onRecyclerViewItemUpClickListener = itemUpClickListener;
        this.onQuickShareClickListener = onQuickShareClickListener;
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * TYPE_OTHER gets the other-type layout and an OtherHolder; every other view type, including
     * TYPE_NORMAL, gets the normal layout and a plain ViewHolder. onBindDataViewHolder relies on
     * this pairing when it casts.
     */
    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        BaseHolder holder = null;
        View view;
        // 通过填充layout文件，并且创建一个Holder类
        if (viewType == TYPE_OTHER) {
            view = inflater.inflate(R.layout.item_quick_child_other_type, parent, false);
            holder = new OtherHolder(view);

        } else {
            view = inflater.inflate(R.layout.item_quick_child_new, parent, false);
            holder = new ViewHolder(view);
        }
        // Return the holder
        return holder;
    }

    /**
     * Dispatches on the holder class rather than the view type; any holder that is not a
     * ViewHolder is cast to OtherHolder. In both branches the top connector line is hidden only on
     * the first row, with INVISIBLE so the row keeps its layout.
     */
    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            final ViewHolder itemHolder = (ViewHolder) holder;

            if (position == 0) {
                itemHolder.topLineTextView.setVisibility(View.INVISIBLE);
            } else {
                itemHolder.topLineTextView.setVisibility(View.VISIBLE);
            }
            //判断有没有title
            int isTitle = list.get(position).getContent().indexOf("】");
            // A title exists only when the content starts with "【" and has a "】"; for example
            // "【BTC】up" gives index 4, title "BTC" (characters 1 to 3) and content "up" (from
            // index 5). Any other content keeps an empty title and the whole text as content.
            String title;
            String content;
            if (isTitle == -1 || !list.get(position).getContent().startsWith("【")) {
                title = "";
                content = list.get(position).getContent();
            } else {
                title = list.get(position).getContent().substring(1, isTitle);
                content = list.get(position).getContent().substring(isTitle + 1, list.get(position).getContent().length());
            }

            // Content with no leading "【" and "】" has an empty title, so the title view is removed
            // from layout.
            itemHolder.textViewTitle.setVisibility(!TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
            // With an empty attribute the title is shown as plain text; otherwise
            // SpanSetUtils.setQuickSizeText builds it from the bean, using size argument 20f here
            // and 17f in the other-type row.
            if (TextUtils.isEmpty(list.get(position).getAttribute())) {
                itemHolder.textViewTitle.setText(title);
            } else {
                itemHolder.textViewTitle.setText(SpanSetUtils.setQuickSizeText(context, list.get(position), title, 20f));
            }
            // The title opens QuickDetailActivity with the item's id, read from the list when
            // tapped using the position captured at bind time.
            itemHolder.textViewTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, QuickDetailActivity.class);
                    intent.putExtra("id", list.get(position).getId());
                    context.startActivity(intent);
                }
            });
            // Surrounding whitespace left after cutting off the bracketed title is trimmed before
            // display.
            itemHolder.expandTextView.setText(content.trim());
            // The analyst block is hidden on every normal row with INVISIBLE, so its space stays
            // in the layout.
            itemHolder.analyst_info_view.setVisibility(View.INVISIBLE);

            // Everything shared with the other-type row is bound last.
            setData(itemHolder, position);
        } else {
            final OtherHolder otherHolder = (OtherHolder) holder;


            if (position == 0) {
                otherHolder.topLineTextView.setVisibility(View.INVISIBLE);
            } else {
                otherHolder.topLineTextView.setVisibility(View.VISIBLE);
            }

            // Other-type rows take their title, head text and bottom text from the bean's extra
            // object instead of parsing the content.
            if (TextUtils.isEmpty(list.get(position).getAttribute())) {
                otherHolder.textViewTitle.setText(list.get(position).getExtra().getTitle());
            } else {
                otherHolder.textViewTitle.setText(SpanSetUtils.setQuickSizeText(context, list.get(position), list.get(position).getExtra().getTitle(), 17f));
            }

            otherHolder.textViewTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, QuickDetailActivity.class);
                    intent.putExtra("id", list.get(position).getId());
                    context.startActivity(intent);
                }
            });
            otherHolder.expandTextView.setText(list.get(position).getExtra().getHead_text());
            // The origin line is removed from layout when bottom_text is empty.
            otherHolder.tvOrigin.setVisibility(!TextUtils.isEmpty(list.get(position).getExtra().getBottom_text()) ? View.VISIBLE : View.GONE);
            otherHolder.tvOrigin.setText(list.get(position).getExtra().getBottom_text());
            setData(otherHolder, position);


            //更新币的信息
            QuickChildOtherAdapter quickChildOtherAdapter = new QuickChildOtherAdapter(context, list.get(position).getExtra_type(), false);
            // The inner coin list does not scroll itself: nested scrolling is off and the custom
            // layout manager has scrolling disabled, so drags go to the outer list.
            otherHolder.recyclerViewCoin.setNestedScrollingEnabled(false);
            otherHolder.recyclerViewCoin.setAdapter(quickChildOtherAdapter);
            // A new horizontal layout manager and a new QuickChildOtherAdapter, built with the
            // extra type and false, are attached on every bind before the coins are passed in.
            CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(context);
            customLinearLayoutManager.setScrollEnabled(false);
            customLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            otherHolder.recyclerViewCoin.setLayoutManager(customLinearLayoutManager);
            quickChildOtherAdapter.updateList(list.get(position).getExtra().getCoins());
        }


    }

    /**
     * Any non-zero extra_type selects the other-type layout; zero selects the normal one.
     */
    @Override
    public int getItemViewType(int position) {

        if (list.get(position).getExtra_type() != 0) {
            return TYPE_OTHER;
        }
        return TYPE_NORMAL;
    }

    /**
     * Adds nothing to BaseHolder; it exists as the type onBindDataViewHolder tests to pick the
     * normal-row path.
     */
    class ViewHolder extends BaseHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Adds the origin text and the nested coin RecyclerView found only in the other-type layout.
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
     * Holds the views both layouts share so setData can bind either row kind through one type.
     */
    class BaseHolder extends RecyclerView.ViewHolder {
        TextView textViewTitle;

        ExpandTextView expandTextView;

        TextView issueTimeTextView;

        TextView readTextView;

        TextView textUp;

        TextView textDown;

        //点都的动画
        TextView item_quick_down_1;

        TextView item_quick_up_1;

        TextView shareTextView;

        MultiImageView mMultiImageViewFeed;

        LinearLayout mLinearReading;

        TextView topLineTextView;

        TextView tvDot;

        TextView tvCommentCount;

        /**
         * Selector-drawable icons beside the vote labels; their selected state is set together
         * with the labels.
         */
        TextView textUp_icon, textDown_icon;

        TextView tvOriginText;

        /**
         * The clickable areas for up and down votes; MyOnSubscribe puts its click listener on
         * these.
         */
        View rlItemUp, rlItemDown;

        LinearLayout analyst_info_view;

        CircleImageView iv_analyst_avatar;

        TextView tv_analyst_name;

        LinearLayout view_coin_tag, ll_vote;

        RecyclerView recyclerViewWordBlock;

        /**
         * All views are looked up once here, so binding only sets their content.
         */
        public BaseHolder(View itemView) {
            super(itemView);
            issueTimeTextView = (TextView) itemView.findViewById(R.id.item_quick_issue_time_textview);
            expandTextView = (ExpandTextView) itemView.findViewById(R.id.expandTextView);
            readTextView = (TextView) itemView.findViewById(R.id.item_quick_read_text_content);
            textUp = (TextView) itemView.findViewById(R.id.item_quick_up);
            textDown = (TextView) itemView.findViewById(R.id.item_quick_down);
            item_quick_down_1 = (TextView) itemView.findViewById(R.id.item_quick_down_1);
            item_quick_up_1 = (TextView) itemView.findViewById(R.id.item_quick_up_1);
            shareTextView = (TextView) itemView.findViewById(R.id.item_quick_share_textview);
            topLineTextView = (TextView) itemView.findViewById(R.id.item_quick_child_top_line_textview);
            mMultiImageViewFeed = (MultiImageView) itemView.findViewById(R.id.multiImageView_thump);
            mLinearReading = (LinearLayout) itemView.findViewById(R.id.item_quick_read_ll);
            textViewTitle = (TextView) itemView.findViewById(R.id.item_quick_content_textview_title);
            tvDot = (TextView) itemView.findViewById(R.id.item_quick_child_dot_textview);
            textUp_icon = (TextView) itemView.findViewById(R.id.item_quick_up_icon);
            textDown_icon = (TextView) itemView.findViewById(R.id.item_quick_down_icon);
            tvOriginText = (TextView) itemView.findViewById(R.id.tv_origin_text_quick);
            rlItemUp = itemView.findViewById(R.id.rl_item_quick_up);
            rlItemDown = itemView.findViewById(R.id.rl_item_quick_down);
            //analyst的信息
            analyst_info_view = (LinearLayout) itemView.findViewById(R.id.analyst_info_view);
            iv_analyst_avatar = (CircleImageView) itemView.findViewById(R.id.iv_analyst_avatar);
            tv_analyst_name = (TextView) itemView.findViewById(R.id.tv_analyst_name);
            //标签
            view_coin_tag = (LinearLayout) itemView.findViewById(R.id.view_coin_tag);
            recyclerViewWordBlock = (RecyclerView) itemView.findViewById(R.id.recyclerview_word_block);
            tvCommentCount = (TextView) itemView.findViewById(R.id.item_quick_comment_textview);
            ll_vote = (LinearLayout) itemView.findViewById(R.id.ll_vote);
        }
    }

    /**
     * Returns 0 before update has supplied a list.
     */
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onClick(View v) {
        ToastUtils.showToast(context, "hahah");
    }


    /**
     * Builds the reading line: a fixed prefix followed by the reading title.
     */
    private SpannableString getText(String title) {
        SpannableString spannableString = new SpannableString("图片  解读：" + title);
        // The first two characters of the prefix, indices 0 to 1, are drawn as the readings icon
        // instead of text.
        spannableString.setSpan(new VerticalImageSpan(context, R.drawable.icon_quick_readings), 0, 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Indices 4 to 5, the two characters after the two spaces, are drawn in bold.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 4, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;

    }

    /**
     * Binds every view both row kinds share. Click handlers read from the list by the position
     * captured here, so they reflect the bean as it is when tapped, including changes from earlier
     * vote taps.
     */
    private void setData(final BaseHolder baseHolder, final int position) {
        // created_at is parsed as a long, formatted to a date string, and shown as an interval
        // relative to now.
        String date = DateUtil.getTimeLongDate(Long.valueOf(list.get(position).getCreated_at()));
        baseHolder.issueTimeTextView.setText(DateSyncUtil.getIntervalNew(date));
        //由等级决定颜色的点点
        if (list.get(position).getGrade() == 5) {
            // Grade 5 colours both the dot and the title with the red pie colour; grade 4 uses the
            // theme colour for the dot only; any other grade uses the follow-content colour. Body
            // text uses the content colour in all three cases.
            baseHolder.tvDot.setBackgroundColor(context.getResources().getColor(R.color.color_pie_red));
            baseHolder.textViewTitle.setTextColor(context.getResources().getColor(R.color.color_pie_red));
            baseHolder.expandTextView.setTextColor(context.getResources().getColor(R.color.color_content));
        } else if (list.get(position).getGrade() == 4) {
            baseHolder.tvDot.setBackgroundColor(context.getResources().getColor(R.color.color_theme));
            baseHolder.expandTextView.setTextColor(context.getResources().getColor(R.color.color_content));
            baseHolder.textViewTitle.setTextColor(context.getResources().getColor(R.color.color_content));
        } else {
            baseHolder.tvDot.setBackgroundColor(context.getResources().getColor(R.color.color_follow_content));
            baseHolder.expandTextView.setTextColor(context.getResources().getColor(R.color.color_content));
            baseHolder.textViewTitle.setTextColor(context.getResources().getColor(R.color.color_content));
        }

        //显示图片
        final List<PhotoInfo> photos = list.get(position).getImages();
        // URLs are added in the same order as photos, so the image index given by MultiImageView
        // selects the matching URL and size.
        final List<String> imageUrl = new ArrayList<>();
        final List<ReadingListBean> readingListBeanList = list.get(position).getReadings();
        final List<WordBlockBean> word_blocks = list.get(position).getWord_blocks();
        if (photos != null && photos.size() > 0) {
            baseHolder.mMultiImageViewFeed.setVisibility(View.VISIBLE);
            baseHolder.mMultiImageViewFeed.setList(photos);

            for (PhotoInfo photoInfo : photos) {
                imageUrl.add(photoInfo.url);
            }

            baseHolder.mMultiImageViewFeed.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position parameter here is the tapped image's index, not the row
                    // position it hides; that image's width and height are passed to the pager.
                    ImageSize imageSize = new ImageSize(photos.get(position).width, photos.get(position).height);
                    ImagePagerActivity.startImagePagerActivity(context, imageUrl, position, imageSize, baseHolder.mMultiImageViewFeed);
                }
            });
        } else {
            // With a null or empty image list the grid is removed from layout.
            baseHolder.mMultiImageViewFeed.setVisibility(View.GONE);
        }

        //隐藏跟查看原文一样的
        if (TextUtils.isEmpty(list.get(position).getLink_name())) {
            // The source-link text is hidden with INVISIBLE when there is no link name, so the row
            // height does not change.
            baseHolder.tvOriginText.setVisibility(View.INVISIBLE);
        } else {
            baseHolder.tvOriginText.setVisibility(View.VISIBLE);
        }

        //查看原文
        baseHolder.tvOriginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link and the full content go to ReadAllActivity; link_name is added only
                // when it is non-empty.
                Intent intent = new Intent(context, ReadAllActivity.class);
                intent.putExtra("link", list.get(position).getLink());
                intent.putExtra("title", list.get(position).getContent());
                if (!TextUtils.isEmpty(list.get(position).getLink_name())) {
                    intent.putExtra("link_name", list.get(position).getLink_name());
                }
                context.startActivity(intent);
            }
        });


        // Only the first reading is shown; the block is removed from layout when there are no
        // readings.
        if (readingListBeanList != null && readingListBeanList.size() > 0) {
            baseHolder.mLinearReading.setVisibility(View.VISIBLE);
            baseHolder.readTextView.setText(getText(readingListBeanList.get(0).getTitle()));
        } else {
            baseHolder.mLinearReading.setVisibility(View.GONE);
        }

        //显示标签
        if (word_blocks != null && word_blocks.size() > 0) {
            baseHolder.view_coin_tag.setVisibility(View.VISIBLE);
            baseHolder.view_coin_tag.setVisibility(View.VISIBLE);
            // Tags are laid out in two vertical columns.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false);

            baseHolder.recyclerViewWordBlock.setLayoutManager(gridLayoutManager);
            // Recycled holders keep their decorations and addItemDecoration stacks them, so the
            // spacing is added only the first time this RecyclerView is bound.
            if (baseHolder.recyclerViewWordBlock.getItemDecorationCount() == 0) {
                baseHolder.recyclerViewWordBlock.addItemDecoration(new SpaceItemDecoration(10));
            }
            // A new tag adapter is built on every bind and filled with this item's word blocks.
            QuickWordBlockAdapter quickWordBlockAdapter = new QuickWordBlockAdapter(context, true);
            baseHolder.recyclerViewWordBlock.setAdapter(quickWordBlockAdapter);
            quickWordBlockAdapter.updateList(word_blocks);
        } else {
            baseHolder.view_coin_tag.setVisibility(View.GONE);
        }
        //信息评论(以前的)

        baseHolder.tvCommentCount.setVisibility(View.INVISIBLE);
        // On every bind the comment count is hidden with INVISIBLE and the vote row is removed
        // from layout.
        baseHolder.ll_vote.setVisibility(View.GONE);
        //点击分享
        baseHolder.shareTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told first, then QuickShareActivity gets the content, grade as
                // "level", formatted date, id and the whole bean.
                onQuickShareClickListener.onQuickClick();
                Intent intent = new Intent(context, QuickShareActivity.class);
                intent.putExtra("content", list.get(position).getContent());
                intent.putExtra("level", list.get(position).getGrade());
                intent.putExtra("date", DateUtil.getTimeLongDate(Long.valueOf(list.get(position).getCreated_at())));
                // The cast picks Intent's Serializable putExtra overload; it needs the bean's
                // runtime class to be Serializable or it throws.
                intent.putExtra("quickBean", (Serializable) list.get(position));
                intent.putExtra("id", list.get(position).getId());
                context.startActivity(intent);
            }
        });
        baseHolder.mLinearReading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ArticleDetitalActivity.class);
                // Only the first reading's id and topic URL are sent, matching the single reading
                // shown.
                intent.putExtra("articleid", readingListBeanList.get(0).getId());
                intent.putExtra("article_url", readingListBeanList.get(0).getTopic_url());
                context.startActivity(intent);
            }
        });

        //up and down counts
        int currentUpCounts = list.get(position).getUp_counts();
        int currentDownCounts = list.get(position).getDown_counts();
        // Each label is a fixed prefix followed by the current count, for example a count of 12
        // appended after the up prefix.
        baseHolder.textUp.setText("利好" + String.valueOf(currentUpCounts));
        baseHolder.textDown.setText("利空" + String.valueOf(currentDownCounts));
        // Both labels start selected; the status check below unselects the side the user voted
        // for.
        baseHolder.textUp.setSelected(true);
        baseHolder.textDown.setSelected(true);

        //选择的图片
        Drawable upDrawable = context.getResources().getDrawable(R.drawable.selector_quick_up_icon);
        // Fresh drawables are loaded on each bind and given bounds, because setCompoundDrawables
        // draws nothing for a drawable with empty bounds.
        Drawable downDrawable = context.getResources().getDrawable(R.drawable.selector_quick_down_icon);


        upDrawable.setBounds(0, 0, upDrawable.getMinimumWidth(), upDrawable.getMinimumHeight());
        downDrawable.setBounds(0, 0, downDrawable.getMinimumWidth(), downDrawable.getMinimumHeight());

        baseHolder.textUp_icon.setCompoundDrawables(upDrawable, null, null, null);
        baseHolder.textDown_icon.setCompoundDrawables(downDrawable, null, null, null);

        // Selected means not voted: "up" unselects the up label and icon, "down" unselects the
        // down pair, and an empty or null status leaves all four selected. Any other value matches
        // no branch.
        if ("up".equals(list.get(position).getZan_status())) {
            baseHolder.textUp_icon.setSelected(false);
            baseHolder.textDown_icon.setSelected(true);
            baseHolder.textUp.setSelected(false);
            baseHolder.textDown.setSelected(true);

        } else if ("down".equals(list.get(position).getZan_status())) {
            baseHolder.textUp_icon.setSelected(true);
            baseHolder.textDown_icon.setSelected(false);
            baseHolder.textUp.setSelected(true);
            baseHolder.textDown.setSelected(false);

        } else if (TextUtils.isEmpty(list.get(position).getZan_status())) {
            baseHolder.textUp_icon.setSelected(true);
            baseHolder.textDown_icon.setSelected(true);
            baseHolder.textUp.setSelected(true);
            baseHolder.textDown.setSelected(true);
        }


        // Each bind makes a new Observable whose MyOnSubscribe replaces the area's click listener,
        // so only the latest binding gets taps. throttleFirst passes the first tap and drops any
        // more in the next second; taps at 0 s, 0.4 s and 1.2 s give two votes.
        Observable.create(new MyOnSubscribe(baseHolder.rlItemUp))
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<View>() {
            @Override
            public void call(View view) {
                // The listener gets the bean before any local change, so it sees the old status
                // and counts.
                if (onRecyclerViewItemUpClickListener != null) {
                    onRecyclerViewItemUpClickListener.onItemUpClick(view, position, list.get(position));
                }
                //如果以前点击的是down
                if (!TextUtils.isEmpty(list.get(position).getZan_status())) {
                    // Switching from a down vote to up first removes the earlier down vote; for
                    // example up 10, down 3, status "down" becomes down 2 here.
                    if ("down".equals(list.get(position).getZan_status())) {
                        int down_counts = list.get(position).getDown_counts();
                        down_counts -= 1;
                        list.get(position).setDown_counts(down_counts);
                    }
                }

                mCurrentPostion = position;
                int currentUpCounts;


                // An unselected up icon means the item is already up-voted, so the tap undoes it:
                // "-1", empty status, count minus one. Otherwise it records "+1", status "up" and
                // count plus one, so the example above ends at up 11.
                if (!baseHolder.textUp_icon.isSelected()) {
                    baseHolder.item_quick_up_1.setText("-1");
                    list.get(position).setZan_status("");
                    currentUpCounts = list.get(position).getUp_counts() - 1;
                } else {
                    baseHolder.item_quick_up_1.setText("+1");
                    list.get(position).setZan_status("up");
                    currentUpCounts = list.get(position).getUp_counts() + 1;
                }

                baseHolder.item_quick_up_1.setVisibility(View.VISIBLE);
                // The new count is written into the bean at once, but the visible labels keep
                // their old values until the delayed refresh.
                list.get(position).setUp_counts(currentUpCounts);
                // After 500 ms the floating "+1"/"-1" is hidden if still visible, and updateZan
                // redraws labels and icons from the bean.
                baseHolder.item_quick_up_1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (baseHolder.item_quick_up_1.getVisibility() == View.VISIBLE) {
                            baseHolder.item_quick_up_1.setVisibility(View.GONE);
                        }
                        updateZan(baseHolder.textUp, baseHolder.textDown, baseHolder.textUp_icon, baseHolder.textDown_icon, position);
                    }
                }, 500);
            }
        });


        // Mirrors the up handler for the down area, with the same one-second throttle and the same
        // replacement of the previous binding's listener.
        Observable.create(new MyOnSubscribe(baseHolder.rlItemDown))
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<View>() {
            @Override
            public void call(View view) {
                // As with up votes, the listener sees the bean before the local change.
                if (onRecyclerViewItemUpClickListener != null) {
                    onRecyclerViewItemUpClickListener.onItemDownClick(view, position, list.get(position));
                }
                if (!TextUtils.isEmpty(list.get(position).getZan_status())) {
                    // Switching from an up vote to down first takes one off the up count.
                    if ("up".equals(list.get(position).getZan_status())) {
                        int up_counts = list.get(position).getUp_counts();
                        up_counts -= 1;
                        list.get(position).setUp_counts(up_counts);
                    }
                }

                int currentDownCounts;
                // An unselected down icon means the item is already down-voted, so the tap undoes
                // it with "-1" and an empty status; otherwise it sets "down" and adds one.
                if (!baseHolder.textDown_icon.isSelected()) {
                    baseHolder.item_quick_down_1.setText("-1");
                    list.get(position).setZan_status("");
                    currentDownCounts = list.get(position).getDown_counts() - 1;
                } else {
                    baseHolder.item_quick_down_1.setText("+1");
                    list.get(position).setZan_status("down");
                    currentDownCounts = list.get(position).getDown_counts() + 1;
                }

                baseHolder.item_quick_down_1.setVisibility(View.VISIBLE);
                list.get(position).setDown_counts(currentDownCounts);

                // The same 500 ms delay as the up handler hides the floating text and then redraws
                // from the bean.
                baseHolder.item_quick_down_1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (baseHolder.item_quick_down_1.getVisibility() == View.VISIBLE) {
                            baseHolder.item_quick_down_1.setVisibility(View.GONE);
                        }
                        updateZan(baseHolder.textUp, baseHolder.textDown, baseHolder.textUp_icon, baseHolder.textDown_icon, position);
                    }
                }, 500);

                mCurrentPostion = position;

            }
        });
    }

    /**
     * Repeats setData's vote rendering using the bean's current counts and status, so labels and
     * icons match the changes a vote tap made. With up 11 and status "up" it shows 11 on the up
     * label and leaves only the up label and icon unselected.
     */
    private void updateZan(TextView upTextView, TextView downTextView, TextView textUpIcon, TextView textDownIcon, final int position) {
        //Zan的数量
        int upCount = list.get(position).getUp_counts();
        int downCount = list.get(position).getDown_counts();
        upTextView.setText("利好" + String.valueOf(upCount));
        downTextView.setText("利空" + String.valueOf(downCount));
        upTextView.setSelected(true);
        downTextView.setSelected(true);

        //选择的图片
        Drawable upDrawable = context.getResources().getDrawable(R.drawable.selector_quick_up_icon);
        Drawable downDrawable = context.getResources().getDrawable(R.drawable.selector_quick_down_icon);


        upDrawable.setBounds(0, 0, upDrawable.getMinimumWidth(), upDrawable.getMinimumHeight());
        downDrawable.setBounds(0, 0, downDrawable.getMinimumWidth(), downDrawable.getMinimumHeight());

        textUpIcon.setCompoundDrawables(upDrawable, null, null, null);
        textDownIcon.setCompoundDrawables(downDrawable, null, null, null);
        // Uses the same rule as setData: the voted side is unselected, an empty status selects
        // both sides, and other values change no icon.
        if ("up".equals(list.get(position).getZan_status())) {
            textUpIcon.setSelected(false);
            textDownIcon.setSelected(true);
            upTextView.setSelected(false);
            downTextView.setSelected(true);

        } else if ("down".equals(list.get(position).getZan_status())) {
            textUpIcon.setSelected(true);
            textDownIcon.setSelected(false);
            upTextView.setSelected(true);
            downTextView.setSelected(false);

        } else if (TextUtils.isEmpty(list.get(position).getZan_status())) {
            textUpIcon.setSelected(true);
            textDownIcon.setSelected(true);
            upTextView.setSelected(true);
            downTextView.setSelected(true);
        }
    }

    /**
     * Turns taps on one view into an Observable of that view, so RxJava operators such as
     * throttleFirst can act on them.
     */
    public class MyOnSubscribe implements Observable.OnSubscribe<View> {

        /**
         * Set when the Observable is subscribed; setData subscribes right after creating it, so
         * this is filled before any tap can arrive.
         */
        private Subscriber mSubscriber;

        /**
         * The click listener is installed at construction, before any subscriber exists, and
         * replaces whatever listener the view had.
         */
        public MyOnSubscribe(View view) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Each tap is passed straight to the subscriber as the tapped view.
                    mSubscriber.onNext(v);
                }
            });
        }

        /**
         * Keeps only the latest subscriber; a second subscription would replace the first.
         */
        @Override
        public void call(Subscriber<? super View> subscriber) {

            mSubscriber = subscriber;
        }
    }

    private void setQuickTag(final TextView quickTag, final WordBlockBean wordBlockBean) {
        if (wordBlockBean.getType().equals(TAG_TYPE_COIN)) {
            double change_24h = wordBlockBean.getData().getChange_24h();
            DecimalFormat decimalFormat = new DecimalFormat("######0.00");
            if (change_24h > 0) {
                quickTag.setVisibility(View.VISIBLE);
                quickTag.setText(wordBlockBean.getData().getSymbol() + " +" + decimalFormat.format(change_24h * 100) + "%");

                //由市场的颜色决定红绿色
                if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                    quickTag.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                    quickTag.setBackgroundResource(R.drawable.shape_home_coin_red_tag);

                } else {
                    quickTag.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                    quickTag.setBackgroundResource(R.drawable.shape_home_coin_green_tag);
                }
            } else if (change_24h < 0) {
                quickTag.setVisibility(View.VISIBLE);
                quickTag.setText(wordBlockBean.getData().getSymbol() + " " + decimalFormat.format(change_24h * 100) + "%");
                //由市场的颜色决定红绿色
                if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                    quickTag.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                    quickTag.setBackgroundResource(R.drawable.shape_home_coin_green_tag);

                } else {
                    quickTag.setBackgroundResource(R.drawable.shape_home_coin_red_tag);
                    quickTag.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                }
            } else {
                quickTag.setVisibility(View.VISIBLE);
                quickTag.setText(wordBlockBean.getData().getSymbol() + " 0.00%");
                quickTag.setTextColor(context.getResources().getColor(R.color.color_gray));
                quickTag.setBackgroundResource(R.drawable.shape_home_coin_red_tag);
            }

            //跳转到币详情
            quickTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CoinDetailsActivity.class);
                    intent.putExtra("slugs", wordBlockBean.getData().getSlug());
                    context.startActivity(intent);
                }
            });
        }
    }

}
