/*
 * Loads a page of coin data for the given page, fromgain, showfields and query values, and shows
 * the parsed object in the view. The call is recorded in the inherited callList before it is
 * enqueued. Both outcomes finish with refreshSuccess.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.TacticsCoinBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.CoinTacticContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CoinTacticPresenter extends BasePresenter<CoinTacticContract.ICoinTacticModel, CoinTacticContract.ICoinTacticView> {

    @Inject
    public CoinTacticPresenter(CoinTacticContract.ICoinTacticModel model, CoinTacticContract.ICoinTacticView view) {
        super(model, view);
    }

    /**
     * All four arguments go to the model unchanged. A single TacticsCoinBean is parsed from the
     * reply.
     */
    public void getData(int mPage,int fromgain,int showfields,String query) {
        Call<ResponseBody> call = mModel.getTacticCoinList(mPage,fromgain,showfields,query);
        // The call is added to callList before enqueue, so the list holds it for as long as it is
        // in flight.
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<TacticsCoinBean>() {

            @Override
            protected void onParsed(TacticsCoinBean response) {
                mView.showData(response);
                mView.refreshSuccess();
            }

            @Override
            protected void onError(Throwable t, String message) {
                // This view's failure hook is showError rather than showDataError. refreshSuccess
                // follows, so the refresh ends after an error too.
                mView.showError(message);
                mView.refreshSuccess();
            }
        });
    }
}
