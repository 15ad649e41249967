/*
 * Binds the user list fragment's recycler view, empty layout, data container and title text from
 * the inflated root, each by id with a type check that throws if the view is absent or of the
 * wrong type, and clears them again in unbind.
 */
package com.quarefen.app.view.live.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class LiveUserListFragment_ViewBinding implements Unbinder {
  private LiveUserListFragment target;

  public LiveUserListFragment_ViewBinding(LiveUserListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_guest, "field 'recyclerView'", RecyclerView.class);
    // The field empty_view is bound to the rl_no_data id, the same layout that showData reveals
    // when the user list is empty.
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'empty_view'", RelativeLayout.class);
    target.data_view = Utils.findRequiredViewAsType(source, R.id.data_view, "field 'data_view'", LinearLayout.class);
    target.tv_tag_title = Utils.findRequiredViewAsType(source, R.id.tv_tag_title, "field 'tv_tag_title'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveUserListFragment target = this.target;
    // Throws on a second call, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.empty_view = null;
    target.data_view = null;
    target.tv_tag_title = null;
  }
}
