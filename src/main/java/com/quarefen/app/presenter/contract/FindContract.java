package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.find.FindBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Contract for the find page. The view receives parsed results, and the model only builds
 * requests.
 */
public interface FindContract {

    interface IFindView extends BaseView {

        /**
         * 展示发现页请求下来的数据
         * @param findBeens
         */
        void showFindData(List<FindBean> findBeens);

        /**
         * 刷新完成
         */
        void refreshSuccess();

        /**
         * 请求失败
         * @param msg
         */
        void showFailure(String msg);

    }

    /**
     * Each method returns a Retrofit call that has not been sent. The caller enqueues or executes
     * it once and parses the raw body. Tag ids are ints here, but user follow ids are strings.
     */
    interface IFindModel{

        /**
         * 获取数据
         * @return
         */
        Call<ResponseBody> getFindDataList(String lang);

        /**
         * 获取Banner
         * @return
         */
        Call<ResponseBody> getBanner(String lang);

        /**
         * 获取推荐标签
         * @return
         */
        Call<ResponseBody> getRecommendTags(int page,int pageSize);

        /**
         * 关注标签
         * @param tagId
         * @return
         */
        Call<ResponseBody> addTagFollow(int tagId);

        /**
         * 取消关注标签
         * @param tagId
         * @return
         */
        Call<ResponseBody> cancelTagFollow(int tagId);

        /**
         * 增加对某个用户的关注
         * @param followId
         * @return
         */
        Call<ResponseBody> doAddFollow(String followId);

        /**
         * 删除对某个用户的关注
         * @param followedid
         * @return
         */
        Call<ResponseBody> doCancelFollow(String followedid);

    }

}
