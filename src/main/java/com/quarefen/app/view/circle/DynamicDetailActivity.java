/*
 * Shows one post's detail screen. The post id and the follow state arrive as intent extras. init
 * binds the views and asks the presenter for the post, and the presenter answers through contract
 * callbacks such as showDynamicDetail, showDataError, doFollowSuccess and deleteSuccess.
 * showDynamicDetail stores the post in dynamicDetailBean, and setPostData fills the author row,
 * badge, follow button, like row, text and image grid, then swaps the progress bar for the
 * content. Likes change the bean and the views at once before the request goes out, while follow
 * and delete wait for the presenter's callback before anything changes.
 */
package com.quarefen.app.view.circle;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerDynamicDetailComponent;
import com.quarefen.app.di.module.DynamicDetailModule;
import com.quarefen.app.emoji.MoonUtil;
import com.quarefen.app.listener.ForbiddenUserListener;
import com.quarefen.app.model.ImageSize;
import com.quarefen.app.model.circle.DynamicListBean;
import com.quarefen.app.model.circle.DynamicPhotoBean;
import com.quarefen.app.presenter.circle.DynamicDetailPresenter;
import com.quarefen.app.presenter.contract.DynamicDetailContract;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.home.SquareDetailActivity;
import com.quarefen.app.view.quick.ImagePagerActivity;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.DynamicMultiImageView;
import com.quarefen.app.view.widget.SharePopupwindow;
import com.quarefen.app.view.widget.popwindow.DeleteDynamicPop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 帖子详情
 */
public class DynamicDetailActivity extends NewBaseActivity<DynamicDetailPresenter>
        implements View.OnClickListener, DynamicDetailContract.IDynamicDetailView {

    // Views are bound by DynamicDetailActivity_ViewBinding
    RelativeLayout mRlmain;
    ImageView viewTitleBarBackImageview;
    TextView tvTitleName;
    RelativeLayout detailDataView;
    ProgressBar loadingProgress;
    SmartRefreshLayout dynamicRefreshLayout;
    CircleImageView createrAvatar;
    TextView tvAuthorType;
    TextView createrNameText;
    TextView followText;
    TextView contentText;
    TextView timeText;
    DynamicMultiImageView multiImageView;
    LinearLayout ll_delete;
    LinearLayout ll_zan;
    ImageView iv_zan;
    TextView zanText;
    LinearLayout ll_share;
    TextView tv_jump_square;
    private SharePopupwindow popupwindow;

    private String mUrl;
    /**
     * wm and outMetrics are filled with the default display's metrics in init.
     */
    private WindowManager wm;
    private DisplayMetrics outMetrics;
    //微闻id
    private int dynamicId;

    /**
     * Post returned by the presenter; it is null until showDynamicDetail runs, and both
     * setPostData and doZanAction read and update it.
     */
    private DynamicListBean dynamicDetailBean;
    /**
     * Author id cached by setPostData for the follow button's listener.
     */
    private int userId;
    /**
     * Starts from the isFollow extra and becomes the negation of the value passed to
     * doFollowSuccess; it decides the follow button's text, colour and background.
     */
    private boolean isFollow;
    //点赞或取消赞
    private boolean isLike;
    /**
     * True only when the caller passed from_index; it makes the link to SquareDetailActivity
     * visible.
     */
    private boolean from_index;
    /**
     * Passed to BaseUtils.getOnePassLogin when a logged-out user taps follow.
     */
    private String current_from_tag = "type_dynamic_detail_activity";


    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showToast(getApplicationContext(), errorMsg);
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void haveDataNoNetWork() {
    }

    @Override
    public int setLayout() {
        return R.layout.activity_dynamic_detail;
    }

    @Override
    public void init() {
        // Binding must come first, because initView and every later step use the bound view
        // fields, which are null before this call.
        ButterKnife.bind(this);
        RxBus.get().register(this);
        wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Missing extras fall back to 0 for the id and false for both flags, so a launch without
        // weiwen_id requests post 0.
        dynamicId = getIntent().getIntExtra("weiwen_id", 0);
        from_index = getIntent().getBooleanExtra("from_index", false);
        isFollow = getIntent().getBooleanExtra("isFollow", false);
        initView();
    }

    /**
     * Sets the title, the optional square link and pull-to-refresh, then hides the content behind
     * the progress bar and starts the first load; setPostData reverses that visibility once data
     * arrives.
     */
    private void initView() {
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("微文");
        if (from_index) {
            tv_jump_square.setVisibility(View.VISIBLE);
            tv_jump_square.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(DynamicDetailActivity.this, SquareDetailActivity.class);
                    startActivity(intent);
                }
            });
        }
        // Only pull-down refresh is used: load-more is disabled and its listener does nothing,
        // while a pull re-runs getData and refreshSuccess later closes the gesture.
        dynamicRefreshLayout.setEnableLoadmore(false);
        dynamicRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });
        dynamicRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }
        });
        loadingProgress.setVisibility(View.VISIBLE);
        detailDataView.setVisibility(View.GONE);
        getData();
    }

    /**
     * Every load, first or by pull, asks for the same dynamicId, and the answer comes back through
     * showDynamicDetail or showDataError.
     */
    private void getData() {
        mPresenter.getDynamicDetail(dynamicId);
    }

    @Override
    public void onClick(View v) {
        // Receives the clicks that DynamicDetailActivity_ViewBinding routes here from the back,
        // follow, delete and share views, and switches on the view id.
        switch (v.getId()) {
            case R.id.ll_delete:
                //删除
                DeleteDynamic();
                break;
            case R.id.view_title_bar_back_imageview:
                finish();
                break;
            // This branch reads dynamicDetailBean, so it needs loaded data; once setPostData has
            // run, its own listener on followText replaces this route.
            case R.id.tv_item_post_follow:
                mPresenter.followAction(isFollow, dynamicDetailBean.getUser().getId());
                break;
            case R.id.ll_share:
                // The whole post goes to DynamicShareActivity under the data extra.
                Intent intent = new Intent(getApplicationContext(), DynamicShareActivity.class);
                intent.putExtra("data", dynamicDetailBean);
                startActivity(intent);
                break;
        }

    }

    @Override
    public void cancleZanSuccess() {

    }

    @Override
    public void cancleZanFail() {

    }

    @Override
    public void zanFail() {

    }

    @Override
    public void zanSuccess() {

    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module that holds this activity
        // as the contract view, then injects this activity.
        DaggerDynamicDetailComponent.builder().appComponent(appComponent)
                .dynamicDetailModule(new DynamicDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void deleteSuccess() {
        // After a confirmed delete the screen closes, since the post it shows no longer exists.
        ToastUtils.showToast(this, "删除成功");
        finish();
    }

    @Override
    public void deleteFail() {

    }


    @Override
    public void showDynamicDetail(DynamicListBean dynamicDetailBean) {
        this.dynamicDetailBean = dynamicDetailBean;
        setPostData();
    }

    private void setPostData() {
        // The like state isLike is reset from is_zan here, so after each reload it follows the
        // returned post rather than earlier local taps.
        userId = dynamicDetailBean.getUser().getId();
        isLike = dynamicDetailBean.getIs_zan() == 1 ? true : false;
        GlideUtils.avatarImage(this, dynamicDetailBean.getUser().getAvatar(), createrAvatar);
        createrNameText.setText(dynamicDetailBean.getUser().getNickname());
        String time = DateSyncUtil.getColumnTime(
                DateUtil.getTimeLongDate(dynamicDetailBean.getPublished_at()), 2);
        timeText.setText(time);
        // badge icon by certification level
        int is_v = dynamicDetailBean.getUser().getCertification_level();
        if (is_v == 1) {
            tvAuthorType.setVisibility(View.VISIBLE);
            Drawable drawable_1 = getResources().getDrawable(R.drawable.icon_level_3);
            drawable_1.setBounds(0, 0, drawable_1.getMinimumWidth(), drawable_1.getMinimumHeight());
            tvAuthorType.setCompoundDrawables(drawable_1, null, null, null);
        } else if (is_v == 2) {
            tvAuthorType.setVisibility(View.VISIBLE);
            Drawable drawable_1 = getResources().getDrawable(R.drawable.icon_level_2);
            drawable_1.setBounds(0, 0, drawable_1.getMinimumWidth(), drawable_1.getMinimumHeight());
            tvAuthorType.setCompoundDrawables(drawable_1, null, null, null);
        } else if (is_v == 3) {
            tvAuthorType.setVisibility(View.VISIBLE);
            Drawable drawable_1 = getResources().getDrawable(R.drawable.icon_level_1);
            drawable_1.setBounds(0, 0, drawable_1.getMinimumWidth(), drawable_1.getMinimumHeight());
            tvAuthorType.setCompoundDrawables(drawable_1, null, null, null);
        } else if (is_v == 5) {
            tvAuthorType.setVisibility(View.VISIBLE);
            Drawable drawable_1 = getResources().getDrawable(R.drawable.icon_level_2);
            drawable_1.setBounds(0, 0, drawable_1.getMinimumWidth(), drawable_1.getMinimumHeight());
            tvAuthorType.setCompoundDrawables(drawable_1, null, null, null);
        } else if (is_v == 7) {
            tvAuthorType.setVisibility(View.VISIBLE);
            Drawable drawable_1 = getResources().getDrawable(R.drawable.icon_level_4);
            drawable_1.setBounds(0, 0, drawable_1.getMinimumWidth(), drawable_1.getMinimumHeight());
            tvAuthorType.setCompoundDrawables(drawable_1, null, null, null);
        } else {
            tvAuthorType.setVisibility(View.INVISIBLE);
        }

        // A logged-out user always sees the unfollowed style, and a logged-in user viewing their
        // own post gets no follow button at all.
        if (!UserUtils.isNotLogin(this)) {
            if (dynamicDetailBean.getUser().getId() == UserUtils.getQuareFenUserInfo(this).getUser().getUser_id()) {
                followText.setVisibility(View.GONE);
            } else {
                if (isFollow) {
                    followText.setText("已关注");
                    followText.setTextColor(getResources().getColor(R.color.color_jinbang_tab));
                    followText.setBackgroundResource(R.drawable.shape_dynamic_follow);
                } else {
                    followText.setText("关注");
                    followText.setTextColor(getResources().getColor(R.color.color_white));
                    followText.setBackgroundResource(R.drawable.shape_dynamic_unfollow);
                }
            }
        } else {
            followText.setText("关注");
            followText.setTextColor(getResources().getColor(R.color.color_white));
            followText.setBackgroundResource(R.drawable.shape_dynamic_unfollow);
        }

        // The delete row appears only when a logged-in user's id equals the author id.
        if (!UserUtils.isNotLogin(this)) {
            if (dynamicDetailBean.getUser().getId() == UserUtils.getQuarefenUserId(this)) {
                ll_delete.setVisibility(View.VISIBLE);
            } else {
                ll_delete.setVisibility(View.GONE);
            }
        } else {
            ll_delete.setVisibility(View.GONE);
        }
        // A zero count shows the 点赞 label instead of a number; for example, 0 shows 点赞 and 3 shows
        // 3.
        if(dynamicDetailBean.getZan_count()==0){
            zanText.setText("点赞");
        }else {
            zanText.setText(String.valueOf(dynamicDetailBean.getZan_count()));
        }
        // is_zan 1 draws the liked style and 2 the unliked one; any other value leaves the icon
        // and colour as they were.
        if (dynamicDetailBean.getIs_zan() == 1) {
            zanText.setTextColor(getResources().getColor(R.color.color_FFB100));
            iv_zan.setImageDrawable(getResources().getDrawable(R.drawable.icon_dynamic_zan));
        } else if (dynamicDetailBean.getIs_zan() == 2) {
            zanText.setTextColor(getResources().getColor(R.color.color_767680));
            iv_zan.setImageDrawable(getResources().getDrawable(R.drawable.icon_dynamic_unzan));
        }

        // Set again on every load, replacing the previous listeners. The follow tap disables the
        // button until doFollowSuccess or doFollowFailure enables it again, and a logged-out tap
        // opens login instead of following.
        ll_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doZanAction();
            }
        });
        followText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserUtils.isNotLogin(getApplicationContext())) {
                    mPresenter.followAction(isFollow, userId);
                    followText.setClickable(false);
                } else {
                    BaseUtils.getOnePassLogin(getApplicationContext(), current_from_tag);
                }
            }
        });
        // MoonUtil sets the post text on contentText, with ImageSpan.ALIGN_BOTTOM as the span
        // alignment.
        MoonUtil.identifyFaceExpression(this, contentText, dynamicDetailBean.getContent(), ImageSpan.ALIGN_BOTTOM);
        final List<DynamicPhotoBean> photos = dynamicDetailBean.getCovers();
        // imageUrl lists the cover URLs in the same order as photos, so a tapped position indexes
        // both; with null or empty covers the grid is hidden instead.
        final List<String> imageUrl = new ArrayList<>();
        if (dynamicDetailBean.getCovers() != null && dynamicDetailBean.getCovers().size() > 0) {
            multiImageView.setVisibility(View.VISIBLE);
            multiImageView.setList(photos);
            for (DynamicPhotoBean s : photos) {
                imageUrl.add(s.url);
            }
            multiImageView.setOnItemClickListener(new DynamicMultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The tapped photo's width and height go to the pager with all URLs and the
                    // start position; for example, tapping the third of five images passes
                    // position 2.
                    ImageSize imageSize = new ImageSize(photos.get(position).width, photos.get(position).height);
                    ImagePagerActivity.startImagePagerActivityDynamicList(DynamicDetailActivity.this, imageUrl, position, imageSize, multiImageView);
                }
            });
        } else {
            multiImageView.setVisibility(View.GONE);
        }
        // The refresh gesture ends, and the spinner gives way to the content, only after every
        // view is filled.
        refreshSuccess();
        loadingProgress.setVisibility(View.GONE);
        detailDataView.setVisibility(View.VISIBLE);
    }

    /**
     * Applies the like or unlike to the bean and the views at once, then sends the request; the
     * zan and cancleZan callbacks leave them as set here. For example, liked with count 1 becomes
     * count 0 with the 点赞 label and the unliked icon, then sends cancleZan and sets isLike false.
     * Unliked with count 4 becomes 5 in the liked style and sends zan.
     */
    private void doZanAction() {
        //点赞或取消赞
        if (isLike) {
            int i = dynamicDetailBean.getZan_count() - 1;
            // The count is kept at zero or above, even when it was already 0.
            if(i<0){
                i=0;
            }
            dynamicDetailBean.setZan_count(i);
            if(i==0){
                zanText.setText("点赞");
            }else {
                zanText.setText(String.valueOf(i));
            }
            dynamicDetailBean.setIs_zan(2);
            zanText.setTextColor(getResources().getColor(R.color.color_767680));
            iv_zan.setImageDrawable(getResources().getDrawable(R.drawable.icon_dynamic_unzan));
            mPresenter.cancleZan(dynamicId);
            isLike = false;
        } else {
            int i = dynamicDetailBean.getZan_count() + 1;
            dynamicDetailBean.setZan_count(i);
            if(i==0){
                zanText.setText("点赞");
            }else {
                zanText.setText(String.valueOf(i));
            }
            dynamicDetailBean.setIs_zan(1);
            zanText.setTextColor(getResources().getColor(R.color.color_FFB100));
            iv_zan.setImageDrawable(getResources().getDrawable(R.drawable.icon_dynamic_zan));
            mPresenter.zan(dynamicId);
            isLike = true;
        }

    }

    @Override
    public void showDataError(String errorMsg) {
        // Only the progress bar is hidden and the message is shown as a toast; on a first load the
        // content view stays GONE.
        loadingProgress.setVisibility(View.GONE);
        ToastUtils.showToast(getApplicationContext(), errorMsg);
    }

    @Override
    public void refreshSuccess() {
        // Ends the refresh and the load-more animation, whichever is running.
        dynamicRefreshLayout.finishRefresh();
        dynamicRefreshLayout.finishLoadmore();
    }

    @Override
    public void doFollowSuccess(boolean isFollow) {
        followText.setClickable(true);
        // The argument is read as the follow state before the request, so the stored state becomes
        // its negation; for example, success with true shows 关注 and success with false shows 已关注.
        this.isFollow = !isFollow;
        if (this.isFollow) {
            followText.setText("已关注");
            followText.setTextColor(getResources().getColor(R.color.color_jinbang_tab));
            followText.setBackgroundResource(R.drawable.shape_dynamic_follow);
        } else {
            followText.setText("关注");
            followText.setTextColor(getResources().getColor(R.color.color_white));
            followText.setBackgroundResource(R.drawable.shape_dynamic_unfollow);
        }
    }

    @Override
    public void doFollowFailure(String errorMsg) {
        // State and labels stay as they were; only the button becomes clickable again.
        followText.setClickable(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void DeleteDynamic() {
        // Shows the confirm popup centred on the root layout. Its submit asks the presenter to
        // delete dynamicId whatever type it passes, and deleteSuccess then closes the screen.
        DeleteDynamicPop deleteDynamicPop = new DeleteDynamicPop(this);
        deleteDynamicPop.setSubmitListener(new ForbiddenUserListener() {
            @Override
            public void toSubmit(int mType) {
                mPresenter.deleteDynamic(dynamicId);
            }
        });
        deleteDynamicPop.showAtLocation(mRlmain, Gravity.CENTER, 0, 0);
    }

}
