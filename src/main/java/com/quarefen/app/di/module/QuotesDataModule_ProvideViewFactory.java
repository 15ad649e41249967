/*
 * Dagger Factory for QuotesDataContract.IQuotesDataView; get() delegates to
 * QuotesDataModule.provideView and returns the single view that module holds.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.QuotesDataContract;

import dagger.internal.Factory;

public final class QuotesDataModule_ProvideViewFactory implements Factory<QuotesDataContract.IQuotesDataView> {
  private final QuotesDataModule module;

  public QuotesDataModule_ProvideViewFactory(QuotesDataModule module) {
  
    this.module = module;
  }

  @Override

  public QuotesDataContract.IQuotesDataView get() {  
    QuotesDataContract.IQuotesDataView provided = module.provideView();
    // A null view passed to the QuotesDataModule constructor fails here with NullPointerException
    // on injection.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static wrapper around the constructor.
   */
  public static Factory<QuotesDataContract.IQuotesDataView> create(QuotesDataModule module) {  
    return new QuotesDataModule_ProvideViewFactory(module);
  }
}
