/*
 * Binds EditGuestActivity's view fields to views under a root view and sends clicks on the back
 * icon and the confirm button to the activity's onViewClicked. The back icon fills a field and
 * gets a listener; the confirm button only gets a listener. Both clickable views are kept in
 * private fields so unbind can detach their listeners after it clears the activity fields. A
 * second unbind throws.
 */
package com.quarefen.app.view.live.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;

public class EditGuestActivity_ViewBinding implements Unbinder {
  private EditGuestActivity target;

  private View view2131299362;

  private View view2131296457;

  /**
   * Looks up views in the decor view, so the activity's layout must be set before this runs.
   */
  public EditGuestActivity_ViewBinding(EditGuestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditGuestActivity_ViewBinding(final EditGuestActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onViewClicked'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    view2131299362 = view;
    // The debouncing listener ignores a repeat click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.edLivesDesc = Utils.findRequiredViewAsType(source, R.id.ed_lives_desc, "field 'edLivesDesc'", EditText.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.rl_search_user = Utils.findRequiredViewAsType(source, R.id.rl_search_user, "field 'rl_search_user'", RelativeLayout.class);
    // The confirm button gets no activity field, only a click listener; the activity reaches it
    // solely through the id passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_sure_guest, "method 'onViewClicked'");
    view2131296457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the activity's fields, then detaches both listeners through the kept views; target is
   * cleared first so a repeated call throws.
   */
  @Override
  public void unbind() {
    EditGuestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.tvTitleName = null;
    target.edLivesDesc = null;
    target.iv_head = null;
    target.tv_name = null;
    target.rl_search_user = null;

    view2131299362.setOnClickListener(null);
    view2131299362 = null;
    view2131296457.setOnClickListener(null);
    view2131296457 = null;
  }
}
