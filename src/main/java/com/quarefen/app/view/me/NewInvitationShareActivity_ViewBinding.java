/*
 * Connects NewInvitationShareActivity's six view fields to layout views by id, and routes
 * back-button clicks to onViewClicked. The constructor does the lookups and unbind undoes them.
 */
package com.quarefen.app.view.me;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;

public class NewInvitationShareActivity_ViewBinding implements Unbinder {
    private NewInvitationShareActivity target;

    private View backView;

    public NewInvitationShareActivity_ViewBinding(NewInvitationShareActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target,  target.getWindow().getDecorView());
    }

    public NewInvitationShareActivity_ViewBinding(final NewInvitationShareActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing; the description string is used in that
        // error message.
        view = Utils.findRequiredView(source, R.id.iv_back_view, "field 'mBackView' and method 'onViewClicked'");
        target.mBackView = Utils.castView(view, R.id.iv_back_view, "field 'mBackView'", RelativeLayout.class);
        // Kept so unbind can detach the click listener.
        backView = view;
        // The debouncing listener suppresses repeated clicks delivered in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.view_share_recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.scroll_view_share = Utils.findRequiredViewAsType(source, R.id.scroller_invitation, "field 'scroll_view_share'", ScrollView.class);
        target.mCivImg = Utils.findRequiredViewAsType(source, R.id.civ_invitation_head_image_view, "field 'mCivImg'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_tip_name, "field 'tvName'", TextView.class);
        target.codeImg = Utils.findRequiredViewAsType(source, R.id.img_share_tdc, "field 'codeImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        NewInvitationShareActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackView = null;
        target.recyclerView = null;
        target.scroll_view_share = null;
        target.mCivImg = null;
        target.tvName = null;
        target.codeImg = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
