/*
 * Connects each field of MachineIncomeListAdapter.ViewHolder to its view in an inflated row, and
 * clears those fields again. The constructor looks up ten views by id in the given row and stores
 * them directly into the holder. unbind nulls the same ten fields, so the holder no longer refers
 * to the row's views. Construction comes first, and unbind may run only once per binding.
 */
package com.quarefen.app.view.quotes.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CustomDigitalTextview;

public class MachineIncomeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MachineIncomeListAdapter.ViewHolder target;

  public MachineIncomeListAdapter$ViewHolder_ViewBinding(MachineIncomeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup stops with an error if the id is missing from the row or the view is not of the
    // given class. The quoted field name makes that error name the holder field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tvSymbol'", CustomDigitalTextview.class);
    target.tvTopLvalue = Utils.findRequiredViewAsType(source, R.id.tv_top_left_value, "field 'tvTopLvalue'", CustomDigitalTextview.class);
    target.tvTopRvalue = Utils.findRequiredViewAsType(source, R.id.tv_top_right_value, "field 'tvTopRvalue'", CustomDigitalTextview.class);
    target.tvBottomLValue = Utils.findRequiredViewAsType(source, R.id.tv_bottom_left_value, "field 'tvBottomLValue'", CustomDigitalTextview.class);
    target.tvBottomRValue = Utils.findRequiredViewAsType(source, R.id.tv_bottom_right_value, "field 'tvBottomRValue'", CustomDigitalTextview.class);
    target.tvRightValue1 = Utils.findRequiredViewAsType(source, R.id.tv_right_value1, "field 'tvRightValue1'", CustomDigitalTextview.class);
    target.tvRightValue2 = Utils.findRequiredViewAsType(source, R.id.tv_right_value2, "field 'tvRightValue2'", CustomDigitalTextview.class);
    target.llMiddle = Utils.findRequiredViewAsType(source, R.id.ll_turn_wrap, "field 'llMiddle'", RelativeLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_point_wrap, "field 'rlRight'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MachineIncomeListAdapter.ViewHolder target = this.target;
    // A second call throws here, because the first call set target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSymbol = null;
    target.tvTopLvalue = null;
    target.tvTopRvalue = null;
    target.tvBottomLValue = null;
    target.tvBottomRValue = null;
    target.tvRightValue1 = null;
    target.tvRightValue2 = null;
    target.llMiddle = null;
    target.rlRight = null;
  }
}
