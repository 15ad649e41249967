/*
 * Binds the home feed: an optional header view at adapter position 0, followed by a list of
 * IndexHomeListbean items, each drawn with a holder chosen from its object_type. update() and
 * updateGoldPositions() store new data and post notifyDataSetChanged() to the current looper,
 * while the other update* setters only store header data for the next header bind.
 * getItemViewType() maps each position to a view type and sets realPos, the offset every bind
 * branch subtracts from the adapter position to reach the list index. onBindDataViewHolder() fills
 * views per holder class, sizes cover images from the screen width, and wires clicks that log a
 * statistics event and then open the item's jump URL with a space parameter appended.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.listener.OnIndexItemFollowListener;
import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.model.home.GoldPositionsBean;
import com.quarefen.app.model.home.HomeRecommendBean;
import com.quarefen.app.model.home.HomeRecommendItemBean;
import com.quarefen.app.model.home.IndexADListbean;
import com.quarefen.app.model.home.IndexActivityListbean;
import com.quarefen.app.model.home.IndexArticleListbean;
import com.quarefen.app.model.home.IndexCommunityADListbean;
import com.quarefen.app.model.home.IndexHomeListbean;
import com.quarefen.app.model.home.IndexLivesListbean;
import com.quarefen.app.model.home.IndexQuickListbean;
import com.quarefen.app.model.home.IndexSpecialTopicListbean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.NewStatisticsUtils;
import com.quarefen.app.view.home.IndexMoudleListActivity;
import com.quarefen.app.view.quotes.adapter.QuotesViewPagerAdapter;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.quarefen.app.view.widget.WrapContentHeightViewPager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ms.banner.Banner;
import com.ms.banner.listener.OnBannerClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IndexNewsListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    /**
     * Feed items in display order, without the header. update() replaces this reference with the
     * caller's list without copying, so the caller's list must be non-null before getItemCount()
     * or any bind runs.
     */
    private List<IndexHomeListbean> list;
    private Context context;
    /**
     * The item type constants equal the object_type values getItemViewType() reads from each list
     * item, and they are used directly as RecyclerView view types; TYPE_UNKNOW stands for every
     * other object_type. The same numbers reappear as the num1 value of information_list
     * statistics events.
     */
    private static final int TYPE_ARTICLE = 1;
    private static final int TYPE_QUICK = 2;
    private static final int TYPE_SPECIAL_TOPIC = 3;
    private static final int TYPE_COLUMN = 102;// 栏目
    private static final int TYPE_CALENDAR = 101;// 日历
    private static final int TYPE_ACTIVITY = 5; // 活动
    private static final int TYPE_LIVEBROADCAST = 8;// 直播
    private static final int TYPE_AD = 14;// 广告
    private static final int TYPE_COMMUNITY_AD = 15;// 社区广告
    private static final int TYPE_UNKNOW = 9999;
    /**
     * Spliced into statistics keys and jump space values at bind and click time. If it was never
     * set, string concatenation yields the text null, as in index_null_list.
     */
    private String menu_key;

    /**
     * Returned only for position 0 while a header view exists. An item whose object_type is 0 does
     * not reach this value; it maps to TYPE_UNKNOW.
     */
    public final static int TYPE_HEADER = 0;// 头部

    /**
     * Number of adapter positions before the first list item. Only getItemViewType() assigns it,
     * and only ever the value 1, when position 0 is the header; otherwise it keeps its initial 0.
     * Example: with a header, adapter position 3 reads list index 2.
     */
    private int realPos;

private String key;
    private String title;
    public String getKey() {
        return key;
    }
    /**
     * Header data read only when the header holder binds. A null value hides its header section;
     * the banner list is also hidden when empty.
     */
    List<BannerBean> bannerBeanList;
    List<BannerBean> adBeanList;
    List<GoldPositionsBean> goldPositionsBeanList;
    HomeRecommendBean homeRecommendBean;
    public void setKey(String key) {
        this.key = key;
    }
    /**
     * Registers with the shared RxBus and starts with an empty list so getItemCount() works before
     * update(). It reads the display metrics once for the header banner, whereas the item binds
     * query the metrics again on each bind.
     */
    public IndexNewsListAdapter(Context context) {
        this.context = context;
        RxBus.get().register(this);
        list = new ArrayList<IndexHomeListbean>();
        wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();

        wm.getDefaultDisplay().getMetrics(outMetrics);
    }


    /**
     * The update* setters for header data do not notify, except updateGoldPositions. The header
     * shows their new values on its next bind, for example after update() or setHeaderView().
     */
    public void updateBanner(List<BannerBean> bannerBeanList) {
        this.bannerBeanList = bannerBeanList;
    }
    public void updateTopAd(List<BannerBean> bannerBeanList) {
        this.adBeanList = bannerBeanList;
    }
    public void updateRecommend(HomeRecommendBean homeRecommendBean) {
        this.homeRecommendBean = homeRecommendBean;
    }

    /**
     * new Handler() attaches to the calling thread's Looper, so callers must be on a looper thread
     * such as the main thread. The posted runnable runs notifyDataSetChanged() on a later turn of
     * that looper, after the caller has returned.
     */
    private void postRunNotify() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }
    /**
     * Unlike the other header setters, this one schedules a full refresh, so the tab grid updates
     * without waiting for update().
     */
    public void updateGoldPositions(List<GoldPositionsBean> goldPositionsBeanList) {
        this.goldPositionsBeanList = goldPositionsBeanList;
        postRunNotify();
    }


    /**
     * Stores the caller's list as is and refreshes everything on the next looper turn. Between the
     * assignment and the posted notify, getItemCount() already reports the new size.
     */
    public void update(List<IndexHomeListbean> list) {
        this.list = list;
        postRunNotify();
    }

    /**
     * Reused as is, not inflated: onCreateDataViewHolder wraps this same instance in a
     * HeaderHolder.
     */
    private View mHeaderView;
    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * Announces one insertion at position 0, which shifts every list item down by one adapter
     * position.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }
    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header only while a header view exists. That case also sets realPos to
        // 1, so the list lookups subtract one from every later position.
        if (position == 0 && getHeaderView() != null){
            realPos =1;
            return TYPE_HEADER;
        }
        // Example: object_type 14 returns TYPE_AD, and onCreateDataViewHolder then inflates
        // item_index_ad; object_type 4 or 0 falls through to TYPE_UNKNOW. Every value this method
        // can return has a case in onCreateDataViewHolder.
        int object_type = list.get(position-realPos).getObject_type();
        if (object_type == TYPE_ARTICLE) {
            return TYPE_ARTICLE;
        } else if (object_type == TYPE_QUICK) {
            return TYPE_QUICK;
        } else if (object_type == TYPE_SPECIAL_TOPIC) {
            return TYPE_SPECIAL_TOPIC;
        } else if (object_type == TYPE_ACTIVITY) {
            return TYPE_ACTIVITY;
        } else if (object_type == TYPE_LIVEBROADCAST) {
            return TYPE_LIVEBROADCAST;
        }else if (object_type == TYPE_AD) {
            return TYPE_AD;
        }else if (object_type == TYPE_COMMUNITY_AD) {
            return TYPE_COMMUNITY_AD;
        }else if (object_type == TYPE_COLUMN) {
            return TYPE_COLUMN;
        }else if (object_type == TYPE_CALENDAR) {
            return TYPE_CALENDAR;
        } else {
            return TYPE_UNKNOW;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a view type with no case below, and getItemViewType() never returns
        // such a type.
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {

            case TYPE_HEADER:
                // Returns early with the shared header view instead of inflating. mHeaderView must
                // therefore be non-null whenever TYPE_HEADER is requested, which getItemViewType()
                // ensures by checking it.
                return new HeaderHolder(mHeaderView);
        case TYPE_ARTICLE:
                // Each inflate passes the parent with attachToRoot false, so the root gets layout
                // params from the RecyclerView while RecyclerView itself attaches the view.
                view = LayoutInflater.from(context).inflate(R.layout.item_index_article, parent, false);
                holder = new ArticleViewHolder(view);
            break;
        case TYPE_QUICK:
                view = LayoutInflater.from(context).inflate(R.layout.item_index_quick, parent, false);
                holder = new QuickViewHolder(view);
            break;
        case TYPE_SPECIAL_TOPIC:
                view = LayoutInflater.from(context).inflate(R.layout.item_index_special_topic, parent, false);
                holder = new SpecialTopicViewHolder(view);
            break;
        case TYPE_ACTIVITY:
                view = LayoutInflater.from(context).inflate(R.layout.item_index_activity, parent, false);
                holder = new ActivityViewHolder(view);
                break;
        case TYPE_LIVEBROADCAST:
                view = LayoutInflater.from(context).inflate(R.layout.item_index_lives, parent, false);
                holder = new LivesViewHolder(view);
            break;

        case TYPE_AD:
                view = LayoutInflater.from(context).inflate(R.layout.item_index_ad, parent, false);
                holder = new AdViewHolder(view);
                break;
        case TYPE_COMMUNITY_AD:
                view = LayoutInflater.from(context).inflate(R.layout.item_community_ad, parent, false);
                holder = new CommunityAdViewHolder(view);
                break;
        // The calendar and column layouts have a LinearLayout root, while the article-style
        // layouts use RelativeLayout. The bind casts each root's layout params to the matching
        // type.
        case TYPE_CALENDAR:// 日历模块
           view = LayoutInflater.from(context).inflate(R.layout.item_index_calendar_moudle, parent, false);
           holder = new CalendarModuleViewHolder(view);
                break;
        case TYPE_COLUMN:// 栏目
            view = LayoutInflater.from(context).inflate(R.layout.item_index_column_list, parent, false);
            holder = new ColumnViewHolder(view);
            break;



        case TYPE_UNKNOW:
            // Any object_type this adapter does not know gets a placeholder row whose click opens
            // a web page.
            view = LayoutInflater.from(context).inflate(R.layout.item_unknow_article, parent, false);
            holder = new UnknowHolder(view);
            break;
        }
        return  holder;
    }




    /**
     * Finds header views with plain findViewById. The bind dereferences banner, mRlAD, ivAD,
     * tabRecyclerView, ll_recommend_view, recommendRecyclerView and tvMore without null checks, so
     * those ids must resolve in the header view.
     */
    class HeaderHolder extends RecyclerView.ViewHolder {
        ImageView ivRecommend;
        TextView tvMore;
        Banner banner;
        ImageView ivAD;
        RecyclerView tabRecyclerView;
        RecyclerView recommendRecyclerView;
        RelativeLayout mRlAD;
        LinearLayout ll_recommend_view;
        RelativeLayout mRlBanner;

        public HeaderHolder(View headerView) {
            super(headerView);
            mRlBanner = headerView.findViewById(R.id.rl_banner);
            ll_recommend_view = headerView.findViewById(R.id.ll_recommend_view);
            banner = headerView.findViewById(R.id.banner);
            tabRecyclerView = headerView.findViewById(R.id.fragment_head_tab_recyclerview);
            recommendRecyclerView = headerView.findViewById(R.id.fragment_recommend_recyclerview);
            ivRecommend = headerView.findViewById(R.id.iv_recommend);
            tvMore = headerView.findViewById(R.id.tv_recommend_more);
            mRlAD = headerView.findViewById(R.id.rl_ad);
            ivAD = headerView.findViewById(R.id.iv_ad);
        }
    }

    class ColumnViewHolder extends RecyclerView.ViewHolder {
        // 栏目
        LinearLayout rl_list_item;
        RecyclerView recyclerData;
        TextView tvCheckMore ;// 查看更多


        public ColumnViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills these fields through the matching _ViewBinding class, which
            // throws IllegalStateException if an id is missing; the same applies to every holder
            // that calls it below.
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Holds no views; the bind only sets a click listener on the whole item.
     */
    class UnknowHolder extends RecyclerView.ViewHolder {

        public UnknowHolder(View itemView) {
            super(itemView);

        }
    }

    class CalendarModuleViewHolder extends RecyclerView.ViewHolder {
        // 日历
        LinearLayout rl_list_item;
        WrapContentHeightViewPager head_viewpager;
        TextView tvNum ;

        public CalendarModuleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    class ArticleViewHolder extends RecyclerView.ViewHolder {// 文章
        RelativeLayout rl_list_item;
        TextView tvArticleTitle;
        TextView tvAuthorTime;
        RoundedImageView ivCover;
        TextView tvTop;

        public ArticleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    /**
     * Holds two alternative containers, one with a cover image and one without. The bind shows one
     * of them per item, depending on whether the cover string is empty.
     */
    class QuickViewHolder extends RecyclerView.ViewHolder {//快讯
        RelativeLayout rlItemHasImg;
        RoundedImageView ivQuickCover;
        TextView tvQuickTitle1;
        TextView tvTime1;
        RelativeLayout rlItemNoImg;
        TextView tvQuickTitle2;
        TextView tvTime2;
        TextView tv_top1;
        TextView tv_top2;

        public QuickViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    class SpecialTopicViewHolder extends RecyclerView.ViewHolder {//专题
        RelativeLayout rl_list_item;
        TextView tv_special_topic_title;
        RoundedImageView ivSpecialTopicCover;
        TextView tvTime;

        public SpecialTopicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    class ActivityViewHolder extends RecyclerView.ViewHolder {//活动
        RelativeLayout rl_list_item;
        TextView tvActivitytitle;
        RoundedImageView ivActivityCover;
        ImageView ivStatus;
        TextView tvAddress;
        CustomDigitalTextview tvTime;

        public ActivityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    class LivesViewHolder extends RecyclerView.ViewHolder {//直播
        RelativeLayout rl_list_item;
        RoundedImageView ivLivesCover;
        TextView tvLivesTitle;
        TextView tv_author;
        TextView tv_author_tag;
        TextView tvStatus;

        public LivesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    class AdViewHolder extends RecyclerView.ViewHolder {//广告
        RelativeLayout rl_list_item;
        TextView tvArticleTitle;
        TextView tvAuthorTime;
        RoundedImageView ivCover;

        public AdViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Unlike the other item holders, it finds its single view with findViewById rather than
     * ButterKnife, so a missing ad_image id leaves ad_Image null instead of throwing.
     */
    class CommunityAdViewHolder extends RecyclerView.ViewHolder {//广告
        ImageView ad_Image;

        public CommunityAdViewHolder(View itemView) {
            super(itemView);
            ad_Image = (ImageView)itemView.findViewById(R.id.ad_image);//广告图片
        }
    }

    /**
     * Filled once in the constructor together with outMetrics and read only by the header bind.
     */
    private WindowManager wm;

    private DisplayMetrics outMetrics;
    /**
     * Last page selected in any calendar row's pager. It is one adapter-wide value, so every
     * calendar row restores to the same page index when bound.
     */
    private int calendarIndex;

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The header branch rebuilds each section from the stored header data on every header
        // bind: banner, top ad, tab grid and recommend list, each shown or hidden on its own.
        if (holder instanceof HeaderHolder) {
            HeaderHolder headHolder = (HeaderHolder) holder;
            // The banner's params are cast to RelativeLayout.LayoutParams, so the banner's parent
            // in the header layout must be a RelativeLayout. Height is 40% of the screen width: a
            // 1080 px wide screen gives 432 px.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) headHolder.banner.getLayoutParams();
            layoutParams.width = (outMetrics.widthPixels);
            layoutParams.height = (int) (outMetrics.widthPixels * 0.4);
            headHolder.banner.setLayoutParams(layoutParams);

            // A null or empty banner list hides the banner. Otherwise the banner is reconfigured
            // and restarted on every header bind, autoplaying every 3000 ms, looping, and using
            // the two indicator drawables.
            if (bannerBeanList != null && !bannerBeanList.isEmpty()) {
                headHolder.banner.setVisibility(View.VISIBLE);
                headHolder.banner.setAutoPlay(true)
                        .setPages(bannerBeanList, new CustomViewHolder())
                        .setDelayTime(3000)
                        .setLoop(true)
                        .setBannerStyle(6)
                        .setIndicatorRes(R.drawable.icon_index_banner_selected, R.drawable.icon_index_banner_unselect)
                        .setOnBannerClickListener(new OnBannerClickListener() {
                            @Override
                            public void onBannerClick(List list, int postion) {
                                // The click is logged before the jump URL is checked, so a banner
                                // with no jump URL still sends ad_click with its id. postion
                                // indexes bannerBeanList as the field stands at click time, not at
                                // bind time.
                                HashMap<String, String> item = new HashMap<>();
                                item.put("str1", "index_"+menu_key+"_banner");
                                item.put("num1", String.valueOf(bannerBeanList.get(postion).getId()));
                                NewStatisticsUtils.onEvent(context, "ad_click", item);
                                final BannerBean bannerBean = bannerBeanList.get(postion);
                                if (!TextUtils.isEmpty(bannerBean.getJump_url())) {
                                    // The space parameter joins with & when the URL already has a
                                    // query and with ? otherwise: x?id=3 becomes
                                    // x?id=3&space=banner, and x becomes x?space=banner. Every
                                    // click handler below uses the same rule with its own space
                                    // value.
                                    if (bannerBean.getJump_url().contains("?")){
                                        BaseUtils.jumpNative(context, bannerBean.getJump_type(), bannerBean.getJump_url() + "&space=" + "banner", "");
                                    }else if (!bannerBean.getJump_url().contains("?")){
                                        BaseUtils.jumpNative(context, bannerBean.getJump_type(), bannerBean.getJump_url() + "?space=" + "banner", "");
                                    }
                                }

                            }
                        })
                        .start();
            }else {
                headHolder.banner.setVisibility(View.GONE);
            }

        // Only the first entry of adBeanList is shown; further entries are ignored.
        if (adBeanList != null&&adBeanList.size()>0) {
            headHolder.mRlAD.setVisibility(View.VISIBLE);
                GlideUtils.loadIndexADRoundImageView(context, adBeanList.get(0).getApp_pic_url(), headHolder.ivAD,(int)context.getResources().getDimension(R.dimen.dp_10));
                headHolder.ivAD.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads adBeanList.get(0) at click time. Unlike the banner click, nothing
                        // is logged when the jump URL is empty.
                        final BannerBean  bannerBean = adBeanList.get(0);
                        if (!TextUtils.isEmpty(bannerBean.getJump_url())) {
                            HashMap<String, String> item = new HashMap<>();
                            item.put("str1", "app_index_banner_bottom");
                            item.put("num1", String.valueOf(bannerBean.getId()));
                            NewStatisticsUtils.onEvent(context, "ad_click", item);
                            if (bannerBean.getJump_url().contains("?")){
                                BaseUtils.jumpNative(context, bannerBean.getJump_type(), bannerBean.getJump_url() + "&space=" + "app_index_banner_bottom_ad", "");
                            }else if (!bannerBean.getJump_url().contains("?")){
                                BaseUtils.jumpNative(context, bannerBean.getJump_type(), bannerBean.getJump_url() + "?space=" + "app_index_banner_bottom_ad", "");
                            }

                        }
                    }
                });
        } else {
            headHolder.mRlAD.setVisibility(View.GONE);
        }

            // Column count is 5 when the item count is a multiple of 5 and 4 otherwise: 10 items
            // give 5 columns in 2 rows, and 7 items give 4 columns. A non-null empty list gives 5
            // columns and a visible empty grid.
            if (goldPositionsBeanList != null) {
                headHolder.tabRecyclerView.setVisibility(View.VISIBLE);
                int spanCount;//列数
                if (goldPositionsBeanList.size() % 5 != 0) {
                    spanCount = 4;
                } else {
                    spanCount = 5;
                }
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
                headHolder.tabRecyclerView.setLayoutManager(gridLayoutManager);
                headHolder.tabRecyclerView.setItemAnimator(new DefaultItemAnimator());
                // A fresh NewsIndexTabAdapter is created and attached on every header bind, and it
                // receives menu_key before its data.
                NewsIndexTabAdapter newsIndexTabAdapter = new NewsIndexTabAdapter(context);
                newsIndexTabAdapter.setMenuKey(menu_key);
                headHolder.tabRecyclerView.setAdapter(newsIndexTabAdapter);
                newsIndexTabAdapter.update(goldPositionsBeanList);
            } else {
                headHolder.tabRecyclerView.setVisibility(View.GONE);
            }



            // Recommend section: a vertical list built from homeRecommendBean, plus a more button
            // that opens the full list screen.
            if (homeRecommendBean != null) {

                headHolder.ll_recommend_view.setVisibility(View.VISIBLE);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                headHolder.recommendRecyclerView.setLayoutManager(linearLayoutManager);
                // Copies the recommend items into a new ArrayList before handing them to
                // NewsHomeRecommendAdapter. getList() must not be null, because addAll throws
                // NullPointerException on a null collection.
                List<HomeRecommendItemBean> newHomeRecommendBeans = new ArrayList<>();
                List<Object> titles = new ArrayList<>();
                newHomeRecommendBeans.addAll(homeRecommendBean.getList());
                for (HomeRecommendItemBean homeRecommendBean : newHomeRecommendBeans) {
                    titles.add(homeRecommendBean.getTitle());
                }
                NewsHomeRecommendAdapter newsHomeRecommendAdapter = new NewsHomeRecommendAdapter(context, newHomeRecommendBeans);
                // Must run before setAdapter, because RecyclerView.Adapter throws
                // IllegalStateException if stable ids are changed once the adapter has observers.
                newsHomeRecommendAdapter.setHasStableIds(true);
                headHolder.recommendRecyclerView.setAdapter(newsHomeRecommendAdapter);

                headHolder.tvMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap<String, String> item = new HashMap<>();
                        item.put("str1", "index");
                        item.put("str2", "editor_recommend_more");
                        NewStatisticsUtils.onEvent(context, "function_button_click", item);
                        // Opens IndexMoudleListActivity with type 1 and no data extra. The column
                        // section further down uses type 2 and passes its full list.
                        Intent intent = new Intent(context, IndexMoudleListActivity.class);
                        intent.putExtra("type", 1);
                        context.startActivity(intent);
                    }
                });
            } else {
                headHolder.ll_recommend_view.setVisibility(View.GONE);
            }
        } else if (holder instanceof ArticleViewHolder) {//文章
            // position-realPos converts the adapter position to a list index. With a header at 0
            // and realPos 1, adapter position 1 reads list index 0.
            final IndexHomeListbean listbean = list.get(position-realPos);
            final IndexArticleListbean article = listbean.getObject_1();
            ArticleViewHolder msgViewHolder = (ArticleViewHolder) holder;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)msgViewHolder.rl_list_item.getLayoutParams();
            // The first list item gets a dp_10 top margin instead of dp_4. Left and right stay
            // dp_10 and bottom stays dp_4 for all items. Every item branch below repeats this
            // margin rule on its own root.
            if (position-realPos == 0){
                layoutParams.setMargins((int)context.getResources().getDimension(R.dimen.dp_10),(int)context.getResources().getDimension(R.dimen.dp_10),((int)context.getResources().getDimension(R.dimen.dp_10)),((int)context.getResources().getDimension(R.dimen.dp_4)));
            }else
            layoutParams.setMargins((int)context.getResources().getDimension(R.dimen.dp_10),(int)context.getResources().getDimension(R.dimen.dp_4),((int)context.getResources().getDimension(R.dimen.dp_10)),((int)context.getResources().getDimension(R.dimen.dp_4)));
            msgViewHolder.rl_list_item.setLayoutParams(layoutParams);
            // tvTop is first set from is_top, and pinned items always show 置顶 (pinned). For
            // non-pinned items the article's attribute text may replace it further down.
            if (listbean.isIs_top()){
                msgViewHolder.tvTop.setVisibility(View.VISIBLE);
                msgViewHolder.tvTop.setText("置顶");
            }else {
                msgViewHolder.tvTop.setVisibility(View.GONE);
            }

            if (article != null) {
                String title = article.getTitle();
                msgViewHolder.tvArticleTitle.setText(title);
                //动态改变图片尺寸
                RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams)msgViewHolder.ivCover.getLayoutParams();
                WindowManager wm = (WindowManager) context .getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics dm = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(dm);
                int width = dm.widthPixels;
                // Cover size scales with the screen width: 1080 px gives (int)(1080*0.2667)=288 px
                // wide and (int)(1080*0.1653)=178 px high. The quick, live and ad covers use the
                // same two factors.
                para.width = (int)(width*0.2667);
                para.height = (int)(width*0.1653);
                msgViewHolder.ivCover.setLayoutParams(para);

                String cover = article.getCover();
                GlideUtils.loadImageView(context,cover,msgViewHolder.ivCover);
                String time = article.getPublished_at();
                // published_at is a string parsed with Long.valueOf, so it must hold a decimal
                // number. Null or non-numeric text throws NumberFormatException during the bind.
                String newTime = DateSyncUtil.getNewTime(DateUtil.getTimeLongDate(Long.valueOf(time)));
                // With an author the line reads nickname · time; otherwise it shows only the time.
                if (article.getAuthor()!=null){
                    String nickname = article.getAuthor().getNickname();
                    msgViewHolder.tvAuthorTime.setText(nickname+" · "+newTime);
                }else {
                    msgViewHolder.tvAuthorTime.setText(newTime);
                }


                // Attribute text is used only for non-pinned items: non-empty text is shown in
                // tvTop, and empty text hides tvTop. If article is null this step is skipped, and
                // tvTop keeps the state set by the is_top check.
                if (!listbean.isIs_top()) {
                    if (!TextUtils.isEmpty(article.getAttribute())) {
                        msgViewHolder.tvTop.setVisibility(View.VISIBLE);
                        msgViewHolder.tvTop.setText(article.getAttribute());
                    } else {
                        msgViewHolder.tvTop.setVisibility(View.GONE);
                    }
                }
            }
            // Logs information_list with str1 index_<menu_key>, num1 the item type code (1 for
            // articles) and num2 the item id. It then jumps only if a jump URL exists, using the
            // space value index_<menu_key>_list; with menu_key news that gives index_news_list.
            msgViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HashMap<String, String> item = new HashMap<>();
                    item.put("str1", "index_"+menu_key);
                    item.put("num1", "1");
                    item.put("num2", String.valueOf(article.getId()));
                    NewStatisticsUtils.onEvent(context, "information_list", item);
                    if (!TextUtils.isEmpty(article.getJump_url())) {
                        if (article.getJump_url().contains("?")){
                            BaseUtils.jumpNative(context, article.getJump_type(), article.getJump_url() + "&space=index_" + menu_key+"_list", "");
                        }else if (!article.getJump_url().contains("?")){
                            BaseUtils.jumpNative(context, article.getJump_type(), article.getJump_url() + "?space=index_" + menu_key+"_list", "");
                        }

                    }
                }
            });

        } else if (holder instanceof QuickViewHolder) {
            //快讯
            IndexHomeListbean msgBean = list.get(position-realPos);
            final IndexQuickListbean quickBean = msgBean.getObject_2();
            QuickViewHolder quickViewHolder = (QuickViewHolder) holder;
            // When quickBean is null, neither container's visibility or text is changed, so a
            // recycled holder keeps what its previous item showed.
            if (quickBean != null) {
                String cover = quickBean.getCover();
                String title = quickBean.getTitle();
                String time = quickBean.getPublished_at();
                String newTime = DateSyncUtil.getNewTime(DateUtil.getTimeLongDate(Long.valueOf(time)));
                boolean isTop = msgBean.isIs_top();
                // An empty or null cover selects the text-only container and hides the image one;
                // a cover selects the reverse. Margins go on whichever container is shown, and
                // both top tags are hidden in either case.
                if (TextUtils.isEmpty(cover)) {
                    quickViewHolder.rlItemNoImg.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams)quickViewHolder.rlItemNoImg.getLayoutParams();
                    if (position-realPos == 0){
                        layoutParams2.setMargins((int)context.getResources().getDimension(R.dimen.dp_10),(int)context.getResources().getDimension(R.dimen.dp_10),((int)context.getResources().getDimension(R.dimen.dp_10)),((int)context.getResources().getDimension(R.dimen.dp_4)));
                    }else
                        layoutParams2.setMargins((int)context.getResources().getDimension(R.dimen.dp_10),(int)context.getResources().getDimension(R.dimen.dp_4),((int)context.getResources().getDimension(R.dimen.dp_10)),((int)context.getResources().getDimension(R.dimen.dp_4)));
                    quickViewHolder.rlItemNoImg.setLayoutParams(layoutParams2);
                    quickViewHolder.rlItemHasImg.setVisibility(View.GONE);
                    quickViewHolder.tvQuickTitle2.setText(title);
                    quickViewHolder.tvTime2.setText(newTime);
                    quickViewHolder.tv_top2.setVisibility(View.GONE);
                } else {
                    quickViewHolder.rlItemHasImg.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams)quickViewHolder.rlItemHasImg.getLayoutParams();
                    if (position-realPos == 0){
                        layoutParams1.setMargins((int)context.getResources().getDimension(R.dimen.dp_10),(int)context.getResources().getDimension(R.dimen.dp_10),((int)context.getResources().getDimension(R.dimen.dp_10)),((int)context.getResources().getDimension(R.dimen.dp_4)));
                    }else
                        layoutParams1.setMargins((int)context.getResources().getDimension(R.dimen.dp_10),(int)context.getResources().getDimension(R.dimen.dp_4),((int)context.getResources().getDimension(R.dimen.dp_10)),((int)context.getResources().getDimension(R.dimen.dp_4)));
                    quickViewHolder.rlItemHasImg.setLayoutParams(layoutParams1);

                    quickViewHolder.rlItemNoImg.setVisibility(View.GONE);
                    quickViewHolder.tvQuickTitle1.setText(title);
                    quickViewHolder.tvTime1.setText(newTime);
                    quickViewHolder.tv_top1.setVisibility(View.GONE);

                    //动态改变图片尺寸

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)quickViewHolder.ivQuickCover.getLayoutParams();
                    WindowManager wm = (WindowManager) context .getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics dm = new DisplayMetrics();
                    wm.getDefaultDisplay().getMetrics(dm);
                    int width = dm.widthPixels;
                    params.width = (int)(width*0.2667);
                    params.height = (int)(width*0.1653);
                    quickViewHolder.ivQuickCover.setLayoutParams(params);
                    GlideUtils.loadImageView(context, cover, quickViewHolder.ivQuickCover);
                }
            }
            quickViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HashMap<String, String> item = new HashMap<>();
                    // Same logging and jump scheme as the article click, with num1 2 for quick
                    // items.
                    item.put("str1", "index_"+menu_key);
                    item.put("num1", "2");
                    item.put("num2", String.valueOf(quickBean.getId()));
                    NewStatisticsUtils.onEvent(context, "information_list", item);
                    if (!TextUtils.isEmpty(quickBean.getJump_url())) {
                        if (quickBean.getJump_url().contains("?")){
                            BaseUtils.jumpNative(context, quickBean.getJump_type(), quickBean.getJump_url() + "&space=index_" + menu_key+"_list", "");
                        }else if (!quickBean.getJump_url().contains("?")){
                            BaseUtils.jumpNative(context, quickBean.getJump_type(), quickBean.getJump_url() + "?space=index_" + menu_key+"_list", "");
                        }

                    }


                }
            });

        } else if (holder instanceof SpecialTopicViewHolder) {
            // Margins are applied before the null check on the topic data, so even a row without
            // data gets the first-item spacing rule.
            SpecialTopicViewHolder specialTopicViewHolder = (SpecialTopicViewHolder) holder;
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams)specialTopicViewHolder.rl_list_item.getLayoutParams();
            if (position-realPos == 0){
                layoutParams1.setMargins((int)context.getResources().getDimension(R.dimen.dp_10),(int)context.getResources().getDimension(R.dimen.dp_10),((int)context.getResources().getDimension(R.dimen.dp_10)),((int)context.getResources().getDimension(R.dimen.dp_4)));
            }else
                layoutParams1.setMargins((int)context.getResources().getDimension(R.dimen.dp_10),(int)context.getResources().getDimension(R.dimen.dp_4),((int)context.getResources().getDimension(R.dimen.dp_10)),((int)context.getResources().getDimension(R.dimen.dp_4)));
            specialTopicViewHolder.rl_list_item.setLayoutParams(layoutParams1);
            //专题
            final IndexHomeListbean listbean = list.get(position-realPos);
            final IndexSpecialTopicListbean SpecialTopicListbean = listbean.getObject_3();
            if (SpecialTopicListbean != null) {
                String title = SpecialTopicListbean.getTitle();
                String time = SpecialTopicListbean.getPublished_at();
                String newTime = DateSyncUtil.getNewTime(DateUtil.getTimeLongDate(Long.valueOf(time)));

                specialTopicViewHolder.tv_special_topic_title.setText(title);
                specialTopicViewHolder.tvTime.setText(newTime);
                //动态改变图片尺寸
                RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams)specialTopicViewHolder.ivSpecialTopicCover.getLayoutParams();
                WindowManager wm = (WindowManager) context .getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics dm = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(dm);
                int width = dm.widthPixels;
                // The width is the screen width minus two dp_15 and two dp_10 insets, and the
                // height is width/2.504. Example: at 1080 px, with dp_15 resolving to 45 px and
                // dp_10 to 30 px, the width is 1080-90-60=930 and the height is
                // (int)(930/2.504)=371.
                para.width = width-(int)context.getResources().getDimension(R.dimen.dp_15)*2-((int)context.getResources().getDimension(R.dimen.dp_10))*2;
                para.height = (int)((para.width)/2.504);
                specialTopicViewHolder.ivSpecialTopicCover.setLayoutParams(para);

                String cover = SpecialTopicListbean.getCover();
                GlideUtils.loadImageView(context, cover, specialTopicViewHolder.ivSpecialTopicCover);
            }

            specialTopicViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    HashMap<String, String> item = new HashMap<>();
                    item.put("str1", "index_"+menu_key);
                    item.put("num1", "3");
                    item.put("num2", String.valueOf(SpecialTopicListbean.getId()));
                    NewStatisticsUtils.onEvent(context, "information_list", item);

                    if (!TextUtils.isEmpty(SpecialTopicListbean.getJump_url())) {
                        if (SpecialTopicListbean.getJump_url().contains("?")){
                            BaseUtils.jumpNative(context, SpecialTopicListbean.getJump_type(), SpecialTopicListbean.getJump_url() + "&space=index_" + menu_key+"_list", "");
                        }else if (!SpecialTopicListbean.getJump_url().contains("?")){
                            BaseUtils.jumpNative(context, SpecialTopicListbean.getJump_type(), SpecialTopicListbean.getJump_url() + "?space=index_" + menu_key+"_list", "");
                        }

                    }
                   }
            });

        } else if (holder instanceof ActivityViewHolder) {
            ActivityViewHolder activityViewHolder = (ActivityViewHolder) holder;

            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams)activityViewHolder.rl_list_item.getLayoutParams();
            if (position-realPos == 0){
                layoutParams1.setMargins((int)context.getResources().getDimension(R.dimen.dp_10),(int)context.getResources().getDimension(R.dimen.dp_10),((int)context.getResources().getDimension(R.dimen.dp_10)),((int)context.getResources().getDimension(R.dimen.dp_4)));
            }else
                layoutParams1.setMargins((int)context.getResources().getDimension(R.dimen.dp_10),(int)context.getResources().getDimension(R.dimen.dp_4),((int)context.getResources().getDimension(R.dimen.dp_10)),((int)context.getResources().getDimension(R.dimen.dp_4)));
            activityViewHolder.rl_list_item.setLayoutParams(layoutParams1);

            //活动
            final IndexHomeListbean listbean = list.get(position-realPos);
            final IndexActivityListbean activityListbean = listbean.getObject_5();
            if (activityListbean != null) {
                String title = activityListbean.getTitle();
                String address = activityListbean.getAddress();
                // Unlike the other items, the time text comes from start_timestamp through
                // indexActivityTimeString rather than from a parsed string.
                String newTime = DateSyncUtil.indexActivityTimeString(activityListbean.getStart_timestamp());
                activityViewHolder.tvActivitytitle.setText(title);
                activityViewHolder.tvAddress.setText(address);
                activityViewHolder.tvTime.setText(newTime);
                //动态改变图片尺寸
                RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams)activityViewHolder.ivActivityCover.getLayoutParams();
                WindowManager wm = (WindowManager) context .getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics dm = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(dm);
                int width = dm.widthPixels;
                // Full width minus two dp_10 insets, with height width/2.51. Example: 1080 px with
                // dp_10 at 30 px gives 1020 wide and (int)(1020/2.51)=406 high.
                para.width = width-(int)context.getResources().getDimension(R.dimen.dp_10)*2;
                para.height = (int)((para.width)/2.51);
                activityViewHolder.ivActivityCover.setLayoutParams(para);

                String cover = activityListbean.getCover();
                GlideUtils.loadImageView(context, cover, activityViewHolder.ivActivityCover);
                // Status 1, 2 and 3 pick one of three status icons. Any other value leaves the
                // icon from the holder's previous bind.
                int status = activityListbean.getStatus();
                switch (status){
                    case 1:activityViewHolder.ivStatus.setImageResource(R.drawable.icon_lives_unstart);break;
                    case 2:activityViewHolder.ivStatus.setImageResource(R.drawable.icon_lives_ing);break;
                    case 3:activityViewHolder.ivStatus.setImageResource(R.drawable.icon_lives_end);break;
                }
            }

            activityViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HashMap<String, String> item = new HashMap<>();
                    item.put("str1", "index_"+menu_key);
                    item.put("num1", "5");
                    item.put("num2", String.valueOf(activityListbean.getId()));
                    NewStatisticsUtils.onEvent(context, "information_list", item);
                    if (!TextUtils.isEmpty(activityListbean.getJump_url())) {
                        if (activityListbean.getJump_url().contains("?")){
                            BaseUtils.jumpNative(context, activityListbean.getJump_type(), activityListbean.getJump_url() + "&space=index_" + menu_key+"_list", "");
                        }else if (!activityListbean.getJump_url().contains("?")){
                            BaseUtils.jumpNative(context, activityListbean.getJump_type(), activityListbean.getJump_url() + "?space=index_" + menu_key+"_list", "");
                        }

                    }
                   }
            });

        } else if (holder instanceof LivesViewHolder) {
            //直播
            final IndexHomeListbean listbean = list.get(position-realPos);
            final IndexLivesListbean livesListbean = listbean.getObject_8();
            LivesViewHolder livesViewHolder = (LivesViewHolder) holder;
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams)livesViewHolder.rl_list_item.getLayoutParams();
            if (position-realPos == 0){
                layoutParams1.setMargins((int)context.getResources().getDimension(R.dimen.dp_10),(int)context.getResources().getDimension(R.dimen.dp_10),((int)context.getResources().getDimension(R.dimen.dp_10)),((int)context.getResources().getDimension(R.dimen.dp_4)));
            }else
                layoutParams1.setMargins((int)context.getResources().getDimension(R.dimen.dp_10),(int)context.getResources().getDimension(R.dimen.dp_4),((int)context.getResources().getDimension(R.dimen.dp_10)),((int)context.getResources().getDimension(R.dimen.dp_4)));
            livesViewHolder.rl_list_item.setLayoutParams(layoutParams1);
            if (livesListbean != null) {
                String title = livesListbean.getTitle();
                livesViewHolder.tvLivesTitle.setText(title);
                // Both author views get the same nickname. A null user sets both to empty strings,
                // so a recycled holder does not keep an old name.
                if (livesListbean.getUser() != null) {
                    livesViewHolder.tv_author.setText(livesListbean.getUser().getNickname());
                    livesViewHolder.tv_author_tag.setText(livesListbean.getUser().getNickname());
                } else {
                    livesViewHolder.tv_author.setText("");
                    livesViewHolder.tv_author_tag.setText("");
                }
                String start_time = livesListbean.getStart_time();
                // start_time is parsed for every state, even those that never show it, so it must
                // be numeric in all cases or the bind throws NumberFormatException.
                String newTime = DateSyncUtil.getNewTime(DateUtil.getTimeLongDate(Long.valueOf(start_time)));
                int state = livesListbean.getState();
                // State 1 shows 直播中 (live now), state 2 shows the start time followed by 开播
                // (starts), and state 3 shows 已结束 (ended). Other states leave the previous text in
                // place.
                switch (state){
                    case 1 :livesViewHolder.tvStatus.setText("直播中");break;
                    case 2 :livesViewHolder.tvStatus.setText(newTime+"  开播");break;
                    case 3 :livesViewHolder.tvStatus.setText("已结束");break;
                }

                //动态改变图片尺寸
                RelativeLayout.LayoutParams params11 = (RelativeLayout.LayoutParams) livesViewHolder.ivLivesCover.getLayoutParams();
                WindowManager wm1 = (WindowManager) context .getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics dm1 = new DisplayMetrics();
                wm1.getDefaultDisplay().getMetrics(dm1);
                int width1 = dm1.widthPixels;
                params11.width = (int)(width1*0.2667);
                params11.height = (int)(width1*0.1653);
                livesViewHolder.ivLivesCover.setLayoutParams(params11);

                String cover = livesListbean.getCover();
                GlideUtils.loadImageView(context, cover, livesViewHolder.ivLivesCover);
            }

            livesViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    HashMap<String, String> item = new HashMap<>();
                    item.put("str1", "index_"+menu_key);
                    item.put("num1", "8");
                    item.put("num2", String.valueOf(livesListbean.getId()));
                    NewStatisticsUtils.onEvent(context, "information_list", item);
                    if (!TextUtils.isEmpty(livesListbean.getJump_url())) {
                        if (livesListbean.getJump_url().contains("?")){
                            BaseUtils.jumpNative(context, livesListbean.getJump_type(), livesListbean.getJump_url() + "&space=index_" + menu_key+"_list", "");
                        }else if (!livesListbean.getJump_url().contains("?")){
                            BaseUtils.jumpNative(context, livesListbean.getJump_type(), livesListbean.getJump_url() + "?space=index_" + menu_key+"_list", "");
                        }

                    }
                   }
            });

        }else if (holder instanceof AdViewHolder) {
            final IndexHomeListbean listbean = list.get(position-realPos);
            final IndexADListbean articleBean = listbean.getObject_14();
            AdViewHolder adViewHolder = (AdViewHolder) holder;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)adViewHolder.rl_list_item.getLayoutParams();
            if (position-realPos == 0){
                layoutParams.setMargins((int)context.getResources().getDimension(R.dimen.dp_10),(int)context.getResources().getDimension(R.dimen.dp_10),((int)context.getResources().getDimension(R.dimen.dp_10)),((int)context.getResources().getDimension(R.dimen.dp_4)));
            }else
                layoutParams.setMargins((int)context.getResources().getDimension(R.dimen.dp_10),(int)context.getResources().getDimension(R.dimen.dp_4),((int)context.getResources().getDimension(R.dimen.dp_10)),((int)context.getResources().getDimension(R.dimen.dp_4)));
            adViewHolder.rl_list_item.setLayoutParams(layoutParams);
            if (articleBean != null) {
                String title = articleBean.getTitle();
                adViewHolder.tvArticleTitle.setText(title);
                // The subtitle line shows the fixed label 广告 (ad) instead of an author and time.
                String author = "广告";
                adViewHolder.tvAuthorTime.setText(author);
                //动态改变图片尺寸
                RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams)adViewHolder.ivCover.getLayoutParams();
                WindowManager wm = (WindowManager) context .getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics dm = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(dm);
                int width = dm.widthPixels;
                para.width = (int)(width*0.2667);
                para.height = (int)(width*0.1653);
                adViewHolder.ivCover.setLayoutParams(para);

                String cover = articleBean.getCover();
                GlideUtils.loadImageView(context,cover,adViewHolder.ivCover);
            }

            adViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ad clicks log ad_click with the ad id as num1, before the jump URL check.
                    // information_list items instead put their type code in num1 and the id in
                    // num2.
                    HashMap<String, String> item = new HashMap<>();
                    item.put("str1", "index_"+menu_key);
                    item.put("num1", String.valueOf(articleBean.getId()));
                    NewStatisticsUtils.onEvent(context, "ad_click", item);
                    if (!TextUtils.isEmpty(articleBean.getJump_url())) {
                        if (articleBean.getJump_url().contains("?")){
                            BaseUtils.jumpNative(context, articleBean.getJump_type(), articleBean.getJump_url() + "&space=index_" + menu_key+"_list", "");
                        }else if (!articleBean.getJump_url().contains("?")){
                            BaseUtils.jumpNative(context, articleBean.getJump_type(), articleBean.getJump_url() + "?space=index_" + menu_key+"_list", "");
                        }

                    }
                   }
            });

        } else if (holder instanceof CommunityAdViewHolder) {
            final IndexHomeListbean listbean = list.get(position-realPos);
            final IndexCommunityADListbean adbean = listbean.getObject_15();
            CommunityAdViewHolder adViewHolder = (CommunityAdViewHolder) holder;
            // The image loads only when a cover is present; otherwise the ImageView keeps whatever
            // it showed before.
            if (adbean != null && !TextUtils.isEmpty(adbean.getCover())) {
                String cover = adbean.getCover();
                GlideUtils.loadIndexADRoundImageView(context,cover,adViewHolder.ad_Image,(int)context.getResources().getDimension(R.dimen.dp_10));
            }
            adViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both the ad_click event and the jump happen only when the jump URL is
                    // non-empty, so a community ad without one does nothing on click.
                    if (!TextUtils.isEmpty(adbean.getJump_url())) {
                        HashMap<String, String> item = new HashMap<>();
                        item.put("str1", "index_" + menu_key);
                        item.put("num1", String.valueOf(adbean.getId()));
                        NewStatisticsUtils.onEvent(context, "ad_click", item);
                        if (!TextUtils.isEmpty(adbean.getJump_url())) {
                            if (adbean.getJump_url().contains("?")) {
                                BaseUtils.jumpNative(context, adbean.getJump_type(), adbean.getJump_url() + "&space=index_" + menu_key + "_list", "");
                            } else if (!adbean.getJump_url().contains("?")) {
                                BaseUtils.jumpNative(context, adbean.getJump_type(), adbean.getJump_url() + "?space=index_" + menu_key + "_list", "");
                            }

                        }
                    }
                }
            });

        }  else if (holder instanceof CalendarModuleViewHolder) {
            // 日历模块
            final IndexHomeListbean listbean = list.get(position-realPos);
            CalendarModuleViewHolder calendarViewHolder = (CalendarModuleViewHolder) holder;
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams)calendarViewHolder.rl_list_item.getLayoutParams();
            if (position-realPos == 0){
                layoutParams1.setMargins((int)context.getResources().getDimension(R.dimen.dp_10),(int)context.getResources().getDimension(R.dimen.dp_10),((int)context.getResources().getDimension(R.dimen.dp_10)),((int)context.getResources().getDimension(R.dimen.dp_4)));
            }else
                layoutParams1.setMargins((int)context.getResources().getDimension(R.dimen.dp_10),(int)context.getResources().getDimension(R.dimen.dp_4),((int)context.getResources().getDimension(R.dimen.dp_10)),((int)context.getResources().getDimension(R.dimen.dp_4)));
            calendarViewHolder.rl_list_item.setLayoutParams(layoutParams1);

            // Builds one vertical RecyclerView page per two calendar entries, with mTotalPage =
            // ceil(size/2): 5 entries give 3 pages, 4 give 2, and 0 give none.
            List<View> headViewList = new ArrayList<>();
            int mTotalPage =(int) Math.ceil((listbean.getCalendarList().size()*1.0)/2);

            for (int i = 0; i < mTotalPage; i++) {
                // 每个页面都是inflate出一个新实例
                // 设置RecyclerView管理器
                RecyclerView quoteRv = (RecyclerView) View.inflate(context,
                        R.layout.layout_index_list_item, null);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                quoteRv.setLayoutManager(layoutManager);
                quoteRv.setNestedScrollingEnabled(false);
                /**
                 * 日历是每页显示两个 此处items设置每页的个数
                 */
                int items = 2;
                // start and end bound each page's slice, and end is clamped to the list size. For
                // 5 entries, page 2 runs from start 4 to end 6, clamped to 5, giving subList(4,5)
                // with one item. subList returns a view backed by the calendar list, not a copy.
                int start = i*items;
                int end = (i+1)*items;
                if (end >listbean.getCalendarList().size()){
                    end = listbean.getCalendarList().size();
                }// 找到结尾位置
                IndexCalendarMoudleAdapter indexCalendarMoudleAdapter = new IndexCalendarMoudleAdapter(context,listbean.getCalendarList().subList(start,end),i,items);
                indexCalendarMoudleAdapter.setMenuKey(menu_key);
                quoteRv.setAdapter(indexCalendarMoudleAdapter);
                headViewList.add(quoteRv);
            }

            // A new pager adapter and page list replace the previous ones on every bind of this
            // row.
            QuotesViewPagerAdapter pagerAdapter = new QuotesViewPagerAdapter(context, headViewList);
            calendarViewHolder.head_viewpager.setAdapter(pagerAdapter);

            calendarViewHolder.head_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Stores the page in the adapter-wide calendarIndex and updates the counter:
                    // index 1 of 3 pages shows 2/3, and the last page shows 3/3. Both branches
                    // produce the same (index+1)/total text.
                    calendarIndex = i;
                    if(calendarIndex+1<mTotalPage){
                        calendarViewHolder.tvNum.setText((calendarIndex+1)+"/"+mTotalPage);
                    }else if(calendarIndex+1==mTotalPage){
                        calendarViewHolder.tvNum.setText(mTotalPage+"/"+mTotalPage);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

            // Keeps as many pages alive off screen as there are pages, then restores the shared
            // calendarIndex. If calendarIndex is past this row's last page, neither counter branch
            // matches and tvNum keeps its old text.
            calendarViewHolder.head_viewpager.setOffscreenPageLimit(mTotalPage);// 设置 缓存页面
            calendarViewHolder.head_viewpager.setCurrentItem(calendarIndex);
            if(calendarIndex+1<mTotalPage){
                calendarViewHolder.tvNum.setText((calendarIndex+1)+"/"+mTotalPage);
            }else if(calendarIndex+1==mTotalPage){
                calendarViewHolder.tvNum.setText(mTotalPage+"/"+mTotalPage);
            }


        }  else if (holder instanceof ColumnViewHolder) {
            // 栏目
            final IndexHomeListbean homebean = list.get(position-realPos);
            ColumnViewHolder column = (ColumnViewHolder) holder;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)column.rl_list_item.getLayoutParams();
            if (position-realPos == 0){
                layoutParams.setMargins((int)context.getResources().getDimension(R.dimen.dp_10),(int)context.getResources().getDimension(R.dimen.dp_10),((int)context.getResources().getDimension(R.dimen.dp_10)),((int)context.getResources().getDimension(R.dimen.dp_4)));
            }else
                layoutParams.setMargins((int)context.getResources().getDimension(R.dimen.dp_10),(int)context.getResources().getDimension(R.dimen.dp_4),((int)context.getResources().getDimension(R.dimen.dp_10)),((int)context.getResources().getDimension(R.dimen.dp_4)));
            column.rl_list_item.setLayoutParams(layoutParams);

            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            column.recyclerData.setLayoutManager(layoutManager);

            // ColumnModuleAdapter receives this row's list index and the listener set through
            // setlistsener. A listener set after this bind reaches only rows bound later.
            ColumnModuleAdapter columnModuleAdapter = new ColumnModuleAdapter(context,menu_key, position-realPos,onIndexItemFollowListener);
            columnModuleAdapter.setMenuKey(menu_key);
            column.recyclerData.setAdapter(columnModuleAdapter);
            // Shows at most the first two columns through subList(0, min(2, size)): 5 columns show
            // 2, 1 column shows 1, and an empty list shows none.
            columnModuleAdapter.update(homebean.getColumnList().subList(0,Math.min(2,homebean.getColumnList().size())));// 默认展示两个栏目

            // 查看栏目全部
            column.tvCheckMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HashMap<String, String> item = new HashMap<>();
                    item.put("str1", "index");
                    item.put("str2", "hot_column_more");
                    NewStatisticsUtils.onEvent(context, "function_button_click", item);
                    Intent intent = new Intent(context, IndexMoudleListActivity.class);
                    intent.putExtra("type", 2);
                    // Passes the full column list. The cast to Serializable throws
                    // ClassCastException at click time if the list's runtime class is not
                    // Serializable.
                    intent.putExtra("data", (Serializable) homebean.getColumnList());
                    context.startActivity(intent);
                }
            });


        }
      else if (holder instanceof UnknowHolder) {
            //未知
            ((UnknowHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Opens a fixed web address with ACTION_VIEW through a chooser whose title
                    // asks the user to pick a browser.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.quarefen.app&channel=YOUR_CHANNEL_ID&fromcase=60001");
                    intent.setData(content_url);
                    context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        // The header adds one position: 8 items with a header give 9, and 8 without give 8.
        int index = 0;
        if (mHeaderView == null) {
            index =list.size();
        } else {
            index =list.size()+1 ;
        }
        return index;
    }

    private OnIndexItemFollowListener onIndexItemFollowListener;
    /**
     * Read when a column row binds, so it should be set before update() to reach every column row.
     */
    public void setlistsener(OnIndexItemFollowListener onIndexItemFollowListener) {
        this.onIndexItemFollowListener = onIndexItemFollowListener;
    }
    /**
     * The field is read at each bind and each click. Changing it affects statistics and jump
     * values for binds and clicks after the change, including clicks on rows that are already
     * bound.
     */
    public void setMenuKey(String menu_key) {
        this.menu_key = menu_key;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
