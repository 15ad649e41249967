/*
 * Renders the replies nested under one top-level comment, one row per reply, inside that comment's
 * nested RecyclerView. Each row is a single text in which the author's name, and the name of the
 * user replied to if there is one, are coloured ahead of the reply body. A row tap is passed to
 * the OnCommentClickListener given to the constructor, so it reaches NewCommentAdapter's own
 * listener.
 */
package com.quarefen.app.view.quick.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.quick.CommentBean;

import java.util.ArrayList;

public class NewCommentChildAdapter extends BaseAdapter<String, NewCommentChildAdapter.ViewHolder> {


    private Context context;
    private ArrayList<CommentBean> list = new ArrayList<>();
    private NewCommentAdapter.OnCommentClickListener onCommentClickListener;
    private NewCommentAdapter.OnZanClickListener onZanClickListener;

    public NewCommentChildAdapter(Context context, ArrayList<CommentBean> list, NewCommentAdapter.OnCommentClickListener onCommentClickListener, NewCommentAdapter.OnZanClickListener onZanClickListener){
        this.context = context;
        // The list is stored, not copied, so a reply removed from it by
        // NewCommentAdapter.deleteComment drops out on the next refresh; it must not be null,
        // since getItemCount calls size on it.
        this.list = list;
        this.onCommentClickListener = onCommentClickListener;
        this.onZanClickListener = onZanClickListener;
    }


    @Override
    public int getItemViewType(int position) {
        // Passes straight through to the superclass, so the override adds no behaviour.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_quick_comment_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(final ViewHolder holder, final int position) {
        final CommentBean commentBean = list.get(position);
        String content = commentBean.getContent();
        // Two formats: "from 回复 to : text" when the reply targets a user, otherwise "from: text".
        if (commentBean.getTo_user() != null){
            String strSpan = commentBean.getFrom_user().getNickname() + " 回复 " + commentBean.getTo_user().getNickname() + " : ";
            SpannableString spanContent = new SpannableString(strSpan.concat(content));
            // The first span covers only the author's name, from 0 to its length.
            spanContent.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_2E82CC)), 0, commentBean.getFrom_user().getNickname().length(), Spanned
                    .SPAN_INCLUSIVE_INCLUSIVE);
            // The second span starts 3 characters past the name, inside the four-character " 回复 "
            // separator, and runs to the end of the prefix; for author "Ann" and target "Bo" the
            // prefix is 12 characters and the span covers 6 to 12, the text " Bo : ".
            spanContent.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_2E82CC)), commentBean.getFrom_user().getNickname().length() +3, strSpan.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            holder.tv_content.setText(spanContent);

        }else {
            String strSpan = commentBean.getFrom_user().getNickname() + ": ";
            SpannableString spanComment = new SpannableString(strSpan.concat(content));
            // With no target user, the whole "name: " prefix is coloured.
            spanComment.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_2E82CC)), 0, strSpan.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            holder.tv_content.setText(spanComment);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCommentClickListener != null){
                    // A reply row reports the parent comment's id as comment_parent_id and type 2,
                    // so the listener knows the new reply belongs to that parent thread.
                    onCommentClickListener.onCommentClickListener(commentBean.getContent(),commentBean.getFrom_user().getId(), commentBean.getFrom_user().getNickname(), commentBean.getId(), commentBean.getParent_id(), 2);
                }
            }
        });

    }

    /**
     * Holds the one TextView that shows the formatted reply.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_content;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }

}
