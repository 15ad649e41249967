/*
 * Hosts three live-stream list pages in a ViewPager, with a custom tab strip above it, and opens
 * on the middle page. choose_position is shared state: the tab clicks, the pager's page listener
 * and initData() update it, and the red-point check and onHiddenChanged() read it. A red badge on
 * the first tab comes from a server check against the last time that tab was opened, which is
 * stored in shared preferences. RxBus login and logout events re-run the check or clear the badge,
 * so registration in initView() is paired with unregistration in onDestroy().
 */
package com.quarefen.app.view.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseFragment;
import com.quarefen.app.model.event.LogoutEvent;
import com.quarefen.app.model.user.LoginHomeBean;
import com.quarefen.app.utils.NewStatisticsUtils;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.home.SearchActivity;
import com.quarefen.app.view.live.fragment.AttentionLiveFragment;
import com.quarefen.app.view.live.fragment.NewLivesTypeFragment;
import com.quarefen.app.view.quotes.adapter.MarketPagerAdapter;

import ezy.ui.view.BadgeButton;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeLiveFragment extends BaseFragment {

    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.magic_indicator_market)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_live)
    ViewPager mViewPager;
    @BindView(R.id.img_right_search)
    ImageView mSearchImage;
    @BindView(R.id.view_title)
    View view_title;

    /**
     * isCheckRed holds the "isCheck" argument and is cleared after the single check it triggers;
     * isShowRed is the badge state read whenever tab views are built.
     */
    private boolean isCheckRed=false;
    private boolean isShowRed=false;
    private CommonNavigatorAdapter commonNavigatorAdapter;
    private List<String> mTitleDataList;
    private MarketPagerAdapter vpAdapter;
    private AttentionLiveFragment attentionFragment;
    private NewLivesTypeFragment popularFragment;
    private NewLivesTypeFragment activityFragment;
    /**
     * Index of the page currently shown; it stays -1 until initData() sets it.
     */
    public int choose_position=-1;
    public MarketPagerAdapter getPagerAdapter(){
        return vpAdapter;
    }
    public ViewPager getVp_pager(){
        return mViewPager;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_new_home_live;
    }

    @Override
    public View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initView() {
        RxBus.get().register(this);
        ViewGroup.LayoutParams params = view_title.getLayoutParams();
        params.height = ScreenUtils.getStatusBarHeight(mContext);
        view_title.setLayoutParams(params);
        isCheckRed = getArguments().getBoolean("isCheck");
        mTitleDataList = new ArrayList<>();
        List<Fragment> list=new ArrayList<>();
        // The three titles line up by index with the three fragments added below, so the order of
        // the two lists must match.
        mTitleDataList.add("关注");
        mTitleDataList.add("热门");
        mTitleDataList.add("活动");
        attentionFragment = new AttentionLiveFragment();
        popularFragment = new NewLivesTypeFragment();
        Bundle bundle =new Bundle();
        // The type value is passed to each NewLivesTypeFragment so the two list pages can differ:
        // 1 for the second page and 3 for the third.
        bundle.putInt("type",1);
        popularFragment.setArguments(bundle);
        activityFragment = new NewLivesTypeFragment();
        Bundle bundle3 =new Bundle();
        bundle3.putInt("type",3);
        activityFragment.setArguments(bundle3);
        list.add(attentionFragment);
        list.add(popularFragment);
        list.add(activityFragment);
        vpAdapter = new MarketPagerAdapter(getChildFragmentManager(), getActivity());
        vpAdapter.setFragmentList(list);
        vpAdapter.setTabTitleList(mTitleDataList);
        mViewPager.setAdapter(vpAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.view_lives_textview_incator);
                // Each tab title is built from its own layout. The badge is shown on the first tab
                // only when a user is logged in and isShowRed is set, and it is hidden otherwise.
                final BadgeButton mText = (BadgeButton) commonPagerTitleView.findViewById(R.id.mine_button_indicator);
                mText.setText(mTitleDataList.get(index));
                mText.setSelected(true);
                // With no unit given, the size is in scaled pixels, so the titles follow the
                // user's font-size setting.
                mText.setTextSize(19);
                if (index==0){
                    if (!UserUtils.isNotLogin(HomeLiveFragment.this.getActivity())){
                        mText.setBadgeVisible(isShowRed);
                    }
                    else {
                        mText.setBadgeVisible(false);
                    }
                }
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Opening the first tab clears the badge flag and records the current
                        // local time in "yyyy-MM-dd HH:mm:ss" form; checkLivesRedPoint() later
                        // sends this time to the server.
                        if (index==0){
                            isShowRed=false;
                            Date date = new Date();
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            String time = sdf.format(date);
                            SharedPreferencesUtil.getInstance(getActivity()).putString("check_attention_lives_time",time);
                        }
                        mText.setBadgeVisible(false);

                        mText.setTypeface(Typeface.DEFAULT_BOLD);
                        mText.setSelected(true);

                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        mText.setTypeface(Typeface.DEFAULT);
                        mText.setSelected(false);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap records the index right away, before the pager finishes switching.
                        choose_position=index;
                        mViewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no underline indicator is drawn under the selected tab.
                return null;
            }
        };

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps choose_position correct when the user swipes between pages instead of
                // tapping a tab.
                choose_position=position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // A limit equal to the page count keeps all three child fragments alive while the user
        // switches between them.
        mViewPager.setOffscreenPageLimit(mTitleDataList.size());
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        // Selecting page 1 happens before the red-point check, so a badge from that check can
        // appear while the first tab is not selected.
        initData();


        if (isCheckRed) {
            isCheckRed = false;
            checkLivesRedPoint();
        }
    }

    @Override
    protected void initData() {
        // Opens on the second page and sets choose_position directly, so it is valid even if no
        // page-change callback fires for this call.
        mViewPager.setCurrentItem(1);
        choose_position=1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @OnClick({R.id.img_right_search})
    public void btnSearch() {
        HashMap<String, String> map = new HashMap<>();
        map.put("str1", "bar_lives");
        NewStatisticsUtils.onEvent(getActivity(), "search_input_click", map);

        Intent intent = new Intent(getActivity(), SearchActivity.class);
        intent.putExtra("Typefrom", 4);
        intent.putExtra("source", "bar_lives");
        startActivity(intent);
    }

    /**
     * Sends the last stored view time of the first tab to the server, or an empty string if that
     * tab was never opened.
     */
    public void checkLivesRedPoint() {
        String attention_time = SharedPreferencesUtil.getInstance(getActivity()).getString("check_attention_lives_time","");
        AppApplication.getInstanceApplication().getApi().checkAttentionLivesRedPoint(attention_time).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code()==200) {
                    try {
                        String string = response.body().string();
                        JSONObject jsonObject = new JSONObject(string);
                        // optInt returns 0 when "status_code" is missing, so a body without that
                        // field is treated like a success.
                        int dataSizeInt = jsonObject.optInt("status_code");
                        boolean check_attention_lives_isRed = jsonObject.optBoolean("data");
                        if (dataSizeInt == 0) {
                            // The badge is switched on only when the reply is HTTP 200,
                            // status_code is 0, data is true and the first tab is not the current
                            // page. notifyDataSetChanged() then rebuilds the tab views so the new
                            // flag is read.
                            if (check_attention_lives_isRed && choose_position != 0) {
                                isShowRed=true;
                                commonNavigatorAdapter.notifyDataSetChanged();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Passes the parent's hidden or shown change on to the child fragment on the current page,
        // since that child is not itself being hidden. With the default -1 nothing is forwarded.
        switch (choose_position) {
            case 0:
                if (attentionFragment != null) {
                    attentionFragment.onHiddenChanged(hidden);
                }

                break;
            case 1:
                if (popularFragment != null) {
                    popularFragment.onHiddenChanged(hidden);
                }

                break;
            case 2:
                if (activityFragment != null) {
                    activityFragment.onHiddenChanged(hidden);
                }

                break;
            case 3:
                if (activityFragment != null) {
                    activityFragment.onHiddenChanged(hidden);
                }

                break;
            default:
                break;
        }
    }


    @Subscribe
    public   void getUser(LoginHomeBean event){
        checkLivesRedPoint();
    }

    @Subscribe
    public void logout(LogoutEvent event) {
        isShowRed=false;
        commonNavigatorAdapter.notifyDataSetChanged();
    }


}
