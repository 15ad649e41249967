/*
 * Covers push settings: reading all settings for a device type, a paged list of followed authors,
 * registering a device, and switching author and global push on or off. The model returns each as
 * a Retrofit call over a raw body. The view gets separate success and error callbacks for the
 * switch and author updates.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.AuthorPushDetailBean;
import com.quarefen.app.model.home.PushSettingsBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface PushContract {

    interface IPushModel {
        Call<ResponseBody> getAllPushDetail(String type, String devicetype);
        Call<ResponseBody> getFollowPushList(int page, int page_size);
        /**
         * Registration sends the push token, area, carrier and app version code along with the
         * type, device type and status.
         */
        Call<ResponseBody> setPushData(String type, String devicetype, int status, String token
                , int area, String carrier, String appversionCode);
        Call<ResponseBody> updateAuthorPush(int id, int status,int setPush);
        Call<ResponseBody> updateSwitchPush(int setPush,int author_push);
    }

    interface IPushView extends BaseView{
        void showPushDetail(PushSettingsBean pushSettingsBean);
        void showPushDetailError(String msg);
        void updateSwithSuccess(boolean isChecked);
        void updateAuthorSuccess(int position, int is_push);
        void updateAuthorError(String msg);
        void updateError();
        void showFollowListData(AuthorPushDetailBean detailBean);
        void updateSwitchError(String msg);
        void refreshSuccess();
        void haveDataNoNetWork();
        void noNetWork();
        void showDataError(String msg);
    }
}
