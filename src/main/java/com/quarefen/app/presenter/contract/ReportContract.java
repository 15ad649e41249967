/*
 * Lets the report screen fetch the list of report reasons, upload images, and submit a report. The
 * report names the target user ids, type, reason, text and an anonymity flag. Image upload results
 * come back as a list of UploadResultBean, while submission outcomes come back as argument-less
 * success and failure callbacks.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.circle.UploadResultBean;
import com.quarefen.app.model.live.ReportReseaonListBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 关于举报模块契约类
 */
public interface ReportContract {

    interface IReportView extends BaseView {

        /**
         * 告诉页面无数据且没有网络
         */
        void noNetWork();

        /**
         * 用户端刷新成功
         */
        void refreshSuccess();

        /**
         * 显示举报的页面的所有原因
         *
         * @param reseaon
         */
        void showReseaon(ArrayList<ReportReseaonListBean> reseaon);

        /**
         * 上传举报图片成功
         *
         * @param data
         */
        void uploadSuccess(ArrayList<UploadResultBean> data);

        /**
         * 提交举报成功
         */
        void submitSuccess();

        /**
         * 提交举报失败
         */
        void submitFail();

        /**
         * Unlike submitFail, this carries a message string, so request-level errors and a failed
         * submission reach the view by different paths.
         */
        void showDataError(String msg);

    }


    /**
     * 举报页面相关的主页面Model接口
     */
    interface IReportModel {

        /**
         * 提交举报的接口
         */

        Call<ResponseBody> reportUser(List<Integer> userIds, int type, int reason, String content, int isAnonymous);

        /**
         * 获取举报理由
         */

        Call<ResponseBody> getReportReseaon();

        /**
         * 举报页面上传图片接口
         */

        Call<ResponseBody> uploadImgs(Map<String, RequestBody> params);

    }
}
