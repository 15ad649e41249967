/*
 * Feeds the news and home feed screens with banners, gold positions, paged recommendations, feed
 * pages and the tab list, and toggles follows. Each method enqueues a call from the injected model
 * and routes the parsed body or the error to mView. ParsedObjectResponseCallBack handles object
 * bodies and ParsedListResponseCallBack handles the tab list, while cancelling a follow parses the
 * raw JSON body itself with org.json. The feed loaders and followAction take final parameters
 * because the anonymous callbacks read them after the method returns. None of these calls is added
 * to callList, and results reach the view in whatever order they finish.
 */
package com.quarefen.app.presenter.home;

import android.text.TextUtils;
import android.util.Log;

import com.quarefen.app.model.NewCommonResultHomeBean;
import com.quarefen.app.model.home.BannerHomeBean;
import com.quarefen.app.model.home.GoldPositionsMainBean;
import com.quarefen.app.model.home.HomeModuleBean;
import com.quarefen.app.model.home.HomeRecommendHomeBean;
import com.quarefen.app.model.home.HomeTabBean;
import com.quarefen.app.model.home.MainNewHomeBean;
import com.quarefen.app.model.home.NewHomeItemBean;
import com.quarefen.app.network.HttpStatus;
import com.quarefen.app.network.HttpUtils;
import com.quarefen.app.network.ParsedListResponseCallBack;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.NewsContract;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsPresenter extends BasePresenter<NewsContract.INewsModel, NewsContract.INewsView> {

    @Inject
    public NewsPresenter(NewsContract.INewsModel model, NewsContract.INewsView rootView) {
        super(model, rootView);
    }

    /**
     * Shows the banner data for the given type only when status_code is 0. A non-zero code is
     * dropped, while an error goes to showDataError.
     */
    public void requestBanner(String type){
        Call<ResponseBody> response = mModel.getBanner(type);
        response.enqueue(new ParsedObjectResponseCallBack<BannerHomeBean>() {
            @Override
            protected void onParsed(BannerHomeBean result) {
                if (result.getStatus_code() == 0){
                    mView.showBannerData(result.getData());
                }
            }

            @Override
            protected void onError(Throwable throwable, String msg) {
                mView.showDataError(msg);
            }
        });
    }

    public void requestGold(int marketType){
        Call<ResponseBody> response = mModel.goldPositions(marketType);
        response.enqueue(new ParsedObjectResponseCallBack<GoldPositionsMainBean>() {
            @Override
            protected void onParsed(GoldPositionsMainBean result) {
                if (result.getStatus_code() == 0){
                    // The list inside data is passed on, so data must be present whenever
                    // status_code is 0.
                    mView.showGoldPositionData(result.getData().getList());
                }
            }

            @Override
            protected void onError(Throwable throwable, String msg) {
                mView.showDataError(msg);
            }
        });
    }

    //首页
    public void requestRecommend(int start,int count){
        // Loads a page of recommendations. Unlike the banner call, a non-zero status_code shows
        // the server's message through showDataError.
        Call<ResponseBody> response = mModel.getHomeRecommend(start,count);
        response.enqueue(new ParsedObjectResponseCallBack<HomeRecommendHomeBean>() {
            @Override
            protected void onParsed(HomeRecommendHomeBean result) {
                if (result.getStatus_code() == 0){
                    mView.showHomeRecommendData(result.getData());
                }else {
                    mView.showDataError(result.getMessage());
                }
            }

            @Override
            protected void onError(Throwable throwable, String msg) {
                mView.showDataError(msg);
            }
        });
    }

    /**
     * Loads one page of a category feed. flag must not be null, because equals is called on it.
     * The parsed body is shown without a status check, and refreshSuccess always runs last.
     */
    public void requestInformation(String  category_id,int start,int count,final String flag){
        Call<ResponseBody> response = mModel.getNewInformation(category_id,start,count,flag);
        response.enqueue(new ParsedObjectResponseCallBack<NewHomeItemBean>() {
            @Override
            protected void onParsed(NewHomeItemBean result) {
                    // Only an "up" load shows a header line first. For example, news 5 gives
                    // "5篇新内容" ("5 new articles"), and no head count gives "已经是新内容" ("already up to
                    // date").
                    if(flag.equals("up")){
                        Log.d("tester","onParsed");
                        if (result.isShowHeadCount()){
                            mView.showHeadData(result.getNews() + "篇新内容");
                        }else {
                            mView.showHeadData("已经是新内容");
                        }
                    }
                    // The body's list must be non-null, because its size is logged before the data
                    // is shown.
                    Log.d("tester","onParsed" + result.getList().size());
                    mView.showInformationData(result);
                mView.refreshSuccess();
            }

            // A failure reports the error message, the no-network state and the end of the
            // refresh, in that order.
            @Override
            protected void onError(Throwable throwable, String msg) {
                Log.d("tester","onError");
                mView.showDataError(msg);
                mView.noNetWork();
                mView.refreshSuccess();
            }
        });
    }

    /**
     * Follows the same flow as requestInformation, but the feed item sits inside the data of a
     * wrapper. The header and list are shown only for status_code 0, while refreshSuccess runs
     * after every parsed response.
     */
    public void requestNewTimeLines(String  category_id,int start,int count,final String flag){
        Call<ResponseBody> response = mModel.getNewTimeLines(category_id,start,count,flag);
        response.enqueue(new ParsedObjectResponseCallBack<MainNewHomeBean>() {
            @Override
            protected void onParsed(MainNewHomeBean result) {
                if (result.getStatus_code() == 0){
                    NewHomeItemBean newHomeItemBean = result.getData();
                    if(flag.equals("up")){
                        Log.d("tester","onParsed");
                        if (newHomeItemBean.isShowHeadCount()){
                            mView.showHeadData(newHomeItemBean.getNews() + "篇新内容");
                        }else {
                            mView.showHeadData("已经是新内容");
                        }
                    }
                    Log.d("tester","onParsed" + newHomeItemBean.getList().size());
                    mView.showInformationData(newHomeItemBean);
                }
                mView.refreshSuccess();
            }

            @Override
            protected void onError(Throwable throwable, String msg) {
                Log.d("tester","onError");
                mView.showDataError(msg);
                mView.noNetWork();
                mView.refreshSuccess();
            }
        });
    }

    /**
     * Fetches the tabs for home_id as a parsed list and hands them to the view as they are,
     * without a status check.
     */
    public void getIndexTabList(String home_id){
        Call<ResponseBody> response = mModel.getIndexTabList(home_id);
        response.enqueue(new ParsedListResponseCallBack<HomeTabBean>() {
            @Override
            protected void onParsed(List<HomeTabBean> result) {
                mView.showTabList(result);
            }

            @Override
            protected void onError(Throwable throwable, String msg) {
                mView.showDataError(msg);
            }
        });
    }

    /**
     * Toggles the follow on a module based on its is_follow value: 0 adds a follow, 1 cancels it,
     * and any other value, such as 2, sends nothing and reports nothing. Both positions are
     * written onto the bean before the request, and that same bean object is passed back to
     * doFollowSuccess or doFollowFailure. getId() must parse as an integer, because
     * Integer.valueOf is applied to it.
     */
    public void followAction(final HomeModuleBean homeModuleBean, final int currentPosition, int parentPosition) {

        homeModuleBean.setCurrent_position(currentPosition);
        homeModuleBean.setParent_position(parentPosition);
        int status =  homeModuleBean.getIs_follow();
        switch (status) {
            // Adding a follow succeeds on status_code 0. Any other code reports the server's
            // message as a failure.
            case 0:
                //未关注：添加关注
                Call<ResponseBody> response = mModel.doAddFollow(Integer.valueOf(homeModuleBean.getId()));
                response.enqueue(new ParsedObjectResponseCallBack<NewCommonResultHomeBean>() {
                    @Override
                    protected void onParsed(NewCommonResultHomeBean result) {
                        if (result.getStatus_code() == 0){
                            mView.doFollowSuccess(homeModuleBean);
                        }else {
                            mView.doFollowFailure(result.getMessage(), homeModuleBean);
                        }
                    }

                    // A failed follow prints the stack trace and reports the failure to the view.
                    @Override
                    protected void onError(Throwable throwable, String msg) {
                        throwable.printStackTrace();
                        mView.doFollowFailure(msg, homeModuleBean);
                    }
                });
                break;
            case 1:

                //取消关注
                Call<ResponseBody> cancel = mModel.doCancelFollow(Integer.valueOf(homeModuleBean.getId()));
                // The raw body is read here, and success needs both status_code 0 and a true data
                // field. Status_code 0 with data false still reports the server's message as a
                // failure.
                cancel.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Only HTTP 200 is read as a body. Any other code, such as 404, takes its
                        // message from HttpUtils.getApiErrorMsg.
                        if (200 == response.code()) {
                            try {
                                String result = response.body().string();
                                // An empty body reports neither success nor failure to the view.
                                if (!TextUtils.isEmpty(result)) {
                                    JSONObject jsonObject = new JSONObject(result);
                                    if (jsonObject.optInt("status_code") == 0) {
                                        if (jsonObject.optBoolean("data")){
                                            mView.doFollowSuccess(homeModuleBean);
                                        }else {
                                            String msg = jsonObject.optString("message");
                                            mView.doFollowFailure(msg, homeModuleBean);
                                        }
                                    } else {
                                        mView.doFollowFailure(jsonObject.optString("message"), homeModuleBean);
                                    }
                                }

                            } catch (Exception e) {
                                // A read or JSON error is printed and reported to the view as a
                                // failure.
                                e.printStackTrace();
                                mView.doFollowFailure("操作失败", homeModuleBean);
                            }

                        } else {
                            HttpStatus httpStatus =  HttpUtils.getApiErrorMsg(response);
                            mView.doFollowFailure(httpStatus.getMessage(), homeModuleBean);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A transport failure reports the fixed text "操作失败" ("operation failed")
                        // together with the bean.
                        mView.doFollowFailure("操作失败", homeModuleBean);
                    }


                });
                break;
            default:
                break;
        }
    }
}
