/*
 * Binds the TemplateModuleActivity's title bar, list and refresh layout views to its fields, and
 * routes clicks on the back and right title icons to the activity's onViewClicked through Butter
 * Knife debouncing listeners. The constructor does every lookup and throws if a required id is
 * missing or has the wrong type. unbind nulls the fields, removes both listeners and may run only
 * once.
 */
package com.quarefen.app.view.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TemplateModuleActivity_ViewBinding implements Unbinder {
  private TemplateModuleActivity target;

  /**
   * Holds the back icon view, and the next field holds the right icon, so unbind can remove their
   * listeners after the activity fields are cleared.
   */
  private View view2131299362;

  private View view2131297211;

  public TemplateModuleActivity_ViewBinding(TemplateModuleActivity target) {
    // Searches from the decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public TemplateModuleActivity_ViewBinding(final TemplateModuleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onViewClicked'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    view2131299362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting_textsize, "field 'viewTitleBarRightTextview' and method 'onViewClicked'");
    target.viewTitleBarRightTextview = Utils.castView(view, R.id.iv_setting_textsize, "field 'viewTitleBarRightTextview'", ImageView.class);
    view2131297211 = view;
    // Both listeners call the same onViewClicked, which chooses back navigation or sharing from
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    target.templateModuleRecycle = Utils.findRequiredViewAsType(source, R.id.template_module_list, "field 'templateModuleRecycle'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.module_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // root_view only needs to be a View, so no type check is made on it.
    target.root_view = Utils.findRequiredView(source, R.id.root_view_template_module, "field 'root_view'");
  }

  @Override
  public void unbind() {
    TemplateModuleActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.viewTitleBarRightTextview = null;
    target.viewTitleBarTitleTextview = null;
    target.templateModuleRecycle = null;
    target.smartRefreshLayout = null;
    target.root_view = null;

    view2131299362.setOnClickListener(null);
    view2131299362 = null;
    view2131297211.setOnClickListener(null);
    view2131297211 = null;
  }
}
