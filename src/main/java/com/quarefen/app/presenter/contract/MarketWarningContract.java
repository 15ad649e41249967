package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.ReminderListBean;
import com.quarefen.app.model.quotes.ReminderResultBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Contract for price alerts: listing, adding and deleting them.
 */
public interface MarketWarningContract {

    /**
     * The list arguments are all strings, including page and pageSize, so the caller formats the
     * numbers. deleteWarning takes an int id.
     */
    interface IMarketWarningModel {
        /**
         * 获取预警列表
         *
         * @param page
         * @param pageSize
         * @param type      预警列表筛选
         * @param isDeleted 是否有删除提醒项
         * @return
         */
        Call<ResponseBody> getWarningList(String page, String pageSize, String type, String isDeleted);

        /**
         * 新增预警
         *
         * @param notionId
         * @param componentId
         * @param remark
         * @param op
         * @param price
         * @param alarmtype
         * @param type
         * @param name
         * @return
         */
        Call<ResponseBody> addWarning(String notionId, String componentId, String remark,
                                      String op, String price, String alarmtype, String type,
                                      double name);

        /**
         * 删除预警
         *
         * @param id
         * @return
         */
        Call<ResponseBody> deleteWarning(int id);
    }

    /**
     * Add success returns the created ReminderListBean, but delete success returns nothing. The
     * view has to track which item it asked to delete.
     */
    interface IMarketWarningView extends BaseView {
        /**
         * 展示数据
         *
         * @param data 预警列表
         */
        void showData(ReminderResultBean data);

        /**
         * 展示数据错误
         *
         * @param msg 错误信息
         */
        void showDataError(String msg);

        /**
         * 无网络
         */
        void noNetWork();

        /**
         * 添加成功
         */
        void addSuccessWarning(ReminderListBean bean);

        /**
         * 添加失败
         */
        void addErrorWarning(String error);

        /**
         * 删除成功
         */
        void deleteSuccessWarning();

        /**
         * 删除失败
         */
        void deleteErrorWarning(String error);

    }
}
