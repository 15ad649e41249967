/*
 * Connects the four fields of MachineIncomePopAdapter.ViewHolder to views found by id in an
 * inflated pop-up row, and clears them again in unbind. The tv_name view goes into tvCoinName. A
 * missing id, or a view of another class, stops the lookup with an error naming the field.
 */
package com.quarefen.app.view.quotes.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;

public class MachineIncomePopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MachineIncomePopAdapter.ViewHolder target;

  public MachineIncomePopAdapter$ViewHolder_ViewBinding(MachineIncomePopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCoinName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvCoinName'", TextView.class);
    target.ci_pic = Utils.findRequiredViewAsType(source, R.id.ci_pic, "field 'ci_pic'", CircleImageView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.rl_gold_content = Utils.findRequiredViewAsType(source, R.id.rl_gold_content, "field 'rl_gold_content'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MachineIncomePopAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind call throw rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoinName = null;
    target.ci_pic = null;
    target.ivState = null;
    target.rl_gold_content = null;
  }
}
