/*
 * Shows the square page: an ad banner, a forum list, a two-option PK vote, two swipeable feed tabs
 * and a button for creating a post. init binds the views, logs an entry event, builds the fixed
 * widgets in initView and then asks the presenter for ads, forums, the vote and, for logged-in
 * users, the column permissions. The presenter answers through the show callbacks, which fill or
 * hide each section. A vote tap sends JSON through the presenter, and the result comes back in
 * voteSuccess. Login and logout events from RxBus rerun the same requests, so the page follows the
 * user's state.
 */
package com.quarefen.app.view.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerSquareDetailComponent;
import com.quarefen.app.di.module.SquareDetailModule;
import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.model.home.ForumListBean;
import com.quarefen.app.model.live.PushVoteRequest;
import com.quarefen.app.model.live.VoteActionBean;
import com.quarefen.app.model.user.QuarefenNewUserBean;
import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.model.user.UnLoginBean;
import com.quarefen.app.presenter.contract.SquareDetailContract;
import com.quarefen.app.presenter.home.SquareDetailPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.StatisticsUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.article.ArticleDetitalActivity;
import com.quarefen.app.view.circle.SendDynamicActivity;
import com.quarefen.app.view.home.adapter.SquareCustomViewHolder;
import com.quarefen.app.view.home.adapter.SquareForumListAdapter;
import com.quarefen.app.view.home.adapter.TagDetailsViewPagerAdapter;
import com.quarefen.app.view.home.fragment.SquareDynamicFragment;
import com.quarefen.app.view.widget.SquareRedGreenLine;
import com.ms.banner.Banner;
import com.ms.banner.listener.OnBannerClickListener;

import java.math.BigDecimal;
import java.text.DecimalFormat;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Loads data only through mPresenter; this class renders what the callbacks return and forwards
 * taps to the presenter.
 */
public class SquareDetailActivity extends NewBaseActivity<SquareDetailPresenter> implements SquareDetailContract.ISquareDetailView {


    /**
     * These fields are filled by ButterKnife.bind in init and stay null until then, so no view
     * code may run before that call.
     */
    @BindView(R.id.view_title_bar_back_imageview)
    ImageView backImageview;
    @BindView(R.id.view_title_bar_title_textview)
    TextView titleTextview;
    @BindView(R.id.magic_indicator_cicle_detail)
    MagicIndicator magicIndicator;
    @BindView(R.id.main_vp_container)
    ViewPager mainVpContainer;
    //pk view
    @BindView(R.id.ll_pk_view)
    LinearLayout ll_pk_view;
    @BindView(R.id.ll_select_pk)
    LinearLayout ll_select_pk;
    @BindView(R.id.rl_unselect_pk)
    RelativeLayout rl_unselect_pk;
    @BindView(R.id.tv_pk_title)
    TextView tv_pk_title;
    @BindView(R.id.tv_select_title1)
    TextView tv_select_title1;
    @BindView(R.id.tv_select_title2)
    TextView tv_select_title2;
    @BindView(R.id.tv_select_change1)
    TextView tv_select_change1;
    @BindView(R.id.tv_select_change2)
    TextView tv_select_change2;
    /**
     * Receives the two option shares as fractions that add up to about 1.
     */
    @BindView(R.id.red_green_line)
    SquareRedGreenLine red_green_line;
    @BindView(R.id.tv_unselect_title1)
    TextView tv_unselect_title1;
    @BindView(R.id.tv_unselect_title2)
    TextView tv_unselect_title2;
    @BindView(R.id.tv_select_btn1)
    TextView tv_select_btn1;
    @BindView(R.id.tv_select_btn2)
    TextView tv_select_btn2;

    //ad
    @BindView(R.id.rl_ad_banner)
    RelativeLayout rl_ad_banner;
    @BindView(R.id.banner)
    Banner banner;
    //forum
    @BindView(R.id.recyclerview_square_forum)
    RecyclerView recyclerViewForum;
    @BindView(R.id.tv_forum_more)
    TextView tv_forum_more;

    //create_dynamic
    @BindView(R.id.rl_create_dynamic)
    RelativeLayout rl_create_dynamic;

    /**
     * Set to this in init; the forum "more" click and showDataError use it.
     */
    private Context context;
    /**
     * Tab labels, with index i matching fragment i. Its size also sets the navigator count and the
     * pager's offscreen limit.
     */
    private ArrayList<String> titles;
    private SquareForumListAdapter forumListAdapter;
    /**
     * Sent to the login helper when a logged-out user taps a vote button.
     */
    private String current_from_tag = "square_detail";
    /**
     * The activity's own copy of the latest ads. Banner pages and click lookups both read it, so a
     * click position always indexes this list.
     */
    private List<BannerBean> bannerList = new ArrayList<>();


    @Override
    public int setLayout() {
        return R.layout.activity_square_detail;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the component from the shared AppComponent plus a module holding this view, then
        // injects into this activity.
        DaggerSquareDetailComponent
                .builder()
                .appComponent(appComponent)
                .squareDetailModule(new SquareDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        // Registers so getUser and unLoginBean receive bus events; onDestroy undoes this.
        RxBus.get().register(this);  //注册
        // Must come before initView, which uses the bound views.
        ButterKnife.bind(this);
        context = this;
        titleTextview.setText("微文解盘");

        //进入广场页面 : 社区广场页面进入成功
        //parameter_1 金色用户id
        HashMap<String, String> map = new HashMap<>();
        // p1 holds the user id when logged in and an empty string otherwise, so the event always
        // carries the key.
        if (!UserUtils.isNotLogin(SquareDetailActivity.this)) {
            map.put("p1", String.valueOf(UserUtils.getQuarefenUserId(SquareDetailActivity.this)));
        } else {
            map.put("p1", "");
        }
        StatisticsUtils.onEventObject(this, "square_page_success", map);
        initView();
        initData();
    }

    /**
     * Sets up the widgets only, with no network calls: forum list, banner size, click handlers and
     * the tab pager.
     */
    private void initView() {
        LinearLayoutManager ll_forum = new LinearLayoutManager(this);
        recyclerViewForum.setLayoutManager(ll_forum);
        // Turns off nested scrolling so the list does not take nested scroll events itself.
        recyclerViewForum.setNestedScrollingEnabled(false);
        forumListAdapter = new SquareForumListAdapter(this);
        recyclerViewForum.setAdapter(forumListAdapter);

        //测量屏幕宽高(计算宽高比)
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Banner height is 29% of screen width: a 1080 px wide screen gives (int) 313.2 = 313 px.
        layoutParams.height = (int) (width * 0.29);
        banner.setLayoutParams(layoutParams);

        backImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_forum_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转
                //更多标签
                Intent intent = new Intent(context, ArticleDetitalActivity.class);
                // The page URL is the app's H5 base URL plus "forum.html", opened with type 1.
                intent.putExtra("article_url", AppApplication.getInstanceApplication().getH5Url() + "forum.html");
                intent.putExtra("type", 1);
                context.startActivity(intent);
            }
        });

        rl_create_dynamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转创建页面
                Intent intent = new Intent(SquareDetailActivity.this, SendDynamicActivity.class);
                startActivity(intent);
            }
        });

        initMagicIndicator();

    }

    /**
     * Single reload entry, used at start-up and again by both RxBus subscribers.
     */
    private void initData() {
        getData();

    }

    private void getData() {
        // These three requests run whatever the login state; their results arrive in showSquareAD,
        // showSquareForum and showSquarePK.
        mPresenter.getSquareAD();
        mPresenter.getSquareForum();
        mPresenter.getSquarePK();
        if (!UserUtils.isNotLogin(SquareDetailActivity.this)) {
            // Only logged-in users ask for column info, and showColumnData then decides the
            // button. A logged-out user has the button hidden here, so a logout event hides a
            // button that an earlier login showed.
            mPresenter.getColumnInfo(UserUtils.getQuarefenUserId(this));
        } else {
            rl_create_dynamic.setVisibility(View.GONE);
        }
    }

    //初始化MagicIndicator(Viewpager+Fragment)
    private void initMagicIndicator() {
        //title
        List<Fragment> fragments = new ArrayList<>();
        // Titles and fragments are added in pairs so that index i of both lists is the same tab.
        // The "type" argument, 1 or 2, tells each fragment which feed to load.
        titles = new ArrayList<>();
        titles.add("推荐");
        SquareDynamicFragment mRecommendDynamicFragment = new SquareDynamicFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", 1);
        mRecommendDynamicFragment.setArguments(bundle1);
        fragments.add(mRecommendDynamicFragment);
        titles.add("最新");
        SquareDynamicFragment mNewDynamicFragment = new SquareDynamicFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 2);
        mNewDynamicFragment.setArguments(bundle2);
        fragments.add(mNewDynamicFragment);

        //content
        TagDetailsViewPagerAdapter mainViewPagerAdapter = new TagDetailsViewPagerAdapter(getSupportFragmentManager(), this);
        mainViewPagerAdapter.setFragmentList(fragments);
        mainViewPagerAdapter.setTabTitleList(titles);
        mainVpContainer.setAdapter(mainViewPagerAdapter);
        //初始化指示器
        CommonNavigator commonNavigatorOne = new CommonNavigator(this);
        commonNavigatorOne.setAdjustMode(true);  //关键,非常重要,实现title自适应长度
        commonNavigatorOne.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against titles being null, which gives zero tabs.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each tab inflates the custom layout and keeps its TextView so the listener below
                // can restyle it.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                //自定义title的布局
                commonPagerTitleView.setContentView(R.layout.view_column_textview_incator);
                final TextView titleText = commonPagerTitleView.findViewById(R.id.column_text_indicator);
                titleText.setText(titles.get(index));

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected and deselected keep the same size of 16 and change only colour
                        // and typeface, so switching tabs does not change tab widths.
                        titleText.setTextSize(16.0F);
                        titleText.setTextColor(getResources().getColor(R.color.color_theme));
                        titleText.setTypeface(Typeface.DEFAULT_BOLD);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextSize(16.0F);
                        titleText.setTextColor(getResources().getColor(R.color.color_content));
                        titleText.setTypeface(Typeface.SANS_SERIF);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }
                });

                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is this tab's captured position, so a tap moves the pager to the
                        // matching fragment.
                        mainVpContainer.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;  //指示器可以不显示 仅显示字体样式
            }
        });

        magicIndicator.setNavigator(commonNavigatorOne);
        mainVpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mainVpContainer.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // With a limit equal to the tab count (2), both fragments stay alive while swiping.
        mainVpContainer.setOffscreenPageLimit(titles.size());
        // Forwards the pager's scroll and selection events to the indicator, so swiping also
        // restyles the tabs.
        ViewPagerHelper.bind(magicIndicator, mainVpContainer);
        mainVpContainer.setCurrentItem(0);
    }


    @Override
    public void showColumnData(QuarefenNewUserBean quarefenNewUserBean) {
        // An is_talk of 1 shows the button and any other value hides it; permissions must be
        // present in the bean.
        if (quarefenNewUserBean.getPermissions().getIs_talk() == 1) {
            rl_create_dynamic.setVisibility(View.VISIBLE);
        } else {
            rl_create_dynamic.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSquarePK(VoteActionBean voteActionBean) {
        // A null bean hides the whole vote block.
        if (voteActionBean != null) {
            ll_pk_view.setVisibility(View.VISIBLE);
            tv_pk_title.setText(voteActionBean.getTitle());
            // is_vote decides between the results layout and the two buttons.
            if (voteActionBean.isIs_vote()) {
                //已投票
                rl_unselect_pk.setVisibility(View.GONE);
                ll_select_pk.setVisibility(View.VISIBLE);
                //展示投票结果
                tv_select_title1.setText(voteActionBean.getOption().get(0).getTitle());
                tv_select_title2.setText(voteActionBean.getOption().get(1).getTitle());
                int total_count = voteActionBean.getOption().get(0).getCount() + voteActionBean.getOption().get(1).getCount();
                // Each share is count over total, rounded to two places, the first HALF_DOWN and
                // the second HALF_UP, so exact ties round opposite ways. Counts 1 and 7 give 0.125
                // → 0.12 and 0.875 → 0.88, which add up to 1.00.
                float persent_1 = new BigDecimal((float) voteActionBean.getOption().get(0).getCount() / total_count).setScale(2, BigDecimal.ROUND_HALF_DOWN).floatValue();
                float persent_2 = new BigDecimal((float) voteActionBean.getOption().get(1).getCount() / total_count).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                float end_persent_1 = persent_1, end_persent_2 = persent_2;
                //当赞为0时
                if (persent_1 == 0) {
                    end_persent_1 = (float) 0.03;
                    end_persent_2 = (float) 0.97;
                }
                red_green_line.setPercent(end_persent_1, end_persent_2, 0);
                // The pattern prints a whole number with no decimals, so 0.12 × 100 becomes "12".
                DecimalFormat decimalFormat = new DecimalFormat("######0");
                String persent_str_1 = decimalFormat.format(persent_1 * 100), persent_str_2 = decimalFormat.format(persent_2 * 100);
                tv_select_change1.setText(persent_str_1 + "%");
                tv_select_change2.setText(persent_str_2 + "%");
            } else {
                //未投票
                rl_unselect_pk.setVisibility(View.VISIBLE);
                ll_select_pk.setVisibility(View.GONE);
                //展示选项
                tv_unselect_title1.setText(voteActionBean.getOption().get(0).getTitle());
                tv_unselect_title2.setText(voteActionBean.getOption().get(1).getTitle());
                // Button 1 votes for option 0 and button 2 for option 1. The listeners are set
                // again on each call, so they use the latest bean.
                tv_select_btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!UserUtils.isNotLogin(getApplicationContext())) {
                            //已经登陆
                            int vote_id = voteActionBean.getVote_id();
                            String option_id = voteActionBean.getOption().get(0).getOption_id();
                            List<String> option_ids = new ArrayList<>();
                            option_ids.add(option_id);
                            // The body holds the vote id and a one-element option list, turned
                            // into JSON by Gson. The outcome returns through voteSuccess or
                            // voteFail.
                            PushVoteRequest pushVoteRequest = new PushVoteRequest(vote_id, option_ids);
                            Gson gson = new Gson();
                            String pushVoteJson = gson.toJson(pushVoteRequest);
                            RequestBody requestBodyLiveDetail = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), pushVoteJson);
                            mPresenter.userVote(requestBodyLiveDetail);
                        } else {
                            //未登录
                            BaseUtils.getOnePassLogin(getApplicationContext(), current_from_tag);
                        }
                    }
                });
                tv_select_btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!UserUtils.isNotLogin(getApplicationContext())) {
                            //已经登陆
                            int vote_id = voteActionBean.getVote_id();
                            String option_id = voteActionBean.getOption().get(1).getOption_id();
                            List<String> option_ids = new ArrayList<>();
                            option_ids.add(option_id);
                            PushVoteRequest pushVoteRequest = new PushVoteRequest(vote_id, option_ids);
                            Gson gson = new Gson();
                            String pushVoteJson = gson.toJson(pushVoteRequest);
                            RequestBody requestBodyLiveDetail = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), pushVoteJson);
                            mPresenter.userVote(requestBodyLiveDetail);
                        } else {
                            //未登录
                            BaseUtils.getOnePassLogin(getApplicationContext(), current_from_tag);
                        }
                    }
                });
            }
        } else {
            ll_pk_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSquareAD(List<BannerBean> bannerBeanList) {
        // A non-empty list replaces the cached bannerList. A null or empty list hides the section
        // and returns before the banner is touched, leaving any earlier pages in place.
        if (bannerBeanList != null && bannerBeanList.size() > 0) { //当size大于0时才显示
            rl_ad_banner.setVisibility(View.VISIBLE);
            bannerList.clear();
            bannerList.addAll(bannerBeanList);
        } else {
            if (bannerBeanList == null || bannerBeanList.isEmpty()) {
                rl_ad_banner.setVisibility(View.GONE);
                return;
            }
        }

        // More than one ad uses style 6 with the dot indicator drawables, and exactly one uses
        // style 0 with no dots. Both autoplay every 3000 ms and loop.
        if (bannerList.size() > 1) {
            banner.setAutoPlay(true).setPages(bannerList, new SquareCustomViewHolder())
                    .setDelayTime(3000)
                    .setLoop(true)
                    .setBannerStyle(6)
                    .setIndicatorRes(R.drawable.icon_quotes_indicator_select, R.drawable.icon_quote_indicator_unselect)  //设置小圆点
                    .setOnBannerClickListener(new OnBannerClickListener() {
                        @Override
                        public void onBannerClick(List list, int position) {
                            // position indexes the cached bannerList; the ad's jump type and URL
                            // decide where BaseUtils.jumpNative goes.
                            BannerBean banner1 = bannerList.get(position);
                            BaseUtils.jumpNative(SquareDetailActivity.this, banner1.getJump_type(), banner1.getJump_url(), "");
                        }
                    })
                    .start();
        } else if (bannerList.size() == 1) {
            banner.setAutoPlay(true).setPages(bannerList, new SquareCustomViewHolder())
                    .setDelayTime(3000)
                    .setLoop(true)
                    .setBannerStyle(0)
                    .setOnBannerClickListener(new OnBannerClickListener() {
                        @Override
                        public void onBannerClick(List list, int position) {
                            BannerBean banner1 = bannerList.get(position);
                            BaseUtils.jumpNative(SquareDetailActivity.this, banner1.getJump_type(), banner1.getJump_url(), "");
                        }
                    })
                    .start();
        }

    }


    //showSquareForum
    @Override
    public void showSquareForum(List<ForumListBean> forumListBeanList) {
        // Passes the list to the adapter as received, with no null or empty check here.
        forumListAdapter.updata(forumListBeanList);
    }

    @Override
    public void showDataError(String message) {
        // Uses the activity context, while showError below uses the application context.
        ToastUtils.showToast(context, message);
    }

    /**
     * Network-state and loading callbacks show nothing on this page.
     */
    @Override
    public void noNetWork() {

    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * Repeats the calculation from the voted branch of showSquarePK on the bean the vote returns.
     * Keep both in step when changing the rounding or the 3% floor. The vote block's visibility
     * and title are left as they were.
     */
    @Override
    public void voteSuccess(VoteActionBean voteActionBean) {
        //隐藏未选状态
        rl_unselect_pk.setVisibility(View.GONE);
        ll_select_pk.setVisibility(View.VISIBLE);
        //展示投票结果
        tv_select_title1.setText(voteActionBean.getOption().get(0).getTitle());
        tv_select_title2.setText(voteActionBean.getOption().get(1).getTitle());
        int total_count = voteActionBean.getOption().get(0).getCount() + voteActionBean.getOption().get(1).getCount();
        float persent_1 = new BigDecimal((float) voteActionBean.getOption().get(0).getCount() / total_count).setScale(2, BigDecimal.ROUND_HALF_DOWN).floatValue();
        float persent_2 = new BigDecimal((float) voteActionBean.getOption().get(1).getCount() / total_count).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        float end_persent_1 = persent_1, end_persent_2 = persent_2;
        //当赞为0时
        if (persent_1 == 0) {
            end_persent_1 = (float) 0.03;
            end_persent_2 = (float) 0.97;
        }
        red_green_line.setPercent(end_persent_1, end_persent_2, 0);
        DecimalFormat decimalFormat = new DecimalFormat("######0");
        String persent_str_1 = decimalFormat.format(persent_1 * 100), persent_str_2 = decimalFormat.format(persent_2 * 100);
        tv_select_change1.setText(persent_str_1 + "%");
        tv_select_change2.setText(persent_str_2 + "%");

    }

    /**
     * Nothing is shown on failure, and the vote buttons stay in place for another try.
     */
    @Override
    public void voteFail(String message) {

    }

    @Override
    public void showError(String message) {
        ToastUtils.showToast(getApplicationContext(), message);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so the bus stops calling this activity once it is
        // destroyed.
        RxBus.get().unregister(this);  //反注册
    }

    /**
     * A login event reloads every section, so the create button and the vote state follow the new
     * user.
     */
    @Subscribe
    public void getUser(LoginBean loginBean) {
        //更新数据
        initData();
    }

    /**
     * A logout event reloads too, and the logged-out path in getData hides the create button.
     */
    @Subscribe
    public void unLoginBean(UnLoginBean unLoginBean) {
        //更新数据
        initData();
    }
}
