/*
 * Builds pages for a ViewPager that all show the same QuickListBean, one page per background
 * resource, so pages differ only in their background. instantiateItem inflates a page and picks a
 * layout from extra_type: 1 to 4 show a two-column coin grid, 5 shows a ranking panel chosen by
 * extra.getType() plus split content, and any other value shows plain split content. It then fills
 * the parts every branch shares: date, photos, vote bar, rating, source and tips line. The
 * inflated view is also the page key.
 */
package com.quarefen.app.view.quick.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.di.module.GlideApp;
import com.quarefen.app.model.PhotoInfo;
import com.quarefen.app.model.quick.QuickBtnComputingPowerBean;
import com.quarefen.app.model.quick.QuickEthComputingPowerBean;
import com.quarefen.app.model.quick.QuickLightningBean;
import com.quarefen.app.model.quick.QuickListBean;
import com.quarefen.app.model.quick.QuickRankingListBean;
import com.quarefen.app.span.VerticalImageSpan;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.SpanSetUtils;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.JustifyTextView;
import com.quarefen.app.view.widget.QuickDetailMultiImageView;
import com.quarefen.app.view.widget.RatingBar;

import java.util.ArrayList;
import java.util.List;

public class QuickSelectStyleAdapter extends PagerAdapter {

    /**
     * Full scale of the vote bar; the up-vote share is multiplied by it, and it is the value shown
     * when there are no down votes.
     */
    private static final int PROGRESS_BAR_MAX = 100;
    /**
     * One background resource per page; its length is the page count, and a null array yields zero
     * pages.
     */
    private int[] mImages;
    private Context context;
    /**
     * The single item rendered on every page; instantiateItem dereferences it without a null
     * check, so it must be non-null.
     */
    private QuickListBean quickListBean;
    /**
     * Last view passed to setPrimaryItem; null until the pager has reported a current page.
     */
    private View mCurrentView;

    /**
     * Stores the arguments by reference without copying, so later changes to the caller's array
     * affect pages created afterwards.
     */
    public QuickSelectStyleAdapter(Context context, int[] images, QuickListBean quickListBean) {
        mImages = images;
        this.context = context;
        this.quickListBean = quickListBean;
    }


    @Override
    public int getCount() {
        // Only the background array decides the count; the item itself does not.
        return mImages == null ? 0 : mImages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated page view as its key, so an identity comparison is
        // enough to match a child view to its key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the page view itself, so it is removed directly; nothing is cached, and the
        // page is rebuilt from scratch when instantiateItem is next called for it.
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A fresh view is inflated for every page with no parent and is attached to the container
        // only at the end of the method.
        View view = LayoutInflater.from(context).inflate(R.layout.item_quickshare_style, null);
        ScrollView scrollView = view.findViewById(R.id.scroll_view_share);
        LinearLayout ll_image = view.findViewById(R.id.ll_image);
        TextView textDate = view.findViewById(R.id.txt_share_date);
        TextView title = view.findViewById(R.id.txt_share_content_title);
        JustifyTextView content = view.findViewById(R.id.txt_share_content);
        RatingBar ratingbar = view.findViewById(R.id.ratingbar_share);
        TextView down = view.findViewById(R.id.quick_down);
        TextView up = view.findViewById(R.id.quick_up);
        TextView origin = view.findViewById(R.id.quick_share_textview_origin);
        TextView down_num = view.findViewById(R.id.quick_down_num);
        TextView up_num = view.findViewById(R.id.quick_up_num);
        RecyclerView recyclerview_share_view = view.findViewById(R.id.recyclerview_share_view);
        TextView tv_quick_tips = view.findViewById(R.id.tv_quick_tips);
        ImageView img_share_tdc = view.findViewById(R.id.img_share_tdc);
        // Glide loads this image asynchronously, so the rest of the page is filled without waiting
        // for it.
        GlideApp.with(context).load("https://app.example/images/app.png").into(img_share_tdc);
        ProgressBar progressBar = view.findViewById(R.id.progressBar);
        QuickDetailMultiImageView multiImageView_thump = view.findViewById(R.id.multiImageView_thump);
        LinearLayout analyst_info_view = view.findViewById(R.id.analyst_info_view);

        CircleImageView iv_analyst_avatar = view.findViewById(R.id.iv_analyst_avatar);
        TextView tv_analyst_name = view.findViewById(R.id.tv_analyst_name);

        TextView tv_source = view.findViewById(R.id.tv_source);
        TextView tvTitleRanking = view.findViewById(R.id.tv_title_ranking);
        RecyclerView recyclerviewOtherItem = view.findViewById(R.id.recyclerview_other_item);
        RecyclerView recyclerview_halve_item = view.findViewById(R.id.recyclerview_halve_item);
        LinearLayout llRanking = view.findViewById(R.id.ll_ranking);
        // Position indexes straight into mImages, so it must be below getCount(); this background
        // is the only per-page difference.
        ll_image.setBackgroundResource(mImages[position]);


        // extra_type 1 through 4 share one layout: the ranking panel is hidden, the extra's coins
        // fill a two-column grid, and the extra's own title, head text and bottom text are used
        // instead of splitting the content.
        if (quickListBean.getExtra_type() > 0 && quickListBean.getExtra_type() < 5) {
            llRanking.setVisibility(View.GONE);
            recyclerview_share_view.setVisibility(View.VISIBLE);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            recyclerview_share_view.setLayoutManager(gridLayoutManager);
            // TextUtils.isEmpty treats null and "" alike, so either one hides the title or head
            // text view.
            title.setVisibility(TextUtils.isEmpty(quickListBean.getExtra().getTitle()) ? View.GONE : View.VISIBLE);
            content.setVisibility(TextUtils.isEmpty(quickListBean.getExtra().getHead_text()) ? View.GONE : View.VISIBLE);
            title.setText(quickListBean.getExtra().getTitle());
            content.setText(quickListBean.getExtra().getHead_text());
            // The grid adapter receives extra_type and a true flag, and its list is filled only
            // after it is attached to the RecyclerView.
            QuickChildOtherShareAdapter quickChildOtherShareAdapter = new QuickChildOtherShareAdapter(context, quickListBean.getExtra_type(), true);
            recyclerview_share_view.setAdapter(quickChildOtherShareAdapter);
            quickChildOtherShareAdapter.updateList(quickListBean.getExtra().getCoins());
            origin.setVisibility(TextUtils.isEmpty(quickListBean.getExtra().getBottom_text()) ? View.GONE : View.VISIBLE);
            origin.setText(quickListBean.getExtra().getBottom_text());
            // The analyst row is shown only when an analyst user exists; the other two branches
            // repeat the same check.
            if (quickListBean.getAnalyst_user() != null) {
                analyst_info_view.setVisibility(View.VISIBLE);
                String nickName = quickListBean.getAnalyst_user().getNickname();
                String avatar = quickListBean.getAnalyst_user().getAvatar();
                tv_analyst_name.setText(nickName);
                GlideUtils.avatarImage(context, avatar, iv_analyst_avatar);

            } else {
                analyst_info_view.setVisibility(View.GONE);
            }

        } else {
            // extra_type 5 picks one ranking layout from extra.getType(); values 2 and 12 hide the
            // panel, and a value with no case leaves the panel's visibility as inflated.
            if (quickListBean.getExtra_type() == 5) {
                switch (quickListBean.getExtra().getType()) {
                    case 1:
                        tvTitleRanking.setText("市值前十币种24小时行情播报");
                        llRanking.setVisibility(View.VISIBLE);
                        // Each list-style ranking case uses the same order: set the heading, show
                        // the panel, create the adapter and set its header count, turn off nested
                        // scrolling so the outer ScrollView does the scrolling, attach the adapter
                        // and a vertical LinearLayoutManager, then push the data.
                        RinKingMarketValueAdapter rinKingMarketValueAdapter = new RinKingMarketValueAdapter(context);
                        rinKingMarketValueAdapter.setmHeaderCount(1);
                        recyclerviewOtherItem.setNestedScrollingEnabled(false);
                        recyclerviewOtherItem.setAdapter(rinKingMarketValueAdapter);
                        recyclerviewOtherItem.setLayoutManager(new LinearLayoutManager(context));
                        rinKingMarketValueAdapter.update(quickListBean.getExtra().getTop10());
                        break;
                    case 2:
                        llRanking.setVisibility(View.GONE);
                        break;
                    case 3:
                        llRanking.setVisibility(View.GONE);
                        // Case 3 uses the separate two-column halve grid instead of the ranking
                        // panel, which stays hidden.
                        recyclerview_halve_item.setVisibility(View.VISIBLE);
                        QuickTopPlatformAdapter quickTopPlatformAdapter = new QuickTopPlatformAdapter(context, quickListBean.getExtra_type(), false);
                        recyclerview_halve_item.setNestedScrollingEnabled(false);
                        recyclerview_halve_item.setAdapter(quickTopPlatformAdapter);
                        recyclerview_halve_item.setLayoutManager(new GridLayoutManager(context, 2));
                        quickTopPlatformAdapter.updateList(quickListBean.getExtra().getTop_platform());
                        break;
                    case 4:
                        tvTitleRanking.setText("减半币24小时行情播报");
                        llRanking.setVisibility(View.VISIBLE);
                        RankingHalveAdapter rankingHalveAdapter = new RankingHalveAdapter(context);
                        rankingHalveAdapter.setmHeaderCount(1);
                        recyclerviewOtherItem.setNestedScrollingEnabled(false);
                        recyclerviewOtherItem.setAdapter(rankingHalveAdapter);
                        recyclerviewOtherItem.setLayoutManager(new LinearLayoutManager(context));
                        // getHalve() must be non-null here, because its currencies are read
                        // without a check; case 5 has the same need for getTotal_market().
                        rankingHalveAdapter.update(quickListBean.getExtra().getHalve().getCurrencies());
                        break;
                    case 5:
                        tvTitleRanking.setText("加密货币市场中占比排名");
                        llRanking.setVisibility(View.VISIBLE);
                        QuickMarketProportionAdapter quickMarketProportionAdapter = new QuickMarketProportionAdapter(context);
                        quickMarketProportionAdapter.setmHeaderCount(1);
                        recyclerviewOtherItem.setNestedScrollingEnabled(false);
                        recyclerviewOtherItem.setAdapter(quickMarketProportionAdapter);
                        recyclerviewOtherItem.setLayoutManager(new LinearLayoutManager(context));
                        quickMarketProportionAdapter.updateList(quickListBean.getExtra().getTotal_market().getCurrencies());
                        break;
                    case 6://闪电网络节点:
                        tvTitleRanking.setText("闪电网络节点");
                        llRanking.setVisibility(View.VISIBLE);
                        QuickNodeAdapter quickNodeAdapter = new QuickNodeAdapter(context);
                        recyclerviewOtherItem.setNestedScrollingEnabled(false);
                        recyclerviewOtherItem.setAdapter(quickNodeAdapter);
                        recyclerviewOtherItem.setLayoutManager(new LinearLayoutManager(context));
                        // The node adapter takes a list, so the single lightning object is wrapped
                        // in a one-element list.
                        List<QuickLightningBean> quickLightningBeanList = new ArrayList<>();
                        quickLightningBeanList.add(quickListBean.getExtra().getLightning());
                        quickNodeAdapter.updateList(quickLightningBeanList);
                        break;
                    case 7://金色热搜榜：
                        // The heading uses the first hotword's symbol, so this case needs a
                        // hotword list with at least one entry; an empty list throws
                        // IndexOutOfBoundsException before the panel is set up.
                        tvTitleRanking.setText("金色热搜榜：" + quickListBean.getExtra().getHotword().get(0).getSymbol() + "居于榜首");
                        llRanking.setVisibility(View.VISIBLE);
                        QuickQuarefenHotSearchAdapter quickQuarefenHotSearchAdapter = new QuickQuarefenHotSearchAdapter(context);
                        quickQuarefenHotSearchAdapter.setmHeaderCount(1);
                        recyclerviewOtherItem.setNestedScrollingEnabled(false);
                        recyclerviewOtherItem.setAdapter(quickQuarefenHotSearchAdapter);
                        recyclerviewOtherItem.setLayoutManager(new LinearLayoutManager(context));
                        quickQuarefenHotSearchAdapter.updateList(quickListBean.getExtra().getHotword());
                        break;
                    case 8://资金流入:
                        tvTitleRanking.setText("24小时净流入量排名");
                        llRanking.setVisibility(View.VISIBLE);
                        // The second constructor argument is 1 here and 2 in case 13, which
                        // otherwise builds the same panel from getOutflow() instead of
                        // getInflow().
                        QuickFlowAdapter quickFlowAdapter = new QuickFlowAdapter(context, 1);
                        quickFlowAdapter.setmHeaderCount(1);
                        recyclerviewOtherItem.setNestedScrollingEnabled(false);
                        recyclerviewOtherItem.setAdapter(quickFlowAdapter);
                        recyclerviewOtherItem.setLayoutManager(new LinearLayoutManager(context));
                        quickFlowAdapter.updateList(quickListBean.getExtra().getInflow());
                        break;
                    case 9://BTC算力
                        tvTitleRanking.setText("BTC算力");
                        llRanking.setVisibility(View.VISIBLE);
                        QuickBtcComputingPowerAdapter btcComputingPowerAdapter = new QuickBtcComputingPowerAdapter(context);
                        // Header count 0 here and in case 10, unlike the list-style rankings that
                        // use 1; as with lightning, the single getBtc_unconfirmed object is
                        // wrapped in a one-element list.
                        btcComputingPowerAdapter.setmHeaderCount(0);
                        recyclerviewOtherItem.setNestedScrollingEnabled(false);
                        recyclerviewOtherItem.setAdapter(btcComputingPowerAdapter);
                        recyclerviewOtherItem.setLayoutManager(new LinearLayoutManager(context));
                        List<QuickBtnComputingPowerBean> quickBtnComputingPowerBeans = new ArrayList<>();
                        quickBtnComputingPowerBeans.add(quickListBean.getExtra().getBtc_unconfirmed());
                        btcComputingPowerAdapter.updateList(quickBtnComputingPowerBeans);
                        break;
                    case 10://ETH算力
                        tvTitleRanking.setText("ETH算力");
                        llRanking.setVisibility(View.VISIBLE);


                        QuickEthComputingPowerAdapter ethComputingPowerAdapter = new QuickEthComputingPowerAdapter(context);
                        ethComputingPowerAdapter.setmHeaderCount(0);
                        recyclerviewOtherItem.setNestedScrollingEnabled(false);
                        recyclerviewOtherItem.setAdapter(ethComputingPowerAdapter);
                        recyclerviewOtherItem.setLayoutManager(new LinearLayoutManager(context));
                        List<QuickEthComputingPowerBean> quickEthComputingPowerBeanList = new ArrayList<>();
                        quickEthComputingPowerBeanList.add(quickListBean.getExtra().getEth_unconfirmed());
                        ethComputingPowerAdapter.updateList(quickEthComputingPowerBeanList);
                        break;
                    case 11://比特币交易情况按照币种排名

                        tvTitleRanking.setText("比特币交易情况按照币种排名");
                        llRanking.setVisibility(View.VISIBLE);
                        QuickBitCoinExchangeListAdapter quickBitCoinExchangeListAdapter = new QuickBitCoinExchangeListAdapter(context);
                        quickBitCoinExchangeListAdapter.setmHeaderCount(1);
                        recyclerviewOtherItem.setNestedScrollingEnabled(false);
                        recyclerviewOtherItem.setAdapter(quickBitCoinExchangeListAdapter);
                        recyclerviewOtherItem.setLayoutManager(new LinearLayoutManager(context));
                        quickBitCoinExchangeListAdapter.updateList(quickListBean.getExtra().getUsdt_of_btc());
                        break;
                    case 12:
                        llRanking.setVisibility(View.GONE);
                        break;
                    case 13: //资金流出:
                        tvTitleRanking.setText("24小时净流出量排名");
                        llRanking.setVisibility(View.VISIBLE);
                        QuickFlowAdapter quickFlowAdapter1 = new QuickFlowAdapter(context, 2);
                        quickFlowAdapter1.setmHeaderCount(1);
                        recyclerviewOtherItem.setNestedScrollingEnabled(false);
                        recyclerviewOtherItem.setAdapter(quickFlowAdapter1);
                        recyclerviewOtherItem.setLayoutManager(new LinearLayoutManager(context));
                        quickFlowAdapter1.updateList(quickListBean.getExtra().getOutflow());

                        break;
                }
                // Content is split at the first '】'. The text before it, minus the first
                // character, becomes the title; the rest becomes the body. Example: "【ABC】xyz"
                // gives code 4, title "ABC", body "xyz".
                int code = quickListBean.getContent().indexOf("】");

                String titleStr = "";
                String contentStr = "";
                // Without a leading '【' and a '】' the whole content is body, the title stays
                // empty, and the title view is hidden.
                if (code == -1 || !quickListBean.getContent().startsWith("【")) {
                    contentStr = quickListBean.getContent();
                } else {
                    titleStr = quickListBean.getContent().substring(1, code);
                    contentStr = quickListBean.getContent().substring(code + 1, quickListBean.getContent().length());
                }
                // Only this branch appends two tab characters to the body text.
                contentStr = contentStr + "\t\t";

                title.setVisibility(TextUtils.isEmpty(titleStr) ? View.GONE : View.VISIBLE);
                // Grade 5 turns the title red; every other grade, including 0, uses the normal
                // content color.
                if (quickListBean.getGrade() == 5) {
                    title.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                } else {
                    title.setTextColor(context.getResources().getColor(R.color.color_content));
                }
                // A non-empty attribute makes the title a styled text built by SpanSetUtils from
                // the whole item and the extracted title; otherwise the plain title is set.
                if (TextUtils.isEmpty(quickListBean.getAttribute())) {
                    title.setText(titleStr);
                } else {
                    title.setText(SpanSetUtils.setNewQuickSizeText(context, quickListBean, titleStr, false));
                }
                content.setText(contentStr);
                if (quickListBean.getAnalyst_user() != null) {
                    analyst_info_view.setVisibility(View.VISIBLE);
                    String nickName = quickListBean.getAnalyst_user().getNickname();
                    String avatar = quickListBean.getAnalyst_user().getAvatar();
                    tv_analyst_name.setText(nickName);
                    GlideUtils.avatarImage(context, avatar, iv_analyst_avatar);

                } else {
                    analyst_info_view.setVisibility(View.GONE);
                }
            } else {
                // Any other extra_type, including 0 or a negative value, shows no ranking panel
                // and no share grid, only the split content, with the origin line hidden.
                llRanking.setVisibility(View.GONE);
                recyclerview_share_view.setVisibility(View.GONE);
                // The same title and body split as in the extra_type 5 branch, but without the
                // appended tabs.
                int code = quickListBean.getContent().indexOf("】");

                String titleStr = "";
                String contentStr = "";
                if (code == -1 || !quickListBean.getContent().startsWith("【")) {
                    contentStr = quickListBean.getContent();
                } else {
                    titleStr = quickListBean.getContent().substring(1, code);
                    contentStr = quickListBean.getContent().substring(code + 1, quickListBean.getContent().length());
                }
                title.setVisibility(TextUtils.isEmpty(titleStr) ? View.GONE : View.VISIBLE);
                if (quickListBean.getGrade() == 5) {
                    title.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                } else {
                    title.setTextColor(context.getResources().getColor(R.color.color_content));
                }
                if (TextUtils.isEmpty(quickListBean.getAttribute())) {
                    title.setText(titleStr);
                } else {
                    title.setText(SpanSetUtils.setNewQuickSizeText(context, quickListBean, titleStr, false));
                }
                // Only this branch sets the body's text color explicitly; the other branches keep
                // the color from the layout.
                content.setTextColor(context.getResources().getColor(R.color.color_1F1F22));
                content.setText(contentStr);
                origin.setVisibility(View.GONE);
                if (quickListBean.getAnalyst_user() != null) {
                    analyst_info_view.setVisibility(View.VISIBLE);
                    String nickName = quickListBean.getAnalyst_user().getNickname();
                    String avatar = quickListBean.getAnalyst_user().getAvatar();
                    tv_analyst_name.setText(nickName);
                    GlideUtils.avatarImage(context, avatar, iv_analyst_avatar);

                } else {
                    analyst_info_view.setVisibility(View.GONE);
                }
            }
        }
        // The grade drives both the title color chosen above and the rating shown below.
        int star = quickListBean.getGrade();
        // created_at goes through Long.valueOf before DateUtil formats it, so it must hold a
        // numeric value.
        textDate.setText(DateUtil.getTimeLongDateNew(Long.valueOf(quickListBean.getCreated_at())));


        List<PhotoInfo> photoInfos = quickListBean.getImages();
        // The thumbnail strip is shown only for a non-null, non-empty image list.
        if (photoInfos != null && photoInfos.size() > 0) {
            multiImageView_thump.setVisibility(View.VISIBLE);
            multiImageView_thump.setList(photoInfos);
        } else {
            multiImageView_thump.setVisibility(View.GONE);
        }
        int uptNum = quickListBean.getUp_counts();
        int downNum = quickListBean.getDown_counts();
        down_num.setText(String.valueOf(downNum));
        up_num.setText(String.valueOf(uptNum));
        // The bar shows the up-vote share: with no votes it sits at the midpoint 50, with only up
        // votes at 100, and with only down votes at 0.
        if (uptNum == 0 && downNum == 0) {
            progressBar.setProgress(50);
        } else if (downNum == 0) {
            progressBar.setProgress(PROGRESS_BAR_MAX);
        } else if (uptNum == 0) {
            progressBar.setProgress(0);
        } else {
            // The float cast avoids integer division, and the product is truncated: 1 up and 2
            // down gives 0.333 times 100, shown as 33, and 3 up and 1 down gives 75.
            float per = uptNum / (float) (downNum + uptNum);
            progressBar.setProgress((int) (per * PROGRESS_BAR_MAX));
        }
        // Grade 0 hides the rating; otherwise it is read-only and shows 5 minus the grade, so
        // grade 1 shows 4 stars and grade 5 shows 0.
        if (star == 0) {
            ratingbar.setVisibility(View.GONE);
        } else {
            ratingbar.setVisibility(View.VISIBLE);
            ratingbar.setClickable(false);
            ratingbar.setStar(5 - star);
        }

        String sourceStr = quickListBean.getShow_source_name();
        // The source line is hidden when the name is null or empty; otherwise a fixed label is put
        // in front of it.
        if (!TextUtils.isEmpty(sourceStr)) {
            tv_source.setVisibility(View.VISIBLE);
            tv_source.setText("来源:" + sourceStr);
        } else {
            tv_source.setVisibility(View.GONE);
        }

        // The disclaimer is shown with the tips icon in front of it, as built by getText.
        tv_quick_tips.setText(getText("文章内容不构成买卖依据，投资有风险，入市需谨慎！"));
        // The view is attached here and also returned as the page key that isViewFromObject and
        // destroyItem compare against.
        container.addView(view);
        return view;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager passes the key returned by instantiateItem, which here is the page view, so
        // the cast holds.
        mCurrentView = (View) object;
    }

    /**
     * Returns the view last reported as primary, or null before the pager has reported one.
     */
    public View getPrimaryItem() {
        return mCurrentView;
    }

    /**
     * Puts two placeholder characters and a space in front of the text, then covers indices 0 to 2
     * with the icon span so the image replaces the two characters and the space separates it from
     * the text; SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
     */
    private SpannableString getText(String content) {
        SpannableString spannableString = new SpannableString("图片 " + content);
        VerticalImageSpan imageSpan = new VerticalImageSpan(context, R.drawable.icon_quick_tips);
        spannableString.setSpan(imageSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
