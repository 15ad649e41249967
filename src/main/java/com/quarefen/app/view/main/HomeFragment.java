/*
 * Builds the home screen's tab strip and pager from a channel list fetched from the server,
 * falling back to channels saved in the local title table, and shows a banner for the current
 * activity that the user can close. initData starts both requests; the title request's callback
 * fills addTitleList, then initViewPager puts a 关注 tab first, binds the adapter, indicator and
 * page listener, and opens page 1. A message loop started in onResume toggles the offline notice
 * every two seconds until onStop. A broadcast with action com.quarefen.app.change clears the tabs
 * and rebuilds them from the database. onDestroy cancels the title call, unregisters the broadcast
 * receiver and RxBus, and reports the counted page selections.
 */
package com.quarefen.app.view.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseFragment;
import com.quarefen.app.common.FastJsonTool;
import com.quarefen.app.dao.TitleMananger;
import com.quarefen.app.dao.TitleManangerDao;
import com.quarefen.app.model.activities.ActivitiesBean;
import com.quarefen.app.model.home.HomeMenuBean;
import com.quarefen.app.model.home.HomeMenuResultBean;
import com.quarefen.app.network.HttpStatus;
import com.quarefen.app.network.HttpUtils;
import com.quarefen.app.utils.DBUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.NetUtil;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.home.SearchActivity;
import com.quarefen.app.view.home.SettingTitleActivity;
import com.quarefen.app.view.main.adapter.HomeTabPagerAdapter;
import com.quarefen.app.view.me.ActivitiesDetitalActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 首页
 */
@NBSInstrumented
public class HomeFragment extends BaseFragment {

    /**
     * Exposes the adapter that initViewPager creates; it stays null until a tab list has been
     * applied while the fragment is attached.
     */
    public HomeTabPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    /**
     * Returns the bound pager, which becomes null once the view binding's unbind has run.
     */
    public ViewPager getVp_pager() {
        return vp_pager;
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {

        // The RxBus registration is paired with the unregister in onDestroy; mContext comes from
        // the hosting activity and is used later for network checks, preferences and receiver
        // registration.
        RxBus.get().register(this);
        mContext = getActivity();
    }

    @Override
    protected void initData() {
        // Each call creates fresh lists, so a later call from onHiddenChanged discards the earlier
        // menu and tab lists before both requests are sent again.
        titleManangerDao = DBUtils.getTitleDao();
        menuList = new ArrayList<>();
        addTitleList = new ArrayList<>();
        attributes = new HashMap<>();
        getData();
        showHuoDong();
    }

    /**
     * Preferences key for the version string of the last channel list received; when the version
     * changes, the saved tab choices are discarded.
     */
    public static final String HOMEVERSION = "homeversion";

    /**
     * Full channel list from the latest server response; onClick copies it for the settings
     * screen.
     */
    private List<HomeMenuBean> menuList;

    /**
     * Tabs actually shown, in pager order; filled by the response handler or showDbData, with the
     * 关注 entry put first by initViewPager.
     */
    private List<HomeMenuBean> addTitleList;
    @BindView(R.id.magicIndicator_layout)
    RelativeLayout magicIndicator_layout;

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    /**
     * 更多布局的图标
     */
    @BindView(R.id.fragment_home_more_imageview)
    ImageView moreImageView;

    @BindView(R.id.fragment_home_more_layout)
    LinearLayout mFragmentHomeMoreLayout;

    @BindView(R.id.vp_pager)
    ViewPager vp_pager;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.rl_title)
    LinearLayout rl_title;
    @BindView(R.id.rl_reSatrt)
    RelativeLayout rl_reSatrt;
    @BindView(R.id.tv_reSatrt)
    TextView tvReSatrt;
    @BindView(R.id.ic_netfail)
    TextView ic_netfail;

    /**
     * Called through the view binding's debounced listener on rl_search; passes Typefrom = 1 to
     * SearchActivity.
     */
    @OnClick(R.id.rl_search)
    public void btnSearch() {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        intent.putExtra("Typefrom", 1);
        startActivity(intent);
    }


    /**
     * Set only at the end of initViewPager, so the more button does nothing before the tabs exist.
     */
    private boolean isCanClick = false;
    /**
     * Never changed in this class; passed to the adapter's setList when the pager is rebuilt.
     */
    private boolean update = true;
    private HomeTabPagerAdapter pagerAdapter;
    /**
     * Held so initViewPager can remove the previous listener before adding a new one, which keeps
     * a single listener on the pager across rebuilds.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    //数据库
    private TitleManangerDao titleManangerDao;
    /**
     * Message 1 polls connectivity: it shows or hides the offline notice and posts itself again
     * after 2000 ms, so the check repeats every two seconds until onStop removes pending messages.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (NetUtil.isNetworkAvailable(mContext)) {
                        ic_netfail.setVisibility(View.GONE);
                    } else {
                        ic_netfail.setVisibility(View.VISIBLE);
                    }
                    handler.sendEmptyMessageDelayed(1, 2000);
                    break;
            }
        }


    };
    /**
     * Kept so onDestroy can cancel the request; a cancelled call reaches onFailure, which then
     * skips the fallback.
     */
    private Call<ResponseBody> titleDataCall;

    /**
     * Requests the channel list and decides which tabs to show. When the body is present, the list
     * and version are parsed. If the version matches the stored one, saved rows in the title table
     * win, and the server defaults are used only when the table is empty. If the version differs,
     * the table is emptied and the defaults are used. A non-200 code, an empty body or a read
     * error falls back to showDbData.
     */
    private void getData() {

        titleDataCall = AppApplication.getInstanceApplication().getApi().getTitleData();
        titleDataCall.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                //先请求网络数据，没有网络数据显示本地数据，本地没有则显示重新加载
                if (response.code() == 200) {
                    String array = null;
                    try {
                        // The body can be read only once; the same string is saved later under
                        // home_save_title_data.
                        array = response.body().string();
                        if (!TextUtils.isEmpty(array)) {
                            HomeMenuResultBean homeMenuResultBean =
                                    FastJsonTool.createJsonBean(array, HomeMenuResultBean.class);
                            menuList = homeMenuResultBean.getList();
                            String newversion = homeMenuResultBean.getVersion();
                            // Example: on first launch the stored value is the empty default, so
                            // any nonempty server version gives false; the table is then cleared
                            // and only entries marked default selected become tabs.
                            boolean isEqueals = newversion.equals(SharedPreferencesUtil.
                                    getInstance(mContext).getString(HOMEVERSION, ""));
                            if (isEqueals) {
                                List<TitleMananger> list
                                        = titleManangerDao.loadAll();
                                // Empty table with a matching version: the tabs are built from the
                                // server's default-selected entries.
                                if (list == null || list.size() == 0) {
                                    for (int i = 0; menuList != null && i < menuList.size(); i++) {
                                        if (menuList.get(i).isDefault_selected()) {
                                            addTitleList.add(menuList.get(i));
                                        }
                                    }
                                    initViewPager();
                                } else {
                                    showDbData();

                                }
                            } else {
                                // A new version drops the saved tab choices before the server
                                // defaults are applied.
                                titleManangerDao.deleteAll();
                                if (menuList != null && menuList.size() > 0) {
                                    for (int i = 0; i < menuList.size(); i++) {
                                        if (menuList.get(i).isDefault_selected()) {
                                            addTitleList.add(menuList.get(i));
                                        }
                                    }
                                }
                                initViewPager();
                            }
                            // Reached on both version branches: the retry and offline views are
                            // hidden, and the raw response and its version are stored for the next
                            // comparison.
                            llTitle.setVisibility(View.VISIBLE);
                            rl_reSatrt.setVisibility(View.GONE);
                            ic_netfail.setVisibility(View.GONE);
                            SharedPreferencesUtil.getInstance(mContext).putString("home_save_title_data", array);
                            SharedPreferencesUtil.getInstance(mContext).putString(HOMEVERSION, newversion);
                        } else {
                            showDbData();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        showDbData();
                    }
                } else {
                    showDbData();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A call cancelled in onDestroy also ends here; skipping it avoids touching the
                // views of a destroyed fragment.
                if (!call.isCanceled()) {
                    showDbData();
                }
            }
        });

    }

    /**
     * Rebuilds the tabs from rows in the title table, copying each row's fields into a
     * HomeMenuBean in load order and appending it to addTitleList, so callers clear the list first
     * when they want a full replacement. With no rows, the offline notice and retry view are shown
     * and the pager is left unchanged.
     */
    private void showDbData() {
        List<TitleMananger> list
                = titleManangerDao.loadAll();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                TitleMananger titleMananger = list.get(i);
                HomeMenuBean homeMenuBean = new HomeMenuBean();
                homeMenuBean.setId(titleMananger.getProject_id());
                homeMenuBean.setDefault_selected(titleMananger.getDefault_selected());
                homeMenuBean.setParent_id(titleMananger.getParent_id());
                homeMenuBean.setName(titleMananger.getName());
                homeMenuBean.setKey(titleMananger.getKey());
                homeMenuBean.setSlide_key(titleMananger.getSlide_key());
                homeMenuBean.setHas_tab(titleMananger.getHas_tab());
                homeMenuBean.setType(titleMananger.getType());
                addTitleList.add(homeMenuBean);
            }
            initViewPager();
            // Once local data is loaded, the retry view is hidden and the offline notice follows
            // current connectivity.
            visibleOrGone();
        } else {
            ic_netfail.setVisibility(View.VISIBLE);
            rl_reSatrt.setVisibility(View.VISIBLE);
        }
    }

    private void visibleOrGone() {
        if (NetUtil.isNetworkAvailable(mContext)) {
            ic_netfail.setVisibility(View.GONE);
        } else {
            ic_netfail.setVisibility(View.VISIBLE);
        }
        rl_reSatrt.setVisibility(View.GONE);
    }

    private void readDbData(List<HomeMenuBean> list) {
        List<TitleMananger> dbList = titleManangerDao.loadAll();
        for (HomeMenuBean homeMenuBean : list) {
            for (TitleMananger mananger : dbList) {
                if (isAddMenu(homeMenuBean, dbList)) {
                    //数据库中已有该栏目时，按数据库中的选中状态加入
                    if (homeMenuBean.getKey().equals(mananger.getKey())) {
                        if (homeMenuBean.isDefault_selected() && mananger.getDefault_selected()) {
                            addTitleList.add(homeMenuBean);
                        } else if (!homeMenuBean.isDefault_selected() && mananger.getDefault_selected()) {
                            addTitleList.add(homeMenuBean);
                        }
                    }
                } else if (homeMenuBean.isDefault_selected()) {
                    addTitleList.add(homeMenuBean);
                    break;
                }
            }
        }
    }


    private boolean isAddMenu(HomeMenuBean homeMenuBean,
                              List<TitleMananger> dbList) {
        for (TitleMananger mananger : dbList) {
            if (mananger.getKey().equals(homeMenuBean.getKey())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public View getLoadingTargetView() {
        return null;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The more icon and the retry text go through onClick below; the other clicks are wired by the
     * view binding.
     */
    @Override
    protected void setListener() {
        moreImageView.setOnClickListener(this);
        tvReSatrt.setOnClickListener(this);
    }

    private BroadcastReceiver broadcastReceiver;
    private Context mContext;

    /**
     * The more button is ignored until the tabs exist; it passes a copy of the full server channel
     * list, not only the visible tabs, to SettingTitleActivity. The retry text runs the title
     * request again.
     */
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.fragment_home_more_imageview://点击更多
                if (isCanClick) {
                    ArrayList<HomeMenuBean> list1 = new ArrayList<>();
                    list1.addAll(menuList);
                    Intent intent = new Intent(mContext, SettingTitleActivity.class);
                    intent.putExtra("title", list1);
                    startActivity(intent);
                }
                break;
            case R.id.tv_reSatrt:
                getData();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }


    /**
     * Puts 关注 at the front unless it is already first, then builds or refreshes the adapter,
     * rebuilds the title strip, swaps the page listener and opens page 1. Example: server tabs [A,
     * B] become [关注, A, B] and page 1 is A; a second pass finds 关注 at index 0 and adds nothing.
     */
    private void initViewPager() {
        if (addTitleList != null && addTitleList.size() > 0 && !"关注".equals(addTitleList.get(0).getName())) {
            HomeMenuBean homeMenuBean = new HomeMenuBean();
            homeMenuBean.setId(0);
            homeMenuBean.setDefault_selected(true);
            homeMenuBean.setParent_id(0);
            homeMenuBean.setName("关注");
            homeMenuBean.setKey("");
            addTitleList.add(0, homeMenuBean);
        }


        // Stops when the fragment is detached, because getResources and the child fragment manager
        // below need a host; the list change above still remains in addTitleList.
        if (getActivity() == null) {
            return;
        }
        // The first call creates the adapter; later calls pass the same list object to it through
        // setList.
        if (pagerAdapter == null) {
            pagerAdapter = new HomeTabPagerAdapter(getChildFragmentManager(), addTitleList);
        } else {
            pagerAdapter.setList(addTitleList, update);
        }
        vp_pager.setAdapter(pagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Titles read addTitleList when the strip is laid out, so their count and names follow the
        // list as it stands at that moment.
        CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return addTitleList == null ? 0 : addTitleList.size();
            }


            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_new_sub_content));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_content));
                simplePagerTitleView.setTextSize(18f);
                simplePagerTitleView.setText(addTitleList.get(index).getName());

                // Tapping a title moves the pager to that index; the strip follows through
                // ViewPagerHelper.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        vp_pager.setCurrentItem(index);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No underline indicator is drawn; the selected tab shows only through the title
                // colour transition.
                return null;
            }

            // Relative widths: with four tabs the weights are 2, 1.2, 1 and 1, so the first title
            // takes 2/5.2 of the strip width.
            @Override
            public float getTitleWeight(Context context, int index) {
                if (index == 0) {
                    return 2f;
                } else if (index == 1){
                    return 1.2f;
                }
                return 1f;
            }
        };
        commonNavigator.setAdapter(adapter);
        magicIndicator.setNavigator(commonNavigator);
        // Removing the old listener first stops a rebuild from stacking listeners, which would
        // count each selection more than once.
        if (pageChangeListener != null) {
            vp_pager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                NBSEventTraceEngine.onPageSelectedEnter(position, this);
                // Each selection overwrites the single 点击 attribute and increments the counter, so
                // the event sent in onDestroy carries the total count and only the last tab name.
                attributes.put("点击", "点击"+addTitleList.get(position).getName());
                onEventCount++;
                // Example: with five tabs, selecting index 3 gives the indicator a 100 px right
                // margin; this class never resets that margin.
                if (position == addTitleList.size() - 2) {

                    RelativeLayout.LayoutParams params =
                            (RelativeLayout.LayoutParams) magicIndicator.getLayoutParams();
                    params.setMargins(0, 0, 100, 0);
                    magicIndicator.setLayoutParams(params);

                }
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        vp_pager.addOnPageChangeListener(pageChangeListener);
        // Keeps every tab page alive once it is created, so switching tabs does not rebuild their
        // fragments.
        vp_pager.setOffscreenPageLimit(addTitleList.size());
        ViewPagerHelper.bind(magicIndicator, vp_pager);
        isCanClick = true;
        // Opens the tab just after 关注 instead of 关注 itself.
        vp_pager.setCurrentItem(1);
    }

    /**
     * The receiver is registered on the activity context and unregistered in onDestroy. Each
     * broadcast clears the tabs before showDbData, so the table's rows replace them instead of
     * being appended.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.quarefen.app.change");
        //实例化广播监听
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                addTitleList.clear();
                showDbData();
            }
        };
        mContext.registerReceiver(broadcastReceiver, intentFilter);//注册
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the connectivity poll two seconds after each resume; onStop removes the pending
        // message, so the loop pauses while the fragment is stopped.
        handler.sendEmptyMessageDelayed(1, 2000);
    }


    @Override
    public void onStop() {
        super.onStop();
        handler.removeMessages(1);
    }

    private ActivitiesBean activitiesBean;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling first means a late response reaches onFailure as cancelled and skips
        // showDbData. Page selections are reported as one news_navigation event, and only when at
        // least one selection occurred.
        if (titleDataCall != null) {
            titleDataCall.cancel();
        }
        if (broadcastReceiver != null) {
            mContext.unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
        RxBus.get().unregister(this);
        if (onEventCount > 0) {
            StatService.onEvent(getContext(), "news_navigation", "资讯-导航", onEventCount, attributes);
        }

    }

    /**
     * Filled by the page listener and sent once, in onDestroy.
     */
    private Map<String, String> attributes;
    private int onEventCount;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Runs initData again when the fragment is shown with no channels loaded, which starts
        // both requests afresh; MainActivity is then asked to update its play bar on every hide or
        // show.
        if (!hidden && menuList.size() == 0) {
            initData();
        }
        ((MainActivity) getActivity()).isVisibilityPlayBar();
    }

    @BindView(R.id.rl_huodong)
    LinearLayout rlHuodong;
    @BindView(R.id.img_ad_huodong)
    ImageView imgAdHuodong;


    /**
     * Fetches the current activity and shows its small image as a banner unless the user already
     * closed a banner with the same key. A non-200 response shows the server's error message as a
     * toast; a failed call changes nothing.
     */
    private void showHuoDong() {
        AppApplication.getAppApplication().getApi().getNowActivity1().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                //服务器正常返回响应
                if (response.code() == 200) {
                    try {

                        String array = response.body().string();
                        activitiesBean = FastJsonTool.createJsonBean(array, ActivitiesBean.class);
                        if (activitiesBean != null) {
                            // The banner shows only when there is a small image link and the ad's
                            // key is not equal to the stored "isCloseAd" string.
                            if (!TextUtils.isEmpty(activitiesBean.getImg_small_link()) && !TextUtils.equals(SharedPreferencesUtil.getInstance(getActivity()).getString("isCloseAd", ""), activitiesBean.getKey())) {
                                GlideUtils.loadImageView(getActivity(), activitiesBean.getImg_small_link(), imgAdHuodong);
                                rlHuodong.setVisibility(View.VISIBLE);
                            } else {
                                rlHuodong.setVisibility(View.GONE);
                            }
                        } else {
                            rlHuodong.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    HttpStatus httpStatus = HttpUtils.getApiErrorMsg(response);
                    ToastUtils.showToast(getActivity(), httpStatus.getMessage());

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

    }


    @OnClick(R.id.btn_huodong_close)
    public void closeAd() {
        if (activitiesBean != null) {

            // Storing the key keeps this banner hidden on later loads until the server returns an
            // activity with a different key.
            SharedPreferencesUtil.getInstance(getActivity()).putString("isCloseAd", activitiesBean.getKey());

            rlHuodong.setVisibility(View.GONE);

        }
    }

    @OnClick(R.id.rl_huodong)
    public void showAdDtials() {
        // Opens the activity's link in the detail screen; does nothing before the banner data has
        // arrived.
        if (activitiesBean != null) {
            Intent intent = new Intent(getActivity(), ActivitiesDetitalActivity.class);
            intent.putExtra("activitiesurl", activitiesBean.getLink());
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
