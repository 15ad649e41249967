/*
 * Loads one page of projects for a discovery category with the given sort and type, and passes the
 * project list or an error message to the view.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.model.home.HotProjectHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.DiscoveryProjectTypeContract;

import javax.inject.Inject;

public class DiscoveryProjectTypePresenter extends BasePresenter<DiscoveryProjectTypeContract.IDiscoveryProjectTypeModel, DiscoveryProjectTypeContract.IDiscoveryProjectTypeView> {

    @Inject
    public DiscoveryProjectTypePresenter(DiscoveryProjectTypeContract.IDiscoveryProjectTypeModel model, DiscoveryProjectTypeContract.IDiscoveryProjectTypeView view) {
        super(model, view);
    }

    /**
     * All four arguments go to the model in the order they arrive.
     */
    public void getProjectData(int typeId, int sort, int type, int page) {
        mModel.getProjectData(typeId, sort, type, page).enqueue(new ParsedObjectResponseCallBack<HotProjectHomeBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                mView.showDataError(message);
            }

            @Override
            protected void onParsed(HotProjectHomeBean hotProjectHomeBean) {
                // refreshSuccess is called before the status check, so it runs whether or not
                // status_code is 0.
                mView.refreshSuccess();
                if (hotProjectHomeBean.getStatus_code() == 0) {
                    // Only the inner list of the data object is shown, not the wrapper.
                    mView.showProjectData(hotProjectHomeBean.getData().getList());
                }else {
                    mView.showDataError(hotProjectHomeBean.getMessage());
                }
            }
        });
    }
}
