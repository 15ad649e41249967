/*
 * Connects CancellationAccountActivity's annotated view fields to views in a root view and later
 * clears them. The constructor looks up each view by id, checks its type and assigns it to the
 * target's field. unbind releases the target and nulls the same fields, so it may be called only
 * once per instance.
 */
package com.quarefen.app.view.me;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.quarefen.app.view.widget.LoadingButton;

public class CancellationAccountActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null value marks this binding as already cleared.
   */
  private CancellationAccountActivity target;

  /**
   * With only an activity given, the activity window's decor view serves as the root for every id
   * lookup.
   */
  public CancellationAccountActivity_ViewBinding(CancellationAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception naming the field when the id is missing under source or
   * the view has the wrong class, so the layout must contain all fifteen ids.
   */
  public CancellationAccountActivity_ViewBinding(CancellationAccountActivity target, View source) {
    this.target = target;

    target.backImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'backImageview'", ImageView.class);
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'titleTextview'", TextView.class);
    target.rl_action_1 = Utils.findRequiredViewAsType(source, R.id.rl_action_1, "field 'rl_action_1'", RelativeLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivAvatar'", CircleImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_account_nickname, "field 'tvNickname'", TextView.class);
    target.tvUid = Utils.findRequiredViewAsType(source, R.id.tv_account_uid, "field 'tvUid'", CustomDigitalTextview.class);
    target.ll_action_2 = Utils.findRequiredViewAsType(source, R.id.ll_action_2, "field 'll_action_2'", LinearLayout.class);
    target.ll_action_3 = Utils.findRequiredViewAsType(source, R.id.ll_action_3, "field 'll_action_3'", LinearLayout.class);
    target.ll_action_4 = Utils.findRequiredViewAsType(source, R.id.ll_action_4, "field 'll_action_4'", LinearLayout.class);
    target.ll_terms = Utils.findRequiredViewAsType(source, R.id.ll_terms, "field 'll_terms'", LinearLayout.class);
    target.btnAction = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'btnAction'", LoadingButton.class);
    target.btnAgree = Utils.findRequiredViewAsType(source, R.id.btn_agree, "field 'btnAgree'", CheckBox.class);
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    target.rl_input = Utils.findRequiredViewAsType(source, R.id.rl_input, "field 'rl_input'", RelativeLayout.class);
    target.edReason = Utils.findRequiredViewAsType(source, R.id.ed_reason, "field 'edReason'", EditText.class);
  }

  @Override
  public void unbind() {
    CancellationAccountActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity even though it keeps the local copy for the assignments below.
    this.target = null;

    target.backImageview = null;
    target.titleTextview = null;
    target.rl_action_1 = null;
    target.ivAvatar = null;
    target.tvNickname = null;
    target.tvUid = null;
    target.ll_action_2 = null;
    target.ll_action_3 = null;
    target.ll_action_4 = null;
    target.ll_terms = null;
    target.btnAction = null;
    target.btnAgree = null;
    target.tv_agreement = null;
    target.rl_input = null;
    target.edReason = null;
  }
}
