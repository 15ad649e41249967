/*
 * Fetches the content for a feed screen: an ad group, module entries, the main item list, a
 * per-type list and a top list. It also sends zan and vote actions. Each method enqueues one
 * asynchronous call on the injected model and passes the parsed bean to a matching view method.
 * The three list requests share one failure path (error message, no-network state, then refresh
 * end), so the view's refresh state ends whether the request succeeds or fails.
 */
package com.quarefen.app.presenter.quick;

import com.quarefen.app.model.home.BannerHomeBean;
import com.quarefen.app.model.live.ModuleMainBean;
import com.quarefen.app.model.live.VoteActionHomeBean;
import com.quarefen.app.model.quick.MainQuickBean;
import com.quarefen.app.model.quick.OneSelfQuickBean;
import com.quarefen.app.model.quick.QuickTypeBean;
import com.quarefen.app.model.quick.ZanBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.NewQuickContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

import okhttp3.ResponseBody;
import retrofit2.Call;

public class NewQuickPresenter extends BasePresenter<NewQuickContract.INewQuickModel, NewQuickContract.INewQuickView> {
    @Inject
    public NewQuickPresenter(NewQuickContract.INewQuickModel iNewQuickModel, NewQuickContract.INewQuickView iNewQuickView) {
        super(iNewQuickModel, iNewQuickView);
    }

    public void requestAD() {
        Call<ResponseBody> call = mModel.getAd("app_right_group_img");
        call.enqueue(new ParsedObjectResponseCallBack<BannerHomeBean>() {
            @Override
            protected void onParsed(BannerHomeBean response) {
                // Mirrors CalendarTypePresenter.requestAD: it uses the same key, shows the data
                // for status 0 and shows the ad error for anything else.
                if (response.getStatus_code() == 0) {
                    mView.showADListData(response.getData());
                } else {
                    mView.showADListError();
                }

            }

            @Override
            protected void onError(Throwable e, String msg) {
                mView.showADListError();
            }
        });
    }

    public void requestModules(int type) {
        Call<ResponseBody> call = mModel.getModules(type);
        call.enqueue(new ParsedObjectResponseCallBack<ModuleMainBean>() {
            @Override
            protected void onParsed(ModuleMainBean response) {
                // Module data is shown only for status 0; other codes and failures leave the view
                // untouched.
                if (response.getStatus_code() == 0) {
                    mView.showMouleData(response.getData());
                }
            }

            @Override
            protected void onError(Throwable e, String msg) {

            }
        });
    }

    /**
     * flag is final because the callback reads it after this method returns. It must be non-null,
     * since flag.equals would otherwise throw inside onParsed.
     */
    public void request(int newsPosition, int size, final String flag, String ids, String startId, boolean isUser, String startTime) {
        Call<ResponseBody> call = mModel.getNewAQuickData(newsPosition, size, flag, ids, startId, isUser, startTime);

        call.enqueue(new ParsedObjectResponseCallBack<MainQuickBean>() {
            @Override
            protected void onParsed(MainQuickBean response) {

                // Only an "up" request sets the header text. For example, with isShowHeadCount
                // true and getNews() returning 5, the header becomes "5" followed by the fixed
                // suffix; otherwise a fixed message is shown.
                if (flag.equals("up")) {
                    if (response.isShowHeadCount()) {
                        mView.showHeadData(response.getNews() + "篇新内容");
                    } else {
                        mView.showHeadData("已经是新内容");
                    }
                }
                // The bean is shown and the refresh ended without checking its status code, unlike
                // requestAD and requestModules.
                mView.showNewData(response);
                mView.refreshSuccess();

            }

            @Override
            protected void onError(Throwable e, String msg) {
                mView.showDataError(msg);
                mView.noNetWork();
                mView.refreshSuccess();
            }
        });
    }


    /**
     * All five arguments go to the model unchanged, and the parsed list is shown without a status
     * check.
     */
    public void requestType(long newstId, int id, int newsPosition, int size, String flag) {
        Call<ResponseBody> call = mModel.getNewLiveTypeList(newstId, id, newsPosition, size, flag);

        call.enqueue(new ParsedObjectResponseCallBack<QuickTypeBean>() {
            @Override
            protected void onParsed(QuickTypeBean response) {
                mView.showTypeData(response);
                mView.refreshSuccess();
            }

            @Override
            protected void onError(Throwable e, String msg) {
                mView.showDataError(msg);
                mView.noNetWork();
                mView.refreshSuccess();
            }
        });
    }

    public void requestTop(int size, String quarefenType, String isUser) {
        // The model's first argument is the constant 20 rather than a parameter, and size follows
        // as the second argument. Callers therefore control only size, quarefenType and isUser.
        Call<ResponseBody> call = mModel.getTopLiveList(20, size, quarefenType, isUser);

        call.enqueue(new ParsedObjectResponseCallBack<OneSelfQuickBean>() {
            @Override
            protected void onParsed(OneSelfQuickBean response) {
                mView.showTopData(response);
                mView.refreshSuccess();
            }

            @Override
            protected void onError(Throwable e, String msg) {
                mView.showDataError(msg);
                mView.noNetWork();
                mView.refreshSuccess();
            }
        });
    }

    /**
     * Only the parentPosition field of the returned bean is set, taken from position. The view
     * must read it from there, unlike CalendarTypePresenter.zan, which sets both position fields.
     */
    public void zan(int zanType, String zan_id, final int position, String zanStatus) {
        Call<ResponseBody> call = mModel.zan(zanType, zan_id, zanStatus);
        call.enqueue(new ParsedObjectResponseCallBack<ZanBean>() {
            @Override
            protected void onError(Throwable e, String msg) {
                mView.zanError(msg);
            }

            @Override
            protected void onParsed(ZanBean response) {
                response.setParentPosition(position);
                mView.zanSuccess(response);
            }
        });
    }

    /**
     * child and is_multiple are not sent with the request. They are captured and handed back to
     * voteSuccess together with the result.
     */
    public void userVote(RequestBody requestBody, final int child, boolean is_multiple) {
        Call<ResponseBody> call = mModel.userVote(requestBody);
        call.enqueue(new ParsedObjectResponseCallBack<VoteActionHomeBean>() {
            @Override
            protected void onError(Throwable e, String msg) {
                mView.voteFail(msg);
            }

            @Override
            protected void onParsed(VoteActionHomeBean response) {
                if (response.getStatus_code() == 0) {
                    mView.voteSuccess(response.getData(), child, is_multiple);
                } else {
                    // A non-zero status passes the server message to voteFail, the same method
                    // that receives transport errors.
                    mView.voteFail(response.getMessage());
                }
            }
        });
    }

}
