/*
 * Defines both sides of the home news screen. The model side builds Retrofit Calls that return raw
 * ResponseBody values for tabs, timelines, banners, recommendations, tags, gold positions and
 * following. The view side takes typed beans and status callbacks. Whatever connects the two must
 * run each Call, parse its body into the matching bean and choose the view method, including the
 * failure and network-state ones. Neither interface holds state or requires any order of calls.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.model.home.GoldPositionsBean;
import com.quarefen.app.model.home.HomeRecommendBean;
import com.quarefen.app.model.home.HomeTabBean;
import com.quarefen.app.model.home.IndexHomeItemBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface IndexNewsContract {
    public interface IIndexNewsView extends BaseView {
        void showTabList(List<HomeTabBean> result);

        void showCatalogueData(IndexHomeItemBean data);

        void showHomeRecommendData(HomeRecommendBean data);

        void showHeadData(String lastFlash);

        void showIndexData(IndexHomeItemBean data);

        void noNetWork();

        void showBannerData(List<BannerBean> data);

        void showGoldPositionData(List<GoldPositionsBean> data);

        void showTopAdData(List<BannerBean> data);

        void doFollowFailure(String msg);

        /**
         * Takes an int follow state plus a list position. The caller has to carry that position
         * from the doAddFollow or doCancelFollow request through to this callback.
         */
        void doFollowSuccess(int isFollow, int position);

        void refreshSuccess();

        void haveDataNoNetWork();

        void showDataError(String message);
    }

    public interface IIndexNewsModel {

        /**
         * Retrofit runs a Call only once, so a refresh needs a fresh call to this method or a
         * clone() of the old Call.
         */
        Call<ResponseBody> getIndexTimeLines(String lastFlash, int type, int tabId, String position);

        Call<ResponseBody> getIndexTabList(String lang);

        Call<ResponseBody> getBanner(String position);

        Call<ResponseBody> getHomeRecommend(int type, int tabId);

        Call<ResponseBody> getCatalogueTimeLines(String lastFlash, int startId, int catalogueId, String position);

        Call<ResponseBody> getTag(String name, int tagId, int startId, String sortType);

        Call<ResponseBody> doAddFollow(int fromId);

        Call<ResponseBody> doCancelFollow(int fromId);

        Call<ResponseBody> goldPositions(int type);
    }
}
