/*
 * Shows GoldPositionsBean rows as a square icon sized from the screen width, a corner image and a
 * title, and hands the tapped bean to a MeGoldClickListener. update replaces the list,
 * onCreateDataViewHolder inflates item_me_gold for the only view type returned, and
 * onBindDataViewHolder sizes, loads and fills each row. The listener given to setGoldClickListener
 * is read at tap time, so it can be set before or after rows are bound.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.listener.MeGoldClickListener;
import com.quarefen.app.model.home.GoldPositionsBean;
import com.quarefen.app.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class MeGoldAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private Context context;
    private List<GoldPositionsBean> mList;
    private MeGoldClickListener meGoldClickListener;
    private WindowManager wm;
    /**
     * Filled once in the constructor and used on every bind to size the icon.
     */
    private DisplayMetrics outMetrics;

    public MeGoldAdapter(Context context) {
        this.context = context;
        mList = new ArrayList<>();
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

    public void update(List<GoldPositionsBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * Only TYPE_NORMAL is returned by getItemViewType and handled in onCreateDataViewHolder.
     */
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_LAST = 2;
    public static final int TYPE_NORMAL = 3;

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        NormalViewHolder holder = null;
        switch (viewType) {
            case TYPE_NORMAL:
                View view = LayoutInflater.from(context).inflate(R.layout.item_me_gold, null);
                holder = new NormalViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.setIsRecyclable(false);
        NormalViewHolder normalHolder = (NormalViewHolder) holder;
        GoldPositionsBean bean = mList.get(position);

        // The cast needs the icon's parent in item_me_gold to be a RelativeLayout, otherwise it
        // throws ClassCastException.
        RelativeLayout.LayoutParams lps = (RelativeLayout.LayoutParams) normalHolder.img_icon.getLayoutParams();

        // Width and height are both 0.133 of the screen width, truncated: on a 1080 px wide
        // screen, 1080 × 0.133 = 143.64, so the icon is 143 × 143 px.
        lps.width = (int) (outMetrics.widthPixels * 0.133);
        lps.height = (int) (outMetrics.widthPixels * 0.133);
        normalHolder.img_icon.setLayoutParams(lps);

        GlideUtils.loadImageView(context, bean.getIcon_img(), normalHolder.img_icon);
        GlideUtils.loadImageView(context, bean.getAngle_img(), normalHolder.img_angle);
        normalHolder.tv_cate_name.setText(bean.getTitle());
        // The corner image is shown only when point equals 1; INVISIBLE still keeps its space in
        // the layout, unlike GONE.
        if (bean.getPoint() == 1) {
            normalHolder.img_angle.setVisibility(View.VISIBLE);

        } else {
            normalHolder.img_angle.setVisibility(View.INVISIBLE);
        }
        // Replaces the adapter-wide listener on each bind; it reads the bean from mList by the
        // tapped position and does nothing while no listener is set.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (meGoldClickListener != null) {
                    meGoldClickListener.onClick(mList.get(position));
                }
            }
        });
    }

    public void setGoldClickListener(MeGoldClickListener meGoldClickListener) {
        this.meGoldClickListener = meGoldClickListener;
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
     * item_me_gold.
     */
    class NormalViewHolder extends ViewHolder {
        TextView tv_cate_name;
        ImageView img_icon, img_angle;
        LinearLayout item_tab_view;
        RelativeLayout rl_img;

        public NormalViewHolder(View view) {
            super(view);
            item_tab_view = view.findViewById(R.id.item_tab_view);
            tv_cate_name = view.findViewById(R.id.item_index_tab_title);
            img_icon = view.findViewById(R.id.item_index_tab_head_pic);
            img_angle = view.findViewById(R.id.img_angle);
            rl_img = view.findViewById(R.id.rl_img);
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
}
