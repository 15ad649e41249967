/*
 * Binds six views of a ReadAllActivity (back and title images, web view, no-network layout with
 * its refresh text, title text) into that activity's fields, then clears them again. One
 * constructor looks views up in the window's decor view, and the other looks them up in any given
 * root view. unbind releases the references and can be called only once per binding.
 */
package com.quarefen.app.view.quick;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.ProgressWebView;

public class ReadAllActivity_ViewBinding implements Unbinder {
  private ReadAllActivity target;

  /**
   * Uses the whole window as the search root, so the activity's content view must already be set
   * before this is constructed.
   */
  public ReadAllActivity_ViewBinding(ReadAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReadAllActivity_ViewBinding(ReadAllActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into that error message.
    target.backImageview = Utils.findRequiredViewAsType(source, R.id.view_main_title_back_imageview, "field 'backImageview'", ImageView.class);
    target.titleImage = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_imageview, "field 'titleImage'", ImageView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.activity_read_all_webview, "field 'webview'", ProgressWebView.class);
    target.refreshTextview = Utils.findRequiredViewAsType(source, R.id.view_no_network_refresh_textview, "field 'refreshTextview'", TextView.class);
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.view_no_network_layout, "field 'noNetworkLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReadAllActivity target = this.target;
    // A second unbind fails here, because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImageview = null;
    target.titleImage = null;
    target.webview = null;
    target.refreshTextview = null;
    target.tv_title_name = null;
    target.noNetworkLayout = null;
  }
}
