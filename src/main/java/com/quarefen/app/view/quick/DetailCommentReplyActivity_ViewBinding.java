/*
 * Connects a DetailCommentReplyActivity to its views. The two-argument constructor looks up
 * thirteen views by id under the given root and assigns them to the activity's fields, and unbind
 * sets those same fields back to null. The one-argument constructor uses the window's decor view
 * as the root, so the activity's content must already be set when it runs.
 */
package com.quarefen.app.view.quick;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DetailCommentReplyActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are bound; unbind sets it to null to mark the bindings as cleared.
     */
    private DetailCommentReplyActivity target;

    public DetailCommentReplyActivity_ViewBinding(DetailCommentReplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DetailCommentReplyActivity_ViewBinding(DetailCommentReplyActivity target, View source) {
        this.target = target;

        // Each lookup is required: Utils.findRequiredViewAsType throws if the id is absent or the
        // view has a different type, and the quoted field name goes into the error message.
        target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", CircleImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        // Field and id names differ here and for btnAddComment below (tv_content and ll_comment),
        // so renaming must keep both sides in step.
        target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvCommentContent'", TextView.class);
        target.recyclerAll = Utils.findRequiredViewAsType(source, R.id.recycler_all, "field 'recyclerAll'", RecyclerView.class);
        target.backImageView = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'backImageView'", ImageView.class);
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
        target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", TextView.class);
        target.tv_zan_num = Utils.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tv_zan_num'", TextView.class);
        target.iv_comment_zan = Utils.findRequiredViewAsType(source, R.id.iv_comment_zan, "field 'iv_comment_zan'", ImageView.class);
        target.btnAddComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'btnAddComment'", LinearLayout.class);
        target.btn_post_zan = Utils.findRequiredViewAsType(source, R.id.btn_post_zan, "field 'btn_post_zan'", LinearLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DetailCommentReplyActivity target = this.target;
        // A second call throws instead of passing silently. The target is copied to a local first
        // so its fields can still be cleared after the reference is dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgAvatar = null;
        target.tvNickname = null;
        target.tvDate = null;
        target.tvCommentContent = null;
        target.recyclerAll = null;
        target.backImageView = null;
        target.tv_title_name = null;
        target.tv_comment_count = null;
        target.tv_zan_num = null;
        target.iv_comment_zan = null;
        target.btnAddComment = null;
        target.btn_post_zan = null;
        target.smartRefreshLayout = null;
    }
}
