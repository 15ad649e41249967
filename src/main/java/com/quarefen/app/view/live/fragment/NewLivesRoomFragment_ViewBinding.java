/*
 * Attaches a click listener to the view with id img_lives_more that calls
 * NewLivesRoomFragment.btnShow, and removes it in unbind, which throws if called twice.
 */
package com.quarefen.app.view.live.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class NewLivesRoomFragment_ViewBinding implements Unbinder {
  private NewLivesRoomFragment target;

  /**
   * Kept so that unbind can take the listener off the same view it was set on.
   */
  private View view7f090238;

  public NewLivesRoomFragment_ViewBinding(final NewLivesRoomFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_lives_more, "method 'btnShow'");
    view7f090238 = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a quick double tap does
    // not run btnShow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnShow();
      }
    });
  }

  @Override
  public void unbind() {
    NewLivesRoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops the anonymous class's hold on target.
    view7f090238.setOnClickListener(null);
    view7f090238 = null;
  }
}
