/*
 * Drives an exchange details screen. It loads the exchange's details, reads whether the user
 * follows it, and toggles that follow state. Each action enqueues one model call and routes the
 * parsed result, or the error, to a matching view method. The methods share no state beyond the
 * inherited model and view, so they can be called in any order. The follow toggle depends on the
 * caller passing the current state correctly.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.CommonResultBean;
import com.quarefen.app.model.home.TagStateBean;
import com.quarefen.app.model.quotes.ExchangeDetailsBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.ExchangeDetailsContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ExchangeDetailsPresenter extends BasePresenter<ExchangeDetailsContract.IExchangeDetailsModel, ExchangeDetailsContract.IExchangeDetailsView> {
    @Inject
    public ExchangeDetailsPresenter(ExchangeDetailsContract.IExchangeDetailsModel model, ExchangeDetailsContract.IExchangeDetailsView view) {
        super(model, view);
    }

    public void getExchangeInfo(String id,String type) {
        // Errors go to showCoinDetailsError with the callback's message. On success the parsed
        // bean is passed to the view unchanged.
        mModel.getExchangeDetailsInfo2(id,type).enqueue(new ParsedObjectResponseCallBack<ExchangeDetailsBean>() {
            @Override
            protected void onError(Throwable t, String message) {
                mView.showCoinDetailsError(message);
            }

            @Override
            protected void onParsed(ExchangeDetailsBean data) {
                mView.showExchangeDetailsInfoSuccess(data);
            }
        });
    }

    /**
     * 获取关注状态
     * @param id
     */
    public  void getFollowState(int id){
        mModel.getFollowSate(id).enqueue(new ParsedObjectResponseCallBack<TagStateBean>() {
            @Override
            protected void onParsed(TagStateBean data) {
                // A null result leaves the view untouched. success 0 maps to not followed, and any
                // other value, for example 1 or -1, maps to followed.
                if (data.getResult()!=null){
                    if (data.getResult().getSuccess()==0){
                        mView.showState(false);
                    }else {
                        mView.showState(true);
                    }
                }
            }

            @Override
            protected void onError(Throwable t, String message) {
                // 异常默认显示未关注
                mView.showState(false);
            }
        });
    }

    /**
     * 关注/取消关注
     * @param isFollow
     * @param id
     */
    public void doAddFollow(boolean isFollow, int id) {
        // isFollow is the state before the toggle. true sends doCancelFollow and false sends
        // doAddFollow, so passing a stale value repeats the wrong action.
        Call<ResponseBody> call;
        if (isFollow) {
            call = mModel.doCancelFollow(id);
        } else {
            call = mModel.doAddFollow(id);
        }

        call.enqueue(new ParsedObjectResponseCallBack<CommonResultBean>() {
            @Override
            protected void onParsed(CommonResultBean data) {
                // On status 200 the view receives the new state, which is the inverse of isFollow.
                // For example, isFollow true with status 200 reports false. Any other status
                // yields a fixed message chosen by the attempted action, while transport errors
                // pass the callback's message through.
                if (data.getStatus_code()==200){
                    mView.doFollowSuccess(!isFollow,data);
                }else {
                    mView.doFollowFailure(isFollow?"取消关注失败":"添加关注失败");
                }
            }

            @Override
            protected void onError(Throwable t, String message) {
                mView.doFollowFailure(message);
            }
        });
    }
}
