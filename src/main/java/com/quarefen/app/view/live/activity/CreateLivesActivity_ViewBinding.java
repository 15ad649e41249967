/*
 * Connects the views of the live-creation layout to fields of a CreateLivesActivity and sends taps
 * on eight of those views to its single onViewClicked method. The constructor looks up each view
 * by resource id inside a source view, casts it to the field's type and assigns it on the target.
 * Views that get a click listener are also kept in this object's own fields. unbind reverses both
 * steps: it clears the activity's view fields and detaches the listeners, and it can succeed only
 * once per binding.
 */
package com.quarefen.app.view.live.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ihidea.multilinechooselib.MultiLineChooseLayout;
import com.quarefen.app.R;
import com.quarefen.app.view.widget.LoadingButton;

import ezy.ui.view.BadgeButton;

public class CreateLivesActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity's fields; set to null on the first unbind, which then
   * marks the binding as already cleared.
   */
  private CreateLivesActivity target;

  /**
   * This and the seven fields below keep each clickable view so unbind can remove its listener
   * after the matching activity field has been nulled.
   */
  private View viewTitleBarBackImageviewView;

  private View tvTitleDateView;

  private View ivLivesThumbView;

  private View btnCreateLivesView;

  private View btnAddGuestView;

  private View tvNoStanceView;

  private View tvMoreStanceView;

  private View tvLessStanceView;

  /**
   * Searches the whole window through the decor view, so the activity's content layout must
   * already be set; otherwise the first required lookup fails.
   */
  public CreateLivesActivity_ViewBinding(CreateLivesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: an id absent from source makes ButterKnife throw, and the description
   * string names the field and method in that error. The lookups run in a fixed order and stop at
   * the first failure, which leaves the target partly bound.
   */
  public CreateLivesActivity_ViewBinding(final CreateLivesActivity target, View source) {
    this.target = target;

    View view;
    // A lookup followed by castView is used for views that need both a field and a listener; the
    // plain view is kept in the local variable so the listener can be attached to it.
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onViewClicked'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    viewTitleBarBackImageviewView = view;
    // DebouncingOnClickListener drops taps that arrive while an earlier tap is still being
    // handled, so a quick double tap on the back icon results in one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method with the tapped view. For example, a tap on
        // tv_more_stance passes that TextView as p0, so onViewClicked must tell the sources apart
        // by the view's id.
        target.onViewClicked(p0);
      }
    });
    // For fields with no click handler, findRequiredViewAsType does the lookup and the type check
    // in one call; a view of the wrong class causes an error that names the field.
    target.viewTitleBarLeftTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_left_textview, "field 'viewTitleBarLeftTextview'", TextView.class);
    target.imgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    target.tvTagFollow = Utils.findRequiredViewAsType(source, R.id.tv_tag_follow, "field 'tvTagFollow'", TextView.class);
    target.tvTitleNameTop = Utils.findRequiredViewAsType(source, R.id.tv_title_name_top, "field 'tvTitleNameTop'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivSettingTextsize = Utils.findRequiredViewAsType(source, R.id.iv_setting_textsize, "field 'ivSettingTextsize'", ImageView.class);
    target.viewTitleBarRightTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview'", TextView.class);
    // The view is cast to the library's BadgeButton type, so the layout element with this id must
    // be that widget or a subclass of it.
    target.viewTitleBarRightTextviewDot = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview_dot, "field 'viewTitleBarRightTextviewDot'", BadgeButton.class);
    target.linFeedBack = Utils.findRequiredViewAsType(source, R.id.lin_feed_back, "field 'linFeedBack'", LinearLayout.class);
    target.tvTitleLimit = Utils.findRequiredViewAsType(source, R.id.tv_title_limit, "field 'tvTitleLimit'", TextView.class);
    target.edLivesTitle = Utils.findRequiredViewAsType(source, R.id.ed_lives_title, "field 'edLivesTitle'", EditText.class);
    target.tvDescLimit = Utils.findRequiredViewAsType(source, R.id.tv_desc_limit, "field 'tvDescLimit'", TextView.class);
    target.edLivesDesc = Utils.findRequiredViewAsType(source, R.id.ed_lives_desc, "field 'edLivesDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_title_date, "field 'tvTitleDate' and method 'onViewClicked'");
    target.tvTitleDate = Utils.castView(view, R.id.tv_title_date, "field 'tvTitleDate'", TextView.class);
    tvTitleDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edLivesDate = Utils.findRequiredViewAsType(source, R.id.ed_lives_date, "field 'edLivesDate'", EditText.class);
    // Both flow layouts come from the multi-line choose library, and the shown code attaches no
    // listeners to them.
    target.typeFlowLayout = Utils.findRequiredViewAsType(source, R.id.type_flowLayout, "field 'typeFlowLayout'", MultiLineChooseLayout.class);
    target.tvAddressLimit = Utils.findRequiredViewAsType(source, R.id.tv_address_limit, "field 'tvAddressLimit'", TextView.class);
    target.edAddressTitle = Utils.findRequiredViewAsType(source, R.id.ed_address_title, "field 'edAddressTitle'", EditText.class);
    target.picFlowLayout = Utils.findRequiredViewAsType(source, R.id.pic_flowLayout, "field 'picFlowLayout'", MultiLineChooseLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_lives_thumb, "field 'ivLivesThumb' and method 'onViewClicked'");
    target.ivLivesThumb = Utils.castView(view, R.id.iv_lives_thumb, "field 'ivLivesThumb'", ImageView.class);
    ivLivesThumbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create_lives, "field 'btnCreateLives' and method 'onViewClicked'");
    // The create and add-guest buttons are cast to the app's LoadingButton, so their layout
    // elements must be that class or a subclass of it.
    target.btnCreateLives = Utils.castView(view, R.id.btn_create_lives, "field 'btnCreateLives'", LoadingButton.class);
    btnCreateLivesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_guest, "field 'btn_add_guest' and method 'onViewClicked'");
    // The field name keeps its underscore form here and in unbind; renaming the activity field
    // means changing it in both places.
    target.btn_add_guest = Utils.castView(view, R.id.btn_add_guest, "field 'btn_add_guest'", LoadingButton.class);
    btnAddGuestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPageFirst = Utils.findRequiredViewAsType(source, R.id.ll_page_first, "field 'llPageFirst'", LinearLayout.class);
    target.rl_address = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
    target.btn_close = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btn_close'", TextView.class);
    target.tv_add_number = Utils.findRequiredViewAsType(source, R.id.tv_add_number, "field 'tv_add_number'", TextView.class);
    target.ll_stance = Utils.findRequiredViewAsType(source, R.id.ll_stance, "field 'll_stance'", LinearLayout.class);
    // The three stance views below are bound and registered in the same way as the ones above and
    // share the same onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.tv_no_stance, "field 'tv_no_stance' and method 'onViewClicked'");
    target.tv_no_stance = Utils.castView(view, R.id.tv_no_stance, "field 'tv_no_stance'", TextView.class);
    tvNoStanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_stance, "field 'tv_more_stance' and method 'onViewClicked'");
    target.tv_more_stance = Utils.castView(view, R.id.tv_more_stance, "field 'tv_more_stance'", TextView.class);
    tvMoreStanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_less_stance, "field 'tv_less_stance' and method 'onViewClicked'");
    target.tv_less_stance = Utils.castView(view, R.id.tv_less_stance, "field 'tv_less_stance'", TextView.class);
    tvLessStanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Called when the activity no longer needs its views. It must run after the constructor and at
   * most once.
   */
  @Override
  public void unbind() {
    CreateLivesActivity target = this.target;
    // Reading and clearing target before any other work makes a second call fail at this point,
    // before it can reach the listener fields, which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree; any code that uses
    // these fields after unbinding will get null.
    target.viewTitleBarBackImageview = null;
    target.viewTitleBarLeftTextview = null;
    target.imgTitleRight = null;
    target.viewTitleBarTitleTextview = null;
    target.tvTagFollow = null;
    target.tvTitleNameTop = null;
    target.tvTitleName = null;
    target.ivSettingTextsize = null;
    target.viewTitleBarRightTextview = null;
    target.viewTitleBarRightTextviewDot = null;
    target.linFeedBack = null;
    target.tvTitleLimit = null;
    target.edLivesTitle = null;
    target.tvDescLimit = null;
    target.edLivesDesc = null;
    target.tvTitleDate = null;
    target.edLivesDate = null;
    target.typeFlowLayout = null;
    target.tvAddressLimit = null;
    target.edAddressTitle = null;
    target.picFlowLayout = null;
    target.ivLivesThumb = null;
    target.btnCreateLives = null;
    target.btn_add_guest = null;
    target.llPageFirst = null;
    target.rl_address = null;
    target.btn_close = null;
    target.tv_add_number = null;
    target.ll_stance = null;
    target.tv_no_stance = null;
    target.tv_more_stance = null;
    target.tv_less_stance = null;

    // The listeners are removed through this object's own copies because the activity's fields
    // were already nulled above. Detaching them lets go of the anonymous listeners, which hold a
    // reference to the target activity.
    viewTitleBarBackImageviewView.setOnClickListener(null);
    viewTitleBarBackImageviewView = null;
    tvTitleDateView.setOnClickListener(null);
    tvTitleDateView = null;
    ivLivesThumbView.setOnClickListener(null);
    ivLivesThumbView = null;
    btnCreateLivesView.setOnClickListener(null);
    btnCreateLivesView = null;
    btnAddGuestView.setOnClickListener(null);
    btnAddGuestView = null;
    tvNoStanceView.setOnClickListener(null);
    tvNoStanceView = null;
    tvMoreStanceView.setOnClickListener(null);
    tvMoreStanceView = null;
    tvLessStanceView.setOnClickListener(null);
    tvLessStanceView = null;
  }
}
