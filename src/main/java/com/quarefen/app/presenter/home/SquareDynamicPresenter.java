/*
 * Drives a feed of posts. It loads recommended or timeline pages, sends like and unlike requests
 * for posts and articles, and follows or unfollows a user. Both feed loaders run the same flow.
 * Any parsed response first calls refreshSuccess, then status_code decides between showDynamicData
 * and showDataError. followAction picks the cancel or the add request from isFollow and adds that
 * call to callList. Either way, the outcome reaches the view through doFollowSuccess or
 * doFollowFailure.
 */
package com.quarefen.app.presenter.home;

import android.text.TextUtils;

import com.quarefen.app.model.NewCommonResultHomeBean;
import com.quarefen.app.model.home.SquareDynamicHomeBean;
import com.quarefen.app.network.HttpStatus;
import com.quarefen.app.network.HttpUtils;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.SquareDynamicContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SquareDynamicPresenter extends BasePresenter<SquareDynamicContract.ISquareDynamicModel, SquareDynamicContract.ISquareDynamicView> {

    @Inject
    public SquareDynamicPresenter(SquareDynamicContract.ISquareDynamicModel iSquareDynamicModel,
                                  SquareDynamicContract.ISquareDynamicView iSquareDynamicView) {
        super(iSquareDynamicModel, iSquareDynamicView);
    }

    public void getRecommendDynamic(int page, int size) {
        // page and size go straight to the model. The two feed methods differ only in which model
        // call they use.
        mModel.getRecommends(page, size).enqueue(new ParsedObjectResponseCallBack<SquareDynamicHomeBean>() {
            @Override
            protected void onError(Throwable e, String msg) {
                mView.showDataError(msg);
            }

            @Override
            protected void onParsed(SquareDynamicHomeBean bean) {
                // This runs before the status check, so it is called for a success and for a
                // server error code alike. onError does not call it.
                mView.refreshSuccess();
                if (bean.getStatus_code() == 0) {
                    mView.showDynamicData(bean.getData());
                } else {
                    mView.showDataError(bean.getMessage());
                }
            }
        });
    }

    public void getTimeLineDynamic(int page, int size) {
        // Same handling as getRecommendDynamic, but with the timeline request from the model.
        mModel.getTimeLine(page, size).enqueue(new ParsedObjectResponseCallBack<SquareDynamicHomeBean>() {
            @Override
            protected void onError(Throwable e, String msg) {
                mView.showDataError(msg);
            }

            @Override
            protected void onParsed(SquareDynamicHomeBean bean) {
                mView.refreshSuccess();
                if (bean.getStatus_code() == 0) {
                    mView.showDynamicData(bean.getData());
                } else {
                    mView.showDataError(bean.getMessage());
                }
            }
        });
    }

    public void dynamicZan(int id) {
        mModel.dynamicZan(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    public void cancleDynamicZan(int id) {
        mModel.cancleDynamicZan(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    public void articleZan(int id) {
        mModel.articleZan(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    public void cancleArticleZan(int id) {
        mModel.cancleArticleZan(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }


    /**
     * 关注操作
     */
    public void followAction(boolean isFollow, final int userId) {
        // true sends doCancelFollow and false sends doAddFollow, so isFollow describes the state
        // before the call.
        if (isFollow) {
            Call<ResponseBody> call = mModel.doCancelFollow(userId);
            callList.add(call);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Only an HTTP code of exactly 200 is parsed. Any other code, such as 201 or
                    // 404, goes to HttpUtils.getApiErrorMsg for its message.
                    if (200 == response.code()) {
                        try {
                            // The body stream can be read only once. An IO or JSON error jumps to
                            // the catch below, which prints it and reports the failure to the view.
                            String result = response.body().string();
                            // A null or empty body makes no view call at all.
                            if (!TextUtils.isEmpty(result)) {
                                JSONObject jsonObject = new JSONObject(result);
                                // optInt returns 0 when status_code is missing. A body without
                                // that key therefore counts as success and goes on to the data
                                // check.
                                int code = jsonObject.optInt("status_code");
                                if (code == 0) {
                                    // optBoolean gives false when data is missing or not a
                                    // boolean. That case is reported as a failure, with message,
                                    // or "" if message is absent.
                                    boolean success = jsonObject.optBoolean("data");   //是否取消成功了
                                    if (success) {
                                        // false goes to the view after a cancel; the add path
                                        // below passes true.
                                        mView.doFollowSuccess(false);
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
                        // For non-200 codes, the message comes from the HttpStatus that HttpUtils
                        // builds from the response.
                        HttpStatus apiErrorMsg = HttpUtils.getApiErrorMsg(response);
                        mView.doFollowFailure(apiErrorMsg.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Network failures show the fixed text "操作失败" rather than the throwable's
                    // message.
                    mView.doFollowFailure("操作失败");
                }
            });
        } else if (!isFollow) {
            // This branch parses through ParsedObjectResponseCallBack. Its errors are printed and
            // passed to the view as a failure.
            Call<ResponseBody> call = mModel.doAddFollow(userId);
            callList.add(call);
            // Here status_code 0 alone means success; unlike the cancel path, no data field is
            // checked.
            call.enqueue(new ParsedObjectResponseCallBack<NewCommonResultHomeBean>() {
                @Override
                protected void onError(Throwable e, String msg) {
                    e.printStackTrace();
                    mView.doFollowFailure(msg);
                }

                @Override
                protected void onParsed(NewCommonResultHomeBean newCommonResultHomeBean) {
                    if (newCommonResultHomeBean.getStatus_code() == 0) {
                        mView.doFollowSuccess(true);
                    } else {
                        mView.doFollowFailure(newCommonResultHomeBean.getMessage());
                    }
                }
            });

        }
    }
}
