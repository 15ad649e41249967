/*
 * Loads score tasks and passes the parsed MyTaskHomeBean, or a network or error status, to the
 * view.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.user.MyTaskHomeBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface MyTaskContract {

    public interface IMyTaskView extends BaseView {
        void showData(MyTaskHomeBean data);
        void showDataError(String message);
        void noNetWork();
        void refreshSuccess();

        void haveDataNoNetWork();
    }

    public interface IMyTaskModel {
        /**
         * Parameters run page, type, startId. All three are ints, so a swapped order still
         * compiles.
         */
        Call<ResponseBody> getScoreTasks(int page, int type,int startId);


    }
}
