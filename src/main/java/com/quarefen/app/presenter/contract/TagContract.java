/*
 * Drives a tag detail page. The model loads a tag by language and id, and can add or cancel a
 * follow on it by integer id. The view gets the TagDetailBean, an error message, or a no-network
 * state.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.CommonResultBean;
import com.quarefen.app.model.home.TagDetailBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface TagContract {

    interface ITagView extends BaseView{

        void showData(TagDetailBean tagDetailBean);
        void showDataError(String msg);
        void haveDataNoNetWork();
        void noNetWork();
        /**
         * A single callback with an isFollow flag covers both the add and cancel follow calls.
         */
        void doFollowSuccess(boolean isFollow, CommonResultBean commonResultBean);
        void doFollowFailure(String msg);

    }

    interface ITagModel{
        Call<ResponseBody> getTagDetail(String lang,int tagId);

        /**
         * 增加关注
         * @param followedid
         * @return
         */
        Call<ResponseBody> doAddFollow(int followedid);

        /**
         * 取消关注
         * @param followedid
         * @return
         */
        Call<ResponseBody> doCancelFollow(int followedid);

    }

}
