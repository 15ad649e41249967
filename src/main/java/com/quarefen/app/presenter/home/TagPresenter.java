/*
 * Loads a tag's detail and switches whether the user follows that tag. requestData forwards status
 * and tag_id to the model and shows either the detail bean or the error. doAddFollow first picks
 * the model call and a matching callback for the requested direction, then enqueues that pair once
 * at the end.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.model.CommonResultBean;
import com.quarefen.app.model.home.TagDetailBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.TagContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class TagPresenter extends BasePresenter<TagContract.ITagModel, TagContract.ITagView> {
    @Inject
    public TagPresenter(TagContract.ITagModel iTagModel, TagContract.ITagView iTagView) {
        super(iTagModel, iTagView);
    }


    public void requestData(String status, int tag_id) {

        mModel.getTagDetail(status, tag_id).enqueue(new ParsedObjectResponseCallBack<TagDetailBean>() {
            @Override
            protected void onParsed(TagDetailBean response) {
                mView.showData(response);
            }

            @Override
            protected void onError(Throwable e, String errorMsg) {
                mView.showDataError(errorMsg);
            }
        });
    }

    /**
     * 关注
     *
     * @param isAddOrCancel true,取消关注,反之关注
     * @param tagId
     */
    public void doAddFollow(boolean isAddOrCancel, int tagId) {
        Call<ResponseBody> call;
        ParsedObjectResponseCallBack<CommonResultBean> back;
        // The flag means cancel when true and add when false. A true argument therefore leads to
        // doFollowSuccess(false, ...), which reports the tag as no longer followed.
        if (isAddOrCancel) {
            //取消关注
            call = mModel.doCancelFollow(tagId);
            back = new ParsedObjectResponseCallBack<CommonResultBean>() {
                @Override
                protected void onParsed(CommonResultBean response) {
                    // A parsed response counts as success only when status_code is exactly 200.
                    // Any other code, such as 400, reports a fixed cancel-failure text rather than
                    // anything taken from the response.
                    if (response.getStatus_code() == 200) {
                        mView.doFollowSuccess(false, response);
                    } else {
                        mView.doFollowFailure("取消关注失败");
                    }
                }

                @Override
                protected void onError(Throwable e, String errorMsg) {
                    mView.doFollowFailure(errorMsg);
                }
            };
        } else {
            //添加关注
            call = mModel.doAddFollow(tagId);
            back = new ParsedObjectResponseCallBack<CommonResultBean>() {
                @Override
                protected void onParsed(CommonResultBean response) {
                    if (response.getStatus_code() == 200) {
                        // Success here reports true, the now-followed state, mirroring the cancel
                        // branch, which reports false.
                        mView.doFollowSuccess(true, response);
                    } else {
                        mView.doFollowFailure("添加关注失败");
                    }
                }

                @Override
                protected void onError(Throwable e, String errorMsg) {
                    mView.doFollowFailure(errorMsg);
                }
            };
        }
        // Both branches assign call and back, so exactly one request is enqueued per invocation.
        call.enqueue(back);
    }


}
