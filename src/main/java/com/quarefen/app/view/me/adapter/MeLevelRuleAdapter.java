/*
 * Lists level upgrade rules in a RecyclerView, one cell per LevelUpgradeDescBean inflated from
 * item_level_rule. Each bean's getLevel_up list gives a from-level at index 0 and a to-level at
 * index 1. The badge for the to-level is loaded from the application's OSS base, and the title
 * shows the step from one level to the other. Data arrives through update, which swaps the list
 * and refreshes the view.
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
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.listener.MeGoldClickListener;
import com.quarefen.app.model.user.LevelUpgradeDescBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.AppApplication;

import java.util.ArrayList;
import java.util.List;

public class MeLevelRuleAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private Context context;
    private List<LevelUpgradeDescBean> mList;
    private MeGoldClickListener meGoldClickListener;

    public static final int TYPE_FIRST = 1;
    public static final int TYPE_LAST = 2;
    public static final int TYPE_NORMAL = 3;

    private WindowManager  wm;
    private DisplayMetrics outMetrics;

    public MeLevelRuleAdapter(Context context) {
        this.context = context;
        this.mList = new ArrayList<>();

        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);


    }


    /**
     * Keeps the caller's list by reference; a null list shows zero rows.
     */
    public void update(List<LevelUpgradeDescBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder dataViewHolder = null;
        // Only TYPE_NORMAL gets a holder, and getItemViewType returns that value for each
        // position.
        if (viewType == TYPE_NORMAL) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_level_rule, null);
            dataViewHolder = new NormalViewHolder(view);
        }
        return dataViewHolder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A non-recyclable holder is not reused by RecyclerView for another position.
        holder.setIsRecyclable(false);
        NormalViewHolder normalHolder = (NormalViewHolder) holder;

        LevelUpgradeDescBean eventLstBean = mList.get(position);

        // The badge path uses the target level, so level_up [2, 3] gives a URL ending in
        // user_level_badge/V3.png. The list needs at least two entries, or get(1) throws
        // IndexOutOfBoundsException.
        String image_url = AppApplication.getAppApplication().getOssUrl() + "user_level_badge/V" + String.valueOf(eventLstBean.getLevel_up().get(1))  + ".png";
       
        GlideUtils.loadImageView(context, image_url, normalHolder.img_level_up);

        // With level_up [2, 3] the title reads "LV2  >  LV3", with two spaces on each side of the
        // arrow.
        normalHolder.tv_level_title.setText("LV" + String.valueOf(eventLstBean.getLevel_up().get(0)) + "  >  LV" + String.valueOf(eventLstBean.getLevel_up().get(1)));

        normalHolder.tv_level_decs.setText(eventLstBean.getCondition_desc());
        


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

    class NormalViewHolder extends ViewHolder {
        TextView tv_level_title;
        ImageView img_level_up;
        TextView tv_level_decs;
        

        public NormalViewHolder(View itemView) {
            super(itemView);
            tv_level_title = (TextView) itemView.findViewById(R.id.tv_level_title);
            img_level_up = (ImageView) itemView.findViewById(R.id.img_level_up);
            tv_level_decs = (TextView) itemView.findViewById(R.id.tv_level_decs);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
