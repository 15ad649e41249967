/*
 * Adapter that lists column dynamic comments as "nickname: content", with the nickname and its
 * colon drawn in a highlight colour. The rows come from the list passed to the constructor, not
 * from the base adapter's data.
 */
package com.quarefen.app.view.circle.adapter;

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
import com.quarefen.app.model.circle.ColumnDynamicCommentBean;

import java.util.ArrayList;
import java.util.List;

public class ColumnDynamicCommentAdapter extends BaseAdapter<String, ColumnDynamicCommentAdapter.ViewHolder> {


    /**
     * The constructor replaces this empty list with the caller's list reference, so the item count
     * follows that list as the caller changes it.
     */
    private List<ColumnDynamicCommentBean> list = new ArrayList<>();
    private Context context;

    public ColumnDynamicCommentAdapter(Context context, List<ColumnDynamicCommentBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Counts the constructor's list, so rows appear only for comments in that list.
        return list.size();
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_column_dynamic_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(final ViewHolder viewHolder, int i) {
        ColumnDynamicCommentBean commentBean = list.get(i);

        // name is only used for its length, which covers the nickname plus the colon.
        String name = commentBean.getNickname() + ":";
        String content = commentBean.getNickname() + ": " + commentBean.getContent();
        SpannableString styledText = new SpannableString(content);
        // Example: nickname "Ann" gives name "Ann:" (length 4) and content "Ann: hi". The span
        // covers indices 0 to 4, so "Ann:" is coloured, while the following space and the text are
        // not.
        styledText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_2E82CC)), 0, name.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        viewHolder.tv_item_content.setText(styledText);

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_item_content;

        public ViewHolder(View itemView) {
            super(itemView);
            // The row text view is looked up once per holder and reused on every bind.
            tv_item_content = (TextView) itemView.findViewById(R.id.tv_comment_content);
        }
    }
}
