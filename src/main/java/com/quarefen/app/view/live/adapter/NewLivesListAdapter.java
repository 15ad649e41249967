/*
 * Feeds a RecyclerView grid of live-stream cards, each showing a cover, a state badge (upcoming,
 * live or ended), an optional ad tag, the host's name and avatar, and a title that may carry an up
 * or down market icon. Positions run header slots first, then one card per list entry, then footer
 * slots; getItemViewType picks the slot kind and onCreateViewHolder inflates the layout for it.
 * Card sizes come from the screen width, which is read once in the constructor. Tapping a card
 * opens an article page or, after logging an analytics event, a live-detail screen, depending on
 * the entry's jump type.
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

public class NewLivesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;
    /**
     * Holds the card data. update replaces it wholesale, and it becomes null if update is given
     * null, which getContentItemCount treats as empty.
     */
    List<LivesTypeListBean> mList;
    private static final String TAG = "GridViewAdapter";
    Context mContext;
    /**
     * Nothing here changes it, so it stays 0 and the list index equals the adapter position in
     * onBindViewHolder.
     */
    private int mHeaderCount = 0;//头部View个数
    private int mBottomCount = 0;//底部View个数
    /**
     * Read only in onCreateViewHolder, so setting it after holders exist leaves those holders on
     * their old layout until new ones are inflated.
     */
    private int listType = 1;//列表样式

    public static final int TYPE_LIST_OLD = 1;
    public static final int TYPE_LIST_NEW = 2;

    /**
     * Screen width in pixels, fixed at construction; the card width is derived from it.
     */
    private int widthS;

    private DisplayMetrics outMetrics;

    /**
     * A non-zero value makes the last mBottomCount positions footers. notifyDataSetChanged is not
     * called here, so the change shows at the next refresh.
     */
    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }

    public boolean isHeaderView(int position) {
        //mHeaderCount = 0，则 position < mHeaderCount永远不会小于0
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    public boolean isBottomView(int position) {
        // Footers start right after the last card: with no header and 5 cards, positions 5 and up
        // are footers.
        return mBottomCount != 0 && (position >= (mHeaderCount + getContentItemCount()));
    }

    public int getContentItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public NewLivesListAdapter(Context context) {
        this.mContext = context;
        this.mList = new ArrayList<>();

        // Reads the default display's metrics once; nothing here updates widthS afterwards.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        widthS = outMetrics.widthPixels;
    }

    public void setListType(int type) {
        this.listType = type;
    }

    /**
     * Keeps the passed list itself rather than a copy, so later changes to that list show on the
     * next bind or refresh.
     */
    public void update(ArrayList<LivesTypeListBean> data) {
        this.mList = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_recycleview_head, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            // TYPE_LIST_OLD and TYPE_LIST_NEW pick different card layouts, but both are bound to
            // the same ViewHolder fields.
            if (listType == TYPE_LIST_OLD) {
                return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_lives_list_gridview_item, parent, false));
            } else if (listType == TYPE_LIST_NEW) {
                return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_new_lives_list_gridview_item, parent, false));
            }
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            return new BottomViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_recycleview_bottom, parent, false));
        }
        return null;
    }

    /**
     * Headers get no binding and footers only have their text hidden; only cards are filled from
     * mList.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //内容
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof ViewHolder) {
            ViewHolder holderItem = (ViewHolder) holder;
            // Uses position directly as the list index, which holds while mHeaderCount is 0.
            final LivesTypeListBean livesTypeListBean = mList.get(position);

            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) holderItem.rl_content.getLayoutParams();
            // The card width is 44% of the screen and its height about two thirds of that. On a
            // 1080-px screen, 1080 × 0.44 = 475.2 truncates to 475, and 475 × 0.667 = 316.8
            // truncates to 316.
            layoutParams.width = (int) (widthS * 0.44);
            layoutParams.height = (int) (layoutParams.width * 0.667);
            holderItem.rl_content.setLayoutParams(layoutParams);

            GlideUtils.loadImageView(mContext, livesTypeListBean.getCover(), holderItem.iv_lives_cover);

            RelativeLayout.LayoutParams bgParams =
                    (RelativeLayout.LayoutParams) holderItem.rl_bg.getLayoutParams();
            bgParams.width = (int) (widthS * 0.44);
            // The background strip spans the card width and half its height, which is 158 px in
            // the example above.
            bgParams.height = (int) (layoutParams.height * 0.5);
            holderItem.rl_bg.setLayoutParams(bgParams);


            // State 0 hides every badge. State 1 shows the live badge with the heat count and an
            // animated asset image. State 2 shows the upcoming badge with the formatted start
            // time, and state 3 shows the ended badge with the heat count. Each branch sets all
            // three visibilities because recycled holders keep the last state shown.
            switch (livesTypeListBean.getState()) {
                case 0:
                    holderItem.ll_ing.setVisibility(View.GONE);
                    holderItem.ll_notice.setVisibility(View.GONE);
                    holderItem.ll_end.setVisibility(View.GONE);
                    break;
                case 1:
                    holderItem.ll_ing.setVisibility(View.VISIBLE);
                    holderItem.ll_notice.setVisibility(View.GONE);
                    holderItem.ll_end.setVisibility(View.GONE);
                    holderItem.tv_ing_hot_count.setText(livesTypeListBean.getHot_num());
                    GlideUtils.loadImageView(mContext, "file:///android_asset/img_lives_ing.gif",
                            holderItem.iv_lives_ing);
                    break;
                case 2:
                    holderItem.ll_ing.setVisibility(View.GONE);
                    holderItem.ll_notice.setVisibility(View.VISIBLE);
                    holderItem.ll_end.setVisibility(View.GONE);
                    holderItem.tv_notice.setText("预告｜"
                            + DateSyncUtil.formatDateStringMessage(livesTypeListBean.getStart_at())
                            + "开播");
                    break;
                case 3:
                    holderItem.ll_ing.setVisibility(View.GONE);
                    holderItem.ll_notice.setVisibility(View.GONE);
                    holderItem.ll_end.setVisibility(View.VISIBLE);
                    holderItem.tv_end_hot_count.setText(livesTypeListBean.getHot_num());

                    break;
            }

            // The tag shows only when the entry is an ad and is flagged to display the tag. Every
            // other case hides it, so a recycled card does not keep it.
            if (livesTypeListBean.isIs_ad()) {//广告
                if (livesTypeListBean.isIs_show_ad()) {//显示广告标识
                    holderItem.tvAdTag.setVisibility(View.VISIBLE);
                } else {
                    holderItem.tvAdTag.setVisibility(View.GONE);
                }
            } else {
                holderItem.tvAdTag.setVisibility(View.GONE);
            }


            // Without a user object the whole author row is hidden, rather than showing an empty
            // name and avatar.
            if (livesTypeListBean.getUser() != null) {
                holderItem.rl_header_view.setVisibility(View.VISIBLE);
                holderItem.tv_author_name.setText(livesTypeListBean.getUser().getNickname());
                GlideUtils.avatarImageFollow(mContext, livesTypeListBean.getUser().getAvatar(), holderItem.iv_author_head_pic);
            } else {
                holderItem.rl_header_view.setVisibility(View.GONE);
            }


            // Direction 0 shows the plain title; 1 and 2 put an arrow icon before it.
            switch (livesTypeListBean.getMarket_direction()) {
                case 0:
                    holderItem.tv_lives_name.setText(livesTypeListBean.getTitle());
                    break;
                case 1:
                    //看涨
                    SpannableString sp = new SpannableString("  " + livesTypeListBean.getTitle());
                    VerticalImageSpan imageSpan;
                    // A market_color_type of 0 uses red for up and green for down; any other value
                    // swaps them, and case 2 below mirrors this choice.
                    if (SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0) {
                        imageSpan = new VerticalImageSpan(mContext, R.drawable.icon_red_look_up);
                    } else {
                        imageSpan = new VerticalImageSpan(mContext, R.drawable.icon_green_look_up);
                    }
                    sp.setSpan(imageSpan, 0, 1
                            , Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    holderItem.tv_lives_name.setText(sp);
                    break;
                case 2:
                    //看跌
                    SpannableString sp1 = new SpannableString("  " + livesTypeListBean.getTitle());
                    VerticalImageSpan imageSpan1;
                    if (SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0) {
                        imageSpan1 = new VerticalImageSpan(mContext, R.drawable.icon_green_look_down);
                    } else {
                        imageSpan1 = new VerticalImageSpan(mContext, R.drawable.icon_red_look_down);
                    }

                    sp1.setSpan(imageSpan1, 0, 1
                            , Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    holderItem.tv_lives_name.setText(sp1);
                    break;
            }

            // A new listener is set on every bind and captures the final bean above, so a tap acts
            // on the entry currently shown in this card.
            holderItem.item_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (livesTypeListBean.getJump_type()) {
                        case 0://不跳转
                            break;
                        // Jump type 1 falls through to 2, so both open the article page with
                        // jump_url.
                        case 1:

                        case 2://文章详情
                            Intent intent = new Intent(mContext, ArticleDetitalActivity.class);
                            intent.putExtra("article_url", livesTypeListBean.getJump_url());
                            intent.putExtra("type", 1);
                            intent.putExtra("isJump", false);
                            mContext.startActivity(intent);
                            break;
                        case 3://直播详情
                            HashMap<String, String> eventInfo2 = new HashMap<>();
                            // p1 carries the user id when logged in and an empty string otherwise,
                            // so the event is sent either way before the live screen opens.
                            if (!UserUtils.isNotLogin(mContext)) {
                                eventInfo2.put("p1", String.valueOf(UserUtils.getQuarefenUserId(mContext)));
                            } else {
                                eventInfo2.put("p1", "");
                            }
                            eventInfo2.put("p2", "personal_tab_lives");
                            StatisticsUtils.onEventObject(mContext, "homepage_flow_click", eventInfo2);

                            Intent intent2 = new Intent(mContext, NIMLiveDetailActivity.class);
                            intent2.putExtra("id", livesTypeListBean.getId());
                            mContext.startActivity(intent2);
                            break;
                    }

                }
            });
        } else if (holder instanceof BottomViewHolder) {
            ((BottomViewHolder) holder).tvBottom.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemViewType(int position) {
        int columnCount = getContentItemCount();//内容有多少个
        if (mHeaderCount != 0 && position < mHeaderCount) {
            //头部View
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + columnCount)) {
            //底部View
            return ITEM_TYPE_BOTTOM;
        } else {
            //内容
            return ITEM_TYPE_CONTENT;
        }
    }

    @Override
    public int getItemCount() {
        // With no header, 5 entries and one footer, this gives 6 rows, with the footer at position
        // 5.
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);

        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        /**
         * Filled by ButterKnife from tv_bottom; onBindViewHolder hides it.
         */
        TextView tvBottom;

        public BottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * The fields are package-private so the generated binding class in this package can assign
     * them during ButterKnife.bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout item_view;
        RelativeLayout rl_content;
        RoundedImageView iv_lives_cover;
        LinearLayout ll_notice;
        LinearLayout ll_ing;
        LinearLayout ll_end;
        TextView tv_notice;
        ImageView iv_lives_ing;
        TextView tv_ing_hot_count;
        TextView tv_end_hot_count;
        TextView tv_lives_name;
        RelativeLayout rl_header_view;
        ImageView iv_author_head_pic;
        TextView tv_author_name;
        RelativeLayout rl_bg;
        TextView tvAdTag;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
