/*
 * Connects BusinessCooperationFragment to its layout. Each field is looked up by id and cast to
 * its type. The area code and submit views also get click listeners that call setSelectAreaCode
 * and btnSubmit. unbind reverses this, nulling the fragment's fields and removing both listeners.
 */
package com.quarefen.app.view.home.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.IndustrySelectTypeView;

public class BusinessCooperationFragment_ViewBinding implements Unbinder {
  private BusinessCooperationFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view in the constructor.
   */
  private View tvAreaCodeView;

  private View tvSubmitBtnView;

  public BusinessCooperationFragment_ViewBinding(final BusinessCooperationFragment target,
      View source) {
    this.target = target;

    View view;
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.llProjectDesc = Utils.findRequiredViewAsType(source, R.id.ll_project_desc, "field 'llProjectDesc'", LinearLayout.class);
    target.etProjectDesc = Utils.findRequiredViewAsType(source, R.id.et_project_desc, "field 'etProjectDesc'", EditText.class);
    target.tvDescCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'tvDescCount'", TextView.class);
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    // findRequiredView and castView are split so the same view can be both a field and a click
    // source. Either call fails at once if the id is missing or the view type differs.
    view = Utils.findRequiredView(source, R.id.tv_area_code, "field 'tvAreaCode' and method 'setSelectAreaCode'");
    target.tvAreaCode = Utils.castView(view, R.id.tv_area_code, "field 'tvAreaCode'", TextView.class);
    tvAreaCodeView = view;
    // DebouncingOnClickListener suppresses bursts of repeated clicks before calling into the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSelectAreaCode();
      }
    });
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", EditText.class);
    target.etApplePhone = Utils.findRequiredViewAsType(source, R.id.et_apply_phone, "field 'etApplePhone'", EditText.class);
    target.etApplyEmail = Utils.findRequiredViewAsType(source, R.id.et_apply_email, "field 'etApplyEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_btn, "field 'tvSubmitBtn' and method 'btnSubmit'");
    target.tvSubmitBtn = Utils.castView(view, R.id.tv_submit_btn, "field 'tvSubmitBtn'", TextView.class);
    tvSubmitBtnView = view;
    // The submit button is wired the same way and calls btnSubmit, which validates and sends the
    // form.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSubmit();
      }
    });
    target.selectTypeView = Utils.findRequiredViewAsType(source, R.id.view_select_type, "field 'selectTypeView'", IndustrySelectTypeView.class);
  }

  @Override
  public void unbind() {
    BusinessCooperationFragment target = this.target;
    // A second unbind throws, because target is cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCompanyName = null;
    target.llProjectDesc = null;
    target.etProjectDesc = null;
    target.tvDescCount = null;
    target.ll_phone = null;
    target.tvAreaCode = null;
    target.etContactName = null;
    target.etApplePhone = null;
    target.etApplyEmail = null;
    target.tvSubmitBtn = null;
    target.selectTypeView = null;

    // Listeners are removed so these views no longer hold a reference back to the fragment.
    tvAreaCodeView.setOnClickListener(null);
    tvAreaCodeView = null;
    tvSubmitBtnView.setOnClickListener(null);
    tvSubmitBtnView = null;
  }
}
