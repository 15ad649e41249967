/*
 * ButterKnife binder for WarningSettingActivity. It looks up the two switches and the title bar's
 * back image and title text by resource id and assigns them to the activity's fields. unbind
 * clears those fields and its own target, and a second unbind throws. Lookups fail when a required
 * id is absent from the layout.
 */
package com.quarefen.app.view.me.fragment;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class WarningSettingActivity_ViewBinding implements Unbinder {
    private WarningSettingActivity target;

    public WarningSettingActivity_ViewBinding(WarningSettingActivity target) {
        // Uses the window's decor view as the search root, so ids anywhere in the activity's
        // content can be found.
        this(target, target.getWindow().getDecorView());
    }

    public WarningSettingActivity_ViewBinding(WarningSettingActivity target, View source) {
        this.target = target;

        target.switchPushVoice = Utils.findRequiredViewAsType(source, R.id.switch_push_voice, "field 'switchPushVoice'", SwitchCompat.class);
        target.switchPushVibrate = Utils.findRequiredViewAsType(source, R.id.switch_push_vibrate, "field 'switchPushVibrate'", SwitchCompat.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'iv_back'", ImageView.class);
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'tv_title_name'", TextView.class);
    }

    @Override
    public void unbind() {
        WarningSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.switchPushVoice = null;
        target.switchPushVibrate = null;
        target.iv_back = null;
        target.tv_title_name = null;
    }
}
