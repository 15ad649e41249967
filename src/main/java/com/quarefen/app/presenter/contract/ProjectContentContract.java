/*
 * Three requests, for module data, flash items and tag content, are each paged by page and
 * per_page and feed seven show methods. The two time-style methods share ProjectModuleTimeBean,
 * and the character and project methods share ProjectModuleProjectBean. The method chosen, not the
 * bean type, tells the view which kind of module arrived.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.home.ProjectModuleListBean;
import com.quarefen.app.model.home.ProjectModuleProjectBean;
import com.quarefen.app.model.home.ProjectModuleQuickBean;
import com.quarefen.app.model.home.ProjectModuleTimeBean;
import com.quarefen.app.model.home.ProjectTagContentBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ProjectContentContract {
    interface IProjectContentModel {
        /**
         * Alone among the three requests, this one takes a type and an is_hot value on top of
         * paging.
         */
        Call<ResponseBody> getModuleData(int type,int current_page,int per_page,int is_hot);
        Call<ResponseBody> getFlash(String type,int page,int per_page);
        Call<ResponseBody> getTagContent(String tag_name,int page,int per_page);
    }

    interface IProjectContentView extends BaseView{
        void showTimeData(ProjectModuleTimeBean bean);
        void showCharacterData(ProjectModuleProjectBean bean);
        void showProjectData(ProjectModuleProjectBean bean);
        void showQuickData(ProjectModuleQuickBean bean);
        void showEventData(ProjectModuleTimeBean bean);
        void showListData(ProjectModuleListBean bean);
        void showTagData(ProjectTagContentBean bean);
        void refreshSuccess();
        void haveDataNoNetWork();
        void noNetWork();
        void showDataError(String msg);
    }
}
