/*
 * Fetches one digital collection by int id and shows the parsed bean or a status callback.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.nft.NFTDigitalCollectionBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface NFTDetailContract {
    public interface INFTDetailView extends BaseView {
        void showDataError(String message);

        void showNFTDetail(NFTDigitalCollectionBean data);

        void noNetWork();

        void haveDataNoNetWork();
    }

    public interface INFTDetailModel {
        Call<ResponseBody> getNFTDetail(int id);
    }
}
