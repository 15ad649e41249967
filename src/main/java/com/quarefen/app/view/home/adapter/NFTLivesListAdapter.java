/*
 * Renders live-stream entries as item_nft_lives_list rows of a RecyclerView. The list given to
 * update is the one getItemCount counts and the bind step reads, and each update redraws all rows.
 * For each row, the title and author are filled and the state code picks the status text. The
 * cover is sized from the screen width and loaded, and a click opens the entry's jump URL tagged
 * with space=nft.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.nft.NFTLivesDataBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NFTLivesListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private Context context;
    private WindowManager wm;
    private DisplayMetrics outMetrics;
    /**
     * Empty at first. update keeps a reference to the list passed in rather than copying it, and a
     * null list means zero rows.
     */
    private List<NFTLivesDataBean> mList;


    public NFTLivesListAdapter(Context context) {
        this.context = context;
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        mList = new ArrayList<NFTLivesDataBean>();
    }

    public void update(List<NFTLivesDataBean> list){
        this.mList = list;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0:mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_nft_lives_list,parent,false);
        return new ViewHolder(rootView);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder hodler = (ViewHolder) holder;
        final NFTLivesDataBean bean = mList.get(position);
        String livesTitle = bean.getTitle();
        hodler.tvLivesTitle.setText(livesTitle);//直播标题
        // The nickname fills both the author and tag views. If the user is null, both views are
        // cleared.
        if(bean.getUser() != null){
            hodler.tv_author.setText(bean.getUser().getNickname());//直播发布主播
            hodler.tv_author_tag.setText(bean.getUser().getNickname());//直播发布主播
        }else{
            hodler.tv_author.setText("");
            hodler.tv_author_tag.setText("");
        }

        // The start time is formatted from its timestamp and then passed through DateSyncUtil. The
        // result is built on every bind but shown only for state 2.
        String phpTime = DateUtil.getTimeLongDate(bean.getStart_timestamp());//开始时间
        String currentTime = DateSyncUtil.getNewTime(phpTime);

        int livesStatus = bean.getState();//1.正在直播，2-即将开播，3-已结束

        switch (livesStatus){
            case 1:
                hodler.tvStatus.setText("直播中");
                break;
            case 2:
                hodler.tvStatus.setText(currentTime+"  开播");
                break;
            case 3:
                hodler.tvStatus.setText("已结束");
                break;
        }
        // This works only while the cover's parent in item_nft_lives_list is a RelativeLayout; any
        // other parent type throws ClassCastException here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)hodler.ivLivesCover.getLayoutParams();

        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Sizes come from the screen width read on this bind. A 1080-pixel screen gives a
        // 288-by-178 cover, from (int)(0.2667*1080) and (int)(0.1653*1080).
        double screenWidth = outMetrics.widthPixels;
        layoutParams.width = (int) (0.2667 * screenWidth);
        layoutParams.height = (int) (0.1653 * screenWidth);
        hodler.ivLivesCover.setLayoutParams(layoutParams);
        GlideUtils.loadImageView(context,bean.getCover(),hodler.ivLivesCover);

        // The listener is replaced on every bind and holds this row's bean, so a recycled holder
        // never opens a stale row's URL.
        hodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks with a null or empty jump URL are ignored. The space=nft parameter goes
                // after & when a ? is already present, and after ? otherwise. So live?room=3 turns
                // into live?room=3&space=nft, and live turns into live?space=nft.
                if (!TextUtils.isEmpty(bean.getJump_url())){
                    if (bean.getJump_url().contains("?")){
                        BaseUtils.jumpNative(context, bean.getJump_type(), bean.getJump_url()+ "&space=nft","");
                    }else if(!bean.getJump_url().contains("?")){
                        BaseUtils.jumpNative(context, bean.getJump_type(), bean.getJump_url()+ "?space=nft","");
                    }

                }
            }
        });
    }



    /**
     * ButterKnife.bind sets the six view fields from rootView ids while the holder is constructed.
     * The bind fails if a listed id is missing from the row layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.rl_list_item)
        RelativeLayout rl_list_item;
        @BindView(R.id.iv_lives_cover)
        RoundedImageView ivLivesCover;
        @BindView(R.id.tv_lives_title)
        TextView tvLivesTitle;
        @BindView(R.id.tv_author)
        TextView tv_author;
        @BindView(R.id.tv_author_tag)
        TextView tv_author_tag;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }

}
