/*
 * Declares the requests and display callbacks for a live-stream listing: top columns, an ad
 * banner, hot streams, hot anchors and streams per category, plus following and unfollowing an
 * anchor. The model hands back unexecuted Retrofit calls with raw bodies. Each data kind has its
 * own show method on the view.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.live.LivesADBannerListBean;
import com.quarefen.app.model.live.LivesTypeHotBroadcasterListBean;
import com.quarefen.app.model.live.LivesTypeListBean;
import com.quarefen.app.model.live.LivesTypeTopListBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface NewLivesTypeContract {
    interface INewLivesTypeModel {
        Call<ResponseBody> getTopData(String version);
        Call<ResponseBody> getLivesAD();
        Call<ResponseBody> getHotLives(int page,int page_size);
        Call<ResponseBody> getHotAnchors(int type);
        Call<ResponseBody> getTypeLives(int classificationId,int page,int page_size);
        Call<ResponseBody> doAddFollow(int anchorId);
        Call<ResponseBody> doCancelFollow(int anchorId);
    }

    interface INewLivesTypeView extends BaseView{
        void showTopColumnData(ArrayList<LivesTypeTopListBean> list);
        void showLivesAD(ArrayList<LivesADBannerListBean> list);
        void showHotLives(ArrayList<LivesTypeListBean> list);
        void showHotAnchors(ArrayList<LivesTypeHotBroadcasterListBean> list);
        void showTypeLives(ArrayList<LivesTypeListBean> list);
        void doFollowSuccess(boolean isFollow);
        void doFollowFailure(String msg);
        void refreshSuccess();
        void haveDataNoNetWork();
        void noNetWork();
        void showDataError(String msg);

        /**
         * These five error callbacks take no arguments, one per data request. The view can react
         * to one failed section without a message, unlike showDataError, which carries text.
         */
        void getTopDataError();
        void getLivesAdDataError();
        void getHotLivesDataError();
        void getHotAnchorsDataError();
        void getTypeLivesDataError();
    }
}
