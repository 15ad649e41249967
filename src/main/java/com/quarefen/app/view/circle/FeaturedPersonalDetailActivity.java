/*
 * Shows a user's profile page, with a header, follow controls, a toolbar menu and a tab pager of
 * the user's content. init reads the intent extras, works out whether the logged-in viewer owns
 * the profile, and asks the presenter for the profile data. When the presenter returns the profile
 * through showColumnData, the header is filled first and then the tabs are built from the
 * profile's totals and permissions. As the app bar collapses or expands, an offset listener
 * restyles the toolbar, status bar and menu. RxBus events registered in init and dropped in
 * onDestroy update follow state, live-room permission, share data, point pop-ups and the header
 * image.
 */
package com.quarefen.app.view.circle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerFeaturedPersonalDetailComponent;
import com.quarefen.app.di.module.FeaturedPersonalDetailModule;
import com.quarefen.app.model.NewPointActionBean;
import com.quarefen.app.model.circle.NewColumnDetailBean;
import com.quarefen.app.model.event.AttentionEvent;
import com.quarefen.app.model.event.CanCreateLiveEvent;
import com.quarefen.app.model.event.ChangeSystemImgEvent;
import com.quarefen.app.model.event.FollowChangeEvent;
import com.quarefen.app.model.event.HasArticleEvent;
import com.quarefen.app.model.event.LivesFollowEvent;
import com.quarefen.app.model.event.PopCentEvent;
import com.quarefen.app.presenter.circle.FeaturedPersonalDetailPresenter;
import com.quarefen.app.presenter.contract.FeaturedPersonalDetailContract;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.NightModeConfig;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.StatisticsUtils;
import com.quarefen.app.utils.StatusBarUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.article.fragment.NewAuthorArticleFragment;
import com.quarefen.app.view.circle.adapter.UserTitleAdapter;
import com.quarefen.app.view.home.ChatDetailActivity;
import com.quarefen.app.view.home.NewMessageCenterActivity;
import com.quarefen.app.view.home.NewUserCardActivity;
import com.quarefen.app.view.home.ShareUserCardActivity;
import com.quarefen.app.view.home.adapter.TagDetailsViewPagerAdapter;
import com.quarefen.app.view.live.activity.CreateLivesActivity;
import com.quarefen.app.view.live.activity.ReportActivity;
import com.quarefen.app.view.live.fragment.NewColumnDynamicFragment;
import com.quarefen.app.view.live.fragment.NewColumnLiveFragment;
import com.quarefen.app.view.live.fragment.NewColumnWeiWenFragment;
import com.quarefen.app.view.login.EditUserInfoActivity;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomActionProvider;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.quarefen.app.view.widget.UserCardPopupwindow;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 个人主页
 */
public class FeaturedPersonalDetailActivity extends
        NewBaseActivity<FeaturedPersonalDetailPresenter> implements FeaturedPersonalDetailContract.IFeaturedPersonalDetailView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;

    @BindView(R.id.tvUserDesc)
    TextView tvUserDesc;

    @BindView(R.id.fansNumText)
    CustomDigitalTextview fansNumText;

    @BindView(R.id.followNumText)
    CustomDigitalTextview followNumText;

    @BindView(R.id.lookNumText)
    CustomDigitalTextview lookNumText;

    @BindView(R.id.tvFollow)
    TextView tvFollow;

    @BindView(R.id.medal_recycle)
    RecyclerView medal_recycle;

    @BindView(R.id.rootLayout)
    CoordinatorLayout rootLayout;

    @BindView(R.id.textTitlename)
    TextView textTitlename;

    @BindView(R.id.avatarImg)
    CircleImageView avatarImg;

    @BindView(R.id.communityImg)
    ImageView communityImg;


    @BindView(R.id.magicindicatorView)
    RelativeLayout magicindicatorView;

    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;

    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.headLayout)
    LinearLayout headLayout;

    @BindView(R.id.tv_title_author_follow)
    TextView tv_title_author_follow;

    @BindView(R.id.iv_card)
    ImageView iv_card;

    /**
     * True only when a logged-in viewer's stored id equals userId. It hides the follow buttons,
     * turns on the unread lookup and the owner-only tab rules, and is passed to the menu provider
     * and the fragments.
     */
    private boolean isMe = false;

    /**
     * Whether the viewer follows this user. showHeadData sets it from the profile, doFollowSuccess
     * flips it, follow-change bus events overwrite it, and initMagicIndicator hands it to
     * fragments through the bundle.
     */
    private boolean isFollow;

    /**
     * True while the app bar sits at its collapsed edge; it is sent with isMe and isHasMsg on
     * every actionProvider.setStatus call.
     */
    private boolean isTop = false;

    /**
     * Set by showUnRead but not pushed anywhere by it. The menu sees the new value only on the
     * next setStatus call, for example when the app bar reaches an edge or the window focus
     * changes.
     */
    private boolean isHasMsg = false;

    /**
     * Assigned in onCreateOptionsMenu, which shows the status the profile set if it came first.
     */
    CustomActionProvider actionProvider;

    /**
     * Guards that make the collapsed and expanded styling run once per arrival at an edge. Each
     * guard is incremented after its styling runs and reset to 0 as soon as the offset moves off
     * that edge, so repeated offset callbacks at the same edge do nothing.
     */
    private int topIndex, bottomIndex;

    @BindView(R.id.iv_column_top)
    RoundedImageView iv_column_top;

    @BindView(R.id.iv_gray_back)
    ImageView iv_gray_back;

    MagicIndicator magicIndicator;

    ViewPager mainVpContainer;
    private NewAuthorArticleFragment authorArticleFragment;
    private NewColumnLiveFragment columnLiveFragment;
    private NewColumnWeiWenFragment columnWeiWenFragment;
    private NewColumnDynamicFragment columnDynamicFragment;

    private int position;

    private Context context;

    RelativeLayout rlCreateLive;
    RelativeLayout rlCreateDynamic;

    private ArrayList<String> titles;

    private ArrayList<Integer> counts;

    /**
     * Index of the selected tab, written by tab selection, tab clicks and the initial selectType
     * choice. It can be -1 when the requested tab was not built, which is why the
     * CanCreateLiveEvent handler checks it before indexing titles.
     */
    private int selectIndex;


    /**
     * Profile owner id from the "author_id" extra, 0 when that extra is absent. It keys the
     * presenter requests, the header background choice, the fragment arguments and the analytics
     * p1 value.
     */
    private int userId;

    private int communityType;

    private String desc;

    private String avatar;

    private String nickName;

    /**
     * Source tag passed to the login flow and compared with PopCentEvent.from_type, so that only
     * point pop-ups tagged for this page are shown here.
     */
    private String current_from_tag = "personal";

    private UserTitleAdapter medalAdapter;

    /**
     * Becomes true when the profile's is_talk permission equals 1 and is never set back to false.
     * It decides whether the "微文" tab is built, whether its create button can appear, and which
     * analytics branch onPageSelected takes.
     */
    private boolean isCreateDynamic;

    /**
     * Becomes true when the profile has live topics or a CanCreateLiveEvent arrives. Together with
     * isHasLives it gates the live create button on the owner's "直播" tab.
     */
    private boolean isCreateLiveStudio;

    /**
     * Room id from the last CanCreateLiveEvent, 0 until one arrives; btnCreateLives sends it as
     * "livesId".
     */
    private int liveRoomId;

    /**
     * time and title are filled only by HasArticleEvent and are read only when the share menu
     * entry opens the share card screen.
     */
    private long time;

    private String title;

    /**
     * Tab requested through the "select" extra. "lives" selects the "直播" tab, "column" selects the
     * "文章" tab, and any other value selects the first tab.
     */
    private String selectType = "index";

    private UserCardPopupwindow popupwindow;

    /**
     * Most recent profile from the presenter, null until showColumnData runs. The tab builder, the
     * share menu entry, the description click and the card pop-up all read it.
     */
    private NewColumnDetailBean columnDetailBean;

    /**
     * Set true together with isCreateLiveStudio; the live create button needs both flags to be
     * true.
     */
    private boolean isHasLives;

    private int tag_from_position;

    /**
     * Optional point action from the "point" extra, shown two seconds after init.
     */
    private NewPointActionBean pointActionBean;

    /**
     * Builds the Dagger component from the app-wide component and a module that is given this
     * activity as its view, then injects this activity's injectable fields.
     */
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerFeaturedPersonalDetailComponent.builder()
                .appComponent(appComponent)
                .featuredPersonalDetailModule(new FeaturedPersonalDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
		// Registers with RxBus before any data is requested, so events posted while the profile
		// loads still reach the @Subscribe handlers. onDestroy unregisters.
		RxBus.get().register(this);
        mImmersionBar.titleBar(toolbar).fitsSystemWindows(true).init();
        StatusBarUtils.setStatusBarHideBackground(this, true);
        ButterKnife.bind(this);
        context = this;

        userId = getIntent().getIntExtra("author_id", 0);
        selectType = getIntent().getStringExtra("select");
        // A missing or empty "select" extra becomes "index". Without this, initMagicIndicator
        // would switch on a null String, which throws.
        if (TextUtils.isEmpty(selectType)) {
            selectType = "index";
        }

        pointActionBean = (NewPointActionBean) getIntent().getSerializableExtra("point");
        // The pop-up is posted on a two-second delay instead of being shown inside init; the same
        // handler also runs when the bus delivers a NewPointActionBean.
        if (pointActionBean != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onPointAction(pointActionBean);
                }
            }, 2000);
        }

        // When the viewer is logged out, or logged in with no stored user info, isMe ends up
        // false. Only a stored id equal to userId makes it true, for example viewer 42 opening
        // author 42.
        if (!UserUtils.isNotLogin(context)) {
            if (UserUtils.getQuareFenUserInfo(context) != null) {
                if (userId == UserUtils.getQuarefenUserId(context)) {
                    isMe = true;
                } else {
                    isMe = false;
                }
            }
        } else {
            isMe = false;
        }
        // Logs a profile view event with the viewed user id as p1.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("p1", String.valueOf(userId));
        StatisticsUtils.onEventObject(context, "homepage_show", hashMap);

        // initView must run before initData: the presenter callbacks restyle views and rely on the
        // toolbar and app bar listener already being set up.
        initView();
        initData();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_new_column_detail;
    }

    @Override
    public void showLoading() {

    }

    /**
     * Sets up the horizontal medal list and the toolbar as the action bar with a white back icon.
     * It then attaches the app bar offset listener that switches between the expanded style (white
     * icon, empty title, dark status-bar font) and the collapsed style (black icon, nickname
     * title, follow button for visitors).
     */
    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        medal_recycle.setLayoutManager(linearLayoutManager);

        Drawable drawable =
                getResources().getDrawable(R.drawable.icon_column_back_white);
        toolbar.setNavigationIcon(drawable);

        // ViewOutlineProvider exists only from API 21. A null provider gives the app bar no
        // outline, so it casts no elevation shadow, while the collapsing layout keeps a bounds
        // outline.
        if (Build.VERSION.SDK_INT >= 21) {
            appBarLayout.setOutlineProvider(null);
            collapsingToolbarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(final AppBarLayout appBarLayout, int i) {
                // The offset i runs from 0 (expanded) down to -totalScrollRange, so the background
                // alpha tracks how far the bar has collapsed. For example, with a range of 600 and
                // i = -300 the fraction is 0.5, and an opaque color_back becomes alpha 127.
                toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.color_back),
                        Math.abs(i * 1.0f) / appBarLayout.getTotalScrollRange()));
                // Treats the bar as collapsed only when the offset exactly equals minus (head
                // height minus toolbar height). For example, a head of 800 px and a toolbar of 150
                // px give a match at i = -650.
                if (i == -headLayout.getHeight() + toolbar.getHeight()) {
                    if (topIndex == 0) {
                        if (isMe) {
                            tv_title_author_follow.setVisibility(View.GONE);
                        } else {
                            tv_title_author_follow.setVisibility(View.VISIBLE);
                        }
                        textTitlename.setText(nickName);
                        textTitlename.setTextColor(getResources().getColor(R.color.color_content));
                        Drawable drawable =
                                getResources().getDrawable(R.drawable.icon_column_back_black);
                        toolbar.setNavigationIcon(drawable);
                        isTop = true;
                        if (actionProvider != null) actionProvider.setStatus(isMe, isTop, isHasMsg);
                        // The return value of getNightMode is not used here.
                        NightModeConfig.getInstance().getNightMode(getApplicationContext());
                        mImmersionBar.statusBarColor(R.color.color_transparent)
                                .statusBarDarkFont(false)
                                .init();
                        topIndex++;
                    }
                } else {
                    topIndex = 0;
                }
                // An offset of 0 means the bar is fully expanded. The follow button in the title
                // is hidden for every viewer here and shown again only on collapse.
                if (i == 0) {
                    if (bottomIndex == 0) {
                        tv_title_author_follow.setVisibility(View.GONE);
                        textTitlename.setText("");
                        textTitlename.setTextColor(getResources().getColor(R.color.color_white));
                        Drawable drawable =
                                getResources().getDrawable(R.drawable.icon_column_back_white);
                        toolbar.setNavigationIcon(drawable);
                        // isTop is cleared and the menu status resent after 100 ms instead of
                        // right away, while the icon, title and status bar change immediately.
                        toolbar.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isTop = false;
                                if (actionProvider != null) actionProvider.setStatus(isMe, isTop, isHasMsg);
                            }
                        }, 100);
                        mImmersionBar.statusBarColor(R.color.color_transparent)
                                .statusBarDarkFont(true)
                                .init();
                        bottomIndex++;
                    }
                } else {
                    bottomIndex = 0;
                }

            }
        });
    }

    private void initData() {
        getData();
    }


    /**
     * Always requests the profile. The unread-message lookup runs only for the owner, because only
     * the owner's menu uses isHasMsg to point to the message center.
     */
    private void getData() {
        mPresenter.getColumnInfo(userId);
        if (isMe) {
            mPresenter.getUnRead();
        }
    }

    /**
     * Only stores the flag; the menu picks it up on the next setStatus call, such as the one in
     * onWindowFocusChanged.
     */
    @Override
    public void showUnRead(boolean unread) {
        if (unread) {
            isHasMsg = true;
        } else {
            isHasMsg = false;
        }
    }

    /**
     * Builds the fragment list and two parallel lists, titles and counts, where index k of each
     * describes the same page. It binds them to the ViewPager adapter and the MagicIndicator
     * navigator, then selects the starting tab. It reads columnDetailBean, isMe, isFollow and
     * isCreateDynamic, so it must run after showHeadData.
     */
    private void initMagicIndicator() {
        final List<Fragment> mainFragments = new ArrayList<>();

        titles = new ArrayList<>();
        counts = new ArrayList<>();

        // A single Bundle is filled and handed to each fragment in turn; the id, isMe and isFollow
        // keys are put again before the later setArguments calls.
        Bundle bundle = new Bundle();

        SharedPreferencesUtil.getInstance(getApplicationContext()).getInt("circle_visible", 0);

        // The live tab is built only when the stored "lives_visible" value is exactly 1; a missing
        // value reads as 0.
        int lives_visible = SharedPreferencesUtil.getInstance(getApplicationContext()).getInt("lives_visible", 0);

        // The dynamic tab comes first in every build, with count 0, so its count label is hidden.
        titles.add("动态");
        counts.add(0);
        columnDynamicFragment = new NewColumnDynamicFragment();
        bundle.putInt("id", userId);
        bundle.putBoolean("isMe", isMe);
        bundle.putBoolean("isFollow", isFollow);
        columnDynamicFragment.setArguments(bundle);
        mainFragments.add(columnDynamicFragment);

            // The owner always gets the "文章" tab, with a count of 0 when there are no topics. A
            // visitor gets it only when the topic total is above 0. Example: a visitor with 0
            // topics, lives_visible 1, 3 live topics and no talk permission gets titles [动态, 直播]
            // and counts [0, 3].
            if (isMe) {
                if (columnDetailBean.getTopic_count_total() > 0) {
                    titles.add("文章");
                    counts.add(columnDetailBean.getTopic_count_total());
                } else {
                    titles.add("文章");
                    counts.add(0);
                }
                authorArticleFragment = new NewAuthorArticleFragment();
                bundle.putString("author_id", String.valueOf(userId));
                authorArticleFragment.setArguments(bundle);
                mainFragments.add(authorArticleFragment);
            } else {
                if (columnDetailBean.getTopic_count_total() > 0) {
                    titles.add("文章");
                    counts.add(columnDetailBean.getTopic_count_total());
                    authorArticleFragment = new NewAuthorArticleFragment();
                    bundle.putString("author_id", String.valueOf(userId));
                    authorArticleFragment.setArguments(bundle);
                    mainFragments.add(authorArticleFragment);
                }
            }

        // When the pref allows it, the live tab is built for owners and visitors alike; only the
        // count shown depends on the live topic total.
        if (lives_visible == 1) {
            if (columnDetailBean.getLive_topic_total() > 0) {
                titles.add("直播");
                counts.add(columnDetailBean.getLive_topic_total());
            } else {
                titles.add("直播");
                counts.add(0);
            }
            columnLiveFragment = new NewColumnLiveFragment();
            bundle.putInt("id", userId);
            bundle.putBoolean("isMe", isMe);
            columnLiveFragment.setArguments(bundle);
            mainFragments.add(columnLiveFragment);
        }

        // The "微文" tab needs the talk permission. The owner gets it even with no talks, while a
        // visitor gets it only when the talk total is above 0.
        if (isCreateDynamic) {
            if (isMe) {
                if (columnDetailBean.getTalk_total() > 0) {
                    titles.add("微文");
                    counts.add(columnDetailBean.getTalk_total());
                } else {
                    titles.add("微文");
                    counts.add(0);
                }
                columnWeiWenFragment = new NewColumnWeiWenFragment();
                bundle.putInt("id", userId);
                bundle.putBoolean("isMe", isMe);
                bundle.putBoolean("isFollow", isFollow);
                columnWeiWenFragment.setArguments(bundle);
                mainFragments.add(columnWeiWenFragment);
            } else {
                if (columnDetailBean.getTalk_total() > 0) {
                    titles.add("微文");
                    counts.add(columnDetailBean.getTalk_total());
                    columnWeiWenFragment = new NewColumnWeiWenFragment();
                    bundle.putInt("id", userId);
                    bundle.putBoolean("isMe", isMe);
                    bundle.putBoolean("isFollow", isFollow);
                    columnWeiWenFragment.setArguments(bundle);
                    mainFragments.add(columnWeiWenFragment);
                }
            }
        }

        // The adapter receives the same fragment list and titles in the same order, so pager
        // position k matches titles.get(k).
        TagDetailsViewPagerAdapter mainFragmentAdapter = new TagDetailsViewPagerAdapter(getSupportFragmentManager(), this);
        mainFragmentAdapter.setFragmentList(mainFragments);
        mainFragmentAdapter.setTabTitleList(titles);
        mainVpContainer.setAdapter(mainFragmentAdapter);

        final CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against titles being null, although it is assigned at the top of this
                // method before the navigator is created.
                return (null == titles) ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final CommonPagerTitleView commonPatTitleView = new CommonPagerTitleView(getApplicationContext());
                commonPatTitleView.setContentView(R.layout.view_new_column_textview_incator);

                final TextView titleText = (TextView) commonPatTitleView.findViewById(R.id.column_text_indicator);
                titleText.setText(titles.get(index));

                final TextView countText = (TextView) commonPatTitleView.findViewById(R.id.column_text_icount);
                // Count labels are shown as "(n)" only for non-zero counts. For example, 12
                // articles shows "(12)", and the first tab shows no count.
                if (counts.get(index) == 0) {
                    countText.setVisibility(View.GONE);
                } else {
                    countText.setVisibility(View.VISIBLE);
                    countText.setText("(" + counts.get(index) + ")");
                }

                commonPatTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        selectIndex = index;
                        titleText.setTextSize(17f);
                        titleText.setTextColor(getResources().getColor(R.color.color_theme));
                        titleText.setTypeface(Typeface.DEFAULT_BOLD);
                        countText.setTextSize(13f);
                        countText.setTextColor(getResources().getColor(R.color.color_theme));
                        countText.setTypeface(Typeface.DEFAULT_BOLD);
                        if (titles.get(index).contains("微文") && isMe) {
                            if (isCreateDynamic) {
                                rlCreateDynamic.setVisibility(View.VISIBLE);
                                rlCreateLive.setVisibility(View.GONE);
                            } else {
                                rlCreateLive.setVisibility(View.GONE);
                                rlCreateDynamic.setVisibility(View.GONE);
                            }
                        } else if (titles.get(index).contains("直播") && isMe) {
                            if (isCreateLiveStudio && isHasLives) {
                                rlCreateLive.setVisibility(View.VISIBLE);
                                rlCreateDynamic.setVisibility(View.GONE);
                            } else {
                                rlCreateLive.setVisibility(View.GONE);
                                rlCreateDynamic.setVisibility(View.GONE);
                            }
                        } else {
                            rlCreateLive.setVisibility(View.GONE);
                            rlCreateDynamic.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextSize(17f);
                        titleText.setTextColor(getResources().getColor(R.color.color_content));
                        titleText.setTypeface(Typeface.SANS_SERIF);
                        countText.setTextSize(13f);
                        countText.setTextColor(getResources().getColor(R.color.color_content));
                        countText.setTypeface(Typeface.SANS_SERIF);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }


                });
                commonPatTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("p1", String.valueOf(userId));
                        // Maps the clicked tab to an analytics p2 value by comparing the index
                        // with each title's position. indexOf returns -1 for a title that was not
                        // built, which never equals a real index, and the first tab logs only p1.
                        if (index == titles.indexOf("微文")) {
                            hashMap.put("p2", "tab_talks");
                        } else if (index == titles.indexOf("直播")) {
                            hashMap.put("p2", "tab_lives");
                        } else if (index == titles.indexOf("文章")) {
                            hashMap.put("p2", "tab_columns");
                        }
                        StatisticsUtils.onEventObject(context, "homepage_click", hashMap);

                        selectIndex = index;
                        mainVpContainer.setCurrentItem(index);
                    }
                });
                return commonPatTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        mainVpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Here p2 is chosen by the title at page position i, as in the tab click listener.
                if (isCreateDynamic) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("p1", String.valueOf(userId));
                    if (i == titles.indexOf("微文")) {
                        hashMap.put("p2", "tab_talks");
                    } else if (i == titles.indexOf("直播")) {
                        hashMap.put("p2", "tab_lives");
                    } else if (i == titles.indexOf("文章")) {
                        hashMap.put("p2", "tab_columns");
                    }
                    StatisticsUtils.onEventObject(context, "homepage_click", hashMap);
                } else {
                    // Without the talk permission no "微文" tab exists, so only the live and article
                    // positions are checked here.
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("p1", String.valueOf(userId));
                    if (i == titles.indexOf("直播")) {
                        hashMap.put("p2", "tab_lives");
                    } else if (i == titles.indexOf("文章")) {
                        hashMap.put("p2", "tab_columns");
                    }
                    StatisticsUtils.onEventObject(context, "homepage_click", hashMap);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // The limit equals the tab count, so the pager keeps every page created instead of
        // destroying pages away from the current one.
        mainVpContainer.setOffscreenPageLimit(titles.size());
        ViewPagerHelper.bind(magicIndicator, mainVpContainer);
        // "lives" and "column" look up their tab by title. If that tab was not built, indexOf
        // gives -1 and selectIndex stays -1 until a tab is selected or clicked.
        switch (selectType) {
            case "index":
            default:
                selectIndex = 0;
                break;
            case "lives":
                selectIndex = titles.indexOf("直播");
                break;
            case "column":
                selectIndex = titles.indexOf("文章");
                break;
        }
        mainVpContainer.setCurrentItem(selectIndex);
        // The tab strip is hidden when only the dynamic tab exists, since there is nothing to
        // switch to.
        if (titles.size() > 1) {
            magicIndicator.setVisibility(View.VISIBLE);
        } else {
            magicIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Presenter callback with the profile. The live and talk flags are only ever set true here,
     * never cleared, so a second callback cannot remove a create button or tab permission granted
     * earlier.
     */
    @Override
    public void showColumnData(final NewColumnDetailBean columnDetailBean) {
        this.columnDetailBean = columnDetailBean;

        nickName = columnDetailBean.getNickname();
        if (columnDetailBean.getLive_topic_total() > 0) {
            isCreateLiveStudio = true;
            isHasLives = true;
        }

        if (columnDetailBean.getUser_permission().getIs_talk() == 1) {
            isCreateDynamic = true;//是否发布动态
        }

        // This order matters: showHeadData assigns isFollow from the profile before
        // initMagicIndicator copies isFollow into the fragment arguments.
        showHeadData();
        initMagicIndicator();

    }

    /**
     * Fills the header from columnDetailBean: sizes the cover to the screen, picks a background,
     * loads the avatar, shows the counts, certification icon and description, and sets up the
     * follow buttons, medals and card pop-up.
     */
    private void showHeadData() {
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) iv_column_top.getLayoutParams();
        lp.width = screenWidth;
        // The cover is full-screen width with 0.85 of that as height, for example 1080 px wide
        // gives 918 px tall. The gray overlay reuses the same LayoutParams object, so both views
        // get the same size.
        lp.height = (int) (lp.width * 0.85);
        iv_column_top.setLayoutParams(lp);

        iv_gray_back.setLayoutParams(lp);
        iv_gray_back.setVisibility(View.VISIBLE);

        // Picks one of six cover images from the user id, for example id 14 gives 14 % 6 = 2 and
        // img_user_top3. A negative id gives a negative remainder that matches no case and leaves
        // the background unchanged.
        switch (userId % 6) {
            case 0:
                iv_column_top.setBackgroundResource(R.drawable.img_user_top1);
                break;
            case 1:
                iv_column_top.setBackgroundResource(R.drawable.img_user_top2);
                break;
            case 2:
                iv_column_top.setBackgroundResource(R.drawable.img_user_top3);
                break;
            case 3:
                iv_column_top.setBackgroundResource(R.drawable.img_user_top4);
                break;
            case 4:
                iv_column_top.setBackgroundResource(R.drawable.img_user_top5);
                break;
            case 5:
                iv_column_top.setBackgroundResource(R.drawable.img_user_top6);
                break;
        }

        GlideUtils.avatarImage(this, columnDetailBean.getAvatar(), avatarImg);

        tvNickname.setText(columnDetailBean.getNickname());

        // The followers, following and read-total values are passed to setText directly, without
        // conversion here.
        fansNumText.setText(columnDetailBean.getFollowers());

        followNumText.setText(columnDetailBean.getFollowing());

        lookNumText.setText(columnDetailBean.getTopic_read_total());

        // Levels 1, 2, 3, 5 and 7 show an icon, with 2 and 5 sharing icon_level_2. Level 1 maps to
        // icon_level_3 and level 3 to icon_level_1. Level 0 and any other value keep the space but
        // hide the icon with INVISIBLE.
        switch (columnDetailBean.getCertification_level()) {
            case 0:
                communityImg.setVisibility(View.INVISIBLE);
                break;
            case 1:
                communityImg.setVisibility(View.VISIBLE);
                communityImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_3));
                break;
            case 2:
                communityImg.setVisibility(View.VISIBLE);
                communityImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_2));
                break;
            case 3:
                communityImg.setVisibility(View.VISIBLE);
                communityImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_1));
                break;
            case 5:
                communityImg.setVisibility(View.VISIBLE);
                communityImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_2));
                break;
            case 7:
                communityImg.setVisibility(View.VISIBLE);
                communityImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_4));
                break;
            default:
                communityImg.setVisibility(View.INVISIBLE);
                break;
        }
        // The owner never sees a follow control. For visitors, both the header button and the
        // collapsed-title button send the current isFollow to the presenter, or start the login
        // flow when logged out.
        if (isMe) {
            tv_title_author_follow.setVisibility(View.GONE);
            tvFollow.setVisibility(View.GONE);
        } else {
            tvFollow.setVisibility(View.VISIBLE);
            tvFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserUtils.isNotLogin(getApplicationContext())) {
                        mPresenter.followAction(isFollow, userId);
                    } else {
                        BaseUtils.getOnePassLogin(getApplicationContext(), current_from_tag);
                    }
                }
            });

            tv_title_author_follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserUtils.isNotLogin(getApplicationContext())) {
                        mPresenter.followAction(isFollow, userId);
                    } else {
                        BaseUtils.getOnePassLogin(getApplicationContext(), current_from_tag);
                    }
                }
            });
            // isFollow is only set from the profile for visitors; for the owner it stays at its
            // previous value.
            isFollow = columnDetailBean.isIs_follow();
            setFollow(isFollow);
        }

        // The menu may not be created yet, in which case onCreateOptionsMenu applies the same
        // status once it runs.
        if (actionProvider != null) actionProvider.setStatus(isMe, isTop, isHasMsg);

        String describe = columnDetailBean.getCertification_description();

        // An empty certification description is replaced by a default text chosen by level. Levels
        // 1 and 3 share a text, and levels 0, 7 and any unlisted level use the last default.
        if (TextUtils.isEmpty(describe)) {
            switch (columnDetailBean.getCertification_level()) {
                case 1:
                    describe = "正在创作中，快来关注我～";
                    break;
                case 2:
                    describe = "点击关注，及时掌握官方动态～";
                    break;
                case 3:
                    describe = "正在创作中，快来关注我～";
                    break;
                case 5:
                    describe = "关注我，了解一手资讯～";
                    break;
                default:
                    describe = "作者忙的飞起，忘了介绍自己";
                    break;
            }
        }

        tvUserDesc.setText(describe);

        // setCompoundDrawables draws the drawable with its current bounds, so the bounds are set
        // to the drawable's minimum size first. Otherwise the arrow would be drawn with empty
        // bounds.
        Drawable drawable = context.getResources().getDrawable(R.drawable.icon_column_arrow);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        tvUserDesc.setCompoundDrawablePadding(5);
        tvUserDesc.setCompoundDrawables(null, null, drawable, null);
        tvUserDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FeaturedPersonalDetailActivity.this, NewUserCardActivity.class);
                intent.putExtra("columnInfoBean", columnDetailBean);
                intent.putExtra("author_id", userId);
                startActivity(intent);
            }
        });

        // A null or empty medal list hides the row. Otherwise a new adapter is created and filled
        // each time the header is shown.
        if (columnDetailBean.getMedals() != null && columnDetailBean.getMedals().size() > 0) {
            medal_recycle.setVisibility(View.VISIBLE);
            medalAdapter = new UserTitleAdapter(this);
            medal_recycle.setAdapter(medalAdapter);
            medalAdapter.update(columnDetailBean.getMedals());
        } else {
            medal_recycle.setVisibility(View.GONE);
        }

        iv_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card pop-up is created on the first click and reused afterwards, but it gets
                // the latest profile before every show.
                if (popupwindow == null) {
                    popupwindow = new UserCardPopupwindow(FeaturedPersonalDetailActivity.this, 1);
                }
                popupwindow.setData(columnDetailBean);
                popupwindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        });
    }

    /**
     * Applies the follow state to both buttons at once, so the header button and the
     * collapsed-title button always show the same state.
     */
    private void setFollow(boolean isFollow) {
        if (isFollow) {
            tvFollow.setSelected(true);
            tvFollow.setText("已关注");
            tvFollow.setBackgroundResource(R.drawable.shape_new_column_follow_selected);

            tv_title_author_follow.setText("已关注");
            tv_title_author_follow.setTextColor(getResources().getColor(R.color.color_white));
            tv_title_author_follow.setBackgroundResource(R.drawable.shape_title_selected_circle_btn_bg);
        } else {
            tvFollow.setSelected(false);
            tvFollow.setText("+关注");
            tvFollow.setBackgroundResource(R.drawable.shape_new_column_follow_unselect);

            tv_title_author_follow.setText("关注");
            tv_title_author_follow.setTextColor(getResources().getColor(R.color.color_white));
            tv_title_author_follow.setBackgroundResource(R.drawable.shape_gradient_circle_btn_bg);
        }
    }

    @Override
    public void showDataError(String text) {
        ToastUtils.showToast(context, text);
    }

    /**
     * isFollow here is the state that was sent to the presenter, so the new state is its negation:
     * following (true) becomes not following (false). A point pop-up appears when the result
     * carries status 1.
     */
    @Override
    public void doFollowSuccess(boolean isFollow, NewPointActionBean pointActionBean) {
        this.isFollow = !isFollow;
        setFollow(this.isFollow);
        if (pointActionBean != null && pointActionBean.getStatus() == 1) {
            BaseUtils.newShowPoint(this, pointActionBean, getWindow().getDecorView());
        }
	    // This activity is itself subscribed to FollowChangeEvent, so it also receives this post,
	    // which sets isFollow to the value already stored.
	    RxBus.get().post(new AttentionEvent());
        RxBus.get().post(new FollowChangeEvent(this.isFollow));
    }

    @Override
    public void doFollowFailure(String msg) {
        ToastUtils.showToast(context, msg);
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showToast(getApplicationContext(), errorMsg);
    }

    /**
     * Inflates the menu and keeps its action provider, which reports taps as numeric flags. Flags
     * 1 and 2 open the report and edit screens after a login check. Flag 3 opens the share card.
     * Flag 4 opens the message center for the owner, or a chat with this user for a logged-in
     * visitor.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_column, menu);
        MenuItem item = menu.findItem(R.id.menu1);
        actionProvider = (CustomActionProvider) MenuItemCompat.getActionProvider(item);
        // Makes the provider's icons now, so a profile that came first shows its status at once.
        item.getActionView();
        actionProvider.setStatus(isMe, isTop, isHasMsg);
        actionProvider.setOnClickListener(0, new CustomActionProvider.OnClickListener() {
            @Override
            public void onClick(int flag) {
                switch (flag) {
                    case 1:
                        if (!UserUtils.isNotLogin(getApplicationContext())) {
                            Intent intentComplain = new Intent(getApplicationContext(), ReportActivity.class);
                            intentComplain.putExtra("source", 1);
                            intentComplain.putExtra("user_id", userId);
                            startActivity(intentComplain);
                        } else {
                            BaseUtils.getOnePassLogin(getApplicationContext(), current_from_tag);
                        }
                        break;
                    case 2:
                        if (!UserUtils.isNotLogin(getApplicationContext())) {
                            Intent intentEdit = new Intent(getApplicationContext(), EditUserInfoActivity.class);
                            startActivity(intentEdit);
                        } else {
                            BaseUtils.getOnePassLogin(getApplicationContext(), current_from_tag);
                        }
                        break;
                    // Sharing needs no login. time and title stay at 0 and null unless a
                    // HasArticleEvent arrived earlier.
                    case 3:
                        Intent intent = new Intent(FeaturedPersonalDetailActivity.this, ShareUserCardActivity.class);
                        intent.putExtra("columnInfoBean", columnDetailBean);
                        intent.putExtra("time", time);
                        intent.putExtra("title", title);
                        startActivity(intent);
                        break;
                    case 4:
                        if (isMe) {
                            Intent intentMessageCenter = new Intent(FeaturedPersonalDetailActivity.this, NewMessageCenterActivity.class);
                            startActivity(intentMessageCenter);
                        } else {
                            if (!UserUtils.isNotLogin(FeaturedPersonalDetailActivity.this)) {
                                Intent intentChat = new Intent(FeaturedPersonalDetailActivity.this, ChatDetailActivity.class);
                                intentChat.putExtra("toUserId", userId);
                                startActivity(intentChat);
                            } else {
                                BaseUtils.getOnePassLogin(FeaturedPersonalDetailActivity.this, current_from_tag);
                            }
                        }
                        break;
                }
            }
        });
        return true;
    }

    /**
     * Re-sends the current status and enables the follow display whenever window focus changes,
     * which is where a late isHasMsg from showUnRead reaches the menu.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        actionProvider.setStatus(isMe, isTop, isHasMsg);
        actionProvider.setFollowShow(true);
    }

    /**
     * Keeps the RGB of color and scales its alpha by fraction. For example, 0xFF336699 with a
     * fraction of 0.25 gives alpha (int)(255 * 0.25) = 63. A fraction outside 0 to 1 is not
     * clamped here.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * Unregisters from RxBus, the counterpart of the register call at the start of init.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
	    RxBus.get().unregister(this);
    }

    /**
     * Shows a point pop-up only for events tagged with this page's source tag and carrying status
     * 1; other pages' events are ignored.
     */
    @Subscribe
    public void getPopCent(PopCentEvent popCentEvent) {
        if (current_from_tag.equals(popCentEvent.from_type)) {
            if (popCentEvent.change.getStatus() == 1) {
                BaseUtils.newShowPoint(this, popCentEvent.change, getWindow().getDecorView());
            }
        }
    }

    /**
     * Follow changes posted anywhere, including by this activity's own doFollowSuccess, overwrite
     * isFollow and restyle both buttons.
     */
    @Subscribe
    public void changeFollow(FollowChangeEvent event) {
        this.isFollow = event.isFollow;
        setFollow(isFollow);
    }

    /**
     * Follow changes from the live screens are handled the same way as FollowChangeEvent.
     */
    @Subscribe
    public void changeFollow(LivesFollowEvent event) {
        this.isFollow = event.isFollow;
        setFollow(isFollow);
    }

    /**
     * Reached both from the bus and directly from the two-second delay in init. Only status 1
     * shows the pop-up.
     */
    @Subscribe
    public void onPointAction(NewPointActionBean pointActionBean) {
        Log.d("yaksa", "onPointAction pointActionBean.getStatus() = " + pointActionBean.getStatus());
        if (pointActionBean.getStatus() == 1) {
            BaseUtils.newShowPoint(this, pointActionBean, getWindow().getDecorView());
        }
    }

    /**
     * Grants the live create button and stores the room id for btnCreateLives. The button is shown
     * right away only if tabs exist and the current tab is "直播". Otherwise it appears the next
     * time that tab is selected by the owner.
     */
    @Subscribe
    public void onMessageEvent(CanCreateLiveEvent canCreateLiveEvent) {
        isCreateLiveStudio = true;
        liveRoomId = canCreateLiveEvent.id;
        isHasLives = true;
        if (titles != null && selectIndex >= 0 && titles.get(selectIndex).equals("直播")) {
            rlCreateLive.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Stores the article time and title that the share menu entry forwards.
     */
    @Subscribe
    public void onMessageEvent(HasArticleEvent hasArticleEvent) {
        time = hasArticleEvent.time;
        title = hasArticleEvent.title;
    }

    /**
     * Loads the new image URL into the header view. The null check covers an event arriving before
     * the views are bound.
     */
    @Subscribe
    public void onMessageEvent(ChangeSystemImgEvent changeEvent) {
        if (iv_column_top != null) {
            GlideUtils.loadImageView(this, changeEvent.url, iv_column_top);
        }
    }

    /**
     * Opens the live creation screen with liveRoomId, which is 0 unless a CanCreateLiveEvent was
     * received.
     */
    public void btnCreateLives() {
        Intent intent = new Intent(this, CreateLivesActivity.class);
        intent.putExtra("livesId", liveRoomId);
        startActivity(intent);
    }

    /**
     * Opens the dynamic posting screen with no extras.
     */
    public void btnCreateDynamic() {
        Intent intent = new Intent(this, SendDynamicActivity.class);
        startActivity(intent);
    }
}
