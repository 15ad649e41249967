/*
 * Backs a coin chart screen with one enqueued model call per method, whose result goes to the
 * view. addMarket, getCoinInfo, getKline, getPairTicker and getFirstPair use
 * ParsedObjectResponseCallBack and act on status_code 0, otherwise showing the server message or
 * errorCode. deleteMarket and getPairIsMarket instead read the raw Retrofit ResponseBody and parse
 * its JSON by hand, looking only at a boolean data field. Three separate error paths reach the
 * view: showDataError, showCoinDetailsError and showError.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.NewCommonResultHomeBean;
import com.quarefen.app.model.chart.CoinKlineHomeBean;
import com.quarefen.app.model.chart.PairHomeBean;
import com.quarefen.app.model.quotes.CoinInfoHomeBean;
import com.quarefen.app.model.quotes.PairTickerHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.ChartCoinContract;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChartCoinPresenter extends BasePresenter<ChartCoinContract.IChartCoinModel, ChartCoinContract.IChartCoinView> {

    @Inject
    public ChartCoinPresenter(ChartCoinContract.IChartCoinModel chartCoinContractIChartCoinModel, ChartCoinContract.IChartCoinView chartCoinContractIChartCoinView) {
        super(chartCoinContractIChartCoinModel, chartCoinContractIChartCoinView);
    }

    public void addMarket(int id) {
        // On status 0 the view gets a fixed success text plus the point value from the reply data.
        // A non-zero status is dropped, while transport errors reach showDataError.
        mModel.addMarket(id).enqueue(new ParsedObjectResponseCallBack<NewCommonResultHomeBean>() {
            @Override
            protected void onParsed(NewCommonResultHomeBean bean) {
                if (bean.getStatus_code() == 0) {
                    mView.addMarketSuccess("添加自选成功", bean.getData().getPoint());
                }
            }

            @Override
            protected void onError(Throwable e, String errorCode) {
                mView.showDataError(errorCode);
            }
        });
    }

    public void deleteMarket(int id) {
        mModel.deleteMarket(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only a 2xx response with a top-level data field that is true shows the success
                // text. Non-2xx responses and onFailure leave the view untouched.
                if (response.isSuccessful()) {
                    try {
                        // OkHttp's ResponseBody.string() reads the whole body and closes it, so it
                        // can be read only once.
                        String string = response.body().string();
                        JSONObject jsonObject = new JSONObject(string);
                        // optBoolean returns false when data is missing or not coercible to a
                        // boolean, so both {"data":false} and {} do nothing.
                        if (jsonObject.optBoolean("data")) {
                            mView.deleteMarketSuccess("取消自选成功");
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

    public void getCoinInfo(String coinId) {
        mModel.getCoinDetail(coinId).enqueue(new ParsedObjectResponseCallBack<CoinInfoHomeBean>() {
            @Override
            protected void onError(Throwable e, String errorCode) {
                // Detail failures go to showCoinDetailsError rather than showDataError.
                mView.showCoinDetailsError(errorCode);
            }

            @Override
            protected void onParsed(CoinInfoHomeBean bean) {
                if (bean.getStatus_code() == 0) {
                    // The payload is unwrapped twice: getData() of the reply, then getData() of
                    // that object.
                    mView.showCoinDetailsInfoSuccess(bean.getData().getData());
                } else {
                    mView.showCoinDetailsError(bean.getMessage());
                }
            }
        });
    }


    /**
     * period is passed to the model unchanged alongside the pair id.
     */
    public void getKline(int pairId, String period) {
        mModel.getKline(pairId, period).enqueue(new ParsedObjectResponseCallBack<CoinKlineHomeBean>() {
            @Override
            protected void onError(Throwable e, String errorCode) {

                mView.showDataError(errorCode);

            }

            @Override
            protected void onParsed(CoinKlineHomeBean bean) {
                if (bean.getStatus_code() == 0) {
                    mView.showCoinKlineData(bean.getData());
                } else {
                    mView.showDataError(bean.getMessage());
                }
            }
        });
    }

    public void getPairTicker(int pairId) {
        mModel.getPairTicker(pairId).enqueue(new ParsedObjectResponseCallBack<PairTickerHomeBean>() {
            @Override
            protected void onError(Throwable e, String errorCode) {
                mView.showDataError(errorCode);
            }

            @Override
            protected void onParsed(PairTickerHomeBean bean) {
                if (bean.getStatus_code() == 0) {
                    mView.showPairTicker(bean.getData().getData());
                } else {
                    mView.showDataError(bean.getMessage());
                }
            }
        });
    }

    public void getPairIsMarket(int pairId) {
        mModel.getPairIsMarket(pairId).enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Unlike deleteMarket, a transport failure here reports false through onFailure. A
                // non-2xx response or a parse error still sends nothing to the view.
                if (response.isSuccessful()) {
                    try {
                        String string = response.body().string();
                        JSONObject jsonObject = new JSONObject(string);
                        // With optBoolean, {"data":true} reports true, while a body without data,
                        // such as {"status_code":0}, reports false.
                        boolean isSelf = jsonObject.optBoolean("data");
                        mView.isCustomMarket(isSelf);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.isCustomMarket(false);
            }
        });

    }

    /**
     * Errors from this call go to showError, a third error path next to showDataError and
     * showCoinDetailsError.
     */
    public void getFirstPair(String coinId) {
        mModel.getCoinFirstPair(coinId).enqueue(new ParsedObjectResponseCallBack<PairHomeBean>() {
            @Override
            protected void onError(Throwable e, String errorCode) {
                mView.showError(errorCode);
            }

            @Override
            protected void onParsed(PairHomeBean bean) {
                if (bean.getStatus_code() == 0) {
                    mView.showFirstPair(bean.getData());
                } else {
                    mView.showError(bean.getMessage());
                }
            }
        });
    }

}
