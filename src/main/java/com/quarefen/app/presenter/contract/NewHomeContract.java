/*
 * Pairs the home screen's data requests with the view that shows their results. Each model method
 * builds a Retrofit Call that yields an undecoded ResponseBody. The caller must therefore run it
 * and decode the body into the bean, list or flag that the view method takes.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.home.HomeMenuDataBean;
import com.quarefen.app.model.home.QuarefenHotSearchkeyBean;
import com.quarefen.app.model.home.NewMessageListItemBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/*最新监听合约类*/
public interface NewHomeContract {

    interface INewHomeModel {
        Call<ResponseBody> getTitleData();
        Call<ResponseBody> getBanner(String type);
        Call<ResponseBody> getQuarefenHotSearch();
        Call<ResponseBody> getUnread();
        Call<ResponseBody> readRemind(String rid);
        Call<ResponseBody> getRemind();
    }

    interface INewHomeView extends BaseView{
        void showData(HomeMenuDataBean bean);
        void showQuarefenHotSeachData(List<QuarefenHotSearchkeyBean> list);
        /**
         * The view receives a single flag rather than a count, so it can only tell whether unread
         * items exist.
         */
        void showUnRead(boolean is_unread);
        void showRemind(NewMessageListItemBean bean);
        void readRemindSuccess();
        void haveDataNoNetWork();
        void noNetWork();
        void showDataError(String msg);
        void showHotDataError(String msg);
    }
}
