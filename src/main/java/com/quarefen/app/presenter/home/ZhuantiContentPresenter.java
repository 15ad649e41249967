/*
 * Loads the content of a Zhuanti module and its associated tags, routing each response to a
 * matching view method. getZhuantiModuleData sends one model query and also passes the type to the
 * server. The type chooses which of three callback fields parses the answer into a list, time or
 * project bean; getAssociatedTag uses a fourth callback. Each callback is a field built once, so
 * all requests of one kind share it. A parsed bean with status_code 0 triggers refreshSuccess and
 * then its show method, while a transport or parse failure triggers refreshSuccess and then
 * showError.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.model.home.AssociatedTagHomeBean;
import com.quarefen.app.model.home.ZhuanTiModuleListHomeBean;
import com.quarefen.app.model.home.ZhuanTiModuleProjectHomeBean;
import com.quarefen.app.model.home.ZhuanTiModuleTimeHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.ZhuantiContentContract.IZhuantiContentModel;
import com.quarefen.app.presenter.contract.ZhuantiContentContract.IZhuantiContentView;

import javax.inject.Inject;

public class ZhuantiContentPresenter extends BasePresenter<IZhuantiContentModel,IZhuantiContentView>{

    /**
     * These type codes are sent to the server and also drive dispatch; 3 and 4 have no constant
     * here.
     */
    public static final int TYPE_NEWS = 1;
    public static final int TYPE_TIME = 2;
    public static final int TYPE_PROJECT = 5;

    @Inject
    public ZhuantiContentPresenter(IZhuantiContentModel iZhuantiContentModel, IZhuantiContentView iZhuantiContentView) {
        super(iZhuantiContentModel,iZhuantiContentView);
    }

    public void getZhuantiModuleData(int id,int type,int start_id,int ascmore){
        // A type other than 1, 2 or 5 sends no request at all; type 3, for example, falls through
        // every branch, and the view gets no callback.
        if (type==TYPE_NEWS){
            mModel.getZhuantiModule(id,type,start_id,ascmore).enqueue(newsCallBack);
        }else if (type==TYPE_TIME){
            mModel.getZhuantiModule(id,type,start_id,ascmore).enqueue(timeCallBack);
        }else if (type==TYPE_PROJECT){
            mModel.getZhuantiModule(id,type,start_id,ascmore).enqueue(projectCallBack);
        }
    }

    private ParsedObjectResponseCallBack<ZhuanTiModuleListHomeBean> newsCallBack = new ParsedObjectResponseCallBack<ZhuanTiModuleListHomeBean>() {
        @Override
        protected void onParsed(ZhuanTiModuleListHomeBean zhuanTiModuleListHomeBean) {
            // A parsed response with a non-zero status_code makes no view call in this callback,
            // neither refreshSuccess nor showError.
            if (zhuanTiModuleListHomeBean.getStatus_code()==0){
                mView.refreshSuccess();
                mView.showListData(zhuanTiModuleListHomeBean.getData());
            }
        }

        @Override
        protected void onError(Throwable e, String error_msg) {
            // refreshSuccess runs on failure too, before the error text is shown.
            mView.refreshSuccess();
            mView.showError(error_msg);
        }
    };
    private ParsedObjectResponseCallBack<ZhuanTiModuleTimeHomeBean> timeCallBack = new ParsedObjectResponseCallBack<ZhuanTiModuleTimeHomeBean>() {
        @Override
        protected void onParsed(ZhuanTiModuleTimeHomeBean zhuanTiModuleTimeHomeBean) {
            if (zhuanTiModuleTimeHomeBean.getStatus_code()==0){
                mView.refreshSuccess();
                mView.showTimeData(zhuanTiModuleTimeHomeBean.getData());
            }
        }

        @Override
        protected void onError(Throwable e, String error_msg) {
            mView.refreshSuccess();
            mView.showError(error_msg);
        }
    };
    private ParsedObjectResponseCallBack<ZhuanTiModuleProjectHomeBean> projectCallBack = new ParsedObjectResponseCallBack<ZhuanTiModuleProjectHomeBean>() {
        @Override
        protected void onParsed(ZhuanTiModuleProjectHomeBean zhuanTiModuleProjectHomeBean) {
            if (zhuanTiModuleProjectHomeBean.getStatus_code()==0){
                mView.refreshSuccess();
                mView.showProjectData(zhuanTiModuleProjectHomeBean.getData());
            }
        }

        @Override
        protected void onError(Throwable e, String error_msg) {
            mView.refreshSuccess();
            mView.showError(error_msg);
        }
    };

    public void getAssociatedTag(String tag_name,int start_id,int ascmore){
        // tag_name, start_id and ascmore go to the model unchanged, and the shared tagCallBack
        // handles the reply.
        mModel.getZhuantiTagContent(tag_name,start_id,ascmore).enqueue(tagCallBack);
    }

    private ParsedObjectResponseCallBack<AssociatedTagHomeBean> tagCallBack = new ParsedObjectResponseCallBack<AssociatedTagHomeBean>() {
        @Override
        protected void onParsed(AssociatedTagHomeBean associatedTagHomeBean) {
            if (associatedTagHomeBean.getStatus_code()==0){
                mView.refreshSuccess();
                mView.showTagData(associatedTagHomeBean.getData());
            }
        }

        @Override
        protected void onError(Throwable e, String error_msg) {
            mView.refreshSuccess();
            mView.showError(error_msg);
        }
    };
}
