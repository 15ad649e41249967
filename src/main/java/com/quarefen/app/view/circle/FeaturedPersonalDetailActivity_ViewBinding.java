/*
 * Binds FeaturedPersonalDetailActivity's view fields from a root view by resource id, and routes
 * clicks on rl_create_live and rl_create_dynamic to the activity's btnCreateLives and
 * btnCreateDynamic. The constructor does every lookup at once, so the layout must already be
 * inflated. unbind reverses the binding: it clears every field it set and both listeners, and may
 * be called only once per binding.
 */
package com.quarefen.app.view.circle;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.makeramen.roundedimageview.RoundedImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FeaturedPersonalDetailActivity_ViewBinding implements Unbinder {
    private FeaturedPersonalDetailActivity target;

    /**
     * The two clickable views are kept here as well as in the target's fields, so unbind can
     * detach their listeners after the target fields are nulled.
     */
    private View view7f090668;
    private View view7f090666;

    public FeaturedPersonalDetailActivity_ViewBinding(FeaturedPersonalDetailActivity target) {
        // Uses the window's decor view as the root, so views are found only after the activity has
        // set its content view.
        this(target, target.getWindow().getDecorView());
    }

    public FeaturedPersonalDetailActivity_ViewBinding(final FeaturedPersonalDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type; the quoted
        // text names the field in that error.
        target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.mainVpContainer = Utils.findRequiredViewAsType(source, R.id.main_vp_container, "field 'mainVpContainer'", ViewPager.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", CoordinatorLayout.class);
        target.magicindicatorView = Utils.findRequiredViewAsType(source, R.id.magicindicator_view, "field 'magicindicatorView'", RelativeLayout.class);
        target.avatarImg = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'avatarImg'", CircleImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tvNickname'", TextView.class);
        target.tvUserDesc = Utils.findRequiredViewAsType(source, R.id.tv_user_desc, "field 'tvUserDesc'", TextView.class);
        target.communityImg = Utils.findRequiredViewAsType(source, R.id.community_img, "field 'communityImg'", ImageView.class);
        target.textTitlename = Utils.findRequiredViewAsType(source, R.id.text_name_title, "field 'textTitlename'", TextView.class);
        target.fansNumText = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'fansNumText'", CustomDigitalTextview.class);
        target.followNumText = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'followNumText'", CustomDigitalTextview.class);
        target.lookNumText = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'lookNumText'", CustomDigitalTextview.class);
        // findRequiredView plus castView gives the same typed field as findRequiredViewAsType. It
        // also keeps the untyped view in view7f090668 for the listener and for unbind.
        view7f090668 = Utils.findRequiredView(source, R.id.rl_create_live, "field 'rlCreateLive' and method 'btnCreateLives'");
        target.rlCreateLive = Utils.castView(view7f090668, R.id.rl_create_live, "field 'rlCreateLive'", RelativeLayout.class);
        // DebouncingOnClickListener ignores further debounced clicks until a reset it posts runs
        // on the main thread, so a quick double tap calls btnCreateLives once.
        view7f090668.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnCreateLives();
            }
        });
        view7f090666 = Utils.findRequiredView(source, R.id.rl_create_dynamic, "field 'rlCreateDynamic' and method 'btnCreateDynamic'");
        target.rlCreateDynamic = Utils.castView(view7f090666, R.id.rl_create_dynamic, "field 'rlCreateDynamic'", RelativeLayout.class);
        view7f090666.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnCreateDynamic();
            }
        });
        target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow_user, "field 'tvFollow'", TextView.class);
        target.iv_card = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'iv_card'", ImageView.class);
        target.medal_recycle = Utils.findRequiredViewAsType(source, R.id.medal_recycle, "field 'medal_recycle'", RecyclerView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator_cicle_detail, "field 'magicIndicator'", MagicIndicator.class);
        target.tv_title_author_follow = Utils.findRequiredViewAsType(source, R.id.tv_title_author_follow, "field 'tv_title_author_follow'", TextView.class);
        target.iv_column_top = Utils.findRequiredViewAsType(source, R.id.iv_column_top, "field 'iv_column_top'", RoundedImageView.class);
        target.iv_gray_back = Utils.findRequiredViewAsType(source, R.id.iv_gray_back, "field 'iv_gray_back'", ImageView.class);
    }

    @Override
    public void unbind() {
        FeaturedPersonalDetailActivity target = this.target;
        // Because target is cleared first, a second call fails here instead of touching the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headLayout = null;
        target.toolbar = null;
        target.collapsingToolbarLayout = null;
        target.appBarLayout = null;
        target.mainVpContainer = null;
        target.rootLayout = null;
        target.magicindicatorView = null;
        target.avatarImg = null;
        target.tvNickname = null;
        target.tvUserDesc = null;
        target.communityImg = null;
        target.textTitlename = null;
        target.fansNumText = null;
        target.followNumText = null;
        target.lookNumText = null;
        target.rlCreateLive = null;
        target.rlCreateDynamic = null;
        target.tvFollow = null;
        target.iv_card = null;
        target.medal_recycle = null;
        target.magicIndicator = null;
        target.tv_title_author_follow = null;
        target.iv_column_top = null;
        target.iv_gray_back = null;

        // Listeners are removed through the stored views, since the activity fields are already
        // null. Dropping them releases the listeners' reference to target.
        view7f090668.setOnClickListener(null);
        view7f090668 = null;
        view7f090666.setOnClickListener(null);
        view7f090666 = null;
    }
}
