/*
 * Presenter for a project topic content fragment: it loads module data, related tag content and
 * flash items, and hands each result to the view. Each request is enqueued with one of seven
 * callback fields that are created with the presenter and reused by every later call of that kind.
 * The callback fixes both the response bean type and the view method that receives the data. On
 * success and on onError a callback calls refreshSuccess first. A non-zero status_code produces no
 * view call at all.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.model.home.AssociatedTagHomeBean;
import com.quarefen.app.model.home.ProjectModuleListHomeBean;
import com.quarefen.app.model.home.ProjectModuleProjectHomeBean;
import com.quarefen.app.model.home.ProjectModuleQuickHomeBean;
import com.quarefen.app.model.home.ProjectModuleTimeHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.ProjectContentContract;

import javax.inject.Inject;

/**
 * 项目专题内容fragment Presenter
 */
public class ProjectContentPresenter extends BasePresenter<ProjectContentContract.IProjectContentModel,ProjectContentContract.IProjectContentView> {


    /**
     * Module type codes compared with moduleType. getZhuantiModuleData branches only on TYPE_LIST,
     * TYPE_TIME, TYPE_PROJECT, TYPE_EVENT and TYPE_CHARACTER.
     */
    private static final int TYPE_LIST = 1;//最新。
    private static final int TYPE_TIME = 2;//时间轴
    private static final int TYPE_IMG = 3;//图表
    private static final int TYPE_COIN = 4;//币种行情
    private static final int TYPE_PROJECT= 5;//相关项目
    private static final int TYPE_AD= 6;//广告
    private static final int TYPE_TAG= 7;//话题
    private static final int TYPE_CHARACTER= 8;//人物
    private static final int TYPE_EVENT= 9;// 事件
    private static final int TYPE_QUICK= 10;// 快讯


    @Inject
    public ProjectContentPresenter(ProjectContentContract.IProjectContentModel model, ProjectContentContract.IProjectContentView view) {
        super(model, view);
    }

    //动态模块的类型 ' 1动态列表；2时间轴；5相关项目；8人物；9事件
    public void getZhuantiModuleData(int moduleId,int moduleType, int page,int pageSize) {
        // Every branch sends the same request, and only the callback differs. For example,
        // moduleType 2 parses ProjectModuleTimeHomeBean and reaches showTimeData, while 9 parses
        // the same bean type but reaches showEventData. Any other value, such as 3, sends no
        // request, so the view gets no refreshSuccess or data call.
        if (moduleType==TYPE_LIST){
            mModel.getModuleData(moduleId,moduleType,page,pageSize).enqueue(newsCallBack);
        }else if (moduleType==TYPE_TIME){
            mModel.getModuleData(moduleId,moduleType,page,pageSize).enqueue(timeCallBack);
        }else if (moduleType==TYPE_PROJECT){
            mModel.getModuleData(moduleId,moduleType,page,pageSize).enqueue(projectCallBack);
        }else if (moduleType==TYPE_EVENT){
            mModel.getModuleData(moduleId,moduleType,page,pageSize).enqueue(eventCallBack);
        }else if (moduleType==TYPE_CHARACTER){
            mModel.getModuleData(moduleId,moduleType,page,pageSize).enqueue(characterCallBack);
        }
    }

    /**
     * mView is read when a response arrives, not when this field is initialised, so creating the
     * callbacks during construction works. A status_code other than 0 falls through silently here,
     * without refreshSuccess or showError.
     */
    private ParsedObjectResponseCallBack<ProjectModuleListHomeBean> newsCallBack = new ParsedObjectResponseCallBack<ProjectModuleListHomeBean>() {
        @Override
        protected void onParsed(ProjectModuleListHomeBean bean) {
            if (bean.getStatus_code() == 0){
                mView.refreshSuccess();
                mView.showListData(bean.getData());
            }
        }

        @Override
        protected void onError(Throwable e, String errorMessage) {
            mView.refreshSuccess();
            mView.showError(errorMessage);
        }
    };

    /**
     * Handles moduleType 2 and passes the parsed data to showTimeData.
     */
    private ParsedObjectResponseCallBack<ProjectModuleTimeHomeBean> timeCallBack = new ParsedObjectResponseCallBack<ProjectModuleTimeHomeBean>() {
        @Override
        protected void onParsed(ProjectModuleTimeHomeBean bean) {
            if (bean.getStatus_code() == 0){
                mView.refreshSuccess();
                mView.showTimeData(bean.getData());
            }
        }

        @Override
        protected void onError(Throwable e, String errorMessage) {
            mView.refreshSuccess();
            mView.showError(errorMessage);
        }
    };

    /**
     * Uses the same bean type as timeCallBack; only the view method differs, showEventData instead
     * of showTimeData.
     */
    private ParsedObjectResponseCallBack<ProjectModuleTimeHomeBean> eventCallBack = new ParsedObjectResponseCallBack<ProjectModuleTimeHomeBean>() {
        @Override
        protected void onParsed(ProjectModuleTimeHomeBean bean) {
            if (bean.getStatus_code() == 0){
                mView.refreshSuccess();
                mView.showEventData(bean.getData());
            }
        }

        @Override
        protected void onError(Throwable e, String errorMessage) {
            mView.refreshSuccess();
            mView.showError(errorMessage);
        }
    };

    /**
     * Handles moduleType 5 and passes the parsed data to showProjectData.
     */
    private ParsedObjectResponseCallBack<ProjectModuleProjectHomeBean> projectCallBack = new ParsedObjectResponseCallBack<ProjectModuleProjectHomeBean>() {
        @Override
        protected void onParsed(ProjectModuleProjectHomeBean bean) {
            if (bean.getStatus_code() == 0){
                mView.refreshSuccess();
                mView.showProjectData(bean.getData());
            }
        }

        @Override
        protected void onError(Throwable e, String errorMessage) {
            mView.refreshSuccess();
            mView.showError(errorMessage);
        }
    };

    /**
     * Uses the same bean type as projectCallBack, but routes the data to showCharacterData for
     * moduleType 8.
     */
    private ParsedObjectResponseCallBack<ProjectModuleProjectHomeBean> characterCallBack = new ParsedObjectResponseCallBack<ProjectModuleProjectHomeBean>() {
        @Override
        protected void onParsed(ProjectModuleProjectHomeBean bean) {
            if (bean.getStatus_code() == 0){
                mView.refreshSuccess();
                mView.showCharacterData(bean.getData());
            }
        }

        @Override
        protected void onError(Throwable e, String errorMessage) {
            mView.refreshSuccess();
            mView.showError(errorMessage);
        }
    };

    /**
     * Does not depend on moduleType; the tag name and paging values go straight to getTagContent.
     */
    public void getAssociatedTag(String motionTagName, int pageNum,int pageSize) {
        mModel.getTagContent(motionTagName,pageNum,pageSize).enqueue(tagCallBack);
    }

    /**
     * Same success and error handling as the module callbacks, with the data going to showTagData.
     */
    private ParsedObjectResponseCallBack<AssociatedTagHomeBean> tagCallBack = new ParsedObjectResponseCallBack<AssociatedTagHomeBean>() {
        @Override
        protected void onParsed(AssociatedTagHomeBean bean) {
            if (bean.getStatus_code() == 0){
                mView.refreshSuccess();
                mView.showTagData(bean.getData());
            }
        }

        @Override
        protected void onError(Throwable e, String errorMessage) {
            mView.refreshSuccess();
            mView.showError(errorMessage);
        }
    };


    /**
     * Takes the same arguments as getAssociatedTag but calls getFlash; results go through
     * quickCallBack to showQuickData.
     */
    public void getModuleFlash(String motionTagName, int pageNum,int pageSize) {
        mModel.getFlash(motionTagName,pageNum,pageSize).enqueue(quickCallBack);
    }

    private ParsedObjectResponseCallBack<ProjectModuleQuickHomeBean> quickCallBack = new ParsedObjectResponseCallBack<ProjectModuleQuickHomeBean>() {
        @Override
        protected void onParsed(ProjectModuleQuickHomeBean bean) {
            if (bean.getStatus_code() == 0){
                mView.refreshSuccess();
                mView.showQuickData(bean.getData());
            }
        }

        @Override
        protected void onError(Throwable e, String errorMessage) {
            mView.refreshSuccess();
            mView.showError(errorMessage);
        }
    };

}
