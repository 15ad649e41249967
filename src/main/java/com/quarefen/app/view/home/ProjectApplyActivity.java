/*
 * Hosts a two-tab pager, submit project and claim project, and passes picker results back to the
 * tab that is showing. onCreate sets the layout, makes the status bar transparent, builds the
 * views and then starts a one-pass login when the user is not logged in. initView sizes the header
 * image from the screen width and builds the tabs. choose_position follows the selected page (0 =
 * submit, 1 = claim), and onActivityResult uses it to route a chosen country code or selected
 * image paths to that page's fragment.
 */
package com.quarefen.app.view.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.utils.AndroidWorkaround;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.StatusBarUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.country.Country;
import com.quarefen.app.view.home.adapter.TagDetailsViewPagerAdapter;
import com.quarefen.app.view.home.fragment.ClaimProjectFragment;
import com.quarefen.app.view.home.fragment.SubmitProjectFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 项目申请
 */
public class ProjectApplyActivity extends BaseActivity {

    ImageView iv_back, iv_top;
    //幻灯片
    ViewPager mViewPager;
    //幻灯片指示器
    MagicIndicator magicIndicator;
    private List<String> mTitleDataList;
    private DisplayMetrics outMetrics;
    private WindowManager wm;
    /**
     * Index of the selected tab. It is -1 until initMagicIndicator sets 0, and only 0 or 1 routes
     * a result to a fragment.
     */
    public int choose_position = -1;
    private SubmitProjectFragment submitProjectFragment;
    private ClaimProjectFragment claimProjectFragment;
    private int works_image;
    /**
     * Request code whose result carries a "selectItems" list of image paths; request code 111
     * carries a country instead.
     */
    private static final int REQUEST_SELECT_IMAGES_CODE = 1234;
    /**
     * Code of the country from the last country result, as text.
     */
    private String area;

    /**
     * 当前Activity渲染的视图View
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discovery_apply_project);
        AndroidWorkaround.assistActivity(this);
        ButterKnife.bind(this);
        // Transparent status bar with light text, with content drawn beneath it; StatusBarUtils
        // then hides its background.
        mImmersionBar.statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .fitsSystemWindows(false)
                .init();
        StatusBarUtils.setStatusBarHideBackground(this, true);
        initView();
        // The login check runs after the views are built, so the pager exists even while the login
        // flow opens.
        checkLogin();
    }

    /**
     * Tag passed to the login flow to identify this screen as where it started.
     */
    private String current_from_tag = "activity_project_apply";

    private void checkLogin() {
        //校验用户是否已经登录
        if (UserUtils.isNotLogin(this)) {
            BaseUtils.getOnePassLogin(this, current_from_tag);
        }
    }

    /**
     * 初始化布局及参数
     */
    private void initView() {
        wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        //为获取屏幕宽、高
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // The cast needs iv_top's parent to be a RelativeLayout. The header takes the full screen
        // width and 0.528 of that as height; a 1080 px screen gives 570.24, truncated to 570 px.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_top.getLayoutParams();
        layoutParams.width = outMetrics.widthPixels;
        layoutParams.height = (int) (layoutParams.width * 0.528);
        iv_top.setLayoutParams(layoutParams);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initMagicIndicator();
    }


    /**
     * Titles and fragments are added in the same order, so title i labels fragment i, and
     * choose_position i targets it in onActivityResult.
     */
    private void initMagicIndicator() {

        //滑动条目所放入的fragment队列
        List<Fragment> fragmentList = new ArrayList<>();
        mTitleDataList = new ArrayList<>();
        //按照滑动条目顺序填入内容
        mTitleDataList.add("提交项目");
        submitProjectFragment = new SubmitProjectFragment();
        fragmentList.add(submitProjectFragment);
        mTitleDataList.add("认领项目");
        claimProjectFragment = new ClaimProjectFragment();
        fragmentList.add(claimProjectFragment);

        TagDetailsViewPagerAdapter adapter = new TagDetailsViewPagerAdapter(getSupportFragmentManager(), ProjectApplyActivity.this);
        // 关联数据
        adapter.setFragmentList(fragmentList);
        adapter.setTabTitleList(mTitleDataList);
        mViewPager.setAdapter(adapter);
        //自定义的CommonNavigator
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One title view per entry in mTitleDataList; the null check gives 0 tabs before
                // the list exists.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                commonPagerTitleView.setContentView(R.layout.view_discover_textview_incator);
                final TextView titleText = (TextView) commonPagerTitleView.findViewById(R.id.discover_text_indicator);
                titleText.setText(mTitleDataList.get(index));
                final View viewLine = commonPagerTitleView.findViewById(R.id.view_line);
                // The underline starts hidden and appears only on the selected title, through
                // onSelected.
                viewLine.setVisibility(View.GONE);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Both states keep 14 sp text; only the colour and the underline change.
                        titleText.setTextSize(14);
                        titleText.setTextColor(getResources().getColor(R.color.color_FFB100));
                        viewLine.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextSize(14);
                        titleText.setTextColor(getResources().getColor(R.color.color_767680));
                        viewLine.setVisibility(View.GONE);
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
                        // A title click records the index and moves the pager; onPageSelected then
                        // records the same index again.
                        choose_position = index;
                        mViewPager.setCurrentItem(index);

                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn, so the title colour and underline alone mark the
                // selection.
                return null;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Keeps choose_position in step with swipes as well as title clicks.
            @Override
            public void onPageSelected(int position) {
                choose_position = position;
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // An offscreen limit equal to the page count keeps every page retained while it is off
        // screen.
        mViewPager.setOffscreenPageLimit(mTitleDataList.size());
        // 需要将 magicIndicator 与 ViewPager 进行绑定
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        // Starts on the submit tab and sets choose_position directly, so it is 0 even if no
        // page-selected event fires.
        mViewPager.setCurrentItem(0);
        choose_position = 0;
    }

    /**
     * Handles only RESULT_OK results, and both branches expect a non-null data Intent. For code
     * 111, the "country" JSON is parsed and its code is stored as text in area. For
     * REQUEST_SELECT_IMAGES_CODE, the "selectItems" paths are read. Either result goes to the
     * fragment at choose_position; position 1, for example, sends it to claimProjectFragment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 111) {

                Country mapActivity = Country.fromJson(data.getStringExtra("country"));
                area = String.valueOf(mapActivity.code);
                switch (choose_position) {
                    case 0:
                        if(submitProjectFragment!=null){
                            submitProjectFragment.setAreaCode(area);
                        }
                        break;
                    case 1:
                        if(claimProjectFragment!=null){
                            claimProjectFragment.setAreaCode(area);
                        }
                        break;
                }
            } else if (requestCode == REQUEST_SELECT_IMAGES_CODE) {
                ArrayList<String> mSelectPath = data.getStringArrayListExtra("selectItems");
                switch (choose_position) {
                    case 0:
                        if(submitProjectFragment!=null){
                            submitProjectFragment.setUploadImg(mSelectPath);
                        }
                        break;
                    case 1:
                        if(claimProjectFragment!=null){
                            claimProjectFragment.setUploadImg(mSelectPath);
                        }
                        break;
                }
            }
        }
    }
}
