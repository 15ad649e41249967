/*
 * Backs the followed-tags screen. getRecommendTagData loads a page of recommended tags as a list.
 * doAddFollowTag follows or unfollows one tag according to its current state and passes isFollow
 * and the list position back to the view, so it can update that row. All calls are tracked in
 * callList from BasePresenter. Here a follow reply counts as success only when its status_code is
 * 200, not the 0 that the verify-code replies use.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.model.CommonResultBean;
import com.quarefen.app.model.find.TagsBean;
import com.quarefen.app.network.ParsedListResponseCallBack;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.MyFollowTagsContract;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyFollowTagPresenter extends BasePresenter<MyFollowTagsContract.IMyFollowTagsModel, MyFollowTagsContract.IMyFollowTagsView> {

    @Inject
    public MyFollowTagPresenter(MyFollowTagsContract.IMyFollowTagsModel model, MyFollowTagsContract.IMyFollowTagsView view) {
        super(model, view);
    }

    public void getRecommendTagData(int page, int pageSize) {
        Call<ResponseBody> call = mModel.getRecommendTagsData(page, pageSize);
        callList.add(call);
        // ParsedListResponseCallBack hands back the parsed List rather than a single object.
        call.enqueue(new ParsedListResponseCallBack<TagsBean>() {

            @Override
            protected void onError(Throwable e, String errorMsg) {
                // refreshSuccess is called on both paths, so the view's refresh ends whether the
                // load worked or not.
                mView.showDataError(errorMsg);
                mView.noNetWork();
                mView.refreshSuccess();
            }

            @Override
            protected void onParsed(List<TagsBean> tagsBeen) {
                mView.showTagsData(tagsBeen);
                mView.refreshSuccess();
            }
        });
    }

    /**
     * isFollow is the tag's current state: 1 sends cancelFollowTag and 0 sends addFollowTag. Any
     * other value sends nothing, and the view gets no callback. The parameters are final so the
     * anonymous callbacks can read them. Example: isFollow 1 and position 3 unfollow the tag, and
     * on status 200 the view gets addFollowTagsSuccess(1, 3, bean).
     */
    public void doAddFollowTag(final int isFollow, final int position, int followTagId) {
        Call<ResponseBody> call;
        if (isFollow == 1) {
            call = mModel.cancelFollowTag(followTagId);
            callList.add(call);
            call.enqueue(new ParsedObjectResponseCallBack<CommonResultBean>() {

                @Override
                protected void onError(Throwable e, String errorMsg) {
                    mView.followTagsFailure(errorMsg);
                }

                @Override
                protected void onParsed(CommonResultBean commonResultBean) {

                    // A reply that parses but has a status_code other than 200 becomes a failure
                    // with fixed text instead of the server's message.
                    if (commonResultBean.getStatus_code() == 200) {
                        mView.addFollowTagsSuccess(isFollow, position, commonResultBean);
                    } else {
                        mView.followTagsFailure("取消关注失败");
                    }

                }
            });
        } else if (isFollow == 0) {
            call = mModel.addFollowTag(followTagId);
            callList.add(call);
            call.enqueue(new ParsedObjectResponseCallBack<CommonResultBean>() {

                @Override
                protected void onError(Throwable e, String errorMsg) {
                    mView.followTagsFailure(errorMsg);
                }

                @Override
                protected void onParsed(CommonResultBean commonResultBean) {

                    if (commonResultBean.getStatus_code() == 200) {
                        // Both directions report success through addFollowTagsSuccess. The view
                        // tells follow from unfollow by the isFollow value passed back.
                        mView.addFollowTagsSuccess(isFollow, position, commonResultBean);
                    } else {
                        mView.followTagsFailure("关注失败");
                    }

                }

            });
        }
    }
}
