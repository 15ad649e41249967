/*
 * Drives the market-warning screen. Each public method starts one asynchronous request through the
 * inherited model and sends the result to a matching pair of view methods. request loads the
 * warning list, deleteReminder removes one warning by id, and addReminder creates one. The class
 * has no fields of its own, so the three methods share only the inherited mModel and mView.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.ReminderListBean;
import com.quarefen.app.model.quotes.ReminderResultBean;
import com.quarefen.app.network.HttpStatus;
import com.quarefen.app.network.HttpUtils;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.MarketWarningContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MarketWarningPresenter
        extends BasePresenter<MarketWarningContract.IMarketWarningModel, MarketWarningContract.IMarketWarningView> {

    /**
     * Injected constructor that hands the model and view up to BasePresenter.
     */
    @Inject
    public MarketWarningPresenter(MarketWarningContract.IMarketWarningModel iModel, MarketWarningContract.IMarketWarningView iView) {
        super(iModel, iView);
    }

    /**
     * Fetches the warning list and passes the four arguments to the model unchanged. The call is
     * enqueued directly, so its result arrives later through the callback.
     */
    public void request(String uid, String token, String accessToken, String lang) {

        mModel.getWarningList(uid, token, accessToken, lang).enqueue(new ParsedObjectResponseCallBack<ReminderResultBean>() {
            @Override
            protected void onParsed(ReminderResultBean reminderListBeans) {
                mView.showData(reminderListBeans);
            }

            // On any failure the view gets the error message first and then the no-network notice.
            @Override
            protected void onError(Throwable ex, String message) {
                mView.showDataError(message);
                mView.noNetWork();
            }
        });
    }

    public void deleteReminder(int id) {
        // Uses a plain Retrofit Callback rather than a parsed callback, so the status checks are
        // done here.
        mModel.deleteWarning(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only an exact 200 counts as success. For example, 201 or 204 falls through to
                // the API error path below.
                if (response.code() == 200) {

                    try {
                        // string() reads the whole body and then discards it. If reading fails,
                        // the view gets the fixed error message instead of success.
                        response.body().string();
                        mView.deleteSuccessWarning();
                        return;
                    } catch (Exception ex) {
                        mView.deleteErrorWarning("服务器异常");
                        return;

                    }
                }
                // For a non-200 response, HttpUtils extracts an HttpStatus, and its message is
                // what the view shows.
                HttpStatus status = HttpUtils.getApiErrorMsg(response);
                mView.deleteErrorWarning(status.getMessage());


            }

            // Runs when no HTTP response arrives, such as on a transport error. It shows the same
            // fixed message as a body-read failure.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.deleteErrorWarning("服务器异常");
            }
        });
    }

    /**
     * Creates one warning, passing all eight values, including the numeric price, to the model in
     * the same order.
     */
    public void addReminder(String symbol,
                            String uid,
                            String access_token,
                            String type,
                            String disturbStr,
                            String frequency,
                            String lang,
                            double price) {

        mModel.addWarning(
                symbol,
                uid,
                access_token,
                type,
                disturbStr,
                frequency,
                lang,
                price).enqueue(new ParsedObjectResponseCallBack<ReminderListBean>() {
            @Override
            protected void onParsed(ReminderListBean reminderListBeans) {
                mView.addSuccessWarning(reminderListBeans);
            }

            @Override
            protected void onError(Throwable ex, String message) {
                mView.addErrorWarning(message);
            }
        });
    }
}
