/*
 * Binds VerifyResultActivity's view fields to views in its layout and sends clicks from the back
 * image and the resubmit button to the activity's onViewClicked. The constructor must run after
 * the activity's content view exists, because every lookup is required and throws when its id is
 * missing. unbind undoes the work only once: it nulls each bound field, detaches both click
 * listeners and clears target, so a second call throws.
 */
package com.quarefen.app.view.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class VerifyResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which is how unbind detects a repeated
   * call.
   */
  private VerifyResultActivity target;

  /**
   * The back view is kept only so unbind can remove its click listener.
   */
  private View backView;

  /**
   * The resubmit button is kept for the same reason as backView.
   */
  private View resubmitView;

  /**
   * Searches the whole window, since the decor view is the root of everything set with
   * setContentView; the lookups fail if the layout has not been inflated yet.
   */
  @UiThread
  public VerifyResultActivity_ViewBinding(VerifyResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyResultActivity_ViewBinding(final VerifyResultActivity target, View source) {
    this.target = target;

    // Reused for the two views that need both a field and a click listener.
    View view;
    // The description string is used only in the error message thrown when the id is not found
    // under source.
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'iv_back' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws with the description if it is
    // not.
    target.iv_back = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'iv_back'", ImageView.class);
    backView = view;
    // The debouncing listener ignores a tap that arrives before the main thread has run the
    // re-enable step posted by the previous debounced click, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so one handler serves both the back image and the resubmit
        // button.
        target.onViewClicked(p0);
      }
    });
    // Each call finds the view and casts it to TextView in one step; a missing id or a wrong type
    // throws during binding rather than later.
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'tv_title_name'", TextView.class);
    target.tv_verify_title_ognize_name = Utils.findRequiredViewAsType(source, R.id.tv_verify_title_ognize_name, "field 'tv_verify_title_ognize_name'", TextView.class);
    target.tv_verify_title_institute_number = Utils.findRequiredViewAsType(source, R.id.tv_verify_title_institute_number, "field 'tv_verify_title_institute_number'", TextView.class);
    target.tv_verify_title_ognize_pic = Utils.findRequiredViewAsType(source, R.id.tv_verify_title_ognize_pic, "field 'tv_verify_title_ognize_pic'", TextView.class);
    target.tv_verify_reason = Utils.findRequiredViewAsType(source, R.id.tv_verify_reason, "field 'tv_verify_reason'", TextView.class);
    target.tv_verify_type_name = Utils.findRequiredViewAsType(source, R.id.tv_verify_type_name, "field 'tv_verify_type_name'", TextView.class);
    target.tv_verify_ognize_name = Utils.findRequiredViewAsType(source, R.id.tv_verify_ognize_name, "field 'tv_verify_ognize_name'", TextView.class);
    target.tv_verify_institute_number = Utils.findRequiredViewAsType(source, R.id.tv_verify_institute_number, "field 'tv_verify_institute_number'", TextView.class);
    target.tv_verify_ognize_pic_tag = Utils.findRequiredViewAsType(source, R.id.tv_verify_ognize_pic_tag, "field 'tv_verify_ognize_pic_tag'", TextView.class);
    target.tv_verify_operate_name = Utils.findRequiredViewAsType(source, R.id.tv_verify_operate_name, "field 'tv_verify_operate_name'", TextView.class);
    target.tv_verify_operate_id_card_number = Utils.findRequiredViewAsType(source, R.id.tv_verify_operate_id_card_number, "field 'tv_verify_operate_id_card_number'", TextView.class);
    target.tv_verify_operate_id_card_front_pic_tag = Utils.findRequiredViewAsType(source, R.id.tv_verify_operate_id_card_front_pic_tag, "field 'tv_verify_operate_id_card_front_pic_tag'", TextView.class);
    target.tv_verify_operate_id_card_back_pic_tag = Utils.findRequiredViewAsType(source, R.id.tv_verify_operate_id_card_back_pic_tag, "field 'tv_verify_operate_id_card_back_pic_tag'", TextView.class);
    target.tv_verify_title_operate_name = Utils.findRequiredViewAsType(source, R.id.tv_verify_title_operate_name, "field 'tv_verify_title_operate_name'", TextView.class);
    target.tv_verify_title_operate_id_card_number = Utils.findRequiredViewAsType(source, R.id.tv_verify_title_operate_id_card_number, "field 'tv_verify_title_operate_id_card_number'", TextView.class);
    target.tv_verify_title_operate_id_card_front_pic = Utils.findRequiredViewAsType(source, R.id.tv_verify_title_operate_id_card_front_pic, "field 'tv_verify_title_operate_id_card_front_pic'", TextView.class);
    target.tv_verify_title_operate_id_card_back_pic = Utils.findRequiredViewAsType(source, R.id.tv_verify_title_operate_id_card_back_pic, "field 'tv_verify_title_operate_id_card_back_pic'", TextView.class);
    target.tv_verify_title_operate_country = Utils.findRequiredViewAsType(source, R.id.tv_verify_title_operate_country, "field 'tv_verify_title_operate_country'", TextView.class);
    target.tv_verify_title_operate_country_name = Utils.findRequiredViewAsType(source, R.id.tv_verify_operate_country_name, "field 'tv_verify_title_operate_country_name'", TextView.class);
    // Uses the same lookup, cast and listener steps as the back image, this time for the resubmit
    // button.
    view = Utils.findRequiredView(source, R.id.btn_resubmit, "field 'btnResubmit' and method 'onViewClicked'");
    target.btnResubmit = Utils.castView(view, R.id.btn_resubmit, "field 'btnResubmit'", Button.class);
    resubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVerifyTitleHandOperateIdCardBackPic = Utils.findRequiredViewAsType(source, R.id.tv_verify_title_hand_operate_id_card_back_pic, "field 'tvVerifyTitleHandOperateIdCardBackPic'", TextView.class);
    target.tvVerifyHandOperateIdCardBackPicTag = Utils.findRequiredViewAsType(source, R.id.tv_verify_hand_operate_id_card_back_pic_tag, "field 'tvVerifyHandOperateIdCardBackPicTag'", TextView.class);
    // Fields of plain View type need no cast, so only the view's presence is checked.
    target.view_hand_tag = Utils.findRequiredView(source, R.id.view_hand_tag, "field 'view_hand_tag'");
    target.viewTypeNameTag = Utils.findRequiredView(source, R.id.view_type_name_tag, "field 'viewTypeNameTag'");
    target.viewOgnizeNameTag = Utils.findRequiredView(source, R.id.view_ognize_name_tag, "field 'viewOgnizeNameTag'");
    target.viewInstituteNumberTag = Utils.findRequiredView(source, R.id.view_institute_number_tag, "field 'viewInstituteNumberTag'");
    target.viewOgnizePicTag = Utils.findRequiredView(source, R.id.view_ognize_pic_tag, "field 'viewOgnizePicTag'");
    target.viewOperateNameTag = Utils.findRequiredView(source, R.id.view_operate_name_tag, "field 'viewOperateNameTag'");
    target.viewIdCardTag = Utils.findRequiredView(source, R.id.view_id_card_tag, "field 'viewIdCardTag'");
    target.viewCountryNameTag = Utils.findRequiredView(source, R.id.view_country_name_tag, "field 'viewCountryNameTag'");
    target.viewCardFrontTag = Utils.findRequiredView(source, R.id.view_card_front_tag, "field 'viewCardFrontTag'");
    target.viewCardBackTag = Utils.findRequiredView(source, R.id.view_card_back_tag, "field 'viewCardBackTag'");
    target.tvVerifyTitleCardTypeName = Utils.findRequiredViewAsType(source, R.id.tv_verify_title_card_type_name, "field 'tvVerifyTitleCardTypeName'", TextView.class);
    target.tvVerifyCardTypeName = Utils.findRequiredViewAsType(source, R.id.tv_verify_card_type_name, "field 'tvVerifyCardTypeName'", TextView.class);
    target.viewTypeCardTypeTag = Utils.findRequiredView(source, R.id.view_type_card_type_tag, "field 'viewTypeCardTypeTag'");
    target.tvVerifyTitleOperateCardTypeName = Utils.findRequiredViewAsType(source, R.id.tv_verify_title_operate_card_type_name, "field 'tvVerifyTitleOperateCardTypeName'", TextView.class);
    target.tvVerifyOperateCardTypeName = Utils.findRequiredViewAsType(source, R.id.tv_verify_operate_card_type_name, "field 'tvVerifyOperateCardTypeName'", TextView.class);
    // This is the last required lookup; if any earlier lookup throws, the fields bound so far stay
    // set on target and the constructor does not complete.
    target.viewOperateNameCardTypeTag = Utils.findRequiredView(source, R.id.view_operate_name_card_type_tag, "field 'viewOperateNameCardTypeTag'");
  }

  /**
   * After this returns, every bound field on the activity is null.
   */
  @Override
  @CallSuper
  public void unbind() {
    VerifyResultActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding drops its own reference to the activity, even
    // though the local copy is still used below.
    this.target = null;

    // Nulling each field lets the activity release its references to the layout's views.
    target.iv_back = null;
    target.tv_title_name = null;
    target.tv_verify_title_ognize_name = null;
    target.tv_verify_title_institute_number = null;
    target.tv_verify_title_ognize_pic = null;
    target.tv_verify_reason = null;
    target.tv_verify_type_name = null;
    target.tv_verify_ognize_name = null;
    target.tv_verify_institute_number = null;
    target.tv_verify_ognize_pic_tag = null;
    target.tv_verify_operate_name = null;
    target.tv_verify_operate_id_card_number = null;
    target.tv_verify_operate_id_card_front_pic_tag = null;
    target.tv_verify_operate_id_card_back_pic_tag = null;
    target.tv_verify_title_operate_name = null;
    target.tv_verify_title_operate_id_card_number = null;
    target.tv_verify_title_operate_id_card_front_pic = null;
    target.tv_verify_title_operate_id_card_back_pic = null;
    target.tv_verify_title_operate_country = null;
    target.tv_verify_title_operate_country_name = null;
    target.btnResubmit = null;
    target.tvVerifyTitleHandOperateIdCardBackPic = null;
    target.tvVerifyHandOperateIdCardBackPicTag = null;
    target.view_hand_tag = null;
    target.viewTypeNameTag = null;
    target.viewOgnizeNameTag = null;
    target.viewInstituteNumberTag = null;
    target.viewOgnizePicTag = null;
    target.viewOperateNameTag = null;
    target.viewIdCardTag = null;
    target.viewCountryNameTag = null;
    target.viewCardFrontTag = null;
    target.viewCardBackTag = null;
    target.tvVerifyTitleCardTypeName = null;
    target.tvVerifyCardTypeName = null;
    target.viewTypeCardTypeTag = null;
    target.tvVerifyTitleOperateCardTypeName = null;
    target.tvVerifyOperateCardTypeName = null;
    target.viewOperateNameCardTypeTag = null;

    // The anonymous listeners capture target and this binding, so removing them stops the
    // clickable views from keeping the activity reachable after unbind.
    backView.setOnClickListener(null);
    backView = null;
    resubmitView.setOnClickListener(null);
    resubmitView = null;
  }
}
