/*
 * Binds CoinChangeActivity's title bar, indicator and pager views, and routes clicks on the
 * settings icon to onViewClicked. The clicked view is also kept in settingTextsizeView, so unbind
 * can remove its listener after clearing the activity's fields. A constructor must run before
 * unbind, and unbind works only once; a second call throws.
 */
package com.quarefen.app.view.quotes.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CoinChangeActivity_ViewBinding implements Unbinder {
    private CoinChangeActivity target;

    /**
     * Kept only so that unbind can detach the click listener; the activity's own field for this
     * view is nulled separately.
     */
    private View settingTextsizeView;

    @UiThread
    public CoinChangeActivity_ViewBinding(CoinChangeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CoinChangeActivity_ViewBinding(final CoinChangeActivity target, View source) {
        this.target = target;

        target.viewTitleBarBackImageview = Utils
                .findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'",
                        ImageView.class);
        target.viewTitleBarTitleTextview = Utils
                .findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'",
                        TextView.class);
        View view;
        // The untyped lookup is used because one view serves both the field and the click handler;
        // castView then checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_setting_textsize, "field 'viewRightBarTitleIv' and method 'onViewClicked'");
        target.viewRightBarTitleIv = Utils.castView(view, R.id.iv_setting_textsize, "field 'viewRightBarTitleIv'", ImageView.class);
        settingTextsizeView = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, then
        // passes the clicked view to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mCoinMagicIndicator = Utils
                .findRequiredViewAsType(source, R.id.magic_coin_change_list, "field 'mCoinMagicIndicator'",
                        MagicIndicator.class);
        target.mCoinViewpager = Utils
                .findRequiredViewAsType(source, R.id.view_pager_coin_change, "field 'mCoinViewpager'",
                        ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CoinChangeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewTitleBarBackImageview = null;
        target.viewTitleBarTitleTextview = null;
        target.viewRightBarTitleIv = null;
        target.mCoinMagicIndicator = null;
        target.mCoinViewpager = null;

        // Removing the listener breaks the link from the view back to the activity, which the
        // anonymous listener captures as target.
        settingTextsizeView.setOnClickListener(null);
        settingTextsizeView = null;
    }
}
