/*
 * Shows a numbered ranking list of DiscoverRankingListBean items in a RecyclerView, in one of two
 * row styles chosen for the whole list by the constructor flag isShowTvl. update swaps in a new
 * list and redraws. onBindDataViewHolder then picks each row's dividers, background shape and rank
 * badge from its position relative to the list ends, fills text and the cover image, and installs
 * a click handler that opens one of two project detail screens according to the item's css_style.
 * The two styles differ only in that normal rows also show a formatted TVL amount whose color
 * depends on rank. setShowTop affects only the first row's background, or that of a lone row.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.DiscoverRankingListBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.home.ProjectDetailATemplateActivity;
import com.quarefen.app.view.home.ProjectDetailBTemplateActivity;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.util.ArrayList;
import java.util.List;

public class DiscoverRankListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    /**
     * View type values returned by getItemViewType. onCreateDataViewHolder maps 1 to the normal
     * layout and 2 to the special one.
     */
    public static final int ITEM_TYPE_CONTENT_NORMAL = 1;
    public static final int ITEM_TYPE_CONTENT_SPECIAL = 2;

    private Context context;
    private List<DiscoverRankingListBean> mList;
    /**
     * Fixed at construction. It selects the row style for every position.
     */
    private boolean isShowTvl;
    /**
     * When true, the first row gets shape_search_top, or shape_search_all if it is the only row.
     * It defaults to false.
     */
    private boolean isShowTop;

    public DiscoverRankListAdapter(Context context, boolean isShowTvl) {
        this.context = context;
        this.isShowTvl = isShowTvl;
        mList = new ArrayList<>();
    }

    /**
     * Does not notify the adapter, so rows already bound keep their old background until they are
     * rebound. Call it before update, or notify afterwards.
     */
    public void setShowTop(boolean isShowTop){
        this.isShowTop = isShowTop;
    }

    @Override
    public int getItemCount() {
        // Because of the null check, update(null) yields a count of 0, so onBindDataViewHolder
        // never calls mList.get on null.
        return mList == null? 0:mList.size();
    }

    /**
     * Keeps the caller's list reference as is rather than copying it. Changes the caller makes to
     * that list show only after another notify.
     */
    public void update(List<DiscoverRankingListBean> datas){
        this.mList = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowTvl){
            return ITEM_TYPE_CONTENT_NORMAL;
        }else{
            return ITEM_TYPE_CONTENT_SPECIAL;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns the two constants, so one branch always runs and holder is
        // set.
        RecyclerView.ViewHolder holder = null;
        View view = null;

        if (viewType == ITEM_TYPE_CONTENT_NORMAL) {
            view = LayoutInflater.from(context).inflate(R.layout.item_discover_rankinglist_normal, parent, false);
            holder = new NormalViewHolder(view);
        } else if(viewType == ITEM_TYPE_CONTENT_SPECIAL) {
            view = LayoutInflater.from(context).inflate(R.layout.item_discover_rankinglist_speical, parent, false);
            holder = new SpecialViewHolder(view);
        }

        return holder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NormalViewHolder) {
            DiscoverRankingListBean listBean = mList.get(position);
            NormalViewHolder normalHolder = (NormalViewHolder) holder;

            // Visibility is set in both cases because RecyclerView reuses holders; a holder last
            // bound at position 0 would otherwise keep its top line.
            if (position == 0) {
                normalHolder.view_top_line.setVisibility(View.VISIBLE);
            }else {
                normalHolder.view_top_line.setVisibility(View.GONE);
            }

            // Four exclusive cases. In a three-item list, position 0 is top, 1 falls to the final
            // else as a middle row, and 2 is bottom; a one-item list hits "only one" at position
            // 0. Each case sets both bottom views and the background, so nothing carries over from
            // the holder's previous row.
            if (position == 0 && position != mList.size() -1) //Top one
            {
                // isShowTop changes only the background here; the visibilities are the same in
                // both arms.
                if (isShowTop){
                    normalHolder.view_bottom_line.setVisibility(View.VISIBLE);
                    normalHolder.view_bottom.setVisibility(View.GONE);
                    normalHolder.ll_list_item.setBackgroundResource(R.drawable.shape_search_top);
                }else {
                    normalHolder.view_bottom_line.setVisibility(View.VISIBLE);
                    normalHolder.view_bottom.setVisibility(View.GONE);
                    normalHolder.ll_list_item.setBackgroundResource(R.drawable.shape_search_normal);
                }
            } else if (position != 0 && position == mList.size() - 1) // Bottom one
            {
                normalHolder.view_bottom_line.setVisibility(View.GONE);
                normalHolder.view_bottom.setVisibility(View.VISIBLE);
                normalHolder.ll_list_item.setBackgroundResource(R.drawable.shape_search_bottom);
            } else if (position == 0 && position == mList.size() - 1)//Only one
            {
                // For a lone row, isShowTop chooses between the fully rounded shape_search_all and
                // shape_search_bottom.
                if (isShowTop){
                    normalHolder.view_bottom_line.setVisibility(View.GONE);
                    normalHolder.view_bottom.setVisibility(View.VISIBLE);
                    normalHolder.ll_list_item.setBackgroundResource(R.drawable.shape_search_all);
                }else {
                    normalHolder.view_bottom_line.setVisibility(View.GONE);
                    normalHolder.view_bottom.setVisibility(View.VISIBLE);
                    normalHolder.ll_list_item.setBackgroundResource(R.drawable.shape_search_bottom);
                }
            } else {
                normalHolder.view_bottom_line.setVisibility(View.VISIBLE);
                normalHolder.view_bottom.setVisibility(View.GONE);
                normalHolder.ll_list_item.setBackgroundResource(R.drawable.shape_search_normal);
            }

            normalHolder.tv_name.setText(listBean.getName());
            normalHolder.tv_desc.setText(listBean.getIntro());
            GlideUtils.loadImageView(context, listBean.getCover(), normalHolder.iv_icon);
            // Prepends "$ " to the bean's already formatted value; no number formatting happens
            // here.
            normalHolder.tv_lock.setText("$ " + listBean.getData_center_tvl_format());
            // Ranks are one-based: position 0 displays "1".
            normalHolder.tv_number.setText(String.valueOf(position+1));

            // The first three positions each get their own badge drawable and color_FF823B text.
            // Every later row gets icon_search_hot_normal and color_1F1F22, which also resets a
            // reused holder that last showed a top-three rank.
            if (position == 0) {
                normalHolder.tv_lock.setTextColor(context.getResources().getColor(R.color.color_FF823B));
                normalHolder.rl_num.setBackgroundResource(R.drawable.icon_search_hot_1);
            }else if (position == 1) {
                normalHolder.tv_lock.setTextColor(context.getResources().getColor(R.color.color_FF823B));
                normalHolder.rl_num.setBackgroundResource(R.drawable.icon_search_hot_2);
            }else if (position == 2) {
                normalHolder.tv_lock.setTextColor(context.getResources().getColor(R.color.color_FF823B));
                normalHolder.rl_num.setBackgroundResource(R.drawable.icon_search_hot_3);
            }else {
                normalHolder.tv_lock.setTextColor(context.getResources().getColor(R.color.color_1F1F22));
                normalHolder.rl_num.setBackgroundResource(R.drawable.icon_search_hot_normal);
            }

            // A new listener is set on each bind, replacing the previous one on the reused
            // itemView. It captures this bind's listBean, so a click acts on the item the row
            // shows now.
            normalHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // css_style 1 and 2 pick the A and B template detail screens, each given the
                    // item identifier as "id" and "discover" as "source". Any other value starts
                    // no screen and shows a toast asking the user to upgrade the app.
                    int css_style = listBean.getCss_style();
                    if (css_style == 1) {
                        Intent intent = new Intent(context, ProjectDetailATemplateActivity.class);
                        intent.putExtra("id", listBean.getIdentifier());
                        intent.putExtra("source", "discover");
                        context.startActivity(intent);
                    } else if (css_style == 2) {
                        Intent intent = new Intent(context, ProjectDetailBTemplateActivity.class);
                        intent.putExtra("id", listBean.getIdentifier());
                        intent.putExtra("source", "discover");
                        context.startActivity(intent);
                    } else {
                        ToastUtils.showToast(context, "该版本暂不支持，请升级APP");
                    }
                }
            });
        }else if (holder instanceof SpecialViewHolder)
        {
            // Special rows follow the same position rules as normal rows, without the TVL text and
            // its color.
            DiscoverRankingListBean listBean = mList.get(position);
            SpecialViewHolder specialHolder = (SpecialViewHolder) holder;

            if (position == 0) {
                specialHolder.view_top_line.setVisibility(View.VISIBLE);
            }else {
                specialHolder.view_top_line.setVisibility(View.GONE);
            }

            if (position == 0 && position != mList.size() -1) //Top one
            {
                if (isShowTop){
                    specialHolder.view_bottom_line.setVisibility(View.VISIBLE);
                    specialHolder.view_bottom.setVisibility(View.GONE);
                    specialHolder.ll_list_item.setBackgroundResource(R.drawable.shape_search_top);
                }else {
                    specialHolder.view_bottom_line.setVisibility(View.VISIBLE);
                    specialHolder.view_bottom.setVisibility(View.GONE);
                    specialHolder.ll_list_item.setBackgroundResource(R.drawable.shape_search_normal);
                }
            } else if (position != 0 && position == mList.size() - 1) // Bottom one
            {
                specialHolder.view_bottom_line.setVisibility(View.GONE);
                specialHolder.view_bottom.setVisibility(View.VISIBLE);
                specialHolder.ll_list_item.setBackgroundResource(R.drawable.shape_search_bottom);
            } else if (position == 0 && position == mList.size() - 1)//Only one
            {
                if (isShowTop){
                    specialHolder.view_bottom_line.setVisibility(View.GONE);
                    specialHolder.view_bottom.setVisibility(View.VISIBLE);
                    specialHolder.ll_list_item.setBackgroundResource(R.drawable.shape_search_all);
                }else {
                    specialHolder.view_bottom_line.setVisibility(View.GONE);
                    specialHolder.view_bottom.setVisibility(View.VISIBLE);
                    specialHolder.ll_list_item.setBackgroundResource(R.drawable.shape_search_bottom);
                }
            } else {
                specialHolder.view_bottom_line.setVisibility(View.VISIBLE);
                specialHolder.view_bottom.setVisibility(View.GONE);
                specialHolder.ll_list_item.setBackgroundResource(R.drawable.shape_search_normal);
            }

            specialHolder.tv_number.setText(String.valueOf(position+1));

            // Rank badges use the same thresholds as normal rows; only the badge changes, with no
            // text color.
            if (position == 0) {
                specialHolder.rl_num.setBackgroundResource(R.drawable.icon_search_hot_1);
            }else if (position == 1) {
                specialHolder.rl_num.setBackgroundResource(R.drawable.icon_search_hot_2);
            }else if (position == 2) {
                specialHolder.rl_num.setBackgroundResource(R.drawable.icon_search_hot_3);
            }else {
                specialHolder.rl_num.setBackgroundResource(R.drawable.icon_search_hot_normal);
            }

            specialHolder.tv_name.setText(listBean.getName());
            specialHolder.tv_desc.setText(listBean.getIntro());
            GlideUtils.loadImageView(context, listBean.getCover(), specialHolder.iv_icon);

            // Routes clicks exactly as normal rows do, keyed on the captured bean's css_style.
            specialHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int css_style = listBean.getCss_style();
                    if (css_style == 1) {
                        Intent intent = new Intent(context, ProjectDetailATemplateActivity.class);
                        intent.putExtra("id", listBean.getIdentifier());
                        intent.putExtra("source", "discover");
                        context.startActivity(intent);
                    } else if (css_style == 2) {
                        Intent intent = new Intent(context, ProjectDetailBTemplateActivity.class);
                        intent.putExtra("id", listBean.getIdentifier());
                        intent.putExtra("source", "discover");
                        context.startActivity(intent);
                    } else {
                        ToastUtils.showToast(context, "该版本暂不支持，请升级APP");
                    }

                }
            });
        }
    }

    /**
     * Fields are package-private so the _ViewBinding class in this package can assign them.
     * ButterKnife.bind locates that class from this holder's class name.
     */
    class NormalViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_list_item;
        View view_top_line;
        View view_bottom;
        View view_bottom_line;
        RelativeLayout rl_num;
        TextView tv_number;
        CircleImageView iv_icon;
        TextView tv_name;
        TextView tv_desc;
        CustomDigitalTextview tv_lock;

        public NormalViewHolder(View view) {
            super(view);
            // After this call every field is non-null, or a missing view has thrown.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Has the same fields as NormalViewHolder minus tv_lock, bound by its own _ViewBinding class.
     */
    class SpecialViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_list_item;
        View view_top_line;
        View view_bottom;
        View view_bottom_line;
        RelativeLayout rl_num;
        TextView tv_number;
        CircleImageView iv_icon;
        TextView tv_name;
        TextView tv_desc;

        public SpecialViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
