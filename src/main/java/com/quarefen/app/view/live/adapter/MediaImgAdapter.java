/*
 * Feeds a list or grid widget with media images, loading each bean's url into a fixed-size rounded
 * view. Screen metrics are read once in the constructor, and every row is sized from them. update
 * swaps in a new list and asks the widget to redraw.
 */
package com.quarefen.app.view.live.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quarefen.app.R;
import com.quarefen.app.model.live.MediaImageBean;
import com.quarefen.app.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class MediaImgAdapter extends BaseAdapter {

    private Context context;
    private List<MediaImageBean> imageBeans;
    private WindowManager wm;
    private DisplayMetrics outMetrics;
    public MediaImgAdapter(Context context) {
        this.context = context;
        imageBeans = new ArrayList<>();
        //获取屏幕宽度
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

    }

    public void update(List<MediaImageBean> list) {
        this.imageBeans = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return imageBeans == null ? 0 : imageBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A recycled row keeps its ViewHolder in the view tag, so the lookups by id happen only
        // when a new row is inflated.
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_media_img, null);
            viewHolder = new ViewHolder();
            viewHolder.rl_img_view = view.findViewById(R.id.rl_img_view);
            viewHolder.img_media = view.findViewById(R.id.img_media);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        //设置宽高
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.rl_img_view.getLayoutParams();
        // Width is 27% of the screen and height is 24% of that width, each truncated. A 1080 px
        // screen gives 291 px by 69 px (291.6 and 69.84 before truncation). The cast requires the
        // parent of rl_img_view to be a RelativeLayout.
        params.width = (int) (outMetrics.widthPixels * 0.27);
        params.height = (int) (params.width * 0.24);
        viewHolder.rl_img_view.setLayoutParams(params);
        GlideUtils.loadRoundTransformImage(context, imageBeans.get(i).getUrl(), 0, viewHolder.img_media);
        return view;
    }

    class ViewHolder {
        RelativeLayout rl_img_view;
        ImageView img_media;

    }

}
