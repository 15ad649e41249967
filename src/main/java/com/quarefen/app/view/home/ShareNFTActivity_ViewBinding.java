/*
 * Links the ten view fields of ShareNFTActivity to the views in its layout by id, and clears them
 * again on unbind. Both constructors look the views up under a root view, and the one-argument
 * form uses the window's decor view as that root. unbind may run only once.
 */
package com.quarefen.app.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class ShareNFTActivity_ViewBinding implements Unbinder {
  private ShareNFTActivity target;

  @UiThread
  public ShareNFTActivity_ViewBinding(ShareNFTActivity target) {
    // Uses the decor view so the whole window is searched, which makes this usable straight after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareNFTActivity_ViewBinding(ShareNFTActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.tv_nft_name = Utils.findRequiredViewAsType(source, R.id.tv_nft_name, "field 'tv_nft_name'", TextView.class);
    target.tv_nft_artist = Utils.findRequiredViewAsType(source, R.id.tv_nft_artist, "field 'tv_nft_artist'", TextView.class);
    target.iv_nft_cover = Utils.findRequiredViewAsType(source, R.id.iv_nft_cover, "field 'iv_nft_cover'", ImageView.class);
    target.tv_begin_time = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tv_begin_time'", TextView.class);
    target.tv_platform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'tv_platform'", TextView.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.iv_back_view = Utils.findRequiredViewAsType(source, R.id.iv_back_view, "field 'iv_back_view'", RelativeLayout.class);
    target.img_share_code = Utils.findRequiredViewAsType(source, R.id.img_share_code, "field 'img_share_code'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareNFTActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.rl_data = null;
    target.iv_status = null;
    target.tv_nft_name = null;
    target.tv_nft_artist = null;
    target.iv_nft_cover = null;
    target.tv_begin_time = null;
    target.tv_platform = null;
    target.ll_share = null;
    target.iv_back_view = null;
    target.img_share_code = null;
  }
}
