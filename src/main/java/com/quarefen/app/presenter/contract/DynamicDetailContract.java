/*
 * Pairs a dynamic detail view with a model that offers six Retrofit calls: load the item by id,
 * follow or unfollow its user, like or unlike it, and delete it. Each action has a success
 * callback and a failure callback on the view. The single doFollowSuccess takes a boolean status,
 * so both follow requests report through it. The failure callbacks for liking, unliking and
 * deleting take no message.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.circle.DynamicListBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface DynamicDetailContract {


    //view层接口
    interface IDynamicDetailView extends BaseView {

        //获取数据成功
        void showDynamicDetail(DynamicListBean dynamicListBean);

        //获取数据失败
        void showDataError(String errorMsg);

        //下拉刷新成功
        void refreshSuccess();

        //关注状态
        void doFollowSuccess(boolean status);
        //关注错误
        void doFollowFailure(String error);

        //点赞成功
        void zanSuccess();
        void zanFail();

        //取消点赞
        void cancleZanSuccess();
        void cancleZanFail();

        //删除成功
        void deleteSuccess();
        void deleteFail();

        void noNetWork();
        void haveDataNoNetWork();
    }

    //model层接口
    interface IDynamicDetailModel {

        //获取数据
        Call<ResponseBody> getDynamicDetaul(int id);

        //去关注
        Call<ResponseBody> doAddFollow(int userId);
        //取消关注
        Call<ResponseBody> doCancelFollow(int userId);

        //点赞
        Call<ResponseBody> dynamicZan(int id);
        //取消点赞
        Call<ResponseBody> cancleDyynamicZan(int id);
        //删除动态
        Call<ResponseBody> deleteDynamic(int id);


    }


}
