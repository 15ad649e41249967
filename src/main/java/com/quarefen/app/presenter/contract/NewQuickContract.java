/*
 * Joins the requests of a quick-news feed with the callbacks that show their results: modules, a
 * filtered quick list, live type and top lists, ads, voting and likes. Each model method returns a
 * Retrofit Call over a raw ResponseBody. A Call can be executed only once, so a repeat load needs
 * a new call or a clone. Vote and like outcomes come back through their own success and failure
 * pairs.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.model.live.ModuleDataBean;
import com.quarefen.app.model.live.VoteActionBean;
import com.quarefen.app.model.quick.MainQuickBean;
import com.quarefen.app.model.quick.OneSelfQuickBean;
import com.quarefen.app.model.quick.QuickTypeBean;
import com.quarefen.app.model.quick.ZanBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface NewQuickContract {
    interface INewQuickModel {
        Call<ResponseBody> getModules(int type);
        /**
         * The filters are loose parameters, with the type id and both time bounds passed as
         * strings.
         */
        Call<ResponseBody> getNewAQuickData(int flash,int flash_important,String title,String flashTypeId,
                                            String startTime,boolean isBitmail,String endTime);
        Call<ResponseBody> getNewLiveTypeList(long key,int classfication_id,
                                              int event_show, int page, String version);
        Call<ResponseBody> getTopLiveList(int recommend,int hot,String version,String type);
        Call<ResponseBody> getAd(String position);
        /**
         * The vote takes a prebuilt RequestBody, so encoding the vote payload falls to the caller.
         */
        Call<ResponseBody> userVote(RequestBody requestBody);
        Call<ResponseBody> zan(int quick_id,String action,String user_id);
    }

    interface INewQuickView extends BaseView{
        void showMouleData(ModuleDataBean data);
        void showTopData(OneSelfQuickBean data);
        void showNewData(MainQuickBean data);
        void showTypeData(QuickTypeBean data);
        void showADListData(List<BannerBean> list);
        void showHeadData(String string);
        void voteSuccess(VoteActionBean data, int position,boolean isModule);
        void voteFail(String msg);
        void haveDataNoNetWork();
        void noNetWork();
        void showDataError(String msg);
        void refreshSuccess();
        void showADListError();
        void zanSuccess(ZanBean zanBean);
        void zanError(String msg);
    }
}
