/*
 * Fills the discovery screen from three separate requests: detail data, the banner and hot
 * projects. Each request is started by its own method, keeps no state and can run in any order.
 * Each shows its data only when the body's status_code is 0, and every transport or parse failure
 * goes to the same showDataError.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.model.home.BannerHomeBean;
import com.quarefen.app.model.home.DiscoverDetailHomeBean;
import com.quarefen.app.model.home.HotProjectHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.DiscoveryContract;

import javax.inject.Inject;

public class DiscoveryPresenter extends BasePresenter<DiscoveryContract.IDiscoveryModel, DiscoveryContract.IDiscoveryView> {

    @Inject
    public DiscoveryPresenter(DiscoveryContract.IDiscoveryModel model, DiscoveryContract.IDiscoveryView view) {
        super(model, view);
    }

    public void getDiscoverData() {
        mModel.getDiscoverData().enqueue(new ParsedObjectResponseCallBack<DiscoverDetailHomeBean>() {
            @Override
            protected void onParsed(DiscoverDetailHomeBean discoverDetailHomeBean) {
                // A non-zero status_code calls nothing on the view, so the screen keeps what it
                // showed before.
                if (discoverDetailHomeBean.getStatus_code() == 0) {
                    mView.showDiscoverData(discoverDetailHomeBean.getData());
                }
            }

            @Override
            protected void onError(Throwable e, String message) {
                mView.showDataError(message);
            }
        });
    }

    public void getBannerData(){
        // Requests banner content under the fixed key "discover_banner".
        mModel.getBannerData("discover_banner").enqueue(new ParsedObjectResponseCallBack<BannerHomeBean>() {
            @Override
            protected void onParsed(BannerHomeBean bannerHomeBean) {
                if (bannerHomeBean.getStatus_code() == 0) {
                    mView.showBanner(bannerHomeBean.getData());
                }
            }

            @Override
            protected void onError(Throwable e, String message) {
                mView.showDataError(message);
            }
        });
    }

    public void getHotProject(){
        mModel.getHotProject().enqueue(new ParsedObjectResponseCallBack<HotProjectHomeBean>() {
            @Override
            protected void onParsed(HotProjectHomeBean hotProjectHomeBean) {
                if (hotProjectHomeBean.getStatus_code()==0){
                    // The view receives only the inner list of the data object, not the wrapper.
                    mView.showHotPorject(hotProjectHomeBean.getData().getList());
                }
            }

            @Override
            protected void onError(Throwable e, String message) {
                mView.showDataError(message);
            }
        });
    }
}
