/*
 * Fetches the red packets a user received or sent, page by page, plus a red packet summary, and
 * hands each result to the view. Each public method starts an asynchronous model call and returns
 * at once. The view is updated later from the callback: a status code of 0 delivers data, any
 * other status shows the server's message, and a transport failure shows the error text.
 */
package com.quarefen.app.presenter.redbag;

import com.quarefen.app.model.RedBagListHomeBean;
import com.quarefen.app.model.RedPacketStatsHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.NewRedBagContract;

import javax.inject.Inject;

public class NewRedBagPresenter extends BasePresenter<NewRedBagContract.INewRedBagModel,NewRedBagContract.INewRedBagView> {
    @Inject
    public NewRedBagPresenter(NewRedBagContract.INewRedBagModel iRedBagModel,NewRedBagContract.INewRedBagView iRedBagView) {
        // Hands the model and view to BasePresenter, which provides the mModel and mView fields
        // that every request below uses.
        super(iRedBagModel,iRedBagView);
    }

    /**
     * 获取收到的红包
     */
    public void getReceivedRedPacket(int page,int pageSize) {
        // Only queues the call; the result reaches the view later through onError or onParsed,
        // never as a return value.
        mModel.getReceivedRedPacket(page,pageSize).enqueue(new ParsedObjectResponseCallBack<RedBagListHomeBean>(){
            @Override
            protected void onError(Throwable throwable , String errorMsg) {
                // Both outcomes call refreshSuccess, so the view gets it once per list request
                // whether the call failed, returned an error status or succeeded.
                mView.refreshSuccess();
                mView.showDataError(errorMsg);
            }

            @Override
            protected void onParsed(RedBagListHomeBean data) {
                // Only status 0 passes the parsed list to the view; any other status shows the
                // message sent back with it.
                if (data.getStatus_code() == 0) {
                    mView.showReceivedRedPacket(data);
                } else {
                    mView.showDataError(data.getMessage());
                }
                mView.refreshSuccess();
            }
        });
    }

    /**
     * 获取发出的红包
     */
    public void getSendRedPacket(int page,int pageSize) {
        mModel.getSendRedPacket(page,pageSize).enqueue(new ParsedObjectResponseCallBack<RedBagListHomeBean>(){
            @Override
            protected void onError(Throwable throwable , String errorMsg) {
                mView.refreshSuccess();
                mView.showDataError(errorMsg);
            }

            @Override
            protected void onParsed(RedBagListHomeBean data) {
                if (data.getStatus_code() == 0) {
                    // Same status rule as the received list; only the view method that gets the
                    // data differs.
                    mView.showSendRedPacket(data);
                } else {
                    mView.showDataError(data.getMessage());
                }
                mView.refreshSuccess();
            }
        });
    }

    /**
     * 获取红包统计
     */
    public void getRedPacketStats(){
        // Unlike the two list requests, neither callback here calls refreshSuccess.
        mModel.getRedPacketStats().enqueue(new ParsedObjectResponseCallBack<RedPacketStatsHomeBean>() {
            @Override
            protected void onError(Throwable throwable , String errorMsg) {
                mView.showDataError(errorMsg);
            }

            @Override
            protected void onParsed(RedPacketStatsHomeBean data) {
                // A non-zero status shows the server message instead of data, and this request never
                // calls refreshSuccess.
                if (data.getStatus_code() == 0){
                    mView.showRedPacketStats(data.getData());
                } else {
                    mView.showDataError(data.getMessage());
                }
            }
        });
    }
}
