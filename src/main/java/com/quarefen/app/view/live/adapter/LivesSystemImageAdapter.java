/*
 * Shows a list of default images in cells sized to a third of the screen width and lets the user
 * pick one of them. A tap marks that image's bean as the only selected one and refreshes every
 * row, so the delete icon follows the selection. It then passes the bean's id and url to the
 * ToDelete listener if one has been set. The bean list is held as passed in, so selection flags
 * are written into the caller's objects.
 */
package com.quarefen.app.view.live.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quarefen.app.R;
import com.quarefen.app.model.user.LivesSystemImagesBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.ScreenUtils;

import java.util.List;

/***
 * 系统默认图片
 */
public class LivesSystemImageAdapter extends RecyclerView.Adapter<LivesSystemImageAdapter.ViewHolder> {
    private Context mContext;
    private List<LivesSystemImagesBean> list;
    private ToDelete toDelete;

    /**
     * The first argument receives the bean's id from getId(), not its list position.
     */
    public interface ToDelete {
        void toDelete(int position,String url);
    }

    public void setToDelete(ToDelete toDelete) {
        this.toDelete = toDelete;
    }

    public LivesSystemImageAdapter(Context mContext, List<LivesSystemImagesBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.itme_system_image, viewGroup, false);
        ViewHolder holder = new ViewHolder(view, type);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        LivesSystemImagesBean bean = list.get(position);
        GlideUtils.loadImageView(mContext, bean.getUrl(), viewHolder.imageView);
        ViewGroup.LayoutParams lp = viewHolder.imageView.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lp;
        // Three columns share the screen width less 60 px. On a 1080 px screen each image is (1080
        // - 60) / 3 = 340 px wide and 340 * 0.7 = 238 px high. The cast requires the image's
        // parent to be a RelativeLayout.
        int width = (ScreenUtils.getScreenWidth(mContext) - 60) / 3;
        layoutParams.width = width;
        layoutParams.height = (int) (width * 0.7);
        viewHolder.imageView.setLayoutParams(layoutParams);
        viewHolder.imageView.setOnClickListener(view -> {
            // Clearing every flag first keeps at most one bean selected. notifyDataSetChanged then
            // rebinds all rows, so the previous selection loses its delete icon.
            for (LivesSystemImagesBean item : list) {
                item.setSelect(false);
            }
            bean.setSelect(true);
            notifyDataSetChanged();
            if (toDelete!=null){
                toDelete.toDelete(bean.getId(),bean.getUrl());
            }
        });
        if (bean.isSelect()){
            viewHolder.img_delete.setVisibility(View.VISIBLE);
        }else {
            viewHolder.img_delete.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView,img_delete;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_video);
            img_delete = itemView.findViewById(R.id.img_delete);
        }
    }

}
