/*
 * Shows one topic's detail page in the "B" layout: a cover header, link buttons, custom tags, a
 * disclaimer, a list of content modules and a side drawer menu of module titles. The flow starts
 * when init reads the intent extras, prepares the views and asks the presenter for the detail;
 * showProjectDetail then drops modules with no data, builds the menu and queues one slug group per
 * coin module. Those groups are fetched one at a time, and only after the last one answers (or
 * when there are none) does setData fill the screen and swap the progress bar for the scroll view.
 * Later presenter callbacks patch the shared detailBean and push the whole module list back into
 * the content adapter.
 */
package com.quarefen.app.view.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerProjectDetailComponent;
import com.quarefen.app.di.module.ProjectDetailModule;
import com.quarefen.app.listener.ChangeZhuantiColumnListener;
import com.quarefen.app.listener.OnClickCoinDataListener;
import com.quarefen.app.listener.OnClickDownloadImgListener;
import com.quarefen.app.model.home.ProjectChartLineData;
import com.quarefen.app.model.home.ProjectContentCoinBean;
import com.quarefen.app.model.home.ProjectContentModuleBean;
import com.quarefen.app.model.home.ProjectCurrencyListBean;
import com.quarefen.app.model.home.ProjectCustomTag;
import com.quarefen.app.model.home.ProjectDetailBean;
import com.quarefen.app.model.quotes.PopularCurrencyRequest;
import com.quarefen.app.model.share.ShareContent;
import com.quarefen.app.presenter.contract.ProjectDetailContract;
import com.quarefen.app.presenter.home.ProjectDetailPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.StatisticsUtils;
import com.quarefen.app.utils.StatusBarUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.home.adapter.ProjectBContentAdapter;
import com.quarefen.app.view.home.adapter.ZhuantiMenuListAdapter;
import com.quarefen.app.view.widget.CheckAllTextView;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.LivesSharePopupwindow;
import com.quarefen.app.view.widget.ShowAllSpan;
import com.quarefen.app.view.widget.popwindow.ProjectDescBDialLog;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.functions.Action1;

/**
 * <p>专题内容 B模版</p>
 */
public class ProjectDetailBTemplateActivity extends NewBaseActivity<ProjectDetailPresenter> implements ProjectDetailContract.IProjectDetailView, LivesSharePopupwindow.OnShareCompleteListener {
    private Activity context;

    /**
     * Topic id from the intent extra "id"; it is sent to the presenter as a string, so a missing
     * extra (null from getStringExtra) becomes the text "null".
     */
    private String id;
    /**
     * Where the page was opened from; together with sourceId this only feeds the p2 and p3 fields
     * of the page-show statistics event.
     */
    private String source;
    private String sourceId;

    /**
     * Stays null until the first detail response arrives, so any handler reachable before that,
     * such as the share button, must check it first.
     */
    private ProjectDetailBean detailBean;

    private ZhuantiMenuListAdapter menuListAdapter;
    private ProjectBContentAdapter contentAdapter;

    /**
     * Titles of the modules that have data, added in the same order as the modules kept in the
     * content list, so a menu position can be used as a content position.
     */
    private ArrayList<String> menuData;
    @BindView(R.id.ll_right_slide)
    LinearLayout ll_right_slide;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    @BindView(R.id.rv_menu)
    RecyclerView rv_menu;
    @BindView(R.id.tv_table)
    TextView tv_table;
    @BindView(R.id.iv_project_icon)
    CircleImageView iv_project_icon;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.iv_share)
    ImageView iv_share;


    @BindView(R.id.tv_link_zhishi)
    TextView tv_link_zhishi;
    @BindView(R.id.tv_link_github)
    TextView tv_link_github;
    @BindView(R.id.tv_link_telegram)
    TextView tv_link_telegram;
    @BindView(R.id.tv_link_weibo)
    TextView tv_link_weibo;
    @BindView(R.id.tv_link_facebook)
    TextView tv_link_facebook;
    @BindView(R.id.tv_link_medium)
    TextView tv_link_medium;
    @BindView(R.id.tv_link_gongzhong)
    TextView tv_link_gongzhong;
    @BindView(R.id.tv_link_white)
    TextView tv_link_white;
    @BindView(R.id.tv_link_home)
    TextView tv_link_home;
    @BindView(R.id.tv_link_discord)
    TextView tv_link_discord;
    @BindView(R.id.tv_link_twitter)
    TextView tv_link_twitter;

    @BindView(R.id.tv_project_name)
    TextView tv_project_name;
    @BindView(R.id.tv_project_desc)
    CheckAllTextView tv_project_desc;
    @BindView(R.id.tv_remind)
    TextView tv_remind;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;
    @BindView(R.id.iv_project_cover)
    ImageView iv_project_cover;
    @BindView(R.id.recycler_view_data)
    RecyclerView recyclerViewData;
    @BindView(R.id.ll_link)
    LinearLayout ll_link;
    /**
     * Created anew on each share tap; both share callbacks dismiss the latest instance.
     */
    private LivesSharePopupwindow sharePopupwindow;
    @BindView(R.id.loading_progress)
    ProgressBar loading_progress;
    @BindView(R.id.flextbox)
    FlexboxLayout flextbox;


    /**
     * Link targets copied from detailBean in initLink; each click listener reads its field when
     * clicked, not a value captured earlier.
     */
    private String webSite;
    private String whiteBook;
    private String github;
    private String facebook;
    private String twitter;
    private String medium;
    private String discord;
    private String gzh; //公众号
    private String zhishi;
    private String weibo;
    private String telegram;
    private ArrayList<ProjectCustomTag> customTags; //自定义标签

    /**
     * Works together with slugPositions as two parallel queues: each response removes the head of
     * both, so they must always be added to and removed from together.
     */
    private ArrayList<ArrayList<String>> slugList; //存放待请求的slug集合
    private ArrayList<ProjectCurrencyListBean> currencyData;
    private ArrayList<Integer> slugPositions; //slugList中每组对应的Position位置
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view handed to the module and
        // injects it, which is how mPresenter gets set before init uses it.
        DaggerProjectDetailComponent.builder().appComponent(appComponent).projectDetailModule(new ProjectDetailModule(this)).build().inject(this);
    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void noNetWork() {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_project_detail_template_b;
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void init() {
        // Registration here is paired with the unregister in onDestroy.
        RxBus.get().register(this);
        // Binding has to happen before initView, because every annotated view field is null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        mImmersionBar.init();
        StatusBarUtils.setStatusBarHideBackground(this, true);
        context = this;
        // The lists are created before initData starts the request, because the response handlers
        // add to them straight away.
        menuData = new ArrayList<>();
        slugList = new ArrayList<>();
        currencyData = new ArrayList<>();
        slugPositions = new ArrayList<>();

        //专题id
        id = getIntent().getStringExtra("id");
        //来源
        source = getIntent().getStringExtra("source");
        //来源id
        sourceId = getIntent().getStringExtra("sourceId");
        initView();
        initData();

    }

    @SuppressLint("RxLeakDetector")
    private void initView() {
        // Reads the screen width in pixels; both the drawer width and the cover size below are
        // derived from it.
        WindowManager m = (WindowManager) context.getSystemService(Service.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) ll_right_slide.getLayoutParams();
        // The drawer panel takes half the screen, for example 540 px on a 1080 px wide screen.
        params.width = width / 2;
        params.height = DrawerLayout.LayoutParams.MATCH_PARENT;
        ll_right_slide.setLayoutParams(params);

        //动态宽高
        RelativeLayout.LayoutParams headerParams = (RelativeLayout.LayoutParams) iv_project_cover.getLayoutParams();
        headerParams.width = width;
        // The cover keeps a fixed aspect ratio of 0.395 of the width; on a 1080 px screen that is
        // 426.6, cast down to 426 px high.
        headerParams.height = (int) (width * 0.395);
        iv_project_cover.setLayoutParams(headerParams);


        LinearLayoutManager mScrollManager = new LinearLayoutManager(context);
        // The content list's manager gives each item full width and wrap-content height by
        // default, so items stretch across the screen inside the scroll view.
        LinearLayoutManager mScrollManager2 = new LinearLayoutManager(this) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        // Auto-measure lets the list take the height of all its items, which it needs because the
        // outer NestedScrollView does the scrolling.
        mScrollManager2.setAutoMeasureEnabled(true);
        mScrollManager2.setOrientation(OrientationHelper.VERTICAL);

        recyclerViewData.setLayoutManager(mScrollManager2);
        rv_menu.setLayoutManager(mScrollManager);
        recyclerViewData.setHasFixedSize(true);
        // Turning off nested scrolling on both lists leaves all scrolling to the NestedScrollView,
        // so the header and list move as one.
        recyclerViewData.setNestedScrollingEnabled(false);
        rv_menu.setNestedScrollingEnabled(false);

        //专题主体内容
        contentAdapter = new ProjectBContentAdapter(context);
        // Saving an image first asks for external-storage write permission; if granted, the image
        // at imgUrl is saved, and if refused, a toast says storage permission is not enabled.
        contentAdapter.setDownloadClickListener(new OnClickDownloadImgListener() {
            @Override
            public void toDownload(String imgUrl) {
                RxPermissions rxPermissions = new RxPermissions(ProjectDetailBTemplateActivity.this);
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    BaseUtils.doSaveImg(ProjectDetailBTemplateActivity.this, imgUrl);
                                } else {
                                    ToastUtils.showToast(ProjectDetailBTemplateActivity.this, "暂未开启存储权限");
                                }
                            }
                        });
            }
        });
        // A coin tap in a module asks the presenter for that coin's line data; the answer comes
        // back through showCurrencyData with the same selectIndex and pos.
        contentAdapter.setCoinClickListener(new OnClickCoinDataListener() {
            @Override
            public void tochange(int selectIndex, int pos, String slug) {
                mPresenter.getCurrencyBySlug(selectIndex, pos, slug);
            }
        });

        recyclerViewData.setAdapter(contentAdapter);


        menuListAdapter = new ZhuantiMenuListAdapter(context);
        rv_menu.setAdapter(menuListAdapter);

        // Picking a menu entry closes the drawer, then scrolls the content so the chosen item sits
        // near the top of the screen.
        menuListAdapter.setChangeColumnListener(new ChangeZhuantiColumnListener() {
            @Override
            public void changeColumn(final int pos) {
                drawer_layout.closeDrawer(GravityCompat.END);
                // The scroll runs 200 ms later, after the drawer has begun closing, and measures
                // the item's position on screen at that moment.
                scroll_view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int[] location = new int[2];
                        recyclerViewData.getLayoutManager().findViewByPosition(pos).getLocationOnScreen(location);
                        int y = location[1];
                        // Scrolling by the item's screen y minus 45 puts its top 45 px below the
                        // screen top; for example, an item at y = 845 gives scrollBy(0, 800).
                        scroll_view.scrollBy(0, y - 45);
                    }
                }, 200);
            }
        });
    }

    private void initData() {
        // Only the detail request starts here; every later step is driven by the presenter's
        // callbacks.
        mPresenter.getProjectDetail(String.valueOf(id));
    }

    /**
     * Draws the page from a detail whose coin modules already have their currency data. It runs
     * once, when the last slug group returns or when there are no slug groups, and only then does
     * the scroll view replace the progress bar.
     */
    private void setData(ProjectDetailBean detailBean) {
        tv_table.setText(detailBean.getName());

        tv_project_name.setText(detailBean.getName());
        tv_project_desc.setMaxShowLines(2);
        // The description is cut to two lines; the show-all span it adds opens the full-text
        // dialog.
        tv_project_desc.setMyText(detailBean.getDescription());
        tv_project_desc.setOnAllSpanClickListener(new ShowAllSpan.OnAllSpanClickListener() {
            @Override
            public void onClick(View view) {
                showDescDialog();
            }
        });
        GlideUtils.loadImageView(context, detailBean.getApp_background_img(), iv_project_cover); //专题封面
        GlideUtils.loadImageView(context, detailBean.getCover(), iv_project_icon);


        // initLink reads the detailBean field rather than this method's parameter; both callers
        // pass that same object, which showProjectDetail assigns first.
        initLink();

        //只有一个模块且类型为1、2、9时，自动展开
        if (detailBean.getApp_module() != null && detailBean.getApp_module().size() > 0 && detailBean.getApp_module().size() == 1) {

            if (detailBean.getApp_module().get(0).getType() == 1) {
                detailBean.getApp_module().get(0).setExpandClick(1);
            }else if(detailBean.getApp_module().get(0).getType() == 2){
                detailBean.getApp_module().get(0).setExpandClick(1);
            }else if(detailBean.getApp_module().get(0).getType() == 9){
                detailBean.getApp_module().get(0).setExpandClick(1);
            }
        }


        // 获取文本
        String warnText = "免责声明：金色财经作为开放的资讯分享平台，所提供的所有资讯仅代表作者个人观点，与金色财经平台立场无关，且不构成任何投资理财建议";
        SpannableString spannableString = new SpannableString(warnText);
        // 前4个字加粗
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        // The span covers characters 0 to 3, so the four-character label before the colon is bold
        // and the rest stays normal.
        spannableString.setSpan(styleSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_remind.setText(spannableString);


        // Hands the filtered module list, with its currency data attached, to the content adapter.
        contentAdapter.update(detailBean.getApp_module());

        scroll_view.setVisibility(View.VISIBLE);
        loading_progress.setVisibility(View.GONE);
    }

    /**
     * Each fixed link button is shown only when its URL is not empty (TextUtils.isEmpty treats
     * null and "" alike); when tapped, it opens OutSideMiddlePageActivity with the URL in the
     * "url" extra, and otherwise it is hidden.
     */
    private void initLink() {
        webSite = detailBean.getWebsite();
        whiteBook = detailBean.getWhite_book();
        github = detailBean.getGithub();
        facebook = detailBean.getFacebook();
        twitter = detailBean.getTwitter();
        medium = detailBean.getMedium();
        discord = detailBean.getDiscord();
        gzh = detailBean.getGzh();
        zhishi = detailBean.getZsxq();
        weibo = detailBean.getWeibo();
        telegram = detailBean.getTelegram();
        customTags = detailBean.getThe_custom();

        if (!TextUtils.isEmpty(webSite)) {
            tv_link_home.setVisibility(View.VISIBLE);
            tv_link_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ProjectDetailBTemplateActivity.this, OutSideMiddlePageActivity.class);
                    intent.putExtra("url", webSite);
                    startActivity(intent);
                }
            });
        } else {
            tv_link_home.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(whiteBook)) {
            tv_link_white.setVisibility(View.VISIBLE);
            tv_link_white.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ProjectDetailBTemplateActivity.this, OutSideMiddlePageActivity.class);
                    intent.putExtra("url", whiteBook);
                    startActivity(intent);
                }
            });
        } else {
            tv_link_white.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(github)) {
            tv_link_github.setVisibility(View.VISIBLE);
            tv_link_github.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ProjectDetailBTemplateActivity.this, OutSideMiddlePageActivity.class);
                    intent.putExtra("url", github);
                    startActivity(intent);
                }
            });
        } else {
            tv_link_github.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(facebook)) {
            tv_link_facebook.setVisibility(View.VISIBLE);
            tv_link_facebook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ProjectDetailBTemplateActivity.this, OutSideMiddlePageActivity.class);
                    intent.putExtra("url", facebook);
                    startActivity(intent);
                }
            });
        } else {
            tv_link_facebook.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(twitter)) {
            tv_link_twitter.setVisibility(View.VISIBLE);
            tv_link_twitter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ProjectDetailBTemplateActivity.this, OutSideMiddlePageActivity.class);
                    intent.putExtra("url", twitter);
                    startActivity(intent);
                }
            });
        } else {
            tv_link_twitter.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(medium)) {
            tv_link_medium.setVisibility(View.VISIBLE);
            tv_link_medium.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ProjectDetailBTemplateActivity.this, OutSideMiddlePageActivity.class);
                    intent.putExtra("url", medium);
                    startActivity(intent);
                }
            });
        } else {
            tv_link_medium.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(discord)) {
            tv_link_discord.setVisibility(View.VISIBLE);
            tv_link_discord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ProjectDetailBTemplateActivity.this, OutSideMiddlePageActivity.class);
                    intent.putExtra("url", discord);
                    startActivity(intent);
                }
            });
        } else {
            tv_link_discord.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(gzh)) {
            tv_link_gongzhong.setVisibility(View.VISIBLE);
            tv_link_gongzhong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ProjectDetailBTemplateActivity.this, OutSideMiddlePageActivity.class);
                    intent.putExtra("url", gzh);
                    startActivity(intent);
                }
            });
        } else {
            tv_link_gongzhong.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(zhishi)) {
            tv_link_zhishi.setVisibility(View.VISIBLE);
            tv_link_zhishi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ProjectDetailBTemplateActivity.this, OutSideMiddlePageActivity.class);
                    intent.putExtra("url", zhishi);
                    startActivity(intent);
                }
            });
        } else {
            tv_link_zhishi.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(weibo)) {
            tv_link_weibo.setVisibility(View.VISIBLE);
            tv_link_weibo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ProjectDetailBTemplateActivity.this, OutSideMiddlePageActivity.class);
                    intent.putExtra("url", weibo);
                    startActivity(intent);
                }
            });
        } else {
            tv_link_weibo.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(telegram)) {
            tv_link_telegram.setVisibility(View.VISIBLE);
            tv_link_telegram.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ProjectDetailBTemplateActivity.this, OutSideMiddlePageActivity.class);
                    intent.putExtra("url", telegram);
                    startActivity(intent);
                }
            });
        } else {
            tv_link_telegram.setVisibility(View.GONE);
        }


        //设置自定义标签
        if (customTags != null && customTags.size() > 0) {
            for (int i = 0; i < customTags.size(); i++) {
                final ProjectCustomTag customTag = customTags.get(i);
                TextView tv = new TextView(this);
                tv.setText(customTag.getTitle());
                tv.setTextColor(getResources().getColor(R.color.color_767680));
                tv.setTextSize(12);
                tv.setGravity(Gravity.CENTER_VERTICAL);
                tv.setPadding((int) getResources().getDimension(R.dimen.dp_15),
                        (int) getResources().getDimension(R.dimen.dp_12),
                        (int) getResources().getDimension(R.dimen.dp_15),
                        (int) getResources().getDimension(R.dimen.dp_12));
                tv.setBackgroundResource(R.drawable.shape_f9f9f9_40_radius);
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, (int) getResources().getDimension(R.dimen.dp_5), (int) getResources().getDimension(R.dimen.dp_10), (int) getResources().getDimension(R.dimen.dp_5));
                tv.setLayoutParams(params);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tag with no URL is still shown, but tapping it does nothing.
                        if (!TextUtils.isEmpty(customTag.getUrl())) {
                            Intent intent = new Intent(ProjectDetailBTemplateActivity.this, OutSideMiddlePageActivity.class);
                            intent.putExtra("url", customTag.getUrl());
                            startActivity(intent);
                        }
                    }
                });
                flextbox.addView(tv);
            }
        }
    }


    /**
     * Back closes the page, the menu icon opens the right-hand drawer, and the share icon opens
     * the share popup.
     */
    @OnClick({R.id.iv_back, R.id.iv_share, R.id.iv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_menu:
                drawer_layout.openDrawer(GravityCompat.END);
                break;
            case R.id.iv_share:
                shareZhuanti();
                break;
        }
    }

    private void shareZhuanti() {
        // Returns without doing anything if the detail has not loaded yet, since every share field
        // comes from detailBean.
        if (detailBean == null) {
            return;
        }
        ShareContent shareContent = new ShareContent();
        shareContent.setUrl(detailBean.getShare_url());
        shareContent.setId(String.valueOf(detailBean.getId()));
        shareContent.setTitle(detailBean.getName());
        shareContent.setContent(detailBean.getDescription());
        shareContent.setPicUrl(detailBean.getCover());
        shareContent.setEvent("project"); //固定传project
        shareContent.setType(1);   //分享时固定传1

        // The popup is shown centred over the whole window, and this activity receives its
        // completion callbacks.
        sharePopupwindow = new LivesSharePopupwindow(this, shareContent, false);
        sharePopupwindow.setOnShareCompleteListener(this);
        sharePopupwindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);


    }

    @Override
    public void showDataError(String error) {
        // Shows the presenter's error text as a toast using the activity context.
        ToastUtils.showToast(context, error);
    }

    /**
     * Handles the detail response: it logs a page-show event, keeps only modules that have data,
     * collects slug groups from coin modules, then either starts the first coin request or draws
     * the page at once. The menu adapter is updated here, before any coin data arrives.
     */
    @Override
    public void showProjectDetail(final ProjectDetailBean projectDetailBean) {
        detailBean = projectDetailBean;
        HashMap<String, String> map = new HashMap<>();
        map.put("p1", String.valueOf(detailBean.getId()));
        map.put("p2", source);
        map.put("p3", sourceId);
        StatisticsUtils.onEventObject(context, "project_page_show", map);
        // Ids are kept as strings and compared with String.valueOf of each module's id when the
        // modules are removed below.
        final ArrayList<String> nullListData = new ArrayList<>(); //存放数据集合为空的id集合，用作移除
        //有数据的模块加入菜单
        for (int i = 0; i < projectDetailBean.getApp_module().size(); i++) {
            // A module counts as having data if any of its data lists is non-null and non-empty;
            // for data_7 and data_10 the check goes into their nested result lists. Modules that
            // pass put their title in the menu, and the rest have their id recorded for removal.
            if ((projectDetailBean.getApp_module().get(i).getData_1() != null && projectDetailBean.getApp_module().get(i).getData_1().size() > 0) ||
                    (projectDetailBean.getApp_module().get(i).getData_2() != null && projectDetailBean.getApp_module().get(i).getData_2().size() > 0) ||
                    (projectDetailBean.getApp_module().get(i).getData_3() != null && projectDetailBean.getApp_module().get(i).getData_3().size() > 0) ||
                    (projectDetailBean.getApp_module().get(i).getData_4() != null && projectDetailBean.getApp_module().get(i).getData_4().size() > 0 ||
                            (projectDetailBean.getApp_module().get(i).getData_5() != null && projectDetailBean.getApp_module().get(i).getData_5().size() > 0) ||
                            (projectDetailBean.getApp_module().get(i).getData_7() != null && projectDetailBean.getApp_module().get(i).getData_7().getTag_contents_res() != null && projectDetailBean.getApp_module().get(i).getData_7().getTag_contents_res().getList().size() > 0) ||
                            (projectDetailBean.getApp_module().get(i).getData_8() != null && projectDetailBean.getApp_module().get(i).getData_8().size() > 0) ||
                            (projectDetailBean.getApp_module().get(i).getData_9() != null && projectDetailBean.getApp_module().get(i).getData_9().size() > 0) ||
                            (projectDetailBean.getApp_module().get(i).getData_10() != null&&projectDetailBean.getApp_module().get(i).getData_10().getFlash_data_res()!=null && projectDetailBean.getApp_module().get(i).getData_10().getFlash_data_res().getList()!=null && projectDetailBean.getApp_module().get(i).getData_10().getFlash_data_res().getList().size() > 0)
                    )
            ){
                menuData.add(projectDetailBean.getApp_module().get(i).getTitle());
            } else {  //获取数据为空的id集合
                nullListData.add(String.valueOf(projectDetailBean.getApp_module().get(i).getId()));
            }
        }
        // Removes from the module list each module whose id matches a recorded empty id, so the
        // content list is left with the same modules, in the same order, as the menu.
        if(nullListData.size()>0){
            for(int i=0;i<nullListData.size();i++){
                String id = nullListData.get(i);
                for(int j=0;j<projectDetailBean.getApp_module().size();j++){
                    if(String.valueOf(projectDetailBean.getApp_module().get(j).getId()).equals(id)){
                        projectDetailBean.getApp_module().remove(j);
                    }
                }
            }
        }


        // This loop runs after the removal, so each index stored in slugPositions points into the
        // filtered list that setData and the adapter use. Only type-4 modules whose first data_4
        // entry has at least one currency give a group, made of those currencies' slugs in order.
        for (int i = 0; i < projectDetailBean.getApp_module().size(); i++) {
            if(projectDetailBean.getApp_module().get(i).getType()==4){ //币种模型
                if(projectDetailBean.getApp_module().get(i).getData_4()!=null && projectDetailBean.getApp_module().get(i).getData_4().size()>0 && projectDetailBean.getApp_module().get(i).getData_4().get(0).getCurrencys().size()>0){
                    ArrayList<String> slug = new ArrayList<>();
                    for (int j = 0; j < projectDetailBean.getApp_module().get(i).getData_4().get(0).getCurrencys().size(); j++) {
                        slug.add(projectDetailBean.getApp_module().get(i).getData_4().get(0).getCurrencys().get(j).getSlug());
                    }
                    slugList.add(slug);
                    slugPositions.add(i);
                }

            }
        }

        // Just the first group is requested here; each later group is started from
        // showMarketPopularCurrency, so the requests run one after another, never all at once.
        if(slugList.size()>0){
            initCoinData(slugList.get(0));
        }else{
            setData(projectDetailBean);
        }

        menuListAdapter.update(menuData);
    }

    /**
     * 获取币数据
     */
    private void initCoinData(ArrayList<String> coins) {
        // The slugs go out as a JSON body. The same list is also passed to the presenter, which
        // hands it back unused: the response is matched to its module through slugPositions.
        PopularCurrencyRequest requestBean = new PopularCurrencyRequest(coins);
        // Gson turns the request bean into the JSON text used as the body.
        String value = new Gson().toJson(requestBean);
        //以 json 字符串创建请求体
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), value);
        // Its answer arrives in showMarketPopularCurrency, which treats it as the reply for the
        // group at the head of the queue.
        mPresenter.marketPopularCurrencyData(coins,requestBody);
    }

    /**
     * 获取币数据成功，依次请求下一组，全部完成后展示
     */
    @Override
    public void showMarketPopularCurrency(ArrayList<String> coins,ArrayList<ProjectCurrencyListBean> data) {
        // Removing the head position pairs this response with the oldest group still waiting; for
        // example, with slugPositions [2, 5], the first reply goes to module 2 and leaves [5].
        int position = slugPositions.remove(0);
        // The currency list is attached to the module itself, which is how the adapter later gets
        // it.
        detailBean.getApp_module().get(position).setCurrencyData(data);
        // Popping the matching slug group keeps both queues the same length, and an empty slugList
        // then means every group has answered.
        slugList.remove(0);
        // The last reply draws the page; any earlier reply starts the request for the next group.
        if(slugList.size()==0){
            setData(detailBean);
        }else{
            initCoinData(slugList.get(0));
        }

    }

    /**
     * 获取币种成功
     */
    @Override
    public void showCurrencyData(ArrayList<ProjectChartLineData> coinDatas,int selectIndex, int position, String timeText) {
        // Reverses the chart points in place before storing them, so the stored order is the
        // opposite of the order received.
        Collections.reverse(coinDatas);
        // selectIndex is used as the module index and position as the index into that module's
        // currency list, the same two values the adapter's coin listener passed in.
        detailBean.getApp_module().get(selectIndex).getCurrencyData().get(position).setLineData(coinDatas);
        // Records which currency in the module is selected, so the adapter can mark it when it
        // rebinds.
        detailBean.getApp_module().get(selectIndex).setSelectIndex(position); //记录选中的index

        // Marks that currency's line data as loaded, which the adapter can check before asking for
        // it again.
        detailBean.getApp_module().get(selectIndex).getCurrencyData().get(position).setLoadLineData(true);
        // The whole module list is pushed again, so the adapter rebinds with the new line data and
        // the new selection.
        contentAdapter.update(detailBean.getApp_module());
    }


    @Override
    public void showError(String error) {
        // Uses the application context for the toast, unlike showDataError, which uses the
        // activity.
        ToastUtils.showToast(getApplicationContext(), error);
    }




    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after the base class teardown, matching the register call made in init.
        RxBus.get().unregister(this);
    }

    @Override
    public void onShareComplete() {
        // Closes the popup once a share finishes.
        sharePopupwindow.dismiss();
    }

    @Override
    public void onShareHaiBao() {
        // The poster option closes the popup and opens ShareProjectActivity with the cover image,
        // name, description, share link and icon taken from the loaded detail.
        sharePopupwindow.dismiss();
        Intent intent = new Intent(context, ShareProjectActivity.class);
        intent.putExtra("img", detailBean.getApp_background_img());
        intent.putExtra("title", detailBean.getName());
        intent.putExtra("desc", detailBean.getDescription());
        intent.putExtra("url",detailBean.getShare_url()); //分享链接
        intent.putExtra("icon", detailBean.getCover());
        startActivity(intent);
    }

    @Override
    public void onSelectShare() {

    }

    private void showDescDialog(){
        // Builds the description dialog and gives it the topic name and full description; it is
        // reached from the show-all span on the collapsed description.
        ProjectDescBDialLog projectDescBDialLog = new ProjectDescBDialLog(ProjectDetailBTemplateActivity.this);
        projectDescBDialLog.setData(detailBean.getName(),detailBean.getDescription());

    }
}
