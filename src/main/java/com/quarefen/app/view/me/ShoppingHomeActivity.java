/*
 * Builds an exchange screen with a full-width ad banner above a tab strip whose tabs and pages
 * come from a goods-type list fetched over the network. onCreate binds views, fills the title bar
 * and calls initView, which sizes the banner and starts two independent asynchronous requests. The
 * goods-type reply refills goodsTypelist, then initMagicIndicator builds one GoodsTypeFragment and
 * title per type and links the MagicIndicator and ViewPager so taps and swipes stay in step. The
 * ad reply shows or hides the banner container and routes banner taps to BaseUtils.jumpNative.
 */
package com.quarefen.app.view.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.model.home.BannerHomeBean;
import com.quarefen.app.model.home.GoodsTypeHomeBean;
import com.quarefen.app.model.home.GoodsTypeListBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.home.adapter.CustomViewHolder;
import com.quarefen.app.view.home.adapter.TagDetailsViewPagerAdapter;
import com.quarefen.app.view.me.fragment.GoodsTypeFragment;
import com.ms.banner.Banner;
import com.ms.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class ShoppingHomeActivity extends BaseActivity {

    /**
     * Fields without a modifier are filled by the binder class by view id and stay null until
     * ButterKnife.bind runs.
     */
    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    TextView viewTitleBarRightTextview;
    TextView tv_function;
    MagicIndicator  magicIndicator;
    ViewPager mainVpContainer;
    RelativeLayout rl_ad_banner;
    Banner banner;
    
    private Context context;
    /**
     * Cleared and refilled on each successful goods-type reply, so it must exist before
     * getGoodsType runs.
     */
    private ArrayList<GoodsTypeListBean> goodsTypelist;
    /**
     * Rebuilt by initMagicIndicator; the navigator adapter reads it on demand and reports zero
     * tabs while it is null.
     */
    private ArrayList<String> titles;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_shopping);
        // Must follow setContentView, since the binder looks views up in the inflated layout.
        ButterKnife.bind(this);
        context = this;
        goodsTypelist = new ArrayList<>();
        setImageView(viewTitleBarBackImageview);
        viewTitleBarTitleTextview.setText("兑换中心");
        viewTitleBarRightTextview.setVisibility(View.GONE);
        // The right text view is hidden and tv_function takes its place as the entry to the record
        // list.
        tv_function.setVisibility(View.VISIBLE);
        tv_function.setText("兑换记录");
        initView();
    }

    private void initView() {
        RelativeLayout.LayoutParams para1;
        // Keeps the banner at a 5:2 shape on any screen: a 1080 px width gives a height of
        // (int)(0.4 * 1080) = 432 px. The cast assumes the banner sits inside a RelativeLayout.
        para1 = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        para1.width = ScreenUtils.getScreenWidth(context);
        para1.height = (int) (0.4 * para1.width);
        banner.setLayoutParams(para1);
        // Both requests are enqueued and may return in either order; tabs and banner are filled
        // independently.
        getGoodsType();
        getAd("app_me_moneychanger");
    }

    private void getGoodsType() {
        // On status_code 0 the whole list is replaced and the pager rebuilt; otherwise the server
        // message is shown as a toast. Network failures print the stack trace and toast the error
        // text.
        AppApplication.getInstanceApplication().getApi().getGoodsTypeList().enqueue(new ParsedObjectResponseCallBack<GoodsTypeHomeBean>() {
            @Override
            protected void onParsed(GoodsTypeHomeBean responseObject) {
                if (responseObject.getStatus_code() == 0) {
                    goodsTypelist.clear();
                    goodsTypelist.addAll(responseObject.getData().getList());
                    initMagicIndicator();
                }else {
                    ToastUtils.showToast(context, responseObject.getMessage());
                }
            }

            @Override
            protected void onError(Throwable t, String msg) {
                t.printStackTrace();
                ToastUtils.showToast(context,msg);
            }
        });
    }

    private void initMagicIndicator() {
        List<Fragment> fragments = new ArrayList<>();
        titles = new ArrayList<>();
        // Index i ties titles[i], fragment i and the type at i together, so tab i always shows
        // that type's page. Each fragment receives the type id under the "id" argument key.
        for (int i = 0; i < goodsTypelist.size(); i++) {
            titles.add(goodsTypelist.get(i).getName());
            GoodsTypeFragment goodsTypeFragment = new GoodsTypeFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("id",goodsTypelist.get(i).getId());
            goodsTypeFragment.setArguments(bundle);
            fragments.add(goodsTypeFragment);
        }
        TagDetailsViewPagerAdapter tagDetailsViewPagerAdapter = new TagDetailsViewPagerAdapter(getSupportFragmentManager(), this);
        tagDetailsViewPagerAdapter.setFragmentList(fragments);
        tagDetailsViewPagerAdapter.setTabTitleList(titles);
        mainVpContainer.setAdapter(tagDetailsViewPagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Counting from titles lets the navigator ask before titles is set without
                // failing.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each tab inflates view_goods_incator; the selected tab turns bold with the
                // darker colour, the others plain with the lighter colour, all at size 17.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                commonPagerTitleView.setContentView(R.layout.view_goods_incator);
                final TextView titleText = commonPagerTitleView.findViewById(R.id.column_text_indicator);
                titleText.setText(titles.get(index));
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextSize(17);
                        titleText.setTextColor(getResources().getColor(R.color.color_1F1F22));
                        titleText.setTypeface(Typeface.DEFAULT_BOLD);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextSize(17);
                        titleText.setTextColor(getResources().getColor(R.color.color_A0A0A9));
                        titleText.setTypeface(Typeface.SANS_SERIF);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                // A tap on a tab moves the pager; ViewPagerHelper.bind below carries pager moves
                // back to the indicator.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mainVpContainer.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        mainVpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mainVpContainer.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With the limit equal to the tab count, every type page is created and kept, so switching
        // tabs does not recreate fragments.
        mainVpContainer.setOffscreenPageLimit(titles.size());
        ViewPagerHelper.bind(magicIndicator, mainVpContainer);
        mainVpContainer.setCurrentItem(0);
    }


    private void getAd(String space) {
        // An empty or missing list hides the whole banner container; otherwise the banner
        // autoplays and loops every 3000 ms, using CustomViewHolder for pages and the two
        // drawables for its dots. Errors are only printed, leaving the container as laid out.
        AppApplication.getInstanceApplication().getApi().getAdList(space).enqueue(new ParsedObjectResponseCallBack<BannerHomeBean>() {
            @Override
            protected void onParsed(BannerHomeBean responseObject) {
                if (responseObject.getStatus_code() == 0) {
                    final List<BannerBean> bannerBeanList = responseObject.getData();
                    if (bannerBeanList == null || bannerBeanList.isEmpty()) {
                        rl_ad_banner.setVisibility(View.GONE);
                    } else {
                        rl_ad_banner.setVisibility(View.VISIBLE);
                        banner.setAutoPlay(true).setPages(bannerBeanList, new CustomViewHolder()).setDelayTime(3000)
                                .setLoop(true).setBannerStyle(6)
                                .setIndicatorRes(R.drawable.icon_index_banner_selected, R.drawable.icon_index_banner_unselect)
                                .setOnBannerClickListener(new OnBannerClickListener() {
                                    @Override
                                    public void onBannerClick(List list, int position) {
                                        // position indexes bannerBeanList from this response.
                                        // Empty jump URLs do nothing; otherwise the marker is
                                        // joined with '&' if a query exists, else '?', e.g.
                                        // "goods?id=3" becomes "goods?id=3&space=banner" and
                                        // "goods" becomes "goods?space=banner".
                                        BannerBean bannerBean = bannerBeanList.get(position);
                                        if (!TextUtils.isEmpty(bannerBean.getJump_url())) {
                                            if (bannerBean.getJump_url().contains("?")) {
                                                BaseUtils.jumpNative(context, bannerBean.getJump_type(), bannerBean.getJump_url() + "&space=banner", "");
                                            } else if (!bannerBean.getJump_url().contains("?")) {
                                                BaseUtils.jumpNative(context, bannerBean.getJump_type(), bannerBean.getJump_url() + "?space=banner", "");
                                            }
                                        }
                                    }
                                }).start();
                    }
                }
            }
            
            @Override
            protected void onError(Throwable t, String msg) {
                t.printStackTrace();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Ids arrive from the binder's click listeners: back closes the screen, tv_function opens
        // RecordListActivity with extra "type" set to 1. Clicks on the right title text match no
        // case and are ignored.
        switch (v.getId()) {
            case R.id.view_title_bar_back_imageview:
                finish();
                break;
            case R.id.tv_function:
                Intent intent = new Intent(context, RecordListActivity.class);
                intent.putExtra("type", 1);
                context.startActivity(intent);
                break;
        }
    }
}
