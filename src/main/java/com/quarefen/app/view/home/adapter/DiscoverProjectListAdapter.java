/*
 * Shows a list of DiscoverProjectBean items in a RecyclerView, one NormalViewHolder row per item.
 * update swaps in a new list and refreshes every row. onBindDataViewHolder picks the row
 * background and the top and bottom spacer views from the row's place in the list and from
 * isShowTop. It then fills text and images, shows the icons only for fields that are present, and
 * sets a row click that opens a detail screen chosen by css_style. setShowTop only takes effect on
 * the next bind, so it should be called before update.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.DiscoverProjectBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.home.ProjectDetailATemplateActivity;
import com.quarefen.app.view.home.ProjectDetailBTemplateActivity;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目列表
 */
public class DiscoverProjectListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    /**
     * Starts empty and is replaced by update; it may become null that way, which getItemCount
     * treats as zero rows.
     */
    private List<DiscoverProjectBean> mList;
    private Context context;
    /**
     * When true, a first row gets view_top and the top background shape; when false, a first row
     * looks like a middle row.
     */
    private boolean isShowTop;


    public DiscoverProjectListAdapter(Context context) {
        this.context = context;
        mList = new ArrayList<>();
    }

    public void setShowTop(boolean showTop) {
        isShowTop = showTop;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with the parent for layout params but without attaching, since RecyclerView
        // attaches the row itself; viewType is ignored, so every row uses the same layout.
        return new NormalViewHolder(LayoutInflater.from(context).inflate(R.layout.item_discover_project, viewGroup, false));
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof NormalViewHolder) {
            final DiscoverProjectBean itembean = mList.get(position);
            final NormalViewHolder holder = (NormalViewHolder) viewHolder;
            // Each branch sets both spacers and the background because holders are reused. With 3
            // items, position 0 takes this branch, position 2 the last-row branch and position 1
            // the final else.
            if (position == 0 && position != mList.size() - 1) {//首项
                if (isShowTop) {
                    holder.view_bottom.setVisibility(View.GONE);
                    holder.view_top.setVisibility(View.VISIBLE);
                    holder.ll_list_item.setBackgroundResource(R.drawable.shape_search_top);
                } else {
                    holder.view_bottom.setVisibility(View.GONE);
                    holder.view_top.setVisibility(View.GONE);
                    holder.ll_list_item.setBackgroundResource(R.drawable.shape_search_normal);
                }
            } else if (position != 0 && position == mList.size() - 1) {//尾项
                holder.view_top.setVisibility(View.GONE);
                holder.ll_list_item.setBackgroundResource(R.drawable.shape_search_bottom);
                holder.view_bottom.setVisibility(View.VISIBLE);
            } else if (position == 0 && position == mList.size() - 1) {
                if (isShowTop) {
                    holder.view_bottom.setVisibility(View.VISIBLE);
                    holder.view_top.setVisibility(View.VISIBLE);
                    holder.ll_list_item.setBackgroundResource(R.drawable.shape_search_all);
                } else {
                    holder.view_bottom.setVisibility(View.VISIBLE);
                    holder.view_top.setVisibility(View.GONE);
                    holder.ll_list_item.setBackgroundResource(R.drawable.shape_search_bottom);
                }
            } else {
                holder.view_bottom.setVisibility(View.GONE);
                holder.view_top.setVisibility(View.GONE);
                holder.ll_list_item.setBackgroundResource(R.drawable.shape_search_normal);
            }
            holder.tv_project_name.setText(itembean.getName());
            holder.tv_project_desc.setText(itembean.getIntro());
            GlideUtils.loadImageView(context, itembean.getCover(), holder.iv_icon);
            // The lock value is shown only when a formatted TVL string exists, displayed as "TVL:
            // $" followed by that string.
            if (!TextUtils.isEmpty(itembean.getData_center_tvl_format())) {
                holder.tv_lock.setVisibility(View.VISIBLE);
                holder.tv_lock.setText("TVL: $"+itembean.getData_center_tvl_format());
            } else {
                holder.tv_lock.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(itembean.getSpecification())) {
                holder.iv_desc.setVisibility(View.VISIBLE);
                // A new listener is set on each bind so the click uses this row's current item
                // rather than one from an earlier bind.
                holder.iv_desc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseUtils.jumpNative(context, 2, itembean.getSpecification(), "");
                    }
                });
            } else {
                holder.iv_desc.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(itembean.getSafety_audit())) {
                holder.iv_safe.setVisibility(View.VISIBLE);
                holder.iv_safe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same call as the specification icon but with 1 and the safety audit
                        // value.
                        BaseUtils.jumpNative(context, 1, itembean.getSafety_audit(), "");
                    }
                });
            } else {
                holder.iv_safe.setVisibility(View.GONE);
            }

            // The chain badge is shown only when the item has a belong_chain, and its cover is
            // loaded into iv_link.
            if (itembean.getBelong_chain() != null) {
                holder.rl_link.setVisibility(View.VISIBLE);
                GlideUtils.loadImageView(context, itembean.getBelong_chain().getCover(), holder.iv_link);
            } else {
                holder.rl_link.setVisibility(View.GONE);
            }
            // If none of the three extras exist, they become INVISIBLE instead of GONE, so they
            // still take up their layout space.
            if(TextUtils.isEmpty(itembean.getSpecification())&&TextUtils.isEmpty(itembean.getSafety_audit())&&itembean.getBelong_chain()==null){
                holder.iv_desc.setVisibility(View.INVISIBLE);
                holder.iv_safe.setVisibility(View.INVISIBLE);
                holder.rl_link.setVisibility(View.INVISIBLE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                            // css_style 1 opens the A template screen and 2 the B template screen,
                            // both with the identifier as "id" and "discovery" as "source". Any
                            // other value only shows a toast asking the user to upgrade.
                            int css_style = itembean.getCss_style();
                            if (css_style == 1) {//A模板
                                Intent intent = new Intent(context, ProjectDetailATemplateActivity.class);
                                intent.putExtra("id", itembean.getIdentifier());
                                intent.putExtra("source", "discovery");
                                context.startActivity(intent);
                            } else if (css_style == 2) {//B模板
                                Intent intent2 = new Intent(context, ProjectDetailBTemplateActivity.class);
                                intent2.putExtra("id", itembean.getIdentifier());
                                intent2.putExtra("source", "discovery");
                                context.startActivity(intent2);
                            } else {
                                ToastUtils.showToast(context, "该版本暂不支持，请升级APP");
                            }
                }
            });
        }
    }

    /**
     * Keeps the given list reference without copying it. notifyDataSetChanged rebinds every row,
     * so first and last styling is worked out again. For example, an item that was last becomes a
     * middle row after the list grows.
     */
    public void update(List<DiscoverProjectBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * Every position gets its own view type, and RecyclerView pools holders by type, so a holder
     * is only reused at the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Fields are package-private so the generated binding class can assign them directly.
     */
    class NormalViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_list_item;
        CircleImageView iv_icon;
        ImageView iv_desc;
        ImageView iv_safe;
        RelativeLayout rl_link;
        CircleImageView iv_link;
        TextView tv_project_name;
        CustomDigitalTextview tv_lock;
        TextView tv_project_desc;
        View view_top;
        View view_bottom;


        public NormalViewHolder(View itemView) {
            super(itemView);
            // Creates the matching _ViewBinding, which fills every field above from itemView or
            // throws if a required view is missing.
            ButterKnife.bind(this, itemView);
        }
    }
}
