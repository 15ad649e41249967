/*
 * Shows a broadcaster ranking screen and adapts its share button to whether the current user owns
 * a live room. init registers on RxBus, places a TopListFragment in view_live_type and calls
 * getMyRoom. A non-null room switches the share icon, sets isBroadcaster and starts the red-dot
 * check that sets isHasNew. A share click either posts FansShareActionEvent with the current type
 * right away or, for a broadcaster, fetches share data first and then posts that event or opens
 * BroadcasterShareTopListActivity. A FansShareLivesTopEvent from the bus opens
 * FansShareTopListActivity, and the activity stays registered until onDestroy.
 */
package com.quarefen.app.view.live.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.model.event.FansShareActionEvent;
import com.quarefen.app.model.event.FansShareLivesTopEvent;
import com.quarefen.app.model.live.BroadcasterShareHomeBean;
import com.quarefen.app.model.live.LiveRoomBean;
import com.quarefen.app.model.live.LiveRoomHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.live.fragment.TopListFragment;
import com.quarefen.app.view.quotes.adapter.MarketPagerAdapter;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HotAnchorsListActivity extends NewBaseActivity {


    @BindView(R.id.view_title_bar_back_imageview)
    ImageView viewTitleBarBackImageview;
    @BindView(R.id.view_title_bar_title_textview)
    TextView viewTitleBarTitleTextview;
    @BindView(R.id.iv_setting_textsize)
    ImageView ivSettingTextsize;
    @BindView(R.id.view_live_type)
    FrameLayout view_live_type;
    @BindView(R.id.iv_red_point)
    ImageView iv_red_point;
    @BindView(R.id.magic_live_type)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager_live_type)
    ViewPager mViewPager;
    /**
     * Assigned in init before initData runs, because initData uses it to find or add the list
     * fragment.
     */
    private FragmentManager mFragmentManager;

    /**
     * Tab position plus one (1..3), matching the attribute_type of that tab's fragment. It starts
     * at 1, matching the list initData shows, and is sent with every share event and intent.
     */
    private int type = 1;
    /**
     * Set only by checkRedPoint from the server's "data" flag. Cleared in getBroadcasetData once a
     * broadcaster share goes through, which also hides iv_red_point.
     */
    private boolean isHasNew;
    /**
     * Stays false until getMyRoom returns a non-null room. Until then, or if that request fails, a
     * share click takes the fan path.
     */
    private boolean isBroadcaster;

    /**
     * Tab titles. initIndicator appends to this list and to fragmentList, so both must already
     * hold lists before it runs. getCount guards against null.
     */
    private List<String> mTitleDataList;
    private CommonNavigatorAdapter commonNavigatorAdapter;
    private List<Fragment> fragmentList;
    private MarketPagerAdapter vpAdapter;
    /**
     * The single fragment shown in view_live_type by initData.
     */
    private TopListFragment liveTypeListFragment;

    @Override
    public int setLayout() {
        return R.layout.activity_lives_top;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    /**
     * Registers on RxBus first so a FansShareLivesTopEvent can reach onFansShareEvent. The default
     * share icon set here stays until the room reply arrives. initData runs at once and does not
     * wait for that reply.
     */
    @Override
    public void init() {
        RxBus.get().register(this);
        mFragmentManager = getSupportFragmentManager();
        viewTitleBarTitleTextview.setText("播主排行榜");
        // The icon showRoomInf replaces it with depends on whether a room exists.
        ivSettingTextsize.setImageDrawable(getResources().getDrawable(R.drawable.icon_title_black_share));
        ivSettingTextsize.setVisibility(View.VISIBLE);
        getMyRoom();
        initData();
    }

    /**
     * Puts one TopListFragment with attribute_type 1 into view_live_type. The 1 matches the
     * starting value of type, so a share from this list sends the matching type.
     */
    private void initData() {
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        // If the fragment manager already holds a fragment in this container, for example after
        // the activity is re-created from saved state, it is reused instead of adding a second
        // one.
        liveTypeListFragment = (TopListFragment) mFragmentManager.findFragmentById(R.id.view_live_type);
        if (liveTypeListFragment == null) {
            liveTypeListFragment = new TopListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("attribute_type", 1);
            liveTypeListFragment.setArguments(bundle);
            mFragmentTransaction
                    .add(R.id.view_live_type, liveTypeListFragment)
                    .commit();
            mFragmentTransaction.show(liveTypeListFragment);
        } else {
            mFragmentTransaction.show(liveTypeListFragment);
        }
    }

    /**
     * Asks for the room of the current user id. Only status_code 0 reaches showRoomInf. Errors are
     * ignored, so the default icon stays and isBroadcaster stays false.
     */
    private void getMyRoom() {
        AppApplication.getInstanceApplication()
                .getApi()
                .getUserRoom((UserUtils.getQuarefenUserId(this)))
                .enqueue(new ParsedObjectResponseCallBack<LiveRoomHomeBean>() {
                    @Override
                    protected void onParsed(LiveRoomHomeBean liveRoomHomeBean) {
                        if (liveRoomHomeBean.getStatus_code() == 0) {
                            showRoomInf(liveRoomHomeBean.getData());
                        }
                    }

                    @Override
                    protected void onError(Throwable e, String msg) {

                    }
                });
    }

    /**
     * 展示房间信息进行处理，如果房间存在设置右上角分享按钮为主播分享图标。
     */
    private void showRoomInf(LiveRoomBean data) {
        // A non-null room is what makes the user a broadcaster for the share button.
        if (data != null) {
            isBroadcaster = true;
            ivSettingTextsize.setImageDrawable(getResources().getDrawable(R.drawable.icon_broadcaster_share));
            // The new-ranking red dot is checked only for broadcasters.
            checkRedPoint();
        } else {
            isBroadcaster = false;
            ivSettingTextsize.setImageDrawable(getResources().getDrawable(R.drawable.icon_title_share));
        }
    }

    /**
     * 检查红点
     */
    private void checkRedPoint() {
        // Reads the raw body by hand. It acts only on HTTP 200, a non-empty body and status_code
        // 0. optInt yields 0 when status_code is absent, so such a body also passes. For
        // {"status_code":0,"data":true} the dot is shown. optBoolean yields false when "data" is
        // missing or not a boolean, which hides the dot. A read or parse exception is printed and
        // leaves the dot as it was. Network failure is ignored.
        AppApplication.getInstanceApplication().getApi().isHasNewTop().enqueue(new Callback<okhttp3.ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (200 == response.code()) {
                    try {
                        String jsObjStr = response.body().string();
                        if (!TextUtils.isEmpty(jsObjStr)) {
                            JSONObject object = new JSONObject(jsObjStr);
                            if (object.optInt("status_code") == 0) {
                                isHasNew = object.optBoolean("data");
                                if (isHasNew){
                                    iv_red_point.setVisibility(View.VISIBLE);
                                }else{
                                    iv_red_point.setVisibility(View.GONE);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

    }


    /**
     * Wired to both the back arrow and the share icon through the view binding.
     */
    @OnClick({R.id.view_title_bar_back_imageview, R.id.iv_setting_textsize})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_title_bar_back_imageview:
                finish();
                break;
            case R.id.iv_setting_textsize:
                // A broadcaster needs share data from the server before choosing a screen. A fan
                // immediately posts FansShareActionEvent carrying the current tab's type.
                if (isBroadcaster) {//主播
                    getBroadcasetData();
                } else {//粉丝
                    RxBus.get().post(new FansShareActionEvent(type));
                }
                break;
        }
    }

    /**
     * 获取主播数据
     */
    private void getBroadcasetData() {
        // Any error, or a status_code other than 0, shows the failure toast. With status 0, null
        // data and high_rank 0 both fall back to the same event as the fan path. Any other
        // high_rank opens BroadcasterShareTopListActivity. Each of these three branches first
        // clears a pending red dot.
        AppApplication.getInstanceApplication()
                .getApi()
                .getAnchorShareData("", 2)
                .enqueue(new ParsedObjectResponseCallBack<BroadcasterShareHomeBean>() {

                    @Override
                    protected void onError(Throwable e, String msg) {
                        ToastUtils.showToast(HotAnchorsListActivity.this, "分享失败，稍后再试");
                    }

                    @Override
                    protected void onParsed(BroadcasterShareHomeBean broadcasterShareHomeBean) {
                        if (broadcasterShareHomeBean.getStatus_code() == 0) {
                            if (broadcasterShareHomeBean.getData() != null) {
                                // Example: data with high_rank 0 posts FansShareActionEvent(type);
                                // high_rank 5 opens the broadcaster share screen instead.
                                if (broadcasterShareHomeBean.getData().getHigh_rank() == 0) {
                                    if (isHasNew) {
                                        isHasNew = false;
                                        iv_red_point.setVisibility(View.GONE);
                                    }
                                    RxBus.get().post(new FansShareActionEvent(type));
                                } else {
                                    if (isHasNew) {
                                        isHasNew = false;
                                        iv_red_point.setVisibility(View.GONE);
                                    }
                                    // Passes the share data, the current tab type and data_type 2
                                    // to the next screen.
                                    Intent intent = new Intent(HotAnchorsListActivity.this, BroadcasterShareTopListActivity.class);
                                    intent.putExtra("data", broadcasterShareHomeBean.getData());
                                    intent.putExtra("type", type);
                                    intent.putExtra("data_type", 2);
                                    startActivity(intent);
                                }
                            } else {
                                if (isHasNew) {
                                    isHasNew = false;
                                    iv_red_point.setVisibility(View.GONE);
                                }
                                RxBus.get().post(new FansShareActionEvent(type));
                            }
                        } else {
                            ToastUtils.showToast(HotAnchorsListActivity.this, "分享失败，稍后再试");
                        }
                    }
                });
    }

    /**
     * Builds three tabs, each backed by a TopListFragment, and wires the title navigator to
     * mViewPager. Fragment i gets attribute_type i+1, which matches the type value that selecting
     * tab i produces. Only the third tab has is_exclusive 1. The pager adapter must be set before
     * ViewPagerHelper.bind links the indicator to it.
     */
    private void initIndicator() {
        mTitleDataList.add("人气榜");
        mTitleDataList.add("影响力榜");
        mTitleDataList.add("潜力榜");


        TopListFragment hotListFragment = new TopListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("attribute_type", 1);
            bundle.putInt("is_exclusive", 0);
            hotListFragment.setArguments(bundle);
        fragmentList.add(hotListFragment);


        TopListFragment topListFragment = new TopListFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("attribute_type", 2);
        bundle1.putInt("is_exclusive", 0);
        topListFragment.setArguments(bundle1);
        fragmentList.add(topListFragment);

        TopListFragment topListFragment2 = new TopListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("attribute_type", 3);
        bundle2.putInt("is_exclusive", 1);
        topListFragment2.setArguments(bundle2);
        fragmentList.add(topListFragment2);



        vpAdapter = new MarketPagerAdapter(getSupportFragmentManager(), this);
        vpAdapter.setFragmentList(fragmentList);
        vpAdapter.setTabTitleList(mTitleDataList);
        mViewPager.setAdapter(vpAdapter);

        final CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles across the full width of the indicator.
        commonNavigator.setAdjustMode(true);


        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 for a null list so the navigator draws no titles instead of failing.
                return null == mTitleDataList ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title inflates its own layout. Selection and deselection only swap text
                // color, keeping size and typeface the same.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(HotAnchorsListActivity.this);
                commonPagerTitleView.setContentView(R.layout.view_column_textview_incator);
                final TextView titleText = (TextView) commonPagerTitleView.findViewById(R.id.column_text_indicator);
                titleText.setText(mTitleDataList.get(index));
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextSize(16);
                        titleText.setTextColor(getResources().getColor(R.color.color_theme));
                        titleText.setTypeface(Typeface.SANS_SERIF);
                        // Updating type on selection, not only on click, keeps the share type
                        // right when the user swipes between pages. For example, landing on the
                        // third page (index 2) sets type 3.
                        type = index + 1;
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextSize(16);
                        titleText.setTextColor(getResources().getColor(R.color.color_content));
                        titleText.setTypeface(Typeface.SANS_SERIF);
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
                        // A tap moves the pager and sets type directly; onSelected then sets the
                        // same value again.
                        mViewPager.setCurrentItem(index);
                        type = index + 1;
                    }
                });


                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null supplies no indicator, so only title colors mark the selected
                // tab.
                return null;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);


        // All callbacks are empty; tab state follows the pager through ViewPagerHelper.bind and
        // the title listeners.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        // A limit equal to the tab count (3) keeps every page's fragment alive, so switching tabs
        // does not recreate them.
        mViewPager.setOffscreenPageLimit(mTitleDataList.size());
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        // Starts on the first tab, which agrees with the initial type of 1.
        mViewPager.setCurrentItem(0);
    }

    /**
     * Opens the fan share screen, forwarding the event's type and data unchanged as the "type" and
     * "data" extras.
     */
    @Subscribe
    public void onFansShareEvent(FansShareLivesTopEvent fansShareEvent) {
        Intent intent = new Intent(this, FansShareTopListActivity.class);
        intent.putExtra("type", fansShareEvent.type);
        intent.putExtra("data", fansShareEvent.data);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no bus event reaches a destroyed activity; it
        // pairs with the register call in init.
        RxBus.get().unregister(this);
        super.onDestroy();
    }




}
