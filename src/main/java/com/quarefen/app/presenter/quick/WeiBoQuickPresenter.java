/*
 * Fetches a Weibo quick-news page through the model and passes the outcome to the view. request
 * enqueues an asynchronous call. A failure reports the error message, the no-network state and
 * refreshSuccess. A parsed bean may set a header message, then the whole bean goes to showData,
 * followed by refreshSuccess.
 */
package com.quarefen.app.presenter.quick;

import com.quarefen.app.model.quick.NewQuickBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.WeiboQuickContract;

import javax.inject.Inject;

public class WeiBoQuickPresenter extends BasePresenter<WeiboQuickContract.IWeiboQuickModel
        , WeiboQuickContract.IWeiboQuickView> {
    @Inject
    public WeiBoQuickPresenter(WeiboQuickContract.IWeiboQuickModel model, WeiboQuickContract.IWeiboQuickView view) {
        super(model, view);
    }

    public void request(int id, String flag) {
        mModel.getWeiBoData(id, flag).enqueue(new ParsedObjectResponseCallBack<NewQuickBean>() {
            @Override
            protected void onError(Throwable t, String msg) {
                mView.showDataError(msg);
                mView.noNetWork();
                mView.refreshSuccess();
            }

            @Override
            protected void onParsed(NewQuickBean bean) {
                // The header is set only when flag is "up", and a null flag throws here. The
                // header is the news count plus a fixed suffix when isShowHeadCount is true,
                // otherwise a fixed message.
                if (flag.equals("up")) {
                    if (bean.isShowHeadCount()) {
                        mView.showHeadData(bean.getNews() + "篇新内容");
                    } else {
                        mView.showHeadData("已经是新内容");
                    }
                }
                mView.showData(bean);
                mView.refreshSuccess();
            }
        });
    }
}
