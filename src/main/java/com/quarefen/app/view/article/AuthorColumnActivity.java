/*
 * Shows an author's column for the "author_id" extra: header stats from the presenter, a one-tab
 * pager holding the author's article list, and actions that depend on whether the viewer is that
 * author. init works out that ownership once, sets up the tabs, then asks the presenter for the
 * author info, which comes back through the view callbacks. Editing the description goes through
 * an editor screen started for a result. A follow tap sends the current follow state to the
 * presenter, which reports the resulting state back.
 */
package com.quarefen.app.view.article;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerAuthorColumnComponent;
import com.quarefen.app.di.module.AuthorColumnModule;
import com.quarefen.app.model.CommonResultBean;
import com.quarefen.app.model.user.AuthorInfoBean;
import com.quarefen.app.model.user.QuarefenUserHomeBean;
import com.quarefen.app.presenter.article.AuthorColumnPresenter;
import com.quarefen.app.presenter.contract.AuthorColumnContract;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.article.fragment.NewAuthorArticleFragment;
import com.quarefen.app.view.me.AuthorEditTextActivity;
import com.quarefen.app.view.quotes.adapter.CoinDetailsViewPagerAdapter;
import com.quarefen.app.view.widget.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 作者专栏 of "author_id": avatar, certification, article/read/follower counts, description
 * (the author edits their own), follow, share (own column), and the author's articles.
 */
public class AuthorColumnActivity extends NewBaseActivity<AuthorColumnPresenter> implements AuthorColumnContract.IAuthorColumnView {

    /**
     * Request code that ties the editor's reply to the description edit in onActivityResult.
     */
    private static final int REQUEST_EDIT_DESC = 1;

    CircleImageView headIv;
    ImageView mMeAuthImg;
    TextView textAuthor;
    TextView textAuthorIdentification;
    TextView textArticleNum;
    TextView textViewNum;
    TextView textAttention;
    TextView textFans;
    TextView textAuthorDesc;
    LinearLayout headLayout;
    Toolbar toolbar;
    CollapsingToolbarLayout collapsingToolbarLayout;
    AppBarLayout appBarLayout;
    ViewPager mainVpContainer;
    CoordinatorLayout rootLayout;
    TabLayout tabLayout;
    TextView tv_recommend_follow;
    TextView tvPastTip;
    TextView tvAuthorOfficalAccount;
    View view_official;

    private String authorId;
    /**
     * True only when a logged-in user's id, as a string, equals authorId; it is set once in init.
     */
    private boolean isMe;
    /**
     * Starts false and changes only when a follow request succeeds; the author info never sets it.
     */
    private boolean isFollowed;

    @Override
    public int setLayout() {
        return R.layout.activity_author_column;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerAuthorColumnComponent.builder()
                .appComponent(appComponent)
                .authorColumnModule(new AuthorColumnModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        mImmersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_white).fitsSystemWindows(true).init();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        authorId = getIntent().getStringExtra("author_id");
        // A null extra or a logged-out viewer gives false, so the follow button is shown.
        isMe = !UserUtils.isNotLogin(this) && String.valueOf(UserUtils.getQuarefenUserId(this)).equals(authorId);
        tv_recommend_follow.setVisibility(isMe ? View.GONE : View.VISIBLE);
        tvPastTip.setVisibility(View.GONE);
        tvAuthorOfficalAccount.setVisibility(View.GONE);
        view_official.setVisibility(View.GONE);

        Bundle args = new Bundle();
        args.putString("author_id", authorId);
        Fragment articles = new NewAuthorArticleFragment();
        articles.setArguments(args);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(articles);
        CoinDetailsViewPagerAdapter adapter = new CoinDetailsViewPagerAdapter(getSupportFragmentManager(), this);
        adapter.setFragmentList(fragments);
        // The adapter gets one fragment and one title, so the tab bar shows a single 文章 tab.
        adapter.setTabTitleList(Collections.singletonList("文章"));
        mainVpContainer.setAdapter(adapter);
        tabLayout.setupWithViewPager(mainVpContainer);

        // Requested last, after the views and pager exist, so the reply can fill the header.
        mPresenter.getAuthorInfo(authorId);
    }

    public void setBtnEditUser() {
        if (isMe) {
            Intent intent = new Intent(this, AuthorEditTextActivity.class);
            // The current text is handed over so the editor opens with it; other viewers get no
            // editor.
            intent.putExtra("content", textAuthorDesc.getText().toString());
            startActivityForResult(intent, REQUEST_EDIT_DESC);
        }
    }

    public void setBtnFollow() {
        if (UserUtils.isNotLogin(this)) {
            ToastUtils.showToast(this, "请先登录");
            return;
        }
        // Sends the current state along with the id; the button changes only when doFollowSuccess
        // reports the resulting state.
        mPresenter.doAddFollow(isFollowed, authorId);
    }

    /** The official-account row stays hidden: the author data carries no account. */
    public void toAuthorAfficialAccount() {
    }

    /** Shares the user's own column card; another author's card needs data this page lacks. */
    public void toShareAuthor() {
        QuarefenUserHomeBean me = UserUtils.getQuareFenUserInfo(this);
        // Nothing happens for another author's column or when no stored user info exists.
        if (!isMe || me == null || me.getUser() == null) {
            return;
        }
        Intent intent = new Intent(this, ShareAuthorColumnActivity.class);
        intent.putExtra("columnInfoBean", me.getUser());
        intent.putExtra("author_id", UserUtils.getQuarefenUserId(this));
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The editor answers with 503 and the text in "content".
        if (requestCode == REQUEST_EDIT_DESC && resultCode == AuthorEditTextActivity.mResultCode && data != null) {
            String desc = data.getStringExtra("content");
            // The new text is shown before the server answers; editAuthorInfoError only shows a
            // toast and leaves the text in place.
            textAuthorDesc.setText(desc);
            mPresenter.editAuthorInfo(desc);
        }
    }

    @Override
    public void showAuthorInfoSuccess(AuthorInfoBean bean) {
        // Fills the header only; the follow state and the attention count are left as they were.
        GlideUtils.avatarImage(this, bean.getAvatar(), headIv);
        textAuthor.setText(bean.getNickname());
        textAuthorIdentification.setText(bean.getCertification_description());
        mMeAuthImg.setVisibility(bean.getCertification_level() > 0 ? View.VISIBLE : View.GONE);
        textArticleNum.setText(String.valueOf(bean.getTotalCountNumber()));
        textViewNum.setText(String.valueOf(bean.getTotalReadNumber()));
        textFans.setText(String.valueOf(bean.getFollowers()));
    }

    @Override
    public void showAuthorInfoError(String error) {
        ToastUtils.showToast(this, error);
    }

    @Override
    public void editAuthorInfoSuccess() {
        ToastUtils.showToast(this, "修改成功");
    }

    @Override
    public void editAuthorInfoError(String error) {
        ToastUtils.showToast(this, error);
    }

    @Override
    public void doFollowSuccess(boolean b, CommonResultBean bean) {
        // b is the state after the request and is kept so the next tap sends it; true shows 已关注
        // with the selected style.
        isFollowed = b;
        tv_recommend_follow.setText(b ? "已关注" : "+关注");
        tv_recommend_follow.setSelected(b);
    }

    @Override
    public void doFollowFailure(String s) {
        ToastUtils.showToast(this, s);
    }

    /**
     * No loading indicator is shown or hidden on this page; errors reach the user only as toasts.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void dismissLoading() {
    }
}
