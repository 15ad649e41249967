/*
 * Shows a horizontally paged set of quote lists for one exchange, with a strip of symbol tabs
 * above it. init reads the exchange code from the "menu_key" argument and calls getData, which
 * queries the app API asynchronously. Only a successful response (status_code 0) refills
 * exchangeQuoteListBeanList and then calls initView. initView wires that same list into both the
 * pager adapter and a MagicIndicator CommonNavigator, so the tab count and the page count always
 * come from one list. ViewPagerHelper ties the indicator to the pager, and a tap on a title moves
 * the pager to that page.
 */
package com.quarefen.app.view.quotes.fragment;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.model.quotes.ExchangeQuoteHomeBean;
import com.quarefen.app.model.quotes.ExchangeQuoteListBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.quotes.adapter.ExchangePairTabPagerAdapter;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class ExchangePairFragment extends NewBaseFragment {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_pager)
    ViewPager vp_pager;

    /**
     * Built on the first successful load and reused afterwards, so a later load hands it the
     * refreshed list instead of creating a new adapter.
     */
    private ExchangePairTabPagerAdapter pagerAdapter;
    /**
     * Position of the page the user last selected; starts at 0, which matches the
     * setCurrentItem(0) call in initView.
     */
    private int index_current = 0;
    private String exchangeCode;
    /**
     * One list backs the pager adapter and the navigator's getCount and getTitleView, so none of
     * them should be read before onParsed has refilled it.
     */
    private ArrayList<ExchangeQuoteListBean> exchangeQuoteListBeanList = new ArrayList<>();


    @Override
    public int setLayout() {
        return R.layout.fragment_exchange_pair;
    }

    @Override
    public void init() {
        // Throws if the fragment has no arguments. The code read here is both the request
        // parameter and the exchange code of the synthetic first tab.
        exchangeCode = getArguments().getString("menu_key");
        getData();
    }

    private void initView() {

        // The first call builds the adapter around the shared list; later calls pass the same list
        // back through setList.
        if (pagerAdapter == null) {
            pagerAdapter = new ExchangePairTabPagerAdapter(getChildFragmentManager(), exchangeQuoteListBeanList);
        } else {
            pagerAdapter.setList(exchangeQuoteListBeanList, true);
        }

        vp_pager.setAdapter(pagerAdapter);
        //===========指示器begin
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public float getTitleWeight(Context context, int index) {
                return super.getTitleWeight(context, index);
            }

            @Override
            public int getCount() {
                // The title count equals the page count because both read this list; a null or
                // empty list gives no titles.
                return exchangeQuoteListBeanList == null ? 0 : exchangeQuoteListBeanList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getActivity());
                commonPagerTitleView.setContentView(R.layout.exchange_pair_pager_title_layout);

                final TextView titleText = (TextView) commonPagerTitleView.findViewById(R.id.title_text);
                // Each title shows its entry's symbol; index 0 is the synthetic entry that
                // onParsed inserts.
                ExchangeQuoteListBean bean = exchangeQuoteListBeanList.get(index);
                titleText.setText(bean.getSymbol());
                titleText.setSelected(true);

                // The selected title turns color_ffffff and is marked selected; deselected titles
                // turn color_909099 and are unmarked.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int i, int i1) {
                        titleText.setTextColor(getResources().getColor(R.color.color_ffffff));
                        titleText.setSelected(true);
                    }

                    @Override
                    public void onDeselected(int i, int i1) {
                        titleText.setTextColor(getResources().getColor(R.color.color_909099));
                        titleText.setSelected(false);
                    }

                    @Override
                    public void onLeave(int i, int i1, float v, boolean b) {

                    }

                    @Override
                    public void onEnter(int i, int i1, float v, boolean b) {

                    }
                });
                // index is captured as final for each title, so a tap on the third title (index 2)
                // moves the pager to page 2.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp_pager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is returned, so the title colours are the only mark of the current
                // tab.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Keeps every page alive off screen. With 5 entries the limit is 5, so swiping between
        // pages never has the pager destroy a page.
        vp_pager.setOffscreenPageLimit(exchangeQuoteListBeanList.size());
        // Runs after setNavigator so that the indicator follows the pager's scroll and selection
        // events.
        ViewPagerHelper.bind(magicIndicator, vp_pager);
        vp_pager.setCurrentItem(0);
        vp_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Records the newly selected position; this is the only place the field is written
                // after initialisation.
                index_current = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        //do nothing.
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void getData() {
        // The call is asynchronous, and the callbacks below run when the response arrives, so
        // initView never runs before data exists.
        AppApplication.getAppApplication().getApi().getExchangeQuoteCurrencyList(exchangeCode).enqueue(
                new ParsedObjectResponseCallBack<ExchangeQuoteHomeBean>() {

                    @Override
                    protected void onError(Throwable e, String message) {
                        // A network or parsing failure only prints the stack trace and leaves the
                        // view as it was.
                        e.printStackTrace();
                    }

                    @Override
                    protected void onParsed(ExchangeQuoteHomeBean entity) {
                        // A non-zero status code skips the list update and shows the server's
                        // message as a toast instead.
                        if (entity.getStatus_code() == 0) {
                            // Clear then addAll keeps the same list object that the adapter and
                            // the navigator already hold.
                            exchangeQuoteListBeanList.clear();
                            exchangeQuoteListBeanList.addAll(entity.getData().getData());

                            // 增加一个全部
                            ExchangeQuoteListBean bean = new ExchangeQuoteListBean();
                            // Builds a synthetic entry with the current exchange code, quote_id 0
                            // and an empty slug, then inserts it at index 0 so it becomes the
                            // first tab. With 4 returned pairs the pager gets 5 pages.
                            bean.setExchange_code(exchangeCode);
                            bean.setQuote_id(0);
                            bean.setSymbol("全部");
                            bean.setQuote_slug("");
                            exchangeQuoteListBeanList.add(0, bean);

                            // The content is shown before initView rebuilds the pager and the tab
                            // strip from the updated list.
                            showContentView();
                            initView();

                        } else {
                            ToastUtils.showToast(getActivity(), entity.getMessage());
                        }
                    }

                }
        );
    }
}
