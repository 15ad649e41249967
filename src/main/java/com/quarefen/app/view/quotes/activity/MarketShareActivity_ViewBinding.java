/*
 * Puts the views of a MarketShareActivity screen into the activity's fields when the binding is
 * constructed: the back and share icons, a save-image icon, an image, four text views and a
 * ScrollView. unbind nulls them again, and binding and release each happen once per instance.
 */
package com.quarefen.app.view.quotes.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class MarketShareActivity_ViewBinding implements Unbinder {
  private MarketShareActivity target;

  @UiThread
  public MarketShareActivity_ViewBinding(MarketShareActivity target) {
    // The one-argument form binds against the whole window's decor view, so the activity's layout
    // must already be inflated and attached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketShareActivity_ViewBinding(MarketShareActivity target, View source) {
    this.target = target;

    // Ids and fields pair one to one, and the quoted text only feeds the exception message thrown
    // when a view is missing or of another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivShareQq = Utils.findRequiredViewAsType(source, R.id.iv_share_qq, "field 'ivShareQq'", ImageView.class);
    target.ivShareWechat = Utils.findRequiredViewAsType(source, R.id.iv_share_wechat, "field 'ivShareWechat'", ImageView.class);
    target.ivShareFriend = Utils.findRequiredViewAsType(source, R.id.iv_share_friend, "field 'ivShareFriend'", ImageView.class);
    target.ivSaveImage = Utils.findRequiredViewAsType(source, R.id.iv_save_image, "field 'ivSaveImage'", ImageView.class);
    target.img_share_market = Utils.findRequiredViewAsType(source, R.id.img_share_market, "field 'img_share_market'", ImageView.class);
    target.text_share_market = Utils.findRequiredViewAsType(source, R.id.text_share_market, "field 'text_share_market'", TextView.class);
    target.txt_share_coin = Utils.findRequiredViewAsType(source, R.id.txt_share_coin, "field 'txt_share_coin'", TextView.class);
    target.txt_share_coin1 = Utils.findRequiredViewAsType(source, R.id.txt_share_coin1, "field 'txt_share_coin1'", TextView.class);
    target.txt_share_exchange = Utils.findRequiredViewAsType(source, R.id.txt_share_exchange, "field 'txt_share_exchange'", TextView.class);
    target.sl_market_share = Utils.findRequiredViewAsType(source, R.id.sl_market_share, "field 'sl_market_share'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketShareActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing, and target is cleared before
    // the fields so the binding itself stops holding the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references lets the old view hierarchy be garbage collected even
    // while the activity object is still reachable.
    target.ivBack = null;
    target.ivShareQq = null;
    target.ivShareWechat = null;
    target.ivShareFriend = null;
    target.ivSaveImage = null;
    target.img_share_market = null;
    target.text_share_market = null;
    target.txt_share_coin = null;
    target.txt_share_coin1 = null;
    target.txt_share_exchange = null;
    target.sl_market_share = null;
  }
}
