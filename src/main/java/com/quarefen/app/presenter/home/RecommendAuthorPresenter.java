/*
 * Loads a page of recommended authors and sends a batch follow request, handing each parsed server
 * reply to the injected view. Both methods enqueue an asynchronous call from the injected model
 * and branch on status_code, where 0 means success. Only getRecommendList keeps its call in the
 * inherited callList.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.model.live.ResultBean;
import com.quarefen.app.model.user.RecommendAuthorHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.RecommendAuthorContract;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RecommendAuthorPresenter extends BasePresenter<RecommendAuthorContract.IRecommendAuthorModel,RecommendAuthorContract.IRecommendAuthorView> {
    @Inject
    public RecommendAuthorPresenter(RecommendAuthorContract.IRecommendAuthorModel mModel, RecommendAuthorContract.IRecommendAuthorView mView) {
        super(mModel, mView);
    }

    public void getRecommendList(int page,int pageSize) {
        Call<ResponseBody> call=mModel.getRecommendList(page,pageSize);
        // The call is stored in the inherited callList before it is enqueued; oneKeyFollow never
        // adds its call to this list.
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<RecommendAuthorHomeBean>() {
            @Override
            protected void onParsed(RecommendAuthorHomeBean bean) {
                // A status of 0 shows the author list; any other status passes the server's own
                // message to the view instead.
                if(0==bean.getStatus_code()){
                    mView.showRecommendListData(bean.getData().getList());
                }else{
                    mView.showDataError(bean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e, String message) {
                // On a transport or parse failure the view gets both calls: first the error text,
                // then the no-network state.
                mView.showDataError(message);
                mView.noNetWork();
            }
        });
    }

    public  void  oneKeyFollow(ArrayList<Integer> followListId){
        mModel.oneKeyFollow(followListId).enqueue(new ParsedObjectResponseCallBack<ResultBean>() {
            @Override
            protected void onParsed(ResultBean bean) {
                if(0==bean.getStatus_code()){
                    // If the status is 0 but result is false, neither oneKeyFollowSuccess nor
                    // oneKeyFollowFail is called, so the view gets no callback.
                    if(bean.isResult()){
                        mView.oneKeyFollowSuccess();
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
