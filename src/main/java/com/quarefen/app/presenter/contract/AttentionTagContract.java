/*
 * Serves a tag feed: the model builds unexecuted requests for a tag's new items by page, for
 * collect and uncollect, for zan, for tag follow and unfollow, and for a recommended tag list
 * paged by size and offset, while the view gets a success and an error callback per action.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.CommonResultBean;
import com.quarefen.app.model.find.TagsBean;
import com.quarefen.app.model.home.AttentionItemBean;
import com.quarefen.app.model.quick.ZanBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface AttentionTagContract {

    interface IAttentionTagModel {
        Call<ResponseBody> getAttentionTagNewInformation(int page, int tagId, String flag);

        Call<ResponseBody> addCollect(int articleId, String type);

        /**
         * deleteCollect and zan take an addReadMark string that addCollect lacks, so the three
         * calls differ in signature.
         */
        Call<ResponseBody> deleteCollect(int articleId, String addReadMark, String type);

        Call<ResponseBody> zan(int articleId, String addReadMark, String type);

        Call<ResponseBody> addTagFollow(int tagId);
        Call<ResponseBody> cancelTagFollow(int tagId);

        Call<ResponseBody> getRecommendTagList(int pageSize,int offset);

    }

    interface IAttentionTagView extends BaseView{

        void showDataError(String msg);
        void noNetWork();
        void haveDataNoNetWork();
        void refreshSuccess();
        void showData(AttentionItemBean itemBean);

        void addCollectSuccess(boolean isSuccess);
        void addCollectError(String msg);

        void deleteCollectSuccess(boolean isSuccess);
        void deleteCollectError(String msg);
        void zanSuccess(ZanBean zanBean);
        void zanError(String msg);
        /**
         * Takes the list position alongside the result bean; this view has no separate success
         * callback for cancelTagFollow.
         */
        void followTagSuccess(int position,CommonResultBean resultBean);
        void followTagFailure(String msg);
        void showRecommendTagListData(List<TagsBean> data);
    }

}
