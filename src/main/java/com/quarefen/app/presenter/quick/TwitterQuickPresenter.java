/*
 * Fetches a quick-news list page through the model's dynamic-list call and passes the outcome to
 * the view. request enqueues an asynchronous call. A failure reports the error message and the
 * no-network state, while a parsed bean may set a header message and then shows only the bean's
 * list. Both paths end with refreshSuccess, so the view's refresh state is closed either way.
 */
package com.quarefen.app.presenter.quick;

import com.quarefen.app.model.quick.NewQuickBean;
import com.quarefen.app.model.quick.NewQuickListBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.TwitterQuickContract;

import java.util.List;

import javax.inject.Inject;

public class TwitterQuickPresenter extends BasePresenter<TwitterQuickContract.ITwitterQuickModel, TwitterQuickContract.ITwitterQuickView> {
    @Inject
    public TwitterQuickPresenter(TwitterQuickContract.ITwitterQuickModel model, TwitterQuickContract.ITwitterQuickView view) {
        super(model, view);
    }

    /**
     * id, flag and ts go to the model unchanged, and flag must be non-null because the success
     * callback compares it with "up".
     */
    public void request(int id, String flag, String ts) {
        mModel.getDynamicQuickListData(id, flag, ts).enqueue(new ParsedObjectResponseCallBack<NewQuickBean>() {
            @Override
            protected void onError(Throwable t, String msg) {
                mView.showDataError(msg);
                mView.noNetWork();
                mView.refreshSuccess();
            }

            @Override
            protected void onParsed(NewQuickBean bean) {

                List<NewQuickListBean> data = bean.getList();
                // Only an "up" request sets a header. When isShowHeadCount is true, the header is
                // the bean's news count followed by a fixed suffix; otherwise it is a fixed
                // message.
                if (flag.equals("up")) {
                    if (bean.isShowHeadCount()) {
                        mView.showHeadData(bean.getNews() + "篇新内容");
                    } else {
                        mView.showHeadData("已经是新内容");
                    }
                }
                mView.showData(data);
                mView.refreshSuccess();
            }
        });
    }
}
