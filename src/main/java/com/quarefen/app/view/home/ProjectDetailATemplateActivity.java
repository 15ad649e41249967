/*
 * Shows one project's detail page, built from a list of content modules. It reads an id and two
 * tracking extras from the launching intent, asks the presenter for the project, and fills the
 * page from the presenter's callbacks. When the detail arrives, modules with no data are removed
 * and the remaining titles feed a drawer menu. Each type-4 module whose first data_4 entry has
 * currencies gets its slugs queued. The queued requests go out one at a time, each reply is stored
 * on its module, and setData draws the page only after the queue is empty. Picking a currency in
 * the content list requests chart data, which comes back through showCurrencyData and refreshes
 * the adapter, while header icons go back, open the drawer or share.
 */
package com.quarefen.app.view.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.quarefen.app.view.home.adapter.ProjectAContentAdapter;
import com.quarefen.app.view.home.adapter.ZhuantiMenuListAdapter;
import com.quarefen.app.view.widget.CheckAllTextView;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.LivesSharePopupwindow;
import com.quarefen.app.view.widget.ShowAllSpan;
import com.quarefen.app.view.widget.popwindow.ProjectDescDialLog;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.functions.Action1;

/**
 * 专题模板A页面
 *
 */

public class ProjectDetailATemplateActivity extends NewBaseActivity<ProjectDetailPresenter> implements ProjectDetailContract.IProjectDetailView, LivesSharePopupwindow.OnShareCompleteListener{

    /**
     * Drawer that holds the right-side menu panel. iv_menu opens it, and choosing a menu entry
     * closes it.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    /**
     * Right-side panel inside the drawer. initView sets its width to half the screen width and its
     * height to match the parent.
     */
    @BindView(R.id.ll_right_slide)
    LinearLayout ll_right_slide;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.iv_project_icon)
    CircleImageView iv_project_icon;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    /**
     * Header image. initView sizes it to the full screen width, with a height of 0.48 times that
     * width.
     */
    @BindView(R.id.iv_project_cover)
    ImageView iv_project_cover;
    @BindView(R.id.tv_project_name)
    TextView tv_project_name;
    @BindView(R.id.tv_table)
    TextView tv_table;
    @BindView(R.id.tv_project_desc)
    CheckAllTextView tv_project_desc;
    @BindView(R.id.tv_remind)
    TextView tv_remind;
    /**
     * Module list. Its row positions match the drawer menu positions, and changeColumn relies on
     * that to know where to scroll.
     */
    @BindView(R.id.recycler_view_data)
    RecyclerView recyclerViewData;
    @BindView(R.id.rv_menu)
    RecyclerView rv_menu;
    /**
     * Outer scroller that does all the page scrolling. It stays hidden until setData makes it
     * visible.
     */
    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    /**
     * Shown until setData hides it, so it covers the wait for the detail and for every queued
     * currency request.
     */
    @BindView(R.id.loading_progress)
    ProgressBar loading_progress;

    @BindView(R.id.ll_link)
    LinearLayout ll_link;
    @BindView(R.id.tv_link_home)
    TextView tv_link_home;
    @BindView(R.id.tv_link_white)
    TextView tv_link_white;
    @BindView(R.id.tv_link_github)
    TextView tv_link_github;
    @BindView(R.id.tv_link_facebook)
    TextView tv_link_facebook;
    @BindView(R.id.tv_link_twitter)
    TextView tv_link_twitter;
    @BindView(R.id.tv_link_medium)
    TextView tv_link_medium;
    @BindView(R.id.tv_link_discord)
    TextView tv_link_discord;
    @BindView(R.id.tv_link_gongzhong)
    TextView tv_link_gongzhong;
    @BindView(R.id.tv_link_weibo)
    TextView tv_link_weibo;
    @BindView(R.id.tv_link_telegram)
    TextView tv_link_telegram;
    @BindView(R.id.tv_link_zhishi)
    TextView tv_link_zhishi;

    private Activity context;
    /**
     * Detail from the presenter. It is null until showProjectDetail runs, which is why
     * shareZhuanti checks it, and later callbacks change its module list in place.
     */
    private ProjectDetailBean detailBean;

    /**
     * Link values copied from detailBean by initLink. Each link's click listener reads its field
     * at the moment of the tap.
     */
    private String webSite;
    private String whiteBook;
    private String github;
    private String facebook;
    private String twitter;
    private String medium;
    private String discord;
    private String gzh;
    private String zhishi;
    private String weibo;
    private String telegram;

    /**
     * Titles of the modules kept in showProjectDetail, in module order, passed to the drawer menu
     * adapter.
     */
    private ArrayList<String> menuData;

    private ArrayList<ProjectCurrencyListBean> currencyData;
    private ZhuantiMenuListAdapter menuListAdapter;
    private ProjectAContentAdapter contentAdapter;
    /**
     * Project id from the intent extra "id", sent to the presenter by initData.
     */
    private String id;
    private LivesSharePopupwindow sharePopupwindow;

    /**
     * Queue of slug lists, one per qualifying type-4 module. The head is the request in flight,
     * and it is removed when its reply arrives.
     */
    private ArrayList<ArrayList<String>> slugList;
    /**
     * Module index for the slugList entry at the same position. Both lists are added to and
     * removed from together, so their heads refer to the same module.
     */
    private ArrayList<Integer> slugPositions;

    /**
     * Intent extras that are sent as p2 and p3 of the page-show statistics event.
     */
    private String source;
    private String sourceId;

    /**
     * Builds the dependency graph with a module bound to this view, then injects this activity,
     * which supplies mPresenter.
     */
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerProjectDetailComponent.builder()
                .appComponent(appComponent)
                .projectDetailModule(new ProjectDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_project_detail_template_a;
    }

    /**
     * Setup entry point from the base activity. ButterKnife binding must come before initView
     * touches any bound view, and the lists must exist before presenter callbacks add to them.
     */
    @Override
    public void init() {
        // Paired with the unregister call in onDestroy.
        RxBus.get().register(this);
        ButterKnife.bind(this);

        mImmersionBar.init();
        StatusBarUtils.setStatusBarHideBackground(this, true);

        context = this;
        menuData = new ArrayList<>();
        slugList = new ArrayList<>();
        currencyData = new ArrayList<>();
        slugPositions = new ArrayList<>();
        id = getIntent().getStringExtra("id");
        source = getIntent().getStringExtra("source");
        sourceId = getIntent().getStringExtra("sourceId");
        initView();
        // The detail request starts last, once adapters and listeners are ready to receive its
        // results.
        initData();
    }

    /**
     * Sizes the drawer panel and the header from the screen width and connects both lists to their
     * adapters and callbacks. On a 1080-pixel-wide screen the panel is 540 pixels wide and the
     * cover is 1080 by 518, because 1080 * 0.48 = 518.4 and the int cast truncates it.
     */
    private void initView() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;

        DrawerLayout.LayoutParams slideLp = (DrawerLayout.LayoutParams) ll_right_slide.getLayoutParams();
        slideLp.width = width/2;
        slideLp.height = DrawerLayout.LayoutParams.MATCH_PARENT;
        ll_right_slide.setLayoutParams(slideLp);

        RelativeLayout.LayoutParams topLp = (RelativeLayout.LayoutParams) iv_project_cover.getLayoutParams();
        topLp.width = width;
        topLp.height = (int)(width *0.48);
        iv_project_cover.setLayoutParams(topLp);

        LinearLayoutManager menuManager = new LinearLayoutManager(context);
        // Content rows default to full width and wrapped height. With auto-measure on and nested
        // scrolling off, the list measures all its rows inside the NestedScrollView and leaves
        // scrolling to scroll_view.
        LinearLayoutManager contentManager = new LinearLayoutManager(this){
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams(){
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        contentManager.setAutoMeasureEnabled(true);
        contentManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewData.setLayoutManager(contentManager);
        rv_menu.setLayoutManager(menuManager);
        recyclerViewData.setHasFixedSize(true);
        recyclerViewData.setNestedScrollingEnabled(false);
        rv_menu.setNestedScrollingEnabled(false);
        contentAdapter = new ProjectAContentAdapter(context);
        // Each image download tap from the content adapter requests storage write permission. The
        // image is saved only if permission is granted; otherwise a toast says that storage
        // permission is off.
        contentAdapter.setDownloadClickListener(new OnClickDownloadImgListener() {
            @Override
            public void toDownload(final String url) {
                RxPermissions rxPermissions = new RxPermissions(ProjectDetailATemplateActivity.this);
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            BaseUtils.doSaveImg(ProjectDetailATemplateActivity.this, url);
                        }else
                            ToastUtils.showToast(ProjectDetailATemplateActivity.this,"暂未开启存储权限");
                    }
                });
            }
        });
        // Picking a currency inside a module starts a chart request. The presenter passes index,
        // selectPosition and slug back to showCurrencyData, so the result lands on the same module
        // and currency.
        contentAdapter.setCoinClickListener(new OnClickCoinDataListener() {
            @Override
            public void tochange(int index, int selectPosition, String slug) {
                mPresenter.getCurrencyBySlug(index,selectPosition,slug);
            }
        });
        recyclerViewData.setAdapter(contentAdapter);
        menuListAdapter = new ZhuantiMenuListAdapter(context);
        rv_menu.setAdapter(menuListAdapter);
        // A menu tap closes the drawer and scrolls the page to the content row at the same
        // position as the tapped entry.
        menuListAdapter.setChangeColumnListener(new ChangeZhuantiColumnListener() {
            @Override
            public void changeColumn(final int pos) {
                drawer_layout.closeDrawer(Gravity.END);

                // Runs 200 ms after the drawer close is requested. It needs the row at pos to be
                // laid out, because findViewByPosition returns null for a position with no
                // attached view.
                scroll_view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int location[] = new int[2];
                        recyclerViewData.getLayoutManager().findViewByPosition(pos).getLocationOnScreen(location);
                        // y is the row's top edge on screen, so scrolling by y - 45 leaves that
                        // edge 45 pixels from the screen top. For example, a row at 845 scrolls
                        // the page by 800.
                        int y = location[1];
                        scroll_view.scrollBy(0,y-45);
                    }
                },200);
            }
        });
    }

    /**
     * String.valueOf turns a missing id extra into the text "null" before the request.
     */
    private void initData() {
        mPresenter.getProjectDetail(String.valueOf(id));
    }

    /**
     * Fills the page once all data is ready: name, description, images, links, disclaimer and
     * module list, then replaces the loading bar with the content. It reads detailBean through
     * initLink, so showProjectDetail must store the field first.
     */
    private void setData(ProjectDetailBean bean) {
        tv_table.setText(bean.getName());
        tv_project_name.setText(bean.getName());
        tv_project_desc.setMaxShowLines(2);
        tv_project_desc.setMyText(bean.getDescription());
        tv_project_desc.setOnAllSpanClickListener(new ShowAllSpan.OnAllSpanClickListener() {
            @Override
            public void onClick(View widget) {
                showDescDialog();
            }
        });
        // The app background image goes into the header cover, and the cover image goes into the
        // round icon.
        GlideUtils.loadImageView(context,bean.getApp_background_img(),iv_project_cover);
        GlideUtils.loadImageView(context,bean.getCover(),iv_project_icon);

        //设置链接
        initLink();

        // If only one module remains and its type is 1, 2 or 9, it gets expand flag 1. With more
        // modules, or any other type, the flag stays as received.
        if(bean.getApp_module()!=null && bean.getApp_module().size()>0){
            if(bean.getApp_module().size()==1){
                if(bean.getApp_module().get(0).getType() == 1){
                    bean.getApp_module().get(0).setExpandClick(1);
                }else if(bean.getApp_module().get(0).getType() == 2){
                    bean.getApp_module().get(0).setExpandClick(1);
                }else if(bean.getApp_module().get(0).getType() == 9){
                    bean.getApp_module().get(0).setExpandClick(1);
                }
            }
        }


        // Bold is applied to the first four characters, the heading before the colon.
        SpannableString ss = new SpannableString("免责声明：金色财经作为开放的资讯分享平台，所提供的所有资讯仅代表作者个人观点，与金色财经平台立场无关，且不构成任何投资理财建议");
//new StyleSpan(android.graphics.Typeface.BOLD) 是设置粗体
        ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, 4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_remind.setText(ss);

        // The adapter gets the filtered module list, with currency data already attached by
        // showMarketPopularCurrency.
        contentAdapter.update(bean.getApp_module());
        scroll_view.setVisibility(View.VISIBLE);
        loading_progress.setVisibility(View.GONE);
    }

    /**
     * Handles eleven link values. An empty or null value hides its view; a non-empty one shows the
     * view and opens OutSideMiddlePageActivity with the value as the "url" extra. Visibility is
     * set in both branches, so each view matches the current detail whenever this runs.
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

        if(!TextUtils.isEmpty(webSite)){
            tv_link_home.setVisibility(View.VISIBLE);
            tv_link_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent =new Intent(ProjectDetailATemplateActivity.this,OutSideMiddlePageActivity.class);
                    intent.putExtra("url",webSite);
                    startActivity(intent);
                }
            });
        }else{
            tv_link_home.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(whiteBook)){
            tv_link_white.setVisibility(View.VISIBLE);
            tv_link_white.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent =new Intent(ProjectDetailATemplateActivity.this,OutSideMiddlePageActivity.class);
                    intent.putExtra("url",whiteBook);
                    startActivity(intent);
                }
            });
        }else{
            tv_link_white.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(github)){
            tv_link_github.setVisibility(View.VISIBLE);
            tv_link_github.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent =new Intent(ProjectDetailATemplateActivity.this,OutSideMiddlePageActivity.class);
                    intent.putExtra("url",github);
                    startActivity(intent);
                }
            });
        }else{
            tv_link_github.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(facebook)){
            tv_link_facebook.setVisibility(View.VISIBLE);
            tv_link_facebook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent =new Intent(ProjectDetailATemplateActivity.this,OutSideMiddlePageActivity.class);
                    intent.putExtra("url",facebook);
                    startActivity(intent);
                }
            });
        }else{
            tv_link_facebook.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(twitter)){
            tv_link_twitter.setVisibility(View.VISIBLE);
            tv_link_twitter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent =new Intent(ProjectDetailATemplateActivity.this,OutSideMiddlePageActivity.class);
                    intent.putExtra("url",twitter);
                    startActivity(intent);
                }
            });
        }else{
            tv_link_twitter.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(medium)){
            tv_link_medium.setVisibility(View.VISIBLE);
            tv_link_medium.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent =new Intent(ProjectDetailATemplateActivity.this,OutSideMiddlePageActivity.class);
                    intent.putExtra("url",medium);
                    startActivity(intent);
                }
            });
        }else{
            tv_link_medium.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(discord)){
            tv_link_discord.setVisibility(View.VISIBLE);
            tv_link_discord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent =new Intent(ProjectDetailATemplateActivity.this,OutSideMiddlePageActivity.class);
                    intent.putExtra("url",discord);
                    startActivity(intent);
                }
            });
        }else{
            tv_link_discord.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(gzh)){
            tv_link_gongzhong.setVisibility(View.VISIBLE);
            tv_link_gongzhong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent =new Intent(ProjectDetailATemplateActivity.this,OutSideMiddlePageActivity.class);
                    intent.putExtra("url",gzh);
                    startActivity(intent);
                }
            });
        }else{
            tv_link_gongzhong.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(zhishi)){
            tv_link_zhishi.setVisibility(View.VISIBLE);
            tv_link_zhishi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent =new Intent(ProjectDetailATemplateActivity.this,OutSideMiddlePageActivity.class);
                    intent.putExtra("url",zhishi);
                    startActivity(intent);
                }
            });
        }else{
            tv_link_zhishi.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(weibo)){
            tv_link_weibo.setVisibility(View.VISIBLE);
            tv_link_weibo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent =new Intent(ProjectDetailATemplateActivity.this,OutSideMiddlePageActivity.class);
                    intent.putExtra("url",weibo);
                    startActivity(intent);
                }
            });
        }else{
            tv_link_weibo.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(telegram)){
            tv_link_telegram.setVisibility(View.VISIBLE);
            tv_link_telegram.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent =new Intent(ProjectDetailATemplateActivity.this,OutSideMiddlePageActivity.class);
                    intent.putExtra("url",telegram);
                    startActivity(intent);
                }
            });
        }else{
            tv_link_telegram.setVisibility(View.GONE);
        }

    }

    /**
     * Back finishes the activity, menu opens the drawer from the end edge, and share builds the
     * share popup.
     */
    @OnClick({R.id.iv_back, R.id.iv_menu, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_menu:
                drawer_layout.openDrawer(Gravity.END);
                break;
            case R.id.iv_share:
                shareZhuanti();
                break;
        }
    }

    /**
     * Does nothing until the detail has arrived. After that it builds a share payload from the
     * detail with event "project" and type 1, shows the popup centred on the window, and registers
     * this activity for its completion callbacks.
     */
    private void shareZhuanti() {
        if (detailBean == null) {
            return;
        }
        ShareContent content = new ShareContent();
        content.setUrl(detailBean.getShare_url());
        content.setId(String.valueOf(detailBean.getId()));
        content.setTitle(detailBean.getName());
        content.setContent(detailBean.getDescription());
        content.setPicUrl(detailBean.getCover());
        content.setEvent("project");
        content.setType(1);

        sharePopupwindow = new LivesSharePopupwindow(ProjectDetailATemplateActivity.this, content, false);
        sharePopupwindow.setOnShareCompleteListener(this);
        //显示窗口
        sharePopupwindow.showAtLocation(ProjectDetailATemplateActivity.this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


    /**
     * These view-state callbacks are left empty. The loading bar is switched off in setData
     * instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void onSelectShare() {

    }
    /**
     * 通用模块数据请求失败
     *
     * @param message
     */
    @Override
    public void showDataError(String message) {
        ToastUtils.showToast(context, message);
    }
    /**
     * 专题详情请求成功
     *
     * @param detailBean
     */
    @Override
    public void showProjectDetail(ProjectDetailBean detailBean) {
        // The field is stored first because initLink, shareZhuanti, onShareHaiBao and the later
        // currency callbacks all read it.
        this.detailBean = detailBean;

        // Logs a page-show event with the project id and the two intent extras. A missing extra
        // goes into the map as null.
        HashMap<String,String> map = new HashMap<>();
        map.put("p1",String.valueOf(detailBean.getId()));
        map.put("p2",source);
        map.put("p3",sourceId);
        StatisticsUtils.onEventObject(context, "project_page_show", map);

        // A module is kept if any of data_1 to data_5, data_8 or data_9 is non-empty, or if data_7
        // has a non-empty tag content list; data_6 is not checked. A kept module adds its title to
        // menuData, and any other module has its id recorded for removal.
        ArrayList<String> noNeedMenuIds = new ArrayList<>();//不需要展示在目录中的模块
        for (int i = 0; i < detailBean.getApp_module().size(); i++) {
            if ((detailBean.getApp_module().get(i).getData_1() != null && detailBean.getApp_module().get(i).getData_1().size() > 0)
                    || (detailBean.getApp_module().get(i).getData_2() != null && detailBean.getApp_module().get(i).getData_2().size() > 0)
                    || (detailBean.getApp_module().get(i).getData_3() != null && detailBean.getApp_module().get(i).getData_3().size() > 0)
                    || (detailBean.getApp_module().get(i).getData_4() != null && detailBean.getApp_module().get(i).getData_4().size() > 0)
                    || (detailBean.getApp_module().get(i).getData_5() != null && detailBean.getApp_module().get(i).getData_5().size() > 0)
                    || (detailBean.getApp_module().get(i).getData_7() != null && detailBean.getApp_module().get(i).getData_7().getTag_contents_res() != null && detailBean.getApp_module().get(i).getData_7().getTag_contents_res().getList().size() > 0)
                    || (detailBean.getApp_module().get(i).getData_8() != null && detailBean.getApp_module().get(i).getData_8().size() > 0)
                    || (detailBean.getApp_module().get(i).getData_9() != null && detailBean.getApp_module().get(i).getData_9().size() > 0)
                    ){
                menuData.add(detailBean.getApp_module().get(i).getTitle());
            }else{
                noNeedMenuIds.add(String.valueOf(detailBean.getApp_module().get(i).getId()));
            }
        }
        // Goes through the recorded ids and removes each module whose id, compared as a string,
        // equals one of them, walking the module list by index.
        if(noNeedMenuIds.size()>0){
            for (int i = 0; i < noNeedMenuIds.size(); i++) {
                String id = noNeedMenuIds.get(i);
                for (int j = 0; j < detailBean.getApp_module().size(); j++) {
                    if(String.valueOf(detailBean.getApp_module().get(j).getId()).equals(id)){
                        detailBean.getApp_module().remove(j);
                    }
                }
            }
        }

        //获得接口请求数据slug
        for (int i = 0; i < detailBean.getApp_module().size(); i++) {
            // Only type-4 modules whose first data_4 entry has currencies are queued, with their
            // slugs in currency order. Example: kept modules [A type 4, B, C type 4] give slugList
            // [[A slugs], [C slugs]] and slugPositions [0, 2].
            if(detailBean.getApp_module().get(i).getType()==4){
                if(detailBean.getApp_module().get(i).getData_4()!=null && detailBean.getApp_module().get(i).getData_4().size()>0
                        && detailBean.getApp_module().get(i).getData_4().get(0).getCurrencys().size()>0){
                    ArrayList<String> slugs = new ArrayList<>();
                    for (int j = 0; j < detailBean.getApp_module().get(i).getData_4().get(0).getCurrencys().size(); j++) {
                        slugs.add(detailBean.getApp_module().get(i).getData_4().get(0).getCurrencys().get(j).getSlug());
                    }
                    slugList.add(slugs);
                    // i is the index after the non-menu modules were removed above.
                    slugPositions.add(i);
                }
            }
        }
        // If slugs are queued, drawing waits for the request chain, which ends in setData; with
        // none, the page is drawn now. The menu is updated either way, so it can fill before the
        // content appears.
        if(slugList.size()>0){//先请求数据
            initCoinData(slugList.get(0));
        }else{
            setData(detailBean);
        }
        menuListAdapter.update(menuData);
    }

    /**
     * 热门货币列表
     */
    private void initCoinData(ArrayList<String> slugs){
        // Turns the request object into JSON with Gson and wraps it as a UTF-8 JSON body. The
        // slugs are passed as well, so the presenter can return them with the reply.
        PopularCurrencyRequest params = new PopularCurrencyRequest(slugs);
        Gson gson = new Gson();
        String strJson = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strJson);
        mPresenter.marketPopularCurrencyData(slugs,body);
    }
    /**
     * 热门货币数据返回
     *
     */
    @Override
    public void showMarketPopularCurrency(ArrayList<String> slugs, ArrayList<ProjectCurrencyListBean> list) {
        // The module is the head of slugPositions, kept in step with slugList, so two modules
        // with the same slugs each get their own reply.
        int index = slugPositions.remove(0);

        // Attaches the reply to its module and drops the matching queue head. It then draws the
        // page if the queue is empty, or sends the next module's request. In the example, the
        // first reply fills module 0 and requests C's slugs; the second fills module 2 and calls
        // setData.
        detailBean.getApp_module().get(index).setCurrencyData(list);
        slugList.remove(0);
        if(slugList.size() == 0){
            //数据完全请求成功后展示
            setData(detailBean);
        }else{
            initCoinData(slugList.get(0));
        }
    }
    /**
     * 右侧选中币种更新曲线数据后赋值返回
     *
     * @param list
     * @param index
     * @param selectPosition
     * @param slug
     */
    @Override
    public void showCurrencyData(ArrayList<ProjectChartLineData> list, int index, int selectPosition, String slug) {
        //进行数组反转
        Collections.reverse(list);
        // Stores the chart points on the chosen currency, records that currency as the module's
        // selection, marks its line data as loaded, and gives the adapter the whole module list
        // again. index and selectPosition come back unchanged from tochange, so they must still
        // point to the same module and currency.
        detailBean.getApp_module().get(index).getCurrencyData().get(selectPosition).setLineData(list);
        detailBean.getApp_module().get(index).setSelectIndex(selectPosition);
        detailBean.getApp_module().get(index).getCurrencyData().get(selectPosition).setLoadLineData(true);
        contentAdapter.update(detailBean.getApp_module());
    }


    @Override
    public void showError(String errorMsg) {
        // Uses the application context for the toast, while showDataError uses the activity.
        ToastUtils.showToast(getApplicationContext(),errorMsg);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Override
    public void onShareComplete() {
        // This listener is registered only in shareZhuanti, right after the popup is stored, so
        // the field holds the popup that raised the callback.
        sharePopupwindow.dismiss();
    }

    @Override
    public void onShareHaiBao() {
        sharePopupwindow.dismiss();
        // Opens ShareProjectActivity with the background image, name, description, share url and
        // cover as string extras.
        Intent intent = new Intent(context, ShareProjectActivity.class);
        intent.putExtra("img",detailBean.getApp_background_img());
        intent.putExtra("title",detailBean.getName());
        intent.putExtra("desc",detailBean.getDescription());
        intent.putExtra("url",detailBean.getShare_url());
        intent.putExtra("icon",detailBean.getCover());
        startActivity(intent);
    }

    //项目简介弹窗
    private void showDescDialog(){
        // Builds the dialog with this activity and gives it the project name and description; this
        // method does nothing else with it.
        ProjectDescDialLog dialLog = new ProjectDescDialLog(this);
        dialLog.setData(detailBean.getName(),detailBean.getDescription());
    }
}
