/*
 * Serves the NFT module list screen with four requests: paged digital collections, calendar by
 * time, platform settings and lives. Each request enqueues a model Call with a
 * ParsedObjectResponseCallBack that calls refreshSuccess first on every outcome, then shows either
 * the data or an error message. None of these calls is added to the inherited callList.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.model.nft.NFTCalendarHomeBean;
import com.quarefen.app.model.nft.NFTDigitalCollectionHomeBean;
import com.quarefen.app.model.nft.NFTLivesHomeBean;
import com.quarefen.app.model.nft.NFTSettingDataBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.NFTMoudleListContract;

import javax.inject.Inject;

public class NFTMoudleListPresenter extends BasePresenter<NFTMoudleListContract.INFTMoudleListModel, NFTMoudleListContract.INFTMoudleListView> {

    @Inject
    public NFTMoudleListPresenter(NFTMoudleListContract.INFTMoudleListModel model, NFTMoudleListContract.INFTMoudleListView view) {
        super(model, view);
    }

    /**
     * page and pageSize come from the caller and are passed on unchanged, so paging is left to the
     * view; NFTHomePresenter fixes these values at 1 and 6.
     */
    public void getDigitalCollectionData(int page, int pageSize) {
        mModel.getNFTCollection(page, pageSize).enqueue(new ParsedObjectResponseCallBack<NFTDigitalCollectionHomeBean>() {
            @Override
            protected void onParsed(NFTDigitalCollectionHomeBean returnValue) {
                mView.refreshSuccess();
                if (returnValue.getStatus_code() == 0) {
                    // The list is read from within the data object, so a status 0 reply must
                    // include data.
                    mView.showDigitalCollection(returnValue.getData().getList());
                } else {
                    mView.showDataError(returnValue.getMessage());
                }
            }

            @Override
            protected void onError(Throwable t, String errorMessage) {
                mView.refreshSuccess();
                mView.showDataError(errorMessage);
            }
        });
    }

    /**
     * time reaches getNFTCalendar unchanged; on status 0 the calendar data is shown as returned.
     */
    public void getCalendarData(long time) {
        mModel.getNFTCalendar(time).enqueue(new ParsedObjectResponseCallBack<NFTCalendarHomeBean>() {
            @Override
            protected void onParsed(NFTCalendarHomeBean returnValue) {
                mView.refreshSuccess();
                if (returnValue.getStatus_code() == 0) {
                    mView.showCalendar(returnValue.getData());
                } else {
                    mView.showDataError(returnValue.getMessage());
                }
            }

            @Override
            protected void onError(Throwable t, String errorMessage) {
                mView.refreshSuccess();
                mView.showDataError(errorMessage);
            }
        });
    }

    public void getPlatformData() {
        mModel.getNFTSetting().enqueue(new ParsedObjectResponseCallBack<NFTSettingDataBean>() {
            @Override
            protected void onParsed(NFTSettingDataBean returnValue) {
                // Unlike NFTHomePresenter.getPlatformData, this version also ends the refresh
                // state before checking the status.
                mView.refreshSuccess();
                if (returnValue.getStatus_code() == 0) {
                    // Only display_platform is taken from the settings; the rest of the data
                    // object is ignored here.
                    mView.showPlatformData(returnValue.getData().getDisplay_platform());
                } else {
                    mView.showDataError(returnValue.getMessage());
                }
            }

            @Override
            protected void onError(Throwable t, String errorMessage) {
                mView.refreshSuccess();
                mView.showDataError(errorMessage);
            }
        });
    }

    public void getLivesData() {
        mModel.getNFTLives().enqueue(new ParsedObjectResponseCallBack<NFTLivesHomeBean>() {
            @Override
            protected void onParsed(NFTLivesHomeBean returnValue) {
                // Lives loading ends the refresh state here as well, while the home presenter's
                // version does not.
                mView.refreshSuccess();
                if (returnValue.getStatus_code() == 0) {
                    mView.showLives(returnValue.getData());
                } else {
                    mView.showDataError(returnValue.getMessage());
                }
            }

            @Override
            protected void onError(Throwable t, String errorMessage) {
                // The error path uses the same order as every other handler in this class: the
                // refresh ends first, then the message is shown.
                mView.refreshSuccess();
                mView.showDataError(errorMessage);
            }
        });
    }
}
