/*
 * Assigns a TacticsSettingActivity's message text, GridView, category LinearLayout, back icon and
 * title text to the activity's fields at construction, and nulls them in unbind; no listeners are
 * attached.
 */
package com.quarefen.app.view.quotes.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class TacticsSettingActivity_ViewBinding implements Unbinder {
  private TacticsSettingActivity target;

  @UiThread
  public TacticsSettingActivity_ViewBinding(TacticsSettingActivity target) {
    // Searches the whole window's decor view, which must already contain the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TacticsSettingActivity_ViewBinding(TacticsSettingActivity target, View source) {
    this.target = target;

    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.titleGridView = Utils.findRequiredViewAsType(source, R.id.titleGridView, "field 'titleGridView'", GridView.class);
    target.llCategory = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    // Snake_case fields bind exactly like camelCase ones; only the quoted description, used in the
    // exception message, has to match the field name.
    target.view_title_bar_back_imageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'view_title_bar_back_imageview'", ImageView.class);
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TacticsSettingActivity target = this.target;
    // Fails fast on a second unbind because the first one cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;
    target.titleGridView = null;
    target.llCategory = null;
    target.view_title_bar_back_imageview = null;
    target.tv_title_name = null;
  }
}
