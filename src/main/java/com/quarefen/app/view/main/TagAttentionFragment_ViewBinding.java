/*
 * Binds the fragment's view fields to the views found by id in the inflated layout, and clears
 * them again on unbind. The constructor looks up each required view, and the lookup fails if the
 * view is missing. unbind nulls every field and the stored target, so calling it a second time
 * throws.
 */
package com.quarefen.app.view.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.utils.NoLoadImageRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TagAttentionFragment_ViewBinding implements Unbinder {
  private TagAttentionFragment target;

  @UiThread
  public TagAttentionFragment_ViewBinding(TagAttentionFragment target, View source) {
    this.target = target;

    // ButterKnife's lookup throws if the id is absent or the view is of another type; the quoted
    // text names the field in that message.
    target.rlAttentionHead = Utils.findRequiredViewAsType(source, R.id.rl_attention_head, "field 'rlAttentionHead'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_attention_rv, "field 'recyclerview'", NoLoadImageRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_attention_rl, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.fragmentNewsRv = Utils.findRequiredViewAsType(source, R.id.fragment_news_rv, "field 'fragmentNewsRv'", NoLoadImageRecyclerView.class);
    target.fragmentNewsSl = Utils.findRequiredViewAsType(source, R.id.fragment_news_sl, "field 'fragmentNewsSl'", SmartRefreshLayout.class);
    target.llNews = Utils.findRequiredViewAsType(source, R.id.ll_news, "field 'llNews'", LinearLayout.class);
    target.llAttention = Utils.findRequiredViewAsType(source, R.id.ll_attention, "field 'llAttention'", LinearLayout.class);
    target.mRLRefreshComplete = Utils.findRequiredViewAsType(source, R.id.rl_refresh_complete, "field 'mRLRefreshComplete'", RelativeLayout.class);
    target.mTxtRefreshComplete = Utils.findRequiredViewAsType(source, R.id.txt_refresh_complete, "field 'mTxtRefreshComplete'", TextView.class);
    // The root view is bound as a plain View, with no cast.
    target.root_view = Utils.findRequiredView(source, R.id.root_author_attention_fragment, "field 'root_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TagAttentionFragment target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, null checks in the fragment, such as the one in refreshSuccess, skip
    // late callbacks.
    target.rlAttentionHead = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.fragmentNewsRv = null;
    target.fragmentNewsSl = null;
    target.llNews = null;
    target.llAttention = null;
    target.mRLRefreshComplete = null;
    target.mTxtRefreshComplete = null;
    target.root_view = null;
  }
}
