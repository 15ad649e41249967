/*
 * Shows the points and task center: on start it either signs the user in or loads point info, then
 * fills the header, the week strip and a four-tab pager of task lists. Views arrive through
 * PointsCenterActivity_ViewBinding when init calls ButterKnife.bind, and the injected
 * PointPresenter answers through the IPointView callbacks. Sign-in and point display share
 * continue_signed_days: doSignSuccess stores the day count, shows a dialog and reloads point info,
 * and showPointInfo then draws the week strip. The store URL arrives separately through
 * setStoreUrl and is read only when the comment link is tapped.
 */
package com.quarefen.app.view.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerPointComponent;
import com.quarefen.app.di.module.PointModule;
import com.quarefen.app.model.NewPointInfoBean;
import com.quarefen.app.model.PointsDetailBean;
import com.quarefen.app.model.StoreUrlBean;
import com.quarefen.app.model.user.NewSignBean;
import com.quarefen.app.presenter.contract.PointContract;
import com.quarefen.app.presenter.me.PointPresenter;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.view.home.adapter.TagDetailsViewPagerAdapter;
import com.quarefen.app.view.me.fragment.InvitationFragment;
import com.quarefen.app.view.me.fragment.MyTaskFragment;
import com.quarefen.app.view.widget.WeekPointView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 积分中心
 */

public class PointsCenterActivity extends NewBaseActivity<PointPresenter> implements PointContract.IPointView {

    /**
     * Taken from the launching intent's "isSign" extra, false when the extra is absent; true skips
     * the sign-in request.
     */
    private boolean isSign = false;

    @Override
    public int setLayout() {
        return R.layout.activity_points_center;
    }

    @Override
    public void init() {
        // Binding must come before initTitle and initView, which use the bound fields; context is
        // set here because onViewClicked builds its intents from it.
        ButterKnife.bind(this);
        context = this;
        isSign = getIntent().getBooleanExtra("isSign", false);
        // When already signed, only point info is fetched and continue_signed_days stays -1, so no
        // week strip is drawn; otherwise doSign runs first and point info is requested from
        // doSignSuccess.
        if (isSign) {
            mPresenter.getPointInfo();
        } else {
            mPresenter.doSign();
        }
        mPresenter.getStoreUrl();
        initTitle();
        initView();
    }

    /**
     * These package-private view fields are set by PointsCenterActivity_ViewBinding and set back
     * to null by its unbind, so they are valid only between those two calls.
     */
    ImageView iv_left_btn;
    TextView tv_title_name;
    TextView tv_right_btn;
    AppBarLayout appBarLayout;
    MagicIndicator magicIndicator;
    ViewPager mainVpContainer;
    /**
     * Position i of this list titles the fragment at position i, and the navigator's tab count is
     * its size.
     */
    private ArrayList<String> titles;
    WeekPointView weekPointView;
    private String storeUrl;
    TextView tvOldPoints;
    TextView tvPointTotal;
    /**
     * -1 means no sign-in has succeeded on this screen; doSignSuccess replaces it with the day
     * count the presenter reports.
     */
    private int continue_signed_days = -1;
    TextView tvToComment;


    private void initView() {

        initMagicIndicator();
    }

    private void initData() {

        mPresenter.getPointInfo();
    }

    private void initTitle() {
        tv_title_name.setText("任务中心");
        tv_right_btn.setText("明细");
    }

    private Context context;

    /**
     * 初始化tab  viewpage
     */
    private void initMagicIndicator() {
        // 添加标题
        titles = new ArrayList<>();
        titles.add("日常任务");
        titles.add("新手任务");
        titles.add("专栏任务");
        titles.add("邀请好友");
        List<Fragment> fragments = new ArrayList<>();
        // Indexes 0 to 2 get a MyTaskFragment whose "type" argument is 2, 3 and 4 in tab order,
        // and index 3 gets an InvitationFragment without arguments; a title added without a
        // matching branch would leave fewer fragments than titles.
        for (int i = 0; i < titles.size(); i++) {
            Bundle bundle = new Bundle();
            if (i == 0) {
                MyTaskFragment myTaskFragment = new MyTaskFragment();
                bundle.putInt("type", 2);//每日
                myTaskFragment.setArguments(bundle);
                fragments.add(myTaskFragment);
            } else if (i == 1) {
                MyTaskFragment myTaskFragment = new MyTaskFragment();
                bundle.putInt("type", 3);//新手
                myTaskFragment.setArguments(bundle);
                fragments.add(myTaskFragment);
            } else if (i == 2) {
                MyTaskFragment myTaskFragment = new MyTaskFragment();
                bundle.putInt("type", 4);//专栏
                myTaskFragment.setArguments(bundle);
                fragments.add(myTaskFragment);
            } else if (i == 3) {
                InvitationFragment invitationFragment = new InvitationFragment();
                fragments.add(invitationFragment);
            }

        }
        TagDetailsViewPagerAdapter detailsViewPagerAdapter =
                new TagDetailsViewPagerAdapter(getSupportFragmentManager(),
                        this);
        detailsViewPagerAdapter.setFragmentList(fragments);
        detailsViewPagerAdapter.setTabTitleList(titles);
        mainVpContainer.setAdapter(detailsViewPagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);//均分
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_new_sub_content));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_content));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setText(titles.get(index));
                // A tapped title moves the pager, and ViewPagerHelper.bind below carries pager
                // scrolling back to the indicator, so the two stay in step.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mainVpContainer.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.color_theme));
                // MODE_EXACTLY draws the underline at the fixed dp_80 width rather than at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setRoundRadius(6);
                indicator.setLineWidth(getResources().getDimension(R.dimen.dp_80));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }

        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mainVpContainer);
        // A limit equal to the tab count, 4, keeps every page alive off screen, so switching tabs
        // does not rebuild the fragments.
        mainVpContainer.setOffscreenPageLimit(titles.size());
        mainVpContainer.setCurrentItem(0);
    }


    @Override
    public void showLoading() {
    }


    @Override
    public void dismissLoading() {
    }


    @Override
    public void showError(String error) {
    }


    @Override
    public void showDataError(String error) {
    }


    @Override
    public void noNetWork() {
    }


    @Override
    public void refreshSuccess() {

    }


    @Override
    public void haveDataNoNetWork() {

    }

    /**
     * One handler serves the back image, the right title text and the comment link, all wired by
     * the view binding; any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_title_bar_back_imageview:
                this.finish();
                break;
            case R.id.view_title_bar_right_textview:
                Intent intent = new Intent(context, MyPointsDetailActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_to_comment:
                Intent to_commentintent = new Intent(context.getApplicationContext(), ActivitiesDetitalActivity.class);
                // storeUrl is set by setStoreUrl, so a tap that comes before that response sends a
                // null extra.
                to_commentintent.putExtra("activitiesurl", storeUrl);
                startActivity(to_commentintent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Dagger builds the point component from the app component and a PointModule holding this
        // view, then injects this activity.
        DaggerPointComponent
                .builder()
                .appComponent(appComponent)
                .pointModule(new PointModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showPointInfo(NewPointInfoBean newPointInfoBean) {
        // Runs for every getPointInfo response; the header texts are refreshed each time, while
        // the week strip below depends on continue_signed_days.
        tvOldPoints.setText("原积分：" + newPointInfoBean.getPoint() + " 即将互通，敬请期待");
        tvPointTotal.setText(String.valueOf(newPointInfoBean.getTotal()));
        // Runs only after a sign-in on this screen; the day's score is added only when
        // continue_signed_days is between 1 and the size of sign_list. For example, with 3 days
        // the first three entries are shown completed in the week view, and the total shown is the
        // server total plus the score of the third entry.
        if (continue_signed_days != -1) {
            // getSign_list() is read without a null check, so the response must carry a list; an
            // empty list gives an empty week strip and no added score.
            ArrayList<NewSignBean> signPointBeans = new ArrayList<>();
            for (int i = 0; i < newPointInfoBean.getSign_list().size(); i++) {
                NewSignBean signPointBean = new NewSignBean();
                signPointBean.setGcoin_num(newPointInfoBean.getSign_list().get(i).getScore());
                signPointBean.setIs_award(newPointInfoBean.getSign_list().get(i).getIs_award());
                if (i < continue_signed_days) {
                    signPointBean.setComplelted(true);
                } else {
                    signPointBean.setComplelted(false);
                }
                signPointBeans.add(signPointBean);
            }
            weekPointView.setData(signPointBeans);
            // 总积分加上今日签到所得积分
            if (continue_signed_days >= 1 && continue_signed_days <= signPointBeans.size()) {
                tvPointTotal.setText(String.valueOf(newPointInfoBean.getTotal()
                        + signPointBeans.get(continue_signed_days - 1).getGcoin_num()));
            }
        }

    }

    @Override
    public void showPointDetailData(PointsDetailBean pointsDetailBean) {

    }

    @Override
    public void doSignSuccess(int signDays) {
        // The day count is stored before point info is requested again, so the reply finds it set
        // and draws the week strip.
        this.continue_signed_days = signDays;
        alertSuccessDialog();
        mPresenter.getPointInfo();// 再次拉取积分信息
    }

    @Override
    public void setStoreUrl(StoreUrlBean storeUrlBean) {
        Log.d("yaksa", "storeUrlBean.getYouzan_url() = " + storeUrlBean.getYouzan_url());
        this.storeUrl = storeUrlBean.getYouzan_url();
    }

    private void alertSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.sign_dialog_view, null);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        // Outside touches do not close the dialog, so only the tv_success_known button dismisses
        // it.
        alertDialog.setCanceledOnTouchOutside(false);
        view.findViewById(R.id.tv_success_known).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
        // Size is applied after show(), since the dialog sets up its window when shown; for
        // example, a 1080 px wide screen gives a 980 px wide dialog, and the transparent
        // background drops the default window frame around the inflated view.
        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(this) - 100;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        alertDialog.getWindow().setAttributes(layoutParams);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
