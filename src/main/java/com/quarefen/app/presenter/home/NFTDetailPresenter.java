/*
 * Loads the details of a single NFT by id and hands them to the view. Unlike the list presenters,
 * it never calls refreshSuccess. A success status shows the detail, while a non-zero status and a
 * failed request both go to showDataError.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.model.nft.NFTDetailHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.NFTDetailContract;

import javax.inject.Inject;

public class NFTDetailPresenter extends BasePresenter<NFTDetailContract.INFTDetailModel, NFTDetailContract.INFTDetailView> {

    @Inject
    public NFTDetailPresenter(NFTDetailContract.INFTDetailModel model, NFTDetailContract.INFTDetailView view) {
        super(model, view);
    }

    /**
     * id is forwarded to the model unchanged, and the Call is enqueued without being added to
     * callList.
     */
    public void getNFTDetail(int id) {
        mModel.getNFTDetail(id).enqueue(new ParsedObjectResponseCallBack<NFTDetailHomeBean>() {
            @Override
            protected void onParsed(NFTDetailHomeBean returnValue) {
                // Only status_code 0 counts as success, and the detail object is passed on exactly
                // as returned.
                if (returnValue.getStatus_code() == 0) {
                    mView.showNFTDetail(returnValue.getData());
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
