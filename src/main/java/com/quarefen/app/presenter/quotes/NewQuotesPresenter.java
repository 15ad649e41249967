/*
 * Fetches the market home data and the popular-currency list for the quotes screen. It posts a
 * request body through the model and hands the result to the view. Each method enqueues its call
 * with a parsed-object callback. The callback checks for status_code 0 and otherwise sends either
 * the server message or the error text to the same failure method.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.MarketHomeBean;
import com.quarefen.app.model.quotes.PopularCurrencyHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.NewQuotesContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class NewQuotesPresenter extends BasePresenter<NewQuotesContract.INewQuotesModel, NewQuotesContract.INewQuotesView> {

    @Inject
    public NewQuotesPresenter(NewQuotesContract.INewQuotesModel model, NewQuotesContract.INewQuotesView view) {
        super(model, view);
    }

    /**
     * refreshSuccess runs only on status 0, and it runs before the data is shown. On an error or a
     * non-zero status only failure is called, and refreshSuccess is not.
     */
    public void marketHomeData(RequestBody body) {
        mModel.getMarketHomeData(body).enqueue(new ParsedObjectResponseCallBack<MarketHomeBean>() {
            @Override
            protected void onParsed(MarketHomeBean bean) {
                if (bean.getStatus_code() == 0) {
                    mView.refreshSuccess();
                    mView.showMarketHoemData(bean.getData());
                } else {
                    mView.failure(bean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable throwable, String message) {
                mView.failure(message);
            }
        });
    }

    public void marketPopularCurrencyData(RequestBody body) {
        mModel.getMarketPopularCurrency(body).enqueue(new ParsedObjectResponseCallBack<PopularCurrencyHomeBean>() {
            @Override
            protected void onParsed(PopularCurrencyHomeBean bean) {
                if (bean.getStatus_code() == 0) {
                    // Unlike the home data, this passes on the inner list of a doubly nested data
                    // field and never calls refreshSuccess.
                    mView.showMarketPopularCurrency(bean.getData().getData());
                } else {
                    mView.failure(bean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable throwable, String message) {
                mView.failure(message);
            }
        });
    }

}
