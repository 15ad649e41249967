/*
 * Connects NewMarketFragment's three view fields to ids in its layout. The constructor looks up
 * each view in the given root, checks its type and assigns it. unbind nulls those fields and the
 * target reference, so a second unbind call throws.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewMarketFragment_ViewBinding implements Unbinder {
    private NewMarketFragment target;

    public NewMarketFragment_ViewBinding(NewMarketFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view has another type.
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator_list, "field 'magicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_market, "field 'mViewPager'", ViewPager.class);
        target.rl_reSatrt = Utils.findRequiredViewAsType(source, R.id.view_no_network_layout, "field 'rl_reSatrt'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        NewMarketFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
        target.mViewPager = null;
        target.rl_reSatrt = null;
    }
}
