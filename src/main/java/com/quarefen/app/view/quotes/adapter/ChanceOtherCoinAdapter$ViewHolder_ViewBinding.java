/*
 * Connects the fields of ChanceOtherCoinAdapter.ViewHolder to views inside a row and later clears
 * them. The constructor looks up each view in source by id, checks its class and assigns it to the
 * holder; unbind drops those references and may run only once per binding.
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
import com.quarefen.app.view.widget.ChangeView;

public class ChanceOtherCoinAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ChanceOtherCoinAdapter.ViewHolder target;

    @UiThread
    public ChanceOtherCoinAdapter$ViewHolder_ViewBinding(ChanceOtherCoinAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class; the quoted string names the field in that error message.
        target.ivChanceOtherImg = Utils.findRequiredViewAsType(source, R.id.iv_chance_other_img, "field 'ivChanceOtherImg'", ImageView.class);
        target.tvChanceOtherName = Utils.findRequiredViewAsType(source, R.id.tv_chance_other_name, "field 'tvChanceOtherName'", TextView.class);
        target.tvChanceOtherCNName = Utils.findRequiredViewAsType(source, R.id.tv_chance_other_cn_name, "field 'tvChanceOtherCNName'", TextView.class);
        target.tvChanceOtherPrice = Utils.findRequiredViewAsType(source, R.id.tv_chance_other_price, "field 'tvChanceOtherPrice'", TextView.class);
        target.cvChanceOtherChange = Utils.findRequiredViewAsType(source, R.id.change_view_chance_other, "field 'cvChanceOtherChange'", ChangeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads and clears target before nulling the fields, so a second unbind hits the null
        // check and throws.
        ChanceOtherCoinAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivChanceOtherImg = null;
        target.tvChanceOtherName = null;
        target.tvChanceOtherCNName = null;
        target.tvChanceOtherPrice = null;
        target.cvChanceOtherChange = null;
    }
}
