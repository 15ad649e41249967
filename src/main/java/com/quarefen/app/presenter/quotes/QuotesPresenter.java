/*
 * Drives the quotes screens by building asynchronous Retrofit calls through the injected model and
 * routing each outcome to the view, so results come back through view and listener callbacks
 * rather than return values. Trend and coin-detail fetches use object-parsing callbacks, and list
 * fetches use list-parsing callbacks. The add and delete market calls read the raw HTTP response
 * themselves. requestData takes a quotes list the caller has already loaded and merges reminder
 * flags fetched from the server into it before handing it to the view.
 */
package com.quarefen.app.presenter.quotes;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quarefen.app.common.FastJsonTool;
import com.quarefen.app.listener.GetDataListener;
import com.quarefen.app.model.PointActionBean;
import com.quarefen.app.model.quotes.CoinDetailsBean;
import com.quarefen.app.model.quotes.QuotesListBean;
import com.quarefen.app.model.quotes.RememberBean;
import com.quarefen.app.model.quotes.TrendBean;
import com.quarefen.app.network.HttpStatus;
import com.quarefen.app.network.HttpUtils;
import com.quarefen.app.network.ParsedListResponseCallBack;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.CustomQuotesContract;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuotesPresenter extends BasePresenter<CustomQuotesContract.ICustomQuotesModel, CustomQuotesContract.ICustomQuotesView> {

    @Inject
    public QuotesPresenter(CustomQuotesContract.ICustomQuotesModel model, CustomQuotesContract.ICustomQuotesView view) {
        super(model, view);
    }

    /**
     * Fetches trend data for one coin and period; a parsed TrendBean goes to showTrendData and any
     * failure goes to showTrendDataError as a message only.
     */
    public void request(String coinId, String period, String locale) {
        Call<ResponseBody> coinTrend = mModel.getCoinTrend(coinId, period, locale);
        coinTrend.enqueue(new ParsedObjectResponseCallBack<TrendBean>() {
            @Override
            protected void onParsed(TrendBean bean) {
                mView.showTrendData(bean);
            }

            @Override
            protected void onError(Throwable e, String errorMessage) {
                mView.showTrendDataError(errorMessage);
            }
        });
    }

    /**
     * The parsed CoinDetailsBean or the error message goes to the view; the Throwable itself is
     * not passed on.
     */
    public void getCoinDetailsInfo(String coinId, String locale) {
        Call<ResponseBody> coinDetailsInfo = mModel.getCoinDetailsInfo(coinId, locale);
        coinDetailsInfo.enqueue(new ParsedObjectResponseCallBack<CoinDetailsBean>() {
            @Override
            protected void onParsed(CoinDetailsBean coinDetailsBean) {
                mView.showCoinDetailsInfoSuccess(coinDetailsBean);
            }

            @Override
            protected void onError(Throwable e, String errorMessage) {
                mView.showCoinDetailsError(errorMessage);
            }
        });
    }

    /**
     * Paged list fetch whose result goes to the caller's listener as well as the view.
     */
    public void request( String type ,int page, String locale, final GetDataListener getDataListener) {
        Call<ResponseBody> coinInfos = mModel.getDataList(type,page, locale);
        coinInfos.enqueue(new ParsedListResponseCallBack<QuotesListBean>() {
            @Override
            protected void onParsed(List<QuotesListBean> dataList) {
                if (dataList.size() > 0) {
                    getDataListener.success(dataList);
                }else {
                    getDataListener.error();
                    mView.haveDataNoNetWork();
                }
            }

            @Override
            protected void onError(Throwable e, String errorMessage) {
                getDataListener.error();
                mView.noNetWork();
                mView.showDataError(errorMessage);
            }
        });
    }

    /**
     * Merges server reminder flags into the caller's quotesListBeans, changing those beans in
     * place, and shows them keyed by id. For example, with beans A, B, C and a server reply of
     * only B marked reminded, A and C end up false and B true.
     */
    public void requestData(String currencyCode, int page, List<QuotesListBean> quotesListBeans){
        // Only the onError path uses this map; the success path builds its own at each callback.
        LinkedHashMap<String, QuotesListBean> mapData = new LinkedHashMap<>();
        Call<ResponseBody> dataList = mModel.getSetedList(currencyCode,page);
        dataList.enqueue(new ParsedListResponseCallBack<RememberBean>() {
            @Override
            protected void onParsed(List<RememberBean> listData) {
                HashMap<String,Boolean> remindedMap = new HashMap<>();
                // In a LinkedHashMap, a duplicate id keeps its first position but holds the last
                // bean with that id.
                LinkedHashMap<String, QuotesListBean> mapData = new LinkedHashMap<>();
                if (listData.size() > 0) {
                    for (RememberBean bean : listData) {
                        remindedMap.put(bean.getId(), bean.isIs_reminded());
                    }
                    for (QuotesListBean bean : quotesListBeans) {
                        // Ids missing from remindedMap give null, which Boolean.TRUE.equals turns
                        // into false instead of throwing on unboxing.
                        bean.setIs_reminded(Boolean.TRUE.equals(remindedMap.get(bean.getId())));
                        mapData.put(bean.getId(), bean);
                    }
                    mView.showDataReminded(remindedMap);
                } else {
                    for (QuotesListBean bean : quotesListBeans) {
                        mapData.put(bean.getId(), bean);
                    }
                }
                mView.showData(mapData);
            }

            // If the reminder fetch fails, the list is still shown, with its flags unchanged.
            @Override
            protected void onError(Throwable e, String errorMessage) {
                for (QuotesListBean bean : quotesListBeans) {
                    mapData.put(bean.getId(), bean);
                }

                mView.showData(mapData);
            }
        });

    }

    /**
     * Reads the raw response instead of a parsed callback, because the success payload's "point"
     * field is passed to the view together with the caller's bean.
     */
    public void addMarket(String coinId, String type, String base, String monitor, final QuotesListBean bean){
        Call<ResponseBody> body = mModel.addMarket(coinId, type, base, monitor);
        body.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only status 200 counts as success; any other code, including other 2xx codes,
                // goes through HttpUtils.getApiErrorMsg.
                if (response.code() == 200){
                    try {
                        // A null body, a body that is not JSON or a failed PointActionBean parse
                        // all throw here and end in the catch, which shows a fixed error message.
                        JSONObject responseBean = JSON.parseObject(response.body().string());
                        String point = responseBean.getString("point");
                        PointActionBean pointActionBean = FastJsonTool.createJsonBean(point, PointActionBean.class);
                        mView.addMarketSuccess(bean,pointActionBean);
                    } catch (Exception e){
                        e.printStackTrace();
                        mView.showDataError("网络错误");
                    }
                }else {
                    HttpStatus status = HttpUtils.getApiErrorMsg(response);
                    mView.showDataError(status.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure only calls noNetWork; no error message reaches the view.
                mView.noNetWork();
            }
        });
    }

    public void deleteMarket(String coinId, String from, String to, String exchange_type){
        Call<ResponseBody> responseBodyCall = mModel.deleteMarket(coinId, from, to, exchange_type);
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() == 200){
                    try {
                        // The view gets exchange_type, from and to joined with no separator, so
                        // "a", "BTC" and "USDT" give "aBTCUSDT".
                        mView.deleteMarketSuccess(exchange_type+from+to);
                    }catch (Exception e){
                        mView.deleteMarketError("网络错误");
                    }
                }else {
                    HttpStatus status = HttpUtils.getApiErrorMsg(response);
                    mView.deleteMarketError(status.getMessage());
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure shows the same fixed message as the exception path above.
                mView.deleteMarketError("网络错误");
            }
        });
    }
}
