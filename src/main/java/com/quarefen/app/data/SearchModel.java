/*
 * Maps the search screen's contract onto ServiceApi, one request per method, covering hot
 * keywords, typed and combined searches, adding and removing markets, and related lookups. No
 * method holds state or changes a result. Each returns the Call it gets from mApiService, so the
 * caller chooses between execute and enqueue and owns the response body. Several contract names
 * differ from the ServiceApi methods they call, so trace an endpoint by the body, not by the name.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.SearchContract;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class SearchModel implements SearchContract.ISearchModel {


    /**
     * Set once in the constructor and shared by every request method.
     */
    private ServiceApi mApiService;

    public SearchModel(ServiceApi apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Call<ResponseBody> getQuarefenHotSearch() {
        // The 10 is fixed here, so callers of getQuarefenHotSearch cannot change it.
        return mApiService.getHotSearch(10);
    }


    /**
     * Despite its name this calls searchKeys; it is getQuarefenHotSearch that reaches
     * ServiceApi.getHotSearch.
     */
    @Override
    public Call<ResponseBody> getHotSearch() {
        return mApiService.searchKeys();
    }

    @Override
    public Call<ResponseBody> getSearchCurrency(String keyWord, int page, int pageSize) {
        return mApiService.getSearchCurrency(keyWord, page, pageSize);
    }

    @Override
    public Call<ResponseBody> getSearchExchange(String keyWord, int page, int pageSize) {
        return mApiService.getSearchExchange(keyWord, page, pageSize);
    }

    @Override
    public Call<ResponseBody> getSearchLiveBroadcast(String keyWord, int page, int pageSize) {
        return mApiService.getSearchLiveBroadcast(keyWord, page, pageSize);
    }

    /**
     * The four-string overload goes to addOneMarket, while addMarket(int) goes to addCustomMarket,
     * so which endpoint runs depends only on the argument types.
     */
    @Override
    public Call<ResponseBody> addMarket(String gid, String symbol, String unit, String unitType) {
        return mApiService.addOneMarket(gid, symbol, unit, unitType);
    }

    /**
     * Takes the same four strings as the matching addMarket overload, in the same order, and sends
     * them to deleteMarket.
     */
    @Override
    public Call<ResponseBody> deleteMarket(String gid, String symbol, String unit, String unitType) {
        return mApiService.deleteMarket(gid, symbol, unit, unitType);
    }


    @Override
    public Call<ResponseBody> addMarket(int mid) {
        return mApiService.addCustomMarket(mid);
    }

    /**
     * Pairs with addMarket(int): both take the same mid, so removal uses the id that was added.
     */
    @Override
    public Call<ResponseBody> deleteMarket(int mid) {
        return mApiService.deleteCustomMarket(mid);
    }

    /**
     * Forwards to newGetSearchZhonghe rather than to a method of the same name.
     */
    @Override
    public Call<ResponseBody> getSearchZhonghe(String nameOrSymbol, int market, int page, int pageSize) {
        return mApiService.newGetSearchZhonghe(nameOrSymbol, market, page, pageSize);
    }

    /**
     * Takes both page_size and pageSize and passes them on as separate values in the same
     * positions; the Start variant below has the same parameter list but calls
     * getSearchByTypeUserStart.
     */
    @Override
    public Call<ResponseBody> getSearchByTypeUsePage(int type, String nameOrSymbol, int page, int market, int flag, int page_size, int pageSize) {
        return mApiService.getSearchByTypeUserPage(type, nameOrSymbol, page, market, flag, page_size, pageSize);
    }

    @Override
    public Call<ResponseBody> getSearchByTypeUseStart(int type, String nameOrSymbol, int page, int market, int flag, int page_size, int pageSize) {
        return mApiService.getSearchByTypeUserStart(type, nameOrSymbol, page, market, flag, page_size, pageSize);
    }

    /**
     * This method and the five after it share one shape: text, market and pageSize, passed in
     * order to the ServiceApi method of matching name.
     */
    @Override
    public Call<ResponseBody> getSearchAuthor(String nameOrSymbol, int market, int pageSize) {
        return mApiService.getSearchAuthor(nameOrSymbol, market, pageSize);
    }


    @Override
    public Call<ResponseBody> getSearchZhuanti(String nameOrSymbol, int market, int pageSize) {
        return mApiService.getSearchZhuanti(nameOrSymbol, market, pageSize);
    }

    @Override
    public Call<ResponseBody> getSearchActivity(String nameOrSymbol, int market, int pageSize) {
        return mApiService.getSearchActivity(nameOrSymbol, market, pageSize);
    }

    @Override
    public Call<ResponseBody> getSearchFlash(String nameOrSymbol, int market, int pageSize) {
        return mApiService.getSearchFlash(nameOrSymbol, market, pageSize);
    }

    @Override
    public Call<ResponseBody> getSearchTopic(String nameOrSymbol, int market, int pageSize) {
        return mApiService.getSearchTopic(nameOrSymbol, market, pageSize);
    }

    @Override
    public Call<ResponseBody> getSearchInfomation(String nameOrSymbol, int market, int pageSize) {
        return mApiService.getSearchInfomation(nameOrSymbol, market, pageSize);
    }

    /**
     * Sends the prebuilt request body as it is to marketHotCurrency;
     * SpecialTopicListModel.getCurrency calls the same endpoint.
     */
    @Override
    public Call<ResponseBody> getMarketPopularCurrency(RequestBody body) {
        return mApiService.marketHotCurrency(body);
    }

    /**
     * The contract name reads Slig, but the call is getCurrencyBySlug, with the text and market
     * passed unchanged.
     */
    @Override
    public Call<ResponseBody> getCurrencyBySlig(String nameOrSymbol, int market) {
        return mApiService.getCurrencyBySlug(nameOrSymbol, market);
    }

    @Override
    public Call<ResponseBody> getRecommendTag(int type) {
        return mApiService.getSearchRecommendTag(type);
    }
}
