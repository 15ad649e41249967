/*
 * Feeds the industry news screen with three independent requests: the industry list, a paged
 * timeline for one info id, and tag content. Each one enqueues a model call, maps status code 0 to
 * the matching view method and any other code to showDataError with the server message, and sends
 * transport or parse failures to showDataError.
 */
package com.quarefen.app.presenter.home;

import android.util.Log;

import com.quarefen.app.model.home.IndexHomeBean;
import com.quarefen.app.model.home.IndexHomeItemBean;
import com.quarefen.app.model.home.IndustryHomeBean;
import com.quarefen.app.model.home.TagContentHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.IndustryNewsContract;

import javax.inject.Inject;

public class IndustryNewsPresenter extends BasePresenter<IndustryNewsContract.IIndustryNewsModel, IndustryNewsContract.IIndustryNewsView> {

    @Inject
    public IndustryNewsPresenter(IndustryNewsContract.IIndustryNewsModel model, IndustryNewsContract.IIndustryNewsView view) {
        super(model, view);
    }

    public void getIndustryData(){
        mModel.getIndustryData().enqueue(new ParsedObjectResponseCallBack<IndustryHomeBean>() {
            @Override
            protected void onParsed(IndustryHomeBean indexHomeBean) {
                if(indexHomeBean.getStatus_code()==0){
                    mView.showIndustryData(indexHomeBean.getData());
                }else{
                    mView.showDataError(indexHomeBean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable t, String error) {

                mView.showDataError(error);
            }
        });

    }

    /**
     * As in the index timelines, flag must be non-null, and "up" sets the header text before
     * showInformationData; refreshSuccess runs after a parsed response of any status and after a
     * failure.
     */
    public void requestNewTimeLines(String info_id,int page, int size, final String flag){
        mModel.getIndustryTimeLines(info_id,page,size,flag).enqueue(new ParsedObjectResponseCallBack<IndexHomeBean>() {
            @Override
            protected void onParsed(IndexHomeBean indexHomeBean) {
                if(indexHomeBean.getStatus_code()==0){
                    IndexHomeItemBean homeItemBean = indexHomeBean.getData();
                    if(flag.equals("up")){
                        if (homeItemBean.isShowHeadCount()){
                            mView.showHeadData(homeItemBean.getNews()+"篇新内容");
                        }else {
                            mView.showHeadData("已经是新内容");
                        }
                    }

                    mView.showInformationData( homeItemBean );
                    mView.refreshSuccess();
                }else{
                    mView.showDataError(indexHomeBean.getMessage());
                }
                mView.refreshSuccess();
            }

            @Override
            protected void onError(Throwable t, String error) {

                // A failure also switches the view to its no-network state before ending the
                // refresh.
                Log.d("devtag", "onError");
                mView.showDataError( error );
                mView.noNetWork();
                mView.refreshSuccess();

            }
        });
    }
    public void getTagData(final String tag_id,String tag, int page, int size){
        // The model receives tag and a fixed 1 ahead of page and size; tag_id is never sent and
        // only labels the result passed to showIndustryTagData.
        mModel.getIndustryTagData(tag,1,page,size).enqueue(new ParsedObjectResponseCallBack<TagContentHomeBean>() {
            @Override
            protected void onParsed(TagContentHomeBean tagContentBean) {
                // Runs before the status check, so it fires for every parsed response, but onError
                // does not call it.
                mView.refreshSuccess();
                if(tagContentBean.getStatus_code()==0){
                    mView.showIndustryTagData(tag_id,tagContentBean.getData());
                }else{
                    mView.showDataError(tagContentBean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable t, String error) {
                mView.showDataError(error);
            }
        });
    }
}
