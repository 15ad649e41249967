/*
 * Connects OnlyVerifiedActivity's annotated fields and click handler to the views of its layout,
 * in the form ButterKnife generates. The constructor looks up each view by ID, casts it to the
 * field's type and assigns it. The five clickable views also get a DebouncingOnClickListener that
 * forwards to onViewClicked, and they are kept in fields so that unbind can detach them. unbind
 * clears every field and listener and may be called only once.
 */
package com.quarefen.app.view.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class OnlyVerifiedActivity_ViewBinding implements Unbinder {
  private OnlyVerifiedActivity target;

  private View llPersonalView;
  private View llCompanyView;
  private View llProjectView;
  private View tvActionBtnView;
  private View tvBackBtnView;

  public OnlyVerifiedActivity_ViewBinding(OnlyVerifiedActivity target) {
    // Binds against the activity's decor view, so every ID is looked up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public OnlyVerifiedActivity_ViewBinding(final OnlyVerifiedActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the ID is missing or the view has another type; the
    // quoted description names the field in that error.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'iv_back'", ImageView.class);
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'tv_title_name'", TextView.class);
    View view;
    // Views that carry a click handler are found and cast in two steps so the raw View can be kept
    // for unbind; their description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.ll_personal, "field 'llPersonal' and method 'onViewClicked'");
    target.llPersonal = Utils.castView(view, R.id.ll_personal, "field 'llPersonal'", LinearLayout.class);
    llPersonalView = view;
    // The debouncing listener drops a second click that arrives before the main thread has handled
    // the first, so a quick double tap does not start a child screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_company, "field 'llCompany' and method 'onViewClicked'");
    target.llCompany = Utils.castView(view, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    llCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project, "field 'llProject' and method 'onViewClicked'");
    target.llProject = Utils.castView(view, R.id.ll_project, "field 'llProject'", LinearLayout.class);
    llProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivStatus1 = Utils.findRequiredViewAsType(source, R.id.iv_status1, "field 'ivStatus1'", ImageView.class);
    target.ivStatus2 = Utils.findRequiredViewAsType(source, R.id.iv_status2, "field 'ivStatus2'", ImageView.class);
    // R.id.ll_un_verified is bound to the field ll_verified, which the activity shows and hides as
    // the selection panel.
    target.ll_verified = Utils.findRequiredViewAsType(source, R.id.ll_un_verified, "field 'll_verified'", LinearLayout.class);
    target.ll_result = Utils.findRequiredViewAsType(source, R.id.view_verified_status, "field 'll_result'", LinearLayout.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_timer_remind = Utils.findRequiredViewAsType(source, R.id.tv_timer_remind, "field 'tv_timer_remind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_action_btn, "field 'tv_action_btn' and method 'onViewClicked'");
    target.tv_action_btn = Utils.castView(view, R.id.tv_action_btn, "field 'tv_action_btn'", TextView.class);
    tvActionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_btn, "field 'tv_back_btn' and method 'onViewClicked'");
    target.tv_back_btn = Utils.castView(view, R.id.tv_back_btn, "field 'tv_back_btn'", TextView.class);
    tvBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws on a second call, because the first call sets target to null. The stored views are
   * needed to remove the listeners because the target's fields are already cleared by then.
   */
  @Override
  public void unbind() {
    OnlyVerifiedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title_name = null;
    target.llPersonal = null;
    target.llCompany = null;
    target.llProject = null;
    target.ivStatus1 = null;
    target.ivStatus2 = null;
    target.ll_verified = null;
    target.ll_result = null;
    target.iv_status = null;
    target.tv_status = null;
    target.tv_timer_remind = null;
    target.tv_action_btn = null;
    target.tv_back_btn = null;

    llPersonalView.setOnClickListener(null);
    llPersonalView = null;
    llCompanyView.setOnClickListener(null);
    llCompanyView = null;
    llProjectView.setOnClickListener(null);
    llProjectView = null;
    tvActionBtnView.setOnClickListener(null);
    tvActionBtnView = null;
    tvBackBtnView.setOnClickListener(null);
    tvBackBtnView = null;
  }
}
