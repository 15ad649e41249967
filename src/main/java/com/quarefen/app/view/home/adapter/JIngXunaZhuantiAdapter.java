/*
 * Binds a list of featured topics, giving each item a cover, a content area and a shadow sized
 * from the screen width, plus a title, a cover image and a status badge. The screen width is read
 * once in the constructor, and every bind derives all three view sizes from it. update swaps in a
 * whole new list and triggers a full rebind. A click opens one of several detail screens, chosen
 * by the item's type and, for type 3, by its style number.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.NewZhuantiListBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.article.ZhuanTiDetailActivity;
import com.quarefen.app.view.home.ZhuantiDetailATemplateActivity;
import com.quarefen.app.view.home.ZhuantiDetailBTemplateActivity;
import com.quarefen.app.view.home.ZhuantiDetailCTemplateActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 精选专题
 */

public class JIngXunaZhuantiAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Filled once in the constructor and never re-read, so item sizes keep following the width the
     * display had when the adapter was built.
     */
    private DisplayMetrics outMetrics;
    private WindowManager wm;
    /**
     * Starts as an empty list, so getItemCount returns 0 until update is called.
     */
    private List<NewZhuantiListBean> mList;

    public JIngXunaZhuantiAdapter(Context mContext) {
        this.context = mContext;
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        mList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes to it show up on the
     * next bind. A null list gives zero items through getItemCount.
     */
    public void update(List<NewZhuantiListBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_jingxuan_zhuanti, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        final NewZhuantiListBean itembean = mList.get(position);
        RelativeLayout.LayoutParams ivlp = (RelativeLayout.LayoutParams) mHolder.iv_zhuanti_cover.getLayoutParams();  //取封面当前的布局参数
        // The width is 29.3% of the screen. On a 1080 px wide screen that is (int) 316.44 = 316
        // px, and the content area and shadow use it too.
        int width = (int) (outMetrics.widthPixels * 0.293);
        ivlp.width = width; //重新设置封面宽度
        // The cover is 1.53 times as tall as it is wide, so 316 px gives (int) 483.48 = 483 px.
        ivlp.height = (int) (ivlp.width * 1.53);
        mHolder.iv_zhuanti_cover.setLayoutParams(ivlp);

        RelativeLayout.LayoutParams viewlp = (RelativeLayout.LayoutParams) mHolder.view_content.getLayoutParams();  //取内容区当前的布局参数
        viewlp.width = width; //重新设置内容区宽度
        // The height comes from the cover width, so the content area has exactly the cover's size.
        viewlp.height = (int) (ivlp.width * 1.53);
        // Only the first item gets a 12dp left margin. The else branch resets the margins because
        // a holder that once showed item 0 can be reused at another position.
        if (position == 0) {
            viewlp.setMargins(ScreenUtils.dp2px(context, 12), 0, 0, 0);
        } else {
            viewlp.setMargins(0, 0, 0, 0);
        }
        mHolder.view_content.setLayoutParams(viewlp);

        RelativeLayout.LayoutParams iv_shadowlp = (RelativeLayout.LayoutParams) mHolder.iv_shadow.getLayoutParams();  //取阴影当前的布局参数
        iv_shadowlp.width = width; //重新设置阴影宽度
        // The shadow covers the lower part at 0.91 of the width: 316 px gives (int) 287.56 = 287
        // px.
        iv_shadowlp.height = (int) (ivlp.width * 0.91);
        mHolder.iv_shadow.setLayoutParams(iv_shadowlp);


        mHolder.tv_zhuanti_title.setText(itembean.getTitle());
        GlideUtils.loadImageView(context, itembean.getList_cover(), mHolder.iv_zhuanti_cover);

        // Hot degree 0 hides the badge, and 1, 2 and 3 show the hot, bao or new icon.
        switch (itembean.getHot_dot_degree()) {
            case 0:
                //无
                mHolder.iv_zhuanti_status.setVisibility(View.GONE);
                break;
            case 1:
                //热
                mHolder.iv_zhuanti_status.setVisibility(View.VISIBLE);
                mHolder.iv_zhuanti_status.setImageResource(R.drawable.icon_zhuanti_hot);
                break;
            case 2:
                //爆
                mHolder.iv_zhuanti_status.setVisibility(View.VISIBLE);
                mHolder.iv_zhuanti_status.setImageResource(R.drawable.icon_zhuanti_bao);

                break;
            case 3:
                //新
                mHolder.iv_zhuanti_status.setVisibility(View.VISIBLE);
                mHolder.iv_zhuanti_status.setImageResource(R.drawable.icon_zhuanti_new);

                break;
            // Any other value leaves the badge's visibility and image as this holder last had
            // them.
            default:
                break;
        }

        mHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 1 opens ZhuanTiDetailActivity. Type 3 picks template A, B or C by
                // css_style. Every path passes the topic id as the "id" extra, and any other type
                // does nothing on click.
                if (itembean.getType() == 1) {
                    Intent intent = new Intent(context, ZhuanTiDetailActivity.class);
                    intent.putExtra("id", itembean.getId());
                    context.startActivity(intent);
                } else if (itembean.getType() == 3) {
                    if (itembean.getCss_style() == 1) {
                        Intent intent1 = new Intent(context, ZhuantiDetailATemplateActivity.class);
                        intent1.putExtra("id", itembean.getId());
                        context.startActivity(intent1);

                    } else if (itembean.getCss_style() == 2) {
                        Intent intent1 = new Intent(context, ZhuantiDetailBTemplateActivity.class);
                        intent1.putExtra("id", itembean.getId());
                        context.startActivity(intent1);

                    } else if (itembean.getCss_style() == 3) {
                        Intent intent1 = new Intent(context, ZhuantiDetailCTemplateActivity.class);
                        intent1.putExtra("id", itembean.getId());
                        context.startActivity(intent1);
                    } else {
                        // A type 3 item with a style other than 1 to 3 shows a toast asking the
                        // user to upgrade the app, and no screen is opened.
                        ToastUtils.showToast(context, "请升级app查看");
                    }

                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout view_content;
        RoundedImageView iv_zhuanti_cover;
        ImageView iv_shadow;
        ImageView iv_zhuanti_status;
        TextView tv_zhuanti_title;

        public ViewHolder(View view) {
            super(view);
            view_content = (RelativeLayout) view.findViewById(R.id.view_content);
            iv_zhuanti_cover = (RoundedImageView) view.findViewById(R.id.iv_zhuanti_cover);
            iv_shadow = (ImageView) view.findViewById(R.id.iv_shadow);
            iv_zhuanti_status = (ImageView) view.findViewById(R.id.iv_zhuanti_status);
            tv_zhuanti_title = (TextView) view.findViewById(R.id.tv_zhuanti_title);
        }
    }


}
