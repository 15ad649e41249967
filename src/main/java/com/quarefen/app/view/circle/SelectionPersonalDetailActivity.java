/*
 * Shows a user's profile page. The page has a collapsing header with avatar, counts, a
 * certification badge, a description and medals, and a tab pager whose tabs depend on the fetched
 * profile, on the current user and on a stored live-visibility switch. init reads the target user
 * id and options from the Intent, works out whether the page belongs to the logged-in user, and
 * asks the presenter for the profile. The presenter's callback showColumnData then fills the
 * header and builds the tabs, so header and tab code runs only after the profile bean is stored.
 * Follow, unread-message and live-room state live in fields read by the toolbar menu provider, the
 * follow buttons and the floating create buttons, while RxBus events keep them in step with other
 * screens.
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
import butterknife.OnClick;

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
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.StatisticsUtils;
import com.quarefen.app.utils.StatusBarUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.article.fragment.SelectionAuthorArticleFragment;
import com.quarefen.app.view.circle.adapter.SelectionUserTitleAdapter;
import com.quarefen.app.view.home.ChatDetailActivity;
import com.quarefen.app.view.home.NewMessageCenterActivity;
import com.quarefen.app.view.home.SelectionShareUserCardActivity;
import com.quarefen.app.view.home.SelectionUserCardActivity;
import com.quarefen.app.view.home.adapter.TagDetailsViewPagerAdapter;
import com.quarefen.app.view.live.activity.CreateLivesActivity;
import com.quarefen.app.view.live.activity.ReportActivity;
import com.quarefen.app.view.live.fragment.SelectionColumnDynamicFragment;
import com.quarefen.app.view.live.fragment.SelectionColumnLiveFragment;
import com.quarefen.app.view.live.fragment.SelectionColumnWeiWenFragment;
import com.quarefen.app.view.login.EditUserInfoActivity;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomActionProvider;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.quarefen.app.view.widget.UserCardPopupwindow;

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

public class SelectionPersonalDetailActivity extends NewBaseActivity<FeaturedPersonalDetailPresenter> implements FeaturedPersonalDetailContract.IFeaturedPersonalDetailView {

    @BindView(R.id.rootLayout)
    CoordinatorLayout rootLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.avatar_img)
    CircleImageView avatarImg;
    @BindView(R.id.community_img)
    ImageView communityImg;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_user_desc)
    TextView tvUserDesc;
    @BindView(R.id.fans_num_text)
    CustomDigitalTextview fansNumText;
    @BindView(R.id.follow_num_text)
    CustomDigitalTextview followNumText;
    @BindView(R.id.look_num_text)
    CustomDigitalTextview lookNumText;
    @BindView(R.id.text_titlename)
    TextView textTitlename;
    @BindView(R.id.tv_title_author_follow)
    TextView tv_title_author_follow;
    @BindView(R.id.iv_column_top)
    ImageView iv_column_top;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.headLayout)
    LinearLayout headLayout;
    @BindView(R.id.medal_recycle)
    RecyclerView medal_recycle;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.mainVpContainer)
    ViewPager mainVpContainer;
    @BindView(R.id.rl_create_live)
    RelativeLayout rlCreateLive;
    @BindView(R.id.iv_card)
    ImageView iv_card;
    @BindView(R.id.rl_create_dynamic)
    RelativeLayout rlCreateDynamic;

    @BindView(R.id.magicindicator_view)
    RelativeLayout magicindicatorView;
    /**
     * Whether the current user follows the viewed user. It is passed to followAction so the
     * presenter knows which way to toggle, and it is rewritten by doFollowSuccess and by the
     * follow-change events.
     */
    private boolean isFollow;
    private int userId;
    private ArrayList<String> titles;
    private ArrayList<Integer> counts;
    CustomActionProvider actionProvider;
    /**
     * bottomIndex and topIndex are one-shot latches for the offset listener. Each is 0 until its
     * edge (fully expanded or fully collapsed) is first reached, then it is counted up so the
     * restyling runs once per arrival. It is reset to 0 as soon as the offset leaves that edge.
     */
    private int bottomIndex;
    private int topIndex;
    /**
     * Unread-message flag set by showUnRead. It is read only when setStatus is next called on the
     * action provider.
     */
    private boolean isHasMsg;
    private boolean isTop;
    /**
     * Index of the tab last selected or requested. It can be -1 after initMagicIndicator if the
     * tab named by selectType was not added.
     */
    private int selectIndex;
    /**
     * Source tag sent with one-pass login requests and matched against PopCentEvent.from_type, so
     * point popups raised for other sources are ignored here.
     */
    private String current_from_tag = "personal";
    private boolean isMe;
    private int tag_from_position;
    private int communityType;
    private AlertDialog alertDialog;
    private Context context;
    private SelectionColumnLiveFragment columnLiveFragment;
    private SelectionColumnDynamicFragment columnDynamicFragment;
    private SelectionColumnWeiWenFragment columnWeiWenFragment;
    private SelectionAuthorArticleFragment authorArticleFragment;
    /**
     * isCreateLiveStudio and isHasLives are only ever set to true, and always together. This
     * happens either from a positive live topic total or from CanCreateLiveEvent, and both must be
     * true for the create-live button to show.
     */
    private boolean isCreateLiveStudio;
    /**
     * Live room id from CanCreateLiveEvent, passed to CreateLivesActivity. It stays 0 until that
     * event arrives.
     */
    private int liveRoomId;
    private String nickName;
    private SelectionUserTitleAdapter medalAdapter;
    private String desc;
    private NewColumnDetailBean columnDetailBean;
    /**
     * Which tab opens first: "column" selects the article tab, "lives" selects the live tab, and
     * anything else selects the first tab.
     */
    private String selectType = "index";
    private boolean isCreateDynamic;
    private int position;
    /**
     * time and title come from HasArticleEvent and are forwarded to the share-card screen.
     */
    private long time;
    private String title;
    /**
     * Card popup, created on the first tap of the card icon and reused afterwards.
     */
    private UserCardPopupwindow popupwindow;
    private boolean isHasLives;
    private NewPointActionBean pointActionBean;
    private String avatar;

    /**
     * Builds the Dagger component from the app component and a module holding this view, then
     * injects. This supplies the mPresenter used by getData and by the follow buttons.
     */
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerFeaturedPersonalDetailComponent
                .builder()
                .appComponent(appComponent)
                .featuredPersonalDetailModule(new FeaturedPersonalDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_selection_column_detail;
    }

    @Override
    public void init() {

        // Registering before any request is sent lets this activity receive bus events posted
        // while the profile loads; onDestroy unregisters.
        RxBus.get().register(this);
        mImmersionBar.titleBar(toolbar).init();
        StatusBarUtils.setStatusBarHideBackground(this, true);
        ButterKnife.bind(this);
        context = this;
        // author_id defaults to 0 when absent, and that id goes into every presenter call and
        // every tab bundle.
        userId = getIntent().getIntExtra("author_id", 0);
        selectType = getIntent().getStringExtra("select");
        // A null extra would make the String switch in initMagicIndicator throw a
        // NullPointerException. A missing or empty value therefore falls back to "index", which
        // maps to the first tab.
        if (TextUtils.isEmpty(selectType)) {
            selectType = "index";
        }
        pointActionBean = (NewPointActionBean) getIntent().getSerializableExtra("point");
        // When the caller passed a point-action bean, its popup is shown after a 2000 ms delay
        // through the same handler the bus uses.
        if (pointActionBean != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onPointAction(pointActionBean);
                }
            }, 2000);
        }
        // isMe is true only when a user is logged in, their stored info is present and their id
        // equals author_id. When a user is logged in but has no stored info, isMe keeps its
        // default of false.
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
        // Logs a homepage_show event with the viewed user id as p1.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("p1", userId + "");
        StatisticsUtils.onEventObject(context, "homepage_show", hashMap);
        initView();
        initData();
    }

    private void initView() {
        // Medals scroll in a single horizontal row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        medal_recycle.setLayoutManager(layoutManager);

        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icon_column_back_white));
        // setOutlineProvider exists only from API 21, so older devices skip it. On newer ones the
        // app bar gets no outline while the collapsing layout keeps a bounds outline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appBarLayout.setOutlineProvider(null);
            collapsingToolbarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Navigation taps act like the back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Called with the app bar's vertical offset i, which is 0 when the bar is fully expanded
        // and negative while it collapses.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {

                // Toolbar opacity follows the scroll. With a total scroll range of 300 and i =
                // -150 the fraction is 0.5, so changeAlpha halves the colour's alpha.
                float alpha = Math.abs(1.0f * i) / appBarLayout.getTotalScrollRange();
                toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.color_252529), alpha));

                // Header fully collapsed
                if (i == -headLayout.getHeight() + toolbar.getHeight()) {

                    // Reached when the offset equals toolbar height minus header height; for
                    // example, a 600 px header and a 150 px toolbar give -450. The toolbar title
                    // then shows the nickname and, on other users' pages, the compact follow
                    // button.
                    if (topIndex == 0) {
                        if (isMe) {
                            tv_title_author_follow.setVisibility(View.GONE);
                        } else {
                            tv_title_author_follow.setVisibility(View.VISIBLE);
                        }
                        textTitlename.setText(nickName);
                        textTitlename.setTextColor(getResources().getColor(R.color.color_white));
                        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icon_column_back_white));
                        isTop = false;
                        // Scroll callbacks can arrive before onCreateOptionsMenu has set the
                        // provider, hence the null check.
                        if (actionProvider != null) actionProvider.setStatus(isMe, isTop, isHasMsg);
                        mImmersionBar.titleBar(toolbar).init();
                        StatusBarUtils.setStatusBarHideBackground(SelectionPersonalDetailActivity.this, true);
                        topIndex++;
                    }
                } else {
                    topIndex = 0;
                }

                // Header fully expanded
                if (i == 0) {
                    // At full expansion the toolbar title is cleared and the compact follow button
                    // hidden, since the header shows both. isTop is reset 100 ms later through the
                    // toolbar's message queue rather than at once.
                    if (bottomIndex == 0) {
                        tv_title_author_follow.setVisibility(View.GONE);
                        textTitlename.setText("");
                        textTitlename.setTextColor(getResources().getColor(R.color.color_white));
                        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icon_column_back_white));
                        toolbar.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isTop = false;
                                if (actionProvider != null) actionProvider.setStatus(isMe, isTop, isHasMsg);
                            }
                        }, 100);
                        mImmersionBar.titleBar(toolbar).init();
                        StatusBarUtils.setStatusBarHideBackground(SelectionPersonalDetailActivity.this, true);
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
     * Requests the profile. The unread count is asked for only on one's own page, so isHasMsg
     * stays false for other users.
     */
    private void getData() {
        mPresenter.getColumnInfo(userId);
        if (isMe) {
            mPresenter.getUnRead();
        }
    }

    @Override
    public void showUnRead(boolean b) {
        // Stores b unchanged; the menu reflects it the next time setStatus runs.
        if (b) {
            isHasMsg = true;
        } else {
            isHasMsg = false;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * Builds the tab pages and the parallel titles and counts lists from columnDetailBean, so it
     * must run only after showColumnData has stored the bean. The dynamic tab always comes first.
     * The article tab is always added on one's own page, but for other users only with a positive
     * count. The live tab needs the stored lives_visible flag to be 1, and the talks tab needs
     * isCreateDynamic and, for other users, a positive count. Example: another user with 12
     * articles, lives_visible 1, no lives, talk permission and no talks gets titles 动态, 文章, 直播
     * with counts 0, 12, 0.
     */
    private void initMagicIndicator() {
        List<Fragment> list = new ArrayList<>();
        titles = new ArrayList<>();
        counts = new ArrayList<>();
        Bundle bundle = new Bundle();
        int hasCircle = SharedPreferencesUtil.getInstance(getApplicationContext()).getInt("circle_visible", 0);
        //直播，1显示，0隐藏
        int hasLives = SharedPreferencesUtil.getInstance(getApplicationContext()).getInt("lives_visible", 0);
        titles.add("动态");
        // counts holds one number per title at the same index; a 0 hides the count label in
        // getTitleView.
        counts.add(0);
        columnDynamicFragment = new SelectionColumnDynamicFragment();
        bundle.putInt("id", userId);
        bundle.putBoolean("isMe", isMe);
        bundle.putBoolean("isFollow", isFollow);
        columnDynamicFragment.setArguments(bundle);
        list.add(columnDynamicFragment);
        if (isMe) {
            if (columnDetailBean.getTopic_count_total() > 0) {
                titles.add("文章");
                counts.add(columnDetailBean.getTopic_count_total());
            } else {
                titles.add("文章");
                counts.add(0);
            }
            authorArticleFragment = new SelectionAuthorArticleFragment();
            bundle.putString("author_id", String.valueOf(userId));
            authorArticleFragment.setArguments(bundle);
            list.add(authorArticleFragment);
        } else {
            if (columnDetailBean.getTopic_count_total() > 0) {
                titles.add("文章");
                counts.add(columnDetailBean.getTopic_count_total());
                authorArticleFragment = new SelectionAuthorArticleFragment();
                bundle.putString("author_id", String.valueOf(userId));
                authorArticleFragment.setArguments(bundle);
                list.add(authorArticleFragment);
            }

        }

        if (hasLives == 1) {
            if (columnDetailBean.getLive_topic_total() > 0) {
                titles.add("直播");
                counts.add(columnDetailBean.getLive_topic_total());
            } else {
                titles.add("直播");
                counts.add(0);
            }
            columnLiveFragment = new SelectionColumnLiveFragment();
            bundle.putInt("id", userId);
            bundle.putBoolean("isMe", isMe);
            columnLiveFragment.setArguments(bundle);
            list.add(columnLiveFragment);
        }
        // The talks tab exists only with talk permission (is_talk 1 in showColumnData), which is
        // why onPageSelected skips its check when isCreateDynamic is false.
        if (isCreateDynamic) {
            if (isMe) {
                if (columnDetailBean.getTalk_total() > 0) {
                    titles.add("微文");
                    counts.add(columnDetailBean.getTalk_total());
                } else {
                    titles.add("微文");
                    counts.add(0);
                }
                columnWeiWenFragment = new SelectionColumnWeiWenFragment();
                bundle.putInt("id", userId);
                bundle.putBoolean("isMe", isMe);
                bundle.putBoolean("isFollow", isFollow);
                columnWeiWenFragment.setArguments(bundle);
                list.add(columnWeiWenFragment);
            } else {
                if (columnDetailBean.getTalk_total() > 0) {
                    titles.add("微文");
                    counts.add(columnDetailBean.getTalk_total());
                    columnWeiWenFragment = new SelectionColumnWeiWenFragment();
                    bundle.putInt("id", userId);
                    bundle.putBoolean("isMe", isMe);
                    bundle.putBoolean("isFollow", isFollow);
                    columnWeiWenFragment.setArguments(bundle);
                    list.add(columnWeiWenFragment);
                }
            }
        }


        // The adapter receives the fragment and title lists in the same order, so page index i
        // matches titles.get(i) and counts.get(i) in all the code below.
        TagDetailsViewPagerAdapter pagerAdapter = new TagDetailsViewPagerAdapter(getSupportFragmentManager(), this);
        pagerAdapter.setFragmentList(list);
        pagerAdapter.setTabTitleList(titles);
        mainVpContainer.setAdapter(pagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tab titles across the indicator's full width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each tab view is inflated from its own layout and holds a title and a count
                // label. A count is shown in brackets, so 12 becomes "(12)", and a count of 0
                // hides the label.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                commonPagerTitleView.setContentView(R.layout.view_new_column_textview_incator);
                //title
                TextView titleText = (TextView) commonPagerTitleView.findViewById(R.id.column_text_indicator);
                titleText.setText(titles.get(index));
                TextView countText = (TextView) commonPagerTitleView.findViewById(R.id.column_text_icount);
                if (counts.get(index) == 0) {
                    countText.setVisibility(View.GONE);
                } else {
                    countText.setVisibility(View.VISIBLE);
                    countText.setText("(" + counts.get(index) + ")");
                }

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // A selected tab turns white and bold. The floating create buttons are
                        // then chosen from the tab title, and only on one's own page: the
                        // create-talk button on the talks tab when isCreateDynamic is set, the
                        // create-live button on the live tab when both live flags are set, and
                        // neither button elsewhere.
                        selectIndex = index;

                        titleText.setTextSize(17f);
                        titleText.setTextColor(getResources().getColor(R.color.color_white));
                        titleText.setTypeface(Typeface.DEFAULT_BOLD);

                        countText.setTextSize(13f);
                        countText.setTextColor(getResources().getColor(R.color.color_white));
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
                        // A deselected tab keeps the same sizes but switches to grey and normal
                        // weight, so only colour and weight mark the selection.
                        titleText.setTextSize(17f);
                        titleText.setTextColor(getResources().getColor(R.color.color_767680));
                        titleText.setTypeface(Typeface.SANS_SERIF);
                        countText.setTextSize(13f);
                        countText.setTextColor(getResources().getColor(R.color.color_767680));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float v, boolean b) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float v, boolean b) {

                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tab tap logs homepage_click with the user id as p1 and a p2 chosen
                        // from the tapped title. The dynamic tab matches none of the titles and
                        // sends p1 alone. The tap then records the index and moves the pager.
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("p1", userId + "");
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
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no underline indicator is drawn beneath the tabs.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        mainVpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // p2 is chosen from the title at the page position, as for tab clicks. Talks,
                // lives and columns pages send their tab name. Any other page sends p1 alone.
                if (isCreateDynamic) {

                    HashMap<String, String> map = new HashMap<>();
                    map.put("p1", userId + "");

                    if (position == titles.indexOf("微文")) {
                        map.put("p2", "tab_talks");
                    } else if (position == titles.indexOf("直播")) {
                        map.put("p2", "tab_lives");
                    } else if (position == titles.indexOf("文章")) {
                        map.put("p2", "tab_columns");
                    }
                    StatisticsUtils.onEventObject(context, "homepage_click", map);
                } else {

                    // Without isCreateDynamic no talks tab was added, so its check is left out
                    // here.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("p1", userId + "");
                    if (position == titles.indexOf("直播")) {
                        map.put("p2", "tab_lives");
                    } else if (position == titles.indexOf("文章")) {
                        map.put("p2", "tab_columns");
                    }
                    StatisticsUtils.onEventObject(context, "homepage_click", map);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Allowing as many offscreen pages as there are tabs keeps every tab's fragment alive
        // while switching.
        mainVpContainer.setOffscreenPageLimit(titles.size());
        ViewPagerHelper.bind(magicIndicator, mainVpContainer);

        // indexOf gives -1 when the requested tab was not added, for example "lives" while
        // lives_visible is 0. The CanCreateLiveEvent handler checks for a negative selectIndex.
        switch (selectType) {
            case "column":
                selectIndex = titles.indexOf("文章");
                break;
            case "lives":
                selectIndex = titles.indexOf("直播");
                break;
            default:
                selectIndex = 0;
                break;
        }
        mainVpContainer.setCurrentItem(selectIndex);
        // When only the dynamic tab exists, the tab strip is hidden.
        if (titles.size() > 1) {
            magicIndicator.setVisibility(View.VISIBLE);
        } else {
            magicIndicator.setVisibility(View.GONE);
        }

    }

    /**
     * Presenter callback with the profile. It stores the bean and nickname, then sets the flags
     * that initMagicIndicator reads before calling it, so this order of steps decides which tabs
     * and buttons appear.
     */
    @Override
    public void showColumnData(NewColumnDetailBean columnData) {
        this.columnDetailBean = columnData;
        nickName = columnData.getNickname();
        int live_topic_total = columnData.getLive_topic_total();
        if (live_topic_total > 0) {
            isCreateLiveStudio = true;
            isHasLives = true;
        }
        // Only an is_talk of 1 adds the talks tab; the flag is never cleared once set.
        int isTalk = columnData.getUser_permission().getIs_talk();
        if (isTalk == 1) {
            isCreateDynamic = true;
        }
        showHeadData();
        initMagicIndicator();
    }

    private void showHeadData() {
        // The header image fills the screen width, with a height of 0.85 times that width. For
        // example, 1080 px wide gives 918 px high, with the int cast truncating any fraction.
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_column_top.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = (int) (layoutParams.width * 0.85);
        iv_column_top.setLayoutParams(layoutParams);

        GlideUtils.avatarImage(this, columnDetailBean.getAvatar(), avatarImg);
        tvNickname.setText(columnDetailBean.getNickname());
        fansNumText.setText(columnDetailBean.getFollowers());
        followNumText.setText(columnDetailBean.getFollowing());
        lookNumText.setText(columnDetailBean.getTopic_read_total());
        // Certification levels 1, 2, 3, 5 and 7 each get a badge, and levels 2 and 5 share
        // icon_level_2. Any other level makes the badge INVISIBLE, which keeps its space in the
        // layout.
        switch (columnDetailBean.getCertification_level()) {
            case 7:
                communityImg.setVisibility(View.VISIBLE);
                communityImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_4));
                break;
            case 3:
                communityImg.setVisibility(View.VISIBLE);
                communityImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_1));
                break;
            case 5:
                communityImg.setVisibility(View.VISIBLE);
                communityImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_2));
                break;
            case 2:
                communityImg.setVisibility(View.VISIBLE);
                communityImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_2));
                break;
            case 1:
                communityImg.setVisibility(View.VISIBLE);
                communityImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_3));
                break;
            default:
                communityImg.setVisibility(View.INVISIBLE);
                break;
        }

        // On one's own page both follow buttons are hidden. For other users the header button and
        // the toolbar button share one behaviour: a logged-in user toggles through followAction
        // with the current isFollow, and anyone else is sent to one-pass login tagged "personal".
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

            isFollow = columnDetailBean.isIs_follow();
            setFollow(isFollow);
        }
        // Before the menu exists, onCreateOptionsMenu shows this status when it creates it.
        if (actionProvider != null) actionProvider.setStatus(isMe, isTop, isHasMsg);

        String description = columnDetailBean.getCertification_description();
        // An empty certification description is replaced by a text chosen by level. Levels 1 and 3
        // share one text, and any level not listed, 7 included, gets the default.
        if (TextUtils.isEmpty(description)) {
            switch (columnDetailBean.getCertification_level()) {
                case 1:
                    description = "正在创作中，快来关注我～";
                    break;
                case 2:
                    description = "点击关注，及时掌握官方动态～";
                    break;
                case 3:
                    description = "正在创作中，快来关注我～";
                    break;
                case 5:
                    description = "关注我，了解一手资讯～";
                    break;
                default:
                    description = "作者忙的飞起，忘了介绍自己";
                    break;
            }
        }
        tvUserDesc.setText(description);
        Drawable drawableRight = context.getResources().getDrawable(R.drawable.icon_column_arrow);
        // setCompoundDrawables draws a drawable only within its bounds, so the arrow is first
        // given its own minimum size.
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        tvUserDesc.setCompoundDrawablePadding(5);
        tvUserDesc.setCompoundDrawables(null, null, drawableRight, null);
        // Tapping the description opens the user card screen with the whole profile bean and the
        // user id.
        tvUserDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SelectionPersonalDetailActivity.this, SelectionUserCardActivity.class);
                intent.putExtra("columnInfoBean", columnDetailBean);
                intent.putExtra("author_id", userId);
                startActivity(intent);
            }
        });

        // The medal row shows only for a non-null, non-empty list; otherwise it is removed from
        // the layout.
        if (columnDetailBean.getMedals() != null && columnDetailBean.getMedals().size() > 0) {
            medal_recycle.setVisibility(View.VISIBLE);
            medalAdapter = new SelectionUserTitleAdapter(this);
            medal_recycle.setAdapter(medalAdapter);
            medalAdapter.update(columnDetailBean.getMedals());
        } else {
            medal_recycle.setVisibility(View.GONE);
        }

        iv_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupwindow == null) {
                    popupwindow = new UserCardPopupwindow(SelectionPersonalDetailActivity.this, 2);
                }
                // Data is set on every tap so that a reused popup shows the current bean.
                popupwindow.setData(columnDetailBean);
                popupwindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

            }
        });
    }

    /**
     * Restyles both follow buttons for the given state. The header button also toggles its
     * selected state, while the toolbar button swaps backgrounds. When not followed the header
     * reads "+关注" and the toolbar reads "关注".
     */
    private void setFollow(boolean follow) {
        if (follow) {
            tvFollow.setSelected(true);
            tvFollow.setText("已关注");
            tvFollow.setBackgroundResource(R.drawable.shape_selection_column_follow);
            tv_title_author_follow.setText("已关注");
            tv_title_author_follow.setTextColor(getResources().getColor(R.color.color_white));
            tv_title_author_follow.setBackgroundResource(R.drawable.shape_title_selected_circle_btn_bg);
        } else {
            tvFollow.setSelected(false);
            tvFollow.setText("+关注");
            tvFollow.setBackgroundResource(R.drawable.shape_selection_column_follow);
            tv_title_author_follow.setText("关注");
            tv_title_author_follow.setTextColor(getResources().getColor(R.color.color_white));
            tv_title_author_follow.setBackgroundResource(R.drawable.shape_gradient_circle_btn_bg);
        }
    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void showDataError(String msg) {
        ToastUtils.showToast(context, msg);
    }

    @Override
    public void doFollowSuccess(boolean status, NewPointActionBean actionBean) {
        // The new state is the inverse of status, so status true leaves isFollow false. A point
        // popup then appears if the returned action has status 1, and both follow events are
        // posted for other screens. This activity also subscribes to FollowChangeEvent, and that
        // handler sets the same value.
        isFollow = !status;
        setFollow(isFollow);
        if (actionBean != null && actionBean.getStatus() == 1) {
            BaseUtils.newShowPoint(SelectionPersonalDetailActivity.this, actionBean, getWindow().getDecorView());
        }
        RxBus.get().post(new AttentionEvent());
        RxBus.get().post(new FollowChangeEvent(isFollow));

    }

    @Override
    public void doFollowFailure(String msg) {
        ToastUtils.showToast(context, msg);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(getApplicationContext(), msg);
    }


    /**
     * Keeps the provider in actionProvider, which the offset listener, showHeadData and
     * onWindowFocusChanged also update. Option 4 opens the message centre on one's own page, or
     * otherwise a chat with this user. Option 3 opens the share card with the bean plus the time
     * and title from HasArticleEvent. Option 2 opens profile editing, and option 1 opens a report
     * with source 1 and this user id. Options 1 and 2, and the chat, send logged-out users to
     * one-pass login.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_column, menu);
        final MenuItem item = menu.findItem(R.id.menu1);
        actionProvider = (CustomActionProvider) MenuItemCompat.getActionProvider(item);
        // Makes the provider's icons now, so a profile that came first shows its status at once.
        item.getActionView();
        actionProvider.setStatus(isMe, isTop, isHasMsg);
        actionProvider.setOnClickListener(0, new CustomActionProvider.OnClickListener() {
            @Override
            public void onClick(int option) {
                switch (option) {
                    case 4:
                        if (isMe) {
                            Intent intent = new Intent(SelectionPersonalDetailActivity.this, NewMessageCenterActivity.class);
                            startActivity(intent);
                        } else {
                            if (!UserUtils.isNotLogin(SelectionPersonalDetailActivity.this)) {
                                Intent intent = new Intent(SelectionPersonalDetailActivity.this, ChatDetailActivity.class);
                                intent.putExtra("toUserId", userId);
                                startActivity(intent);
                            } else {
                                BaseUtils.getOnePassLogin(SelectionPersonalDetailActivity.this, current_from_tag);
                            }
                        }

                        break;
                    case 3:
                        Intent intent = new Intent(SelectionPersonalDetailActivity.this, SelectionShareUserCardActivity.class);
                        intent.putExtra("columnInfoBean", columnDetailBean);
                        intent.putExtra("time", time);
                        intent.putExtra("title", title);
                        startActivity(intent);
                        break;
                    case 2:
                        if (!UserUtils.isNotLogin(getApplicationContext())) {
                            startActivity(new Intent(getApplicationContext(), EditUserInfoActivity.class));
                        } else {
                            BaseUtils.getOnePassLogin(getApplicationContext(), current_from_tag);
                        }
                        break;
                    case 1:
                        if (!UserUtils.isNotLogin(getApplicationContext())) {
                            Intent intent1 = new Intent(getApplicationContext(), ReportActivity.class);
                            intent1.putExtra("source", 1);
                            intent1.putExtra("user_id", userId);
                            startActivity(intent1);
                        } else {
                            BaseUtils.getOnePassLogin(getApplicationContext(), current_from_tag);
                        }
                        break;
                }
            }
        });

        return true;
    }


    /**
     * Each time the window gains or loses focus, the provider gets the current isMe, isTop and
     * isHasMsg, so an unread flag that arrived after the menu was built appears here;
     * setFollowShow(true) is also applied.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        actionProvider.setStatus(isMe, isTop, isHasMsg);
        actionProvider.setFollowShow(true);
    }

    /**
     * Keeps the colour's red, green and blue and scales only its alpha by fraction, truncating the
     * result. For example, alpha 255 with fraction 0.5 gives 127. The offset listener supplies
     * fractions from 0 to 1.
     */
    public int changeAlpha(int color, float fraction) {
        int alpha = (int) (Color.alpha(color) * fraction);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init so the bus stops calling into a destroyed activity.
        RxBus.get().unregister(this);
    }


    @Subscribe
    public void getPopCent(PopCentEvent event) {
        // Only popups raised for the "personal" source are shown, and only when the change has
        // status 1.
        if (current_from_tag.equals(event.from_type)) {
            if (event.change.getStatus() == 1) {
                BaseUtils.newShowPoint(SelectionPersonalDetailActivity.this, event.change, getWindow().getDecorView());
            }
        }
    }

    /**
     * FollowChangeEvent and LivesFollowEvent from other screens both overwrite isFollow and
     * restyle the buttons, so the next tap toggles from the new state.
     */
    @Subscribe
    public void changeFollow(FollowChangeEvent event) {
        isFollow = event.isFollow;
        setFollow(isFollow);
    }

    @Subscribe
    public void changeFollow(LivesFollowEvent event) {
        isFollow = event.isFollow;
        setFollow(isFollow);
    }


    /**
     * Called both by the bus and by the delayed runnable in init; a status of 1 shows the point
     * popup over the decor view.
     */
    @Subscribe
    public void onPointAction(NewPointActionBean pointActionBean) {
        Log.d("yaksa", "onPointAction pointActionBean.getStatus() = " + pointActionBean.getStatus());
        if (pointActionBean.getStatus() == 1) {
            BaseUtils.newShowPoint(SelectionPersonalDetailActivity.this, pointActionBean, getWindow().getDecorView());
        }
    }

    @Subscribe
    public void onMessageEvent(ChangeSystemImgEvent message) {
    }

    /**
     * Grants live creation by storing the room id for btnCreateLives and setting both live flags.
     * Before the tabs exist, titles is null and only the flags are kept. Afterwards the button
     * appears at once only if the selected tab is the live tab, and the selectIndex check covers a
     * -1 left by a missing tab.
     */
    @Subscribe
    public void onMessageEvent(CanCreateLiveEvent message) {
        isCreateLiveStudio = true;
        liveRoomId = message.id;
        isHasLives = true;
        if (titles != null && selectIndex >= 0 && titles.get(selectIndex).equals("直播")) {
            rlCreateLive.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onMessageEvent(HasArticleEvent message) {
        // Stored for the share card opened by menu option 3.
        time = message.time;
        title = message.title;
    }

    @OnClick(R.id.rl_create_live)
    public void btnCreateLives() {
        Intent intent = new Intent(SelectionPersonalDetailActivity.this, CreateLivesActivity.class);
        intent.putExtra("livesId", liveRoomId);
        startActivity(intent);
    }

    @OnClick(R.id.rl_create_dynamic)
    public void btnCreateDynamic() {
        Intent intent = new Intent(SelectionPersonalDetailActivity.this, SendDynamicActivity.class);
        startActivity(intent);
    }


}
