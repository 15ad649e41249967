/*
 * Connects NewRedBagActivity's view fields to the views of a layout and sends their clicks back to
 * the activity. The constructor looks up each view by id under the source view, casts it into the
 * matching activity field, and for the back image, the right title text and the send text also
 * installs a DebouncingOnClickListener that forwards to target.onClick. Those three views are also
 * held in view7f09021c, view7f090389 and view7f090444 so that unbind can detach their listeners.
 * unbind then clears the activity's fields and may run only once.
 */
package com.quarefen.app.view.me;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewRedBagActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here means the bindings are already gone.
     */
    private NewRedBagActivity target;

    private View view7f09021c;
    private View view7f090389;
    private View view7f090444;

    /**
     * Searches under the window's decor view, so the activity's content view must already be set.
     */
    public NewRedBagActivity_ViewBinding(NewRedBagActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewRedBagActivity_ViewBinding(final NewRedBagActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description when the id is absent, so a layout missing
        // any of these ids stops construction instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onClick'");
        target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
        view7f09021c = view;
        // The debouncing listener ignores clicks that arrive while an earlier click is still being
        // handled, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The title text gets no click listener, so unbind needs no stored reference to it.
        target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
        view = Utils.findRequiredView(source, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview' and method 'onClick'");
        target.viewTitleBarRightTextview = Utils.castView(view, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview'", TextView.class);
        view7f090389 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send_red_bag, "field 'tvSendRB' and method 'onClick'");
        target.tvSendRB = Utils.castView(view, R.id.tv_send_red_bag, "field 'tvSendRB'", TextView.class);
        view7f090444 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator_red, "field 'magicIndicator'", MagicIndicator.class);
        target.mainVpContainer = Utils.findRequiredViewAsType(source, R.id.main_vp_container, "field 'mainVpContainer'", ViewPager.class);
    }

    @Override
    public void unbind() {
        NewRedBagActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewTitleBarBackImageview = null;
        target.viewTitleBarTitleTextview = null;
        target.viewTitleBarRightTextview = null;
        target.tvSendRB = null;
        target.magicIndicator = null;
        target.mainVpContainer = null;

        // The listeners are detached from the stored views too, because clearing the activity's
        // fields alone would leave these listeners still holding target.
        view7f09021c.setOnClickListener(null);
        view7f09021c = null;
        view7f090389.setOnClickListener(null);
        view7f090389 = null;
        view7f090444.setOnClickListener(null);
        view7f090444 = null;
    }
}
