/*
 * Tag detail screen. It shows a tag's cover, name and description, a page-by-page list of its
 * content, and one ad banner at the bottom. init injects the presenter through Dagger, registers
 * with RxBus, logs a page-show event and sizes the header views from the screen width. It then
 * sends three independent requests: tag detail, page 1 of content, and the ad slot. Detail and
 * content come back through the ITagDetailView methods below, and the ad is handled by getAD's own
 * callback. The field detailBean stays null until the detail arrives and is needed for sharing;
 * page is the content cursor, and the expand button advances it.
 */
package com.quarefen.app.view.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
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

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerTagDetailComponent;
import com.quarefen.app.di.module.TagDetailModule;
import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.model.home.BannerHomeBean;
import com.quarefen.app.model.home.NewTagDetailBean;
import com.quarefen.app.model.home.TagContentListBean;
import com.quarefen.app.model.share.ShareContent;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.contract.TagDetailContract;
import com.quarefen.app.presenter.home.TagDetailPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.NewStatisticsUtils;
import com.quarefen.app.utils.StatisticsUtils;
import com.quarefen.app.utils.StatusBarUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.home.adapter.TagContentAdapter;
import com.quarefen.app.view.widget.TagSharePopupwindow;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * description：标签详情
 */
public class TagDetailATemplateActivity extends NewBaseActivity<TagDetailPresenter> implements TagDetailContract.ITagDetailView ,TagSharePopupwindow.OnShareCompleteListener {
    @BindView(R.id.tv_tag_name)
    TextView tvTagName;
    @BindView(R.id.tv_tag_desc)
    TextView tvTagDesc;
    @BindView(R.id.recyclerView_data)
    RecyclerView recyclerViewData;
    @BindView(R.id.btn_expend)
    TextView btn_expend;
    @BindView(R.id.loading_progress)
    ProgressBar loading_progress;
    private TagContentAdapter contentAdapter;
    /**
     * One-based content page. It is incremented before each "expand" request and is compared with
     * 1 in showTagContent to decide whether to replace the list or append to it.
     */
    private int page = 1;
    /**
     * Number of items requested per page.
     */
    private int limit = 10;
    private NewTagDetailBean detailBean;
    /**
     * All content items loaded so far. The full list is passed to the adapter after every page.
     */
    private ArrayList<TagContentListBean> contentListBeans;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.ll_desc_view)
    LinearLayout ll_desc_view;
    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;
    private TagSharePopupwindow sharePopupwindow;
    private Activity context;
    private String id;
    @BindView(R.id.tv_remind)
    TextView tv_remind;
    //顶部部分view
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.rl_banner)
    RelativeLayout rl_banner;
    @BindView(R.id.iv_bottom_banner)
    ImageView iv_bottom_banner;
    @BindView(R.id.ivCover)
    ImageView ivCover;
    @BindView(R.id.rl_tag_cover)
    RelativeLayout rl_tag_cover;
    @BindView(R.id.rl_bg)
    RelativeLayout rl_bg;
    @BindView(R.id.ll_data)
    LinearLayout ll_data;




    @Override
    public int setLayout() {
        return R.layout.activity_tag_detail;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Dagger builds the component from the app-wide component and a module holding this view,
        // then injects fields such as mPresenter. This must happen before init uses the presenter.
        DaggerTagDetailComponent.builder().appComponent(appComponent).tagDetailModule(new TagDetailModule(this)).build().inject(this);
    }

    @Override
    public void init() {
        // Registration with RxBus is paired with the unregister call in onDestroy.
        RxBus.get().register(this);
        ButterKnife.bind(this);
        mImmersionBar.init();
        //设置这个属性以后，状态栏就可以跟背景颜色融合一起。
        StatusBarUtils.setStatusBarHideBackground(this,true);
        context = this;
        // Tag id from the launching intent. It is used for the statistics event and for every
        // presenter request.
        id = getIntent().getStringExtra("tag_id");
        contentListBeans = new ArrayList<>();
        HashMap<String, String> map = new HashMap<>();
        map.put("p1", id);
        // Logs the page view, with the tag id under key "p1".
        StatisticsUtils.onEventObject(context, "newtag_page_show",map);
        initView();
        initData();

    }

    private void initView() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Screen width in pixels drives every size set below.
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        double rate = 0.765;
        RelativeLayout.LayoutParams rlCoverParams = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
        rlCoverParams.width = width;
        // Example: on a 1080-pixel-wide screen, the cover is 1080 by (int)(1080 × 0.765) = 826
        // pixels.
        rlCoverParams.height = (int) (width * rate);
        ivCover.setLayoutParams(rlCoverParams);

        RelativeLayout.LayoutParams topParams = (RelativeLayout.LayoutParams) rl_tag_cover.getLayoutParams();
        topParams.width = width;
        // The cover container gets the same size as the image, 1080 by 826 in the example.
        topParams.height = rlCoverParams.height;
        rl_tag_cover.setLayoutParams(topParams);

        RelativeLayout.LayoutParams bgParams = (RelativeLayout.LayoutParams) rl_bg.getLayoutParams();
        bgParams.width = width;
        // The background band is 43.5 percent of the cover height: (int)(826 × 0.435) = 359
        // pixels.
        bgParams.height = (int) (rlCoverParams.height * 0.435);
        rl_bg.setLayoutParams(bgParams);

        RelativeLayout.LayoutParams dataParams = (RelativeLayout.LayoutParams) ll_data.getLayoutParams();
        // The data block starts 45 percent of the way down the cover, (int)(826 × 0.45) = 371
        // pixels, so it overlaps the lower part of the image.
        dataParams.setMargins(0,(int) (topParams.height*0.45),0,0);
        ll_data.setLayoutParams(dataParams);

        //设置RecyclerView布局方式
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                // Child rows default to full width and content height.
                return new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        // Auto-measure, together with nested scrolling turned off below, lets the list grow to
        // full height inside the NestedScrollView. The outer scroll view then does all the
        // scrolling.
        manager.setAutoMeasureEnabled(true);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewData.setLayoutManager(manager);
        recyclerViewData.setHasFixedSize(true);
        recyclerViewData.setNestedScrollingEnabled(false);
        contentAdapter = new TagContentAdapter(context, 1);
        recyclerViewData.setAdapter(contentAdapter);

    }

    private void initData() {
        // Detail and first-page requests run in parallel. Neither waits for the other.
        mPresenter.getTagDetail(id);
        mPresenter.getTagContent(id, page, limit);
        getAD();
    }

    public void getAD(){
        // Fetches the ad list for one fixed slot key.
        AppApplication.getInstanceApplication().getApi().getAdList("app_group_img_otherside")
                .enqueue(new ParsedObjectResponseCallBack<BannerHomeBean>() {
                    @Override
                    protected void onParsed(BannerHomeBean t) {
                        // The banner is built only when the status code is 0 and data is present.
                        // Any other status, or a failure, hides the banner area.
                        if (t.getStatus_code() == 0 && t.getData() != null){
                            ArrayList<BannerBean> mAdBeanList = t.getData();
                            initAD(mAdBeanList);
                        }else {
                            rl_banner.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void onError(Throwable e, String errorMsg) {
                        rl_banner.setVisibility(View.GONE);
                    }
                });
    }

    private void initAD(final ArrayList<BannerBean> data){
        // Only the first ad is shown. An empty list hides the banner.
        if (data.size()>0){
            rl_banner.setVisibility(View.VISIBLE);
            // The image is loaded with rounded corners whose radius comes from the dp_20 dimension
            // resource.
            GlideUtils.loadIndexADRoundImageView(this,data.get(0).getApp_pic_url(),iv_bottom_banner, (int) getResources().getDimension(R.dimen.dp_20));
            iv_bottom_banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BannerBean bean = data.get(0);
                    // An ad with an empty jump URL does nothing on click, and no click event is
                    // logged.
                    if (!TextUtils.isEmpty(bean.getJump_url())) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("str1", "app_group_img_otherside_tag_bottom");
                        map.put("num1",String.valueOf(bean.getId()));
                        NewStatisticsUtils.onEvent(TagDetailATemplateActivity.this,"ad_click",map);
                        // The slot marker is added as an extra query parameter, with "&" or "?"
                        // chosen by whether the URL already has a query. For example, "a?x=1"
                        // becomes "a?x=1&space=tag_bottom_ad", and "a" becomes
                        // "a?space=tag_bottom_ad".
                        if (bean.getJump_url().contains("?")) {
                            BaseUtils.jumpNative(TagDetailATemplateActivity.this, bean.getJump_type(), bean.getJump_url() + "&space=tag_bottom_ad", "");
                        } else if (!bean.getJump_url().contains("?")) {
                            BaseUtils.jumpNative(TagDetailATemplateActivity.this, bean.getJump_type(), bean.getJump_url() + "?space=tag_bottom_ad", "");
                        }
                    }
                }
            });
        }else {
            rl_banner.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btn_expend,R.id.iv_back,R.id.iv_share})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                shareTag();
                break;
            case R.id.btn_expend:
                // Example: after the first page, page goes to 2 and items 11 to 20 are requested.
                // The progress bar shown here is hidden again in showTagContent.
                page++;
                mPresenter.getTagContent(id, page, limit);
                loading_progress.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void shareTag(){
        // Sharing needs the tag detail. Taps before showTagDetail has run are ignored.
        if (detailBean == null) {
            return;
        }
        ShareContent content = new ShareContent();
        // Every share field comes from the loaded tag detail.
        content.setUrl(detailBean.getShare_url());
        content.setId(String.valueOf(detailBean.getId()));
        content.setTitle(detailBean.getName());
        content.setContent(detailBean.getDescription());
        content.setPicUrl(detailBean.getApp_image());
        content.setEvent("tag");
        content.setType(1);
        sharePopupwindow = new TagSharePopupwindow(TagDetailATemplateActivity.this, content,false);
        sharePopupwindow.setOnShareCompleteListener(this);
        sharePopupwindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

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
    public void showDataError(String answer) {
        ToastUtils.showToast(context,answer);
    }

    @Override
    public void showTagDetail(NewTagDetailBean bean) {
        // Stored so shareTag can build its content later.
        detailBean = bean;
        // The tag name is shown framed by "# " and " #".
        tvTagName.setText("# "+ detailBean.getName() +" #");
        // The description row is shown only when the description is not empty.
        if (!TextUtils.isEmpty(detailBean.getDescription())) {
            ll_desc_view.setVisibility(View.VISIBLE);
            tvTagDesc.setText(detailBean.getDescription());
        } else {
            ll_desc_view.setVisibility(View.GONE);
        }
        GlideUtils.loadImageView(context,detailBean.getApp_image(),ivCover);

        SpannableString ss = new SpannableString("免责声明：示例资讯作为开放的资讯分享平台，所提供的所有资讯仅代表作者个人观点，与示例资讯平台立场无关，且不构成任何投资理财建议");
        // Bolds the first four characters of the disclaimer, which are the label before the colon.
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_remind.setText(ss);

        // The scroll content appears only after the detail has loaded. The progress bar is hidden
        // at the same time.
        scroll_view.setVisibility(View.VISIBLE);
        loading_progress.setVisibility(View.GONE);
    }

    @Override
    public void showTagContent(ArrayList<TagContentListBean> list) {

        loading_progress.setVisibility(View.GONE);
        // Page 1 replaces whatever was loaded; later pages are appended. The adapter always
        // receives the whole accumulated list.
        if (page==1) {
            contentListBeans.clear();
            contentListBeans.addAll(list);
        }else{
            contentListBeans.addAll(list);
        }
        contentAdapter.update(contentListBeans);
    }


    @Override
    public void showError(String error) {
        // Uses the application context for this toast, while showDataError uses the activity.
        ToastUtils.showToast(getApplicationContext(),error);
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
        // sharePopupwindow is assigned in shareTag, the same place this listener is registered.
        sharePopupwindow.dismiss();
    }

    @Override
    public void onSelectShare() {

    }
}
