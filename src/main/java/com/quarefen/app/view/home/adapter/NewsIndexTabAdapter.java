/*
 * Lays out icon tabs, each showing an image and a title from a GoldPositionsBean and sized from
 * the screen width. Callers pass data through update and the statistics key through setMenuKey.
 * Every position reports TYPE_NORMAL, so only NormalViewHolder is ever created. A tap logs a
 * kingkong_click event with the menu key and item id, then sends the item's jump URL, tagged with
 * space=kingkong, to BaseUtils.jumpNative.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.home.GoldPositionsBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.NewStatisticsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewsIndexTabAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    public static final int TYPE_FIRST = 1;
    public static final int TYPE_LAST = 2;
    public static final int TYPE_NORMAL = 3;

    private Context context;
    private List<GoldPositionsBean> mList;
    private WindowManager wm;
    /**
     * Filled once in the constructor and used only to size each tab from widthPixels.
     */
    private DisplayMetrics outMetrics;


    /**
     * Stays null until setMenuKey is called, and in that case the event's str2 value is null.
     */
    private String menu_key;//统计类型

    public NewsIndexTabAdapter(Context context) {
        this.context = context;
        mList = new ArrayList<>();
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

    /**
     * Keeps the passed list itself rather than a copy. A null list yields zero items.
     */
    public void update(List<GoldPositionsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setMenuKey(String key) {
        this.menu_key = key;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_NORMAL returns null, but getItemViewType never produces
        // one.
        NormalViewHolder normalViewHolder = null;
        if (viewType == TYPE_NORMAL) {
            // The view is inflated without a parent, so the root's layout_ attributes are not
            // applied when it is created.
            View view = LayoutInflater.from(context).inflate(R.layout.item_new_index_tab_view, null);
            normalViewHolder = new NormalViewHolder(view);
        }
        return normalViewHolder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        //设置不可以复用
        holder.setIsRecyclable(false);

        // The cast holds because onCreateDataViewHolder builds only NormalViewHolder.
        NormalViewHolder normalViewHolder = (NormalViewHolder) holder;

        final GoldPositionsBean itemBean = mList.get(position);

        // Requires item_tab_view's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) normalViewHolder.item_tab_view.getLayoutParams();
        // Width is 18.1% of the screen width and height is 0.9 times that, each truncated, so a
        // 1080 px wide screen gives 195 by 175 px.
        params.width = (int) (outMetrics.widthPixels * 0.181);
        params.height = (int) (params.width * 0.9);

        normalViewHolder.item_tab_view.setLayoutParams(params);

        GlideUtils.loadImageView(context, itemBean.getIcon_img(), normalViewHolder.img_icon);

        normalViewHolder.tv_cate_name.setText(itemBean.getTitle());

        // The listener is registered again on every bind. It reads the bean from mList by the
        // clicked position rather than capturing itemBean, so it serves any row.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                HashMap<String, String> map = new HashMap<>();
                // str1 is always index, str2 is the menu key and num1 is the item id.
                map.put("str1", "index");
                map.put("str2", menu_key);
                map.put("num1", String.valueOf(mList.get(position).getId()));
                NewStatisticsUtils.onEvent(context, "kingkong_click", map);

                if (!TextUtils.isEmpty(mList.get(position).getJump_url())) {

                    // If the URL already contains ?, &space=kingkong is appended, otherwise
                    // ?space=kingkong. An empty URL logs the event without navigating.
                    if (mList.get(position).getJump_url().contains("?")) {
                        BaseUtils.jumpNative(context, mList.get(position).getJump_type(), mList.get(position).getJump_url() + "&space=kingkong", "");
                    } else if (!mList.get(position).getJump_url().contains("?")) {
                        BaseUtils.jumpNative(context, mList.get(position).getJump_type(), mList.get(position).getJump_url() + "?space=kingkong", "");
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Every position uses the same type, so FirstViewHolder and LastViewHolder are never
        // requested here.
        return TYPE_NORMAL;
    }

    class FirstViewHolder extends ViewHolder {

        TextView tv_cate_name;
        ImageView img_icon;

        public FirstViewHolder(View itemView) {
            super(itemView);
            tv_cate_name = (TextView) itemView.findViewById(R.id.item_index_tab_title);
            img_icon = (ImageView) itemView.findViewById(R.id.item_index_tab_head_pic);
        }
    }

    class LastViewHolder extends ViewHolder {

        TextView tv_cate_name;
        ImageView img_icon;

        public LastViewHolder(View itemView) {
            super(itemView);
            tv_cate_name = (TextView) itemView.findViewById(R.id.item_index_tab_title);
            img_icon = (ImageView) itemView.findViewById(R.id.item_index_tab_head_pic);
        }
    }

    class NormalViewHolder extends ViewHolder {

        LinearLayout item_tab_view;
        TextView tv_cate_name;
        ImageView img_icon;

        public NormalViewHolder(View itemView) {
            super(itemView);
            item_tab_view = (LinearLayout) itemView.findViewById(R.id.item_tab_view);
            tv_cate_name = (TextView) itemView.findViewById(R.id.item_index_tab_title);
            img_icon = (ImageView) itemView.findViewById(R.id.item_index_tab_head_pic);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tvModuleName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills imageView and tvModuleName from item_index_tab_head_pic and
            // item_index_tab_title, so both views must exist in the inflated layout.
            // NormalViewHolder looks up the same ids again into its own fields.
            ButterKnife.bind(this, itemView);
        }


    }
}
