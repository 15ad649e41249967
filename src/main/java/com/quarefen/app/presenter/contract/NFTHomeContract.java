/*
 * Feeds an NFT home page from six raw-body requests: recommendations, lives, collections, platform
 * settings, a calendar and a language-keyed guide. Each parsed result has its own view method. The
 * requests take no shared state, so they may be issued in any order.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.model.nft.NFTCalendarBean;
import com.quarefen.app.model.nft.NFTDigitalCollectionBean;
import com.quarefen.app.model.nft.NFTDisplayPlatformBean;
import com.quarefen.app.model.nft.NFTLivesDataBean;
import com.quarefen.app.model.nft.NFTRecommendBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface NFTHomeContract {
    public interface INFTHomeView extends BaseView {
        void showNFTRecommendData(ArrayList<NFTRecommendBean> data);

        void showLives(ArrayList<NFTLivesDataBean> data);

        void showDigitalCollection(ArrayList<NFTDigitalCollectionBean> data);

        void showPlatformData(ArrayList<NFTDisplayPlatformBean> data);

        void showCalendar(ArrayList<NFTCalendarBean> data);

        void showGuideData(List<BannerBean> data);

        void refreshSuccess();

        void haveDataNoNetWork();

        void showDataError(String message);

        void noNetWork();

    }

    public interface INFTHomeModel {

        Call<ResponseBody> getNFTRecommend();

        Call<ResponseBody> getNFTLives();

        /**
         * Pages collections by type and page number.
         */
        Call<ResponseBody> getNFTCollection(int type, int page);

        Call<ResponseBody> getNFTSetting();

        /**
         * The calendar is keyed by a long time value, not an int.
         */
        Call<ResponseBody> getNFTCalendar(long time);

        Call<ResponseBody> getNFTGuide(String lang);


    }
}
