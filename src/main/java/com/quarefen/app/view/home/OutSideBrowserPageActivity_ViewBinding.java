/*
 * Binds the title bar, link text and open button of OutSideBrowserPageActivity. Clicks on the back
 * icon and the open button are routed into the activity's onViewClicked, which tells them apart by
 * view id. Both listeners are DebouncingOnClickListener, which ignores repeated clicks that arrive
 * in quick succession. The two clickable views are kept in fields so unbind can detach their
 * listeners as well as null the activity's fields.
 */
package com.quarefen.app.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class OutSideBrowserPageActivity_ViewBinding implements Unbinder {
    private OutSideBrowserPageActivity target;

    /**
     * Kept only so unbind can remove the listener from this view.
     */
    private View titleBarBackView;
    private View gotoOutPageView;

    public OutSideBrowserPageActivity_ViewBinding(OutSideBrowserPageActivity target) {
        // Searches the whole window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public OutSideBrowserPageActivity_ViewBinding(final OutSideBrowserPageActivity target, View source) {
        this.target = target;

        View view;
        //返回按钮
        view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onViewClicked'");
        // The error text names both the field and the method, because this view feeds both. A view
        // of another type fails the cast with an exception.
        target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
        titleBarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Both clickable views call the same method, so each new clickable id needs a
                // matching case there.
                target.onViewClicked(clickedView);
            }
        });

        //右侧
        target.viewTitleBarRightTextview = Utils.findRequiredViewAsType(source, R.id.iv_setting_textsize, "field 'viewTitleBarRightTextview'", ImageView.class);
        //标题
        target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);


        //点击跳转到浏览器
        view = Utils.findRequiredView(source, R.id.tv_goto_out_page, "field 'tv_goto_out_page' and method 'onViewClicked'");
        // The open button is bound the same way as the back icon and shares its click handler.
        target.tv_goto_out_page = Utils.castView(view, R.id.tv_goto_out_page, "field 'tv_goto_out_page'", TextView.class);
        gotoOutPageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });


        // tv_url only displays the link and has no listener.
        target.tv_url = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tv_url'", TextView.class);
    }

    @Override
    public void unbind() {
        OutSideBrowserPageActivity target = this.target;
        // A second unbind is treated as an error rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewTitleBarBackImageview = null;
        target.viewTitleBarRightTextview = null;
        target.viewTitleBarTitleTextview = null;
        target.tv_goto_out_page = null;
        target.tv_url = null;

        // Detaching the listeners stops the views from calling back into the activity after
        // unbinding.
        titleBarBackView.setOnClickListener(null);
        titleBarBackView = null;
        gotoOutPageView.setOnClickListener(null);
        gotoOutPageView = null;
    }
}
