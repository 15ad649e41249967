/*
 * Links a home screen to three requests: title data, a paged early-paper list and a top link. The
 * top-link data has its own success and error callbacks, apart from showData and showDataError.
 * This gives the top section a separate error path.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.home.HomeIPResultBean;
import com.quarefen.app.model.home.HomeMenuResultBean;
import com.quarefen.app.model.home.Homebean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface HomeContract {

    interface IHomeView extends BaseView{
        void showData(HomeMenuResultBean listBeen);
        void refreshSuccess();
        void showDataError(String msg);
        void haveDataNoNetWork();
        void noNetWork();
        void showTagData(List<Homebean> homebeans);
        void showTopData(HomeIPResultBean homeIPResultBean);
        void showTopDataError(String msg);
    }

    interface IHomeModel{
        Call<ResponseBody> getTitleData();
        Call<ResponseBody> getEarlyPaper(int page,int pageSize);
        Call<ResponseBody> topLink();
    }

}
