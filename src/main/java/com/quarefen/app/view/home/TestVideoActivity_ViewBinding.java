/*
 * Fills the activity's recyce_data field with the AutoPollRecyclerView found under the window's
 * decor view or a given root view. unbind clears that field, and a second unbind throws.
 */
package com.quarefen.app.view.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.AutoPollRecyclerView;

public class TestVideoActivity_ViewBinding implements Unbinder {
  private TestVideoActivity target;

  /**
   * Uses the decor view as the lookup root, so the activity's content view must already be set
   * when this runs.
   */
  public TestVideoActivity_ViewBinding(TestVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestVideoActivity_ViewBinding(TestVideoActivity target, View source) {
    this.target = target;

    target.recyce_data = Utils.findRequiredViewAsType(source, R.id.recyce_data, "field 'recyce_data'", AutoPollRecyclerView.class);
  }

  @Override
  public void unbind() {
    TestVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyce_data = null;
  }
}
