/*
 * Loads one exchange's detail record and switches whether the user follows it, passing each
 * network outcome to the injected view. Both methods enqueue a model call. Its parsed-response
 * callback hands the view either the unwrapped payload or an error message. The detail request
 * counts status_code 0 as success, while both follow requests count 200 as success, so the two
 * checks are not interchangeable. The presenter keeps no follow state of its own, because the
 * caller passes the current state in on every call.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.CommonResultBean;
import com.quarefen.app.model.quotes.ExchangeInfoHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.NewExchangeDetailContract;

import javax.inject.Inject;

public class NewExchangeDetailPresenter extends BasePresenter<NewExchangeDetailContract.INewExchangeDetailModel, NewExchangeDetailContract.INewExchangeDetailView> {

    @Inject
    public NewExchangeDetailPresenter(NewExchangeDetailContract.INewExchangeDetailModel iNewExchangeDeailModel,
                                      NewExchangeDetailContract.INewExchangeDetailView iNewExchangeDetailView) {
        super(iNewExchangeDeailModel, iNewExchangeDetailView);
    }

    /**
     * A non-zero status_code and a transport or parse failure both end in showCoinDetailsError.
     * The view therefore sees a single error path for this request.
     */
    public void getExhangeInfo(String id) {
        mModel.getExchangeInfo(id).enqueue(new ParsedObjectResponseCallBack<ExchangeInfoHomeBean>() {
            @Override
            protected void onError(Throwable throwable, String message) {
                mView.showCoinDetailsError(message);
            }

            @Override
            protected void onParsed(ExchangeInfoHomeBean exchangeInfoHomeBean) {
                if (exchangeInfoHomeBean.getStatus_code() == 0) {
                    // The payload is nested twice, and only the inner data reaches the view.
                    mView.showExchangeDetailsInfoSuccess(exchangeInfoHomeBean.getData().getData());
                } else {
                    mView.showCoinDetailsError(exchangeInfoHomeBean.getMessage());
                }
            }
        });
    }

    /**
     * isFollow is the current state, so true means unfollow. For isFollow true and id 7,
     * doCancelFollow(7) runs, and a 200 reply calls doFollowSuccess(false, bean), which reports
     * the new state.
     */
    public void doAddFollow(boolean isFollow, int id) {
        if (isFollow) {
            mModel.doCancelFollow(id).enqueue(new ParsedObjectResponseCallBack<CommonResultBean>() {
                @Override
                protected void onParsed(CommonResultBean commonResultBean) {
                    if (commonResultBean.getStatus_code()== 200) {
                        mView.doFollowSuccess(false, commonResultBean);
                    } else {
                        // A reply other than 200 reports a fixed cancel-follow failure text
                        // instead of the server message. The add branch below does the same with
                        // its own fixed text.
                        mView.doFollowFailure("取消关注失败");
                    }
                }

                @Override
                protected void onError(Throwable throwable, String message) {
                    mView.doFollowFailure(message);
                }
            });
        } else {
            mModel.doAddFollow(id).enqueue(new ParsedObjectResponseCallBack<CommonResultBean>() {
                @Override
                protected void onParsed(CommonResultBean commonResultBean) {
                    if (commonResultBean.getStatus_code()== 200) {
                        mView.doFollowSuccess(true, commonResultBean);
                    } else {
                        mView.doFollowFailure("添加关注失败");
                    }
                }

                @Override
                protected void onError(Throwable throwable, String message) {
                    mView.doFollowFailure(message);
                }
            });
        }
    }
}
