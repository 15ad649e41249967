/*
 * Shows a ranked list of hot forum posts in a RecyclerView, each row with a rank, a title and a
 * comment count, and opens the post detail screen when a row is tapped. The list starts empty, and
 * update swaps in a whole new list and redraws every row. Binding reads each row by adapter
 * position from the current list. The click listener also looks the row up in whatever list is
 * current at click time, using the position it is handed.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.home.ForumListBean;
import com.quarefen.app.view.article.PostDetailActivity;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.util.ArrayList;
import java.util.List;

public class ForumsHotAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    /**
     * Holds the list passed to update by reference, not a copy. It must be non-null, because
     * getItemCount calls size() on it without a check.
     */
    private List<ForumListBean> list;
    private Context context;
    /**
     * Within this class it is only written by setKey and returned by getKey.
     */
    private String key;

    public String getKey() {
        return key;
    }

    private WindowManager wm;
    private DisplayMetrics outMetrics;
    private boolean mIsCollect=false;
    private int size;
    /**
     * Both constructors start with an empty list, so no rows show until update is called, and both
     * read the default display's metrics into outMetrics.
     */
    public ForumsHotAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
        wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

    }

    /**
     * Does the same as the one-argument constructor and also stores isCollect in mIsCollect.
     */
    public ForumsHotAdapter(Context context,boolean isCollect) {
        this.context = context;
        mIsCollect=isCollect;
        list = new ArrayList<>();
        wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

    }
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Replaces the backing list and asks for a full rebind; passing null makes the next
     * getItemCount throw.
     */
    public void update(List<ForumListBean> list) {
        this.list = list;
        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hot_forum_search, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        // While this flag is set, RecyclerView does not reuse this row's view for another
        // position.
        holder.setIsRecyclable(false);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // getItemCount bounds position to list.size(), so this lookup stays in range.
            final ForumListBean bean = list.get(position);
                // Rows below position 9 get a leading zero, so position 0 shows "01". The first
                // three positions each get their own colour, and later ones use color_C7C7CD. From
                // position 9 on, the rank has no zero, so position 9 shows "10".
                if (position < 9) {
                    viewHolder.tv_index.setText("0" + (position + 1));
                    switch (position) {
                        case 0:
                            viewHolder.tv_index.setTextColor(context.getResources().getColor(R.color.color_E44D66));
                            break;
                        case 1:
                            viewHolder.tv_index.setTextColor(context.getResources().getColor(R.color.color_FF6A5A));
                            break;
                        case 2:
                            viewHolder.tv_index.setTextColor(context.getResources().getColor(R.color.color_FFBB22));
                            break;
                        default:
                            viewHolder.tv_index.setTextColor(context.getResources().getColor(R.color.color_C7C7CD));
                            break;
                    }
                } else {
                    viewHolder.tv_index.setText(String.valueOf(position + 1));
                    viewHolder.tv_index.setTextColor(context.getResources().getColor(R.color.color_C7C7CD));

                }
            viewHolder.tv_title.setText(bean.getTitle());
            viewHolder.tv_comment.setText(String.valueOf(bean.getComment_count()));

            // The listener is registered on every bind through BaseAdapter's setOnItemClick. It
            // sends the post's id under the "forum_id" extra to PostDetailActivity, taking the row
            // from the position passed to onItemClick rather than the bound position.
            setOnItemClick(new ItemClickHelper.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent=new Intent(context, PostDetailActivity.class);
                    intent.putExtra("forum_id",list.get(position).getId());
                    context.startActivity(intent);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Looks up the three row views once per inflated row; tv_index is the CustomDigitalTextview
     * that holds the rank text.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_comment;
        CustomDigitalTextview tv_index;
        public ViewHolder(View view) {
            super(view);
            tv_comment = view.findViewById(R.id.tv_comment_count);
            tv_index = view.findViewById(R.id.tv_index);
            tv_title = view.findViewById(R.id.tv_title);

        }
    }
}
