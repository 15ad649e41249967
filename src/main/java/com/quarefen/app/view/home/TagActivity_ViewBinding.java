/*
 * Generated view binding for TagActivity. It looks up five views in the activity's layout by id
 * and assigns them to the activity's fields. It also forwards clicks on the back icon and the
 * share icon to onViewClicked. unbind clears those fields and removes the click listeners again.
 */
package com.quarefen.app.view.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TagActivity_ViewBinding implements Unbinder {
  private TagActivity target;

  /**
   * The two clickable views are kept here so unbind can detach their listeners.
   */
  private View backImageviewView;
  private View rightIconView;

  public TagActivity_ViewBinding(TagActivity target) {
    // Uses the activity window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public TagActivity_ViewBinding(final TagActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws, using this description in its message.
    // castView then checks that the view has the expected type before assigning it.
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'backImageview' and method 'onViewClicked'");
    target.backImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'backImageview'", ImageView.class);
    backImageviewView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before passing a click on to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'titleTextview'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.activity_tag_recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_tag_refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The share icon is looked up by this id, which is the same id that onViewClicked switches on
    // to open the share popup.
    view = Utils.findRequiredView(source, R.id.iv_setting_textsize, "field 'rightIcon' and method 'onViewClicked'");
    target.rightIcon = Utils.castView(view, R.id.iv_setting_textsize, "field 'rightIcon'", ImageView.class);
    rightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TagActivity target = this.target;
    // Calling unbind a second time throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImageview = null;
    target.titleTextview = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.rightIcon = null;

    // Removing the listeners means the views no longer hold the click callbacks, and through them
    // the activity.
    backImageviewView.setOnClickListener(null);
    backImageviewView = null;
    rightIconView.setOnClickListener(null);
    rightIconView = null;
  }
}
