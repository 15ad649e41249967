/*
 * Contract for ZhuanTi module content. The model fetches a module by numeric id with page,
 * pageSize and an int lastTime, or a tag's content by String id. The view has four show methods,
 * one per result bean, plus error, refresh and no-network signals.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.home.ProjectTagContentBean;
import com.quarefen.app.model.home.ZhuanTiModuleListBean;
import com.quarefen.app.model.home.ZhuanTiModuleProjectBean;
import com.quarefen.app.model.home.ZhuanTiModuleTimeBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ZhuantiContentContract {
    interface IZhuantiContentModel {
        Call<ResponseBody> getZhuantiModule(int moduleId, int page, int pageSize, int lastTime);
        /**
         * A tag is identified by a String id, while modules use an int id.
         */
        Call<ResponseBody> getZhuantiTagContent(String tagId, int page, int pageSize);
    }

    interface IZhuantiContentView extends BaseView{
        void showTimeData(ZhuanTiModuleTimeBean bean);
        void showProjectData(ZhuanTiModuleProjectBean bean);
        void showTagData(ProjectTagContentBean bean);
        void showListData(ZhuanTiModuleListBean bean);
        void showDataError(String msg);
        void refreshSuccess();
        void noNetWork();
        void haveDataNoNetWork();
    }
}
