/*
 * Drives the custom market quotes screen: each public method starts one asynchronous request
 * through mModel and, when the callback fires, pushes the result or an error text to mView.
 * Replies arrive in one of two ways. ParsedObjectResponseCallBack and ParsedListResponseCallBack
 * split them into onParsed and onError; a raw Retrofit Callback leaves the body to be read here
 * with org.json or fastjson. In the parsed beans, a status_code of 0 marks a good payload. No
 * state is kept between calls except the injected model and view, so several requests may be in
 * flight at once and finish in any order.
 */
package com.quarefen.app.presenter.quotes;

import com.alibaba.fastjson.JSON;
import com.quarefen.app.listener.GetDataListener;
import com.quarefen.app.model.PointActionBean;
import com.quarefen.app.model.quotes.CustomMarketHomeBean;
import com.quarefen.app.model.quotes.QuotesListBean;
import com.quarefen.app.model.quotes.RandomMarketHomeBean;
import com.quarefen.app.model.quotes.RememberBean;
import com.quarefen.app.network.HttpStatus;
import com.quarefen.app.network.HttpUtils;
import com.quarefen.app.network.ParsedListResponseCallBack;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.CustomMarketContract;
import com.quarefen.app.common.FastJsonTool;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/***
 * 定制行情Presenter
 */
public class CustomMarketPresenter extends BasePresenter<CustomMarketContract.ICustomMarketModel, CustomMarketContract.ICustomMarketView> {

    /**
     * The model and view are handed to BasePresenter, and the methods below reach them as mModel
     * and mView.
     */
    @Inject
    public CustomMarketPresenter(CustomMarketContract.ICustomMarketModel mModel, CustomMarketContract.ICustomMarketView mView) {
        super(mModel, mView);
    }

    /*********************************
     * 自选市场Methods
     ********************************/

    /**
     * 获取随机交易对数据
     */
    public void getRandomMarketList() {
        // The view is called only when status_code is 0 and data is non-null. A 0 code with null
        // data shows nothing, and a transport or parse error is only printed, with no view call.
        mModel.getRandomExchangeMainPair().enqueue(new ParsedObjectResponseCallBack<RandomMarketHomeBean>() {
            @Override
            protected void onError(Throwable e, String errorMsg) {
                e.printStackTrace();
            }

            @Override
            protected void onParsed(RandomMarketHomeBean randomMarketHomeBean) {
                if (randomMarketHomeBean.getStatus_code()==0){
                    if (randomMarketHomeBean.getData()!=null){
                        mView.showRandomMarketData(randomMarketHomeBean.getData());
                    }
                }else {
                    mView.showDataError(randomMarketHomeBean.getMessage());
                }
            }
        });
    }

    /**
     * 获取自选市场数据
     *
     * @param page
     * @param pageSize
     * @param isLoopRefresh 是否为轮询数据
     */
    public void getMarketList(int page, int pageSize, boolean isLoopRefresh) {
        // Every outcome calls refreshSuccess, and isLoopRefresh is passed unchanged to
        // showCustomMarketData. On success the data is shown before refreshSuccess; on a non-zero
        // code refreshSuccess comes first, then the message.
        Call<ResponseBody> customMarketCall = mModel.getMarketList(page, pageSize);
        customMarketCall.enqueue(new ParsedObjectResponseCallBack<CustomMarketHomeBean>() {
            @Override
            protected void onParsed(CustomMarketHomeBean customMarketHomeBean) {
                if (customMarketHomeBean.getStatus_code() == 0) {
                    mView.showCustomMarketData(customMarketHomeBean.getData(), isLoopRefresh);
                    mView.refreshSuccess();
                } else {
                    mView.refreshSuccess();
                    mView.showDataError(customMarketHomeBean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e, String errorMsg) {
                mView.refreshSuccess();
                mView.showDataError(errorMsg);
            }
        });
    }

    /**
     * 请求数据
     */
    public void request(final String marketId, final GetDataListener getDataListener) {
        Call<ResponseBody> side = mModel.getCurrencyList(marketId);
        side.enqueue(new ParsedListResponseCallBack<QuotesListBean>() {
            @Override
            protected void onError(Throwable e, String errorMsg) {
                // The listener hears error first on every failure. If the error text equals that
                // exact fixed string, the view gets haveDataNoNetWork; otherwise it gets noNetWork
                // plus the error text.
                getDataListener.error();
                if (errorMsg.equals("用户未登录")) {
                    mView.haveDataNoNetWork();
                } else {
                    mView.noNetWork();
                    mView.showDataError(errorMsg);
                }
            }

            @Override
            protected void onParsed(List<QuotesListBean> data) {
                // An empty list counts as a failure: the listener gets error and the view gets
                // haveDataNoNetWork, the same view call as in the fixed-string error case.
                if (data.size() > 0) {
                    getDataListener.success(data);
                } else {
                    getDataListener.error();
                    mView.haveDataNoNetWork();
                }
            }
        });
    }

    /**
     * 批量关注
     *
     * @param checkedItems
     */
    public void batchFollowing(ArrayList<Integer> checkedItems) {
        // Only an HTTP success with status_code 0 calls batchFollowingSuccess. optInt returns 0
        // when the key is missing, so a body without status_code also counts as success. Parse,
        // read and transport failures show the error text.
        Call<ResponseBody> listCall = mModel.batchFollowing(checkedItems);
        listCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx response, or a body whose status_code is non-zero, ends here with no
                // view call at all.
                if (response.isSuccessful()) {
                    try {
                        // string() reads the whole body once; a failure while reading lands in the
                        // IOException branch.
                        JSONObject object = new JSONObject(response.body().string());
                        int status_code = object.optInt("status_code");
                        if (status_code == 0) {
                            mView.batchFollowingSuccess();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mView.showDataError("自选添加失败");
                    } catch (IOException e) {
                        e.printStackTrace();
                        mView.showDataError("自选添加失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.showDataError("自选添加失败");
            }
        });
    }

    /**
     * 获取币种列表提醒标识的数据
     *
     * @param currencyListBeans
     */
    public void requestData(final List<QuotesListBean> currencyListBeans) {
        // Filled only on the error path. It keys beans by id in the caller's list order, and a
        // duplicate id keeps its first position but holds the last bean.
        final LinkedHashMap<String, QuotesListBean> mapData = new LinkedHashMap<>();
        Call<ResponseBody> listCall = mModel.getSetedList("", 0);
        listCall.enqueue(new ParsedListResponseCallBack<RememberBean>() {
            @Override
            protected void onError(Throwable e, String errorMsg) {
                // On error the beans are shown with is_reminded left as it was, and refreshSuccess
                // is not called on this path.
                for (QuotesListBean currencyListBean : currencyListBeans) {
                    mapData.put(currencyListBean.getId(), currencyListBean);
                }
                mView.showData(mapData);
            }

            @Override
            protected void onParsed(List<RememberBean> data) {
                // Maps each reminder id to its is_reminded flag; a repeated id keeps the flag of
                // its last entry.
                HashMap<String, Boolean> map = new HashMap<>();
                LinkedHashMap<String, QuotesListBean> currencyListBeanMap = new LinkedHashMap<>();
                if (data.size() > 0) {
                    for (RememberBean remember : data) {
                        map.put(remember.getId(), remember.isIs_reminded());
                    }
                    for (QuotesListBean currencyListBean : currencyListBeans) {
                        // The flag is the stored Boolean of the id's entry, false when the id is
                        // not in the reminder list. The caller's beans are changed in place.
                        currencyListBean.setIs_reminded(Boolean.TRUE.equals(map.get(currencyListBean.getId())));
                        currencyListBeanMap.put(currencyListBean.getId(), currencyListBean);
                    }
                    // The whole id map goes to the view, including ids that are not in
                    // currencyListBeans.
                    mView.showDataReminded(map);
                } else {
                    // With an empty reminder list the beans pass through unchanged and
                    // showDataReminded is skipped.
                    for (QuotesListBean currencyListBean : currencyListBeans) {
                        currencyListBeanMap.put(currencyListBean.getId(), currencyListBean);
                    }
                }
                // Both branches end here, so showData and refreshSuccess run for any parsed reply.
                mView.showData(currencyListBeanMap);
                mView.refreshSuccess();
            }
        });
    }

    /**
     * 取消关注
     *
     * @param market_id
     */
    public void deleteMarket(int market_id) {
        // deleteMarketSuccess fires only when the JSON field data is true. optBoolean gives false
        // for a missing field, so such a reply ends silently, as do a non-2xx response and a parse
        // or read exception. Only a transport failure shows an error.
        Call<ResponseBody> listCall = mModel.deleteMarket(market_id);
        listCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject object = new JSONObject(response.body().string());
                        boolean data = object.optBoolean("data");
                        if (data) {
                            mView.deleteMarketSuccess();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.showDataError("取消自选失败");
            }
        });
    }

    public void deleteMarket(String type, String id, String basic_id, String target_id) {
    }

    /**
     * 自选排序
     */
    public void changeSortMarket(String id, String basic, String p, String point, int position) {
        // Success needs exactly HTTP 200, not any 2xx. The body's point field is read as a string
        // and turned into a PointActionBean by FastJsonTool.
        Call<ResponseBody> listCall = mModel.changeSortMarket(id, basic, p, point, position);
        listCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() == 200) {
                    try {
                        // Any exception while reading or parsing, including a null body, leads to
                        // changeSortMarketError with an empty message.
                        com.alibaba.fastjson.JSONObject object = JSON.parseObject(response.body().string());
                        // This local point is the response field; inside the callback it shadows
                        // the method's point argument.
                        String point = object.getString("point");
                        PointActionBean pointActionBean = FastJsonTool.createJsonBean(point, PointActionBean.class);
                        mView.changeSortMarketSuccess(pointActionBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.changeSortMarketError("");
                    }
                } else {
                    // For any code other than 200 the message comes from HttpUtils.getApiErrorMsg.
                    // A transport failure below passes an empty message instead.
                    HttpStatus httpStatus = HttpUtils.getApiErrorMsg(response);
                    mView.changeSortMarketError(httpStatus.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.changeSortMarketError("");
            }
        });
    }
}
