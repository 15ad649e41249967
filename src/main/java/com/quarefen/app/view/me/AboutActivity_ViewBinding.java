/*
 * Assigns AboutActivity's view fields from the inflated layout and clears them again on unbind, as
 * ButterKnife expects of a binding class. The one-argument constructor searches the window's decor
 * view, so the content view must already be set. Each lookup is required, so a missing id or a
 * view of the wrong class fails at bind time instead of leaving a null field.
 */
package com.quarefen.app.view.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error message if this lookup fails.
    target.backImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'backImageview'", ImageView.class);
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'titleTextview'", TextView.class);
    target.rl_score = Utils.findRequiredViewAsType(source, R.id.rl_score, "field 'rl_score'", RelativeLayout.class);
    target.rl_update = Utils.findRequiredViewAsType(source, R.id.rl_update, "field 'rl_update'", RelativeLayout.class);
    target.versionCodeTextview = Utils.findRequiredViewAsType(source, R.id.activity_about_version_code_textview, "field 'versionCodeTextview'", TextView.class);
    target.tv_terms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'tv_terms'", TextView.class);
    target.tv_protocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tv_protocol'", TextView.class);
    target.tv_disclaimer = Utils.findRequiredViewAsType(source, R.id.tv_disclaimer, "field 'tv_disclaimer'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying the target locally and nulling this.target first makes a second unbind throw instead
    // of clearing twice.
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views, so any access after
    // unbinding meets null.
    target.backImageview = null;
    target.titleTextview = null;
    target.rl_score = null;
    target.rl_update = null;
    target.versionCodeTextview = null;
    target.tv_terms = null;
    target.tv_protocol = null;
    target.tv_disclaimer = null;
  }
}
