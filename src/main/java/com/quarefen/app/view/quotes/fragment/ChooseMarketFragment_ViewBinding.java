/*
 * Looks up ChooseMarketFragment's single required RecyclerView by id and assigns it to the
 * fragment, throwing if the id is absent. unbind nulls that field and the held target, so a second
 * unbind call throws IllegalStateException.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class ChooseMarketFragment_ViewBinding implements Unbinder {
  private ChooseMarketFragment target;

  @UiThread
  public ChooseMarketFragment_ViewBinding(ChooseMarketFragment target, View source) {
    this.target = target;

    target.fragmentCustomRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_custom_recyclerView, "field 'fragmentCustomRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseMarketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentCustomRecyclerView = null;
  }
}
