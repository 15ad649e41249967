/*
 * Requests a page of code commit entries through the model, passing page, per, sort and order
 * through unchanged. It hands the parsed list, or the error message, to the view and ends the
 * view's refresh either way.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.GitCodeBean;
import com.quarefen.app.network.ParsedListResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.GitHubCodeContract;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class GitHubCodeCommitPresenter extends BasePresenter<GitHubCodeContract.IGitHubCodeModel, GitHubCodeContract.IGitHubCodeView> {
    @Inject
    public GitHubCodeCommitPresenter(GitHubCodeContract.IGitHubCodeModel model, GitHubCodeContract.IGitHubCodeView view) {
        super(model, view);
    }

    public void getGithubOrder(int page,int per,String sort,String order){
        Call<ResponseBody> codeData = mModel.getCodeData(page, per, sort, order);
        // The call is recorded in the inherited callList before it is enqueued. Among these
        // presenters, only this one registers its call that way.
        callList.add(codeData);
        codeData.enqueue(new ParsedListResponseCallBack<GitCodeBean>() {
            @Override
            protected void onParsed(List<GitCodeBean> list) {
                mView.showCodeData(list);
                mView.refreshSuccess();
            }

            @Override
            protected void onError(Throwable t, String message) {
                mView.showError(message);
                mView.refreshSuccess();
            }
        });
    }
}
