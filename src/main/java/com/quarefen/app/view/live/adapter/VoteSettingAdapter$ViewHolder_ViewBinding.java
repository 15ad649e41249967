/*
 * Binds a vote-option row holder to its views. The constructor looks up the title-limit text, the
 * option input and the remove icon by id under the row view and stores them in the holder. unbind
 * clears those fields and the stored target, so each binding may be unbound only once.
 */
package com.quarefen.app.view.live.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class VoteSettingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VoteSettingAdapter.ViewHolder target;

  @UiThread
  public VoteSettingAdapter$ViewHolder_ViewBinding(VoteSettingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title_limit = Utils.findRequiredViewAsType(source, R.id.tv_title_limit, "field 'tv_title_limit'", TextView.class);
    target.ed_vote_select = Utils.findRequiredViewAsType(source, R.id.ed_vote_select, "field 'ed_vote_select'", EditText.class);
    target.iv_remove = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'iv_remove'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteSettingAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_limit = null;
    target.ed_vote_select = null;
    target.iv_remove = null;
  }
}
