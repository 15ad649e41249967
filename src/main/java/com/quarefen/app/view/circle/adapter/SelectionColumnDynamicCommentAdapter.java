/*
 * Shows column comment beans in a RecyclerView, one text row per comment, reading nickname, colon
 * and content, with the nickname and colon tinted. Rows come from the adapter's own bean list, not
 * from BaseAdapter's String type parameter. The create hook inflates a row, and the bind hook
 * fills that row's single TextView.
 */
package com.quarefen.app.view.circle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.circle.ColumnDynamicCommentBean;

import java.util.ArrayList;
import java.util.List;

public class SelectionColumnDynamicCommentAdapter extends BaseAdapter<String, SelectionColumnDynamicCommentAdapter.ViewHolder> {
    private Context context;
    /**
     * The initial empty list is replaced by the constructor's argument, so the row count and
     * contents follow the caller's list.
     */
    private List<ColumnDynamicCommentBean> list = new ArrayList<>();

    public SelectionColumnDynamicCommentAdapter(Context context, List<ColumnDynamicCommentBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_selection_column_dynamic_comment, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder viewHolder, final int position) {
        final ColumnDynamicCommentBean bean = list.get(position);
        // Only measures the length of the tinted prefix; it leaves out the space that str2 adds
        // after the colon.
        String str1 = bean.getNickname() + ":";

        String str2 = bean.getNickname() + ": " + bean.getContent();
        SpannableString spannableString2 = new SpannableString(str2);
        // For nickname "Ann" and content "hi", str2 is "Ann: hi" and the span runs from 0 to 4.
        // That tints "Ann:" and leaves " hi" in the default color.
        spannableString2.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_2E82CC)), 0, str1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        viewHolder.tv_item_content.setText(spannableString2);
    }

    /**
     * Holds the comment TextView, looked up once for each inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_item_content;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_item_content = (TextView) itemView.findViewById(R.id.tv_comment_content);
        }
    }
}
