/*
 * Shows the hot-content screen as a list of modules, each with a title, a nested vertical list and
 * a check-more link. A module of type 1 lists broadcasters and type 2 lists live rooms. Positions
 * split into header, content and bottom ranges built from two counts and the data size, and
 * getItemViewType, getItemCount and onCreateViewHolder all follow that split. The follow listener
 * passed to the constructor goes on to each broadcaster module's inner adapter. Screen width is
 * read once, at construction, and sizes every nested list.
 */
package com.quarefen.app.view.live.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.listener.OnLivesFollowListener;
import com.quarefen.app.model.live.LivesTypeHotBean;
import com.quarefen.app.view.live.activity.HotAnchorsListActivity;
import com.quarefen.app.view.live.activity.LiveTypeActivity;

import java.util.List;

/**
 * 热门数据列表适配器
 * 支持headview、footview、列表数据
 */
public class LivesHotDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_RECOMMEND = 1;
    private static final int TYPE_FOLLOW = 2;

    private List<LivesTypeHotBean> hotBeanList;
    private Context context;
    private DisplayMetrics outMetrics;
    /**
     * Screen width in pixels, taken at construction and not read again afterwards.
     */
    private int widthS;

    private int type;

    private boolean isShowState = true;

    public LivesHotDataAdapter(Context context, OnLivesFollowListener livesFollowListener) {
        this.context = context;
        this.onFollowBtnClickListener = livesFollowListener;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        widthS = outMetrics.widthPixels;
    }

    //头部view数量，目前为0
    private int mHeaderCount = 0;

    //底部view数量
    public void setmBottomCount(int count) {
        // Changing the count does not notify the RecyclerView; it takes effect on the next full
        // refresh, such as update.
        this.mBottomCount = count;
    }

    /**
     * Bottom views follow the content rows: 3 modules with a count of 1 give 4 items, the last
     * being the bottom view.
     */
    private int mBottomCount = 0;

    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;

    public boolean isHeaderView(int position) {

        // False while the header count stays 0, and nothing in this class changes that count.
        return mHeaderCount != 0 && (position < mHeaderCount);
    }

    public boolean isBottomView(int position) {
        // True from the first position past the content; with 3 modules and one bottom view that
        // is position 3.
        return mBottomCount != 0 && (position >= (mHeaderCount) + getContentItemCount());
    }

    public int getContentItemCount() {
        return hotBeanList == null ? 0 : hotBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentItemCount();
        // Header is tested before bottom, so a position is content only when it falls in neither
        // range. With 3 modules, 0 headers and 1 bottom view, positions 0 to 2 give content and 3
        // gives bottom.
        if (mHeaderCount != 0 && position < mHeaderCount) {//头部视图
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount) + dataItemCount) {//底部视图
            return ITEM_TYPE_BOTTOM;
        } else {//内容区域视图
            return ITEM_TYPE_CONTENT;
        }
    }

    public void update(List<LivesTypeHotBean> list) {
        this.hotBeanList = list;
        notifyDataSetChanged();
    }

    public void setType(int type) {
        this.type = type;
    }

    public void isStateShow(boolean isStateShow) {
        this.isShowState = isStateShow;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_head, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_lives_hot_module, parent, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            return new BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.view_recycleview_bottom, parent, false));
        }
        // Not reached in practice, because getItemViewType returns only the three types above.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            return;
        } else if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // The position indexes the data list directly. This matches content positions only
            // because the header count is 0.
            LivesTypeHotBean hotBean = hotBeanList.get(position);
            //初始化一些配置
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.recyclerviewModule.getLayoutParams();
            // The cast needs the nested list's parent to be a LinearLayout. The width is 62.9% of
            // the screen, truncated: a 1080-pixel-wide screen gives (int) 679.32 = 679 pixels.
            layoutParams.width = (int) (widthS * 0.629);
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            viewHolder.recyclerviewModule.setLayoutParams(layoutParams);
            //嵌套recyclerview禁止滑动
            viewHolder.recyclerviewModule.setNestedScrollingEnabled(false);
            //recyclerview纵向排列
            viewHolder.recyclerviewModule.setLayoutManager(new LinearLayoutManager(context));
            //添加数据
            if (hotBean.getType() == 1) {
                viewHolder.tvModuleTitle.setText("热门主播");
                // A new inner adapter is built on every bind, so a reused row shows only this
                // module's items.
                HotDataBroadcasterListAdapter listAdapter = new HotDataBroadcasterListAdapter(context);
                viewHolder.recyclerviewModule.setAdapter(listAdapter);
                // Only the broadcaster module receives the follow listener; the live-room module
                // gets none.
                listAdapter.setOnFollowBtnClickListener(onFollowBtnClickListener);
                listAdapter.update(hotBean.getHotBroadcaster());

            } else if (hotBean.getType() == 2) {
                viewHolder.tvModuleTitle.setText("热门直播");
                HotDataLivesListAdapter listAdapter1 = new HotDataLivesListAdapter(context);
                viewHolder.recyclerviewModule.setAdapter(listAdapter1);
                listAdapter1.update(hotBean.getHotLives());
            }
            // The listener checks the module type at tap time. Type 1 opens the full broadcaster
            // list, type 2 opens the live-type screen with extra "type" set to 1, and other types
            // do nothing.
            viewHolder.ll_check_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (hotBean.getType() == 1) {
                        Intent intent = new Intent(context, HotAnchorsListActivity.class);
                        context.startActivity(intent);
                    } else if (hotBean.getType() == 2) {
                        Intent intent = new Intent(context, LiveTypeActivity.class);
                        intent.putExtra("type", 1);
                        context.startActivity(intent);
                    }
                }
            });
        } else if (holder instanceof BottomViewHolder) {
            return;
        }
    }


    @Override
    public int getItemCount() {
        // Before any update the content count is 0, so the total is just the bottom count and a
        // bottom view can show on its own.
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }


    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }


    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_module_title)
        TextView tvModuleTitle;
        @BindView(R.id.tv_check_more)
        TextView tvCheckMore;
        @BindView(R.id.ll_check_more)
        LinearLayout ll_check_more;
        @BindView(R.id.recyclerview_module)
        RecyclerView recyclerviewModule;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Set only by the constructor and passed on to broadcaster module adapters.
     */
    private OnLivesFollowListener onFollowBtnClickListener;
}
