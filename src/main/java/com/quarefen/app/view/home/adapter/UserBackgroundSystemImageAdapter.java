/*
 * Shows a grid of selectable background images, three per row, and reports the tapped one through
 * the ToDelete callback. Which image is selected is derived on every bind from the url field,
 * which setUrl seeds and a tap overwrites. Each bean's select flag mirrors that match and decides
 * whether the delete marker shows. A tap clears every flag, records the tapped image's url and
 * calls notifyDataSetChanged so all rows rebind against the new url, then hands the image's id and
 * url to the callback if one is set.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quarefen.app.R;
import com.quarefen.app.model.user.UserBackgroundSystemImagesBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.ScreenUtils;

import java.util.List;

public class UserBackgroundSystemImageAdapter extends RecyclerView.Adapter<UserBackgroundSystemImageAdapter.ViewHolder> {
    private Context mContext;
    private List<UserBackgroundSystemImagesBean> list;
    private ToDelete toDelete;
    /**
     * Address of the selected image; a null value matches no item, so nothing shows as selected.
     */
    private String url;

    public void setToDelete(ToDelete toDelete) {
        this.toDelete = toDelete;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public UserBackgroundSystemImageAdapter(Context mContext, List<UserBackgroundSystemImagesBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.itme_system_image, parent, false);
        ViewHolder viewHolder = new ViewHolder(view, viewType);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final UserBackgroundSystemImagesBean userBackgroundSystemImagesBean = list.get(position);
        GlideUtils.loadImageView(mContext,userBackgroundSystemImagesBean.getBack_img(),holder.imageView);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.imageView.getLayoutParams();
        // Splits the screen into three equal columns with four dp_20 gaps, two at the edges and
        // two between. With a 1080px screen and dp_20 at 60px, (1080 - 240) / 3 = 280px wide, and
        // the height is 70% of that, truncated, so 196px.
        layoutParams.width = (ScreenUtils.getScreenWidth(mContext) - ((int) mContext.getResources().getDimension(R.dimen.dp_20)) * 4) / 3;
        layoutParams.height = (int) (layoutParams.width * 0.7);
        holder.imageView.setLayoutParams(layoutParams);


        // Recomputes the flag on each bind so a recycled row never keeps another item's selection.
        if (userBackgroundSystemImagesBean.back_img.equals(url)){
            userBackgroundSystemImagesBean.setSelect(true);
        }else {
            userBackgroundSystemImagesBean.setSelect(false);
        }


        holder.imageView.setOnClickListener(v ->{
            for (UserBackgroundSystemImagesBean bean : list){
                bean.setSelect(false);
            }
            // Storing the url is what keeps this item selected, since the rebind triggered below
            // derives the flag from url again.
            url = userBackgroundSystemImagesBean.getBack_img();
            userBackgroundSystemImagesBean.setSelect(true);
            notifyDataSetChanged();

            if (toDelete != null){
                toDelete.toDelete(userBackgroundSystemImagesBean.getId(),userBackgroundSystemImagesBean.getBack_img());
            }

        } );


        if (userBackgroundSystemImagesBean.isSelect()){
            holder.img_delete.setVisibility(View.VISIBLE);
        }else {
            holder.img_delete.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView img_delete,imageView;


        public ViewHolder(final View itemView, final int viewType) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_video);
            img_delete = itemView.findViewById(R.id.img_delete);

        }
    }

    /**
     * Callback fired after a tap has changed the selection, carrying the tapped image's id and
     * address.
     */
    public interface ToDelete{
        void toDelete(int id, String url);
    }
}
