/*
 * Loads received and sent red packet lists by page, and a red packet summary, for a view. Each
 * request is queued on the model and returns at once. The callback later reports errors, delivers
 * data when the status code is 0, and for the lists also calls refreshSuccess on every outcome.
 */
package com.quarefen.app.presenter.redbag;

import com.quarefen.app.model.RedBagListHomeBean;
import com.quarefen.app.model.RedPacketStatsHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.RedBagContract;

import javax.inject.Inject;

public class RedBagPresenter extends BasePresenter<RedBagContract.IRedBagModel,RedBagContract.IRedBagView> {
    @Inject
    public RedBagPresenter(RedBagContract.IRedBagModel iRedBagModel,RedBagContract.IRedBagView iRedBagView) {
        super(iRedBagModel,iRedBagView);
    }

    /**
     * 获取收到的红包
     */
    public void getReceivedRedPacket(int page,int pageSize) {
        // Asynchronous: the method returns before the request completes, and the view is updated
        // only from the callback.
        mModel.getReceivedRedPacket(page,pageSize).enqueue(new ParsedObjectResponseCallBack<RedBagListHomeBean>(){
            @Override
            protected void onError(Throwable throwable , String errorMsg) {
                // An error still calls refreshSuccess before the error text is shown, so the view
                // hears it on every outcome.
                mView.refreshSuccess();
                mView.showDataError(errorMsg);
            }

            @Override
            protected void onParsed(RedBagListHomeBean data) {
                // Status 0 passes the whole bean to the view; any other status shows its message
                // instead.
                if (data.getStatus_code() == 0) {
                    mView.showReceivedRedPacket(data);
                } else {
                    mView.showDataError(data.getMessage());
                }
                // Called after either branch, so refreshSuccess follows the data or the error
                // message.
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
        mModel.getRedPacketStats().enqueue(new ParsedObjectResponseCallBack<RedPacketStatsHomeBean>() {
            @Override
            protected void onError(Throwable throwable , String errorMsg) {
                mView.showDataError(errorMsg);
            }

            @Override
            protected void onParsed(RedPacketStatsHomeBean data) {
                // A non-zero status reaches the view in no way here; only a transport failure,
                // through onError, is reported.
                if (data.getStatus_code() == 0){
                    mView.showRedPacketStats(data.getData());
                }
            }
        });
    }
}
