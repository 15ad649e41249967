/*
 * Drives the search screen: each public method enqueues one asynchronous request from the injected
 * model and forwards the parsed reply to the injected view. Most handlers treat status_code 0 as
 * success and send either the payload or the server message to the view, while a few ignore
 * non-zero statuses. The per-type searches such as getZhongheData, getInfomationData and
 * getActivityData register their calls in the inherited callList, but the hot-key,
 * requestTypeData, market and tag requests do not. The coin, exchange and live-broadcast callbacks
 * are fields shared by every requestTypeData call, and market add and delete both report through
 * doSelectsuccess, told apart by its first argument.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.model.NewCommonResultHomeBean;
import com.quarefen.app.model.home.HotSearchkeyHomeBean;
import com.quarefen.app.model.home.QuarefenHotSearchkeyHomeBean;
import com.quarefen.app.model.home.LiveBroadcastHomeBean;
import com.quarefen.app.model.home.SearchActivityHomeBean;
import com.quarefen.app.model.home.SearchAuthorHomeBean;
import com.quarefen.app.model.home.SearchFlashHomeBean;
import com.quarefen.app.model.home.SearchInfomationHomeBean;
import com.quarefen.app.model.home.SearchRecommendTagHomeBean;
import com.quarefen.app.model.home.SearchTopicHomeBean;
import com.quarefen.app.model.home.SearchZhongheHomeBean;
import com.quarefen.app.model.home.SearchZhuantiHomeBean;
import com.quarefen.app.model.quotes.CoinCurrencyHomeBean;
import com.quarefen.app.model.quotes.CoinSearchHomeBean;
import com.quarefen.app.model.quotes.ExchangeSearchHomeBean;
import com.quarefen.app.model.quotes.ProjectCurrencyHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.SearchContract;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchPresenter extends BasePresenter<SearchContract.ISearchModel, SearchContract.ISearchView> {

    /**
     * Type codes for the search tabs. Of these, requestTypeData acts only on TYPE_COIN,
     * TYPE_EXCHANGE and TYPE_LIVEBR0ADCAST (note the digit zero in that name).
     */
    public static final int TYPE_ZHONGHE = 0;
    public static final int TYPE_INFO = 1;
    public static final int TYPE_TOPIC = 2;
    public static final int TYPE_FLASH = 3;
    public static final int TYPE_ZHUANTI = 4;
    public static final int TYPE_AUTHOR = 5;
    public static final int TYPE_ACTIVITY = 6;
    public static final int TYPE_COIN = 7;
    public static final int TYPE_EXCHANGE = 8;
    public static final int TYPE_LIVEBR0ADCAST = 9;
    /**
     * One callback instance is reused for every coin search. It does not check status_code and
     * forwards the data directly.
     */
    private ParsedObjectResponseCallBack<CoinSearchHomeBean> newcoinCallBack = new ParsedObjectResponseCallBack<CoinSearchHomeBean>() {
        @Override
        protected void onParsed(CoinSearchHomeBean bean) {
            mView.showSearchCoinData(bean.getData());
        }

        @Override
        protected void onError(Throwable e, String message) {
            mView.showError(message);
        }
    };
    /**
     * The reply wraps its list one level deeper, so the view gets bean.getData().getData().
     */
    private ParsedObjectResponseCallBack<ExchangeSearchHomeBean> newExchangeCallBack = new ParsedObjectResponseCallBack<ExchangeSearchHomeBean>() {
        @Override
        protected void onParsed(ExchangeSearchHomeBean bean) {
            mView.showSearchExchangeData(bean.getData().getData());
        }

        @Override
        protected void onError(Throwable e, String message) {
            mView.showError(message);
        }
    };
    /**
     * Shared like the other search callbacks. The list is read from getData().getList(), with no
     * status check.
     */
    private  ParsedObjectResponseCallBack<LiveBroadcastHomeBean> livebroadcastcallback=new ParsedObjectResponseCallBack<LiveBroadcastHomeBean>() {
        @Override
        protected void onParsed(LiveBroadcastHomeBean bean) {
            mView.showSearchLiveBroadcast(bean.getData().getList());
        }

        @Override
        protected void onError(Throwable e, String message) {
            mView.showError(message);
        }
    };


    @Inject
    public SearchPresenter(SearchContract.ISearchModel mModel, SearchContract.ISearchView mView) {
        super(mModel, mView);
    }

    /**
     * A non-zero status is dropped without any view call; only a failed request reaches
     * showHotDataError.
     */
    public void requestHotData() {
        mModel.getHotSearch().enqueue(new ParsedObjectResponseCallBack<HotSearchkeyHomeBean>() {
            @Override
            protected void onParsed(HotSearchkeyHomeBean bean) {
                if (bean.getStatus_code() == 0) {
                    mView.showHotData(bean.getData());
                }
            }

            @Override
            protected void onError(Throwable e, String message) {
                mView.showHotDataError(message);
            }
        });
    }

    /**
     * This shares showHotDataError with requestHotData, so the view cannot tell which of the two
     * hot-key requests failed.
     */
    public void requestQuarefenHotSearchData() {
        mModel.getQuarefenHotSearch().enqueue(new ParsedObjectResponseCallBack<QuarefenHotSearchkeyHomeBean>() {
            @Override
            protected void onParsed(QuarefenHotSearchkeyHomeBean bean) {
                if (bean.getStatus_code() == 0) {
                    mView.showQuarefenHotSeachData(bean.getData());
                }
            }

            @Override
            protected void onError(Throwable e, String message) {
                mView.showHotDataError(message);
            }
        });
    }

    /**
     * The type selects the endpoint: 7 searches coins, 8 exchanges and 9 live broadcasts. Any
     * other value, such as TYPE_INFO (1), sends no request at all. These calls are not stored in
     * callList.
     */
    public void requestTypeData(String searchvalue, int type, int moredata, int pages, String timekey) {


        if(type==TYPE_COIN){
            mModel.getSearchCurrency(searchvalue, moredata, pages).enqueue(newcoinCallBack);
        }else if(type==TYPE_EXCHANGE){
            mModel.getSearchExchange(searchvalue, moredata, pages).enqueue(newExchangeCallBack);
        }else if(type==TYPE_LIVEBR0ADCAST){
            mModel.getSearchLiveBroadcast(searchvalue, moredata, pages).enqueue(livebroadcastcallback);
        }

    }

    //添加自选市场
    public void addMarket(int id) {
        mModel.addMarket(id).enqueue(new ParsedObjectResponseCallBack<NewCommonResultHomeBean>() {
            @Override
            protected void onParsed(NewCommonResultHomeBean bean) {
                if (bean.getStatus_code() == 0) {
                    // A first argument of 0 marks an add, paired with the point value from the
                    // reply; deleteMarket passes 1 with null.
                    mView.doSelectsuccess(0, bean.getData().getPoint());
                }
            }

            @Override
            protected void onError(Throwable e, String message) {
                mView.showError(message);
            }
        });
    }

    public void deleteMarket(int id) {
        // This uses a raw Retrofit Callback and parses the JSON here instead of going through
        // ParsedObjectResponseCallBack.
        mModel.deleteMarket(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A response that is not successful (outside 2xx) produces no view call.
                if (response.isSuccessful()) {
                    try {
                        String str = response.body().string();
                        JSONObject jsonObject = new JSONObject(str);
                        // optBoolean yields false when "data" is missing or not a boolean, so in
                        // that case the view gets no callback.
                        boolean data = jsonObject.optBoolean("data");
                        if (data) {
                            mView.doSelectsuccess(1, null);
                        }
                    } catch (IOException e) {
                        // A read failure on the body is shown as a network error, while malformed
                        // JSON is shown as a server error.
                        e.printStackTrace();
                        mView.showError("网络异常");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mView.showError("服务器异常");
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.showError("网络异常");
            }
        });
    }

    /**
     * Unlike the type-specific methods below, this one passes its type as the last argument to its
     * own endpoint, getSearchZhonghe.
     */
    public void getZhongheData(String key, int page, int pageSize, int type) {
        Call<ResponseBody> call = mModel.getSearchZhonghe(key, page, pageSize, type);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<SearchZhongheHomeBean>() {
            @Override
            protected void onParsed(SearchZhongheHomeBean bean) {
                if (0 == bean.getStatus_code()) {
                    mView.showSearchZhongheData(bean.getData());
                } else {
                    mView.showDataError(bean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e, String message) {
                mView.showDataError(message);
            }
        });
    }

    public void getInfomationData(int type, String key, int page, int pageSize, int category, int requestType, int hasRead) {
        // getInfomationData, getTopicData, getFlashData and getZhuantiData send the same
        // getSearchByTypeUseStart request. They differ only in the bean class the reply is parsed
        // into and the view method that gets it, so the caller's type must match the method used.
        Call<ResponseBody> call = mModel.getSearchByTypeUseStart(type, key, page, pageSize, category, requestType, hasRead);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<SearchInfomationHomeBean>() {
            @Override
            protected void onParsed(SearchInfomationHomeBean bean) {
                if (0 == bean.getStatus_code()) {
                    mView.showSearchInfomationData(bean.getData());
                } else {
                    mView.showDataError(bean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e, String message) {
                mView.showDataError(message);
            }
        });
    }

    public void getTopicData(int type, String key, int page, int pageSize, int category, int requestType, int hasRead) {
        Call<ResponseBody> call = mModel.getSearchByTypeUseStart(type, key, page, pageSize, category, requestType, hasRead);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<SearchTopicHomeBean>() {
            @Override
            protected void onParsed(SearchTopicHomeBean bean) {
                if (0 == bean.getStatus_code()) {
                    mView.showSearchTopicData(bean.getData());
                } else {
                    mView.showDataError(bean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e, String message) {
                mView.showDataError(message);
            }
        });
    }

    public void getFlashData(int type, String key, int page, int pageSize, int category, int requestType, int hasRead) {
        Call<ResponseBody> call = mModel.getSearchByTypeUseStart(type, key, page, pageSize, category, requestType, hasRead);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<SearchFlashHomeBean>() {
            @Override
            protected void onParsed(SearchFlashHomeBean bean) {
                if (0 == bean.getStatus_code()) {
                    mView.showSearchFlashData(bean.getData());
                } else {
                    mView.showDataError(bean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e, String message) {
                mView.showDataError(message);
            }
        });
    }

    public void getZhuantiData(int type, String key, int page, int pageSize, int category, int requestType, int hasRead) {
        Call<ResponseBody> call = mModel.getSearchByTypeUseStart(type, key, page, pageSize, category, requestType, hasRead);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<SearchZhuantiHomeBean>() {
            @Override
            protected void onParsed(SearchZhuantiHomeBean bean) {
                if (0 == bean.getStatus_code()) {
                    mView.showSearchZhuantiData(bean.getData());
                } else {
                    mView.showDataError(bean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e, String message) {
                mView.showDataError(message);
            }
        });
    }

    public void getAuthor(int type, String key, int page, int pageSize, int category, int requestType, int hasRead) {
        // Authors use getSearchByTypeUsePage rather than the UseStart variant used by the other
        // per-type methods, with the same argument order.
        Call<ResponseBody> call = mModel.getSearchByTypeUsePage(type, key, page, pageSize, category, requestType, hasRead);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<SearchAuthorHomeBean>() {
            @Override
            protected void onParsed(SearchAuthorHomeBean bean) {
                if (0 == bean.getStatus_code()) {
                    mView.showSearchAuthorData(bean.getData().getList());
                } else {
                    mView.showDataError(bean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e, String message) {
                mView.showDataError(message);
            }
        });
    }

    public void getActivityData(String key, int page, int pageSize) {
        Call<ResponseBody> call = mModel.getSearchActivity(key, page, pageSize);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<SearchActivityHomeBean>() {
            @Override
            protected void onParsed(SearchActivityHomeBean bean) {
                if (0 == bean.getStatus_code()) {
                    // As with authors, the activity payload is the list inside data, not data
                    // itself.
                    mView.showSearchActivityData(bean.getData().getList());
                } else {
                    mView.showDataError(bean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e, String message) {
                mView.showDataError(message);
            }
        });
    }

    //获取行情页面市场热门数据
    public void marketPopularCurrencyData(ArrayList<String> names, RequestBody body) {
        // Only the request body is sent to the server.
        mModel.getMarketPopularCurrency(body).enqueue(new ParsedObjectResponseCallBack<ProjectCurrencyHomeBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                mView.showDataError(message);
            }

            @Override
            protected void onParsed(ProjectCurrencyHomeBean bean) {
                if (bean.getStatus_code() == 0) {
                    mView.showMarketPopularCurrency(bean.getData().getData());
                } else {
                    mView.showDataError(bean.getMessage());
                }
            }
        });

    }



    public void getCurrencyBySlug(String denomination) {
        // The second argument is fixed at 60 for every call.
        mModel.getCurrencyBySlig(denomination, 60).enqueue(new ParsedObjectResponseCallBack<CoinCurrencyHomeBean>() {
            @Override
            protected void onParsed(CoinCurrencyHomeBean bean) {
                if (0 == bean.getStatus_code()) {
                    mView.showCurrencyData(bean.getData().getData());
                } else {
                    mView.showDataError(bean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e, String message) {
            }
        });
    }

    public void getRecommendTag(int type){
        mModel.getRecommendTag(type).enqueue(new ParsedObjectResponseCallBack<SearchRecommendTagHomeBean>() {
            @Override
            protected void onError(Throwable e, String message) {

            }

            @Override
            protected void onParsed(SearchRecommendTagHomeBean bean) {
                // Only a status of 0 reaches the view; a non-zero status or a failed request
                // produces no callback.
                if(0==bean.getStatus_code()){
                    mView.showRecommendTag(bean.getData());
                }
            }
        });
    }
}
