/*
 * Lets the template module screen load a module list by tag and page, and follow or unfollow a
 * user by int id. Follow results come back to the view with the list position.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.home.TemplateModuleBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 模板内容契约
 */
public interface TemplateModuleContract {


    interface ITemplateModuleModel {

        Call<ResponseBody> getTemplateModuleList(String tag,int page,int size);

        Call<ResponseBody> doAddFollow(int userId);

        Call<ResponseBody> doCancelFollow(int userId);
    }

    interface ITemplateModuleView extends BaseView {
        void noNetWork();

        void haveDataNoNetWork();

        void refreshSuccess();

        void showDataError(String msg);

        void showTemplateModuleData(TemplateModuleBean data);

        // 关注 取关

        void doFollowSuccess(int position);
        /**
         * Failure carries only a message, not the position given to doFollowSuccess.
         */
        void doFollowFailure(String msg);
    }
}
