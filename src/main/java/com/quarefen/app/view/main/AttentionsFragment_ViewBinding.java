/*
 * Binds AttentionsFragment's five views from a root view that the caller passes in, and clears
 * them in unbind. No listeners are attached here, because the fragment sets its own in initView
 * and setListener. Each lookup throws if the id is missing or the view has the wrong type.
 */
package com.quarefen.app.view.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class AttentionsFragment_ViewBinding implements Unbinder {
  private AttentionsFragment target;

  @UiThread
  public AttentionsFragment_ViewBinding(AttentionsFragment target, View source) {
    this.target = target;

    target.flChange = Utils.findRequiredViewAsType(source, R.id.fl_change_attention, "field 'flChange'", FrameLayout.class);
    target.tvAttentionAuthor = Utils.findRequiredViewAsType(source, R.id.text_attention_author, "field 'tvAttentionAuthor'", TextView.class);
    target.tvAttentionTag = Utils.findRequiredViewAsType(source, R.id.text_attention_tag, "field 'tvAttentionTag'", TextView.class);
    target.text_sub_center = Utils.findRequiredViewAsType(source, R.id.text_sub_center, "field 'text_sub_center'", TextView.class);
    // root_view is a plain View, so it is found without a type cast.
    target.root_view = Utils.findRequiredView(source, R.id.root_view_attention, "field 'root_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionsFragment target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only field references are dropped; there are no listeners to remove here.
    target.flChange = null;
    target.tvAttentionAuthor = null;
    target.tvAttentionTag = null;
    target.text_sub_center = null;
    target.root_view = null;
  }
}
