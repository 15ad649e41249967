/*
 * Requests one page of score tasks through the model and passes the outcome to the view. The
 * pending call is kept in the inherited callList. Every outcome, whether success, a non-zero
 * status or a transport error, ends with refreshSuccess, so the view's refresh state is closed on
 * each path.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.model.user.MyTaskHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.MyTaskContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyTaskPresenter extends BasePresenter<MyTaskContract.IMyTaskModel, MyTaskContract.IMyTaskView> {
    @Inject
    public MyTaskPresenter(MyTaskContract.IMyTaskModel model, MyTaskContract.IMyTaskView view) {
        super(model, view);
    }

    public void getTasks(int page, int page_size, int new_score){
        Call<ResponseBody> call = mModel.getScoreTasks(page,page_size,new_score);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<MyTaskHomeBean>() {
            @Override
            protected void onParsed(MyTaskHomeBean bean) {
                // Only status_code 0 delivers the whole bean to showData; any other status just
                // ends the refresh with nothing shown.
                if (bean.getStatus_code()==0) {
                    mView.refreshSuccess();
                    mView.showData(bean);
                } else {
                    mView.refreshSuccess();
                }
            }

            @Override
            protected void onError(Throwable e, String message) {
                // A failure shows the message and also puts the view in its no-network state
                // before the refresh ends.
                mView.showDataError(message);
                mView.noNetWork();
                mView.refreshSuccess();
            }
        });

    }
}
