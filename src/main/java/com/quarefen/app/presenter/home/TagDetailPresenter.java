/*
 * Loads a tag's details and a page of its content for one view, each through its own model call.
 * Both methods pass the tag string to mModel and enqueue the call. In the callback, a status_code
 * of 0 sends the data to the matching show method. Any other code, or a failed request, sends a
 * message to showDataError.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.model.home.TagContentHomeBean;
import com.quarefen.app.model.home.TagDetailHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.TagDetailContract;

import javax.inject.Inject;

public class TagDetailPresenter extends BasePresenter<TagDetailContract.ITagDetailModel, TagDetailContract.ITagDetailView> {

    @Inject
    public TagDetailPresenter(TagDetailContract.ITagDetailModel iTagDetailModel,
                              TagDetailContract.ITagDetailView iTagDetailView) {
        super(iTagDetailModel, iTagDetailView);
    }

    public void getTagDetail(String tag) {
        mModel.getTagDetail(tag).enqueue(new ParsedObjectResponseCallBack<TagDetailHomeBean>() {
            @Override
            protected void onParsed(TagDetailHomeBean tagDetailHomeBean) {
                // Only status_code 0 shows the details; other codes pass the server message on.
                if (tagDetailHomeBean.getStatus_code() == 0) {
                    mView.showTagDetail(tagDetailHomeBean.getData());
                } else {
                    mView.showDataError(tagDetailHomeBean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e, String msg) {
                mView.showDataError(msg);
            }
        });
    }

    public void getTagContent(String tag, int page, int size) {
        // tag, page and size go to the model unchanged, so the caller tracks which page comes
        // next.
        mModel.getTagContent(tag, page, size).enqueue(new ParsedObjectResponseCallBack<TagContentHomeBean>() {
            @Override
            protected void onError(Throwable e, String msg) {
                mView.showDataError(msg);
            }

            @Override
            protected void onParsed(TagContentHomeBean tagContentHomeBean) {
                if (tagContentHomeBean.getStatus_code() == 0) {
                    // The page data goes to showTagContent as one object; this method does not
                    // merge it with earlier pages.
                    mView.showTagContent(tagContentHomeBean.getData());
                } else {
                    mView.showDataError(tagContentHomeBean.getMessage());
                }
            }
        });
    }
}
