/*
 * Butter Knife view binding for AuthorDescListAdapter.ViewHolder: the constructor looks up tv_desc
 * in the row view and fails fast if it is missing or of the wrong type, and unbind nulls it again.
 */
package com.quarefen.app.view.live.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class AuthorDescListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AuthorDescListAdapter.ViewHolder target;

  @UiThread
  public AuthorDescListAdapter$ViewHolder_ViewBinding(AuthorDescListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthorDescListAdapter.ViewHolder target = this.target;
    // A second unbind call throws, since the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_desc = null;
  }
}
