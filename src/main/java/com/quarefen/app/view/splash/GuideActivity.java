/*
 * Shows a four-page onboarding pager with a row of dot images beneath it. onCreate first closes a
 * duplicate instance started from the launcher, then fills the shared page list in initData and
 * passes it to GuidePagerAdapter. It then builds a CommonNavigator whose count reads the same
 * list, so pages and dots always match. Page selection drives two things: ViewPagerHelper.bind
 * swaps the dot images, and the page listener hides the dots on the last page. The list must be
 * filled before either adapter is created.
 */
package com.quarefen.app.view.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.model.home.GuideBean;
import com.quarefen.app.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class GuideActivity extends BaseActivity {


    /**
     * Shared by the pager adapter and the navigator adapter, so both report the same count of four
     * pages.
     */
    private List<GuideBean> list = new ArrayList<>();

    private CommonNavigator commonNavigator;

    private ViewPager mViewPager;

    private CommonNavigatorAdapter commonNavigatorAdapter;

    private MagicIndicator magicIndicator;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a non-root instance started with both ACTION_MAIN and CATEGORY_LAUNCHER is dropped.
        // Any other intent that starts this activity off the task root still shows the guide.
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            if (intent != null) {
                final String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action))
                {
                    //如果当前Activity不是任务栈中的唯一实例，将其销毁
                     finish();
                    // Returning here skips setContentView and the view lookups for an activity
                    // that is already finishing.
                    return;
                }
            }
        }
        setContentView(R.layout.activity_guide);
        mImmersionBar.init();
        StatusBarUtils.setStatusBarHideBackground(this, true);
        mViewPager = findViewById(R.id.vp_guide);
        magicIndicator = findViewById(R.id.magic_indicator_guide);
        initData();
        GuidePagerAdapter adapter = new GuidePagerAdapter(getSupportFragmentManager(), list);
        mViewPager.setAdapter(adapter);
        commonNavigator = new CommonNavigator(this);
        // Adjust mode splits the indicator width evenly among the title views instead of making
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                // Each title view inflates indicator_guide and holds one dot image, whose drawable
                // switches with selection.
                final CommonPagerTitleView view = new CommonPagerTitleView(getApplicationContext());
                view.setContentView(R.layout.indicator_guide);
                final ImageView indicatiorView = view.findViewById(R.id.img_indicator);
                // Only selection changes are handled; the enter and leave progress is ignored, so
                // a dot changes image at once rather than fading.
                view.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        indicatiorView.setImageResource(R.drawable.img_guide_indicator_select);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        indicatiorView.setImageResource(R.drawable.img_guide_indicator_nomal);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });

                // Tapping a dot jumps the pager to that page; position is the zero-based index
                // captured when the view is built.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(position);
                    }
                });

                return view;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no sliding indicator, so only the dot images mark the
                // current page.
                return null;
            }
        };

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions are zero-based, so 3 is the fourth and last page built in
                // initData; the dots are hidden only there. If pages are added or removed, this
                // constant must change with them.
                if (position == 3) {
                    magicIndicator.setVisibility(View.GONE);
                } else {
                    magicIndicator.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);

        // Forwards pager scroll and selection events to the indicator, which is what fires
        // onSelected and onDeselected on the dot views.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    /**
     * Builds the pages in display order. postion runs 1 to 4 and is one-based, unlike the pager
     * index. Each entry names a Lottie JSON asset and the asset folder for its images, for example
     * "first.json" with "firstimage/images/".
     */
    private void initData() {

        final GuideBean guideBean1 = new GuideBean();
        guideBean1.setTitle("掌上资讯");
        guideBean1.setDecs("专业视角独家分析 价值资讯精准触达");
        guideBean1.setPostion(1);
        guideBean1.setJsonName("first.json");
        guideBean1.setImagePath("firstimage/images/");
        final GuideBean guideBean2 = new GuideBean();
        guideBean2.setTitle("一手行情");
        guideBean2.setDecs("独家快讯捕捉机会 为速度和交易而生");
        guideBean2.setPostion(2);
        guideBean2.setJsonName("second.json");
        guideBean2.setImagePath("secondimage/images/");
        final GuideBean guideBean3 = new GuideBean();
        guideBean3.setTitle("最新快讯");
        guideBean3.setDecs("多维视角实力评估 拨开迷雾看见权威");
        guideBean3.setPostion(3);
        guideBean3.setJsonName("third.json");
        guideBean3.setImagePath("thirdimage/images/");
        final GuideBean guideBean4 = new GuideBean();
        guideBean4.setTitle("一站式服务");
        guideBean4.setDecs("热点追踪大咖互动 洞察稀缺异动先知");
        guideBean4.setPostion(4);
        guideBean4.setJsonName("fourth.json");
        guideBean4.setImagePath("fourthimage/images/");
        list.add(guideBean1);
        list.add(guideBean2);
        list.add(guideBean3);
        list.add(guideBean4);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
