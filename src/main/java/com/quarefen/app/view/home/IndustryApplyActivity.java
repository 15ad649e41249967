/*
 * Shows an industry application screen: a header image sized from the screen width, a back button,
 * and two tabs, each holding a BusinessCooperationFragment in a ViewPager with a MagicIndicator
 * title strip. onCreate binds views, styles the status bar and calls initView, which sizes the
 * header and then builds the tabs in initMagicIndicator. choose_position records the selected tab,
 * and both tab clicks and page swipes update it. onActivityResult reads a country result and
 * passes its code to the fragment of the tab that is selected at that moment.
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
import com.quarefen.app.utils.StatusBarUtils;
import com.quarefen.app.view.country.Country;
import com.quarefen.app.view.home.adapter.TagDetailsViewPagerAdapter;
import com.quarefen.app.view.home.fragment.BusinessCooperationFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class IndustryApplyActivity extends BaseActivity {

    private static final int REQUEST_SELECT_IMAGES_CODE = 1234;

    ImageView iv_back;
    ImageView iv_top;
    MagicIndicator magicIndicator;
    ViewPager mViewPager;
    /**
     * Index of the selected tab. It stays -1 until initMagicIndicator sets it to 0, and
     * onActivityResult uses it to pick which fragment receives the area code.
     */
    public int choose_position = -1;
    private String current_from_tag = "activity_industry_apply";
    private DisplayMetrics outMetrics;
    private WindowManager wm;
    private List<String> mTitleDataList;
    private BusinessCooperationFragment serviceProviderFragment;
    private BusinessCooperationFragment purchaserFragment;
    private int works_image;
    private String area;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_industry_apply);
        AndroidWorkaround.assistActivity(this);
        ButterKnife.bind(this);
        mImmersionBar
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .fitsSystemWindows(false)
                .init();
        StatusBarUtils.setStatusBarHideBackground(this, true);
        initView();
    }

    private void initView() {
        wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);

        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

        // The header keeps a fixed aspect ratio based on the full screen width. For example, 1080
        // px wide gives (int)(1080 * 0.528) = 570 px tall.
        RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) iv_top.getLayoutParams();
        layout.width = outMetrics.widthPixels;
        layout.height = (int) (layout.width * 0.528);
        iv_top.setLayoutParams(layout);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initMagicIndicator();
    }


    private void initMagicIndicator() {

        // Fragments and titles are added in the same order, so list index, tab index and
        // choose_position all refer to the same page: 0 for the first tab and 1 for the second.
        List<Fragment> fragmentList = new ArrayList<>();

        mTitleDataList = new ArrayList<>();

        mTitleDataList.add("服务商");
        serviceProviderFragment = new BusinessCooperationFragment();
        Bundle bundle1 = new Bundle();
        // The "type" argument is what tells the two instances of the same fragment class apart,
        // with 1 for the first tab and 2 for the second.
        bundle1.putInt("type", 1);
        serviceProviderFragment.setArguments(bundle1);
        fragmentList.add(serviceProviderFragment);

        mTitleDataList.add("采购商");
        purchaserFragment = new BusinessCooperationFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 2);
        purchaserFragment.setArguments(bundle2);
        fragmentList.add(purchaserFragment);


        TagDetailsViewPagerAdapter viewPagerAdapter = new TagDetailsViewPagerAdapter(getSupportFragmentManager(), this);
        viewPagerAdapter.setFragmentList(fragmentList);
        viewPagerAdapter.setTabTitleList(mTitleDataList);
        mViewPager.setAdapter(viewPagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The strip has one title per entry in mTitleDataList, or none if the list is
                // null.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                commonPagerTitleView.setContentView(R.layout.view_discover_textview_incator);
                final TextView titleText = (TextView) commonPagerTitleView.findViewById(R.id.discover_text_indicator);
                titleText.setText(mTitleDataList.get(index));
                // Each title has its own underline view, hidden until the tab is selected. This
                // replaces a shared sliding indicator.
                final View viewLine = commonPagerTitleView.findViewById(R.id.view_line);
                viewLine.setVisibility(View.GONE);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {

                        // The selected title turns the accent colour and shows its underline.
                        // onDeselected reverses this, so only one underline is visible at a time.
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
                        // Tapping a title records the index before switching pages, so
                        // choose_position is already current for any result that arrives
                        // afterwards.
                        choose_position = index;
                        mViewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no sliding indicator is drawn. The per-title underline
                // toggled in onSelected and onDeselected is the only selection marker.
                return null;
            }
        });

        magicIndicator.setNavigator(commonNavigator);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps choose_position in step when the user swipes between pages instead of
                // tapping a title.
                choose_position = i;
                mViewPager.setCurrentItem(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The limit equals the tab count (2), so the ViewPager keeps both pages loaded at once.
        mViewPager.setOffscreenPageLimit(mTitleDataList.size());
        // Links the title strip to the pager so that scrolling and selection callbacks reach the
        // title views.
        ViewPagerHelper.bind(magicIndicator, mViewPager);

        //选中第一个
        mViewPager.setCurrentItem(0);
        // Matches the initial page 0, so a result that arrives before any interaction goes to the
        // first tab's fragment.
        choose_position = 0;
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled or failed results are ignored, and the fragments keep their current area code.
        if (resultCode != RESULT_OK) {
            return;
        }

        // For request code 111 the "country" extra is JSON parsed by Country.fromJson, and its
        // code becomes a string area value. A choose_position other than 0 or 1 matches no case,
        // so nothing is forwarded.
        if (requestCode == 111) {
            String json = data.getStringExtra("country");
            area=String.valueOf(Country.fromJson(json).code);
            switch (choose_position) {
                case 0:
                    if (serviceProviderFragment != null) {
                        serviceProviderFragment.setAreaCode(area);
                    }
                    break;

                case 1:
                    if (purchaserFragment != null) {
                        purchaserFragment.setAreaCode(area);
                    }
                    break;
            }
        }
    }

}
