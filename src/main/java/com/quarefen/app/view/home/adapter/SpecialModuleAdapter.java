/*
 * Lays out special-topic cards, each showing a rounded cover image and a title. Every card's image
 * is sized from the screen width, which is read once in the constructor. Only the first card gets
 * a left inset. A click looks up the item at the clicked position. Type 1 opens
 * `ZhuanTiDetailActivity`, while type 3 picks one of three template activities by `css_style`;
 * every route passes the item id as "id". Any other type or style does nothing.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.home.ZtHomeItembean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.view.article.ZhuanTiDetailActivity;
import com.quarefen.app.view.home.ZhuantiDetailATemplateActivity;
import com.quarefen.app.view.home.ZhuantiDetailBTemplateActivity;
import com.quarefen.app.view.home.ZhuantiDetailCTemplateActivity;

import java.util.ArrayList;
import java.util.List;

public class SpecialModuleAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private Context context;
    private List<ZtHomeItembean> mList;
    /**
     * The window manager and display metrics are captured once at construction. Their
     * `widthPixels` drives the card image width for every bind.
     */
    private WindowManager wm;
    private DisplayMetrics outMetrics;


    public SpecialModuleAdapter(Context context) {
        this.context = context;
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        mList = new ArrayList<>();
    }


    /**
     * Stores the given list reference and refreshes everything. Null is tolerated here because
     * `getItemCount` reports 0 for a null list.
     */
    public void update(List<ZtHomeItembean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolderSpecial(LayoutInflater.from(context).inflate(R.layout.item_special_topic_template, viewGroup, false));
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int positon) {
        // This cast holds because `onCreateDataViewHolder` only ever creates `ViewHolderSpecial`
        // instances.
        ViewHolderSpecial viewHolderSpecial = (ViewHolderSpecial) holder;
        ZtHomeItembean ztHomeItembean = mList.get(positon);

        // Only position 0 gets a 10dp left padding, and every other position is explicitly reset
        // to 0. The reset matters because a holder that was bound at position 0 may later be
        // reused for another position.
        if (positon == 0) {
            viewHolderSpecial.view_content.setPadding(ScreenUtils.dp2px(context, 10), 0, 0, 0);
        } else {
            viewHolderSpecial.view_content.setPadding(0, 0, 0, 0);
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolderSpecial.topic_pic.getLayoutParams();
        // The image width is 45% of the screen width, and the height keeps a 3:2 ratio. For
        // example, 1080 px gives a width of 486 and a height of 324.
        layoutParams.width = (int) (outMetrics.widthPixels * 0.45);
        layoutParams.height = (int) (layoutParams.width / 1.5);
        viewHolderSpecial.topic_pic.setLayoutParams(layoutParams);

        viewHolderSpecial.topic_title.setText(ztHomeItembean.getTitle());
        // The 3 is the rounding argument passed to `GlideUtils.loadRoundTransformImage` along with
        // the cover URL.
        GlideUtils.loadRoundTransformImage(context, ztHomeItembean.getTitle_image(), 3, viewHolderSpecial.topic_pic);


        // The listener is registered again on every bind. It reads the bean from `mList` at click
        // time using the clicked position, not the item captured here.
        setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View mView, int position) {
                ZtHomeItembean ztHomeItembean = mList.get(position);

                // Type 1 opens the plain topic detail. Type 3 branches on `css_style`: 1 opens
                // template A, 2 opens B and 3 opens C.
                if (ztHomeItembean.getType() == 1) {
                    Intent detailIntent = new Intent(context, ZhuanTiDetailActivity.class);
                    detailIntent.putExtra("id", ztHomeItembean.getId());
                    context.startActivity(detailIntent);
                } else if (ztHomeItembean.getType() == 3) {
                    if (ztHomeItembean.getCss_style() == 1) {
                        Intent intentATemplate = new Intent(context, ZhuantiDetailATemplateActivity.class);
                        intentATemplate.putExtra("id", ztHomeItembean.getId());
                        context.startActivity(intentATemplate);
                    } else if (ztHomeItembean.getCss_style() == 2) {
                        Intent intentBTemplate = new Intent(context, ZhuantiDetailBTemplateActivity.class);
                        intentBTemplate.putExtra("id", ztHomeItembean.getId());
                        context.startActivity(intentBTemplate);
                    } else if (ztHomeItembean.getCss_style() == 3) {
                        Intent intentBTemplate = new Intent(context, ZhuantiDetailCTemplateActivity.class);
                        intentBTemplate.putExtra("id", ztHomeItembean.getId());
                        context.startActivity(intentBTemplate);
                    }
                }
            }
        });
    }

    class ViewHolderSpecial extends RecyclerView.ViewHolder {
        ImageView topic_pic;
        TextView topic_title;
        LinearLayout view_rgb_bg;
        RelativeLayout view_content;

        public ViewHolderSpecial(View itemView) {
            super(itemView);
            topic_pic = itemView.findViewById(R.id.item_special_topic_imageview);
            topic_title = itemView.findViewById(R.id.tv_special_topic_title);
            view_rgb_bg = itemView.findViewById(R.id.view_rgb_bg);
            view_content = itemView.findViewById(R.id.view_content);
        }
    }


}
