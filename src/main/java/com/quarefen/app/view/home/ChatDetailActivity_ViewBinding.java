/*
 * Binds the views of ChatDetailActivity's layout to its fields and routes clicks to onViewClicked.
 * The constructor looks up each required view by id under the source view and casts it to the
 * field's type. The four clickable views get a DebouncingOnClickListener and are kept in fields so
 * unbind can detach them. unbind clears the activity's fields, removes the listeners and drops the
 * target; a second call throws IllegalStateException.
 */
package com.quarefen.app.view.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChatDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which marks the bindings as cleared.
   */
  private ChatDetailActivity target;

  /**
   * Back view, kept so unbind can remove its listener; the next three fields do the same for the
   * report, input and gallery views.
   */
  private View view2131299362;

  private View view2131297156;

  private View view2131297932;

  private View view2131297125;

  public ChatDetailActivity_ViewBinding(ChatDetailActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChatDetailActivity_ViewBinding(final ChatDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, with a message naming the field and method.
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onViewClicked'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    view2131299362 = view;
    // Debouncing ignores a click that arrives too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_jubao, "field 'iv_jubao' and method 'onViewClicked'");
    target.iv_jubao = Utils.castView(view, R.id.iv_jubao, "field 'iv_jubao'", ImageView.class);
    view2131297156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_input, "field 'rl_input' and method 'onViewClicked'");
    target.rl_input = Utils.castView(view, R.id.rl_input, "field 'rl_input'", RelativeLayout.class);
    view2131297932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycle_chat_msg = Utils.findRequiredViewAsType(source, R.id.recycle_chat_msg, "field 'recycle_chat_msg'", RecyclerView.class);
    target.tv_toast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'tv_toast'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_gallery, "field 'iv_gallery' and method 'onViewClicked'");
    target.iv_gallery = Utils.castView(view, R.id.iv_gallery, "field 'iv_gallery'", ImageView.class);
    view2131297125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatDetailActivity target = this.target;
    // Stops a second unbind from running on already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.tv_title_name = null;
    target.iv_jubao = null;
    target.rl_input = null;
    target.refreshLayout = null;
    target.recycle_chat_msg = null;
    target.tv_toast = null;
    target.iv_gallery = null;

    // Listeners are removed so the views no longer hold a reference to the activity.
    view2131299362.setOnClickListener(null);
    view2131299362 = null;
    view2131297156.setOnClickListener(null);
    view2131297156 = null;
    view2131297932.setOnClickListener(null);
    view2131297932 = null;
    view2131297125.setOnClickListener(null);
    view2131297125 = null;
  }
}
