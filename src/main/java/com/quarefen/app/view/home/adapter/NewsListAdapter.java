/*
 * Drives a RecyclerView home feed made of an optional header (banner, shortcut grid and recommend
 * panel) followed by rows built from HomeItembean objects. getItemViewType turns each item's raw
 * type and extra fields into a view type, onCreateDataViewHolder inflates the matching layout and
 * holder, and onBindDataViewHolder fills that holder and installs click handling. The realPos
 * offset, shared by these methods and by the click listener, turns adapter positions into list
 * indexes when a header is present. Visited ids stored in SharedPreferences grey out read titles,
 * and a Handler reposts delayed messages to auto-scroll multi-ad pagers.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.listener.OnADClickListener;
import com.quarefen.app.listener.OnRecyclerViewItemFollowListener;
import com.quarefen.app.model.home.ArticleExtraBean;
import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.model.home.CoverImgBean;
import com.quarefen.app.model.home.GoldPositionsBean;
import com.quarefen.app.model.home.HomeItembean;
import com.quarefen.app.model.home.HomeModuleBean;
import com.quarefen.app.model.home.HomeRecommendBean;
import com.quarefen.app.model.home.HomeRecommendItemBean;
import com.quarefen.app.model.home.WordBlockBean;
import com.quarefen.app.span.VerticalImageSpan;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.SpacesItemDecoration;
import com.quarefen.app.utils.StatisticsUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.article.ArticleDetitalActivity;
import com.quarefen.app.view.article.BrowserActivity;
import com.quarefen.app.view.article.PostDetailActivity;
import com.quarefen.app.view.circle.DynamicDetailActivity;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;
import com.quarefen.app.view.circle.SelectionPersonalDetailActivity;
import com.quarefen.app.view.find.foot.BezierFooterDrawer;
import com.quarefen.app.view.find.listener.DragListener;
import com.quarefen.app.view.home.PicPagerActivity;
import com.quarefen.app.view.home.SpecialTopicListActivity;
import com.quarefen.app.view.home.SquareDetailActivity;
import com.quarefen.app.view.home.TemplateModuleActivity;
import com.quarefen.app.view.kline.ChartCoinActivity;
import com.quarefen.app.view.live.activity.NIMLiveDetailActivity;
import com.quarefen.app.view.main.MainActivity;
import com.quarefen.app.view.quick.QuickDetailActivity;
import com.quarefen.app.view.widget.ChildViewPager;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.GallerySnapHelper;
import com.quarefen.app.view.widget.RecommendScrollTextView;
import com.quarefen.app.view.widget.ShowAllSpan;
import com.quarefen.app.view.widget.ShowAllTextView;
import com.quarefen.app.view.widget.ViewPagerAdsIndicator;
import com.quarefen.app.view.widget.find.DragContainer;
import com.ms.banner.Banner;
import com.ms.banner.listener.OnBannerClickListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Items are held as HomeItembean even though the base adapter's first type parameter is String.
 * The list starts empty, update swaps in new data, and setHeaderView adds the header row that
 * shifts every data row down by one position.
 */
public class NewsListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

	/**
	 * View-type ids returned by getItemViewType. Some equal the raw item type they come from (raw
	 * 4 gives TYPE_PIC 4, raw 7 gives TYPE_QUICK_NEWS 7), while others are picked from extra
	 * fields (raw 3 with mode "big" gives TYPE_AD_BIG 9, raw 1 with a big thumbnail gives
	 * TYPE_BIG_IMG 1100).
	 */
	private static final int TYPE_NORMAL = 1; //普通的文章子类型
	private static final int TYPE_BIG_VEDIO = 32; 
	private static final int TYPE_SMALL_VEDIO = 33;
	private static final int TYPE_AD_BIG = 9; //大的广告，广告子类型
	private static final int TYPE_AD_SAMLL = 3;//小的广告，广告子类型
	private static final int TYPE_PIC = 4;//图片类型，文章子类型
	private static final int TYPE_TEMPLATRE_MODULE = 6; //栏目模块，模板
	private static final int TYPE_QUICK_NEWS = 7; //快讯
    private static final int TYPE_SPECIAL_TOPIC_TEMPLATRE = 101; //专题模板
	private static final int TYPE_LIVEBROADCAST = 10; //直播 
	private static final int TYPE_POST = 11; //论坛帖子
	private static final int TYPE_ADS_ALL = 31; //多条广告 
	private static final int TYPE_UNKNOW = 9999; //未知
    private static final int TYPE_SPECIAL_TOPIC = 5;//特别选题
    private static final int TYPE_WEIWEN = 12; //微问
	private static final int TYPE_COMMUNITY_AD= 13; //新版社区中广告
	private static final int TYPE_CALENDAR= 102; //日历
	private static final int TYPE_SQUARE= 104; //微头条 广场动态
	private static final int TYPE_BIG_IMG = 1100; //大图
	private static final int TYPE_THREE_IMG= 103; //三图
	/**
	 * Public view type 0. getItemViewType returns it only for adapter position 0 and only while a
	 * header view is set.
	 */
	public static final int TYPE_HEADER = 0;  //说明是带有Header的
	/**
	 * SINGLE_IMG, THREE_IMG and BIG_IMG are thumbnail_type values read from an item's extra, not
	 * view types; for example a thumbnail_type of 100 maps to TYPE_BIG_IMG 1100 for articles or
	 * TYPE_BIG_VEDIO 32 for videos.
	 */
	private static final int SINGLE_IMG = 1;
	private static final int THREE_IMG = 3;
	private static final int BIG_IMG = 100;
	/**
	 * Word-block type string that marks a coin tag. Only the first word block of an item is
	 * compared against it, and any other type hides the tag.
	 */
	private static final String TAG_TYPE_COIN = "coin";

	/**
	 * Values read from extra.getIs_ad(). 1 shows the ad label and 0 hides it; any other value
	 * leaves the label's visibility as the recycled view had it.
	 */
	private static final int IS_AD = 1; //是广告类型
	private static final int IS_NOAD = 0; //非广告类型 
	/**
	 * Message what codes handled by handler. IMAGE_SCROLL_LIST messages are posted by the multi-ad
	 * bind branch, and update removes pending IMAGE_SCROLL messages.
	 */
	private static final int IMAGE_SCROLL = 100; //为了让图片显示轮播
	private static final int IMAGE_SCROLL_LIST = 200; //图片列表轮播

	/**
	 * Used for inflation, resources, preferences, statistics and starting activities. The calendar
	 * "more" click casts it to MainActivity, so the adapter must be built with that activity when
	 * calendar rows appear.
	 */
	private Context context;
	/**
	 * Holds the very list object passed to update, starting as an empty ArrayList; every bind and
	 * click indexes it with position - realPos.
	 */
	private List<HomeItembean> list;
	/**
	 * When non-null, adds one row at adapter position 0; getItemCount counts it and
	 * getItemViewType returns TYPE_HEADER for it.
	 */
	private View mHeaderView;

	public static final int TYPE_AUDIO = 2;//音频，文章子类型
	/**
	 * Offset subtracted from adapter positions to index list. It starts at 0 and getItemViewType
	 * sets it to 1 when asked about position 0 with a header present; with a header, adapter
	 * position 3 reads list index 2.
	 */
	private int realPos ;
	/**
	 * Only stored and returned through getKey and setKey in this class.
	 */
	private String key;
	/**
	 * Passed into each TemplateModuleAdapter created while binding column-module rows; set through
	 * setlistsener, so it must be set before those rows bind to reach them.
	 */
	private OnRecyclerViewItemFollowListener onRecyclerViewItemFollowListener;
	/**
	 * Passed into each TemplateModuleAdapter with the module's list index; set through setMenuKey.
	 */
	private String menu_key;
	/**
	 * wm and outMetrics are read once in the constructor; outMetrics.widthPixels sizes the header
	 * banner and the coin-tag width check. Several bind branches read fresh local display metrics
	 * instead of these fields.
	 */
	private WindowManager wm;
	private DisplayMetrics outMetrics;
	/**
	 * SMALL and BIG are the extra mode values that pick TYPE_AD_SAMLL and TYPE_AD_BIG for raw type
	 * 3 ads; BIG is also compared against a neighbour item's mode in the divider logic.
	 */
	private String SMALL="small";//小的广告块标识
	private String BIG="big";//大的广告块标识
	/**
	 * Template value that turns a raw type 6 column module into the paging multi-ad row
	 * TYPE_ADS_ALL.
	 */
	private String ADLIST="adlist";//多条广告标识
	/**
	 * Whether the recommend panel shows its full list. Each header bind reloads it from preference
	 * "expan" (default true), and the ivMore click flips it, updates the views and writes the new
	 * value back.
	 */
	private boolean isExpan;
	
	/**
	 * Sent as statistics parameter p4 for article, flash, live and forum clicks; set through
	 * setTitle.
	 */
	private String title; //页面标题

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * Registers this adapter with RxBus's default bus, starts with an empty list and reads the
	 * default display metrics once, so widthPixels is ready before the first header or article
	 * bind.
	 */
	public NewsListAdapter(Context context) {
		this.context = context;
		RxBus.get().register(this);
		list = new ArrayList<HomeItembean>();
		wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		outMetrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(outMetrics);
	}

	/**
	 * Banner pages for the header. Null or empty leaves the banner unconfigured on header bind.
	 */
	List<BannerBean> bannerBeanList;

	/**
	 * Only stores the list; the header banner picks it up the next time the header row is bound,
	 * for example after updateGoldPositions or update schedule a refresh.
	 */
	public void updateBanner(List<BannerBean> bannerBeanList1) {
		bannerBeanList = bannerBeanList1;
	}

	/**
	 * Data for the header recommend panel; null hides the panel on the next header bind.
	 */
	HomeRecommendBean homeRecommendBean;

	/**
	 * Only stores the bean; like updateBanner, it has effect when the header row is next bound.
	 */
	public void updateRecommend(HomeRecommendBean _homeRecommendBean) {
		homeRecommendBean = _homeRecommendBean;
	}

	/**
	 * Creates a Handler on the calling thread's Looper, so that thread must have one, and posts
	 * notifyDataSetChanged to it. The refresh therefore runs after the current message finishes
	 * rather than inside the caller's stack, such as during a layout pass.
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
	 * Shortcut entries shown in the header grid; null leaves the grid as it was on header bind.
	 */
	List<GoldPositionsBean> goldPositionsBeanList;

	/**
	 * Stores the shortcut list and schedules a full refresh so the header rebinds with the new
	 * grid.
	 */
	public void updateGoldPositions(List<GoldPositionsBean> list) {
		goldPositionsBeanList = list;
		postRunNotify();
	}

	/**
	 * Uses the caller's list as the data, schedules a full refresh, drops pending IMAGE_SCROLL
	 * messages and clears isLoop, so the next IMAGE_SCROLL_LIST tick does not repost and ad
	 * auto-scroll stops until a multi-ad row binds again and sets isLoop back to true.
	 */
	public void update(List<HomeItembean> list) {
		this.list = list;
		postRunNotify();
		if (handler != null) {
			handler.removeMessages(IMAGE_SCROLL);
		}
		isLoop = false;
	}

	public View getHeaderView() {
		return mHeaderView;
	}

	/**
	 * notifyItemInserted(0) tells the RecyclerView that a row appeared at the top, so existing
	 * rows shift down by one instead of the whole list being redrawn.
	 */
	public void setHeaderView(View headerView) {
		mHeaderView = headerView;
		notifyItemInserted(0);
	}

	/**
	 * Wraps mHeaderView itself rather than an inflated layout, so the header view must contain
	 * these ids; findViewById returns null for any id the header layout lacks.
	 */
	class HeaderHolder extends RecyclerView.ViewHolder {
		RelativeLayout mRlBanner;
		Banner banner;
		RecyclerView tabRecyclerView;
		RecyclerView recommendRecyclerView;
		RecommendScrollTextView scrollTextView;
		ImageView ivRecommend,ivMore;
		TextView tvTime;
		LinearLayout ll_recommend_view;

		public HeaderHolder(View itemView) {
			super(itemView);
			mRlBanner = (RelativeLayout) itemView.findViewById(R.id.rl_banner);
			ll_recommend_view = (LinearLayout) itemView.findViewById(R.id.ll_recommend_view);
			banner = (Banner) itemView.findViewById(R.id.banner);
			tabRecyclerView = (RecyclerView) itemView.findViewById(R.id.fragment_head_tab_recyclerview);
			recommendRecyclerView = (RecyclerView) itemView.findViewById(R.id.fragment_recommend_recyclerview);
			scrollTextView = (RecommendScrollTextView) itemView.findViewById(R.id.scroll_text);
			ivRecommend = (ImageView) itemView.findViewById(R.id.iv_recommend);
			ivMore = (ImageView) itemView.findViewById(R.id.iv_recommend_more);
			tvTime = (TextView) itemView.findViewById(R.id.tv_time);
		}

	}

	/**
	 * For position 0 with a header it sets realPos to 1 and returns TYPE_HEADER; otherwise it
	 * reads list[position - realPos] and maps its raw type. Any combination not matched falls
	 * through to TYPE_UNKNOW, for example raw 3 with an empty mode, raw 1 with a null extra, or
	 * raw 1 video with thumbnail_type 3.
	 */
	@Override
	public int getItemViewType(int position) {
		if (0 == position && getHeaderView() != null) {
			realPos = 1;
			return TYPE_HEADER;
		}

		HomeItembean it = list.get(position - realPos);
		int type = it.getType();

		// Raw type 3 is an ad: mode "big" gives view type 9 and mode "small" gives 3; a null extra
		// or any other mode falls through to TYPE_UNKNOW.
		if(type == 3){
			if(it.getExtra() != null && !TextUtils.isEmpty(it.getExtra().getMode())){
				String mode = it.getExtra().getMode();
				if(BIG.equals(mode)){
					return NewsListAdapter.TYPE_AD_BIG;
				}else if(SMALL.equals(mode)){
					return NewsListAdapter.TYPE_AD_SAMLL;
				}
			}
		}else if (type == 1) {  //资讯
		    if(it.getExtra() != null){
        	    int topic_type =  it.getExtra().getTopic_type();
				int thumbnail_type =  it.getExtra().getThumbnail_type();
        	    if(topic_type ==2){   //视频
					if(thumbnail_type == SINGLE_IMG){ //单图
						return TYPE_SMALL_VEDIO;
					}else if (thumbnail_type == BIG_IMG){//大图
						return TYPE_BIG_VEDIO;
					}
				}else{
					if(thumbnail_type == SINGLE_IMG){ //单图
						return TYPE_NORMAL;
					}else if (thumbnail_type == THREE_IMG){ //三图
						return TYPE_THREE_IMG;
					}else if(thumbnail_type == BIG_IMG){ //大图
						return TYPE_BIG_IMG;
					}
				}
			}
		} else if (type == 2) {//音频
			return TYPE_AUDIO;
		} else if (type == 4) {//图集
			return TYPE_PIC;
		} else if(type == 5){  //专题选题
			return TYPE_SPECIAL_TOPIC;
		}else if(type == 6){  //栏目模块
			if(it.getExtra() != null) {
				String template = it.getExtra().getTemplate();
				if(ADLIST.equals(template)){
					return NewsListAdapter.TYPE_ADS_ALL;
				}
			}
			return TYPE_TEMPLATRE_MODULE;
		} else if (type == 7) {  //快讯
			return TYPE_QUICK_NEWS;
		}else if(type == 101){  //专题模板
            return TYPE_SPECIAL_TOPIC_TEMPLATRE;
        }else if(type == 102){
        	return TYPE_CALENDAR;
		}else if (type == 10) {//直播 
			return TYPE_LIVEBROADCAST;
		}else if (type == 11) { //论坛帖子
			return TYPE_POST;
		}else if (type == 12) { //微问
			return TYPE_WEIWEN;
		}else if (type == 104) { //微头条 广场动态
			return TYPE_SQUARE;

		}else if(type == 13){ //新版社区中广告
			return TYPE_COMMUNITY_AD;
		}
		
		// Reached for raw types not listed above and for listed types whose extra fields match no
		// branch; these rows get the unknown layout and a tap opens a download page.
		return TYPE_UNKNOW;
	}

	/**
	 * Has one case for each view type getItemViewType can return, so null is returned only for an
	 * unlisted type. Some layouts are shared: item_article backs TYPE_NORMAL and TYPE_SMALL_VEDIO
	 * through NormalViewHolderTest and TYPE_POST through ForumViewHolder.
	 */
	@Override
	public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
		switch (viewType) {
			case TYPE_NORMAL:
				View v = LayoutInflater.from(context).inflate(R.layout.item_article, parent, false);
				return new NormalViewHolderTest(v);
			case TYPE_SMALL_VEDIO: //视频 单图
				View v_video = LayoutInflater.from(context).inflate(R.layout.item_article, parent, false);
				return new NormalViewHolderTest(v_video);
			case TYPE_BIG_VEDIO: //视频 大图
				View v_video_big = LayoutInflater.from(context).inflate(R.layout.item_news_video_topic, parent, false);
				return new VideoViewHolder(v_video_big);
			case TYPE_AUDIO:  //音频
				View v_audio = LayoutInflater.from(context).inflate(R.layout.item_history_nohead_test, parent, false);
				return new AudioViewHolder(v_audio);
			case TYPE_THREE_IMG: //三图
				View three_img = LayoutInflater.from(context).inflate(R.layout.item_three_img_layout, parent, false);
				return new ThreeIMgViewHolder(three_img);
			case TYPE_PIC:
				View v_pic = LayoutInflater.from(context).inflate(R.layout.item_pic_layout, parent, false);
				return new AtlasViewHolder(v_pic);
			case TYPE_SPECIAL_TOPIC:
				View v_special_topic = LayoutInflater.from(context).inflate(R.layout.item_special_topic_layout_new, parent, false);
				return new SpecialTopicViewHolder(v_special_topic);
			case TYPE_WEIWEN:
				View v_weiwen = LayoutInflater.from(context).inflate(R.layout.item_weiwen_recommend, parent, false);
				return new WeiWenViewHolder(v_weiwen);
			case TYPE_POST:
				View v_article = LayoutInflater.from(context).inflate(R.layout.item_article, parent, false);
				return new ForumViewHolder(v_article);
			case TYPE_TEMPLATRE_MODULE://栏目模块
				View v_module = LayoutInflater.from(context).inflate(R.layout.item_template_module_layout, parent, false);
				return new TemplateModuleViewHolder(v_module);
			case TYPE_BIG_IMG:  //大图
				View v_big_img = LayoutInflater.from(context).inflate(R.layout.item_article_big_img_layout, parent, false);
				return new BigImgViewHolder(v_big_img);
			case TYPE_SPECIAL_TOPIC_TEMPLATRE://专题模板
				View v_special_topic_module = LayoutInflater.from(context).inflate(R.layout.item_special_topic_module_layout, parent, false);
				return new SpecialTopicModuleViewHolder(v_special_topic_module);
			case TYPE_CALENDAR: 
				View v_calendar_module = LayoutInflater.from(context).inflate(R.layout.item_home_calendar, parent, false);
				return new CalendarModuleViewHolder(v_calendar_module);
			case TYPE_AD_BIG: //大广告
				View ad_big = LayoutInflater.from(context).inflate(R.layout.item_ad_big_layout, parent, false);
				return new AdBigViewHolder(ad_big);
			case TYPE_AD_SAMLL://小广告
				View ad_small = LayoutInflater.from(context).inflate(R.layout.item_ad_small_layout, parent, false);
				return new AdSmallViewHolder(ad_small);
			case TYPE_ADS_ALL://多条广告
				View ad = LayoutInflater.from(context).inflate(R.layout.item_ad_list_layout, parent, false);
				return new AdsViewHolder(ad);
			case TYPE_QUICK_NEWS: //快讯
				View quick = LayoutInflater.from(context).inflate(R.layout.item_new_quick_view, parent, false);
				return new NewsQuickHolder(quick);
			case TYPE_LIVEBROADCAST: //直播
				View live = LayoutInflater.from(context).inflate(R.layout.item_new_lives, parent, false);
				return new LivesViewHolder(live);
			case TYPE_UNKNOW:
				View unknow = LayoutInflater.from(context).inflate(R.layout.item_unknow_article, parent, false);
				return new UnknowHolder(unknow);
			case TYPE_COMMUNITY_AD:
				View community_ad = LayoutInflater.from(context).inflate(R.layout.item_community_ad, parent, false);
				return new CommunityAdViewHolder(community_ad);
			case TYPE_SQUARE:
				View square_view = LayoutInflater.from(context).inflate(R.layout.item_square_module_layout, parent, false);
				return new SquareModuleViewHolder(square_view);
			// The header holder wraps the stored header view instead of inflating a layout, so the
			// same view instance is reused each time the header holder is created.
			case TYPE_HEADER:
				return new HeaderHolder(mHeaderView);
		}
		return null;
	}

	/**
	 * The header is handled by its own if, then one instanceof chain picks the branch for data
	 * holders, each reading list[position - realPos]. After any branch, including the header's, a
	 * new click listener is passed to setOnItemClick.
	 */
	@Override
	protected void onBindDataViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		if (viewHolder instanceof HeaderHolder) {
			final HeaderHolder headerHolder = (HeaderHolder) viewHolder;
			// Sizes the banner to the full display width at a 2:1 ratio: a 1080 px wide screen
			// gives a 1080 x 540 banner.
			RelativeLayout.LayoutParams bannerLayout = (RelativeLayout.LayoutParams) headerHolder.banner.getLayoutParams();
			bannerLayout.width = outMetrics.widthPixels;
			bannerLayout.height = (int) (bannerLayout.width * 0.5);
			headerHolder.banner.setLayoutParams(bannerLayout);
			if (goldPositionsBeanList != null) {
				// Uses 5 columns when the entry count is a multiple of 5, else 4: 10 entries give
				// 5, 8 give 4, 7 give 4, and an empty list gives 5 because 0 % 5 is 0.
				int span_count = goldPositionsBeanList.size() % 5 == 0 ? 5 : 4;
				GridLayoutManager layoutManager = new GridLayoutManager(this.context, span_count);
				headerHolder.tabRecyclerView.setLayoutManager(layoutManager);
				headerHolder.tabRecyclerView.setItemAnimator(new DefaultItemAnimator());
				// A new tab adapter and layout manager are built on every header bind and fed the
				// current shortcut list.
				NewsIndexTabAdapter tabAdapter = new NewsIndexTabAdapter(this.context);
				headerHolder.tabRecyclerView.setAdapter(tabAdapter);
				tabAdapter.update(goldPositionsBeanList);
			}
			if(homeRecommendBean != null){
				headerHolder.ll_recommend_view.setVisibility(View.VISIBLE);
				if(!TextUtils.isEmpty(homeRecommendBean.getModule_img())){
					GlideUtils.loadImageView(this.context, homeRecommendBean.getModule_img(), headerHolder.ivRecommend);
				}
				LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
				layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
				headerHolder.recommendRecyclerView.setLayoutManager(layoutManager);
				// The recommend items are copied into a final list so the scroll-text click
				// listener can look up the item at the scroller's current position; titles
				// collects the matching texts for the scroller.
				final ArrayList<HomeRecommendItemBean> recommendItemBeans = new ArrayList<>();
				ArrayList<String> titles = new ArrayList<>();
				// getList() must be non-null, since ArrayList.addAll throws NullPointerException
				// on a null collection.
				recommendItemBeans.addAll(homeRecommendBean.getList());
				for (HomeRecommendItemBean bean : recommendItemBeans) {
					titles.add(bean.getTitle());
				}
				NewsHomeRecommendAdapter recommendAdapter = new NewsHomeRecommendAdapter(this.context, recommendItemBeans);
				recommendAdapter.setHasStableIds(true);
				headerHolder.recommendRecyclerView.setAdapter(recommendAdapter);
				// Tapping the scrolling text opens the recommend item at the scroller's current
				// index through BaseUtils.jumpNative, so that index must stay within
				// recommendItemBeans.
				headerHolder.scrollTextView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						HomeRecommendItemBean recommendItem = recommendItemBeans.get(headerHolder.scrollTextView.getPos());
						BaseUtils.jumpNative(NewsListAdapter.this.context, recommendItem.getJump_type(), recommendItem.getJump_url(), "");
					}
				});
				headerHolder.tvTime.setText(homeRecommendBean.getLatest_time());
				// The saved state decides the layout: expanded shows the list and update time and
				// hides the scroller; collapsed hides both, shows the scroller and starts it. Both
				// states give the scroller the titles so the toggle can switch without rebinding.
				isExpan = SharedPreferencesUtil.getInstance(NewsListAdapter.this.context).getBoolean("expan",true);
				if(isExpan){
					headerHolder.ivMore.setSelected(true);
					headerHolder.recommendRecyclerView.setVisibility(View.VISIBLE);
					headerHolder.scrollTextView.setList(titles);
					headerHolder.scrollTextView.setVisibility(View.GONE);
					headerHolder.tvTime.setVisibility(View.VISIBLE);
				}else{
					headerHolder.ivMore.setSelected(false);
					headerHolder.recommendRecyclerView.setVisibility(View.GONE);
					headerHolder.scrollTextView.setVisibility(View.VISIBLE);
					headerHolder.scrollTextView.setList(titles);
					headerHolder.scrollTextView.startScroll();
					headerHolder.tvTime.setVisibility(View.GONE);
				}

				// Flips isExpan, swaps the same views as the initial state, starts or stops the
				// scroller, and saves the new value under "expan" so the next header bind restores
				// it.
				headerHolder.ivMore.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if(isExpan){
							isExpan = false;
							headerHolder.ivMore.setSelected(false);
							headerHolder.recommendRecyclerView.setVisibility(View.GONE);
							headerHolder.scrollTextView.setVisibility(View.VISIBLE);
							headerHolder.scrollTextView.startScroll();
							headerHolder.tvTime.setVisibility(View.GONE);
							SharedPreferencesUtil.getInstance(NewsListAdapter.this.context).putBoolean("expan", false);
						}else{
							isExpan = true;
							headerHolder.ivMore.setSelected(true);
							headerHolder.recommendRecyclerView.setVisibility(View.VISIBLE);
							headerHolder.scrollTextView.setVisibility(View.GONE);
							headerHolder.scrollTextView.stopScroll();
							headerHolder.tvTime.setVisibility(View.VISIBLE);
							SharedPreferencesUtil.getInstance(NewsListAdapter.this.context).putBoolean("expan", true);
						}
					}
				});
			}else{
				headerHolder.ll_recommend_view.setVisibility(View.GONE);
			}

			// Configured only for a non-empty list, with autoplay, looping and a 3000 ms delay.
			// Each header bind sets the pages and listener again and calls start.
			if(bannerBeanList != null && !bannerBeanList.isEmpty()) {
				headerHolder.banner
						.setAutoPlay(true)
						.setPages(bannerBeanList, new CustomViewHolder())
						.setDelayTime(3000)
						.setLoop(true)
						.setBannerStyle(0)
						.setOnBannerClickListener(new OnBannerClickListener() {
							@Override
							public void onBannerClick(List list, int i) {
								HashMap<String, String> map = new HashMap<>();
								map.put("p1", "banner");
								map.put("p2", String.valueOf(bannerBeanList.get(i).getId()));
								StatisticsUtils.onEventObjectNow(context, "ad_click", map);
								BannerBean bb = bannerBeanList.get(i);
								if (bb.getJump_url().contains("?")) {
									BaseUtils.jumpNative(NewsListAdapter.this.context, bb.getJump_type(), bb.getJump_url() + "&fromApp=banner", "");
								} else if (!bb.getJump_url().contains("?")) {
									BaseUtils.jumpNative(NewsListAdapter.this.context, bb.getJump_type(), bb.getJump_url() + "?fromApp=banner", "");
								}
							}
						})
						.start();
			}
		}

		// Big ad image width is the screen width minus two dp_15 margins and height 0.498 of that
		// width: a 1080 px screen with 45 px margins gives 990 x 493. The extra is read without a
		// null check, so big-ad items need one, which getItemViewType already requires.
		if (viewHolder instanceof AdBigViewHolder) {
			HomeItembean bean = list.get(position - realPos);
			final HomeItembean.ExtraBean extra = bean.getExtra();
			AdBigViewHolder adBigViewHolder = (AdBigViewHolder) viewHolder;
			LinearLayout.LayoutParams adBigLayout = (LinearLayout.LayoutParams) adBigViewHolder.item_big_ad_imageview.getLayoutParams();
			WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
			DisplayMetrics outMetrics = new DisplayMetrics();
			wm.getDefaultDisplay().getMetrics(outMetrics);
			adBigLayout.width =  outMetrics.widthPixels - (int) (context.getResources().getDimension(R.dimen.dp_15)) * 2;
			adBigLayout.height = (int) (adBigLayout.width * 0.498);
			adBigViewHolder.item_big_ad_imageview.setLayoutParams(adBigLayout);
			adBigViewHolder.tv_big_ad_title.setText(bean.getTitle());
			GlideUtils.loadImageView(context, extra.getImage_url(), adBigViewHolder.item_big_ad_imageview);
			if(extra.getIs_ad() == IS_AD){
				adBigViewHolder.tv_isAd.setVisibility(View.VISIBLE);
			}else if(extra.getIs_ad() == IS_NOAD){
				adBigViewHolder.tv_isAd.setVisibility(View.GONE);
			}
		} else if (viewHolder instanceof AdSmallViewHolder) {
			HomeItembean bean = list.get(position - realPos);
			HomeItembean.ExtraBean extra = bean.getExtra();
			AdSmallViewHolder adSmallViewHolder = (AdSmallViewHolder) viewHolder;
			// Title and image are applied only when present; the image is loaded only for a
			// non-empty URL.
			if (!TextUtils.isEmpty(bean.getTitle())) {
				adSmallViewHolder.tv_content.setText(bean.getTitle());
			}
			if(extra != null ){
				if(!TextUtils.isEmpty(extra.getImage_url())){
					GlideUtils.loadImageView(context, extra.getImage_url(), adSmallViewHolder.iv_article_img);
				}
				if(extra.getIs_ad() == IS_AD){
					adSmallViewHolder.tv_isAd.setVisibility(View.VISIBLE);
				}else if(extra.getIs_ad() == IS_NOAD){
					adSmallViewHolder.tv_isAd.setVisibility(View.GONE);
				}
			}
		}else if(viewHolder instanceof ForumViewHolder){
			HomeItembean bean = list.get(position - realPos);
			HomeItembean.ExtraBean extra = bean.getExtra();
			ForumViewHolder newsHolder = (ForumViewHolder) viewHolder;
			newsHolder.iv_video.setVisibility(View.GONE);
			String title =  bean.getShort_title();
			newsHolder.tv_content.setText(title);
			newsHolder.view_coin_tag.setVisibility(View.GONE);
			if(bean.getOrder() > 0){
				newsHolder.iv_tag_top.setVisibility(View.VISIBLE);
			}else{
				newsHolder.iv_tag_top.setVisibility(View.GONE);
			}
			if(extra != null){
				// Publish time is converted by DateUtil.getTimeLongDate and then formatted for
				// display by DateSyncUtil.getNewTime; the same two-step path is used by most
				// article-like branches.
				String date = DateUtil.getTimeLongDate(extra.getPublished_at());
				String time = DateSyncUtil.getNewTime(date);
				newsHolder.tv_time.setText(time);
				int type = bean.getType();
				// Cover, hidden tag and author are set only for raw type 11; the two trailing
				// spaces pad the author before the time text.
				if(type == 11) { //论坛
					if(!TextUtils.isEmpty(extra.getCover())){
						GlideUtils.loadImageView(context, extra.getCover(), newsHolder.iv_article_img);
					}
					newsHolder.iv_tag.setVisibility(View.GONE);
					newsHolder.tv_author.setText(extra.getAuthor()+"  ");
				}
			}
		} else if(viewHolder instanceof WeiWenViewHolder){ //微问
			 // The extra is read without a null check, so a weiwen item needs one. Its time is
			 // formatted by DateSyncUtil.getColumnTime with argument 1 rather than getNewTime.
			 HomeItembean.ExtraBean extra = list.get(position - realPos).getExtra();
			final WeiWenViewHolder weiWenViewHolder = (WeiWenViewHolder) viewHolder;
			weiWenViewHolder.tv_item_author_name.setText(extra.getAuthor()); //作者
			String date = DateUtil.getTimeLongDate(extra.getPublished_at());
			String date_text = DateSyncUtil.getColumnTime(date,1);
			weiWenViewHolder.tv_item_post_time.setText(date_text);//时间
			GlideUtils.avatarImage(context, extra.getAuthor_avatar(), weiWenViewHolder.ci_item_author_pic);
			// Maps author_level to a badge: 1 shows icon_level_3, 3 shows icon_level_1, 2 or 5
			// show icon_level_2, 7 shows icon_level_4; any other level makes the badge INVISIBLE
			// so it still keeps its space.
			switch (extra.getAuthor_level()) {
				case 1:
					weiWenViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
					weiWenViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_3));
					break;
				case 3:
					weiWenViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
					weiWenViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_1));
					break;
				case 2:
				case 5:
					weiWenViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
					weiWenViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_2));
					break;
				case 7:
					weiWenViewHolder.iv_item_author_type.setVisibility(View.VISIBLE);
					weiWenViewHolder.iv_item_author_type.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_level_4));
					break;
				default:
					weiWenViewHolder.iv_item_author_type.setVisibility(View.INVISIBLE);
					break;
			}
			// Content is capped at three lines; tapping the show-all span opens
			// DynamicDetailActivity for this weiwen id.
			weiWenViewHolder.tv_item_post_content.setMaxShowLines(3);
			weiWenViewHolder.tv_item_post_content.setMyText(extra.getTitle());
			weiWenViewHolder.tv_item_post_content.setOnAllSpanClickListener(new ShowAllSpan.OnAllSpanClickListener() {
				@Override
				public void onClick(View view) {
					Intent intent = new Intent(context, DynamicDetailActivity.class); //一条动态的详情
					intent.putExtra("weiwen_id", extra.getId());
					context.startActivity(intent);
				}
			});
			weiWenViewHolder.ci_item_author_pic.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
			    	// Tapping the avatar opens FeaturedPersonalDetailActivity for author_template
			    	// 0 or 1 and SelectionPersonalDetailActivity for 2; any other template does
			    	// nothing.
			    	if (extra.getAuthor_template() == 0 || extra.getAuthor_template() == 1) {
						Intent infoIntent = new Intent(context, FeaturedPersonalDetailActivity.class);
						infoIntent.putExtra("author_id", extra.getAuthor_id());
						context.startActivity(infoIntent);
					} else if (extra.getAuthor_template() == 2) {
						Intent infoIntent = new Intent(context, SelectionPersonalDetailActivity.class);
						infoIntent.putExtra("author_id", extra.getAuthor_id());
						context.startActivity(infoIntent);
					}
				}
			});
		}else if (viewHolder instanceof NormalViewHolderTest) { //文章
			// Serves TYPE_NORMAL and TYPE_SMALL_VEDIO rows; getItemViewType only produces these
			// for items with a non-null extra, which the topic_type read below needs.
			HomeItembean bean = list.get(position - realPos);
			final HomeItembean.ExtraBean extra = bean.getExtra();
			NormalViewHolderTest newsHolder = (NormalViewHolderTest) viewHolder;
			int topic_type = extra.getTopic_type();
			// topic_type 2 is the value getItemViewType treats as video; comparing with TYPE_AUDIO
			// works because that constant is also 2, so video articles show iv_video.
			if(topic_type == TYPE_AUDIO){
				newsHolder.iv_video.setVisibility(View.VISIBLE);
			}else{
				newsHolder.iv_video.setVisibility(View.GONE);
			}

			String shortTitle =  bean.getShort_title();
			newsHolder.tv_content.setText(shortTitle);
			// Restores the title colours captured when the holder was created, so a recycled
			// holder greyed for a read item starts normal; the read-state check below may grey it
			// again.
			newsHolder.tv_content.setTextColor(newsHolder.titleColors);
			// Clears the previous thumbnail so a recycled row whose item has no picture does not
			// keep showing another item's image.
			newsHolder.iv_article_img.setImageDrawable(null);
			// Only the first word block is used. A "coin" block fills and shows the tag; a block
			// of any other type, or no blocks, hides it.
			if (bean.getWord_blocks() != null && bean.getWord_blocks().size() > 0) {
				newsHolder.view_coin_tag.setVisibility(View.VISIBLE);
				final WordBlockBean wordBlockBean = bean.getWord_blocks().get(0);
				if(wordBlockBean.getType().equals(TAG_TYPE_COIN)){
					// change_24h is treated as a fraction, multiplied by 100 and formatted to two
					// decimals: 0.0523 shows "+5.23%" and -0.012 shows "-1.20%", with three tabs
					// between symbol and value.
					double change_24h = wordBlockBean.getData().getChange_24h();
					DecimalFormat df = new DecimalFormat("######0.00");
					if(change_24h > 0){
						newsHolder.tv_tag_coin.setVisibility(View.VISIBLE);
						newsHolder.tv_tag_coin.setText(wordBlockBean.getData().getSymbol()+"\t\t\t+" + df.format(change_24h*100)+"%");
						// market_color_type 0 (the default) shows rises red and falls green; any
						// other value swaps the colours, backgrounds and arrow icons.
						if(SharedPreferencesUtil.getInstance(context).getInt("market_color_type",0)==0) {
							newsHolder.tv_tag_coin.setTextColor(context.getResources().getColor(R.color.color_pie_red));
							newsHolder.view_coin_tag.setBackgroundResource(R.drawable.shape_home_coin_red_tag);
							newsHolder.img_tag_coin.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_red_up));
						}else{
							newsHolder.tv_tag_coin.setTextColor(context.getResources().getColor(R.color.color_pie_green));
							newsHolder.view_coin_tag.setBackgroundResource(R.drawable.shape_home_coin_green_tag);
							newsHolder.img_tag_coin.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_green_up));
						}
					}else if(change_24h < 0){
						newsHolder.tv_tag_coin.setVisibility(View.VISIBLE);
						newsHolder.tv_tag_coin.setText(wordBlockBean.getData().getSymbol()+"\t\t\t" +df.format(change_24h*100)+ "%");
						if(SharedPreferencesUtil.getInstance(context).getInt("market_color_type",0)==0) {
							newsHolder.tv_tag_coin.setTextColor(context.getResources().getColor(R.color.color_pie_green));
							newsHolder.view_coin_tag.setBackgroundResource(R.drawable.shape_home_coin_green_tag);
							newsHolder.img_tag_coin.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_green_down));
						}else{
							newsHolder.view_coin_tag.setBackgroundResource(R.drawable.shape_home_coin_red_tag);
							newsHolder.tv_tag_coin.setTextColor(context.getResources().getColor(R.color.color_pie_red));
							newsHolder.img_tag_coin.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_red_down));
						}

					}else{
						newsHolder.tv_tag_coin.setVisibility(View.VISIBLE);
						newsHolder.tv_tag_coin.setText(wordBlockBean.getData().getSymbol()+" 0.00%");
						newsHolder.tv_tag_coin.setTextColor(context.getResources().getColor(R.color.color_quick_normal));
						newsHolder.img_tag_coin.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_gray_change));
						newsHolder.view_coin_tag.setBackgroundResource(R.drawable.shape_home_coin_red_tag);
					}
					// Tapping the coin tag opens ChartCoinActivity for that coin's slug.
					newsHolder.view_coin_tag.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(context, ChartCoinActivity.class);
							intent.putExtra("slugs", wordBlockBean.getData().getSlug());
							context.startActivity(intent);
						}
					});
				}else{
					newsHolder.view_coin_tag.setVisibility(View.GONE);
				}
			}else{
				newsHolder.view_coin_tag.setVisibility(View.GONE);
			}

			if(bean.getOrder() > 0){
				newsHolder.iv_tag_top.setVisibility(View.VISIBLE);
			}else{
				newsHolder.iv_tag_top.setVisibility(View.GONE);
			}
			if(extra != null){
				String date = DateUtil.getTimeLongDate(extra.getPublished_at());
				String time = DateSyncUtil.getNewTime(date);
				newsHolder.tv_time.setText(time);
				int type = bean.getType();
				// Raw types 1 and 11 both fill image, tag and author here; the thumbnail is loaded
				// only for the single-image type with a non-empty picture list.
				if(type == 1 || type == 11) { //资讯
					if(extra.getThumbnail_type() == SINGLE_IMG){ //单图
						List<String> pics = extra.getThumbnails_pics();
						if(pics != null && pics.size() > 0) {
							GlideUtils.loadImageView(context, pics.get(0), newsHolder.iv_article_img);
						}
					}
					// Tag icon rules: with none of the four attributes set, a non-zero vote_id
					// shows the vote icon and otherwise the tag is hidden. With any attribute set,
					// live broadcast wins over exclusive, which wins over depth; the last else
					// covers a set spread attribute.
					if (TextUtils.isEmpty(extra.getAttribute_spread())
							&& TextUtils.isEmpty(extra.getAttribute_exclusive())
							&& TextUtils.isEmpty(extra.getAttribute_depth())
							&& TextUtils.isEmpty(extra.getAttribute_live_broadcast())){
						if(extra.getVote_id() != 0){
							newsHolder.iv_tag.setVisibility(View.VISIBLE);
							newsHolder.iv_tag.setImageResource(R.drawable.icon_article_list_vote);
						}else {
							newsHolder.iv_tag.setVisibility(View.GONE);
						}
					}else{
						if(!TextUtils.isEmpty(extra.getAttribute_live_broadcast())){
							newsHolder.iv_tag.setVisibility(View.VISIBLE);
							newsHolder.iv_tag.setImageResource(R.drawable.icon_article_list_zhibo);
						} else if (!TextUtils.isEmpty(extra.getAttribute_exclusive())) {
							newsHolder.iv_tag.setVisibility(View.VISIBLE);
							newsHolder.iv_tag.setImageResource(R.drawable.icon_article_list_dujia);
						} else if (!TextUtils.isEmpty(extra.getAttribute_depth())) {
							newsHolder.iv_tag.setVisibility(View.VISIBLE);
							newsHolder.iv_tag.setImageResource(R.drawable.icon_article_list_shendu);
						}else {
							newsHolder.iv_tag.setVisibility(View.VISIBLE);
							newsHolder.iv_tag.setImageResource(R.drawable.icon_article_list_tuiguang);
						}
					}
					newsHolder.tv_author.setText(extra.getAuthor()+"  ");
				}
				// Read state: "articleid" stores visited topic ids as "#id" chunks, newest first.
				// "#34#12" splits into "", "34" and "12", so a topic_id of 34 or 12 greys the
				// title. Items with topic_id 0 are skipped.
				if(bean.getExtra().getTopic_id() != 0) {
					String oldid = SharedPreferencesUtil.getInstance(context).getString("articleid", "");
					if (!TextUtils.isEmpty(oldid)) {
						String[] ids = oldid.split("#");
						for (int i = 0; i < ids.length; i++) {
							if (ids[i].equals("" + bean.getExtra().getTopic_id())) {
								newsHolder.tv_content.setTextColor(context.getResources().getColor(R.color.color_new_sub_content));
							}
						}
					}
				}
			}

			// When the coin tag is visible, the footer views are measured without limits and the
			// tag is hidden if their total width exceeds the screen width minus three dp_20 and
			// one dp_150: at 1080 px with dp_20 = 60 and dp_150 = 450 the limit is 450 px.
			if(newsHolder.view_coin_tag.getVisibility() == View.VISIBLE){
				int width1 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
				int height1 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
				newsHolder.tv_author.measure(width1,height1);
				newsHolder.tv_time.measure(width1,height1);
				newsHolder.view_coin_tag.measure(width1,height1);
				if(newsHolder.iv_tag.getVisibility() == View.VISIBLE){
					newsHolder.iv_tag.measure(width1,height1);
				}
				int screenWidth = outMetrics.widthPixels - (int) context.getResources().getDimension(R.dimen.dp_20) * 3 - (int) context.getResources().getDimension(R.dimen.dp_150);
				if(newsHolder.tv_author.getMeasuredWidth()+newsHolder.tv_time.getMeasuredWidth()+newsHolder.view_coin_tag.getMeasuredWidth() +
						newsHolder.iv_tag.getMeasuredWidth() > screenWidth) {
					newsHolder.view_coin_tag.setVisibility(View.GONE);
				}
			}
		} else if (viewHolder instanceof LivesViewHolder) { //直播中
			// Live rows repeat the article coin-tag, top-marker and width-check logic; with an
			// extra they always show the live icon as the tag and set the author only when it is
			// non-empty.
			HomeItembean bean = list.get(position - realPos);
			final HomeItembean.ExtraBean extra = bean.getExtra();
			LivesViewHolder newsHolder = (LivesViewHolder) viewHolder;
				String shortTitle =  bean.getShort_title();
				newsHolder.tv_content.setText(shortTitle);
				if (bean.getWord_blocks() != null && bean.getWord_blocks().size() > 0) {
					newsHolder.view_coin_tag.setVisibility(View.VISIBLE);
					final WordBlockBean wordBlockBean = bean.getWord_blocks().get(0);
					if(wordBlockBean.getType().equals(TAG_TYPE_COIN)){
						double change_24h = wordBlockBean.getData().getChange_24h();
						DecimalFormat df = new DecimalFormat("######0.00");
						if(change_24h > 0){
							newsHolder.tv_tag_coin.setVisibility(View.VISIBLE);
							newsHolder.tv_tag_coin.setText(wordBlockBean.getData().getSymbol()+"\t\t\t+" + df.format(change_24h*100)+"%");
							if(SharedPreferencesUtil.getInstance(context).getInt("market_color_type",0)==0) {
								newsHolder.tv_tag_coin.setTextColor(context.getResources().getColor(R.color.color_pie_red));
								newsHolder.view_coin_tag.setBackgroundResource(R.drawable.shape_home_coin_red_tag);
								newsHolder.img_tag_coin.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_red_up));
							}else{
								newsHolder.tv_tag_coin.setTextColor(context.getResources().getColor(R.color.color_pie_green));
								newsHolder.view_coin_tag.setBackgroundResource(R.drawable.shape_home_coin_green_tag);
								newsHolder.img_tag_coin.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_green_up));
							}
						}else if(change_24h < 0){
							newsHolder.tv_tag_coin.setVisibility(View.VISIBLE);
							newsHolder.tv_tag_coin.setText(wordBlockBean.getData().getSymbol()+"\t\t\t" +df.format(change_24h*100)+ "%");
							if(SharedPreferencesUtil.getInstance(context).getInt("market_color_type",0)==0) {
								newsHolder.tv_tag_coin.setTextColor(context.getResources().getColor(R.color.color_pie_green));
								newsHolder.view_coin_tag.setBackgroundResource(R.drawable.shape_home_coin_green_tag);
								newsHolder.img_tag_coin.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_green_down));
							}else{
								newsHolder.view_coin_tag.setBackgroundResource(R.drawable.shape_home_coin_red_tag);
								newsHolder.tv_tag_coin.setTextColor(context.getResources().getColor(R.color.color_pie_red));
								newsHolder.img_tag_coin.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_red_down));
							}

						}else{
							newsHolder.tv_tag_coin.setVisibility(View.VISIBLE);
							newsHolder.tv_tag_coin.setText(wordBlockBean.getData().getSymbol()+" 0.00%");
							newsHolder.tv_tag_coin.setTextColor(context.getResources().getColor(R.color.color_quick_normal));
							newsHolder.img_tag_coin.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_gray_change));
							newsHolder.view_coin_tag.setBackgroundResource(R.drawable.shape_home_coin_red_tag);
						}
						newsHolder.view_coin_tag.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent intent = new Intent(context, ChartCoinActivity.class);
								intent.putExtra("slugs", wordBlockBean.getData().getSlug());
								context.startActivity(intent);
							}
						});
					}else{
						newsHolder.view_coin_tag.setVisibility(View.GONE);
					}
				}else{
					newsHolder.view_coin_tag.setVisibility(View.GONE);
				}
			if(bean.getOrder() > 0){
				newsHolder.iv_tag_top.setVisibility(View.VISIBLE);
			}else{
				newsHolder.iv_tag_top.setVisibility(View.GONE);
			}
			if(extra != null){
				String date = DateUtil.getTimeLongDate(extra.getPublished_at());
				String time = DateSyncUtil.getNewTime(date);
				newsHolder.tv_time.setText(time);
					if(!TextUtils.isEmpty(extra.getCover())){
						GlideUtils.loadImageView(context, extra.getCover(), newsHolder.iv_article_img);
					}
				if(!TextUtils.isEmpty(extra.getAuthor())){
					newsHolder.tv_author.setText(extra.getAuthor()+"  ");
				}
					newsHolder.iv_tag.setVisibility(View.VISIBLE);
					newsHolder.iv_tag.setImageResource(R.drawable.icon_article_list_zhibo);
			}

			if(newsHolder.view_coin_tag.getVisibility() == View.VISIBLE){
				int width1 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
				int height1 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
				newsHolder.tv_author.measure(width1,height1);
				newsHolder.tv_time.measure(width1,height1);
				newsHolder.view_coin_tag.measure(width1,height1);
				if(newsHolder.iv_tag.getVisibility() == View.VISIBLE){
					newsHolder.iv_tag.measure(width1,height1);
				}
				int screenWidth = outMetrics.widthPixels - (int) context.getResources().getDimension(R.dimen.dp_20) * 3 - (int) context.getResources().getDimension(R.dimen.dp_150);
				if(newsHolder.tv_author.getMeasuredWidth()+newsHolder.tv_time.getMeasuredWidth()+newsHolder.view_coin_tag.getMeasuredWidth() +
						newsHolder.iv_tag.getMeasuredWidth() > screenWidth) {
					newsHolder.view_coin_tag.setVisibility(View.GONE);
				}
			}
		}else if (viewHolder instanceof NormalViewHolder) { //不要
			HomeItembean bean = list.get(position - realPos);
			final HomeItembean.ExtraBean extra = bean.getExtra();
			NormalViewHolder newsHolder = (NormalViewHolder) viewHolder;
			int topic_type = extra.getTopic_type();
			if(topic_type == TYPE_AUDIO){
				newsHolder.iv_video_img.setVisibility(View.VISIBLE);
			}else{
				newsHolder.iv_video_img.setVisibility(View.GONE);
			}

			String shortTitle =  bean.getShort_title();
			newsHolder.tv_content.setText(shortTitle);
			if(bean.getOrder() > 0){
				newsHolder.iv_tag_top.setVisibility(View.VISIBLE);
			}else{
				newsHolder.iv_tag_top.setVisibility(View.GONE);
			}
			if(extra != null){
				String date = DateUtil.getTimeLongDate(extra.getPublished_at());
				String time = DateSyncUtil.getNewTime(date);
				newsHolder.tv_time.setText(time);
				int type = bean.getType();
				if(type == 1) { //资讯
					if(extra.getThumbnail_type() == SINGLE_IMG){ //单图
						List<String> pics = extra.getThumbnails_pics();
						if(pics != null && pics.size() > 0) {
							GlideUtils.loadImageView(context, pics.get(0), newsHolder.iv_article_img);
						}
					}
					newsHolder.tv_hot.setText(String.valueOf(extra.getRead_number()));
					if (TextUtils.isEmpty(extra.getAttribute_spread())
							&& TextUtils.isEmpty(extra.getAttribute_exclusive())
							&& TextUtils.isEmpty(extra.getAttribute_depth())
							&& TextUtils.isEmpty(extra.getAttribute_spread())
							&& TextUtils.isEmpty(extra.getAttribute_live_broadcast()))
					{
						newsHolder.tv_tag_name.setVisibility(View.GONE);
						newsHolder.tv_tag_spread.setVisibility(View.GONE);
					} else {
						if (!TextUtils.isEmpty(extra.getAttribute_spread())) {
							newsHolder.tv_tag_spread.setVisibility(View.VISIBLE);
							newsHolder.tv_tag_name.setVisibility(View.GONE);
						}else if (!TextUtils.isEmpty(extra.getAttribute_live_broadcast())) {
							newsHolder.tv_tag_spread.setVisibility(View.GONE);
							newsHolder.tv_tag_name.setVisibility(View.VISIBLE);
							newsHolder.tv_tag_name.setText("直播");
							newsHolder.tv_tag_name.setBackgroundResource(R.drawable.shape_home_special_bg);
							newsHolder.tv_tag_name.setTextColor(context.getResources().getColor(R.color.color_theme));
						} else if (!TextUtils.isEmpty(extra.getAttribute_exclusive())) {
							newsHolder.tv_tag_spread.setVisibility(View.GONE);
							newsHolder.tv_tag_name.setVisibility(View.VISIBLE);
							newsHolder.tv_tag_name.setText("独家");
							newsHolder.tv_tag_name.setBackgroundResource(R.drawable.shape_home_special_bg);
							newsHolder.tv_tag_name.setTextColor(context.getResources().getColor(R.color.color_theme));
						} else if (!TextUtils.isEmpty(extra.getAttribute_depth())) {
							newsHolder.tv_tag_spread.setVisibility(View.GONE);
							newsHolder.tv_tag_name.setVisibility(View.VISIBLE);
							newsHolder.tv_tag_name.setText("深度");
							newsHolder.tv_tag_name.setBackgroundResource(R.drawable.shape_home_tag_bg);
							newsHolder.tv_tag_name.setTextColor(context.getResources().getColor(R.color.color_pie_blue));
						}else{
							newsHolder.tv_tag_name.setVisibility(View.VISIBLE);
							newsHolder.tv_tag_name.setText("推广");
							newsHolder.tv_tag_name.setTextColor(context.getResources().getColor(R.color.color_theme));
						}
					}
					newsHolder.tv_name.setText(extra.getAuthor()+"  ");
					newsHolder.iv_audio.setVisibility(View.GONE);
				}
				String oldid = SharedPreferencesUtil.getInstance(context).getString("articleid", "");
				if(!TextUtils.isEmpty(oldid)) {
					String[] ids = oldid.split("#");
					for (int i = 0; i < ids.length; i++) {
						if (ids[i].equals("" + bean.getExtra().getTopic_id())) {
							newsHolder.tv_content.setTextColor(context.getResources().getColor(R.color.color_new_sub_content));
						}
					}
				}
			}
		}else if (viewHolder instanceof AudioViewHolder) { //音频
			// Audio rows show the album image, the publisher as author and the audio icon. The
			// publish time is read from extra before the null check, so audio items need an extra.
			HomeItembean bean = list.get(position - realPos);
			final HomeItembean.ExtraBean extra = bean.getExtra();
			AudioViewHolder audioHolder = (AudioViewHolder) viewHolder;
			String shortTitle =  bean.getShort_title();
			audioHolder.tv_content.setText(shortTitle);
			if(bean.getOrder() > 0){
				audioHolder.iv_tag_top.setVisibility(View.VISIBLE);
			}else{
				audioHolder.iv_tag_top.setVisibility(View.GONE);
			}
			String time_id = DateUtil.getTimeLongDate(extra.getPublished_at());
			String time = DateSyncUtil.getNewTime(time_id);
			audioHolder.tv_time.setText(time);
			if(extra != null){
				GlideUtils.loadImageView(context, extra.getAudio_albums_img_link(), audioHolder.iv_article_img);
				audioHolder.tv_author.setText(extra.getPublisher());
				audioHolder.iv_audio.setVisibility(View.VISIBLE);
			}
		} else if (viewHolder instanceof AtlasViewHolder) { //图集
			// Picture sets load their three thumbnails only when at least three cover images
			// exist; with fewer, none are loaded.
			HomeItembean item = list.get(position - realPos);
			HomeItembean.ExtraBean extra = item.getExtra();
			AtlasViewHolder atlasViewHolder = (AtlasViewHolder) viewHolder;
			if(extra != null){
				List<CoverImgBean> imgBeanList = extra.getCover_img();
				if(imgBeanList != null && imgBeanList.size() >= 3){
					GlideUtils.loadImageView(context, imgBeanList.get(0).getImg_link(), atlasViewHolder.item_img_1);
					GlideUtils.loadImageView(context, imgBeanList.get(1).getImg_link(), atlasViewHolder.item_img_2);
					GlideUtils.loadImageView(context, imgBeanList.get(2).getImg_link(), atlasViewHolder.item_img_3);
				}
				String time_id = DateUtil.getTimeLongDate(extra.getPublished_at());
				String time = DateSyncUtil.getNewTime(time_id);
				atlasViewHolder.pic_time_textview.setText(time);
				atlasViewHolder.pic_source_textview.setText(extra.getAuthor()+"  ");
				// The short title is used when non-empty, else the full title. With a vote, the
				// text is prefixed by two spaces and an icon span replaces the first one.
				String title = item.getShort_title(); 
			    if(!TextUtils.isEmpty(title)){
			    	if(extra.getVote_id() != 0){
                         VerticalImageSpan verticalImageSpan = new VerticalImageSpan(context, R.drawable.icon_article_vote);
						String content = "  "+ title;
						SpannableString spannableString = new SpannableString(content);
						// The VerticalImageSpan covers [0,1), so it draws the vote icon in place
						// of the first space, and the second space separates the icon from the
						// title.
						spannableString.setSpan(verticalImageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
						atlasViewHolder.pic_content_textview.setText(spannableString);
					}else{
						atlasViewHolder.pic_content_textview.setText(title);
					}
				}else{
					if(extra.getVote_id() != 0){
						VerticalImageSpan verticalImageSpan = new VerticalImageSpan(context, R.drawable.icon_article_vote);
						String content = "  "+item.getTitle();
						SpannableString spannableString = new SpannableString(content);
						spannableString.setSpan(verticalImageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
						atlasViewHolder.pic_content_textview.setText(spannableString);
					} else{
						atlasViewHolder.pic_content_textview.setText(item.getTitle());
					}
				}
				if(item.getOrder() > 0){
					atlasViewHolder.tv_tag_order.setVisibility(View.VISIBLE);
				}else{
					atlasViewHolder.tv_tag_order.setVisibility(View.GONE);
				}
				// Shows the picture count from the extra as plain text.
				atlasViewHolder.tv_pic_count.setText(String.valueOf(extra.getCount()));
			}
		} else if(viewHolder instanceof CommunityAdViewHolder){
			// Community ads are sized only when an image URL is present: width is the screen width
			// minus two dp_15 margins and height 0.144 of the screen width, so a 1080 px screen
			// gives a height of 155.
			HomeItembean bean = list.get(position - realPos);
			final HomeItembean.ExtraBean extra = bean.getExtra();
			CommunityAdViewHolder communityAdViewHolder = (CommunityAdViewHolder) viewHolder;
			if(extra != null && !TextUtils.isEmpty(extra.getImage_url())){
				WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
				DisplayMetrics outMetrics = new DisplayMetrics();
				wm.getDefaultDisplay().getMetrics(outMetrics);
				int width = outMetrics.widthPixels;
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) communityAdViewHolder.ad_Image.getLayoutParams();
				layoutParams.width = width - (int) (context.getResources().getDimension(R.dimen.dp_15)) * 2;
				layoutParams.height = (int) (0.144*width);
				communityAdViewHolder.ad_Image.setLayoutParams(layoutParams);
				GlideUtils.loadImageView(context, extra.getImage_url(), communityAdViewHolder.ad_Image);
			}
		} else if (viewHolder instanceof SpecialTopicViewHolder) { //特别选题
			// Special topic dividers depend on the neighbouring items. The top divider is handled
			// only when a previous item exists, that is when the list index is not 0.
			final SpecialTopicViewHolder specialTopicViewHolder = (SpecialTopicViewHolder) viewHolder;
			final HomeItembean bean = list.get(position - realPos);
			final HomeItembean.ExtraBean extra = bean.getExtra();
			if(position - realPos != 0){
				int pre_item = list.get(position - realPos - 1).getType();
				// Compares the previous item's raw type with 9, 3, 6 and 5. A match hides the top
				// divider and then adjusts the "more" bar and white spacer per case; no match
				// shows the divider and "more" bar and hides the spacer.
				if(pre_item == TYPE_AD_BIG || pre_item == TYPE_AD_SAMLL || pre_item == TYPE_TEMPLATRE_MODULE || pre_item == TYPE_SPECIAL_TOPIC){
					specialTopicViewHolder.splitTopView.setVisibility(View.GONE);
					// Previous raw 3 with mode "big" and previous raw 5 hide the "more" bar and
					// show the white spacer; previous raw 6 with template "adlist" shows the bar
					// and hides the spacer.
					if(pre_item == TYPE_AD_SAMLL) {
						if(list.get(position - realPos - 1).getExtra().getMode().equals(BIG)) {
							specialTopicViewHolder.view_more.setVisibility(View.GONE);
							specialTopicViewHolder.view_white.setVisibility(View.VISIBLE);
						}
					} else if (pre_item == TYPE_SPECIAL_TOPIC) {
						specialTopicViewHolder.view_more.setVisibility(View.GONE);
						specialTopicViewHolder.view_white.setVisibility(View.VISIBLE);
					} else if (pre_item == TYPE_TEMPLATRE_MODULE) {
						if (list.get(position - realPos - 1).getExtra().getTemplate().equals(ADLIST)) {
							specialTopicViewHolder.view_more.setVisibility(View.VISIBLE);
							specialTopicViewHolder.view_white.setVisibility(View.GONE);
						}
					}
				}else{
					specialTopicViewHolder.splitTopView.setVisibility(View.VISIBLE);
					specialTopicViewHolder.view_more.setVisibility(View.VISIBLE);
					specialTopicViewHolder.view_white.setVisibility(View.GONE);
				}
			}

			// The next item is checked only when the index is at most size - 3: for a list of 5,
			// index 2 runs this block while indexes 3 and 4 skip it. A following raw 5 hides the
			// bottom divider, as does a following raw 3 with mode "big".
			if(position - realPos + 1 != list.size() - 1 && position - realPos != list.size() - 1){
				int after_item = list.get(position - realPos + 1).getType();
				if(after_item == TYPE_AD_SAMLL){
					if(list.get(position - realPos + 1).getExtra().getMode().equals(BIG)) {
						specialTopicViewHolder.splitBottomView.setVisibility(View.GONE);
					}
				}else if(after_item == TYPE_SPECIAL_TOPIC){
					specialTopicViewHolder.splitBottomView.setVisibility(View.GONE);
				}else{
					specialTopicViewHolder.splitBottomView.setVisibility(View.VISIBLE);
				}
			}

			// Picture width is the screen width minus two dp_15 margins and height the screen
			// width divided by 1.97: 1080 px gives a height of 548, and the overlay below takes
			// half of that, 274.
			RelativeLayout.LayoutParams specialPicture = (RelativeLayout.LayoutParams) specialTopicViewHolder.iv_special_topic_pic.getLayoutParams();
			WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
			DisplayMetrics outMetrics = new DisplayMetrics();
			wm.getDefaultDisplay().getMetrics(outMetrics);
			int width = outMetrics.widthPixels;
			specialPicture.width = width -  (int) (context.getResources().getDimension(R.dimen.dp_15))*2;
			specialPicture.height = (int) (width/1.97);
			specialTopicViewHolder.iv_special_topic_pic.setLayoutParams(specialPicture);
			RelativeLayout.LayoutParams rgbLayoutParams = (RelativeLayout.LayoutParams) specialTopicViewHolder.view_rgb_bg.getLayoutParams();
			rgbLayoutParams.width = width -  (int) (context.getResources().getDimension(R.dimen.dp_15))*2;
			rgbLayoutParams.height = specialPicture.height / 2;
			specialTopicViewHolder.view_rgb_bg.setLayoutParams(rgbLayoutParams);
			specialTopicViewHolder.tv_special_topic_title.setText(bean.getShort_title());
			GlideUtils.loadImageView(context, extra.getThumbnail_pic(), specialTopicViewHolder.iv_special_topic_pic);
			// The "more" bar opens SpecialTopicListActivity without extras.
			specialTopicViewHolder.view_more.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					final Intent intent = new Intent(context, SpecialTopicListActivity.class);
					context.startActivity(intent);
				}
			});

		}else if (viewHolder instanceof TemplateModuleViewHolder) { //栏目模块
			// Shows the module title in its header text and lays the module's items out in a
			// horizontal list with a new LinearLayoutManager on each bind.
			final HomeItembean homebean = list.get(position - realPos);
			final HomeItembean.ExtraBean extra = homebean.getExtra();
			TemplateModuleViewHolder moduleViewHolder = (TemplateModuleViewHolder) viewHolder;
			moduleViewHolder.getTv_template_module_more.setText(homebean.getTitle());
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
			linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
			moduleViewHolder.template_module_recycle.setLayoutManager(linearLayoutManager);
			// A new inner adapter is created on every bind that has an extra. position - realPos is
			// this module's index in the list, which is passed along to it.
			if (extra != null) {
				TemplateModuleAdapter templateModuleAdapter = new TemplateModuleAdapter(context, extra.getTemplate(), position - realPos, this.menu_key, onRecyclerViewItemFollowListener);
				moduleViewHolder.template_module_recycle.setAdapter(templateModuleAdapter);
				templateModuleAdapter.update(extra.getItems());
			} else {
				moduleViewHolder.template_module_recycle.setAdapter(null);
			}
			// A new pull-to-view-more footer is built on every bind, with "查看更多" shown while
			// dragging and "松开查看" once the drag passes the release point.
			BezierFooterDrawer footerDrawer = new BezierFooterDrawer.Builder(context, context.getResources().getColor(R.color.white_blue))
					.setNormalString("查看更多")
					.setEventString("松开查看")
					.setTextColor(context.getResources().getColor(R.color.color_new_sub_content))
					.build();
			moduleViewHolder.dragContainer.setFooterDrawer(footerDrawer);
			// Releasing the drag opens TemplateModuleActivity with the module id, template and
			// title, the same extras a tap on the row sends; a null extra makes the drag do
			// nothing.
			moduleViewHolder.dragContainer.setDragListener(new DragListener() {
				@Override
				public void onDragEvent() {
					if (extra == null) {
						return;
					}
					Intent intent = new Intent(context, TemplateModuleActivity.class);
					intent.putExtra("module_id", extra.getModule_id());
					intent.putExtra("module_type", extra.getTemplate());
					intent.putExtra("module_title", homebean.getTitle());
					context.startActivity(intent);
				}
			});

		}else if(viewHolder instanceof BigImgViewHolder){  //大图
			 // Big-image rows reset the title colour the same way article rows do, so greying from
			 // a previous read item does not carry over.
			 HomeItembean homebean = list.get(position - realPos);
			final HomeItembean.ExtraBean extra = homebean.getExtra();
			BigImgViewHolder bigImgViewHolder = (BigImgViewHolder) viewHolder;
			String shortTitle =  homebean.getShort_title();
			bigImgViewHolder.tv_big_img_title.setText(shortTitle);
			bigImgViewHolder.tv_big_img_title.setTextColor(bigImgViewHolder.titleColors);
			if(homebean.getOrder() > 0){
				bigImgViewHolder.iv_big_tag_order.setVisibility(View.VISIBLE);
			}else{
				bigImgViewHolder.iv_big_tag_order.setVisibility(View.GONE);
			}
			if(extra != null) {
				final String time_id = DateUtil.getTimeLongDate(extra.getPublished_at());
				String time = DateSyncUtil.getNewTime(time_id);
				bigImgViewHolder.tv_big_img_time.setText(time);
				// The picture is sized and loaded only for thumbnail_type 100 with a non-empty
				// list: width is the screen width minus two dp_15 margins and height the screen
				// width over 3.45, so 1080 px gives 313.
				if(extra.getThumbnail_type() == BIG_IMG){ //大图
					List<String> pics = extra.getThumbnails_pics();
					if(pics != null && pics.size() > 0) {
						RelativeLayout.LayoutParams bigImgLayoutParams = (RelativeLayout.LayoutParams) bigImgViewHolder.iv_big_img_pic.getLayoutParams();
						WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
						DisplayMetrics outMetrics = new DisplayMetrics();
						wm.getDefaultDisplay().getMetrics(outMetrics);
						int width_screen = outMetrics.widthPixels;
						bigImgLayoutParams.width =  width_screen - (int) (context.getResources().getDimension(R.dimen.dp_15)) * 2;
						bigImgLayoutParams.height = (int) (width_screen / 3.45);
						bigImgViewHolder.iv_big_img_pic.setLayoutParams(bigImgLayoutParams);
						GlideUtils.loadImageView(context, pics.get(0), bigImgViewHolder.iv_big_img_pic);
					}
				}

				// Same tag icon rules as article rows: the vote icon or nothing when no attribute
				// is set, else live broadcast, exclusive, depth, then the spread icon.
				if (TextUtils.isEmpty(extra.getAttribute_spread())
						&& TextUtils.isEmpty(extra.getAttribute_exclusive())
						&& TextUtils.isEmpty(extra.getAttribute_depth())
						&& TextUtils.isEmpty(extra.getAttribute_live_broadcast())) {
					if(extra.getVote_id() != 0)
					{
						bigImgViewHolder.iv_big_img_tag.setVisibility(View.VISIBLE);
						bigImgViewHolder.iv_big_img_tag.setImageResource(R.drawable.icon_article_list_vote);
					}else{
						bigImgViewHolder.iv_big_img_tag.setVisibility(View.GONE);
					}
				} else {
					if (!TextUtils.isEmpty(extra.getAttribute_live_broadcast())) {
						bigImgViewHolder.iv_big_img_tag.setVisibility(View.VISIBLE);
						bigImgViewHolder.iv_big_img_tag.setImageResource(R.drawable.icon_article_list_zhibo);
					} else if (!TextUtils.isEmpty(extra.getAttribute_exclusive())) {
						bigImgViewHolder.iv_big_img_tag.setVisibility(View.VISIBLE);
						bigImgViewHolder.iv_big_img_tag.setImageResource(R.drawable.icon_article_list_dujia);
					} else if (!TextUtils.isEmpty(extra.getAttribute_depth())) {
						bigImgViewHolder.iv_big_img_tag.setVisibility(View.VISIBLE);
						bigImgViewHolder.iv_big_img_tag.setImageResource(R.drawable.icon_article_list_shendu);
					}else {
						bigImgViewHolder.iv_big_img_tag.setVisibility(View.VISIBLE);
						bigImgViewHolder.iv_big_img_tag.setImageResource(R.drawable.icon_article_list_tuiguang);
					}
				}
				bigImgViewHolder.tv_big_img_source.setText(extra.getAuthor()+"  ");
				// Greys the title when this item's topic_id is among the "#"-separated ids stored
				// under "articleid", matching the article-row read check.
				String oldid = SharedPreferencesUtil.getInstance(context).getString("articleid", "");
				if(!TextUtils.isEmpty(oldid)) {
					String[] ids = oldid.split("#");
					for (int i = 0; i < ids.length; i++) {
						if (ids[i].equals("" + homebean.getExtra().getTopic_id())) {
							bigImgViewHolder.tv_big_img_title.setTextColor(context.getResources().getColor(R.color.color_new_sub_content));
						}
					}
				}
			}
		}else if(viewHolder instanceof ThreeIMgViewHolder){ //三图
			// Three-image rows reset their title colour, show the top marker when order is above
			// 0, and load pictures only for thumbnail_type 3.
			HomeItembean bean = list.get(position - realPos);
			final HomeItembean.ExtraBean extra = bean.getExtra();
			ThreeIMgViewHolder threeImgViewHolder = (ThreeIMgViewHolder) viewHolder;
			String shortTitle =  bean.getShort_title();
			threeImgViewHolder.tv_three_img_title.setText(shortTitle);
			threeImgViewHolder.tv_three_img_title.setTextColor(threeImgViewHolder.titleColors);
			if(bean.getOrder() > 0){
				threeImgViewHolder.iv_three_tag_order.setVisibility(View.VISIBLE);
			}else{
				threeImgViewHolder.iv_three_tag_order.setVisibility(View.GONE);
			}
			if(extra != null){
				final String time_id = DateUtil.getTimeLongDate(extra.getPublished_at());
				String time = DateSyncUtil.getNewTime(time_id);
				threeImgViewHolder.tv_three_img_time.setText(time);
				if(extra.getThumbnail_type() == THREE_IMG){ //三图
					List<String> pics = extra.getThumbnails_pics();
					if(pics != null && pics.size() > 0) {
						GlideUtils.loadImageView(context, pics.get(0), threeImgViewHolder.iv_three_img_pic_1);
						// Indexes 1 and 2 are read only when the list holds that many
						// thumbnails; a missing one loads null, which clears the reused slot.
						GlideUtils.loadImageView(context, pics.size() > 1 ? pics.get(1) : null, threeImgViewHolder.iv_three_img_pic_2);
						GlideUtils.loadImageView(context, pics.size() > 2 ? pics.get(2) : null, threeImgViewHolder.iv_three_img_pic_3);
					}
				}

				// Same tag icon rules as article and big-image rows.
				if (TextUtils.isEmpty(extra.getAttribute_spread())
						&& TextUtils.isEmpty(extra.getAttribute_exclusive())
						&& TextUtils.isEmpty(extra.getAttribute_depth())
						&& TextUtils.isEmpty(extra.getAttribute_live_broadcast())) {
					if(extra.getVote_id() != 0)
					{
						threeImgViewHolder.item_three_img_tag_iv.setVisibility(View.VISIBLE);
						threeImgViewHolder.item_three_img_tag_iv.setImageResource(R.drawable.icon_article_list_vote);
					}else{
						threeImgViewHolder.item_three_img_tag_iv.setVisibility(View.GONE);
					}
				} else {
					if (!TextUtils.isEmpty(extra.getAttribute_live_broadcast())) {
						threeImgViewHolder.item_three_img_tag_iv.setVisibility(View.VISIBLE);
						threeImgViewHolder.item_three_img_tag_iv.setImageResource(R.drawable.icon_article_list_zhibo);
					} else if (!TextUtils.isEmpty(extra.getAttribute_exclusive())) {
						threeImgViewHolder.item_three_img_tag_iv.setVisibility(View.VISIBLE);
						threeImgViewHolder.item_three_img_tag_iv.setImageResource(R.drawable.icon_article_list_dujia);
					} else if (!TextUtils.isEmpty(extra.getAttribute_depth())) {
						threeImgViewHolder.item_three_img_tag_iv.setVisibility(View.VISIBLE);
						threeImgViewHolder.item_three_img_tag_iv.setImageResource(R.drawable.icon_article_list_shendu);
					}else {
						threeImgViewHolder.item_three_img_tag_iv.setVisibility(View.VISIBLE);
						threeImgViewHolder.item_three_img_tag_iv.setImageResource(R.drawable.icon_article_list_tuiguang);
					}
				}
				threeImgViewHolder.tv_three_img_source.setText(extra.getAuthor()+"  ");

				// Same "articleid" read-state check as the other article layouts, greying this
				// row's title on a match.
				String oldid = SharedPreferencesUtil.getInstance(context).getString("articleid", "");
				if(!TextUtils.isEmpty(oldid)) {
					String[] ids = oldid.split("#");
					for (int i = 0; i < ids.length; i++) {
						if (ids[i].equals("" + bean.getExtra().getTopic_id())) {
							threeImgViewHolder.tv_three_img_title.setTextColor(context.getResources().getColor(R.color.color_new_sub_content));
						}
					}
				}
			}
		}else if (viewHolder instanceof AdsViewHolder) { //多条广告 首页广告位
			// Setting isLoop true and removing pending IMAGE_SCROLL_LIST messages before posting a
			// new one below keeps a rebind from leaving two scroll loops running at once.
			isLoop = true;
			if(handler != null){
				handler.removeMessages(IMAGE_SCROLL_LIST);
			}
			HomeItembean bean = list.get(position - realPos);
			HomeItembean.ExtraBean extra = bean.getExtra();
			AdsViewHolder adsViewHolder = (AdsViewHolder) viewHolder;
			//设置分割线
			if(position - realPos != 0){
				// Hides the top divider when the previous item's raw type is 9, 3, 6 or 5, and
				// shows it otherwise; the first row keeps its layout default.
				int pre_item = list.get(position - realPos -1).getType();
				if(pre_item == TYPE_AD_BIG || pre_item == TYPE_AD_SAMLL || pre_item == TYPE_TEMPLATRE_MODULE || pre_item == TYPE_SPECIAL_TOPIC){
					adsViewHolder.splitTopView.setVisibility(View.GONE);
				}else{
					adsViewHolder.splitTopView.setVisibility(View.VISIBLE);
				}
			}

			// Splits the module items into pages of three ads each; pagerSize is the page count
			// used for the pager, the indicator and the scroll message.
			List<List<HomeModuleBean>> dataList = getListData(extra.getItems());
			int pagerSize = dataList.size();
			AdsAdapter imageJumpAdapter = new AdsAdapter(context,onADClickListener);
			adsViewHolder.vp_item_ads.setAdapter(imageJumpAdapter);
			imageJumpAdapter.setListData(dataList);
			// Keeps every page alive offscreen so paging between ads does not rebuild page views.
			adsViewHolder.vp_item_ads.setOffscreenPageLimit(pagerSize);
			// Starts far into the pager at 1000 times the page count: with 2 pages the first item
			// shown is 2000.
			adsViewHolder.vp_item_ads.setCurrentItem(1000 * dataList.size());
			// The indicator is installed with setOnPageChangeListener and the state listener below
			// with addOnPageChangeListener, so both receive page events.
			ViewPagerAdsIndicator indicator = new ViewPagerAdsIndicator(context,adsViewHolder.vp_item_ads,adsViewHolder.lin_item_ads,pagerSize);
			adsViewHolder.vp_item_ads.setOnPageChangeListener(indicator);
			adsViewHolder.vp_item_ads.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

				}

				@Override
				public void onPageSelected(int position) {

				}

				@Override
				public void onPageScrollStateChanged(int state) {
					// Dragging clears isLoop so the next handler tick stops reposting; settling
					// and idle set it true again but do not post a new message themselves.
					switch (state) {
						case ViewPager.SCROLL_STATE_SETTLING:
							isLoop = true;
							break;
						case ViewPager.SCROLL_STATE_DRAGGING:
							isLoop = false;
							break;
						case ViewPager.SCROLL_STATE_IDLE:
							isLoop = true;
							break;
					}
				}
			});
			// Auto-scroll starts only with more than one page: 6 items give 2 pages and post a
			// message with the page count in arg1 and the pager in obj after 5000 ms, while 3 to 5
			// items give 1 page and no message.
			if(pagerSize > 1 && adsViewHolder.vp_item_ads != null){ //如果轮播两个以上就轮播
				Message msg = new Message();
				msg.what = IMAGE_SCROLL_LIST;
				msg.arg1 = pagerSize;
				msg.obj = adsViewHolder.vp_item_ads;
				handler.sendMessageDelayed(msg, 5000);
			}
		}else if (viewHolder instanceof NewsQuickHolder) { //快讯
			// Quick news rows show the type name plus two spaces as a tag and read
			// extra.getVote_id() before the null check, so these items need an extra.
			HomeItembean bean = list.get(position - realPos);
			HomeItembean.ExtraBean extra = bean.getExtra();
			final NewsQuickHolder newsQuickHolder = (NewsQuickHolder) viewHolder;
			String shortTitle =  bean.getShort_title();
			if(!TextUtils.isEmpty(bean.getType_name())){
				newsQuickHolder.tv_tag_name.setText(bean.getType_name()+"  ");
			}
			// With a vote, the title is prefixed by two spaces and an icon span replaces the first
			// one, as in picture-set rows.
			if(extra.getVote_id() != 0){
				VerticalImageSpan verticalImageSpan = new VerticalImageSpan(context, R.drawable.icon_list_vote);
				String content = "  "+ shortTitle;
				SpannableString spannableString = new SpannableString(content);
				spannableString.setSpan(verticalImageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
				newsQuickHolder.tv_content.setText(spannableString);
			}else{
				newsQuickHolder.tv_content.setText(shortTitle);
			}
			// Restores the title colours captured in the holder so a recycled greyed row starts
			// normal before the read check below.
			newsQuickHolder.tv_content.setTextColor(newsQuickHolder.titleColors);

			if(extra != null){
				String date = DateUtil.getTimeLongDate(extra.getPublished_at());
				String time = DateSyncUtil.getNewTime(date);
				newsQuickHolder.tv_time.setText(time);
				String imgUrl = bean.getExtra().getCover_image();
				// The cover image is shown only for a non-empty URL and hidden otherwise, so a
				// recycled row does not keep a stale cover visible.
				if(!TextUtils.isEmpty(imgUrl)){
					newsQuickHolder.iv_cover_img.setVisibility(View.VISIBLE);
					GlideUtils.loadImageView(context,imgUrl,newsQuickHolder.iv_cover_img);
				}else{
					newsQuickHolder.iv_cover_img.setVisibility(View.GONE);
				}
			}
			// Read state for quick news uses the separate "quickid" preference keyed by live_id,
			// in the same "#id" format as articles; live_id 0 is skipped.
			if(bean.getExtra().getLive_id() != 0) {
				String oldid = SharedPreferencesUtil.getInstance(context).getString("quickid", "");
				if (!TextUtils.isEmpty(oldid)) {
					String[] ids = oldid.split("#");
					for (int i = 0; i < ids.length; i++) {
						if (ids[i].equals("" + bean.getExtra().getLive_id())) {
							newsQuickHolder.tv_content.setTextColor(context.getResources().getColor(R.color.color_new_sub_content));
						}
					}
				}
			}
		}else if (viewHolder instanceof VideoViewHolder) {//视频
			// Big video rows size the picture to the screen width minus two dp_15 margins with a
			// height of half the screen width, so 1080 px gives 540, and load it only for
			// thumbnail_type 100.
			HomeItembean bean = list.get(position - realPos);
			final HomeItembean.ExtraBean extra = bean.getExtra();
			VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
			RelativeLayout.LayoutParams bigImgLayoutParams = (RelativeLayout.LayoutParams) videoViewHolder.iv_video_img.getLayoutParams();
			WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
			DisplayMetrics outMetrics = new DisplayMetrics();
			wm.getDefaultDisplay().getMetrics(outMetrics);
			int width_screen = outMetrics.widthPixels;
			bigImgLayoutParams.width =  width_screen - (int) (context.getResources().getDimension(R.dimen.dp_15)) * 2;
			bigImgLayoutParams.height = (int) (width_screen/2.0);
			videoViewHolder.iv_video_img.setLayoutParams(bigImgLayoutParams);
			if(extra.getThumbnail_type() == BIG_IMG){ //大图
				List<String> pics = extra.getThumbnails_pics();
				if(pics != null && pics.size() > 0) {
					GlideUtils.loadImageView(context, pics.get(0), videoViewHolder.iv_video_img);
				}
			}
			final String time_id = DateUtil.getTimeLongDate(extra.getPublished_at());
			String time = DateSyncUtil.getNewTime(time_id);
			videoViewHolder.tv_video_time.setText(time);
			videoViewHolder.tv_video_author.setText(extra.getAuthor());
			String title =  bean.getShort_title();
			videoViewHolder.tv_video_title.setText(title);
			// Tapping the author name opens FeaturedPersonalDetailActivity for the author id,
			// without the template check used by weiwen rows.
			videoViewHolder.tv_video_author.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent infoIntent = new Intent(context, FeaturedPersonalDetailActivity.class);
					infoIntent.putExtra("author_id", extra.getAuthor_id());
					context.startActivity(infoIntent);
				}
			});
		}else if(viewHolder instanceof SpecialTopicModuleViewHolder){ //专题推荐模块
			// Topic-module dividers follow the same neighbour rules as special topics, except that
			// a previous raw type 9 does not hide the top divider.
			final HomeItembean bean = list.get(position - realPos);
			final SpecialTopicModuleViewHolder specialTopicModuleViewHolder = (SpecialTopicModuleViewHolder) viewHolder;
			if(position - realPos != 0){
				int pre_item = list.get(position - realPos -1).getType();
				if(pre_item == TYPE_AD_SAMLL || pre_item == TYPE_TEMPLATRE_MODULE || pre_item == TYPE_SPECIAL_TOPIC){
					specialTopicModuleViewHolder.splitTopView.setVisibility(View.GONE);
				}else{
					specialTopicModuleViewHolder.splitTopView.setVisibility(View.VISIBLE);
				}
			}
			if(position - realPos + 1 != list.size() - 1 && position - realPos != list.size() - 1){
				int after_item = list.get(position - realPos + 1).getType();
				if(after_item == TYPE_AD_SAMLL){
					if(list.get(position - realPos + 1).getExtra().getMode().equals(BIG)) {
						specialTopicModuleViewHolder.splitBottomView.setVisibility(View.GONE);
					}
				}else if(after_item == TYPE_SPECIAL_TOPIC){
					specialTopicModuleViewHolder.splitBottomView.setVisibility(View.GONE);
				}else{
					specialTopicModuleViewHolder.splitBottomView.setVisibility(View.VISIBLE);
				}
			}

			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
			linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
			specialTopicModuleViewHolder.template_module_recycle.setLayoutManager(linearLayoutManager);
			if(specialTopicModuleViewHolder.template_module_recycle.getItemDecorationCount() == 0) {
				SpacesItemDecoration decoration = new SpacesItemDecoration("right_decoration",ScreenUtils.dp2px(context,6));//Item内部之间水平间距
				specialTopicModuleViewHolder.template_module_recycle.addItemDecoration(decoration); //防止重复调用（滑动时适配器重新被调用）
			}
			// A new SpecialModuleAdapter is created on each bind and fed the item's topic list.
			SpecialModuleAdapter templateModuleAdapter = new SpecialModuleAdapter(context);
			specialTopicModuleViewHolder.template_module_recycle.setAdapter(templateModuleAdapter);
			templateModuleAdapter.update(bean.getZtList());

			// "Check more" opens SpecialTopicListActivity without extras.
			specialTopicModuleViewHolder.tv_check_more.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					final Intent intent = new Intent(context, SpecialTopicListActivity.class);
					context.startActivity(intent);
				}
			});
		}else if(viewHolder instanceof SquareModuleViewHolder){ //微头条 广场动态
			// Square rows use the same divider rules as topic modules, an 8 dp card gap and a new
			// SquareModuleAdapter fed the item's talk list.
			final HomeItembean bean = list.get(position - realPos);
			final SquareModuleViewHolder squareViewHolder = (SquareModuleViewHolder) viewHolder;
			if(position - realPos != 0){
				int pre_item = list.get(position - realPos -1).getType();
				if(pre_item == TYPE_AD_SAMLL || pre_item == TYPE_TEMPLATRE_MODULE || pre_item == TYPE_SPECIAL_TOPIC){
					squareViewHolder.splitTopView.setVisibility(View.GONE);
				}else{
					squareViewHolder.splitTopView.setVisibility(View.VISIBLE);
				}
			}
			if(position - realPos + 1 != list.size() - 1 && position - realPos != list.size() - 1){
				int after_item = list.get(position - realPos + 1).getType();
				if(after_item == TYPE_AD_SAMLL){
					if(list.get(position - realPos + 1).getExtra().getMode().equals(BIG)) {
						squareViewHolder.splitBottomView.setVisibility(View.GONE);
					}
				}else if(after_item == TYPE_SPECIAL_TOPIC){
					squareViewHolder.splitBottomView.setVisibility(View.GONE);
				}else{
					squareViewHolder.splitBottomView.setVisibility(View.VISIBLE);
				}
			}

			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
			linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
			squareViewHolder.template_module_recycle.setLayoutManager(linearLayoutManager);
			if(squareViewHolder.template_module_recycle.getItemDecorationCount() == 0) {
				SpacesItemDecoration decoration = new SpacesItemDecoration("right_decoration",ScreenUtils.dp2px(context,8));//Item内部之间水平间距
				squareViewHolder.template_module_recycle.addItemDecoration(decoration); //防止重复调用（滑动时适配器重新被调用）
			}
			SquareModuleAdapter templateModuleAdapter = new SquareModuleAdapter(context);
			squareViewHolder.template_module_recycle.setAdapter(templateModuleAdapter);
			templateModuleAdapter.update(bean.getTalkList());
			squareViewHolder.tv_check_more.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// "Check more" opens SquareDetailActivity without extras.
					final Intent intent = new Intent(context, SquareDetailActivity.class);
					context.startActivity(intent);
				}
			});
		}else if(viewHolder instanceof CalendarModuleViewHolder){ //日历组件
			// Calendar rows use the same divider rules and show the item's calendar list in a
			// horizontal snapping list.
			final HomeItembean bean = list.get(position - realPos);
			final CalendarModuleViewHolder moduleViewHolder = (CalendarModuleViewHolder) viewHolder;
			if(position - realPos != 0){
				int pre_item = list.get(position - realPos -1).getType();
				if(pre_item == TYPE_AD_SAMLL || pre_item == TYPE_TEMPLATRE_MODULE || pre_item == TYPE_SPECIAL_TOPIC){
					moduleViewHolder.splitTopView.setVisibility(View.GONE);
				}else{
					moduleViewHolder.splitTopView.setVisibility(View.VISIBLE);
				}
			}
			if(position - realPos + 1 != list.size() - 1 && position - realPos != list.size() - 1){
				int after_item = list.get(position - realPos + 1).getType();
				if(after_item == TYPE_AD_SAMLL){
					if(list.get(position - realPos + 1).getExtra().getMode().equals(BIG)) {
						moduleViewHolder.splitBottomView.setVisibility(View.GONE);
					}
				}else if(after_item == TYPE_SPECIAL_TOPIC){
					moduleViewHolder.splitBottomView.setVisibility(View.GONE);
				}else{
					moduleViewHolder.splitBottomView.setVisibility(View.VISIBLE);
				}
			}

			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
			linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
			moduleViewHolder.template_module_recycle.setLayoutManager(linearLayoutManager);
			GallerySnapHelper snapHelper = new GallerySnapHelper();
			// SnapHelper.attachToRecyclerView throws IllegalStateException when the RecyclerView
			// already has an OnFlingListener; a recycled holder still carries the previous
			// helper's, so it is cleared before a new helper is attached.
			moduleViewHolder.template_module_recycle.setOnFlingListener(null);
			snapHelper.attachToRecyclerView(moduleViewHolder.template_module_recycle);
			CalendarMoudleAdapter templateModuleAdapter = new CalendarMoudleAdapter(context,bean.getCalendarList());
			moduleViewHolder.template_module_recycle.setAdapter(templateModuleAdapter);
			moduleViewHolder.getTv_template_module_more.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Casts the context to MainActivity, so a different context type throws
					// ClassCastException here; the tap calls setCalendarTab("", 0, 0).
					MainActivity mainActivity = (MainActivity) context;
					mainActivity.setCalendarTab("",0,0);
				}
			});
		}else if(viewHolder instanceof UnknowHolder){ //不知道的类型

		}
		// position is the adapter position; getItemViewType recomputes the view type, and position
		// - realPos indexes list the same way binding does.
		setOnItemClick(new ItemClickHelper.OnItemClickListener() {
			@Override
			public void onItemClick(View v, int position) {
			    String oldid = SharedPreferencesUtil.getInstance(context).getString("articleid", "");
                int type = getItemViewType(position);
				// Type 1 is TYPE_NORMAL. Article-like taps prepend "#topic_id" to "articleid"
				// before opening, so the next bind greys the title: stored "#12" plus a tap on 34
				// gives "#34#12". notifyItemChanged then rebinds the row.
				if(type == 1 || type == TYPE_BIG_IMG || type == TYPE_THREE_IMG || type == TYPE_SMALL_VEDIO || type == TYPE_BIG_VEDIO){ //新闻点击
					SharedPreferencesUtil.getInstance(context).putString("articleid","#"+list.get(position - realPos).getExtra().getTopic_id()+oldid);
                    HomeItembean item = list.get(position - realPos);
                    HomeItembean.ExtraBean extra = item.getExtra();
                    BaseUtils.saveHistory(item);
					// A live-broadcast article opens ArticleDetitalActivity with its topic URL;
					// any other article logs feed_flow_click and opens BrowserActivity with an
					// ArticleExtraBean copied from the extra.
					if(extra.getAttribute_live_broadcast() != null && !TextUtils.isEmpty(extra.getAttribute_live_broadcast())) {
						Intent intent = new Intent(context, ArticleDetitalActivity.class);
						intent.putExtra("article_url", extra.getTopic_url());
						intent.putExtra("type",type);
					    context.startActivity(intent);
					} else {
						HashMap<String, String> map = new HashMap<>();
						// p1 is the user id when logged in and an empty string otherwise; p2 to p4
						// give the source, the content kind and the page title.
						if(!UserUtils.isNotLogin(context)) {
							map.put("p1",String.valueOf(UserUtils.getQuarefenUserId(context)));
						} else {
							map.put("p1","");
						}
						map.put("p2", "APP");
						map.put("p3", "article");
						map.put("p4", title);
						StatisticsUtils.onEventObject(context, "feed_flow_click", map);
						Intent intent = new Intent(context, BrowserActivity.class);
						ArticleExtraBean bean = new ArticleExtraBean();
						bean.setTitle(item.getTitle());
						bean.setType(extra.getTopic_type());
						bean.setTopic_type(extra.getTopic_type());
						bean.setTopic_id(extra.getTopic_id());
						bean.setAuthor_avatar(extra.getAuthor_avatar());
						bean.setAuthor(extra.getAuthor());
						bean.setAuthor_id(extra.getAuthor_id());
						bean.setAuthor_level(extra.getAuthor_level());
						bean.setRead_number(extra.getRead_number());
						bean.setPublished_at(extra.getPublished_at());
						bean.setUrl(extra.getTopic_url());
						bean.setThumbnail_pic(extra.getThumbnail_pic());
						bean.setVideo_url(extra.getVideo_url());
						bean.setAttribute_live_broadcast(extra.getAttribute_live_broadcast());
						intent.putExtra("title",bean);
						context.startActivity(intent);
					}
					notifyItemChanged(position);
				}else if(type == NewsListAdapter.TYPE_AD_SAMLL){ //小广告
					// Both ad sizes log ad_click with p1 "flow" and the item id as p2, then open
					// the ad link in ArticleDetitalActivity with the view type.
					HashMap<String, String> map = new HashMap<>();
					map.put("p1", "flow");
					map.put("p2", String.valueOf(list.get(position - realPos).getId()));
					StatisticsUtils.onEventObjectNow(context, "ad_click", map);
					HomeItembean.ExtraBean extra = list.get(position - realPos).getExtra();
					Intent intent = new Intent(context, ArticleDetitalActivity.class);
					intent.putExtra("article_url", extra.getLink());
					intent.putExtra("type",type);
					context.startActivity(intent);
				}else if(type == NewsListAdapter.TYPE_AD_BIG){ //大广告
					HashMap<String, String> map = new HashMap<>();
					map.put("p1", "flow");
					map.put("p2", String.valueOf(list.get(position - realPos).getId()));
					StatisticsUtils.onEventObjectNow(context, "ad_click", map);
					HomeItembean.ExtraBean extra = list.get(position - realPos).getExtra();
					Intent intent = new Intent(context, ArticleDetitalActivity.class);
					intent.putExtra("article_url", extra.getLink());
					intent.putExtra("type",type);
					context.startActivity(intent);
                }else if(type == NewsListAdapter.TYPE_PIC){
                    // Picture sets open PicPagerActivity with the item's child id.
                    int type_id = list.get(position - realPos).getExtra().getChild_id();
                    Intent intent = new Intent(context,PicPagerActivity.class);
                    intent.putExtra("id",type_id);
                    context.startActivity(intent);
                }else if(type == NewsListAdapter.TYPE_SPECIAL_TOPIC){
                    // Special topics open their dissertation URL in ArticleDetitalActivity.
                    HomeItembean item = list.get(position - realPos);
                    HomeItembean.ExtraBean extra = item.getExtra();
                    Intent intent = new Intent(context, ArticleDetitalActivity.class);
                    intent.putExtra("article_url", extra.getDissertation_url());
					intent.putExtra("type",type);
                    context.startActivity(intent);
                }else if (type == NewsListAdapter.TYPE_TEMPLATRE_MODULE){ //栏目模块
                    // Column modules open TemplateModuleActivity with the same module id, template
                    // and title extras as the drag footer.
                    HomeItembean item = list.get(position - realPos);
                    HomeItembean.ExtraBean extra = item.getExtra();
                    Intent intent = new Intent(context, TemplateModuleActivity.class);
                    intent.putExtra("module_id",extra.getModule_id());
                    intent.putExtra("module_type",extra.getTemplate());
					intent.putExtra("module_title",item.getTitle());
                    context.startActivity(intent);
                } else if(type == NewsListAdapter.TYPE_QUICK_NEWS){
					// Quick news logs feed_flow_click with "flash", prepends "#live_id" to
					// "quickid", opens QuickDetailActivity when the extra exists and rebinds the
					// row so its title greys.
					HashMap<String, String> map = new HashMap<>();
					if(!UserUtils.isNotLogin(context)) {
						map.put("p1",String.valueOf(UserUtils.getQuarefenUserId(context)));
					} else {
						map.put("p1","");
					}
					map.put("p2", "APP");
					map.put("p3", "flash");
					map.put("p4", title);
					StatisticsUtils.onEventObject(context, "feed_flow_click", map);
                    String oldQuickId = SharedPreferencesUtil.getInstance(context).getString("quickid", "");
                    SharedPreferencesUtil.getInstance(context).putString("quickid", "#" + list.get(position - realPos).getExtra().getLive_id() + oldQuickId);
                    HomeItembean.ExtraBean extra = list.get(position - realPos).getExtra();
                    if(extra != null) {
						Intent intent = new Intent(context, QuickDetailActivity.class);
						intent.putExtra("id", extra.getLive_id());
						context.startActivity(intent);
					}
					notifyItemChanged(position);
				} else if(type == NewsListAdapter.TYPE_LIVEBROADCAST){ //直播文章
					// Live rows log "lives" and open NIMLiveDetailActivity with the item id; a
					// state of 1 also adds index 1.
					HashMap<String, String> map = new HashMap<>();
					if(!UserUtils.isNotLogin(context)) {
						map.put("p1",String.valueOf(UserUtils.getQuarefenUserId(context)));
					} else {
						map.put("p1","");
					}
					map.put("p2", "APP");
					map.put("p3", "lives");
					map.put("p4", title);
					StatisticsUtils.onEventObject(context, "feed_flow_click", map);
					Intent intent = new Intent(context, NIMLiveDetailActivity.class);
					HomeItembean.ExtraBean extra = list.get(position - realPos).getExtra();
					if(extra != null) {
						intent.putExtra("id",extra.getId());
						if(extra.getState() == 1) //直播中
						{
                            intent.putExtra("index",1);
						}
					}
					context.startActivity(intent);
				}  else if(type == NewsListAdapter.TYPE_POST){ //论坛帖子
					// Forum posts log "forum" and open PostDetailActivity with the post id as
					// forum_id.
					HashMap<String, String> map = new HashMap<>();
					if(!UserUtils.isNotLogin(context)) {
						map.put("p1",String.valueOf(UserUtils.getQuarefenUserId(context)));
					} else {
						map.put("p1","");
					}
					map.put("p2", "APP");
					map.put("p3", "forum");
					map.put("p4", title);
					StatisticsUtils.onEventObject(context, "feed_flow_click", map);
					HomeItembean.ExtraBean extra = list.get(position - realPos).getExtra();
					Intent intent = new Intent(context, PostDetailActivity.class);
					intent.putExtra("forum_id",extra.getId());
					context.startActivity(intent);
				} else if(type == NewsListAdapter.TYPE_WEIWEN){ //微问
					// Weiwen rows open DynamicDetailActivity with from_index set, unlike the
					// show-all span which sends only the id.
					HomeItembean.ExtraBean extra = list.get(position - realPos).getExtra();
					Intent intent = new Intent(context, DynamicDetailActivity.class); //一条动态的详情
					intent.putExtra("weiwen_id",extra.getId());
					intent.putExtra("from_index",true);
					context.startActivity(intent);
				} else if(type == NewsListAdapter.TYPE_COMMUNITY_AD){ //社区新建首页广告
					// Community ads act only when a jump URL is set: they log ad_click with p1
					// "index_list" and append space=index_www_list using "&" when the URL already
					// has "?", else "?".
					HomeItembean.ExtraBean extra = list.get(position - realPos).getExtra();
					if(!TextUtils.isEmpty(extra.getJump_url())){
						HashMap<String, String> map = new HashMap<>();
						map.put("p1", "index_list");
						map.put("p2", String.valueOf(extra.getId()));
						StatisticsUtils.onEventObjectNow(context, "ad_click", map);
						if (extra.getJump_url().contains("?")) {
							BaseUtils.jumpNative(context, extra.getJump_type(), extra.getJump_url() + "&space=index_www_list", "");
						} else if (!extra.getJump_url().contains("?")) {
							BaseUtils.jumpNative(context, extra.getJump_type(), extra.getJump_url() + "?space=index_www_list", "");
						}
					}
				} else if (type == NewsListAdapter.TYPE_UNKNOW) { //未定义类型 下载APP
					// Unknown rows open a chooser for an ACTION_VIEW intent on a fixed
					// download-page URL.
					Intent intent = new Intent();
					intent.setAction("android.intent.action.VIEW");
					Uri content_url = Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.quarefen.app&channel=0002160650432d595942&fromcase=60001");
					intent.setData(content_url);
					context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
				}
			}
		});
	}


	/**
	 * Counts one extra row when a header view is set: 10 items with a header give 11.
	 */
	@Override
	public int getItemCount() {
		if (mHeaderView == null) {
			return list.size();
		} else {
			return list.size() + 1;
		}
	}

	/**
	 * The listener is handed to each AdsAdapter created when a multi-ad row binds, so rows bound
	 * before it is set keep the previous value.
	 */
	public void set_OnADClickListener(OnADClickListener onADClickListener){
		this.onADClickListener = onADClickListener;
	}

	private OnADClickListener onADClickListener;

	//ViewHolder----------------------
	class UnknowHolder extends RecyclerView.ViewHolder {
		/**
		 * Holds the unknown-type layout; nothing is bound for it, and taps are handled by the
		 * TYPE_UNKNOW branch of the click listener.
		 */
		public UnknowHolder(View v) {
			super(v);
		}
	}

	class CommunityAdViewHolder extends BaseViewHolder {
		ImageView ad_Image;
		/**
		 * The ad image is sized and loaded during bind, only when the item has an image URL.
		 */
		public CommunityAdViewHolder(View v) {
			super(v);
			ad_Image = (ImageView) v.findViewById(R.id.ad_image);
		}
	}


	class SquareModuleViewHolder extends BaseViewHolder {
		TextView tv_check_more;
		RecyclerView template_module_recycle;
		View splitTopView;
		View splitBottomView;

		/**
		 * splitTopView and splitBottomView are shown or hidden during bind depending on the
		 * neighbouring items.
		 */
		public SquareModuleViewHolder(View v) {
			super(v);
			tv_check_more = (TextView) v.findViewById(R.id.tv_check_more);
			template_module_recycle = (RecyclerView) v.findViewById(R.id.recycle_template_module);
			splitTopView = v.findViewById(R.id.view_top_split);
			splitBottomView = v.findViewById(R.id.view_bottom_split);
		}
	}

	class WeiWenViewHolder extends BaseViewHolder {
		@BindView(R.id.iv_item_author_pic)
		CircleImageView ci_item_author_pic;
		@BindView(R.id.tv_item_author_name)
		TextView tv_item_author_name;
		@BindView(R.id.tv_item_post_time)
		TextView tv_item_post_time;
		@BindView(R.id.iv_item_author_type)
		ImageView iv_item_author_type;
		@BindView(R.id.tv_item_post_content)
		ShowAllTextView tv_item_post_content;

		/**
		 * ButterKnife.bind fills the annotated fields from the inflated view, which is why they
		 * are not private.
		 */
		public WeiWenViewHolder(View v) {
			super(v);
			ButterKnife.bind(this,v);
		}
	}

	class ForumViewHolder extends BaseViewHolder{
		ImageView iv_article_img;
		ImageView iv_tag_top;
		TextView tv_content;
		ImageView iv_tag;
		TextView tv_author;
		TextView tv_time;
		ImageView iv_video;
		TextView tv_tag_expread;
		ImageView iv_audio;
		ImageView img_tag_coin;
		TextView tv_tag_coin;
		LinearLayout view_coin_tag;
		/**
		 * Looks up item_article views by id; this layout is shared with NormalViewHolderTest, so
		 * the same ids serve both holders.
		 */
		public ForumViewHolder(View v){
			super(v);
			iv_article_img = (ImageView) v.findViewById(R.id.item_history_nohead_imageview);
			iv_tag_top = (ImageView) v.findViewById(R.id.item_iv_article_set_top);
			tv_content = (TextView) v.findViewById(R.id.item_history_nohead_content_textview);
			iv_tag = (ImageView) v.findViewById(R.id.iv_tag);
			tv_author = (TextView) v.findViewById(R.id.item_history_nohead_source_textview);
			tv_time = (TextView) v.findViewById(R.id.item_history_nohead_time_textview);
			iv_video = (ImageView) v.findViewById(R.id.iv_video);
			tv_tag_expread = (TextView) v.findViewById(R.id.tv_tag_expread);
			iv_audio = (ImageView) v.findViewById(R.id.iv_audio);
			img_tag_coin = (ImageView) v.findViewById(R.id.img_tag_coin);
			tv_tag_coin = (TextView) v.findViewById(R.id.tv_tag_coin);
			view_coin_tag = (LinearLayout) v.findViewById(R.id.view_coin_tag);
		}
	}

	//直播 
	class LivesViewHolder extends BaseViewHolder{
		ImageView  iv_article_img;
		ImageView iv_tag_top;
		TextView tv_content;
		ImageView iv_tag;
		TextView tv_author;
		TextView tv_time;
		TextView tv_tag_expread;
		ImageView img_tag_coin;
		TextView tv_tag_coin;
		LinearLayout view_coin_tag;
		/**
		 * Looks up the live layout's views, including the coin-tag group that the live bind branch
		 * fills or hides.
		 */
		public LivesViewHolder(View v){
			super(v);
			iv_article_img = (ImageView) v.findViewById(R.id.item_history_nohead_imageview);
			iv_tag_top = (ImageView) v.findViewById(R.id.item_iv_article_set_top);
			tv_content = (TextView) v.findViewById(R.id.item_history_nohead_content_textview);
			iv_tag = (ImageView) v.findViewById(R.id.iv_tag);
			tv_author = (TextView) v.findViewById(R.id.item_history_nohead_source_textview);
			tv_time = (TextView) v.findViewById(R.id.item_history_nohead_time_textview);
			tv_tag_expread = (TextView) v.findViewById(R.id.tv_tag_expread);
			img_tag_coin = (ImageView) v.findViewById(R.id.img_tag_coin);
			tv_tag_coin = (TextView) v.findViewById(R.id.tv_tag_coin);
			view_coin_tag = (LinearLayout) v.findViewById(R.id.view_coin_tag);
		}
	}

	class NormalViewHolderTest extends BaseViewHolder{
		ImageView  iv_article_img;
		ImageView iv_tag_top;
		TextView tv_content;
		ColorStateList titleColors;
		ImageView iv_tag;
		TextView tv_author;
		TextView tv_time;
		ImageView iv_video; //视频
		TextView tv_tag_expread;
		ImageView iv_audio;
		ImageView img_tag_coin;
		TextView tv_tag_coin;
		LinearLayout view_coin_tag;
		/**
		 * titleColors stores the layout's original title colours at creation so each bind can undo
		 * greying left by a previously bound read item.
		 */
		public NormalViewHolderTest(View v){
			super(v);
			iv_article_img = (ImageView) v.findViewById(R.id.item_history_nohead_imageview);
			iv_tag_top = (ImageView) v.findViewById(R.id.item_iv_article_set_top);
			tv_content = (TextView) v.findViewById(R.id.item_history_nohead_content_textview);
			titleColors = tv_content.getTextColors();
			iv_tag = (ImageView) v.findViewById(R.id.iv_tag);
			tv_author = (TextView) v.findViewById(R.id.item_history_nohead_source_textview);
			tv_time = (TextView) v.findViewById(R.id.item_history_nohead_time_textview);
			iv_video = (ImageView) v.findViewById(R.id.iv_video);
			tv_tag_expread = (TextView) v.findViewById(R.id.tv_tag_expread);
			iv_audio = (ImageView) v.findViewById(R.id.iv_audio);
			img_tag_coin = (ImageView) v.findViewById(R.id.img_tag_coin);
			tv_tag_coin = (TextView) v.findViewById(R.id.tv_tag_coin);
			view_coin_tag = (LinearLayout) v.findViewById(R.id.view_coin_tag);
		}
	}

	class VideoViewHolder extends RecyclerView.ViewHolder{
		TextView tv_video_title;
		TextView tv_video_author;
		ImageView iv_video_img;
		TextView tv_video_time;
		/**
		 * Extends RecyclerView.ViewHolder directly, so unlike most holders here it has no v_line
		 * lookup.
		 */
		public VideoViewHolder(View v){
			super(v);
			tv_video_title = (TextView) v.findViewById(R.id.item_video_title);
			tv_video_author = (TextView) v.findViewById(R.id.item_video_author);
			iv_video_img = (ImageView) v.findViewById(R.id.item_video_img);
			tv_video_time = (TextView) v.findViewById(R.id.item_video_time);
		}
	}

	class NormalViewHolder extends BaseViewHolder {
		ImageView iv_audio;
		TextView tv_name;
		TextView tv_hot;
		TextView tv_time;
		TextView tv_tag_name;
		ImageView iv_article_img;
		ImageView iv_video_img; //视频
		TextView tv_content;
		TextView tv_tag_order;
		TextView tv_tag_spread;
		ImageView iv_tag_top;

		public NormalViewHolder(View v) {
			super(v);
			iv_audio = (ImageView) v.findViewById(R.id.iv_audio);
			tv_name = (TextView) v.findViewById(R.id.item_history_nohead_source_textview);
			tv_hot = (TextView) v.findViewById(R.id.item_history_nohead_hot_textview);
			tv_time = (TextView) v.findViewById(R.id.item_history_nohead_time_textview);
			tv_tag_name = (TextView) v.findViewById(R.id.tv_tag_name);
			iv_article_img = (ImageView) v.findViewById(R.id.item_history_nohead_imageview);
			iv_video_img = (ImageView) v.findViewById(R.id.iv_video);
			tv_content = (TextView) v.findViewById(R.id.item_history_nohead_content_textview);
			tv_tag_order = (TextView) v.findViewById(R.id.tv_tag_order);
			tv_tag_spread = (TextView) v.findViewById(R.id.tv_tag_expread);
			iv_tag_top = (ImageView) v.findViewById(R.id.item_iv_article_set_top);
		}
	}

	class AudioViewHolder extends BaseViewHolder {
		ImageView  iv_article_img;
		ImageView iv_tag_top;
		TextView tv_content;
		TextView tv_tag_name;
		TextView tv_author;
		TextView tv_time;
		ImageView iv_video;
		TextView tv_tag_expread;
		ImageView iv_audio;
		/**
		 * Looks up the audio row's views; the audio bind branch sets the album image, publisher,
		 * time and audio icon.
		 */
		public AudioViewHolder(View v) {
			super(v);
			iv_article_img = (ImageView) v.findViewById(R.id.item_history_nohead_imageview);
			iv_tag_top = (ImageView) v.findViewById(R.id.item_iv_article_set_top);
			tv_content = (TextView) v.findViewById(R.id.item_history_nohead_content_textview);
			tv_tag_name = (TextView) v.findViewById(R.id.tv_tag_name);
			tv_author = (TextView) v.findViewById(R.id.item_history_nohead_source_textview);
			tv_time = (TextView) v.findViewById(R.id.item_history_nohead_time_textview);
			iv_video = (ImageView) v.findViewById(R.id.iv_video);
			tv_tag_expread = (TextView) v.findViewById(R.id.tv_tag_expread);
			iv_audio = (ImageView) v.findViewById(R.id.iv_audio);
		}
	}

	class AtlasViewHolder extends BaseViewHolder {
		ImageView item_img_1;
		ImageView item_img_2;
		ImageView item_img_3;
		TextView tv_pic_count;
		TextView pic_source_textview;
		TextView pic_time_textview;
		TextView pic_content_textview;
		TextView tv_tag_order;
		/**
		 * Holds three thumbnail slots, filled only when the item has at least three cover images.
		 */
		public AtlasViewHolder(View v) {
			super(v);
			item_img_1 = (ImageView) v.findViewById(R.id.item_img_1);
			item_img_2 = (ImageView) v.findViewById(R.id.item_img_2);
			item_img_3 = (ImageView) v.findViewById(R.id.item_img_3);
			tv_pic_count = (TextView) v.findViewById(R.id.tv_pic_count);
			pic_source_textview = (TextView) v.findViewById(R.id.pic_source_textview);
			pic_time_textview = (TextView) v.findViewById(R.id.pic_time_textview);
			pic_content_textview = (TextView) v.findViewById(R.id.pic_content_textview);
			tv_tag_order = (TextView) v.findViewById(R.id.tv_tag_order);
		}
	}

	class ThreeIMgViewHolder extends BaseViewHolder {
		TextView tv_three_img_title;
		ColorStateList titleColors;
		ImageView iv_three_img_pic_1;
		ImageView iv_three_img_pic_2;
		ImageView iv_three_img_pic_3;
		TextView tv_three_img_source;
		TextView tv_three_img_time;
		ImageView item_three_img_tag_iv;
		ImageView iv_three_tag_order;

		/**
		 * titleColors stores the original title colours so bind can reset them before the
		 * read-state check.
		 */
		public ThreeIMgViewHolder(View v) {
			super(v);
			tv_three_img_title = (TextView) v.findViewById(R.id.item_three_img_content_textview);
			titleColors = tv_three_img_title.getTextColors();
			iv_three_img_pic_1 = (ImageView) v.findViewById(R.id.item_three_img_1);
			iv_three_img_pic_2 = (ImageView) v.findViewById(R.id.item_three_img_2);
			iv_three_img_pic_3 = (ImageView) v.findViewById(R.id.item_three_img_3);
			tv_three_img_source = (TextView) v.findViewById(R.id.item_three_img_source_textview);
			tv_three_img_time = (TextView) v.findViewById(R.id.item_three_img_time_textview);
			item_three_img_tag_iv = (ImageView) v.findViewById(R.id.item_three_img_tag_iv);
			iv_three_tag_order = (ImageView) v.findViewById(R.id.iv_three_tag_order);
		}
	}

	class BigImgViewHolder extends BaseViewHolder {
		TextView tv_big_img_title;
		ColorStateList titleColors;
		ImageView iv_big_img_pic;
		TextView tv_big_img_source;
		TextView tv_big_img_time;
		ImageView iv_big_img_tag;
		ImageView iv_big_tag_order;
		/**
		 * titleColors stores the original title colours so bind can reset them before the
		 * read-state check.
		 */
		public BigImgViewHolder(View v) {
			super(v);
			tv_big_img_title = (TextView) v.findViewById(R.id.item_big_img_content_textview);
			titleColors = tv_big_img_title.getTextColors();
			iv_big_img_pic = (ImageView) v.findViewById(R.id.item_big_img_imageview);
			tv_big_img_source = (TextView) v.findViewById(R.id.item_big_img_source_textview);
			tv_big_img_time = (TextView) v.findViewById(R.id.item_big_img_time_textview);
			iv_big_img_tag = (ImageView) v.findViewById(R.id.item_big_iv_tag);
			iv_big_tag_order = (ImageView) v.findViewById(R.id.iv_big_tag_order);
		}
	}

	class TemplateModuleViewHolder extends BaseViewHolder {
		TextView getTv_template_module_more;
		RecyclerView template_module_recycle;
		DragContainer dragContainer;
		/**
		 * dragContainer hosts the horizontal module list and draws the pull footer that opens the
		 * module page on release.
		 */
		public TemplateModuleViewHolder(View mView) {
			super(mView);
			getTv_template_module_more = (TextView) mView.findViewById(R.id.tv_template_more);
			template_module_recycle = (RecyclerView) mView.findViewById(R.id.recycle_template_module);
			dragContainer = (DragContainer) mView.findViewById(R.id.drag_recycler_view_temp_module);
		}
	}

	class  CalendarModuleViewHolder extends  BaseViewHolder {
		TextView getTv_template_module_more;
		RecyclerView template_module_recycle;
		View splitTopView;
		View splitBottomView;
		/**
		 * The "more" view opens the calendar tab through MainActivity; the recycler receives a
		 * snap helper on each bind.
		 */
		public CalendarModuleViewHolder(View mView) {
			super(mView);
			getTv_template_module_more = (TextView) mView.findViewById(R.id.tv_template_more);
			template_module_recycle = (RecyclerView) mView.findViewById(R.id.recycle_template_module);
			splitTopView = mView.findViewById(R.id.view_top_split);
			splitBottomView = mView.findViewById(R.id.view_bottom_split);
		}
	}

	class SpecialTopicModuleViewHolder extends BaseViewHolder {
		TextView tv_check_more;
		RecyclerView template_module_recycle;
		View splitTopView;
		View splitBottomView;

		/**
		 * Shares ids with the square holder: a "check more" view, a horizontal recycler and two
		 * split views.
		 */
		public SpecialTopicModuleViewHolder(View v) {
			super(v);
			tv_check_more = (TextView) v.findViewById(R.id.tv_check_more);
			template_module_recycle = (RecyclerView) v.findViewById(R.id.recycle_template_module);
			splitTopView = v.findViewById(R.id.view_top_split);
			splitBottomView = v.findViewById(R.id.view_bottom_split);
		}
	}

	class SpecialTopicViewHolder extends BaseViewHolder {
		TextView tv_special_topic_title;
		ImageView iv_special_topic_pic;
		LinearLayout view_rgb_bg;
		View splitTopView;
		LinearLayout view_white;
		RelativeLayout view_more;
		View splitBottomView;

		/**
		 * view_more and view_white are toggled together with the split views by the neighbour
		 * logic during bind.
		 */
		public SpecialTopicViewHolder(View v) {
			super(v);
			tv_special_topic_title = (TextView) v.findViewById(R.id.tv_special_topic_title);
			iv_special_topic_pic = (ImageView) v.findViewById(R.id.item_special_topic_imageview);
			view_rgb_bg = (LinearLayout) v.findViewById(R.id.view_rgb_bg);
			splitTopView = v.findViewById(R.id.view_top_split);
			view_white = (LinearLayout) v.findViewById(R.id.view_white);
			view_more = (RelativeLayout) v.findViewById(R.id.view_more);
			splitBottomView = v.findViewById(R.id.view_bottom_split);
		}
	}

	class AdBigViewHolder extends BaseViewHolder {
		TextView tv_big_ad_title;
		ImageView item_big_ad_imageview;
		TextView tv_isAd;

		/**
		 * tv_isAd is shown or hidden from extra.getIs_ad() during bind.
		 */
		public AdBigViewHolder(View v) {
			super(v);
			tv_big_ad_title = (TextView) v.findViewById(R.id.tv_big_ad_title);
			item_big_ad_imageview = (ImageView) v.findViewById(R.id.item_big_ad_imageview);
			tv_isAd = (TextView) v.findViewById(R.id.tv_isAd);
		}
	}

	class AdSmallViewHolder extends BaseViewHolder {
		TextView tv_content;
		TextView tv_isAd;
		ImageView iv_article_img;

		/**
		 * Small ads reuse the article content and image ids with an ad label.
		 */
		public AdSmallViewHolder(View v) {
			super(v);
			tv_content = (TextView) v.findViewById(R.id.item_history_nohead_content_textview);
			tv_isAd = (TextView) v.findViewById(R.id.tv_isAd);
			iv_article_img = (ImageView) v.findViewById(R.id.item_history_nohead_imageview);
		}
	}

	class AdsViewHolder extends BaseViewHolder {
		ChildViewPager vp_item_ads;
		LinearLayout lin_item_ads;
		TextView tv_item_ads_tag; //tag 标签
		View splitTopView;  //顶部分割线
	
		/**
		 * vp_item_ads pages the ad groups and lin_item_ads hosts the dots built by
		 * ViewPagerAdsIndicator.
		 */
		public AdsViewHolder(View v) {
			super(v);
			vp_item_ads = (ChildViewPager) v.findViewById(R.id.item_ad_viewpager);
			lin_item_ads = (LinearLayout) v.findViewById(R.id.item_ad_indicator_layout);
			tv_item_ads_tag = (TextView) v.findViewById(R.id.item_ad_tv_isAd);
			splitTopView = v.findViewById(R.id.view_top_split);
		}
	}

	class NewsQuickHolder extends BaseViewHolder {
		TextView tv_time;
		TextView tv_tag_name;
		TextView tv_content;
		ColorStateList titleColors;
		ImageView iv_cover_img;

		/**
		 * titleColors stores the original title colours so bind can undo greying from the
		 * "quickid" read check.
		 */
		public NewsQuickHolder(View v) {
			super(v);
			tv_time = (TextView) v.findViewById(R.id.item_history_nohead_time_textview);
			tv_tag_name = (TextView) v.findViewById(R.id.tv_tag_name);
			tv_content = (TextView) v.findViewById(R.id.item_history_nohead_content_textview);
			titleColors = tv_content.getTextColors();
			iv_cover_img = (ImageView) v.findViewById(R.id.item_history_nohead_imageview);
		}
	}

	class BaseViewHolder extends RecyclerView.ViewHolder {
		View v_line;

		/**
		 * Every subclass looks up item_history_nohead_line here; findViewById returns null when a
		 * layout lacks that id.
		 */
		public BaseViewHolder(View v) {
			super(v);
			v_line = v.findViewById(R.id.item_history_nohead_line);
		}
	}

	/**
	 * Stores the follow listener passed to TemplateModuleAdapter instances created during later
	 * binds.
	 */
	public void setlistsener(OnRecyclerViewItemFollowListener onRecyclerViewItemFollowListener) {
		this.onRecyclerViewItemFollowListener = onRecyclerViewItemFollowListener;
	}

	/**
	 * Stores the menu key passed to TemplateModuleAdapter instances created during later binds.
	 */
	public void setMenuKey(String menu_key){
		this.menu_key = menu_key;
	}

	//将一个数据源拆分成若干块，比如
	//  {1} {2} {3} {4} {5} {6} -----> {{1,2,3},{4,5,6}}
	private List<List<HomeModuleBean>> getListData(List<HomeModuleBean> list) {
		List<List<HomeModuleBean>> newList = new ArrayList<>();
		List<HomeModuleBean> mList;
		// loop counts full groups of three, and the inner loop keeps indexes whose i / 3 equals j,
		// so j = 1 picks 3, 4 and 5. With 7 items loop is 2 and index 6 is not placed; with 2
		// items the result is empty. A null list throws at size().
		int size = list.size();
		int loop = size / 3;
		for (int j = 0; j < loop; j++) {
			mList = new ArrayList<>();
			for (int i = j * 3; i < size; i++) {
				if ( i / 3 == j) {
					mList.add(list.get(i));
				}
			}
			newList.add(mList);
		}
		return newList;
	}


	/**
	 * Gate for IMAGE_SCROLL_LIST ticks, shared by update, the multi-ad bind, that row's page-state
	 * listener and handler; false makes the next tick return without reposting.
	 */
	private boolean isLoop = true;
	/**
	 * Gate for IMAGE_SCROLL ticks in handler, initialised to true.
	 */
	private boolean isLoopBanner = true;
	/**
	 * Created with the constructing thread's Looper. Each tick moves the pager one page forward
	 * with animation, wraps to 0 when the next index equals arg1 (arg1 3 and current 2 give 0),
	 * and while the gate is true reposts itself after 5000 ms with the new index in arg1.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what){
				case IMAGE_SCROLL:
					if(isLoopBanner){
							int pos = ((ViewPager) msg.obj).getCurrentItem() + 1;
							if (pos == msg.arg1) {
								pos = 0;
							}

							((ViewPager) msg.obj).setCurrentItem(pos, true);

							Message msg1 = new Message();
							msg1.what = IMAGE_SCROLL;
							msg1.arg1 = pos;
							msg1.obj = ((ViewPager) msg.obj);
							sendMessageDelayed(msg1, 5000);
					}
					break;
				case IMAGE_SCROLL_LIST:
					if(isLoop){
						int pos = ((ChildViewPager) msg.obj).getCurrentItem() + 1;
						if (pos == msg.arg1) {
							pos = 0;
						}
						((ChildViewPager) msg.obj).setCurrentItem(pos, true);

						Message msg1 = new Message();
						msg1.what = IMAGE_SCROLL_LIST;
						msg1.arg1 = pos;
						msg1.obj = ((ChildViewPager) msg.obj);
						sendMessageDelayed(msg1, 5000);
					}
					break;
			}
		}
	};


	/**
	 * Stores the page title later sent as p4 with feed_flow_click events.
	 */
	public void setTitle(String title) {
		this.title = title;
	}
}
