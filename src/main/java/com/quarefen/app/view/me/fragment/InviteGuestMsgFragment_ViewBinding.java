/*
 * Connects InviteGuestMsgFragment's view fields to views found by id in the given root view, and
 * routes clicks on the cancel and accept buttons to its onViewClicked. The constructor does every
 * lookup. unbind reverses that work by clearing the fields and removing the listeners, and it can
 * run only once.
 */
package com.quarefen.app.view.me.fragment;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class InviteGuestMsgFragment_ViewBinding implements Unbinder {
    private InviteGuestMsgFragment target;

    /**
     * Views that received click listeners, kept so that unbind can remove those listeners later.
     */
    private View view2131298668;
    private View view2131298667;

    public InviteGuestMsgFragment_ViewBinding(final InviteGuestMsgFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.ll_chart = Utils.findRequiredViewAsType(source, R.id.ll_chart, "field 'll_chart'", NestedScrollView.class);
        target.ll_un_accept = Utils.findRequiredViewAsType(source, R.id.ll_un_accept, "field 'll_un_accept'", LinearLayout.class);

        target.tv_guest_title = Utils.findRequiredViewAsType(source, R.id.tv_guest_title, "field 'tv_guest_title'", TextView.class);

        target.tv_author_title = Utils.findRequiredViewAsType(source, R.id.tv_author_title, "field 'tv_author_title'", TextView.class);

        target.tv_lives_title = Utils.findRequiredViewAsType(source, R.id.tv_lives_title, "field 'tv_lives_title'", TextView.class);

        target.tv_lives_time = Utils.findRequiredViewAsType(source, R.id.tv_lives_time, "field 'tv_lives_time'", TextView.class);
        // The cancel view is looked up once and used both for its field and for its click
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_guest_cancle, "field 'tv_guest_cancle' and method 'onViewClicked'");
        target.tv_guest_cancle = Utils.castView(view, R.id.tv_guest_cancle, "field 'tv_guest_cancle'", TextView.class);
        view2131298668 = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a
        // fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_guest_accept, "field 'tv_guest_accept' and method 'onViewClicked'");
        target.tv_guest_accept = Utils.castView(view, R.id.tv_guest_accept, "field 'tv_guest_accept'", TextView.class);
        view2131298667 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });


    }


    @Override
    public void unbind() {
        InviteGuestMsgFragment target = this.target;
        // A second call throws instead of running again on bindings that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_chart = null;
        target.ll_un_accept = null;
        target.tv_guest_title = null;
        target.tv_author_title = null;
        target.tv_lives_title = null;
        target.tv_lives_time = null;
        target.tv_guest_cancle = null;
        target.tv_guest_accept = null;

        // The listeners are removed through the stored view references because the fragment's own
        // fields were nulled just above.
        view2131298668.setOnClickListener(null);
        view2131298668 = null;
        view2131298667.setOnClickListener(null);
        view2131298667 = null;
    }
}
