/*
 * Binds a list of topic cards, each with a square cover, a title, a live indicator with a hot
 * count and an optional ad tag, and opens the card's jump target when it is tapped. The screen
 * width is read once in the constructor and reused for every cover size, so later changes in width
 * are not picked up. Data arrives through update, which replaces the list reference and redraws
 * everything. Until then the list is empty, and a null list counts as zero items.
 */
package com.quarefen.app.view.live.adapter;

import android.app.Activity;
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

import com.quarefen.app.R;
import com.quarefen.app.model.live.LivesTypeTopListBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class LivesTypeTopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity context;
    private List<LivesTypeTopListBean> list;
    private DisplayMetrics outMetrics;
    private int widthS;

    /**
     * The Activity is used both to reach the window service here and as the context passed to
     * BaseUtils.jumpNative on tap.
     */
    public LivesTypeTopAdapter(Activity context) {
        this.context = context;
        list = new ArrayList<>();
        //获取屏幕宽度
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        widthS = outMetrics.widthPixels;
    }

    public void update(List<LivesTypeTopListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_top,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            LivesTypeTopListBean bean = list.get(position);
            ViewHolder mHolder = (ViewHolder) holder;
            //icon大小适配
            RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) mHolder.iv_top_img.getLayoutParams();
            // The cover side is 29% of the screen width, truncated. On a 1080 px screen, 1080 *
            // 0.29 = 313.2, which gives a 313 px square.
            params.width = (int) (widthS*0.29);
            params.height =(int) (widthS*0.29);
            mHolder.iv_top_img.setLayoutParams(params);
            //封面
            GlideUtils.loadImageView(context,bean.getCover(),mHolder.iv_top_img);
            // Visibility is set in both branches because holders are recycled. Without that, a row
            // reused from a live card would keep its indicator.
            if(bean.isIs_doing()){
                mHolder.ll_ing.setVisibility(View.VISIBLE);
                GlideUtils.loadImageView(context,"file:///android_asset/img_lives_ing.gif",mHolder.iv_lives_ing);
                mHolder.tv_ing_hot_count.setText(bean.getLive_topic_hot());
            }else{
                mHolder.ll_ing.setVisibility(View.GONE);
            }
            // The ad tag shows only when the bean is an ad, the ad label is enabled and the card
            // is not live. Every other combination hides it, so the live indicator and the ad tag
            // never appear together.
            if(bean.isIs_ad()){
                if(bean.isIs_show_ad()){//显示广告标签
                    if(bean.isIs_doing()){
                        mHolder.tv_ad_tag.setVisibility(View.GONE);
                    }else{
                        mHolder.tv_ad_tag.setVisibility(View.VISIBLE);
                    }
                }else{
                    mHolder.tv_ad_tag.setVisibility(View.GONE);
                }
            }else{
                mHolder.tv_ad_tag.setVisibility(View.GONE);
            }
            //标题
            mHolder.tv_top_title.setText(bean.getTitle());
            // Only the last card shows the right-hand spacer view.
            if (position == list.size() - 1) {
                mHolder.viewRight.setVisibility(View.VISIBLE);
            } else {
                mHolder.viewRight.setVisibility(View.GONE);
            }
            mHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // bean is captured for each binding, so each tap uses the data of the card it
                    // was bound with.
                    BaseUtils.jumpNative(context,bean.getJump_type(),bean.getJump_url(),"");
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_top_title;
        RoundedImageView iv_top_img;
        LinearLayout ll_ing;
        ImageView iv_lives_ing;
        TextView tv_ing_hot_count;
        TextView tv_ad_tag;
        View viewLeft, viewRight;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_top_title = itemView.findViewById(R.id.tv_top_title);
            iv_top_img = itemView.findViewById(R.id.iv_top_img);
            ll_ing = itemView.findViewById(R.id.ll_ing);
            iv_lives_ing = itemView.findViewById(R.id.iv_lives_ing);
            tv_ing_hot_count = itemView.findViewById(R.id.tv_ing_hot_count);
            tv_ad_tag = itemView.findViewById(R.id.tv_ad_tag);
            viewLeft = itemView.findViewById(R.id.view_left);
            viewRight = itemView.findViewById(R.id.view_right);
        }
    }
}
