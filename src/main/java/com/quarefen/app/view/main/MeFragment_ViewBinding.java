/*
 * Binds the views of a MeFragment layout to its fields and sends clicks on nine of them to the
 * fragment's single onViewClicked method, implementing Butter Knife's Unbinder. For each clickable
 * view the constructor finds it, casts it into the field, remembers it in a private field and
 * attaches a debouncing listener. Other views are only found and cast. unbind reverses this: it
 * nulls every bound field, then detaches each stored listener. The listeners capture the fragment,
 * so detaching them is what stops the views from keeping it reachable after unbind.
 */
package com.quarefen.app.view.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.makeramen.roundedimageview.RoundedImageView;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value means the bindings are already
   * released.
   */
  private MeFragment target;

  /**
   * This field and the eight View fields below hold the views that received click listeners. They
   * are kept apart from the fragment's fields because unbind nulls those first and still needs
   * these to remove the listeners.
   */
  private View headImageviewView;

  private View nameTextviewView;

  private View tvUserLevelView;

  private View authTextviewView;

  private View fragmentMeInfoNoLoginView;

  private View meAdsViewView;

  private View tvMoreMissionView;

  private View tvMoreShoppingView;

  private View btnMeEditView;

  /**
   * target is final so the anonymous listeners can capture it. Every listener calls the same
   * onViewClicked and passes the clicked view as its argument.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up once as a plain View, then cast,
    // stored and given its listener.
    View view;
    // The description names both the field and the method, so a missing id also reports the click
    // binding. The lookup throws rather than returning null.
    view = Utils.findRequiredView(source, R.id.fragment_me_head_imageview, "field 'headImageview' and method 'onViewClicked'");
    // castView checks the view against CircleImageView and throws with the same field description
    // when the type does not match.
    target.headImageview = Utils.castView(view, R.id.fragment_me_head_imageview, "field 'headImageview'", CircleImageView.class);
    headImageviewView = view;
    // DebouncingOnClickListener drops further clicks, on this or any other debouncing view, until
    // the main thread runs the re-enable it posts. A quick double tap therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_me_name_textview, "field 'nameTextview' and method 'onViewClicked'");
    target.nameTextview = Utils.castView(view, R.id.fragment_me_name_textview, "field 'nameTextview'", TextView.class);
    nameTextviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.mMe_auth_img = Utils.findRequiredViewAsType(source, R.id.fragment_me_auth_img, "field 'mMe_auth_img'", ImageView.class);
    target.tvUUID = Utils.findRequiredViewAsType(source, R.id.tv_uuid, "field 'tvUUID'", CustomDigitalTextview.class);
    view = Utils.findRequiredView(source, R.id.tv_user_level, "field 'tv_user_level' and method 'onViewClicked'");
    target.tv_user_level = Utils.castView(view, R.id.tv_user_level, "field 'tv_user_level'", TextView.class);
    tvUserLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_me_auth_textview, "field 'authTextview' and method 'onViewClicked'");
    target.authTextview = Utils.castView(view, R.id.fragment_me_auth_textview, "field 'authTextview'", TextView.class);
    authTextviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fragmentMeInfoNoLogin is a RelativeLayout, so the whole block is clickable, not just its
    // text.
    view = Utils.findRequiredView(source, R.id.fragment_me_info_nologin, "field 'fragmentMeInfoNoLogin' and method 'onViewClicked'");
    target.fragmentMeInfoNoLogin = Utils.castView(view, R.id.fragment_me_info_nologin, "field 'fragmentMeInfoNoLogin'", RelativeLayout.class);
    fragmentMeInfoNoLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_sign_bg = Utils.findRequiredViewAsType(source, R.id.ll_sign_bg, "field 'll_sign_bg'", LinearLayout.class);
    target.ll_integral_bg = Utils.findRequiredViewAsType(source, R.id.ll_integral_bg, "field 'll_integral_bg'", LinearLayout.class);
    target.mMyScrollView = Utils.findRequiredViewAsType(source, R.id.my_scrollView, "field 'mMyScrollView'", ScrollView.class);
    target.imgHuoDong = Utils.findRequiredViewAsType(source, R.id.img_huodong, "field 'imgHuoDong'", ImageView.class);
    // root_view is bound as a plain View, so no type is checked.
    target.root_view = Utils.findRequiredView(source, R.id.root_view_me_fragment, "field 'root_view'");
    // Same pattern as the head image: the ad container is clickable as a whole.
    view = Utils.findRequiredView(source, R.id.view_me_ads, "field 'meAdsView' and method 'onViewClicked'");
    target.meAdsView = Utils.castView(view, R.id.view_me_ads, "field 'meAdsView'", RelativeLayout.class);
    meAdsViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_mission, "field 'tvMoreMission' and method 'onViewClicked'");
    target.tvMoreMission = Utils.castView(view, R.id.tv_more_mission, "field 'tvMoreMission'", TextView.class);
    tvMoreMissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_shopping, "field 'tvMoreShopping' and method 'onViewClicked'");
    target.tvMoreShopping = Utils.castView(view, R.id.tv_more_shopping, "field 'tvMoreShopping'", TextView.class);
    tvMoreShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four RecyclerViews are only bound here. Their adapters and layout managers must be set
    // by the fragment.
    target.rvOther = Utils.findRequiredViewAsType(source, R.id.rv_other, "field 'rvOther'", RecyclerView.class);
    target.rvContact = Utils.findRequiredViewAsType(source, R.id.rv_contact, "field 'rvContact'", RecyclerView.class);
    target.rvTools = Utils.findRequiredViewAsType(source, R.id.rv_tools, "field 'rvTools'", RecyclerView.class);
    target.rvWeeks = Utils.findRequiredViewAsType(source, R.id.rv_weeks, "field 'rvWeeks'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    // The edit button is the last of the nine clickable views. Any field added here with a
    // listener needs a matching stored View and a matching line in unbind.
    view = Utils.findRequiredView(source, R.id.btn_me_edit, "field 'btnMeEdit' and method 'onViewClicked'");
    target.btnMeEdit = Utils.castView(view, R.id.btn_me_edit, "field 'btnMeEdit'", ImageView.class);
    btnMeEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_notice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rl_notice'", RelativeLayout.class);
    target.tv_me_notice = Utils.findRequiredViewAsType(source, R.id.tv_me_notice, "field 'tv_me_notice'", TextView.class);
    target.img_me_activity = Utils.findRequiredViewAsType(source, R.id.img_me_activity, "field 'img_me_activity'", RoundedImageView.class);
    target.img_me_index = Utils.findRequiredViewAsType(source, R.id.img_me_index, "field 'img_me_index'", RoundedImageView.class);
    target.img_me_integral = Utils.findRequiredViewAsType(source, R.id.img_me_integral, "field 'img_me_integral'", RoundedImageView.class);
    target.tv_integral_title = Utils.findRequiredViewAsType(source, R.id.tv_integral_title, "field 'tv_integral_title'", TextView.class);
    //推荐广告
    target.ll_recommend_ad = Utils.findRequiredViewAsType(source, R.id.ll_recommend_ad, "field 'll_recommend_ad'", LinearLayout.class);
    // The left and right ad slots each bind four views: a container, a rounded image, a title text
    // and a second image.
    target.rl_left_ad = Utils.findRequiredViewAsType(source, R.id.rl_left_ad, "field 'rl_left_ad'", RelativeLayout.class);
    target.iv_ad_left = Utils.findRequiredViewAsType(source, R.id.iv_ad_left, "field 'iv_ad_left'", RoundedImageView.class);
    target.tv_left_title = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tv_left_title'", TextView.class);
    target.iv_left_angle = Utils.findRequiredViewAsType(source, R.id.iv_left_angle, "field 'iv_left_angle'", ImageView.class);
    target.rl_right_ad = Utils.findRequiredViewAsType(source, R.id.rl_right_ad, "field 'rl_right_ad'", RelativeLayout.class);
    target.iv_ad_right = Utils.findRequiredViewAsType(source, R.id.iv_ad_right, "field 'iv_ad_right'", RoundedImageView.class);
    target.tv_right_title = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tv_right_title'", TextView.class);
    target.iv_right_angle = Utils.findRequiredViewAsType(source, R.id.iv_right_angle, "field 'iv_right_angle'", ImageView.class);
  }

  /**
   * Calling unbind more than once throws. Afterwards every field it touched is null, so the
   * fragment must not use them until a new binding is created.
   */
  @Override
  public void unbind() {
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above catches any repeated call.
    this.target = null;

    // Nulls all bound fields, including the nine clickable ones, before the listeners are removed.
    // The stored View fields keep those views reachable for the next block.
    target.headImageview = null;
    target.nameTextview = null;
    target.mMe_auth_img = null;
    target.tvUUID = null;
    target.tv_user_level = null;
    target.authTextview = null;
    target.fragmentMeInfoNoLogin = null;
    target.ll_sign_bg = null;
    target.ll_integral_bg = null;
    target.mMyScrollView = null;
    target.imgHuoDong = null;
    target.root_view = null;
    target.meAdsView = null;
    target.tvMoreMission = null;
    target.tvMoreShopping = null;
    target.rvOther = null;
    target.rvContact = null;
    target.rvTools = null;
    target.rvWeeks = null;
    target.tvTotal = null;
    target.btnMeEdit = null;
    target.rl_notice = null;
    target.tv_me_notice = null;
    target.img_me_activity = null;
    target.img_me_index = null;
    target.img_me_integral = null;
    target.tv_integral_title = null;
    target.ll_recommend_ad = null;
    target.rl_left_ad = null;
    target.iv_ad_left = null;
    target.tv_left_title = null;
    target.iv_left_angle = null;
    target.rl_right_ad = null;
    target.iv_ad_right = null;
    target.tv_right_title = null;
    target.iv_right_angle = null;

    // Each stored view loses its listener, which holds the fragment, and is then dropped. Within
    // each pair the order matters, since the reference is needed for the call.
    headImageviewView.setOnClickListener(null);
    headImageviewView = null;
    nameTextviewView.setOnClickListener(null);
    nameTextviewView = null;
    tvUserLevelView.setOnClickListener(null);
    tvUserLevelView = null;
    authTextviewView.setOnClickListener(null);
    authTextviewView = null;
    fragmentMeInfoNoLoginView.setOnClickListener(null);
    fragmentMeInfoNoLoginView = null;
    meAdsViewView.setOnClickListener(null);
    meAdsViewView = null;
    tvMoreMissionView.setOnClickListener(null);
    tvMoreMissionView = null;
    tvMoreShoppingView.setOnClickListener(null);
    tvMoreShoppingView = null;
    btnMeEditView.setOnClickListener(null);
    btnMeEditView = null;
  }
}
