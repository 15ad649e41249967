/*
 * Shows red bags in two swipeable tabs, received and sent. Each tab is a `RedBagFragment` told
 * which list to show by a `type` argument of 1 or 2. A `MagicIndicator` tab strip is tied to the
 * `ViewPager`, so tapping a title and swiping stay in sync. The `select_index` extra picks the
 * starting tab. The back and right-title clicks arrive in `onClick`, which closes the screen or
 * opens the recharge web page.
 */
package com.quarefen.app.view.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.home.adapter.TagDetailsViewPagerAdapter;
import com.quarefen.app.view.redbag.AssetsWebActivity;
import com.quarefen.app.view.redbag.fragment.RedBagFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MyRedBagActivity extends BaseActivity {
    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    TextView viewTitleBarRightTextview;
    MagicIndicator magicIndicator;
    ViewPager mainVpContainer;
    private Context context;
    private ArrayList<String> titles;
    private int selectIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_redbag);
        ButterKnife.bind(this);
        context = this;
        // Defaults to 0, the received tab. `ViewPager.setCurrentItem` clamps an out-of-range value
        // to the nearest valid page.
        selectIndex = getIntent().getIntExtra("select_index",0);
        setImageView(viewTitleBarBackImageview);
        viewTitleBarTitleTextview.setText("我的红包");
        viewTitleBarRightTextview.setText("充值");
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        titles = new ArrayList<>();
        titles.add("收到的红包");
        titles.add("发出的红包");

        List<Fragment> tabFragmentList = new ArrayList<>();
        // Builds one fragment per title in the same order. Index 0 gets type 1 (received) and
        // index 1 gets type 2 (sent), so page positions match the titles.
        for (int j = 0; j < titles.size(); j++) {
            Bundle b = new Bundle();
            if (j == 0) {
                RedBagFragment redBagFragment = new RedBagFragment();
                b.putInt("type", 1);
                redBagFragment.setArguments(b);
                tabFragmentList.add(redBagFragment);
            } else if (j == 1) {
                RedBagFragment redBagFragment = new RedBagFragment();
                b.putInt("type", 2);
                redBagFragment.setArguments(b);
                tabFragmentList.add(redBagFragment);
            }
        }
        TagDetailsViewPagerAdapter tagDetailsViewPagerAdapter = new TagDetailsViewPagerAdapter(getSupportFragmentManager(), this);
        tagDetailsViewPagerAdapter.setFragmentList(tabFragmentList);
        tagDetailsViewPagerAdapter.setTabTitleList(titles);
        mainVpContainer.setAdapter(tagDetailsViewPagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the full width. Because `getTitleWeight` returns
        // 1.0 for each title, both get equal shares.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.color_new_sub_content));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.color_content));
                colorTransitionPagerTitleView.setTextSize(18);
                colorTransitionPagerTitleView.setText(titles.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // `index` is captured as final, so each title jumps to its own page.
                        mainVpContainer.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.color_theme));
                // `MODE_EXACTLY` draws the underline at the fixed width set below instead of
                // matching the title text width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(getResources().getDimension(R.dimen.dp_120));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so the underline and
        // colours follow swipes.
        ViewPagerHelper.bind(magicIndicator, mainVpContainer);
        // With two pages, a limit of 2 keeps both fragments alive, and switching tabs does not
        // rebuild either list.
        mainVpContainer.setOffscreenPageLimit(titles.size());
        // Must run after the adapter is set, or there are no pages to select.
        mainVpContainer.setCurrentItem(selectIndex);

    }

    @Override
    public void onClick(View view) {
        // Reached through the click listeners on the back arrow and the right title that
        // `MyRedBagActivity_ViewBinding` attaches.
        switch (view.getId()) {
            case R.id.view_title_bar_back_imageview:
                finish();
                break;
            case R.id.view_title_bar_right_textview:
                Intent intent = new Intent(getApplicationContext(), AssetsWebActivity.class);
                // The recharge page address is the application's H5 base URL followed by
                // `red.html#/Recharge`. It is passed under the `article_url` key.
                intent.putExtra("article_url", AppApplication.getInstanceApplication().getH5Url() + "red.html#/Recharge");
                startActivity(intent);
                break;
        }
    }
}
