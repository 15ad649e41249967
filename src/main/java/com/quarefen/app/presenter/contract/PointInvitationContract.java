/*
 * One paged invitation request takes per_page, page and type, and its decoded bean goes to
 * showData. Other outcomes use the refresh, network and error callbacks.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.PointInvtationBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

/*最新邀请合约类*/
public interface PointInvitationContract {

    interface IPointInvitationModel {
        Call<ResponseBody> getInvitationData(int per_page,int page,int type);
    }

    interface IPointInvitationView extends BaseView{
        void showData(PointInvtationBean bean);
        void refreshSuccess();
        void haveDataNoNetWork();
        void noNetWork();
        void showDataError(String msg);
    }
}
