/*
 * Loads one page of coin library entries for the given page, size and coin arguments and passes
 * the parsed list to the view. Both outcomes end with refreshSuccess.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.CoinLibBean;
import com.quarefen.app.network.ParsedListResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.CoinLibraryListContract;

import java.util.List;

import javax.inject.Inject;

public class CoinLibraryListPresenter extends BasePresenter<CoinLibraryListContract.ICoinLibraryListModel, CoinLibraryListContract.ICoinLibraryListView> {
    @Inject
    public CoinLibraryListPresenter(CoinLibraryListContract.ICoinLibraryListModel coinLibraryListContractICoinLibraryListModel, CoinLibraryListContract.ICoinLibraryListView coinLibraryListContractICoinLibraryListView) {
        super(coinLibraryListContractICoinLibraryListModel, coinLibraryListContractICoinLibraryListView);
    }


    public void request(int page, int size, String coin) {
        mModel.getCoinLibraryListData(page,size,coin).enqueue(new ParsedListResponseCallBack<CoinLibBean>() {
            @Override
            protected void onError(Throwable e, String errorCode) {
                // On failure three view calls run in order: the error text, then noNetWork, then
                // refreshSuccess, so refreshSuccess runs on success and failure alike.
                mView.showDataError(errorCode);
                mView.noNetWork();
                mView.refreshSuccess();
            }

            @Override
            protected void onParsed(List<CoinLibBean> bean) {
                // There is no status check. The list from ParsedListResponseCallBack is shown as
                // is, empty or not.
                mView.showData(bean);
                mView.refreshSuccess();
            }
        });
    }
}
