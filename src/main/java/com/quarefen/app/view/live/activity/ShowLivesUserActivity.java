/*
 * Shows a full-screen tabbed list of a live room's people, with a guests tab and an online users
 * tab. The room's details arrive as a serializable "data" extra, are handed unchanged to both tab
 * fragments, and the room state chooses which tab opens first. A MagicIndicator title bar is kept
 * in step with the ViewPager, so tapping a title or swiping a page moves both. Either the back
 * area or the cancel text closes the screen.
 */
package com.quarefen.app.view.live.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.live.LiveDetailBean;
import com.quarefen.app.utils.StatusBarUtils;
import com.quarefen.app.view.live.fragment.LiveGuestListFragment;
import com.quarefen.app.view.live.fragment.LiveUserListFragment;
import com.quarefen.app.view.quotes.adapter.MarketPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

//在线聊天室用户列表展示
public class ShowLivesUserActivity extends AppCompatActivity {

    private View view_back;
    private LiveDetailBean liveDetailBean;
    private Dialog dialog;
    /**
     * Room state read from the details; in initMagicIndicator, 1 opens the online users tab and 3
     * opens the guests tab.
     */
    private int state;

    private CommonNavigatorAdapter commonNavigatorAdapter;
    private MagicIndicator magicIndicator;//上面标题
    private ViewPager viewPager;
    private MarketPagerAdapter vpAdapter;
    private TextView tv_cancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_lives_user_popup);
        StatusBarUtils.setStatusBarHideBackground(this,true);
        // The "data" extra is required, since its state is read on the next line.
        liveDetailBean = (LiveDetailBean) getIntent().getSerializableExtra("data");
        state = liveDetailBean.getState();
        initView();
    }

    private void initView() {
        view_back = findViewById(R.id.view_back);
        magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        viewPager = (ViewPager) findViewById(R.id.main_vp_container);
        tv_cancel = (TextView)findViewById(R.id.tv_cancel);
        view_back.setOnClickListener(v ->{
            finish();
        });
        tv_cancel.setOnClickListener(v ->{
            finish();
        });
        initMagicIndicator();
    }

    //顶部标题tab
    private void initMagicIndicator() {
        // Titles in page order; position 0 is guests and 1 is online users, matching the order the
        // fragments are added below.
        ArrayList mTitleDataList = new ArrayList<>();
        mTitleDataList.add("嘉宾");
        mTitleDataList.add("在线用户");
        List<Fragment> fragments = new ArrayList<>();
        // Both fragments get the same Bundle, so each receives the same room details under "data".
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", liveDetailBean);
        LiveGuestListFragment fragment1 = new LiveGuestListFragment();
        fragment1.setArguments(bundle);
        fragments.add(fragment1);
        LiveUserListFragment fragment2 = new LiveUserListFragment();
        fragment2.setArguments(bundle);
        fragments.add(fragment2);

        vpAdapter = new MarketPagerAdapter(getSupportFragmentManager(), this);
        vpAdapter.setFragmentList(fragments);
        vpAdapter.setTabTitleList(mTitleDataList);
        viewPager.setAdapter(vpAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigatorAdapter = new CommonNavigatorAdapter() {


            @Override
            public int getCount() {
                // One title for each entry in the list, so two tabs here.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }


            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                CommonPagerTitleView pagerTitleView = new CommonPagerTitleView(context);
                pagerTitleView.setContentView(R.layout.view_common_textview_incator);
                final TextView mText = (TextView) pagerTitleView.findViewById(R.id.mine_button_indicator);//设置文本
                // The list is an untyped ArrayList, so each title is cast to CharSequence before
                // it is set.
                mText.setText((CharSequence) mTitleDataList.get(index));
                mText.setCompoundDrawables(null, null, null, null);
                pagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected tab shows in the theme colour and bold; onDeselected turns
                        // it back to the other tab colour and normal weight.
                        mText.setTextColor(getResources().getColor(R.color.color_theme));
                        mText.setTypeface(Typeface.DEFAULT_BOLD);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        mText.setTextColor(getResources().getColor(R.color.color_jinbang_tab));
                        mText.setTypeface(Typeface.DEFAULT);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {


                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title moves the pager to that page, and the title then changes
                        // style through the listener above.
                        viewPager.setCurrentItem(index);

                    }
                });

                return pagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is supplied, so the selected tab is shown only by its text style.
                return null;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        // Adjust mode spreads the titles evenly across the bar instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With the limit set to the tab count, both fragments stay alive when the user switches
        // tabs and are not rebuilt.
        viewPager.setOffscreenPageLimit(mTitleDataList.size());


        magicIndicator.setNavigator(commonNavigator);

        // Binding lets page scrolls and selections drive the title bar, so the start page chosen
        // below also selects the matching title.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // Any state other than 1 or 3 keeps the pager's default first page.
        if (state == 1) {
            viewPager.setCurrentItem(1);
        } else if (state == 3) {
            viewPager.setCurrentItem(0);
        }
    }
}
