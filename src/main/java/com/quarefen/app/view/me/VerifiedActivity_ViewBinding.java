/*
 * Looks up the activity's views by resource id, stores them in the activity's fields, and sends
 * clicks on nine of them to the activity's single onViewClicked method. Those nine clickable views
 * are also kept in this object's own fields so that unbind can detach their listeners later. The
 * constructor does all of the binding in one pass, in layout-id order. unbind then clears the
 * activity's fields and the listeners, and it may run only once: the cleared target reference is
 * what marks the bindings as gone.
 */
package com.quarefen.app.view.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class VerifiedActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled at the start of unbind; a null value here is how unbind
     * detects a repeated call.
     */
    private VerifiedActivity target;

    /**
     * These nine fields hold the raw clickable views and are written only in the constructor, so
     * unbind can remove exactly the listeners that were attached.
     */
    private View view2131297422;
    private View view2131297337;
    private View view2131297436;
    private View view2131299074;
    private View view2131298404;
    private View view2131298453;
    private View view2131298432;
    private View view2131298060;
    private View view2131297441;

    public VerifiedActivity_ViewBinding(VerifiedActivity target) {
        // The decor view is the root of the whole window, so every id set by setContentView can be
        // found from it; this must run after setContentView or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every id below must exist in source with a matching view type, or the lookup throws partway
     * through and leaves the fields assigned before that point set.
     */
    public VerifiedActivity_ViewBinding(final VerifiedActivity target, View source) {
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'iv_back'", ImageView.class);
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'tv_title_name'", TextView.class);
        // Reused for each clickable view, because those need the raw View both for the cast into
        // the field and for attaching and storing the listener.
        View view;
        // The description string only feeds the error message when the id is missing; the cast on
        // the next line checks the type separately.
        view = Utils.findRequiredView(source, R.id.ll_personal, "field 'llPersonal' and method 'onViewClicked'");
        target.llPersonal = Utils.castView(view, R.id.ll_personal, "field 'llPersonal'", LinearLayout.class);
        view2131297422 = view;
        // The anonymous listener captures the final target, so each click reaches the activity;
        // all nine listeners call the same method, which has to tell the views apart by
        // p0.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_company, "field 'llCompany' and method 'onViewClicked'");
        target.llCompany = Utils.castView(view, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
        view2131297337 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_project, "field 'llProject' and method 'onViewClicked'");
        target.llProject = Utils.castView(view, R.id.ll_project, "field 'llProject'", LinearLayout.class);
        view2131297436 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivStatus1 = Utils.findRequiredViewAsType(source, R.id.iv_status1, "field 'ivStatus1'", ImageView.class);
        target.ivStatus2 = Utils.findRequiredViewAsType(source, R.id.iv_status2, "field 'ivStatus2'", ImageView.class);
        target.ivStatus3 = Utils.findRequiredViewAsType(source, R.id.iv_status3, "field 'ivStatus3'", ImageView.class);
        target.ivStatus4 = Utils.findRequiredViewAsType(source, R.id.iv_status4, "field 'ivStatus4'", ImageView.class);
        // The field names differ from their ids here: ll_verified is the view with id
        // ll_un_verified and ll_result is view_verified_status, so a layout change must keep these
        // ids.
        target.ll_verified = Utils.findRequiredViewAsType(source, R.id.ll_un_verified, "field 'll_verified'", LinearLayout.class);
        target.ll_result = Utils.findRequiredViewAsType(source, R.id.view_verified_status, "field 'll_result'", LinearLayout.class);
        target.ll_apply_column = Utils.findRequiredViewAsType(source, R.id.view_apply_column_status, "field 'll_apply_column'", LinearLayout.class);
        target.ll_personal_apply = Utils.findRequiredViewAsType(source, R.id.ll_personal_apply, "field 'll_personal_apply'", LinearLayout.class);
        target.ll_company_apply = Utils.findRequiredViewAsType(source, R.id.ll_company_apply, "field 'll_company_apply'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_submit_btn, "field 'tv_submit_btn' and method 'onViewClicked'");
        target.tv_submit_btn = Utils.castView(view, R.id.tv_submit_btn, "field 'tv_submit_btn'", TextView.class);
        view2131299074 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target. tv_timer_remind = Utils.findRequiredViewAsType(source, R.id.tv_timer_remind, "field 'tv_timer_remind'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_action_btn, "field 'tv_action_btn' and method 'onViewClicked'");
        target.tv_action_btn = Utils.castView(view, R.id.tv_action_btn, "field 'tv_action_btn'", TextView.class);
        view2131298404 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back_btn, "field 'tv_back_btn' and method 'onViewClicked'");
        target.tv_back_btn = Utils.castView(view, R.id.tv_back_btn, "field 'tv_back_btn'", TextView.class);
        view2131298453 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The text inputs get no listeners; the activity reads them directly, and unbind only
        // nulls these fields.
        target.et_apply_wx = Utils.findRequiredViewAsType(source, R.id.et_apply_wx, "field 'et_apply_wx'", EditText.class);
        target.et_apply_company = Utils.findRequiredViewAsType(source, R.id.et_apply_company, "field 'et_apply_company'", EditText.class);
        target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", EditText.class);
        target.et_company_address = Utils.findRequiredViewAsType(source, R.id.et_company_address, "field 'et_company_address'", EditText.class);
        target.et_contact_peron = Utils.findRequiredViewAsType(source, R.id.et_contact_peron, "field 'et_contact_peron'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_area_code, "field 'tv_area_code' and method 'onViewClicked'");
        target.tv_area_code = Utils.castView(view, R.id.tv_area_code, "field 'tv_area_code'", TextView.class);
        view2131298432 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_apply_phone = Utils.findRequiredViewAsType(source, R.id.et_apply_phone, "field 'et_apply_phone'", EditText.class);
        // castView requires a RelativeLayout here, so changing the layout element's type makes
        // binding throw.
        view = Utils.findRequiredView(source, R.id.rl_type_view, "field 'rl_type_view' and method 'onViewClicked'");
        target.rl_type_view = Utils.castView(view, R.id.rl_type_view, "field 'rl_type_view'", RelativeLayout.class);
        view2131298060 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_type_hint = Utils.findRequiredViewAsType(source, R.id.tv_type_hint, "field 'tv_type_hint'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_prove, "field 'll_prove' and method 'onViewClicked'");
        target.ll_prove = Utils.castView(view, R.id.ll_prove, "field 'll_prove'", LinearLayout.class);
        view2131297441 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_creative_prove = Utils.findRequiredViewAsType(source, R.id.et_creative_prove, "field 'et_creative_prove'", EditText.class);
    }

    @Override
    public void unbind() {
        // The local copy keeps the activity reachable for the clearing below after the field
        // itself is nulled.
        VerifiedActivity target = this.target;
        if (target == null) {
            // A second unbind fails here because the first call already nulled the target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference before anything else means any later call stops at the check
        // above.
        this.target = null;

        // After this, every view field on the activity reads null, so activity code running after
        // unbind must not touch them.
        target.iv_back = null;
        target.tv_title_name = null;
        target.llPersonal = null;
        target.llCompany = null;
        target.llProject = null;
        target.ivStatus1 = null;
        target.ivStatus2 = null;
        target.ivStatus3 = null;
        target.ivStatus4 = null;
        target.ll_verified = null;
        target.ll_result = null;
        target.ll_apply_column = null;
        target.ll_personal_apply = null;
        target.ll_company_apply = null;
        target.tv_submit_btn = null;
        target.iv_status = null;
        target.tv_status = null;
        target.tv_timer_remind = null;
        target.tv_action_btn = null;
        target.tv_back_btn = null;
        target.et_apply_wx = null;
        target.et_apply_company = null;
        target.et_company_name = null;
        target.et_company_address = null;
        target.et_contact_peron = null;
        target.tv_area_code = null;
        target.et_apply_phone = null;
        target.rl_type_view = null;
        target.tv_type_hint = null;
        target.tv_type = null;
        target.ll_prove = null;
        target.et_creative_prove = null;

        // Each listener holds the activity through its captured target, so detaching it breaks the
        // link from the view back to the activity before the stored view is dropped.
        view2131297422.setOnClickListener(null);
        view2131297422 = null;
        view2131297337.setOnClickListener(null);
        view2131297337 = null;
        view2131297436.setOnClickListener(null);
        view2131297436 = null;
        view2131299074.setOnClickListener(null);
        view2131299074 = null;
        view2131298404.setOnClickListener(null);
        view2131298404 = null;
        view2131298453.setOnClickListener(null);
        view2131298453 = null;
        view2131298432.setOnClickListener(null);
        view2131298432 = null;
        view2131298060.setOnClickListener(null);
        view2131298060 = null;
        view2131297441.setOnClickListener(null);
        view2131297441 = null;
    }
}
