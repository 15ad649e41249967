/*
 * Shows a vertical list of day groups, with an optional header row before them. Each content row
 * binds one QuickBean. It gets a nested RecyclerView driven by a new QuickChildAdapter over that
 * day's lives, plus a date label built from the day's date. The header row shows the scrolling
 * module titles and the first ad banner, which are fed in by updateHeaderData and updateAD, while
 * update replaces the day list itself. curType from setType is passed into each child adapter when
 * its row binds. getUser writes like counts into the item chosen by parent and child index, then
 * redraws every row.
 */
package com.quarefen.app.view.quick.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.listener.OnQuickCommentClickListener;
import com.quarefen.app.listener.OnQuickShareClickListener;
import com.quarefen.app.listener.OnRecyclerViewItemUpClickListener;
import com.quarefen.app.listener.VoteActionListener;
import com.quarefen.app.listener.VoteMultiActionListener;
import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.model.live.ModuleBean;
import com.quarefen.app.model.quick.QuickBean;
import com.quarefen.app.model.quick.QuickListBean;
import com.quarefen.app.model.quick.ZanBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.StatisticsUtils;
import com.quarefen.app.view.article.ArticleDetitalActivity;
import com.quarefen.app.view.widget.RecommendScrollTextView;
import com.quarefen.app.view.widget.SmoothScrollLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 快讯列表 adapter
 */

public class NewQuickAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder to pick the
     * layout and holder class.
     */
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;
    /**
     * Rows before the content; setmHeaderCount sets it, and both the position mapping and
     * getItemCount depend on it.
     */
    private int mHeaderCount = 0;//头部View个数
    private int mBottomCount = 0;//底部View个数
    /**
     * Day groups, one content row each; update swaps in the caller's list object, so getUser edits
     * that same list in place.
     */
    private List<QuickBean> list;
    private Context context;
    private LayoutInflater inflater;
    private OnQuickShareClickListener onQuickShareClickListener;
    private OnQuickCommentClickListener onQuickCommentClickListener;
    private OnRecyclerViewItemUpClickListener onRecyclerViewItemUpClickListener;
    private VoteActionListener voteActionListener;
    private VoteMultiActionListener voteMultiActionListener;

    /**
     * Stores the listeners only to hand them to every QuickChildAdapter built in onBindViewHolder.
     */
    public NewQuickAdapter(Context context, OnRecyclerViewItemUpClickListener onRecyclerViewItemUpClickListener, OnQuickShareClickListener onQuickShareClickListener, OnQuickCommentClickListener onQuickCommentClickListener, VoteActionListener voteActionListener, VoteMultiActionListener voteMultiActionListener) {
        this.context = context;
        this.onRecyclerViewItemUpClickListener = onRecyclerViewItemUpClickListener;
        this.onQuickShareClickListener = onQuickShareClickListener;
        this.onQuickCommentClickListener = onQuickCommentClickListener;
        this.voteActionListener = voteActionListener;
        this.voteMultiActionListener = voteMultiActionListener;
        inflater = LayoutInflater.from(context);
        list = new ArrayList<>();
    }

    public void setmHeaderCount(int mHeaderCount) {
        this.mHeaderCount = mHeaderCount;
    }

    /**
     * 判断当前item是否是HeadView
     */
    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    /**
     * 判断当前item是否是BottomView
     */
    public boolean isBottomView(int position) {
        // Positions from mHeaderCount plus the content size onward belong to the bottom rows,
        // which exist only when mBottomCount is non-zero.
        return mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount());
    }

    /**
     * 获取内容itemView的个数
     */
    public int getContentItemCount() {
        // A null list counts as empty, so the count and type methods still work before any data
        // arrives.
        return list == null ? 0 : list.size();
    }

    public void update(List<QuickBean> list) {
        this.list = list;
        // Rebinds every row; each content row then builds a new child adapter from the new data.
        notifyDataSetChanged();
    }

    /**
     * 根据position判断内容itemView的类型
     *
     * @param position position<mHeaderCount&&mHeaderCount!=0---HeaderView
     *                 position>=mHeaderCount+内容个数&&mBottomCount!=0--BottomView
     *                 其余----ContentView
     */
    @Override
    public int getItemViewType(int position) {
        // Example with one header and three days: position 0 is the header, positions 1 to 3 are
        // content, and getItemCount is 4.
        int contentItemCount = getContentItemCount();
        if (mHeaderCount != 0 && position < mHeaderCount) {
            return ITEM_TYPE_HEADER;
        }
        if (mBottomCount != 0 && position >= (mHeaderCount + contentItemCount)) {
            return ITEM_TYPE_BOTTOM;
        }
        return ITEM_TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            HeaderViewHolder headerViewHolder = new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_quick_head_view, viewGroup, false));
            return headerViewHolder;
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_quick, viewGroup, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            BottomViewHolder bottomViewHolder = new BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_bottom, viewGroup, false));
            return bottomViewHolder;
        }
        // Only reached for a type code other than the three constants.
        return null;
    }

    /**
     * Starts at 0; setType changes it only for 1 or 2, and any other value keeps the previous
     * type.
     */
    private int curType;

    public void setType(int type) {
        switch (type) {
            case 1:
                curType = 1;
                break;
            case 2:
                curType = 2;
                break;
        }
    }

    private List<ModuleBean> mListModule;
    /**
     * Read when the header's more button is tapped, so the value from the latest updateHeaderData
     * call is the one opened.
     */
    private String jump_url;

    // 更新数据
    public void updateHeaderData(List<ModuleBean> listModule, String jump_url) {
        this.mListModule = listModule;
        this.jump_url = jump_url;
        notifyDataSetChanged();
    }

    /**
     * Only the first banner is shown and opened.
     */
    private List<BannerBean> mADListData;

    // 更新数据
    public void updateAD(List<BannerBean> info_flow) {
        this.mADListData = info_flow;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof HeaderViewHolder) {
            // The scrolling title bar is hidden when there are no modules; otherwise one title per
            // module is shown in list order, and scrolling restarts on every bind.
            if (mListModule != null && mListModule.size() > 0) {
                ArrayList<String> listTitle = new ArrayList<>();
                for (ModuleBean bean : mListModule) {
                    listTitle.add(bean.getTitle());
                }
                HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
                holder.scrollTextView.setList(listTitle);
                holder.scrollTextView.startScroll();

                // Opens the article screen with jump_url passed as dataUrl.
                holder.ivMore.setOnClickListener(view -> {
                    Intent intent = new Intent(context, ArticleDetitalActivity.class);
                    intent.putExtra("article_url", "https://resource.app.example/app/nativeLink.html");
                    intent.putExtra("type", 1);
                    intent.putExtra("isJump", true);
                    intent.putExtra("dataUrl", jump_url);
                    context.startActivity(intent);
                });

                ((HeaderViewHolder) viewHolder).rl_scroll_text.setVisibility(View.VISIBLE);
            } else {
                ((HeaderViewHolder) viewHolder).rl_scroll_text.setVisibility(View.GONE);
            }

            // The ad area is hidden when the banner list is null or empty.
            if (mADListData != null && mADListData.size() > 0) {
                HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
                holder.rlAd.setVisibility(View.VISIBLE);
                GlideUtils.loadIndexADRoundImageView(context, mADListData.get(0).getApp_pic_url(), holder
                        .banner, (int) context.getResources().getDimension(R.dimen.dp_15));
                holder.banner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The banner is read again at tap time, so a later updateAD changes what a
                        // tap on an already bound header opens.
                        BannerBean bannerBean = mADListData.get(0);
                        // Banners with an empty jump url ignore taps; nothing is logged and no
                        // jump is made.
                        if (!TextUtils.isEmpty(bannerBean.getJump_url())) {
                            HashMap<String, String> param = new HashMap<String, String>();
                            param.put("p1", "quick_list_top");
                            param.put("p2", String.valueOf(bannerBean.getId()));
                            StatisticsUtils.onEventObjectNow(context, "ad_click", param);
                            // Adds the space parameter with the right separator; for example
                            // "x?a=1" becomes "x?a=1&space=quick_list_top_ad", and "x" becomes
                            // "x?space=quick_list_top_ad".
                            if (bannerBean.getJump_url().contains("?")) {
                                BaseUtils.jumpNative(context, bannerBean.getJump_type(), bannerBean.getJump_url()
                                        + "&space=quick_list_top_ad", "");
                            } else if (!bannerBean.getJump_url().contains("?")) {
                                BaseUtils.jumpNative(context, bannerBean.getJump_type(), bannerBean.getJump_url()
                                        + "?space=quick_list_top_ad", "");
                            }
                        }
                    }
                });
            } else {
                ((HeaderViewHolder) viewHolder).rlAd.setVisibility(View.GONE);
            }
        } else if (viewHolder instanceof ViewHolder) {
            ViewHolder holderfirst = (ViewHolder) viewHolder;


            final int curpos;
            // Turns the adapter position into an index into list by skipping the single header
            // row.
            if (mHeaderCount == 1) {
                curpos = position - 1;
            } else {
                curpos = position;
            }
            final int curPos = curpos;
            holderfirst.recyclerView.setFocusableInTouchMode(false);
            holderfirst.recyclerView.requestFocus();
            // Nested scrolling is turned off so the inner list lays out fully inside the outer one
            // and does not scroll by itself.
            holderfirst.recyclerView.setNestedScrollingEnabled(false);
            holderfirst.recyclerView.setLayoutManager(new SmoothScrollLayoutManager(context));
            // A new child adapter is built on every bind and carries the current curType.
            QuickChildAdapter childAdapter = new QuickChildAdapter(context, onRecyclerViewItemUpClickListener, onQuickShareClickListener,
                    onQuickCommentClickListener, voteActionListener, voteMultiActionListener, curType);
            holderfirst.recyclerView.setAdapter(childAdapter);
            childAdapter.update(list.get(curPos).getLives());
            // Joins the day text and the weekday with a comma, then splits on commas. With four
            // parts "a,b,c,d", up shows "a", down shows "b/c" and week shows "d". With three parts
            // "a,b,c", the up text is hidden, down shows "a/b" and week shows "c".
            String calendarQuick = DateUtil.getDayCalendarQuick(list.get(curPos).getDate()) + "," + DateUtil
                    .getWeekStr(list.get(curPos).getDate());
            String[] strTime = calendarQuick.split(",");
            if (strTime.length == 4) {
                holderfirst.mTimeUp.setVisibility(View.VISIBLE);
                holderfirst.mTimeUp.setText(strTime[0]);
                holderfirst.mTimeDown.setText(strTime[1] + "/" + strTime[2]);
                holderfirst.mTimeWeek.setText(strTime[3]);
            } else {
                holderfirst.mTimeDown.setText(strTime[0] + "/" + strTime[1]);
                holderfirst.mTimeUp.setVisibility(View.GONE);
                holderfirst.mTimeWeek.setText(strTime[2]);
            }

            // The tag is the adapter position, header rows included, not the content index.
            viewHolder.itemView.setTag(position);
        } else if (viewHolder instanceof BottomViewHolder) {

        }
    }

    @Override
    public int getItemCount() {
        // Header, content and bottom rows in that order, matching the position ranges in
        // getItemViewType.
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    /**
     * Holds the header's title ticker, the more button and the ad banner, with their containers so
     * each part can be hidden on its own.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlAd;
        ImageView banner;
        RecommendScrollTextView scrollTextView;
        LinearLayout ivMore;
        RelativeLayout rl_scroll_text;

        public HeaderViewHolder(View view) {
            super(view);
            scrollTextView = (RecommendScrollTextView) view.findViewById(R.id.scroll_text);
            ivMore = (LinearLayout) view.findViewById(R.id.ll_recommend_view);
            rlAd = (RelativeLayout) view.findViewById(R.id.rl_quick_ad);
            rl_scroll_text = (RelativeLayout) view.findViewById(R.id.rl_scroll_text);
            banner = (ImageView) view.findViewById(R.id.iv_banner);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Content row: a day label split across three text views and a nested list for that day's
     * items.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        View timeTextView; //时间
        RecyclerView recyclerView;
        TextView mTimeUp, mTimeDown, mTimeWeek;

        public ViewHolder(View view) {
            super(view);
            timeTextView = view.findViewById(R.id.item_quick_time_textview);
            recyclerView = (RecyclerView) view.findViewById(R.id.item_quick_recyclerview);
            mTimeUp = (TextView) view.findViewById(R.id.item_tv_time_up);
            mTimeDown = (TextView) view.findViewById(R.id.item_tv_time_down);
            mTimeWeek = (TextView) view.findViewById(R.id.item_tv_time_week);
        }
    }


    /**
     * Hold the values from the latest getUser call.
     */
    private int down_counts, up_counts;
    private String zan_status;
    private int mCurrentChildPostion, mCurrentPostion;

    /**
     * ZanBean's parent position indexes list directly and its child position indexes that day's
     * lives, so both are content indexes with no header offset. An index out of range throws.
     */
    public void getUser(ZanBean bean) {
        down_counts = bean.getDown_counts();
        up_counts = bean.getUp_counts();
        zan_status = bean.getZan_status();
        mCurrentChildPostion = bean.getPosition();
        mCurrentPostion = bean.getParentPosition();
        List<QuickListBean> lives = list.get(mCurrentPostion).getLives();
        QuickListBean quickListBean = lives.get(mCurrentChildPostion);
        quickListBean.setDown_counts(down_counts);
        quickListBean.setUp_counts(up_counts);
        quickListBean.setZan_status(zan_status);
        quickListBean.setContent(quickListBean.getContent());
        quickListBean.setCreated_at(quickListBean.getCreated_at());
        quickListBean.setGrade(quickListBean.getGrade());
        quickListBean.setHighlight_color(quickListBean.getHighlight_color());
        quickListBean.setId(quickListBean.getId());
        quickListBean.setImages(quickListBean.getImages());
        quickListBean.setLink(quickListBean.getLink());
        quickListBean.setLink_name(quickListBean.getLink_name());
        // Removing and re-adding at the same index leaves the updated item where it was.
        lives.remove(quickListBean);
        lives.add(mCurrentChildPostion, quickListBean);
        list.get(mCurrentPostion).setLives(lives);
        // Redraws every row, which rebuilds the child adapters from the changed lives.
        notifyDataSetChanged();
    }
}
