/*
 * Loads a block of new items for one channel. When the load is an upward refresh, it first sets a
 * header message saying how many items arrived. The request method forwards its four arguments to
 * the model and enqueues the returned call directly. Both callbacks finish with refreshSuccess.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.model.home.NewHomeItemBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.OtherContract;

import javax.inject.Inject;

public class OtherPresenter extends BasePresenter<OtherContract.IOtherModel, OtherContract.IOtherView> {
    @Inject
    public OtherPresenter(OtherContract.IOtherModel iOtherModel, OtherContract.IOtherView iOtherView) {
        super(iOtherModel, iOtherView);
    }


    /**
     * 获取新数据
     */
    public void request(final String type, final int limit, final int channelId, final String refreshType) {
        mModel.getNewInformation(type, limit, channelId, refreshType).enqueue(new ParsedObjectResponseCallBack<NewHomeItemBean>() {
            @Override
            protected void onParsed(NewHomeItemBean response) {
                // Only the refreshType "up" sets the header, and refreshType must not be null
                // because equals is called on it. If getNews() returns 5, the header reads
                // "5篇新内容". Without showHeadCount, a fixed text is shown instead.
                if (refreshType.equals("up")) {
                    if (response.isShowHeadCount()) {
                        mView.showHeadData
                                ("" + response.getNews() + "篇新内容");
                    } else {
                        mView.showHeadData("已经是新内容");
                    }
                }
                mView.showData(response);
                mView.refreshSuccess();
            }

            @Override
            protected void onError(Throwable e, String errorMsg) {
                mView.showDataError(errorMsg);
                mView.noNetWork();
                mView.refreshSuccess();
            }
        });

    }

}
