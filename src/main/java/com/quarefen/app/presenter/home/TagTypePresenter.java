/*
 * Loads tag content lists of four kinds and sends zan requests, passing the results to the view.
 * requestData sends the same model query for every type and only chooses which callback field
 * receives the answer. Each callback unwraps its bean's list into showTypeData or passes the error
 * text to showDataError. The callbacks are fields created once per presenter, so repeated requests
 * of one type share one callback instance. zan builds a new callback on each call so it can carry
 * the list position into the result.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.model.home.TagCoinBean;
import com.quarefen.app.model.home.TagExchangeBean;
import com.quarefen.app.model.home.TagLiveBean;
import com.quarefen.app.model.home.TagTopicBean;
import com.quarefen.app.model.quick.ZanBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.TagTypeContract.ITagTypeModel;
import com.quarefen.app.presenter.contract.TagTypeContract.ITagTypeView;

import javax.inject.Inject;

public class TagTypePresenter extends BasePresenter<ITagTypeModel , ITagTypeView>{

    /**
     * Type codes for requestData; each one selects the bean class the response is parsed into.
     */
    public static final int TYPE_NEWS = 1;
    public static final int TYPE_LIVES = 2;
    public static final int TYPE_COIN = 3;
    public static final int TYPE_EXCHANGE = 4;

    @Inject
    public TagTypePresenter(ITagTypeModel iTagModel, ITagTypeView iTagTypeView) {
        super(iTagModel,iTagTypeView);
    }

    public void requestData(int type,int tagId,String tagPhrase,int start_id,int ascmore,String token){
        // A type outside 1 to 4 matches no case, so no request is sent and the view hears nothing;
        // type 3, for example, is parsed into TagCoinBean by coinCallBack.
        switch (type){
            case TYPE_NEWS:
                 mModel.getTagDataByType(tagId,tagPhrase,start_id,ascmore,token).enqueue(topicCallBack);
                 break;
            case TYPE_LIVES:
                 mModel.getTagDataByType(tagId,tagPhrase,start_id,ascmore,token).enqueue(liveCallBack);
                 break;
            case TYPE_COIN:
                 mModel.getTagDataByType(tagId,tagPhrase,start_id,ascmore,token).enqueue(coinCallBack);
                 break;
            case TYPE_EXCHANGE:
                 mModel.getTagDataByType(tagId,tagPhrase,start_id,ascmore,token).enqueue(exchangeCallBack);
                 break;

        }
    }

    /**
     * The anonymous class reads mView when the callback fires, not when the field is initialized.
     */
    private ParsedObjectResponseCallBack<TagTopicBean> topicCallBack = new ParsedObjectResponseCallBack<TagTopicBean>() {
        @Override
        protected void onParsed(TagTopicBean tagTopicBean) {
            mView.showTypeData(tagTopicBean.getList());
        }

        @Override
        protected void onError(Throwable e, String error_msg) {
            mView.showDataError(error_msg);
        }
    };
    private ParsedObjectResponseCallBack<TagLiveBean> liveCallBack = new ParsedObjectResponseCallBack<TagLiveBean>() {
        @Override
        protected void onParsed(TagLiveBean tagLiveBean) {
            mView.showTypeData(tagLiveBean.getList());
        }

        @Override
        protected void onError(Throwable e, String error_msg) {
            mView.showDataError(error_msg);
        }
    };
    private ParsedObjectResponseCallBack<TagCoinBean> coinCallBack = new ParsedObjectResponseCallBack<TagCoinBean>() {
        @Override
        protected void onParsed(TagCoinBean tagCoinBean) {
            mView.showTypeData(tagCoinBean.getList());
        }

        @Override
        protected void onError(Throwable e, String error_msg) {
            mView.showDataError(error_msg);
        }
    };
    private ParsedObjectResponseCallBack<TagExchangeBean> exchangeCallBack = new ParsedObjectResponseCallBack<TagExchangeBean>() {
        @Override
        protected void onParsed(TagExchangeBean tagExchangeBean) {
            mView.showTypeData(tagExchangeBean.getList());
        }

        @Override
        protected void onError(Throwable e, String error_msg) {
            mView.showDataError(error_msg);
        }
    };

    /**
     * position is never sent to the server; the callback captures it and writes it into the
     * ZanBean before zanSuccess, so the view receives the row index together with the result.
     */
    public void zan(int type,String id,int position,String token){
        mModel.zan(type,id,token).enqueue(new ParsedObjectResponseCallBack<ZanBean>() {
            @Override
            protected void onError(Throwable e, String error_msg) {
                mView.zanError(error_msg);
            }

            @Override
            protected void onParsed(ZanBean zanBean) {
                zanBean.setPosition(position);
                mView.zanSuccess(zanBean);
            }
        });
    }
}
