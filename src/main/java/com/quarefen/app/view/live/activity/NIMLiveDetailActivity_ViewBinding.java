/*
 * Binds the views of NIMLiveDetailActivity's layout to that activity's fields and clears them
 * again, following ButterKnife's Unbinder contract. The constructor does every lookup at once.
 * Each field is found by resource id under a root view and cast to its declared widget type, so a
 * missing or mistyped view fails at binding time instead of at first use. The binding keeps a
 * reference to the activity until unbind, which nulls every bound field and refuses to run a
 * second time. Callers must construct it before touching the fields and may unbind at most once.
 */
package com.quarefen.app.view.live.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.BubbleView;
import com.quarefen.app.view.widget.livegiftview.GiftAnimationLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * One instance per bound activity. Holding it lets the caller release the views later through
 * unbind.
 */
public class NIMLiveDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are set. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private NIMLiveDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so every id below must sit in the activity's
   * current content hierarchy. That means this must run after the content view has been set.
   */
  public NIMLiveDetailActivity_ViewBinding(NIMLiveDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the fields can be bound against a view other than the whole window.
   * Each lookup throws if the id is absent or the view is not of the given class. The quoted
   * string only names the field in that error.
   */
  public NIMLiveDetailActivity_ViewBinding(NIMLiveDetailActivity target, View source) {
    this.target = target;

    target.mRlmain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlmain'", RelativeLayout.class);
    target.viewTitleBarBackImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    // The title bar's right view is bound as an ImageView even though its id and field name
    // mention a text view. The cast follows the class argument, so the layout must hold an
    // ImageView at this id.
    target.viewTitleBarRightTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview'", ImageView.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator_live, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.main_vp_container, "field 'mViewPager'", ViewPager.class);
    target.rl_comment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rl_comment'", RelativeLayout.class);
    target.tv_push_lives = Utils.findRequiredViewAsType(source, R.id.tv_push_lives, "field 'tv_push_lives'", TextView.class);
    target.rl_function = Utils.findRequiredViewAsType(source, R.id.rl_function, "field 'rl_function'", LinearLayout.class);
    target.iv_right_function = Utils.findRequiredViewAsType(source, R.id.iv_right_function, "field 'iv_right_function'", ImageView.class);
    target.img_report_lives = Utils.findRequiredViewAsType(source, R.id.img_report_lives, "field 'img_report_lives'", ImageView.class);
    target.iv_voice_input = Utils.findRequiredViewAsType(source, R.id.iv_voice_input, "field 'iv_voice_input'", ImageView.class);
    target.iv_emoji = Utils.findRequiredViewAsType(source, R.id.iv_emoji, "field 'iv_emoji'", ImageView.class);
    target.rl_gift_function = Utils.findRequiredViewAsType(source, R.id.rl_gift_function, "field 'rl_gift_function'", LinearLayout.class);
    target.img_gift_box = Utils.findRequiredViewAsType(source, R.id.img_gift_box, "field 'img_gift_box'", ImageView.class);
    target.img_shopping_cart = Utils.findRequiredViewAsType(source, R.id.img_shopping_cart, "field 'img_shopping_cart'", ImageView.class);
    target.rl_shopping_cart = Utils.findRequiredViewAsType(source, R.id.rl_shopping_cart, "field 'rl_shopping_cart'", RelativeLayout.class);
    target.tv_goods_count = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tv_goods_count'", TextView.class);
    target.tv_lives_name = Utils.findRequiredViewAsType(source, R.id.tv_lives_name, "field 'tv_lives_name'", TextView.class);
    target.ll_gift = Utils.findRequiredViewAsType(source, R.id.ll_gift, "field 'll_gift'", LinearLayout.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout_gift_1, "field 'layout1'", GiftAnimationLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout_gift_2, "field 'layout2'", GiftAnimationLayout.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout_gift_3, "field 'layout3'", GiftAnimationLayout.class);
    target.tvBoom = Utils.findRequiredViewAsType(source, R.id.tv_boom, "field 'tvBoom'", TextView.class);
    target.btn_lives_praise = Utils.findRequiredViewAsType(source, R.id.btn_lives_praise, "field 'btn_lives_praise'", ImageView.class);
    target.bubbleView = Utils.findRequiredViewAsType(source, R.id.BubbleView, "field 'bubbleView'", BubbleView.class);
    target.ll_action_msg = Utils.findRequiredViewAsType(source, R.id.ll_action_msg, "field 'll_action_msg'", LinearLayout.class);
    target.loading_progress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loading_progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NIMLiveDetailActivity target = this.target;
    // Clearing target before the fields means a second call sees null and throws, rather than
    // nulling fields of an activity already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlmain = null;
    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.viewTitleBarRightTextview = null;
    target.flLayout = null;
    target.magicIndicator = null;
    target.mViewPager = null;
    target.rl_comment = null;
    target.tv_push_lives = null;
    target.rl_function = null;
    target.iv_right_function = null;
    target.img_report_lives = null;
    target.iv_voice_input = null;
    target.iv_emoji = null;
    target.rl_gift_function = null;
    target.img_gift_box = null;
    target.img_shopping_cart = null;
    target.rl_shopping_cart = null;
    target.tv_goods_count = null;
    target.tv_lives_name = null;
    target.ll_gift = null;
    target.layout1 = null;
    target.layout2 = null;
    target.layout3 = null;
    target.tvBoom = null;
    target.btn_lives_praise = null;
    target.bubbleView = null;
    target.ll_action_msg = null;
    target.loading_progress = null;
  }
}
