/*
 * Feeds a RecyclerView with live-stream entries, framed by optional header and bottom rows.
 * Positions run as header rows, then one row per list entry, then bottom rows; getItemCount and
 * getItemViewType both derive from mHeaderCount, the list size and mBottomCount, and
 * onCreateViewHolder turns the type into a holder. For content rows the layout also depends on
 * listType, so setListType must be called before holders are created. onBindViewHolder sizes each
 * card from the screen width, then sets the state badge, ad tag, author row and title icon, and
 * installs a click handler that opens an article page or a live detail page.
 */
package com.quarefen.app.view.live.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.quarefen.app.model.live.LivesTypeListBean;
import com.quarefen.app.span.VerticalImageSpan;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.StatisticsUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.article.ArticleDetitalActivity;
import com.quarefen.app.view.live.activity.NIMLiveDetailActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectionLivesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "GridViewAdapter";
    /**
     * Selects which of the two content layouts is inflated; only TYPE_LIST_OLD and TYPE_LIST_NEW
     * inflate one. Holders that already exist keep the layout they were created with.
     */
    private int listType = 1;
    public static final int TYPE_LIST_OLD = 1;
    public static final int TYPE_LIST_NEW = 2;
    List<LivesTypeListBean> mList;
    Context mContext;
    // header布局
    private int mHeaderCount = 0;
    // 底部布局个数，
    private int mBottomCount = 0;
    //header布局
    public static final int ITEM_TYPE_HEADER = 0;
    //content内容
    public static final int ITEM_TYPE_CONTENT = 1;
    //bottom内容
    public static final int ITEM_TYPE_BOTTOM = 2;
    /**
     * Screen width in pixels, read once in the constructor; every card width and height below is
     * derived from it.
     */
    private int widthS;
    private DisplayMetrics outMetrics;

    public SelectionLivesListAdapter(Context context) {
        mContext = context;
        // The list starts empty, so the item count is just mBottomCount until update supplies
        // data.
        mList = new ArrayList<>();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        widthS = outMetrics.widthPixels;
    }

    /**
     * 设置底部布局的数目
     */
    public void setmBottomCount(int bottomCount) {
        // No notify call is made here, so set this before update, or refresh the list yourself
        // afterwards.
        mBottomCount = bottomCount;
    }

    /**
     * 是否为头部布局
     */
    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    /**
     * 是否为底部布局
     */
    public boolean isBottomView(int position) {
        // Bottom rows are every position past the headers and content. For example, with 0
        // headers, 5 entries and a bottom count of 1, position 5 is a bottom row and 0 to 4 are
        // not.
        return mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount());
    }

    /**
     * 获取内容布局的数目
     */
    public int getContentItemCount() {
        // The null check matters because update stores whatever list it is given, including null.
        return null == mList ? 0 : mList.size();
    }

    public void setListType(int type){
        listType = type;
    }

    public void update(ArrayList<LivesTypeListBean> list) {
        // The caller's list object itself is kept, so later edits to it show up on the next bind
        // without a further update call.
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // The view type comes from getItemViewType, so header, content and bottom holders map one
        // to one onto the three ITEM_TYPE constants.
        if (viewType == ITEM_TYPE_HEADER) {
            holder = new HeaderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_recycleview_head, parent, false));
        }else if (viewType == ITEM_TYPE_CONTENT) {
            if (listType == TYPE_LIST_OLD) {
                holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_lives_list_gridview_item, parent, false));
            }else if (listType == TYPE_LIST_NEW) {
                holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_selection_lives_list_gridview_item, parent, false));
            }
        }else if (viewType == ITEM_TYPE_BOTTOM){
            holder = new BottomViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_recycleview_bottom, parent, false));
        }
        return holder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header rows carry no data, so there is nothing to bind.
        if (holder instanceof HeaderViewHolder) {
        } else if (holder instanceof ViewHolder) {
            final ViewHolder itemHolder = (ViewHolder) holder;
            // The position indexes mList directly; this is correct only while there are no header
            // rows.
            final LivesTypeListBean livesTypeListBean = mList.get(position);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) itemHolder.rl_content.getLayoutParams();
            // The card is 44% of the screen width with a height of 0.667 of that width. For
            // example, on a 1080 px wide screen the width is (int) 475.2 = 475 and the height is
            // (int) 316.825 = 316.
            params.width = (int) (widthS * 0.44);
            params.height = (int) (params.width * 0.667);
            itemHolder.rl_content.setLayoutParams(params);
            GlideUtils.loadImageView(mContext, livesTypeListBean.getCover(), itemHolder.iv_lives_cover);
            RelativeLayout.LayoutParams spaceParams = (RelativeLayout.LayoutParams) itemHolder.rl_bg.getLayoutParams();
            spaceParams.width = (int) (widthS * 0.44);
            // The background strip has the card's width and half its height, so in the 1080 px
            // example it is 475 by 158.
            spaceParams.height = (int) (params.height*0.5);
            itemHolder.rl_bg.setLayoutParams(spaceParams);
            // State 0 hides all three badges. State 1 shows the live badge with the hot count and
            // an animated asset image, state 2 shows the notice badge with the formatted start
            // time, and state 3 shows the ended badge with the hot count. Each case sets all three
            // visibilities because rows are recycled.
            switch (livesTypeListBean.getState()) {
                case 0:
                    itemHolder.ll_ing.setVisibility(View.GONE);
                    itemHolder.ll_notice.setVisibility(View.GONE);
                    itemHolder.ll_end.setVisibility(View.GONE);
                    break;
                case 1:
                    itemHolder.ll_ing.setVisibility(View.VISIBLE);
                    itemHolder.ll_notice.setVisibility(View.GONE);
                    itemHolder.ll_end.setVisibility(View.GONE);
                    itemHolder.tv_ing_hot_count.setText(livesTypeListBean.getHot_num());
                    GlideUtils.loadImageView(mContext,"file:///android_asset/img_lives_ing.gif",itemHolder.iv_lives_ing);
                    break;
                case 2:
                    itemHolder.ll_ing.setVisibility(View.GONE);
                    itemHolder.ll_notice.setVisibility(View.VISIBLE);
                    itemHolder.ll_end.setVisibility(View.GONE);
                    itemHolder.tv_notice.setText("预告｜"+ DateSyncUtil.formatDateStringMessage(livesTypeListBean.getStart_at())+"开播");
                    break;
                case 3:
                    itemHolder.ll_ing.setVisibility(View.GONE);
                    itemHolder.ll_notice.setVisibility(View.GONE);
                    itemHolder.ll_end.setVisibility(View.VISIBLE);
                    itemHolder.tv_end_hot_count.setText(livesTypeListBean.getHot_num());
                    break;
            }
            //展示广告标志
            if (livesTypeListBean.isIs_ad()) {
                if (livesTypeListBean.isIs_show_ad()) {
                    itemHolder.tvAdTag.setVisibility(View.VISIBLE);
                }else {
                    itemHolder.tvAdTag.setVisibility(View.GONE);
                }
            }else {
                itemHolder.tvAdTag.setVisibility(View.GONE);
            }
            // The author row is hidden when the entry has no user, which also keeps getNickname
            // and getAvatar from being called on null.
            if (livesTypeListBean.getUser() != null) {
                itemHolder.rl_header_view.setVisibility(View.VISIBLE);
                itemHolder.tv_author_name.setText(livesTypeListBean.getUser().getNickname());
                GlideUtils.avatarImageFollow(mContext, livesTypeListBean.getUser().getAvatar(), itemHolder.iv_author_head_pic);
            }else {
                itemHolder.rl_header_view.setVisibility(View.GONE);
            }
            // Direction 1 puts an up icon before the title and direction 2 a down icon; direction
            // 0 shows the plain title.
            switch (livesTypeListBean.getMarket_direction()) {
                case 1:
                    // The title gets two leading spaces because the span covers index 0 only: the
                    // icon replaces the first space and the second one separates it from the text.
                    SpannableString landString = new SpannableString("  " + livesTypeListBean.getTitle());
                    VerticalImageSpan landSpan;
                    // When the market_color_type preference is 0 (or unset), up is red and down is
                    // green; for any other value the colours are swapped.
                    if (SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0) {
                        landSpan = new VerticalImageSpan(mContext, R.drawable.icon_red_look_up);
                    } else {
                        landSpan = new VerticalImageSpan(mContext, R.drawable.icon_green_look_up);
                    }
                    landString.setSpan(landSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    itemHolder.tv_lives_name.setText(landString);
                    break;
                case 2:
                    SpannableString dropString = new SpannableString("  " + livesTypeListBean.getTitle());
                    VerticalImageSpan dropSpan;
                    if (SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0) {
                        dropSpan = new VerticalImageSpan(mContext, R.drawable.icon_green_look_down);
                    } else {
                        dropSpan = new VerticalImageSpan(mContext, R.drawable.icon_red_look_down);
                    }
                    dropString.setSpan(dropSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    itemHolder.tv_lives_name.setText(dropString);
                    break;
                case 0:
                    itemHolder.tv_lives_name.setText(livesTypeListBean.getTitle());
                    break;
            }
            // A new listener is set on every bind, capturing this row's entry, so a recycled row
            // always opens the entry it currently shows.
            itemHolder.item_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Jump types 1 and 2 both open the article page with the entry's jump URL;
                    // type 3 logs a click event and then opens the live detail page by id; any
                    // other type does nothing.
                    switch (livesTypeListBean.getJump_type()) {
                        case 1:
                        case 2:
                            Intent intent = new Intent(mContext, ArticleDetitalActivity.class);
                            intent.putExtra("article_url", livesTypeListBean.getJump_url());
                            intent.putExtra("type", 1);
                            intent.putExtra("isJump", false);
                            mContext.startActivity(intent);
                            break;
                        case 3:
                            HashMap<String, String> map = new HashMap<>();
                            // The event's p1 is the user id when logged in and an empty string
                            // otherwise, so the key is always present.
                            if (! UserUtils.isNotLogin(mContext)) {
                                map.put("p1",String.valueOf(UserUtils.getQuarefenUserId(mContext)));
                            }else {
                                map.put("p1", "");
                            }
                            map.put("p2", "personal_tab_lives");
                            StatisticsUtils.onEventObject(mContext, "homepage_flow_click", map);
                            Intent intent1 = new Intent(mContext, NIMLiveDetailActivity.class);
                            intent1.putExtra("id",livesTypeListBean.getId());
                            mContext.startActivity(intent1);
                            break;
                    }
                }
            });
        } else if (holder instanceof BottomViewHolder) {
            BottomViewHolder bottomViewHolder = (BottomViewHolder) holder;
            // The bottom row's text is hidden on every bind, so the row only takes up space.
            bottomViewHolder.tvBottom.setVisibility(View.GONE);
        }
    }



    @Override
    public int getItemViewType(int position) {
        int contentItemCount = getContentItemCount();
        if (mHeaderCount != 0 && position < mHeaderCount) {
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + contentItemCount)) {
            return ITEM_TYPE_BOTTOM;
        } else {
            return ITEM_TYPE_CONTENT;
        }
    }

    @Override
    public int getItemCount() {
        // The total is headers plus entries plus bottom rows, matching the ranges getItemViewType
        // hands out.
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    /**
     * Content-row holder whose fields ButterKnife fills from the row view in the constructor; both
     * content layouts bind into these same fields.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_view)
        RelativeLayout item_view;
        @BindView(R.id.rl_content)
        RelativeLayout rl_content;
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
        @BindView(R.id.tv_lives_name)
        TextView tv_lives_name;
        @BindView(R.id.rl_header_view)
        RelativeLayout rl_header_view;
        @BindView(R.id.iv_author_head_pic)
        ImageView iv_author_head_pic;
        @BindView(R.id.tv_author_name)
        TextView tv_author_name;
        @BindView(R.id.rl_bg)
        RelativeLayout rl_bg;
        @BindView(R.id.tv_ad_tag)
        TextView tvAdTag;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Bottom-row holder exposing the single text view that onBindViewHolder hides.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_bottom)
        TextView tvBottom;

        public BottomViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }
    /**
     * Header holder with no bound views, because header rows receive no data.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

}
