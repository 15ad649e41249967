/*
 * Fills nine view fields of a CompanyVerifiedActivity.ViewPagerAdapter with views found inside a
 * given source view, and clears them again on unbind. The constructor keeps the adapter and fills
 * each field through butterknife's Utils lookups. unbind nulls the same fields and drops the
 * stored adapter, so each binding can be unbound only once.
 */
package com.quarefen.app.view.me;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class CompanyVerifiedActivity$ViewPagerAdapter_ViewBinding implements Unbinder {
    /**
     * The adapter whose fields are filled. unbind sets it to null, and that is how a second unbind
     * is detected.
     */
    private CompanyVerifiedActivity.ViewPagerAdapter target;

    @UiThread
    public CompanyVerifiedActivity$ViewPagerAdapter_ViewBinding(CompanyVerifiedActivity.ViewPagerAdapter target, View source) {
        this.target = target;

        // Each required lookup expects its id to exist under source. Butterknife uses the quoted
        // field description only when it reports a missing view.
        target.etIdcardForever = Utils.findRequiredViewAsType(source, R.id.et_idcard_forever, "field 'etIdcardForever'", TextView.class);
        target.etIdcardForeverView = Utils.findRequiredView(source, R.id.et_idcard_forever_view, "field 'etIdcardForeverView'");
        target.etIdcardForeverTime = Utils.findRequiredViewAsType(source, R.id.et_idcard_forever_time, "field 'etIdcardForeverTime'", TextView.class);
        target.etIdcardForeverTimeView = Utils.findRequiredView(source, R.id.et_idcard_forever_time_view, "field 'etIdcardForeverTimeView'");
        target.tvHandTagPerFront = Utils.findRequiredViewAsType(source, R.id.tv_hand_tag_per_front, "field 'tvHandTagPerFront'", TextView.class);
        target.tvHandTagPerBack = Utils.findRequiredViewAsType(source, R.id.tv_hand_tag_per_back, "field 'tvHandTagPerBack'", TextView.class);
        target.llHandIdcardBack = Utils.findRequiredViewAsType(source, R.id.ll_hand_idcard_back, "field 'llHandIdcardBack'", LinearLayout.class);
        target.ivTagPerHand = Utils.findRequiredViewAsType(source, R.id.iv_tag_per_hand, "field 'ivTagPerHand'", ImageView.class);
        target.tvHandTagPerBackTip = Utils.findRequiredViewAsType(source, R.id.tv_hand_tag_per_back_tip, "field 'tvHandTagPerBackTip'", TextView.class);
    }

    @Override
    public void unbind() {
        CompanyVerifiedActivity.ViewPagerAdapter target = this.target;
        // A second unbind fails here at once instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etIdcardForever = null;
        target.etIdcardForeverView = null;
        target.etIdcardForeverTime = null;
        target.etIdcardForeverTimeView = null;
        target.tvHandTagPerFront = null;
        target.tvHandTagPerBack = null;
        target.llHandIdcardBack = null;
        target.ivTagPerHand = null;
        target.tvHandTagPerBackTip = null;
    }
}
