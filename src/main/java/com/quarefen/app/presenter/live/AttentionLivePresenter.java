/*
 * Loads the live streams of followed broadcasters and a list of recommended broadcasters, and
 * follows several broadcasters in one request. Each method takes a Call from the model and
 * enqueues it with a typed ParsedObjectResponseCallBack, and status_code 0 counts as success. The
 * two list loaders call refreshSuccess on success and on transport error, but not when status_code
 * is non-zero. Only getBroadcasters adds its call to the inherited callList.
 */
package com.quarefen.app.presenter.live;

import com.quarefen.app.model.live.BroadcasterHomeBean;
import com.quarefen.app.model.live.LivesTypeHomeBean;
import com.quarefen.app.model.live.ResultBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.AttentionLiveContract;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AttentionLivePresenter extends BasePresenter<AttentionLiveContract.IAttentionLiveModel, AttentionLiveContract.IAttentionLiveView> {

    @Inject
    public AttentionLivePresenter(AttentionLiveContract.IAttentionLiveModel model, AttentionLiveContract.IAttentionLiveView view) {
        super(model, view);
    }
    /**
     * Failures here go to showError, while getBroadcasters uses showDataError. A non-zero
     * status_code shows the message without calling refreshSuccess.
     */
    public  void getAttentionLives(int page,int pageSize){//获取我关注主播的直播列表
        Call<ResponseBody> call = mModel.getAttentionLives(page,pageSize);
        call.enqueue(new ParsedObjectResponseCallBack<LivesTypeHomeBean>() {
            @Override
            protected void onParsed(LivesTypeHomeBean bean) {
                if(bean.getStatus_code() == 0){
                    mView.showAttentionLives(bean.getData());
                    mView.refreshSuccess();
                }else{
                    mView.showError(bean.getMessage());
                }
            }
            @Override
            protected void onError(Throwable e, String message) {
                mView.showError(message);
                mView.refreshSuccess();
            }
        });
    }

    public void getBroadcasters(int page,int pageSize,int hotLive){//获取推荐主播
        Call<ResponseBody> call = mModel.getRecommendBroadcaster(page,pageSize,hotLive);
        // Only this request is recorded in the inherited callList. The other two calls in this
        // class are enqueued without being added.
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<BroadcasterHomeBean>() {

            @Override
            protected void onParsed(BroadcasterHomeBean bean) {
                if(bean.getStatus_code() == 0){
                    mView.refreshSuccess();
                    mView.showBroadcasterData(bean.getData());
                }else{
                    mView.showDataError(bean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e,String message) {
                // A transport error also calls noNetWork, which a non-zero status_code does not.
                mView.showDataError(message);
                mView.noNetWork();
                mView.refreshSuccess();
            }
        });

    }

    /**
     * destIds goes to the model unchanged, and an empty list is not checked here. The view learns
     * only success or failure and never receives the server message.
     */
    public void oneKeyFollow(ArrayList<Integer> destIds){//一键关主播
        Call<ResponseBody> call = mModel.oneKeyFollow(destIds);
        call.enqueue(new ParsedObjectResponseCallBack<ResultBean>() {
            @Override
            protected void onParsed(ResultBean bean) {
                if(bean.getStatus_code() == 0){
                    // Status 0 with a false result, a non-zero status or a transport error
                    // calls oneKeyFollowFail().
                    if(bean.isResult()){
                        mView.oneKeyFollowSuccess();
                    }else{
                        mView.oneKeyFollowFail();
                    }
                }else{
                    mView.oneKeyFollowFail();
                }
            }

            @Override
            protected void onError(Throwable e, String message) {
                mView.oneKeyFollowFail();
            }
        });
    }

}
