/*
 * Shows news-flash categories as tabs. The category list is restored from JSON saved under
 * "quick_tab" in shared preferences, and each category gets a NewQuickFragment page in a
 * ViewPager, with a MagicIndicator tab strip bound to that pager. The menu button opens a bottom
 * DragSortDialog holding the same list; when it is dismissed with its save flag set, the edited
 * list is saved and the tabs and pages are rebuilt from it. RxBus events refresh the current page
 * or set a badge on the first tab, so the fragment registers on the bus in init and unregisters in
 * onDestroy.
 */
package com.quarefen.app.view.quick.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewLazyBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.model.EventBusMsgBean;
import com.quarefen.app.model.event.QuickRedPointEvent;
import com.quarefen.app.model.live.LivesCategorysBean;
import com.quarefen.app.common.FastJsonTool;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.quick.adapter.QuickPagerAdapter;
import com.quarefen.app.view.widget.draggridview.DragSortDialog;
import com.quarefen.app.view.widget.indicators.CommonPagerIndicator;

import ezy.ui.view.BadgeButton;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class MainQuickFragment extends NewLazyBaseFragment {
    @BindView(R.id.magic_indicator_calendar)
    MagicIndicator magicIndicator;  //tab
    @BindView(R.id.btn_quick_menu)
    ImageView btn_quick_menu;  //快讯菜单
    @BindView(R.id.vp_home_calendar)
    ViewPager mViewPager;
    @BindView(R.id.rl_quick_head)
    RelativeLayout rl_quick_head;
    @BindView(R.id.rl_time)
    LinearLayout rl_time;
    @BindView(R.id.tv_time_up)
    TextView  mTimeUp;  //上午  下午
    @BindView(R.id.tv_time_down)
    TextView  mTimeDown;  //日期
    @BindView(R.id.tv_time_week)
    TextView  mTimeWeek;  //周几

    private QuickPagerAdapter vpAdapter;


    private String isVis;

    /**
     * Shared by the tab adapter, the page builder and the dialog; a saved dialog edit replaces
     * this reference rather than changing it in place.
     */
    private List<LivesCategorysBean> mLivesCategoryList = new ArrayList<>();
    private CommonNavigatorAdapter commonNavigatorAdapter;


    //0代表false （等于默认值）   1代表true
    private int isNewQuick;

    /**
     * When "quick_tab" is empty nothing is built: the list stays empty, and vpAdapter,
     * commonNavigatorAdapter and dialog stay null, which the menu click and the "MainQuick" event
     * handler both allow for.
     */
    @Override
    public void init() {
        RxBus.get().register(this);
        showContentView();
        // Needs arguments to have been set, since getArguments() is dereferenced directly; a
        // missing "titleHeight" key just gives 0.
        titleHeight = getArguments().getInt("titleHeight");

        if (!TextUtils.isEmpty(SharedPreferencesUtil.getInstance(getActivity()).getString("quick_tab",""))){
            ArrayList<LivesCategorysBean> bean = FastJsonTool.createJsonToArrayBean(SharedPreferencesUtil.getInstance(getActivity()).getString("quick_tab",""), LivesCategorysBean.class);
            mLivesCategoryList.addAll(bean);
            // Must run before initQuickDialog, because the dialog's dismiss listener uses
            // vpAdapter, commonNavigatorAdapter and the measured heights, all of which are set up
            // here.
            initMagicIndicator();
            initQuickDialog();
        }
        btn_quick_menu.setOnClickListener(v -> {
            // Null when no tabs were stored, so the button then does nothing.
            if(dialog!=null) {
                dialog.show();
            }
        });
    }

    //获得头部高度和时间指示器高度
    private int headHeight;
    /**
     * Fixed tab-strip height; added to headHeight to form the "Height" argument of every page.
     */
    private int magicIndicatorHeigth;


    private int titleHeight=0;

    private DragSortDialog dialog ;

    //快讯Tab弹窗  初始化
    private void initQuickDialog(){
        dialog = new DragSortDialog<LivesCategorysBean>(getActivity());
        dialog.setGravity(Gravity.BOTTOM);
        // The dialog starts from the current list instance, so it shows the tabs in their
        // on-screen order.
        dialog.setTopItemViews(mLivesCategoryList);

        dialog.setOnDismissListener(dialog1 -> {
            DragSortDialog dragSortDialog = (DragSortDialog) dialog1;
            // The flag is reset at once so that a later dismissal without saving does not rebuild
            // anything.
            if (dragSortDialog.isSave)  {
                dragSortDialog.setSave(false);
                // getCount and getTitleView read this field, so the notify below redraws the tabs
                // from the new order.
                mLivesCategoryList=dragSortDialog.getTopItemViews();
                commonNavigatorAdapter.notifyDataSetChanged();
                //保存
                String  s = JSON.toJSONString(mLivesCategoryList);
                // Saved in the same JSON form that init parses on the next start.
                SharedPreferencesUtil.getInstance(getActivity()).putString("quick_tab",s);
                // Pages are created fresh for the new order, reusing the heights measured in
                // initMagicIndicator rather than measuring again.
                List<Fragment> fragments = new ArrayList<>();
                for (LivesCategorysBean categorysBean : mLivesCategoryList) {
                    Fragment newQuickFragment = new NewQuickFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("Height",magicIndicatorHeigth+headHeight);
                    bundle.putInt("category",categorysBean.getId());
                    newQuickFragment.setArguments(bundle);
                    fragments.add(newQuickFragment);
                }
                vpAdapter.setList(fragments);

            }

        });
    }
    private int curPos=0;

    /**
     * The header is measured with UNSPECIFIED specs because it has not been laid out yet, so
     * getMeasuredHeight gives a value right away. For example, a 120px header with dp_60 resolving
     * to 180px gives each page a Height of 300.
     */
    private void initMagicIndicator() {
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        rl_quick_head.measure(w, h);
        magicIndicatorHeigth = (int) getResources().getDimension(R.dimen.dp_60);
        headHeight = rl_quick_head.getMeasuredHeight();

        List<Fragment> fragments = new ArrayList<>();
        for (LivesCategorysBean categorysBean : mLivesCategoryList) {
            Fragment newQuickFragment = new NewQuickFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("Height",magicIndicatorHeigth+headHeight);
            bundle.putInt("category",categorysBean.getId());
            newQuickFragment.setArguments(bundle);
            fragments.add(newQuickFragment);
        }
        vpAdapter = new QuickPagerAdapter(getChildFragmentManager(), fragments);
        vpAdapter.setList(fragments);
        mViewPager.setAdapter(vpAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads the field on each call, so it follows replacements made by the dialog.
                return mLivesCategoryList == null ? 0 : mLivesCategoryList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

                // load custom layout
                commonPagerTitleView.setContentView(R.layout.view_quick_incator);
                BadgeButton  mText = (BadgeButton) commonPagerTitleView.findViewById(R.id.mine_button_indicator);

                // A category named exactly "NFT" gets a different label, and every other category
                // shows its stored name; a null name would throw here.
                if (mLivesCategoryList.get(index).getName().equals("NFT")){
                    mText.setText("数字");
                }else {
                    mText.setText(mLivesCategoryList.get(index).getName());
                }

                mText.setSelected(true);

                // Only the first tab can carry the badge, and only while isNewQuick is 1;
                // selecting that tab hides it again in onSelected.
                if (index == 0) {
                    mText.setBadgeVisible(isNewQuick == 1);
                }

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        mText.setSelected(true);

                        mText.setBadgeVisible(false);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        mText.setSelected(false);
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
                        // index is the position captured when the title view was built, so a click
                        // selects that page directly.
                        mViewPager.setCurrentItem(index);
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CommonPagerIndicator indicator = new CommonPagerIndicator(context);
                indicator.setDrawableHeight(UIUtil.dip2px(context, 10));
                indicator.setDrawableWidth(UIUtil.dip2px(context, 9));
                indicator.setIndicatorDrawable(getResources().getDrawable(R.drawable.icon_indicator));// setting res img
                indicator.setMode(2);
                indicator.setYOffset(UIUtil.dip2px(context, 3));
                return indicator;
            }
        };

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                curPos=position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Setting the limit to the category count keeps every category page alive instead of
        // recreating it on swipe.
        mViewPager.setOffscreenPageLimit(mLivesCategoryList.size());
        commonNavigator.setAdapter(commonNavigatorAdapter);

        magicIndicator.setNavigator(commonNavigator);
        // Keeps the tab strip's scroll and selection in step with the pager.
        ViewPagerHelper.bind(magicIndicator, mViewPager);

    }

    @Override
    public void fetchData() {

    }

    @Subscribe
    public void onMessageEvent(EventBusMsgBean message) {
        // vpAdapter is null when no tabs were stored, and the event is then ignored.
        if ("MainQuick".equals(message.getType()) && vpAdapter != null) {
            int currentItem = mViewPager.getCurrentItem();
            // Resolves the page from the adapter's list by the pager's current index, so only the
            // visible category is refreshed.
            Fragment item = vpAdapter.getItem(currentItem);
            if (item instanceof NewQuickFragment) {
                ((NewQuickFragment) item).mainToRefresh();
            }
        }
    }

    public ViewPager getVp_pager(){
        return mViewPager;
    }

    //0代表false （等于默认值）   1代表true
    @Subscribe
    public void onMessageEvent(QuickRedPointEvent message) {
        int type = message.type;
        // Events that arrive while the fragment is hidden are dropped, so isNewQuick keeps its old
        // value. Type 1 redraws the titles so the first tab shows its badge. Type 0 only stores
        // the value, so a badge already on screen stays until the titles are rebuilt or that tab
        // is selected.
        if (isVisibleToUser) {
            isNewQuick=type;
            if (type == 1){
                if(this.commonNavigatorAdapter != null){
                    this.commonNavigatorAdapter.notifyDataSetChanged();
                }

            }
        }
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_main_quick;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in init, so the bus no longer delivers events to this fragment
        // once it is destroyed.
        RxBus.get().unregister(this);
    }
}
