/*
 * Shows a list of OtherPositionsBean rows, each an icon loaded through GlideUtils plus a title,
 * and opens a screen chosen by the row's action string when tapped. update swaps in the list that
 * getItemCount and onBindDataViewHolder read. Every row uses view type TYPE_NORMAL, which
 * onCreateDataViewHolder inflates from item_me_other. Each bind installs a click listener through
 * BaseAdapter's setOnItemClick, and that listener looks up the bean by the tapped position at tap
 * time.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.home.OtherPositionsBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.article.ArticleDetitalActivity;
import com.quarefen.app.view.me.AboutActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我
 */

public class MeContactAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Starts as an empty list and is replaced as a whole by update; if it becomes null,
     * getItemCount reports zero rows.
     */
    private List<OtherPositionsBean> mList;
    private WindowManager wm;
    private DisplayMetrics outMetrics;

    public MeContactAdapter(Context context) {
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
                // With a null parent, the layout_ attributes on item_me_other's root are not
                // turned into LayoutParams.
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
                // Reads the bean by the tapped position, not the bean captured above, so a list
                // swapped in by update is the one used.
                OtherPositionsBean bean = mList.get(position);
                // A null or empty action, or any action not matched below, does nothing.
                if (!TextUtils.isEmpty(bean.getAction())) {
                    // business and content both open ArticleDetitalActivity on the H5 base URL's
                    // cooperation page and differ only in the query value, 1 versus 2; media uses
                    // a fixed full address instead of the base URL.
                    if (bean.getAction().equals("business")) {
                        Intent intent = new Intent(context, ArticleDetitalActivity.class);
                        intent.putExtra("article_url", AppApplication.getInstanceApplication().getH5Url() + "cooperation.html?type=1");
                        intent.putExtra("type", 1);
                        // FLAG_ACTIVITY_NEW_TASK lets the start succeed when context is not an
                        // Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else if (bean.getAction().equals("content")) {
                        Intent intent = new Intent(context, ArticleDetitalActivity.class);
                        intent.putExtra("article_url", AppApplication.getInstanceApplication().getH5Url() + "cooperation.html?type=2");
                        intent.putExtra("type", 1);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else if (bean.getAction().equals("media")) {
                        Intent intent = new Intent(context, ArticleDetitalActivity.class);
                        intent.putExtra("article_url", "http://h5.app.example/community.html?space=ad_meitihezuo");
                        intent.putExtra("type", 1);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else if (bean.getAction().equals("about")) {
                        Intent intent = new Intent(context, AboutActivity.class);
                        context.startActivity(intent);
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
     * Its super call runs ViewHolder's constructor first, which binds imageView and tvModuleName;
     * the same picture and title ids are then looked up again into this class's fields, and
     * img_angle and item_tab_view are null if item_me_other lacks those ids.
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

    /**
     * Base holder whose two annotated fields ButterKnife.bind fills from the row view.
     */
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
}
