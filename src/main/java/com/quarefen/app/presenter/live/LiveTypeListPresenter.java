/*
 * Presenter that fetches one page of live entries from the model and hands the list to the view.
 * Each method enqueues an asynchronous call and handles it with ParsedObjectResponseCallBack. A
 * zero status_code shows the list and then ends the refresh. A non-zero code only shows the server
 * message. A request or parse error shows the message and also ends the refresh.
 */
package com.quarefen.app.presenter.live;

import com.quarefen.app.model.live.LivesTypeHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.LiveListContract;

import javax.inject.Inject;

/**
 * Loads one category of live lists into the same view. getHotLives and getQuarefenLives differ only
 * in which model call they make.
 */
public class LiveTypeListPresenter extends BasePresenter<LiveListContract.ILiveListModel, LiveListContract.ILiveListView> {
    @Inject
    public LiveTypeListPresenter(LiveListContract.ILiveListModel mModel, LiveListContract.ILiveListView mView) {
        super(mModel, mView);
    }

    /**
     * start and limit go to the model unchanged. The list comes from getData().getList(), and that
     * path is read only when status_code is 0.
     */
    public void getHotLives(int start, int limit) {
        mModel.getHotLives(start, limit).enqueue(new ParsedObjectResponseCallBack<LivesTypeHomeBean>() {
            @Override
            protected void onParsed(LivesTypeHomeBean livesTypeHomeBean) {
                if (livesTypeHomeBean.getStatus_code() == 0) {
                    mView.showTypeLives(livesTypeHomeBean.getData().getList());
                    mView.refreshSuccess();
                } else {
                    mView.showError(livesTypeHomeBean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e, String message) {
                mView.showError(message);
                // refreshSuccess is called here as well as on success, so a failed request still
                // stops the view's refresh state.
                mView.refreshSuccess();
            }
        });

    }

    /**
     * limie is the page size and is passed straight through, like limit in getHotLives.
     */
    public void getQuarefenLives(int start, int limie) {
        mModel.getQuareFenLives(start, limie).enqueue(new ParsedObjectResponseCallBack<LivesTypeHomeBean>() {

            @Override
            protected void onParsed(LivesTypeHomeBean livesTypeHomeBean) {
                if (livesTypeHomeBean.getStatus_code() == 0) {
                    mView.showTypeLives(livesTypeHomeBean.getData().getList());
                    mView.refreshSuccess();
                } else {
                    mView.showError(livesTypeHomeBean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e, String message) {
                mView.showError(message);
                mView.refreshSuccess();
            }
        });
    }
}
