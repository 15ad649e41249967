/*
 * Attaches the icon and five text views of a code-activity row holder to the views in its inflated
 * layout, then detaches them on unbind. The field names differ from the layout ids; for example,
 * ivGitCodeImg is read from iv_chance_git_img, so this mapping is what ties them together. unbind
 * can run once per binding.
 */
package com.quarefen.app.view.quotes.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class GitCodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind. A second unbind sees this and throws.
   */
  private GitCodeAdapter.ViewHolder target;

  @UiThread
  public GitCodeAdapter$ViewHolder_ViewBinding(GitCodeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is absent or the view has a
    // different type. Only this first lookup expects an ImageView.
    target.ivGitCodeImg = Utils.findRequiredViewAsType(source, R.id.iv_chance_git_img, "field 'ivGitCodeImg'", ImageView.class);
    target.tvGitCodeName = Utils.findRequiredViewAsType(source, R.id.tv_chance_git_name, "field 'tvGitCodeName'", TextView.class);
    target.tvGitCodeCNName = Utils.findRequiredViewAsType(source, R.id.tv_chance_git_cn_name, "field 'tvGitCodeCNName'", TextView.class);
    target.tvGitCodeWeekCommit = Utils.findRequiredViewAsType(source, R.id.tv_chance_git_week_commit, "field 'tvGitCodeWeekCommit'", TextView.class);
    target.tvGitCodeMonthCommit = Utils.findRequiredViewAsType(source, R.id.tv_chance_git_month_commit, "field 'tvGitCodeMonthCommit'", TextView.class);
    target.tvGitCodeNumberPerson = Utils.findRequiredViewAsType(source, R.id.tv_chance_git_number_person, "field 'tvGitCodeNumberPerson'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GitCodeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are nulled, so this object stops referring to the holder.
    this.target = null;

    target.ivGitCodeImg = null;
    target.tvGitCodeName = null;
    target.tvGitCodeCNName = null;
    target.tvGitCodeWeekCommit = null;
    target.tvGitCodeMonthCommit = null;
    target.tvGitCodeNumberPerson = null;
  }
}
