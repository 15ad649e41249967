/*
 * Looks up every view the edit-profile screen uses under a given root, stores each in the matching
 * field of the activity, and wires click handling on fourteen row and button views. Both
 * constructors do all of this at once, so the activity must already have its content view in
 * place. A missing id, or a view of the wrong class, makes Utils throw during construction. Clicks
 * on thirteen of those views go to target.onViewClicked(View), which receives the clicked view and
 * can tell the rows apart by it, while the head-image row goes to setEditAvatar(). unbind()
 * reverses the work: it clears the activity's fields, detaches every listener, and may run only
 * once.
 */
package com.quarefen.app.view.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;

/**
 * Implements Unbinder so the owner can keep this object and call unbind() when its views are going
 * away.
 */
public class EditUserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity being filled in; unbind() sets it to null, and a second unbind() detects that null.
     */
    private EditUserInfoActivity target;
    /**
     * Each of these fields keeps one view that received a click listener, so unbind() can later
     * remove it. That includes six rows (title, desc, mobile, wx, gongzhonghao, twitter) that are
     * never stored on the activity, where this field is the only reference to them.
     */
    private View view2131299362;
    private View view2131297918;
    private View view2131298065;
    private View view2131298027;
    private View view2131297905;
    private View view2131297870;
    private View view2131298071;
    private View view2131298075;
    private View view2131298045;
    private View view2131297901;
    private View view2131297970;
    private View view2131298074;
    private View view2131297915;
    private View view2131298058;

    /**
     * Binds against the window's decor view, so every id is searched across the whole window;
     * binding before the layout is set would fail on the first missing view.
     */
    public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Runs the lookups in a fixed sequence, and the first id that cannot be found or cast stops
     * the constructor with an exception. Fields assigned before that point stay set on the
     * activity, and no Unbinder is returned to call unbind() on.
     */
    public EditUserInfoActivity_ViewBinding(final EditUserInfoActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it holds the found View long enough to cast it, remember
        // it in a field and attach the listener.
        View view;
        // The description string only feeds the error message Utils builds when the id is absent
        // or the view is missing.
        view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'iv_back'", ImageView.class);
        view2131299362 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still being handled, so a quick double tap produces a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which does the lookup and the
        // cast in one call and keeps no local reference.
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'tv_title_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_head_img, "field 'rlHeadImg' and method 'setEditAvatar'");
        target.rlHeadImg = Utils.castView(view, R.id.rl_head_img, "field 'rlHeadImg'", RelativeLayout.class);
        view2131297918 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The head-image row is the one click target that calls a no-argument method
                // instead of onViewClicked, so its handler cannot see which view was tapped.
                target.setEditAvatar();
            }
        });
        target.mEditAvatar = Utils.findRequiredViewAsType(source, R.id.center_me_head_imageview, "field 'mEditAvatar'", CircleImageView.class);
        // Same pattern as the back button: the row is both stored on the activity and routed to
        // onViewClicked, where its view is the argument.
        view = Utils.findRequiredView(source, R.id.rl_user_name, "field 'rlUserName' and method 'onViewClicked'");
        target.rlUserName = Utils.castView(view, R.id.rl_user_name, "field 'rlUserName'", RelativeLayout.class);
        view2131298065 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mtextNikename = Utils.findRequiredViewAsType(source, R.id.text_nikename, "field 'mtextNikename'", TextView.class);
        target.mTextNickNmaePre = Utils.findRequiredViewAsType(source, R.id.text_nikename_pre, "field 'mTextNickNmaePre'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
        target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
        view2131298027 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTextSex = Utils.findRequiredViewAsType(source, R.id.text_sex, "field 'mTextSex'", TextView.class);
        target.mTextTitlePre = Utils.findRequiredViewAsType(source, R.id.text_title_pre, "field 'mTextTitlePre'", TextView.class);
        target.mTextDescPre = Utils.findRequiredViewAsType(source, R.id.text_desc_pre, "field 'mTextDescPre'", TextView.class);
        target.mTextMobilePre = Utils.findRequiredViewAsType(source, R.id.text_mobile_pre, "field 'mTextMobilePre'", TextView.class);
        target.mTextMobile = Utils.findRequiredViewAsType(source, R.id.text_mobile, "field 'mTextMobile'", TextView.class);
        target.mTextWxPre = Utils.findRequiredViewAsType(source, R.id.text_wx_pre, "field 'mTextWxPre'", TextView.class);
        target.mTextGongzhonghaoPre = Utils.findRequiredViewAsType(source, R.id.text_gongzhonghao_pre, "field 'mTextGongzhonghaoPre'", TextView.class);
        target.mTextSetPre = Utils.findRequiredViewAsType(source, R.id.text_sex_pre, "field 'mTextSetPre'", TextView.class);
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTextTitle'", TextView.class);
        target.mTextDesc = Utils.findRequiredViewAsType(source, R.id.text_desc, "field 'mTextDesc'", TextView.class);
        target.mTextWechat = Utils.findRequiredViewAsType(source, R.id.text_wx, "field 'mTextWechat'", TextView.class);
        target.mTextWechatName = Utils.findRequiredViewAsType(source, R.id.text_gongzhonghao, "field 'mTextWechatName'", TextView.class);
        target.mTextTwitter = Utils.findRequiredViewAsType(source, R.id.text_twitter, "field 'mTextTwitter'", TextView.class);
        target.mTextTwitterPre = Utils.findRequiredViewAsType(source, R.id.text_twitter_pre, "field 'mTextTwitterPre'", TextView.class);
        target.mTextMailPre = Utils.findRequiredViewAsType(source, R.id.text_mail_pre, "field 'mTextMailPre'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_email, "field 'rl_email' and method 'onViewClicked'");
        target.rl_email = Utils.castView(view, R.id.rl_email, "field 'rl_email'", RelativeLayout.class);
        view2131297905 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTextEmail = Utils.findRequiredViewAsType(source, R.id.text_mail, "field 'mTextEmail'", TextView.class);
        target.mTextBgPre = Utils.findRequiredViewAsType(source, R.id.text_bg_pre, "field 'mTextBgPre'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onViewClicked'");
        target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        view2131297870 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTextBg = Utils.findRequiredViewAsType(source, R.id.tv_bg, "field 'mTextBg'", TextView.class);
        target.mTextWeiboPre = Utils.findRequiredViewAsType(source, R.id.text_weibo_pre, "field 'mTextWeiboPre'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_weibo, "field 'rl_weibo' and method 'onViewClicked'");
        target.rl_weibo = Utils.castView(view, R.id.rl_weibo, "field 'rl_weibo'", RelativeLayout.class);
        view2131298071 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTextWeibo = Utils.findRequiredViewAsType(source, R.id.text_weibo, "field 'mTextWeibo'", TextView.class);
        target.mTextZhishiPre = Utils.findRequiredViewAsType(source, R.id.text_zhishi_pre, "field 'mTextZhishiPre'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_zhishi, "field 'rl_zhishi' and method 'onViewClicked'");
        target.rl_zhishi = Utils.castView(view, R.id.rl_zhishi, "field 'rl_zhishi'", RelativeLayout.class);
        view2131298075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTextZhishi = Utils.findRequiredViewAsType(source, R.id.text_zhishi, "field 'mTextZhishi'", TextView.class);
        // From here on the rows are only click targets: no activity field receives them, so the
        // listener is their sole binding and the local field is their only reference here.
        view = Utils.findRequiredView(source, R.id.rl_title, "method 'onViewClicked'");
        view2131298045 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_desc, "method 'onViewClicked'");
        view2131297901 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mobile, "method 'onViewClicked'");
        view2131297970 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_wx, "method 'onViewClicked'");
        view2131298074 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_gongzhonghao, "method 'onViewClicked'");
        view2131297915 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_twitter, "method 'onViewClicked'");
        view2131298058 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local first so the field can be cleared before the clean-up. For
        // example, a second call finds null and throws IllegalStateException instead of touching
        // views that were already released.
        EditUserInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field lets the views be collected even while the activity object
        // itself lives on.
        target.iv_back = null;
        target.tv_title_name = null;
        target.rlHeadImg = null;
        target.mEditAvatar = null;
        target.rlUserName = null;
        target.mtextNikename = null;
        target.mTextNickNmaePre = null;
        target.rlSex = null;
        target.mTextSex = null;
        target.mTextTitlePre = null;
        target.mTextDescPre = null;
        target.mTextMobilePre = null;
        target.mTextMobile = null;
        target.mTextWxPre = null;
        target.mTextGongzhonghaoPre = null;
        target.mTextSetPre = null;
        target.mTextTitle = null;
        target.mTextDesc = null;
        target.mTextWechat = null;
        target.mTextWechatName = null;
        target.mTextTwitter = null;
        target.mTextTwitterPre = null;
        target.mTextMailPre = null;
        target.rl_email = null;
        target.mTextEmail = null;
        target.mTextBgPre = null;
        target.rl_back = null;
        target.mTextBg = null;
        target.mTextWeiboPre = null;
        target.rl_weibo = null;
        target.mTextWeibo = null;
        target.mTextZhishiPre = null;
        target.rl_zhishi = null;
        target.mTextZhishi = null;

        // Each anonymous listener captures target, so a listener left attached would keep the
        // activity reachable from its view. All fourteen remembered views are detached here and
        // then dropped.
        view2131299362.setOnClickListener(null);
        view2131299362 = null;
        view2131297918.setOnClickListener(null);
        view2131297918 = null;
        view2131298065.setOnClickListener(null);
        view2131298065 = null;
        view2131298027.setOnClickListener(null);
        view2131298027 = null;
        view2131297905.setOnClickListener(null);
        view2131297905 = null;
        view2131297870.setOnClickListener(null);
        view2131297870 = null;
        view2131298071.setOnClickListener(null);
        view2131298071 = null;
        view2131298075.setOnClickListener(null);
        view2131298075 = null;
        view2131298045.setOnClickListener(null);
        view2131298045 = null;
        view2131297901.setOnClickListener(null);
        view2131297901 = null;
        view2131297970.setOnClickListener(null);
        view2131297970 = null;
        view2131298074.setOnClickListener(null);
        view2131298074 = null;
        view2131297915.setOnClickListener(null);
        view2131297915 = null;
        view2131298058.setOnClickListener(null);
        view2131298058 = null;
    }
}
