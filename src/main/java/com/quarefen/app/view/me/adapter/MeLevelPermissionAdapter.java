/*
 * Shows a user's level permissions in a RecyclerView, one cell per LevelPermissionBean with an
 * icon and a title. The BaseAdapter parent drives onCreateDataViewHolder and onBindDataViewHolder.
 * getItemViewType returns TYPE_NORMAL for every position, so each cell is a NormalViewHolder
 * inflated from item_me_gold. Screen metrics are read once in the constructor and set each icon's
 * size. Each icon URL joins the application's OSS base, a folder and either the bean's true or
 * false image name, depending on whether the permission is provided.
 */
package com.quarefen.app.view.me.adapter;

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
import com.quarefen.app.model.user.LevelPermissionBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.AppApplication;

import java.util.ArrayList;
import java.util.List;

public class MeLevelPermissionAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Replaced by update; a null list counts as zero rows.
     */
    private List<LevelPermissionBean> mList;
    private MeGoldClickListener meGoldClickListener;

    public static final int TYPE_FIRST = 1;
    public static final int TYPE_LAST = 2;
    public static final int TYPE_NORMAL = 3;

    private WindowManager  wm;
    /**
     * Filled once in the constructor from the default display and not read again, so every icon
     * size comes from the width at construction.
     */
    private DisplayMetrics outMetrics;

    public MeLevelPermissionAdapter(Context context) {
        this.context = context;
        this.mList = new ArrayList<>();

        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);


    }


    public void update(List<LevelPermissionBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder dataViewHolder = null;
        // Only TYPE_NORMAL builds a holder and any other type returns null. This class's
        // getItemViewType returns TYPE_NORMAL for each position.
        if (viewType == TYPE_NORMAL) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_me_gold, null);
            dataViewHolder = new NormalViewHolder(view);
        }
        return dataViewHolder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A non-recyclable holder is not handed to another position by RecyclerView.
        holder.setIsRecyclable(false);
        NormalViewHolder normalHolder = (NormalViewHolder) holder;

        LevelPermissionBean eventLstBean = mList.get(position);




        // Icon is sized to 13.3% of the screen width
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalHolder.img_icon.getLayoutParams();
        // Width and height both come from widthPixels, so the icon stays square. On a
        // 1080-pixel-wide screen, (int)(1080 * 0.133) gives 143 pixels.
        layoutParams.width = (int) (outMetrics.widthPixels * 0.133);
        layoutParams.height = (int) (outMetrics.widthPixels * 0.133);
        normalHolder.img_icon.setLayoutParams(layoutParams);

        String true_url;
        String false_url;

        // A provided permission shows its true image and any other shows its false image. Both are
        // .png files under user_limits_icon/ on the OSS base.
        if (eventLstBean.isIs_provided()) {
            true_url = AppApplication.getAppApplication().getOssUrl() + "user_limits_icon/" + eventLstBean.getTrue_img() + ".png";
            GlideUtils.loadImageView(context, true_url, normalHolder.img_icon);

        } else {
            false_url = AppApplication.getAppApplication().getOssUrl() + "user_limits_icon/" + eventLstBean.getFalse_img() + ".png";
            GlideUtils.loadImageView(context, false_url, normalHolder.img_icon);
        }
        normalHolder.tv_cate_name.setText(eventLstBean.getTitle());

        // INVISIBLE hides the corner image but keeps its space in the layout, unlike GONE.
        normalHolder.img_angle.setVisibility(View.INVISIBLE);


        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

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
     * Finds its views with findViewById. Its ViewHolder parent also runs ButterKnife.bind, which
     * needs item_index_tab_head_pic and item_index_tab_title in item_me_gold or it throws.
     */
    class NormalViewHolder extends ViewHolder {
        TextView tv_cate_name;
        ImageView img_icon;
        ImageView img_angle;
        RelativeLayout rl_img;
        LinearLayout item_tab_view;

        public NormalViewHolder(View itemView) {
            super(itemView);
            item_tab_view = (LinearLayout) itemView.findViewById(R.id.item_tab_view);
            tv_cate_name = (TextView) itemView.findViewById(R.id.item_index_tab_title);
            img_icon = (ImageView) itemView.findViewById(R.id.item_index_tab_head_pic);
            img_angle = (ImageView) itemView.findViewById(R.id.img_angle);
            rl_img = (RelativeLayout) itemView.findViewById(R.id.rl_img);
        }
    }

    /**
     * Its constructor fills imageView and tvModuleName through ButterKnife, and each subclass gets
     * the same binding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_index_tab_head_pic)
        ImageView imageView;
        @BindView(R.id.item_index_tab_title)
        TextView tvModuleName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
