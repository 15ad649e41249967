/*
 * Fetches a list of video modules for a given video_id and hands them to the view.
 * getLikeVideoList passes limit, offset and video_id unchanged to the model, records the call in
 * callList, and enqueues it. The list callback shows either the modules or an error message, then
 * ends the refresh state in both cases.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.model.home.HomeModuleBean;
import com.quarefen.app.network.ParsedListResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.VideoInterestContract;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class VideoInterestPresenter extends BasePresenter<VideoInterestContract.IVideoInterestModel, VideoInterestContract.IVideoInterestView> {
    @Inject
    public VideoInterestPresenter(VideoInterestContract.IVideoInterestModel iVideoInterestModel, VideoInterestContract.IVideoInterestView iVideoInterestView) {
        super(iVideoInterestModel, iVideoInterestView);
    }

    /**
     * The presenter holds no paging state, so each call must carry its own limit and offset.
     */
    public void getLikeVideoList(int limit, int offset, int video_id) {
        Call<ResponseBody> call=mModel.getLikeVideoList(limit, offset, video_id);
        callList.add(call);
        call.enqueue(new ParsedListResponseCallBack<HomeModuleBean>() {
            @Override
            protected void onError(Throwable e, String errorMsg) {
                mView.showDataError(errorMsg);
                mView.refreshSuccess();
            }

            @Override
            protected void onParsed(List<HomeModuleBean> list) {
                mView.showTemplateModuleData(list);
                mView.refreshSuccess();
            }
        });
    }

}
