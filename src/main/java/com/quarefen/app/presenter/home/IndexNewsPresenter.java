/*
 * Drives the home news screen: each public method gets a Retrofit call from the injected model,
 * enqueues it, and routes the parsed bean or the error text back to the injected view. The banner,
 * top-ad, gold-position, recommendation, tab and timeline requests are independent and may run in
 * any order, sharing nothing beyond the model and view held by the base class. The two timeline
 * requests differ only in the model endpoint and in the view method that receives the data, and
 * both call refreshSuccess on every outcome. Follow toggling picks an add or a cancel request from
 * the author's current flag and reports success with the list positions it was given.
 */
package com.quarefen.app.presenter.home;

import android.text.TextUtils;
import android.util.Log;

import com.quarefen.app.model.NewCommonResultHomeBean;
import com.quarefen.app.model.home.AuthorBean;
import com.quarefen.app.model.home.BannerHomeBean;
import com.quarefen.app.model.home.GoldPositionsMainBean;
import com.quarefen.app.model.home.HomeRecommendHomeBean;
import com.quarefen.app.model.home.HomeTabBean;
import com.quarefen.app.model.home.IndexHomeBean;
import com.quarefen.app.model.home.IndexHomeItemBean;
import com.quarefen.app.network.HttpStatus;
import com.quarefen.app.network.HttpUtils;
import com.quarefen.app.network.ParsedListResponseCallBack;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.IndexNewsContract;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IndexNewsPresenter extends BasePresenter<IndexNewsContract.IIndexNewsModel, IndexNewsContract.IIndexNewsView> {

    /**
     * Hands model and view to the base class, whose mModel and mView fields every request below
     * uses.
     */
    @Inject
    public IndexNewsPresenter(IndexNewsContract.IIndexNewsModel model, IndexNewsContract.IIndexNewsView view) {
        super(model, view);
    }

    /**
     * Fetches banners for the given position; only status code 0 reaches the view, and any other
     * code ends with no view call, while transport or parse failures go to showDataError.
     */
    public void requestBanner(String position) {
        mModel.getBanner(position).enqueue(new ParsedObjectResponseCallBack<BannerHomeBean>() {

            @Override
            protected void onParsed(BannerHomeBean homeBean) {
                if(homeBean.getStatus_code()==0){
                    mView.showBannerData(homeBean.getData());
                }
            }

            @Override
            protected void onError(Throwable t, String error) {
                mView.showDataError( error );
            }
        });
    }

    /**
     * Calls the same banner endpoint as requestBanner, so the position string alone decides which
     * ads come back; the result goes to showTopAdData instead.
     */
    public void requestTopAD(String position) {
        mModel.getBanner(position).enqueue(new ParsedObjectResponseCallBack<BannerHomeBean>() {

            @Override
            protected void onParsed(BannerHomeBean homeBean) {
                if(homeBean.getStatus_code()==0){
                    mView.showTopAdData(homeBean.getData());
                }
            }

            @Override
            protected void onError(Throwable t, String error) {
                mView.showDataError( error );
            }
        });
    }

    /**
     * Unwraps the data object and passes only its list to the view; a nonzero status code produces
     * no view call.
     */
    public void requestGold(int page) {
        mModel.goldPositions(page).enqueue(new ParsedObjectResponseCallBack<GoldPositionsMainBean>() {

            @Override
            protected void onParsed(GoldPositionsMainBean goldPositionsMainBean) {
                if(goldPositionsMainBean.getStatus_code()==0){
                    mView.showGoldPositionData(goldPositionsMainBean.getData().getList());
                }

            }

            @Override
            protected void onError(Throwable t, String error) {

                mView.showDataError( error );
            }
        });
    }

    /**
     * Unlike the banner and gold requests, a nonzero status code is reported through showDataError
     * with the server's message.
     */
    public void requestRecommend(int page, int size) {
        mModel.getHomeRecommend(page,size).enqueue(new ParsedObjectResponseCallBack<HomeRecommendHomeBean>() {

            @Override
            protected void onParsed(HomeRecommendHomeBean recommendationBean) {
                if(recommendationBean.getStatus_code()==0){
                    mView.showHomeRecommendData(recommendationBean.getData());
                }else{
                    mView.showDataError(recommendationBean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable t, String error) {
                mView.showDataError( error );

            }
        });
    }

    /**
     * flag is sent to the model and also compared locally, so it must be non-null or equals throws
     * inside the callback.
     */
    public void requestCatalogueTimeLines(String industry_id, int page, int size, final String flag){
        mModel.getCatalogueTimeLines(industry_id,page,size,flag).enqueue(new ParsedObjectResponseCallBack<IndexHomeBean>() {
            @Override
            protected void onParsed(IndexHomeBean indexHomeBean) {
                if(indexHomeBean.getStatus_code()==0){
                    IndexHomeItemBean homeItemBean = indexHomeBean.getData();
                    // Only flag "up" sets the header line: when isShowHeadCount is true and
                    // getNews returns 5, the text is "5" followed by the fixed suffix; otherwise
                    // the other fixed text is shown.
                    if(flag.equals("up")){
                        Log.d("devtag", "onParsed");
                        if (homeItemBean.isShowHeadCount()){
                            mView.showHeadData(homeItemBean.getNews()+"篇新内容");
                        }else {
                            mView.showHeadData("已经是新内容");
                        }
                    }
                    Log.d("devtag", "onParsed"+homeItemBean.getList().size());
                    mView.showCatalogueData( homeItemBean );
                }
                // Runs for every parsed response, status 0 or not, so the refresh indicator ends
                // even when a nonzero code produced no other view call.
                mView.refreshSuccess();
            }

            @Override
            protected void onError(Throwable t, String error) {

                // A failure reports the error, switches the view to its no-network state, and
                // still ends the refresh.
                Log.d("devtag", "onError");
                mView.showDataError( error );
                mView.noNetWork();
                mView.refreshSuccess();

            }
        });

    }

    /**
     * Same flow as requestCatalogueTimeLines, but against the channel timeline endpoint,
     * delivering the data through showIndexData.
     */
    public void requestIndexTimeLines(String channel_id, int page, int size, final String flag){
        mModel.getIndexTimeLines(channel_id,page,size,flag).enqueue(new ParsedObjectResponseCallBack<IndexHomeBean>() {
            @Override
            protected void onParsed(IndexHomeBean indexHomeBean) {
                if(indexHomeBean.getStatus_code()==0){
                    IndexHomeItemBean homeItemBean = indexHomeBean.getData();
                    if(flag.equals("up")){
                        Log.d("devtag", "onParsed");
                        if (homeItemBean.isShowHeadCount()){
                            mView.showHeadData(homeItemBean.getNews()+"篇新内容");
                        }else {
                            mView.showHeadData("已经是新内容");
                        }
                    }
                    Log.d("devtag", "onParsed"+homeItemBean.getList().size());
                    mView.showIndexData( homeItemBean );
                }
                mView.refreshSuccess();
            }

            @Override
            protected void onError(Throwable t, String error) {

                Log.d("devtag", "onError");
                mView.showDataError( error );
                mView.noNetWork();
                mView.refreshSuccess();

            }
        });

    }

    /**
     * This callback type yields a plain list rather than a wrapper bean, so no status code is
     * checked and the list goes to the view as received.
     */
    public void getIndexTabList(String page_identifier) {
        mModel.getIndexTabList(page_identifier).enqueue(new ParsedListResponseCallBack<HomeTabBean>() {

            @Override
            protected void onParsed(List<HomeTabBean> homeTabList) {

                mView.showTabList(homeTabList);
            }

            @Override
            protected void onError(Throwable t, String error) {
                mView.showDataError(error);
            }
        });
    }

    /**
     * 关注作者
     *
     * @param authorBean
     */
    public void followAction(final AuthorBean authorBean, final int position, final int parentPosition) {
        // The current flag selects the request: 0 sends an add, 1 sends a cancel, and any other
        // value does nothing. Success is reported as parentPosition then position, the reverse of
        // the parameter order, and authorBean itself is not updated here.
        int isFollow = authorBean.getIs_follow(); //0 未关注  1 已关注
        switch (isFollow) {
            case 0: {
                // The add request uses the shared parsed callback, so only the status code decides
                // success.
                mModel.doAddFollow(authorBean.getId()).enqueue(new ParsedObjectResponseCallBack<NewCommonResultHomeBean>() {

                    @Override
                    protected void onParsed(NewCommonResultHomeBean data) {
                        if (data.getStatus_code() == 0) {
                            mView.doFollowSuccess(parentPosition,position);
                        } else {
                            mView.doFollowFailure(data.getMessage());
                        }
                    }

                    @Override
                    protected void onError(Throwable t, String error) {
                        // A failed follow request is logged and reported to the view.
                        t.printStackTrace();
                        mView.doFollowFailure(error);
                    }
                });
                break;
            }

            case 1: {
                // Cancel reads the raw body and parses the JSON here, because success needs both a
                // status_code of 0 and a true data field.
                mModel.doCancelFollow(authorBean.getId()).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (200 == response.code()) {
                            try {
                                // The body can be read only once, so this string is the only copy.
                                // An empty body stops here with no view callback.
                                String string = response.body().string();
                                if (!TextUtils.isEmpty(string)) {
                                    JSONObject object = new JSONObject(string);

                                    // optInt returns 0 when status_code is absent, so a body
                                    // without that key takes the success-code branch.
                                    int code = object.optInt("status_code");
                                    if (0 == code) {

                                        // optBoolean returns false when data is missing or not a
                                        // boolean, which leads to the failure branch with the
                                        // message field.
                                        boolean data = object.optBoolean("data");//true 表示取消成功
                                        if (data) {
                                            mView.doFollowSuccess(parentPosition,position);
                                        } else {
                                            String errorMsg = object.optString("message");
                                            mView.doFollowFailure(errorMsg);
                                        }
                                    } else {
                                        mView.doFollowFailure(object.optString("message"));
                                    }
                                }
                            } catch (Exception e) {
                                // Any read or JSON failure, including a null body, ends in the
                                // same fixed failure text.
                                e.printStackTrace();
                                mView.doFollowFailure("操作失败");
                            }
                        } else {
                            // Any code other than exactly 200, including other 2xx codes, takes
                            // its message from HttpUtils.getApiErrorMsg.
                            HttpStatus apiErrorMsg = HttpUtils.getApiErrorMsg(response);
                            mView.doFollowFailure(apiErrorMsg.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A transport failure gives the same fixed text as the parse failure
                        // above.
                        mView.doFollowFailure("操作失败");
                    }
                });
                break;
            }

            default: {
                break;
            }
        }

    }
}
