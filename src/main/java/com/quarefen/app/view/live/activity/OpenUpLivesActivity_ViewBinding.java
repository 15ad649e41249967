/*
 * Connects each view of the live-opening screen's layout to a field of OpenUpLivesActivity, and
 * sends taps on four of those views to the activity's onViewClicked method. The two-argument
 * constructor looks up every id under the given root view and casts each view to its field's type;
 * the one-argument form uses the activity window's decor view as that root. Each of the four
 * clickable views is also kept in its own field, so unbind can detach its listener later. unbind
 * nulls the activity's fields and these listeners, and it can succeed only once.
 */
package com.quarefen.app.view.live.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.LoadingButton;

import ezy.ui.view.BadgeButton;

public class OpenUpLivesActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses a null value here to detect a second
   * call.
   */
  private OpenUpLivesActivity target;

  /**
   * The title bar's back image view, kept only so unbind can remove its click listener.
   */
  private View view2131299362;

  /**
   * The agree checkbox, kept only so unbind can remove its click listener.
   */
  private View view2131296391;

  /**
   * The btn_next_two button, kept only so unbind can remove its click listener.
   */
  private View view2131296439;

  /**
   * The btn_open_lives button, kept only so unbind can remove its click listener.
   */
  private View view2131296441;

  public OpenUpLivesActivity_ViewBinding(OpenUpLivesActivity target) {
    // The decor view is the root of the whole window, so the lookups search every view in it; the
    // activity's content must already be set, or each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public OpenUpLivesActivity_ViewBinding(final OpenUpLivesActivity target, View source) {
    // The target is stored before any lookup, so unbind has it even though the listeners below
    // capture the final parameter.
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // missing under source or the view is not of the given class.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // A view that needs a click listener is fetched as a plain View first, so the same object can
    // be cast into its field, saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onViewClicked'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    view2131299362 = view;
    // The debouncing listener drops a click that arrives before the main thread has handled the
    // previous one, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed on, so one handler in the activity receives the taps from all
        // four views.
        target.onViewClicked(v);
      }
    });
    target.view_title_bar_right_textview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview, "field 'view_title_bar_right_textview'", TextView.class);
    target.viewTitleBarLeftTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_left_textview, "field 'viewTitleBarLeftTextview'", TextView.class);
    target.imgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    target.tvTagFollow = Utils.findRequiredViewAsType(source, R.id.tv_tag_follow, "field 'tvTagFollow'", TextView.class);
    target.tvTitleNameTop = Utils.findRequiredViewAsType(source, R.id.tv_title_name_top, "field 'tvTitleNameTop'", TextView.class);
    target.ivSettingTextsize = Utils.findRequiredViewAsType(source, R.id.iv_setting_textsize, "field 'ivSettingTextsize'", ImageView.class);
    target.viewTitleBarRightTextviewDot = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview_dot, "field 'viewTitleBarRightTextviewDot'", BadgeButton.class);
    target.linFeedBack = Utils.findRequiredViewAsType(source, R.id.lin_feed_back, "field 'linFeedBack'", LinearLayout.class);
    target.imgFirst = Utils.findRequiredViewAsType(source, R.id.img_first, "field 'imgFirst'", ImageView.class);
    target.textImgFirst = Utils.findRequiredViewAsType(source, R.id.text_img_first, "field 'textImgFirst'", TextView.class);
    target.rlFirst = Utils.findRequiredViewAsType(source, R.id.rl_first, "field 'rlFirst'", RelativeLayout.class);
    target.textFirst = Utils.findRequiredViewAsType(source, R.id.text_first, "field 'textFirst'", TextView.class);
    target.imgSecond = Utils.findRequiredViewAsType(source, R.id.img_second, "field 'imgSecond'", ImageView.class);
    target.textImgSecond = Utils.findRequiredViewAsType(source, R.id.text_img_second, "field 'textImgSecond'", TextView.class);
    target.rlSecond = Utils.findRequiredViewAsType(source, R.id.rl_second, "field 'rlSecond'", RelativeLayout.class);
    target.textSecond = Utils.findRequiredViewAsType(source, R.id.text_second, "field 'textSecond'", TextView.class);
    target.imgThirdly = Utils.findRequiredViewAsType(source, R.id.img_thirdly, "field 'imgThirdly'", ImageView.class);
    target.textImgThirdly = Utils.findRequiredViewAsType(source, R.id.text_img_thirdly, "field 'textImgThirdly'", TextView.class);
    target.rlThirdly = Utils.findRequiredViewAsType(source, R.id.rl_thirdly, "field 'rlThirdly'", RelativeLayout.class);
    target.textThirdly = Utils.findRequiredViewAsType(source, R.id.text_thirdly, "field 'textThirdly'", TextView.class);
    target.tvTitleLimit = Utils.findRequiredViewAsType(source, R.id.tv_title_limit, "field 'tvTitleLimit'", TextView.class);
    target.edLivesTitle = Utils.findRequiredViewAsType(source, R.id.ed_lives_title, "field 'edLivesTitle'", EditText.class);
    target.tvDescLimit = Utils.findRequiredViewAsType(source, R.id.tv_desc_limit, "field 'tvDescLimit'", TextView.class);
    target.edLivesDesc = Utils.findRequiredViewAsType(source, R.id.ed_lives_desc, "field 'edLivesDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onViewClicked'");
    // A CheckBox toggles its own checked state when clicked and then calls this listener, so
    // onViewClicked already sees the new state.
    target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", CheckBox.class);
    view2131296391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtAgree = Utils.findRequiredViewAsType(source, R.id.txt_agree, "field 'txtAgree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next_two, "field 'btn_next_two' and method 'onViewClicked'");
    target.btn_next_two = Utils.castView(view, R.id.btn_next_two, "field 'btn_next_two'", LoadingButton.class);
    view2131296439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This field is bound to the tv_success id, so the field name and the layout id do not match.
    target.tvIdentificationSatatus = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tvIdentificationSatatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_open_lives, "field 'btn_open_lives' and method 'onViewClicked'");
    target.btn_open_lives = Utils.castView(view, R.id.btn_open_lives, "field 'btn_open_lives'", LoadingButton.class);
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two page containers are bound like any other view; whatever switches between them lives
    // in the activity.
    target.ll_page_first = Utils.findRequiredViewAsType(source, R.id.ll_page_first, "field 'll_page_first'", LinearLayout.class);
    target.rl_page_second = Utils.findRequiredViewAsType(source, R.id.rl_page_second, "field 'rl_page_second'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OpenUpLivesActivity target = this.target;
    // A second call finds target already null and throws instead of clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call fails even if clearing the
    // fields below is interrupted.
    this.target = null;

    // After this point, any activity code that reads these fields gets null, not a view.
    target.tvTitleName = null;
    target.viewTitleBarBackImageview = null;
    target.view_title_bar_right_textview = null;
    target.viewTitleBarLeftTextview = null;
    target.imgTitleRight = null;
    target.viewTitleBarTitleTextview = null;
    target.tvTagFollow = null;
    target.tvTitleNameTop = null;
    target.ivSettingTextsize = null;
    target.viewTitleBarRightTextviewDot = null;
    target.linFeedBack = null;
    target.imgFirst = null;
    target.textImgFirst = null;
    target.rlFirst = null;
    target.textFirst = null;
    target.imgSecond = null;
    target.textImgSecond = null;
    target.rlSecond = null;
    target.textSecond = null;
    target.imgThirdly = null;
    target.textImgThirdly = null;
    target.rlThirdly = null;
    target.textThirdly = null;
    target.tvTitleLimit = null;
    target.edLivesTitle = null;
    target.tvDescLimit = null;
    target.edLivesDesc = null;
    target.btnAgree = null;
    target.txtAgree = null;
    target.btn_next_two = null;
    target.tvIdentificationSatatus = null;
    target.btn_open_lives = null;
    target.ll_page_first = null;
    target.rl_page_second = null;

    // Each anonymous listener holds the activity through the captured target, so it is removed
    // from its view before the saved reference is dropped.
    view2131299362.setOnClickListener(null);
    view2131299362 = null;
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
    view2131296439.setOnClickListener(null);
    view2131296439 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
  }
}
