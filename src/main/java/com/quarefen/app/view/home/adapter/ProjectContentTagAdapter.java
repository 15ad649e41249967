/*
 * Shows ProjectContentTagBean entries in a RecyclerView using two row layouts, and opens the
 * linked content when a row is tapped. Each bean's type chooses the view type: type 2 gets the
 * layout without a cover image, and every other type gets the layout with one. Binding fills the
 * title and author, picks a tag icon from the same type, hides the divider under the last row and
 * sets a click listener. update swaps in a new list and rebinds. The screen width read once in the
 * constructor sizes every cover.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.home.ProjectContentTagBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ProjectContentTagAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Starts as an empty list, so counting works before the first update. update replaces it with
     * the caller's list object.
     */
    private List<ProjectContentTagBean> data;

    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_NO_IMG = 2;


    private WindowManager wm;
    /**
     * Filled once in the constructor. Its widthPixels is reused for every cover and is not
     * refreshed afterwards.
     */
    private DisplayMetrics outMetrics;

    private static final int TYPE_QUICK = 2;//快讯
    private static final int TYPE_ZHUANTI = 3;//专题
    private static final int TYPE_LIVES = 4;//直播
    private static final int TYPE_FORUM = 10;//论坛
    private static final int TYPE_NEW_LIVES = 5;//电报公告

    private static final int TYPE_ARTICLE = 1;//文章









    public ProjectContentTagAdapter(Context context) {
        this.context = context;
        this.data = new ArrayList<>();

        wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }


    @Override
    public int getItemViewType(int position) {
        // The bean's own type becomes the view type, so rows of the same type share recycled
        // holders.
        return data.get(position).getType();
    }

    @Override
    public int getItemCount() {
        // A null list, which update(null) would store, counts as empty, so no row is bound.
        return data == null ? 0 : data.size();
    }

    public void update(List<ProjectContentTagBean> data) {
        // The list is stored as given, not copied. notifyDataSetChanged makes every visible row
        // rebind.
        this.data = data;
        notifyDataSetChanged();
    }

    private int id;

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Only 2 selects the no-image layout. default falls through into TYPE_NORMAL, so 1, 3, 8,
        // 10 and any unknown type all get the cover layout.
        switch (viewType) {
            default:
            case TYPE_NORMAL:
                holder = new NormalViewHolder(LayoutInflater.from(context).inflate(R.layout.item_project_normal_b, parent, false));
                break;
            case TYPE_NO_IMG:
                holder = new NoImgViewHolder(LayoutInflater.from(context).inflate(R.layout.item_project_no_img, parent, false));
                break;
        }
        return holder;
    }


    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof NormalViewHolder) {

            final NormalViewHolder rightHolder = (NormalViewHolder) holder;
            final ProjectContentTagBean bean = data.get(position);
            rightHolder.item_name_textview.setText(bean.getItem().getTitle());
            rightHolder.item_zhuanti_author.setText(bean.getItem().getAuthor());
            // The cover's parent in the layout must be a RelativeLayout for this cast to succeed.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rightHolder.item_cover_imageview.getLayoutParams();
            // The cover's width is 0.288 of the screen width and its height is 0.667 of that
            // width, about a 3:2 shape. For example, on a screen 1080 px wide, the width is 311 px
            // (1080 × 0.288 = 311.04, truncated). The height is 207 px (311 × 0.667 = 207.4).
            layoutParams.width = (int) (outMetrics.widthPixels * 0.288);
            layoutParams.height = (int) (layoutParams.width * 0.667);
            rightHolder.item_cover_imageview.setLayoutParams(layoutParams);
            GlideUtils.loadImageView(context, bean.getItem().getCovers(), rightHolder.item_cover_imageview);

            // The type picks the tag icon: 2, 3, 8 and 10 each show their own drawable, and any
            // other type hides it. Visibility is set on every branch because a recycled holder
            // keeps whatever state its previous row left.
            if (bean.getType() == 2) {
                rightHolder.iv_tag.setVisibility(View.VISIBLE);
                rightHolder.iv_tag.setImageResource(R.drawable.icon_quick_tag);
            } else if (bean.getType() == 3) {
                rightHolder.iv_tag.setVisibility(View.VISIBLE);
                rightHolder.iv_tag.setImageResource(R.drawable.icon_zhuanti_item_tag);
            } else if (bean.getType() == 8) {
                rightHolder.iv_tag.setVisibility(View.VISIBLE);
                rightHolder.iv_tag.setImageResource(R.drawable.icon_lives_item_tag);
            } else if (bean.getType() == 10) {
                rightHolder.iv_tag.setVisibility(View.VISIBLE);
                rightHolder.iv_tag.setImageResource(R.drawable.icon_forum_item_tag);
            } else {
                rightHolder.iv_tag.setVisibility(View.GONE);
            }


            // Only the last row hides its divider. For example, with 5 items, position 4 has none
            // and positions 0 to 3 show it. VISIBLE is set explicitly for the same recycling
            // reason.
            if(position==data.size()-1) {
                rightHolder.item_history_nohead_line.setVisibility(View.GONE);
            }else {
                rightHolder.item_history_nohead_line.setVisibility(View.VISIBLE);
            }

            rightHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean is fetched again when the row is tapped, at the position passed to
                    // this bind. Its jump type and URL go to BaseUtils.jumpNative.
                    String url = data.get(position).getItem().getJump_url();
                    int type = data.get(position).getItem().getJump_type();
                    BaseUtils.jumpNative(context,type,url,"");
                }
            });
        } else if (holder instanceof NoImgViewHolder) {
            // Same steps as the cover row, minus the image sizing. The title goes into
            // item_title_textview.
            final NoImgViewHolder leftHolder = (NoImgViewHolder) holder;
            final ProjectContentTagBean bean = data.get(position);
            leftHolder.item_title_textview.setText(bean.getItem().getTitle());
            leftHolder.item_zhuanti_author.setText(bean.getItem().getAuthor());
            if (bean.getType() == 2) {
                leftHolder.iv_tag.setVisibility(View.VISIBLE);
                leftHolder.iv_tag.setImageResource(R.drawable.icon_quick_tag);
            } else if (bean.getType() == 3) {
                leftHolder.iv_tag.setVisibility(View.VISIBLE);
                leftHolder.iv_tag.setImageResource(R.drawable.icon_zhuanti_item_tag);
            } else if (bean.getType() == 8) {
                leftHolder.iv_tag.setVisibility(View.VISIBLE);
                leftHolder.iv_tag.setImageResource(R.drawable.icon_lives_item_tag);
            } else if (bean.getType() == 10) {
                leftHolder.iv_tag.setVisibility(View.VISIBLE);
                leftHolder.iv_tag.setImageResource(R.drawable.icon_forum_item_tag);
            } else {
                leftHolder.iv_tag.setVisibility(View.GONE);
            }

            if(position==data.size()-1) {
                leftHolder.item_history_nohead_line.setVisibility(View.GONE);
            }else {
                leftHolder.item_history_nohead_line.setVisibility(View.VISIBLE);
            }

            leftHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = data.get(position).getItem().getJump_url();
                    int type = data.get(position).getItem().getJump_type();
                    BaseUtils.jumpNative(context,type,url,"");
                }
            });
        }
    }



    /**
     * Holder for the cover layout. ButterKnife.bind fills the annotated fields in the constructor,
     * so they are set once the holder exists.
     */
    class NormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_name_textview)
        TextView item_name_textview;
        @BindView(R.id.item_project_author)
        TextView item_zhuanti_author;
        @BindView(R.id.item_cover_imageview)
        RoundedImageView item_cover_imageview;
        @BindView(R.id.iv_tag)
        ImageView iv_tag;
        @BindView(R.id.item_history_nohead_line)
        View item_history_nohead_line;

        public NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the no-image layout. Its author field is bound to the view with id tv_tag_name.
     */
    class NoImgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_project_title_textview)
        TextView item_title_textview;
        @BindView(R.id.tv_tag_name)
        TextView item_zhuanti_author;
        @BindView(R.id.iv_tag)
        ImageView iv_tag;
        @BindView(R.id.item_history_nohead_line)
        View item_history_nohead_line;

        public NoImgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }


}
