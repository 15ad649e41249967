/*
 * Supplies a CommentReplyPresenter to DetailCommentReplyActivity. The Builder takes a
 * CommentReplyModule and an AppComponent, and build() refuses to proceed unless both were given.
 * On inject, the module's privodeModel provider builds a model from the AppComponent's API
 * service, the module supplies the view, and a new presenter is constructed. The presenter is then
 * placed in the activity through NewBaseActivity's members injector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.CommentReplyModule;
import com.quarefen.app.di.module.CommentReplyModule_PrivodeModelFactory;
import com.quarefen.app.di.module.CommentReplyModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.CommentReplyContract;
import com.quarefen.app.presenter.quotes.CommentReplyPresenter;
import com.quarefen.app.view.quick.DetailCommentReplyActivity;

import dagger.internal.Preconditions;

public final class DaggerCommentReplyComponent implements CommentReplyComponent {
  /**
   * Provides both the model, via privodeModel, and the view for every presenter.
   */
  private final CommentReplyModule commentReplyModule;

  private final AppComponent appComponent;

  private DaggerCommentReplyComponent(
      CommentReplyModule commentReplyModuleParam, AppComponent appComponentParam) {
    this.commentReplyModule = commentReplyModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Throws NullPointerException if the AppComponent hands back a null API service.
   */
  private CommentReplyContract.ICommentReplyModel iCommentReplyModel() {
    return CommentReplyModule_PrivodeModelFactory.privodeModel(
        commentReplyModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  /**
   * The model is built before the view is requested, and no presenter is reused across inject
   * calls.
   */
  private CommentReplyPresenter commentReplyPresenter() {
    return new CommentReplyPresenter(
        iCommentReplyModel(), CommentReplyModule_ProvideViewFactory.provideView(commentReplyModule));
  }

  @Override
  public void inject(DetailCommentReplyActivity activity) {
    injectDetailCommentReplyActivity(activity);
  }

  private DetailCommentReplyActivity injectDetailCommentReplyActivity(
      DetailCommentReplyActivity instance) {
    // Sets the presenter on the activity and returns the same activity, which inject does not use.
    NewBaseActivity_MembersInjector.injectMPresenter(instance, commentReplyPresenter());
    return instance;
  }

  public static final class Builder {
    private CommentReplyModule commentReplyModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder commentReplyModule(CommentReplyModule commentReplyModule) {
      this.commentReplyModule = Preconditions.checkNotNull(commentReplyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if commentReplyModule or appComponent was not set.
     */
    public CommentReplyComponent build() {
      Preconditions.checkBuilderRequirement(commentReplyModule, CommentReplyModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCommentReplyComponent(commentReplyModule, appComponent);
    }
  }
}
