package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.CommonResultBean;
import com.quarefen.app.model.find.TagsBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface MyFollowTagsContract {

    /**
     * Follow success returns the tag id and list position together with the server result. This
     * lets the view update the one row at that position.
     */
    interface IMyFollowTagsView extends BaseView {

        /**
         * 展示推荐标签数据
         * @param followTagsBeanList
         */
        void showTagsData(List<TagsBean> followTagsBeanList);

        /**
         * 关注标签成功
         * @param tagId
         */
        void addFollowTagsSuccess(int tagId, int position, CommonResultBean commonResultBean);

        /**
         * 关注失败
         * @param msg
         */
        void followTagsFailure(String msg);

        /**
         * 刷新成功
         */
        void refreshSuccess();

        /**
         * 展示数据错误
         * @param msg
         */
        void showDataError(String msg);

        /**
         * 展示缺省页
         */
        void haveDataNoNetWork();

        /**
         * 没有网络
         */
        void noNetWork();

    }

    /**
     * Tag ids are ints. Each call is built here and sent by the caller, with paging by page and
     * pageSize.
     */
    interface IMyFollowTagsModel{

        /**
         * 获取推荐标签
         * @param page
         * @param pageSize
         * @return
         */
        Call<ResponseBody> getRecommendTagsData(int page,int pageSize);

        /**
         * 关注推荐标签
         * @param tagId
         * @return
         */
        Call<ResponseBody> addFollowTag(int tagId);

        /**
         * 取消关注标签
         * @param tagId
         * @return
         */
        Call<ResponseBody> cancelFollowTag(int tagId);
    }
}
