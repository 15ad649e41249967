/*
 * Lets the search page run one model call per result category and deliver each parsed result to
 * its own view callback. Those categories are mixed, topic, author, activity, live, flash news,
 * hot news, exchange, coin, hot keywords and recommended tags. The page can also add or remove
 * watched projects and fetch currency chart data. All requests return raw ResponseBody calls, so
 * parsing happens before any show method is called. The paging parameters are all ints but come in
 * different orders: getSearchAuthor takes limit then page, while getSearchActivity takes page then
 * limit. Swapping them still compiles.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.NewPointActionBean;
import com.quarefen.app.model.home.HotSearchkeyBean;
import com.quarefen.app.model.home.QuarefenHotSearchkeyBean;
import com.quarefen.app.model.home.NewLiveBroadcastListBean;
import com.quarefen.app.model.home.ProjectChartLineData;
import com.quarefen.app.model.home.ProjectCurrencyListBean;
import com.quarefen.app.model.home.SearchActivitiesListBean;
import com.quarefen.app.model.home.SearchAuthorListBean;
import com.quarefen.app.model.home.SearchFlashBean;
import com.quarefen.app.model.home.SearchInfomationBean;
import com.quarefen.app.model.home.SearchRecommendTagBean;
import com.quarefen.app.model.home.SearchTopicBean;
import com.quarefen.app.model.home.SearchZhongheBean;
import com.quarefen.app.model.home.SearchZhuantiBean;
import com.quarefen.app.model.quotes.CoinSearchListBean;
import com.quarefen.app.model.quotes.ExchangeSearchListBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 搜索页面契约
 */
public interface SearchContract {

    /**
     * 搜索页面View接口
     */
    interface ISearchView extends BaseView {

        /**
         * Per the sibling contracts' comments, this covers data already on screen while offline,
         * and noNetWork below covers no data and no network.
         */
        void haveDataNoNetWork();

        /**
         * Both offline callbacks take no arguments, so the view has to decide from its own state
         * what to show.
         */
        void noNetWork();

        /**
         * 显示热搜的字段
         *
         * @param data
         */
        void showHotData(List<HotSearchkeyBean> data);

        /**
         * 告诉页面热搜加载失败
         */
        void showHotDataError(String message);

        /**
         * 展示金色热搜关键字
         *
         * @param data
         */
        void showQuarefenHotSeachData(List<QuarefenHotSearchkeyBean> data);

        // 得到推荐Tag
        void showRecommendTag(ArrayList<SearchRecommendTagBean> data);

        // 查看关注成功
        void doSelectsuccess(int position, NewPointActionBean point);

        // 查看关注失败
        void doSelectFailure(String msg);
        // 中和搜索结果的数据
        void showSearchZhongheData(SearchZhongheBean data);

        // 专题搜索的数据
        void showSearchZhuantiData(SearchZhuantiBean data);

        // 作者searchData
        void showSearchAuthorData(List<SearchAuthorListBean> data);
        // 活动searchData
        void showSearchActivityData(List<SearchActivitiesListBean> data);
        // 热点资讯Data
        void showSearchInfomationData(SearchInfomationBean data);


        /**
         * 展示专题搜索数据
         *
         * @param data
         */
        void showSearchTopicData(SearchTopicBean data);

        /**
         * Receives chart-line beans, not plain currency beans, whatever the method name suggests.
         */
        void showCurrencyData(ArrayList<ProjectChartLineData> data);

        /**
         * Receives ProjectCurrencyListBean items, a different type from the chart-line list above.
         */
        void showMarketPopularCurrency(ArrayList<ProjectCurrencyListBean> data);

        /**
         * 展示搜索机构的数据
         *
         * @param data
         */
        void showSearchExchangeData(List<ExchangeSearchListBean> data);

        /**
         * 展示搜索币的数据
         *
         * @param data
         */
        void showSearchCoinData(List<CoinSearchListBean> data);

        // 快讯SearchData
        void showSearchFlashData(SearchFlashBean data);

        /**
         * 告诉搜索页面有数据，但是网络出错
         */
        void showDataError(String msg);

        // 搜索直播
        void showSearchLiveBroadcast(List<NewLiveBroadcastListBean> data);
    }

    /**
     * 搜索页面Model接口
     */
    interface ISearchModel {


         // 根据模块 获取字段

        Call<ResponseBody> getSearchByTypeUsePage(int type,String keyword,int page,int size,int projectid,int album_id,int newsflash);

        /**
         * Same query as the page-based call above, but positioned by a start offset. If pages
         * count from 1, page 3 with size 20 covers the same rows as start 40.
         */
        Call<ResponseBody> getSearchByTypeUseStart(int type,String keyword,int start,int size,int projectid,int album_id,int newsflash);


        // 查看 加入预警列表
        Call<ResponseBody> addMarket(int projectId);
        /**
         * Overload of addMarket(int): this one sends project id, key, order and target symbols as
         * strings. Java picks the overload by argument types, so passing a single int always
         * selects the other.
         */
        Call<ResponseBody> addMarket(String projects_id,String key,String projects_order,String targetSymbols);
        // 查看 删除预警表中
        Call<ResponseBody> deleteMarket(int id);

        /**
         * Mirrors the string form of addMarket, so a removal can reuse the same four values that
         * added the entry. The int overload above takes a single id instead.
         */
        Call<ResponseBody> deleteMarket(String projects_id,String key,String projects_order,String targetSymbols);

        /**
         * 获取热搜关键字
         */
        Call<ResponseBody> getHotSearch();

        /**
         * 获取金色热搜关键字
         */
        Call<ResponseBody> getQuarefenHotSearch();

        // 得到推荐tag
        Call<ResponseBody> getRecommendTag(int type);

        // 根据关键字搜索中和的数据
        Call<ResponseBody> getSearchZhonghe(String keyword, int typeId, int limit, int page);

        // 根据关键字搜索专题
        Call<ResponseBody> getSearchZhuanti(String typeId, int limit, int page);

        // 获取作者搜索

        Call<ResponseBody> getSearchAuthor(String keyword,int limit,int page);


        // 获取活动搜索
        Call<ResponseBody> getSearchActivity(String keyword,int page,int limit);

        // 直播搜索
        Call<ResponseBody> getSearchLiveBroadcast(String keyword,int per_page,int page);

        // 获取快讯等 数据

        Call<ResponseBody> getSearchFlash(String keyword,int page,int limit);

        // 获取热点资讯等  数据

        Call<ResponseBody> getSearchInfomation(String keyword,int page,int limit);

        /**
         * 通过关键字返回该关键字的专题信息
         *
         * @param keyword 搜索关键字
         * @param limit   每页数量
         * @param page    页数
         * @return
         */
        Call<ResponseBody> getSearchTopic(String keyword, int limit, int page);

        /**
         * Sends a slug string and a type int, and the result is delivered as chart-line data.
         */
        Call<ResponseBody> getCurrencyBySlig(String slug,int type);

        /**
         * Takes a prebuilt RequestBody, so the caller serializes the payload and chooses its media
         * type.
         */
        Call<ResponseBody> getMarketPopularCurrency(RequestBody body);

        /**
         * 获取搜索交易所的数据
         *
         * @param searchStr
         * @param page
         * @param type
         * @return
         */
        Call<ResponseBody> getSearchExchange(String searchStr, int page, int type);

        /**
         * 获取搜索币的数据
         *
         * @param searchStr
         * @param limit
         * @param page
         * @return
         */
        Call<ResponseBody> getSearchCurrency(String searchStr, int limit, int page);
    }
}
