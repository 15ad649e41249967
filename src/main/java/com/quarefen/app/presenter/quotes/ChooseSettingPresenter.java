/*
 * Loads setting data for the view and saves a market choice, each through an asynchronous model
 * call whose callback drives the view. The load records its call in the inherited callList before
 * enqueueing it, and calls refreshSuccess whether parsing succeeded or failed. The save shows a
 * loading state first and dismisses it on every outcome.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.BaseBean;
import com.quarefen.app.model.quotes.ChooseSettingBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.ChooseSettingContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ChooseSettingPresenter extends BasePresenter<ChooseSettingContract.IChooseSettingModel,ChooseSettingContract.IChooseSettingView> {

    @Inject
    public ChooseSettingPresenter(ChooseSettingContract.IChooseSettingModel model, ChooseSettingContract.IChooseSettingView view) {
        super(model, view);
    }

    public void getChooseSettingData() {
        Call<ResponseBody> call = mModel.getChooseSettingData();
        // The call is recorded in the inherited callList before enqueue, so the list holds it
        // while it is in flight.
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<ChooseSettingBean>() {
            @Override
            protected void onParsed(ChooseSettingBean response) {
                mView.showChooseSettingData(response);
                mView.refreshSuccess();
            }

            @Override
            protected void onError(Throwable t, String message) {
                mView.failure(message);
                // refreshSuccess also runs on failure, so the view's refresh ends in both
                // outcomes, before showDataError.
                mView.refreshSuccess();
                mView.showDataError();
            }
        });
    }

    /**
     * position, tag and type go to the model as given. dismissLoading is called on the parsed path
     * and on the error path, so showLoading is always closed.
     */
    public void saveMarketStare(int position, String tag, String type) {
        mView.showLoading();
        mModel.saveMarketStare(position, tag, type).enqueue(new ParsedObjectResponseCallBack<BaseBean>() {
            @Override
            protected void onParsed(BaseBean response) {
                mView.dismissLoading();
                // A reply that parses can still report failure. In that case its own message goes
                // to the view instead of a transport error text.
                if (response.isSuccess()) {
                    mView.saveMarketStareSuccess();
                } else {
                    mView.saveMarketStareError(response.getMessage());
                }
            }

            @Override
            protected void onError(Throwable t, String message) {
                mView.dismissLoading();
                mView.saveMarketStareError(message);
            }
        });

    }
}
