/*
 * Shows OtherPositionsBean rows as icon and title items and, on tap, runs an action keyed by the
 * row's action string: opening settings, feedback, an H5 disclaimer or protocol page, or clearing
 * caches. update swaps in the list that getItemCount and onBindDataViewHolder read, and every row
 * is inflated from item_me_other under TYPE_NORMAL. The listener set during binding looks up the
 * bean by the tapped position at tap time, and cleanCache carries out the clearcache action.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebStorage;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.home.OtherPositionsBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.me.ActivitiesDetitalActivity;
import com.quarefen.app.view.me.FeedBackActivity;
import com.quarefen.app.view.me.MySettingsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我
 */

public class MeOtherAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Starts as an empty list and is replaced as a whole by update; if it becomes null,
     * getItemCount reports zero rows.
     */
    private List<OtherPositionsBean> mList;
    private WindowManager wm;
    private DisplayMetrics outMetrics;
    private String current_from_tag = "type_me_fragment";

    public MeOtherAdapter(Context context) {
        this.context = context;
        mList = new ArrayList<>();
        // Reads the default display's metrics once, at construction, into outMetrics.
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

    /**
     * Stores the caller's list reference rather than a copy, then asks RecyclerView to rebind
     * every row.
     */
    public void update(List<OtherPositionsBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public static final int TYPE_NORMAL = 3;

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than TYPE_NORMAL returns null; getItemViewType only ever returns
        // TYPE_NORMAL.
        NormalViewHolder holder = null;
        switch (viewType) {
            case TYPE_NORMAL:
                View view = LayoutInflater.from(context).inflate(R.layout.item_me_other, null);
                holder = new NormalViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A holder marked not recyclable is kept out of RecyclerView's pool, so it is not handed
        // to another position.
        holder.setIsRecyclable(false);
        NormalViewHolder normalHolder = (NormalViewHolder) holder;
        final OtherPositionsBean bean = mList.get(position);

        GlideUtils.loadImage(context, bean.getRes_id(), normalHolder.img_icon);
        normalHolder.tv_cate_name.setText(bean.getTitle());

        // Replaces the single adapter-wide item listener on every bind; because it reads mList at
        // tap time, whichever bind set it last still serves every position.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                OtherPositionsBean bean = mList.get(position);
                // A null or empty action, or any action not matched below, does nothing.
                if (!TextUtils.isEmpty(bean.getAction())) {
                    if (bean.getAction().equals("mysetting")) {
                        Intent intent = new Intent(context, MySettingsActivity.class);
                        context.startActivity(intent);
                    } else if (bean.getAction().equals("feedback")) {
                        Intent intent = new Intent(context, FeedBackActivity.class);
                        context.startActivity(intent);
                    } else if (bean.getAction().equals("disclaimer")) {
                        // disclaimer and protocol both open ActivitiesDetitalActivity, passing the
                        // H5 base URL plus the page name under the activitiesurl extra.
                        Intent intent = new Intent(context, ActivitiesDetitalActivity.class);
                        intent.putExtra("activitiesurl", AppApplication.getInstanceApplication().getH5Url() + "disclaimer.html");
                        context.startActivity(intent);
                    } else if (bean.getAction().equals("protocol")) {
                        Intent intent = new Intent(context, ActivitiesDetitalActivity.class);
                        intent.putExtra("activitiesurl", AppApplication.getInstanceApplication().getH5Url() + "protocol.html");
                        context.startActivity(intent);
                    } else if (bean.getAction().equals("clearcache")) {
                        // Clears caches in place and shows a toast without leaving the current
                        // screen.
                        cleanCache();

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
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }


    /**
     * Its super call binds imageView and tvModuleName first, then the same ids and the other views
     * are looked up into this class's fields; findViewById yields null for an id missing from
     * item_me_other.
     */
    class NormalViewHolder extends ViewHolder {
        TextView tv_cate_name;
        ImageView img_icon, img_angle;
        LinearLayout item_tab_view;

        public NormalViewHolder(View view) {
            super(view);
            item_tab_view = view.findViewById(R.id.item_tab_view);
            tv_cate_name = view.findViewById(R.id.item_index_tab_title);
            img_icon = view.findViewById(R.id.item_index_tab_head_pic);
            img_angle = view.findViewById(R.id.img_angle);
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_index_tab_head_pic)
        ImageView imageView;
        @BindView(R.id.item_index_tab_title)
        TextView tvModuleName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Clears app caches through BaseUtils, then all data held by WebView's WebStorage, then shows
     * the success toast once both calls return, without checking their outcome.
     */
    private void cleanCache() {
        BaseUtils.cleanCache(context);
        WebStorage.getInstance().deleteAllData();
        ToastUtils.showToast(context, "清除缓存成功!");
    }
}
