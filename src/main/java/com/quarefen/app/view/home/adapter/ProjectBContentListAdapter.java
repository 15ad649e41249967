/*
 * Shows ProjectContentListBean items in a RecyclerView using three row layouts: a text-only row
 * when the item has no cover, a portrait-cover row for items of type 3, and a wide-cover row
 * otherwise. getItemViewType picks the layout from each bean, onCreateDataViewHolder inflates it
 * into the matching holder, and onBindDataViewHolder fills that holder from the bean at the same
 * position in data. update swaps the whole list and redraws every row. setShowTime decides whether
 * the publish time appears, and the screen width read once in the constructor sizes both kinds of
 * cover. A row click passes the bean's jump_url and jump_type to BaseUtils.jumpNative.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.ProjectContentListBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ProjectBContentListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder>{

    private Context context;
    /**
     * Replaced, not copied, by update. It starts empty, so getItemCount is 0 before the first
     * update.
     */
    private List<ProjectContentListBean> data;
    private int id;
    /**
     * Only the value 1 shows the time; any other value, including the default 0, hides it.
     */
    private int isShowTime;
    private WindowManager wm;
    /**
     * Filled once in the constructor; its widthPixels drives both cover sizes in
     * onBindDataViewHolder.
     */
    private DisplayMetrics outMetrics;
    /**
     * Only TYPE_NORMAL, TYPE_NO_IMG and TYPE_ZHUANTI are returned by getItemViewType and handled
     * by onCreateDataViewHolder.
     */
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_NO_IMG = 2;
    private static final int TYPE_QUICK = 2;
    private static final int TYPE_ZHUANTI = 3;
    private static final int TYPE_LIVES = 4;
    private static final int TYPE_FORUM = 10;
    private static final int TYPE_NEW_LIVES = 5;
    private static final int TYPE_ARTICLE = 1;

    public ProjectBContentListAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
        wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        // getMetrics fills outMetrics in place with the default display's size in pixels.
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }
    @Override
    public int getItemViewType(int position) {
        int viewType;
        ProjectContentListBean bean = data.get(position);
        // Cover emptiness is checked first. An item of type 3 with a null or empty cover therefore
        // gets TYPE_NO_IMG and is shown in the text row with its tag icon, not in the zhuanti
        // layout.
        if (TextUtils.isEmpty(bean.getCover())){
            viewType = TYPE_NO_IMG;
        }else if (bean.getType() == 3) {
            viewType = TYPE_ZHUANTI;
        }else {
            viewType = TYPE_NORMAL;
        }
        return viewType;
    }


    /**
     * Only the flag changes and nothing is redrawn, so rows that are already bound keep their old
     * text until they are bound again.
     */
    public void setShowTime(int time){
        isShowTime = time;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }




    /**
     * The given list is kept by reference and every row is rebound, which also moves the hidden
     * divider to the new last row.
     */
    public void update(List<ProjectContentListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setId(int id) {
        this.id = id;
    }



    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType){
            case TYPE_NO_IMG:{
                View view = LayoutInflater.from(context).inflate(R.layout.item_project_no_img,parent,false);
                holder = new NoImgViewHolder(view);
                break;
            }
            case TYPE_NORMAL:{
                View view = LayoutInflater.from(context).inflate(R.layout.item_project_normal_b,parent,false);
                holder = new NormalViewHolder(view);
                break;
            }
          case TYPE_ZHUANTI:
              View view = LayoutInflater.from(context).inflate(R.layout.item_project_zhuanti,parent,false);
              holder = new ZhuantiViewHolder(view);
                break;
        }

        return holder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int pos) {
          // Dispatches on the holder class, which follows the view type chosen for this position.
          // Each branch reads the bean again from data.
          if (holder instanceof NormalViewHolder){
              NormalViewHolder holder1 = (NormalViewHolder)holder;
              final ProjectContentListBean bean = data.get(pos);
              // The time is formatted even when isShowTime hides it.
              String time = DateSyncUtil.getNewTime(DateUtil.getTimeLongDate(bean.getTime()));
              holder1.item_name_textview.setText(bean.getTitle());
              // With isShowTime set to 1 the line reads nickname·time; otherwise it shows only the
              // nickname.
              if (isShowTime == 1){
                  holder1.item_zhuanti_author.setText(bean.getUser().getNickname()+"·"+time);
              }else {
                  holder1.item_zhuanti_author.setText(bean.getUser().getNickname());
              }

              // The cast holds only while the cover's parent is a RelativeLayout. On a 1080 px
              // wide screen, width is (int)(1080 × 0.288) = 311 and height is (int)(311 × 0.667) =
              // 207, close to 3:2.
              RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder1.item_cover_imageview.getLayoutParams();
              layoutParams.width = (int) (outMetrics.widthPixels * 0.288);
              layoutParams.height = (int) ((layoutParams.width) * 0.667);

              holder1.item_cover_imageview.setLayoutParams(layoutParams);
              GlideUtils.loadImageView(context,bean.getCover(), holder1.item_cover_imageview);
              // Hides the divider under the last row only. The else branch restores it on a
              // recycled holder that was last before.
              if (pos == data.size()-1){
                  holder1.item_history_nohead_line.setVisibility(View.GONE);
              }else {
                  holder1.item_history_nohead_line.setVisibility(View.VISIBLE);
              }
              // The listener looks up data at click time with the bound position, so it uses the
              // list current then rather than the bean read during binding.
              holder1.itemView.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      String url = data.get(pos).getJump_url();
                      int type = data.get(pos).getJump_type();
                      BaseUtils.jumpNative(context,type,url,"");
                  }
              });
          }else if (holder instanceof NoImgViewHolder){
              NoImgViewHolder holder1 = (NoImgViewHolder)holder;
              final ProjectContentListBean bean = data.get(pos);
              holder1.item_title_textview.setText(bean.getTitle());
              String time = DateSyncUtil.getNewTime(DateUtil.getTimeLongDate(bean.getTime()));
              if (isShowTime == 1){
                  holder1.item_zhuanti_author.setText(bean.getUser().getNickname()+"·"+time);
              }else {
                  holder1.item_zhuanti_author.setText(bean.getUser().getNickname());
              }

              // Tag icons exist for types 2, 3, 8 and 10, and any other type hides the tag.
              // Setting VISIBLE in each branch undoes a GONE left by an earlier bind of this
              // recycled view.
              if (bean.getType() == 2){
                  holder1.iv_tag.setVisibility(View.VISIBLE);
                  holder1.iv_tag.setImageResource(R.drawable.icon_quick_tag);
              }else if (bean.getType() == 3){
                  holder1.iv_tag.setVisibility(View.VISIBLE);
                  holder1.iv_tag.setImageResource(R.drawable.icon_zhuanti_item_tag);
              }else  if (bean.getType() == 8){
                  holder1.iv_tag.setVisibility(View.VISIBLE);
                  holder1.iv_tag.setImageResource(R.drawable.icon_lives_item_tag);
              }else  if (bean.getType() == 10){
                  holder1.iv_tag.setVisibility(View.VISIBLE);
                  holder1.iv_tag.setImageResource(R.drawable.icon_forum_item_tag);
              }else {
                  holder1.iv_tag.setVisibility(View.GONE);
              }

              if (pos == data.size()-1){
                  holder1.item_history_nohead_line.setVisibility(View.GONE);
              }else {
                  holder1.item_history_nohead_line.setVisibility(View.VISIBLE);
              }
              holder1.itemView.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      String url = data.get(pos).getJump_url();
                      int type = data.get(pos).getJump_type();
                      BaseUtils.jumpNative(context,type,url,"");
                  }
              });
          }else if (holder instanceof ZhuantiViewHolder){
              ZhuantiViewHolder holder1 = (ZhuantiViewHolder)holder;
              final ProjectContentListBean bean = data.get(pos);
              holder1.tv_zhuanti_title.setText(bean.getTitle());
              holder1.tv_zhuanti_desc.setText(bean.getIntro());
              String time = DateSyncUtil.getNewTime(DateUtil.getTimeLongDate(bean.getTime()));
              // INVISIBLE keeps the time view's space, so the row layout stays the same whether or
              // not the time is shown.
              if (isShowTime == 1){
                  holder1.tv_zhuanti_time.setText(time);
                  holder1.tv_zhuanti_time.setVisibility(View.VISIBLE);
              }else {
                  holder1.tv_zhuanti_time.setVisibility(View.INVISIBLE);
              }


              if (pos == data.size()-1){
                  holder1.item_history_nohead_line.setVisibility(View.GONE);
              }else {
                  holder1.item_history_nohead_line.setVisibility(View.VISIBLE);
              }

              // On a 1080 px screen, width is (int)(1080 × 0.208) = 224 and height is (int)(224 ×
              // 1.538) = 344, a portrait cover of roughly 2:3.
              RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder1.iv_zhuanti_cover.getLayoutParams();
              layoutParams.width = (int) (outMetrics.widthPixels * 0.208);
              layoutParams.height = (int) ((layoutParams.width) * 1.538);
              holder1.iv_zhuanti_cover.setLayoutParams(layoutParams);
              GlideUtils.loadImageView(context,bean.getCover(), holder1.iv_zhuanti_cover);
              holder1.itemView.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      String url = data.get(pos).getJump_url();
                      int type = data.get(pos).getJump_type();
                      BaseUtils.jumpNative(context,type,url,"");

                  }
              });
          }

    }


    /**
     * Holder for type 3 items that have a cover. Its package-private fields are assigned by the
     * ZhuantiViewHolder binding class in this package during ButterKnife.bind.
     */
    class ZhuantiViewHolder extends RecyclerView.ViewHolder{

        RoundedImageView iv_zhuanti_cover;
        TextView tv_zhuanti_title;
        TextView tv_zhuanti_desc;
        TextView tv_zhuanti_time;
        View item_history_nohead_line;


        public ZhuantiViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Holder for items with an empty cover, whatever their type. Its fields are set through the
     * NoImgViewHolder binding class.
     */
    class NoImgViewHolder extends RecyclerView.ViewHolder{

        TextView item_title_textview;
        TextView item_zhuanti_author;
        ImageView iv_tag;
        View item_history_nohead_line;

        public NoImgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Holder for items that have a cover and a type other than 3. Its fields are set through the
     * NormalViewHolder binding class.
     */
    class NormalViewHolder extends RecyclerView.ViewHolder{

        RoundedImageView item_cover_imageview;
        TextView item_name_textview;
        TextView item_zhuanti_author;
        View item_history_nohead_line;

        public NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


}
