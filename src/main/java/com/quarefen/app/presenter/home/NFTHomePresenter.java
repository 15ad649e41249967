/*
 * Drives the NFT home screen through six independent requests made through the model. Each request
 * has its own ParsedObjectResponseCallBack, which forwards the result to a matching view method.
 * The requests share no state, can be issued in any order, and their replies can arrive in any
 * order. Recommendations, collections and calendar end the view's refresh state on both success
 * and failure, while guide, platform settings and lives never touch it.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.model.home.BannerHomeBean;
import com.quarefen.app.model.nft.NFTCalendarHomeBean;
import com.quarefen.app.model.nft.NFTDigitalCollectionHomeBean;
import com.quarefen.app.model.nft.NFTLivesHomeBean;
import com.quarefen.app.model.nft.NFTRecommendDataBean;
import com.quarefen.app.model.nft.NFTSettingDataBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.NFTHomeContract;

import javax.inject.Inject;

public class NFTHomePresenter extends BasePresenter<NFTHomeContract.INFTHomeModel, NFTHomeContract.INFTHomeView> {
    @Inject
    public NFTHomePresenter(NFTHomeContract.INFTHomeModel iNFTHomeModel, NFTHomeContract.INFTHomeView iNFTHomeView) {
        super(iNFTHomeModel, iNFTHomeView);
    }

    /**
     * When the status is 0, the recommendation data is shown as returned. refreshSuccess runs
     * before the status check, so the refresh ends on either branch.
     */
    public void getRecommed() {
        mModel.getNFTRecommend().enqueue(new ParsedObjectResponseCallBack<NFTRecommendDataBean>() {
            @Override
            protected void onParsed(NFTRecommendDataBean returnValue) {
                mView.refreshSuccess();
                if (returnValue.getStatus_code() == 0) {
                    mView.showNFTRecommendData(returnValue.getData());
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

    public void getDigitalCollection() {
        // The home screen always asks for page 1 with 6 items, a fixed preview rather than a paged
        // list.
        mModel.getNFTCollection(1, 6).enqueue(new ParsedObjectResponseCallBack<NFTDigitalCollectionHomeBean>() {
            @Override
            protected void onParsed(NFTDigitalCollectionHomeBean returnValue) {
                mView.refreshSuccess();
                if (returnValue.getStatus_code() == 0) {
                    // On success the list is read from inside the data object, so a success reply
                    // must carry data.
                    mView.showDigitalCollection(returnValue.getData().getList());
                } else {
                    mView.showDataError(returnValue.getMessage());
                }
            }

            @Override
            protected void onError(Throwable t, String errorMessage) {
                // Here the error is shown before refreshSuccess, the reverse of the order used in
                // getRecommed.
                mView.showDataError(errorMessage);
                mView.refreshSuccess();
            }
        });
    }

    /**
     * time is passed to getNFTCalendar as a long, unconverted; its unit is whatever the model
     * expects.
     */
    public void getCalendar(long time) {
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
                mView.showDataError(errorMessage);
                mView.refreshSuccess();
            }
        });
    }

    /**
     * category picks which guide entries to load. The reply is parsed as a BannerHomeBean, and the
     * refresh state is left alone.
     */
    public void getGuide(String category) {
        mModel.getNFTGuide(category).enqueue(new ParsedObjectResponseCallBack<BannerHomeBean>() {
            @Override
            protected void onParsed(BannerHomeBean returnValue) {
                if (returnValue.getStatus_code() == 0) {
                    mView.showGuideData(returnValue.getData());
                } else {
                    mView.showDataError(returnValue.getMessage());
                }
            }

            @Override
            protected void onError(Throwable t, String errorMessage) {
                mView.showDataError(errorMessage);
            }
        });
    }

    public void getPlatformData() {
        mModel.getNFTSetting().enqueue(new ParsedObjectResponseCallBack<NFTSettingDataBean>() {
            @Override
            protected void onParsed(NFTSettingDataBean returnValue) {
                if (returnValue.getStatus_code() == 0) {
                    // Only the display_platform field of the settings data reaches the view.
                    mView.showPlatformData(returnValue.getData().getDisplay_platform());
                } else {
                    mView.showDataError(returnValue.getMessage());
                }
            }

            @Override
            protected void onError(Throwable t, String errorMessage) {
                mView.showDataError(errorMessage);
            }
        });
    }

    /**
     * On status 0 the lives data is shown as returned. Like getGuide and getPlatformData, this
     * path never calls refreshSuccess.
     */
    public void getLivesData() {
        mModel.getNFTLives().enqueue(new ParsedObjectResponseCallBack<NFTLivesHomeBean>() {
            @Override
            protected void onParsed(NFTLivesHomeBean returnValue) {
                if (returnValue.getStatus_code() == 0) {
                    mView.showLives(returnValue.getData());
                } else {
                    mView.showDataError(returnValue.getMessage());
                }
            }

            @Override
            protected void onError(Throwable t, String errorMessage) {
                mView.showDataError(errorMessage);
            }
        });
    }
}
