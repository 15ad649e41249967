/*
 * Binds nine views of the post-writing screen into fields of SendDynamicActivity and sends clicks
 * on the back icon, submit button and emoji icon to the activity's single onClick, which tells
 * them apart by id. The three clickable views are also kept here so unbind can detach their
 * listeners. unbind clears the fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.quarefen.app.view.circle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.emoji.EmoticonPickerView;
import com.quarefen.app.view.widget.LoadingButton;
import com.quarefen.app.view.widget.MyGridView;

public class SendDynamicActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SendDynamicActivity target;

  /**
   * The back icon, kept only so unbind can remove its listener.
   */
  private View view2131299362;

  /**
   * The submit button, kept only so unbind can remove its listener.
   */
  private View view2131296455;

  /**
   * The emoji icon, kept only so unbind can remove its listener.
   */
  private View view2131297116;

  /**
   * Searches the window's decor view, so the activity's layout must already be set.
   */
  public SendDynamicActivity_ViewBinding(SendDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendDynamicActivity_ViewBinding(final SendDynamicActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field and onClick if the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'backImageview' and method 'onClick'");
    target.backImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'backImageview'", ImageView.class);
    view2131299362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'titleTextview'", TextView.class);
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.dynamic_content_edit, "field 'contentEdit'", EditText.class);
    target.imgGrid = Utils.findRequiredViewAsType(source, R.id.select_img_grid, "field 'imgGrid'", MyGridView.class);
    target.sendProgress = Utils.findRequiredViewAsType(source, R.id.send_progress, "field 'sendProgress'", ProgressBar.class);
    target.emojiLayout = Utils.findRequiredViewAsType(source, R.id.emojiLayout, "field 'emojiLayout'", RelativeLayout.class);
    target.emoj_view = Utils.findRequiredViewAsType(source, R.id.emoj_view, "field 'emoj_view'", EmoticonPickerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onClick'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", LoadingButton.class);
    view2131296455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_emoji, "field 'iv_emoji' and method 'onClick'");
    target.iv_emoji = Utils.castView(view, R.id.iv_emoji, "field 'iv_emoji'", ImageView.class);
    view2131297116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendDynamicActivity target = this.target;
    // Stops a second unbind, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImageview = null;
    target.titleTextview = null;
    target.contentEdit = null;
    target.imgGrid = null;
    target.sendProgress = null;
    target.emojiLayout = null;
    target.emoj_view = null;
    target.btn_submit = null;
    target.iv_emoji = null;

    // Detaching the listeners drops the anonymous classes that capture target, so the views stop
    // referring to the activity.
    view2131299362.setOnClickListener(null);
    view2131299362 = null;
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
    view2131297116.setOnClickListener(null);
    view2131297116 = null;
  }
}
