/*
 * Loads single NFT modules, namely lives, collections, platform data and calendar. Each request
 * has a matching view method, using the same signatures as the home page contract minus
 * recommendations and the guide.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.nft.NFTCalendarBean;
import com.quarefen.app.model.nft.NFTDigitalCollectionBean;
import com.quarefen.app.model.nft.NFTDisplayPlatformBean;
import com.quarefen.app.model.nft.NFTLivesDataBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface NFTMoudleListContract {
    public interface INFTMoudleListView extends BaseView {
        void showLives(ArrayList<NFTLivesDataBean> data);

        void showDigitalCollection(ArrayList<NFTDigitalCollectionBean> data);

        void showPlatformData(ArrayList<NFTDisplayPlatformBean> data);

        void showCalendar(ArrayList<NFTCalendarBean> data);

        void refreshSuccess();

        void haveDataNoNetWork();

        void showDataError(String message);

        void noNetWork();

    }

    public interface INFTMoudleListModel {

        /**
         * Takes no arguments, as in NFTHomeContract.
         */
        Call<ResponseBody> getNFTLives();

        Call<ResponseBody> getNFTCollection(int type, int page);

        Call<ResponseBody> getNFTSetting();

        Call<ResponseBody> getNFTCalendar(long time);


    }
}
