/*
 * Wires the views of one chance-chip row into the fields of ChanceChipAdapter.ViewHolder, and
 * clears those fields again. The constructor looks each view up by id inside the row's root view
 * and stores it on the holder. unbind nulls the same fields, and it can run only once per binding
 * because it drops the held reference before clearing.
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
import com.quarefen.app.view.widget.MultistageProgress;

public class ChanceChipAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. It becomes null once unbind has run, which is how a repeated
     * unbind is detected.
     */
    private ChanceChipAdapter.ViewHolder target;

    @UiThread
    public ChanceChipAdapter$ViewHolder_ViewBinding(ChanceChipAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivChanceChipImg = Utils.findRequiredViewAsType(source, R.id.iv_chance_chip_img, "field 'ivChanceChipImg'", ImageView.class);
        target.tvChanceChipName = Utils.findRequiredViewAsType(source, R.id.tv_chance_chip_name, "field 'tvChanceChipName'", TextView.class);
        target.tvChanceChipRecentData = Utils.findRequiredViewAsType(source, R.id.tv_chance_chip_recent_data, "field 'tvChanceChipRecentData'", TextView.class);
        target.tvChanceChip24AddressTip = Utils.findRequiredViewAsType(source, R.id.tv_chance_chip_24_address_tip, "field 'tvChanceChip24AddressTip'", TextView.class);
        target.tvChanceChip24AddressValue = Utils.findRequiredViewAsType(source, R.id.tv_chance_chip_24_address_value, "field 'tvChanceChip24AddressValue'", TextView.class);
        target.tvChanceChipOwnAddressValue = Utils.findRequiredViewAsType(source, R.id.tv_chance_chip_own_address_value, "field 'tvChanceChipOwnAddressValue'", TextView.class);
        target.tvChanceChipOwnAddressTip = Utils.findRequiredViewAsType(source, R.id.tv_chance_chip_own_address_tip, "field 'tvChanceChipOwnAddressTip'", TextView.class);
        // viewAddress and viewClick are bound as plain Views, so a view of any type with these ids
        // is accepted.
        target.viewAddress = Utils.findRequiredView(source, R.id.tv_chance_chip_address, "field 'viewAddress'");
        target.viewClick = Utils.findRequiredView(source, R.id.view_chance_chip_click, "field 'viewClick'");
        target.tvChanceChiptenvalue = Utils.findRequiredViewAsType(source, R.id.tv_chance_chip_own_address_ten_value, "field 'tvChanceChiptenvalue'", TextView.class);
        target.tvChanceChiptthirtyvalue = Utils.findRequiredViewAsType(source, R.id.tv_chance_chip_own_address_thirty_value, "field 'tvChanceChiptthirtyvalue'", TextView.class);
        target.tvChanceChipthundredvalue = Utils.findRequiredViewAsType(source, R.id.tv_chance_chip_own_address_thundred_value, "field 'tvChanceChipthundredvalue'", TextView.class);
        target.ivChanceChipUpDown = Utils.findRequiredViewAsType(source, R.id.iv_chance_chip_up_down, "field 'ivChanceChipUpDown'", ImageView.class);
        target.mpProgress = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mpProgress'", MultistageProgress.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field is nulled before clearing, so a second
        // call finds null and throws instead of clearing twice.
        ChanceChipAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here; a field added there must be added
        // here too.
        target.ivChanceChipImg = null;
        target.tvChanceChipName = null;
        target.tvChanceChipRecentData = null;
        target.tvChanceChip24AddressTip = null;
        target.tvChanceChip24AddressValue = null;
        target.tvChanceChipOwnAddressValue = null;
        target.tvChanceChipOwnAddressTip = null;
        target.viewAddress = null;
        target.viewClick = null;
        target.tvChanceChiptenvalue = null;
        target.tvChanceChiptthirtyvalue = null;
        target.tvChanceChipthundredvalue = null;
        target.ivChanceChipUpDown = null;
        target.mpProgress = null;
    }
}
