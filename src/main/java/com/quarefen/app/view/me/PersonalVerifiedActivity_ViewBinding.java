/*
 * Connects the identity-verification screen's views to fields of PersonalVerifiedActivity and
 * sends taps on them to the activity. The constructor looks up each view in the given root and
 * assigns it to the target. For nine clickable views it also installs a debouncing listener that
 * forwards to the target's single onViewClicked method, which tells the views apart by id. The
 * numbered fields keep those nine views so that unbind can later detach their listeners.
 * Construction comes first; unbind may run once, after which the target's view fields are null
 * again.
 */
package com.quarefen.app.view.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class PersonalVerifiedActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value here marks the bindings as already
   * cleared.
   */
  private PersonalVerifiedActivity target;

  /**
   * Each numbered View field keeps one clickable view so unbind can remove its listener; all are
   * set in the constructor and cleared in unbind.
   */
  private View view2131299362;

  private View view2131297372;

  private View view2131297371;

  private View view2131296455;

  private View view2131296640;

  private View view2131296642;

  private View view2131296636;

  private View view2131296634;

  private View view2131297366;

  /**
   * Uses the activity window's decor view as the search root, so the activity's content view must
   * already be set or the required lookups fail.
   */
  public PersonalVerifiedActivity_ViewBinding(PersonalVerifiedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is missing from the layout, Butter Knife's Utils throws
   * IllegalStateException naming the field from the description string, and a view of the wrong
   * class fails the cast the same way.
   */
  public PersonalVerifiedActivity_ViewBinding(final PersonalVerifiedActivity target, View source) {
    this.target = target;

    View view;
    // The back image is both a field and a click source; its listener is debounced, so a rapid
    // repeat tap is not delivered twice, and like every listener here it passes the tapped view to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'iv_back'", ImageView.class);
    view2131299362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that are only read or written, not clicked, are bound in one step by
    // findRequiredViewAsType, which combines the lookup and the checked cast.
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'tv_title_name'", TextView.class);
    target.etIdcardName = Utils.findRequiredViewAsType(source, R.id.et_idcard_name, "field 'etIdcardName'", EditText.class);
    target.etIdcardNumber = Utils.findRequiredViewAsType(source, R.id.et_idcard_number, "field 'etIdcardNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_idcard_front, "field 'llIdcardFront' and method 'onViewClicked'");
    target.llIdcardFront = Utils.castView(view, R.id.ll_idcard_front, "field 'llIdcardFront'", LinearLayout.class);
    view2131297372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_idcard_back, "field 'llIdcardBack' and method 'onViewClicked'");
    target.llIdcardBack = Utils.castView(view, R.id.ll_idcard_back, "field 'llIdcardBack'", LinearLayout.class);
    view2131297371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131296455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These row views are stored as plain View with no cast, so any view class in the layout is
    // accepted for them; only their clicks are used.
    view = Utils.findRequiredView(source, R.id.et_idcard_type_view, "field 'edtIdCardTypeView' and method 'onViewClicked'");
    target.edtIdCardTypeView = view;
    view2131296640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtCardType = Utils.findRequiredViewAsType(source, R.id.et_idcard_type, "field 'edtCardType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_idcard_where_view, "field 'edtWhereView' and method 'onViewClicked'");
    target.edtWhereView = view;
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtWhereType = Utils.findRequiredViewAsType(source, R.id.et_idcard_where, "field 'edtWhereType'", TextView.class);
    target.ivtagper = Utils.findRequiredViewAsType(source, R.id.iv_tag_per, "field 'ivtagper'", ImageView.class);
    target.ivtagperfront = Utils.findRequiredViewAsType(source, R.id.tv_tag_per_front, "field 'ivtagperfront'", TextView.class);
    target.ivtagperback = Utils.findRequiredViewAsType(source, R.id.tv_tag_per_back, "field 'ivtagperback'", TextView.class);
    target.etIdcardForever = Utils.findRequiredViewAsType(source, R.id.et_idcard_forever, "field 'etIdcardForever'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_idcard_forever_view, "field 'etIdcardForeverView' and method 'onViewClicked'");
    target.etIdcardForeverView = view;
    view2131296636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etIdcardForeverTime = Utils.findRequiredViewAsType(source, R.id.et_idcard_forever_time, "field 'etIdcardForeverTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_idcard_forever_time_view, "field 'etIdcardForeverTimeView' and method 'onViewClicked'");
    target.etIdcardForeverTimeView = view;
    view2131296634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvHandTagPerFront = Utils.findRequiredViewAsType(source, R.id.tv_hand_tag_per_front, "field 'tvHandTagPerFront'", TextView.class);
    target.tvHandTagPerBack = Utils.findRequiredViewAsType(source, R.id.tv_hand_tag_per_back, "field 'tvHandTagPerBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hand_idcard_back, "field 'llHandIdcardBack' and method 'onViewClicked'");
    target.llHandIdcardBack = Utils.castView(view, R.id.ll_hand_idcard_back, "field 'llHandIdcardBack'", LinearLayout.class);
    view2131297366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivTagPerHand = Utils.findRequiredViewAsType(source, R.id.iv_tag_per_hand, "field 'ivTagPerHand'", ImageView.class);
    target.tvHandTagPerBackTip = Utils.findRequiredViewAsType(source, R.id.tv_hand_tag_per_back_tip, "field 'tvHandTagPerBackTip'", TextView.class);
  }

  /**
   * Reverses the constructor: resets every bound field on the activity to null and detaches the
   * nine click listeners, which would otherwise keep the activity reachable through the final
   * target they capture.
   */
  @Override
  public void unbind() {
    PersonalVerifiedActivity target = this.target;
    // Reading and clearing the target before anything else makes a second call throw here instead
    // of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title_name = null;
    target.etIdcardName = null;
    target.etIdcardNumber = null;
    target.llIdcardFront = null;
    target.llIdcardBack = null;
    target.btnSubmit = null;
    target.edtIdCardTypeView = null;
    target.edtCardType = null;
    target.edtWhereView = null;
    target.edtWhereType = null;
    target.ivtagper = null;
    target.ivtagperfront = null;
    target.ivtagperback = null;
    target.etIdcardForever = null;
    target.etIdcardForeverView = null;
    target.etIdcardForeverTime = null;
    target.etIdcardForeverTimeView = null;
    target.tvHandTagPerFront = null;
    target.tvHandTagPerBack = null;
    target.llHandIdcardBack = null;
    target.ivTagPerHand = null;
    target.tvHandTagPerBackTip = null;

    // Each listener is detached before the reference is dropped, so a late tap on a still-attached
    // view cannot reach onViewClicked after the activity's fields are gone.
    view2131299362.setOnClickListener(null);
    view2131299362 = null;
    view2131297372.setOnClickListener(null);
    view2131297372 = null;
    view2131297371.setOnClickListener(null);
    view2131297371 = null;
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131296636.setOnClickListener(null);
    view2131296636 = null;
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    view2131297366.setOnClickListener(null);
    view2131297366 = null;
  }
}
