package com.quarefen.app.presenter.circle;

import com.quarefen.app.model.CommonResultBean;
import com.quarefen.app.model.circle.ColumnInfoStatusBean;
import com.quarefen.app.model.home.ReadAllHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.ColumnDetailContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 用户主页：用户信息、关注、消息未读。
 */
public class ColumnDetailPresenter extends BasePresenter<ColumnDetailContract.IColumnDetailModel, ColumnDetailContract.IColumnDetailView> {

    @Inject
    public ColumnDetailPresenter(ColumnDetailContract.IColumnDetailModel model, ColumnDetailContract.IColumnDetailView view) {
        super(model, view);
    }

    public void getColumnInfo(int userId) {
        mModel.getColumnInfo(userId).enqueue(new ParsedObjectResponseCallBack<ColumnInfoStatusBean>() {
            @Override
            protected void onParsed(ColumnInfoStatusBean bean) {
                if (bean.getStatus_code() == 0) {
                    mView.showColumnData(bean.getData());
                } else {
                    mView.showDataError(bean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e, String msg) {
                mView.showDataError(msg);
            }
        });
    }

    /**
     * isFollow is the current state: true unfollows, false follows. On success the view gets the
     * new state.
     */
    public void doAddFollow(boolean isFollow, int userId) {
        Call<ResponseBody> call = isFollow ? mModel.cancleColumnFolliw(userId) : mModel.addColumnFollow(userId);
        call.enqueue(new ParsedObjectResponseCallBack<CommonResultBean>() {
            @Override
            protected void onParsed(CommonResultBean bean) {
                if (bean.getStatus_code() == 0) {
                    mView.doFollowSuccess(!isFollow, bean);
                } else {
                    mView.doFollowFailure(bean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e, String msg) {
                mView.doFollowFailure(msg);
            }
        });
    }

    public void getUnRead() {
        mModel.getUnread().enqueue(new ParsedObjectResponseCallBack<ReadAllHomeBean>() {
            @Override
            protected void onParsed(ReadAllHomeBean bean) {
                if (bean.getStatus_code() == 0) {
                    mView.showUnRead(bean.getData() == 1);
                }
            }

            @Override
            protected void onError(Throwable e, String msg) {
            }
        });
    }
}
