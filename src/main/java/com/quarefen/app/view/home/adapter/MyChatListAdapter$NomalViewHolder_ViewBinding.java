/*
 * Connects MyChatListAdapter.NomalViewHolder's five view fields to the views of an inflated chat
 * row, and later releases them. The constructor fills the fields by id, and unbind clears them.
 * ButterKnife.bind in the holder finds this class by the holder's binary name plus "_ViewBinding",
 * so both names must stay in step.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;

public class MyChatListAdapter$NomalViewHolder_ViewBinding implements Unbinder {
  private MyChatListAdapter.NomalViewHolder target;

  public MyChatListAdapter$NomalViewHolder_ViewBinding(MyChatListAdapter.NomalViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given type. The
    // quoted string names the field in that error message.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CircleImageView.class);
    target.iv_point = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'iv_point'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    MyChatListAdapter.NomalViewHolder target = this.target;
    // this.target is cleared before the fields, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_avatar = null;
    target.iv_point = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_content = null;
  }
}
