/*
 * Binds each field of SubmitProjectFragment to its view in the inflated layout by id, and wires
 * the area code and submit views to setSelectAreaCode and btnSubmit. The constructor needs the
 * fragment's view to exist already. unbind reverses the work by clearing the fields and removing
 * the two click listeners.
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
import com.quarefen.app.view.widget.MyGridView;

public class SubmitProjectFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; setting it to null marks the binding as cleared.
   */
  private SubmitProjectFragment target;

  /**
   * The two clickable views are kept only so that unbind can remove their listeners.
   */
  private View tvAreaCodeView;

  private View tvSubmitBtnView;

  public SubmitProjectFragment_ViewBinding(final SubmitProjectFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing from the layout or the view has
    // a different type, and the error message names the field.
    target.etProjectName = Utils.findRequiredViewAsType(source, R.id.et_project_name, "field 'etProjectName'", EditText.class);
    target.llProjectDesc = Utils.findRequiredViewAsType(source, R.id.ll_project_desc, "field 'llProjectDesc'", LinearLayout.class);
    target.etProjectDesc = Utils.findRequiredViewAsType(source, R.id.et_project_desc, "field 'etProjectDesc'", EditText.class);
    target.tvDescCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'tvDescCount'", TextView.class);
    target.etProjectLink = Utils.findRequiredViewAsType(source, R.id.et_project_link, "field 'etProjectLink'", EditText.class);
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    // One lookup serves both as the tvAreaCode field and as the source of the click that calls
    // setSelectAreaCode.
    view = Utils.findRequiredView(source, R.id.tv_area_code, "field 'tvAreaCode' and method 'setSelectAreaCode'");
    target.tvAreaCode = Utils.castView(view, R.id.tv_area_code, "field 'tvAreaCode'", TextView.class);
    tvAreaCodeView = view;
    // DebouncingOnClickListener ignores a rapid repeat click, so a quick double tap here calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSelectAreaCode();
      }
    });
    target.etApplePhone = Utils.findRequiredViewAsType(source, R.id.et_apply_phone, "field 'etApplePhone'", EditText.class);
    target.etApplyWx = Utils.findRequiredViewAsType(source, R.id.et_apply_wx, "field 'etApplyWx'", EditText.class);
    target.llUpload = Utils.findRequiredViewAsType(source, R.id.ll_upload_img, "field 'llUpload'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_btn, "field 'tvSubmitBtn' and method 'btnSubmit'");
    target.tvSubmitBtn = Utils.castView(view, R.id.tv_submit_btn, "field 'tvSubmitBtn'", TextView.class);
    tvSubmitBtnView = view;
    // The submit click is wired the same way, guarding btnSubmit against a rapid repeat tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSubmit();
      }
    });
    target.imgGrid = Utils.findRequiredViewAsType(source, R.id.select_img_grid, "field 'imgGrid'", MyGridView.class);
  }

  @Override
  public void unbind() {
    SubmitProjectFragment target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etProjectName = null;
    target.llProjectDesc = null;
    target.etProjectDesc = null;
    target.tvDescCount = null;
    target.etProjectLink = null;
    target.ll_phone = null;
    target.tvAreaCode = null;
    target.etApplePhone = null;
    target.etApplyWx = null;
    target.llUpload = null;
    target.tvSubmitBtn = null;
    target.imgGrid = null;

    // Removing the listeners drops the views' references to the fragment, which the anonymous
    // listeners held.
    tvAreaCodeView.setOnClickListener(null);
    tvAreaCodeView = null;
    tvSubmitBtnView.setOnClickListener(null);
    tvSubmitBtnView = null;
  }
}
