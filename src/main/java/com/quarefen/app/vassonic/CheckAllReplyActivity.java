/*
 * Shows the full, paged comment list for either a quick-news item (live_id) or an article
 * (article_id), chosen by the "type" extra, and lets the user like, reply to or delete comments.
 * init reads the extras, wires the adapter callbacks and the refresh layout, then starts an
 * auto-refresh; the presenter sends each page back through showQuickComments or
 * showArticleComments, which replace the list on page 1 and append on later pages. Tapping a
 * comment stores its reply target in the comment_id, parent_id, to_user_id, level_index and
 * nick_name fields, which the action popup, the delete popup and toComment read and then reset to
 * zero or empty. RxBus events for a posted comment, a login or a deleted reply reload the list, so
 * the register call in init and the unregister call in onDestroy must stay paired.
 */
package com.quarefen.app.vassonic;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerAllReplyComponent;
import com.quarefen.app.di.module.AllReplyModule;
import com.quarefen.app.model.event.DeleteReplyCommentEvent;
import com.quarefen.app.model.event.SendCommentEvent;
import com.quarefen.app.model.quick.CommentBean;
import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.model.user.QuickCommentMsgBean;
import com.quarefen.app.presenter.contract.AllReplyContract;
import com.quarefen.app.presenter.quotes.AllReplyPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.quick.AddCommentActivity;
import com.quarefen.app.view.quick.adapter.NewCommentAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for the injected AllReply presenter (mPresenter), as the click listener for
 * the action popup's buttons, and as the dismiss listener for both popups.
 */
public class CheckAllReplyActivity extends NewBaseActivity<AllReplyPresenter> implements View.OnClickListener, AllReplyContract.IAllReplyView, PopupWindow.OnDismissListener {

    /**
     * TYPE_QUICK and TYPE_ARTICEL are the values expected in the "type" extra; the chosen one
     * selects the presenter calls and is passed to the adapter and to AddCommentActivity.
     */
    private static int TYPE_QUICK = 1;
    private static int TYPE_ARTICEL = 2;
    private static int SEND_COMMENT = 1001;
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerAll;
    ImageView backImageView;
    TextView tv_title_name;
    RelativeLayout btnAddComment;

    /**
     * Only one of live_id and article_id is read from the intent, depending on type; the other
     * stays 0.
     */
    private int live_id;
    /**
     * A value of 1 makes toComment refuse to open the composer.
     */
    private int is_forbid_comment;
    /**
     * A value of 0 makes toComment refuse to open the composer; it defaults to 1 when the extra is
     * absent.
     */
    private int is_show_comment;
    /**
     * Reply target of the last tapped comment; 0 and "" mean no target, which is the state these
     * fields return to after every popup cancel, send or delete.
     */
    private int comment_id;
    private int parent_id;
    private int to_user_id;
    private int level_index;
    private String nick_name;
    private int type;
    private int article_id;
    /**
     * Passed to AddCommentActivity and to the login flow, and compared in getPopCent so that only
     * send results started from this screen are handled.
     */
    private String current_from_tag = "type_all_quick_reply_activity";
    private ArrayList<CommentBean> commentData;
    private NewCommentAdapter commentAdapter;
    private PopupWindow popupWindow;
    /**
     * One-based page index: refresh resets it to 1, and load-more increments it before the
     * request.
     */
    private int page = 1;
    private int pageSize = 20;
    private String content;
    private boolean isMine;
    /**
     * Copy of comment_id taken when delete is chosen; it is sent to the presenter on confirmation
     * and reset on cancel.
     */
    private int deleteCommentId;
    private CommentBean commentResultBean;
    private PopupWindow deleteCommentPopupwindow;
    /**
     * Number shown in the title; it starts from the "commentCount" extra, drops by one on each
     * delete success and rises by one on each QuickCommentMsgBean event.
     */
    private int commentCount;

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view and injects it; this
        // is how mPresenter gets its value.
        DaggerAllReplyComponent
                .builder()
                .appComponent(appComponent)
                .allReplyModule(new AllReplyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_all_reply;
    }

    @Override
    public void init() {
        // Registers before any view setup so the @Subscribe methods below receive events;
        // onDestroy performs the matching unregister.
        RxBus.get().register(this);
        commentData = new ArrayList<>();

        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A missing extra defaults to 1 (quick). Any other value loads no ids, and the refresh,
        // like and delete callbacks then send no request.
        type = getIntent().getIntExtra("type", 1);
        if (type == TYPE_QUICK) {
            live_id = getIntent().getIntExtra("live_id", 0);
            is_show_comment = getIntent().getIntExtra("is_show_comment", 1);
            is_forbid_comment = getIntent().getIntExtra("is_forbid_comment", 0);
            commentCount = getIntent().getIntExtra("commentCount", 0);
        } else if (type == TYPE_ARTICEL) {
            article_id = getIntent().getIntExtra("article_id", 0);
            is_show_comment = getIntent().getIntExtra("is_show_comment", 1);
            is_forbid_comment = getIntent().getIntExtra("is_forbid_comment", 0);
            commentCount = getIntent().getIntExtra("commentCount", 0 );
        }

        tv_title_name.setVisibility(View.VISIBLE);
        // The title is the count followed by a fixed label, e.g. 12 gives "12条评论".
        tv_title_name.setText(commentCount + "条评论");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerAll.setLayoutManager(linearLayoutManager);
        recyclerAll.setHasFixedSize(true);
        recyclerAll.setNestedScrollingEnabled(false);

        commentAdapter = new NewCommentAdapter(this);
        commentAdapter.setType(type);
        commentAdapter.setOnCommentClickListener(new NewCommentAdapter.OnCommentClickListener() {
                                                     @Override
                                                     public void onCommentClickListener(String content, final int to_user_id_content, String nick_name_content, int comment_id_content, int parent_id_content, int level_index_content) {
                                                         comment_id = comment_id_content;
                                                         parent_id = parent_id_content;
                                                         to_user_id = to_user_id_content;
                                                         level_index = level_index_content;
                                                         nick_name = nick_name_content;

                                                         // isNotLogin returning false means a user is logged
                                                         // in. Only then is the comment author's id compared
                                                         // with the current user's id to set isMine, which
                                                         // decides whether the popup offers delete.
                                                         if (!UserUtils.isNotLogin(getApplicationContext())) {
                                                             if (to_user_id_content == UserUtils.getQuareFenUserInfo(getApplicationContext()).getUser().getUser_id()) {
                                                                 isMine = true;
                                                                 // For level-1 comments to_user_id is zeroed after
                                                                 // the ownership check, so AddCommentActivity gets
                                                                 // TO_USER_ID 0 while parent_id still holds the
                                                                 // tapped comment's value.
                                                                 if (level_index == 1) {
                                                                     to_user_id = 0;
                                                                 }
                                                                 openPopupWindow(content, isMine);
                                                             } else {
                                                                 isMine = false;
                                                                 if (level_index == 1) {
                                                                     to_user_id = 0;
                                                                 }
                                                                 openPopupWindow(content, isMine);
                                                             }
                                                         } else {
                                                             isMine = false;
                                                             if (level_index == 1) {
                                                                 to_user_id = 0;
                                                             }
                                                             openPopupWindow(content, isMine);
                                                         }
                                                     }
                                                 }
        );

        commentAdapter.setOnZanClickListener(new NewCommentAdapter.OnZanClickListener() {
            @Override
            public void onZanClickListener(int comment_id, boolean iszan, int zan_count, TextView tv_zan_count) {
                // iszan true means the comment is already liked, so this branch un-likes it. The
                // label is updated before the request; e.g. a count of 1 becomes 0 and shows the
                // placeholder text instead of "0".
                if (iszan) {
                    int zanCount = zan_count - 1;
                    if (zanCount == 0) {
                        tv_zan_count.setText("点赞");
                    } else {
                        tv_zan_count.setText(String.valueOf(zanCount));
                    }
                    tv_zan_count.setTextColor(getResources().getColor(R.color.color_quick_normal));
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_comment_un_zan);
                    // setCompoundDrawables draws the drawable at its bounds, so the bounds must be
                    // set first or the icon has zero size.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_zan_count.setCompoundDrawables(null, null, drawable, null);

                    if (type == TYPE_QUICK) {
                        mPresenter.quickCommnetCancelZan(comment_id);
                    } else if (type == TYPE_ARTICEL) {
                        mPresenter.articleCommnetCancelZan(comment_id);
                    }
                } else {
                    // Liking raises the shown count by one, e.g. 4 becomes 5, and swaps in the
                    // theme colour and the liked icon before the request is sent.
                    int zanCount = zan_count + 1;
                    tv_zan_count.setText(String.valueOf(zanCount));
                    tv_zan_count.setTextColor(getResources().getColor(R.color.color_theme));

                    Drawable drawable = getResources().getDrawable(R.drawable.icon_comment_zan);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_zan_count.setCompoundDrawables(null, null, drawable, null);

                    if (type == TYPE_QUICK) {
                        mPresenter.quickCommnetZan(comment_id);
                    } else if (type == TYPE_ARTICEL) {
                        mPresenter.articleCommnetZan(comment_id);
                    }
                }
            }
        });

        recyclerAll.setAdapter(commentAdapter);

        btnAddComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toComment();
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the show callbacks clear the old list instead of
                // appending to it.
                page = 1;
                if (type == TYPE_QUICK) {
                    getQuickCommentData();
                } else if (type == TYPE_ARTICEL) {
                    getArticleCommentData();
                }
            }
        });

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is incremented before the request, e.g. after the first load a
                // load-more asks for page 2.
                page++;
                if (type == TYPE_QUICK) {
                    getQuickCommentData();
                } else if (type == TYPE_ARTICEL) {
                    getArticleCommentData();
                }
            }
        });

        // Triggers onRefresh after a 100 ms delay, which loads the first page; the refresh and
        // load-more indicators are stopped again in refreshSuccess.
        smartRefreshLayout.autoRefresh(100);
    }

    private void getQuickCommentData() {
        mPresenter.getQuickComment(live_id, page, pageSize);
    }

    private void getArticleCommentData() {
        mPresenter.getArticleComment(article_id, page, pageSize);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showQuickComments(List<CommentBean> commentBeanList) {
        // Page 1 replaces the list, and later pages append to it. The adapter always receives the
        // whole accumulated list. An empty page adds nothing but still stops the loading
        // indicators.
        if (page == 1) {
            commentData.clear();
        }
        commentData.addAll(commentBeanList);
        commentAdapter.update(commentData);
        refreshSuccess();
    }

    @Override
    public void showArticleComments(List<CommentBean> commentBeanList) {
        if (page == 1) {
            commentData.clear();
        }
        commentData.addAll(commentBeanList);
        commentAdapter.update(commentData);
        refreshSuccess();
    }

    @Override
    public void refreshSuccess() {
        // The null check covers calls arriving after the view fields were unbound. Both the
        // refresh and the load-more indicators are finished because either one may have started
        // the request.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void showDataError(String error) {
    }

    @Override
    public void haveDataNoNetWork() {
    }

    @Override
    public void noNetWork() {
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onDismiss() {

    }

    /**
     * Returns early if the action popup is already showing, so a second tap does not stack popups;
     * otherwise a new popup is inflated on each call.
     */
    private void openPopupWindow(String content, boolean isMine) {

        if (popupWindow != null && popupWindow.isShowing()) return;
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_new_quick_popupwindow, null);
        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The background drawable lets the focusable, outside-touchable popup take outside
        // touches.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupWindow);
        // Shown full width at the bottom of the decor view. This activity is set as the dismiss
        // listener, whose onDismiss does nothing.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(this);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A negative y on ACTION_DOWN means the touch landed above the popup's top edge;
                // the reply target is then cleared, the popup dismissed and the event consumed.
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (y < 0) {
                        comment_id = 0;
                        parent_id = 0;
                        to_user_id = 0;
                        level_index = 0;
                        nick_name = "";
                        popupWindow.dismiss();
                        return true;
                    }
                }
                return false;
            }
        });
        // The text, button visibility and handlers are set after showAtLocation, on the same
        // content view.
        setOnPopupViewClick(contentView, content, isMine);
    }

    /**
     * 根据屏幕透明度 0.0-1.0 变暗或恢复
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // The new alpha takes effect only when the modified params are written back with
        // setAttributes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Fills the action popup: tv_content shows the tapped text. Own comments get reply, a divider
     * and a red delete button; other comments get only reply and have tv_action2 hidden.
     */
    private void setOnPopupViewClick(View contentView, String content, boolean isMine) {

        TextView tv_content = (TextView) contentView.findViewById(R.id.tv_content);
        TextView tv_action1 = (TextView) contentView.findViewById(R.id.tv_action1);
        View view_line = contentView.findViewById(R.id.view_line);
        TextView tv_action2 = (TextView) contentView.findViewById(R.id.tv_action2);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);

        tv_content.setText(content);
        if (isMine) {
            tv_action1.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
            tv_action2.setVisibility(View.VISIBLE);

            tv_action1.setText("回复");
            tv_action2.setText("删除");
            tv_action2.setTextColor(getResources().getColor(R.color.color_pie_red));
        } else {
            tv_action1.setVisibility(View.VISIBLE);
            tv_action2.setVisibility(View.GONE);
            tv_action1.setText("回复");
        }


        // All three buttons go to the activity's onClick, which tells them apart by view id.
        tv_action1.setOnClickListener(this);
        tv_action2.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);

        // A tap on the popup's root outside the buttons clears the reply target and closes the
        // popup, the same as cancel.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comment_id = 0;
                parent_id = 0;
                to_user_id = 0;
                level_index = 0;
                nick_name = "";
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both popups' button ids are handled here. rl_to_comment shares the reply path with
        // tv_action1.
        switch (v.getId()) {
            case R.id.rl_to_comment:
            case R.id.tv_action1:
                // toComment reads the reply target stored when the comment was tapped, then clears
                // it and closes the popup.
                toComment();
                break;

            case R.id.tv_cancel:
                comment_id = 0;
                parent_id = 0;
                to_user_id = 0;
                level_index = 0;
                nick_name = "";
                popupWindow.dismiss();
                break;

            case R.id.tv_action2:
                // comment_id is copied before the action popup closes, and level_index is left set
                // because the delete request sends both.
                deleteCommentId = comment_id;
                popupWindow.dismiss();
                openDeletePopupWindow();
                break;
        }
    }

    /**
     * Follows the same pattern as openPopupWindow: no second popup while one is showing, shown at
     * the bottom, and a touch above it clears the target fields and dismisses it.
     */
    private void openDeletePopupWindow() {

        if (deleteCommentPopupwindow != null && deleteCommentPopupwindow.isShowing()) return;
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_delete_comment_pop, null);
        deleteCommentPopupwindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        deleteCommentPopupwindow.setBackgroundDrawable(new BitmapDrawable());
        deleteCommentPopupwindow.setFocusable(true);
        deleteCommentPopupwindow.setOutsideTouchable(true);
        deleteCommentPopupwindow.setTouchable(true);
        deleteCommentPopupwindow.setAnimationStyle(R.style.PopupWindow);
        deleteCommentPopupwindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        deleteCommentPopupwindow.setOnDismissListener(this);
        deleteCommentPopupwindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (y < 0) {
                        comment_id = 0;
                        parent_id = 0;
                        to_user_id = 0;
                        level_index = 0;
                        deleteCommentPopupwindow.dismiss();
                        return true;
                    }
                }
                return false;
            }
        });
        setOnDeletePopupViewClick(contentView);
    }

    private void setOnDeletePopupViewClick(View contentView) {

        TextView tv_delete_comment = (TextView) contentView.findViewById(R.id.tv_delete_comment);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);

        tv_delete_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the request is sent. The list and title change only when
                // the presenter calls deleteCommentSuccess.
                deleteCommentPopupwindow.dismiss();
                if (type == TYPE_QUICK) {
                    mPresenter.deleteQuickComment(deleteCommentId, level_index);
                } else if (type == TYPE_ARTICEL) {
                    mPresenter.deleteArticleComment(deleteCommentId, level_index);
                }
            }
        });

        // One listener serves both the cancel button and the popup's root view; it clears
        // deleteCommentId and the whole reply target.
        View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteCommentId = 0;
                comment_id = 0;
                parent_id = 0;
                to_user_id = 0;
                level_index = 0;
                nick_name = "";
                deleteCommentPopupwindow.dismiss();
            }
        };
        tv_cancel.setOnClickListener(cancelListener);
        contentView.setOnClickListener(cancelListener);
    }

    @Override
    public void deleteCommentSuccess(int commentPosition, int commentReplyPosition) {
        commentCount = commentCount - 1;
        tv_title_name.setText(commentCount + "条评论");
        commentAdapter.deleteComment(commentPosition, commentReplyPosition);

        comment_id = 0;
        parent_id = 0;
        to_user_id = 0;
        level_index = 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy so the bus stops calling @Subscribe methods on this
        // destroyed activity.
        RxBus.get().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(QuickCommentMsgBean event) {
        if (smartRefreshLayout != null) {
            recyclerAll.scrollToPosition(0);
            smartRefreshLayout.autoRefresh(100);
            commentCount = commentCount + 1;
            tv_title_name.setText(commentCount + "条评论");
        }
    }

    @Subscribe
    public void onLoginMessageEvent(LoginBean event) {
        if (smartRefreshLayout != null) {
            recyclerAll.scrollToPosition(0);
            smartRefreshLayout.autoRefresh(100);
        }
    }

    /**
     * Checks run in order: hidden comments, then forbidden comments, then login. Each of the first
     * two shows a toast and returns without opening anything.
     */
    private void toComment() {
        if (is_show_comment == 0) {
            ToastUtils.showToast(this, " 快讯已隐藏评论,去其他快讯评论吧~");
            return;
        }

        if (is_forbid_comment == 1) {
            ToastUtils.showToast(this, "快讯禁止评论,去其他快讯评论吧~");
            return;
        }

        // When opened from the add-comment button with no comment tapped, the target fields are
        // still 0 and "", so AddCommentActivity receives no reply target.
        if (!UserUtils.isNotLogin(getApplicationContext())) {
            Intent intent = new Intent(getApplicationContext(), AddCommentActivity.class);
            intent.putExtra("TYPE", type);
            if (type == TYPE_QUICK) {
                intent.putExtra("LIVE_ID", live_id);
            } else if (type == TYPE_ARTICEL) {
                intent.putExtra("ARTICLE_ID", article_id);
            }
            intent.putExtra("PARENT_ID", parent_id);
            intent.putExtra("TO_USER_ID", to_user_id);
            intent.putExtra("NICK_NAME", nick_name);
            intent.putExtra("TAG", current_from_tag);
            startActivity(intent);

            // The target is cleared after startActivity has copied it into the intent, so the next
            // action starts with no target.
            comment_id = 0;
            parent_id = 0;
            to_user_id = 0;
            level_index = 0;
            nick_name = "";
            // the add-comment button can reach here before any popup was opened
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        } else {
            // A user who is not logged in is sent to the login flow with this screen's tag, and
            // nothing is opened.
            BaseUtils.getOnePassLogin(this, current_from_tag);
        }

    }

    @Subscribe
    public void detailComment(DeleteReplyCommentEvent event) {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.autoRefresh(100);
        }
    }

    @Subscribe
    public void getPopCent(SendCommentEvent sendCommentEvent) {
        // Acts only on events whose tag matches this screen's tag, then shows the event's data
        // over the decor view.
        if (sendCommentEvent.tag.equals(current_from_tag)) {
            BaseUtils.commentShowPoint(this,sendCommentEvent.data,getWindow().getDecorView());
        }
    }

}
