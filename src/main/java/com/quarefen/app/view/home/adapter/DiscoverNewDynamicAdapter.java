/*
 * Shows SimpleProjectBean items as rows with a round cover icon and a title taken from the first
 * post module. The type of that module decides which data list supplies the title and where a tap
 * goes. Types 1, 2, 7 and 9 pass a jump type and URL to BaseUtils.jumpNative, and type 10 opens
 * QuickDetailActivity. The list given to the constructor is held by reference, and null counts as
 * empty.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.ProjectContentListBean;
import com.quarefen.app.model.home.ProjectContentQuickBean;
import com.quarefen.app.model.home.ProjectContentTagBean;
import com.quarefen.app.model.home.ProjectContentTimeBean;
import com.quarefen.app.model.home.SimpleProjectBean;
import com.quarefen.app.model.home.SimpleProjectModuleBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.quick.QuickDetailActivity;
import com.quarefen.app.view.widget.CircleImageView;

import java.util.List;

public class DiscoverNewDynamicAdapter extends BaseAdapter<String, DiscoverNewDynamicAdapter.ViewHolder> {
    /**
     * These constants are compared with the type of a post module, not used as RecyclerView view
     * types.
     */
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_TIME = 2;

    public static final int TYPE_TAG = 7;
    public static final int TYPE_EVENT = 9;

    public static final int TYPE_FLASH = 10;
    private Context context;
    private List<SimpleProjectBean> recommendItemBeans;

    public DiscoverNewDynamicAdapter(Context context, List<SimpleProjectBean> recommendItemBeans) {
        this.context = context;
        this.recommendItemBeans = recommendItemBeans;
    }

    /**
     * Returns the base adapter's view type unchanged, so every row goes through the same holder
     * and layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return recommendItemBeans == null ? 0 : recommendItemBeans.size();
    }

    @Override
    public DiscoverNewDynamicAdapter.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_discover_new_dynamic, parent, false));
    }


    @Override
    protected void onBindDataViewHolder(DiscoverNewDynamicAdapter.ViewHolder holder, int position) {
        // Expects post_modules and the data list that matches the module's type to each hold at
        // least one element, since get(0) throws on an empty list.
        final SimpleProjectBean simpleProjectBean = recommendItemBeans.get(position);
        // The title stays empty when the module type matches none of the five constants.
        String content="";
        if (simpleProjectBean.getPost_modules().get(0).getType() == TYPE_CONTENT) {
            final ProjectContentListBean contentListBean=simpleProjectBean.getPost_modules().get(0).getData_1().get(0);
            content =contentListBean.getTitle();
        } else if (simpleProjectBean.getPost_modules().get(0).getType() == TYPE_TIME) {
            final ProjectContentTimeBean contentTimeBean=simpleProjectBean.getPost_modules().get(0).getData_2().get(0);
            content =contentTimeBean.getTitle();
        } else if (simpleProjectBean.getPost_modules().get(0).getType() == TYPE_TAG) {
            // Tag modules keep their title one level deeper, under getItem; event modules reuse
            // ProjectContentTimeBean from data_9; flash modules use the content prefix as the
            // title.
            final ProjectContentTagBean contentTagBean=simpleProjectBean.getPost_modules().get(0).getData_7().get(0);
            content =contentTagBean.getItem().getTitle();
        }else if (simpleProjectBean.getPost_modules().get(0).getType() == TYPE_EVENT) {
            final ProjectContentTimeBean contentTimeBean=simpleProjectBean.getPost_modules().get(0).getData_9().get(0);
            content =contentTimeBean.getTitle();
        }else if (simpleProjectBean.getPost_modules().get(0).getType() == TYPE_FLASH) {
            final ProjectContentQuickBean contentQuickBean =simpleProjectBean.getPost_modules().get(0).getData_10().get(0);
            content =contentQuickBean.getContent_prefix();
        }
        // A null or empty title becomes "", so a recycled row does not keep the title left from
        // its previous position.
        if (!TextUtils.isEmpty(content)){
            holder.item_index_tab_title.setText(content);
        }else {
            holder.item_index_tab_title.setText("");
        }
        GlideUtils.loadImageView(context, simpleProjectBean.getCover(), holder.iv_icon);
        // The listener checks the module type again at tap time, reading from the same final bean;
        // a type that matches no constant makes the tap do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (simpleProjectBean.getPost_modules().get(0).getType() == TYPE_CONTENT) {

                    BaseUtils.jumpNative(context, simpleProjectBean.getPost_modules().get(0).getData_1().get(0).getJump_type(), simpleProjectBean.getPost_modules().get(0).getData_1().get(0).getJump_url(), "");
                } else if (simpleProjectBean.getPost_modules().get(0).getType() == TYPE_TIME) {
                    BaseUtils.jumpNative(context, simpleProjectBean.getPost_modules().get(0).getData_2().get(0).getJump_type(), simpleProjectBean.getPost_modules().get(0).getData_2().get(0).getJump_url(), "");
                } else if (simpleProjectBean.getPost_modules().get(0).getType() == TYPE_TAG) {
                    BaseUtils.jumpNative(context, simpleProjectBean.getPost_modules().get(0).getData_7().get(0).getItem().getJump_type(), simpleProjectBean.getPost_modules().get(0).getData_7().get(0).getItem().getJump_url(), "");
                } else if (simpleProjectBean.getPost_modules().get(0).getType() == TYPE_EVENT) {
                    BaseUtils.jumpNative(context, simpleProjectBean.getPost_modules().get(0).getData_9().get(0).getJump_type(), simpleProjectBean.getPost_modules().get(0).getData_9().get(0).getJump_url(), "");
                }else if (simpleProjectBean.getPost_modules().get(0).getType() == TYPE_FLASH) {
                    Intent in = new Intent(context, QuickDetailActivity.class);
                    // Sends the post module's own id under "id", not the project's.
                    in.putExtra("id", simpleProjectBean.getPost_modules().get(0).getId());
                    context.startActivity(in);
                }
            }
        });
    }


    /**
     * Holds the title and icon views, looked up once per inflated row so binding does not search
     * the view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private  TextView item_index_tab_title;
        private CircleImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_icon =itemView.findViewById(R.id.iv_icon);
            item_index_tab_title =itemView.findViewById(R.id.item_index_tab_title);
        }
    }
}
