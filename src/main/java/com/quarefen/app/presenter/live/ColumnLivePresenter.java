/*
 * Loads the live lists a user created or joined, and a live room, either the current user's or
 * that of a given user id. Each method enqueues the model's Call with a
 * ParsedObjectResponseCallBack and treats status_code 0 as success. The list loaders call
 * refreshSuccess only on success and on transport error. The room loaders call it on every
 * outcome, before they show data or an error. None of these calls are added to callList.
 */
package com.quarefen.app.presenter.live;

import com.quarefen.app.model.live.LiveRoomHomeBean;
import com.quarefen.app.model.live.LivesTypeHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.ColumnLiveContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ColumnLivePresenter extends BasePresenter<ColumnLiveContract.IColumnLiveModel, ColumnLiveContract.IColumnLiveView> {

    @Inject
    public ColumnLivePresenter(ColumnLiveContract.IColumnLiveModel model, ColumnLiveContract.IColumnLiveView view) {
        super(model, view);
    }

    public void getCreateLives(int userId,int page,int pageSize){
        Call<ResponseBody> call = mModel.getUserCreateLives(userId,page,pageSize);
        call.enqueue(new ParsedObjectResponseCallBack<LivesTypeHomeBean>() {
            @Override
            protected void onParsed(LivesTypeHomeBean bean) {
                if(bean.getStatus_code()==0){
                    // Unlike getJoinLives, only the list inside data reaches the view, not the
                    // data object itself.
                    mView.showCreateLives(bean.getData().getList());
                    mView.refreshSuccess();
                }else {
                    // A non-zero status_code shows the message but does not call refreshSuccess.
                    // Only success and onError call it.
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

    public void getJoinLives(int userId,int page,int pageSize){
        Call<ResponseBody> call = mModel.getUserJoinLives(userId,page,pageSize);
        call.enqueue(new ParsedObjectResponseCallBack<LivesTypeHomeBean>() {
            @Override
            protected void onParsed(LivesTypeHomeBean bean) {
                if(bean.getStatus_code()==0){
                    // The whole data object is passed here, not just its list as in
                    // getCreateLives.
                    mView.showJoinLives(bean.getData());
                    mView.refreshSuccess();
                }else {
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


    /**
     * No user id is passed, so the model's getMyLiveRoom call alone decides which room is fetched.
     */
    public void getMyLiveRoom(){
        Call<ResponseBody> call = mModel.getMyLiveRoom();
        call.enqueue(new ParsedObjectResponseCallBack<LiveRoomHomeBean>() {
            @Override
            protected void onParsed(LiveRoomHomeBean bean) {
                if(bean.getStatus_code()==0){
                    // In every branch of both room loaders, refreshSuccess runs before the data or
                    // error call.
                    mView.refreshSuccess();
                    mView.showMyLiveRoom(bean.getData());
                }else{
                    mView.refreshSuccess();
                    mView.showDataError(bean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e, String message) {
                mView.refreshSuccess();
                mView.showDataError(message);
            }
        });
    }

    /**
     * Follows the same flow as getMyLiveRoom, but for the room of userId, and the result goes to
     * showUserLiveRoom.
     */
    public void getUserLiveRoom(int userId){
        Call<ResponseBody> call = mModel.getUserRoom(userId);
        call.enqueue(new ParsedObjectResponseCallBack<LiveRoomHomeBean>() {
            @Override
            protected void onParsed(LiveRoomHomeBean bean) {
                if(bean.getStatus_code()==0){
                    mView.refreshSuccess();
                    mView.showUserLiveRoom(bean.getData());
                }else{
                    mView.refreshSuccess();
                    mView.showDataError(bean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e, String message) {
                mView.refreshSuccess();
                mView.showDataError(message);
            }
        });
    }

}
