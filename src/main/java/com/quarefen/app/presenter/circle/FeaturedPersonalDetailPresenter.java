package com.quarefen.app.presenter.circle;

import android.text.TextUtils;

import com.quarefen.app.model.NewCommonResultHomeBean;
import com.quarefen.app.model.circle.NewColumnDetailHomeBean;
import com.quarefen.app.model.home.ReadAllHomeBean;
import com.quarefen.app.network.HttpStatus;
import com.quarefen.app.network.HttpUtils;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.FeaturedPersonalDetailContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeaturedPersonalDetailPresenter extends
        BasePresenter<FeaturedPersonalDetailContract.IFeaturedPersonalDetailModel,
                FeaturedPersonalDetailContract.IFeaturedPersonalDetailView> {

    @Inject
    public FeaturedPersonalDetailPresenter(FeaturedPersonalDetailContract.IFeaturedPersonalDetailModel model, FeaturedPersonalDetailContract.IFeaturedPersonalDetailView view) {
        super(model, view);
    }

    public void getColumnInfo(int columnId){
        mModel.getColumnInfo(columnId).enqueue(new ParsedObjectResponseCallBack<NewColumnDetailHomeBean>() {
            @Override
            protected void onParsed(NewColumnDetailHomeBean newColumnDetailHomeBean) {
                if (newColumnDetailHomeBean.getStatus_code()==0){
                    mView.showColumnData(newColumnDetailHomeBean.getData());
                }else {
                    mView.showDataError(newColumnDetailHomeBean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e, String msg) {
                mView.showDataError(msg);
            }
        });
    }

    /**
     * 关注 or 取消关注
     * @param isFollow
     */
    public void followAction(boolean isFollow,int id) {
        if (isFollow) {
            mModel.cancleFolliw(id).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (200 == response.code()) {
                        try {
                            String jsonStr = response.body().string();
                            if (!TextUtils.isEmpty(jsonStr)) {
                                JSONObject jsonObject = new JSONObject(jsonStr);
                                if (jsonObject.optInt("status_code") == 0) {
                                    boolean data = jsonObject.optBoolean("data");
                                    if (data) {
                                        mView.doFollowSuccess(isFollow,null);
                                    } else {
                                        String msg = jsonObject.optString("message");
                                        mView.doFollowFailure(msg);
                                    }
                                } else {
                                    mView.doFollowFailure(jsonObject.optString("message"));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mView.doFollowFailure("操作失败");
                        }
                    } else {
                        HttpStatus httpStatus = HttpUtils.getApiErrorMsg(response);
                        mView.doFollowFailure(httpStatus.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mView.doFollowFailure("操作失败");
                }
            });
        } else {
            mModel.addFollow(id).enqueue(new ParsedObjectResponseCallBack<NewCommonResultHomeBean>() {
                @Override
                protected void onError(Throwable e, String msg) {
                    e.printStackTrace();
                    mView.doFollowFailure(msg);
                }

                @Override
                protected void onParsed(NewCommonResultHomeBean newCommonResultHomeBean) {
                    if (newCommonResultHomeBean.getStatus_code() == 0) {
                        if (newCommonResultHomeBean.getData()!=null)
                            mView.doFollowSuccess(isFollow, newCommonResultHomeBean.getData().getPoint());
                        else
                            mView.doFollowSuccess(isFollow, null);
                    } else {
                        mView.doFollowFailure(newCommonResultHomeBean.getMessage());
                    }
                }
            });
        }
    }

    public void getUnRead(){
        mModel.getUnread().enqueue(new ParsedObjectResponseCallBack<ReadAllHomeBean>() {
            @Override
            protected void onError(Throwable e, String msg) {

            }

            @Override
            protected void onParsed(ReadAllHomeBean readAllHomeBean) {
                if (readAllHomeBean.getStatus_code()==0){
                    if (readAllHomeBean.getData()==1){
                        mView.showUnRead(true);
                    }else if (readAllHomeBean.getData()==0){
                        mView.showUnRead(false);
                    }
                }
            }
        });
    }
}
