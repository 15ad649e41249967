/*
 * Defines a paged fetch whose Call is returned unexecuted, and the view callbacks that get the
 * parsed detail bean, an error message, or the no-network and refresh states.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.MyActivitiesDetailBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ActivitiesContract {

    interface IActivitiesModel {

        Call<ResponseBody> getMyActivities(int page, int per_page);

    }

    interface IActivitiesView extends BaseView {
        void showData(MyActivitiesDetailBean detailBean);

        void showDataError(String msg);

        void noNetWork();

        void refreshSuccess();

        void haveDataNoNetWork();
    }

}
