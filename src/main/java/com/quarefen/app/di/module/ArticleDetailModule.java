/*
 * Supplies the article-detail screen's view and model to Dagger; the view is the single instance
 * handed to the constructor.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.ArticleDetailModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ArticleDetailContract;

import dagger.Provides;

@dagger.Module
public class ArticleDetailModule {

    private ArticleDetailContract.IArticleDetailView mView;

    public ArticleDetailModule(ArticleDetailContract.IArticleDetailView mView) {
        this.mView = mView;
    }

    @Provides
    public ArticleDetailContract.IArticleDetailView provideView(){
        return mView;
    }

    @Provides
    public ArticleDetailContract.IArticleDetailModel provideModel(ServiceApi api){
        return new ArticleDetailModel(api);
    }
}
