/*
 * Shows TagContentListBean articles as RecyclerView rows with a title and an "author · time" line.
 * Each row gets its background and separator lines from its place in the list, so the rows are
 * drawn as one grouped block. setShowTop changes how the first row is drawn and takes effect on
 * the next bind, while update swaps in a new list and refreshes every row. A row tap opens the
 * item's jump_url when it has one.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.TagContentListBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class DiscoverArticleListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private Context context;
    private List<TagContentListBean> mList;
    /**
     * Read only for position 0. When true, the first row gets the top or all background and hides
     * view_xi_line.
     */
    private boolean isShowTop;


    public DiscoverArticleListAdapter(Context context) {
        this.context = context;
        mList = new ArrayList<>();
    }


    public void setShowTop(boolean isShowTop) {
        this.isShowTop = isShowTop;
    }

    /**
     * Stores the caller's list reference; null is accepted and shows no rows.
     */
    public void update(List<TagContentListBean> lists) {
        this.mList = lists;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_discover_article, parent, false);
        return new NormalViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NormalViewHolder) {
            final TagContentListBean listBean = mList.get(position);
            NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
            // view_top_line appears only above the first row.
            if (position == 0){
                normalViewHolder.view_top_line.setVisibility(View.VISIBLE);
            }else{
                normalViewHolder.view_top_line.setVisibility(View.GONE);
            }
            // Four cases by position: first of several, last of several, the only row, and any
            // middle row. With three items, row 0 takes this branch, row 2 the next and row 1 the
            // final else. With one item, row 0 lands in the third branch.
            if (position == 0 && position != mList.size()-1) {
                if (isShowTop){
                    normalViewHolder.view_xi_line.setVisibility(View.GONE);
                    normalViewHolder.view_cu_line.setVisibility(View.GONE);
                    normalViewHolder.rl_list_item.setBackgroundResource(R.drawable.shape_search_top);
                }else{
                    normalViewHolder.view_xi_line.setVisibility(View.VISIBLE);
                    normalViewHolder.view_cu_line.setVisibility(View.GONE);
                    normalViewHolder.rl_list_item.setBackgroundResource(R.drawable.shape_search_normal);
                }
            } else if (position != 0 && position == mList.size()-1) {
                normalViewHolder.view_xi_line.setVisibility(View.GONE);
                normalViewHolder.view_cu_line.setVisibility(View.VISIBLE);
                normalViewHolder.rl_list_item.setBackgroundResource(R.drawable.shape_search_bottom);
            }else if (position == 0 && position == mList.size()-1) {
                if (isShowTop){
                    normalViewHolder.view_xi_line.setVisibility(View.GONE);
                    normalViewHolder.view_cu_line.setVisibility(View.VISIBLE);
                    normalViewHolder.rl_list_item.setBackgroundResource(R.drawable.shape_search_all);
                }else{
                    normalViewHolder.view_xi_line.setVisibility(View.GONE);
                    normalViewHolder.view_cu_line.setVisibility(View.VISIBLE);
                    normalViewHolder.rl_list_item.setBackgroundResource(R.drawable.shape_search_bottom);
                }
            }
            else {
                normalViewHolder.view_xi_line.setVisibility(View.VISIBLE);
                normalViewHolder.view_cu_line.setVisibility(View.GONE);
                normalViewHolder.rl_list_item.setBackgroundResource(R.drawable.shape_search_normal);
            }

            normalViewHolder.tv_title.setText(listBean.getItem().getTitle());
            // DateUtil turns published_at into a long and DateSyncUtil formats it before it is
            // joined with the author name.
            String time = DateSyncUtil.getTime(DateUtil.getTimeLongDate(listBean.getItem().getPublished_at()));
            normalViewHolder.tv_name_time.setText(listBean.getItem().getAuthor() + " · " + time);
            normalViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike ColumnModuleAdapter, the URL is opened as it is, with no space
                    // parameter; an empty or null jump_url does nothing.
                    if (!TextUtils.isEmpty(listBean.getItem().getJump_url()))
                        BaseUtils.jumpNative(context ,listBean.getItem().getJump_type() , listBean.getItem().getJump_url(), "");
                }
            });
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Every row gets its own view type, its position, but onCreateDataViewHolder ignores the
        // type and inflates the same layout for all of them.
        return position;
    }


    /**
     * ButterKnife.bind fills these fields in the constructor through the matching _ViewBinding
     * class, so they must not be read before that call.
     */
    class NormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_top_line)
        View view_top_line;

        @BindView(R.id.rl_list_item)
        RelativeLayout rl_list_item;

        @BindView(R.id.view_xi_line)
        View view_xi_line;

        @BindView(R.id.view_cu_line)
        View view_cu_line;

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_name_time)
        TextView tv_name_time;

        public NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
