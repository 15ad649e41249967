/*
 * Shows the user's red packets on two tabs, sent and received. Each tab is a NewRedBagFragment
 * given a "type" argument, held in a ViewPager that a MagicIndicator tab bar drives. The
 * "select_index" extra picks the starting tab. The send button opens a web page only for users
 * whose certification_status is 2.
 */
package com.quarefen.app.view.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.home.adapter.TagDetailsViewPagerAdapter;
import com.quarefen.app.view.redbag.AssetsWebActivity;
import com.quarefen.app.view.redbag.fragment.NewRedBagFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class NewRedBagActivity extends BaseActivity {

    @BindView(R.id.view_title_bar_back_imageview)
    ImageView viewTitleBarBackImageview;
    @BindView(R.id.view_title_bar_title_textview)
    TextView viewTitleBarTitleTextview;
    @BindView(R.id.view_title_bar_right_textview)
    TextView viewTitleBarRightTextview;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.main_vp_container)
    ViewPager mainVpContainer;
    @BindView(R.id.tv_send_red_bag)
    TextView tvSendRB;
    /**
     * Tab labels; the navigator count and the offscreen page limit both derive from their size.
     */
    private ArrayList<String> titles;
    private Context context;
    /**
     * Starting tab from the intent; tab clicks update it, but only initMagicIndicator reads it.
     */
    private int selectIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_redbag);
        ButterKnife.bind(this);
        context = this;
        // For example, 1 opens the received tab; a missing extra gives 0, the sent tab.
        selectIndex = getIntent().getIntExtra ("select_index",0);
        setImageView(viewTitleBarBackImageview);
        viewTitleBarTitleTextview.setText("我的红包");
        // Hidden, so its recharge branch in onClick cannot fire while it stays gone.
        viewTitleBarRightTextview.setVisibility(View.GONE);
        tvSendRB.setVisibility(View.VISIBLE);
        initMagicIndicator();
    }


    /**
     * 初始化顶部选项卡MagicIndicator和底部滑动内容ViewPager
     */
    private void initMagicIndicator() {
        // Label order must match fragment order, since both are matched by index.
        titles = new ArrayList<>();
        titles.add("发出的红包");
        titles.add("收到的红包");


        List<Fragment> fragmentList = new ArrayList<>();

        for (int i = 0; i < titles.size(); i++) {
            Bundle fragmentBundle = new Bundle();
            // Both tabs use the same fragment class; the type value is the only difference: 2 for
            // index 0 (sent) and 1 for index 1 (received).
            if (i == 0) {
                NewRedBagFragment newRedBagFragment = new NewRedBagFragment();
                fragmentBundle.putInt("type",2);
                newRedBagFragment.setArguments(fragmentBundle);
                fragmentList.add(newRedBagFragment);
            } else if (i == 1) {
                NewRedBagFragment newRedBagFragment = new NewRedBagFragment();
                fragmentBundle.putInt("type",1);
                newRedBagFragment.setArguments(fragmentBundle);
                fragmentList.add(newRedBagFragment);
            }

        }

        // The fragments and titles are set before setAdapter, so the pager sees both pages on
        // first layout.
        TagDetailsViewPagerAdapter mAdapter = new TagDetailsViewPagerAdapter(getSupportFragmentManager(), this);
        // 设置ViewPager适配器
        mAdapter.setFragmentList(fragmentList);
        mAdapter.setTabTitleList(titles);

        // 初始化ViewPager
        mainVpContainer.setAdapter(mAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode on and a weight of 1 per title, the two tabs split the bar width
        // equally.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.view_common_textview_incator);

                final TextView mText = (TextView) commonPagerTitleView.findViewById(R.id.mine_button_indicator);
                mText.setText(titles.get(index));
                // Clears any compound drawables defined in the inflated layout, leaving text only.
                mText.setCompoundDrawables(null, null, null, null);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected tab turns theme-coloured and bold, and onDeselected reverts
                        // it. The empty onLeave and onEnter give no gradual change during a swipe.
                        mText.setTextColor(getResources().getColor(R.color.color_theme));
                        mText.setTypeface(Typeface.DEFAULT_BOLD);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        mText.setTextColor(getResources().getColor(R.color.color_jinbang_tab));
                        mText.setTypeface(Typeface.DEFAULT);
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
                        // Only the pager is moved here; the ViewPagerHelper binding brings the tab
                        // bar along.
                        selectIndex = index;
                        mainVpContainer.setCurrentItem(index);
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn, so only the text style marks the selected tab.
                return null;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Page scrolls and selections from the ViewPager now drive the tab bar.
        ViewPagerHelper.bind(magicIndicator, mainVpContainer);

        // A limit equal to the tab count, 2, keeps both fragments alive instead of recreating
        // them.
        mainVpContainer.setOffscreenPageLimit(titles.size());
        // Runs after the binding, so the tab bar also shows the starting tab.
        mainVpContainer.setCurrentItem(selectIndex);
    }

    @OnClick({R.id.view_title_bar_back_imageview, R.id.view_title_bar_right_textview, R.id.tv_send_red_bag})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            //  页面返回键
            case R.id.view_title_bar_back_imageview:
                finish();
                break;

            case R.id.view_title_bar_right_textview:
                Intent intent = new Intent(getApplicationContext(), AssetsWebActivity.class);
                // The page URL is the H5 base URL with a route appended.
                intent.putExtra("article_url", AppApplication.getInstanceApplication().getH5Url() + "red.html#/Recharge");
                startActivity(intent);
                break;
            case R.id.tv_send_red_bag:
                // Any status other than 2 shows a toast asking for real-name verification and
                // opens nothing.
                if (UserUtils.getQuareFenUserInfo(context).getUser().getCertification_status() != 2) {
                    ToastUtils.showToast(context, "请先进行实名认证");
                } else {
                    Intent mIntent = new Intent(context, AssetsWebActivity.class);
                    mIntent.putExtra("article_url", AppApplication.getInstanceApplication().getH5Url() + "goldCoin.html#/handoutRedCount");
                    context.startActivity(mIntent);

                }


                break;

            default:
                break;
        }
    }


}
