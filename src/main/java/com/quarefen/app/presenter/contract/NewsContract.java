/*
 * Gathers the requests of a news home screen, each built by the model as a Retrofit call over a
 * raw ResponseBody: banner, timelines, recommendations, information, tab list, tags, gold
 * positions and follow actions. The view receives each result as a decoded bean or list through a
 * matching show method. Refresh, network and error callbacks are shared across all requests.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.model.home.GoldPositionsBean;
import com.quarefen.app.model.home.HomeModuleBean;
import com.quarefen.app.model.home.HomeRecommendBean;
import com.quarefen.app.model.home.HomeTabBean;
import com.quarefen.app.model.home.IndexHomeItemBean;
import com.quarefen.app.model.home.NewHomeItemBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/*最新协议类*/
public interface NewsContract {

    interface INewsModel { 
        Call<ResponseBody> getBanner(String version);
        Call<ResponseBody> getNewTimeLines(String type,int talk, int talk_comment,String isSameday);
        Call<ResponseBody> getHomeRecommend(int platform,int page);
        Call<ResponseBody> getNewInformation(String type, int site, int fabulous, String title);
        Call<ResponseBody> getIndexTabList(String token);
        Call<ResponseBody> getTag(String id,int com,int com_id,String proid);
        Call<ResponseBody> doAddFollow(int id);
        Call<ResponseBody> doCancelFollow(int id);
        Call<ResponseBody> goldPositions(int id);
    }
 
    interface INewsView extends BaseView{
        void showBannerData(List<BannerBean>list);
        void showGoldPositionData(List<GoldPositionsBean>list);
        /**
         * Both follow outcomes carry the HomeModuleBean concerned, so the view gets the affected
         * module on success and on failure alike. The follow requests themselves send only an int
         * id.
         */
        void doFollowSuccess(HomeModuleBean bean);
        void doFollowFailure(String msg,HomeModuleBean bean);
        void showTabList(List<HomeTabBean>list);
        void showHomeRecommendData(HomeRecommendBean bean);
        void showIndexData(IndexHomeItemBean bean);
        void showInformationData(NewHomeItemBean bean);
        void showHeadData(String string);
        void refreshSuccess();
        void haveDataNoNetWork();
        void noNetWork();
        void showDataError(String msg);
    }
}
