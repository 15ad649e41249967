/*
 * Drives a custom market screen. The model interface builds Retrofit calls for hot pairs, paged
 * market lists, batch following by ids, set lists, deletion, swapping the sort of two markets and
 * currency lists, and each call comes back unexecuted with a raw ResponseBody. Whoever runs a call
 * must parse the body into the bean types the view methods take and send failures to the matching
 * error callback. A Retrofit Call can run only once, so a retry needs clone() or a fresh call from
 * the model.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.PointActionBean;
import com.quarefen.app.model.quotes.MarketExchangeListBean;
import com.quarefen.app.model.quotes.QuotesListBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Groups the two nested interfaces, which are implicitly public and static, so implementers name
 * them as CustomMarketContract.ICustomMarketView or CustomMarketContract.ICustomMarketModel.
 */
public interface CustomMarketContract {


    //view层接口
    interface ICustomMarketView extends BaseView {

        //展示获取热门交易对成功
        void showRandomMarketData(ArrayList<MarketExchangeListBean> list);

        //展示获取市场成功
        void showCustomMarketData(ArrayList<MarketExchangeListBean> list,boolean isCurrency);

        //批量关注成功
        void batchFollowingSuccess();

        //展示获取已设置数据成功
        void showData(LinkedHashMap<String , QuotesListBean> dataMap);

        //展示获取已设置数据失败
        void showDataError(String msg);

        //展示是否提醒
        void showDataReminded(HashMap<String,Boolean> sonMap);

        //删除市场成功
        void deleteMarketSuccess();

        //删除市场失败
        void deleteMarketError(String msg);

        //上移下移成功
        void changeSortMarketSuccess(PointActionBean pointActionBean);

        //上移下移失败
        void changeSortMarketError(String errorMsg);

        void noNetWork();

        void haveDataNoNetWork();

        //下拉刷新回调
        void refreshSuccess();
    }

    //model层接口
    interface ICustomMarketModel {

        //获取热门交易对列表
        Call<ResponseBody> getRandomExchangeMainPair();

        //获市场列表
        Call<ResponseBody> getMarketList(int page,int type);

        //批量关注市场列表
        Call<ResponseBody> batchFollowing(ArrayList<Integer> ids);


        //获取行情数据
        Call<ResponseBody> getSetedList(String type, int page);

        //删除市场
        Call<ResponseBody> deleteMarket(int id);

        //上移下移
        Call<ResponseBody> changeSortMarket(String id_one,String id_two,String sort_one,String sort_two,int type);

        //获取默认货币列表
        Call<ResponseBody> getCurrencyList(String type);

    }


}
