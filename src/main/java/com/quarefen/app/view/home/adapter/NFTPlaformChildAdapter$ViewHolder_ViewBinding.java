/*
 * Connects an NFTPlaformChildAdapter.ViewHolder to its tile container and platform image by
 * looking both up by id in the tile view. unbind clears both, and throws if run twice.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class NFTPlaformChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NFTPlaformChildAdapter.ViewHolder target;

  /**
   * A missing id, or a view of another type, makes the required lookup throw with the quoted field
   * name.
   */
  public NFTPlaformChildAdapter$ViewHolder_ViewBinding(NFTPlaformChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rl_item_view = Utils.findRequiredViewAsType(source, R.id.rl_item_view, "field 'rl_item_view'", RelativeLayout.class);
    target.iv_palform = Utils.findRequiredViewAsType(source, R.id.iv_palform, "field 'iv_palform'", ImageView.class);
  }

  @Override
  public void unbind() {
    NFTPlaformChildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_item_view = null;
    target.iv_palform = null;
  }
}
