/*
 * Binds the pager, the dot container, the counter text, the title text and the back image to
 * PicPagerActivity's fields, and sends back-image clicks to back() and share-view clicks to
 * share(). The share view is used only for its listener and is not stored on the activity. Each
 * lookup fails at once if the id is absent or the type is wrong. unbind clears the fields and both
 * listeners, and throws if called twice.
 */
package com.quarefen.app.view.home;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class PicPagerActivity_ViewBinding implements Unbinder {
  private PicPagerActivity target;

  /**
   * Holds the back image so that unbind can detach its click listener.
   */
  private View picBackView;

  private View picShareView;

  public PicPagerActivity_ViewBinding(PicPagerActivity target) {
    // The decor view is the lookup root, so the layout returned by setLayout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PicPagerActivity_ViewBinding(final PicPagerActivity target, View source) {
    this.target = target;

    View view;
    target.mPagerImg = Utils.findRequiredViewAsType(source, R.id.pager_img, "field 'mPagerImg'", ViewPager.class);
    target.mGuideGroup = Utils.findRequiredViewAsType(source, R.id.guideGroup, "field 'mGuideGroup'", LinearLayout.class);
    // The view with id pic_text_desc holds the page counter and the description text.
    target.mTextPagerSize = Utils.findRequiredViewAsType(source, R.id.pic_text_desc, "field 'mTextPagerSize'", TextView.class);
    target.pic_text_title = Utils.findRequiredViewAsType(source, R.id.pic_text_title, "field 'pic_text_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pic_back_imageview, "field 'pic_back_imageview' and method 'back'");
    target.pic_back_imageview = Utils.castView(view, R.id.pic_back_imageview, "field 'pic_back_imageview'", ImageView.class);
    picBackView = view;
    // Debounced, so a quick double tap calls back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Only the listener is needed here, so this view is looked up without a type cast.
    view = Utils.findRequiredView(source, R.id.pic_share, "method 'share'");
    picShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  public void unbind() {
    PicPagerActivity target = this.target;
    // target is nulled on the first call, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPagerImg = null;
    target.mGuideGroup = null;
    target.mTextPagerSize = null;
    target.pic_text_title = null;
    target.pic_back_imageview = null;

    // Both click views were set in the constructor, so they are not null here.
    picBackView.setOnClickListener(null);
    picBackView = null;
    picShareView.setOnClickListener(null);
    picShareView = null;
  }
}
