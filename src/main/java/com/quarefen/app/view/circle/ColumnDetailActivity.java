/*
 * Shows an author's profile page, a header with the follow control and a pager of tabs, beneath a
 * toolbar whose look changes as the app bar collapses. init reads the intent, works out whether
 * the page is the signed-in user's own, sets up the toolbar and asks the presenter for the
 * author's data. When showColumnData receives that data it fills the header first and then builds
 * the tabs, because the tabs read flags that the header step sets. Fields such as isMe, isFollow,
 * isTop and isHasMsg are shared by the header, the tab listeners and the toolbar's action
 * provider, and RxBus events keep the follow state and point pop-ups in sync with other screens.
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
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerColumnDetailComponent;
import com.quarefen.app.di.module.ColumnDetailModule;
import com.quarefen.app.model.CommonResultBean;
import com.quarefen.app.model.NewPointActionBean;
import com.quarefen.app.model.event.AttentionEvent;
import com.quarefen.app.model.event.CanCreateLiveEvent;
import com.quarefen.app.model.event.FollowChangeEvent;
import com.quarefen.app.model.event.LivesFollowEvent;
import com.quarefen.app.model.event.PopCentEvent;
import com.quarefen.app.model.user.QuarefenNewUserBean;
import com.quarefen.app.model.user.QuarefenUserHomeBean;
import com.quarefen.app.presenter.circle.ColumnDetailPresenter;
import com.quarefen.app.presenter.contract.ColumnDetailContract;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.NightModeConfig;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.StatisticsUtils;
import com.quarefen.app.utils.StatusBarUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.article.fragment.AuthorArticleFragment;
import com.quarefen.app.view.home.ChatDetailActivity;
import com.quarefen.app.view.home.NewMessageCenterActivity;
import com.quarefen.app.view.home.UserCardActivity;
import com.quarefen.app.view.home.adapter.TagDetailsViewPagerAdapter;
import com.quarefen.app.view.live.activity.CreateLivesActivity;
import com.quarefen.app.view.live.activity.ReportActivity;
import com.quarefen.app.view.live.fragment.ColumnDynamicFragment;
import com.quarefen.app.view.live.fragment.ColumnLiveFragment;
import com.quarefen.app.view.live.fragment.ColumnWeiWenFragment;
import com.quarefen.app.view.login.EditUserInfoActivity;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.ClickableImageSpan;
import com.quarefen.app.view.widget.ClickableMovementMethod;
import com.quarefen.app.view.widget.CustomActionProvider;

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
 * 专栏详情
 */
public class ColumnDetailActivity extends NewBaseActivity<ColumnDetailPresenter> implements ColumnDetailContract.IColumnDetailView {

    Context context;
    @BindView(R.id.rootLayout)
    CoordinatorLayout rootLayout;
    @BindView(R.id.head_layout)
    RelativeLayout headLayout;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.textTitlename)
    TextView textTitlename;
    @BindView(R.id.tv_title_author_follow)
    TextView tv_title_author_follow;
    @BindView(R.id.magicindicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.magicindicator_view)
    RelativeLayout magicindicatorView;
    @BindView(R.id.appbarlayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_create_live)
    RelativeLayout rlCreateLive;
    @BindView(R.id.rl_create_dynamic)
    RelativeLayout rlCreateDynamic;
    @BindView(R.id.main_vp_container)
    ViewPager mainVpContainer;
    /*** 用户头像*/
    @BindView(R.id.useravatar)
    CircleImageView avatarImg;
    @BindView(R.id.usernick)
    TextView tvNickname;
    @BindView(R.id.userdescribe)
    TextView tvUserDesc;
    @BindView(R.id.fans_num_text)
    TextView fansNumText;
    @BindView(R.id.followedng_num_text)
    TextView followNumText;
    @BindView(R.id.audit_iv)
    ImageView communityImg;
    @BindView(R.id.follow_tv)
    TextView tvFollow;
    private AuthorArticleFragment authorArticleFragment;
    private ColumnLiveFragment columnLiveFragment;
    private ColumnWeiWenFragment columnWeiWenFragment;
    private ColumnDynamicFragment columnDynamicFragment;
    /**
     * Tab titles in pager order. The title strings double as lookup keys: analytics and the
     * initial tab choice find positions with indexOf, so renaming a title here changes those
     * lookups too.
     */
    private ArrayList<String> titles;

    /**
     * Author id from the "author_id" extra; 0 when the extra is absent. It is passed to every tab
     * fragment, to the follow call and to the report, card and chat screens.
     */
    private int userId;
    private String avatar;
    private String nickName;
    private String desc;
    private boolean isFollow;
    CustomActionProvider actionProvider;
    /**
     * True only when a user is signed in, their stored info is non-null and their id equals
     * userId. It hides the follow buttons, decides whether unread messages are fetched and gates
     * the create buttons on the tabs.
     */
    private boolean isMe;
    private QuarefenNewUserBean columnInfoBean;
    /**
     * topIndex and bottomIndex let the collapsed-state and expanded-state toolbar changes run once
     * per arrival: each is bumped after its branch runs and reset to 0 as soon as the offset
     * leaves that position.
     */
    private int topIndex;
    private int bottomIndex;
    /**
     * Whether the toolbar currently shows its collapsed look; handed to actionProvider.setStatus
     * together with isMe and isHasMsg.
     */
    private boolean isTop;
    /**
     * Set by showUnRead. It only reaches the menu the next time setStatus is called, for example
     * on a window focus change or a toolbar state switch.
     */
    private boolean isHasMsg;
    /**
     * isHasLives and isCreateLiveStudio must both be true for the create-live button to show; they
     * are set from a positive live topic count or by a CanCreateLiveEvent.
     */
    private boolean isHasLives;
    /**
     * Index of the selected tab, written by the tab title listeners and the initial selectType
     * switch, and read by onMessageEvent.
     */
    private int selectIndex;
    private String qrcode_url;
    private String wechat_name;
    private int communityType;
    /**
     * isCreateDynamic becomes true when the author's permissions report talk = 1. It adds the 微文
     * tab at index 1, which shifts later tabs right by one.
     */
    private boolean isCreateLiveStudio;
    private boolean isCreateDynamic;
    /**
     * Live room id delivered by CanCreateLiveEvent and passed to CreateLivesActivity; it stays 0
     * until that event arrives.
     */
    private int liveRoomId;
    private int position;
    private int tag_from_position;
    /**
     * Source tag passed to the one-pass login and compared with PopCentEvent.from_type, so only
     * point pop-ups raised for "personal" are shown here.
     */
    private String current_from_tag = "personal";
    /**
     * Optional point result from the "point" extra, shown two seconds after init.
     */
    private NewPointActionBean pointActionBean;
    /**
     * Initial tab request from the "select" extra; a missing or empty value falls back to "index",
     * which the switch in initMagicIndicator maps to tab 0.
     */
    private String selectType = "index";
    private AlertDialog alertDialog;


    /**
     * Builds the Dagger component from the app-level component and a module that receives this
     * view, then injects this activity; the presenter calls in getData and the follow buttons
     * depend on this.
     */
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerColumnDetailComponent
                .builder()
                .appComponent(appComponent)
                .columnDetailModule(new ColumnDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_column_detail_test;
    }

    /**
     * Runs the startup sequence: bus registration, status bar, view binding, intent parsing, the
     * own-page check, a page-view statistic, then view setup and the data request.
     * ButterKnife.bind must precede initView, which uses the bound toolbar and app bar.
     */
    @Override
    public void init() {
        // Registers the @Subscribe methods below; onDestroy unregisters. Events posted before this
        // point are not received.
        RxBus.get().register(this);
        mImmersionBar.titleBar(toolbar).init();
        StatusBarUtils.setStatusBarHideBackground(this, true);

        ButterKnife.bind(this);
        context = ColumnDetailActivity.this;
        // If "author_id" is missing, userId is 0. The page then loads data for id 0 and isMe can
        // only be true if the signed-in id is also 0.
        userId = this.getIntent().getIntExtra("author_id", 0);
        selectType = this.getIntent().getStringExtra("select");
        if (TextUtils.isEmpty(selectType)) {
            selectType = "index";
        }

        // getSerializableExtra returns null when no "point" extra was sent, and then no delayed
        // pop-up is scheduled.
        pointActionBean = (NewPointActionBean) this.getIntent().getSerializableExtra("point");
        if (pointActionBean != null) {
            // The runnable calls onPointAction after 2000 ms, so the points pop-up appears over
            // the page rather than during its first layout pass.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onPointAction(pointActionBean);
                }
            }, 2000);
        }


        // When signed in but the stored user info is null, neither branch assigns isMe, so it
        // keeps its default of false.
        if (!UserUtils.isNotLogin(context)) {
            QuarefenUserHomeBean newUserInfo = UserUtils.getQuareFenUserInfo(context);
            if (newUserInfo != null) {
                if (userId == UserUtils.getQuarefenUserId(context)) {
                    isMe = true;
                } else {
                    isMe = false;
                }
            }
        } else {
            isMe = false;
        }


        // Logs "homepage_show" with p1 holding the author id, once per init.
        HashMap<String, String> map = new HashMap<>();
        map.put("p1", String.valueOf(userId));
        StatisticsUtils.onEventObject(context, "homepage_show", map);
        initView();
        initData();
    }


    /**
     * Configures the toolbar as the action bar with a white back arrow and attaches the listener
     * that restyles it as the app bar scrolls.
     */
    private void initView() {
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icon_column_back_white));
        // ViewOutlineProvider exists only from API 21. Clearing the app bar's outline and giving
        // the collapsing layout a bounds outline changes which view casts the shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appBarLayout.setOutlineProvider(null);
            collapsingToolbarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }
        // setSupportActionBar makes onCreateOptionsMenu inflate into this toolbar; that is where
        // actionProvider, used by the scroll listener, gets assigned.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //获得ToolBar的点击事件，返回的就是左上方的返回按钮
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // verticalOffset is 0 when fully expanded and grows more negative as the header scrolls
        // away.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The toolbar background fades in with scroll: alpha is color_back's alpha times
                // |offset| / totalScrollRange. With a range of 300 px and offset -150 the fraction
                // is 0.5, so a fully opaque colour gets alpha 127.
                toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.color_back), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));

                // Matches only when the header has scrolled until just the toolbar's height is
                // left, the fully collapsed position. For a header 600 px tall and a toolbar 150
                // px tall, that is offset -450.
                if (verticalOffset == -headLayout.getHeight() + toolbar.getHeight()) {
                    // On arrival at the collapsed position the title shows the nickname in content
                    // colour with a black back arrow, the follow shortcut appears unless isMe, and
                    // the status bar text is dark unless night mode is on.
                    if (topIndex == 0) {
                        if (isMe) {
                            tv_title_author_follow.setVisibility(View.GONE);
                        } else {
                            tv_title_author_follow.setVisibility(View.VISIBLE);
                        }
                        textTitlename.setText(nickName);
                        textTitlename.setTextColor(getResources().getColor(R.color.color_content));
                        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icon_column_back_black));
                        isTop = true;
                        // Updates the menu icons for the collapsed state; the same call runs again
                        // when the header expands.
                        actionProvider.setStatus(isMe, isTop, isHasMsg);

                        if (NightModeConfig.getInstance().getNightMode(getApplicationContext())) {
                            mImmersionBar.statusBarColor(R.color.color_transparent).statusBarDarkFont(false).fitsSystemWindows(true).init();
                        } else {
                            mImmersionBar.statusBarColor(R.color.color_transparent).statusBarDarkFont(true).fitsSystemWindows(true).init();
                        }
                        // After this, further callbacks at the same offset skip the block until
                        // the offset changes and resets topIndex.
                        topIndex++;
                    }
                } else {
                    topIndex = 0;
                }

                // Fully expanded: the header restores the transparent look, with an empty white
                // title and white back arrow, and reapplies the immersive bar settings from init.
                if (verticalOffset == 0) {
                    if (bottomIndex == 0) {
                        tv_title_author_follow.setVisibility(View.GONE);
                        textTitlename.setText("");
                        textTitlename.setTextColor(getResources().getColor(R.color.color_white));
                        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icon_column_back_white));

                        // isTop is cleared and the menu refreshed 100 ms later instead of at once,
                        // so the menu keeps its collapsed look for that interval.
                        toolbar.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isTop = false;
                                actionProvider.setStatus(isMe, isTop, isHasMsg);
                            }
                        }, 100);
                        mImmersionBar.titleBar(toolbar).init();
                        StatusBarUtils.setStatusBarHideBackground(ColumnDetailActivity.this, true);
                        bottomIndex++;
                    }
                } else {
                    bottomIndex = 0;
                }
            }
        });
    }


    /**
     * Only forwards to getData; everything after the request happens in the presenter callbacks.
     */
    private void initData() {
        getData();
    }

    /**
     * getColumnInfo leads to showColumnData or showDataError. Unread messages are requested only
     * for the user's own page, so isHasMsg stays false on other authors' pages.
     */
    private void getData() {
        mPresenter.getColumnInfo(userId);
        if (isMe) {
            mPresenter.getUnRead();
        }
    }

    /**
     * Stores the presenter's unread flag without refreshing the menu; the value is picked up on
     * the next setStatus call.
     */
    @Override
    public void showUnRead(boolean isRead) {
        if (isRead) {
            isHasMsg = true;
        } else {
            isHasMsg = false;
        }
    }

    /**
     * Builds the tab pages from the flags set by showColumnData and showHeadData, then wires the
     * title bar, analytics and the initial tab. It is called from showColumnData, so each call
     * creates a new set of fragments and a new adapter.
     */
    private void initMagicIndicator() {
        List<Fragment> fragments = new ArrayList<>();
        titles = new ArrayList<>();
        Bundle bundle = new Bundle();

        // 判断是否展示直播栏目
        SharedPreferencesUtil.getInstance(getApplicationContext()).getInt("circle_visible", 0);
        // A stored value of 1 adds the 直播 tab; 0 is the default when nothing is stored, and then
        // the tab is left out.
        int livesVisible = SharedPreferencesUtil.getInstance(getApplicationContext()).getInt("lives_visible", 0);


        // Tab order is 动态, optional 微文, optional 直播, then 专栏, giving 2 to 4 tabs. With both
        // optional tabs the indices are 0..3; with neither, 动态 is 0 and 专栏 is 1.
        titles.add("动态");
        columnDynamicFragment = new ColumnDynamicFragment();
        bundle.putInt("id", userId);
        bundle.putBoolean("isMe", isMe);
        bundle.putBoolean("isFollow", isFollow);
        columnDynamicFragment.setArguments(bundle);
        fragments.add(columnDynamicFragment);

        // isFollow has already been set by showHeadData at this point, so the fragments receive
        // the current follow state as an argument.
        if (isCreateDynamic) {
            titles.add("微文");
            columnWeiWenFragment = new ColumnWeiWenFragment();
            bundle.putInt("id", userId);
            bundle.putBoolean("isMe", isMe);
            bundle.putBoolean("isFollow", isFollow);
            columnWeiWenFragment.setArguments(bundle);
            fragments.add(columnWeiWenFragment);
        }

        // Only this exact stored value shows the 直播 tab; any other value hides it.
        if (livesVisible == 1) {
            titles.add("直播");
            columnLiveFragment = new ColumnLiveFragment();
            bundle.putInt("id", userId);
            bundle.putBoolean("isMe", isMe);
            columnLiveFragment.setArguments(bundle);
            fragments.add(columnLiveFragment);
        }

        // 专栏 is always appended last; the "column" case below relies on this and selects
        // titles.size() - 1.
        titles.add("专栏");
        authorArticleFragment = new AuthorArticleFragment();
        bundle.putString("author_id", String.valueOf(userId));
        authorArticleFragment.setArguments(bundle);
        fragments.add(authorArticleFragment);


        // The adapter receives fragments and titles in matching order, so index i in one list
        // belongs with index i in the other.
        TagDetailsViewPagerAdapter tagDetailsViewPagerAdapter = new TagDetailsViewPagerAdapter(getSupportFragmentManager(), this);
        tagDetailsViewPagerAdapter.setFragmentList(fragments);
        tagDetailsViewPagerAdapter.setTabTitleList(titles);
        mainVpContainer.setAdapter(tagDetailsViewPagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the indicator's full width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against titles being null; once initMagicIndicator has run this returns 2
                // to 4.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                commonPagerTitleView.setContentView(R.layout.view_column_textview_incator);

                final TextView titleText = commonPagerTitleView.findViewById(R.id.column_text_indicator);
                titleText.setText(titles.get(index));
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    // Besides restyling the title, this decides which floating create button the
                    // user's own page shows for the new tab, by tab position.
                    @Override
                    public void onSelected(int index, int totalCount) {
                        selectIndex = index;
                        titleText.setTextSize(16);
                        titleText.setTextColor(getResources().getColor(R.color.color_theme));
                        titleText.setTypeface(Typeface.DEFAULT_BOLD);
                        // With 微文 present: index 1 shows the create-dynamic button and index 2 the
                        // create-live button, the latter only when a live studio exists. Other
                        // authors' pages and other indices hide both buttons. The inner
                        // isCreateDynamic check always holds here.
                        if (isCreateDynamic) {

                            if (index == 1 && isMe) {
                                if (isCreateDynamic) {
                                    rlCreateDynamic.setVisibility(View.VISIBLE);
                                    rlCreateLive.setVisibility(View.GONE);
                                } else {
                                    rlCreateLive.setVisibility(View.GONE);
                                    rlCreateDynamic.setVisibility(View.GONE);
                                }

                            } else if (index == 2 && isMe) {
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

                        } else {
                            // Without 微文, index 1 is the position checked for the create-live
                            // button on the user's own page.
                            if (index == 1 && isMe) {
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
                    }

                    // Unselected titles return to content colour and regular weight at the same
                    // 16sp size, so tab widths stay stable.
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextSize(16);
                        titleText.setTextColor(getResources().getColor(R.color.color_content));
                        titleText.setTypeface(Typeface.SANS_SERIF);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The analytics label is chosen by the title at the tapped index; the
                        // 动态 tab sends p1 alone.
                        if (isCreateDynamic) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("p1", String.valueOf(userId));
                            if (index == titles.indexOf("微文")) {
                                map.put("p2", "tab_talks");
                            } else if (index == titles.indexOf("直播")) {
                                map.put("p2", "tab_lives");
                            } else if (index == titles.indexOf("专栏")) {
                                map.put("p2", "tab_columns");
                            }
                            StatisticsUtils.onEventObject(context, "homepage_click", map);
                        } else {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("p1", String.valueOf(userId));
                            if (index == titles.indexOf("直播")) {
                                map.put("p2", "tab_lives");
                            } else if (index == titles.indexOf("专栏")) {
                                map.put("p2", "tab_columns");
                            }
                            StatisticsUtils.onEventObject(context, "homepage_click", map);
                        }

                        // Tapping a title records the index and moves the pager; the pager in turn
                        // fires onPageSelected.
                        selectIndex = index;
                        mainVpContainer.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no underline or other indicator is drawn under the titles.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        // Logs "homepage_click" whenever a page becomes selected, by tap or by swipe, using the
        // same title-based p2 mapping as the click listener. A title missing from the list gives
        // indexOf -1, which never equals a real position, so that branch is skipped.
        mainVpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // With 微文 present there are three labels to match; otherwise only 直播 and 专栏.
                // Position 0 (动态) sends only p1.
                if (isCreateDynamic) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("p1", String.valueOf(userId));
                    if (position == titles.indexOf("微文")) {
                        map.put("p2", "tab_talks");
                    } else if (position == titles.indexOf("直播")) {
                        map.put("p2", "tab_lives");
                    } else if (position == titles.indexOf("专栏")) {
                        map.put("p2", "tab_columns");
                    }
                    StatisticsUtils.onEventObject(context, "homepage_click", map);
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("p1", String.valueOf(userId));
                    if (position == titles.indexOf("直播")) {
                        map.put("p2", "tab_lives");
                    } else if (position == titles.indexOf("专栏")) {
                        map.put("p2", "tab_columns");
                    }
                    StatisticsUtils.onEventObject(context, "homepage_click", map);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Keeps every tab's fragment alive: the limit equals the tab count, so swiping never
        // destroys a page.
        mainVpContainer.setOffscreenPageLimit(titles.size());
        ViewPagerHelper.bind(magicIndicator, mainVpContainer);
        // Maps the "select" extra to a starting tab. "dynamic" gives 0, "lives" gives 直播's
        // position and "column" gives the last tab. For example, with tabs 动态, 微文, 专栏 and select
        // "column", selectIndex is 2.
        switch (selectType) {
            case "dynamic":
                selectIndex = titles.indexOf("动态");
                break;
            case "circle":
                selectIndex = titles.indexOf("社区");
                break;
            case "lives":
                selectIndex = titles.indexOf("直播");
                break;
            case "column":
                selectIndex = titles.size() - 1;
                break;
            default:
                selectIndex = 0;
                break;

        }
        // The start page is applied only after the pager, navigator and helper are bound.
        mainVpContainer.setCurrentItem(selectIndex);
    }

    /**
     * Presenter callback with the author's data. The order of steps matters: the flags are set
     * first, showHeadData then sets isFollow, and initMagicIndicator finally reads all of them to
     * choose tabs and fragment arguments.
     */
    @Override
    public void showColumnData(QuarefenNewUserBean colunmInfoBean) {
        columnInfoBean = colunmInfoBean;
        this.nickName = colunmInfoBean.getNickname();
        this.qrcode_url = colunmInfoBean.getQrcode_url();
        this.wechat_name = colunmInfoBean.getWechat_name();
        // The flags are only ever set to true here, never cleared, so a later call with a count of
        // 0 leaves the earlier state in place.
        if (colunmInfoBean.getLive_topic_count() > 0) {
            isCreateLiveStudio = true;
            isHasLives = true;
        }

        // Permission 1 enables the 微文 tab; any other value leaves isCreateDynamic as it was.
        if (colunmInfoBean.getPermissions().getIs_talk() == 1) {
            isCreateDynamic = true;
        }

        showHeadData();
        initMagicIndicator();


    }

    /**
     * Fills the header from columnInfoBean: avatar, nickname with a card icon, follower counts,
     * level badge, follow controls and description. Calls actionProvider.setStatus, so the options
     * menu must already have been created.
     */
    private void showHeadData() {
        GlideUtils.avatarImage(this, columnInfoBean.getAvatar(), avatarImg);
        tvNickname.setText(columnInfoBean.getNickname());

        // Two spaces are appended so the last space can carry the icon and the first keeps a gap
        // after the name. For nickname "Ann" the text is "Ann  " (length 5), and the span covers
        // index 4 to 5.
        String nickName = columnInfoBean.getNickname() + "  ";
        Drawable drawable = getResources().getDrawable(R.drawable.icon_card);
        SpannableString span = new SpannableString(nickName);
        // Bounds use the minimum width and intrinsic height, so the icon is drawn at its own size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getIntrinsicHeight());
        ClickableImageSpan iconSpan = new ClickableImageSpan(drawable) {

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(ColumnDetailActivity.this, UserCardActivity.class);
                intent.putExtra("isShare", false);
                intent.putExtra("columnInfoBean", columnInfoBean);
                intent.putExtra("author_id", userId);
                startActivity(intent);
            }
        };
        // 名片图标放在昵称末尾的空格上
        span.setSpan(iconSpan, nickName.length() - 1, nickName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Clearing and then appending replaces the plain nickname set a few lines above with the
        // spanned text.
        tvNickname.setText("");
        tvNickname.append(span);

        tvNickname.setEllipsize(TextUtils.TruncateAt.END);
        tvNickname.setIncludeFontPadding(false);

        tvNickname.setMaxLines(2);
        // Without this movement method, taps on the icon span would not reach its onClick, which
        // opens the card with isShare false.
        tvNickname.setMovementMethod(ClickableMovementMethod.getInstance());
        fansNumText.setText(String.valueOf(columnInfoBean.getFollowers()));
        followNumText.setText(String.valueOf(columnInfoBean.getFollowing()));

        // Badge by certification level: 1, 2, 3 and 7 each get their own icon, and 5 shares level
        // 2's icon. Every other level hides the badge as INVISIBLE, so it still takes up space.
        int level = columnInfoBean.getCertification_level();
        switch (level) {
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

        // On the user's own page both follow controls are hidden and no click listeners are
        // attached to them.
        if (isMe) {
            tv_title_author_follow.setVisibility(View.GONE);
            tvFollow.setVisibility(View.GONE);
        } else {
            tvFollow.setVisibility(View.VISIBLE);
            // Both follow buttons pass the current isFollow to the presenter, which returns the
            // new state through doFollowSuccess. Signed-out users are sent to login tagged
            // "personal" instead.
            tvFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserUtils.isNotLogin(getApplicationContext())) {
                        mPresenter.doAddFollow(isFollow, userId);
                    } else {
                        BaseUtils.getOnePassLogin(getApplicationContext(), current_from_tag);
                    }


                }
            });
            tv_title_author_follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserUtils.isNotLogin(getApplicationContext())) {
                        mPresenter.doAddFollow(isFollow, userId);
                    } else {
                        BaseUtils.getOnePassLogin(getApplicationContext(), current_from_tag);
                    }

                }
            });

            // Only 0 and 1 are handled; any other value leaves isFollow at its previous value,
            // which is false on first load.
            switch (columnInfoBean.getIs_follow()) {
                case 0:
                    isFollow = false;
                    break;
                case 1:
                    isFollow = true;
                    break;
            }
            // Applies the state to both the header button and the collapsed-toolbar button.
            setFollow(isFollow);
        }
        // Refreshes the menu with isMe now known. isTop is whatever the scroll listener last set.
        actionProvider.setStatus(isMe, isTop, isHasMsg);


        // When the server gives no description, a fallback is chosen by certification level: 1 and
        // 3 share one text, 2 and 5 each have their own, and all other levels, 7 included, get the
        // default text.
        String des = columnInfoBean.getCertification_description();
        if (TextUtils.isEmpty(des)) {
            int mCertification_level = columnInfoBean.getCertification_level();
            switch (mCertification_level) {
                case 1:
                case 3:
                    des = "正在创作中，快来关注我～";
                    break;
                case 2:
                    des = "点击关注，及时掌握官方动态～";
                    break;
                case 5:
                    des = "关注我，了解一手资讯～";
                    break;
                default:
                    des = "作者忙的飞起，忘了介绍自己";
                    break;
            }
        }
        tvUserDesc.setText(des);

    }

    /**
     * Keeps the two follow controls consistent: the header button switches selection, label and
     * background, and the toolbar button switches label and background while its text stays white.
     */
    private void setFollow(boolean isFollow) {
        if (isFollow) {
            tvFollow.setSelected(true);
            tvFollow.setText("已关注");
            tvFollow.setBackgroundResource(R.drawable.shape_bg_point_actioned);

            tv_title_author_follow.setText("已关注");
            tv_title_author_follow.setTextColor(getResources().getColor(R.color.color_white));
            tv_title_author_follow.setBackgroundResource(R.drawable.shape_title_selected_circle_btn_bg);
        } else {
            tvFollow.setSelected(false);
            tvFollow.setText("+关注");
            tvFollow.setBackgroundResource(R.drawable.shape_bg_column_follow_unselect);

            tv_title_author_follow.setText("关注");
            tv_title_author_follow.setTextColor(getResources().getColor(R.color.color_white));
            tv_title_author_follow.setBackgroundResource(R.drawable.shape_gradient_circle_btn_bg);
        }
    }


    /**
     * Shows the presenter's error text as a toast; the header and tabs are then never built.
     */
    @Override
    public void showDataError(String error) {
        ToastUtils.showToast(context, error);
    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void noNetWork() {

    }

    /**
     * Stores and shows the new state, shows a points pop-up when the result carries a point with
     * status 1, and then notifies other screens.
     */
    @Override
    public void doFollowSuccess(boolean isFollow, CommonResultBean commonResultBean) {
        this.isFollow = isFollow;
        setFollow(isFollow);

        //关注有积分
        if (commonResultBean.getPoint() != null && commonResultBean.getPoint().getStatus() == 1) {
            BaseUtils.newShowPoint(this, commonResultBean.getPoint(), ColumnDetailActivity.this.getWindow().getDecorView());
        }
        // This activity is registered for FollowChangeEvent, so changeFollow also receives this
        // post and applies the same value again.
        RxBus.get().post(new AttentionEvent());
        RxBus.get().post(new FollowChangeEvent(isFollow));

    }

    @Override
    public void doFollowFailure(String error) {
        ToastUtils.showToast(context, error);

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void showError(String message) {
        ToastUtils.showToast(getApplicationContext(), message);
    }

    @Override
    public void dismissLoading() {

    }

    /**
     * Creates actionProvider. The scroll listener, showHeadData and onWindowFocusChanged all call
     * it, so they depend on this having run.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_column, menu);
        MenuItem item = menu.findItem(R.id.menu1);
        // The provider reports taps by an int id that the switch below maps to screens.
        actionProvider = (CustomActionProvider) MenuItemCompat.getActionProvider(item);
        actionProvider.setOnClickListener(0, new CustomActionProvider.OnClickListener() {
            @Override
            public void onClick(int viewId) {
                // 1 opens the report screen (source 1), 2 opens profile editing and 3 opens the
                // card screen with isShare true. 1 and 2 first require a signed-in user; 3 does
                // not.
                switch (viewId) {
                    case 1:
                        if (!UserUtils.isNotLogin(getApplicationContext())) {
                            Intent intent = new Intent(getApplicationContext(), ReportActivity.class);
                            intent.putExtra("source", 1);
                            intent.putExtra("user_id", userId);
                            startActivity(intent);
                        } else {
                            BaseUtils.getOnePassLogin(getApplicationContext(), current_from_tag);
                        }
                        break;
                    case 2:
                        if (!UserUtils.isNotLogin(getApplicationContext())) {
                            Intent intent = new Intent(getApplicationContext(), EditUserInfoActivity.class);
                            startActivity(intent);
                        } else {
                            BaseUtils.getOnePassLogin(getApplicationContext(), current_from_tag);
                        }

                        break;
                    case 3:
                        Intent intent3 = new Intent(ColumnDetailActivity.this, UserCardActivity.class);
                        intent3.putExtra("isShare", true);
                        intent3.putExtra("columnInfoBean", columnInfoBean);
                        intent3.putExtra("author_id", userId);
                        startActivity(intent3);
                        break;
                    case 4:
                        // On the user's own page, id 4 opens the message center. Otherwise it
                        // opens a chat with this author, or login when signed out.
                        if (isMe) {
                            Intent intent4 = new Intent(ColumnDetailActivity.this, NewMessageCenterActivity.class);
                            startActivity(intent4);
                        } else if (!UserUtils.isNotLogin(ColumnDetailActivity.this)) {
                            Intent intent4 = new Intent(ColumnDetailActivity.this, ChatDetailActivity.class);
                            intent4.putExtra("toUserId", userId);
                            startActivity(intent4);
                        } else {
                            BaseUtils.getOnePassLogin(ColumnDetailActivity.this, current_from_tag);
                        }

                        break;

                    default:
                        break;
                }
            }
        });

        return true;
    }

    /**
     * Each focus change pushes the current isMe, isTop and isHasMsg to the menu and turns on its
     * follow display; this is how an unread flag from showUnRead reaches the menu.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        actionProvider.setStatus(isMe, isTop, isHasMsg);
        actionProvider.setFollowShow(true);
    }


    /**
     * Keeps the colour's RGB and scales only its alpha by fraction, which is expected to be
     * between 0 and 1.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // The cast truncates: alpha 255 with fraction 0.5 gives 127, not 128, and fraction 0 gives
        // a fully transparent colour.
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * The unregister pairs with the register in init, so bus events stop reaching this activity
     * once it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);

    }

    /**
     * Shows a points pop-up only for events tagged "personal" whose change has status 1; events
     * for other screens are ignored.
     */
    @Subscribe
    public void getPopCent(PopCentEvent popCentEvent) {
        if (current_from_tag.equals(popCentEvent.from_type) && popCentEvent.change.getStatus() == 1) {
            BaseUtils.newShowPoint(this, popCentEvent.change, this.getWindow().getDecorView());
        }
    }


    /**
     * Follow changes from elsewhere, and this activity's own post in doFollowSuccess, update
     * isFollow and both buttons.
     */
    @Subscribe
    public void changeFollow(FollowChangeEvent followChangeEvent) {
        this.isFollow = followChangeEvent.isFollow;
        setFollow(isFollow);
    }


    /**
     * Live-screen follow events update the same state in the same way as FollowChangeEvent.
     */
    @Subscribe
    public void changeFollow(LivesFollowEvent livesFollowEvent) {
        this.isFollow = livesFollowEvent.isFollow;
        setFollow(isFollow);
    }

    /**
     * Receives bus events and is also called directly by the delayed runnable in init. Only status
     * 1 shows the pop-up.
     */
    @Subscribe
    public void onPointAction(NewPointActionBean pointActionBean) {
        Log.d("yaksa", "onPointAction pointActionBean.getStatus() = " + pointActionBean.getStatus());
        if (pointActionBean.getStatus() == 1) {
            BaseUtils.newShowPoint(this, pointActionBean, ColumnDetailActivity.this.getWindow().getDecorView());
        }
    }

    /**
     * Records that the user may now create a live room. The room id is used later by
     * btnCreateLives. On the user's own page the create-live button appears immediately when the
     * selected tab is the one the tab listener shows it on: 2 with 微文, else 1.
     */
    @Subscribe
    public void onMessageEvent(CanCreateLiveEvent canCreateLiveEvent) {
        isCreateLiveStudio = true;
        liveRoomId = canCreateLiveEvent.id;
        isHasLives = true;
        if (isMe && selectIndex == (isCreateDynamic ? 2 : 1)) {
            rlCreateLive.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passes liveRoomId, which is still 0 if no CanCreateLiveEvent has arrived.
     */
    @OnClick(R.id.rl_create_live)
    public void btnCreateLives() {
        Intent intent = new Intent(ColumnDetailActivity.this, CreateLivesActivity.class);
        intent.putExtra("livesId", liveRoomId);
        startActivity(intent);
    }

    /**
     * Opens the dynamic composer. The button is shown only on the user's own page while the 微文 tab
     * is selected.
     */
    @OnClick(R.id.rl_create_dynamic)
    public void btnCreateDynamic() {
        Intent intent = new Intent(ColumnDetailActivity.this, SendDynamicActivity.class);
        startActivity(intent);
    }

}
