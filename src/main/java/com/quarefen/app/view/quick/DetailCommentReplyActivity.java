/*
 * Shows one top-level comment and its replies for quick news, an article or a forum post, with the
 * mode picked by the "type" intent extra. The header comment arrives in the intent as a
 * CommentBean ("data") or a PostCommentBean ("data_post"). init fills the header from it and calls
 * getCommentData, which asks the presenter for a page of replies; the presenter answers through
 * showData or showComments and refreshSuccess. Tapping a reply or the add button first stores the
 * reply target in shared fields (to_user_id, nickname, comment ids, level_index) and then opens an
 * action dialog. That dialog leads to goToComment or to the delete dialog, and the target fields
 * are cleared when a dialog is dismissed or an action succeeds. RxBus events registered in init
 * and unregistered in onDestroy trigger list reloads.
 */
package com.quarefen.app.view.quick;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerCommentReplyComponent;
import com.quarefen.app.di.module.CommentReplyModule;
import com.quarefen.app.listener.CommentActionListener;
import com.quarefen.app.listener.CommentDeleteListener;
import com.quarefen.app.listener.PostCommentInputSubmitListener;
import com.quarefen.app.model.BaseBean;
import com.quarefen.app.model.SendPostCommentResultBean;
import com.quarefen.app.model.event.DeleteReplyCommentEvent;
import com.quarefen.app.model.event.SendCommentEvent;
import com.quarefen.app.model.home.PostCommentBean;
import com.quarefen.app.model.home.PostCommentInputBean;
import com.quarefen.app.model.quick.CommentBean;
import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.model.user.QuickCommentMsgBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.contract.CommentReplyContract;
import com.quarefen.app.presenter.quotes.CommentReplyPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.quick.adapter.CommentReplyAdapter;
import com.quarefen.app.view.quick.adapter.PostCommentReplyAdapter;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CommentActionDialog;
import com.quarefen.app.view.widget.CommentDeleteDialog;
import com.quarefen.app.view.widget.popwindow.PostCommentInputDialLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import butterknife.BindView;

/**
 * View side of the comment-reply contract: it calls the presenter through mPresenter for loading,
 * likes and deletes, and the presenter reports back through the show, success and error callbacks
 * below.
 */
public class DetailCommentReplyActivity extends NewBaseActivity<CommentReplyPresenter> implements CommentReplyContract.ICommentReplyView {

    /**
     * Mode codes compared with the "type" extra, where 1 is the default when the extra is absent.
     * Quick and article modes share CommentReplyAdapter with int ids and page-number paging. Post
     * mode uses PostCommentReplyAdapter with String ids and cursor paging.
     */
    private static int TYPE_QUICK = 1;
    private static int TYPE_ARTICEL = 2;
    private static int TYPE_POST = 3;
    @BindView(R.id.img_avatar)
    CircleImageView imgAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_comment_content)
    TextView tvCommentContent;
    @BindView(R.id.right_avator)
    LinearLayout btn_post_zan;
    @BindView(R.id.tv_zan_num)
    TextView tv_zan_num;
    @BindView(R.id.tv_comment_count)
    TextView tv_comment_count;
    @BindView(R.id.recycler_all)
    RecyclerView recyclerAll;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.iv_comment_zan)
    ImageView iv_comment_zan;
    @BindView(R.id.btn_charact)
    LinearLayout btnAddComment;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.header_left)
    ImageView backImageView;
    private int type;
    private CommentReplyAdapter commentReplyAdapter;
    private PostCommentReplyAdapter postCommentReplyAdapter;
    /**
     * The adapters are built over these exact list objects, so the lists are cleared and appended
     * in place and then the adapter is notified; replacing a list would detach it from its
     * adapter.
     */
    private List<CommentBean> mAllCommentsList = new ArrayList<>();
    private List<PostCommentBean> mAllPostCommentsList = new ArrayList<>();
    private CommentBean commentResultBean;
    private PostCommentBean postCommentBean;
    /**
     * page and pageSize are sent only in quick and article mode; post mode pages with limit and
     * next_start_id instead.
     */
    private int page = 1;
    private int pageSize = 20;
    private PopupWindow popupWindow;
    /**
     * to_user_id 0 means the reply goes to the header thread rather than to a specific user; every
     * add, dismiss and success path resets it to 0.
     */
    private int to_user_id;
    private String nickname;
    private String content;
    private int parent_id;
    private int live_id;
    private int topic_id;
    private int comment_id;
    /**
     * In post mode, forum_comment_id is the tapped comment and forum_parent_id is the thread it
     * belongs to; for the header both hold the header's own id.
     */
    private String forum_parent_id; // 回复所属id
    private String forum_comment_id;
    private int post_id;
    private int zan_count;
    private boolean zan_status;
    private String parent_comment_id;
    private int limit = 20;
    /**
     * Cursor from the last post-mode response; an empty value makes showComments replace the list
     * instead of appending to it.
     */
    private String next_start_id;
    private PostCommentInputDialLog inputDialog;
    /**
     * 1 means the header comment is the target, 2 means a reply, and 0 means none. It picks the
     * parent id in addPostComment, is passed to the delete calls, and a value of 1 in
     * deleteCommentSuccess closes the screen.
     */
    private int level_index;
    private boolean isMine;
    private int deleteCommentId;  // 删除的回复的id
    private String deleteForumCommentId;
    private CommentActionDialog commentActionDialog;
    private CommentDeleteDialog commentDeleteDialog;
    private PopupWindow deleteCommentPopupwindow;
    /**
     * Mirrors the total shown in the title, so later adds and deletes can adjust it by one without
     * a reload.
     */
    private int count;
    /**
     * Passed to the login flow and to AddCommentActivity; getPopCent reacts only to
     * SendCommentEvents that carry this tag.
     */
    private String current_from_tag = "type_comment_detail_activity";


    @Override
    public int setLayout() {
        return R.layout.activity_reply_comment;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // inject(this) fills this activity's injected members, and the module receives this
        // activity as the contract view.
        DaggerCommentReplyComponent.builder()
                .appComponent(appComponent)
                .commentReplyModule(new CommentReplyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        // Registration lets the @Subscribe methods below receive bus events; onDestroy
        // unregisters.
        RxBus.get().register(this);
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DetailCommentReplyActivity.this.finish();
            }
        });
        tv_title_name.setVisibility(View.VISIBLE);
        tv_title_name.setText("评论");
        // Both adapters are always created and given click listeners, but only the one matching
        // the mode is attached to the RecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerAll.setLayoutManager(layoutManager);
        // 快讯和文章
        commentReplyAdapter = new CommentReplyAdapter(this, mAllCommentsList);
        // 圈子
        postCommentReplyAdapter = new PostCommentReplyAdapter(this, mAllPostCommentsList);
        recyclerAll.setNestedScrollingEnabled(false);
        // A type value other than 1, 2 or 3 attaches no adapter, and getCommentData then sends no
        // request.
        type = getIntent().getIntExtra("type", TYPE_QUICK);
        if (type == TYPE_QUICK) {
            live_id = getIntent().getIntExtra("live_id", 0);
            recyclerAll.setAdapter(commentReplyAdapter);
        } else if (type == TYPE_ARTICEL) {
            topic_id = getIntent().getIntExtra("topic_id", 0);
            recyclerAll.setAdapter(commentReplyAdapter);
        } else if (type == TYPE_POST) {
            post_id = getIntent().getIntExtra("post_id", 0);
            recyclerAll.setAdapter(postCommentReplyAdapter);
        }
        // Whichever extra is non-null fills the header and starts the first load. If neither is
        // present, the header stays blank and nothing is loaded.
        commentResultBean = (CommentBean) getIntent().getSerializableExtra("data");
        postCommentBean = (PostCommentBean) getIntent().getSerializableExtra("data_post");
        if (commentResultBean != null) {
            GlideUtils.loadImageView(this, commentResultBean.getFrom_user().getAvatar(), imgAvatar);
            nickname = commentResultBean.getFrom_user().getNickname();
            tvNickname.setText(nickname);
            // created_at is parsed with Long.valueOf, so a non-numeric value throws
            // NumberFormatException here.
            tvDate.setText(DateSyncUtil.getColumnTime(DateUtil.getTimeLongDate(Long.valueOf(commentResultBean.getCreated_at())), 1));
            content = commentResultBean.getContent();
            tvCommentContent.setText(content);
            zan_count = commentResultBean.getZan_count();
            zan_status = commentResultBean.isZan_status();
            setZanView();
            // The header id becomes the parent for quick and article reply requests, header likes
            // and AddCommentActivity.
            parent_id = commentResultBean.getId();
            getCommentData();
        }
        if (postCommentBean != null) {
            GlideUtils.loadImageView(this, postCommentBean.getFrom_user().getAvatar(), imgAvatar);
            nickname = postCommentBean.getFrom_user().getNickname();
            tvNickname.setText(nickname);
            tvDate.setText(DateSyncUtil.getColumnTime(DateUtil.getTimeLongDate(Long.valueOf(postCommentBean.getCreated_at())), 1));
            content = postCommentBean.getContent();
            tvCommentContent.setText(content);
            zan_count = postCommentBean.getZan_count();
            zan_status = postCommentBean.isIs_zan();
            setZanView();
            // The String header id used as the thread key for post-mode requests and header likes.
            parent_comment_id = postCommentBean.getId();
            getCommentData();
        }
        postCommentReplyAdapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tapped post reply becomes the reply target at level 2. isMine is true only
                // when a user is logged in and is the reply's author, and it controls what the
                // action dialog offers.
                to_user_id = mAllPostCommentsList.get(position).getFrom_user().getId();
                nickname = mAllPostCommentsList.get(position).getFrom_user().getNickname();
                content = mAllPostCommentsList.get(position).getContent();
                forum_comment_id = mAllPostCommentsList.get(position).getId();
                // The reply's own parent id is kept so that addPostComment, at level 2, posts the
                // new reply into the same thread rather than under the reply.
                forum_parent_id = mAllPostCommentsList.get(position).getParent_id();
                level_index = 2;
                if (!UserUtils.isNotLogin(getApplicationContext())) {
                    if (to_user_id == UserUtils.getQuarefenUserId(getApplicationContext())) {
                        // 我自己的留言
                        isMine = true;
                        showCommentActionDialog(content, isMine);
                    } else {
                        isMine = false;
                        showCommentActionDialog(content, isMine);
                    }
                } else {
                    isMine = false;
                    showCommentActionDialog(content, isMine);
                }
            }
        });
        commentReplyAdapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Quick and article version: comment_id keeps the tapped reply for deletion, while
                // parent_id still holds the header id, so a new comment is still filed under the
                // header.
                to_user_id = mAllCommentsList.get(position).getFrom_user().getId();
                nickname = mAllCommentsList.get(position).getFrom_user().getNickname();
                content = mAllCommentsList.get(position).getContent();
                comment_id = mAllCommentsList.get(position).getId();
                level_index = 2;
                if (!UserUtils.isNotLogin(getApplicationContext())) {
                    // 判断是否为我自己的评论
                    if (to_user_id == UserUtils.getQuarefenUserId(getApplicationContext())) {
                        isMine = true;
                        showCommentActionDialog(content, isMine);
                    } else {
                        isMine = false;
                        showCommentActionDialog(content, isMine);
                    }
                } else {
                    isMine = false;
                    showCommentActionDialog(content, isMine);
                }
            }
        });

        commentReplyAdapter.setOnZanClickListener(new CommentReplyAdapter.OnZanClickListener() {
            @Override
            public void onZanClickListener(int position, int zan_count, TextView zan_view, ImageView iv_comment_zan) {
                // Optimistic toggle: the model and views change first, then the presenter is
                // called with the position. zan_count is the count the adapter passed in. For
                // example, liked with 1 gives model count 0 and an empty label; not liked with 3
                // gives 4.
                int parent_id = mAllCommentsList.get(position).getId();
                CommentBean model = mAllCommentsList.get(position);
                if (model.isZan_status()) {  // 点击过再次点击取消点赞
                    // 设置model 的点赞数和是否点赞状态
                    mAllCommentsList.get(position).setZan_status(false);
                    mAllCommentsList.get(position).setZan_count(mAllCommentsList.get(position).getZan_count() - 1);
                    if (zan_count - 1 == 0) {
                        zan_view.setText("");
                    } else {
                        zan_view.setText(String.valueOf(zan_count - 1));
                    }
                    zan_view.setSelected(false);
                    iv_comment_zan.setSelected(false);
                    // Post mode attaches the other adapter, so only the quick and article branches
                    // can run here.
                    if (type == TYPE_QUICK) {
                        // 快讯评论取消点赞
                        mPresenter.quickCommnetCancelZanList(parent_id, position);
                    } else if (type == TYPE_ARTICEL) {
                        // 文章评论取消点赞
                        mPresenter.articleCommnetCancelZanList(parent_id, position);
                    }
                } else {
                    // 设置model 的点赞数和是否点赞状态
                    mAllCommentsList.get(position).setZan_status(true);
                    mAllCommentsList.get(position).setZan_count(mAllCommentsList.get(position).getZan_count() + 1);
                    zan_view.setText(String.valueOf(zan_count + 1));
                    zan_view.setSelected(true);
                    iv_comment_zan.setSelected(true);
                    if (type == TYPE_QUICK) {
                        // 快讯评论点赞
                        mPresenter.quickCommnetZanList(parent_id, position);
                    } else if (type == TYPE_ARTICEL) {
                        // 文章评论点赞
                        mPresenter.articleCommnetZanList(parent_id, position);
                    }
                }
            }
        });

        postCommentReplyAdapter.setOnZanClickListener(new PostCommentReplyAdapter.OnZanClickListener() {
            @Override
            public void onZanClickListener(final String parent_comment_id, String parent_id, boolean zan_status, int zan_count, final TextView tv_zan) {
                // The tapped reply's id is sent alongside the thread id; header likes send "0" in
                // this position instead.
                final String reply_id = parent_id;
                if (zan_status) {
                    // 已经点赞取消点赞
                    if (zan_count - 1 == 0) {
                        tv_zan.setText("");
                    } else {
                        tv_zan.setText(String.valueOf(zan_count - 1));
                    }
                    tv_zan.setTextColor(getResources().getColor(R.color.color_quick_normal));
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_comment_un_zan);
                    // setCompoundDrawables draws using the drawable's bounds, so the bounds are
                    // set to its intrinsic minimum size first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_zan.setCompoundDrawables(null, null, drawable, null);
                    mPresenter.forumCommnetCancelZan(parent_comment_id, post_id, reply_id);
                } else {
                    // 帖子评论点赞
                    tv_zan.setText(String.valueOf(zan_count + 1));
                    tv_zan.setTextColor(getResources().getColor(R.color.color_theme));
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_comment_zan);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_zan.setCompoundDrawables(null, null, drawable, null);
                    mPresenter.forumCommnetZan(parent_comment_id, post_id, reply_id);
                }
            }
        });
        btnAddComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add button targets the header itself at level 1. In post mode, both forum
                // ids are set to the header id, so addPostComment uses the header id as the
                // parent.
                if (type == TYPE_POST) {
                    // 圈子评论
                    to_user_id = postCommentBean.getFrom_user().getId();
                    nickname = postCommentBean.getFrom_user().getNickname();
                    content = postCommentBean.getContent();
                    level_index = 1;
                    forum_comment_id = postCommentBean.getId();
                    forum_parent_id = postCommentBean.getId();
                    if (!UserUtils.isNotLogin(getApplicationContext())) {
                        // 判断是否为我自己的评论
                        if (to_user_id == UserUtils.getQuareFenUserInfo(getApplicationContext()).getUser().getUser_id()) {
                            isMine = true;
                            to_user_id = 0;
                            showCommentActionDialog(content, isMine);
                        } else {
                            isMine = false;
                            to_user_id = 0;
                            showCommentActionDialog(content, isMine);
                        }
                    } else {
                        isMine = false;
                        to_user_id = 0;
                        showCommentActionDialog(content, isMine);
                    }
                } else {
                    // In quick and article mode, comment_id takes the header id, so deleting from
                    // this dialog deletes the header at level 1.
                    to_user_id = commentResultBean.getFrom_user().getId();
                    nickname = commentResultBean.getFrom_user().getNickname();
                    content = commentResultBean.getContent();
                    comment_id = commentResultBean.getId();
                    level_index = 1;
                    if (!UserUtils.isNotLogin(getApplicationContext())) {
                        // 判断是否为我自己的评论
                        if (to_user_id == UserUtils.getQuarefenUserId(getApplicationContext())) {
                            isMine = true;
                            to_user_id = 0;
                            showCommentActionDialog(content, isMine);
                        } else {
                            isMine = false;
                            to_user_id = 0;
                            showCommentActionDialog(content, isMine);
                        }
                    } else {
                        isMine = false;
                        to_user_id = 0;
                        showCommentActionDialog(content, isMine);
                    }
                }
            }
        });
        btn_post_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users are sent to the login flow tagged with current_from_tag instead
                // of toggling the like.
                if (!UserUtils.isNotLogin(DetailCommentReplyActivity.this)) {
                    if (zan_status) {
                        zan_status = false;
                        // The count never drops below zero when unliking, even if the server sent
                        // 0 while the like state was true.
                        if (zan_count != 0) {
                            zan_count--;
                        }
                        setZanView();
                        if (type == TYPE_QUICK) {
                            mPresenter.quickCommnetCancelZan(parent_id);
                        } else if (type == TYPE_ARTICEL) {
                            mPresenter.articleCommnetCancelZan(parent_id);
                        } else if (type == TYPE_POST) {
                            // A reply id of "0" marks the like as applying to the header comment
                            // itself.
                            mPresenter.forumCommnetCancelZan(parent_comment_id, post_id, "0");
                        }
                    } else {
                        zan_status = true;
                        zan_count++;
                        setZanView();
                        if (type == TYPE_QUICK) {
                            mPresenter.quickCommnetZan(parent_id);
                        } else if (type == TYPE_ARTICEL) {
                            mPresenter.articleCommnetZan(parent_id);
                        } else if (type == TYPE_POST) {
                            mPresenter.forumCommnetZan(parent_comment_id, post_id, "0");
                        }
                    }
                } else {
                    BaseUtils.getOnePassLogin(getApplicationContext(), current_from_tag);
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page to 1 makes showData replace the quick or article list. The empty
                // cursor makes showComments replace the post list, which is also cleared here
                // directly.
                page = 1;
                next_start_id = "";
                mAllPostCommentsList.clear();
                getCommentData();
            }
        });

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Only quick and article requests use page; post mode continues from the stored
                // next_start_id.
                page++;
                getCommentData();
            }
        });
    }

    private void setZanView() {
        // A count of 0 is shown as an empty label, and the selected state switches the icon and
        // text styling.
        tv_zan_num.setText(zan_count != 0 ? zan_count + "" : "");
        iv_comment_zan.setSelected(zan_status);
        tv_zan_num.setSelected(zan_status);
    }

    private void getCommentData() {
        // Quick mode sends live_id and article mode sends topic_id, each with the header id and
        // page. Post mode sends a fixed offset of 0 with the cursor and the thread id.
        if (type == TYPE_QUICK) {
            // 快讯评论
            mPresenter.requestQuickData(parent_id, live_id, page, pageSize);
        } else if (type == TYPE_ARTICEL) {
            // 文章评论
            mPresenter.requestArticleData(parent_id, topic_id, page, pageSize);
        } else if (type == TYPE_POST) {
            // 圈子评论
            mPresenter.requestPostData(post_id, limit, 0, next_start_id, parent_comment_id);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showCommentTotal(int total) {
        // Stored so that new-comment events and deletions can adjust the title count locally.
        count = total;
        tv_title_name.setText(String.valueOf(total).concat("条评论"));
    }

    // 头部评论
    @Override
    public void showHeaderComment(CommentBean contentsBean) {
        // 展示评论
        zan_count = contentsBean.getZan_count();
        // Only the like count and like state are taken from the server's header; the other header
        // fields keep the values from the intent.
        zan_status = contentsBean.isZan_status();
        setZanView();
    }

    @Override
    public void showData(List<CommentBean> mlist) {
        // Page 1 replaces the list and later pages append. For example, a refresh followed by two
        // load-more calls yields page 1's items, then page 2's, then page 3's.
        if (page == 1) {
            // 清空数据
            mAllCommentsList.clear();
        }
        mAllCommentsList.addAll(mlist);
        commentReplyAdapter.notifyDataSetChanged();
    }

    @Override
    public void showComments(ArrayList<PostCommentBean> comments, String next_start_id) {
        // The field is checked before it is overwritten: an empty previous cursor means this
        // response is a first page, so the list is replaced before the new cursor is stored.
        if (TextUtils.isEmpty(this.next_start_id)) {
            mAllPostCommentsList.clear();
        }
        this.next_start_id = next_start_id;
        mAllPostCommentsList.addAll(comments);
        postCommentReplyAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshSuccess() {
        // Both refresh and load-more are finished, because either one may have started this
        // request.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showDataError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void addCommentSuccess(BaseBean response) {
        // Reloads the list with the current paging state once the presenter reports a new comment.
        comment_id = commentResultBean.getId();
        getCommentData();
    }

    @Override
    public void addCommentError(String mMessage) {
        ToastUtils.showToast(this, mMessage);
    }

    private void goToComment() {
        // Post mode opens the inline input dialog with the stored target. The other modes open
        // AddCommentActivity, whose extras always name the header as the parent.
        if (type == TYPE_POST) {
            if (!UserUtils.isNotLogin(getApplicationContext())) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                PostCommentInputBean commentInfo = new PostCommentInputBean();
                // The input dialog is given a bean built from the current target fields, and
                // addPostComment later reads ids from that bean.
                commentInfo.setForum_id(post_id);
                commentInfo.setComment_id(forum_comment_id);
                commentInfo.setParent_id(forum_parent_id);
                commentInfo.setTo_user_id(to_user_id);
                commentInfo.setNickName(nickname);
                openInputView(commentInfo);
            } else {
                BaseUtils.getOnePassLogin(getApplicationContext(), current_from_tag);
            }
        } else {
            if (!UserUtils.isNotLogin(getApplicationContext())) {
                Intent intent = new Intent(getApplicationContext(), AddCommentActivity.class);
                intent.putExtra("TYPE", type);
                if (type == TYPE_QUICK) {
                    intent.putExtra("LIVE_ID", live_id);
                } else if (type == TYPE_ARTICEL) {
                    intent.putExtra("ARTICLE_ID", topic_id);
                }
                // PARENT_ID is always the header id; TO_USER_ID is 0 for a header reply or the
                // tapped reply's author.
                intent.putExtra("PARENT_ID", parent_id);
                intent.putExtra("TO_USER_ID", to_user_id);
                intent.putExtra("NICK_NAME", nickname);
                intent.putExtra("TAG", current_from_tag);
                startActivity(intent);
                // The extras were copied into the intent before this point, so the target can be
                // cleared right after starting the activity.
                to_user_id = 0;
                level_index = 0;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            } else {
                BaseUtils.getOnePassLogin(getApplicationContext(), current_from_tag);
            }
        }
    }

    public void openInputView(final PostCommentInputBean comment) {
        // The dialog is created once and reused. setData and a fresh submit listener are applied
        // on every open, so the listener always points at the current bean.
        if (inputDialog == null)
            inputDialog = BaseUtils.showPostCommentInputDialog(this);
        inputDialog.setData(comment);
        inputDialog.showKeyBroad();
        inputDialog.setSubmitListener(new PostCommentInputSubmitListener() {
            @Override
            public void toSubmit(PostCommentInputBean comment, String text) {
                // Sending is disabled until the request finishes, which blocks duplicate
                // submissions; the error and failure paths re-enable it.
                inputDialog.sendClickable(false);
                addPostComment(comment, text);
            }

            @Override
            public void contentIsNull() {
                ToastUtils.showToast(DetailCommentReplyActivity.this, "内容不能为空");
            }

            @Override
            public void dismiss() {
                // Closing the input dialog clears the reply target, so the next action starts from
                // a clean state.
                forum_comment_id = "";
                forum_parent_id = "";
                to_user_id = 0;
                level_index = 0;
                nickname = "";
            }
        });
    }

    private void addPostComment(final PostCommentInputBean comment, String text) {
        String localParentId;
        // Parent selection: at level 1 the header id, at level 2 the tapped reply's parent,
        // otherwise "0". For example, replying to reply r whose parent is header h sends h.
        if (level_index == 1) {
            localParentId = comment.getComment_id();
        } else if (level_index == 2) {
            localParentId = comment.getParent_id();
        } else {
            localParentId = "0";
        }
        // This request goes straight through the app's API client rather than through the
        // presenter, so its result is handled in this callback.
        AppApplication.getAppApplication().getApi().sendPostComment(comment.getForum_id(), text, localParentId, comment.getTo_user_id()).enqueue(new ParsedObjectResponseCallBack<SendPostCommentResultBean>() {
            @Override
            protected void onError(Throwable t, String msg) {
                if (inputDialog != null)
                    inputDialog.sendClickable(true);
                ToastUtils.showToast(DetailCommentReplyActivity.this, msg);
            }

            @Override
            protected void onParsed(SendPostCommentResultBean data) {
                int statusCode = data.getStatus_code();
                // Success requires both status code 0 and a true data flag. A non-zero status
                // shows the server message and re-enables sending.
                if (statusCode == 0) {
                    if (data.isData()) {
                        // 返回true，评论成功
                        if (inputDialog != null) {
                            inputDialog.sendClickable(true);
                            inputDialog.closeKeyBroad();
                            inputDialog.sendSuccess();
                            inputDialog.dismiss();
                        }
                        // Clearing the cursor before reloading makes showComments replace the
                        // list, so the new reply appears in a full first page.
                        next_start_id = "";
                        getCommentData();
                        forum_comment_id = "";
                        forum_parent_id = "";
                        to_user_id = 0;
                        level_index = 0;
                        nickname = "";
                        ToastUtils.showToast(DetailCommentReplyActivity.this, "评论成功");
                    }

                } else {
                    if (inputDialog != null)
                        inputDialog.sendClickable(true);
                    ToastUtils.showToast(DetailCommentReplyActivity.this, data.getMessage());
                }
            }
        });
    }

    @Override
    public void zanCommentSuccess(int position) {

    }

    /**
     * Posts DeleteReplyCommentEvent so that other bus subscribers reload their lists after a like.
     */
    @Override
    public void zanCommentSuccess() {
        //刷新列表
        RxBus.get().post(new DeleteReplyCommentEvent());
    }

    @Override
    public void zanCommentError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void cancelZanCommentSuccess(int position) {

    }

    @Override
    public void cancelZanCommentSuccess() {
        //刷新列表
        RxBus.get().post(new DeleteReplyCommentEvent());
    }

    @Override
    public void cancelZanCommentError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus events from reaching this destroyed activity.
        RxBus.get().unregister(this);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Subscribe
    public void onMessageEvent(QuickCommentMsgBean event) {
        if (smartRefreshLayout != null) {
            // Each QuickCommentMsgBean event counts as one new comment. autoRefresh triggers the
            // onRefresh listener above, and the title count goes up by one without waiting for the
            // server.
            recyclerAll.scrollToPosition(0);
            smartRefreshLayout.autoRefresh(100);
            count = count + 1;
            tv_title_name.setText(String.valueOf(count).concat("条评论"));
        }
    }

    @Subscribe
    public void onLoginMessageEvent(LoginBean loginBean) {
        if (smartRefreshLayout != null) {
            // After a login event the list is reloaded from the top.
            recyclerAll.scrollToPosition(0);
            smartRefreshLayout.autoRefresh(100);
        }
    }

    @Subscribe
    public void getPopCent(SendCommentEvent sendCommentEvent) {
        // Only events tagged for this screen show the popup, anchored on the window's decor view.
        if (sendCommentEvent.tag.equals(current_from_tag))
            BaseUtils.commentShowPoint(this, sendCommentEvent.data, getWindow().getDecorView());
    }

    private void showCommentActionDialog(String text, boolean isMine) {
        // The action dialog is reused, and its listener is replaced on each call so that the
        // callbacks read the current target fields.
        if (commentActionDialog == null)
            commentActionDialog = BaseUtils.showQuickCommentDialog(this);
        commentActionDialog.setData(text, isMine);
        commentActionDialog.setClickListener(new CommentActionListener() {
            @Override
            public void toComment() {
                commentActionDialog.dismiss();
                goToComment();
            }

            @Override
            public void toDelete() {
                // The target id is copied into the delete fields before the delete dialog opens: a
                // String id in post mode and an int id otherwise.
                if (type == TYPE_POST) {
                    deleteForumCommentId = forum_comment_id;
                } else {
                    deleteCommentId = comment_id;
                }
                commentActionDialog.dismiss();
                showCommentDeleteDialog();
            }

            @Override
            public void toDimiss() {
                forum_comment_id = "";
                forum_parent_id = "";
                comment_id = 0;
                // Dismissing restores parent_id to the header id, or to 0 when there is no
                // CommentBean, as in post mode.
                parent_id = commentResultBean != null ? commentResultBean.getId() : 0;
                to_user_id = 0;
                level_index = 0;
                nickname = "";
                commentActionDialog.dismiss();
            }
        });
        commentActionDialog.setGravity(Gravity.BOTTOM);
        commentActionDialog.show();
    }

    private void showCommentDeleteDialog() {
        if (commentDeleteDialog == null)
            commentDeleteDialog = BaseUtils.showQuickDeleteDialog(this);
        commentDeleteDialog.setClickListener(new CommentDeleteListener() {
            @Override
            public void toDelete() {
                commentDeleteDialog.dismiss();
                // Quick and article deletes use deleteCommentId, while post mode reads
                // forum_comment_id and forum_parent_id directly. All three pass level_index.
                if (type == TYPE_QUICK) {
                    // 快讯
                    mPresenter.deleteQuickComment(deleteCommentId, level_index);
                } else if (type == TYPE_ARTICEL) {
                    // 文章
                    mPresenter.deleteArticleComment(deleteCommentId, level_index);
                } else if (type == TYPE_POST) {
                    // 圈子评论删除
                    mPresenter.deleteForumComment(forum_comment_id, post_id, forum_parent_id, level_index);
                }
            }

            @Override
            public void toDimiss() {
                // Cancelling clears only the delete ids; the reply target set before the dialog
                // opened stays as it was.
                deleteCommentId = 0;
                deleteForumCommentId = "";
                commentDeleteDialog.dismiss();
            }
        });
        commentDeleteDialog.setGravity(Gravity.BOTTOM);
        commentDeleteDialog.show();
    }

    @Override
    public void deleteForumCommentSuccess(String commentId, int level) {

    }

    @Override
    public void deleteCommentSuccess(int comment_id, int level_index) {
        // The title count drops by one locally, and the bus event lets other screens reload.
        count = count - 1;
        tv_title_name.setText(String.valueOf(count).concat("条评论"));
        //刷新列表
        RxBus.get().post(new DeleteReplyCommentEvent());
        // Level 1 means the header comment was deleted, so the screen closes. Otherwise the reply
        // is removed from the local list.
        if (level_index == 1) {
            // 删除主评论则返回上一级
            finish();
        } else {
            // The iterator's own remove is used so entries can be dropped during the loop without
            // a ConcurrentModificationException, and every entry with a matching id is removed.
            Iterator<CommentBean> it = mAllCommentsList.iterator();
            while (it.hasNext()) {
                int id = it.next().getId();
                if (id == comment_id)
                    it.remove();
            }
            commentReplyAdapter.notifyDataSetChanged();
        }
        // The reply target and delete id are cleared so the next action starts from a clean state.
        this.comment_id = 0;
        to_user_id = 0;
        this.level_index = 0;
        deleteCommentId = 0;
    }

}
