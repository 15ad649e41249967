/*
 * Loads a post's comments for the view and sends comment zan and cancel-zan requests through the
 * model. getComment passes all six arguments unchanged to getPostComments. Once the response is
 * parsed, it shows either the data's list together with next_start_id or an error message.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.model.home.PostCommentHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.WinningFloorContract.IWinningFloorModel;
import com.quarefen.app.presenter.contract.WinningFloorContract.IWinningFloorView;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WinningFloorPresenter extends BasePresenter<IWinningFloorModel, IWinningFloorView> {
   @Inject
   public WinningFloorPresenter(IWinningFloorModel iWinningFloorModel, IWinningFloorView iWinningFloorView) {
      super(iWinningFloorModel,iWinningFloorView);
   }

   public void getComment(int post_id,int start_id,int ascmore,int type,String number,String href){
      // On error, refreshSuccess runs before showDataError. On a parsed response with status_code
      // 0 the comments are shown; any other code stops the refresh and passes on its message.
      mModel.getPostComments(post_id,start_id,ascmore,type,number,href).enqueue(new ParsedObjectResponseCallBack<PostCommentHomeBean>() {
         @Override
         protected void onError(Throwable e, String error_msg) {
            mView.refreshSuccess();
            mView.showDataError(error_msg);
         }

         @Override
         protected void onParsed(PostCommentHomeBean postCommentHomeBean) {
            if (postCommentHomeBean.getStatus_code()==0){
               mView.refreshSuccess();
               // next_start_id from the response goes to the view along with the list; getComment
               // itself keeps no paging state between calls.
               mView.showComments(postCommentHomeBean.getData().getList(),postCommentHomeBean.getData().getNext_start_id());
            } else {
               mView.refreshSuccess();
               mView.showDataError(postCommentHomeBean.getMessage());
            }
         }
      });
   }

   public void commnetZan(String id,int type,String token){
      mModel.zanComment(id,type,token).enqueue(new Callback<ResponseBody>() {
         @Override
         public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

         }

         @Override
         public void onFailure(Call<ResponseBody> call, Throwable t) {

         }
      });
   }

   public void commnetCancelZan(String id,int type,String token){
      mModel.cancelZanComment(id,type,token).enqueue(new Callback<ResponseBody>() {
         @Override
         public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

         }

         @Override
         public void onFailure(Call<ResponseBody> call, Throwable t) {

         }
      });
   }
}
