/*
 * Fills the activity's six view fields by looking up required views by id, and clears them again
 * on unbind. If any id is missing or has the wrong type, binding fails when the binding is
 * constructed.
 */
package com.quarefen.app.view.circle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SystemMessageActivity_ViewBinding implements Unbinder {
  private SystemMessageActivity target;

  public SystemMessageActivity_ViewBinding(SystemMessageActivity target) {
    // Searches the window's decor view, so the activity's content layout must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SystemMessageActivity_ViewBinding(SystemMessageActivity target, View source) {
    this.target = target;

    target.viewTitleBarBackImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    target.systemMessageRefreshLayout = Utils.findRequiredViewAsType(source, R.id.system_message_refreshLayout, "field 'systemMessageRefreshLayout'", SmartRefreshLayout.class);
    target.systemMessageRecyclerview = Utils.findRequiredViewAsType(source, R.id.system_message_recyclerview, "field 'systemMessageRecyclerview'", RecyclerView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
  }

  @Override
  public void unbind() {
    SystemMessageActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.systemMessageRefreshLayout = null;
    target.systemMessageRecyclerview = null;
    target.empty_view = null;
    target.errorView = null;
  }
}
