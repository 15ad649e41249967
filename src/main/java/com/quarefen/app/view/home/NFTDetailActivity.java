/*
 * Shows the detail page of one NFT, fetched by the id passed in the intent. init registers with
 * RxBus, binds the views, sets a transparent status bar, reads the "id" and "from" extras, logs a
 * page-show statistics event, sizes a top spacer to the status bar, and asks the presenter for the
 * detail. The presenter delivers it to showNFTDetail, which stores the bean that setData renders
 * and that the share, check-button and platform clicks later read. External addresses open through
 * one reused OutToWebPop, and sharing starts ShareNFTActivity with the bean.
 */
package com.quarefen.app.view.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerNFTDetailComponent;
import com.quarefen.app.di.module.NFTDetailModule;
import com.quarefen.app.model.nft.NFTDigitalCollectionBean;
import com.quarefen.app.presenter.contract.NFTDetailContract;
import com.quarefen.app.presenter.home.NFTDetailPresenter;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.NewStatisticsUtils;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.widget.LivesSharePopupwindow;
import com.quarefen.app.view.widget.popwindow.OutToWebPop;

import java.util.HashMap;

/**
 * NFT详情界面
 */
public class NFTDetailActivity extends NewBaseActivity<NFTDetailPresenter> implements NFTDetailContract.INFTDetailView, LivesSharePopupwindow.OnShareCompleteListener {


    ImageView iv_back;
    ImageView iv_share;
    NestedScrollView scroll_view;
    ImageView ivCover;
    RelativeLayout rl_check_btn;
    ImageView iv_status;
    TextView tv_nft_name;
    TextView tv_nft_artist;
    LinearLayout ll_begin_time;
    TextView tv_begin_time;
    LinearLayout ll_end_time;
    TextView tv_end_time;
    LinearLayout ll_platform;
    TextView tv_platform;
    LinearLayout ll_desc;
    TextView tv_desc;
    ProgressBar loading_progress;
    RelativeLayout rl_bottom;
    View view_title;
    private Activity context;
    private int id;
    private String from;
    private NFTDigitalCollectionBean detailBean;

    /**
     * Status values from the detail bean; setData maps each to a badge icon and hides the badge
     * for any other value.
     */
    public static final int TYPE_SOLD = 2;
    public static final int TYPE_COMING_SOON = 3;
    public static final int TYPE_ON_SALE = 4;
    private OutToWebPop outPop;

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerNFTDetailComponent.builder().appComponent(appComponent)
                .nFTDetailModule(new NFTDetailModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void init() {
        RxBus.get().register(this);
        ButterKnife.bind(this);
        mImmersionBar.statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        context = this;
        // A missing "id" extra gives 0, which is still logged and sent to the presenter.
        id = getIntent().getIntExtra("id", 0);
        from = getIntent().getStringExtra("from");
        initView();
        initData();
    }

    /**
     * 统计
     */
    private void initView() {
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(from)) {
            // Example: from null and id 42 log str1 "default" and num1 "42".
            map.put("str1", from);
        } else {
            map.put("str1", "default");
        }
        map.put("num1", String.valueOf(id));
        NewStatisticsUtils.onEvent(context, "page_nft_detail_show", map);
        // The cast requires view_title's parent to be a LinearLayout; setting its height to the
        // status bar height keeps the content below the transparent status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view_title.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        view_title.setLayoutParams(layoutParams);
    }

    private void initData() {
        // The result comes back asynchronously through showNFTDetail or the error callbacks.
        mPresenter.getNFTDetail(id);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_nft_detail;
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                shareNFT();
                break;
            case R.id.rl_check_btn:
                // Both link cases read detailBean, which showNFTDetail sets.
                showOutDialog(detailBean.getUrl());
                break;
            case R.id.tv_platform:
                showOutDialog(detailBean.getPlat_url());
                break;
        }


    }

    /**
     * 跳转到外部链接
     */
    private void showOutDialog(String url) {
        // A null or empty address does nothing, so no popup appears.
        if (!TextUtils.isEmpty(url)) {
            // The popup is created once and given the new address on each use.
            if (outPop == null) {
                outPop = new OutToWebPop(this);
            }
            outPop.setGoToUrl(url);
            outPop.show();
        }
    }

    private LivesSharePopupwindow sharePopupwindow;

    /**
     * 分享NFT
     */
    private void shareNFT() {
        Intent intent = new Intent(this, ShareNFTActivity.class);
        // putExtra takes the bean as a Serializable or Parcelable, so NFTDigitalCollectionBean
        // must be one of them for this to compile.
        intent.putExtra("bean", detailBean);
        startActivity(intent);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void showError(String msg) {
        // Both error paths show the message as a toast; this one uses the application context,
        // showDataError the activity.
        ToastUtils.showToast(getApplicationContext(), msg);
    }

    @Override
    public void noNetWork() {
    }

    @Override
    public void haveDataNoNetWork() {
    }

    @Override
    public void showDataError(String msg) {
        ToastUtils.showToast(context, msg);
    }


    /**
     * 显示NFT详情
     *
     * @param bean
     */
    @Override
    public void showNFTDetail(NFTDigitalCollectionBean bean) {
        // The bean must be stored before setData, which reads only the field.
        this.detailBean = bean;
        setData();
    }

    private void setData() {
        // getDimension gives dp_15 in pixels, truncated to an int before being passed to the image
        // loader.
        GlideUtils.loadNFTImageView(context, detailBean.getImg(), ivCover, 1, (int) getResources().getDimension(R.dimen.dp_15));
        // The bottom bar appears only when the bean has a url, the same address the check button
        // opens.
        if (!TextUtils.isEmpty(detailBean.getUrl())) {
            rl_bottom.setVisibility(View.VISIBLE);
        } else {
            rl_bottom.setVisibility(View.GONE);
        }
        int status = detailBean.getStatus();
        if (status == TYPE_SOLD) {
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.drawable.icon_nft_ed);
        } else if (status == TYPE_COMING_SOON) {
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.drawable.icon_nft_un);
        } else if (status == TYPE_ON_SALE) {
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.drawable.icon_nft_ing);
        } else {
            iv_status.setVisibility(View.GONE);
        }
        tv_nft_name.setText(detailBean.getTitle().trim());
        if (!TextUtils.isEmpty(detailBean.getArtist())) {
            tv_nft_artist.setVisibility(View.VISIBLE);
            tv_nft_artist.setText("艺术家: " + detailBean.getArtist().trim());
        } else {
            tv_nft_artist.setVisibility(View.GONE);
        }
        // Each optional row is hidden when its text is null or empty, so the layout has no blank
        // labels.
        if (!TextUtils.isEmpty(detailBean.getSale_begin())) {
            ll_begin_time.setVisibility(View.VISIBLE);
            tv_begin_time.setText(detailBean.getSale_begin());
        } else
            ll_begin_time.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(detailBean.getSale_end())) {
            ll_end_time.setVisibility(View.VISIBLE);
            tv_end_time.setText(detailBean.getSale_end());
        } else {
            ll_end_time.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(detailBean.getPlat_name())) {
            ll_platform.setVisibility(View.VISIBLE);
            tv_platform.setText(detailBean.getPlat_name());
            // Without plat_url the platform name is shown in the plain color and not clickable;
            // showOutDialog also ignores an empty address.
            if (!TextUtils.isEmpty(detailBean.getPlat_url())) {
                tv_platform.setTextColor(getResources().getColor(R.color.color_2E82CC));
                tv_platform.setClickable(true);
            } else {
                tv_platform.setTextColor(getResources().getColor(R.color.color_1F1F22));
                tv_platform.setClickable(false);
            }
        } else {
            ll_platform.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(detailBean.getDescription())) {
            ll_desc.setVisibility(View.VISIBLE);
            tv_desc.setText(detailBean.getDescription());
        } else {
            ll_desc.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Pairs with the RxBus register call in init so the bus no longer holds this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Override
    public void onSelectShare() {

    }

    @Override
    public void onShareComplete() {
        //关闭Alert
        sharePopupwindow.dismiss();
    }

    @Override
    public void onShareHaiBao() {

        sharePopupwindow.dismiss();
    }
}
