/*
 * Connects twelve views from an inflated layout to fields of an AuthorAttentionFragment, and later
 * clears them, implementing Butter Knife's Unbinder. The constructor has to run after the
 * fragment's layout exists, because each lookup searches the given source view. unbind then nulls
 * the same fields so the fragment stops holding the view tree. No listeners are registered, so
 * unbinding only clears references.
 */
package com.quarefen.app.view.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AuthorAttentionFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null value afterwards marks the binding as already cleared.
   */
  private AuthorAttentionFragment target;

  /**
   * Every lookup is required. If an id is missing from source, or the view is not of the named
   * class, Butter Knife throws and names the field from the description string.
   */
  public AuthorAttentionFragment_ViewBinding(AuthorAttentionFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_attention_rv, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_attention_rl, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.fragmentNewsRv = Utils.findRequiredViewAsType(source, R.id.fragment_news_rv, "field 'fragmentNewsRv'", RecyclerView.class);
    target.fragmentNewsSl = Utils.findRequiredViewAsType(source, R.id.fragment_news_sl, "field 'fragmentNewsSl'", SmartRefreshLayout.class);
    target.llNews = Utils.findRequiredViewAsType(source, R.id.ll_news, "field 'llNews'", LinearLayout.class);
    target.llAttention = Utils.findRequiredViewAsType(source, R.id.ll_attention, "field 'llAttention'", LinearLayout.class);
    target.mRLRefreshComplete = Utils.findRequiredViewAsType(source, R.id.rl_refresh_complete, "field 'mRLRefreshComplete'", RelativeLayout.class);
    target.mTxtRefreshComplete = Utils.findRequiredViewAsType(source, R.id.txt_refresh_complete, "field 'mTxtRefreshComplete'", TextView.class);
    // root_view is bound as a plain View, so no type is checked for it. The same holds for
    // no_data_view below.
    target.root_view = Utils.findRequiredView(source, R.id.root_author_attention_fragment, "field 'root_view'");
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    target.no_data_view = Utils.findRequiredView(source, R.id.no_data_view, "field 'no_data_view'");
    target.btn_refresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btn_refresh'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthorAttentionFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.fragmentNewsRv = null;
    target.fragmentNewsSl = null;
    target.llNews = null;
    target.llAttention = null;
    target.mRLRefreshComplete = null;
    target.mTxtRefreshComplete = null;
    target.root_view = null;
    target.fl_content = null;
    target.no_data_view = null;
    target.btn_refresh = null;
  }
}
