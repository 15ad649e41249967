/*
 * Drives the report screen by loading the list of report reasons, uploading images and submitting
 * a report. Each is one enqueued model request whose callback reports to the view. Loading reasons
 * uses showError and refreshSuccess, while upload and submit use showDataError and then submitFail
 * on any failure. Upload success hands the returned data to uploadSuccess and does not submit
 * anything, so submitReport must be called separately afterwards.
 */
package com.quarefen.app.presenter.live;

import com.quarefen.app.model.circle.UploadHomeBean;
import com.quarefen.app.model.live.ReportReseaonHomeBean;
import com.quarefen.app.model.live.SubmitResultBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.ReportContract;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ReportPresenter extends BasePresenter<ReportContract.IReportModel, ReportContract.IReportView> {

    @Inject
    public ReportPresenter(ReportContract.IReportModel model, ReportContract.IReportView view) {
        super(model, view);
    }

    public void getReportReseaon() {
        mModel.getReportReseaon().enqueue(new ParsedObjectResponseCallBack<ReportReseaonHomeBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                mView.showError(message);
                // A request failure ends the refresh state, but a nonzero status code in onParsed
                // below does not.
                mView.refreshSuccess();
            }

            @Override
            protected void onParsed(ReportReseaonHomeBean bean) {
                if (bean.getStatus_code() == 0) {
                    mView.showReseaon(bean.getData());
                    mView.refreshSuccess();
                } else {
                    mView.showError(bean.getMessage());
                }
            }
        });
    }

    /**
     * The params map goes to the model unchanged. Both failures go to showDataError, never to
     * showError, and then to submitFail.
     */
    public void uploadImgs(Map<String, RequestBody> params) {
        mModel.uploadImgs(params).enqueue(new ParsedObjectResponseCallBack<UploadHomeBean>() {
            @Override
            protected void onParsed(UploadHomeBean bean) {
                if (bean.getStatus_code() == 0) {
                    mView.uploadSuccess(bean.getData());
                } else {
                    mView.showDataError(bean.getMessage());
                    mView.submitFail();
                }
            }

            @Override
            protected void onError(Throwable e, String message) {
                mView.showDataError(message);
                mView.submitFail();
            }
        });
    }

    /**
     * All five arguments reach the model's reportUser in the same order, with userId passed as a
     * list rather than a single id.
     */
    public void submitReport(List<Integer> userId, int reseanId, int type, String content, int liveId) {
        mModel.reportUser(userId, reseanId, type, content, liveId).enqueue(new ParsedObjectResponseCallBack<SubmitResultBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                mView.showDataError(message);
                mView.submitFail();
            }

            @Override
            protected void onParsed(SubmitResultBean bean) {
                // Success needs both status code 0 and a true data flag. For example, status 0
                // with data false still shows the message and calls submitFail.
                if (bean.getStatus_code() == 0 && bean.isData()) {
                    mView.submitSuccess();
                } else {
                    mView.showDataError(bean.getMessage());
                    mView.submitFail();
                }
            }
        });
    }
}
