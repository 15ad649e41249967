/*
 * Looks up the five views of IndustryQiyeActivity by id, either in a given root view or in the
 * window's decor view, and stores them in its fields. unbind sets each field back to null.
 */
package com.quarefen.app.view.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class IndustryQiyeActivity_ViewBinding implements Unbinder {
  private IndustryQiyeActivity target;

  public IndustryQiyeActivity_ViewBinding(IndustryQiyeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If an id is missing from the layout, or a view has a different type,
   * binding fails at this point.
   */
  public IndustryQiyeActivity_ViewBinding(IndustryQiyeActivity target, View source) {
    this.target = target;

    target.viewTitleBarBackImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    target.viewTitleBarRightTextview = Utils.findRequiredViewAsType(source, R.id.iv_setting_textsize, "field 'viewTitleBarRightTextview'", ImageView.class);
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    target.iv_business_cooperation = Utils.findRequiredViewAsType(source, R.id.iv_business_cooperation, "field 'iv_business_cooperation'", RoundedImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.qiye_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IndustryQiyeActivity target = this.target;
    // target is set to null before the fields are cleared, so a second call to unbind throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.viewTitleBarRightTextview = null;
    target.viewTitleBarTitleTextview = null;
    target.iv_business_cooperation = null;
    target.recyclerView = null;
  }
}
