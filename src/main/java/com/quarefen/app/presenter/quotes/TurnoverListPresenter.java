package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.TurnoverListHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.TurnoverListContract;

import javax.inject.Inject;

public class TurnoverListPresenter extends BasePresenter<TurnoverListContract.ITurnoverListModel, TurnoverListContract.ITurnoverListView> {


    @Inject
    public TurnoverListPresenter(TurnoverListContract.ITurnoverListModel iTurnoverListModel, TurnoverListContract.ITurnoverListView iTurnoverListView) {
        super(iTurnoverListModel, iTurnoverListView);
    }

    /**
     * isLoop stays on the client and is passed back to showTurnoverData; a failed page request,
     * unlike a failed poll, also goes to failure. onError shows the callback's msg, while a
     * non-zero status shows the server's message.
     */
    public void getTurnoverListData(int otcMarketId, String order, int page, String order_field, boolean isLoop) {
        mModel.getTurnoverListData(otcMarketId, order,page, order_field).enqueue(new ParsedObjectResponseCallBack<TurnoverListHomeBean>() {
            @Override
            protected void onError(Throwable e, String msg) {
                 mView.showError(msg);
                 if (!isLoop) {
                     mView.failure(msg);
                 }
                 mView.refreshSuccess();
            }

            @Override
            protected void onParsed(TurnoverListHomeBean bean) {
                // refreshSuccess is called only here and in onError. The non-zero status branch
                // shows the message and ends the refresh.
                if (bean.getStatus_code() == 0) {
                    mView.showTurnoverData(bean.getData(), isLoop);
                    mView.refreshSuccess();
                }else{

                    mView.showError(bean.getMessage());
                    if (!isLoop) {
                        mView.failure(bean.getMessage());
                    }
                    mView.refreshSuccess();
                }
            }
        });
    }
}
