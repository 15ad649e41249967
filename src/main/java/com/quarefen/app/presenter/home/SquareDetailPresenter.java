/*
 * Loads the parts of one screen: a banner for a fixed slot, forum entries, a vote item and column
 * info. It also sends the user's vote. Each method enqueues a call from mModel and handles the
 * parsed bean or the error in its callback. Load methods report failures through showDataError.
 * Vote results go to voteSuccess or voteFail instead. Of these requests, only the forum call is
 * added to the inherited callList.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.model.circle.ColumnInfoStatusBean;
import com.quarefen.app.model.home.BannerHomeBean;
import com.quarefen.app.model.home.ForumHotHomeBean;
import com.quarefen.app.model.home.SquareVoteHomeBean;
import com.quarefen.app.model.live.VoteActionHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.SquareDetailContract;

import javax.inject.Inject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class SquareDetailPresenter extends BasePresenter<SquareDetailContract.ISquareDetailModel, SquareDetailContract.ISquareDetailView> {

    @Inject
    public SquareDetailPresenter(SquareDetailContract.ISquareDetailModel iSquareDetailModel,
                                 SquareDetailContract.ISquareDetailView iSquareDetailView) {
        super(iSquareDetailModel, iSquareDetailView);
    }

    public void getSquareAD() {
        // The slot key "square_top" is fixed, so every call asks for the same banner slot.
        mModel.getSquareAD("square_top").enqueue(new ParsedObjectResponseCallBack<BannerHomeBean>() {
            @Override
            protected void onParsed(BannerHomeBean bannerHomeBean) {
                // When status_code is not 0, no view method is called. The view hears of an error
                // only when the request itself fails.
                if (bannerHomeBean.getStatus_code() == 0) {
                    mView.showSquareAD(bannerHomeBean.getData());
                }
            }

            @Override
            protected void onError(Throwable e, String msg) {
                mView.showDataError(msg);
            }
        });
    }

    public void getSquareForum() {
        // The arguments 1 and 3 are fixed, so every call asks the model for the same thing.
        Call<ResponseBody> call = mModel.getSquareForum(1, 3);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<ForumHotHomeBean>() {
            @Override
            protected void onError(Throwable e, String msg) {
                mView.showDataError(msg);
            }

            @Override
            protected void onParsed(ForumHotHomeBean forumHotHomeBean) {
                if (forumHotHomeBean.getStatus_code() == 0) {
                    // The view receives the inner list from the response data, not the data object
                    // itself.
                    mView.showSquareForum(forumHotHomeBean.getData().getList());

                }
            }
        });
    }

    public void getSquarePK() {
        mModel.getSquarePK().enqueue(new ParsedObjectResponseCallBack<SquareVoteHomeBean>() {
            @Override
            protected void onParsed(SquareVoteHomeBean squareVoteHomeBean) {
                if (squareVoteHomeBean.getStatus_code() == 0) {
                    // The whole data object goes to the view. A non-zero code sends the server
                    // message instead.
                    mView.showSquarePK(squareVoteHomeBean.getData());
                } else {
                    mView.showDataError(squareVoteHomeBean.getMessage());
                }

            }

            @Override
            protected void onError(Throwable e, String msg) {
                mView.showDataError(msg);
            }
        });
    }

    public void userVote(RequestBody body) {
        // Both failure paths end in voteFail, so the view handles vote errors apart from load
        // errors.
        mModel.userVote(body).enqueue(new ParsedObjectResponseCallBack<VoteActionHomeBean>() {
            @Override
            protected void onError(Throwable e, String msg) {
                mView.voteFail(msg);
            }

            @Override
            protected void onParsed(VoteActionHomeBean voteActionHomeBean) {
                if (voteActionHomeBean.getStatus_code() == 0) {
                    // Success passes the response data to the view; any other status_code passes
                    // the server message to voteFail.
                    mView.voteSuccess(voteActionHomeBean.getData());
                } else {
                    mView.voteFail(voteActionHomeBean.getMessage());
                }
            }
        });
    }

    public void getColumnInfo(int id) {
        // The id goes to the model unchanged. The result comes back as a ColumnInfoStatusBean,
        // whose data is shown when status_code is 0.
        mModel.getColumnInfo(id).enqueue(new ParsedObjectResponseCallBack<ColumnInfoStatusBean>() {
            @Override
            protected void onParsed(ColumnInfoStatusBean columnInfoHomeBean) {
                if (columnInfoHomeBean.getStatus_code() == 0) {
                    mView.showColumnData(columnInfoHomeBean.getData());
                } else {
                    mView.showDataError(columnInfoHomeBean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e, String msg) {
                mView.showDataError(msg);
            }
        });
    }
}
